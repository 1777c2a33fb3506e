/*
 * Defines a GraphQL query that, in one request, fetches prize ids from a city-group filter and the
 * ids of prizes matching globalPrize and active, then maps the JSON response into immutable value
 * objects. A caller builds the query through Builder or the constructor, which wraps the optional
 * `in` list in Variables. The Apollo runtime then asks for the request body, the document or its
 * id, and the variables' marshaller, which writes each list element as a BIGINT custom scalar. On
 * the response path Data.Mapper reads the two root objects in FIELDS order and hands each to its
 * own Mapper, which maps every list item through a node Mapper. Each value class caches its
 * toString and hashCode, which holds up because all of its data fields are final.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.filter.ScalarType;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/**
 * Input and response data share the type Data, so wrapData has nothing to convert; Variables
 * carries the single optional `in` list.
 */
public final class PrizesInCityQuery extends ApolloQuery<PrizesInCityQuery.Data, PrizesInCityQuery.Data, PrizesInCityQuery.Variables> {
    /**
     * Minified once at class load. $in is a non-null BigInt list with a default declared in the
     * document, so under standard GraphQL rules the server falls back to that default when the
     * variable is left absent. Each selection asks for __typename because every Mapper reads it
     * first and the constructors reject a null one.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query PrizesInCity($in: [BigInt!] = \"3\") {\n" +
                    "  allActivitiesPrizeCities(filter: {citygroupId: {in: $in}}) {\n" +
                    "    __typename\n" +
                    "    nodes {\n" +
                    "      __typename\n" +
                    "      prizeId\n" +
                    "    }\n" +
                    "  }\n" +
                    "  allActivitiesPrizes(condition: {globalPrize: true, active: true}) {\n" +
                    "    __typename\n" +
                    "    nodes {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "    }\n" +
                    "  }\n" +
                    "}");

    /**
     * Single shared instance returned by name(); its string matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "PrizesInCity";
        }
    };

    private final Variables variables;

    /**
     * Requires a non-null Input wrapper: pass Input.absent() to omit the variable, or a defined
     * Input whose value may be null to send an explicit null.
     */
    public PrizesInCityQuery(Input<List> in) {
        Utils.checkNotNull(in, "in == null");
        // Variables copies the defined or absent state into its value map right away, so the
        // variables are fixed once the query is built.
        variables = new Variables(in);
    }

    @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates wholly to the library composer; the two flags choose whether the body carries
        // the document text, the persisted-query id from operationId(), or both.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Fixed id string that identifies this document to the server when persisted queries are used,
     * so it is tied to the exact text of QUERY_DOCUMENT.
     */
    @Override public String operationId() {
        return "17aa88ec8883acbfbb0a80bf215cdf1beda0897856ba52d2990e8973fcb59d1d";
    }

    @Override public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity, because the query's result type is Data itself.
     */
    @Override public Data wrapData(Data data) {
        return data;
    }

    /**
     * A new mapper tree is built on each call; the mappers hold only child mappers and no parsed
     * state.
     */
    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Returns the same Variables instance every time; the runtime reads both its marshaller and
     * its valueMap.
     */
    @Override public Variables variables() {
        return variables;
    }

    @Override public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Entry point when the variable is optional; if setIn is never called, the result matches
     * calling the constructor with Input.absent().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the optional variable before building; build() can be called more than once, and
     * each call makes a new query that shares the same Input.
     */
    public static final class Builder {
        /**
         * Starts absent, so a query built without setIn leaves $in out of the request and lets the
         * document's default apply.
         */
        private Input<List> in = Input.absent();

        Builder() {
        }

        public Builder setIn(List in) {
            // fromNullable keeps the input defined even for null, so setIn(null) sends an explicit
            // null instead of omitting the variable.
            this.in = Input.fromNullable(in);
            return this;
        }

        public PrizesInCityQuery build() {
            return new PrizesInCityQuery(in);
        }
    }

