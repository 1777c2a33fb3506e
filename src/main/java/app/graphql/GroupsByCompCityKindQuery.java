/*
 * Defines a GraphQL query on allCompetitionGroups that passes up to three BigInt values
 * (competitionId, groupTypeId, cityId) as its condition and maps the reply into value objects with
 * final fields. The three Inputs given to the constructor are held by Variables. Variables puts
 * each defined one into its value map and writes the same ones into the request through its
 * marshaller, always in the order competitionId, groupTypeId, cityId. OperationRequestBodyComposer
 * assembles the body from QUERY_DOCUMENT, name(), operationId() and those variables. On reply,
 * Data.Mapper reads the top-level field and hands each list element to Node.Mapper, which reads
 * one flat row of ids and a name.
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

public final class GroupsByCompCityKindQuery extends ApolloQuery {
    /**
     * Minified once at class load. The three $-variables here, the names in Variables and the
     * variableName entries in Data.$responseFields must all use the same spelling. Each selected
     * node field is read back through the same-named entry in Node.$responseFields.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GroupsByCompCityKind($competitionId: BigInt = \"\", $groupTypeId: BigInt = \"\", $cityId: BigInt = \"\") {\n  allCompetitionGroups(condition: {competitionId: $competitionId, groupTypeId: $groupTypeId, cityId: $cityId}) {\n    __typename\n    nodes {\n      __typename\n      groupId\n      cityId\n      cityGroupId\n      groupTypeId\n      groupName\n    }\n  }\n}");
    /**
     * The returned name must stay equal to the operation name written after the query keyword in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
        return "GroupsByCompCityKind";
    }
    };
    /**
     * Set once in the constructor and shared by every request built from this query object.
     */
    private final Variables variables;

    /**
     * Each argument is passed to Utils.checkNotNull with a "== null" message before use. Variables later
     * reads the b and a members of all three with no null guard.
     */
    public GroupsByCompCityKindQuery(Input<Object> competitionId, Input<Object> groupTypeId, Input<Object> cityId) {
        Utils.checkNotNull(competitionId, "competitionId == null");
        Utils.checkNotNull(groupTypeId, "groupTypeId == null");
        Utils.checkNotNull(cityId, "cityId == null");
        this.variables = new Variables(competitionId, groupTypeId, cityId);
    }

    @Override
    public String operationId() {
        // Fixed identifier returned unchanged. OperationRequestBodyComposer includes it when the
        // autoPersistQueries flag asks for persisted-query handling.
        return "c5754878aea79b9f7b210573463b14464e73c6c7c2d0c093c61595891c32f084";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast assumes the data came from this query's own mapper (see d()). Any other
        // Operation.Data implementation fails with ClassCastException.
        return transformData((Data) data);
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A new Data.Mapper per call, which builds AllCompetitionGroups.Mapper and Node.Mapper as
        // its fields.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The composer reads name(), variables(), queryDocument() and operationId() from this
        // object. The two flags decide whether the document text and the id are written, and
        // scalarTypeAdapters converts the BIGINT variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Data transformData(Data data) {
        // Returns its argument unchanged, so wrapData hands back the Data built by Data.Mapper.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and filled only in the constructor. Because it is transient, default
         * Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final Input<Object> competitionId;
        private final Input<Object> groupTypeId;
        private final Input<Object> cityId;
        Variables(Input<Object> competitionId, Input<Object> groupTypeId, Input<Object> cityId) {
            this.competitionId = competitionId;
            this.groupTypeId = groupTypeId;
            this.cityId = cityId;
            // Each input is added only when defined. Example: competitionId defined as 12,
            // groupTypeId absent and cityId defined as null give {competitionId=12, cityId=null}.
            // The marshaller then writes competitionId and an explicit null cityId, and omits
            // groupTypeId entirely.
            if (competitionId.defined) {
                this.valueMap.put("competitionId", competitionId.value);
            }
            if (groupTypeId.defined) {
                this.valueMap.put("groupTypeId", groupTypeId.value);
            }
            if (cityId.defined) {
                this.valueMap.put("cityId", cityId.value);
            }
        }

        /**
         * The three static accessors read the field of whichever instance is passed, and the
         * marshaller always passes its enclosing Variables.
         */
        static Input<Object> getCompetitionId(Variables variables) {
            return variables.competitionId;
        }

        static Input<Object> getGroupTypeId(Variables variables) {
            return variables.groupTypeId;
        }

        static Input<Object> getCityId(Variables variables) {
            return variables.cityId;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Each block repeats the constructor's defined test on the same final field, so
                // the written variables and valueMap() always match. ScalarType.BIGINT lets the
                // writer pick the adapter for that custom scalar.
                if (Variables.this.getCompetitionId(Variables.this).defined) {
                    writer.writeCustom("competitionId", ScalarType.BIGINT, getCompetitionId(Variables.this).value != null ? getCompetitionId(Variables.this).value : null);
                }
                if (Variables.this.getGroupTypeId(Variables.this).defined) {
                    writer.writeCustom("groupTypeId", ScalarType.BIGINT, getGroupTypeId(Variables.this).value != null ? getGroupTypeId(Variables.this).value : null);
                }
                if (Variables.this.getCityId(Variables.this).defined) {
                    writer.writeCustom("cityId", ScalarType.BIGINT, getCityId(Variables.this).value != null ? getCityId(Variables.this).value : null);
                }
            }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the map, not a copy. Since the map is filled only
            // during construction, the view's contents never change afterwards.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the reply, holding the one top-level field. Data.Mapper builds it, and marshaller()
     * below refuses to write it back.
     */
    public static class Data implements Operation.Data {
        final AllCompetitionGroups allCompetitionGroups;

        /**
         * The cached text and hash are built lazily from final fields. Volatile makes a stored
         * value visible to other threads.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * The separate flag lets a real hash of 0 be cached. Checking $hashCode == 0 instead would
         * recompute on every call in that case.
         */
        private transient volatile boolean $hashCodeMemoized;
        /**
         * The condition entries refer to the query variables by name, and those names must match
         * the $-variables in QUERY_DOCUMENT. Each UnmodifiableMapBuilder is given the number of .put entries chained
         * onto it: 1 for "condition", 3 for the filters, 2 for kind/variableName. Adding a filter
         * means adding an entry and updating that count.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("allCompetitionGroups", "allCompetitionGroups", new UnmodifiableMapBuilder(1)
                .put("condition", new UnmodifiableMapBuilder(3
        )
                .put("competitionId", new UnmodifiableMapBuilder(2
        )
                .put("kind", "Variable")
                .put("variableName", "competitionId")
                .build())
                .put("groupTypeId", new UnmodifiableMapBuilder(2
        )
                .put("kind", "Variable")
                .put("variableName", "groupTypeId")
                .build())
                .put("cityId", new UnmodifiableMapBuilder(2
        )
                .put("kind", "Variable")
                .put("variableName", "cityId")
                .build())
                .build())
                .build(), true , Collections.emptyList())
        };

        /**
         * Accepts null, matching the true (optional) flag on $responseFields[0].
         */
        public Data(AllCompetitionGroups allCompetitionGroups) {
            this.allCompetitionGroups = allCompetitionGroups;
        }

        public AllCompetitionGroups getAllCompetitionGroups() {
            return allCompetitionGroups;
        }

        @Override
        public String toString() {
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
                // Null-aware because allCompetitionGroups may be null. Otherwise equality
                // delegates to AllCompetitionGroups, which compares typename and the nodes lists
                // element by element.
                return ((this.allCompetitionGroups == null) ? (that.allCompetitionGroups == null) : this.allCompetitionGroups.equals(that.allCompetitionGroups));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A racing first call recomputes the same number from the final field, provided the
            // nodes list is not modified in between.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Worked value: with a null field, h = 1000003 ^ 0 = 1000003. Otherwise h =
                // 1000003 ^ hash, with int overflow wrapping.
                h ^= (allCompetitionGroups == null) ? 0 : allCompetitionGroups.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Kept as a field so repeated map() calls reuse one child mapper.
             */
            final AllCompetitionGroups.Mapper allCompetitionGroupsFieldMapper = new AllCompetitionGroups.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls the nested mapper only for a non-null JSON object. A null
                // top-level field yields a Data holding null.
                final AllCompetitionGroups allCompetitionGroups = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AllCompetitionGroups>() {
                    @Override
                    public AllCompetitionGroups read(ResponseReader reader) {
                        return allCompetitionGroupsFieldMapper.map(reader);
                    }
                });
                return new Data(allCompetitionGroups);
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Always throws, so this Data can be read from replies but not marshalled back out.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * Connection wrapper holding the server-reported __typename and the list of rows, both
     * required.
     */
    public static class AllCompetitionGroups {
        final String typename;

        final List<Node> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * Both entries are created with false, and the constructor runs both values through
         * Utils.checkNotNull. Keep the flag and the constructor check in step.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        /**
         * Rejects a null typename or nodes. An empty list is accepted and means no rows matched
         * the given condition values.
         */
        public AllCompetitionGroups(String  typename, List<Node> nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nodes = Utils.checkNotNull(nodes, "nodes == null");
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
                // Both fields are non-null by the constructor's checks, so they are compared
                // without guards.
                return this.typename.equals(that.typename)
                        && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes typename, then nodes, with the multiply-then-xor step, and caches the result
            // once computed.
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

        public static final class Mapper implements ResponseFieldMapper<AllCompetitionGroups> {
            final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public AllCompetitionGroups map(ResponseReader reader) {
                final String $typename = reader.readString($responseFields[0]);
                // readList calls the ListReader once per array element, in order. Each element is
                // read as an object and mapped by the shared Node.Mapper, so nodes keeps the
                // reply's order.
                final List<Node> nodes = reader.readList($responseFields[1], new ResponseReader.ListReader<Node>() {
                    @Override
                    public Node read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader reader) {
                        return nodeFieldMapper.map(reader);
                    }
                        });
                    }
                });
                // A missing __typename or nodes throws through Utils.checkNotNull in the
                // constructor while the reply is mapped.
                return new AllCompetitionGroups($typename, nodes);
            }
        }
    }

    /**
     * One row of the reply: a required __typename, four optional BIGINT ids typed as Object, and
     * an optional groupName.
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
         * Node.Mapper reads these entries by index, so the order of entries here fixes the indices
         * used there.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("groupId", "groupId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forCustomType("cityId", "cityId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forCustomType("cityGroupId", "cityGroupId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forCustomType("groupTypeId", "groupTypeId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forString("groupName", "groupName", null, true, Collections.emptyList())
        };

        /**
         * Only typename goes through Utils.checkNotNull. The ids and groupName are stored as given, null
         * included, and equals/hashCode treat null explicitly.
         */
        public Node(String typename, Object groupId, Object cityId, Object cityGroupId, Object groupTypeId, String groupName) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.groupId = groupId;
            this.cityId = cityId;
            this.cityGroupId = cityGroupId;
            this.groupTypeId = groupTypeId;
            this.groupName = groupName;
        }

        /**
         * Like the other id getters, this returns whatever object the BIGINT adapter produced, or
         * null when the reply had none.
         */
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
                // typename is compared directly and every other field null-aware. Two rows are
                // equal only when all six values match, including both being null.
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
            // Computed once and cached from final fields. A racing first call stores the same
            // number.
            if (!$hashCodeMemoized) {
                int h = 1;
                // Six steps of h = (h * 1000003) ^ fieldHash in field order, with null
                // contributing 0. Example: a row with only typename hash t set gives (1000003 ^ t)
                // followed by five multiplications by 1000003.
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

        public static final class Mapper implements ResponseFieldMapper<Node> {
            @Override
            public Node map(ResponseReader reader) {
                final String $typename = reader.readString($responseFields[0]);
                // The cast to ResponseField.CustomTypeField matches entries built with ResponseField.forCustomType. A string field built
                // with ResponseField.forString at this index would fail here.
                final Object groupId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final Object cityId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final Object cityGroupId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final Object groupTypeId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                // groupName is the only entry read as a plain string after __typename. Its
                // optional flag lets it come back null.
                final String groupName = reader.readString($responseFields[5]);
                // Only a null __typename makes this constructor throw, so rows with any or all ids
                // missing are still mapped.
                return new Node($typename, groupId, cityId, cityGroupId, groupTypeId, groupName);
            }
        }
    }
}
