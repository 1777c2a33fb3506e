package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserDistanceQuery implements j1.m_2 {
  public static final String OPERATION_DOCUMENT = l1.k_2.a(
    "query UserDistance($competition: BigInt = \"\", $usr: BigInt = \"\") {\n"
        + "  allRankByCompetitions(condition: {competition: $competition, usr: $usr}) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      rank\n"
        + "      distance\n"
        + "      points\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
      return "UserDistance";
    }
  };

  private final Variables variables;

  /**
   * Variables reads competition.b and usr.b straight away, so neither argument may be null.
   */
  public UserDistanceQuery(final j1.i_2 competition, final j1.i_2 usr) {
    l1.p_2.b(competition, "competition == null");
    l1.p_2.b(usr, "usr == null");
    this.variables = new Variables(competition, usr);
  }

  @Override
  public j1.l_2 name() {
    return OPERATION_NAME;
  }

  @Override
  public String c() {
    return "db8b58f6306e145f2ebfa4f4632c4542dd52555a7f6a1cc0a6ba3e4e5a4f3b3a";
  }

  @Override
  public String e() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public Variables f() {
    return variables;
  }

  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public l1.m_2 d() {
    return new Data.Mapper();
  }

  @Override
  public okio.i_2 b(boolean useCache, boolean prefetch, j1.q_2 adapters) {
    return l1.h_2.a(this, useCache, prefetch, adapters);
  }

  @Override
  public Object a(j1.k_2.b_2 data) {
    // The cast throws ClassCastException for any data that is not a Data.
    return adaptData((Data) data);
  }

  public static final class Variables extends j1.k_2.c_2 {
    private final j1.i_2 competition;

    private final j1.i_2 usr;

    /**
     * values is transient, so it is not serialized along with the other fields.
     */
    private final transient Map<String, Object> values = new LinkedHashMap<>();

    Variables(final j1.i_2 competition, final j1.i_2 usr) {
      this.competition = competition;
      this.usr = usr;
      // Only variables whose b flag is set go into values, so a variable left unset is left out of
      // the map entirely rather than stored as null. LinkedHashMap keeps competition ahead of usr.
      if (competition.b) {
        this.values.put("competition", competition.a);
      }
      if (usr.b) {
        this.values.put("usr", usr.a);
      }
    }

    @Override
    public l1.f_2 b() {
      return new l1.f_2() {
        @Override
        public void a(final l1.g_2 writer) {
          if (competition.b) {
            writer.c("competition", ScalarType.BIGINT, competition.a != null ? competition.a : null);
          }
          if (usr.b) {
            writer.c("usr", ScalarType.BIGINT, usr.a != null ? usr.a : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view. Writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(values);
    }
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * The argument names competition and usr in this condition must match the variable names in
     * OPERATION_DOCUMENT and the keys in Variables.
     */
    static final j1.o_2[] FIELDS = {
        j1.o_2.f("allRankByCompetitions", "allRankByCompetitions", new l1.o_2(1)
          .b("condition", new l1.o_2(2)
          .b("competition", new l1.o_2(2).b("kind", "Variable")
            .b("variableName", "competition").a())
          .b("usr", new l1.o_2(2).b("kind", "Variable")
          .b("variableName", "usr").a()).a()).a(), true, Collections.emptyList())
    };

    final AllRankByCompetitions allRankByCompetitions;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * allRankByCompetitions may be null. equals, hashCode and toString all allow for that.
     */
    public Data(AllRankByCompetitions allRankByCompetitions) {
        this.allRankByCompetitions = allRankByCompetitions;
    }

    public AllRankByCompetitions getAllRankByCompetitions() {
        return this.allRankByCompetitions;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Data) {
          Data that = (Data) obj;
          return ((this.allRankByCompetitions == null) ? (that.allRankByCompetitions == null)
              : this.allRankByCompetitions.equals(that.allRankByCompetitions));

        }
        return false;
    }

    @Override
    public int hashCode() {
      // The hash is cached. All inputs are final, so two threads that race here compute the same
      // value. With a null allRankByCompetitions it is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (allRankByCompetitions == null) ? 0 : allRankByCompetitions.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
        // The text is built once and reused. Later calls return that first string.
        if (cachedToString == null) {
          cachedToString = "Data{"
                  + "allRankByCompetitions=" + allRankByCompetitions
              + "}";
        }
        return cachedToString;
    }

    public static final class Mapper implements l1.m_2 {

      final AllRankByCompetitions.Mapper allRankByCompetitionsMapper = new AllRankByCompetitions.Mapper();

      @Override
      public Data a(l1.n_2 reader) {
          // FIELDS[0] is the only field here. The nested mapper is created once per Mapper and
          // reused for each read.
          final AllRankByCompetitions allRankByCompetitions = (AllRankByCompetitions) reader.f(FIELDS[0], new l1.n_2.c_2() {
            @Override
            public AllRankByCompetitions a(l1.n_2 reader) {
                return allRankByCompetitionsMapper.a(reader);
            }
          });
          return new Data(allRankByCompetitions);
      }
    }
  }

  public static class AllRankByCompetitions {
      static final j1.o_2[] FIELDS = {
          j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
      };

      final String typename;

      final List nodes;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * equals and hashCode use typename and nodes directly, without null checks. Both are passed
       * through l1.p_2.b with matching messages.
       */
      public AllRankByCompetitions(String typename, List nodes) {
          this.typename = (String) l1.p_2.b(typename, "__typename == null");
          this.nodes = (List) l1.p_2.b(nodes, "nodes == null");
      }

      public List getNodes() {
          return this.nodes;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof AllRankByCompetitions) {
          AllRankByCompetitions that = (AllRankByCompetitions) obj;
          // List.equals compares element by element, so nodes must be in the same order to be
          // equal.
          return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);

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
        if (cachedToString == null) {
          cachedToString = "AllRankByCompetitions{"
                  + "__typename=" + typename + ", "
                  + "nodes=" + nodes
              + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements l1.m_2 {
        final Node.Mapper nodeMapper = new Node.Mapper();

        @Override
        public AllRankByCompetitions a(l1.n_2 reader) {
          final String typename = reader.a(FIELDS[0]);
          // Each list item is read through the one shared Node.Mapper. The list keeps the order in
          // which the items are read.
          final List nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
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
          return new AllRankByCompetitions(typename, nodes);
        }
      }
    }

    public static class Node {
      static final j1.o_2[] FIELDS = {
          j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          j1.o_2.b("rank", "rank", null, true, ScalarType.BIGINT, Collections.emptyList()),
          j1.o_2.c("distance", "distance", null, true, Collections.emptyList()),
          j1.o_2.c("points", "points", null, true, Collections.emptyList())
      };

      final String typename;

      final Object rank;

      final Double distance;

      final Double points;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Only typename goes through l1.p_2.b. rank, distance and points may each be null.
       */
      public Node(String typename, Object rank, Double distance, Double points) {
          this.typename = (String) l1.p_2.b(typename, "__typename == null");
          this.rank = rank;
          this.distance = distance;
          this.points = points;
      }

      public Double getDistance() {
          return this.distance;
      }

      public Object getRank() {
          return this.rank;
      }

      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (obj instanceof Node) {
          Node that = (Node) obj;
          // Double.equals compares bit patterns, so NaN equals NaN, but 0.0 and -0.0 are not
          // equal.
          return this.typename.equals(that.typename)
              && ((this.rank == null) ? (that.rank == null) : this.rank.equals(that.rank))
              && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
              && ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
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
          h ^= (rank == null) ? 0 : rank.hashCode();
          h *= 1000003;
          h ^= (distance == null) ? 0 : distance.hashCode();
          h *= 1000003;
          h ^= (points == null) ? 0 : points.hashCode();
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
                  + "rank=" + rank + ", "
                  + "distance=" + distance + ", "
                  + "points=" + points
              + "}";
        }
        return cachedToString;
      }
      public static final class Mapper implements l1.m_2 {
        @Override
        public Node a(l1.n_2 reader) {
          // The FIELDS indexes here must match the order of the FIELDS array: typename, rank,
          // distance, points.
          final String typename = reader.a(FIELDS[0]);
          // rank is read as a BIGINT custom scalar, so it stays an Object and is not converted to
          // a number type.
          final Object rank = reader.g((j1.o_2.b_2) FIELDS[1]);
          final Double distance = reader.c(FIELDS[2]);
          final Double points = reader.c(FIELDS[3]);
          return new Node(typename, rank, distance, points);
        }
      }
    }
}
