/*
 * Declares an empty final class that has no fields, methods or view lookups.
 */
package pl.minerex.aktywna.databinding;

public final class RowMarketResearchTextBinding {}
