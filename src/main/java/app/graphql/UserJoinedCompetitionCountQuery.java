package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * This query fetches a user's joined-competition rows, limited to the competition ids in $in.
 * Under each row it fetches the competition's name and that competition's join rows for the same
 * user.
 */
public final class UserJoinedCompetitionCountQuery implements j1.m_2 {
    public static final String QUERY_DOCUMENT = l1.k_2.a(
            "query UserJoinedCompetitionCount($userId: BigInt = \"58\", $in: [BigInt!] = [\"1422\", \"1328\", \"1423\"]) {\n" +
                    "  allActivitiesUserjoinedcompetitions(condition: {userId: $userId}, filter: {competitionId: {in: $in}}) {\n" +
                    "    __typename\n" +
                    "    totalCount\n" +
                    "    nodes {\n" +
                    "      __typename\n" +
                    "      activitiesCompetitionByCompetitionId {\n" +
                    "        __typename\n" +
                    "        name\n" +
                    "        activitiesUserjoinedcompetitionsByCompetitionId(condition: {userId: $userId}) {\n" +
                    "          __typename\n" +
                    "          nodes {\n" +
                    "            __typename\n" +
                    "            id\n" +
                    "          }\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");
    public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
        @Override
        public String name() {
            return "UserJoinedCompetitionCount";
        }
    };

    private final Variables variables;

    public UserJoinedCompetitionCountQuery(j1.i_2 userId, j1.i_2 in) {
        // Both wrappers go through this check before Variables reads their b flags, which it does
        // without a null test.
        l1.p_2.b(userId, "userId == null");
        l1.p_2.b(in, "in == null");
        this.variables = new Variables(userId, in);
    }

    // Hands the generic operation data on as this query's Data.
    @Override
    public Object a(j1.k_2.b_2 data) {
        // Any data object that is not this query's Data fails the cast with ClassCastException.
        // adaptData then returns it unchanged.
        return adaptData((Data) data);
    }

    @Override
    public okio.i_2 b(boolean autoPersist, boolean optimizeParams, j1.q_2 scalarTypeAdapters) {
        return l1.h_2.a(this, autoPersist, optimizeParams, scalarTypeAdapters);
    }

    @Override
    public String c() {
        return "7627934447ed4d9d535168638ec0380dd2ed550659da344d6f6c4feb438bf4a7";
    }

    @Override
    public l1.m_2 d() {
        return new Data.DataMapper();
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables f() {
        return this.variables;
    }

    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public j1.l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Holds both variable wrappers as given. valueMap is transient and is not kept if an instance
     * is serialized.
     */
    public static final class Variables extends j1.k_2.c_2 {
        private final j1.i_2 userId;
        private final j1.i_2 inValues;
        /**
         * Insertion order puts userId before in. Only variables whose b flag is set are added. An
         * unset variable is left out, so the default declared for it in QUERY_DOCUMENT applies on
         * the server.
         */
        private final transient Map valueMap = new LinkedHashMap();

        Variables(j1.i_2 userId, j1.i_2 inValues) {
            this.userId = userId;
            this.inValues = inValues;
            if (userId.b) {
                valueMap.put("userId", userId.a);
            }
            if (inValues.b) {
                valueMap.put("in", inValues.a);
            }
        }

        static j1.i_2 getInValues(Variables variables) {
            return variables.inValues;
        }

        static j1.i_2 getUserId(Variables variables) {
            return variables.userId;
        }

        @Override
        public l1.f_2 b() {
            return new l1.f_2() {
                @Override
                public void a(l1.g_2 writer) {
                    // This uses the same flag test as the constructor, so the written variables
                    // and the map from c() always name the same keys.
                    if (getUserId(Variables.this).b) {
                        writer.c("userId", ScalarType.BIGINT, getUserId(Variables.this).a != null ? getUserId(Variables.this).a : null);
                    }
                    if (getInValues(Variables.this).b) {
                        // A set flag with a null value writes null for in rather than an empty
                        // list. A value that is not a List fails the cast in the loop below.
                        writer.f("in", getInValues(Variables.this).a != null ? new l1.g_2.b_2() {
                            @Override
                            public void a(l1.g_2.a_2 listItemWriter) {
                                for (Object item : (List) getInValues(Variables.this).a) {
                                    // Items are written one by one as BIGINT in list order.
                                    // Duplicates pass through unchanged.
                                    listItemWriter.e(ScalarType.BIGINT, item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        /**
         * The returned view is read-only. valueMap is filled only in the constructor, so its
         * contents are fixed after that.
         */
        @Override
        public Map c() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements j1.k_2.b_2 {
        static final j1.o_2[] FIELDS = new j1.o_2[]{
                j1.o_2.f("allActivitiesUserjoinedcompetitions", "allActivitiesUserjoinedcompetitions", new l1.o_2(2).b("condition", new l1.o_2(1).b("userId", new l1.o_2(2).b("kind", "Variable").b("variableName", "userId").a()).a()).b("filter", new l1.o_2(1).b("competitionId", new l1.o_2(1).b("in", new l1.o_2(2).b("kind", "Variable").b("variableName", "in").a()).a()).a()).a(), true, Collections.emptyList())
        };
        final AllActivitiesUserjoinedcompetitions allActivitiesUserjoinedcompetitions;
        private transient volatile String stringCache;
        /**
         * hashCache is written before the volatile hashComputed flag, so a thread that sees the
         * flag true also sees the finished hash. Two threads racing here compute the same value,
         * so the race only repeats work.
         */
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        /**
         * Unlike the nested types, Data accepts a null child without a check. equals and hashCode
         * below handle that case.
         */
        public Data(AllActivitiesUserjoinedcompetitions allActivitiesUserjoinedcompetitions) {
            this.allActivitiesUserjoinedcompetitions = allActivitiesUserjoinedcompetitions;
        }

        public AllActivitiesUserjoinedcompetitions getAllActivitiesUserjoinedcompetitions() {
            return this.allActivitiesUserjoinedcompetitions;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            AllActivitiesUserjoinedcompetitions allActivitiesUserjoinedcompetitions2 = this.allActivitiesUserjoinedcompetitions;
            AllActivitiesUserjoinedcompetitions allActivitiesUserjoinedcompetitions3 = ((Data) o).allActivitiesUserjoinedcompetitions;
            // A null child equals only another null child.
            if (allActivitiesUserjoinedcompetitions2 == null) {
                if (allActivitiesUserjoinedcompetitions3 != null) {
                    z = false;
                }
                return z;
            }
            return allActivitiesUserjoinedcompetitions2.equals(allActivitiesUserjoinedcompetitions3);
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                // With a null child the hash is 0 ^ 1000003 = 1000003, so an empty Data does not
                // hash to 0.
                this.hashCache = (this.allActivitiesUserjoinedcompetitions == null ? 0 : this.allActivitiesUserjoinedcompetitions.hashCode()) ^ 1000003;
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Data{allActivitiesUserjoinedcompetitions=" + this.allActivitiesUserjoinedcompetitions + "}";
            }
            return this.stringCache;
        }

        public static final class DataMapper implements l1.m_2 {
            final AllActivitiesUserjoinedcompetitions.AllActivitiesUserjoinedcompetitionsMapper allActivitiesUserjoinedcompetitionsMapper = new AllActivitiesUserjoinedcompetitions.AllActivitiesUserjoinedcompetitionsMapper();

            @Override
            public Data a(l1.n_2 responseReader) {
                return new Data((AllActivitiesUserjoinedcompetitions) responseReader.f(Data.FIELDS[0], new l1.n_2.c_2() {
                    @Override
                    public AllActivitiesUserjoinedcompetitions a(l1.n_2 responseReader) {
                        return DataMapper.this.allActivitiesUserjoinedcompetitionsMapper.a(responseReader);
                    }
                }));
            }
        }
    }

    public static class AllActivitiesUserjoinedcompetitions {
        static final j1.o_2[] FIELDS = new j1.o_2[]{j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), j1.o_2.d("totalCount", "totalCount", null, false, Collections.emptyList()), j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())};
        final List nodes;
        final String typename;
        final int totalCount;
        /**
         * The cached string and hash stay valid only while the fields do not change. nodes is
         * stored as passed, so changing that list after construction leaves both caches stale.
         */
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public AllActivitiesUserjoinedcompetitions(String typename, int totalCount, List nodes) {
            this.typename = (String) l1.p_2.b(typename, "__typename == null");
            // totalCount is read from the response as its own field, separately from nodes.
            this.totalCount = totalCount;
            this.nodes = (List) l1.p_2.b(nodes, "nodes == null");
        }

        public List getNodes() {
            return this.nodes;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AllActivitiesUserjoinedcompetitions)) {
                return false;
            }
            AllActivitiesUserjoinedcompetitions that = (AllActivitiesUserjoinedcompetitions) o;
            return this.typename.equals(that.typename) && this.totalCount == that.totalCount && this.nodes.equals(that.nodes);
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                // Each step XORs in one field, then multiplies by 1000003, wrapping on int
                // overflow. Field order matters: swapping totalCount and nodes changes every hash.
                this.hashCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.totalCount) * 1000003) ^ this.nodes.hashCode();
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "AllActivitiesUserjoinedcompetitions{__typename=" + this.typename + ", totalCount=" + this.totalCount + ", nodes=" + this.nodes + "}";
            }
            return this.stringCache;
        }

        public static final class AllActivitiesUserjoinedcompetitionsMapper implements l1.m_2 {
            final CompetitionNode.CompetitionNodeMapper competitionNodeMapper = new CompetitionNode.CompetitionNodeMapper();

            @Override
            public AllActivitiesUserjoinedcompetitions a(l1.n_2 responseReader) {
                // Java evaluates constructor arguments left to right, so the reader is asked for
                // FIELDS[0], [1] and [2] in that order. Reordering the parameters changes the read
                // order.
                return new AllActivitiesUserjoinedcompetitions(responseReader.a(AllActivitiesUserjoinedcompetitions.FIELDS[0]), responseReader.b(AllActivitiesUserjoinedcompetitions.FIELDS[1]), responseReader.e(AllActivitiesUserjoinedcompetitions.FIELDS[2], new l1.n_2.b_2() {
                    @Override
                    public CompetitionNode a(l1.n_2.a_2 listItemReader) {
                        return (CompetitionNode) listItemReader.a(new l1.n_2.c_2() {
                            @Override
                            public CompetitionNode a(l1.n_2 responseReader) {
                                return AllActivitiesUserjoinedcompetitionsMapper.this.competitionNodeMapper.a(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class CompetitionNode {
        static final j1.o_2[] FIELDS = new j1.o_2[]{j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), j1.o_2.f("activitiesCompetitionByCompetitionId", "activitiesCompetitionByCompetitionId", null, true, Collections.emptyList())};
        final ActivitiesCompetitionByCompetitionId activitiesCompetitionByCompetitionId;
        final String typename;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public CompetitionNode(String typename, ActivitiesCompetitionByCompetitionId activitiesCompetitionByCompetitionId) {
            this.typename = (String) l1.p_2.b(typename, "__typename == null");
            // The competition may be null. It is the only field in this class not passed to the
            // check, and equals and hashCode test for null.
            this.activitiesCompetitionByCompetitionId = activitiesCompetitionByCompetitionId;
        }

        public ActivitiesCompetitionByCompetitionId getActivitiesCompetitionByCompetitionId() {
            return this.activitiesCompetitionByCompetitionId;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof CompetitionNode)) {
                return false;
            }
            CompetitionNode that = (CompetitionNode) o;
            if (!this.typename.equals(that.typename)) {
                return false;
            }
            ActivitiesCompetitionByCompetitionId activitiesCompetitionByCompetitionId2 = this.activitiesCompetitionByCompetitionId;
            ActivitiesCompetitionByCompetitionId activitiesCompetitionByCompetitionId3 = that.activitiesCompetitionByCompetitionId;
            if (activitiesCompetitionByCompetitionId2 == null) {
                if (activitiesCompetitionByCompetitionId3 != null) {
                    z = false;
                }
                return z;
            } else if (!activitiesCompetitionByCompetitionId2.equals(activitiesCompetitionByCompetitionId3)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                this.hashCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.activitiesCompetitionByCompetitionId == null ? 0 : this.activitiesCompetitionByCompetitionId.hashCode());
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // The string labels this type Node, not CompetitionNode, so logs show it under
                // that name.
                this.stringCache = "Node{__typename=" + this.typename + ", activitiesCompetitionByCompetitionId=" + this.activitiesCompetitionByCompetitionId + "}";
            }
            return this.stringCache;
        }

        public static final class CompetitionNodeMapper implements l1.m_2 {
            final ActivitiesCompetitionByCompetitionId.ActivitiesCompetitionByCompetitionIdMapper activitiesCompetitionByCompetitionIdMapper = new ActivitiesCompetitionByCompetitionId.ActivitiesCompetitionByCompetitionIdMapper();

            @Override
            public CompetitionNode a(l1.n_2 responseReader) {
                return new CompetitionNode(responseReader.a(CompetitionNode.FIELDS[0]), (ActivitiesCompetitionByCompetitionId) responseReader.f(CompetitionNode.FIELDS[1], new l1.n_2.c_2() {
                    @Override
                    public ActivitiesCompetitionByCompetitionId a(l1.n_2 responseReader) {
                        return CompetitionNodeMapper.this.activitiesCompetitionByCompetitionIdMapper.a(responseReader);
                    }
                }));
            }
        }
    }

    public static class ActivitiesCompetitionByCompetitionId {
        /**
         * The nested field carries the same userId variable reference as the top-level condition,
         * matching the inner condition in QUERY_DOCUMENT. The inner list is therefore filtered by
         * the same user.
         */
        static final j1.o_2[] FIELDS = new j1.o_2[]{j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), j1.o_2.g("name", "name", null, false, Collections.emptyList()), j1.o_2.f("activitiesUserjoinedcompetitionsByCompetitionId", "activitiesUserjoinedcompetitionsByCompetitionId", new l1.o_2(1).b("condition", new l1.o_2(1).b("userId", new l1.o_2(2).b("kind", "Variable").b("variableName", "userId").a()).a()).a(), false, Collections.emptyList())};
        final ActivitiesUserjoinedcompetitionsByCompetitionId activitiesUserjoinedcompetitionsByCompetitionId;
        final String name;
        final String typename;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public ActivitiesCompetitionByCompetitionId(String typename, String name, ActivitiesUserjoinedcompetitionsByCompetitionId activitiesUserjoinedcompetitionsByCompetitionId) {
            this.typename = (String) l1.p_2.b(typename, "__typename == null");
            this.name = (String) l1.p_2.b(name, "name == null");
            this.activitiesUserjoinedcompetitionsByCompetitionId = (ActivitiesUserjoinedcompetitionsByCompetitionId) l1.p_2.b(activitiesUserjoinedcompetitionsByCompetitionId, "activitiesUserjoinedcompetitionsByCompetitionId == null");
        }

        public ActivitiesUserjoinedcompetitionsByCompetitionId getActivitiesUserjoinedcompetitions() {
            return activitiesUserjoinedcompetitionsByCompetitionId;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof ActivitiesCompetitionByCompetitionId)) {
                return false;
            }
            ActivitiesCompetitionByCompetitionId that = (ActivitiesCompetitionByCompetitionId) o;
            // The constructor checks all three fields, so no null tests are needed here.
            if (!this.typename.equals(that.typename) || !this.name.equals(that.name) || !this.activitiesUserjoinedcompetitionsByCompetitionId.equals(that.activitiesUserjoinedcompetitionsByCompetitionId)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                this.hashCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003) ^ (this.activitiesUserjoinedcompetitionsByCompetitionId.hashCode());
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "ActivitiesCompetitionByCompetitionId{__typename=" + this.typename + ", name=" + this.name + ", activitiesUserjoinedcompetitionsByCompetitionId=" + this.activitiesUserjoinedcompetitionsByCompetitionId + "}";
            }
            return this.stringCache;
        }

        public static final class ActivitiesCompetitionByCompetitionIdMapper implements l1.m_2 {
            final ActivitiesUserjoinedcompetitionsByCompetitionId.ActivitiesUserjoinedcompetitionsMapper activitiesUserjoinedcompetitionsMapper = new ActivitiesUserjoinedcompetitionsByCompetitionId.ActivitiesUserjoinedcompetitionsMapper();

            @Override
            public ActivitiesCompetitionByCompetitionId a(l1.n_2 responseReader) {
                return new ActivitiesCompetitionByCompetitionId(responseReader.a(ActivitiesCompetitionByCompetitionId.FIELDS[0]), responseReader.a(ActivitiesCompetitionByCompetitionId.FIELDS[1]), (ActivitiesUserjoinedcompetitionsByCompetitionId) responseReader.f(ActivitiesCompetitionByCompetitionId.FIELDS[2], new l1.n_2.c_2() {
                    @Override
                    public ActivitiesUserjoinedcompetitionsByCompetitionId a(l1.n_2 responseReader) {
                        return ActivitiesCompetitionByCompetitionIdMapper.this.activitiesUserjoinedcompetitionsMapper.a(responseReader);
                    }
                }));
            }
        }
    }

    public static class ActivitiesUserjoinedcompetitionsByCompetitionId {
        static final j1.o_2[] FIELDS = new j1.o_2[]{j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())};
        final List nodes;
        final String typename;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public ActivitiesUserjoinedcompetitionsByCompetitionId(String typename, List nodes) {
            this.typename = (String) l1.p_2.b(typename, "__typename == null");
            this.nodes = (List) l1.p_2.b(nodes, "nodes == null");
        }

        public List getNodes() {
            return this.nodes;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof ActivitiesUserjoinedcompetitionsByCompetitionId)) {
                return false;
            }
            ActivitiesUserjoinedcompetitionsByCompetitionId that = (ActivitiesUserjoinedcompetitionsByCompetitionId) o;
            if (!this.typename.equals(that.typename) || !this.nodes.equals(that.nodes)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                this.hashCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nodes.hashCode();
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "ActivitiesUserjoinedcompetitionsByCompetitionId{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            }
            return this.stringCache;
        }

        public static final class ActivitiesUserjoinedcompetitionsMapper implements l1.m_2 {
            final UserjoinedcompetitionNode.UserjoinedcompetitionNodeMapper userjoinedcompetitionNodeMapper = new UserjoinedcompetitionNode.UserjoinedcompetitionNodeMapper();

            @Override
            public ActivitiesUserjoinedcompetitionsByCompetitionId a(l1.n_2 responseReader) {
                return new ActivitiesUserjoinedcompetitionsByCompetitionId(responseReader.a(ActivitiesUserjoinedcompetitionsByCompetitionId.FIELDS[0]), responseReader.e(ActivitiesUserjoinedcompetitionsByCompetitionId.FIELDS[1], new l1.n_2.b_2() {
                    @Override
                    public UserjoinedcompetitionNode a(l1.n_2.a_2 listItemReader) {
                        return (UserjoinedcompetitionNode) listItemReader.a(new l1.n_2.c_2() {
                            @Override
                            public UserjoinedcompetitionNode a(l1.n_2 responseReader) {
                                return ActivitiesUserjoinedcompetitionsMapper.this.userjoinedcompetitionNodeMapper.a(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class UserjoinedcompetitionNode {
        static final j1.o_2[] FIELDS = new j1.o_2[]{j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList())};
        /**
         * id is read as the BIGINT scalar and kept as an Object. equals compares it with
         * id.equals, so two ids match only when the read values have equal type and value.
         */
        final Object id;
        final String typename;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public UserjoinedcompetitionNode(String typename, Object id) {
            this.typename = (String) l1.p_2.b(typename, "__typename == null");
            this.id = l1.p_2.b(id, "id == null");
        }

        public Object getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof UserjoinedcompetitionNode)) {
                return false;
            }
            UserjoinedcompetitionNode that = (UserjoinedcompetitionNode) o;
            if (!this.typename.equals(that.typename) || !this.id.equals(that.id)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                this.hashCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // The string form labels this type Node1.
                this.stringCache = "Node1{__typename=" + this.typename + ", id=" + this.id + "}";
            }
            return this.stringCache;
        }

        public static final class UserjoinedcompetitionNodeMapper implements l1.m_2 {
            @Override
            public UserjoinedcompetitionNode a(l1.n_2 responseReader) {
                // The cast relies on FIELDS[1] being the entry built with ScalarType.BIGINT.
                return new UserjoinedcompetitionNode(responseReader.a(UserjoinedcompetitionNode.FIELDS[0]), responseReader.g((j1.o_2.b_2) UserjoinedcompetitionNode.FIELDS[1]));
            }
        }
    }
}
