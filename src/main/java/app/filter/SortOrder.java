/*
 * Lists the sort keys as enum constants, each carrying a string identical to its own name, which
 * getValue() returns. Most constants come in ASC/DESC pairs per field, alongside NATURAL, the
 * PRIMARY_KEY pair and $UNKNOWN.
 */
package app.filter;

public enum SortOrder {
  NATURAL("NATURAL"),

  ID_ASC("ID_ASC"),

  ID_DESC("ID_DESC"),

  NAME_ASC("NAME_ASC"),

  NAME_DESC("NAME_DESC"),

  AGES_GROUP_ASC("AGES_GROUP_ASC"),

  AGES_GROUP_DESC("AGES_GROUP_DESC"),

  CREATED_DATE_ASC("CREATED_DATE_ASC"),

  CREATED_DATE_DESC("CREATED_DATE_DESC"),

  DATE_FROM_ASC("DATE_FROM_ASC"),

  DATE_FROM_DESC("DATE_FROM_DESC"),

  DATE_TO_ASC("DATE_TO_ASC"),

  DATE_TO_DESC("DATE_TO_DESC"),

  DESCRIPTION_ASC("DESCRIPTION_ASC"),

  DESCRIPTION_DESC("DESCRIPTION_DESC"),

  DESCRIPTION_EN_ASC("DESCRIPTION_EN_ASC"),

  DESCRIPTION_EN_DESC("DESCRIPTION_EN_DESC"),

  GLOB_ASC("GLOB_ASC"),

  GLOB_DESC("GLOB_DESC"),

  ICON1_ASC("ICON1_ASC"),

  ICON1_DESC("ICON1_DESC"),

  ICON2_ASC("ICON2_ASC"),

  ICON2_DESC("ICON2_DESC"),

  NAME_EN_ASC("NAME_EN_ASC"),

  NAME_EN_DESC("NAME_EN_DESC"),

  SEX_ASC("SEX_ASC"),

  SEX_DESC("SEX_DESC"),

  SORT_ASC("SORT_ASC"),

  SORT_DESC("SORT_DESC"),

  TYPE_ASC("TYPE_ASC"),

  TYPE_DESC("TYPE_DESC"),

  VALUE1_ASC("VALUE1_ASC"),

  VALUE1_DESC("VALUE1_DESC"),

  VALUE2_ASC("VALUE2_ASC"),

  VALUE2_DESC("VALUE2_DESC"),

  PRIMARY_KEY_ASC("PRIMARY_KEY_ASC"),

  PRIMARY_KEY_DESC("PRIMARY_KEY_DESC"),

  /**
   * $UNKNOWN carries the value "$UNKNOWN" like any other constant. This enum defines no lookup
   * from a string back to a constant.
   */
  $UNKNOWN("$UNKNOWN");

  private final String value;

  SortOrder(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
