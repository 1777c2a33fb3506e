/*
 * Defines a GraphQL query that asks for one page of allFatAggs rows plus their paging details, and
 * turns the JSON reply into immutable Java objects. A CityRankingQuery is built from four Input
 * wrappers. Its Variables keep only the defined ones, and its marshaller writes them into the body
 * that composeRequestBody builds through OperationRequestBodyComposer. On the way back,
 * responseFieldMapper returns a DataMapper, which hands the allFatAggs object to AllFatAggsMapper,
 * which uses PageInfoMapper for pageInfo and NodeMapper for each element of nodes. Each result
 * class reads its values by index from its own static FIELDS array and caches its hash code and
 * string form after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import java.io.IOException;
import app.filter.ActivityFilter3;
import app.filter.ResultOrder;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances differ only in their Variables; the query text, id and name are shared static
 * constants.
 */
public final class CityRankingQuery extends ApolloQuery {
  /**
   * A fixed constant returned by operationId; nothing in this class derives it from QUERY_DOCUMENT
   * at runtime, so editing the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "9767a6dbe88bdc6af6b0d28be53b2796dfeadcd4df6bb68eba440f7a845fa627";

  /**
   * Minified once at class load. The defaults declared here (empty filter, first 50, offset 10,
   * orderBy DISTANCE_DESC) are what GraphQL applies when a variable is left out, and Variables
   * leaves out every undefined Input. For example, an undefined first and offset give 50 rows
   * starting at offset 10. The nodes selection should name the same fields as Node.FIELDS, since
   * the reader looks each value up by the FIELDS name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CityRanking($filter: FatAggFilter = {}, $first: Int = 50, $offset: Int = 10, $orderBy: [FatAggsOrderBy!] = DISTANCE_DESC) {\n"
          + "  allFatAggs(orderBy: $orderBy, filter: $filter, first: $first, offset: $offset) {\n"
          + "    __typename\n"
          + "    pageInfo {\n"
          + "      __typename\n"
          + "      endCursor\n"
          + "      hasNextPage\n"
          + "      hasPreviousPage\n"
          + "      startCursor\n"
          + "    }\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      cityGrp\n"
          + "      cityGrpName\n"
          + "      cityGrpImage\n"
          + "      city\n"
          + "      cityName\n"
          + "      cityImage\n"
          + "      grp\n"
          + "      grpName\n"
          + "      grpImage\n"
          + "      subGrp\n"
          + "      subGroupName\n"
          + "      subGroupImage\n"
          + "      usr\n"
          + "      usrFirstName\n"
          + "      usrLastName\n"
          + "      usrImage\n"
          + "      age\n"
          + "      sex\n"
          + "      distance\n"
          + "      calories\n"
          + "      points\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * name() returns this one shared instance, whose name matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CityRanking";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object.
   */
  private final CityRankingQuery.Variables variables;

  /**
   * Each argument is an Input wrapper, not the raw value. An undefined Input leaves the variable
   * out so the document default applies, while a defined Input holding null is still written, with
   * a null value.
   */
  public CityRankingQuery(
      Input filter, Input first,
      Input offset,
      Input orderBy) {
    // The wrappers themselves must be non-null even when no value is meant; a null wrapper fails
    // here with the given message instead of later, when Variables reads its defined flag.
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new CityRankingQuery.Variables(filter, first, offset, orderBy);
  }

  // Persisted operation id.
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // Query document text.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity hook: returns data unchanged; wrapData routes through it so callers receive the typed
   * Data.
   */
  public CityRankingQuery.Data adaptData(
      CityRankingQuery.Data data) {
    return data;
  }

