/*
 * Builds one GraphQL read request for a competition, keyed by an id and a user id, and turns its
 * JSON response into a tree of immutable value objects. The query object keeps both inputs in
 * Variables, which marshals them into the request body and also exposes them as a map.
 * composeRequestBody hands the query to the Apollo composer, which pulls the document, operation
 * id, name and variables back through the overridden getters. On the response side, DataMapper
 * reads the three root fields in FIELDS order and passes each nested object or list item to the
 * mapper of the matching nested class, down to CityGroup and PhotoNode. Each nested response class
 * builds its hash and string once and keeps them in transient volatile cache fields.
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

/**
 * The only per-instance state is the Variables object built in the constructor, and each getter
 * returns either a static constant or that object, so one instance can be composed into a request
 * body more than once with the same result.
 */
public final class ChallengeDetailsShortQuery extends ApolloQuery {
  /**
   * Minified once, when the class loads. Every response name that a mapper reads through a FIELDS
   * entry must be selected at the same nesting level in this text, or the reader finds no value
   * for it. Both variables declare defaults, so under GraphQL rules a variable left out of the
   * request takes that default on the server.
   */
  public static final String document = QueryDocumentMinifier.minify("query ChallengeDetailsShort($id: BigInt = \"1422\", $userId: BigInt = \"59\") {\n  allActivitiesCompetitions(condition: {id: $id}) {\n    __typename\n    nodes {\n      __typename\n      name\n      activitiesCompetitionCitiesByCompetitionId {\n        __typename\n        nodes {\n          __typename\n          activitiesCityByCityId {\n            __typename\n            id\n            name\n            cityGroupId\n            activitiesCitygroupByCityGroupId {\n              __typename\n              id\n              name\n              email\n              numberOfResidents\n            }\n          }\n        }\n      }\n      activitiesPhotosByCompetitionId {\n        __typename\n        nodes {\n          __typename\n          image\n        }\n      }\n    }\n  }\n  allCompetitionGroupTypes(condition: {competitionId: $id}) {\n    __typename\n    nodes {\n      __typename\n      groupTypeId\n      groupTypeName\n    }\n  }\n  allRankByCompetitions(condition: {competition: $id, usr: $userId}) {\n    __typename\n    nodes {\n      __typename\n      rank\n      distance\n      points\n    }\n  }\n}");

