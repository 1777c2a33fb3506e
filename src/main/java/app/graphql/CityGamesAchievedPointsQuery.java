package app.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.filter.ScalarType;

public final class CityGamesAchievedPointsQuery implements j1.m_2 {
  /**
   * The userId default in this text applies only when Variables leaves userId out of the request.
   * The condition restricts the rows to that one user.
   */
  public static final String QUERY = l1.k_2.a("query CityGamesAchievedPoints($userId: BigInt = \"58\") {\n" +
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

  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override public String name() {
      return "CityGamesAchievedPoints";
    }
  };

  private final CityGamesAchievedPointsQuery.Variables variables;

  /**
   * Variables reads userId.b at once, so a null userId has to be rejected before it is built.
   */
  public CityGamesAchievedPointsQuery(j1.i_2 userId) {
    l1.p_2.b(userId, "userId == null");
    variables = new CityGamesAchievedPointsQuery.Variables(userId);
  }

  public static CityGamesAchievedPointsQuery.Builder builder() {
    return new CityGamesAchievedPointsQuery.Builder();
  }

  // Hands the parsed response data back to the caller.
  @Override
  public Object a(j1.k_2.b_2 data) {
    // Only Data produced by this query's own mapper may be passed in; any other type fails this
    // cast.
    return adaptData((CityGamesAchievedPointsQuery.Data) data);
  }

  @Override
  public String c() {
    return "644b81fa7d80033a107f34b358bbc1c36ae8800a9d467341c88273c738a36462";
  }

  @Override
  public String e() {
    return QUERY;
  }

  // The parsed data needs no further conversion.
  public CityGamesAchievedPointsQuery.Data adaptData(CityGamesAchievedPointsQuery.Data data) {
    return data;
  }

  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.i_2 b(boolean enableCacheProfiling,
      boolean enableAutoPersistedQueries, j1.q_2 scalarTypeAdapters) {
    return l1.h_2.a(this, enableCacheProfiling, enableAutoPersistedQueries, scalarTypeAdapters);
  }

  @Override
  public l1.m_2 d() {
    return new Data.Mapper();
  }

  @Override
  public CityGamesAchievedPointsQuery.Variables f() {
    return variables;
  }

  public static final class Variables extends j1.k_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final j1.i_2 userId;

