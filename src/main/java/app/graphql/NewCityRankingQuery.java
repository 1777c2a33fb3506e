/*
 * Defines a paged GraphQL query named NewCityRanking and the immutable types that its JSON
 * response is mapped into. The constructor wraps four Input values into Variables. Variables
 * exposes them as a map and also writes them into the request body. An input is sent only when its
 * defined flag is set; otherwise the server falls back to the default declared in QUERY_DOCUMENT.
 * For a response, responseFieldMapper returns a DataMapper that reads the root field through its
 * child mapper, which reads PageInfo and each Node through their own mappers. Each response type
 * lists its fields in a static FIELDS array that its mapper reads by index, so the document, the
 * array and the mapper must change together.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.filter.ScalarType;
import app.filter.SearchFilter;
import app.filter.SortOrder3;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewCityRankingQuery extends ApolloQuery<NewCityRankingQuery.Data, NewCityRankingQuery.Data, NewCityRankingQuery.Variables> {
  /**
   * Declares a default for every variable: an empty filter, first 50, offset 0 and order
   * POINTS_DESC. A variable left out of the request takes its default, so a query built with first
   * and offset both undefined asks for 50 rows starting at offset 0. The minifier collapses
   * whitespace before the text is sent. Each field selected here needs a matching entry in the
   * FIELDS array of the class that receives it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NewCityRanking($filter: CopyFromXFatUserPointsByCompetitionFilter = {}, $first: Int = 50, $offset: Int = 0, $orderBy: [CopyFromXFatUserPointsByCompetitionsOrderBy!] = POINTS_DESC) {\n"
      + "  allCopyFromXFatUserPointsByCompetitions(orderBy: $orderBy, filter: $filter, first: $first, offset: $offset) {\n"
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
      + "      city\n"
      + "      grp\n"
      + "      subGrp\n"
      + "      usr\n"
      + "      usrImage\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      age\n"
      + "      sex\n"
      + "      distance\n"
      + "      points\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance whose name matches the name written after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewCityRanking";
    }
  };

  private final Variables variables;

  /**
   * All four arguments are Input wrappers and must not be null themselves. To leave a variable
   * out, pass an Input whose defined flag is false. That differs from a defined Input holding
   * null, which is still sent.
   */
  public NewCityRankingQuery(@NotNull Input<SearchFilter> filter,
      @NotNull Input<Integer> first, @NotNull Input<Integer> offset,
      @NotNull Input<List<SortOrder3>> orderBy) {
    // Each check throws NullPointerException with the given message before Variables is built, so
    // the marshaller and valueMap can read the wrappers without null checks.
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new Variables(filter, first, offset, orderBy);
  }

  /**
   * Hands the work to the library composer, which reads this operation's name, id, document and
   * variables marshaller. The two flags choose whether the document text and persisted-query data
   * are placed in the body.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // A fixed identifier returned unchanged. The request composer uses it when persisted queries
    // are requested.
    return "2abc00726d3b4995e99b4c1577d09aa08937c41ac00c1616435245a5ab592c70";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and the wrapped data types are both Data, so the parsed result passes through
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. The mapper holds only child mappers and keeps no state from
   * one response to the next.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Keeps the four inputs in two forms: as Input fields that the marshaller reads, and as a
   * name-to-value map filled once in the constructor.
   */
  public final static class Variables extends Operation.Variables {
    private final Input<SearchFilter> filter;

    private final Input<Integer> first;

    private final Input<Integer> offset;

    private final Input<List<SortOrder3>> orderBy;

    /**
     * LinkedHashMap keeps insertion order: filter, first, offset, orderBy. The field is transient,
     * so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull Input<SearchFilter> filter, @NotNull Input<Integer> first,
        @NotNull Input<Integer> offset,
        @NotNull Input<List<SortOrder3>> orderBy) {
      this.filter = filter;
      this.first = first;
      this.offset = offset;
      this.orderBy = orderBy;
      // Only defined inputs get a key. For example, with filter and orderBy undefined, the map
      // holds just first and offset. A defined input whose value is null still gets a key, mapped
      // to null.
      if (filter.defined) {
        valueMap.put("filter", filter.value);
      }
      if (first.defined) {
        valueMap.put("first", first.value);
      }
      if (offset.defined) {
        valueMap.put("offset", offset.value);
      }
      if (orderBy.defined) {
        valueMap.put("orderBy", orderBy.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map. Callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs as valueMap, in the same order, but through typed writer
      // calls. The filter goes through its own marshaller, the two counts as ints, and the sort
      // order as a list of strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (filter.defined) {
            // A defined filter with a null value is written as null rather than skipped. This
            // sends an explicit null instead of letting the default {} apply.
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (first.defined) {
            writer.writeInt("first", first.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", offset.value);
          }
          if (orderBy.defined) {
            // A null list is written as null. Otherwise each item is written as its getValue()
            // string, in list order, so the first entry is the primary sort key. A null item
            // inside the list becomes a null entry.
            writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (SortOrder3 $item : orderBy.value) {
                  listItemWriter.writeString($item != null ? $item.getValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response. It holds one top-level field, which may be null because FIELDS marks it
   * optional.
   */
  public static class Data implements Operation.Data{
    /**
     * Each argument entry is a map with kind Variable and a variableName. This tells the reader
     * that the argument takes its value from the operation variable of that name rather than from
     * a literal. The true flag marks the field optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allCopyFromXFatUserPointsByCompetitions", "allCopyFromXFatUserPointsByCompetitions", new UnmodifiableMapBuilder<String, Object>(4)
        .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderBy")
          .build())
        .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("offset", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "offset")
          .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable AllCopyFromXFatUserPointsByCompetitions allCopyFromXFatUserPointsByCompetitions;

    /**
     * Caches for toString and hashCode. They are transient so they are not serialized, and
     * volatile so a value written by one thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AllCopyFromXFatUserPointsByCompetitions allCopyFromXFatUserPointsByCompetitions) {
      this.allCopyFromXFatUserPointsByCompetitions = allCopyFromXFatUserPointsByCompetitions;
    }

    public @Nullable AllCopyFromXFatUserPointsByCompetitions getAllCopyFromXFatUserPointsByCompetitions() {
      return allCopyFromXFatUserPointsByCompetitions;
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. Every field is final, so the
      // cached text stays accurate. Two threads racing here both build equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "allCopyFromXFatUserPointsByCompetitions=" + allCopyFromXFatUserPointsByCompetitions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the single field null-safely, so two Data objects with null fields are equal. Any
      // object that is not a Data is unequal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.allCopyFromXFatUserPointsByCompetitions == null) ? (that.allCopyFromXFatUserPointsByCompetitions == null) : this.allCopyFromXFatUserPointsByCompetitions.equals(that.allCopyFromXFatUserPointsByCompetitions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field's hash. With a null field the
      // result is 1 × 1000003 = 1000003. Any int overflow in the multiplication wraps silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allCopyFromXFatUserPointsByCompetitions == null) ? 0 : allCopyFromXFatUserPointsByCompetitions.hashCode();
        // The hash is stored before the flag is set. Because both are volatile, a thread that sees
        // the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AllCopyFromXFatUserPointsByCompetitions.AllCopyFromXFatUserPointsByCompetitionsMapper allCopyFromXFatUserPointsByCompetitionsFieldMapper = new AllCopyFromXFatUserPointsByCompetitions.AllCopyFromXFatUserPointsByCompetitionsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads FIELDS[0] and, when an object is present, passes the nested reader to the child
        // mapper. The result, or null, is then wrapped in a new Data.
        final AllCopyFromXFatUserPointsByCompetitions allCopyFromXFatUserPointsByCompetitions = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllCopyFromXFatUserPointsByCompetitions>() {
          @Override
          public AllCopyFromXFatUserPointsByCompetitions read(ResponseReader reader) {
            return allCopyFromXFatUserPointsByCompetitionsFieldMapper.map(reader);
          }
        });
        return new Data(allCopyFromXFatUserPointsByCompetitions);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // This Data cannot be marshalled. Any call throws UnsupportedOperationException with the
      // given message.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * One page of results: the type name, the paging details and the list of rows. The constructor
   * rejects a null for any of the three.
   */
  public static class AllCopyFromXFatUserPointsByCompetitions {
    /**
     * The order here sets the indexes the mapper reads: 0 is __typename, 1 is pageInfo and 2 is
     * nodes. The false flags mark all three fields non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @NotNull PageInfo pageInfo;

    final @NotNull List<Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllCopyFromXFatUserPointsByCompetitions(@NotNull String typename,
        @NotNull PageInfo pageInfo, @NotNull List<Node> nodes) {
      // Each value is checked in turn. A missing one fails construction with a
      // NullPointerException whose message names that field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public @NotNull PageInfo getPageInfo() {
      return this.pageInfo;
    }

    public @NotNull List<Node> getNodes() {
      return this.nodes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllCopyFromXFatUserPointsByCompetitions{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllCopyFromXFatUserPointsByCompetitions) {
        AllCopyFromXFatUserPointsByCompetitions that = (AllCopyFromXFatUserPointsByCompetitions) o;
        // Compares all three fields. The rows compare element by element through List.equals, so
        // the same rows in a different order make the pages unequal.
        return this.typename.equals(that.typename)
         && this.pageInfo.equals(that.pageInfo)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, applied to three fields in turn: XOR in the type name, multiply by
      // 1000003, XOR in pageInfo, multiply again, then XOR in the list's hash. Because the list
      // hash depends on element order, reordering the rows changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One PageInfo mapper and one Node mapper, both reused for every row of every response this
     * mapper reads.
     */
    public static final class AllCopyFromXFatUserPointsByCompetitionsMapper implements ResponseFieldMapper<AllCopyFromXFatUserPointsByCompetitions> {
      final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public AllCopyFromXFatUserPointsByCompetitions map(ResponseReader reader) {
        // Reads follow the FIELDS indexes. A null type name is rejected later by the constructor.
        final String typename = reader.readString(FIELDS[0]);
        final PageInfo pageInfo = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls this reader once per list element. Each element is read as an object and
        // handed to the Node mapper, so the resulting list keeps the response order.
        final List<Node> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllCopyFromXFatUserPointsByCompetitions(typename, pageInfo, nodes);
      }
    }
  }

  /**
   * One ranking row. Every field except the type name is optional and may be null.
   */
  public static class Node {
    /**
     * The BIGINT fields are custom scalars read through the scalar adapters supplied at runtime,
     * which is why their fields and getters are typed Object. Entries 0 to 12 here are the indexes
     * NodeMapper reads, so inserting an entry shifts every later index.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("cityGrp", "cityGrp", null, true, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("city", "city", null, true, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("grp", "grp", null, true, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("subGrp", "subGrp", null, true, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("usr", "usr", null, true, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("usrImage", "usrImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("age", "age", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sex", "sex", null, true, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("distance", "distance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("points", "points", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable Object cityGrp;

    final @Nullable Object city;

    final @Nullable Object grp;

    final @Nullable Object subGrp;

    final @Nullable Object usr;

    final @Nullable String usrImage;

    final @Nullable String firstName;

    final @Nullable String lastName;

    final @Nullable Integer age;

    final @Nullable Object sex;

    final @Nullable Double distance;

    final @Nullable Double points;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is checked. The other twelve values may be null and are stored as given.
     */
    public Node(@NotNull String typename, @Nullable Object cityGrp, @Nullable Object city,
        @Nullable Object grp, @Nullable Object subGrp, @Nullable Object usr,
        @Nullable String usrImage, @Nullable String firstName, @Nullable String lastName,
        @Nullable Integer age, @Nullable Object sex, @Nullable Double distance,
        @Nullable Double points) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cityGrp = cityGrp;
      this.city = city;
      this.grp = grp;
      this.subGrp = subGrp;
      this.usr = usr;
      this.usrImage = usrImage;
      this.firstName = firstName;
      this.lastName = lastName;
      this.age = age;
      this.sex = sex;
      this.distance = distance;
      this.points = points;
    }

    public @Nullable Object getCityGrp() {
      return this.cityGrp;
    }

    public @Nullable Object getCity() {
      return this.city;
    }

    public @Nullable Object getGrp() {
      return this.grp;
    }

    public @Nullable Object getSubGrp() {
      return this.subGrp;
    }

    public @Nullable Object getUsr() {
      return this.usr;
    }

    public @Nullable String getUsrImage() {
      return this.usrImage;
    }

    public @Nullable String getFirstName() {
      return this.firstName;
    }

    public @Nullable String getLastName() {
      return this.lastName;
    }

    public @Nullable Double getDistance() {
      return this.distance;
    }

    public @Nullable Double getPoints() {
      return this.points;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached on the same terms as in Data. All thirteen values appear in FIELDS
        // order, and nulls print as "null".
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "cityGrp=" + cityGrp + ", "
          + "city=" + city + ", "
          + "grp=" + grp + ", "
          + "subGrp=" + subGrp + ", "
          + "usr=" + usr + ", "
          + "usrImage=" + usrImage + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "age=" + age + ", "
          + "sex=" + sex + ", "
          + "distance=" + distance + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // The type name is compared directly because the constructor never lets it be null. Every
        // other field is compared null-safely, so two rows are equal only when all thirteen values
        // match, with null matching only null.
        return this.typename.equals(that.typename)
         && ((this.cityGrp == null) ? (that.cityGrp == null) : this.cityGrp.equals(that.cityGrp))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.grp == null) ? (that.grp == null) : this.grp.equals(that.grp))
         && ((this.subGrp == null) ? (that.subGrp == null) : this.subGrp.equals(that.subGrp))
         && ((this.usr == null) ? (that.usr == null) : this.usr.equals(that.usr))
         && ((this.usrImage == null) ? (that.usrImage == null) : this.usrImage.equals(that.usrImage))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.age == null) ? (that.age == null) : this.age.equals(that.age))
         && ((this.sex == null) ? (that.sex == null) : this.sex.equals(that.sex))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the thirteen values in FIELDS order. Each step multiplies by 1000003 and then XORs
      // in the value's hash, using 0 for a null. Reordering these steps changes every hash, but
      // still keeps it consistent with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (cityGrp == null) ? 0 : cityGrp.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (grp == null) ? 0 : grp.hashCode();
        h *= 1000003;
        h ^= (subGrp == null) ? 0 : subGrp.hashCode();
        h *= 1000003;
        h ^= (usr == null) ? 0 : usr.hashCode();
        h *= 1000003;
        h ^= (usrImage == null) ? 0 : usrImage.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (age == null) ? 0 : age.hashCode();
        h *= 1000003;
        h ^= (sex == null) ? 0 : sex.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The casts to CustomTypeField hold because entries 1 to 5 and entry 10 were built with
        // forCustomType. Reading one of them with the wrong index would fail the cast.
        final Object cityGrp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object city = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object grp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object subGrp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Object usr = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String usrImage = reader.readString(FIELDS[6]);
        final String firstName = reader.readString(FIELDS[7]);
        final String lastName = reader.readString(FIELDS[8]);
        // age is read as an Integer, and distance and points as Doubles. Any of them may come back
        // null because FIELDS marks them optional.
        final Integer age = reader.readInt(FIELDS[9]);
        final Object sex = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        final Double distance = reader.readDouble(FIELDS[11]);
        final Double points = reader.readDouble(FIELDS[12]);
        return new Node(typename, cityGrp, city, grp, subGrp, usr, usrImage, firstName, lastName, age, sex, distance, points);
      }
    }
  }

  /**
   * Paging details returned with the page: an optional cursor at each end and two required flags.
   */
  public static class PageInfo {
    /**
     * The cursors use the CURSOR custom scalar and are optional. The two flags are required
     * booleans, which is why the class stores them as primitives.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endCursor", "endCursor", null, true, ScalarType.CURSOR, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startCursor", "startCursor", null, true, ScalarType.CURSOR, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String typename;

    final @Nullable Object endCursor;

    final boolean hasNextPage;

    final boolean hasPreviousPage;

    final @Nullable Object startCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(@NotNull String typename, @Nullable Object endCursor, boolean hasNextPage,
        boolean hasPreviousPage, @Nullable Object startCursor) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
    }

    /**
     * hasNextPage is the only field of this class with a public getter.
     */
    public boolean isHasNextPage() {
      return this.hasNextPage;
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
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
      // Same multiply-and-XOR scheme. Boolean.hashCode gives 1231 for true and 1237 for false, so
      // each flag still changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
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

    public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object endCursor = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // The Boolean is unboxed at once because FIELDS marks these flags required. A null value
        // from the reader would throw NullPointerException here, before the constructor runs.
        final boolean hasNextPage = reader.readBoolean(FIELDS[2]).booleanValue();
        final boolean hasPreviousPage = reader.readBoolean(FIELDS[3]).booleanValue();
        final Object startCursor = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        return new PageInfo(typename, endCursor, hasNextPage, hasPreviousPage, startCursor);
      }
    }
  }
}
