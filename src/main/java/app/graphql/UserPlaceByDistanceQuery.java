/*
 * Defines a GraphQL query that asks for the totalCount of allFatAggs matching an optional filter
 * and ordering, and maps the reply into immutable objects. The constructor requires two non-null
 * Inputs and stores them in Variables, which builds valueMap and writes only the defined ones into
 * the request. On reply, DataMapper reads the optional top-level object and hands it to
 * AllFatAggsMapper, which reads only the type name and the count. wrapData and adaptData return
 * the parsed Data unchanged.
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
import app.filter.ActivityFilter3;
import app.filter.ResultOrder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserPlaceByDistanceQuery extends ApolloQuery {
    /**
     * When a variable is left out, GraphQL uses the defaults declared here: an empty filter object
     * and NATURAL ordering.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserPlaceByDistance($filter: FatAggFilter = {}, $orderBy: [FatAggsOrderBy!] = NATURAL) {\n  allFatAggs(filter: $filter, orderBy: $orderBy) {\n    __typename\n    totalCount\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "UserPlaceByDistance";
        }
    };
    private final Variables variables;

    public static class AllFatAggs {
        /**
         * Read by position in the mapper: index 0 is __typename and index 1 is totalCount, both
         * non-optional.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;
        final String typename;
        final int totalCount;

        public static final class AllFatAggsMapper implements ResponseFieldMapper {
            @Override
            public AllFatAggs map(ResponseReader reader) {
                ResponseField[] fields = AllFatAggs.FIELDS;
                // The count read is unboxed into the int parameter, so the response must carry a
                // value for it.
                return new AllFatAggs(reader.readString(fields[0]), reader.readInt(fields[1]));
            }
        }

        public AllFatAggs(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // A primitive needs no null check, unlike typename.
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
                // totalCount is xored in directly as the last step. For example, counts 4 and 5
                // yield hashes that differ only in the lowest bit.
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

    public static class Data implements Operation.Data {
        /**
         * Both arguments are variable references. The trailing true makes allFatAggs optional, so
         * Data may hold null.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("allFatAggs", "allFatAggs", new UnmodifiableMapBuilder(2).put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build()).put("orderBy", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "orderBy").build()).build(), true, Collections.emptyList())};
        final AllFatAggs allFatAggs;
        private volatile String $toString;
        private volatile int hashCode;
        private volatile boolean hashCodeMemoized;

        public static final class DataMapper implements ResponseFieldMapper {
            final AllFatAggs.AllFatAggsMapper allFatAggsMapper = new AllFatAggs.AllFatAggsMapper();

            @Override
            public Data map(ResponseReader reader) {
                return new Data((AllFatAggs) reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
                    public AllFatAggs read(ResponseReader reader) {
                        return DataMapper.this.allFatAggsMapper.map(reader);
                    }
                }));
            }
        }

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
                // Equal only when both are null or both hold equal AllFatAggs.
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
                // A null value hashes as 0, giving 0 ^ 1000003 = 1000003.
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

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Data only flows from response to Java, so serializing it back is rejected.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order places filter before orderBy when both are defined.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final Input filter;
        private final Input orderBy;

        Variables(Input filter, Input orderBy) {
            this.filter = filter;
            this.orderBy = orderBy;
            if (filter.defined) {
                this.valueMap.put("filter", filter.value);
            }
            if (orderBy.defined) {
                this.valueMap.put("orderBy", orderBy.value);
            }
        }

        // Writes only the variables that were explicitly set.
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputWriter) throws IOException {
                    // Stays null when orderBy is defined but null, so writeList then sends an
                    // explicit null list.
                    InputFieldWriter.ListWriter listWriter = null;
                    if (Variables.this.filter.defined) {
                        // The value must be an ActivityFilter3 or the cast throws at marshal time;
                        // a null value sends filter: null.
                        inputWriter.writeObject("filter", Variables.this.filter.value != null ? ((ActivityFilter3) Variables.this.filter.value).marshaller() : null);
                    }
                    if (Variables.this.orderBy.defined) {
                        if (Variables.this.orderBy.value != null) {
                            listWriter = new InputFieldWriter.ListWriter() {
                                public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                    // Unchecked cast: the Input must hold a List of ResultOrder.
                                    // Each element is written as its key string, and a null
                                    // element as a null string.
                                    for (ResultOrder resultOrder : (List<ResultOrder>) Variables.this.orderBy.value) {
                                        listItemWriter.writeString(resultOrder != null ? resultOrder.getKey() : null);
                                    }
                                }
                            };
                        }
                        inputWriter.writeList("orderBy", listWriter);
                    }
                }
            };
        }

        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public UserPlaceByDistanceQuery(Input filter, Input orderBy) {
        Utils.checkNotNull(filter, "filter == null");
        // Both Inputs must be non-null; pass Input.absent() to fall back to the document defaults.
        Utils.checkNotNull(orderBy, "orderBy == null");
        this.variables = new Variables(filter, orderBy);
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
        return "e2331c7a034466d075f1006a0cd5001e978a56dab5105034be99296adf910c9d";
    }

    public ResponseFieldMapper responseFieldMapper() {
        // A new mapper chain per call; the mappers keep no per-response state.
        return new Data.DataMapper();
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public Variables variables() {
        return this.variables;
    }

    public Data adaptData(Data data) {
        // Identity: the parsed Data is returned as is.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