    /**
     * Holds the variable twice: as the Input for the marshaller, and in valueMap for callers that
     * read variables by name. Both are set once in the constructor and never changed.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient and insertion-ordered; it receives the "in" key only when the input is
         * defined.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<List> in;

        Variables(Input<List> in) {
            this.in = in;
            // An absent input is left out of the request entirely
            if (in.defined) {
                // A defined Input may still hold null, and that null is stored under the key.
                valueMap.put("in", in.value);
            }
        }

        /**
         * Writes the variable into the request JSON: an absent input writes nothing, and a defined
         * null writes a JSON null in place of the list.
         */
        @Override public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    if (in.defined) {
                        writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
                            @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // The raw List is iterated without type checks and each element
                                // goes to the adapter registered for ScalarType.BIGINT as-is, so
                                // elements must be of a type that adapter accepts and, per the
                                // [BigInt!] declaration, non-null.
                                for (Object e : (List) in.value) {
                                    listItemWriter.writeCustom(ScalarType.BIGINT, e);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        /**
         * Read-only view over the internal map; it never changes after construction because only
         * the constructor fills the map.
         */
        @Override public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the parsed response. Both fields may be null because FIELDS marks them optional,
     * unlike the nested types, whose constructors reject null.
     */
    public static class Data implements Operation.Data {
        /**
         * Order matters because Mapper reads by index: FIELDS[0] is the city list and FIELDS[1]
         * the prize list. The `in` filter is stored as a Variable reference named "in", so it is
         * resolved from the operation's variables, while the condition values are literals
         * mirroring the document.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("allActivitiesPrizeCities", "allActivitiesPrizeCities",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("filter", new UnmodifiableMapBuilder<String, Object>(1)
                                        .put("citygroupId", new UnmodifiableMapBuilder<String, Object>(1)
                                                .put("in", new UnmodifiableMapBuilder<String, Object>(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "in").build())
                                                .build())
                                        .build())
                                .build(),
                        true,
                        Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("allActivitiesPrizes", "allActivitiesPrizes",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put("condition", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("globalPrize", "true")
                                        .put("active", "true")
                                        .build())
                                .build(),
                        true,
                        Collections.<ResponseField.Condition>emptyList())
        };

        final AllActivitiesPrizeCities allActivitiesPrizeCities;
        final AllActivitiesPrizes allActivitiesPrizes;

        /**
         * $toString, $hashCode and $hashCodeMemoized are lazily filled caches; transient keeps
         * them out of serialized form, and volatile publishes them across threads.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(AllActivitiesPrizeCities allActivitiesPrizeCities, AllActivitiesPrizes allActivitiesPrizes) {
            this.allActivitiesPrizeCities = allActivitiesPrizeCities;
            this.allActivitiesPrizes = allActivitiesPrizes;
        }

        public AllActivitiesPrizeCities getAllActivitiesPrizeCities() {
            return allActivitiesPrizeCities;
        }

        public AllActivitiesPrizes getAllActivitiesPrizes() {
            return allActivitiesPrizes;
        }

        /**
         * Two threads may both build the string on first use; they produce equal strings, so the
         * race only costs repeated work.
         */
        @Override public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "allActivitiesPrizeCities=" + allActivitiesPrizeCities + ", "
                        + "allActivitiesPrizes=" + allActivitiesPrizes
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware on each side because both fields are optional; two Data instances
                // whose fields are both null compare equal.
                return ((this.allActivitiesPrizeCities == null) ? (that.allActivitiesPrizeCities == null) : this.allActivitiesPrizeCities.equals(that.allActivitiesPrizeCities))
                        && ((this.allActivitiesPrizes == null) ? (that.allActivitiesPrizes == null) : this.allActivitiesPrizes.equals(that.allActivitiesPrizes));
            }
            return false;
        }

        /**
         * Worked example: with hashes a and b for the two fields, h = ((1 * 1000003) ^ a) *
         * 1000003 ^ b. A null field contributes 0, and int overflow simply wraps.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (allActivitiesPrizeCities == null) ? 0 : allActivitiesPrizeCities.hashCode();
                h *= 1000003;
                h ^= (allActivitiesPrizes == null) ? 0 : allActivitiesPrizes.hashCode();
                // The value is written before the flag; because both are volatile, a thread that
                // sees the flag set also sees the stored hash.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Child mappers are created once per Data.Mapper and reused for every read.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final AllActivitiesPrizeCities.Mapper allActivitiesPrizeCitiesFieldMapper = new AllActivitiesPrizeCities.Mapper();

            final AllActivitiesPrizes.Mapper allActivitiesPrizesFieldMapper = new AllActivitiesPrizes.Mapper();

            /**
             * Reads the two root fields in FIELDS order and hands each nested object to its
             * prebuilt child mapper.
             */
            @Override public Data map(ResponseReader reader) {
                final AllActivitiesPrizeCities allActivitiesPrizeCities = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllActivitiesPrizeCities>() {
                    @Override public AllActivitiesPrizeCities read(ResponseReader reader) {
                        return allActivitiesPrizeCitiesFieldMapper.map(reader);
                    }
                });
                final AllActivitiesPrizes allActivitiesPrizes = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AllActivitiesPrizes>() {
                    @Override public AllActivitiesPrizes read(ResponseReader reader) {
                        return allActivitiesPrizesFieldMapper.map(reader);
                    }
                });
                return new Data(allActivitiesPrizeCities, allActivitiesPrizes);
            }
        }

        /**
         * Data is only ever built from responses; any request to marshal it back out throws.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * One result block of city-prize rows. typename and nodes are both required, so a response
     * lacking either fails in the constructor through checkNotNull.
     */
    public static class AllActivitiesPrizeCities  {
        /**
         * FIELDS[0] is the typename and FIELDS[1] the nodes list; neither is optional, matching
         * the checks in the constructor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final List<CityPrizeNode> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments must be non-null, but an empty nodes list is accepted.
         */
        public AllActivitiesPrizeCities(String typename, List<CityPrizeNode> nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nodes = Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<CityPrizeNode> getNodes() {
            return nodes;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "AllActivitiesPrizeCities{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllActivitiesPrizeCities) {
                AllActivitiesPrizeCities that = (AllActivitiesPrizeCities) o;
                // Compares nodes with List.equals, so order and every element matter: the same
                // prize ids in a different order are not equal.
                return this.typename.equals(that.typename)
                        && this.nodes.equals(that.nodes);
            }
            return false;
        }

        /**
         * Same scheme as Data.hashCode, without null guards because the constructor already
         * rejected null fields; an empty nodes list still hashes, since List.hashCode of an empty
         * list is 1.
         */
        @Override public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<AllActivitiesPrizeCities> {
            /**
             * One node mapper serves every list item because it keeps no per-item state.
             */
            final CityPrizeNode.Mapper nodeFieldMapper = new CityPrizeNode.Mapper();

            /**
             * Reads typename first, then reads each list item as an object through the shared node
             * mapper, keeping the items in response order.
             */
            @Override public AllActivitiesPrizeCities map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final List<CityPrizeNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<CityPrizeNode>() {
                    @Override public CityPrizeNode read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CityPrizeNode>() {
                            @Override public CityPrizeNode read(ResponseReader reader) {
                                return nodeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new AllActivitiesPrizeCities(typename, nodes);
            }
        }
    }

    /**
     * Same shape and rules as AllActivitiesPrizeCities, but its items are PrizeNode values
     * carrying an id.
     */
    public static class AllActivitiesPrizes  {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final List<PrizeNode> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AllActivitiesPrizes(String typename, List<PrizeNode> nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nodes = Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<PrizeNode> getNodes() {
            return nodes;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "AllActivitiesPrizes{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllActivitiesPrizes) {
                AllActivitiesPrizes that = (AllActivitiesPrizes) o;
                return this.typename.equals(that.typename)
                        && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override public int hashCode() {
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

        public static final class Mapper implements ResponseFieldMapper<AllActivitiesPrizes> {
            final PrizeNode.Mapper nodeFieldMapper = new PrizeNode.Mapper();

            /**
             * Mirrors AllActivitiesPrizeCities.Mapper: typename first, then each list item mapped
             * by the PrizeNode mapper.
             */
            @Override public AllActivitiesPrizes map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final List<PrizeNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<PrizeNode>() {
                    @Override public PrizeNode read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<PrizeNode>() {
                            @Override public PrizeNode read(ResponseReader reader) {
                                return nodeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new AllActivitiesPrizes(typename, nodes);
            }
        }
    }

    /**
     * One row of the city-filtered result, holding the prizeId as a BIGINT custom scalar next to
     * its typename.
     */
    public static class CityPrizeNode  {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("prizeId", "prizeId", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Typed as Object because its Java type is whatever the BIGINT adapter produces; equals
         * and hashCode rely on that type's own equals and hashCode.
         */
        final Object prizeId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public CityPrizeNode(String typename, Object prizeId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // A missing prizeId is rejected here, so getPrizeId never returns null.
            this.prizeId = Utils.checkNotNull(prizeId, "prizeId == null");
        }

        public Object getPrizeId() {
            return prizeId;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Node{"
                        + "__typename=" + typename + ", "
                        + "prizeId=" + prizeId
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CityPrizeNode) {
                CityPrizeNode that = (CityPrizeNode) o;
                return this.typename.equals(that.typename)
                        && this.prizeId.equals(that.prizeId);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= prizeId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<CityPrizeNode> {
            @Override public CityPrizeNode map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The cast holds only because FIELDS[1] is built with forCustomType; reordering
                // FIELDS or changing that entry would break it.
                final Object prizeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new CityPrizeNode(typename, prizeId);
            }
        }
    }

    /**
     * One prize from the condition-filtered result, carrying its own id as a BIGINT custom scalar.
     */
    public static class PrizeNode  {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Object id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both values are required, so a null id from the response fails here rather than later in
         * equals or hashCode.
         */
        public PrizeNode(String typename, Object id) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public Object getId() {
            return id;
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString = "Node1{"
                        + "__typename=" + typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PrizeNode) {
                PrizeNode that = (PrizeNode) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PrizeNode> {
            @Override public PrizeNode map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Same cast rule as in CityPrizeNode.Mapper: FIELDS[1] must remain a custom-type
                // field.
                final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new PrizeNode(typename, id);
            }
        }
    }
}
