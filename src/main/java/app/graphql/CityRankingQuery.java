package app.graphql;

import app.filter.ActivityFilter3;
import app.filter.ResultOrder;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Operation that fetches one page of allFatAggs rows with their page info, built from four
 * optional variables.
 */
public final class CityRankingQuery implements j1.m_2 {
  public static final String OPERATION_ID = "9767a6dbe88bdc6af6b0d28be53b2796dfeadcd4df6bb68eba440f7a845fa627";

  /**
   * The declared defaults apply to any variable left out of Variables: filter {}, first 50, offset
   * 10 and orderBy DISTANCE_DESC. Leaving out offset therefore skips 10 rows, not 0.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a(
      "query CityRanking($filter: FatAggFilter = {}, $first: Int = 50, $offset: Int = 10, $orderBy: [FatAggsOrderBy!] = DISTANCE_DESC) {\n"
          + "  allFatAggs(orderBy: $orderBy, filter: $filter, first: $first, offset: $offset) {\n"
          + "    __typename\n"
          + "    pageInfo {\n"
          + "      __typename\n"
          + "      endCursor\n"
          + "      hasNextPage\n"
          + "      hasPreviousPage\n"
          + "      startCursor\n"
          + "    }\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      cityGrp\n"
          + "      cityGrpName\n"
          + "      cityGrpImage\n"
          + "      city\n"
          + "      cityName\n"
          + "      cityImage\n"
          + "      grp\n"
          + "      grpName\n"
          + "      grpImage\n"
          + "      subGrp\n"
          + "      subGroupName\n"
          + "      subGroupImage\n"
          + "      usr\n"
          + "      usrFirstName\n"
          + "      usrLastName\n"
          + "      usrImage\n"
          + "      age\n"
          + "      sex\n"
          + "      distance\n"
          + "      calories\n"
          + "      points\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      return "CityRanking";
    }
  };

  private final CityRankingQuery.Variables variables;

  public CityRankingQuery(
      j1.i_2 filter, j1.i_2 first,
      j1.i_2 offset,
      j1.i_2 orderBy) {
    // Variables reads the b flag of every argument, so each wrapper must be non-null even when the
    // variable is not to be sent.
    l1.p_2.b(filter, "filter == null");
    l1.p_2.b(first, "first == null");
    l1.p_2.b(offset, "offset == null");
    l1.p_2.b(orderBy, "orderBy == null");
    variables = new CityRankingQuery.Variables(filter, first, offset, orderBy);
  }

  // Persisted operation id.
  @Override
  public String c() {
    return OPERATION_ID;
  }

  // Query document text.
  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument unchanged.
   */
  public CityRankingQuery.Data adaptData(
      CityRankingQuery.Data data) {
    return data;
  }

  // Wraps the parsed response data.
  @Override
  public Object a(j1.k_2.b_2 data) {
    // The argument must be a Data, or the cast throws ClassCastException. adaptData returns it
    // unchanged.
    return adaptData((Data) data);
  }

  // Mapper for the response data.
  @Override
  public l1.m_2 d() {
    return new Data.DataMapper();
  }

  @Override
  public CityRankingQuery.Variables f() {
    return variables;
  }

