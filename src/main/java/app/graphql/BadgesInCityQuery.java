package app.graphql;

import app.filter.Filter;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Queries the badge ids of a city group, the currently active global badges and the badges of a user.
 */
@SuppressWarnings("NullableProblems")
public final class BadgesInCityQuery implements j1.m_2 {
  /**
   * The variable defaults live in the document itself. A variable that is not sent in the request
   * falls back to these defaults on the server. The operation name here must stay equal to
   * OPERATION's name.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a(
    "query BadgesInCity($in: [BigInt!] = \"3\", $filter: ActivitiesBadgeFilter = {and: [{or: [{dateFrom: {lessThanOrEqualTo: \"2024-03-27\"}}, {dateFrom: {isNull: true}}]}, {or: [{dateTo: {greaterThanOrEqualTo: \"2024-03-27\"}}, {dateTo: {isNull: true}}]}]}, $userId: BigInt = \"58\") {\n"
      + "  allActivitiesBadgeCities(filter: {citygroupId: {in: $in}}) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      badgeId\n"
      + "    }\n"
      + "  }\n"
      + "  allActivitiesBadges(condition: {glob: true}, filter: $filter) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  allAccountsUserbadges(condition: {userId: $userId}) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      badgeId\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance serves every query object. Its name matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final j1.l_2 OPERATION = new j1.l_2() {
    @Override
    public String name() {
      return "BadgesInCity";
    }
  };

  private final Variables variables;

  public BadgesInCityQuery(
      j1.i_2 in,
      j1.i_2 filter,
      j1.i_2 userId
  ) {
    // All three wrappers are passed through l1.p_2.b before use, because Variables reads their a
    // and b fields directly.
    l1.p_2.b(in, "in == null");
    l1.p_2.b(filter, "filter == null");
    l1.p_2.b(userId, "userId == null");
    variables = new BadgesInCityQuery.Variables(in, filter, userId);
  }

  public static BadgesInCityBuilder builder() {
    return new BadgesInCityBuilder();
  }

  @Override
  public String c() {
    return "4f6d4d9c1379ea75f8ee7486ddd4ff50ccbd7c3e3b36a929f441d7495b7994bc";
  }

  @Override
  public Object a(j1.k_2.b_2 data) {
    // The cast throws ClassCastException if data is any other implementation of j1.k_2.b_2.
    return castData((BadgesInCityQuery.BadgesInCityData) data);
  }

  @Override
  public l1.m_2 d() {
    // A new mapper is built per call. Its nested mappers hold no per-read state.
    return new BadgesInCityData.BadgesInCityDataMapper();
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public BadgesInCityQuery.Variables f() {
    return variables;
  }

  /**
   * This returns the same object. The cast only narrows the static type.
   */
  public BadgesInCityQuery.BadgesInCityData castData(BadgesInCityQuery.BadgesInCityData data) {
    return (BadgesInCityQuery.BadgesInCityData) data;
  }

  @Override
  @SuppressWarnings("ALL")
  public j1.l_2 name() {
    return OPERATION;
  }

