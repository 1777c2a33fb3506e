package app.filter;

/**
 <pre>
 表示 一个排序方式
 可选择的排序键在这里配置
 </pre>
 */
public   enum LocationOrder {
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
   纬度 升序
    */
  LATITUDE_ASC("LATITUDE_ASC"),

  /**
   <pre>
   纬度 降序
    */
  LATITUDE_DESC("LATITUDE_DESC"),

  /**
   <pre>
   经度 升序
    */
  LONGITUDE_ASC("LONGITUDE_ASC"),

  /**
   <pre>
   经度 降序
    */
  LONGITUDE_DESC("LONGITUDE_DESC"),

  /**
   <pre>
   cityGameId 升序
    */
  CITY_GAME_ID_ASC("CITY_GAME_ID_ASC"),

  /**
   <pre>
   cityGameId 降序
    */
  CITY_GAME_ID_DESC("CITY_GAME_ID_DESC"),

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
   image 升序
    */
  IMAGE_ASC("IMAGE_ASC"),

  /**
   <pre>
   image 降序
    */
  IMAGE_DESC("IMAGE_DESC"),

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
   排序 升序
    */
  SORT_ASC("SORT_ASC"),

  /**
   <pre>
   排序 降序
    */
  SORT_DESC("SORT_DESC"),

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
   * $UNKNOWN is not a sort key like the others, and it is the only value that starts with "$".
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * This string, not the Java constant name, is what goes into the request. Every listed value
   * copies its constant name letter for letter.
   */
  private final String value;

  LocationOrder(String value) {
    this.value = value;
  }

  /**
   * Callers should send this value. It is fixed at construction and does not change.
   */
  public String getValue() {
    return this.value;
  }
}
