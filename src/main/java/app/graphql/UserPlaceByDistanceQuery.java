package app.graphql;

import app.filter.ActivityFilter3;
import app.filter.ResultOrder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserPlaceByDistanceQuery implements j1.m_2 {
    /**
     * When omitted, filter defaults to {} and orderBy to NATURAL as declared here. An explicit
     * null replaces those defaults.
     */
    public static final String QUERY_DOCUMENT = l1.k_2.a("query UserPlaceByDistance($filter: FatAggFilter = {}, $orderBy: [FatAggsOrderBy!] = NATURAL) {\n  allFatAggs(filter: $filter, orderBy: $orderBy) {\n    __typename\n    totalCount\n  }\n}");
    public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
        public String name() {
            return "UserPlaceByDistance";
        }
    };
    private final Variables variables;

    public static class AllFatAggs {
        static final j1.o_2[] FIELDS = {j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), j1.o_2.d("totalCount", "totalCount", null, false, Collections.emptyList())};
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String typename;
        /**
         * This is a primitive with no null check, so an absent count cannot be represented.
         */
        final int totalCount;

        public static final class AllFatAggsMapper implements l1.m_2 {
            @Override
            public AllFatAggs a(l1.n_2 reader) {
                j1.o_2[] fields = AllFatAggs.FIELDS;
                return new AllFatAggs(reader.a(fields[0]), reader.b(fields[1]));
            }
        }

        public AllFatAggs(String typename, int totalCount) {
            this.typename = (String) l1.p_2.b(typename, "__typename == null");
            this.totalCount = totalCount;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AllFatAggs)) {
                return false;
            }
            AllFatAggs allFatAggs = (AllFatAggs) obj;
            if (!this.typename.equals(allFatAggs.typename) || this.totalCount != allFatAggs.totalCount) {
                return false;
            }
            return true;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // totalCount is XORed in without scaling. A count of 0 leaves the typename part
                // unchanged.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.totalCount;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("AllFatAggs{__typename=");
                sb.append(this.typename);
                sb.append(", totalCount=");
                sb.append(this.totalCount);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public static class Data implements j1.k_2.b_2 {
        /**
         * Both arguments refer to variables by name and must match $filter and $orderBy in the
         * document.
         */
        static final j1.o_2[] FIELDS = {j1.o_2.f("allFatAggs", "allFatAggs", new l1.o_2(2).b("filter", new l1.o_2(2).b("kind", "Variable").b("variableName", "filter").a()).b("orderBy", new l1.o_2(2).b("kind", "Variable").b("variableName", "orderBy").a()).a(), true, Collections.emptyList())};
        final AllFatAggs allFatAggs;
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public static final class DataMapper implements l1.m_2 {
            final AllFatAggs.AllFatAggsMapper allFatAggsMapper = new AllFatAggs.AllFatAggsMapper();

            @Override
            public Data a(l1.n_2 reader) {
                return new Data((AllFatAggs) reader.f(Data.FIELDS[0], new l1.n_2.c_2() {
                    public AllFatAggs a(l1.n_2 reader) {
                        return DataMapper.this.allFatAggsMapper.a(reader);
                    }
                }));
            }
        }

        /**
         * null is accepted, and equals and hashCode handle it. For example, a null field hashes to
         * 1000003.
         */
        public Data(AllFatAggs allFatAggs) {
            this.allFatAggs = allFatAggs;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            AllFatAggs current = this.allFatAggs;
            AllFatAggs other = ((Data) obj).allFatAggs;
            if (current == null) {
                if (other != null) {
                    return false;
                }
                return true;
            } else if (current.equals(other)) {
                return true;
            } else {
                return false;
            }
        }

        public AllFatAggs getAllFatAggs() {
            return this.allFatAggs;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                AllFatAggs value = this.allFatAggs;
                this.hashCode = (value == null ? 0 : value.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Data{allFatAggs=");
                sb.append(this.allFatAggs);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Only variables flagged as set reach valueMap and the writer. An unset one leaves its
     * document default in force.
     */
    public static final class Variables extends j1.k_2.c_2 {
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final j1.i_2 filter;
        private final j1.i_2 orderBy;

        Variables(j1.i_2 filter, j1.i_2 orderBy) {
            this.filter = filter;
            this.orderBy = orderBy;
            if (filter.b) {
                this.valueMap.put("filter", filter.a);
            }
            if (orderBy.b) {
                this.valueMap.put("orderBy", orderBy.a);
            }
        }

        // Writes only the variables that were explicitly set.
        public l1.f_2 b() {
            return new l1.f_2() {
                public void a(l1.g_2 inputWriter) {
                    // Stays null when orderBy is set but holds null, so the call below sends an
                    // explicit null list.
                    l1.g_2.b_2 listWriter = null;
                    if (Variables.this.filter.b) {
                        inputWriter.e("filter", Variables.this.filter.a != null ? ((ActivityFilter3) Variables.this.filter.a).toFilterSpec() : null);
                    }
                    if (Variables.this.orderBy.b) {
                        if (Variables.this.orderBy.a != null) {
                            listWriter = new l1.g_2.b_2() {
                                public void a(l1.g_2.a_2 listItemWriter) {
                                    // Items are written in list order, and null entries are
                                    // written as null. The cast is unchecked, so a list of another
                                    // element type fails here at write time, not at construction.
                                    for (ResultOrder resultOrder : (List<ResultOrder>) Variables.this.orderBy.a) {
                                        listItemWriter.b(resultOrder != null ? resultOrder.getKey() : null);
                                    }
                                }
                            };
                        }
                        // Called even when listWriter is null, so a set orderBy is never dropped
                        // from the request.
                        inputWriter.f("orderBy", listWriter);
                    }
                }
            };
        }

        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * There is no Builder for this query. Callers must supply both wrappers, though the values
     * inside may be null.
     */
    public UserPlaceByDistanceQuery(j1.i_2 filter, j1.i_2 orderBy) {
        l1.p_2.b(filter, "filter == null");
        l1.p_2.b(orderBy, "orderBy == null");
        this.variables = new Variables(filter, orderBy);
    }

    /**
     * Throws ClassCastException for any data object other than this query's Data.
     */
    public Object a(j1.k_2.b_2 data) {
        return adaptData((Data) data);
    }

    @Override
    public okio.i_2 b(boolean autoPersistQueries, boolean withQueryDocument, j1.q_2 scalarTypeAdapters) {
        return l1.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public String c() {
        return "e2331c7a034466d075f1006a0cd5001e978a56dab5105034be99296adf910c9d";
    }

    public l1.m_2 d() {
        return new Data.DataMapper();
    }

    public String e() {
        return QUERY_DOCUMENT;
    }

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
}
