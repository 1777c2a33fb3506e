package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CityGamesControlPointsPhoto query over allControlPointsImages, filtered by controlPointId. The
 * nested classes mirror the selection set one level each.
 */
public final class ControlPointsPhotoQuery implements j1.m_2 {
  /**
   * The document carries its own default for $controlPointId, and the Java side adds none. The
   * name controlPointId must also match the RESPONSE_FIELDS argument map, the valueMap key and the
   * writer call.
   */
  public static final String QUERY_DOCUMENT = l1.k_2.a(
      "query CityGamesControlPointsPhoto($controlPointId: BigInt = \"1443\") {\n"
        + "  allControlPointsImages(condition: {controlPointId: $controlPointId}) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      image1\n"
        + "      image2\n"
        + "      firstName\n"
        + "      lastName\n"
        + "      timestamp\n"
        + "      controlPointId\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  /**
   * Must equal the operation name inside QUERY_DOCUMENT.
   */
  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      return "CityGamesControlPointsPhoto";
    }
  };

  private final Variables variables;

  /**
   * Variables are fixed at construction, and the query has no setter.
   */
  public ControlPointsPhotoQuery(j1.i_2 controlPointId) {
    l1.p_2.b(controlPointId, "controlPointId == null");
    variables = new Variables(controlPointId);
  }

  @Override
  public Object a(j1.k_2.b_2 data) {
    return mapData((ControlPointsPhotoQuery.Data) data);
  }

  @Override
  public okio.i_2 b(boolean flag, boolean otherFlag, j1.q_2 context) {
    return l1.h_2.a(this, flag, otherFlag, context);
  }

  @Override
  public String c() {
    return "925193d849ee08784ae4890f8143f343409caf33299e29309e976143b98fca18";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ControlPointsPhotoQuery.Variables f() {
    return variables;
  }

  @Override
  public l1.m_2<ControlPointsPhotoQuery.Data> d() {
    return new ControlPointsPhotoQuery.Data.Mapper();
  }

  public ControlPointsPhotoQuery.Data mapData(ControlPointsPhotoQuery.Data data) {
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
     * Until setControlPointId is called, build() passes this initial j1.i_2.a() value.
     */
    private j1.i_2<Object> controlPointId = j1.i_2.a();

    Builder() {
    }

    public Builder setControlPointId(Object controlPointId) {
      // Any value, null included, is wrapped by j1.i_2.b without a check.
      this.controlPointId = j1.i_2.b(controlPointId);
      return this;
    }

    /**
     * Each call creates a new query, so one builder can produce several.
     */
    public ControlPointsPhotoQuery build() {
      return new ControlPointsPhotoQuery(controlPointId);
    }
  }

  public static final class Variables extends j1.k_2.c_2 {
    private final j1.i_2<Object> controlPointId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(j1.i_2<Object> controlPointId) {
      this.controlPointId = controlPointId;
      // Same flag as in the writer below, so the map and the written variables always hold the
      // same key set.
      if (controlPointId.b) {
        valueMap.put("controlPointId", controlPointId.a);
      }
    }

    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          if (controlPointId.b) {
            writer.c("controlPointId", ScalarType.BIGINT, controlPointId.a != null ? controlPointId.a : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Read-only view. valueMap is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * One field with one argument, condition.controlPointId, bound to the variable controlPointId.
     * The counts passed to new l1.o_2 equal the .b entries chained on each (1, 1, 2).
     */
    static final j1.o_2[] RESPONSE_FIELDS = {
      j1.o_2.f("allControlPointsImages", "allControlPointsImages", new l1.o_2(1)
        .b("condition", new l1.o_2(1)
          .b("controlPointId", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "controlPointId").a()
          ).a()
        ).a(), true, Collections.EMPTY_LIST)
    };

    final ControlPointsPhotoQuery.AllControlPointsImages allControlPointsImages;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(ControlPointsPhotoQuery.AllControlPointsImages allControlPointsImages) {
      this.allControlPointsImages = allControlPointsImages;
    }

    public ControlPointsPhotoQuery.AllControlPointsImages getAllControlPointsImages() {
      return allControlPointsImages;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "allControlPointsImages=" + allControlPointsImages
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ControlPointsPhotoQuery.Data) {
        ControlPointsPhotoQuery.Data that = (ControlPointsPhotoQuery.Data) o;
        // allControlPointsImages is stored without a check, so two nulls compare equal.
        return ((this.allControlPointsImages == null) ? (that.allControlPointsImages == null) : this.allControlPointsImages.equals(that.allControlPointsImages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // An empty Data hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (allControlPointsImages == null) ? 0 : allControlPointsImages.hashCode();
        // The value is written before the volatile flag, so a reader that sees the flag also sees
        // the value. Swapping the two lines could expose 0.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements l1.m_2<ControlPointsPhotoQuery.Data> {
      final ControlPointsPhotoQuery.AllControlPointsImages.Mapper allControlPointsImagesMapper = new ControlPointsPhotoQuery.AllControlPointsImages.Mapper();

      @Override
      public ControlPointsPhotoQuery.Data a(l1.n_2 reader) {
        final ControlPointsPhotoQuery.AllControlPointsImages allControlPointsImages = reader.f(RESPONSE_FIELDS[0], new l1.n_2.c_2<ControlPointsPhotoQuery.AllControlPointsImages>() {
          @Override
          public ControlPointsPhotoQuery.AllControlPointsImages a(l1.n_2 reader) {
            return allControlPointsImagesMapper.a(reader);
          }
        });
        return new ControlPointsPhotoQuery.Data(allControlPointsImages);
      }
    }
  }

  public static class AllControlPointsImages {
    static final j1.o_2[] RESPONSE_FIELDS = {
      j1.o_2.g("__typename", "__typename", null, false, Collections.EMPTY_LIST),
      j1.o_2.e("nodes", "nodes", null, false, Collections.EMPTY_LIST)
    };

    final String typename;

    final List<ControlPointsPhotoQuery.Node> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllControlPointsImages(String typename, List<ControlPointsPhotoQuery.Node> nodes) {
      // equals and hashCode use typename and nodes with no null test, so both must be non-null.
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.nodes = l1.p_2.b(nodes, "nodes == null");
    }

    public List<ControlPointsPhotoQuery.Node> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AllControlPointsImages{"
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
      if (o instanceof ControlPointsPhotoQuery.AllControlPointsImages) {
        ControlPointsPhotoQuery.AllControlPointsImages that = (ControlPointsPhotoQuery.AllControlPointsImages) o;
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

    public static final class Mapper implements l1.m_2<ControlPointsPhotoQuery.AllControlPointsImages> {
      final ControlPointsPhotoQuery.Node.Mapper nodeMapper = new ControlPointsPhotoQuery.Node.Mapper();

      @Override
      public ControlPointsPhotoQuery.AllControlPointsImages a(l1.n_2 reader) {
        // Reads go by RESPONSE_FIELDS index, so the array and the reads must keep the same order.
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        final List<ControlPointsPhotoQuery.Node> nodes = reader.e(RESPONSE_FIELDS[1], new l1.n_2.b_2<ControlPointsPhotoQuery.Node>() {
          @Override
          public ControlPointsPhotoQuery.Node a(l1.n_2.a_2 reader) {
            return reader.a(new l1.n_2.c_2<ControlPointsPhotoQuery.Node>() {
              @Override
              public ControlPointsPhotoQuery.Node a(l1.n_2 reader) {
                return nodeMapper.a(reader);
              }
            });
          }
        });
        return new ControlPointsPhotoQuery.AllControlPointsImages(typename, nodes);
      }
    }
  }

  public static class Node {
    /**
     * Only __typename is passed with false. The other six are passed with true and stored without
     * a check, so their getters may return null.
     */
    static final j1.o_2[] RESPONSE_FIELDS = {
      j1.o_2.g("__typename", "__typename", null, false, Collections.EMPTY_LIST),
      j1.o_2.g("image1", "image1", null, true, Collections.EMPTY_LIST),
      j1.o_2.g("image2", "image2", null, true, Collections.EMPTY_LIST),
      j1.o_2.g("firstName", "firstName", null, true, Collections.EMPTY_LIST),
      j1.o_2.g("lastName", "lastName", null, true, Collections.EMPTY_LIST),
      j1.o_2.b("timestamp", "timestamp", null, true, ScalarType.DATETIME, Collections.EMPTY_LIST),
      j1.o_2.b("controlPointId", "controlPointId", null, true, ScalarType.BIGINT, Collections.EMPTY_LIST)
    };

    final String typename;

    final String image1;

    final String image2;

    final String firstName;

    final String lastName;

    final Object timestamp;

    final Object controlPointId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String typename, String image1, String image2, String firstName,
        String lastName, Object timestamp, Object controlPointId) {
      // Only typename goes through the check call. The other six fields keep whatever the reader
      // returned, null included.
      this.typename = l1.p_2.b(typename, "__typename == null");
      this.image1 = image1;
      this.image2 = image2;
      this.firstName = firstName;
      this.lastName = lastName;
      this.timestamp = timestamp;
      this.controlPointId = controlPointId;
    }

    public Object getControlPointId() {
      return controlPointId;
    }

    public String getFirstName() {
      return firstName;
    }

    public String getImage1() {
      return image1;
    }

    public String getImage2() {
      return image2;
    }

    public String getLastName() {
      return lastName;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The string is built once, on the first call, and then reused. The image and name values
        // appear in it in full.
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "image1=" + image1 + ", "
          + "image2=" + image2 + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "timestamp=" + timestamp + ", "
          + "controlPointId=" + controlPointId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ControlPointsPhotoQuery.Node) {
        ControlPointsPhotoQuery.Node that = (ControlPointsPhotoQuery.Node) o;
        // typename is compared directly because it is non-null. Every other field uses a
        // null-tolerant comparison, so two nulls count as equal.
        return this.typename.equals(that.typename)
         && ((this.image1 == null) ? (that.image1 == null) : this.image1.equals(that.image1))
         && ((this.image2 == null) ? (that.image2 == null) : this.image2.equals(that.image2))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp))
         && ((this.controlPointId == null) ? (that.controlPointId == null) : this.controlPointId.equals(that.controlPointId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven fields, each folded in as h = h * 1000003 ^ fieldHash, with null as 0. The result
      // wraps as an int and depends on field order.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (image1 == null) ? 0 : image1.hashCode();
        h *= 1000003;
        h ^= (image2 == null) ? 0 : image2.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h *= 1000003;
        h ^= (controlPointId == null) ? 0 : controlPointId.hashCode();
        // Keep this order: the cached value goes first and the volatile flag second.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public Object getTimestamp() {
      return timestamp;
    }

    public static final class Mapper implements l1.m_2<ControlPointsPhotoQuery.Node> {
      @Override
      public ControlPointsPhotoQuery.Node a(l1.n_2 reader) {
        // Indices 0 to 6 follow the RESPONSE_FIELDS order exactly. Inserting a field means
        // renumbering every later read.
        final String typename = reader.a(RESPONSE_FIELDS[0]);
        final String image1 = reader.a(RESPONSE_FIELDS[1]);
        final String image2 = reader.a(RESPONSE_FIELDS[2]);
        final String firstName = reader.a(RESPONSE_FIELDS[3]);
        final String lastName = reader.a(RESPONSE_FIELDS[4]);
        // These casts need entries 5 and 6 to stay j1.o_2.b_2 values built with j1.o_2.b (DATETIME
        // and BIGINT). Declaring them with j1.o_2.g would make the cast throw ClassCastException.
        final Object timestamp = (Object) reader.g((j1.o_2.b_2) RESPONSE_FIELDS[5]);
        final Object controlPointId = (Object) reader.g((j1.o_2.b_2) RESPONSE_FIELDS[6]);
        return new ControlPointsPhotoQuery.Node(typename, image1, image2, firstName, lastName, timestamp, controlPointId);
      }
    }
  }
}
