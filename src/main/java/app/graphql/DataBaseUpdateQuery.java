package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.List;

/**
 * Query with no variables that returns each definition's slug, lastValueUpdated and createdAt. The
 * nested Data, AllDefinitions and Node classes mirror the selection set one level each.
 */
public final class DataBaseUpdateQuery implements j1.m_2 {
  public static final java.lang.String QUERY_DOCUMENT = l1.k_2.a(
      "query DataBaseUpdate {\n"
          + "  allDefinitions {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      slug\n"
          + "      lastValueUpdated\n"
          + "      createdAt\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public java.lang.String name() {
      return "DataBaseUpdate";
    }
  };

  /**
   * The document declares no variables, so every instance hands back this one shared object from
   * f().
   */
  private final j1.k_2.c_2 variables = j1.k_2.b;

  @Override
  public java.lang.String c() {
    return "a2e1ae7437748329b0fa73c16e35dbb85b79cbf3e7ec3712a97ace4a0ef38f79";
  }

  @Override
  public java.lang.String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public j1.k_2.c_2 f() {
    return variables;
  }

  @Override
  public l1.m_2 d() {
    return new Data.Mapper();
  }

  @Override
  public Object a(j1.k_2.b_2 data) {
    return adaptData((Data) data);
  }

  /**
   * Returns its argument unchanged. a() casts to Data first, so any other response object throws
   * ClassCastException before reaching here.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.i_2 b(boolean prettifyOutput, boolean clientDebugMetadata,
      j1.q_2 scalarTypeAdapters) {
    return l1.h_2.a(this, prettifyOutput, clientDebugMetadata, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public DataBaseUpdateQuery a() {
      return new DataBaseUpdateQuery();
    }
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * Data.Mapper reads this entry by index 0. The true flag goes with allDefinitions being the
     * nullable field that equals and hashCode guard.
     */
    static final j1.o_2[] $responseFields = {
            j1.o_2.f("allDefinitions", "allDefinitions", null, true, Collections.emptyList())
    };

    final AllDefinitions allDefinitions;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    /**
     * This is written after $hashCode, and both are volatile, so a thread that sees true also sees
     * the stored hash. A race between threads only recomputes the same value, because the fields
     * are final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(AllDefinitions allDefinitions) {
      this.allDefinitions = allDefinitions;
    }

    public AllDefinitions getAllDefinitions() {
      return this.allDefinitions;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allDefinitions=" + allDefinitions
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
        return (this.allDefinitions == null) ? (that.allDefinitions == null) : this.allDefinitions.equals(that.allDefinitions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With allDefinitions null the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (allDefinitions == null) ? 0 : allDefinitions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l1.m_2 {
      /**
       * One child mapper is created per Mapper and reused for every read.
       */
      final AllDefinitions.Mapper allDefinitionsFieldMapper = new AllDefinitions.Mapper();

      @Override
      public Data a(l1.n_2 reader) {
        final AllDefinitions allDefinitions = (AllDefinitions) reader.f($responseFields[0], new l1.n_2.c_2() {
          @Override
          public AllDefinitions a(l1.n_2 reader) {
            return allDefinitionsFieldMapper.a(reader);
          }
        });
        return new Data(allDefinitions);
      }
    }
  }

  public static class AllDefinitions {
    /**
     * Order matters: AllDefinitions.Mapper reads __typename at index 0 and nodes at index 1.
     */
    static final j1.o_2[] $responseFields = {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final java.lang.String __typename;

    final List nodes;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, because equals and hashCode call methods on them without null
     * checks.
     */
    public AllDefinitions(java.lang.String __typename, List nodes) {
      this.__typename = (java.lang.String) l1.p_2.b(__typename, "__typename == null");
      this.nodes = (List) l1.p_2.b(nodes, "nodes == null");
    }

    public List getNodes() {
      return this.nodes;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "AllDefinitions{"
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
      if (o instanceof AllDefinitions) {
        AllDefinitions that = (AllDefinitions) o;
        return this.__typename.equals(that.__typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs in a field hash, giving ((1000003 ^ t) *
        // 1000003) ^ n. Swapping the fields changes the result, and int overflow wraps silently.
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

    public static final class Mapper implements l1.m_2 {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllDefinitions a(l1.n_2 reader) {
        final java.lang.String __typename = reader.a($responseFields[0]);
        // Every element is built by the same nodeFieldMapper, so the list holds only Node objects.
        final List nodes = reader.e($responseFields[1], new l1.n_2.b_2() {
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
        return new AllDefinitions(__typename, nodes);
      }
    }
  }

  public static class Node {
    /**
     * Node.Mapper reads these entries by position. Indices 1 to 3 carry a scalar type and are read
     * through the cast to j1.o_2.b_2, so reordering the array would pair each read with the wrong
     * entry.
     */
    static final j1.o_2[] $responseFields = {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("slug", "slug", null, false, ScalarType.SLUG, Collections.emptyList()),
      j1.o_2.b("lastValueUpdated", "lastValueUpdated", null, true, ScalarType.DATETIME, Collections.emptyList()),
      j1.o_2.b("createdAt", "createdAt", null, true, ScalarType.DATETIME, Collections.emptyList())
    };

    final java.lang.String __typename;

    /**
     * This is held as Object. Equality and hashing rely on the runtime class the reader produces
     * for ScalarType.SLUG.
     */
    final Object slug;

    final Object lastValueUpdated;

    final Object createdAt;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * slug is required. lastValueUpdated and createdAt may be null, which matches their true flags
     * in $responseFields and the null guards in equals and hashCode.
     */
    public Node(java.lang.String __typename, Object slug, Object lastValueUpdated, Object createdAt) {
      this.__typename = (java.lang.String) l1.p_2.b(__typename, "__typename == null");
      this.slug = l1.p_2.b(slug, "slug == null");
      this.lastValueUpdated = lastValueUpdated;
      this.createdAt = createdAt;
    }

    public Object getSlug() {
      return this.slug;
    }

    public Object getLastValueUpdated() {
      return this.lastValueUpdated;
    }

    public Object getCreatedAt() {
      return this.createdAt;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "slug=" + slug + ", "
          + "lastValueUpdated=" + lastValueUpdated + ", "
          + "createdAt=" + createdAt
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
         && this.slug.equals(that.slug)
         && ((this.lastValueUpdated == null) ? (that.lastValueUpdated == null) : this.lastValueUpdated.equals(that.lastValueUpdated))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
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
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= (lastValueUpdated == null) ? 0 : lastValueUpdated.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l1.m_2 {
      @Override
      public Node a(l1.n_2 reader) {
        final java.lang.String __typename = reader.a($responseFields[0]);
        final Object slug = reader.g((j1.o_2.b_2) $responseFields[1]);
        final Object lastValueUpdated = reader.g((j1.o_2.b_2) $responseFields[2]);
        final Object createdAt = reader.g((j1.o_2.b_2) $responseFields[3]);
        return new Node(__typename, slug, lastValueUpdated, createdAt);
      }
    }
  }
}