    Variables(j1.i_2 userId) {
      this.userId = userId;
      // The entry is added only when userId.b is set, so an unset userId is omitted and the query
      // default applies. A set-but-null value is still put in as null.
      if (userId.b) {
        valueMap.put("userId", userId.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          if (userId.b) {
            // Written with the BIGINT scalar type, so the scalar adapters decide its wire form. A
            // null value goes out as an explicit null.
            writer.c("userId", ScalarType.BIGINT, userId.a != null ? userId.a : null);
          }
        }
      };
    }
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * The arguments nest in two levels: condition.userId refers to the userId variable, not to a
     * literal.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.f("allActivitiesCitygameusercontrolpoints", "allActivitiesCitygameusercontrolpoints", new l1.o_2(1)
        .b("condition", new l1.o_2(1)
          .b("userId", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "userId")
          .a())
        .a())
      .a(), true, Collections.emptyList())
    };

    /**
     * The Java name differs from the response key allActivitiesCitygameusercontrolpoints. FIELDS
     * and toString keep the response key, so the key is what must match the server.
     */
    final CityGamesAchievedPointsQuery.AchievedPointsConnection achievedPoints;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null connection is accepted here, and equals and hashCode handle that null explicitly.
     */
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
      if ($toString == null) {
        $toString = "Data{"
          + "allActivitiesCitygameusercontrolpoints=" + achievedPoints
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements l1.m_2 {
      final CityGamesAchievedPointsQuery.AchievedPointsConnection.Mapper achievedPointsFieldMapper = new CityGamesAchievedPointsQuery.AchievedPointsConnection.Mapper();

      @Override
      public CityGamesAchievedPointsQuery.Data a(l1.n_2 reader) {
        CityGamesAchievedPointsQuery.AchievedPointsConnection achievedPoints = (CityGamesAchievedPointsQuery.AchievedPointsConnection) reader.f(FIELDS[0], new l1.n_2.c_2() {
          @Override
          public CityGamesAchievedPointsQuery.AchievedPointsConnection a(l1.n_2 reader) {
            return achievedPointsFieldMapper.a(reader);
          }
        });
        return new CityGamesAchievedPointsQuery.Data(achievedPoints);
      }
    }
  }

  /**
   * typename and nodes are dereferenced in equals and hashCode without null checks, so both must
   * be non-null.
   */
  public static class AchievedPointsConnection {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AchievedPointsConnection(String typename, List<Node> nodes) {
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.nodes = (List<Node>) l1.p_2.b(nodes, "nodes == null");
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
        // Node order matters here, because List equality compares element by element.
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
        // The label uses the response field name rather than the class name, matching
        // Data.toString.
        $toString = "AllActivitiesCitygameusercontrolpoints{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements l1.m_2 {
      final CityGamesAchievedPointsQuery.Node.Mapper nodeFieldMapper = new CityGamesAchievedPointsQuery.Node.Mapper();

      @Override
      public CityGamesAchievedPointsQuery.AchievedPointsConnection a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<CityGamesAchievedPointsQuery.Node> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public CityGamesAchievedPointsQuery.Node a(l1.n_2.a_2 listItemReader) {
            return (CityGamesAchievedPointsQuery.Node) listItemReader.a(new l1.n_2.c_2() {
              @Override
              public CityGamesAchievedPointsQuery.Node a(l1.n_2 reader) {
                return nodeFieldMapper.a(reader);
              }
            });
          }
        });
        return new CityGamesAchievedPointsQuery.AchievedPointsConnection(typename, nodes);
      }
    }
  }

  /**
   * typename, cityGameControlPointId and id must be non-null. controlPoint may be null, and
   * equals, hashCode and toString handle that case.
   */
  public static class Node {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("cityGameControlPointId", "cityGameControlPointId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.f("activitiesCitygamecontrolpointByCityGameControlPointId", "activitiesCitygamecontrolpointByCityGameControlPointId", null, true, Collections.emptyList())
    };

    final String typename;

    final Object cityGameControlPointId;

    final Object id;

    final ControlPoint controlPoint;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Object cityGameControlPointId, Object id, ControlPoint controlPoint) {
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.cityGameControlPointId = l1.p_2.b(cityGameControlPointId, "cityGameControlPointId == null");
      this.id = l1.p_2.b(id, "id == null");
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
        return this.typename.equals(that.typename)
         && this.cityGameControlPointId.equals(that.cityGameControlPointId)
         && this.id.equals(that.id)
         && ((this.controlPoint == null) ? (that.controlPoint == null) : this.controlPoint.equals(that.controlPoint));
      }
      return false;
    }

    @Override public int hashCode() {
      // Each field is folded in with the same multiply-then-XOR step in a fixed order; the first
      // step gives 1000003 ^ typename.hashCode(). Swapping fields changes the result, so the order
      // must match the order in equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cityGameControlPointId.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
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

    public static final class Mapper implements l1.m_2 {
      final ControlPoint.Mapper controlPointFieldMapper = new ControlPoint.Mapper();

      @Override
      public CityGamesAchievedPointsQuery.Node a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // Entries 1 and 2 are cast to j1.o_2.b_2, which holds only while both stay built with
        // j1.o_2.b at those positions in FIELDS.
        final Object cityGameControlPointId = reader.g((j1.o_2.b_2) FIELDS[1]);
        final Object id = reader.g((j1.o_2.b_2) FIELDS[2]);
        // The nested object may come back null; Node stores it as is.
        final ControlPoint controlPoint = (ControlPoint) reader.f(FIELDS[3], new l1.n_2.c_2() {
          @Override
          public ControlPoint a(l1.n_2 reader) {
            return controlPointFieldMapper.a(reader);
          }
        });
        return new CityGamesAchievedPointsQuery.Node(typename, cityGameControlPointId, id, controlPoint);
      }
    }
  }

  /**
   * latitude and longitude are primitives, so they can never be null. cityGameId is an Object and
   * is compared through its own equals.
   */
  public static class ControlPoint {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("cityGameId", "cityGameId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.c("latitude", "latitude", null, false, Collections.emptyList()),
      j1.o_2.c("longitude", "longitude", null, false, Collections.emptyList()),
      j1.o_2.g("name", "name", null, false, Collections.emptyList())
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
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.cityGameId = l1.p_2.b(cityGameId, "cityGameId == null");
      this.latitude = latitude;
      this.longitude = longitude;
      this.name = (String) l1.p_2.b(name, "name == null");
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
        // Double.hashCode is derived from the same bits used in equals, so objects that are equal
        // always get equal hashes.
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

    public static final class Mapper implements l1.m_2 {
      @Override
      public ControlPoint a(l1.n_2 reader) {
        // The reads follow FIELDS indices 0 to 4. A new field must be added both to FIELDS and
        // here, at the same position.
        final String typename = reader.a(FIELDS[0]);
        final Object cityGameId = reader.g((j1.o_2.b_2) FIELDS[1]);
        final double latitude = reader.c(FIELDS[2]);
        final double longitude = reader.c(FIELDS[3]);
        final String name = reader.a(FIELDS[4]);
        return new ControlPoint(typename, cityGameId, latitude, longitude, name);
      }
    }
  }
  
  public static final class Builder {
    /**
     * Until userId(...) is called, this keeps the value from j1.i_2.a(). A query built without a
     * userId falls back to whatever that value yields in Variables.
     */
    private j1.i_2 userId = j1.i_2.a();

    Builder() {
    }

    /**
     * Any Object is accepted here; it is later written as ScalarType.BIGINT, so it must be
     * something the BIGINT adapter can serialize.
     */
    public Builder userId(Object userId) {
      this.userId = j1.i_2.b(userId);
      return this;
    }

    public CityGamesAchievedPointsQuery build() {
      return new CityGamesAchievedPointsQuery(userId);
    }
  }
}