  @Override
  public okio.i_2 b(
      boolean autoPersistQueries, boolean withQueryDocument, j1.q_2 scalarTypeAdapters
  ) {
    // This passes this query and the caller's flags straight on. The document is included or left
    // out according to those flags.
    return l1.h_2.a(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  public static final class Variables extends j1.k_2.c_2 {
    private final transient Map<String, Object> values = new LinkedHashMap<>();

    private final j1.i_2 in;

    private final j1.i_2 filter;

    private final j1.i_2 userId;

    Variables(
        j1.i_2 in, j1.i_2 filter,
        j1.i_2 userId
    ) {
      this.in = in;
      this.filter = filter;
      this.userId = userId;
      // Only variables whose b flag is set go into the map, so c() can return fewer than three
      // entries or none. LinkedHashMap keeps the order in, filter, userId.
      if (in.b) {
        values.put("in", in.a);
      }
      if (filter.b) {
        values.put("filter", filter.a);
      }
      if (userId.b) {
        values.put("userId", userId.a);
      }
    }

    @SuppressWarnings("ALL")
    j1.i_2 getIn() {
      return this.in;
    }

    @SuppressWarnings("ALL")
    j1.i_2 getFilter() {
      return this.filter;
    }

    @SuppressWarnings("ALL")
    j1.i_2 getUserId() {
      return this.userId;
    }

    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          // Only variables whose b flag is set are written. A set variable whose value is null is
          // written as an explicit null, not left out. In GraphQL an explicit null replaces the
          // document's default, while leaving a variable out keeps the default.
          if (in.b) {
            // ids of the city groups to query
            writer.f("in", in.a != null ? new l1.g_2.b_2() {
              @Override
              public void a(l1.g_2.a_2 listItemWriter) {
                // The value must be a List, or the cast throws ClassCastException. Every item is
                // written as a BIGINT, so items must be values that ScalarType.BIGINT accepts. An
                // empty list writes an empty array.
                for (Object item : (List) Variables.this.in.a) {
                  listItemWriter.e(ScalarType.BIGINT, item);
                }
              }
            } : null);
          }

          if (filter.b) {
            // The value must be a Filter, or the cast throws ClassCastException. The filter writes
            // itself through its own marshaller.
            writer.e("filter", filter.a != null ? ((Filter) filter.a).marshaller() : null);
          }
          if (userId.b) {
            // A null value passes through unchanged and is written as an explicit null.
            writer.c("userId", ScalarType.BIGINT, userId.a != null ? userId.a : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view. The map is filled only in the constructor and never changed
      // after that.
      return Collections.unmodifiableMap(values);
    }
  }

  public static class BadgesInCityData implements j1.k_2.b_2 {
    /**
     * The order of FIELDS is part of the contract: the mapper reads FIELDS[0], [1] and [2] as the
     * badge cities, global badges and user badges. Each argument's variableName must match a
     * variable declared in QUERY_DOCUMENT, so renaming a variable there means changing it here as
     * well.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.f("allActivitiesBadgeCities", "allActivitiesBadgeCities", new l1.o_2(1)
       .b("filter", new l1.o_2(1)
       .b("citygroupId", new l1.o_2(1)
       .b("in", new l1.o_2(2)
       .b("kind", "Variable")
       .b("variableName", "in").a()).a()).a()).a(), true, Collections.emptyList()),
      j1.o_2.f("allActivitiesBadges", "allActivitiesBadges", new l1.o_2(2)
       .b("condition", new l1.o_2(1)
       .b("glob", "true").a())
       .b("filter", new l1.o_2(2)
       .b("kind", "Variable")
       .b("variableName", "filter").a()).a(), true, Collections.emptyList()),
      j1.o_2.f("allAccountsUserbadges", "allAccountsUserbadges", new l1.o_2(1)
       .b("condition", new l1.o_2(1)
       .b("userId", new l1.o_2(2)
       .b("kind", "Variable")
       .b("variableName", "userId").a()).a()).a(), true, Collections.emptyList())
    };

    final AllActivitiesBadgeCities allActivitiesBadgeCities;

    final AllActivitiesBadges allActivitiesBadges;

    final AllAccountsUserbadges allAccountsUserbadges;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Any argument may be null. The mapper passes whatever reader.f returns for each field.
     */
    public BadgesInCityData(AllActivitiesBadgeCities allActivitiesBadgeCities,
        AllActivitiesBadges allActivitiesBadges,
        AllAccountsUserbadges allAccountsUserbadges) {
      this.allActivitiesBadgeCities = allActivitiesBadgeCities;
      this.allActivitiesBadges = allActivitiesBadges;
      this.allAccountsUserbadges = allAccountsUserbadges;
    }

    @SuppressWarnings("ALL")
    public AllAccountsUserbadges getAllAccountsUserbadges() {
      return this.allAccountsUserbadges;
    }

    @SuppressWarnings("ALL")
    public AllActivitiesBadgeCities getAllActivitiesBadgeCities() {
      return this.allActivitiesBadgeCities;
    }

    @SuppressWarnings("ALL")
    public AllActivitiesBadges getAllActivitiesBadges() {
      return this.allActivitiesBadges;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgesInCityQuery.BadgesInCityData) {
        BadgesInCityQuery.BadgesInCityData that = (BadgesInCityQuery.BadgesInCityData) o;
        // The constructor does not check its arguments, so any of the three parts may be null. Two
        // nulls count as equal here, and a null part hashes as 0.
        return ((this.allActivitiesBadgeCities == null) ? (that.allActivitiesBadgeCities == null) : this.allActivitiesBadgeCities.equals(that.allActivitiesBadgeCities))
          && ((this.allActivitiesBadges == null) ? (that.allActivitiesBadges == null) : this.allActivitiesBadges.equals(that.allActivitiesBadges))
          && ((this.allAccountsUserbadges == null) ? (that.allAccountsUserbadges == null) : this.allAccountsUserbadges.equals(that.allAccountsUserbadges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is kept because 0 is a valid hash and cannot mark "not computed". The
      // value is written before the flag, and both are volatile, so a thread that sees the flag
      // set also sees the hash. Two threads racing may both compute it, but they get the same
      // result because the fields are final. The cache assumes the nested objects and lists are
      // not changed after construction.
      if (!hashCodeComputed) {
        int h = 1;
        // The int multiply wraps. With every field null, h is 1000003 after the first step, and
        // 1000003 * 1000003 then becomes -721379959.
        h *= 1000003;
        h ^= (allActivitiesBadgeCities == null) ? 0 : allActivitiesBadgeCities.hashCode();
        h *= 1000003;
        h ^= (allActivitiesBadges == null) ? 0 : allActivitiesBadges.hashCode();
        h *= 1000003;
        h ^= (allAccountsUserbadges == null) ? 0 : allAccountsUserbadges.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // null serves as the "not built" marker, because the concatenation never yields null. Racing
      // threads may each build an equal string.
      if (cachedString == null) {
        cachedString = "Data{"
          + "allActivitiesBadgeCities=" + allActivitiesBadgeCities + ", "
          + "allActivitiesBadges=" + allActivitiesBadges + ", "
          + "allAccountsUserbadges=" + allAccountsUserbadges
          + "}";
      }
      return cachedString;
    }

    public static final class BadgesInCityDataMapper implements l1.m_2 {
      final AllActivitiesBadgeCities.AllActivitiesBadgeCitiesMapper allActivitiesBadgeCitiesMapper = new AllActivitiesBadgeCities.AllActivitiesBadgeCitiesMapper();

      final AllActivitiesBadges.AllActivitiesBadgesMapper allActivitiesBadgesMapper = new AllActivitiesBadges.AllActivitiesBadgesMapper();

      final AllAccountsUserbadges.AllAccountsUserbadgesMapper allAccountsUserbadgesMapper = new AllAccountsUserbadges.AllAccountsUserbadgesMapper();

      @Override
      public BadgesInCityData a(l1.n_2 reader) {
        // The cast relies on reader.f returning whatever the callback's mapper returned.
        final AllActivitiesBadgeCities allActivitiesBadgeCities = (AllActivitiesBadgeCities) reader.f(FIELDS[0], new l1.n_2.c_2() {
          @Override
          public AllActivitiesBadgeCities a(l1.n_2 reader) {
            return allActivitiesBadgeCitiesMapper.a(reader);
          }
        });
        final AllActivitiesBadges allActivitiesBadges = (AllActivitiesBadges) reader.f(FIELDS[1], new l1.n_2.c_2() {
          @Override
          public AllActivitiesBadges a(l1.n_2 reader) {
            return allActivitiesBadgesMapper.a(reader);
          }
        });
        final AllAccountsUserbadges allAccountsUserbadges = (AllAccountsUserbadges) reader.f(FIELDS[2], new l1.n_2.c_2() {
          @Override
          public AllAccountsUserbadges a(l1.n_2 reader) {
            return allAccountsUserbadgesMapper.a(reader);
          }
        });
        return new BadgesInCityData(allActivitiesBadgeCities, allActivitiesBadges, allAccountsUserbadges);
      }
    }
  }

  /**
   * Builder for BadgesInCityQuery class
   */
  public static final class BadgesInCityBuilder {
    /**
     * Each field starts as j1.i_2.a() and stays that way until its setter runs. build() passes on
     * whatever is held at that point.
     */
    private j1.i_2 in = j1.i_2.a();

    private j1.i_2 filter = j1.i_2.a();

    private j1.i_2 userId = j1.i_2.a();

    BadgesInCityBuilder() {
    }

    /**
     * Items are later written one by one as BIGINT, so the list should hold only such values.
     */
    public BadgesInCityBuilder setIn(List in) {
      this.in = j1.i_2.b(in);
      return this;
    }

    public BadgesInCityBuilder setFilter(Filter filter) {
      this.filter = j1.i_2.b(filter);
      return this;
    }

    /**
     * userId is later written as a BIGINT.
     */
    public BadgesInCityBuilder setUserId(Object userId) {
      this.userId = j1.i_2.b(userId);
      return this;
    }

    /**
     * Each call builds a new query from the current fields. The builder can be reused after
     * changing a setter.
     */
    public BadgesInCityQuery build() {
      return new BadgesInCityQuery(in, filter, userId);
    }
  }

  public static class AllAccountsUserbadgesNode {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("badgeId", "badgeId", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String typename;

    final Object badgeId;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values go through l1.p_2.b with a null message before they are stored, because equals,
     * hashCode and toString rely on them.
     */
    public AllAccountsUserbadgesNode(String typename, Object badgeId) {
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.badgeId = l1.p_2.b(badgeId, "badgeId == null");
    }

    @SuppressWarnings("ALL")
    public Object getBadgeId() {
      return this.badgeId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllAccountsUserbadgesNode) {
        AllAccountsUserbadgesNode that = (AllAccountsUserbadgesNode) o;
        // typename and badgeId are dereferenced without a null check. Both must be non-null, which
        // is why the constructor passes them through l1.p_2.b.
        return this.typename.equals(that.typename)
          && this.badgeId.equals(that.badgeId);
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
        h ^= badgeId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label is Node2, not the class name. Anything that matches this output must use that
        // label.
        cachedString = "Node2{"
          + "__typename=" + typename + ", "
          + "badgeId=" + badgeId
          + "}";
      }
      return cachedString;
    }

    public static final class AllAccountsUserbadgesNodeMapper implements l1.m_2 {
      @Override
      public AllAccountsUserbadgesNode a(l1.n_2 reader) {
        // __typename is read before badgeId, in FIELDS order.
        final String typename = reader.a(FIELDS[0]);
        final Object badgeId = reader.g((j1.o_2.b_2) FIELDS[1]);
        return new AllAccountsUserbadgesNode(typename, badgeId);
      }
    }
  }

  public static class AllAccountsUserbadges {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<AllAccountsUserbadgesNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * nodes is stored as given, so an empty list stays empty. Later changes to that list would
     * leave the cached hash and string stale.
     */
    public AllAccountsUserbadges(String typename, List<AllAccountsUserbadgesNode> nodes) {
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.nodes = l1.p_2.b(nodes, "nodes == null");
    }

    @SuppressWarnings("ALL")
    public List<AllAccountsUserbadgesNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllAccountsUserbadges) {
        AllAccountsUserbadges that = (AllAccountsUserbadges) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AllAccountsUserbadges{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    public static final class AllAccountsUserbadgesMapper implements l1.m_2 {
      final AllAccountsUserbadgesNode.AllAccountsUserbadgesNodeMapper nodeMapper = new AllAccountsUserbadgesNode.AllAccountsUserbadgesNodeMapper();

      @Override
      public AllAccountsUserbadges a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // Each list element is read as an object through the shared, stateless nodeMapper.
        final List<AllAccountsUserbadgesNode> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public AllAccountsUserbadgesNode a(l1.n_2.a_2 reader) {
            return (AllAccountsUserbadgesNode) reader.a(new l1.n_2.c_2() {
              @Override
              public AllAccountsUserbadgesNode a(l1.n_2 reader) {
                return nodeMapper.a(reader);
              }
            });
          }
        });
        return new AllAccountsUserbadges(typename, nodes);
      }
    }
  }

  public static class AllActivitiesBadgesNode {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String typename;

    final Object id;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesBadgesNode(String typename, Object id) {
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.id = l1.p_2.b(id, "id == null");
    }

    @SuppressWarnings("ALL")
    public Object getId() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesBadgesNode) {
        AllActivitiesBadgesNode that = (AllActivitiesBadgesNode) o;
        return this.typename.equals(that.typename)
          && this.id.equals(that.id);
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
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label is Node1, not the class name.
        cachedString = "Node1{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedString;
    }

    public static final class AllActivitiesBadgesNodeMapper implements l1.m_2 {
      @Override
      public AllActivitiesBadgesNode a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final Object id = reader.g((j1.o_2.b_2) FIELDS[1]);
        return new AllActivitiesBadgesNode(typename, id);
      }
    }
  }

  public static class AllActivitiesBadges {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<AllActivitiesBadgesNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesBadges(String typename, List<AllActivitiesBadgesNode> nodes) {
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.nodes = l1.p_2.b(nodes, "nodes == null");
    }

    @SuppressWarnings("ALL")
    public List<AllActivitiesBadgesNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesBadges) {
        AllActivitiesBadges that = (AllActivitiesBadges) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AllActivitiesBadges{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    public static final class AllActivitiesBadgesMapper implements l1.m_2 {
      final AllActivitiesBadgesNode.AllActivitiesBadgesNodeMapper nodeMapper = new AllActivitiesBadgesNode.AllActivitiesBadgesNodeMapper();

      @Override
      public AllActivitiesBadges a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<AllActivitiesBadgesNode> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public AllActivitiesBadgesNode a(l1.n_2.a_2 reader) {
            return (AllActivitiesBadgesNode) reader.a(new l1.n_2.c_2() {
              @Override
              public AllActivitiesBadgesNode a(l1.n_2 reader) {
                return nodeMapper.a(reader);
              }
            });
          }
        });
        return new AllActivitiesBadges(typename, nodes);
      }
    }
  }

