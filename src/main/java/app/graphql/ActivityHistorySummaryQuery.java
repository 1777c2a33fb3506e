/*
 * Builds a GraphQL query that asks for one user's activity records with their totals, plus two
 * one-record lookups for the earliest begin date and the latest end date, and parses the reply
 * into immutable value objects. A caller fills variables through Builder or the public
 * constructor, and the Inputs are frozen into a Variables object whose marshaller writes only the
 * variables that were set. composeRequestBody hands this query, with QUERY_DOCUMENT and
 * OPERATION_ID, to OperationRequestBodyComposer. On the way back, responseFieldMapper supplies a
 * DataMapper that reads the three aliased root selections and delegates each one to a list mapper,
 * which in turn delegates each list item to a node mapper. Each value class checks its required
 * fields in its constructor and caches its hashCode and toString after the first call.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.filter.ActivityFilter2;
import app.filter.ActivityOrder;
import app.filter.ScalarType;

public final class ActivityHistorySummaryQuery extends ApolloQuery {
    /**
     * Returned unchanged by operationId(). Nothing in this class derives it from QUERY_DOCUMENT,
     * so the two strings are kept in step only by hand.
     */
    public static final String OPERATION_ID = "6cdc0b9bcaadd286f1efde7776aa66e398be9bfc20294526483046ca3a57eed7";
    /**
     * Minified once, when the class loads. The root field is selected three times: unaliased with
     * deleted and deletedByUser conditions, and as beginDate and endDate, which have only the
     * userId condition and first: 1. Variables left absent fall back to the defaults declared
     * here, so an empty Builder sends no variables and the server applies filter {finished:
     * {equalTo: true}}, BEGIN_DATE_ASC and BEGIN_DATE_DESC. Field names and aliases must match the
     * ResponseField names in the FIELDS arrays below, because the mappers read the reply by those
     * names.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ActivityHistorySummary($userId: BigInt = \"119\", $filter: ActivitiesActivityindividualFilter = {finished: {equalTo: true}}, $orderBy: [ActivitiesActivityindividualsOrderBy!] = BEGIN_DATE_ASC, $orderBy1: [ActivitiesActivityindividualsOrderBy!] = BEGIN_DATE_DESC) {\n  allActivitiesActivityindividuals(filter: $filter, condition: {userId: $userId, deleted: false, deletedByUser: false}, orderBy: $orderBy) {\n    __typename\n    nodes {\n      __typename\n      endDistance\n      endCalories\n      endTime\n    }\n    totalCount\n  }\n  beginDate: allActivitiesActivityindividuals(filter: $filter, condition: {userId: $userId}, orderBy: $orderBy, first: 1) {\n    __typename\n    nodes {\n      __typename\n      beginDate\n    }\n  }\n  endDate: allActivitiesActivityindividuals(filter: $filter, condition: {userId: $userId}, orderBy: $orderBy1, first: 1) {\n    __typename\n    nodes {\n      __typename\n      endDate\n    }\n  }\n}");
    /**
     * One shared instance returned by name() for every query object.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "ActivityHistorySummary";
        }
    };
    /**
     * Created once in the constructor and never replaced, so the variable values are fixed for the
     * life of the query.
     */
    private final Variables variables;

    /**
     * Every variable starts as Input.absent() and is replaced through Input.fromNullable only when a setter is
     * called.
     */
    public static final class Builder {
        private Input userId = Input.absent();
        private Input filter = Input.absent();
        private Input orderBy = Input.absent();
        /**
         * Builder has no setter for orderBy1, so a query built here always leaves it absent and
         * the endDate lookup uses the document default for orderBy1.
         */
        private Input orderBy1 = Input.absent();

        /**
         * Package-private, so code outside this package gets a Builder through
         * ActivityHistorySummaryQuery.builder().
         */
        Builder() {
        }

        /**
         * Each field is either the initial absent Input or one stored by a setter, never a null
         * reference, so the constructor's null checks always pass on this path.
         */
        public ActivityHistorySummaryQuery build() {
            return new ActivityHistorySummaryQuery(this.userId, this.filter, this.orderBy, this.orderBy1);
        }

        /**
         * Passing null still marks the variable as defined. The marshaller then writes filter as
         * an explicit null instead of omitting it, so the document default filter is not applied.
         */
        public Builder setFilter(ActivityFilter2 activityFilter) {
            this.filter = Input.fromNullable(activityFilter);
            return this;
        }

        /**
         * The list is stored as given and read only when the request is marshalled. Each element
         * is sent as its getKey() string, and a null element is sent as a null string.
         */
        public Builder setOrderBy(List<ActivityOrder> list) {
            this.orderBy = Input.fromNullable(list);
            return this;
        }

        /**
         * Accepts any object, because the value is written through writeCustom as
         * ScalarType.BIGINT. Its runtime type has to be one that the BIGINT adapter in the
         * supplied ScalarTypeAdapters can serialize.
         */
        public Builder setUserId(Object obj) {
            this.userId = Input.fromNullable(obj);
            return this;
        }
    }

    /**
     * Holds the unaliased selection: the filtered list of records and the count reported by the
     * server.
     */
    public static class AllActivitiesActivityindividuals {
        /**
         * The mapper reads by position, so the order must stay as it is: [0] __typename, [1]
         * nodes, [2] totalCount. All three are declared non-optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};
        /**
         * These three caches are filled on the first call to toString or hashCode and reused
         * afterwards. Two threads racing on the first call may both compute, but they read the
         * same final fields.
         */
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final List<ActivityNode> nodes;
        final int totalCount;
        final String typename;

        /**
         * Holds a single ActivityNodeMapper that is reused for every list item this mapper reads.
         */
        public static final class AllActivitiesMapper implements ResponseFieldMapper {
            final ActivityNode.ActivityNodeMapper activityNodeMapper = new ActivityNode.ActivityNodeMapper();

            @Override
            public AllActivitiesActivityindividuals map(ResponseReader responseReader) {
                // Reads __typename, then the nodes list, then totalCount. Each list item is read
                // as an object and handed to the shared ActivityNodeMapper, so the node list keeps
                // the order in which the reply lists it.
                return new AllActivitiesActivityindividuals(responseReader.readString(AllActivitiesActivityindividuals.FIELDS[0]), responseReader.readList(AllActivitiesActivityindividuals.FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public ActivityNode read(ResponseReader.ListItemReader listItemReader) {
                        return (ActivityNode) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public ActivityNode read(ResponseReader responseReader) {
                                return AllActivitiesMapper.this.activityNodeMapper.map(responseReader);
                            }
                        });
                    }
                }), responseReader.readInt(AllActivitiesActivityindividuals.FIELDS[2]));
            }
        }

        /**
         * Utils.checkNotNull throws a NullPointerException carrying the given message. A reply
         * missing __typename or nodes therefore fails here instead of producing a partial object.
         */
        public AllActivitiesActivityindividuals(String str, List<ActivityNode> list, int i) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.nodes = (List) Utils.checkNotNull(list, "nodes == null");
            this.totalCount = i;
        }

        public List<ActivityNode> getNodes() {
            return this.nodes;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        /**
         * Compares the same three fields that hashCode mixes. The node lists are compared element
         * by element through ActivityNode.equals, so order matters.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AllActivitiesActivityindividuals)) {
                return false;
            }
            AllActivitiesActivityindividuals allActivitiesActivityindividuals = (AllActivitiesActivityindividuals) obj;
            if (!this.typename.equals(allActivitiesActivityindividuals.typename) || !this.nodes.equals(allActivitiesActivityindividuals.nodes) || this.totalCount != allActivitiesActivityindividuals.totalCount) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the fields in the same order that equals compares them, in wrapping int
                // arithmetic. For example, a __typename hash of 0 gives 1000003 * 1000003, which
                // wraps to -721379959 before nodes and totalCount are mixed in.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nodes.hashCode()) * 1000003) ^ this.totalCount;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Built on the first call and then returned from the cache. The text includes each node's
         * own toString.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AllActivitiesActivityindividuals{__typename=");
                sb.append(this.typename);
                sb.append(", nodes=");
                sb.append(this.nodes);
                sb.append(", totalCount=");
                sb.append(this.totalCount);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Holds the beginDate alias, a one-record lookup. The document asks for first: 1 under
     * orderBy, so with the default ascending order its node carries the earliest begin date among
     * the records that match.
     */
    public static class BeginDate {
        /**
         * Only __typename and nodes are listed, and the mapper reads them by the indexes 0 and 1.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final List<BeginDateNode> nodes;
        final String typename;

        /**
         * Holds a single BeginDateNodeMapper that is reused for every item in the nodes list.
         */
        public static final class BeginDateMapper implements ResponseFieldMapper {
            final BeginDateNode.BeginDateNodeMapper beginDateNodeMapper = new BeginDateNode.BeginDateNodeMapper();

            @Override
            public BeginDate map(ResponseReader responseReader) {
                // Reads __typename, then the nodes list, and maps each item through the shared
                // node mapper. An empty list is accepted, which is what a user with no matching
                // records produces.
                return new BeginDate(responseReader.readString(BeginDate.FIELDS[0]), responseReader.readList(BeginDate.FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public BeginDateNode read(ResponseReader.ListItemReader listItemReader) {
                        return (BeginDateNode) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public BeginDateNode read(ResponseReader responseReader) {
                                return BeginDateMapper.this.beginDateNodeMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Both arguments are required. A null for either throws a NullPointerException carrying
         * the field name.
         */
        public BeginDate(String str, List<BeginDateNode> list) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.nodes = (List) Utils.checkNotNull(list, "nodes == null");
        }

        public List<BeginDateNode> getNodes() {
            return this.nodes;
        }

        /**
         * Equal only when __typename and the node lists match. Node lists are compared element by
         * element.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BeginDate)) {
                return false;
            }
            BeginDate beginDate = (BeginDate) obj;
            if (!this.typename.equals(beginDate.typename) || !this.nodes.equals(beginDate.nodes)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Combines the same two fields that equals compares, using the same multiplier as
                // the other value classes.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nodes.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Computed once and cached. The text embeds each BeginDateNode's toString.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("BeginDate{__typename=");
                sb.append(this.typename);
                sb.append(", nodes=");
                sb.append(this.nodes);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Holds the endDate alias. Unlike beginDate, it sorts by orderBy1, whose document default is
     * BEGIN_DATE_DESC, so its single requested node comes from the record with the latest begin
     * date, not necessarily the latest end date.
     */
    public static class EndDate {
        /**
         * Has the same layout as BeginDate.FIELDS, and the mapper relies on the same indexes.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final List<EndDateNode> nodes;
        final String typename;

        /**
         * Holds a single EndDateNodeMapper that is reused for every item in the nodes list.
         */
        public static final class EndDateMapper implements ResponseFieldMapper {
            final EndDateNode.EndDateNodeMapper endDateNodeMapper = new EndDateNode.EndDateNodeMapper();

            @Override
            public EndDate map(ResponseReader responseReader) {
                // Reads the same way as BeginDateMapper, but maps each item into an EndDateNode.
                return new EndDate(responseReader.readString(EndDate.FIELDS[0]), responseReader.readList(EndDate.FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public EndDateNode read(ResponseReader.ListItemReader listItemReader) {
                        return (EndDateNode) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public EndDateNode read(ResponseReader responseReader) {
                                return EndDateMapper.this.endDateNodeMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Same requirements as BeginDate: __typename and nodes must both be non-null.
         */
        public EndDate(String str, List<EndDateNode> list) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.nodes = (List) Utils.checkNotNull(list, "nodes == null");
        }

        public List<EndDateNode> getNodes() {
            return this.nodes;
        }

        /**
         * Compares __typename and the node lists. EndDateNode.equals compares endDate null-safely,
         * so nodes with a null endDate still compare equal.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EndDate)) {
                return false;
            }
            EndDate endDate = (EndDate) obj;
            if (!this.typename.equals(endDate.typename) || !this.nodes.equals(endDate.nodes)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same formula as BeginDate.hashCode, so a BeginDate and an EndDate built from
                // equal values hash alike, even though they are never equal to each other.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nodes.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Built on the first call and then returned from the cache.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("EndDate{__typename=");
                sb.append(this.typename);
                sb.append(", nodes=");
                sb.append(this.nodes);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Keeps the four Inputs, which the marshaller reads at write time, and a name-to-value map
     * that lists only the defined variables.
     */
    public static final class Variables extends Operation.Variables {
        private final Input filter;
        private final Input orderBy;
        private final Input orderBy1;
        /**
         * A LinkedHashMap, so valueMap() lists the entries in the order they are put: userId,
         * filter, orderBy, orderBy1. A defined Input that carries null is stored as a key with a
         * null value.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final Input userId;

        /**
         * Example: a Builder on which only setUserId(42) was called yields the map {userId=42}.
         * The other three keys are left out because their Inputs are absent.
         */
        Variables(Input userId, Input filter, Input orderBy, Input orderBy1) {
            this.userId = userId;
            this.filter = filter;
            this.orderBy = orderBy;
            this.orderBy1 = orderBy1;
            if (userId.defined) {
                this.valueMap.put("userId", userId.value);
            }
            if (filter.defined) {
                this.valueMap.put("filter", filter.value);
            }
            if (orderBy.defined) {
                this.valueMap.put("orderBy", orderBy.value);
            }
            if (orderBy1.defined) {
                this.valueMap.put("orderBy1", orderBy1.value);
            }
        }

        /**
         * Each call returns a new marshaller that reads the stored Inputs when it runs. Absent
         * variables are skipped entirely, while defined ones holding null are written as explicit
         * nulls.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputWriter) throws IOException {
                    if (Variables.this.userId.defined) {
                        // The value is passed as it is, tagged with ScalarType.BIGINT. Turning it
                        // into JSON is left to the writer and the scalar adapters it was given.
                        inputWriter.writeCustom("userId", ScalarType.BIGINT, Variables.this.userId.value != null ? Variables.this.userId.value : null);
                    }
                    if (Variables.this.filter.defined) {
                        // The stored value must be an ActivityFilter2. Builder guarantees that,
                        // but the public constructor takes any Input, and any other type fails
                        // here with a ClassCastException at write time.
                        inputWriter.writeObject("filter", Variables.this.filter.value != null ? ((ActivityFilter2) Variables.this.filter.value).marshaller() : null);
                    }
                    if (Variables.this.orderBy.defined) {
                        // A ListWriter is created only for a non-null list. A defined null list
                        // reaches writeList as null and is written as a null value.
                        inputWriter.writeList("orderBy", Variables.this.orderBy.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // Unchecked cast. An orderBy Input from the public constructor
                                // that holds anything other than a list of ActivityOrder fails
                                // here with a ClassCastException while the body is written.
                                for (ActivityOrder activityOrder : (List<ActivityOrder>) Variables.this.orderBy.value) {
                                    listItemWriter.writeString(activityOrder != null ? activityOrder.getKey() : null);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.orderBy1.defined) {
                        // Same handling as orderBy. Only the public constructor can set orderBy1,
                        // since Builder has no setter for it.
                        inputWriter.writeList("orderBy1", Variables.this.orderBy1.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (ActivityOrder activityOrder : (List<ActivityOrder>) Variables.this.orderBy1.value) {
                                    listItemWriter.writeString(activityOrder != null ? activityOrder.getKey() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        /**
         * Returns a read-only view, not a copy. It reflects the map built in the constructor,
         * which nothing changes afterwards.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Identity: the parsed Data is returned as it is, with no further conversion.
     */
    public Data unwrap(Data data) {
        return data;
    }

    public ActivityHistorySummaryQuery(Input userId, Input filter, Input orderBy, Input orderBy1) {
        // Only the Input wrappers must be non-null here. The values they carry may still be null
        // and are then written as explicit nulls.
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(filter, "filter == null");
        Utils.checkNotNull(orderBy, "orderBy == null");
        Utils.checkNotNull(orderBy1, "orderBy1 == null");
        // Variables reads each Input's defined flag and value right away, so its value map is
        // fixed from this point on.
        this.variables = new Variables(userId, filter, orderBy, orderBy1);
    }

    @Override
    public String operationId() {
        // The same constant for every instance, whatever its variables.
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        // The document is the same for every instance; only the variables differ between queries.
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // This assumes the response came from this query's mapper. Any other Operation.Data fails the
        // cast.
        return unwrap((Data) data);
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Each call builds a new DataMapper with its own nested mappers, so separate parses share
        // no mapper state.
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // The two flags and the adapters are passed through unchanged;
        // OperationRequestBodyComposer decides what each flag includes in the body.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    public static Builder builder() {
        // Returns a fresh Builder with all four variables absent.
        return new Builder();
    }

    /**
     * Root of a parsed reply, holding the three aliased selections of the same root field.
     */
    public static class Data implements Operation.Data {
        /**
         * Entries are read by index: [0] the unaliased field, [1] beginDate and [2] endDate, which
         * are both aliases of allActivitiesActivityindividuals. Argument maps mirror the document:
         * each variable reference is a kind/variableName pair, endDate's orderBy points at
         * orderBy1, and only [0] carries deleted and deletedByUser. All three are declared
         * optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("allActivitiesActivityindividuals", "allActivitiesActivityindividuals", new UnmodifiableMapBuilder(3).put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build()).put("condition", new UnmodifiableMapBuilder(3).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).put("deleted", "false").put("deletedByUser", "false").build()).put("orderBy", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "orderBy").build()).build(), true, Collections.emptyList()), ResponseField.forObject("beginDate", "allActivitiesActivityindividuals", new UnmodifiableMapBuilder(4).put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build()).put("condition", new UnmodifiableMapBuilder(1).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build()).put("orderBy", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "orderBy").build()).put("first", Integer.valueOf(1)).build(), true, Collections.emptyList()), ResponseField.forObject("endDate", "allActivitiesActivityindividuals", new UnmodifiableMapBuilder(4).put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build()).put("condition", new UnmodifiableMapBuilder(1).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build()).put("orderBy", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "orderBy1").build()).put("first", Integer.valueOf(1)).build(), true, Collections.emptyList())};
        /**
         * May be null, because the field is declared optional.
         */
        final AllActivitiesActivityindividuals allActivitiesActivityindividuals;
        final BeginDate beginDate;
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final EndDate endDate;

        /**
         * Holds one mapper for each root selection. The mappers are created together with this
         * DataMapper and reused for each map call.
         */
        public static final class DataMapper implements ResponseFieldMapper {
            final AllActivitiesActivityindividuals.AllActivitiesMapper allActivitiesActivityindividualsMapper = new AllActivitiesActivityindividuals.AllActivitiesMapper();
            final BeginDate.BeginDateMapper beginDateMapper = new BeginDate.BeginDateMapper();
            final EndDate.EndDateMapper endDateMapper = new EndDate.EndDateMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // Reads the selections in FIELDS order and passes each object reader's result
                // through the matching nested mapper. The casts hold because each ObjectReader
                // returns exactly that type.
                return new Data((AllActivitiesActivityindividuals) responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public AllActivitiesActivityindividuals read(ResponseReader responseReader) {
                        return DataMapper.this.allActivitiesActivityindividualsMapper.map(responseReader);
                    }
                }), (BeginDate) responseReader.readObject(Data.FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public BeginDate read(ResponseReader responseReader) {
                        return DataMapper.this.beginDateMapper.map(responseReader);
                    }
                }), (EndDate) responseReader.readObject(Data.FIELDS[2], new ResponseReader.ObjectReader() {
                    @Override
                    public EndDate read(ResponseReader responseReader) {
                        return DataMapper.this.endDateMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * No null checks here, unlike the nested classes, because all three selections are
         * optional in FIELDS.
         */
        public Data(AllActivitiesActivityindividuals allActivitiesActivityindividuals, BeginDate beginDate, EndDate endDate) {
            this.allActivitiesActivityindividuals = allActivitiesActivityindividuals;
            this.beginDate = beginDate;
            this.endDate = endDate;
        }

        /**
         * May return null when the reply had no value for this selection.
         */
        public AllActivitiesActivityindividuals getAllActivitiesActivityindividuals() {
            return this.allActivitiesActivityindividuals;
        }

        /**
         * May return null, and so may getEndDate below.
         */
        public BeginDate getBeginDate() {
            return this.beginDate;
        }

        public EndDate getEndDate() {
            return this.endDate;
        }

        /**
         * Compares each selection null-safely, treating two nulls as equal. For example, two Data
         * objects with equal lists and begin dates and both endDates null are equal.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            AllActivitiesActivityindividuals allActivities = this.allActivitiesActivityindividuals;
            if (allActivities != null ? allActivities.equals(data.allActivitiesActivityindividuals) : data.allActivitiesActivityindividuals == null) {
                BeginDate begin = this.beginDate;
                if (begin != null ? begin.equals(data.beginDate) : data.beginDate == null) {
                    EndDate end = this.endDate;
                    EndDate otherEnd = data.endDate;
                    if (end != null) {
                        z = end.equals(otherEnd);
                    } else if (otherEnd != null) {
                        z = false;
                    }
                    return z;
                }
            }
            return false;
        }

        /**
         * A null selection contributes 0, so the hash stays consistent with the null-tolerant
         * equals.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                AllActivitiesActivityindividuals allActivities = this.allActivitiesActivityindividuals;
                int i = 0;
                int hashCode = ((allActivities == null ? 0 : allActivities.hashCode()) ^ 1000003) * 1000003;
                BeginDate begin = this.beginDate;
                int combined = (hashCode ^ (begin == null ? 0 : begin.hashCode())) * 1000003;
                EndDate end = this.endDate;
                if (end != null) {
                    i = end.hashCode();
                }
                this.cachedHashCode = combined ^ i;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Computed once and cached. A null selection appears as the text "null".
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{allActivitiesActivityindividuals=");
                sb.append(this.allActivitiesActivityindividuals);
                sb.append(", beginDate=");
                sb.append(this.beginDate);
                sb.append(", endDate=");
                sb.append(this.endDate);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Data can only be parsed from a reply, never written back, so any path that calls
            // marshaller() on it fails.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * One activity record from the main list, carrying three optional numeric end values.
     */
    public static class ActivityNode {
        /**
         * Only __typename is required. The three double fields are declared optional and may be
         * null in the reply.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("endDistance", "endDistance", null, true, Collections.emptyList()), ResponseField.forDouble("endCalories", "endCalories", null, true, Collections.emptyList()), ResponseField.forDouble("endTime", "endTime", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final Double endCalories;
        final Double endDistance;
        final Double endTime;
        final String typename;

        public static final class ActivityNodeMapper implements ResponseFieldMapper {
            @Override
            public ActivityNode map(ResponseReader responseReader) {
                // Reads the four fields by index, in FIELDS order, and passes them to the
                // constructor in that same order.
                return new ActivityNode(responseReader.readString(ActivityNode.FIELDS[0]), responseReader.readDouble(ActivityNode.FIELDS[1]), responseReader.readDouble(ActivityNode.FIELDS[2]), responseReader.readDouble(ActivityNode.FIELDS[3]));
            }
        }

        /**
         * Only __typename is checked. A null endDistance, endCalories or endTime is stored as
         * null.
         */
        public ActivityNode(String str, Double endDistance, Double endCalories, Double endTime) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.endDistance = endDistance;
            this.endCalories = endCalories;
            this.endTime = endTime;
        }

        /**
         * Boxed Double, so the value may be null. Callers that unbox it need a null check first.
         */
        public Double getEndCalories() {
            return this.endCalories;
        }

        public Double getEndDistance() {
            return this.endDistance;
        }

        public Double getEndTime() {
            return this.endTime;
        }

        /**
         * Compares __typename, then each Double null-safely. Double.equals treats NaN as equal to
         * NaN and 0.0 as different from -0.0.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActivityNode)) {
                return false;
            }
            ActivityNode activityNode = (ActivityNode) obj;
            if (this.typename.equals(activityNode.typename)) {
                Double distance = this.endDistance;
                if (distance != null ? distance.equals(activityNode.endDistance) : activityNode.endDistance == null) {
                    Double calories = this.endCalories;
                    if (calories != null ? calories.equals(activityNode.endCalories) : activityNode.endCalories == null) {
                        Double time = this.endTime;
                        Double otherTime = activityNode.endTime;
                        if (time != null) {
                            z = time.equals(otherTime);
                        } else if (otherTime != null) {
                            z = false;
                        }
                        return z;
                    }
                }
            }
            return false;
        }

        /**
         * Mixes the fields in the same order that equals compares them. A null value contributes
         * 0, as in Data.hashCode.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Double distance = this.endDistance;
                int i = 0;
                int withDistance = (hashCode ^ (distance == null ? 0 : distance.hashCode())) * 1000003;
                Double calories = this.endCalories;
                int withCalories = (withDistance ^ (calories == null ? 0 : calories.hashCode())) * 1000003;
                Double time = this.endTime;
                if (time != null) {
                    i = time.hashCode();
                }
                this.cachedHashCode = withCalories ^ i;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                // The label is "Node", not the class name, so log searches should look for that
                // text.
                sb.append("Node{__typename=");
                sb.append(this.typename);
                sb.append(", endDistance=");
                sb.append(this.endDistance);
                sb.append(", endCalories=");
                sb.append(this.endCalories);
                sb.append(", endTime=");
                sb.append(this.endTime);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public static class BeginDateNode {
        /**
         * beginDate is flagged false here, and the constructor passes it through Utils.checkNotNull with a
         * "beginDate == null" message.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("beginDate", "beginDate", null, false, ScalarType.DATETIME, Collections.emptyList())};
        /**
         * The runtime type is whatever the DATETIME adapter in use produces, so callers must know
         * that adapter before casting.
         */
        final Object beginDate;
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public static final class BeginDateNodeMapper implements ResponseFieldMapper {
            @Override
            public BeginDateNode map(ResponseReader responseReader) {
                // The cast holds because FIELDS[1] is created with ResponseField.forCustomType, the custom-scalar
                // factory with ScalarType.DATETIME. Building it with another factory breaks this
                // cast at parse time.
                return new BeginDateNode(responseReader.readString(BeginDateNode.FIELDS[0]), responseReader.readCustomType((ResponseField.CustomTypeField) BeginDateNode.FIELDS[1]));
            }
        }

        /**
         * A reply whose node carries a null beginDate makes this throw a NullPointerException, so
         * the mapping of that node fails instead of yielding a node.
         */
        public BeginDateNode(String str, Object obj) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.beginDate = Utils.checkNotNull(obj, "beginDate == null");
        }

        public Object getBeginDate() {
            return this.beginDate;
        }

        /**
         * beginDate is never null after construction, so it is compared directly without a null
         * guard.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BeginDateNode)) {
                return false;
            }
            BeginDateNode beginDateNode = (BeginDateNode) obj;
            if (!this.typename.equals(beginDateNode.typename) || !this.beginDate.equals(beginDateNode.beginDate)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Both fields are non-null, so there is no zero fallback as in
                // EndDateNode.hashCode.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.beginDate.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                // Labelled "Node1" in the output, not with the class name.
                sb.append("Node1{__typename=");
                sb.append(this.typename);
                sb.append(", beginDate=");
                sb.append(this.beginDate);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Differs from BeginDateNode in one rule: endDate is optional and may be null, both in FIELDS
     * and in the constructor.
     */
    public static class EndDateNode {
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.DATETIME, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final Object endDate;
        final String typename;

        public static final class EndDateNodeMapper implements ResponseFieldMapper {
            @Override
            public EndDateNode map(ResponseReader responseReader) {
                // The cast requires FIELDS[1] to stay a custom-type field, exactly as for
                // BeginDateNode.
                return new EndDateNode(responseReader.readString(EndDateNode.FIELDS[0]), responseReader.readCustomType((ResponseField.CustomTypeField) EndDateNode.FIELDS[1]));
            }
        }

        /**
         * Only __typename is checked; a null endDate is kept as null.
         */
        public EndDateNode(String str, Object obj) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.endDate = obj;
        }

        public Object getEndDate() {
            return this.endDate;
        }

        /**
         * Returns false early on a __typename mismatch, then compares endDate null-safely, so two
         * nodes that both lack an end date are equal.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof EndDateNode)) {
                return false;
            }
            EndDateNode endDateNode = (EndDateNode) obj;
            if (!this.typename.equals(endDateNode.typename)) {
                return false;
            }
            Object value = this.endDate;
            if (value != null ? value.equals(endDateNode.endDate) : endDateNode.endDate == null) {
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Object obj = this.endDate;
                // A null endDate contributes 0 to the final mix.
                this.cachedHashCode = hashCode ^ (obj == null ? 0 : obj.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                // Labelled "Node2" in the output, not with the class name.
                sb.append("Node2{__typename=");
                sb.append(this.typename);
                sb.append(", endDate=");
                sb.append(this.endDate);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    @Override
    public OperationName name() {
        // Returns the shared static OPERATION, so every instance reports the name
        // "ActivityHistorySummary".
        return OPERATION;
    }
}
