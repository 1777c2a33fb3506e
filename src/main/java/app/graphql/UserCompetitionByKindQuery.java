package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Query that lists what a user joined, narrowed by competition kind and by a lower bound on
 * competitionIsDisplayedUntil. Each of the three variables is passed as a wrapper that says
 * whether it is present.
 */
public final class UserCompetitionByKindQuery implements j1.m_2 {
  /**
   * Each variable declares a default in the document. A variable left out of the request falls
   * back to that default under GraphQL rules.
   */
  public static final java.lang.String QUERY_DOCUMENT = l1.k_2.a(
      "query UserCompetitionByKind($usr: BigInt = \"\", $competitionKind: String = \"\", $greaterThanOrEqualTo: Datetime = \"\") {\n"
          + "  allWhoJoinedCompetitions(condition: {usr: $usr, competitionKind: $competitionKind}, filter: {competitionIsDisplayedUntil: {greaterThanOrEqualTo: $greaterThanOrEqualTo}}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      competition\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public java.lang.String name() {
      return "UserCompetitionByKind";
    }
  };

  private final UserCompetitionByKindQuery.Variables variables;

  /**
   * Variables reads each wrapper's flag directly, so none of the three may be null, even when the
   * value is meant to be omitted.
   */
  public UserCompetitionByKindQuery(j1.i_2 usr, j1.i_2 competitionKind, j1.i_2 greaterThanOrEqualTo) {
    l1.p_2.b(usr, "usr == null");
    l1.p_2.b(competitionKind, "competitionKind == null");
    l1.p_2.b(greaterThanOrEqualTo, "greaterThanOrEqualTo == null");
    this.variables = new UserCompetitionByKindQuery.Variables(usr, competitionKind, greaterThanOrEqualTo);
  }

  @Override
  public java.lang.String c() {
    return "f60923e965d4c995f00df99bc325116dba4843d658268c42b369e8292ab6a2d1";
  }

  @Override
  public java.lang.String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserCompetitionByKindQuery.Variables f() {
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

  public static final class Variables extends j1.k_2.c_2 {
    /**
     * The wrappers are kept so that b() can write the values later. valueMap is only a snapshot
     * used by c().
     */
    private final j1.i_2 usr;

    private final j1.i_2 competitionKind;

    private final j1.i_2 greaterThanOrEqualTo;

    private final transient Map<java.lang.String, Object> valueMap = new LinkedHashMap<java.lang.String, Object>();

    Variables(j1.i_2 usr, j1.i_2 competitionKind, j1.i_2 greaterThanOrEqualTo) {
      this.usr = usr;
      this.competitionKind = competitionKind;
      this.greaterThanOrEqualTo = greaterThanOrEqualTo;
      // Only wrappers whose flag is set are included. An unset variable is left out of both the
      // map and the written output, rather than sent as null.
      if (usr.b) {
        this.valueMap.put("usr", usr.a);
      }
      if (competitionKind.b) {
        this.valueMap.put("competitionKind", competitionKind.a);
      }
      if (greaterThanOrEqualTo.b) {
        this.valueMap.put("greaterThanOrEqualTo", greaterThanOrEqualTo.a);
      }
    }

    @Override
    public Map<java.lang.String, Object> c() {
      // Read-only view: callers cannot add or remove entries, and it reflects valueMap.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public l1.f_2 b() {
      // This writes the same subset and order as valueMap (usr, competitionKind,
      // greaterThanOrEqualTo). The two must be changed together.
      return new l1.f_2() {
        @Override
        public void a(l1.g_2 writer) {
          if (usr.b) {
            // usr is written through the BIGINT scalar and greaterThanOrEqualTo through DATETIME,
            // matching the BigInt and Datetime types declared in the document.
            writer.c("usr", app.filter.ScalarType.BIGINT, usr.a != null ? usr.a : null);
          }
          if (competitionKind.b) {
            // The wrapped value must be a String, or this cast throws ClassCastException.
            writer.a("competitionKind", (java.lang.String) competitionKind.a);
          }
          if (greaterThanOrEqualTo.b) {
            writer.c("greaterThanOrEqualTo", ScalarType.DATETIME, greaterThanOrEqualTo.a != null ? greaterThanOrEqualTo.a : null);
          }
        }
      };
    }
  }

  public static class Data implements j1.k_2.b_2 {
    /**
     * This argument tree mirrors the condition and filter in QUERY_DOCUMENT. Each variableName
     * must equal a key used by Variables, or the argument would refer to a variable that is never
     * sent. Every number passed to l1.o_2 equals the count of entries added at that level.
     */
    static final j1.o_2[] $responseFields = {
      j1.o_2.f("allWhoJoinedCompetitions", "allWhoJoinedCompetitions", new l1.o_2(2)
        .b("condition", new l1.o_2(2)
          .b("usr", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "usr")
          .a())
          .b("competitionKind", new l1.o_2(2)
            .b("kind", "Variable")
            .b("variableName", "competitionKind")
          .a())
        .a())
        .b("filter", new l1.o_2(1)
          .b("competitionIsDisplayedUntil", new l1.o_2(1)
            .b("greaterThanOrEqualTo", new l1.o_2(2)
              .b("kind", "Variable")
              .b("variableName", "greaterThanOrEqualTo")
            .a())
          .a())
        .a())
      .a(), true, Collections.emptyList())
    };

    final AllWhoJoinedCompetitions allWhoJoinedCompetitions;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * May be null: the response entry is flagged true, and equals and hashCode guard against null.
     */
    public Data(AllWhoJoinedCompetitions allWhoJoinedCompetitions) {
      this.allWhoJoinedCompetitions = allWhoJoinedCompetitions;
    }

    public AllWhoJoinedCompetitions getAllWhoJoinedCompetitions() {
      return this.allWhoJoinedCompetitions;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allWhoJoinedCompetitions=" + allWhoJoinedCompetitions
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
        return (this.allWhoJoinedCompetitions == null) ? (that.allWhoJoinedCompetitions == null) : this.allWhoJoinedCompetitions.equals(that.allWhoJoinedCompetitions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With allWhoJoinedCompetitions null the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (allWhoJoinedCompetitions == null) ? 0 : allWhoJoinedCompetitions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l1.m_2 {
      final AllWhoJoinedCompetitions.Mapper allWhoJoinedCompetitionsFieldMapper = new AllWhoJoinedCompetitions.Mapper();

      @Override
      public Data a(l1.n_2 reader) {
        final AllWhoJoinedCompetitions allWhoJoinedCompetitions = (AllWhoJoinedCompetitions) reader.f($responseFields[0], new l1.n_2.c_2() {
          @Override
          public AllWhoJoinedCompetitions a(l1.n_2 reader) {
            return allWhoJoinedCompetitionsFieldMapper.a(reader);
          }
        });
        return new Data(allWhoJoinedCompetitions);
      }
    }
  }

  public static class AllWhoJoinedCompetitions {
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
     * Both fields are required, because equals and hashCode dereference them without checks.
     */
    public AllWhoJoinedCompetitions(java.lang.String __typename, List nodes) {
      this.__typename = (java.lang.String) l1.p_2.b(__typename, "__typename == null");
      this.nodes = (List) l1.p_2.b(nodes, "nodes == null");
    }

    public List getNodes() {
      return this.nodes;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "AllWhoJoinedCompetitions{"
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
      if (o instanceof AllWhoJoinedCompetitions) {
        AllWhoJoinedCompetitions that = (AllWhoJoinedCompetitions) o;
        return this.__typename.equals(that.__typename)
         && this.nodes.equals(that.nodes);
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

    public static final class Mapper implements l1.m_2 {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllWhoJoinedCompetitions a(l1.n_2 reader) {
        final java.lang.String __typename = reader.a($responseFields[0]);
        // Each element goes through the shared nodeFieldMapper, so a large list creates no extra
        // mappers.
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
        return new AllWhoJoinedCompetitions(__typename, nodes);
      }
    }
  }

  public static class Node {
    /**
     * competition is flagged true and typed BIGINT. Node.Mapper reads it at index 1 through the
     * scalar cast.
     */
    static final j1.o_2[] $responseFields = {
      j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      j1.o_2.b("competition", "competition", null, true, ScalarType.BIGINT, Collections.emptyList())
    };

    final java.lang.String __typename;

    final Object competition;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required. competition may be null and is null-guarded in equals and
     * hashCode.
     */
    public Node(java.lang.String __typename, Object competition) {
      this.__typename = (java.lang.String) l1.p_2.b(__typename, "__typename == null");
      this.competition = competition;
    }

    public Object getCompetition() {
      return this.competition;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "competition=" + competition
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
         && ((this.competition == null) ? (that.competition == null) : this.competition.equals(that.competition));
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
        // A null competition contributes 0, so the hash is (1000003 ^ t) * 1000003, wrapping on
        // overflow.
        h ^= (competition == null) ? 0 : competition.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l1.m_2 {
      @Override
      public Node a(l1.n_2 reader) {
        final java.lang.String __typename = reader.a($responseFields[0]);
        final Object competition = reader.g((j1.o_2.b_2) $responseFields[1]);
        return new Node(__typename, competition);
      }
    }
  }
}