  public static class AllActivitiesBadgeCitiesNode {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("badgeId", "badgeId", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String typename;

    final Object badgeId;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesBadgeCitiesNode(String typename, Object badgeId) {
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.badgeId = l1.p_2.b(badgeId, "badgeId == null");
    }

    @SuppressWarnings("ALL")
    public Object getBadgeId() {
      return this.badgeId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesBadgeCitiesNode) {
        AllActivitiesBadgeCitiesNode that = (AllActivitiesBadgeCitiesNode) o;
        return this.typename.equals(that.typename)
          && this.badgeId.equals(that.badgeId);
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
        h ^= badgeId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        // The label is Node, not the class name.
        cachedString = "Node{"
          + "__typename=" + typename + ", "
          + "badgeId=" + badgeId
          + "}";
      }
      return cachedString;
    }

    public static final class AllActivitiesBadgeCitiesNodeMapper implements l1.m_2 {
      @Override
      public AllActivitiesBadgeCitiesNode a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final Object badgeId = reader.g((j1.o_2.b_2) FIELDS[1]);
        return new AllActivitiesBadgeCitiesNode(typename, badgeId);
      }
    }
  }

  public static class AllActivitiesBadgeCities {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<AllActivitiesBadgeCitiesNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesBadgeCities(String typename, List<AllActivitiesBadgeCitiesNode> nodes) {
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.nodes = l1.p_2.b(nodes, "nodes == null");
    }

    @SuppressWarnings("ALL")
    public List<AllActivitiesBadgeCitiesNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesBadgeCities) {
        AllActivitiesBadgeCities that = (AllActivitiesBadgeCities) o;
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AllActivitiesBadgeCities{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    public static final class AllActivitiesBadgeCitiesMapper implements l1.m_2 {
      final AllActivitiesBadgeCitiesNode.AllActivitiesBadgeCitiesNodeMapper nodeMapper = new AllActivitiesBadgeCitiesNode.AllActivitiesBadgeCitiesNodeMapper();

      @Override
      public AllActivitiesBadgeCities a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<AllActivitiesBadgeCitiesNode> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
          @Override
          public AllActivitiesBadgeCitiesNode a(l1.n_2.a_2 reader) {
            return (AllActivitiesBadgeCitiesNode) reader.a(new l1.n_2.c_2() {
              @Override
              public AllActivitiesBadgeCitiesNode a(l1.n_2 reader) {
                return nodeMapper.a(reader);
              }
            });
          }
        });
        return new AllActivitiesBadgeCities(typename, nodes);
      }
    }
  }
}