  // Wraps the parsed response data.
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the mapper produced this query's Data; any other Operation.Data subtype
    // raises ClassCastException here.
    return adaptData((Data) data);
  }

  // Mapper for the response data.
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new DataMapper per call; it creates its own AllFatAggsMapper, which in turn creates a
    // PageInfoMapper and a NodeMapper, none of which keeps state between map calls.
    return new Data.DataMapper();
  }

  @Override
  public CityRankingQuery.Variables variables() {
    // Returns the instance built in the constructor; its valueMap and marshaller describe the same
    // set of defined inputs.
    return variables;
  }

  // Builds the request body.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates entirely. Inside the composer, the two flags decide how the persisted id and the
    // query text go into the body, and scalarTypeAdapters serialize any custom scalar values.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fixed after construction: the four Input fields never change and valueMap is filled once in
   * the constructor, so valueMap() and marshaller() agree on which variables are present.
   */
  public static final class Variables extends Operation.Variables {
    private final Input filter;

    private final Input first;

    private final Input offset;

    private final Input orderBy;

    /**
     * LinkedHashMap keeps insertion order, so keys appear as filter, first, offset, orderBy for
     * whichever of them are defined.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();

    Variables(Input filter,
             Input first,
             Input offset,
             Input orderBy) {
      // The Input objects are kept because marshaller checks defined and reads value again when
      // the body is written.
      this.filter = filter;
      this.first = first;
      this.offset = offset;
      this.orderBy = orderBy;
      // Only defined inputs get a key. For example, with filter and orderBy undefined and first
      // defined as 20, the map holds only first=20, and offset is also absent unless defined.
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (orderBy.defined) {
        this.valueMap.put("orderBy", orderBy.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the same map, so callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the defined variables.
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined variables as valueMap, in the same order, each in its wire form:
      // filter through its own marshaller, first and offset as ints, and orderBy as a list of key
      // strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (filter.defined) {
            // A defined but null filter is written as a null object rather than skipped; a
            // non-null value must be an ActivityFilter3 or the cast throws.
            writer.writeObject("filter", filter.value != null ? ((ActivityFilter3) filter.value).marshaller() : null);
          }
          if (first.defined) {
            // The casts require first and offset to hold Integer values; a defined null is passed
            // on to writeInt as null.
            writer.writeInt("first", (Integer) first.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", (Integer) offset.value);
          }
          if (orderBy.defined) {
            // A defined but null orderBy is written as a null list; otherwise the anonymous
            // ListWriter supplies the items.
            writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The unchecked cast assumes orderBy.value is a List of ResultOrder; any other
                // element type fails with ClassCastException during iteration.
                for (ResultOrder $item : (List<ResultOrder>) orderBy.value) {
                  // Each ResultOrder is sent as its getKey() string, not its Java name, and a null
                  // element becomes a null list entry.
                  listItemWriter.writeString($item != null ? $item.getKey() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the typed result. It holds the single allFatAggs object, which can be null because
   * FIELDS marks that field optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds each allFatAggs argument to the variable of the same name with kind
     * Variable, so each variableName must match the key Variables writes. The true flag marks the
     * field as optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allFatAggs", "allFatAggs", new UnmodifiableMapBuilder(4)
          .put("orderBy", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "orderBy")
          .build())
          .put("filter", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "filter")
          .build())
          .put("first", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "first")
          .build())
          .put("offset", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "offset")
          .build())
      .build(), true, Collections.emptyList())
    };

    final AllFatAggs allFatAggs;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so one thread's write is
     * visible to others, and because the fields they summarize are final, two threads racing to
     * fill them compute the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value and cannot itself mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(AllFatAggs allFatAggs) {
      this.allFatAggs = allFatAggs;
    }

    public AllFatAggs getAllFatAggs() {
      return this.allFatAggs;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on allFatAggs, and two null values count as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.allFatAggs == null) ? (that.allFatAggs == null) : this.allFatAggs.equals(that.allFatAggs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-xor seeded with 1. With allFatAggs null: h = 1 * 1000003 = 1000003, then xor
      // 0 leaves 1000003. The hash is stored before the volatile flag is set, so a thread that
      // sees the flag true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allFatAggs == null) ? 0 : allFatAggs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on first call and reused; it embeds allFatAggs.toString(), which is cached in the
      // same way.
      if ($toString == null) {
        $toString = "Data{"
          + "allFatAggs=" + allFatAggs
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one AllFatAggsMapper, reused for every map call on this mapper.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      final AllFatAggs.AllFatAggsMapper allFatAggsFieldMapper = new AllFatAggs.AllFatAggsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner ObjectReader gets a reader placed on the allFatAggs object and leaves all
        // field reading to AllFatAggsMapper.
        final AllFatAggs allFatAggs = (AllFatAggs) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllFatAggs read(ResponseReader reader) {
            return allFatAggsFieldMapper.map(reader);
          }
        });
        return new Data(allFatAggs);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data is built from a response but never written back; any caller asking for its marshaller
      // gets this exception.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * One element of the nodes list. Fields typed Object come from BIGINT custom scalars, so their
   * runtime class depends on the ScalarTypeAdapters used to read the response. Only typename is
   * required; every other field may be null.
   */
  public static class Node {
    /**
     * NodeMapper reads this array by index. Inserting or reordering entries shifts every later
     * index. Each index read through reader.g must stay an entry built with ResponseField.forCustomType and a
     * ScalarType, or the cast to ResponseField.CustomTypeField fails.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("cityGrp", "cityGrp", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("cityGrpName", "cityGrpName", null, true, Collections.emptyList()),
      ResponseField.forString("cityGrpImage", "cityGrpImage", null, true, Collections.emptyList()),
      ResponseField.forCustomType("city", "city", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("cityName", "cityName", null, true, Collections.emptyList()),
      ResponseField.forString("cityImage", "cityImage", null, true, Collections.emptyList()),
      ResponseField.forCustomType("grp", "grp", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("grpName", "grpName", null, true, Collections.emptyList()),
      ResponseField.forString("grpImage", "grpImage", null, true, Collections.emptyList()),
      ResponseField.forCustomType("subGrp", "subGrp", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("subGroupName", "subGroupName", null, true, Collections.emptyList()),
      ResponseField.forString("subGroupImage", "subGroupImage", null, true, Collections.emptyList()),
      ResponseField.forCustomType("usr", "usr", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("usrFirstName", "usrFirstName", null, true, Collections.emptyList()),
      ResponseField.forString("usrLastName", "usrLastName", null, true, Collections.emptyList()),
      ResponseField.forString("usrImage", "usrImage", null, true, Collections.emptyList()),
      ResponseField.forInt("age", "age", null, true, Collections.emptyList()),
      ResponseField.forCustomType("sex", "sex", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forDouble("distance", "distance", null, true, Collections.emptyList()),
      ResponseField.forDouble("calories", "calories", null, true, Collections.emptyList()),
      ResponseField.forDouble("points", "points", null, true, Collections.emptyList())
    };

    /**
     * Required GraphQL type name. The constructor rejects null, which lets equals and hashCode use
     * it without a null check.
     */
    final String typename;

    final Object cityGrp;

    final String cityGrpName;

    final String cityGrpImage;

    final Object city;

    final String cityName;

    final String cityImage;

    final Object grp;

    final String grpName;

    final String grpImage;

    final Object subGrp;

    final String subGroupName;

    final String subGroupImage;

    final Object usr;

    final String usrFirstName;

    final String usrLastName;

    final String usrImage;

    final Integer age;

    final Object sex;

    final Double distance;

    final Double calories;

    final Double points;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Object cityGrp, String cityGrpName,
        String cityGrpImage, Object city, String cityName,
        String cityImage, Object grp, String grpName,
        String grpImage, Object subGrp, String subGroupName,
        String subGroupImage, Object usr, String usrFirstName,
        String usrLastName, String usrImage, Integer age,
        Object sex, Double distance, Double calories,
        Double points) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.cityGrp = cityGrp;
      this.cityGrpName = cityGrpName;
      this.cityGrpImage = cityGrpImage;
      this.city = city;
      this.cityName = cityName;
      this.cityImage = cityImage;
      this.grp = grp;
      this.grpName = grpName;
      this.grpImage = grpImage;
      this.subGrp = subGrp;
      this.subGroupName = subGroupName;
      this.subGroupImage = subGroupImage;
      this.usr = usr;
      this.usrFirstName = usrFirstName;
      this.usrLastName = usrLastName;
      this.usrImage = usrImage;
      this.age = age;
      this.sex = sex;
      this.distance = distance;
      this.calories = calories;
      this.points = points;
    }

    public Object getCityGrp() {
      return this.cityGrp;
    }

    public String getCityGrpName() {
      return this.cityGrpName;
    }

    public String getCityGrpImage() {
      return this.cityGrpImage;
    }

    public Object getCity() {
      return this.city;
    }

    public String getCityName() {
      return this.cityName;
    }

    public String getCityImage() {
      return this.cityImage;
    }

    public Object getGrp() {
      return this.grp;
    }

    public String getGrpName() {
      return this.grpName;
    }

    public String getGrpImage() {
      return this.grpImage;
    }

    public Object getSubGrp() {
      return this.subGrp;
    }

    public String getSubGroupName() {
      return this.subGroupName;
    }

    public String getSubGroupImage() {
      return this.subGroupImage;
    }

    public Object getUsr() {
      return this.usr;
    }

    public String getUsrFirstName() {
      return this.usrFirstName;
    }

    public String getUsrLastName() {
      return this.usrLastName;
    }

    public String getUsrImage() {
      return this.usrImage;
    }

    public Double getDistance() {
      return this.distance;
    }

    public Double getPoints() {
      return this.points;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Compares field by field in declaration order. typename is compared directly because it
        // is never null, and every other pair counts as equal when both are null. Boxed Doubles
        // compare with Double.equals, so 0.0 and -0.0 differ and NaN equals NaN.
        return this.typename.equals(that.typename)
         && ((this.cityGrp == null) ? (that.cityGrp == null) : this.cityGrp.equals(that.cityGrp))
         && ((this.cityGrpName == null) ? (that.cityGrpName == null) : this.cityGrpName.equals(that.cityGrpName))
         && ((this.cityGrpImage == null) ? (that.cityGrpImage == null) : this.cityGrpImage.equals(that.cityGrpImage))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.cityName == null) ? (that.cityName == null) : this.cityName.equals(that.cityName))
         && ((this.cityImage == null) ? (that.cityImage == null) : this.cityImage.equals(that.cityImage))
         && ((this.grp == null) ? (that.grp == null) : this.grp.equals(that.grp))
         && ((this.grpName == null) ? (that.grpName == null) : this.grpName.equals(that.grpName))
         && ((this.grpImage == null) ? (that.grpImage == null) : this.grpImage.equals(that.grpImage))
         && ((this.subGrp == null) ? (that.subGrp == null) : this.subGrp.equals(that.subGrp))
         && ((this.subGroupName == null) ? (that.subGroupName == null) : this.subGroupName.equals(that.subGroupName))
         && ((this.subGroupImage == null) ? (that.subGroupImage == null) : this.subGroupImage.equals(that.subGroupImage))
         && ((this.usr == null) ? (that.usr == null) : this.usr.equals(that.usr))
         && ((this.usrFirstName == null) ? (that.usrFirstName == null) : this.usrFirstName.equals(that.usrFirstName))
         && ((this.usrLastName == null) ? (that.usrLastName == null) : this.usrLastName.equals(that.usrLastName))
         && ((this.usrImage == null) ? (that.usrImage == null) : this.usrImage.equals(that.usrImage))
         && ((this.age == null) ? (that.age == null) : this.age.equals(that.age))
         && ((this.sex == null) ? (that.sex == null) : this.sex.equals(that.sex))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.calories == null) ? (that.calories == null) : this.calories.equals(that.calories))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, repeated over all 22 fields in FIELDS order; int overflow in
      // the multiply wraps around, as Java int arithmetic does. A null field contributes 0 after
      // its multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (cityGrp == null) ? 0 : cityGrp.hashCode();
        h *= 1000003;
        h ^= (cityGrpName == null) ? 0 : cityGrpName.hashCode();
        h *= 1000003;
        h ^= (cityGrpImage == null) ? 0 : cityGrpImage.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (cityName == null) ? 0 : cityName.hashCode();
        h *= 1000003;
        h ^= (cityImage == null) ? 0 : cityImage.hashCode();
        h *= 1000003;
        h ^= (grp == null) ? 0 : grp.hashCode();
        h *= 1000003;
        h ^= (grpName == null) ? 0 : grpName.hashCode();
        h *= 1000003;
        h ^= (grpImage == null) ? 0 : grpImage.hashCode();
        h *= 1000003;
        h ^= (subGrp == null) ? 0 : subGrp.hashCode();
        h *= 1000003;
        h ^= (subGroupName == null) ? 0 : subGroupName.hashCode();
        h *= 1000003;
        h ^= (subGroupImage == null) ? 0 : subGroupImage.hashCode();
        h *= 1000003;
        h ^= (usr == null) ? 0 : usr.hashCode();
        h *= 1000003;
        h ^= (usrFirstName == null) ? 0 : usrFirstName.hashCode();
        h *= 1000003;
        h ^= (usrLastName == null) ? 0 : usrLastName.hashCode();
        h *= 1000003;
        h ^= (usrImage == null) ? 0 : usrImage.hashCode();
        h *= 1000003;
        h ^= (age == null) ? 0 : age.hashCode();
        h *= 1000003;
        h ^= (sex == null) ? 0 : sex.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (calories == null) ? 0 : calories.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first call and reused; null fields print as "null" through string
        // concatenation.
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "cityGrp=" + cityGrp + ", "
          + "cityGrpName=" + cityGrpName + ", "
          + "cityGrpImage=" + cityGrpImage + ", "
          + "city=" + city + ", "
          + "cityName=" + cityName + ", "
          + "cityImage=" + cityImage + ", "
          + "grp=" + grp + ", "
          + "grpName=" + grpName + ", "
          + "grpImage=" + grpImage + ", "
          + "subGrp=" + subGrp + ", "
          + "subGroupName=" + subGroupName + ", "
          + "subGroupImage=" + subGroupImage + ", "
          + "usr=" + usr + ", "
          + "usrFirstName=" + usrFirstName + ", "
          + "usrLastName=" + usrLastName + ", "
          + "usrImage=" + usrImage + ", "
          + "age=" + age + ", "
          + "sex=" + sex + ", "
          + "distance=" + distance + ", "
          + "calories=" + calories + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless. It reads the 22 values by index in FIELDS order and passes them by position to
     * the constructor, so the constructor's argument order must follow the same sequence. A null
     * __typename reaches the constructor and fails its null check.
     */
    public static final class NodeMapper implements ResponseFieldMapper {
      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readCustomType converts the raw JSON value with the adapter for ScalarType.BIGINT, and
        // the result is kept as a plain Object.
        final Object cityGrp = (Object) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String cityGrpName = reader.readString(FIELDS[2]);
        final String cityGrpImage = reader.readString(FIELDS[3]);
        final Object city = (Object) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String cityName = reader.readString(FIELDS[5]);
        final String cityImage = reader.readString(FIELDS[6]);
        final Object grp = (Object) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final String grpName = reader.readString(FIELDS[8]);
        final String grpImage = reader.readString(FIELDS[9]);
        final Object subGrp = (Object) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final String subGroupName = reader.readString(FIELDS[11]);
        final String subGroupImage = reader.readString(FIELDS[12]);
        final Object usr = (Object) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[13]);
        final String usrFirstName = reader.readString(FIELDS[14]);
        final String usrLastName = reader.readString(FIELDS[15]);
        final String usrImage = reader.readString(FIELDS[16]);
        // age is a plain Int entry, unlike the BIGINT entries around it, so it uses readInt and is
        // stored as Integer.
        final Integer age = reader.readInt(FIELDS[17]);
        final Object sex = (Object) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[18]);
        // The last three entries are Double entries in FIELDS, read with readDouble and stored
        // boxed so that a missing value stays null.
        final Double distance = reader.readDouble(FIELDS[19]);
        final Double calories = reader.readDouble(FIELDS[20]);
        final Double points = reader.readDouble(FIELDS[21]);
        return new Node(typename, cityGrp, cityGrpName, cityGrpImage, city, cityName, cityImage, grp, grpName, grpImage, subGrp, subGroupName, subGroupImage, usr, usrFirstName, usrLastName, usrImage, age, sex, distance, calories, points);
      }
    }
  }

  /**
   * Paging details of one allFatAggs page. The cursors are CURSOR custom scalars kept as Object
   * and may be null, while the two flags are required booleans stored as primitives.
   */
  public static class PageInfo {
    /**
     * PageInfoMapper reads these entries by index. The two cursor entries at indexes 1 and 4 must
     * stay scalar entries for the ResponseField.CustomTypeField casts.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("endCursor", "endCursor", null, true, ScalarType.CURSOR, Collections.emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
      ResponseField.forCustomType("startCursor", "startCursor", null, true, ScalarType.CURSOR, Collections.emptyList())
    };

    final String typename;

    final Object endCursor;

    final boolean hasNextPage;

    final boolean hasPreviousPage;

    final Object startCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String typename, Object endCursor, boolean hasNextPage,
        boolean hasPreviousPage, Object startCursor) {
      // Only typename is checked; both cursors are accepted as null.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
    }

    /**
     * When paginating forwards, are there more items?
     */
    public boolean getHasNextPage() {
      return this.hasNextPage;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        // The flags compare with ==, and the cursors follow the same null-tolerant rule as Node.
        return this.typename.equals(that.typename)
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor))
         && this.hasNextPage == that.hasNextPage
         && this.hasPreviousPage == that.hasPreviousPage
         && ((this.startCursor == null) ? (that.startCursor == null) : this.startCursor.equals(that.startCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so both flags always change the
        // result, even when false.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        h *= 1000003;
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage + ", "
          + "startCursor=" + startCursor
          + "}";
      }
      return $toString;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object endCursor = (Object) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // The flags go straight into primitive locals; FIELDS marks both non-optional, matching
        // their primitive type here.
        final boolean hasNextPage = reader.readBoolean(FIELDS[2]);
        final boolean hasPreviousPage = reader.readBoolean(FIELDS[3]);
        final Object startCursor = (Object) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        return new PageInfo(typename, endCursor, hasNextPage, hasPreviousPage, startCursor);
      }
    }
  }

  /**
   * Container for one page: the type name, its PageInfo and the list of Node rows. All three are
   * required, and the constructor rejects null for each, so the later methods use them without
   * null checks.
   */
  public static class AllFatAggs {
    /**
     * pageInfo and nodes are marked non-optional; nodes is a list entry whose elements
     * AllFatAggsMapper reads as Node objects.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final PageInfo pageInfo;

    final List<CityRankingQuery.Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllFatAggs(String typename, PageInfo pageInfo,
        List<CityRankingQuery.Node> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.pageInfo = (PageInfo) Utils.checkNotNull(pageInfo, "pageInfo == null");
      // The list is stored as passed in, so equals, hashCode and toString reflect that same list
      // object.
      this.nodes = (List<CityRankingQuery.Node>) Utils.checkNotNull(nodes, "nodes == null");
    }

    /**
     * Information to aid in pagination.
     */
    public PageInfo getPageInfo() {
      return this.pageInfo;
    }

    public List<CityRankingQuery.Node> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityRankingQuery.AllFatAggs) {
        CityRankingQuery.AllFatAggs that = (CityRankingQuery.AllFatAggs) o;
        // Delegates to PageInfo.equals and List.equals, which compares the Node elements pairwise
        // in order with Node.equals.
        return this.typename.equals(that.typename)
         && this.pageInfo.equals(that.pageInfo)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Folds in the cached PageInfo hash and the List hash, which combines each Node's cached
        // hash in list order.
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllFatAggs{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one PageInfoMapper and one NodeMapper that keep no state, so a single AllFatAggsMapper
     * can map any number of responses.
     */
    public static final class AllFatAggsMapper implements ResponseFieldMapper {
      final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      final CityRankingQuery.Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public AllFatAggs map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The inner ObjectReader gets a reader placed on the pageInfo object, so PageInfoMapper's
        // indexed FIELDS entries are read from that object rather than from allFatAggs.
        final PageInfo pageInfo = (PageInfo) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element of nodes. Each element is read as an
        // object and mapped by the shared NodeMapper, so the resulting list keeps the server's row
        // order, which is DISTANCE_DESC unless orderBy is supplied.
        final List<CityRankingQuery.Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader() {
          @Override
          public CityRankingQuery.Node read(ResponseReader.ListItemReader listItemReader) {
            return (CityRankingQuery.Node) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public CityRankingQuery.Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename, pageInfo or nodes, so a response lacking any of
        // them fails here with a null-check exception.
        return new AllFatAggs(typename, pageInfo, nodes);
      }
    }
  }
}
