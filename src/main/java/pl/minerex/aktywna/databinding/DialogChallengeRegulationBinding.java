/*
 * Declares an empty final binding class with no fields or methods.
 */
package pl.minerex.aktywna.databinding;

public final class DialogChallengeRegulationBinding {
}
