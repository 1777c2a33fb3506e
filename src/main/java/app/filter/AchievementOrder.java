/*
 * Lists the orderings a query can request for achievements; each constant carries the exact string
 * sent to the server, which getGraphqlName returns.
 */
package app.filter;

/**
 * Properties by which achievements can be ordered.
 */
public enum AchievementOrder {
  NATURAL("NATURAL"),

  ID_ASC("ID_ASC"),

  ID_DESC("ID_DESC"),

  VALUE_ASC("VALUE_ASC"),

  VALUE_DESC("VALUE_DESC"),

  USER_ID_ASC("USER_ID_ASC"),

  USER_ID_DESC("USER_ID_DESC"),

  ACHIEVED_ASC("ACHIEVED_ASC"),

  ACHIEVED_DESC("ACHIEVED_DESC"),

  ACHIEVED_DATE_ASC("ACHIEVED_DATE_ASC"),

  ACHIEVED_DATE_DESC("ACHIEVED_DATE_DESC"),

  CREATED_DATE_ASC("CREATED_DATE_ASC"),

  CREATED_DATE_DESC("CREATED_DATE_DESC"),

  IN_ONE_ACTIVITY_ASC("IN_ONE_ACTIVITY_ASC"),

  IN_ONE_ACTIVITY_DESC("IN_ONE_ACTIVITY_DESC"),

  PROGRESS_ASC("PROGRESS_ASC"),

  PROGRESS_DESC("PROGRESS_DESC"),

  TYPE_ASC("TYPE_ASC"),

  TYPE_DESC("TYPE_DESC"),

  PRIMARY_KEY_ASC("PRIMARY_KEY_ASC"),

  PRIMARY_KEY_DESC("PRIMARY_KEY_DESC"),

  $UNKNOWN("$UNKNOWN");

  private final String graphqlName;

  AchievementOrder(String graphqlName) {
    this.graphqlName = graphqlName;
  }

  /**
   * Returns the constructor's string, which for every constant here matches its Java name, so
   * name() and getGraphqlName give the same text.
   */
  public String getGraphqlName() {
    return graphqlName;
  }
}
