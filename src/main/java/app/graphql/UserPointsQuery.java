/*
 * Builds a GraphQL query for the rank, distance and points rows of
 * allCopyFromXFatUserPointsByCompetitions, matched by a condition on competition and usr, and
 * parses the response into immutable value objects. The two Input arguments are held by
 * UserPointsVariables, which writes each defined one as a BIGINT custom scalar through the scalar
 * adapters given to composeRequestBody. The response is read in three levels: UserPointsDataMapper
 * reads the top object, PointsSummaryMapper reads __typename and the nodes list, and
 * PointsNodeMapper reads each node. Every mapper creates its child mapper once and reuses it for
 * all items.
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

public final class UserPointsQuery extends ApolloQuery {
  
  /**
   * The condition object is built inline from the two variables, so a variable that is left out
   * falls back to the default declared beside it in the document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserPoints($competition: BigInt = \"\", $usr: BigInt = \"\") {\n"
        + "  allCopyFromXFatUserPointsByCompetitions(condition: {competition: $competition, usr: $usr}) {\n"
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
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserPoints";
    }
  };
  
  /**
   * The only per-instance state of the query.
   */
  private final UserPointsVariables variables;
  
  /**
   * Neither Input may be null itself. Each may still be undefined, which omits it, or defined with
   * a null value, which sends an explicit null.
   */
  public UserPointsQuery(Input competition, Input usr) {
    Utils.checkNotNull(competition, "competition == null");
    Utils.checkNotNull(usr, "usr == null");
    variables = new UserPointsVariables(competition, usr);
  }
  
  // operation id
  @Override
  public String operationId() {
    // Fixed id that the request composer can send in place of, or alongside, QUERY_DOCUMENT.
    return "5898e9a20ecd47a7a6311237a2ed0abdd65886bc5e68516409e35e53c80c3d1b";
  }
  
  // query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  // variables
  @Override
  public UserPointsVariables variables() {
    return variables;
  }
  
  // response mapper
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new mapper on each call; it keeps no state between responses.
    return new UserPointsData.UserPointsDataMapper();
  }
  
  public UserPointsData castData(UserPointsData data) {
    return (UserPointsData) data;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  // request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The composer pulls operationId, queryDocument and the variables marshaller from this object.
    // The scalarTypeAdapters passed here are the ones the BIGINT writes depend on.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if the data came from any mapper other than
    // UserPointsDataMapper.
    return this.castData((UserPointsQuery.UserPointsData) data);
  }
  
  public static final class UserPointsVariables extends Operation.Variables {
    /**
     * Filled only in the constructor, with one entry per defined input. For example, a defined
     * competition with an absent usr gives {competition=...}.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final Input competition;
    
    private final Input usr;
    
    UserPointsVariables(Input competition, Input usr) {
      this.competition = competition;
      this.usr = usr;
      if (competition.defined) {
        valueMap.put("competition", competition.value);
      }
      if (usr.defined) {
        valueMap.put("usr", usr.value);
      }
    }
    
    // writes the defined variables
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (competition.defined) {
            // The value is handed to whatever adapter ScalarTypeAdapters holds for
            // ScalarType.BIGINT. With no matching adapter the write cannot convert it, and a
            // defined null is written as null.
            writer.writeCustom("competition", ScalarType.BIGINT, competition.value != null ? competition.value : null);
          }
          if (usr.defined) {
            writer.writeCustom("usr", ScalarType.BIGINT, usr.value != null ? usr.value : null);
          }
        }
      };
    }
    
    // defined variables by name
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  
  public static class UserPointsData implements Operation.Data {
    /**
     * The condition argument is a nested map whose competition and usr entries each point to a
     * same-named operation variable rather than a literal. The field is marked optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("allCopyFromXFatUserPointsByCompetitions", "allCopyFromXFatUserPointsByCompetitions",
            new UnmodifiableMapBuilder(1)
        .put("condition", new UnmodifiableMapBuilder(2)
            .put("competition", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "competition")
                .build())
            .put("usr", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "usr")
                .build())
            .build())
        .build(), true, Collections.emptyList())
    };
    
    /**
     * May be null, since the top-level field is optional.
     */
    final PointsSummary allCopy;
    
    /**
     * With the two fields below, these cache toString and hashCode after their first computation.
     * Racing first calls may compute the same value more than once.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public UserPointsData(PointsSummary allCopy) {
      this.allCopy = allCopy;
    }
    
    public PointsSummary getAllCopy() {
      return this.allCopy;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPointsData) {
        UserPointsData that = (UserPointsData) o;
        return ((this.allCopy == null) ? (that.allCopy == null) : this.allCopy.equals(that.allCopy));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Gives 1000003 when allCopy is null; otherwise 1000003 XOR the summary's hash.
        h ^= (allCopy == null) ? 0 : allCopy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allCopyFromXFatUserPointsByCompetitions=" + allCopy
          + "}";
      }
      return $toString;
    }
    
    public static final class UserPointsDataMapper implements ResponseFieldMapper {
      final PointsSummary.PointsSummaryMapper allCopyFieldMapper = new PointsSummary.PointsSummaryMapper();
      
      @Override
      public UserPointsData map(ResponseReader reader) {
        // Delegates to the one PointsSummaryMapper held by this mapper, which in turn reuses its
        // node mapper for every list item.
        final PointsSummary allCopy = (PointsSummary) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public PointsSummary read(ResponseReader reader) {
            return allCopyFieldMapper.map(reader);
          }
        });
        return new UserPointsData(allCopy);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data is built only from responses, so writing it back out is refused.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }
  
  /**
   * Wraps the connection's __typename and its list of nodes; FIELDS declares both as non-optional.
   */
  public static class PointsSummary {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    final List<PointsNode> nodes;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public PointsSummary(String __typename, List<PointsNode> nodes) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      // A null list is rejected with NullPointerException; an empty list is accepted and means no
      // matching rows.
      this.nodes = (List<PointsNode>) Utils.checkNotNull(nodes, "nodes == null");
    }
    
    public List<PointsNode> getNodes() {
      return this.nodes;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PointsSummary) {
        PointsSummary that = (PointsSummary) o;
        // List equality compares the nodes element by element and in order, so the same rows in a
        // different order are not equal.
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
        h *= 1000003;
        // The list's hash depends on every node's hash and on their order, so this can cost one
        // pass over all nodes before it is memoized.
        h ^= nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllCopyFromXFatUserPointsByCompetitions{"
          + "__typename=" + __typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }
    
    public static final class PointsSummaryMapper implements ResponseFieldMapper {
      /**
       * Created once per summary mapper and shared by every node read from the list.
       */
      final PointsNode.PointsNodeMapper nodeFieldMapper = new PointsNode.PointsNodeMapper();
      
      @Override
      public PointsSummary map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readList calls read once per element of the nodes array, and the results keep the
        // response order.
        final List<PointsNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public PointsNode read(ResponseReader.ListItemReader reader) {
            // Each list item is a JSON object, so it is opened with readObject before
            // PointsNodeMapper reads its fields.
            return (PointsNode) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public PointsNode read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null nodes value, so a response missing the list fails here
        // instead of producing an empty summary.
        return new PointsSummary(__typename, nodes);
      }
    }
  }
  
  public static class PointsNode {
    /**
     * Only __typename is required. rank is a nullable BIGINT custom scalar, and distance and
     * points are nullable doubles.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("rank", "rank", null, true, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forDouble("distance", "distance", null, true, Collections.emptyList()),
        ResponseField.forDouble("points", "points", null, true, Collections.emptyList())
    };
    
    final String __typename;
    
    /**
     * Typed as Object because its Java class is whatever the BIGINT adapter in ScalarTypeAdapters
     * produces.
     */
    final Object rank;
    
    final Double distance;
    
    final Double points;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is null-checked; the other three values are stored as given, nulls included.
     */
    public PointsNode(String __typename, Object rank, Double distance, Double points) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.rank = rank;
      this.distance = distance;
      this.points = points;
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
      if (o instanceof PointsNode) {
        PointsNode that = (PointsNode) o;
        // Nullable members compare equal when both are null. Double.equals treats two NaN values
        // as equal and separates 0.0 from -0.0.
        return this.__typename.equals(that.__typename)
         && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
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
        // Each nullable member adds 0 when null. So two nodes that differ only in which member is
        // null can still produce distinct hashes, because the multiplications are applied in
        // between.
        h ^= (rank == null) ? 0 : rank.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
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
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "rank=" + rank + ", "
          + "distance=" + distance + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }
    
    public static final class PointsNodeMapper implements ResponseFieldMapper {
      @Override
      public PointsNode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // This cast only works while FIELDS[1] is built by ResponseField.forCustomType with ScalarType.BIGINT.
        final Object rank = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // Both doubles keep a null from the response as null rather than turning it into 0.0,
        // which lets callers tell a missing score from a zero.
        final Double distance = reader.readDouble(FIELDS[2]);
        final Double points = reader.readDouble(FIELDS[3]);
        return new PointsNode(__typename, rank, distance, points);
      }
    }
  }
}
