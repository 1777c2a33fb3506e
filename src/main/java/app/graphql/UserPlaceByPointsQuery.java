package app.graphql;

import app.filter.SearchFilter;
import app.filter.SortOrder3;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserPlaceByPointsQuery implements j1.m_2 {
  
  /**
   * The document selects only __typename and totalCount, which TotalCountSummary.FIELDS and its
   * mapper read by index, so all three must change together. An omitted orderBy defaults to
   * POINTS_DESC and an omitted filter to an empty object.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a(
    "query UserPlaceByPoints($filter: CopyFromXFatUserPointsByCompetitionFilter = {}, $orderBy: [CopyFromXFatUserPointsByCompetitionsOrderBy!]"
        + " = POINTS_DESC) {\n"
        + "  allCopyFromXFatUserPointsByCompetitions(filter: $filter, orderBy: $orderBy) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "}"
  );
  
  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      // Must equal the operation name declared in QUERY_DOCUMENT.
      return "UserPlaceByPoints";
    }
  };
  
  private final UserPlaceByPointsQuery.UserPlaceByPointsVariables variables;
  
  public UserPlaceByPointsQuery(j1.i_2 filter, j1.i_2 orderBy) {
    l1.p_2.b(filter, "filter == null");
    l1.p_2.b(orderBy, "orderBy == null");
    variables = new UserPlaceByPointsQuery.UserPlaceByPointsVariables(filter, orderBy);
  }
  
  // operation id
  @Override
  public String c() {
    return "d07980b6b5ccd888c1ef3ac36e402009eb9490eebe29a17de3573af430874112";
  }
  
  // query document
  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }
  
  // variables
  @Override
  public UserPlaceByPointsQuery.UserPlaceByPointsVariables f() {
    return variables;
  }
  
  // response mapper
  @Override
  public l1.m_2 d() {
    return new UserPlaceByPointsQuery.UserPlaceByPointsData.UserPlaceByPointsDataMapper();
  }
  
  public UserPlaceByPointsQuery.UserPlaceByPointsData castData(
      UserPlaceByPointsQuery.UserPlaceByPointsData data) {
    return (UserPlaceByPointsQuery.UserPlaceByPointsData) data;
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
    return this.castData((UserPlaceByPointsQuery.UserPlaceByPointsData) data);
  }
  
  public static final class UserPlaceByPointsVariables extends j1.k_2.c_2 {
    /**
     * LinkedHashMap keeps filter before orderBy, the same order b() writes them. Transient, so
     * Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final j1.i_2 filter;
    
    private final j1.i_2 orderBy;
    
    UserPlaceByPointsVariables(j1.i_2 filter, j1.i_2 orderBy) {
      this.filter = filter;
      this.orderBy = orderBy;
      // A variable is mapped only when its b flag is set. An unflagged one is neither mapped nor
      // written, so the document default applies.
      if (filter.b) {
        valueMap.put("filter", filter.a);
      }
      if (orderBy.b) {
        valueMap.put("orderBy", orderBy.a);
      }
    }
    
    // writes the defined variables
    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          if (filter.b) {
            // A flagged null is written as an explicit null rather than falling back to the
            // default. A non-null value must be a SearchFilter or the cast fails.
            writer.e("filter", filter.a != null ? ((SearchFilter) filter.a).toInputObject() : null);
          }
          if (orderBy.b) {
            writer.f("orderBy", orderBy.a != null ? new l1.g_2.b_2() {
              @Override
              public void a(l1.g_2.a_2 listItemWriter) {
                // Every element must be a SortOrder3. List order is kept, and null elements are
                // written as null entries.
                for (SortOrder3 $item : (List<SortOrder3>) orderBy.a) {
                  listItemWriter.b($item != null ? $item.getValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
    
    // defined variables by name
    @Override
    public Map<String, Object> c() {
      // Read-only view over the live map, so callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  
  public static class UserPlaceByPointsData implements j1.k_2.b_2 {
    /**
     * The arguments refer to variables by name, so these names must match the valueMap keys and
     * the variables in QUERY_DOCUMENT.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2
            .f("allCopyFromXFatUserPointsByCompetitions", "allCopyFromXFatUserPointsByCompetitions",
                new l1.o_2(2)
        .b("filter", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "filter")
            .a())
        .b("orderBy", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "orderBy")
            .a())
        .a(), true, Collections.emptyList())
    };
    
    /**
     * May be null; equals and hashCode check for it.
     */
    final TotalCountSummary allCopy;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public UserPlaceByPointsData(TotalCountSummary allCopy) {
      this.allCopy = allCopy;
    }
    
    public TotalCountSummary getAllCopy() {
      return this.allCopy;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPlaceByPointsData) {
        UserPlaceByPointsData that = (UserPlaceByPointsData) o;
        return ((this.allCopy == null) ? (that.allCopy == null) : this.allCopy.equals(that.allCopy));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Caching holds because allCopy is final. $hashCode is written before the flag, so a thread
      // that sees the flag also sees the hash, and a race only recomputes the same value. With
      // allCopy null the result is (1 * 1000003) ^ 0 = 1000003.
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
      // Concurrent callers may each build the string, but the results are equal.
      if ($toString == null) {
        $toString = "Data{"
          + "allCopyFromXFatUserPointsByCompetitions=" + allCopy
          + "}";
      }
      return $toString;
    }
    
    public static final class UserPlaceByPointsDataMapper implements l1.m_2 {
      final TotalCountSummary.TotalCountSummaryMapper allCopyFieldMapper = new TotalCountSummary.TotalCountSummaryMapper();
      
      @Override
      public UserPlaceByPointsData a(l1.n_2 reader) {
        final TotalCountSummary allCopy = (TotalCountSummary) reader.f(FIELDS[0], new l1.n_2.c_2() {
          @Override
          public TotalCountSummary a(l1.n_2 reader) {
            return allCopyFieldMapper.a(reader);
          }
        });
        return new UserPlaceByPointsData(allCopy);
      }
    }
  }
  
  public static class TotalCountSummary {
    static final j1.o_2[] FIELDS = new j1.o_2[] {
        j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        j1.o_2.d("totalCount", "totalCount", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    /**
     * Primitive int, so there is no null case, unlike __typename.
     */
    final int totalCount;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public TotalCountSummary(String __typename, int totalCount) {
      this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
      this.totalCount = totalCount;
    }
    
    public int getTotalCount() {
      return this.totalCount;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalCountSummary) {
        TotalCountSummary that = (TotalCountSummary) o;
        // __typename is dereferenced unguarded here and in hashCode, so it must be non-null.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Products wrap on int overflow; the result is still deterministic for equal fields.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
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
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }
    
    public static final class TotalCountSummaryMapper implements l1.m_2 {
      @Override
      public TotalCountSummary a(l1.n_2 reader) {
        final String __typename = reader.a(FIELDS[0]);
        // FIELDS is read by index, so reordering that array changes which field each read gets.
        final int totalCount = reader.b(FIELDS[1]);
        return new TotalCountSummary(__typename, totalCount);
      }
    }
  }
}
