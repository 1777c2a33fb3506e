package app.filter;

/**
 <pre>
 表示 一个排序方式
 可选择的排序键在这里配置
 </pre>
 */
public   enum PageOrder {
  /**
   <pre>
   自然顺序(固定的顺序)
    */
  NATURAL("NATURAL"),

  /**
   <pre>
   id 升序
    */
  ID_ASC("ID_ASC"),

  /**
   <pre>
   id 降序
    */
  ID_DESC("ID_DESC"),

  /**
   <pre>
   姓名 升序
    */
  NAME_ASC("NAME_ASC"),

  /**
   <pre>
   姓名 降序
    */
  NAME_DESC("NAME_DESC"),

  /**
   <pre>
   描述 升序
    */
  DESCRIPTION_ASC("DESCRIPTION_ASC"),

  /**
   <pre>
   描述 降序
    */
  DESCRIPTION_DESC("DESCRIPTION_DESC"),

  /**
   <pre>
   日期 升序
    */
  DATE_ASC("DATE_ASC"),

  /**
   日期 降序
   */
  DATE_DESC("DATE_DESC"),

  /**
   <pre>
   allowComments
    */
  ALLOW_COMMENTS_ASC("ALLOW_COMMENTS_ASC"),

  /**
   <pre>
   allowComments
    */
  ALLOW_COMMENTS_DESC("ALLOW_COMMENTS_DESC"),

  /**
   <pre>
   是否允许投票
    */
  ALLOW_RATINGS_ASC("ALLOW_RATINGS_ASC"),

  /**
   <pre>
   是否允许投票
    */
  ALLOW_RATINGS_DESC("ALLOW_RATINGS_DESC"),

  /**
   <pre>
   显示 升序
    */
  VISIBLE_ASC("VISIBLE_ASC"),

  /**
   <pre>
   显示 降序
    */
  VISIBLE_DESC("VISIBLE_DESC"),

  /**
   <pre>
   类别id 升序
    */
  CATEGORY_ID_ASC("CATEGORY_ID_ASC"),

  /**
   <pre>
   类别id 降序
    */
  CATEGORY_ID_DESC("CATEGORY_ID_DESC"),

  /**
   <pre>
   partnerId 升序
    */
  PARTNER_ID_ASC("PARTNER_ID_ASC"),

  /**
   <pre>
   partnerId 降序
    */
  PARTNER_ID_DESC("PARTNER_ID_DESC"),

  /**
   <pre>
   描述 升序
    */
  DESCRIPTION_EN_ASC("DESCRIPTION_EN_ASC"),

  /**
   <pre>
   描述 降序
    */
  DESCRIPTION_EN_DESC("DESCRIPTION_EN_DESC"),

  /**
   <pre>
   姓名 升序
    */
  NAME_EN_ASC("NAME_EN_ASC"),

  /**
   <pre>
   姓名 降序
    */
  NAME_EN_DESC("NAME_EN_DESC"),

  /**
   <pre>
   显示APP 升序
    */
  VISIBLE_APP_ASC("VISIBLE_APP_ASC"),

  /**
   <pre>
   显示APP 降序
    */
  VISIBLE_APP_DESC("VISIBLE_APP_DESC"),

  /**
   <pre>
   PRIMARY_KEY 升序
    */
  PRIMARY_KEY_ASC("PRIMARY_KEY_ASC"),

  /**
   <pre>
   PRIMARY_KEY 降序
    */
  PRIMARY_KEY_DESC("PRIMARY_KEY_DESC"),

  /**
   * $UNKNOWN is not one of the sort keys listed above, and unlike every other constant its value
   * starts with "$".
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Each value is the exact string sent as the sort key, and it matches the constant's name.
   * Renaming a constant keeps the sent key only if this string is left as it is.
   */
  private final String value;

  PageOrder(String value) {
    this.value = value;
  }

  /**
   * Returns the string that is sent, which is tied to the constructor argument rather than to
   * name().
   */
  public String getValue() {
    return this.value;
  }
}
