/*
 * Defines one GraphQL query that fetches the description of each control point matching an id, and
 * maps the JSON reply into immutable objects. A caller makes the query through Builder or the
 * constructor with an Input id. Variables records that id and writes it into the request only when
 * it is defined. On reply, Data.Mapper reads the top-level object and hands it to
 * AllActivitiesCitygamecontrolpoints.Mapper, which maps each list item through Node.Mapper. The
 * value classes cache toString and hashCode on first use, and Data cannot be marshalled back.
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
import app.filter.ScalarType;

/**
 * Each instance holds one fixed set of variables, made in the constructor. The query text and name
 * are shared constants.
 */
public final class CityGamesPointDescriptionQuery extends ApolloQuery {
  /**
   * Minified once when the class loads, and queryDocument() returns this same string for every
   * instance. The field names in it must match the FIELDS arrays, because the mappers read those
   * arrays by index.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CityGamesPointDescription($id: BigInt = \"289\") {\n"
          + "  allActivitiesCitygamecontrolpoints(condition: {id: $id}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      description\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * A single shared instance, which name() returns for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CityGamesPointDescription";
    }
  };

  private final CityGamesPointDescriptionQuery.Variables variables;

  /**
   * Rejects a null Input wrapper but accepts a wrapper that holds null. Whether the id reaches the
   * request depends on the wrapper's defined flag, which Variables checks.
   */
  public CityGamesPointDescriptionQuery(Input id) {
    Utils.checkNotNull(id, "id == null");
    variables = new CityGamesPointDescriptionQuery.Variables(id);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Throws ClassCastException for any Operation.Data that is not this query's Data.
    return wrapData((CityGamesPointDescriptionQuery.Data) data);
  }

  /**
   * Builds the body with this operation and passes the two flags and the scalar adapters through
   * unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean first, boolean second, ScalarTypeAdapters settings) {
    return OperationRequestBodyComposer.compose(this, first, second, settings);
  }

  /**
   * A constant identifier, the same for every instance whatever its variables.
   */
  @Override
  public String operationId() {
    return "ce7966c3917f1f9d22d2e846a91e478a51de7da87d26400c4556e191b5135376";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity. The Object overload above only casts and then lands here.
   */
  public CityGamesPointDescriptionQuery.Data wrapData(CityGamesPointDescriptionQuery.Data data) {
    return data;
  }

  @Override
  public CityGamesPointDescriptionQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Its only state is the nested mapper it creates itself.
   */
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new CityGamesPointDescriptionQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Builder's constructor is package-private, so code outside app.graphql can get a Builder only
   * through this method.
   */
  public static CityGamesPointDescriptionQuery.Builder builder() {
    return new CityGamesPointDescriptionQuery.Builder();
  }

  /**
   * Holds the id Input in two forms: the valueMap for callers, and a marshaller that writes the
   * request's variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input id;

    /**
     * valueMap already exists here, because field initialisers run before the constructor body
     * even though the field is declared below. An absent id leaves the map empty, while
     * Input.fromNullable(null) stores id mapped to null.
     */
    Variables(Input id) {
      this.id = id;

      if (id.defined) {
        valueMap.put("id", id.value);
      }
    }

    /**
     * Writes id only when it is defined, so the request matches valueMap. A defined null is sent
     * as an explicit null. An absent id is left out, so the default declared in the query document
     * applies.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          if (CityGamesPointDescriptionQuery.Variables.this.id.defined) {
            writer.writeCustom("id", ScalarType.BIGINT, CityGamesPointDescriptionQuery.Variables.this.id.value != null ? CityGamesPointDescriptionQuery.Variables.this.id.value : null);
          }
        }
      };
    }

    /**
     * A read-only view of the map filled in the constructor, not a copy.
     */
    @Override
    public Map valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
  }

  /**
   * Root of the mapped reply. Its one field may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map condition.id to the variable named id, matching the query text. The true
     * flag marks the field nullable, which is why the constructor, equals and hashCode all accept
     * null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allActivitiesCitygamecontrolpoints", "allActivitiesCitygamecontrolpoints", new UnmodifiableMapBuilder(1)
        .put("condition", new UnmodifiableMapBuilder(1)
          .put("id", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Built on the first toString call. It is transient, so it is not serialized, and volatile, so
     * other threads see the stored string.
     */
    private transient volatile String toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. A thread that reads true through this volatile flag therefore also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    final AllActivitiesCitygamecontrolpoints allActivitiesCitygamecontrolpoints;

    public Data(AllActivitiesCitygamecontrolpoints allActivitiesCitygamecontrolpoints) {
      this.allActivitiesCitygamecontrolpoints = allActivitiesCitygamecontrolpoints;
    }

