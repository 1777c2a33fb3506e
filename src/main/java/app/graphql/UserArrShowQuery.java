/*
 * Defines the GraphQL query UserArrShow, which fetches one page of rows from allFatAggs and turns
 * the JSON response into immutable Java objects. A caller builds the query from four Input values;
 * Variables keeps the defined ones in a map and, through its marshaller, writes them into the
 * request body, turning each ResultOrder into its key string. When the response arrives,
 * responseFieldMapper supplies a DataMapper, which reads allFatAggs through AllFatAggsMapper,
 * which in turn reads each list entry through NodeMapper. Each mapper reads fields by position in
 * its own class's FIELDS array, so the array order and the read order must stay in step. Data,
 * AllFatAggs and Node compute their hashCode and toString once and then cache them.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.filter.ActivityFilter3;
import app.filter.ResultOrder;
import app.filter.ScalarType;

/**
 * Result type and wrapped data type are both Data, because wrapData hands back the parsed object
 * unchanged.
 */
public final class UserArrShowQuery extends ApolloQuery<UserArrShowQuery.Data, UserArrShowQuery.Data, UserArrShowQuery.Variables> {
  /**
   * Minified once, when the class loads. The document declares defaults: filter {}, offset 1,
   * first 1, orderBy DISTANCE_DESC. Under GraphQL rules the server applies one of these when the
   * matching variable is left out of the request, which is what happens to an undefined Input.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify(
      "query UserArrShow($filter: FatAggFilter = {}, $offset: Int = 1, $first: Int = 1, $orderBy: [FatAggsOrderBy!] = DISTANCE_DESC) {\n"
          + "  allFatAggs(orderBy: $orderBy, filter: $filter, offset: $offset, first: $first) {\n"
          + "    __typename\n"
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
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Single shared instance, returned by name() for every query object.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UserArrShow";
    }
  };

  private final UserArrShowQuery.Variables variables;

  /**
   * All four wrappers must be non-null. To leave a variable out, pass an Input whose defined flag
   * is false; to send an explicit null, pass a defined Input holding null.
   */
  public UserArrShowQuery(
      Input<ActivityFilter3> filter, Input<Integer> offset, Input<Integer> first,
      Input<List<ResultOrder>> orderBy) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new UserArrShowQuery.Variables(filter, offset, first, orderBy);
  }

  /**
   * Goes through adaptData, which returns its argument, so callers get the very Data instance that
   * DataMapper built.
   */
  @Override
  public UserArrShowQuery.Data wrapData(UserArrShowQuery.Data data) {
    return adaptData(data);
  }

  /**
   * The flags are passed through unchanged; the composer reads this query's variables, document,
   * name and id from the object itself.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters typeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, typeAdapters);
  }

  @Override
  public String operationId() {
    return "a47a12f4fb462b3f73c88991c4814f60a8d99838a9c9690baba217d7d74a374c";
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  public UserArrShowQuery.Data adaptData(
      UserArrShowQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new UserArrShowQuery.Data.DataMapper();
  }

  @Override
  public UserArrShowQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Holds the four inputs twice: as the raw Input fields that the marshaller writes, and as
   * valueMap for callers that want plain name/value pairs.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<ActivityFilter3> filter;

    private final Input<Integer> offset;

    private final Input<Integer> first;

    private final Input<List<ResultOrder>> orderBy;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists keys as filter, offset, first,
     * orderBy, skipping undefined ones. Transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<ActivityFilter3> filter,
        Input<Integer> offset, Input<Integer> first,
        Input<List<ResultOrder>> orderBy) {
      this.filter = filter;
      this.offset = offset;
      this.first = first;
      this.orderBy = orderBy;
      // An undefined Input adds no key at all. A defined Input holding null adds the key with a
      // null value. For example, offset undefined and first defined as 10 gives {first=10} plus
      // any other defined keys.
      if (filter.defined) {
        valueMap.put("filter", filter.value);
      }
      if (offset.defined) {
        valueMap.put("offset", offset.value);
      }
      if (first.defined) {
        valueMap.put("first", first.value);
      }
      if (orderBy.defined) {
        valueMap.put("orderBy", orderBy.value);
      }
    }

    /**
     * Writes the same defined-only set as valueMap, in the same order. Each call returns a fresh
     * marshaller that reads the fields at the time marshal runs.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // A defined filter with a null value is written as an explicit null object rather than
          // skipped, so the server sees null instead of using its {} default.
          if (filter.defined) {
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (offset.defined) {
            // The cast only states the type for writeInt; a defined null is written as a null int.
            writer.writeInt("offset", (Integer) offset.value);
          }
          if (first.defined) {
            writer.writeInt("first", (Integer) first.value);
          }
          if (orderBy.defined) {
            // A null list is written as null. Otherwise the ListWriter below writes one string per
            // element.
            writer.writeList("orderBy",
                orderBy.value != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                    // Keeps the caller's list order, so ordering priority follows it. A null
                    // element is written as a null string; for example, a list of one ResultOrder
                    // and one null sends its key followed by null.
                    for (ResultOrder $item : (List<ResultOrder>) orderBy.value) {
                      listItemWriter.writeString($item != null ? $item.getKey() : null);
                    }
                  }
                } : null);
          }
        }
      };
    }

    /**
     * Read-only view over the internal map: callers cannot change it, but it still reflects that
     * map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. It is read-only; marshaller() refuses to write it back.
   */
  public static class Data implements Operation.Data {
    /**
     * One nullable object field. Its argument map binds each of the four query arguments to the
     * variable of the same name, matching the allFatAggs call in queryDocument.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allFatAggs", "allFatAggs", new UnmodifiableMapBuilder<java.lang.String, Object>(4)
      .put("orderBy", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "orderBy")
      .build())
      .put("filter", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "filter")
      .build())
      .put("offset", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "offset")
      .build())
      .put("first", new UnmodifiableMapBuilder<java.lang.String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "first")
      .build())
    .build(), true, Collections.emptyList())
    };

    /**
     * May be null, since FIELDS[0] is declared nullable and the constructor does not check it.
     */
    final AllFatAggs allFatAggs;

    /**
     * The three cache fields are volatile and transient. They are rebuilt after deserialization,
     * and two threads racing on them at worst compute the same value twice, because every field
     * they depend on is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AllFatAggs allFatAggs) {
      this.allFatAggs = allFatAggs;
    }

    public AllFatAggs getAllFatAggs() {
      return this.allFatAggs;
    }

    /**
     * Equal when both hold equal allFatAggs or both hold null.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        return ((this.allFatAggs == null) ? (that.allFatAggs == null) : this.allFatAggs.equals(that.allFatAggs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The seed 1 is multiplied by 1000003 and XORed with the field hash. With allFatAggs null
      // this gives 1 * 1000003 ^ 0 = 1000003. The flag, not a zero check, marks the cache, so a
      // real hash of 0 is still cached.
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
      // Built on first call and reused; the text includes AllFatAggs.toString, so it reflects
      // every nested node.
      if ($toString == null) {
        $toString = "Data{"
          + "allFatAggs=" + allFatAggs
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one AllFatAggsMapper, and through it one NodeMapper, which are reused for every
     * response this mapper reads.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AllFatAggs.AllFatAggsMapper allFatAggsMapper = new AllFatAggs.AllFatAggsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader is invoked only when the field holds an object; the returned value
        // becomes allFatAggs, null or not.
        final AllFatAggs allFatAggs = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllFatAggs>() {
          @Override
          public AllFatAggs read(ResponseReader reader) {
            return allFatAggsMapper.map(reader);
          }
        });
        return new Data(allFatAggs);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data is only read from responses, so any attempt to serialize it back through marshaller()
      // fails with UnsupportedOperationException.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Wrapper for the allFatAggs object: its __typename and the list of result nodes.
   */
  public static class AllFatAggs {
    /**
     * Both entries are declared non-nullable, matching the null checks in the constructor. The
     * index order here is the read order in AllFatAggsMapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or null nodes. An empty nodes list is accepted and simply means the
     * page holds no rows.
     */
    public AllFatAggs(String typename, List<Node> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AllFatAggs) {
        AllFatAggs that = (AllFatAggs) obj;
        // No null guards are needed because the constructor rejects nulls. Node order matters,
        // because List.equals compares element by element.
        return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as in Data: seed 1, then for each of the two fields multiply by 1000003 and
      // XOR in that field's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    /**
     * Reads __typename first and then nodes, in FIELDS order, delegating each list entry to a
     * single shared NodeMapper.
     */
    public static final class AllFatAggsMapper implements ResponseFieldMapper<AllFatAggs> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public AllFatAggs map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped by nodeMapper, so the list keeps response
        // order.
        final List<Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new AllFatAggs(typename, nodes);
      }
    }
  }

  /**
   * One result row: ids, names and images for city group, city, group, subgroup and user, plus
   * age, sex, distance and calories.
   */
  public static class Node {
    /**
     * Index order is relied on by NodeMapper, which reads FIELDS[0] through FIELDS[20] by
     * position. Every entry except __typename is nullable. The BIGINT entries produce Object
     * values whose Java type comes from the adapter registered for ScalarType.BIGINT.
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
      ResponseField.forDouble("calories", "calories", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Object, not a number type, because BIGINT values come through readCustomType; the same holds
     * for city, grp, subGrp, usr and sex.
     */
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only typename is checked for null; every other argument may be null, as the nullable FIELDS
     * entries allow. Parameter order must match the call at the end of NodeMapper.map.
     */
    public Node(String typename, Object cityGrp, String cityGrpName, String cityGrpImage, Object city, String cityName, String cityImage, Object grp, String grpName, String grpImage, Object subGrp, String subGroupName, String subGroupImage, Object usr, String usrFirstName, String usrLastName, String usrImage, Integer age, Object sex, Double distance, Double calories) {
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
    }

    public Object getCity() {
      return this.city;
    }

    public Object getCityGrp() {
      return this.cityGrp;
    }

    public String getCityGrpName() {
      return this.cityGrpName;
    }

    public String getCityName() {
      return this.cityName;
    }

    public Double getDistance() {
      return this.distance;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Node) {
        Node that = (Node) obj;
        // Compares all 21 fields. Each nullable field counts as equal when both sides are null or
        // equals() agrees; Double.equals treats two NaN values as equal.
        return (this.typename.equals(that.typename)) && ((this.cityGrp == null) ? (that.cityGrp == null) : this.cityGrp.equals(that.cityGrp)) && ((this.cityGrpName == null) ? (that.cityGrpName == null) : this.cityGrpName.equals(that.cityGrpName)) && ((this.cityGrpImage == null) ? (that.cityGrpImage == null) : this.cityGrpImage.equals(that.cityGrpImage)) && ((this.city == null) ? (that.city == null) : this.city.equals(that.city)) && ((this.cityName == null) ? (that.cityName == null) : this.cityName.equals(that.cityName)) && ((this.cityImage == null) ? (that.cityImage == null) : this.cityImage.equals(that.cityImage)) && ((this.grp == null) ? (that.grp == null) : this.grp.equals(that.grp)) && ((this.grpName == null) ? (that.grpName == null) : this.grpName.equals(that.grpName)) && ((this.grpImage == null) ? (that.grpImage == null) : this.grpImage.equals(that.grpImage)) && ((this.subGrp == null) ? (that.subGrp == null) : this.subGrp.equals(that.subGrp)) && ((this.subGroupName == null) ? (that.subGroupName == null) : this.subGroupName.equals(that.subGroupName)) && ((this.subGroupImage == null) ? (that.subGroupImage == null) : this.subGroupImage.equals(that.subGroupImage)) && ((this.usr == null) ? (that.usr == null) : this.usr.equals(that.usr)) && ((this.usrFirstName == null) ? (that.usrFirstName == null) : this.usrFirstName.equals(that.usrFirstName)) && ((this.usrLastName == null) ? (that.usrLastName == null) : this.usrLastName.equals(that.usrLastName)) && ((this.usrImage == null) ? (that.usrImage == null) : this.usrImage.equals(that.usrImage)) && ((this.age == null) ? (that.age == null) : this.age.equals(that.age)) && ((this.sex == null) ? (that.sex == null) : this.sex.equals(that.sex)) && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance)) && ((this.calories == null) ? (that.calories == null) : this.calories.equals(that.calories));
      }
      return false;
    }

    public Object getGrp() {
      return this.grp;
    }

    public String getGrpName() {
      return this.grpName;
    }

    public String getSubGroupName() {
      return this.subGroupName;
    }

    @Override
    public int hashCode() {
      // Folds the 21 fields in declaration order; each step multiplies by 1000003 and then XORs in
      // the next field's hash, using 0 for null. If every nullable field is null, the result
      // depends only on the typename hash multiplied by 1000003 twenty times.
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Object getSubGrp() {
      return this.subGrp;
    }

    public Object getUsr() {
      return this.usr;
    }

    public String getUsrFirstName() {
      return this.usrFirstName;
    }

    public String getUsrImage() {
      return this.usrImage;
    }

    public String getUsrLastName() {
      return this.usrLastName;
    }

    @Override
    public String toString() {
      // Lists every field, including those without getters, and caches the text on first call.
      if ($toString == null) {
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
          + "calories=" + calories
          + "}";
      }
      return $toString;
    }

    /**
     * Stateless; one instance is shared through AllFatAggsMapper.
     */
    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        // __typename must be present, because the Node constructor rejects null.
        final String typename = reader.readString(FIELDS[0]);
        // This cast holds only because FIELDS[1] was built with ResponseField.forCustomType as a BIGINT field. The
        // same applies at indexes 1, 4, 7, 10, 13 and 18; pointing any of these reads at a string
        // or number entry throws ClassCastException.
        final Object cityGrp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String cityGrpName = reader.readString(FIELDS[2]);
        final String cityGrpImage = reader.readString(FIELDS[3]);
        final Object city = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final String cityName = reader.readString(FIELDS[5]);
        final String cityImage = reader.readString(FIELDS[6]);
        final Object grp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final String grpName = reader.readString(FIELDS[8]);
        final String grpImage = reader.readString(FIELDS[9]);
        final Object subGrp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final String subGroupName = reader.readString(FIELDS[11]);
        final String subGroupImage = reader.readString(FIELDS[12]);
        final Object usr = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[13]);
        final String usrFirstName = reader.readString(FIELDS[14]);
        final String usrLastName = reader.readString(FIELDS[15]);
        final String usrImage = reader.readString(FIELDS[16]);
        // The remaining reads use the FIELDS entry's own type: readInt for age, readDouble for
        // distance and calories. A missing or null value gives null, not 0.
        final Integer age = reader.readInt(FIELDS[17]);
        final Object sex = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[18]);
        final Double distance = reader.readDouble(FIELDS[19]);
        final Double calories = reader.readDouble(FIELDS[20]);
        // Arguments follow FIELDS order, which is also the constructor's parameter order; swapping
        // two same-typed values here, such as two names, would compile but store them in the wrong
        // fields.
        return new Node(typename, cityGrp, cityGrpName, cityGrpImage, city, cityName, cityImage, grp, grpName, grpImage, subGrp, subGroupName, subGroupImage, usr, usrFirstName, usrLastName, usrImage, age, sex, distance, calories);
      }
    }
  }
}
