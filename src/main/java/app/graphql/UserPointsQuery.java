package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserPointsQuery implements j1.m_2 {
  
  /**
   * Both variables travel inside one condition object. The node selection (rank, distance, points)
   * must stay in step with PointsNode.FIELDS and its mapper.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a(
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
  
  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      // Must equal the operation name declared in QUERY_DOCUMENT.
      return "UserPoints";
    }
  };
  
  private final UserPointsVariables variables;
  
  public UserPointsQuery(j1.i_2 competition, j1.i_2 usr) {
    l1.p_2.b(competition, "competition == null");
    l1.p_2.b(usr, "usr == null");
    variables = new UserPointsVariables(competition, usr);
  }
  
  // operation id
  @Override
  public String c() {
    return "5898e9a20ecd47a7a6311237a2ed0abdd65886bc5e68516409e35e53c80c3d1b";
  }
  
  // query document
  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }
  
  // variables
  @Override
  public UserPointsVariables f() {
    return variables;
  }
  
  // response mapper
  @Override
  public l1.m_2 d() {
    return new UserPointsData.UserPointsDataMapper();
  }
  
  public UserPointsData castData(UserPointsData data) {
    return (UserPointsData) data;
  }
  
  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }
  
  // request body
  @Override
  public okio.i_2 b(boolean autoPersistQueries, boolean withQueryDocument,
      j1.q_2 scalarTypeAdapters) {
    return l1.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public Object a(j1.k_2.b_2 data) {
    return this.castData((UserPointsQuery.UserPointsData) data);
  }
  
  public static final class UserPointsVariables extends j1.k_2.c_2 {
    /**
     * Insertion order is competition then usr, matching the write order in b().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final j1.i_2 competition;
    
    private final j1.i_2 usr;
    
    UserPointsVariables(j1.i_2 competition, j1.i_2 usr) {
      this.competition = competition;
      this.usr = usr;
      // Only flagged variables are mapped and written. An unflagged one is left out entirely, so
      // the document default applies.
      if (competition.b) {
        valueMap.put("competition", competition.a);
      }
      if (usr.b) {
        valueMap.put("usr", usr.a);
      }
    }
    
    // writes the defined variables
    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          if (competition.b) {
            // Values go out as ScalarType.BIGINT, so the stored object must be of a type the
            // writer accepts for that scalar. A flagged null is sent as an explicit null.
            writer.c("competition", ScalarType.BIGINT, competition.a != null ? competition.a : null);
          }
          if (usr.b) {
            writer.c("usr", ScalarType.BIGINT, usr.a != null ? usr.a : null);
          }
        }
      };
    }
    
    // defined variables by name
    @Override
    public Map<String, Object> c() {
      // Read-only view; the backing map stays private to this class.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  
  public static class UserPointsData implements j1.k_2.b_2 {
    /**
     * The condition argument refers to variables by name, which must match the valueMap keys and
     * QUERY_DOCUMENT.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2.f("allCopyFromXFatUserPointsByCompetitions", "allCopyFromXFatUserPointsByCompetitions",
            new l1.o_2(1)
        .b("condition", new l1.o_2(2)
            .b("competition", new l1.o_2(2)
                .b("kind", "Variable")
                .b("variableName", "competition")
                .a())
            .b("usr", new l1.o_2(2)
                .b("kind", "Variable")
                .b("variableName", "usr")
                .a())
            .a())
        .a(), true, Collections.emptyList())
    };
    
    /**
     * May be null; equals and hashCode handle that case.
     */
    final PointsSummary allCopy;
    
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
      // Caching holds because allCopy is final. The hash is stored before the flag, so a reader
      // that sees the flag also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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
    
    public static final class UserPointsDataMapper implements l1.m_2 {
      final PointsSummary.PointsSummaryMapper allCopyFieldMapper = new PointsSummary.PointsSummaryMapper();
      
      @Override
      public UserPointsData a(l1.n_2 reader) {
        final PointsSummary allCopy = (PointsSummary) reader.f(FIELDS[0], new l1.n_2.c_2() {
          @Override
          public PointsSummary a(l1.n_2 reader) {
            return allCopyFieldMapper.a(reader);
          }
        });
        return new UserPointsData(allCopy);
      }
    }
  }
  
  public static class PointsSummary {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    /**
     * equals and hashCode use this list unguarded, so it must be non-null. By the List contract,
     * the same nodes in a different order are not equal.
     */
    final List<PointsNode> nodes;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public PointsSummary(String __typename, List<PointsNode> nodes) {
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      this.nodes = (List<PointsNode>) l1.p_2.b(nodes, "nodes == null");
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
    
    public static final class PointsSummaryMapper implements l1.m_2 {
      final PointsNode.PointsNodeMapper nodeFieldMapper = new PointsNode.PointsNodeMapper();
      
      @Override
      public PointsSummary a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // Every list item is mapped by the one reused PointsNodeMapper, which keeps no state
        // between calls.
        final List<PointsNode> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public PointsNode a(l1.n_2.a_2 reader) {
            return (PointsNode) reader.a(new l1.n_2.c_2() {
              @Override
              public PointsNode a(l1.n_2 reader) {
                return nodeFieldMapper.a(reader);
              }
            });
          }
        });
        return new PointsSummary(__typename, nodes);
      }
    }
  }
  
  public static class PointsNode {
    /**
     * The mapper reads these by index, so this order fixes which value each read gets.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        j1.o_2.b("rank", "rank", null, true, ScalarType.BIGINT, Collections.emptyList()),
        j1.o_2.c("distance", "distance", null, true, Collections.emptyList()),
        j1.o_2.c("points", "points", null, true, Collections.emptyList())
    };
    
    final String __typename;
    
    /**
     * Held as Object, so equality and hashing rely on whatever object the reader returns.
     */
    final Object rank;
    
    /**
     * Boxed so an absent value stays null. Double.equals treats NaN as equal to NaN and 0.0 as
     * unequal to -0.0, unlike ==.
     */
    final Double distance;
    
    final Double points;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public PointsNode(String __typename, Object rank, Double distance, Double points) {
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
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
        // With rank, distance and points all null, and t the __typename hash: h = (((1000003 ^ t)
        // * 1000003) * 1000003) * 1000003, wrapping in int.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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
    
    public static final class PointsNodeMapper implements l1.m_2 {
      @Override
      public PointsNode a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // This cast only works while FIELDS[1] is built by j1.o_2.b with ScalarType.BIGINT.
        final Object rank = reader.g((j1.o_2.b_2) FIELDS[1]);
        final Double distance = reader.c(FIELDS[2]);
        final Double points = reader.c(FIELDS[3]);
        return new PointsNode(__typename, rank, distance, points);
      }
    }
  }
}
