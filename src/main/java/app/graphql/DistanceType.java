package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subgroups query over allActivitiesSubgroups, filtered by groupId. Data, AllActivitiesSubgroups
 * and Node each mirror one level of the selection set, field by field.
 */
public final class DistanceType implements j1.m_2 {
  /**
   * The variable name groupId appears in four places: this document, the RESPONSE_FIELDS argument
   * map, the valueMap key and the writer call. A rename has to touch all four or they stop
   * matching.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a(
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

  /**
   * The returned name equals the operation name in QUERY_DOCUMENT, so keep the two identical.
   */
  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      return "Subgroups";
    }
  };

  private final Variables variables;

  /**
   * Variables are fixed here and nothing sets them later, so a different groupId needs a new query
   * object.
   */
  public DistanceType(j1.i_2 groupId) {
    l1.p_2.b(groupId, "groupId == null");
    variables = new Variables(groupId);
  }

  @Override
  public Object a(j1.k_2.b_2 data) {
    // Casts without a check, so any other j1.k_2.b_2 implementation throws ClassCastException.
    return mapData((DistanceType.Data) data);
  }

  @Override
  public okio.i_2 b(boolean flag, boolean otherFlag, j1.q_2 context) {
    return l1.h_2.a(this, flag, otherFlag, context);
  }

  @Override
  public String c() {
    return "627f7ee6b30bab294616d12c3f2f4f950b7b8351e2221c6429bbdfc302c7611d";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DistanceType.Variables f() {
    return variables;
  }

  @Override
  public l1.m_2<Data> d() {
    return new Data.Mapper();
  }

  /**
   * Hands the parsed Data back unchanged.
   */
  public DistanceType.Data mapData(DistanceType.Data data) {
    return data;
  }

  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends j1.k_2.c_2 {
    private final j1.i_2<Object> groupId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(j1.i_2<Object> groupId) {
      this.groupId = groupId;
      // This test and the writer below both use groupId.b, so the map and the written variables
      // always hold the same keys: either groupId or nothing.
      if (groupId.b) {
        valueMap.put("groupId", groupId.a);
      }
    }

    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          if (groupId.b) {
            writer.c("groupId", ScalarType.BIGINT, groupId.a != null ? groupId.a : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view over valueMap. The map is filled only in the constructor, so every call
      // sees the same content.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * One field with one argument, condition, whose groupId refers to the variable groupId rather
     * than a literal. Each count passed to new l1.o_2 equals the number of .b entries chained on
     * it (1, 1, 2).
     */
    static final j1.o_2[] RESPONSE_FIELDS = {
      j1.o_2.f("allActivitiesSubgroups", "allActivitiesSubgroups", new l1.o_2(1)
        .b("condition", new l1.o_2(1)
          .b("groupId", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "groupId").a()
          ).a()
        ).a(), true, Collections.EMPTY_LIST)
    };

    final DistanceType.AllActivitiesSubgroups allActivitiesSubgroups;

    /**
     * The caches are transient and volatile. All other fields are final, so threads racing to fill
     * a cache compute equal values.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(DistanceType.AllActivitiesSubgroups allActivitiesSubgroups) {
      this.allActivitiesSubgroups = allActivitiesSubgroups;
    }

    public DistanceType.AllActivitiesSubgroups getAllActivitiesSubgroups() {
      return allActivitiesSubgroups;
    }

    @Override
    public String toString() {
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
      if (o instanceof DistanceType.Data) {
        DistanceType.Data that = (DistanceType.Data) o;
        // allActivitiesSubgroups is stored without a check, so two nulls compare equal.
        return ((this.allActivitiesSubgroups == null) ? (that.allActivitiesSubgroups == null) : this.allActivitiesSubgroups.equals(that.allActivitiesSubgroups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Null contributes 0. An empty Data therefore hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (allActivitiesSubgroups == null) ? 0 : allActivitiesSubgroups.hashCode();
        // Keep this order: the value is written before the volatile flag. A thread that sees
        // hashCodeComputed true also sees cachedHashCode, while the reverse order could let it
        // return the default 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l1.m_2<Data> {
      final DistanceType.AllActivitiesSubgroups.Mapper allActivitiesSubgroupsMapper = new DistanceType.AllActivitiesSubgroups.Mapper();

      @Override
      public DistanceType.Data a(l1.n_2 reader) {
        final DistanceType.AllActivitiesSubgroups allActivitiesSubgroups = reader.f(RESPONSE_FIELDS[0], new l1.n_2.c_2<DistanceType.AllActivitiesSubgroups>() {
          @Override
          public DistanceType.AllActivitiesSubgroups a(l1.n_2 reader) {
            return allActivitiesSubgroupsMapper.a(reader);
          }
        });
        return new DistanceType.Data(allActivitiesSubgroups);
      }
    }
  }

  public static class AllActivitiesSubgroups {
    static final j1.o_2[] RESPONSE_FIELDS = {
      j1.o_2.g("__typename", "__typename", null, false, Collections.EMPTY_LIST),
      j1.o_2.e("nodes", "nodes", null, false, Collections.EMPTY_LIST)
    };

    final String typename;

    final List<DistanceType.Node> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesSubgroups(String typename, List<DistanceType.Node> nodes) {
      // equals and hashCode dereference typename and nodes with no null test, so both must be
      // non-null here.
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.nodes = l1.p_2.b(nodes, "nodes == null");
    }

    public List<DistanceType.Node> getNodes() {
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
      if (o instanceof DistanceType.AllActivitiesSubgroups) {
        DistanceType.AllActivitiesSubgroups that = (DistanceType.AllActivitiesSubgroups) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Multiplying before each XOR makes field order count. The int product wraps on overflow,
        // and the result is still deterministic.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l1.m_2<AllActivitiesSubgroups> {
      final DistanceType.Node.Mapper nodeMapper = new DistanceType.Node.Mapper();

      @Override
      public DistanceType.AllActivitiesSubgroups a(l1.n_2 reader) {
        // Reads go by RESPONSE_FIELDS index. Reordering the array without the reads swaps values
        // between fields.
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        // Every list element is read through a nested object reader and built by the one shared
        // nodeMapper.
        final List<DistanceType.Node> nodes = reader.e(RESPONSE_FIELDS[1], new l1.n_2.b_2<DistanceType.Node>() {
          @Override
          public DistanceType.Node a(l1.n_2.a_2 reader) {
            return reader.a(new l1.n_2.c_2<DistanceType.Node>() {
              @Override
              public DistanceType.Node a(l1.n_2 reader) {
                return nodeMapper.a(reader);
              }
            });
          }
        });
        return new DistanceType.AllActivitiesSubgroups(typename, nodes);
      }
    }
  }

  public static class Node {
    static final j1.o_2[] RESPONSE_FIELDS = {
      j1.o_2.g("__typename", "__typename", null, false, Collections.EMPTY_LIST),
      j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.EMPTY_LIST),
      j1.o_2.g("name", "name", null, false, Collections.EMPTY_LIST)
    };

    final String typename;

    final Object id;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String typename, Object id, String name) {
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.id = l1.p_2.b(id, "id == null");
      this.name = l1.p_2.b(name, "name == null");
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
      if (o instanceof DistanceType.Node) {
        DistanceType.Node that = (DistanceType.Node) o;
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

    public static final class Mapper implements l1.m_2<Node> {
      @Override
      public DistanceType.Node a(l1.n_2 reader) {
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        // The cast needs RESPONSE_FIELDS[1] to be a j1.o_2.b_2, so keep id declared with j1.o_2.b
        // and ScalarType.BIGINT. id stays an Object because no Java type is fixed for the scalar
        // here.
        final Object id = (Object) reader.g((j1.o_2.b_2) RESPONSE_FIELDS[1]);
        final String name = reader.a(RESPONSE_FIELDS[2]);
        return new DistanceType.Node(typename, id, name);
      }
    }
  }
}
