/*
 * Lists the sort orders for place queries. Each constant carries a raw string equal to its own
 * name, which getRawValue() returns, and $UNKNOWN is an ordinary member with its own raw value.
 */
package app.filter;

public enum  PlaceSortOrder {
  NATURAL("NATURAL"),

  ID_ASC("ID_ASC"),

  ID_DESC("ID_DESC"),

  NAME_ASC("NAME_ASC"),

  NAME_DESC("NAME_DESC"),

  NAME_EN_ASC("NAME_EN_ASC"),

  NAME_EN_DESC("NAME_EN_DESC"),

  COLOR_ASC("COLOR_ASC"),

  COLOR_DESC("COLOR_DESC"),

  ICON1_ASC("ICON1_ASC"),

  ICON1_DESC("ICON1_DESC"),

  ICON2_ASC("ICON2_ASC"),

  ICON2_DESC("ICON2_DESC"),

  NAME2_ASC("NAME2_ASC"),

  NAME2_DESC("NAME2_DESC"),

  NAME2_EN_ASC("NAME2_EN_ASC"),

  NAME2_EN_DESC("NAME2_EN_DESC"),

  POINTS_FOR_KM_ASC("POINTS_FOR_KM_ASC"),

  POINTS_FOR_KM_DESC("POINTS_FOR_KM_DESC"),

  SORT_ASC("SORT_ASC"),

  SORT_DESC("SORT_DESC"),

  PRIMARY_KEY_ASC("PRIMARY_KEY_ASC"),

  PRIMARY_KEY_DESC("PRIMARY_KEY_DESC"),

  $UNKNOWN("$UNKNOWN")
 ;

  private final String knownValue;

  PlaceSortOrder(String knownValue) {
    this.knownValue = knownValue;
  }

  /**
   * Returns the string given to the constructor, so getRawValue() and name() agree for every
   * constant.
   */
  public String getRawValue() {
    return knownValue;
  }
}
