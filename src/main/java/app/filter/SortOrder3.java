/*
 * Enumerates the sort keys for search results: NATURAL, an ascending and a descending constant for
 * each of the fifteen filterable fields of SearchFilter, and a $UNKNOWN fallback. Each constant
 * carries a wire string identical to its own name.
 */
package app.filter;

/**
 * Order by
 */
public enum SortOrder3 {
    NATURAL("NATURAL"),

    COMPETITION_ASC("COMPETITION_ASC"),

    COMPETITION_DESC("COMPETITION_DESC"),

    USR_ASC("USR_ASC"),

    USR_DESC("USR_DESC"),

    AGE_ASC("AGE_ASC"),

    AGE_DESC("AGE_DESC"),

    CITY_GRP_ASC("CITY_GRP_ASC"),

    CITY_GRP_DESC("CITY_GRP_DESC"),

    CITY_ASC("CITY_ASC"),

    CITY_DESC("CITY_DESC"),

    GRP_ASC("GRP_ASC"),

    GRP_DESC("GRP_DESC"),

    SUB_GRP_ASC("SUB_GRP_ASC"),

    SUB_GRP_DESC("SUB_GRP_DESC"),

    RANK_ASC("RANK_ASC"),

    RANK_DESC("RANK_DESC"),

    POINTS_ASC("POINTS_ASC"),

    POINTS_DESC("POINTS_DESC"),

    FIRST_NAME_ASC("FIRST_NAME_ASC"),

    FIRST_NAME_DESC("FIRST_NAME_DESC"),

    LAST_NAME_ASC("LAST_NAME_ASC"),

    LAST_NAME_DESC("LAST_NAME_DESC"),

    SEX_ASC("SEX_ASC"),

    SEX_DESC("SEX_DESC"),

    DATE_OF_BIRTH_ASC("DATE_OF_BIRTH_ASC"),

    DATE_OF_BIRTH_DESC("DATE_OF_BIRTH_DESC"),

    DISTANCE_ASC("DISTANCE_ASC"),

    DISTANCE_DESC("DISTANCE_DESC"),

    USR_IMAGE_ASC("USR_IMAGE_ASC"),

    USR_IMAGE_DESC("USR_IMAGE_DESC"),

    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    /**
     * The string returned by getValue(); for every constant, including $UNKNOWN, it matches
     * name().
     */
    private final String value;

    SortOrder3(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
