package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated operation for the query named Grupy. It lists the groups attached to one competition
 * through the nested activitiesGroupByGroupId object. Query text, operation name and response
 * tables must describe the same selection.
 */
public final class ActivitiesGroupsQuery implements j1.m_2 {
    /**
     * competitionId is declared as BigInt with a default of "" in the document. If the variable is
     * left out of the request, that default is used in the condition.
     */
    public static final String QUERY_DOCUMENT = l1.k_2.a("query Grupy($competitionId: BigInt = \"\") {\n  allActivitiesCompetitionGroups(condition: {competitionId: $competitionId}) {\n    __typename\n    nodes {\n      __typename\n      activitiesGroupByGroupId {\n        __typename\n        name\n        id\n        cityId\n        typeId\n      }\n    }\n  }\n}");
    /**
     * This must match the operation name written in QUERY_DOCUMENT, "Grupy", not the class name.
     */
    public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
    @Override
    public String name() {
        return "Grupy";
    }
    };
    private final Variables variables;

    /**
     * competitionId is passed to l1.p_2.b with a "== null" message. Variables then reads its b and
     * a members without a null guard.
     */
    public ActivitiesGroupsQuery(j1.i_2<Object> competitionId) {
        l1.p_2.b(competitionId, "competitionId == null");
        this.variables = new Variables(competitionId);
    }

    @Override
    public String c() {
        return "72e53fc6cbf2875c073d108eda6e1f1e3e5dc74059bd5a1c9d9acfd6feeb4df3";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object a(j1.k_2.b_2 data) {
        // The cast assumes the data was built by Data.Mapper from d(). Any other j1.k_2.b_2 throws
        // ClassCastException.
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
     * Identity: the parsed Data is returned unchanged.
     */
    public Data transformData(Data data) {
        return data;
    }

    @Override
    public j1.l_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the single competitionId argument, both as a read-only map and through a writer. The
     * two follow the same rule.
     */
    public static final class Variables extends j1.k_2.c_2 {
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final j1.i_2<Object> competitionId;
        Variables(j1.i_2<Object> competitionId) {
            this.competitionId = competitionId;
            // Only an argument whose b flag is set is put into the map. Otherwise the map stays
            // empty and c() returns an empty view.
            if (competitionId.b) {
                this.valueMap.put("competitionId", competitionId.a);
            }
        }

        static j1.i_2<Object> getCompetitionId(Variables variables) {
            return variables.competitionId;
        }

        @Override
        public l1.f_2 b() {
            return new l1.f_2() {
            @Override
            public void a(l1.g_2 writer) {
                // Same b test as the constructor, so the written variables and valueMap never
                // disagree. The value is written as ScalarType.BIGINT to match the query's
                // declaration.
                if (Variables.this.getCompetitionId(Variables.this).b) {
                    writer.c("competitionId", ScalarType.BIGINT, getCompetitionId(Variables.this).a != null ? getCompetitionId(Variables.this).a : null);
                }
            }
            };
        }

        @Override
        public Map<String, Object> c() {
            // Read-only view of a map filled once in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements j1.k_2.b_2 {
        final AllActivitiesCompetitionGroups allActivitiesCompetitionGroups;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * The condition refers to the query variable by the name "competitionId", which must match
         * the $-variable in QUERY_DOCUMENT. The counts given to l1.o_2 (1, 1, 2) equal the number
         * of .b entries chained onto each. Add to them when adding a condition key.
         */
        static final j1.o_2[] $responseFields = {
                j1.o_2.f("allActivitiesCompetitionGroups", "allActivitiesCompetitionGroups", new l1.o_2(1)
                .b("condition", new l1.o_2(1
        )
                .b("competitionId", new l1.o_2(2
        )
                .b("kind", "Variable")
                .b("variableName", "competitionId")
                .a())
                .a())
                .a(), true , Collections.emptyList())
        };

        public Data(AllActivitiesCompetitionGroups allActivitiesCompetitionGroups) {
            this.allActivitiesCompetitionGroups = allActivitiesCompetitionGroups;
        }

        public AllActivitiesCompetitionGroups getAllActivitiesCompetitionGroups() {
            return allActivitiesCompetitionGroups;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The cached text assumes the wrapped object and its nodes list never change after
                // construction.
                $toString = "Data{" +
                        "allActivitiesCompetitionGroups=" + allActivitiesCompetitionGroups +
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
                return ((this.allActivitiesCompetitionGroups == null) ? (that.allActivitiesCompetitionGroups == null) : this.allActivitiesCompetitionGroups.equals(that.allActivitiesCompetitionGroups));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null field the result is 1 * 1000003 ^ 0 = 1000003. The hash is computed once
            // and reused.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (allActivitiesCompetitionGroups == null) ? 0 : allActivitiesCompetitionGroups.hashCode();
                // The hash is written before the volatile flag. Reversing the two lets another
                // thread see the flag set while the hash is still 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements l1.m_2<Data> {
            final AllActivitiesCompetitionGroups.Mapper allActivitiesCompetitionGroupsFieldMapper = new AllActivitiesCompetitionGroups.Mapper();

            @Override
            public Data a(l1.n_2 reader) {
                // Reads entry 0 of $responseFields through the nested mapper. Changing that
                // table's order changes what is read here.
                final AllActivitiesCompetitionGroups allActivitiesCompetitionGroups = reader.f($responseFields[0], new l1.n_2.c_2<AllActivitiesCompetitionGroups>() {
                    @Override
                    public AllActivitiesCompetitionGroups a(l1.n_2 reader) {
                        return allActivitiesCompetitionGroupsFieldMapper.a(reader);
                    }
                });
                return new Data(allActivitiesCompetitionGroups);
            }
        }
    }

    /**
     * Wrapper around the nodes list of allActivitiesCompetitionGroups.
     */
    public static class AllActivitiesCompetitionGroups {
        final String typename;

        final List<Node> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * Both entries are created with false, and the constructor checks both values with
         * l1.p_2.b. The flag and the check must change together.
         */
        static final j1.o_2[] $responseFields = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
        };

        public AllActivitiesCompetitionGroups(String  typename, List<Node> nodes) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.nodes = l1.p_2.b(nodes, "nodes == null");
        }

        public List<Node> getNodes() {
            return this.nodes;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AllActivitiesCompetitionGroups{" +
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
            if (o instanceof AllActivitiesCompetitionGroups) {
                AllActivitiesCompetitionGroups that = (AllActivitiesCompetitionGroups) o;
                // Direct equals on typename and nodes relies on the constructor checks. A null
                // here would throw NullPointerException.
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

        public static final class Mapper implements l1.m_2<AllActivitiesCompetitionGroups> {
            final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public AllActivitiesCompetitionGroups a(l1.n_2 reader) {
                final String $typename = reader.a($responseFields[0]);
                // Each item is mapped by one shared nodeFieldMapper, which keeps no per-item
                // state. Item order follows the reader.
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
                return new AllActivitiesCompetitionGroups($typename, nodes);
            }
        }
    }

    /**
     * A link row whose only payload is activitiesGroupByGroupId. That object may be null, so
     * callers of its getter must handle null.
     */
    public static class Node {
        final String typename;

        final ActivitiesGroupByGroupId activitiesGroupByGroupId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * activitiesGroupByGroupId is created with true, and the constructor accepts it as null
         * without a check.
         */
        static final j1.o_2[] $responseFields = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.f("activitiesGroupByGroupId", "activitiesGroupByGroupId", null, true , Collections.emptyList())
        };

        public Node(String typename, ActivitiesGroupByGroupId activitiesGroupByGroupId) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.activitiesGroupByGroupId = activitiesGroupByGroupId;
        }

        public ActivitiesGroupByGroupId getActivitiesGroupByGroupId() {
            return activitiesGroupByGroupId;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Node{" +
                        "__typename=" + typename + ", " +
                        "activitiesGroupByGroupId=" + activitiesGroupByGroupId +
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
                // Nested objects are compared with their own equals, which compares every field of
                // ActivitiesGroupByGroupId.
                return this.typename.equals(that.typename)
                        && ((this.activitiesGroupByGroupId == null) ? (that.activitiesGroupByGroupId == null) : this.activitiesGroupByGroupId.equals(that.activitiesGroupByGroupId));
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
                h ^= (activitiesGroupByGroupId == null) ? 0 : activitiesGroupByGroupId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements l1.m_2<Node> {
            final ActivitiesGroupByGroupId.Mapper activitiesGroupByGroupIdFieldMapper = new ActivitiesGroupByGroupId.Mapper();

            @Override
            public Node a(l1.n_2 reader) {
                final String $typename = reader.a($responseFields[0]);
                // The nested mapper runs only through reader.f. Whatever reader.f returns for this
                // entry is stored as is, null included.
                final ActivitiesGroupByGroupId activitiesGroupByGroupId = reader.f($responseFields[1], new l1.n_2.c_2<ActivitiesGroupByGroupId>() {
                    @Override
                    public ActivitiesGroupByGroupId a(l1.n_2 reader) {
                        return activitiesGroupByGroupIdFieldMapper.a(reader);
                    }
                });
                return new Node($typename, activitiesGroupByGroupId);
            }
        }
    }

    /**
     * The group itself: a name and id that are always present after construction, plus a city id
     * and type id that may be null.
     */
    public static class ActivitiesGroupByGroupId {
        final String typename;

        final String name;

        final Object id;

        final Object cityId;

        final Object typeId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * name and id are created with false and checked in the constructor. cityId and typeId are
         * created with true and stored unchecked. The three ids use ScalarType.BIGINT and are held
         * as Object.
         */
        static final j1.o_2[] $responseFields = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.g("name", "name", null, false, Collections.emptyList()),
                j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
                j1.o_2.b("cityId", "cityId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                j1.o_2.b("typeId", "typeId", null, true, ScalarType.BIGINT, Collections.emptyList())
        };

        /**
         * The l1.p_2.b calls cover exactly the entries flagged false in $responseFields.
         */
        public ActivitiesGroupByGroupId(String typename, String name, Object id, Object cityId, Object typeId) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.name = l1.p_2.b(name, "name == null");
            this.id = l1.p_2.b(id, "id == null");
            this.cityId = cityId;
            this.typeId = typeId;
        }

        public String getName() {
            return name;
        }

        public Object getId() {
            return id;
        }

        public Object getCityId() {
            return cityId;
        }

        public Object getTypeId() {
            return typeId;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivitiesGroupByGroupId{" +
                        "__typename=" + typename + ", " +
                        "name=" + name + ", " +
                        "id=" + id + ", " +
                        "cityId=" + cityId + ", " +
                        "typeId=" + typeId +
                        "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivitiesGroupByGroupId) {
                ActivitiesGroupByGroupId that = (ActivitiesGroupByGroupId) o;
                // name and id are compared directly because the constructor checked them. cityId
                // and typeId need the null-aware form.
                return this.typename.equals(that.typename)
                        && this.name.equals(that.name)
                        && this.id.equals(that.id)
                        && ((this.cityId == null) ? (that.cityId == null) : this.cityId.equals(that.cityId))
                        && ((this.typeId == null) ? (that.typeId == null) : this.typeId.equals(that.typeId));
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
                h ^= name.hashCode();
                h *= 1000003;
                // id is hashed without a null guard, for the same reason it is compared directly.
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (cityId == null) ? 0 : cityId.hashCode();
                h *= 1000003;
                h ^= (typeId == null) ? 0 : typeId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements l1.m_2<ActivitiesGroupByGroupId> {
            @Override
            public ActivitiesGroupByGroupId a(l1.n_2 reader) {
                // Reads follow indices 0 to 4 of $responseFields. Inserting a field there shifts
                // every later read.
                final String $typename = reader.a($responseFields[0]);
                final String name = reader.a($responseFields[1]);
                // The cast to j1.o_2.b_2 matches the entries built with j1.o_2.b at indices 2 to
                // 4.
                final Object id = reader.g((j1.o_2.b_2) $responseFields[2]);
                final Object cityId = reader.g((j1.o_2.b_2) $responseFields[3]);
                final Object typeId = reader.g((j1.o_2.b_2) $responseFields[4]);
                return new ActivitiesGroupByGroupId($typename, name, id, cityId, typeId);
            }
        }
    }
}
