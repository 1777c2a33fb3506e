package app.graphql;

import app.filter.PlaceFilter;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RouteQuery implements j1.m_2 {
  /**
   * Every selection here must match the FIELDS arrays of the nested classes by name and nesting.
   * Each level asks for __typename, which is why every FIELDS array starts with a __typename
   * entry. Renaming or dropping a field in one place without the other breaks the mapping.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a(
    "query Route($filter: ActivitiesRouteFilter) {\n"
      + "  allActivitiesRoutes(filter: $filter) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      distance\n"
      + "      image\n"
      + "      activitiesRouteSportsByRouteId {\n"
      + "        __typename\n"
      + "        nodes {\n"
      + "          __typename\n"
      + "          activitiesSportBySportId {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      activitiesRouteratingsByRouteId {\n"
      + "        __typename\n"
      + "        nodes {\n"
      + "          __typename\n"
      + "          rating\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * The name "Route" matches the operation name in QUERY_DOCUMENT.
   */
  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      return "Route";
    }
  };

  private final Variables variables;

  /**
   * filter must not be null, as the check's message states. To send no filter, use Builder, which
   * starts from j1.i_2.a() instead of null.
   */
  public RouteQuery(j1.i_2 filter) {
    l1.p_2.b(filter, "filter == null");
    variables = new Variables(filter);
  }

  // Wraps the parsed response data
  @Override
  public Object a(j1.k_2.b_2 data) {
    // data must be a Data instance, or the cast fails.
    return adaptData((Data) data);
  }

  // Composes the request body
  @Override
  public okio.i_2 b(boolean autoPersistQueries, boolean withQueryDocument, j1.q_2 scalarTypeAdapters) {
    return l1.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Operation id
  @Override
  public String c() {
    // Fixed literal returned on every call; nothing here derives it from QUERY_DOCUMENT.
    return "51641981b9af4af225ab5aa4016c8ddab64b4a8cc3a96e2ed70192f10e45484a";
  }

  // Mapper for the response data
  @Override
  public l1.m_2 d() {
    return new Data.DataMapper();
  }

  // Query document
  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  // Query variables
  @Override
  public Variables f() {
    return variables;
  }

  /**
   * Returns its argument unchanged.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This value is sent when setFilter is never called.
     */
    private j1.i_2 filter = j1.i_2.a();

    /**
     * Package-private, so callers outside app.graphql go through builder().
     */
    Builder() {
    }

    public Builder setFilter(PlaceFilter filter) {
      this.filter = j1.i_2.b(filter);
      return this;
    }

    public RouteQuery build() {
      return new RouteQuery(filter);
    }
  }

  public static final class Variables extends j1.k_2.c_2 {
    /**
     * transient and insertion-ordered, so entries come back in the order they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final j1.i_2 filter;

    Variables(j1.i_2 filter) {
      this.filter = filter;
      if (filter.b) {
        this.valueMap.put("filter", filter.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view and cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          // When filter.b is false, e is never called for "filter". When filter.b holds but
          // filter.a is null, e is still called, with a null marshaller.
          if (filter.b) {
            // filter.a must be a PlaceFilter or null. Builder only ever stores a PlaceFilter, but
            // the public constructor takes any j1.i_2, and another value type fails this cast when
            // writing.
            writer.e("filter", filter.a != null ? ((PlaceFilter) filter.a).marshaller() : null);
          }
        }
      };
    }
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * The argument map binds allActivitiesRoutes' "filter" argument to the variable named
     * "filter". That name must match $filter in QUERY_DOCUMENT and the key used in Variables.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.f("allActivitiesRoutes", "allActivitiesRoutes", new l1.o_2(1)
        .b("filter", new l1.o_2(2)
          .b("kind", "Variable")
          .b("variableName", "filter")
          .a())
        .a(), true, Collections.emptyList())
    };

    final AllActivitiesRoutes allActivitiesRoutes;

    /**
     * These caches are transient and volatile, and they are not part of equals or hashCode.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(AllActivitiesRoutes allActivitiesRoutes) {
      this.allActivitiesRoutes = allActivitiesRoutes;
    }

    public AllActivitiesRoutes getAllActivitiesRoutes() {
      return allActivitiesRoutes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allActivitiesRoutes=" + allActivitiesRoutes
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
        return ((this.allActivitiesRoutes == null) ? (that.allActivitiesRoutes == null) : this.allActivitiesRoutes.equals(that.allActivitiesRoutes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached, which is sound only because every field is final.
      // Example: with allActivitiesRoutes null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesRoutes == null) ? 0 : allActivitiesRoutes.hashCode();
        // $hashCode is written before the volatile $hashCodeMemoized flag. A thread that sees the
        // flag set therefore also sees the stored value, so swapping these two lines could return
        // a stale 0. Two threads racing here both compute the same value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements l1.m_2 {
      /**
       * One mapper instance is created per DataMapper and reused for every response it reads.
       */
      final AllActivitiesRoutes.AllActivitiesRoutesMapper routesConnectionMapper = new AllActivitiesRoutes.AllActivitiesRoutesMapper();

      @Override
      public Data a(l1.n_2 reader) {
        // allActivitiesRoutes is marked true in FIELDS, and Data accepts it as null. Callers of
        // getAllActivitiesRoutes must handle null.
        final AllActivitiesRoutes allActivitiesRoutes = (AllActivitiesRoutes) reader.f(FIELDS[0], new l1.n_2.c_2() {
          @Override
          public AllActivitiesRoutes a(l1.n_2 reader) {
            return routesConnectionMapper.a(reader);
          }
        });
        return new Data(allActivitiesRoutes);
      }
    }
  }

  public static class Node2 {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.d("rating", "rating", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer rating;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Node2(String __typename, Integer rating) {
      // A null __typename is refused here. rating may be null, as FIELDS marks it with true.
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      this.rating = rating;
    }

    public Integer getRating() {
      return rating;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node2{"
          + "__typename=" + __typename + ", "
          + "rating=" + rating
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node2) {
        Node2 that = (Node2) o;
        // __typename is compared directly and rating null-safely, matching which of the two the
        // constructor checks.
        return (this.__typename.equals(that.__typename))
         && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same one-time memoization as Data. Each field is folded in as h = h * 1000003 ^ fieldHash,
      // with null mapped to 0, in a fixed order. Changing the order changes every cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RouteRatingMapper implements l1.m_2 {
      @Override
      public Node2 a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final Integer rating = reader.b(FIELDS[1]);
        return new Node2(__typename, rating);
      }
    }
  }

  public static class Activitiesratingsbyrouteid {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Node2> nodes;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @SuppressWarnings("unchecked")
    public Activitiesratingsbyrouteid(String __typename, List<Node2> nodes) {
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      // nodes is checked but its elements are not, so the list must come from a reader that builds
      // non-null items.
      this.nodes = (List<Node2>) l1.p_2.b(nodes, "nodes == null");
    }

    public List<Node2> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label uses the response field name, not the class name. Sport2 and
        // Activitiesroutesports do the same.
        $toString = "ActivitiesRouteratingsByRouteId{"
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
      if (o instanceof Activitiesratingsbyrouteid) {
        Activitiesratingsbyrouteid that = (Activitiesratingsbyrouteid) o;
        return (this.__typename.equals(that.__typename))
         && (this.nodes.equals(that.nodes));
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

    public static final class ActivitiesratingsbyrouteidMapper implements l1.m_2 {
      final Node2.RouteRatingMapper routeRatingMapper = new Node2.RouteRatingMapper();

      @Override
      public Activitiesratingsbyrouteid a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // Each list element is read through reader.a with the item mapper. The list itself is
        // checked non-null by the constructor, but an empty list is accepted.
        final List<Node2> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public Node2 a(l1.n_2.a_2 reader) {
            return (Node2) reader.a(new l1.n_2.c_2() {
              @Override
              public Node2 a(l1.n_2 reader) {
                return routeRatingMapper.a(reader);
              }
            });
          }
        });
        return new Activitiesratingsbyrouteid(__typename, nodes);
      }
    }
  }

  public static class Sport2 {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.g("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final Object id;

    final String name;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Sport2(String __typename, Object id, String name) {
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      // id and name are both required here, unlike Node1's nullable reference to this object.
      this.id = l1.p_2.b(id, "id == null");
      this.name = (String) l1.p_2.b(name, "name == null");
    }

    public Object getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivitiesSportBySportId{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sport2) {
        Sport2 that = (Sport2) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SportMapper implements l1.m_2 {
      @Override
      public Sport2 a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // Same rule as in Node. FIELDS[1] must stay the ScalarType.BIGINT entry for this cast to
        // hold.
        final Object id = reader.g((j1.o_2.b_2) FIELDS[1]);
        final String name = reader.a(FIELDS[2]);
        return new Sport2(__typename, id, name);
      }
    }
  }

  public static class Node1 {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.f("activitiesSportBySportId", "activitiesSportBySportId", null, true, Collections.emptyList())
    };

    final String __typename;

    final Sport2 activitiesSportBySportId;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Node1(String __typename, Sport2 activitiesSportBySportId) {
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      this.activitiesSportBySportId = activitiesSportBySportId;
    }

    public Sport2 getActivitiesSportBySportId() {
      return activitiesSportBySportId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
          + "__typename=" + __typename + ", "
          + "activitiesSportBySportId=" + activitiesSportBySportId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
        return (this.__typename.equals(that.__typename))
         && ((this.activitiesSportBySportId == null) ? (that.activitiesSportBySportId == null) : this.activitiesSportBySportId.equals(that.activitiesSportBySportId));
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
        h ^= (activitiesSportBySportId == null) ? 0 : activitiesSportBySportId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RouteSportMapper implements l1.m_2 {
      final Sport2.SportMapper sportMapper = new Sport2.SportMapper();

      @Override
      public Node1 a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // activitiesSportBySportId may be null here; Node1's constructor does not check it.
        final Sport2 activitiesSportBySportId = (Sport2) reader.f(FIELDS[1], new l1.n_2.c_2() {
          @Override
          public Sport2 a(l1.n_2 reader) {
            return sportMapper.a(reader);
          }
        });
        return new Node1(__typename, activitiesSportBySportId);
      }
    }
  }

  public static class Activitiesroutesports {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Node1> nodes;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @SuppressWarnings("unchecked")
    public Activitiesroutesports(String __typename, List<Node1> nodes) {
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      this.nodes = (List<Node1>) l1.p_2.b(nodes, "nodes == null");
    }

    public List<Node1> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivitiesRouteSportsByRouteId{"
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
      if (o instanceof Activitiesroutesports) {
        Activitiesroutesports that = (Activitiesroutesports) o;
        return (this.__typename.equals(that.__typename))
         && (this.nodes.equals(that.nodes));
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

    public static final class ActivitiesroutesportsMapper implements l1.m_2 {
      final Node1.RouteSportMapper routeSportMapper = new Node1.RouteSportMapper();

      @Override
      public Activitiesroutesports a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final List<Node1> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public Node1 a(l1.n_2.a_2 reader) {
            return (Node1) reader.a(new l1.n_2.c_2() {
              @Override
              public Node1 a(l1.n_2 reader) {
                return routeSportMapper.a(reader);
              }
            });
          }
        });
        return new Activitiesroutesports(__typename, nodes);
      }
    }
  }

  /**
   * FIELDS order is part of the contract. RouteMapper reads by index 0 to 6, so inserting or
   * reordering entries shifts which field each read gets. The fourth argument is true exactly for
   * distance and image, the fields the constructor leaves unchecked; keep the two in step.
   */
  public static class Node {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.g("name", "name", null, false, Collections.emptyList()),
      j1.o_2.c("distance", "distance", null, true, Collections.emptyList()),
      j1.o_2.g("image", "image", null, true, Collections.emptyList()),
      j1.o_2.f("activitiesRouteSportsByRouteId", "activitiesRouteSportsByRouteId", null, false, Collections.emptyList()),
      j1.o_2.f("activitiesRouteratingsByRouteId", "activitiesRouteratingsByRouteId", null, false, Collections.emptyList())
    };

    final String __typename;

    final Object id;

    final String name;

    final Double distance;

    final String image;

    final Activitiesroutesports activitiesroutesports;

    final Activitiesratingsbyrouteid activitiesratingsbyrouteid;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Object id, String name,
            Double distance, String image,
            Activitiesroutesports activitiesroutesports,
            Activitiesratingsbyrouteid activitiesratingsbyrouteid) {
      // Only distance and image may be null. The two nested objects are checked, since FIELDS
      // marks them with false.
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      this.id = l1.p_2.b(id, "id == null");
      this.name = (String) l1.p_2.b(name, "name == null");
      this.distance = distance;
      this.image = image;
      this.activitiesroutesports = (Activitiesroutesports) l1.p_2.b(activitiesroutesports, "activitiesRouteSportsByRouteId == null");
      this.activitiesratingsbyrouteid = (Activitiesratingsbyrouteid) l1.p_2.b(activitiesratingsbyrouteid, "activitiesRouteratingsByRouteId == null");
    }

    public Object getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public Double getDistance() {
      return distance;
    }

    public String getImage() {
      return image;
    }

    public Activitiesroutesports getActivitiesRouteSportsByRouteId() {
      return activitiesroutesports;
    }

    public Activitiesratingsbyrouteid getActivitiesRouteratingsByRouteId() {
      return activitiesratingsbyrouteid;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "distance=" + distance + ", "
          + "image=" + image + ", "
          + "activitiesRouteSportsByRouteId=" + activitiesroutesports + ", "
          + "activitiesRouteratingsByRouteId=" + activitiesratingsbyrouteid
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
        // Fields checked in the constructor are compared directly. Only distance and image, which
        // may be null, use the null-safe form.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && (this.activitiesroutesports.equals(that.activitiesroutesports))
         && (this.activitiesratingsbyrouteid.equals(that.activitiesratingsbyrouteid));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= activitiesroutesports.hashCode();
        h *= 1000003;
        h ^= activitiesratingsbyrouteid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RouteMapper implements l1.m_2 {
      final Activitiesroutesports.ActivitiesroutesportsMapper activitiesroutesportsMapper = new Activitiesroutesports.ActivitiesroutesportsMapper();

      final Activitiesratingsbyrouteid.ActivitiesratingsbyrouteidMapper activitiesratingsbyrouteidMapper = new Activitiesratingsbyrouteid.ActivitiesratingsbyrouteidMapper();

      @Override
      public Node a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // FIELDS[1] is the entry built with ScalarType.BIGINT, and the cast to j1.o_2.b_2 relies
        // on that. The id stays an Object, so callers must not assume a particular numeric type.
        final Object id = reader.g((j1.o_2.b_2) FIELDS[1]);
        final String name = reader.a(FIELDS[2]);
        // distance is read as a Double and may be null.
        final Double distance = reader.c(FIELDS[3]);
        final String image = reader.a(FIELDS[4]);
        final Activitiesroutesports activitiesroutesports = (Activitiesroutesports) reader.f(FIELDS[5], new l1.n_2.c_2() {
          @Override
          public Activitiesroutesports a(l1.n_2 reader) {
            return activitiesroutesportsMapper.a(reader);
          }
        });
        final Activitiesratingsbyrouteid activitiesratingsbyrouteid = (Activitiesratingsbyrouteid) reader.f(FIELDS[6], new l1.n_2.c_2() {
          @Override
          public Activitiesratingsbyrouteid a(l1.n_2 reader) {
            return activitiesratingsbyrouteidMapper.a(reader);
          }
        });
        return new Node(__typename, id, name, distance, image, activitiesroutesports, activitiesratingsbyrouteid);
      }
    }
  }

  public static class AllActivitiesRoutes {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Node> nodes;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @SuppressWarnings("unchecked")
    public AllActivitiesRoutes(String __typename, List<Node> nodes) {
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      this.nodes = (List<Node>) l1.p_2.b(nodes, "nodes == null");
    }

    public List<Node> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllActivitiesRoutes{"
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
      if (o instanceof AllActivitiesRoutes) {
        AllActivitiesRoutes that = (AllActivitiesRoutes) o;
        return (this.__typename.equals(that.__typename))
         && (this.nodes.equals(that.nodes));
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

    public static final class AllActivitiesRoutesMapper implements l1.m_2 {
      final Node.RouteMapper routeMapper = new Node.RouteMapper();

      @Override
      public AllActivitiesRoutes a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        final List<Node> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public Node a(l1.n_2.a_2 reader) {
            return (Node) reader.a(new l1.n_2.c_2() {
              @Override
              public Node a(l1.n_2 reader) {
                return routeMapper.a(reader);
              }
            });
          }
        });
        return new AllActivitiesRoutes(__typename, nodes);
      }
    }
  }
}
