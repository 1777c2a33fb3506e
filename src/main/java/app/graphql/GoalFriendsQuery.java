package app.graphql;

import app.filter.NotificationFilter;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoalFriendsQuery implements j1.m_2 {
    /**
     * When the filter variable is omitted, the default $filter in this document applies. An
     * explicit null replaces that default. The status "2" condition is a literal here and in
     * Data.FIELDS, so the two must change together.
     */
    public static final String QUERY_DOCUMENT = l1.k_2.a("query GoalFriends($filter: AccountsFriendinvitationFilter = {or: [{userId: {equalTo: \"58\"}}, {friendId: {equalTo: \"58\"}}]}) {\n  allAccountsFriendinvitations(condition: {status: \"2\"}, filter: $filter) {\n    __typename\n    nodes {\n      __typename\n      friendId\n      userId\n    }\n  }\n}");
    public static final j1.l_2 OPERATION_NAME = new j1.l_2() {
        public String name() {
            return "GoalFriends";
        }
    };
    /**
     * Fixed at construction, so every request from this instance sends the same variables.
     */
    private final Variables variables;

    public static final class Builder {
        /**
         * This wrapper stays in place until setFilter replaces it. Whether the filter is sent
         * depends on its b flag, which Variables checks.
         */
        private j1.i_2 filter = j1.i_2.a();

        Builder() {
        }

        public GoalFriendsQuery build() {
            return new GoalFriendsQuery(this.filter);
        }

        /**
         * Can be called more than once; the last call wins.
         */
        public Builder setFilter(NotificationFilter notificationFilter) {
            this.filter = j1.i_2.b(notificationFilter);
            return this;
        }
    }

    /**
     * All fields are final, so caching hashCode and toString below never goes stale.
     */
    public static class AllAccountsFriendinvitations {
        static final j1.o_2[] FIELDS = {j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())};
        private volatile String $toString;
        private volatile int hashCode;
        /**
         * hashCode is written before this flag is set. Because both are volatile, a thread that
         * sees true also sees the stored hash. Two threads may both compute it, but they get the
         * same value.
         */
        private volatile boolean hashCodeMemoized;
        final List<Node> nodes;
        final String typename;

        public static final class AllAccountsFriendinvitationsMapper implements l1.m_2 {
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public AllAccountsFriendinvitations a(l1.n_2 reader) {
                j1.o_2[] fields = AllAccountsFriendinvitations.FIELDS;
                // Fields are read in FIELDS order, __typename then nodes. Every list item goes
                // through the one shared nodeMapper, which holds no state.
                return new AllAccountsFriendinvitations(reader.a(fields[0]), reader.e(fields[1], new l1.n_2.b_2() {
                    public Node a(l1.n_2.a_2 listItemReader) {
                        return (Node) listItemReader.a(new l1.n_2.c_2() {
                            public Node a(l1.n_2 reader) {
                                return AllAccountsFriendinvitationsMapper.this.nodeMapper.a(reader);
                            }
                        });
                    }
                }));
            }
        }

        public AllAccountsFriendinvitations(String typename, List<Node> nodes) {
            // Both are required, because equals and hashCode dereference them without null checks.
            this.typename = (String) l1.p_2.b(typename, "__typename == null");
            this.nodes = (List) l1.p_2.b(nodes, "nodes == null");
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AllAccountsFriendinvitations)) {
                return false;
            }
            AllAccountsFriendinvitations allAccountsFriendinvitations = (AllAccountsFriendinvitations) obj;
            if (!this.typename.equals(allAccountsFriendinvitations.typename) || !this.nodes.equals(allAccountsFriendinvitations.nodes)) {
                return false;
            }
            return true;
        }

        public List<Node> getNodes() {
            return this.nodes;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each component is multiplied by 1000003 and XORed in. An empty nodes list
                // contributes List.hashCode() of 1.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nodes.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("AllAccountsFriendinvitations{__typename=");
                sb.append(this.typename);
                sb.append(", nodes=");
                sb.append(this.nodes);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public static class Data implements j1.k_2.b_2 {
        /**
         * These arguments mirror the document. The status is the literal "2", and the filter
         * refers to $filter by name, so renaming the variable means editing both places.
         */
        static final j1.o_2[] FIELDS = {j1.o_2.f("allAccountsFriendinvitations", "allAccountsFriendinvitations", new l1.o_2(2).b("condition", new l1.o_2(1).b("status", "2").a()).b("filter", new l1.o_2(2).b("kind", "Variable").b("variableName", "filter").a()).a(), true, Collections.emptyList())};
        private volatile String $toString;
        final AllAccountsFriendinvitations allAccountsFriendinvitations;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public static final class DataMapper implements l1.m_2 {
            final AllAccountsFriendinvitations.AllAccountsFriendinvitationsMapper allAccountsFriendinvitationsMapper = new AllAccountsFriendinvitations.AllAccountsFriendinvitationsMapper();

            @Override
            public Data a(l1.n_2 reader) {
                return new Data((AllAccountsFriendinvitations) reader.f(Data.FIELDS[0], new l1.n_2.c_2() {
                    public AllAccountsFriendinvitations a(l1.n_2 reader) {
                        return DataMapper.this.allAccountsFriendinvitationsMapper.a(reader);
                    }
                }));
            }
        }

        /**
         * Unlike the nested types, this accepts null, and equals and hashCode below handle that
         * case.
         */
        public Data(AllAccountsFriendinvitations allAccountsFriendinvitations) {
            this.allAccountsFriendinvitations = allAccountsFriendinvitations;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            AllAccountsFriendinvitations current = this.allAccountsFriendinvitations;
            AllAccountsFriendinvitations other = ((Data) obj).allAccountsFriendinvitations;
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

        public AllAccountsFriendinvitations getAllAccountsFriendinvitations() {
            return this.allAccountsFriendinvitations;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                AllAccountsFriendinvitations value = this.allAccountsFriendinvitations;
                // A null field hashes to 0 ^ 1000003 = 1000003.
                this.hashCode = (value == null ? 0 : value.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Data{allAccountsFriendinvitations=");
                sb.append(this.allAccountsFriendinvitations);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * friendId and userId are BIGINT scalars held as Object. equals and hashCode rely on whatever
     * Java type the reader produced, so the same id held as two different types can compare
     * unequal.
     */
    public static class Node {
        static final j1.o_2[] FIELDS = {j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()), j1.o_2.b("friendId", "friendId", null, false, ScalarType.BIGINT, Collections.emptyList()), j1.o_2.b("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList())};
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final Object friendId;
        final Object userId;
        final String typename;

        public static final class NodeMapper implements l1.m_2 {
            @Override
            public Node a(l1.n_2 reader) {
                j1.o_2[] fields = Node.FIELDS;
                // FIELDS[1] and FIELDS[2] are cast to j1.o_2.b_2. They must stay the entries built
                // with j1.o_2.b, or this throws ClassCastException.
                return new Node(reader.a(fields[0]), reader.g((j1.o_2.b_2) fields[1]), reader.g((j1.o_2.b_2) fields[2]));
            }
        }

        public Node(String typename, Object friendId, Object userId) {
            this.typename = (String) l1.p_2.b(typename, "__typename == null");
            this.friendId = l1.p_2.b(friendId, "friendId == null");
            this.userId = l1.p_2.b(userId, "userId == null");
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            if (!this.typename.equals(node.typename) || !this.friendId.equals(node.friendId) || !this.userId.equals(node.userId)) {
                return false;
            }
            return true;
        }

        public Object getFriendId() {
            return this.friendId;
        }

        public Object getUserId() {
            return this.userId;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.friendId.hashCode()) * 1000003) ^ this.userId.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder("Node{__typename=");
                sb.append(this.typename);
                sb.append(", friendId=");
                sb.append(this.friendId);
                sb.append(", userId=");
                sb.append(this.userId);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public static final class Variables extends j1.k_2.c_2 {
        /**
         * Marked transient, so it is left out of Java serialization. LinkedHashMap keeps insertion
         * order for c().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final j1.i_2 filter;

        Variables(j1.i_2 filter) {
            this.filter = filter;
            // Only a filter flagged as set goes into the map, so c() can return an empty map.
            if (filter.b) {
                this.valueMap.put("filter", filter.a);
            }
        }

        // Writes only the variables that were explicitly set.
        public l1.f_2 b() {
            return new l1.f_2() {
                public void a(l1.g_2 inputWriter) {
                    if (Variables.this.filter.b) {
                        // A filter that is set but null is written as an explicit null rather than
                        // left out. The cast assumes the stored value is a NotificationFilter.
                        inputWriter.e("filter", Variables.this.filter.a != null ? ((NotificationFilter) Variables.this.filter.a).toInputObject() : null);
                    }
                }
            };
        }

        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public GoalFriendsQuery(j1.i_2 filter) {
        // The wrapper must be non-null, but the value it holds may be null.
        l1.p_2.b(filter, "filter == null");
        this.variables = new Variables(filter);
    }

    public static Builder builder() {
        return new Builder();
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
        return "4d3837382e6662d83ab302a69ef6dbe2aa2e9dfaeb21dbddc9574aac22fc2f81";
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
