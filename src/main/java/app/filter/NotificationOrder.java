/*
 * Lists the accepted values as constants, each paired with a string identical to its own name,
 * plus a $UNKNOWN constant.
 */
package app.filter;

public enum NotificationOrder {
    NATURAL("NATURAL"),

    ID_ASC("ID_ASC"),

    ID_DESC("ID_DESC"),

    IS_READ_ASC("IS_READ_ASC"),

    IS_READ_DESC("IS_READ_DESC"),

    PUSH_ID_ASC("PUSH_ID_ASC"),

    PUSH_ID_DESC("PUSH_ID_DESC"),

    USER_ID_ASC("USER_ID_ASC"),

    USER_ID_DESC("USER_ID_DESC"),

    GROUP_ASC("GROUP_ASC"),

    GROUP_DESC("GROUP_DESC"),

    PRIMARY_KEY_ASC("PRIMARY_KEY_ASC"),

    PRIMARY_KEY_DESC("PRIMARY_KEY_DESC"),

    /**
     * A constant representing an unknown value.
     */
    $UNKNOWN("$UNKNOWN");

    /**
     * The string that getValue returns; it matches the constant's name in every case.
     */
    private final String value;

    NotificationOrder(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
