/*
 * Builds the request for, and parses the response of, a GraphQL query that lists every row of
 * allActivitiesSports with its id and name, in an order chosen by an optional variable. A caller
 * sets a list of PlaceSortOrder on the Builder and builds the query. Variables records that list,
 * and when the request is composed, the marshaller writes each entry as its raw string. Parsing
 * runs from Data.Mapper through AllActivitiesSports.Mapper to Node.Mapper for each list item. The
 * resulting immutable objects cache their hash code and string form.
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
import app.filter.PlaceSortOrder;
import app.filter.ScalarType;

public final class SportQuery extends ApolloQuery {
  /**
   * $orderBy has a default in the document, which the server applies only when the variables map
   * omits orderBy.
   */
  public static final String QUERY = QueryDocumentMinifier.minify("query Sport($orderBy: [ActivitiesSportsOrderBy!] = SORT_ASC) {\n" +
      "  allActivitiesSports(orderBy: $orderBy) {\n" +
      "    __typename\n" +
      "    nodes {\n" +
      "      __typename\n" +
      "      id\n" +
      "      name\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * Returns the name declared for the operation in QUERY, so both identify one operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "Sport";
    }
  };

  private final SportQuery.Variables variables;

  /**
   * The Input wrapper must not be null; an absent Input means orderBy is not sent, and a defined
   * Input holding null sends an explicit null.
   */
  public SportQuery(Input orderBy) {
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new SportQuery.Variables(orderBy);
  }

  public static SportQuery.Builder builder() {
    return new SportQuery.Builder();
  }

  // Hands the parsed response data back to the caller.
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast holds because responseFieldMapper supplies Data.Mapper, which always returns a
    // Data.
    return adaptData((SportQuery.Data) data);
  }

  @Override
  public String operationId() {
    // A fixed hash constant, not derived from QUERY at run time.
    return "2bdbef44ea57c8d4aa008c13454a14458b228d59f2b0b57903641975f1940f54";
  }

  @Override
  public String queryDocument() {
    return QUERY;
  }

  // The parsed data needs no further conversion.
  public SportQuery.Data adaptData(SportQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean enableCacheProfiling,
      boolean enableAutoPersistedQueries, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and its options to the library's composer, which builds the request
    // body from this query and its variables.
    return OperationRequestBodyComposer.compose(this, enableCacheProfiling, enableAutoPersistedQueries, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public SportQuery.Variables variables() {
    return variables;
  }

  /**
   * valueMap and the marshaller both test orderBy.defined, so an unset sort order is missing from
   * both, and the query's default ordering applies.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input orderBy;

    Variables(Input orderBy) {
      this.orderBy = orderBy;
      if (orderBy.defined) {
        valueMap.put("orderBy", orderBy.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (orderBy.defined) {
            // A defined but null list is written through a null ListWriter, which yields an
            // explicit JSON null rather than an empty array.
            writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listWriter) throws IOException {
                // The unchecked cast relies on the Input holding a List of PlaceSortOrder, as
                // Builder.orderBy ensures; an Input with any other list content, passed straight
                // to the constructor, fails here with ClassCastException.
                for (PlaceSortOrder $item : (List<PlaceSortOrder>) orderBy.value) {
                  // Each entry is written as its raw value string; a null entry becomes a null
                  // list item.
                  listWriter.writeString($item != null ? $item.getRawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * FIELDS[0] restates the orderBy argument as a reference to the variable and marks the root
     * field nullable, so allActivitiesSports may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allActivitiesSports", "allActivitiesSports", new UnmodifiableMapBuilder(1)
        .put("orderBy", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "orderBy")
        .build())
      .build(), true, Collections.emptyList())
    };

    final AllActivitiesSports allActivitiesSports;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AllActivitiesSports allActivitiesSports) {
      this.allActivitiesSports = allActivitiesSports;
    }

    public AllActivitiesSports allActivitiesSports() {
      return allActivitiesSports;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.allActivitiesSports == null) ? (that.allActivitiesSports == null) : this.allActivitiesSports.equals(that.allActivitiesSports);
      }
      return false;
    }

    /**
     * Example: with allActivitiesSports null, h = 1 × 1000003, then XOR 0, giving 1000003. The
     * flag lets that value be reused on later calls.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesSports == null) ? 0 : allActivitiesSports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allActivitiesSports=" + allActivitiesSports
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final AllActivitiesSports.Mapper allActivitiesSportsFieldMapper = new AllActivitiesSports.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The root object, or null as returned by readObject, is passed to Data unchecked.
        AllActivitiesSports allActivitiesSports = (AllActivitiesSports) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesSports read(ResponseReader reader) {
            return allActivitiesSportsFieldMapper.map(reader);
          }
        });
        return new Data(allActivitiesSports);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data can only be built from a response, so any attempt to write it throws
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  public static class AllActivitiesSports {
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
     * Both fields are required; checkNotNull throws on null, while an empty nodes list is
     * accepted.
     */
    public AllActivitiesSports(String typename, List<Node> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesSports) {
        AllActivitiesSports that = (AllActivitiesSports) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override public int hashCode() {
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

    @Override public String toString() {
      if ($toString == null) {
        $toString = "AllActivitiesSports{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllActivitiesSports map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object through the one shared nodeFieldMapper, which keeps
        // no state between items.
        final List<Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return (Node) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesSports(typename, nodes);
      }
    }
  }

  /**
   * One sport row; id is a BIGINT custom scalar held as Object, with its Java type set by the
   * registered adapter, and all three fields are required.
   */
  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Object id, String name) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = (String) Utils.checkNotNull(name, "name == null");
    }

    public Object getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Folds the three fields in order, each step multiplying by 1000003 and then XOR-ing the next
     * hash; the result is cached because every field is final.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // FIELDS is read by position, and this cast requires entry 1 to be built with ResponseField.forCustomType.
        // Reordering FIELDS or changing how an entry is created breaks the reads.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new Node(typename, id, name);
      }
    }
  }
  
  /**
   * Starts with orderBy absent, so build() without calling orderBy leaves the sort to the query's
   * default.
   */
  public static final class Builder {
    private Input orderBy = Input.absent();

    Builder() {
    }

    /**
     * Passing null gives a defined Input, so the query sends an explicit null orderBy instead of
     * relying on the default.
     */
    public Builder orderBy(List<PlaceSortOrder> orderBy) {
      this.orderBy = Input.fromNullable(orderBy);
      return this;
    }

    public SportQuery build() {
      return new SportQuery(orderBy);
    }
  }
}
