/*
 * Defines a GraphQL query that asks for the activity groups linked to one competition and turns
 * the reply into nested value objects with final fields. The caller supplies an Input for
 * competitionId. Variables keeps that input, exposes it as a name-to-value map and writes it into
 * the request through its marshaller. OperationRequestBodyComposer builds the request body from
 * QUERY_DOCUMENT, name(), operationId() and those variables. On reply, responseFieldMapper()
 * returns Data.Mapper, which descends through Data, AllActivitiesCompetitionGroups, Node and
 * ActivitiesGroupByGroupId, each level's Mapper reading the fields of its own $responseFields
 * array by index.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

public final class ActivitiesGroupsQuery extends ApolloQuery {
    /**
     * Minified once at class load. Each field in this selection set is read back only through a
     * $responseFields entry with the same name, so adding or renaming a field means editing both
     * this text and the matching array and Mapper together.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query Grupy($competitionId: BigInt = \"\") {\n  allActivitiesCompetitionGroups(condition: {competitionId: $competitionId}) {\n    __typename\n    nodes {\n      __typename\n      activitiesGroupByGroupId {\n        __typename\n        name\n        id\n        cityId\n        typeId\n      }\n    }\n  }\n}");
    /**
     * The returned name must stay equal to the operation name written after the query keyword in
     * QUERY_DOCUMENT, since both travel in the same request body.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
        return "Grupy";
    }
    };
    /**
     * Set once in the constructor and never replaced, so every request built from this query
     * object uses the same Variables instance and value map.
     */
    private final Variables variables;

    /**
     * competitionId is passed to Utils.checkNotNull with a "== null" message. Variables then reads its defined and
     * value members without a null guard.
     */
    public ActivitiesGroupsQuery(Input<Object> competitionId) {
        Utils.checkNotNull(competitionId, "competitionId == null");
        // The query keeps no other per-instance state, so two instances built from equal inputs
        // produce the same request.
        this.variables = new Variables(competitionId);
    }

    @Override
    public String operationId() {
        // Fixed identifier returned unchanged. OperationRequestBodyComposer places it in the
        // request when persisted queries are requested through the autoPersistQueries flag.
        return "72e53fc6cbf2875c073d108eda6e1f1e3e5dc74059bd5a1c9d9acfd6feeb4df3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast assumes the data was built by Data.Mapper from d(). Any other Operation.Data throws
        // ClassCastException.
        return transformData((Data) data);
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A new Data.Mapper on each call. Each Mapper creates its child mapper as a field, so this
        // one call sets up the whole chain down to ActivitiesGroupByGroupId.Mapper.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The composer reads name(), variables(), queryDocument() and operationId() from this
        // object. The two flags decide whether the document text and the operation id are written,
        // and scalarTypeAdapters converts the BIGINT variable value.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public Data transformData(Data data) {
        // Returns its argument unchanged, so wrapData yields the very Data instance that
        // Data.Mapper built.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Holds only inputs whose defined flag is set, in insertion order. Because it is
         * transient, default Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        /**
         * Kept alongside valueMap so the marshaller can test defined again at write time instead
         * of reading the map.
         */
        private final Input<Object> competitionId;
        Variables(Input<Object> competitionId) {
            this.competitionId = competitionId;
            // Input separates "not given" from "given as null". Example: Input.absent() adds no
            // key, so valueMap() is empty and nothing is written. Input.fromNullable(null) adds
            // competitionId mapped to null, and the marshaller then writes an explicit null.
            if (competitionId.defined) {
                this.valueMap.put("competitionId", competitionId.value);
            }
        }

        /**
         * Static accessor the marshaller uses to reach the stored Input. It reads the field of
         * whichever instance it is passed, not of this.
         */
        static Input<Object> getCompetitionId(Variables variables) {
            return variables.competitionId;
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // This is the same defined test as in the constructor, so the request body and
                // valueMap() list the same variable. ScalarType.BIGINT lets the writer pick the
                // adapter for that custom scalar from the ScalarTypeAdapters given to
                // composeRequestBody.
                if (Variables.this.getCompetitionId(Variables.this).defined) {
                    writer.writeCustom("competitionId", ScalarType.BIGINT, getCompetitionId(Variables.this).value != null ? getCompetitionId(Variables.this).value : null);
                }
            }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, not a copy. The backing map is filled only in the
            // constructor, so the view never changes afterwards.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the reply, holding the one top-level field. Data.Mapper builds it, and marshaller()
     * below refuses to write it back.
     */
    public static class Data implements Operation.Data {
        final AllActivitiesCompetitionGroups allActivitiesCompetitionGroups;

        /**
         * Text built on the first toString call and reused afterwards. Because the field is
         * volatile, other threads see the stored String once it is written.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * The separate flag is needed because 0 is a possible hash result. Testing $hashCode == 0
         * instead would recompute on every call whenever the real hash is 0.
         */
        private transient volatile boolean $hashCodeMemoized;
        /**
         * The condition refers to the query variable by the name "competitionId", which must match
         * the $-variable in QUERY_DOCUMENT. The counts given to UnmodifiableMapBuilder (1, 1, 2) equal the number
         * of .put entries chained onto each. Add to them when adding a condition key.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("allActivitiesCompetitionGroups", "allActivitiesCompetitionGroups", new UnmodifiableMapBuilder(1)
                .put("condition", new UnmodifiableMapBuilder(1
        )
                .put("competitionId", new UnmodifiableMapBuilder(2
        )
                .put("kind", "Variable")
                .put("variableName", "competitionId")
                .build())
                .build())
                .build(), true , Collections.emptyList())
        };

        /**
         * Accepts null, matching the true (optional) flag on $responseFields[0]. equals and
         * hashCode handle that null explicitly.
         */
        public Data(AllActivitiesCompetitionGroups allActivitiesCompetitionGroups) {
            this.allActivitiesCompetitionGroups = allActivitiesCompetitionGroups;
        }

        public AllActivitiesCompetitionGroups getAllActivitiesCompetitionGroups() {
            return allActivitiesCompetitionGroups;
        }

        @Override
        public String toString() {
            // Concurrent first calls may each build the string. They build the same text from the
            // same final field, so whichever write lands last is equivalent.
            if ($toString == null) {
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
                // Two Data objects are equal when both fields are null, or when their
                // AllActivitiesCompetitionGroups are equal. That comparison in turn checks
                // typename and the nodes lists element by element.
                return ((this.allActivitiesCompetitionGroups == null) ? (that.allActivitiesCompetitionGroups == null) : this.allActivitiesCompetitionGroups.equals(that.allActivitiesCompetitionGroups));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. A racing first call recomputes the same number from the
            // same final field, as long as the nested nodes list is not modified.
            if (!$hashCodeMemoized) {
                int h = 1;
                // Worked value: with a null field, h = 1 * 1000003 ^ 0 = 1000003. With a value v,
                // h = 1000003 ^ v.hashCode(). int overflow in the multiplication wraps around,
                // which is acceptable for a hash.
                h *= 1000003;
                h ^= (allActivitiesCompetitionGroups == null) ? 0 : allActivitiesCompetitionGroups.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Kept as a field so each map() call reuses one child mapper instead of creating it
             * per reply.
             */
            final AllActivitiesCompetitionGroups.Mapper allActivitiesCompetitionGroupsFieldMapper = new AllActivitiesCompetitionGroups.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject finds the field by its response name and calls the ObjectReader only
                // for a non-null JSON object. A null in the reply comes back as null here without
                // the nested mapper running.
                final AllActivitiesCompetitionGroups allActivitiesCompetitionGroups = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AllActivitiesCompetitionGroups>() {
                    @Override
                    public AllActivitiesCompetitionGroups read(ResponseReader reader) {
                        return allActivitiesCompetitionGroupsFieldMapper.map(reader);
                    }
                });
                // A null child is accepted here because the Data constructor does not check it,
                // unlike the nested levels.
                return new Data(allActivitiesCompetitionGroups);
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Always throws, so Data can be read from a reply but not written back through
            // Apollo's marshalling path.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * Connection wrapper holding the server-reported __typename and the list of Node entries, both
     * required.
     */
    public static class AllActivitiesCompetitionGroups {
        final String typename;

        final List<Node> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * Both entries are created with false, and the constructor checks both values with
         * Utils.checkNotNull. The flag and the check must change together.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        /**
         * Rejects a null typename or nodes. An empty nodes list is accepted and simply means the
         * reply had no entries.
         */
        public AllActivitiesCompetitionGroups(String  typename, List<Node> nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nodes = Utils.checkNotNull(nodes, "nodes == null");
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
                // No null guards are needed because the constructor rejected null typename and
                // nodes, so both fields are non-null here.
                return this.typename.equals(that.typename)
                        && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes typename, then nodes, with the same multiply-then-xor step. Reordering the
            // steps changes the number, but equal objects still hash alike.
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

        public static final class Mapper implements ResponseFieldMapper<AllActivitiesCompetitionGroups> {
            final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public AllActivitiesCompetitionGroups map(ResponseReader reader) {
                final String $typename = reader.readString($responseFields[0]);
                // readList calls the ListReader once per array element, in order. Each element is
                // read as an object and passed to the shared Node.Mapper, so nodes keeps the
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
                // A missing __typename or nodes makes the constructor throw through
                // Utils.checkNotNull, so a reply without them fails while mapping rather than
                // later in getNodes().
                return new AllActivitiesCompetitionGroups($typename, nodes);
            }
        }
    }

    /**
     * One list entry. Its __typename is required, while the linked ActivitiesGroupByGroupId is
     * optional and may be null.
     */
    public static class Node {
        final String typename;

        final ActivitiesGroupByGroupId activitiesGroupByGroupId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;
        /**
         * Index 0 is a required string and index 1 is an optional object. Node.Mapper reads them
         * by these indices, so reordering the array means changing the mapper too.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("activitiesGroupByGroupId", "activitiesGroupByGroupId", null, true , Collections.emptyList())
        };

        /**
         * Only typename is checked. The group is stored even when null, matching its true flag.
         */
        public Node(String typename, ActivitiesGroupByGroupId activitiesGroupByGroupId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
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
                // typename is compared directly because the constructor guarantees it is non-null.
                // The group is compared null-aware because it is optional.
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
                // A null group contributes 0, so h = (1000003 ^ t) * 1000003, where t is the
                // typename hash.
                h ^= (activitiesGroupByGroupId == null) ? 0 : activitiesGroupByGroupId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Node> {
            final ActivitiesGroupByGroupId.Mapper activitiesGroupByGroupIdFieldMapper = new ActivitiesGroupByGroupId.Mapper();

            @Override
            public Node map(ResponseReader reader) {
                final String $typename = reader.readString($responseFields[0]);
                // A null group in the reply yields a Node whose getActivitiesGroupByGroupId()
                // returns null, so callers must check it before reading name or id.
                final ActivitiesGroupByGroupId activitiesGroupByGroupId = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ActivitiesGroupByGroupId>() {
                    @Override
                    public ActivitiesGroupByGroupId read(ResponseReader reader) {
                        return activitiesGroupByGroupIdFieldMapper.map(reader);
                    }
                });
                return new Node($typename, activitiesGroupByGroupId);
            }
        }
    }

    /**
     * The group record itself: name and id are required, cityId and typeId are optional. The three
     * ids are typed Object because they are BIGINT custom scalars, whose Java type depends on the
     * adapter readCustomType uses.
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
         * The order of these entries fixes the indices Mapper uses. Indices 2 to 4 must stay
         * custom-type fields for the casts there.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forCustomType("cityId", "cityId", null, true, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forCustomType("typeId", "typeId", null, true, ScalarType.BIGINT, Collections.emptyList())
        };

        /**
         * The Utils.checkNotNull calls cover exactly the entries flagged false in $responseFields.
         */
        public ActivitiesGroupByGroupId(String typename, String name, Object id, Object cityId, Object typeId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.id = Utils.checkNotNull(id, "id == null");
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
                // Required fields are compared directly and optional ones null-aware. Two records
                // with the same id but a different name are therefore not equal.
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
            // Five fields in declaration order, each step doing h = (h * 1000003) ^ fieldHash. A
            // null cityId or typeId contributes 0, so for a record with both null the last two
            // steps only multiply.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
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

        public static final class Mapper implements ResponseFieldMapper<ActivitiesGroupByGroupId> {
            @Override
            public ActivitiesGroupByGroupId map(ResponseReader reader) {
                // Fields are read by index in the order of $responseFields, so the indices here
                // and the array order must agree.
                final String $typename = reader.readString($responseFields[0]);
                final String name = reader.readString($responseFields[1]);
                // The cast to ResponseField.CustomTypeField matches the entries built with ResponseField.forCustomType at indices 2 to
                // 4.
                final Object id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final Object cityId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final Object typeId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                // The constructor rejects a null __typename, name or id, so a reply lacking any of
                // them throws here. A null cityId or typeId passes through unchanged.
                return new ActivitiesGroupByGroupId($typename, name, id, cityId, typeId);
            }
        }
    }
}
