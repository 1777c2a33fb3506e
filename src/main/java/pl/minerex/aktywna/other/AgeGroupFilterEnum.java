package pl.minerex.aktywna.other;

/**
 * Age group filter of a ranking. The declaration order is the order of the buttons in the filter
 * dialog.
 */
public enum AgeGroupFilterEnum {
    AG_ALL(""),
    AG_0_15("0-15"),
    AG_0_17("0-17"),
    AG_18_24("18-24"),
    AG_25_34("25-34"),
    AG_35_44("35-44"),
    AG_45_54("45-54"),
    AG_55_64("55-64"),
    AG_65_PLUS("65+");

    private final String rawValue;

    AgeGroupFilterEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
