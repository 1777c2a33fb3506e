package app.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.filter.ScalarType;

/**
 * Operation object for the CityGamesPointDescription query. It has the same shape as
 * UserActivityGpsQuery, with a single id variable, and adds a Builder.
 */
public final class CityGamesPointDescriptionQuery implements j1.m_2 {
  /**
   * The variable name $id must stay the same as the "id" key in valueMap and the variableName in
   * Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a("query CityGamesPointDescription($id: BigInt = \"289\") {\n"
          + "  allActivitiesCitygamecontrolpoints(condition: {id: $id}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      description\n"
          + "    }\n"
          + "  }\n"
          + "}");

  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      return "CityGamesPointDescription";
    }
  };

  private final CityGamesPointDescriptionQuery.Variables variables;

  /**
   * The wrapper is required, since Variables reads its b flag right away.
   */
  public CityGamesPointDescriptionQuery(j1.i_2 id) {
    l1.p_2.b(id, "id == null");
    variables = new CityGamesPointDescriptionQuery.Variables(id);
  }

  @Override
  public Object a(j1.k_2.b_2 data) {
    // Throws ClassCastException for any j1.k_2.b_2 that is not this query's Data.
    return wrapData((CityGamesPointDescriptionQuery.Data) data);
  }

  @Override
  public okio.i_2 b(boolean first, boolean second, j1.q_2 settings) {
    return l1.h_2.a(this, first, second, settings);
  }

  @Override
  public String c() {
    return "ce7966c3917f1f9d22d2e846a91e478a51de7da87d26400c4556e191b5135376";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  public CityGamesPointDescriptionQuery.Data wrapData(CityGamesPointDescriptionQuery.Data data) {
    return data;
  }

  @Override
  public CityGamesPointDescriptionQuery.Variables f() {
    return variables;
  }

  @Override
  public l1.m_2 d() {
    return new CityGamesPointDescriptionQuery.Data.Mapper();
  }

  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }

  public static CityGamesPointDescriptionQuery.Builder builder() {
    return new CityGamesPointDescriptionQuery.Builder();
  }

  public static final class Variables extends j1.k_2.c_2 {
    private final j1.i_2 id;

    /**
     * valueMap's initializer runs before this body, so the map exists here. An id whose flag b is
     * false is left out of the map.
     */
    Variables(j1.i_2 id) {
      this.id = id;

      if (id.b) {
        valueMap.put("id", id.a);
      }
    }

    @Override public l1.f_2 b() {
      return new l1.f_2() {
        @Override public void a(l1.g_2 writer) {
          // When b is set, the value is written as BIGINT even if it is null. When b is unset,
          // nothing is written.
          if (CityGamesPointDescriptionQuery.Variables.this.id.b) {
            writer.c("id", ScalarType.BIGINT, CityGamesPointDescriptionQuery.Variables.this.id.a != null ? CityGamesPointDescriptionQuery.Variables.this.id.a : null);
          }
        }
      };
    }

    @Override
    public Map c() {
      // This is a read-only view of valueMap, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * The argument sits under "condition" and refers to the variable only by the name "id". The
     * fourth argument is true, matching Data's unchecked constructor.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.f("allActivitiesCitygamecontrolpoints", "allActivitiesCitygamecontrolpoints", new l1.o_2(1)
        .b("condition", new l1.o_2(1)
          .b("id", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "id")
          .a())
        .a())
      .a(), true, Collections.emptyList())
    };

    private transient volatile String toString;

    private transient volatile int $hashCode;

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
      // Built once and never cleared. Equal strings result if two threads race here.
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
        // The field may be null because the constructor does not check it.
        return ((this.allActivitiesCitygamecontrolpoints == null) ? (that.allActivitiesCitygamecontrolpoints == null) : this.allActivitiesCitygamecontrolpoints.equals(that.allActivitiesCitygamecontrolpoints));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag, so a reader seeing the flag also sees the
      // value. With a null field the result is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesCitygamecontrolpoints == null) ? 0 : allActivitiesCitygamecontrolpoints.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l1.m_2 {
      final AllActivitiesCitygamecontrolpoints.Mapper allActivitiesCitygamecontrolpointsMapper = new AllActivitiesCitygamecontrolpoints.Mapper();

      @Override
      public CityGamesPointDescriptionQuery.Data a(l1.n_2 reader) {
        // Reads by index 0. Adding fields to FIELDS means keeping this index in step.
        final AllActivitiesCitygamecontrolpoints allActivitiesCitygamecontrolpoints = (AllActivitiesCitygamecontrolpoints) reader.f(CityGamesPointDescriptionQuery.Data.FIELDS[0], new l1.n_2.c_2() {
          @Override
          public AllActivitiesCitygamecontrolpoints a(l1.n_2 reader) {
            return allActivitiesCitygamecontrolpointsMapper.a(reader);
          }
        });
        return new CityGamesPointDescriptionQuery.Data(allActivitiesCitygamecontrolpoints);
      }
    }
  }

  public static class AllActivitiesCitygamecontrolpoints {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    private transient volatile String toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final List<Node> nodes;

    public AllActivitiesCitygamecontrolpoints(String typename, List<Node> nodes) {
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.nodes = (List<Node>) l1.p_2.b(nodes, "nodes == null");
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
        return this.typename.equals(that.typename)
          && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class Mapper implements l1.m_2 {
      final Node.Mapper nodeMapper = new Node.Mapper();

      @Override
      public AllActivitiesCitygamecontrolpoints a(l1.n_2 reader) {
        final String __typename = reader.a(AllActivitiesCitygamecontrolpoints.FIELDS[0]);
        // Items are mapped in response order through one shared nodeMapper.
        final List<Node> nodes = reader.e(AllActivitiesCitygamecontrolpoints.FIELDS[1], new l1.n_2.b_2() {
          @Override
          public Node a(l1.n_2.a_2 listItemReader) {
            return (Node) listItemReader.a(new l1.n_2.c_2() {
              @Override
              public Node a(l1.n_2 reader) {
                return nodeMapper.a(reader);
              }
            });
          }
        });
        return new AllActivitiesCitygamecontrolpoints(__typename, nodes);
      }
    }
  }

  public static class Node {
    /**
     * The fourth argument is false only for __typename, the one value the Node constructor passes
     * through l1.p_2.b, so description may be null.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.g("description", "description", null, true, Collections.emptyList())
    };

    private transient volatile String toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final String description;

    public Node(String typename, String description) {
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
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
        return this.typename.equals(that.typename)
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class Mapper implements l1.m_2 {
      @Override
      public Node a(l1.n_2 reader) {
        final String __typename = reader.a(Node.FIELDS[0]);
        // description is read with reader.a like __typename, because both entries are built with
        // j1.o_2.g.
        final String description = reader.a(Node.FIELDS[1]);
        return new Node(__typename, description);
      }
    }
  }

  public static final class Builder {
    /**
     * Starts from j1.i_2.a(), so build() without any id() call passes that value on.
     */
    private j1.i_2 id = j1.i_2.a();

    Builder() {
    }

    public CityGamesPointDescriptionQuery.Builder id(Object id) {
      // Every call wraps its argument with j1.i_2.b, null included, and replaces the earlier
      // value. Only the last call counts.
      this.id = j1.i_2.b(id);
      return this;
    }

    public CityGamesPointDescriptionQuery build() {
      return new CityGamesPointDescriptionQuery(id);
    }
  }
}
