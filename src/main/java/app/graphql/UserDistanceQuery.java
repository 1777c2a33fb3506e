/*
 * Builds a GraphQL query that fetches rank, distance and points rows from allRankByCompetitions,
 * filtered by a competition and a user, and maps the JSON response into immutable value objects. A
 * caller constructs it with two Input values. Variables records which of them are defined, and
 * both its value map and its marshaller emit only those, writing them as the BIGINT custom scalar.
 * Apollo's OperationRequestBodyComposer builds the request body from this object. The response
 * goes through Data.Mapper, which hands the allRankByCompetitions object to
 * AllRankByCompetitions.Mapper, and that mapper maps each list item with Node.Mapper; wrapData
 * then passes the mapped Data through adaptData unchanged.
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

public final class UserDistanceQuery extends ApolloQuery {
  /**
   * Minified once when the class loads and returned as-is by queryDocument. The variable names
   * competition and usr here must match the keys Variables writes and the variableName entries in
   * Data.FIELDS.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserDistance($competition: BigInt = \"\", $usr: BigInt = \"\") {\n"
        + "  allRankByCompetitions(condition: {competition: $competition, usr: $usr}) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      rank\n"
        + "      distance\n"
        + "      points\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same object for every query.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserDistance";
    }
  };

  private final Variables variables;

  /**
   * Neither Input may be null; Utils.checkNotNull rejects null with the given message. An absent
   * variable is expressed by an Input whose defined flag is false.
   */
  public UserDistanceQuery(final Input competition, final Input usr) {
    Utils.checkNotNull(competition, "competition == null");
    Utils.checkNotNull(usr, "usr == null");
    this.variables = new Variables(competition, usr);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A constant identifier, the same for every instance and not computed here from
    // OPERATION_DOCUMENT.
    return "db8b58f6306e145f2ebfa4f4632c4542dd52555a7f6a1cc0a6ba3e4e5a4f3b3a";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Identity hook: wrapData routes every mapped result through here, so changing this return value
   * changes what callers receive.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean useCache, boolean prefetch, ScalarTypeAdapters adapters) {
    // The composer reads the name, document and variables from this object; the adapters decide
    // how the BIGINT variable values are serialized.
    return OperationRequestBodyComposer.compose(this, useCache, prefetch, adapters);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast holds when the data comes from the mapper returned by responseFieldMapper, which
    // always builds Data; any other Operation.Data subtype would raise ClassCastException.
    return adaptData((Data) data);
  }

  public static final class Variables extends Operation.Variables {
    private final Input competition;

    private final Input usr;

    /**
     * Insertion-ordered, so competition always precedes usr when both are present; transient keeps
     * it out of Java serialization.
     */
    private final transient Map<String, Object> values = new LinkedHashMap<>();

    Variables(final Input competition, final Input usr) {
      this.competition = competition;
      this.usr = usr;
      // An undefined Input is left out of the map entirely, while a defined Input holding null is
      // stored with a null value. For example, competition defined as 5 with usr undefined gives
      // {competition=5}.
      if (competition.defined) {
        this.values.put("competition", competition.value);
      }
      if (usr.defined) {
        this.values.put("usr", usr.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // Uses the same defined checks as the constructor, so the written variables agree with
          // valueMap; a defined null is still written, as a null BIGINT.
          if (competition.defined) {
            writer.writeCustom("competition", ScalarType.BIGINT, competition.value != null ? competition.value : null);
          }
          if (usr.defined) {
            writer.writeCustom("usr", ScalarType.BIGINT, usr.value != null ? usr.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map filled in the constructor.
      return Collections.unmodifiableMap(values);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry: an object field whose condition argument takes competition and usr by
     * variable reference. The true flag marks the field as nullable.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allRankByCompetitions", "allRankByCompetitions", new UnmodifiableMapBuilder(1)
          .put("condition", new UnmodifiableMapBuilder(2)
          .put("competition", new UnmodifiableMapBuilder(2).put("kind", "Variable")
            .put("variableName", "competition").build())
          .put("usr", new UnmodifiableMapBuilder(2).put("kind", "Variable")
          .put("variableName", "usr").build()).build()).build(), true, Collections.emptyList())
    };

    final AllRankByCompetitions allRankByCompetitions;

    /**
     * These three caches are filled lazily; hashCodeComputed separates an unset cache from a real
     * hash of 0.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Accepts null, which matches the nullable field declared in FIELDS.
     */
    public Data(AllRankByCompetitions allRankByCompetitions) {
        this.allRankByCompetitions = allRankByCompetitions;
    }

    public AllRankByCompetitions getAllRankByCompetitions() {
        return this.allRankByCompetitions;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Data) {
          Data that = (Data) obj;
          return ((this.allRankByCompetitions == null) ? (that.allRankByCompetitions == null)
              : this.allRankByCompetitions.equals(that.allRankByCompetitions));

        }
        return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash, but each derives the same number from the same
      // final field. With a null field the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (allRankByCompetitions == null) ? 0 : allRankByCompetitions.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
        // Built on the first call and reused on later calls.
        if (cachedToString == null) {
          cachedToString = "Data{"
                  + "allRankByCompetitions=" + allRankByCompetitions
              + "}";
        }
        return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper {

      /**
       * Created once per Data.Mapper and reused for each map call.
       */
      final AllRankByCompetitions.Mapper allRankByCompetitionsMapper = new AllRankByCompetitions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
          // The anonymous ObjectReader delegates the nested object to the child mapper; its result
          // becomes the single constructor argument.
          final AllRankByCompetitions allRankByCompetitions = (AllRankByCompetitions) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
            @Override
            public AllRankByCompetitions read(ResponseReader reader) {
                return allRankByCompetitionsMapper.map(reader);
            }
          });
          return new Data(allRankByCompetitions);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Always throws, so any attempt to write Data back out fails with
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  public static class AllRankByCompetitions {
      /**
       * Both fields are declared non-null by the false flag, which matches the constructor's
       * checks.
       */
      static final ResponseField[] FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
      };

      final String typename;

      /**
       * A raw list whose items are the Node objects produced by Node.Mapper.
       */
      final List nodes;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * equals and hashCode use typename and nodes directly, without null checks. Both are passed
       * through Utils.checkNotNull with matching messages.
       */
      public AllRankByCompetitions(String typename, List nodes) {
          // A null value for either field throws here, so equals, hashCode and toString can use
          // both fields without null checks.
          this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
          this.nodes = (List) Utils.checkNotNull(nodes, "nodes == null");
      }

      /**
       * Returns the stored list itself, typed as List<Node> from the raw field.
       */
      public List<Node> getNodes() {
          return this.nodes;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof AllRankByCompetitions) {
          AllRankByCompetitions that = (AllRankByCompetitions) obj;
          // Element-wise list equality, so the result depends on Node.equals.
          return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);

        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          // Each field is mixed in by multiplying by 1000003 and then XOR-ing in its hash. With
          // typename hash t and nodes hash n, the result is ((1000003 ^ t) * 1000003) ^ n, with
          // int overflow wrapping.
          int h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= nodes.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "AllRankByCompetitions{"
                  + "__typename=" + typename + ", "
                  + "nodes=" + nodes
              + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements ResponseFieldMapper {
        final Node.Mapper nodeMapper = new Node.Mapper();

        @Override
        public AllRankByCompetitions map(ResponseReader reader) {
          // Fields are read in FIELDS order, typename before nodes.
          final String typename = reader.readString(FIELDS[0]);
          // Each list item is read as an object and mapped by the one shared Node.Mapper. If
          // readList yields null, the constructor's check throws.
          final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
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
          return new AllRankByCompetitions(typename, nodes);
        }
      }
    }

    public static class Node {
      /**
       * rank is a BIGINT custom scalar, so it is read through the custom type adapter; distance
       * and points are nullable doubles.
       */
      static final ResponseField[] FIELDS = {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forCustomType("rank", "rank", null, true, ScalarType.BIGINT, Collections.emptyList()),
          ResponseField.forDouble("distance", "distance", null, true, Collections.emptyList()),
          ResponseField.forDouble("points", "points", null, true, Collections.emptyList())
      };

      final String typename;

      /**
       * Holds whatever value the BIGINT adapter produced, so its runtime class depends on the
       * registered adapter.
       */
      final Object rank;

      final Double distance;

      final Double points;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Only typename goes through Utils.checkNotNull. rank, distance and points may each be null.
       */
      public Node(String typename, Object rank, Double distance, Double points) {
          this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
          this.rank = rank;
          this.distance = distance;
          this.points = points;
      }

      public Double getDistance() {
          return this.distance;
      }

      public Object getRank() {
          return this.rank;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Node) {
          Node that = (Node) obj;
          // Each nullable field treats null and null as equal. Double.equals treats two NaN values
          // as equal and 0.0 as unequal to -0.0.
          return this.typename.equals(that.typename)
              && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
              && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
              && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
        }

        return false;
      }

      @Override
      public int hashCode() {
        // Four multiply-and-XOR rounds, where a null field adds 0. A node with all optional fields
        // null and typename hash t hashes to (1000003 ^ t) * 1000003 * 1000003 * 1000003 in int
        // arithmetic.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= typename.hashCode();
          h *= 1000003;
          h ^= (rank == null) ? 0 : rank.hashCode();
          h *= 1000003;
          h ^= (distance == null) ? 0 : distance.hashCode();
          h *= 1000003;
          h ^= (points == null) ? 0 : points.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        // Built on the first call and reused on later calls.
        if (cachedToString == null) {
          cachedToString = "Node{"
                  + "__typename=" + typename + ", "
                  + "rank=" + rank + ", "
                  + "distance=" + distance + ", "
                  + "points=" + points
              + "}";
        }
        return cachedToString;
      }
      public static final class Mapper implements ResponseFieldMapper {
        @Override
        public Node map(ResponseReader reader) {
          final String typename = reader.readString(FIELDS[0]);
          // The cast is needed because readCustomType takes a CustomTypeField, and FIELDS[1] was
          // built with forCustomType.
          final Object rank = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
          final Double distance = reader.readDouble(FIELDS[2]);
          final Double points = reader.readDouble(FIELDS[3]);
          // Only typename is checked for null, so a response row missing rank, distance or points
          // still yields a Node.
          return new Node(typename, rank, distance, points);
        }
      }
    }
}
