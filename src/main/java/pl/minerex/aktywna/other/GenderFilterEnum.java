package pl.minerex.aktywna.other;

/**
 * Gender filter of a ranking. The declaration order is the order of the buttons in the filter
 * dialog.
 */
public enum GenderFilterEnum {
    All(""),
    Male("1"),
    Female("0");

    private final String rawValue;

    GenderFilterEnum(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
