/*
 * Builds the request for, and parses the response of, one GraphQL query that reads the
 * allActivitiesCitygameusercontrolpoints rows whose userId matches a variable, each with its own
 * ids and its linked control point's city game id, coordinates and name. A caller gets a Builder,
 * optionally sets the user id, and builds the query, which wraps the id in a Variables object.
 * When the request is composed, that object writes the id as a BIGINT custom scalar. On the way
 * back, Data.Mapper reads the root object and hands it to AchievedPointsConnection.Mapper, which
 * reads each list item with Node.Mapper, which reads the nested object with ControlPoint.Mapper.
 * The resulting value objects keep only final fields and cache their hash code and string form
 * after first use.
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

public final class CityGamesAchievedPointsQuery extends ApolloQuery {
  /**
   * The mappers below read the response by the names held in their FIELDS arrays, so those names
   * and the nesting here must stay in step. The $userId variable declares a default in the
   * document, and under GraphQL rules the server uses it only when the variables map leaves userId
   * out.
   */
  public static final String QUERY = QueryDocumentMinifier.minify("query CityGamesAchievedPoints($userId: BigInt = \"58\") {\n" +
      "  allActivitiesCitygameusercontrolpoints(condition: {userId: $userId}) {\n" +
      "    __typename\n" +
      "    nodes {\n" +
      "      __typename\n" +
      "      cityGameControlPointId\n" +
      "      id\n" +
      "      activitiesCitygamecontrolpointByCityGameControlPointId {\n" +
      "        __typename\n" +
      "        cityGameId\n" +
      "        latitude\n" +
      "        longitude\n" +
      "        name\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * Returns the same name as the operation declared in QUERY, so both identify one operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "CityGamesAchievedPoints";
    }
  };

  private final CityGamesAchievedPointsQuery.Variables variables;

  /**
   * The Input wrapper must not be null, but its contents may be absent or null; Variables treats
   * those two cases differently.
   */
  public CityGamesAchievedPointsQuery(Input userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CityGamesAchievedPointsQuery.Variables(userId);
  }

  /**
   * A fresh Builder holds an absent userId, so builder().build() sends no userId variable and the
   * document's default applies.
   */
  public static CityGamesAchievedPointsQuery.Builder builder() {
    return new CityGamesAchievedPointsQuery.Builder();
  }

  // Hands the parsed response data back to the caller.
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast holds because responseFieldMapper supplies Data.Mapper, whose map always returns a
    // Data instance.
    return adaptData((CityGamesAchievedPointsQuery.Data) data);
  }

  @Override
  public String operationId() {
    // A fixed hash constant, not computed from QUERY at run time, so editing QUERY leaves this
    // value unchanged.
    return "644b81fa7d80033a107f34b358bbc1c36ae8800a9d467341c88273c738a36462";
  }

  @Override
  public String queryDocument() {
    return QUERY;
  }

  // The parsed data needs no further conversion.
  public CityGamesAchievedPointsQuery.Data adaptData(CityGamesAchievedPointsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean enableCacheProfiling,
      boolean enableAutoPersistedQueries, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation, the two flags and the scalar adapters to the library's composer,
    // which builds the body from this query and its variables; the BIGINT userId is written
    // through those adapters.
    return OperationRequestBodyComposer.compose(this, enableCacheProfiling, enableAutoPersistedQueries, scalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new Data.Mapper per call; each mapper creates its child mapper, so parsing always starts
    // at the root field.
    return new Data.Mapper();
  }

  @Override
  public CityGamesAchievedPointsQuery.Variables variables() {
    return variables;
  }

  /**
   * Both valueMap and the marshaller test userId.defined, so they agree: an absent Input leaves
   * userId out of the map and out of the written variables, while a defined Input holding null is
   * written as an explicit null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor and only exposed through an unmodifiable view, so callers
     * cannot add variables afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input userId;

    Variables(Input userId) {
      this.userId = userId;
      // Skipping an absent Input is what lets the document's default user id take effect on the
      // server.
      if (userId.defined) {
        valueMap.put("userId", userId.value);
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
          if (userId.defined) {
            // writeCustom is given ScalarType.BIGINT so the adapter registered for that type
            // converts the value; a null value goes out as JSON null.
            writer.writeCustom("userId", ScalarType.BIGINT, userId.value != null ? userId.value : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. FIELDS[0] restates the condition argument from QUERY, pointing
   * userId at the variable of that name, and marks the field nullable, so achievedPoints may be
   * null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allActivitiesCitygameusercontrolpoints", "allActivitiesCitygameusercontrolpoints", new UnmodifiableMapBuilder(1)
        .put("condition", new UnmodifiableMapBuilder(1)
          .put("userId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Read from the response field allActivitiesCitygameusercontrolpoints; toString prints that
     * response name rather than this field's name.
     */
    final CityGamesAchievedPointsQuery.AchievedPointsConnection achievedPoints;

    private transient volatile String $toString;

    /**
     * Cached hash; valid to keep because every input to it is a final field.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag, rather than testing $hashCode for zero, lets a computed hash of 0 be cached
     * too.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CityGamesAchievedPointsQuery.AchievedPointsConnection achievedPoints) {
      this.achievedPoints = achievedPoints;
    }

    public CityGamesAchievedPointsQuery.AchievedPointsConnection achievedPoints() { return achievedPoints; }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityGamesAchievedPointsQuery.Data) {
        CityGamesAchievedPointsQuery.Data that = (CityGamesAchievedPointsQuery.Data) o;
        return (this.achievedPoints == null) ? (that.achievedPoints == null) : this.achievedPoints.equals(that.achievedPoints);
      }
      return false;
    }

    /**
     * Example: with achievedPoints null, h = 1 × 1000003, then XOR 0, giving 1000003. Two threads
     * may both compute it, but they store the same value.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (achievedPoints == null) ? 0 : achievedPoints.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      // Built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "allActivitiesCitygameusercontrolpoints=" + achievedPoints
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final CityGamesAchievedPointsQuery.AchievedPointsConnection.Mapper achievedPointsFieldMapper = new CityGamesAchievedPointsQuery.AchievedPointsConnection.Mapper();

      @Override
      public CityGamesAchievedPointsQuery.Data map(ResponseReader reader) {
        // Whatever readObject returns for the root field is passed on unchecked, and Data accepts
        // null for it.
        CityGamesAchievedPointsQuery.AchievedPointsConnection achievedPoints = (CityGamesAchievedPointsQuery.AchievedPointsConnection) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public CityGamesAchievedPointsQuery.AchievedPointsConnection read(ResponseReader reader) {
            return achievedPointsFieldMapper.map(reader);
          }
        });
        return new CityGamesAchievedPointsQuery.Data(achievedPoints);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data can only be built from a response; any attempt to write it back out throws
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * The list wrapper under the root field. Both __typename and nodes are required, and the
   * constructor rejects null for either through checkNotNull.
   */
  public static class AchievedPointsConnection {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AchievedPointsConnection(String typename, List<Node> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // The list is stored as given, and an empty list is accepted, meaning no matching rows.
      this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AchievedPointsConnection) {
        AchievedPointsConnection that = (AchievedPointsConnection) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    /**
     * Combines the two fields in declaration order, each step multiplying by 1000003 and then
     * XOR-ing the next field's hash, so swapping fields changes the result.
     */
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
        $toString = "AllActivitiesCitygameusercontrolpoints{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final CityGamesAchievedPointsQuery.Node.Mapper nodeFieldMapper = new CityGamesAchievedPointsQuery.Node.Mapper();

      @Override
      public CityGamesAchievedPointsQuery.AchievedPointsConnection map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Every list item is read as an object through the one shared nodeFieldMapper; that mapper
        // keeps no per-item state, so reusing it across items is sound.
        final List<CityGamesAchievedPointsQuery.Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public CityGamesAchievedPointsQuery.Node read(ResponseReader.ListItemReader listItemReader) {
            return (CityGamesAchievedPointsQuery.Node) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public CityGamesAchievedPointsQuery.Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new CityGamesAchievedPointsQuery.AchievedPointsConnection(typename, nodes);
      }
    }
  }

  /**
   * One matched row. cityGameControlPointId and id are BIGINT custom scalars held as Object, whose
   * Java type comes from the registered adapter; both are required, while the linked control point
   * may be null.
   */
  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("cityGameControlPointId", "cityGameControlPointId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forObject("activitiesCitygamecontrolpointByCityGameControlPointId", "activitiesCitygamecontrolpointByCityGameControlPointId", null, true, Collections.emptyList())
    };

    final String typename;

    final Object cityGameControlPointId;

    final Object id;

    /**
     * Read from the response field activitiesCitygamecontrolpointByCityGameControlPointId; null
     * when the server returns null there, which equals and hashCode handle.
     */
    final ControlPoint controlPoint;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Object cityGameControlPointId, Object id, ControlPoint controlPoint) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.cityGameControlPointId = Utils.checkNotNull(cityGameControlPointId, "cityGameControlPointId == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.controlPoint = controlPoint;
    }

    public Object cityGameControlPointId() {
      return this.cityGameControlPointId;
    }

    public Object id() {
      return this.id;
    }

    public ControlPoint controlPoint() {
      return this.controlPoint;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Compares every field, treating two null control points as equal; the custom-scalar ids
        // compare with their own equals.
        return this.typename.equals(that.typename)
         && this.cityGameControlPointId.equals(that.cityGameControlPointId)
         && this.id.equals(that.id)
         && ((this.controlPoint == null) ? (that.controlPoint == null) : this.controlPoint.equals(that.controlPoint));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cityGameControlPointId.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null control point contributes 0 here, matching the null case in equals.
        h ^= (controlPoint == null) ? 0 : controlPoint.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "cityGameControlPointId=" + cityGameControlPointId + ", "
          + "id=" + id + ", "
          + "activitiesCitygamecontrolpointByCityGameControlPointId=" + controlPoint
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final ControlPoint.Mapper controlPointFieldMapper = new ControlPoint.Mapper();

      @Override
      public CityGamesAchievedPointsQuery.Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Entries 1 and 2 are cast to ResponseField.CustomTypeField, which holds only while both stay built with
        // ResponseField.forCustomType at those positions in FIELDS.
        final Object cityGameControlPointId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // The nested object, read with the shared ControlPoint mapper; the result may be null and
        // is passed to Node unchecked.
        final ControlPoint controlPoint = (ControlPoint) reader.readObject(FIELDS[3], new ResponseReader.ObjectReader() {
          @Override
          public ControlPoint read(ResponseReader reader) {
            return controlPointFieldMapper.map(reader);
          }
        });
        return new CityGamesAchievedPointsQuery.Node(typename, cityGameControlPointId, id, controlPoint);
      }
    }
  }

  /**
   * The linked control point. typename, cityGameId and name are required and checked in the
   * constructor; latitude and longitude are primitive doubles.
   */
  public static class ControlPoint {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("cityGameId", "cityGameId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final Object cityGameId;

    final double latitude;

    final double longitude;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ControlPoint(String typename, Object cityGameId, double latitude, double longitude, String name) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.cityGameId = Utils.checkNotNull(cityGameId, "cityGameId == null");
      this.latitude = latitude;
      this.longitude = longitude;
      this.name = (String) Utils.checkNotNull(name, "name == null");
    }

    public Object cityGameId() {
      return this.cityGameId;
    }

    public double latitude() {
      return this.latitude;
    }

    public double longitude() {
      return this.longitude;
    }

    public String name() {
      return this.name;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ControlPoint) {
        ControlPoint that = (ControlPoint) o;
        // Comparing doubleToLongBits bit patterns makes NaN equal NaN and keeps 0.0 apart from
        // -0.0, the same rules Double.hashCode follows below, so equal objects hash alike.
        return this.typename.equals(that.typename)
         && this.cityGameId.equals(that.cityGameId)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cityGameId.hashCode();
        h *= 1000003;
        // Double's hash XORs the upper and lower 32 bits of the value's bit pattern; for 0.0 that
        // is 0, so a zero coordinate leaves h unchanged at this step.
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "ActivitiesCitygamecontrolpointByCityGameControlPointId{"
          + "__typename=" + typename + ", "
          + "cityGameId=" + cityGameId + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public ControlPoint map(ResponseReader reader) {
        // Reads run in FIELDS order; the custom-type cast on FIELDS[1] needs that entry to stay
        // built with forCustomType.
        final String typename = reader.readString(FIELDS[0]);
        final Object cityGameId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final double latitude = reader.readDouble(FIELDS[2]);
        final double longitude = reader.readDouble(FIELDS[3]);
        final String name = reader.readString(FIELDS[4]);
        return new ControlPoint(typename, cityGameId, latitude, longitude, name);
      }
    }
  }
  
  /**
   * Each build call makes a new query from the builder's current userId, so one builder can
   * produce several queries.
   */
  public static final class Builder {
    /**
     * Until userId(...) is called, this keeps the value from Input.absent(). A query built without a
     * userId falls back to whatever that value yields in Variables.
     */
    private Input userId = Input.absent();

    Builder() {
    }

    /**
     * A null argument still yields a defined Input, so the query sends userId as an explicit null
     * instead of omitting it, and the document's default is then not used.
     */
    public Builder userId(Object userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public CityGamesAchievedPointsQuery build() {
      return new CityGamesAchievedPointsQuery(userId);
    }
  }
}
