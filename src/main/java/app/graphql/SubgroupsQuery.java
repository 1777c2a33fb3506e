/*
 * Builds the Subgroups GraphQL request for one BigInt variable, groupId, and maps the JSON reply
 * into immutable value objects. A caller supplies an Input, and Variables keeps it and sends it
 * only when it is defined. The query text, name and id describe the request to the Apollo runtime.
 * On reply, responseFieldMapper hands a Data.Mapper to the reader, which walks the RESPONSE_FIELDS
 * of Data, AllActivitiesSubgroups and Node in turn, nesting one mapper inside the next. Each value
 * class caches its toString and hashCode in volatile fields, which holds only because every data
 * field is final.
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
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SubgroupsQuery extends ApolloQuery {
  /**
   * Minified once at class load and returned by queryDocument for every instance. The field names
   * requested here must line up with the RESPONSE_FIELDS names the mappers below read, or mapping
   * the reply fails.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query Subgroups($groupId: BigInt = \"\") {\n"
        + "  allActivitiesSubgroups(condition: {groupId: $groupId}) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name declared in QUERY_DOCUMENT.
      return "Subgroups";
    }
  };

  private final Variables variables;

  public SubgroupsQuery(Input groupId) {
    // Only the Input wrapper must be non-null. An undefined Input is accepted, and groupId is then
    // left out of both valueMap and the marshalled variables.
    Utils.checkNotNull(groupId, "groupId == null");
    variables = new Variables(groupId);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Casts without a check, so any other Operation.Data implementation throws ClassCastException.
    return mapData((Data) data);
  }

  @Override
  public ByteString composeRequestBody(boolean flag, boolean otherFlag, ScalarTypeAdapters context) {
    // Delegates to the library composer and passes both flags and the scalar adapters through
    // unchanged. The adapters are what give the BIGINT groupId its JSON form.
    return OperationRequestBodyComposer.compose(this, flag, otherFlag, context);
  }

  @Override
  public String operationId() {
    // A fixed identifier that is the same for every instance, whatever groupId holds.
    return "627f7ee6b30bab294616d12c3f2f4f950b7b8351e2221c6429bbdfc302c7611d";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call, and that mapper builds its own
    // AllActivitiesSubgroups.Mapper and Node.Mapper, so no mapper state is shared between calls.
    return new Data.Mapper();
  }

  public Data mapData(Data data) {
    // Returns its argument unchanged, so wrapData yields the same Data the mapper built.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final Input<Object> groupId;

    /**
     * Insertion-ordered and filled only in the constructor, so it reflects groupId as it was at
     * construction.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Object> groupId) {
      this.groupId = groupId;
      // This defined check and the one in marshal keep valueMap and the written variables in step,
      // so both contain groupId or both omit it. A defined Input holding null puts a null value
      // under groupId.
      if (groupId.defined) {
        valueMap.put("groupId", groupId.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (groupId.defined) {
            // Written as the BIGINT custom scalar, so the adapter registered for that type in the
            // request's ScalarTypeAdapters decides how the value appears in JSON.
            writer.writeCustom("groupId", ScalarType.BIGINT, groupId.value != null ? groupId.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and put or remove on it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field with one argument, condition, whose groupId refers to the variable groupId rather
     * than a literal. Each count passed to new UnmodifiableMapBuilder equals the number of .put entries chained on
     * it (1, 1, 2).
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("allActivitiesSubgroups", "allActivitiesSubgroups", new UnmodifiableMapBuilder(1)
        .put("condition", new UnmodifiableMapBuilder(1)
          .put("groupId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "groupId").build()
          ).build()
        ).build(), true, Collections.EMPTY_LIST)
    };

    /**
     * May be null because the field is declared optional (true) in RESPONSE_FIELDS. This is why
     * equals and hashCode test it for null.
     */
    final AllActivitiesSubgroups allActivitiesSubgroups;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is legal and cannot mean "not yet
     * computed". cachedHashCode is written before this volatile flag, so a thread that sees true
     * also sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(AllActivitiesSubgroups allActivitiesSubgroups) {
      this.allActivitiesSubgroups = allActivitiesSubgroups;
    }

    public AllActivitiesSubgroups getAllActivitiesSubgroups() {
      return allActivitiesSubgroups;
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but both get equal text because
      // allActivitiesSubgroups is final, so the race only costs extra work.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "allActivitiesSubgroups=" + allActivitiesSubgroups
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // A null-safe comparison, under which two Data objects whose fields are both null are
        // equal.
        return ((this.allActivitiesSubgroups == null) ? (that.allActivitiesSubgroups == null) : this.allActivitiesSubgroups.equals(that.allActivitiesSubgroups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a null field the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (allActivitiesSubgroups == null) ? 0 : allActivitiesSubgroups.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AllActivitiesSubgroups.Mapper allActivitiesSubgroupsMapper = new AllActivitiesSubgroups.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the object at RESPONSE_FIELDS[0] and hands its nested reader to
        // allActivitiesSubgroupsMapper, which builds the child value before Data wraps it.
        final AllActivitiesSubgroups allActivitiesSubgroups = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AllActivitiesSubgroups>() {
          @Override
          public AllActivitiesSubgroups read(ResponseReader reader) {
            return allActivitiesSubgroupsMapper.map(reader);
          }
        });
        return new Data(allActivitiesSubgroups);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data can only be built from a reply, and any caller that tries to serialize it back gets
      // this exception.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  public static class AllActivitiesSubgroups {
    /**
     * Order matters, because the Mapper reads index 0 as __typename and index 1 as nodes. Both are
     * declared non-optional (false), which matches the null checks in the constructor.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.EMPTY_LIST),
      ResponseField.forList("nodes", "nodes", null, false, Collections.EMPTY_LIST)
    };

    final String typename;

    final List<Node> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesSubgroups(String typename, List<Node> nodes) {
      // A null __typename or nodes fails construction here instead of later in equals or hashCode,
      // which dereference both without checking.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AllActivitiesSubgroups{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesSubgroups) {
        AllActivitiesSubgroups that = (AllActivitiesSubgroups) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // The multiply-then-xor chain folds in each field in turn, and int arithmetic wraps on
        // overflow. Starting from h = 1, the first multiply gives 1000003 before typename's hash
        // is xored in.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllActivitiesSubgroups> {
      final Node.Mapper nodeMapper = new Node.Mapper();

      @Override
      public AllActivitiesSubgroups map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // Each list item is read as an object and passed to the shared nodeMapper, so every
        // element of nodes becomes a checked Node.
        final List<Node> nodes = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesSubgroups(typename, nodes);
      }
    }
  }

  public static class Node {
    /**
     * Index 1 must stay a custom-type field for the cast in Mapper.map. Indices 0, 1 and 2 are
     * read as __typename, id and name.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.EMPTY_LIST),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.EMPTY_LIST),
      ResponseField.forString("name", "name", null, false, Collections.EMPTY_LIST)
    };

    final String typename;

    /**
     * Holds whatever Java object the BIGINT adapter produced, so equals and hashCode on Node
     * depend on that object's own equals and hashCode.
     */
    final Object id;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String typename, Object id, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // All three fields are required, so a reply with a null id or name stops mapping here with
      // an exception.
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public Object getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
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

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        // Each read takes its field by descriptor from RESPONSE_FIELDS, so the indices used here
        // must match that array's order.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // The cast needs RESPONSE_FIELDS[1] to be a ResponseField.CustomTypeField, so keep id declared with ResponseField.forCustomType
        // and ScalarType.BIGINT. id stays an Object because no Java type is fixed for the scalar
        // here.
        final Object id = (Object) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String name = reader.readString(RESPONSE_FIELDS[2]);
        return new Node(typename, id, name);
      }
    }
  }
}
