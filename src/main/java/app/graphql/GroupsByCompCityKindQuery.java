package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated operation for the GroupsByCompCityKind query. It lists competition groups filtered by
 * competition, group type and city. The query text, the operation name and the response field
 * tables below must all describe the same selection, or the response will not map.
 */
public final class GroupsByCompCityKindQuery implements j1.m_2 {
    /**
     * All three variables are declared as BigInt with a default of "" in the document. A variable
     * left out of the request therefore falls back to that default on the server side.
     */
    public static final String QUERY_DOCUMENT = l1.k_2.a("query GroupsByCompCityKind($competitionId: BigInt = \"\", $groupTypeId: BigInt = \"\", $cityId: BigInt = \"\") {\n  allCompetitionGroups(condition: {competitionId: $competitionId, groupTypeId: $groupTypeId, cityId: $cityId}) {\n    __typename\n    nodes {\n      __typename\n      groupId\n      cityId\n      cityGroupId\n      groupTypeId\n      groupName\n    }\n  }\n}");
    /**
     * This must stay identical to the operation name written in QUERY_DOCUMENT.
     */
    public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
        return "GroupsByCompCityKind";
    }
    };
    private final Variables variables;

    /**
     * Each argument is passed to l1.p_2.b with a "== null" message before use. Variables later
     * reads the b and a members of all three with no null guard.
     */
    public GroupsByCompCityKindQuery(j1.i_2<Object> competitionId, j1.i_2<Object> groupTypeId, j1.i_2<Object> cityId) {
        l1.p_2.b(competitionId, "competitionId == null");
        l1.p_2.b(groupTypeId, "groupTypeId == null");
        l1.p_2.b(cityId, "cityId == null");
        this.variables = new Variables(competitionId, groupTypeId, cityId);
    }

    @Override
    public String c() {
        return "c5754878aea79b9f7b210573463b14464e73c6c7c2d0c093c61595891c32f084";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object a(j1.k_2.b_2 data) {
        // The cast assumes the data came from this query's own mapper (see d()). Any other
        // j1.k_2.b_2 implementation fails with ClassCastException.
        return transformData((Data) data);
    }

    @Override
    public l1.m_2 d() {
        return new Data.Mapper();
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public okio.i_2 b(boolean autoPersistQueries, boolean withQueryDocument, j1.q_2 scalarTypeAdapters) {
        return l1.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Returns its input unchanged, so a() hands back the parsed Data as is.
     */
    public Data transformData(Data data) {
        return data;
    }

    @Override
    public j1.l_2 name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends j1.k_2.c_2 {
        /**
         * Built once in the constructor and never changed afterwards. LinkedHashMap keeps the
         * insertion order competitionId, groupTypeId, cityId.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final j1.i_2<Object> competitionId;
        private final j1.i_2<Object> groupTypeId;
        private final j1.i_2<Object> cityId;
        Variables(j1.i_2<Object> competitionId, j1.i_2<Object> groupTypeId, j1.i_2<Object> cityId) {
            this.competitionId = competitionId;
            this.groupTypeId = groupTypeId;
            this.cityId = cityId;
            // Only arguments whose b flag is set become map entries. An unset one is absent from
            // the map rather than stored as null.
            if (competitionId.b) {
                this.valueMap.put("competitionId", competitionId.a);
            }
            if (groupTypeId.b) {
                this.valueMap.put("groupTypeId", groupTypeId.a);
            }
            if (cityId.b) {
                this.valueMap.put("cityId", cityId.a);
            }
        }

        static j1.i_2<Object> getCompetitionId(Variables variables) {
            return variables.competitionId;
        }

        static j1.i_2<Object> getGroupTypeId(Variables variables) {
            return variables.groupTypeId;
        }

        static j1.i_2<Object> getCityId(Variables variables) {
            return variables.cityId;
        }

        @Override
        public l1.f_2 b() {
            return new l1.f_2() {
            @Override
            public void a(l1.g_2 writer) {
                // The writer applies the same b test as valueMap, so the map and the written
                // variables hold the same keys. All three are written as ScalarType.BIGINT to
                // match the BigInt declarations in the query.
                if (Variables.this.getCompetitionId(Variables.this).b) {
                    writer.c("competitionId", ScalarType.BIGINT, getCompetitionId(Variables.this).a != null ? getCompetitionId(Variables.this).a : null);
                }
                if (Variables.this.getGroupTypeId(Variables.this).b) {
                    writer.c("groupTypeId", ScalarType.BIGINT, getGroupTypeId(Variables.this).a != null ? getGroupTypeId(Variables.this).a : null);
                }
                if (Variables.this.getCityId(Variables.this).b) {
                    writer.c("cityId", ScalarType.BIGINT, getCityId(Variables.this).a != null ? getCityId(Variables.this).a : null);
                }
            }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view. Changing a variable means building a new query
            // instance.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements j1.k_2.b_2 {
        final AllCompetitionGroups allCompetitionGroups;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * The condition entries refer to the query variables by name, and those names must match
         * the $-variables in QUERY_DOCUMENT. Each l1.o_2 is given the number of .b entries chained
         * onto it: 1 for "condition", 3 for the filters, 2 for kind/variableName. Adding a filter
         * means adding an entry and updating that count.
         */
        static final j1.o_2[] $responseFields = {
                j1.o_2.f("allCompetitionGroups", "allCompetitionGroups", new l1.o_2(1)
                .b("condition", new l1.o_2(3
        )
                .b("competitionId", new l1.o_2(2
        )
                .b("kind", "Variable")
                .b("variableName", "competitionId")
                .a())
                .b("groupTypeId", new l1.o_2(2
        )
                .b("kind", "Variable")
                .b("variableName", "groupTypeId")
                .a())
                .b("cityId", new l1.o_2(2
        )
                .b("kind", "Variable")
                .b("variableName", "cityId")
                .a())
                .a())
                .a(), true , Collections.emptyList())
        };

        public Data(AllCompetitionGroups allCompetitionGroups) {
            this.allCompetitionGroups = allCompetitionGroups;
        }

        public AllCompetitionGroups getAllCompetitionGroups() {
            return allCompetitionGroups;
        }

        @Override
        public String toString() {
            // The string is cached on first use, which holds only while allCompetitionGroups and
            // its node list stay unchanged. If two threads race, both build the same text.
            if ($toString == null) {
                $toString = "Data{" +
                        "allCompetitionGroups=" + allCompetitionGroups +
                        "}";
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
                return ((this.allCompetitionGroups == null) ? (that.allCompetitionGroups == null) : this.allCompetitionGroups.equals(that.allCompetitionGroups));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same caching rule as toString. Racing threads compute the same value, so a repeat
            // computation is harmless.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // With a null field the hash is 1 * 1000003 ^ 0 = 1000003.
                h ^= (allCompetitionGroups == null) ? 0 : allCompetitionGroups.hashCode();
                // The value is stored before the flag is set. A thread that sees the volatile flag
                // as true therefore also sees the stored hash, not the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements l1.m_2<Data> {
            final AllCompetitionGroups.Mapper allCompetitionGroupsFieldMapper = new AllCompetitionGroups.Mapper();

            @Override
            public Data a(l1.n_2 reader) {
                // Index 0 is the only entry in $responseFields. Reordering or extending that table
                // shifts what this reads.
                final AllCompetitionGroups allCompetitionGroups = reader.f($responseFields[0], new l1.n_2.c_2<AllCompetitionGroups>() {
                    @Override
                    public AllCompetitionGroups a(l1.n_2 reader) {
                        return allCompetitionGroupsFieldMapper.a(reader);
                    }
                });
                return new Data(allCompetitionGroups);
            }
        }
    }

    /**
     * Wrapper around the nodes list of allCompetitionGroups.
     */
    public static class AllCompetitionGroups {
        final String typename;

        final List<Node> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * Both entries are created with false, and the constructor runs both values through
         * l1.p_2.b. Keep the flag and the constructor check in step.
         */
        static final j1.o_2[] $responseFields = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
        };

        public AllCompetitionGroups(String  typename, List<Node> nodes) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.nodes = l1.p_2.b(nodes, "nodes == null");
        }

        public List<Node> getNodes() {
            return this.nodes;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AllCompetitionGroups{" +
                        "__typename=" + typename + ", " +
                        "nodes=" + nodes +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllCompetitionGroups) {
                AllCompetitionGroups that = (AllCompetitionGroups) o;
                // typename and nodes are compared without null guards, relying on the constructor
                // checks.
                return this.typename.equals(that.typename)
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
                h ^= nodes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements l1.m_2<AllCompetitionGroups> {
            final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public AllCompetitionGroups a(l1.n_2 reader) {
                final String $typename = reader.a($responseFields[0]);
                // Each list item is mapped by the shared nodeFieldMapper. The list keeps the order
                // in which the reader yields the items.
                final List<Node> nodes = reader.e($responseFields[1], new l1.n_2.b_2<Node>() {
                    @Override
                    public Node a(l1.n_2.a_2 listItemReader) {
                        return listItemReader.a(new l1.n_2.c_2<Node>() {
                    @Override
                    public Node a(l1.n_2 reader) {
                        return nodeFieldMapper.a(reader);
                    }
                        });
                    }
                });
                return new AllCompetitionGroups($typename, nodes);
            }
        }
    }

    /**
     * One competition group row. Every field except typename may be null.
     */
    public static class Node {
        final String typename;

        final Object groupId;

        final Object cityId;

        final Object cityGroupId;

        final Object groupTypeId;

        final String groupName;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * The four id fields use ScalarType.BIGINT and come back as Object. Their Java type
         * depends on how that scalar is read. Entries passed true match the constructor fields
         * that accept null.
         */
        static final j1.o_2[] $responseFields = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.b("groupId", "groupId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                j1.o_2.b("cityId", "cityId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                j1.o_2.b("cityGroupId", "cityGroupId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                j1.o_2.b("groupTypeId", "groupTypeId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                j1.o_2.g("groupName", "groupName", null, true, Collections.emptyList())
        };

        /**
         * Only typename goes through l1.p_2.b. The ids and groupName are stored as given, null
         * included, and equals/hashCode treat null explicitly.
         */
        public Node(String typename, Object groupId, Object cityId, Object cityGroupId, Object groupTypeId, String groupName) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.groupId = groupId;
            this.cityId = cityId;
            this.cityGroupId = cityGroupId;
            this.groupTypeId = groupTypeId;
            this.groupName = groupName;
        }

        public Object getGroupId() {
            return groupId;
        }

        public Object getCityId() {
            return cityId;
        }

        public Object getCityGroupId() {
            return cityGroupId;
        }

        public Object getGroupTypeId() {
            return groupTypeId;
        }

        public String getGroupName() {
            return groupName;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Node{" +
                        "__typename=" + typename + ", " +
                        "groupId=" + groupId + ", " +
                        "cityId=" + cityId + ", " +
                        "cityGroupId=" + cityGroupId + ", " +
                        "groupTypeId=" + groupTypeId + ", " +
                        "groupName=" + groupName +
                        "}";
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
                return this.typename.equals(that.typename)
                        && ((this.groupId == null) ? (that.groupId == null) : this.groupId.equals(that.groupId))
                        && ((this.cityId == null) ? (that.cityId == null) : this.cityId.equals(that.cityId))
                        && ((this.cityGroupId == null) ? (that.cityGroupId == null) : this.cityGroupId.equals(that.cityGroupId))
                        && ((this.groupTypeId == null) ? (that.groupTypeId == null) : this.groupTypeId.equals(that.groupTypeId))
                        && ((this.groupName == null) ? (that.groupName == null) : this.groupName.equals(that.groupName));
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
                h ^= (groupId == null) ? 0 : groupId.hashCode();
                h *= 1000003;
                h ^= (cityId == null) ? 0 : cityId.hashCode();
                h *= 1000003;
                h ^= (cityGroupId == null) ? 0 : cityGroupId.hashCode();
                h *= 1000003;
                h ^= (groupTypeId == null) ? 0 : groupTypeId.hashCode();
                h *= 1000003;
                h ^= (groupName == null) ? 0 : groupName.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements l1.m_2<Node> {
            @Override
            public Node a(l1.n_2 reader) {
                // Reads follow the $responseFields indices 0 to 5. The index and the field order
                // in the table must agree.
                final String $typename = reader.a($responseFields[0]);
                // The cast to j1.o_2.b_2 matches entries built with j1.o_2.b. A string field built
                // with j1.o_2.g at this index would fail here.
                final Object groupId = reader.g((j1.o_2.b_2) $responseFields[1]);
                final Object cityId = reader.g((j1.o_2.b_2) $responseFields[2]);
                final Object cityGroupId = reader.g((j1.o_2.b_2) $responseFields[3]);
                final Object groupTypeId = reader.g((j1.o_2.b_2) $responseFields[4]);
                final String groupName = reader.a($responseFields[5]);
                return new Node($typename, groupId, cityId, cityGroupId, groupTypeId, groupName);
            }
        }
    }
}
