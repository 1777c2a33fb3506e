/*
 * Declares an abstract class with no members, so it adds nothing beyond Object.
 */
package pl.minerex.aktywna.other;

public abstract class EmptyAbstractBaseFour {
}
