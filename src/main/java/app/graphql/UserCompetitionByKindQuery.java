/*
 * Defines a GraphQL query that fetches the competition value of each allWhoJoinedCompetitions node
 * matching a usr and competitionKind condition, filtered to competitionIsDisplayedUntil at or
 * after a given instant. The constructor wraps three Input values in Variables. Variables exposes
 * the defined ones as a map and, through marshaller, writes them with their scalar types when the
 * request body is composed. For the response, Data.Mapper reads allWhoJoinedCompetitions,
 * AllWhoJoinedCompetitions.Mapper reads its node list, and Node.Mapper reads each competition. The
 * mapped objects compute toString and hashCode once and reuse them, and they cannot be marshalled
 * back into a request.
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
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserCompetitionByKindQuery extends ApolloQuery {
  /**
   * Each of the three variables has a default declared in the document. Under GraphQL rules, a
   * variable left out of the request takes that default on the server.
   */
  public static final java.lang.String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UserCompetitionByKind($usr: BigInt = \"\", $competitionKind: String = \"\", $greaterThanOrEqualTo: Datetime = \"\") {\n"
          + "  allWhoJoinedCompetitions(condition: {usr: $usr, competitionKind: $competitionKind}, filter: {competitionIsDisplayedUntil: {greaterThanOrEqualTo: $greaterThanOrEqualTo}}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      competition\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * name() returns this shared instance. Its text matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public java.lang.String name() {
      return "UserCompetitionByKind";
    }
  };

  private final UserCompetitionByKindQuery.Variables variables;

  /**
   * The Input wrappers must not be null themselves. To leave a variable out, pass an Input whose
   * defined flag is false.
   */
  public UserCompetitionByKindQuery(Input usr, Input competitionKind, Input greaterThanOrEqualTo) {
    Utils.checkNotNull(usr, "usr == null");
    Utils.checkNotNull(competitionKind, "competitionKind == null");
    Utils.checkNotNull(greaterThanOrEqualTo, "greaterThanOrEqualTo == null");
    this.variables = new UserCompetitionByKindQuery.Variables(usr, competitionKind, greaterThanOrEqualTo);
  }

  @Override
  public java.lang.String operationId() {
    // This is a constant and is not computed from QUERY_DOCUMENT, so editing the document leaves
    // this value unchanged.
    return "f60923e965d4c995f00df99bc325116dba4843d658268c42b369e8292ab6a2d1";
  }

  @Override
  public java.lang.String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserCompetitionByKindQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the client passes back the Data built by responseFieldMapper, and adaptData
    // returns it unchanged.
    return adaptData((Data) data);
  }

  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean prettifyOutput, boolean clientDebugMetadata,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and the scalar adapters to the Apollo composer. The adapters are
    // needed here, because usr and greaterThanOrEqualTo are custom-typed.
    return OperationRequestBodyComposer.compose(this, prettifyOutput, clientDebugMetadata, scalarTypeAdapters);
  }

  /**
   * Keeps the three Inputs and builds two views of them: valueMap for the client and marshaller
   * for the request body. Both views skip any Input whose defined flag is false.
   */
  public static final class Variables extends Operation.Variables {
    private final Input usr;

    private final Input competitionKind;

    private final Input greaterThanOrEqualTo;

    /**
     * Filled once in the constructor. LinkedHashMap keeps insertion order, so the keys come out as
     * usr, competitionKind, greaterThanOrEqualTo. The map is transient, so serialisation skips it.
     */
    private final transient Map<java.lang.String, Object> valueMap = new LinkedHashMap<java.lang.String, Object>();

    Variables(Input usr, Input competitionKind, Input greaterThanOrEqualTo) {
      this.usr = usr;
      this.competitionKind = competitionKind;
      this.greaterThanOrEqualTo = greaterThanOrEqualTo;
      // An Input that is defined but holds null is still put, so its key maps to null. An
      // undefined Input is left out altogether.
      if (usr.defined) {
        this.valueMap.put("usr", usr.value);
      }
      if (competitionKind.defined) {
        this.valueMap.put("competitionKind", competitionKind.value);
      }
      if (greaterThanOrEqualTo.defined) {
        this.valueMap.put("greaterThanOrEqualTo", greaterThanOrEqualTo.value);
      }
    }

    @Override
    public Map<java.lang.String, Object> valueMap() {
      // Returns a read-only view over the same map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (usr.defined) {
            writer.writeCustom("usr", app.filter.ScalarType.BIGINT, usr.value != null ? usr.value : null);
          }
          if (competitionKind.defined) {
            // The cast requires competitionKind.value to be a String or null. Any other type fails
            // with a ClassCastException when the body is written.
            writer.writeString("competitionKind", (java.lang.String) competitionKind.value);
          }
          if (greaterThanOrEqualTo.defined) {
            writer.writeCustom("greaterThanOrEqualTo", ScalarType.DATETIME, greaterThanOrEqualTo.value != null ? greaterThanOrEqualTo.value : null);
          }
        }
      };
    }
  }

  /**
   * Root of the mapped response. allWhoJoinedCompetitions is built with the optional flag set to
   * true, so it may be null, and equals and hashCode guard for that.
   */
  public static class Data implements Operation.Data {
    /**
     * This argument tree mirrors the condition and filter in QUERY_DOCUMENT. Each variableName
     * must equal a key used by Variables, or the argument would refer to a variable that is never
     * sent. Every number passed to UnmodifiableMapBuilder equals the count of entries added at that level.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("allWhoJoinedCompetitions", "allWhoJoinedCompetitions", new UnmodifiableMapBuilder(2)
        .put("condition", new UnmodifiableMapBuilder(2)
          .put("usr", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "usr")
          .build())
          .put("competitionKind", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "competitionKind")
          .build())
        .build())
        .put("filter", new UnmodifiableMapBuilder(1)
          .put("competitionIsDisplayedUntil", new UnmodifiableMapBuilder(1)
            .put("greaterThanOrEqualTo", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "greaterThanOrEqualTo")
            .build())
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    final AllWhoJoinedCompetitions allWhoJoinedCompetitions;

    /**
     * These caches are transient, so serialisation skips them, and volatile, so other threads see
     * them once written. $hashCodeMemoized is set after $hashCode, so reading true guarantees the
     * hash is ready.
     */
    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AllWhoJoinedCompetitions allWhoJoinedCompetitions) {
      this.allWhoJoinedCompetitions = allWhoJoinedCompetitions;
    }

    public AllWhoJoinedCompetitions getAllWhoJoinedCompetitions() {
      return this.allWhoJoinedCompetitions;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allWhoJoinedCompetitions=" + allWhoJoinedCompetitions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.allWhoJoinedCompetitions == null) ? (that.allWhoJoinedCompetitions == null) : this.allWhoJoinedCompetitions.equals(that.allWhoJoinedCompetitions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // When allWhoJoinedCompetitions is null the result is 1 * 1000003 ^ 0 = 1000003. Otherwise
        // it is 1000003 xor the child's hash.
        h ^= (allWhoJoinedCompetitions == null) ? 0 : allWhoJoinedCompetitions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final AllWhoJoinedCompetitions.Mapper allWhoJoinedCompetitionsFieldMapper = new AllWhoJoinedCompetitions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested reader on to the shared
        // AllWhoJoinedCompetitions.Mapper. The cast is needed because the reader is used without a
        // type parameter.
        final AllWhoJoinedCompetitions allWhoJoinedCompetitions = (AllWhoJoinedCompetitions) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
          @Override
          public AllWhoJoinedCompetitions read(ResponseReader reader) {
            return allWhoJoinedCompetitionsFieldMapper.map(reader);
          }
        });
        return new Data(allWhoJoinedCompetitions);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Response data here is read-only: any attempt to serialise a Data ends with this exception.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Both fields are marked non-optional and checked in the constructor, so equals and hashCode use
   * them without null checks.
   */
  public static class AllWhoJoinedCompetitions {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final java.lang.String __typename;

    /**
     * A raw List of the Node objects built by Node.Mapper, stored as passed in. Cached toString
     * and hashCode would not follow later changes to it.
     */
    final List nodes;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllWhoJoinedCompetitions(java.lang.String __typename, List nodes) {
      // A missing required field fails here with the given message, so no object is ever built
      // with a null __typename or nodes.
      this.__typename = (java.lang.String) Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = (List) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List getNodes() {
      return this.nodes;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "AllWhoJoinedCompetitions{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof AllWhoJoinedCompetitions) {
        AllWhoJoinedCompetitions that = (AllWhoJoinedCompetitions) o;
        return this.__typename.equals(that.__typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        // With a as the hash of __typename and b as the hash of nodes, the result is (1000003 ^ a)
        // * 1000003 ^ b. Int overflow wraps silently.
        h *= 1000003;
        h ^= nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllWhoJoinedCompetitions map(ResponseReader reader) {
        final java.lang.String __typename = reader.readString($responseFields[0]);
        // readList calls read once per element and sends each element through the one shared
        // Node.Mapper, so the list keeps the server's order.
        final List nodes = reader.readList($responseFields[1], new ResponseReader.ListReader() {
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
        return new AllWhoJoinedCompetitions(__typename, nodes);
      }
    }
  }

  /**
   * One joined row. __typename is required and checked; competition is optional, so it may be null
   * and is compared and hashed with null guards.
   */
  public static class Node {
    /**
     * Node.Mapper reads index 0 as a string. It reads index 1 through a CustomTypeField cast,
     * which works only because that entry is built with forCustomType.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("competition", "competition", null, true, ScalarType.BIGINT, Collections.emptyList())
    };

    final java.lang.String __typename;

    /**
     * Holds whatever the BIGINT adapter produced, typed as Object, or null when the server sends
     * no value.
     */
    final Object competition;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(java.lang.String __typename, Object competition) {
      this.__typename = (java.lang.String) Utils.checkNotNull(__typename, "__typename == null");
      this.competition = competition;
    }

    public Object getCompetition() {
      return this.competition;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "competition=" + competition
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
        return this.__typename.equals(that.__typename)
         && ((this.competition == null) ? (that.competition == null) : this.competition.equals(that.competition));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null competition adds 0. With a as the hash of __typename, the result is then (1000003
        // ^ a) * 1000003.
        h ^= (competition == null) ? 0 : competition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public Node map(ResponseReader reader) {
        final java.lang.String __typename = reader.readString($responseFields[0]);
        // The value is converted through the adapter registered for BIGINT and may be null, which
        // the constructor accepts for this field.
        final Object competition = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Node(__typename, competition);
      }
    }
  }
}
