/*
 * Lists the accepted values as constants, each paired with a string identical to its own name,
 * with ASC and DESC forms of each name and a $UNKNOWN constant at the end.
 */
package app.filter;

public enum TrackPointOrder {
    NATURAL("NATURAL"),

    ID_ASC("ID_ASC"),

    ID_DESC("ID_DESC"),

    ACTIVITY_ID_ASC("ACTIVITY_ID_ASC"),

    ACTIVITY_ID_DESC("ACTIVITY_ID_DESC"),

    LATITUDE_ASC("LATITUDE_ASC"),

    LATITUDE_DESC("LATITUDE_DESC"),

    LONGITUDE_ASC("LONGITUDE_ASC"),

    LONGITUDE_DESC("LONGITUDE_DESC"),

    DATE_ASC("DATE_ASC"),

    DATE_DESC("DATE_DESC"),

    ALTITUDE_ASC("ALTITUDE_ASC"),

    ALTITUDE_DESC("ALTITUDE_DESC"),

    SPEED_ASC("SPEED_ASC"),

    SPEED_DESC("SPEED_DESC"),

    AUTOPAUSE_ASC("AUTOPAUSE_ASC"),

    AUTOPAUSE_DESC("AUTOPAUSE_DESC"),

    ACCURACY_ASC("ACCURACY_ASC"),

    ACCURACY_DESC("ACCURACY_DESC"),

    DEVICE_DATE_ASC("DEVICE_DATE_ASC"),

    DEVICE_DATE_DESC("DEVICE_DATE_DESC"),

    SYNC_DATE_ASC("SYNC_DATE_ASC"),

    SYNC_DATE_DESC("SYNC_DATE_DESC"),

    PRIMARY_KEY_ASC("PRIMARY_KEY_ASC"),

    PRIMARY_KEY_DESC("PRIMARY_KEY_DESC"),

    /**
     * A constant representing an unknown value.
     */
    $UNKNOWN("$UNKNOWN");

    /**
     * Set once by the constructor; getValue returns it, and for every constant it equals the name.
     */
    private final String value;

    TrackPointOrder(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
