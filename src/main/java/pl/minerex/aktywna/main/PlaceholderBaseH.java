/*
 * Empty abstract class with no members, state or behaviour.
 */
package pl.minerex.aktywna.main;

public abstract class PlaceholderBaseH {
}