  /**
   * Shared instance returned by name(). The string must equal the operation name written in
   * document, because GraphQL servers pick the named operation from the document by that name.
   */
  public static final OperationName operation = new OperationName() {
    @Override
    public String name() {
      return "ChallengeDetailsShort";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so the marshalled body
   * and the value map both come from the same two inputs.
   */
  private final Variables variables;

  /**
   * Both wrappers pass through Utils.checkNotNull before Variables is built. Variables reads id.defined and
   * userId.defined without a null check, so it relies on both being non-null.
   */
  public ChallengeDetailsShortQuery(Input id, Input userId) {
    // The id check runs first, so when both arguments are null the reported message names id.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new Variables(id, userId);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast expects this query's own Data class; a Data object from any other operation fails
    // here with ClassCastException before identityData hands it back.
    return identityData((Data) data);
  }

  @Override
  public ByteString composeRequestBody(boolean persistQueries, boolean includeDocument, ScalarTypeAdapters typeAdapters) {
    // The composer reads queryDocument, operationId, name and variables from this object; the two
    // flags choose whether the persisted id, the document text, or both go into the body.
    return OperationRequestBodyComposer.compose(this, persistQueries, includeDocument, typeAdapters);
  }

  @Override
  public String operationId() {
    // Constant identifier returned for persisted-query requests; the composer uses it when
    // persistQueries is set.
    return "597956c6f40633a5b27d01ba502125c9431ce865f13c06e64d8e0af5d6a13e06";
  }

  @Override
  public String queryDocument() {
    // Returns the same minified string on every call, never a rebuilt copy.
    return document;
  }

  /**
   * Returns its argument unchanged; wrapData goes through it so the wrapped value is the same Data
   * object the mapper built.
   */
  public Data identityData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh DataMapper per call. Its child mappers hold only other mappers as fields, so no
    // state from one response carries into the next.
    return new Data.DataMapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return ChallengeDetailsShortQuery.operation;
  }

  /**
   * Keeps the two Input wrappers for marshalling and, beside them, a map of only the defined
   * inputs. Both views skip an undefined Input in the same way, so the variables written into the
   * body and those listed by valueMap() match.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so id comes before userId when the map is iterated;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input idInput;

    private final Input userIdInput;

    Variables(Input id, Input userId) {
      this.idInput = id;
      this.userIdInput = userId;
      // An Input whose defined flag is false is left out of the map rather than stored as null,
      // which lets the server fall back to the document default; a defined Input with a null value
      // is stored as an explicit null entry.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter inputWriter) throws IOException {
          // Writes id and then userId as BIGINT custom scalars, each only if its Input is defined,
          // mirroring the constructor. Example: id defined and userId undefined writes just the id
          // entry, and valueMap() holds just id.
          if (ChallengeDetailsShortQuery.Variables.this.idInput.defined) {
            inputWriter.writeCustom("id", ScalarType.BIGINT, ChallengeDetailsShortQuery.Variables.this.idInput.value != null ? ChallengeDetailsShortQuery.Variables.this.idInput.value : null);
          }
          if (ChallengeDetailsShortQuery.Variables.this.userIdInput.defined) {
            inputWriter.writeCustom("userId", ScalarType.BIGINT, ChallengeDetailsShortQuery.Variables.this.userIdInput.value != null ? ChallengeDetailsShortQuery.Variables.this.userIdInput.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view; put or remove through it throws UnsupportedOperationException,
      // so callers cannot change what marshal writes.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root Query
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument map must name the variables declared in document. allActivitiesCompetitions
     * and allCompetitionGroupTypes bind their condition key to $id. allRankByCompetitions binds
     * competition to $id and usr to $userId. Each new UnmodifiableMapBuilder(n) is followed by exactly n calls to
     * b, so the rank condition map takes 2. The boolean after each map is true for all three
     * roots, which is why Data compares them with null checks. DataMapper reads this array by
     * index 0, 1, 2, so reordering it changes which root each read gets.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("allActivitiesCompetitions", "allActivitiesCompetitions", new UnmodifiableMapBuilder(1)
      .put("condition", new UnmodifiableMapBuilder(1).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).build())
      .build(), true, Collections.emptyList()),
      ResponseField.forObject("allCompetitionGroupTypes", "allCompetitionGroupTypes", new UnmodifiableMapBuilder(1)
      .put("condition", new UnmodifiableMapBuilder(1).put("competitionId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).build())
      .build(), true, Collections.emptyList()),
      ResponseField.forObject("allRankByCompetitions", "allRankByCompetitions", new UnmodifiableMapBuilder(1)
      .put("condition", new UnmodifiableMapBuilder(2).put("competition", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).put("usr", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Each root is stored exactly as the mapper read it; the constructor does no null check on any
     * of the three.
     */
    final AllCompetitions allActivitiesCompetitions;

    final AllCompetitionGroupTypes allCompetitionGroupTypes;

    final AllRankByCompetitions allRankByCompetitions;

    /**
     * Null means toString has not run yet. Threads that race here each build the same text from
     * the same final fields, so whichever write lands last is still correct.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * A separate flag, rather than testing cachedHash for 0, marks the hash as computed, so a real
     * hash of 0 is still cached instead of being recomputed on every call.
     */
    private transient volatile boolean hashCached;

    public Data(AllCompetitions allActivitiesCompetitions, AllCompetitionGroupTypes allCompetitionGroupTypes, AllRankByCompetitions allRankByCompetitions) {
      this.allActivitiesCompetitions = allActivitiesCompetitions;
      this.allCompetitionGroupTypes = allCompetitionGroupTypes;
      this.allRankByCompetitions = allRankByCompetitions;
    }

    /**
     * May return null, as may the other two root getters, so callers must check before reading
     * nodes.
     */
    public AllCompetitions getAllActivitiesCompetitions() {
      return allActivitiesCompetitions;
    }

    public AllCompetitionGroupTypes getAllCompetitionGroupTypes() {
      return allCompetitionGroupTypes;
    }

    public AllRankByCompetitions getAllRankByCompetitions() {
      return allRankByCompetitions;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut: the same object is equal to itself without comparing fields.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.allActivitiesCompetitions == null) ? (that.allActivitiesCompetitions == null) : this.allActivitiesCompetitions.equals(that.allActivitiesCompetitions))
         && ((this.allCompetitionGroupTypes == null) ? (that.allCompetitionGroupTypes == null) : this.allCompetitionGroupTypes.equals(that.allCompetitionGroupTypes))
         && ((this.allRankByCompetitions == null) ? (that.allRankByCompetitions == null) : this.allRankByCompetitions.equals(that.allRankByCompetitions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in declaration order: start at 1, multiply by 1000003, XOR in the next
      // field's hash, and repeat; a null field adds 0. Int overflow wraps as Java defines it.
      // Example with all three roots null: after the first multiply h is 1000003, and after the
      // second it wraps to -721379959, with each XOR of 0 leaving h unchanged.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesCompetitions == null) ? 0 : allActivitiesCompetitions.hashCode();
        h *= 1000003;
        h ^= (allCompetitionGroupTypes == null) ? 0 : allCompetitionGroupTypes.hashCode();
        h *= 1000003;
        h ^= (allRankByCompetitions == null) ? 0 : allRankByCompetitions.hashCode();
        // cachedHash is written before hashCached. Because both are volatile, a thread that reads
        // hashCached as true is guaranteed to see the stored hash; with the two writes swapped, a
        // reader could return the default 0.
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Concatenates the three roots with their own toString, so a null root prints as the word
      // null.
      if (cachedString == null) {
        cachedString = "Data{"
          + "allActivitiesCompetitions=" + allActivitiesCompetitions + ", "
          + "allCompetitionGroupTypes=" + allCompetitionGroupTypes + ", "
          + "allRankByCompetitions=" + allRankByCompetitions
          + "}";
      }
      return cachedString;
    }

    /**
     * Holds one child mapper per root field, reused on every map call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final AllCompetitions.AllCompetitionsMapper allActivitiesCompetitionsMapper = new AllCompetitions.AllCompetitionsMapper();

      final AllCompetitionGroupTypes.AllCompetitionGroupTypesMapper allCompetitionGroupTypesMapper = new AllCompetitionGroupTypes.AllCompetitionGroupTypesMapper();

      final AllRankByCompetitions.AllRankByCompetitionsMapper allRankByCompetitionsMapper = new AllRankByCompetitions.AllRankByCompetitionsMapper();

      @Override
      public Data map(ResponseReader responseReader) {
        // The anonymous ObjectReader adapts the child mapper to the callback form readObject
        // takes. FIELDS[0] must stay the allActivitiesCompetitions entry for this read to get the
        // right root.
        final AllCompetitions allActivitiesCompetitions = responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<AllCompetitions>() {
          @Override
          public AllCompetitions read(ResponseReader reader) {
            return allActivitiesCompetitionsMapper.map(reader);
          }
        });
        // Second root, read with FIELDS[1]; each of the three reads uses its own index, so they do
        // not depend on one another.
        final AllCompetitionGroupTypes allCompetitionGroupTypes = responseReader.readObject(Data.FIELDS[1], new ResponseReader.ObjectReader<AllCompetitionGroupTypes>() {
          @Override
          public AllCompetitionGroupTypes read(ResponseReader reader) {
            return allCompetitionGroupTypesMapper.map(reader);
          }
        });
        final AllRankByCompetitions allRankByCompetitions = responseReader.readObject(Data.FIELDS[2], new ResponseReader.ObjectReader<AllRankByCompetitions>() {
          @Override
          public AllRankByCompetitions read(ResponseReader reader) {
            return allRankByCompetitionsMapper.map(reader);
          }
        });
        // Whatever the reader returned, null included, goes straight into the constructor, which
        // accepts null for all three.
        return new Data(allActivitiesCompetitions, allCompetitionGroupTypes, allRankByCompetitions);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Any caller that asks this Data for a marshaller gets UnsupportedOperationException, so a
      // Data can be built from a response but cannot be written back out through this interface.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Holds the allRankByCompetitions result: its __typename and the rank rows, each built from one
   * list item by RankNodeMapper.
   */
  public static class AllRankByCompetitions {
    /**
     * Both entries are flagged false. The constructor passes both values through Utils.checkNotNull, and
     * equals and hashCode dereference them without null checks.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<RankNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public AllRankByCompetitions(String typename, List<RankNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Only a null list is rejected; an empty list passes, so a response with no rank rows still
      // builds.
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    /**
     * Returns the stored list itself; no copy is made here.
     */
    public List<RankNode> getNodes() {
      return nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllRankByCompetitions) {
        AllRankByCompetitions that = (AllRankByCompetitions) o;
        // List.equals compares elements pairwise in order, so the same rank rows in a different
        // order make the two objects unequal.
        return (this.typename.equals(that.typename))
         && (this.nodes.equals(that.nodes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two folding steps: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ nodes.hashCode().
      // List.hashCode depends on element order, which keeps it consistent with equals.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // Built once; later calls return the cached text.
        cachedString = "AllRankByCompetitions{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    /**
     * One RankNodeMapper is created with this mapper and reused for each list item.
     */
    public static final class AllRankByCompetitionsMapper implements ResponseFieldMapper<AllRankByCompetitions> {
      final RankNode.RankNodeMapper rankNodeMapper = new RankNode.RankNodeMapper();

      @Override
      public AllRankByCompetitions map(ResponseReader responseReader) {
        final String typename = responseReader.readString(AllRankByCompetitions.FIELDS[0]);
        // The ListReader is called for the items of the nodes list, each read as an object and
        // passed to rankNodeMapper, so the built list follows the response's item order.
        final List<RankNode> nodes = responseReader.readList(AllRankByCompetitions.FIELDS[1], new ResponseReader.ListReader<RankNode>() {
          @Override
          public RankNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RankNode>() {
              @Override
              public RankNode read(ResponseReader reader) {
                return rankNodeMapper.map(reader);
              }
            });
          }
        });
        // A missing __typename or nodes list makes this constructor throw rather than return a
        // partial wrapper.
        return new AllRankByCompetitions(typename, nodes);
      }
    }
  }

  /**
   * One rank row: the required __typename plus three optional values read from the response.
   */
  public static class RankNode {
    /**
     * rank is declared with ResponseField.forCustomType and CustomType.BIGINT and held as Object. distance and points
     * are read as Double. All three are flagged true, so the constructor leaves them unchecked and
     * each may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("rank", "rank", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forDouble("distance", "distance", null, true, Collections.emptyList()),
      ResponseField.forDouble("points", "points", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Typed Object because the BIGINT adapter decides the runtime class; equals and hashCode go
     * through that object's own methods.
     */
    final Object rank;

    final Double distance;

    final Double points;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public RankNode(String typename, Object rank, Double distance, Double points) {
      // Only typename is checked; the three row values are stored as given, null included.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rank = rank;
      this.distance = distance;
      this.points = points;
    }

    /**
     * BigInt
     */
    public Object getRank() {
      return rank;
    }

    /**
     * May return null, as may getPoints and getRank.
     */
    public Double getDistance() {
      return distance;
    }

    public Double getPoints() {
      return points;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RankNode) {
        RankNode that = (RankNode) o;
        // distance and points are compared with Double.equals, under which NaN equals NaN and 0.0
        // differs from -0.0. typename is dereferenced directly because the constructor passes it
        // through Utils.checkNotNull. If it could ever be null, a check would be needed here and in
        // hashCode.
        return (this.typename.equals(that.typename))
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the four fields in declaration order; null fields add 0. A row with rank, distance
      // and points all null therefore hashes from typename alone: h = ((1000003 ^ t) * 1000003) *
      // 1000003 * 1000003 with int wrap-around, where t is typename.hashCode(). Double.hashCode
      // agrees with Double.equals, so 0.0 and -0.0 hash differently.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is Node4, not the class name, so log output shows rank rows under that
        // label.
        cachedString = "Node4{"
          + "__typename=" + typename + ", "
          + "rank=" + rank + ", "
          + "distance=" + distance + ", "
          + "points=" + points
          + "}";
      }
      return cachedString;
    }

    public static final class RankNodeMapper implements ResponseFieldMapper<RankNode> {
      @Override
      public RankNode map(ResponseReader responseReader) {
        // Fields are read in FIELDS index order, and each index must match the entry's declared
        // kind.
        final String typename = responseReader.readString(RankNode.FIELDS[0]);
        // The cast to ResponseField.CustomTypeField is applied only to entries built with ResponseField.forCustomType and
        // CustomType.BIGINT. Keep this cast and the factory used in FIELDS[1] in step.
        final Object rank = responseReader.readCustomType((ResponseField.CustomTypeField) RankNode.FIELDS[1]);
        // distance and points are optional, so a JSON null comes through as a null Double, which
        // the constructor accepts.
        final Double distance = responseReader.readDouble(RankNode.FIELDS[2]);
        final Double points = responseReader.readDouble(RankNode.FIELDS[3]);
        return new RankNode(typename, rank, distance, points);
      }
    }
  }

  /**
   * Holds the allCompetitionGroupTypes result: its __typename and a list of GroupTypeNode rows.
   */
  public static class AllCompetitionGroupTypes {
    /**
     * Both entries are required: the constructor rejects null for either, and equals and hashCode
     * dereference both directly.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<GroupTypeNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public AllCompetitionGroupTypes(String typename, List<GroupTypeNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // An empty list is accepted; only null fails.
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<GroupTypeNode> getNodes() {
      return nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllCompetitionGroupTypes) {
        AllCompetitionGroupTypes that = (AllCompetitionGroupTypes) o;
        // Order-sensitive list comparison, as in the other list wrappers.
        return (this.typename.equals(that.typename))
         && (this.nodes.equals(that.nodes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as the rank wrapper: h = ((1000003 ^ typename.hashCode()) * 1000003) ^
      // nodes.hashCode().
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AllCompetitionGroupTypes{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    /**
     * One GroupTypeNodeMapper is created here and shared by every item of the list.
     */
    public static final class AllCompetitionGroupTypesMapper implements ResponseFieldMapper<AllCompetitionGroupTypes> {
      final GroupTypeNode.GroupTypeNodeMapper groupTypeNodeMapper = new GroupTypeNode.GroupTypeNodeMapper();

      @Override
      public AllCompetitionGroupTypes map(ResponseReader responseReader) {
        final String typename = responseReader.readString(AllCompetitionGroupTypes.FIELDS[0]);
        // Each item of nodes is read as an object and mapped in response order.
        final List<GroupTypeNode> nodes = responseReader.readList(AllCompetitionGroupTypes.FIELDS[1], new ResponseReader.ListReader<GroupTypeNode>() {
          @Override
          public GroupTypeNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GroupTypeNode>() {
              @Override
              public GroupTypeNode read(ResponseReader reader) {
                return groupTypeNodeMapper.map(reader);
              }
            });
          }
        });
        return new AllCompetitionGroupTypes(typename, nodes);
      }
    }
  }

  /**
   * One group-type row: the required __typename plus an optional BIGINT id and an optional name.
   */
  public static class GroupTypeNode {
    /**
     * Only __typename is required; the other two entries are optional, which is why the
     * constructor stores them unchecked and equals null-checks them.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("groupTypeId", "groupTypeId", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("groupTypeName", "groupTypeName", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Typed Object because the BIGINT adapter supplies the runtime class.
     */
    final Object groupTypeId;

    final String groupTypeName;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public GroupTypeNode(String typename, Object groupTypeId, String groupTypeName) {
      // Only typename is checked; groupTypeId and groupTypeName may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.groupTypeId = groupTypeId;
      this.groupTypeName = groupTypeName;
    }

    /**
     * BigInt
     */
    public Object getGroupTypeId() {
      // May be null when the response omits the id.
      return groupTypeId;
    }

    /**
     * Group Type Name
     */
    public String getGroupTypeName() {
      return groupTypeName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GroupTypeNode) {
        GroupTypeNode that = (GroupTypeNode) o;
        // typename is compared directly because the constructor rejects null; the two optional
        // fields compare equal when both are null.
        return (this.typename.equals(that.typename))
         && ((this.groupTypeId == null) ? (that.groupTypeId == null) : this.groupTypeId.equals(that.groupTypeId))
         && ((this.groupTypeName == null) ? (that.groupTypeName == null) : this.groupTypeName.equals(that.groupTypeName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A row with both optional fields null hashes as h = ((1000003 ^ t) * 1000003) * 1000003,
      // where t is typename.hashCode(), with int wrap-around.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (groupTypeId == null) ? 0 : groupTypeId.hashCode();
        h *= 1000003;
        h ^= (groupTypeName == null) ? 0 : groupTypeName.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is Node3, not the class name.
        cachedString = "Node3{"
          + "__typename=" + typename + ", "
          + "groupTypeId=" + groupTypeId + ", "
          + "groupTypeName=" + groupTypeName
          + "}";
      }
      return cachedString;
    }

    public static final class GroupTypeNodeMapper implements ResponseFieldMapper<GroupTypeNode> {
      @Override
      public GroupTypeNode map(ResponseReader responseReader) {
        // Reads in FIELDS order: __typename, then the custom-typed id, then the name string.
        final String typename = responseReader.readString(GroupTypeNode.FIELDS[0]);
        // As in RankNode, the cast matches the ResponseField.forCustomType entry at FIELDS[1].
        final Object groupTypeId = responseReader.readCustomType((ResponseField.CustomTypeField) GroupTypeNode.FIELDS[1]);
        // groupTypeName is optional, so a JSON null comes through as null.
        final String groupTypeName = responseReader.readString(GroupTypeNode.FIELDS[2]);
        return new GroupTypeNode(typename, groupTypeId, groupTypeName);
      }
    }
  }

  /**
   * Holds the allActivitiesCompetitions result: its __typename and a list of CompetitionNode
   * entries.
   */
  public static class AllCompetitions {
    /**
     * Both entries are required; the constructor enforces this, and equals and hashCode depend on
     * it.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<CompetitionNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public AllCompetitions(String typename, List<CompetitionNode> nodes) {
      // Null for either argument throws here; an empty nodes list is accepted.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    /**
     * Returns the stored list without copying it.
     */
    public List<CompetitionNode> getNodes() {
      return nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllCompetitions) {
        AllCompetitions that = (AllCompetitions) o;
        // Order-sensitive comparison of the competition lists.
        return (this.typename.equals(that.typename))
         && (this.nodes.equals(that.nodes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as the other list wrappers, over typename and then nodes.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is AllActivitiesCompetitions, the response field name rather than the
        // class name.
        cachedString = "AllActivitiesCompetitions{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    /**
     * One CompetitionNodeMapper is reused for each competition in the list.
     */
    public static final class AllCompetitionsMapper implements ResponseFieldMapper<AllCompetitions> {
      final CompetitionNode.CompetitionNodeMapper competitionNodeMapper = new CompetitionNode.CompetitionNodeMapper();

      @Override
      public AllCompetitions map(ResponseReader responseReader) {
        final String typename = responseReader.readString(AllCompetitions.FIELDS[0]);
        // Each list item is read as an object and mapped in response order.
        final List<CompetitionNode> nodes = responseReader.readList(AllCompetitions.FIELDS[1], new ResponseReader.ListReader<CompetitionNode>() {
          @Override
          public CompetitionNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CompetitionNode>() {
              @Override
              public CompetitionNode read(ResponseReader reader) {
                return competitionNodeMapper.map(reader);
              }
            });
          }
        });
        return new AllCompetitions(typename, nodes);
      }
    }
  }

  /**
   * One competition: its required name plus two required nested objects, one holding its cities
   * and one holding its photos.
   */
  public static class CompetitionNode {
    /**
     * All four entries are required, including both nested objects, so a null sub-object in the
     * response makes the constructor throw instead of building a partial node.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forObject("activitiesCompetitionCitiesByCompetitionId", "activitiesCompetitionCitiesByCompetitionId", null, false, Collections.emptyList()),
      ResponseField.forObject("activitiesPhotosByCompetitionId", "activitiesPhotosByCompetitionId", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    final CompetitionCities activitiesCompetitionCitiesByCompetitionId;

    final PhotosByCompetition activitiesPhotosByCompetitionId;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public CompetitionNode(String typename, String name, CompetitionCities activitiesCompetitionCitiesByCompetitionId, PhotosByCompetition activitiesPhotosByCompetitionId) {
      // The checks run in field order, so the first null argument decides which message is
      // reported.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.activitiesCompetitionCitiesByCompetitionId = Utils.checkNotNull(activitiesCompetitionCitiesByCompetitionId, "activitiesCompetitionCitiesByCompetitionId == null");
      this.activitiesPhotosByCompetitionId = Utils.checkNotNull(activitiesPhotosByCompetitionId, "activitiesPhotosByCompetitionId == null");
    }

    /**
     * Never null once the constructor has returned.
     */
    public CompetitionCities getActivitiesCompetitionCitiesByCompetitionId() {
      return activitiesCompetitionCitiesByCompetitionId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompetitionNode) {
        CompetitionNode that = (CompetitionNode) o;
        // Every field is dereferenced directly, since the constructor passes each one through
        // Utils.checkNotNull.
        return (this.typename.equals(that.typename))
         && (this.name.equals(that.name))
         && (this.activitiesCompetitionCitiesByCompetitionId.equals(that.activitiesCompetitionCitiesByCompetitionId))
         && (this.activitiesPhotosByCompetitionId.equals(that.activitiesPhotosByCompetitionId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four non-null hashes in declaration order; the nested objects' own cached hashes
      // feed in, so nothing below them is recomputed after their first call.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= activitiesCompetitionCitiesByCompetitionId.hashCode();
        h *= 1000003;
        h ^= activitiesPhotosByCompetitionId.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is Node, not the class name.
        cachedString = "Node{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "activitiesCompetitionCitiesByCompetitionId=" + activitiesCompetitionCitiesByCompetitionId + ", "
          + "activitiesPhotosByCompetitionId=" + activitiesPhotosByCompetitionId
          + "}";
      }
      return cachedString;
    }

    /**
     * Holds two child mappers, one for the cities object and one for the photos object.
     */
    public static final class CompetitionNodeMapper implements ResponseFieldMapper<CompetitionNode> {
      final CompetitionCities.CompetitionCitiesMapper competitionCitiesMapper = new CompetitionCities.CompetitionCitiesMapper();

      final PhotosByCompetition.PhotosByCompetitionMapper photosMapper = new PhotosByCompetition.PhotosByCompetitionMapper();

      @Override
      public CompetitionNode map(ResponseReader responseReader) {
        final String typename = responseReader.readString(CompetitionNode.FIELDS[0]);
        final String name = responseReader.readString(CompetitionNode.FIELDS[1]);
        // Reads the nested cities object through competitionCitiesMapper; FIELDS[2] must stay the
        // cities entry.
        final CompetitionCities activitiesCompetitionCitiesByCompetitionId = responseReader.readObject(CompetitionNode.FIELDS[2], new ResponseReader.ObjectReader<CompetitionCities>() {
          @Override
          public CompetitionCities read(ResponseReader reader) {
            return competitionCitiesMapper.map(reader);
          }
        });
        // Reads the nested photos object through photosMapper using FIELDS[3].
        final PhotosByCompetition activitiesPhotosByCompetitionId = responseReader.readObject(CompetitionNode.FIELDS[3], new ResponseReader.ObjectReader<PhotosByCompetition>() {
          @Override
          public PhotosByCompetition read(ResponseReader reader) {
            return photosMapper.map(reader);
          }
        });
        // Both nested objects must be non-null here or the constructor throws.
        return new CompetitionNode(typename, name, activitiesCompetitionCitiesByCompetitionId, activitiesPhotosByCompetitionId);
      }
    }
  }

  /**
   * Wrapper around the city rows linked to one competition: __typename plus a list of CityNode.
   */
  public static class CompetitionCities {
    /**
     * Both entries are required and enforced by the constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<CityNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public CompetitionCities(String typename, List<CityNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // An empty list passes; a competition with no linked cities still builds.
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<CityNode> getNodes() {
      return nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompetitionCities) {
        CompetitionCities that = (CompetitionCities) o;
        // Order-sensitive list comparison.
        return (this.typename.equals(that.typename))
         && (this.nodes.equals(that.nodes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-step fold: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ nodes.hashCode().
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is ActivitiesCompetitionCitiesByCompetitionId, the response field
        // name.
        cachedString = "ActivitiesCompetitionCitiesByCompetitionId{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    /**
     * One CityNodeMapper is shared by each item of the list.
     */
    public static final class CompetitionCitiesMapper implements ResponseFieldMapper<CompetitionCities> {
      final CityNode.CityNodeMapper cityNodeMapper = new CityNode.CityNodeMapper();

      @Override
      public CompetitionCities map(ResponseReader responseReader) {
        final String typename = responseReader.readString(CompetitionCities.FIELDS[0]);
        // Each list item is read as an object and mapped in response order.
        final List<CityNode> nodes = responseReader.readList(CompetitionCities.FIELDS[1], new ResponseReader.ListReader<CityNode>() {
          @Override
          public CityNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CityNode>() {
              @Override
              public CityNode read(ResponseReader reader) {
                return cityNodeMapper.map(reader);
              }
            });
          }
        });
        return new CompetitionCities(typename, nodes);
      }
    }
  }

  /**
   * One link row, holding an optional nested City2.
   */
  public static class CityNode {
    /**
     * The nested city entry is optional, so a link row may carry no city.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("activitiesCityByCityId", "activitiesCityByCityId", null, true, Collections.emptyList())
    };

    final String typename;

    final City2 activitiesCityByCityId;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public CityNode(String typename, City2 activitiesCityByCityId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored unchecked; null is allowed.
      this.activitiesCityByCityId = activitiesCityByCityId;
    }

    /**
     * May return null when the response has no city for this row.
     */
    public City2 getActivitiesCityByCityId() {
      return activitiesCityByCityId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityNode) {
        CityNode that = (CityNode) o;
        // Two rows with a null city are equal when their typenames match.
        return (this.typename.equals(that.typename))
         && ((this.activitiesCityByCityId == null) ? (that.activitiesCityByCityId == null) : this.activitiesCityByCityId.equals(that.activitiesCityByCityId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null city, h = (1000003 ^ t) * 1000003, where t is typename.hashCode(), since the
      // null field adds 0.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (activitiesCityByCityId == null) ? 0 : activitiesCityByCityId.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is Node1, not the class name.
        cachedString = "Node1{"
          + "__typename=" + typename + ", "
          + "activitiesCityByCityId=" + activitiesCityByCityId
          + "}";
      }
      return cachedString;
    }

    public static final class CityNodeMapper implements ResponseFieldMapper<CityNode> {
      final City2.CityMapper cityMapper = new City2.CityMapper();

      @Override
      public CityNode map(ResponseReader responseReader) {
        final String typename = responseReader.readString(CityNode.FIELDS[0]);
        // The nested city is read through cityMapper; a null object in the response leads to a
        // null City2 here, which the constructor accepts.
        final City2 activitiesCityByCityId = responseReader.readObject(CityNode.FIELDS[1], new ResponseReader.ObjectReader<City2>() {
          @Override
          public City2 read(ResponseReader reader) {
            return cityMapper.map(reader);
          }
        });
        return new CityNode(typename, activitiesCityByCityId);
      }
    }
  }

  /**
   * A city with required id, name and cityGroupId and an optional nested CityGroup.
   */
  public static class City2 {
    /**
     * Entries 1 to 3 are required and entry 4 is optional; the constructor, equals and hashCode
     * follow this split field by field.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forCustomType("cityGroupId", "cityGroupId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forObject("activitiesCitygroupByCityGroupId", "activitiesCitygroupByCityGroupId", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Typed Object because the BIGINT adapter supplies the runtime class; the same holds for
     * cityGroupId.
     */
    final Object id;

    final String name;

    final Object cityGroupId;

    final CityGroup activitiesCitygroupByCityGroupId;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public City2(String typename, Object id, String name, Object cityGroupId, CityGroup activitiesCitygroupByCityGroupId) {
      // Four required checks run in field order; the nested group is stored without a check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.cityGroupId = Utils.checkNotNull(cityGroupId, "cityGroupId == null");
      this.activitiesCitygroupByCityGroupId = activitiesCitygroupByCityGroupId;
    }

    /**
     * May return null even though cityGroupId itself is required.
     */
    public CityGroup getActivitiesCitygroupByCityGroupId() {
      return activitiesCitygroupByCityGroupId;
    }

    /**
     * BigInt
     */
    public Object getId() {
      return id;
    }

    /**
     * City name
     */
    public String getName() {
      return name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof City2) {
        City2 that = (City2) o;
        // The four required fields are compared directly; only the nested group needs a null test.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name))
         && (this.cityGroupId.equals(that.cityGroupId))
         && ((this.activitiesCitygroupByCityGroupId == null) ? (that.activitiesCitygroupByCityGroupId == null) : this.activitiesCitygroupByCityGroupId.equals(that.activitiesCitygroupByCityGroupId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds five fields in declaration order; only the nested group may add 0.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= cityGroupId.hashCode();
        h *= 1000003;
        h ^= (activitiesCitygroupByCityGroupId == null) ? 0 : activitiesCitygroupByCityGroupId.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is ActivitiesCityByCityId, the response field name.
        cachedString = "ActivitiesCityByCityId{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "cityGroupId=" + cityGroupId + ", "
          + "activitiesCitygroupByCityGroupId=" + activitiesCitygroupByCityGroupId
          + "}";
      }
      return cachedString;
    }

    /**
     * Holds one CityGroupMapper, reused for every city this mapper reads.
     */
    public static final class CityMapper implements ResponseFieldMapper<City2> {
      final CityGroup.CityGroupMapper cityGroupMapper = new CityGroup.CityGroupMapper();

      @Override
      public City2 map(ResponseReader responseReader) {
        final String typename = responseReader.readString(City2.FIELDS[0]);
        // The cast works because FIELDS[1] is built with forCustomType; the same pairing holds for
        // FIELDS[3] below.
        final Object id = responseReader.readCustomType((ResponseField.CustomTypeField) City2.FIELDS[1]);
        final String name = responseReader.readString(City2.FIELDS[2]);
        final Object cityGroupId = responseReader.readCustomType((ResponseField.CustomTypeField) City2.FIELDS[3]);
        // The nested group is read last, through cityGroupMapper, using FIELDS[4].
        final CityGroup activitiesCitygroupByCityGroupId = responseReader.readObject(City2.FIELDS[4], new ResponseReader.ObjectReader<CityGroup>() {
          @Override
          public CityGroup read(ResponseReader reader) {
            return cityGroupMapper.map(reader);
          }
        });
        return new City2(typename, id, name, cityGroupId, activitiesCitygroupByCityGroupId);
      }
    }
  }

  /**
   * A city group with required id and name plus optional email and resident count.
   */
  public static class CityGroup {
    /**
     * Entries 1 and 2 are required; email and numberOfResidents are optional and stored unchecked.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.emptyList()),
      ResponseField.forCustomType("numberOfResidents", "numberOfResidents", null, true, ScalarType.BIGINT, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final String name;

    final String email;

    /**
     * Typed Object because the BIGINT adapter supplies the runtime class.
     */
    final Object numberOfResidents;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public CityGroup(String typename, Object id, String name, String email, Object numberOfResidents) {
      // Three required checks in field order; email and numberOfResidents may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.email = email;
      this.numberOfResidents = numberOfResidents;
    }

    /**
     * BigInt
     */
    public Object getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    /**
     * number of citizens
     */
    public Object getNumberOfResidents() {
      // May return null when the response has no count.
      return numberOfResidents;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityGroup) {
        CityGroup that = (CityGroup) o;
        // Required fields are compared directly; email and numberOfResidents match when both are
        // null.
        return (this.typename.equals(that.typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.numberOfResidents == null) ? (that.numberOfResidents == null) : this.numberOfResidents.equals(that.numberOfResidents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds five fields; when both optional fields are null, the last two steps multiply h by
      // 1000003 and XOR in 0 each time.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (numberOfResidents == null) ? 0 : numberOfResidents.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is ActivitiesCitygroupByCityGroupId, the response field name.
        cachedString = "ActivitiesCitygroupByCityGroupId{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "email=" + email + ", "
          + "numberOfResidents=" + numberOfResidents
          + "}";
      }
      return cachedString;
    }

    public static final class CityGroupMapper implements ResponseFieldMapper<CityGroup> {
      @Override
      public CityGroup map(ResponseReader responseReader) {
        // Reads the five fields in FIELDS order, each with the reader method that matches its
        // entry's kind.
        final String typename = responseReader.readString(CityGroup.FIELDS[0]);
        final Object id = responseReader.readCustomType((ResponseField.CustomTypeField) CityGroup.FIELDS[1]);
        final String name = responseReader.readString(CityGroup.FIELDS[2]);
        final String email = responseReader.readString(CityGroup.FIELDS[3]);
        // Optional custom scalar; a JSON null gives null, which the constructor accepts.
        final Object numberOfResidents = responseReader.readCustomType((ResponseField.CustomTypeField) CityGroup.FIELDS[4]);
        return new CityGroup(typename, id, name, email, numberOfResidents);
      }
    }
  }

  /**
   * Wrapper around the photo rows of one competition: __typename plus a list of PhotoNode.
   */
  public static class PhotosByCompetition {
    /**
     * Both entries are required and enforced by the constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<PhotoNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public PhotosByCompetition(String typename, List<PhotoNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // An empty list is accepted, so a competition with no photos still builds.
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhotosByCompetition) {
        PhotosByCompetition that = (PhotosByCompetition) o;
        // Order-sensitive list comparison.
        return (this.typename.equals(that.typename))
         && (this.nodes.equals(that.nodes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-step fold over typename and then nodes.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is ActivitiesPhotosByCompetitionId, the response field name.
        cachedString = "ActivitiesPhotosByCompetitionId{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    /**
     * One PhotoNodeMapper is reused for each photo in the list.
     */
    public static final class PhotosByCompetitionMapper implements ResponseFieldMapper<PhotosByCompetition> {
      final PhotoNode.PhotoNodeMapper photoNodeMapper = new PhotoNode.PhotoNodeMapper();

      @Override
      public PhotosByCompetition map(ResponseReader responseReader) {
        final String typename = responseReader.readString(PhotosByCompetition.FIELDS[0]);
        // Each list item is read as an object and mapped in response order.
        final List<PhotoNode> nodes = responseReader.readList(PhotosByCompetition.FIELDS[1], new ResponseReader.ListReader<PhotoNode>() {
          @Override
          public PhotoNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PhotoNode>() {
              @Override
              public PhotoNode read(ResponseReader reader) {
                return photoNodeMapper.map(reader);
              }
            });
          }
        });
        return new PhotosByCompetition(typename, nodes);
      }
    }
  }

  /**
   * One photo row holding an optional image string.
   */
  public static class PhotoNode {
    /**
     * Only __typename is required; image is optional.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.emptyList())
    };

    final String typename;

    final String image;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCached;

    public PhotoNode(String typename, String image) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored unchecked; null is allowed.
      this.image = image;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhotoNode) {
        PhotoNode that = (PhotoNode) o;
        // Two rows with null images are equal when their typenames match.
        return (this.typename.equals(that.typename))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null image, h = (1000003 ^ t) * 1000003, where t is typename.hashCode(); otherwise
      // image.hashCode() is XORed in last.
      if (!hashCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        cachedHash = h;
        hashCached = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The printed label is Node2, not the class name.
        cachedString = "Node2{"
          + "__typename=" + typename + ", "
          + "image=" + image
          + "}";
      }
      return cachedString;
    }

    public static final class PhotoNodeMapper implements ResponseFieldMapper<PhotoNode> {
      @Override
      public PhotoNode map(ResponseReader responseReader) {
        final String typename = responseReader.readString(PhotoNode.FIELDS[0]);
        // image is optional, so a JSON null comes through as null and passes the constructor.
        final String image = responseReader.readString(PhotoNode.FIELDS[1]);
        return new PhotoNode(typename, image);
      }
    }
  }
}
