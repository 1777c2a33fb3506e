/*
 * Empty abstract class with no members, state or behaviour.
 */
package pl.minerex.aktywna.fragments;

public abstract class PlaceholderFragmentBase {
}
