/*
 * Defines a GraphQL query for friend invitations with status "2", optionally narrowed by a
 * caller-supplied filter, and maps the JSON reply into immutable value objects. A caller goes
 * through Builder, whose Input is passed by the constructor into Variables; Variables feeds both
 * valueMap and the request marshaller. The Apollo runtime sends the request with
 * composeRequestBody, queryDocument, operationId and variables. It reads the reply through
 * responseFieldMapper: DataMapper reads the top-level object and hands it to
 * AllAccountsFriendinvitationsMapper, which maps each list item with NodeMapper. wrapData and
 * adaptData return the parsed Data unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import java.io.IOException;
import app.filter.NotificationFilter;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoalFriendsQuery extends ApolloQuery {
    /**
     * Minified once at class load. When the request leaves filter out, GraphQL applies the default
     * declared here, an or of equality tests on userId and friendId. The status "2" condition is
     * literal text, so no variable can change it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GoalFriends($filter: AccountsFriendinvitationFilter = {or: [{userId: {equalTo: \"58\"}}, {friendId: {equalTo: \"58\"}}]}) {\n  allAccountsFriendinvitations(condition: {status: \"2\"}, filter: $filter) {\n    __typename\n    nodes {\n      __typename\n      friendId\n      userId\n    }\n  }\n}");
    /**
     * A single shared anonymous instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "GoalFriends";
        }
    };
    private final Variables variables;

    public static final class Builder {
        /**
         * Starts absent, so build() without setFilter yields Variables with no filter entry, and
         * the document's default filter applies.
         */
        private Input filter = Input.absent();

        Builder() {
        }

        public GoalFriendsQuery build() {
            return new GoalFriendsQuery(this.filter);
        }

        public Builder setFilter(NotificationFilter notificationFilter) {
            // fromNullable marks the Input as defined even for null. Passing null therefore makes
            // the marshaller send an explicit null filter instead of omitting the variable.
            this.filter = Input.fromNullable(notificationFilter);
            return this;
        }
    }

    public static class AllAccountsFriendinvitations {
        /**
         * The mapper reads these by position: index 0 is __typename and index 1 is nodes. Both are
         * declared non-optional, and the constructor enforces this with its null checks.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
        /**
         * Lazily cached results of toString and hashCode. All data fields are final, so a cached
         * value never goes stale. If two threads race, each computes the same value, and volatile
         * makes the stored result visible to both.
         */
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final List<Node> nodes;
        final String typename;

        public static final class AllAccountsFriendinvitationsMapper implements ResponseFieldMapper {
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public AllAccountsFriendinvitations map(ResponseReader reader) {
                ResponseField[] fields = AllAccountsFriendinvitations.FIELDS;
                // Reads __typename first, then walks the nodes list, decoding each item object
                // through the one NodeMapper this mapper owns.
                return new AllAccountsFriendinvitations(reader.readString(fields[0]), reader.readList(fields[1], new ResponseReader.ListReader() {
                    public Node read(ResponseReader.ListItemReader listItemReader) {
                        return (Node) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            public Node read(ResponseReader reader) {
                                return AllAccountsFriendinvitationsMapper.this.nodeMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        public AllAccountsFriendinvitations(String typename, List<Node> nodes) {
            // Fails fast on a null __typename or nodes, so equals, hashCode and toString can
            // dereference both without checks.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List) Utils.checkNotNull(nodes, "nodes == null");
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
                // Standard multiply-and-xor mixing. The int product overflows and wraps by design,
                // and the result is stored once hashCodeMemoized is set.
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

    public static class Data implements Operation.Data {
        /**
         * The argument map mirrors the query text: condition is the literal status "2", and filter
         * is a variable reference (kind "Variable", variableName "filter"). The trailing true
         * marks the field optional, which is why Data accepts null.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("allAccountsFriendinvitations", "allAccountsFriendinvitations", new UnmodifiableMapBuilder(2).put("condition", new UnmodifiableMapBuilder(1).put("status", "2").build()).put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build()).build(), true, Collections.emptyList())};
        private volatile String $toString;
        final AllAccountsFriendinvitations allAccountsFriendinvitations;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public static final class DataMapper implements ResponseFieldMapper {
            final AllAccountsFriendinvitations.AllAccountsFriendinvitationsMapper allAccountsFriendinvitationsMapper = new AllAccountsFriendinvitations.AllAccountsFriendinvitationsMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The result may be null because the field is optional, so Data's equals and
                // hashCode treat null explicitly.
                return new Data((AllAccountsFriendinvitations) reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
                    public AllAccountsFriendinvitations read(ResponseReader reader) {
                        return DataMapper.this.allAccountsFriendinvitationsMapper.map(reader);
                    }
                }));
            }
        }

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
            // Two Data objects that both hold null are equal; null never equals a present value.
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
                // A null value hashes as 0, giving 0 ^ 1000003 = 1000003.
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

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Data only flows from response to Java, so serializing it back is rejected.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    public static class Node {
        /**
         * friendId and userId are BIGINT custom scalars. Their Java type comes from the scalar
         * adapters, which is why the fields and getters use Object.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("friendId", "friendId", null, false, ScalarType.BIGINT, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList())};
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final Object friendId;
        final Object userId;
        final String typename;

        public static final class NodeMapper implements ResponseFieldMapper {
            @Override
            public Node map(ResponseReader reader) {
                ResponseField[] fields = Node.FIELDS;
                // FIELDS[1] and FIELDS[2] are cast to ResponseField.CustomTypeField. They must stay the entries built
                // with ResponseField.forCustomType, or this throws ClassCastException.
                return new Node(reader.readString(fields[0]), reader.readCustomType((ResponseField.CustomTypeField) fields[1]), reader.readCustomType((ResponseField.CustomTypeField) fields[2]));
            }
        }

        public Node(String typename, Object friendId, Object userId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Both ids are non-optional in FIELDS, and the checks here enforce that.
            this.friendId = Utils.checkNotNull(friendId, "friendId == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            // Ids are compared with their own equals, so matching depends on the adapter producing
            // equal objects for equal values.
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
                // Folds the three fields in declaration order, multiplying by 1000003 between
                // xors. The int overflow wraps by design.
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

    public static final class Variables extends Operation.Variables {
        /**
         * Transient and insertion-ordered. Only defined inputs are put, so an absent filter leaves
         * it empty.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final Input filter;

        Variables(Input filter) {
            this.filter = filter;
            if (filter.defined) {
                this.valueMap.put("filter", filter.value);
            }
        }

        // Writes only the variables that were explicitly set.
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputWriter) throws IOException {
                    if (Variables.this.filter.defined) {
                        // A defined but null filter passes a null marshaller, so the request
                        // carries filter: null, which overrides the document default.
                        inputWriter.writeObject("filter", Variables.this.filter.value != null ? ((NotificationFilter) Variables.this.filter.value).marshaller() : null);
                    }
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Read-only view over the backing map; callers cannot add or remove variables through
            // it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public GoalFriendsQuery(Input filter) {
        // The Input itself must be non-null; use Input.absent() to leave the filter out.
        Utils.checkNotNull(filter, "filter == null");
        this.variables = new Variables(filter);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Object wrapData(Operation.Data data) {
        // The cast requires this query's own Data type; any other Operation.Data throws
        // ClassCastException.
        return adaptData((Data) data);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to Apollo's composer, which uses the two flags to decide how much of this
        // operation's identity and text goes into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public String operationId() {
        // Fixed identifier the runtime uses as this operation's id.
        return "4d3837382e6662d83ab302a69ef6dbe2aa2e9dfaeb21dbddc9574aac22fc2f81";
    }

    public ResponseFieldMapper responseFieldMapper() {
        // A new mapper chain per call; the mappers hold only child mappers and keep no
        // per-response state.
        return new Data.DataMapper();
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Identity: the parsed Data is returned as is.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
