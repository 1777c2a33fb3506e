/*
 * Declares a class with no members or fields.
 */
package pl.minerex.aktywna.rest;

public class EmptyData {
}