    public AllActivitiesCitygamecontrolpoints getAllActivitiesCitygamecontrolpoints() {
      return this.allActivitiesCitygamecontrolpoints;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "allActivitiesCitygamecontrolpoints=" + allActivitiesCitygamecontrolpoints
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityGamesPointDescriptionQuery.Data) {
        CityGamesPointDescriptionQuery.Data that = (CityGamesPointDescriptionQuery.Data) o;
        return ((this.allActivitiesCitygamecontrolpoints == null) ? (that.allActivitiesCitygamecontrolpoints == null) : this.allActivitiesCitygamecontrolpoints.equals(that.allActivitiesCitygamecontrolpoints));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null field, h is 1 * 1000003 = 1000003 XOR 0, so every such Data
      // hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesCitygamecontrolpoints == null) ? 0 : allActivitiesCitygamecontrolpoints.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * One nested mapper per Data.Mapper, reused for each response this mapper reads.
       */
      final AllActivitiesCitygamecontrolpoints.Mapper allActivitiesCitygamecontrolpointsMapper = new AllActivitiesCitygamecontrolpoints.Mapper();

      @Override
      public CityGamesPointDescriptionQuery.Data map(ResponseReader reader) {
        // FIELDS[0] gives the reader the response key and arguments to read. The anonymous
        // ObjectReader passes the nested reader on to the list-object mapper.
        final AllActivitiesCitygamecontrolpoints allActivitiesCitygamecontrolpoints = (AllActivitiesCitygamecontrolpoints) reader.readObject(CityGamesPointDescriptionQuery.Data.FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesCitygamecontrolpoints read(ResponseReader reader) {
            return allActivitiesCitygamecontrolpointsMapper.map(reader);
          }
        });
        return new CityGamesPointDescriptionQuery.Data(allActivitiesCitygamecontrolpoints);
      }
    }

    /**
     * Always throws, so this Data cannot be written out through a ResponseFieldMarshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * The object that wraps the list of matching control points.
   */
  public static class AllActivitiesCitygamecontrolpoints {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    private transient volatile String toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final List<Node> nodes;

    /**
     * Both values are required: a null __typename or nodes throws NullPointerException here during
     * mapping, which matches the false flags in FIELDS.
     */
    public AllActivitiesCitygamecontrolpoints(String typename, List<Node> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> getNodes() {
      return this.nodes;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AllActivitiesCitygamecontrolpoints{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityGamesPointDescriptionQuery.AllActivitiesCitygamecontrolpoints) {
        CityGamesPointDescriptionQuery.AllActivitiesCitygamecontrolpoints that = (CityGamesPointDescriptionQuery.AllActivitiesCitygamecontrolpoints) o;
        // Needs no null checks, because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
          && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = ((1000003 XOR hash(typename)) * 1000003) XOR hash(nodes). int overflow wraps
      // silently. Once stored, the hash does not track later changes inside the nodes list.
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

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * One Node mapper, reused for every list item.
       */
      final Node.Mapper nodeMapper = new Node.Mapper();

      @Override
      public AllActivitiesCitygamecontrolpoints map(ResponseReader reader) {
        final String __typename = reader.readString(AllActivitiesCitygamecontrolpoints.FIELDS[0]);
        // readList calls the ListReader once for each element, and each element is read as an
        // object by Node.Mapper. The resulting list goes to the constructor as the reader built
        // it.
        final List<Node> nodes = reader.readList(AllActivitiesCitygamecontrolpoints.FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return (Node) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesCitygamecontrolpoints(__typename, nodes);
      }
    }
  }

  /**
   * One control point. Only its description is exposed through a getter.
   */
  public static class Node {
    /**
     * The fourth argument is false only for __typename, the one value the Node constructor passes
     * through Utils.checkNotNull, so description may be null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.emptyList())
    };

    private transient volatile String toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final String description;

    /**
     * Only typename is checked, so a missing description stays null.
     */
    public Node(String typename, String description) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.description = description;
    }

    public String getDescription() {
      return this.description;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Node{"
          + "__typename=" + typename + ", "
          + "description=" + description
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityGamesPointDescriptionQuery.Node) {
        CityGamesPointDescriptionQuery.Node that = (CityGamesPointDescriptionQuery.Node) o;
        // typename is compared directly. A null description equals only another null description.
        return this.typename.equals(that.typename)
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the list object. A null description contributes 0 after the second multiply
      // by 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(Node.FIELDS[0]);
        // description is read with reader.a like __typename, because both entries are built with
        // ResponseField.forString.
        final String description = reader.readString(Node.FIELDS[1]);
        return new Node(__typename, description);
      }
    }
  }

  /**
   * Collects the id one call at a time and makes a query from it.
   */
  public static final class Builder {
    /**
     * Starts from Input.absent(), so build() without any id() call passes that value on.
     */
    private Input id = Input.absent();

    Builder() {
    }

    public CityGamesPointDescriptionQuery.Builder id(Object id) {
      // Every call wraps its argument with Input.fromNullable, null included, and replaces the earlier
      // value. Only the last call counts.
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * The constructor's null check on the Input cannot fail here, since the field starts as a
     * wrapper and id() always stores a wrapper.
     */
    public CityGamesPointDescriptionQuery build() {
      return new CityGamesPointDescriptionQuery(id);
    }
  }
}
