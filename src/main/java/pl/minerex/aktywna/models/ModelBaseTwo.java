/*
 * Empty abstract base type; nothing is declared inside its body.
 */
package pl.minerex.aktywna.models;

public abstract class ModelBaseTwo
{
}