  // Builds the request body.
  @Override
  public okio.i_2 b(boolean autoPersistQueries, boolean withQueryDocument,
      j1.q_2 scalarTypeAdapters) {
    // Both flags and the adapters are passed through unchanged, and this query is passed as the
    // operation.
    return l1.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the four variable wrappers. It exposes only those whose b flag was set, both as a map
   * and through the writer.
   */
  public static final class Variables extends j1.k_2.c_2 {
    private final j1.i_2 filter;

    private final j1.i_2 first;

    private final j1.i_2 offset;

    private final j1.i_2 orderBy;

    /**
     * LinkedHashMap keeps insertion order, so the map always lists filter, first, offset, orderBy
     * in that order, whichever of them are present.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();

    Variables(j1.i_2 filter,
             j1.i_2 first,
             j1.i_2 offset,
             j1.i_2 orderBy) {
      this.filter = filter;
      this.first = first;
      this.offset = offset;
      this.orderBy = orderBy;
      // A variable is sent only when its b flag is true. A set flag with a null a still adds an
      // explicit null, which overrides the document default instead of falling back to it.
      if (filter.b) {
        this.valueMap.put("filter", filter.a);
      }
      if (first.b) {
        this.valueMap.put("first", first.a);
      }
      if (offset.b) {
        this.valueMap.put("offset", offset.a);
      }
      if (orderBy.b) {
        this.valueMap.put("orderBy", orderBy.a);
      }
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view of the live map, but nothing writes to the map after the
      // constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    // Writes the defined variables.
    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          // The flag checks here mirror those in the constructor, so the written variables and the
          // map from c() name the same set.
          if (filter.b) {
            // A non-null filter.a must be an ActivityFilter3, or the cast throws
            // ClassCastException. A null value is written as an explicit null.
            writer.e("filter", filter.a != null ? ((ActivityFilter3) filter.a).marshaller() : null);
          }
          if (first.b) {
            // first.a and offset.a must be Integer or null.
            writer.b("first", (Integer) first.a);
          }
          if (offset.b) {
            writer.b("offset", (Integer) offset.a);
          }
          if (orderBy.b) {
            writer.f("orderBy", orderBy.a != null ? new l1.g_2.b_2() {
              @Override
              public void a(l1.g_2.a_2 listItemWriter) {
                // This cast is unchecked. A list element of another type only fails here, when the
                // loop assigns it to ResultOrder.
                for (ResultOrder $item : (List<ResultOrder>) orderBy.a) {
                  // Each order is sent by its getKey() value. A null element is written as a null
                  // list item, not skipped, so the list length is kept.
                  listItemWriter.b($item != null ? $item.getKey() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * Each argument of allFatAggs is bound to the query variable of the same name. Renaming a
     * variable in Variables or in the document means renaming it here too.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.f("allFatAggs", "allFatAggs", new l1.o_2(4)
          .b("orderBy", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "orderBy")
          .a())
          .b("filter", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "filter")
          .a())
          .b("first", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "first")
          .a())
          .b("offset", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "offset")
          .a())
      .a(), true, Collections.emptyList())
    };

    final AllFatAggs allFatAggs;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(AllFatAggs allFatAggs) {
      this.allFatAggs = allFatAggs;
    }

    public AllFatAggs getAllFatAggs() {
      return this.allFatAggs;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // allFatAggs is not checked for null in the constructor, so equality and hashing handle a
        // null value.
        return ((this.allFatAggs == null) ? (that.allFatAggs == null) : this.allFatAggs.equals(that.allFatAggs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null allFatAggs the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (allFatAggs == null) ? 0 : allFatAggs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allFatAggs=" + allFatAggs
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements l1.m_2 {
      final AllFatAggs.AllFatAggsMapper allFatAggsFieldMapper = new AllFatAggs.AllFatAggsMapper();

      @Override
      public Data a(l1.n_2 reader) {
        // Field mapping is delegated to the shared AllFatAggsMapper, created once per DataMapper.
        final AllFatAggs allFatAggs = (AllFatAggs) reader.f(FIELDS[0], new l1.n_2.c_2() {
          @Override
          public AllFatAggs a(l1.n_2 reader) {
            return allFatAggsFieldMapper.a(reader);
          }
        });
        return new Data(allFatAggs);
      }
    }
  }

  public static class Node {
    /**
     * NodeMapper reads this array by index. Inserting or reordering entries shifts every later
     * index. Each index read through reader.g must stay an entry built with j1.o_2.b and a
     * ScalarType, or the cast to j1.o_2.b_2 fails.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("cityGrp", "cityGrp", null, true, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.g("cityGrpName", "cityGrpName", null, true, Collections.emptyList()),
      j1.o_2.g("cityGrpImage", "cityGrpImage", null, true, Collections.emptyList()),
      j1.o_2.b("city", "city", null, true, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.g("cityName", "cityName", null, true, Collections.emptyList()),
      j1.o_2.g("cityImage", "cityImage", null, true, Collections.emptyList()),
      j1.o_2.b("grp", "grp", null, true, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.g("grpName", "grpName", null, true, Collections.emptyList()),
      j1.o_2.g("grpImage", "grpImage", null, true, Collections.emptyList()),
      j1.o_2.b("subGrp", "subGrp", null, true, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.g("subGroupName", "subGroupName", null, true, Collections.emptyList()),
      j1.o_2.g("subGroupImage", "subGroupImage", null, true, Collections.emptyList()),
      j1.o_2.b("usr", "usr", null, true, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.g("usrFirstName", "usrFirstName", null, true, Collections.emptyList()),
      j1.o_2.g("usrLastName", "usrLastName", null, true, Collections.emptyList()),
      j1.o_2.g("usrImage", "usrImage", null, true, Collections.emptyList()),
      j1.o_2.d("age", "age", null, true, Collections.emptyList()),
      j1.o_2.b("sex", "sex", null, true, ScalarType.BIGINT, Collections.emptyList()),
      j1.o_2.c("distance", "distance", null, true, Collections.emptyList()),
      j1.o_2.c("calories", "calories", null, true, Collections.emptyList()),
      j1.o_2.c("points", "points", null, true, Collections.emptyList())
    };

    final String typename;

    final Object cityGrp;

    final String cityGrpName;

    final String cityGrpImage;

    final Object city;

    final String cityName;

    final String cityImage;

    final Object grp;

    final String grpName;

    final String grpImage;

    final Object subGrp;

    final String subGroupName;

    final String subGroupImage;

    final Object usr;

    final String usrFirstName;

    final String usrLastName;

    final String usrImage;

    final Integer age;

    final Object sex;

    final Double distance;

    final Double calories;

    final Double points;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Object cityGrp, String cityGrpName,
        String cityGrpImage, Object city, String cityName,
        String cityImage, Object grp, String grpName,
        String grpImage, Object subGrp, String subGroupName,
        String subGroupImage, Object usr, String usrFirstName,
        String usrLastName, String usrImage, Integer age,
        Object sex, Double distance, Double calories,
        Double points) {
      // Only __typename is checked. equals and hashCode dereference it with no null test, while
      // every other Node field may be null.
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.cityGrp = cityGrp;
      this.cityGrpName = cityGrpName;
      this.cityGrpImage = cityGrpImage;
      this.city = city;
      this.cityName = cityName;
      this.cityImage = cityImage;
      this.grp = grp;
      this.grpName = grpName;
      this.grpImage = grpImage;
      this.subGrp = subGrp;
      this.subGroupName = subGroupName;
      this.subGroupImage = subGroupImage;
      this.usr = usr;
      this.usrFirstName = usrFirstName;
      this.usrLastName = usrLastName;
      this.usrImage = usrImage;
      this.age = age;
      this.sex = sex;
      this.distance = distance;
      this.calories = calories;
      this.points = points;
    }

    public Object getCityGrp() {
      return this.cityGrp;
    }

    public String getCityGrpName() {
      return this.cityGrpName;
    }

    public String getCityGrpImage() {
      return this.cityGrpImage;
    }

    public Object getCity() {
      return this.city;
    }

    public String getCityName() {
      return this.cityName;
    }

    public String getCityImage() {
      return this.cityImage;
    }

    public Object getGrp() {
      return this.grp;
    }

    public String getGrpName() {
      return this.grpName;
    }

    public String getGrpImage() {
      return this.grpImage;
    }

    public Object getSubGrp() {
      return this.subGrp;
    }

    public String getSubGroupName() {
      return this.subGroupName;
    }

    public String getSubGroupImage() {
      return this.subGroupImage;
    }

    public Object getUsr() {
      return this.usr;
    }

    public String getUsrFirstName() {
      return this.usrFirstName;
    }

    public String getUsrLastName() {
      return this.usrLastName;
    }

    public String getUsrImage() {
      return this.usrImage;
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
      if (o instanceof Node) {
        Node that = (Node) o;
        // Double.equals compares bit patterns, so NaN equals NaN here but 0.0 and -0.0 differ. The
        // same holds for the Double hash codes below.
        return this.typename.equals(that.typename)
         && ((this.cityGrp == null) ? (that.cityGrp == null) : this.cityGrp.equals(that.cityGrp))
         && ((this.cityGrpName == null) ? (that.cityGrpName == null) : this.cityGrpName.equals(that.cityGrpName))
         && ((this.cityGrpImage == null) ? (that.cityGrpImage == null) : this.cityGrpImage.equals(that.cityGrpImage))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.cityName == null) ? (that.cityName == null) : this.cityName.equals(that.cityName))
         && ((this.cityImage == null) ? (that.cityImage == null) : this.cityImage.equals(that.cityImage))
         && ((this.grp == null) ? (that.grp == null) : this.grp.equals(that.grp))
         && ((this.grpName == null) ? (that.grpName == null) : this.grpName.equals(that.grpName))
         && ((this.grpImage == null) ? (that.grpImage == null) : this.grpImage.equals(that.grpImage))
         && ((this.subGrp == null) ? (that.subGrp == null) : this.subGrp.equals(that.subGrp))
         && ((this.subGroupName == null) ? (that.subGroupName == null) : this.subGroupName.equals(that.subGroupName))
         && ((this.subGroupImage == null) ? (that.subGroupImage == null) : this.subGroupImage.equals(that.subGroupImage))
         && ((this.usr == null) ? (that.usr == null) : this.usr.equals(that.usr))
         && ((this.usrFirstName == null) ? (that.usrFirstName == null) : this.usrFirstName.equals(that.usrFirstName))
         && ((this.usrLastName == null) ? (that.usrLastName == null) : this.usrLastName.equals(that.usrLastName))
         && ((this.usrImage == null) ? (that.usrImage == null) : this.usrImage.equals(that.usrImage))
         && ((this.age == null) ? (that.age == null) : this.age.equals(that.age))
         && ((this.sex == null) ? (that.sex == null) : this.sex.equals(that.sex))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.calories == null) ? (that.calories == null) : this.calories.equals(that.calories))
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed once and cached. This is correct only because every field is final.
      // The value is stored before the flag is set, so a thread that sees the flag as true also
      // sees the hash. Two threads racing here compute the same number.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and XORs in the next field, with a null field counting
        // as 0. int arithmetic wraps silently on overflow.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (cityGrp == null) ? 0 : cityGrp.hashCode();
        h *= 1000003;
        h ^= (cityGrpName == null) ? 0 : cityGrpName.hashCode();
        h *= 1000003;
        h ^= (cityGrpImage == null) ? 0 : cityGrpImage.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (cityName == null) ? 0 : cityName.hashCode();
        h *= 1000003;
        h ^= (cityImage == null) ? 0 : cityImage.hashCode();
        h *= 1000003;
        h ^= (grp == null) ? 0 : grp.hashCode();
        h *= 1000003;
        h ^= (grpName == null) ? 0 : grpName.hashCode();
        h *= 1000003;
        h ^= (grpImage == null) ? 0 : grpImage.hashCode();
        h *= 1000003;
        h ^= (subGrp == null) ? 0 : subGrp.hashCode();
        h *= 1000003;
        h ^= (subGroupName == null) ? 0 : subGroupName.hashCode();
        h *= 1000003;
        h ^= (subGroupImage == null) ? 0 : subGroupImage.hashCode();
        h *= 1000003;
        h ^= (usr == null) ? 0 : usr.hashCode();
        h *= 1000003;
        h ^= (usrFirstName == null) ? 0 : usrFirstName.hashCode();
        h *= 1000003;
        h ^= (usrLastName == null) ? 0 : usrLastName.hashCode();
        h *= 1000003;
        h ^= (usrImage == null) ? 0 : usrImage.hashCode();
        h *= 1000003;
        h ^= (age == null) ? 0 : age.hashCode();
        h *= 1000003;
        h ^= (sex == null) ? 0 : sex.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (calories == null) ? 0 : calories.hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The cached string stays accurate because the fields it prints never change.
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "cityGrp=" + cityGrp + ", "
          + "cityGrpName=" + cityGrpName + ", "
          + "cityGrpImage=" + cityGrpImage + ", "
          + "city=" + city + ", "
          + "cityName=" + cityName + ", "
          + "cityImage=" + cityImage + ", "
          + "grp=" + grp + ", "
          + "grpName=" + grpName + ", "
          + "grpImage=" + grpImage + ", "
          + "subGrp=" + subGrp + ", "
          + "subGroupName=" + subGroupName + ", "
          + "subGroupImage=" + subGroupImage + ", "
          + "usr=" + usr + ", "
          + "usrFirstName=" + usrFirstName + ", "
          + "usrLastName=" + usrLastName + ", "
          + "usrImage=" + usrImage + ", "
          + "age=" + age + ", "
          + "sex=" + sex + ", "
          + "distance=" + distance + ", "
          + "calories=" + calories + ", "
          + "points=" + points
          + "}";
      }
      return $toString;
    }

    public static final class NodeMapper implements l1.m_2 {
      @Override
      public Node a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final Object cityGrp = (Object) reader.g((j1.o_2.b_2) FIELDS[1]);
        final String cityGrpName = reader.a(FIELDS[2]);
        final String cityGrpImage = reader.a(FIELDS[3]);
        final Object city = (Object) reader.g((j1.o_2.b_2) FIELDS[4]);
        final String cityName = reader.a(FIELDS[5]);
        final String cityImage = reader.a(FIELDS[6]);
        final Object grp = (Object) reader.g((j1.o_2.b_2) FIELDS[7]);
        final String grpName = reader.a(FIELDS[8]);
        final String grpImage = reader.a(FIELDS[9]);
        final Object subGrp = (Object) reader.g((j1.o_2.b_2) FIELDS[10]);
        final String subGroupName = reader.a(FIELDS[11]);
        final String subGroupImage = reader.a(FIELDS[12]);
        final Object usr = (Object) reader.g((j1.o_2.b_2) FIELDS[13]);
        final String usrFirstName = reader.a(FIELDS[14]);
        final String usrLastName = reader.a(FIELDS[15]);
        final String usrImage = reader.a(FIELDS[16]);
        final Integer age = reader.b(FIELDS[17]);
        final Object sex = (Object) reader.g((j1.o_2.b_2) FIELDS[18]);
        final Double distance = reader.c(FIELDS[19]);
        final Double calories = reader.c(FIELDS[20]);
        final Double points = reader.c(FIELDS[21]);
        return new Node(typename, cityGrp, cityGrpName, cityGrpImage, city, cityName, cityImage, grp, grpName, grpImage, subGrp, subGroupName, subGroupImage, usr, usrFirstName, usrLastName, usrImage, age, sex, distance, calories, points);
      }
    }
  }

  public static class PageInfo {
    /**
     * PageInfoMapper reads these entries by index. The two cursor entries at indexes 1 and 4 must
     * stay scalar entries for the j1.o_2.b_2 casts.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("endCursor", "endCursor", null, true, ScalarType.CURSOR, Collections.emptyList()),
      j1.o_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      j1.o_2.a("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
      j1.o_2.b("startCursor", "startCursor", null, true, ScalarType.CURSOR, Collections.emptyList())
    };

    final String typename;

    final Object endCursor;

    final boolean hasNextPage;

    final boolean hasPreviousPage;

    final Object startCursor;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PageInfo(String typename, Object endCursor, boolean hasNextPage,
        boolean hasPreviousPage, Object startCursor) {
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.endCursor = endCursor;
      this.hasNextPage = hasNextPage;
      this.hasPreviousPage = hasPreviousPage;
      this.startCursor = startCursor;
    }

    /**
     * When paginating forwards, are there more items?
     */
    public boolean getHasNextPage() {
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
         && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor))
         && this.hasNextPage == that.hasNextPage
         && this.hasPreviousPage == that.hasPreviousPage
         && ((this.startCursor == null) ? (that.startCursor == null) : this.startCursor.equals(that.startCursor));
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
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags still change
        // the hash even though they are primitives.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        h *= 1000003;
        h ^= (startCursor == null) ? 0 : startCursor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "endCursor=" + endCursor + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "hasPreviousPage=" + hasPreviousPage + ", "
          + "startCursor=" + startCursor
          + "}";
      }
      return $toString;
    }

    public static final class PageInfoMapper implements l1.m_2 {
      @Override
      public PageInfo a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final Object endCursor = (Object) reader.g((j1.o_2.b_2) FIELDS[1]);
        // hasNextPage and hasPreviousPage are read as primitives. Their entries are the only ones
        // here besides __typename that pass false, unlike the nullable cursors.
        final boolean hasNextPage = reader.d(FIELDS[2]);
        final boolean hasPreviousPage = reader.d(FIELDS[3]);
        final Object startCursor = (Object) reader.g((j1.o_2.b_2) FIELDS[4]);
        return new PageInfo(typename, endCursor, hasNextPage, hasPreviousPage, startCursor);
      }
    }
  }

  public static class AllFatAggs {
    /**
     * AllFatAggsMapper reads these entries by index 0 to 2.
     */
    static final j1.o_2[] FIELDS = new j1.o_2[] {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.f("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final PageInfo pageInfo;

    final List<CityRankingQuery.Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllFatAggs(String typename, PageInfo pageInfo,
        List<CityRankingQuery.Node> nodes) {
      // pageInfo and nodes are also checked, because equals and hashCode call methods on them
      // directly.
      this.typename = (String) l1.p_2.b(typename, "__typename == null");
      this.pageInfo = (PageInfo) l1.p_2.b(pageInfo, "pageInfo == null");
      this.nodes = (List<CityRankingQuery.Node>) l1.p_2.b(nodes, "nodes == null");
    }

    /**
     * Information to aid in pagination.
     */
    public PageInfo getPageInfo() {
      return this.pageInfo;
    }

    public List<CityRankingQuery.Node> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityRankingQuery.AllFatAggs) {
        CityRankingQuery.AllFatAggs that = (CityRankingQuery.AllFatAggs) o;
        // List equality is order-sensitive, so two pages with the same nodes in a different order
        // are unequal.
        return this.typename.equals(that.typename)
         && this.pageInfo.equals(that.pageInfo)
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
        h ^= pageInfo.hashCode();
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
        $toString = "AllFatAggs{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class AllFatAggsMapper implements l1.m_2 {
      final PageInfo.PageInfoMapper pageInfoFieldMapper = new PageInfo.PageInfoMapper();

      final CityRankingQuery.Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public AllFatAggs a(l1.n_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final PageInfo pageInfo = (PageInfo) reader.f(FIELDS[1], new l1.n_2.c_2() {
          @Override
          public PageInfo a(l1.n_2 reader) {
            return pageInfoFieldMapper.a(reader);
          }
        });
        // Each list item is mapped through the shared nodeFieldMapper. One NodeMapper holds no
        // state, so it is reused for every node.
        final List<CityRankingQuery.Node> nodes = reader.e(FIELDS[2], new l1.n_2.b_2() {
          @Override
          public CityRankingQuery.Node a(l1.n_2.a_2 listItemReader) {
            return (CityRankingQuery.Node) listItemReader.a(new l1.n_2.c_2() {
              @Override
              public CityRankingQuery.Node a(l1.n_2 reader) {
                return nodeFieldMapper.a(reader);
              }
            });
          }
        });
        return new AllFatAggs(typename, pageInfo, nodes);
      }
    }
  }
}
