/*
 * Builds a GraphQL query that fetches a user's competition join records, limited to a list of
 * competition ids, with their total count and, for each record, the competition's name and the ids
 * of that user's join records for it. It then turns the JSON response into nested value objects.
 * The caller supplies two Input variables, and Variables writes only the defined ones, both typed
 * with the BIGINT scalar, when the request body is composed. On the way back, responseFieldMapper
 * hands out a DataMapper whose mapper chain goes down one level per class: Data,
 * AllActivitiesUserjoinedcompetitions, CompetitionNode, ActivitiesCompetitionByCompetitionId,
 * ActivitiesUserjoinedcompetitionsByCompetitionId and UserjoinedcompetitionNode. Each class lists
 * its fields in a static FIELDS array that its mapper reads by index, and each caches its hashCode
 * and toString on first use.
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
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserJoinedCompetitionCountQuery extends ApolloQuery {
    /**
     * Query text with runs of whitespace collapsed by QueryDocumentMinifier, so the string sent is
     * compact. The document gives both variables default values, which the server uses when a
     * variable is left out of the request, as happens here when its Input is not defined. Both
     * nested conditions use the same $userId, so the inner list holds only that user's join
     * records for each competition. A field added here also needs an entry in the matching FIELDS
     * array and a read in that class's mapper.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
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
    /**
     * The name returned here has to match the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UserJoinedCompetitionCount";
        }
    };

    /**
     * Built once in the constructor and returned as is by variables(), so every request from this
     * instance carries the inputs given at construction.
     */
    private final Variables variables;

    /**
     * Both arguments must be non-null Input wrappers, and Utils.checkNotNull throws
     * NullPointerException with the given message otherwise. To leave a variable out, pass an
     * Input that is not defined. A defined Input holding null is sent as an explicit null instead.
     */
    public UserJoinedCompetitionCountQuery(Input userId, Input in) {
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(in, "in == null");
        this.variables = new Variables(userId, in);
    }

    // Hands the generic operation data on as this query's Data.
    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException if data is not this query's Data, and adaptData then
        // returns it unchanged.
        return adaptData((Data) data);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean optimizeParams, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation and the three arguments straight to OperationRequestBodyComposer,
        // which reads the operation name, variables and query document from this instance. The
        // scalar adapters are what turn the BIGINT values into JSON.
        return OperationRequestBodyComposer.compose(this, autoPersist, optimizeParams, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Constant identifier for this operation, available to the request-body composer along
        // with the query document.
        return "7627934447ed4d9d535168638ec0380dd2ed550659da344d6f6c4feb438bf4a7";
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Returns a new DataMapper on each call. Its child mappers are created in field
        // initializers, so the whole chain is ready as soon as it is constructed.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Identity step used by wrapData: the parsed Data comes back unchanged.
     */
    public Data adaptData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the two inputs and exposes them in two forms: valueMap for the plain values, and
     * marshaller for writing them into the request JSON with their scalar types. The inValues
     * input is keyed "in" in both forms, matching the variable name in QUERY_DOCUMENT rather than
     * the field name.
     */
    public static final class Variables extends Operation.Variables {
        private final Input userId;
        private final Input inValues;
        /**
         * Insertion order is kept, so userId comes before in when both are defined. Being
         * transient keeps the map out of Java serialization.
         */
        private final transient Map valueMap = new LinkedHashMap();

        Variables(Input userId, Input inValues) {
            this.userId = userId;
            this.inValues = inValues;
            // Only defined inputs get an entry, so an absent input has no key at all rather than a
            // null value. A defined Input whose value is null does get a key mapped to null.
            if (userId.defined) {
                valueMap.put("userId", userId.value);
            }
            if (inValues.defined) {
                valueMap.put("in", inValues.value);
            }
        }

        /**
         * Static accessors that read the fields of the given instance; the marshaller calls them
         * through Variables.this.
         */
        static Input getInValues(Variables variables) {
            return variables.inValues;
        }

        static Input getUserId(Variables variables) {
            return variables.userId;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Same rule as valueMap: an undefined userId is skipped so the server default
                    // applies. A defined one is written through the BIGINT adapter, and a null
                    // value is written as null.
                    if (getUserId(Variables.this).defined) {
                        writer.writeCustom("userId", ScalarType.BIGINT, getUserId(Variables.this).value != null ? getUserId(Variables.this).value : null);
                    }
                    if (getInValues(Variables.this).defined) {
                        // A null list value writes null for in. Otherwise the ListWriter writes
                        // the elements one by one, so an empty list writes an empty array.
                        writer.writeList("in", getInValues(Variables.this).value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // The value must be a java.util.List or this cast throws
                                // ClassCastException. Each element goes through the BIGINT
                                // adapter, in list order.
                                for (Object item : (List) getInValues(Variables.this).value) {
                                    listItemWriter.writeCustom(ScalarType.BIGINT, item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map valueMap() {
            // Read-only view of the map. The map is only written in the constructor, so the view
            // never changes afterwards.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the parsed response, with a single field that may be null because its FIELDS entry
     * is marked optional.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments map repeats the query's condition and filter. Each {kind: Variable,
         * variableName: ...} entry points at an operation variable rather than a literal. The true
         * flag marks the field optional, which is why the constructor accepts null.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("allActivitiesUserjoinedcompetitions", "allActivitiesUserjoinedcompetitions", new UnmodifiableMapBuilder(2).put("condition", new UnmodifiableMapBuilder(1).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build()).put("filter", new UnmodifiableMapBuilder(1).put("competitionId", new UnmodifiableMapBuilder(1).put("in", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "in").build()).build()).build()).build(), true, Collections.emptyList())
        };
        final AllActivitiesUserjoinedcompetitions allActivitiesUserjoinedcompetitions;
        /**
         * Lazily filled caches for toString and hashCode. They are transient, so they are not
         * serialized, and volatile, so a value written by one thread is seen by others. They rely
         * on the object not changing after construction.
         */
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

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
            // When this side is null, the two are equal only if the other side is also null.
            // Otherwise the comparison goes to the child's equals, which returns false for a null
            // argument.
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
                // Worked example: with a null child the hash is 0 ^ 1000003 = 1000003. After the
                // first call, hashComputed makes later calls return the cached value.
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

        /**
         * Reads the root object named by FIELDS[0] and hands its reader to the child mapper, which
         * is created once per DataMapper and reused on every call.
         */
        public static final class DataMapper implements ResponseFieldMapper {
            final AllActivitiesUserjoinedcompetitions.AllActivitiesUserjoinedcompetitionsMapper allActivitiesUserjoinedcompetitionsMapper = new AllActivitiesUserjoinedcompetitions.AllActivitiesUserjoinedcompetitionsMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The anonymous ObjectReader only forwards to the held mapper, so the parsing
                // logic for the child lives in one place.
                return new Data((AllActivitiesUserjoinedcompetitions) responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public AllActivitiesUserjoinedcompetitions read(ResponseReader responseReader) {
                        return DataMapper.this.allActivitiesUserjoinedcompetitionsMapper.map(responseReader);
                    }
                }));
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Data is only parsed, never written back. Asking for a marshaller always throws
            // UnsupportedOperationException, so any caller that needs to serialize Data this way
            // gets the exception.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * Connection object for the filtered join records. totalCount and the nodes list are read
     * separately from the response, and the code does not check that totalCount equals
     * nodes.size().
     */
    public static class AllActivitiesUserjoinedcompetitions {
        /**
         * The mapper reads entries 0 to 2 in this order. All three are non-optional, matching the
         * checkNotNull calls and the primitive int in the constructor.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
        final List nodes;
        final String typename;
        final int totalCount;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        /**
         * typename and nodes must be non-null or checkNotNull throws NullPointerException.
         * totalCount is a primitive int, so it cannot be null once an instance exists.
         */
        public AllActivitiesUserjoinedcompetitions(String typename, int totalCount, List nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.totalCount = totalCount;
            this.nodes = (List) Utils.checkNotNull(nodes, "nodes == null");
        }

        /**
         * Returns the stored list itself, typed as CompetitionNode because that is what the mapper
         * puts in it. Changing it through this reference would leave the cached hashCode and
         * toString stale.
         */
        public List<CompetitionNode> getNodes() {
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
            // Short-circuits on the first field that differs. List equality compares elements in
            // order, so the same records in a different order are not equal.
            return this.typename.equals(that.typename) && this.totalCount == that.totalCount && this.nodes.equals(that.nodes);
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                // Folds the fields in declaration order, multiplying by 1000003 between steps, and
                // int arithmetic wraps on overflow. With typename hash h, totalCount 3 and list
                // hash L, the result is ((((h ^ 1000003) * 1000003) ^ 3) * 1000003) ^ L.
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

        public static final class AllActivitiesUserjoinedcompetitionsMapper implements ResponseFieldMapper {
            final CompetitionNode.CompetitionNodeMapper competitionNodeMapper = new CompetitionNode.CompetitionNodeMapper();

            @Override
            public AllActivitiesUserjoinedcompetitions map(ResponseReader responseReader) {
                // The boxed result of readInt is unboxed into the constructor's int parameter, so
                // a null totalCount would throw NullPointerException here. Each element of nodes
                // is read as an object and passed to the single CompetitionNodeMapper, so the list
                // keeps the order the server sent.
                return new AllActivitiesUserjoinedcompetitions(responseReader.readString(AllActivitiesUserjoinedcompetitions.FIELDS[0]), responseReader.readInt(AllActivitiesUserjoinedcompetitions.FIELDS[1]), responseReader.readList(AllActivitiesUserjoinedcompetitions.FIELDS[2], new ResponseReader.ListReader() {
                    @Override
                    public CompetitionNode read(ResponseReader.ListItemReader listItemReader) {
                        return (CompetitionNode) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public CompetitionNode read(ResponseReader responseReader) {
                                return AllActivitiesUserjoinedcompetitionsMapper.this.competitionNodeMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * One join record from the outer list. Its competition object is optional and may be null,
     * which equals and hashCode handle explicitly.
     */
    public static class CompetitionNode {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("activitiesCompetitionByCompetitionId", "activitiesCompetitionByCompetitionId", null, true, Collections.emptyList())};
        final ActivitiesCompetitionByCompetitionId activitiesCompetitionByCompetitionId;
        final String typename;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public CompetitionNode(String typename, ActivitiesCompetitionByCompetitionId activitiesCompetitionByCompetitionId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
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
            // typename is required, so it is compared first without a null check.
            if (!this.typename.equals(that.typename)) {
                return false;
            }
            ActivitiesCompetitionByCompetitionId activitiesCompetitionByCompetitionId2 = this.activitiesCompetitionByCompetitionId;
            ActivitiesCompetitionByCompetitionId activitiesCompetitionByCompetitionId3 = that.activitiesCompetitionByCompetitionId;
            // A null competition equals only another null competition. A non-null one is compared
            // with its own equals.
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
                // With a null competition the right-hand term is 0, so the hash is just (h ^
                // 1000003) * 1000003, where h is the typename's hash.
                this.hashCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.activitiesCompetitionByCompetitionId == null ? 0 : this.activitiesCompetitionByCompetitionId.hashCode());
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Node{__typename=" + this.typename + ", activitiesCompetitionByCompetitionId=" + this.activitiesCompetitionByCompetitionId + "}";
            }
            return this.stringCache;
        }

        public static final class CompetitionNodeMapper implements ResponseFieldMapper {
            final ActivitiesCompetitionByCompetitionId.ActivitiesCompetitionByCompetitionIdMapper activitiesCompetitionByCompetitionIdMapper = new ActivitiesCompetitionByCompetitionId.ActivitiesCompetitionByCompetitionIdMapper();

            @Override
            public CompetitionNode map(ResponseReader responseReader) {
                // Reads __typename first and then the optional competition object, whose reader
                // goes to the held child mapper.
                return new CompetitionNode(responseReader.readString(CompetitionNode.FIELDS[0]), (ActivitiesCompetitionByCompetitionId) responseReader.readObject(CompetitionNode.FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public ActivitiesCompetitionByCompetitionId read(ResponseReader responseReader) {
                        return CompetitionNodeMapper.this.activitiesCompetitionByCompetitionIdMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * The competition a record points to: its name plus a nested list narrowed by the same userId
     * variable. All three fields are required, so the constructor rejects null for each of them.
     */
    public static class ActivitiesCompetitionByCompetitionId {
        /**
         * The third entry carries the nested condition argument, again pointing at the userId
         * variable rather than a literal value.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList()), ResponseField.forObject("activitiesUserjoinedcompetitionsByCompetitionId", "activitiesUserjoinedcompetitionsByCompetitionId", new UnmodifiableMapBuilder(1).put("condition", new UnmodifiableMapBuilder(1).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build()).build(), false, Collections.emptyList())};
        final ActivitiesUserjoinedcompetitionsByCompetitionId activitiesUserjoinedcompetitionsByCompetitionId;
        final String name;
        final String typename;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public ActivitiesCompetitionByCompetitionId(String typename, String name, ActivitiesUserjoinedcompetitionsByCompetitionId activitiesUserjoinedcompetitionsByCompetitionId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.name = (String) Utils.checkNotNull(name, "name == null");
            // Rejecting null here lets equals, hashCode and toString use the nested object without
            // null checks.
            this.activitiesUserjoinedcompetitionsByCompetitionId = (ActivitiesUserjoinedcompetitionsByCompetitionId) Utils.checkNotNull(activitiesUserjoinedcompetitionsByCompetitionId, "activitiesUserjoinedcompetitionsByCompetitionId == null");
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
            // Compares typename, then name, then the nested list object, and stops at the first
            // one that differs.
            if (!this.typename.equals(that.typename) || !this.name.equals(that.name) || !this.activitiesUserjoinedcompetitionsByCompetitionId.equals(that.activitiesUserjoinedcompetitionsByCompetitionId)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                // Same fold as the other classes: typename, then name, then the nested object's
                // hash, each step joined by XOR and a multiplication by 1000003.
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

        public static final class ActivitiesCompetitionByCompetitionIdMapper implements ResponseFieldMapper {
            final ActivitiesUserjoinedcompetitionsByCompetitionId.ActivitiesUserjoinedcompetitionsMapper activitiesUserjoinedcompetitionsMapper = new ActivitiesUserjoinedcompetitionsByCompetitionId.ActivitiesUserjoinedcompetitionsMapper();

            @Override
            public ActivitiesCompetitionByCompetitionId map(ResponseReader responseReader) {
                // Reads typename, name and the nested object in FIELDS order. The nested object's
                // reader goes to the held ActivitiesUserjoinedcompetitionsMapper.
                return new ActivitiesCompetitionByCompetitionId(responseReader.readString(ActivitiesCompetitionByCompetitionId.FIELDS[0]), responseReader.readString(ActivitiesCompetitionByCompetitionId.FIELDS[1]), (ActivitiesUserjoinedcompetitionsByCompetitionId) responseReader.readObject(ActivitiesCompetitionByCompetitionId.FIELDS[2], new ResponseReader.ObjectReader() {
                    @Override
                    public ActivitiesUserjoinedcompetitionsByCompetitionId read(ResponseReader responseReader) {
                        return ActivitiesCompetitionByCompetitionIdMapper.this.activitiesUserjoinedcompetitionsMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * Nested connection: one user's join records for a single competition, carrying only their
     * ids.
     */
    public static class ActivitiesUserjoinedcompetitionsByCompetitionId {
        /**
         * Both entries are required. The nodes entry has no arguments of its own, because the
         * userId condition sits on the parent field.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
        final List nodes;
        final String typename;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public ActivitiesUserjoinedcompetitionsByCompetitionId(String typename, List nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List) Utils.checkNotNull(nodes, "nodes == null");
        }

        /**
         * Returns the stored list without copying it. Each element is a UserjoinedcompetitionNode
         * because that is what the mapper puts in.
         */
        public List<UserjoinedcompetitionNode> getNodes() {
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
            // Lists compare element by element in order, so the ids must match in both value and
            // position.
            if (!this.typename.equals(that.typename) || !this.nodes.equals(that.nodes)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                // For typename hash h and list hash L, the result is ((h ^ 1000003) * 1000003) ^
                // L, with int overflow wrapping.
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

        public static final class ActivitiesUserjoinedcompetitionsMapper implements ResponseFieldMapper {
            final UserjoinedcompetitionNode.UserjoinedcompetitionNodeMapper userjoinedcompetitionNodeMapper = new UserjoinedcompetitionNode.UserjoinedcompetitionNodeMapper();

            @Override
            public ActivitiesUserjoinedcompetitionsByCompetitionId map(ResponseReader responseReader) {
                // Each list element is read as an object through the single
                // UserjoinedcompetitionNodeMapper, so the resulting list keeps the response order.
                return new ActivitiesUserjoinedcompetitionsByCompetitionId(responseReader.readString(ActivitiesUserjoinedcompetitionsByCompetitionId.FIELDS[0]), responseReader.readList(ActivitiesUserjoinedcompetitionsByCompetitionId.FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public UserjoinedcompetitionNode read(ResponseReader.ListItemReader listItemReader) {
                        return (UserjoinedcompetitionNode) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public UserjoinedcompetitionNode read(ResponseReader responseReader) {
                                return ActivitiesUserjoinedcompetitionsMapper.this.userjoinedcompetitionNodeMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Leaf of the tree: one join record's id, held as Object because it is a custom BIGINT scalar
     * whose Java type comes from the adapter registered for ScalarType.BIGINT.
     */
    public static class UserjoinedcompetitionNode {
        /**
         * forCustomType ties id to ScalarType.BIGINT so readCustomType can find its adapter. The
         * mapper casts FIELDS[1] to CustomTypeField, which holds only while this entry is built
         * with forCustomType.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList())};
        final Object id;
        final String typename;
        private transient volatile String stringCache;
        private transient volatile int hashCache;
        private transient volatile boolean hashComputed;

        public UserjoinedcompetitionNode(String typename, Object id) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // A required id, so equals, hashCode and toString call its methods without null
            // checks.
            this.id = Utils.checkNotNull(id, "id == null");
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
            // id is compared with the equals of whatever type the BIGINT adapter produced.
            if (!this.typename.equals(that.typename) || !this.id.equals(that.id)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashComputed) {
                // Combines the typename hash with the id's own hashCode, so the id's type decides
                // how well equal ids hash together.
                this.hashCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.hashComputed = true;
            }
            return this.hashCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Node1{__typename=" + this.typename + ", id=" + this.id + "}";
            }
            return this.stringCache;
        }

        public static final class UserjoinedcompetitionNodeMapper implements ResponseFieldMapper {
            @Override
            public UserjoinedcompetitionNode map(ResponseReader responseReader) {
                // Reads __typename as a plain string and id through the custom-type path, which
                // applies the BIGINT adapter to the raw JSON value.
                return new UserjoinedcompetitionNode(responseReader.readString(UserjoinedcompetitionNode.FIELDS[0]), responseReader.readCustomType((ResponseField.CustomTypeField) UserjoinedcompetitionNode.FIELDS[1]));
            }
        }
    }
}
