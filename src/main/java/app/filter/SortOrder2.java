/*
 * Lists the sort orders that a query can request. Each constant carries a raw string equal to its
 * own name, including $UNKNOWN, and getValue exposes that string.
 */
package app.filter;

public enum SortOrder2 {
    NATURAL("NATURAL"),
    ID_ASC("ID_ASC"),
    ID_DESC("ID_DESC"),
    NAME_ASC("NAME_ASC"),
    NAME_DESC("NAME_DESC"),
    NUMBER_OF_RESIDENTS_ASC("NUMBER_OF_RESIDENTS_ASC"),
    NUMBER_OF_RESIDENTS_DESC("NUMBER_OF_RESIDENTS_DESC"),
    EMAIL_ASC("EMAIL_ASC"),
    EMAIL_DESC("EMAIL_DESC"),
    DESCRIPTION_ASC("DESCRIPTION_ASC"),
    DESCRIPTION_DESC("DESCRIPTION_DESC"),
    DESCRIPTION_EN_ASC("DESCRIPTION_EN_ASC"),
    DESCRIPTION_EN_DESC("DESCRIPTION_EN_DESC"),
    LAT_ASC("LAT_ASC"),
    LAT_DESC("LAT_DESC"),
    LNG_ASC("LNG_ASC"),
    LNG_DESC("LNG_DESC"),
    TPE_ASC("TPE_ASC"),
    TPE_DESC("TPE_DESC"),
    VOIVODESHIP_ID_ASC("VOIVODESHIP_ID_ASC"),
    VOIVODESHIP_ID_DESC("VOIVODESHIP_ID_DESC"),
    PRIMARY_KEY_ASC("PRIMARY_KEY_ASC"),
    PRIMARY_KEY_DESC("PRIMARY_KEY_DESC"),
    $UNKNOWN("$UNKNOWN");
    
    private final String value;

    /**
     * Stores the raw string that is given alongside each constant.
     */
    private SortOrder2(String rawValue) {
        this.value = rawValue;
    }

    /**
     * Returns the stored raw string rather than relying on name(). For example,
     * NUMBER_OF_RESIDENTS_DESC yields "NUMBER_OF_RESIDENTS_DESC".
     */
    public String getValue() {
        return this.value;
    }
}
