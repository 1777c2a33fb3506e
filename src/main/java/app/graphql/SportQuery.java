package app.graphql;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import app.filter.PlaceSortOrder;
import app.filter.ScalarType;

/**
 * Describes the "Sport" operation: the query text, its variables, and how the response is mapped
 * into immutable Data, AllActivitiesSports and Node objects.
 */
public final class SportQuery implements j1.m_2 {
  /**
   * When the request carries no orderBy variable, the server applies the SORT_ASC default declared
   * here. Variables leaves orderBy out whenever orderBy.b is false.
   */
  public static final String QUERY = l1.k_2.a("query Sport($orderBy: [ActivitiesSportsOrderBy!] = SORT_ASC) {\n" +
      "  allActivitiesSports(orderBy: $orderBy) {\n" +
      "    __typename\n" +
      "    nodes {\n" +
      "      __typename\n" +
      "      id\n" +
      "      name\n" +
      "    }\n" +
      "  }\n" +
      "}");

  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override public String name() {
      return "Sport";
    }
  };

  private final SportQuery.Variables variables;

  public SportQuery(j1.i_2 orderBy) {
    // Variables reads orderBy.b straight away, so a null orderBy has to be rejected before it is
    // built.
    l1.p_2.b(orderBy, "orderBy == null");
    variables = new SportQuery.Variables(orderBy);
  }

  public static SportQuery.Builder builder() {
    return new SportQuery.Builder();
  }

  // Hands the parsed response data back to the caller.
  @Override
  public Object a(j1.k_2.b_2 data) {
    // Only Data produced by this query's own mapper may be passed in; any other type fails this
    // cast.
    return adaptData((SportQuery.Data) data);
  }

  @Override
  public String c() {
    return "2bdbef44ea57c8d4aa008c13454a14458b228d59f2b0b57903641975f1940f54";
  }

  @Override
  public String e() {
    return QUERY;
  }

  // The parsed data needs no further conversion.
  public SportQuery.Data adaptData(SportQuery.Data data) {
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
  public SportQuery.Variables f() {
    return variables;
  }

  public static final class Variables extends j1.k_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final j1.i_2 orderBy;

    Variables(j1.i_2 orderBy) {
      this.orderBy = orderBy;
      // The entry is added only when orderBy.b is set, so an absent value drops out of the map
      // entirely. A set-but-null value is still put in as null.
      if (orderBy.b) {
        valueMap.put("orderBy", orderBy.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; valueMap is never written to after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          if (orderBy.b) {
            // A set-but-null list is written as an explicit null rather than omitted, so the
            // server default does not apply in that case.
            writer.f("orderBy", orderBy.a != null ? new l1.g_2.b_2() {
              @Override
              public void a(l1.g_2.a_2 listWriter) {
                // This cast relies on orderBy.a holding a List<PlaceSortOrder>, which is the only
                // type Builder stores; a different list type fails here at write time.
                for (PlaceSortOrder $item : (List<PlaceSortOrder>) orderBy.a) {
                  // Each entry is sent by its raw value, and null entries are written as null.
                  listWriter.b($item != null ? $item.getRawValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Unlike the nested types, Data accepts a null allActivitiesSports, so equals, hashCode and
   * toString all handle null.
   */
  public static class Data implements j1.k_2.b_2 {
    /**
     * The argument map marks orderBy as a reference to the variable of the same name, not a
     * literal value.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.f("allActivitiesSports", "allActivitiesSports", new l1.o_2(1)
        .b("orderBy", new l1.o_2(2)
          .b("kind", "Variable")
          .b("variableName", "orderBy")
        .a())
      .a(), true, Collections.emptyList())
    };

    final AllActivitiesSports allActivitiesSports;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AllActivitiesSports allActivitiesSports) {
      this.allActivitiesSports = allActivitiesSports;
    }

    public AllActivitiesSports allActivitiesSports() {
      return allActivitiesSports;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.allActivitiesSports == null) ? (that.allActivitiesSports == null) : this.allActivitiesSports.equals(that.allActivitiesSports);
      }
      return false;
    }

    @Override public int hashCode() {
      // Caching is valid because every field is final. If two threads race, both compute the same
      // value. With a null field, h is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesSports == null) ? 0 : allActivitiesSports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      // Cached on first use, like the hash; the string cannot change because the fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "allActivitiesSports=" + allActivitiesSports
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements l1.m_2 {
      final AllActivitiesSports.Mapper allActivitiesSportsFieldMapper = new AllActivitiesSports.Mapper();

      @Override
      public Data a(l1.n_2 reader) {
        AllActivitiesSports allActivitiesSports = (AllActivitiesSports) reader.f(FIELDS[0], new l1.n_2.c_2() {
          @Override
          public AllActivitiesSports a(l1.n_2 reader) {
            return allActivitiesSportsFieldMapper.a(reader);
          }
        });
        return new Data(allActivitiesSports);
      }
    }
  }

  /**
   * equals and hashCode dereference typename and nodes without null checks, so both must be
   * non-null.
   */
  public static class AllActivitiesSports {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllActivitiesSports(String typename, List<Node> nodes) {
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
      if (o instanceof AllActivitiesSports) {
        AllActivitiesSports that = (AllActivitiesSports) o;
        // List equality is order-sensitive, so the same nodes in a different order are not equal.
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
        $toString = "AllActivitiesSports{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements l1.m_2 {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllActivitiesSports a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<Node> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public Node a(l1.n_2.a_2 listItemReader) {
            return (Node) listItemReader.a(new l1.n_2.c_2() {
              @Override
              public Node a(l1.n_2 reader) {
                return nodeFieldMapper.a(reader);
              }
            });
          }
        });
        return new AllActivitiesSports(typename, nodes);
      }
    }
  }

  /**
   * id is held as an Object and compared by its own equals, so the same number held in two
   * different Java types does not count as equal.
   */
  public static class Node {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.g("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Object id, String name) {
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.id = l1.p_2.b(id, "id == null");
      this.name = (String) l1.p_2.b(name, "name == null");
    }

    public Object id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    @Override public boolean equals(Object o) {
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

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements l1.m_2 {
      @Override
      public Node a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // FIELDS is read by position, and this cast requires entry 1 to be built with j1.o_2.b.
        // Reordering FIELDS or changing how an entry is created breaks the reads.
        final Object id = reader.g((j1.o_2.b_2) FIELDS[1]);
        final String name = reader.a(FIELDS[2]);
        return new Node(typename, id, name);
      }
    }
  }
  
  public static final class Builder {
    private j1.i_2 orderBy = j1.i_2.a();

    Builder() {
    }

    public Builder orderBy(List<PlaceSortOrder> orderBy) {
      this.orderBy = j1.i_2.b(orderBy);
      return this;
    }

    public SportQuery build() {
      return new SportQuery(orderBy);
    }
  }
}
