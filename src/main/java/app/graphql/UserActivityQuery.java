package app.graphql;

import app.filter.ActivityFilter2;
import app.filter.ActivityOrder;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserActivityQuery implements j1.m_2 {
  public static final String OPERATION_ID =
      "f43140d7e6f6a418288e93f3b9061355e66b4d2bf8bf796c55b16fce73cc5abe";

  /**
   * The condition on finished, deleted and deletedByUser is written into the document, not passed
   * as a variable, so no variable value can change it. Data.FIELDS repeats the same condition and
   * must be kept in step with this text.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a(
      "query UserActivity($first: Int = 10, $offset: Int = 0, $filter: ActivitiesActivityindividualFilter = {}, $orderBy: [ActivitiesActivityindividualsOrderBy!] = BEGIN_DATE_DESC) {\n"
      + "  allActivitiesActivityindividuals(condition: {finished: true, deleted: false, deletedByUser: false}, orderBy: $orderBy, first: $first, offset: $offset, filter: $filter) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      hasNextPage\n"
      + "    }\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      activityId\n"
      + "      userId\n"
      + "      sportId\n"
      + "      beginDate\n"
      + "      endDate\n"
      + "      endTime\n"
      + "      endDistance\n"
      + "      endCalories\n"
      + "      endSpeed\n"
      + "      status\n"
      + "      suspicious\n"
      + "      deletedByUser\n"
      + "      finished\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Must match the operation name "UserActivity" in QUERY_DOCUMENT.
   */
  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      return "UserActivity";
    }
  };

  private final UserActivityQuery.Variables variables;

  public UserActivityQuery(
      j1.i_2 first, 
      j1.i_2 offset, 
      j1.i_2 filter, 
      j1.i_2 orderBy) {
    // All four inputs are checked before Variables is built, in the order first, offset, filter,
    // orderBy.
    l1.p_2.b(first, "first == null");
    l1.p_2.b(offset, "offset == null");
    l1.p_2.b(filter, "filter == null");
    l1.p_2.b(orderBy, "orderBy == null");
    this.variables = new UserActivityQuery.Variables(first, offset, filter, orderBy);
  }

  @Override
  public String c() {
    return OPERATION_ID;
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object a(j1.k_2.b_2 data) {
    // data must be a Data instance, otherwise this cast throws a ClassCastException.
    return adaptData((UserActivityQuery.Data) data);
  }

  /**
   * Returns the same instance it receives, unchanged.
   */
  public UserActivityQuery.Data adaptData(UserActivityQuery.Data data) {
    return data;
  }

  @Override
  public l1.m_2 d() {
    return new UserActivityQuery.Data.DataMapper();
  }

  @Override
  public UserActivityQuery.Variables f() {
    return variables;
  }

  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.i_2 b(boolean withQueryDocument, boolean withVariables, j1.q_2 scalarTypeAdapters) {
    return l1.h_2.a(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  public static final class Variables extends j1.k_2.c_2 {
    private final j1.i_2 first;

    private final j1.i_2 offset;

    private final j1.i_2 filter;

    private final j1.i_2 orderBy;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(
        j1.i_2 first, 
        j1.i_2 offset, 
        j1.i_2 filter, 
        j1.i_2 orderBy) {
      this.first = first;
      this.offset = offset;
      this.filter = filter;
      this.orderBy = orderBy;
      // Only inputs that were explicitly set end up in the value map
      if (first.b) {
        this.valueMap.put("first", first.a);
      }
      if (offset.b) {
        this.valueMap.put("offset", offset.a);
      }
      if (filter.b) {
        this.valueMap.put("filter", filter.a);
      }
      if (orderBy.b) {
        this.valueMap.put("orderBy", orderBy.a);
      }
    }

    /**
     * These static accessors give the anonymous writer in b() a way to read the fields of the
     * enclosing Variables instance.
     */
    static j1.i_2 getFilter(UserActivityQuery.Variables variables) {
      return variables.filter;
    }

    static j1.i_2 getFirst(UserActivityQuery.Variables variables) {
      return variables.first;
    }

    static j1.i_2 getOffset(UserActivityQuery.Variables variables) {
      return variables.offset;
    }

    static j1.i_2 getOrderBy(Variables variables) {
      return variables.orderBy;
    }

    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          if (UserActivityQuery.Variables.getFirst(UserActivityQuery.Variables.this).b) {
            // first and offset are cast to Integer, so any other value type fails here with a
            // ClassCastException.
            writer.b("first", (Integer) UserActivityQuery.Variables.getFirst(UserActivityQuery.Variables.this).a);
          }
          if (UserActivityQuery.Variables.getOffset(UserActivityQuery.Variables.this).b) {
            writer.b("offset", (Integer) UserActivityQuery.Variables.getOffset(UserActivityQuery.Variables.this).a);
          }
          if (UserActivityQuery.Variables.getFilter(UserActivityQuery.Variables.this).b) {
            // A filter that is set but null is written as an explicit null. That differs from
            // leaving it out, where the document default {} applies.
            writer.e("filter", UserActivityQuery.Variables.getFilter(UserActivityQuery.Variables.this).a != null ? ((ActivityFilter2) UserActivityQuery.Variables.getFilter(UserActivityQuery.Variables.this).a).toWriter() : null);
          }
          if (UserActivityQuery.Variables.getOrderBy(UserActivityQuery.Variables.this).b) {
            writer.f("orderBy", UserActivityQuery.Variables.getOrderBy(UserActivityQuery.Variables.this).a != null ? new l1.g_2.b_2() {
              @Override
              public void a(l1.g_2.a_2 listItemWriter) {
                // Each list entry is written by its getKey() value. A null entry is written as
                // null and is not skipped.
                for (ActivityOrder $item : (List<ActivityOrder>) UserActivityQuery.Variables.getOrderBy(UserActivityQuery.Variables.this).a) {
                  listItemWriter.b($item != null ? $item.getKey() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view of the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class AllActivitiesActivityindividuals {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        j1.o_2.d("totalCount", "totalCount", null, false, Collections.emptyList()),
        j1.o_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList()),
        j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final int totalCount;

    final PageInfo pageInfo;

    final List<Node> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesActivityindividuals(String typename, int totalCount, PageInfo pageInfo,
        List<Node> nodes) {
      // nodes is stored as passed, so the caller's list becomes this object's list.
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = (PageInfo) l1.p_2.b(pageInfo, "pageInfo == null");
      this.nodes = (List<Node>) l1.p_2.b(nodes, "nodes == null");
    }

    public int totalCount() {
      return this.totalCount;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesActivityindividuals) {
        UserActivityQuery.AllActivitiesActivityindividuals that = (UserActivityQuery.AllActivitiesActivityindividuals) o;
        // __typename takes part in equality, so otherwise identical values with different type
        // names are unequal.
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount
         && this.pageInfo.equals(that.pageInfo)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached, which holds only while every field stays unchanged.
      // nodes is stored as passed, so that list must not be modified after construction, or the
      // cached hash and string go stale.
      if (!hashCodeComputed) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, and int
        // overflow simply wraps. For example, a PageInfo with hasNextPage true ends with (1000003
        // ^ typename.hashCode()) * 1000003 ^ 1231, where 1237 would stand in for false.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        // cachedHashCode is written before the volatile flag, so any thread that sees
        // hashCodeComputed as true also sees the finished hash. Swapping these two writes would
        // let a concurrent caller return 0. Two threads may still both compute the hash, but they
        // store the same value.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but they produce equal text, so the cache stays
      // consistent.
      if (cachedToString == null) {
        cachedToString = "AllActivitiesActivityindividuals{"
          + "__typename=" + typename + ", "
          + "totalCount=" + totalCount + ", "
          + "pageInfo=" + pageInfo + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedToString;
    }

    public static final class AllActivitiesMapper implements l1.m_2 {
      /**
       * The mappers are created once per AllActivitiesMapper and reused for every page and every
       * node it reads.
       */
      final UserActivityQuery.PageInfo.PageInfoMapper pageInfoMapper = new UserActivityQuery.PageInfo.PageInfoMapper();

      final UserActivityQuery.Node.NodeMapper nodeMapper = new UserActivityQuery.Node.NodeMapper();

      @Override
      public AllActivitiesActivityindividuals a(l1.n_2 reader) {
        // Reads go by the FIELDS positions declared above, in the same order as the selection in
        // the document.
        final String $typename = reader.a(FIELDS[0]);
        final int $totalCount = reader.b(FIELDS[1]);
        final PageInfo $pageInfo = (PageInfo) reader.f(FIELDS[2], new l1.n_2.c_2() {
          @Override
          public PageInfo a(l1.n_2 reader) {
            return pageInfoMapper.a(reader);
          }
        });
        // Each list item is mapped through nodeMapper, so Node.FIELDS decides which node fields
        // get read.
        final List<Node> $nodes = reader.e(FIELDS[3], new l1.n_2.b_2() {
          @Override
          public UserActivityQuery.Node a(l1.n_2.a_2 listItemReader) {
            return (UserActivityQuery.Node) listItemReader.a(new l1.n_2.c_2() {
              @Override
              public UserActivityQuery.Node a(l1.n_2 reader) {
                return nodeMapper.a(reader);
              }
            });
          }
        });
        return new AllActivitiesActivityindividuals($typename, $totalCount, $pageInfo, $nodes);
      }
    }
  }

  public static class Node {
    /**
     * NodeMapper reads these entries by index, so reordering or inserting entries means updating
     * every index there. The entries marked true are the ones the constructor accepts as null.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        j1.o_2.b("activityId", "activityId", null, false,ScalarType.BIGINT, Collections.emptyList()),
        j1.o_2.b("userId", "userId", null, false,ScalarType.BIGINT, Collections.emptyList()),
        j1.o_2.b("sportId", "sportId", null, false,ScalarType.BIGINT, Collections.emptyList()),
        j1.o_2.b("beginDate", "beginDate", null, false,ScalarType.DATETIME, Collections.emptyList()),
        j1.o_2.b("endDate", "endDate", null, true,ScalarType.DATETIME, Collections.emptyList()),
        j1.o_2.c("endTime", "endTime", null, true, Collections.emptyList()),
        j1.o_2.c("endDistance", "endDistance", null, true, Collections.emptyList()),
        j1.o_2.c("endCalories", "endCalories", null, true, Collections.emptyList()),
        j1.o_2.c("endSpeed", "endSpeed", null, true, Collections.emptyList()),
        j1.o_2.g("status", "status", null, true, Collections.emptyList()),
        j1.o_2.g("suspicious", "suspicious", null, true, Collections.emptyList()),
        j1.o_2.a("deletedByUser", "deletedByUser", null, false, Collections.emptyList()),
        j1.o_2.a("finished", "finished", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * BIGINT and DATETIME values are kept as Object. Equality and hashing therefore depend on
     * whatever runtime type the scalar reading produces.
     */
    final Object activityId;

    final Object userId;

    final Object sportId;

    final Object beginDate;

    final Object endDate;

    final Double endTime;

    final Double endDistance;

    final Double endCalories;

    final Double endSpeed;

    final String status;

    final String suspicious;

    final boolean deletedByUser;

    final boolean finished;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String typename, Object activityId, Object userId, Object sportId,
        Object beginDate, Object endDate, Double endTime, Double endDistance, Double endCalories,
        Double endSpeed, String status, String suspicious, boolean deletedByUser,
        boolean finished) {
      // Only __typename and the four id and date fields are checked. Every field from endDate on
      // may be null.
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.activityId = (Object) l1.p_2.b(activityId, "activityId == null");
      this.userId = (Object) l1.p_2.b(userId, "userId == null");
      this.sportId = (Object) l1.p_2.b(sportId, "sportId == null");
      this.beginDate = (Object) l1.p_2.b(beginDate, "beginDate == null");
      this.endDate = endDate;
      this.endTime = endTime;
      this.endDistance = endDistance;
      this.endCalories = endCalories;
      this.endSpeed = endSpeed;
      this.status = status;
      this.suspicious = suspicious;
      this.deletedByUser = deletedByUser;
      this.finished = finished;
    }

    public Object activityId() {
      return this.activityId;
    }

    public Object userId() {
      return this.userId;
    }

    public Object sportId() {
      return this.sportId;
    }

    public Object beginDate() {
      return this.beginDate;
    }

    public Object endDate() {
      return this.endDate;
    }

    public Double endTime() {
      return this.endTime;
    }

    public Double endDistance() {
      return this.endDistance;
    }

    public Double endCalories() {
      return this.endCalories;
    }

    public Double endSpeed() {
      return this.endSpeed;
    }

    public boolean finished() {
      return this.finished;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Required fields are compared directly because the constructor rejects null for them,
        // while the optional ones use null-safe comparison. Double.equals treats NaN as equal to
        // NaN and 0.0 as unequal to -0.0.
        return this.typename.equals(that.typename)
         && this.activityId.equals(that.activityId)
         && this.userId.equals(that.userId)
         && this.sportId.equals(that.sportId)
         && this.beginDate.equals(that.beginDate)
         && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
         && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
         && (this.endDistance == null ? that.endDistance == null : this.endDistance.equals(that.endDistance))
         && (this.endCalories == null ? that.endCalories == null : this.endCalories.equals(that.endCalories))
         && (this.endSpeed == null ? that.endSpeed == null : this.endSpeed.equals(that.endSpeed))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.suspicious == null ? that.suspicious == null : this.suspicious.equals(that.suspicious))
         && this.deletedByUser == that.deletedByUser
         && this.finished == that.finished;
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
        h ^= activityId.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= sportId.hashCode();
        h *= 1000003;
        h ^= beginDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (endDistance == null) ? 0 : endDistance.hashCode();
        h *= 1000003;
        h ^= (endCalories == null) ? 0 : endCalories.hashCode();
        h *= 1000003;
        h ^= (endSpeed == null) ? 0 : endSpeed.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (suspicious == null) ? 0 : suspicious.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(deletedByUser).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(finished).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "activityId=" + activityId + ", "
          + "userId=" + userId + ", "
          + "sportId=" + sportId + ", "
          + "beginDate=" + beginDate + ", "
          + "endDate=" + endDate + ", "
          + "endTime=" + endTime + ", "
          + "endDistance=" + endDistance + ", "
          + "endCalories=" + endCalories + ", "
          + "endSpeed=" + endSpeed + ", "
          + "status=" + status + ", "
          + "suspicious=" + suspicious + ", "
          + "deletedByUser=" + deletedByUser + ", "
          + "finished=" + finished
          + "}";
      }
      return cachedToString;
    }

    public static final class NodeMapper implements l1.m_2 {
      @Override
      public Node a(l1.n_2 reader) {
        final String $typename = reader.a(FIELDS[0]);
        // Indexes 1 to 5 must stay on the BIGINT and DATETIME entries, because of the cast of
        // FIELDS entries here.
        final Object $activityId = reader.g((j1.o_2.b_2) FIELDS[1]);
        final Object $userId = reader.g((j1.o_2.b_2) FIELDS[2]);
        final Object $sportId = reader.g((j1.o_2.b_2) FIELDS[3]);
        final Object $beginDate = reader.g((j1.o_2.b_2) FIELDS[4]);
        final Object $endDate = reader.g((j1.o_2.b_2) FIELDS[5]);
        final Double $endTime = reader.c(Node.FIELDS[6]);
        final Double $endDistance = reader.c(Node.FIELDS[7]);
        final Double $endCalories = reader.c(Node.FIELDS[8]);
        final Double $endSpeed = reader.c(Node.FIELDS[9]);
        final String $status = reader.a(FIELDS[10]);
        final String $suspicious = reader.a(FIELDS[11]);
        final boolean $deletedByUser = reader.d(FIELDS[12]);
        final boolean $finished = reader.d(FIELDS[13]);
        return new Node($typename, $activityId, $userId, $sportId, $beginDate, $endDate, $endTime, $endDistance, $endCalories, $endSpeed, $status, $suspicious, $deletedByUser, $finished);
      }
    }
  }

  public static class PageInfo {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        j1.o_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean hasNextPage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String typename, boolean hasNextPage) {
      // hasNextPage is a primitive, so only the type name can be missing.
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename)
         && this.hasNextPage == that.hasNextPage;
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
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return cachedToString;
    }

    public static final class PageInfoMapper implements l1.m_2 {
      @Override
      public PageInfo a(l1.n_2 reader) {
        final String $typename = reader.a(FIELDS[0]);
        final boolean $hasNextPage = reader.d(FIELDS[1]);
        return new PageInfo($typename, $hasNextPage);
      }
    }
  }

  public static class Data implements j1.k_2.b_2 {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2.f("allActivitiesActivityindividuals", "allActivitiesActivityindividuals", new l1.o_2(5)
        .b("condition", new l1.o_2(3)
        .b("finished", "true")
        .b("deleted", "false")
        .b("deletedByUser", "false")
        .a())
        .b("orderBy", new l1.o_2(2)
        .b("kind", "Variable")
        .b("variableName", "orderBy")
        .a())
        .b("first", new l1.o_2(2)
        .b("kind", "Variable")
        .b("variableName", "first")
        .a())
        .b("offset", new l1.o_2(2)
        .b("kind", "Variable")
        .b("variableName", "offset")
        .a())
        .b("filter", new l1.o_2(2)
        .b("kind", "Variable")
        .b("variableName", "filter")
        .a())
        .a(), true, Collections.emptyList())
    };

    final AllActivitiesActivityindividuals allActivitiesActivityindividuals;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(
        AllActivitiesActivityindividuals allActivitiesActivityindividuals
    ) {
      // No null check here, unlike the nested types. equals, hashCode and toString all allow a
      // missing result.
      this.allActivitiesActivityindividuals = allActivitiesActivityindividuals;
    }

    public AllActivitiesActivityindividuals allActivitiesActivityindividuals() {
      return this.allActivitiesActivityindividuals;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.allActivitiesActivityindividuals == null) ? (that.allActivitiesActivityindividuals == null) : this.allActivitiesActivityindividuals.equals(that.allActivitiesActivityindividuals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0, so a Data holding null always hashes to 1000003.
        h ^= (allActivitiesActivityindividuals == null) ? 0 : allActivitiesActivityindividuals.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "allActivitiesActivityindividuals=" + allActivitiesActivityindividuals
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements l1.m_2 {
      final AllActivitiesActivityindividuals.AllActivitiesMapper allActivitiesMapper = new AllActivitiesActivityindividuals.AllActivitiesMapper();

      @Override
      public Data a(l1.n_2 reader) {
        final AllActivitiesActivityindividuals $allActivitiesActivityindividuals = (AllActivitiesActivityindividuals) reader.f(FIELDS[0], new l1.n_2.c_2() {
          @Override
          public AllActivitiesActivityindividuals a(l1.n_2 reader) {
            return allActivitiesMapper.a(reader);
          }
        });
        return new Data($allActivitiesActivityindividuals);
      }
    }
  }
}
