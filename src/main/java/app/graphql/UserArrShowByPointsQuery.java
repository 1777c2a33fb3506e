/*
 * Defines one GraphQL query that asks allCopyFromXFatUserPointsByCompetitions for a page of
 * records, ordered by POINTS_DESC unless the caller says otherwise, and turns the response into
 * immutable value objects. A caller builds the query from four Input wrappers, and Variables
 * passes on only the defined ones, both in valueMap and in the marshaller that writes the request
 * body. On the way back, Data.DataMapper reads the top-level object and hands it to
 * AllCopyFromXFatUserPointsByCompetitionsMapper, which reads __typename and the nodes list and
 * maps each item with Node.NodeMapper. Each mapper reads by index from its class's static FIELDS
 * array, whose names mirror the selections in QUERY_DOCUMENT, so the three must change together.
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
import app.filter.SearchFilter;
import app.filter.SortOrder3;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserArrShowByPointsQuery extends ApolloQuery {
    /**
     * Built once when the class loads. When a variable is not sent, GraphQL uses the default
     * declared here: an empty filter, offset 1, first 1 and orderBy POINTS_DESC. Every selected
     * object also asks for __typename, which the value classes below require to be non-null.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query UserArrShowByPoints($filter: CopyFromXFatUserPointsByCompetitionFilter = {}, $offset: Int = 1, $first: Int = 1, $orderBy: [CopyFromXFatUserPointsByCompetitionsOrderBy!] = POINTS_DESC) {\n"
                    + "  allCopyFromXFatUserPointsByCompetitions(orderBy: $orderBy, filter: $filter, offset: $offset, first: $first) {\n"
                    + "    __typename\n"
                    + "    nodes {\n"
                    + "      __typename\n"
                    + "      cityGrp\n"
                    + "      city\n"
                    + "      grp\n"
                    + "      subGrp\n"
                    + "      usr\n"
                    + "      usrImage\n"
                    + "      firstName\n"
                    + "      lastName\n"
                    + "      age\n"
                    + "      sex\n"
                    + "      distance\n"
                    + "      points\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Built once in the constructor and returned as the same instance on every variables() call.
     */
    private final Variables variables;

    /**
     * Each wrapper must itself be non-null. A variable is left out by clearing its flag b, not by
     * passing null; each argument is handed to Utils.checkNotNull with a message naming it.
     */
    public UserArrShowByPointsQuery(Input filter, Input offset,
                                    Input first, Input orderBy) {
        // The four checks run before Variables is built, because its constructor reads .defined on
        // each wrapper and would fail on a null one.
        Utils.checkNotNull(filter, "filter == null");
        Utils.checkNotNull(offset, "offset == null");
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(orderBy, "orderBy == null");
        this.variables = new Variables(filter, offset, first, orderBy);
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts to this query's Data and delegates to the overload below, so any other
        // Operation.Data implementation throws ClassCastException here.
        return wrapData((Data) data);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // All body layout is left to the library composer; this query supplies only itself, via
        // queryDocument(), operationId() and variables(), plus the flags the caller passes in.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // A fixed constant that does not depend on the variables, so every instance of this query
        // returns the same identifier.
        return "65e3b0e1f835dc2acb79651d6929e2ee3395ad9cc9e3f1cd713cdc3d0dccfe01";
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A new mapper each call; its child mapper for AllCopyFromXFatUserPointsByCompetitions is
        // created with it and reused for every read it performs.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns its argument unchanged: the response Data is itself the result type.
     */
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        // Returns the one shared OPERATION instance, whose name matches the operation name written
        // in QUERY_DOCUMENT.
        return OPERATION;
    }

    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "UserArrShowByPoints";
        }
    };

    /**
     * Holds the four wrappers and exposes them two ways: valueMap() for lookups by name and
     * marshaller() for writing the request JSON. Both apply the same defined test, so they always
     * agree on which variables are present.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists keys as filter, offset, first,
         * orderBy, skipping undefined ones. Marked transient so it is not serialized with the
         * object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input filter;
        private final Input offset;
        private final Input first;
        private final Input orderBy;

        Variables(Input filter, Input offset,
                  Input first, Input orderBy) {
            this.filter = filter;
            this.offset = offset;
            this.first = first;
            this.orderBy = orderBy;
            // Only defined inputs get a key. A defined input whose value is null still gets a key
            // mapped to null. For example, a defined filter with an undefined offset yields one
            // entry, "filter", and the server then uses offset's default of 1.
            if (filter.defined) {
                valueMap.put("filter", filter.value);
            }
            if (offset.defined) {
                valueMap.put("offset", offset.value);
            }
            if (first.defined) {
                valueMap.put("first", first.value);
            }
            if (orderBy.defined) {
                valueMap.put("orderBy", orderBy.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A defined null value is written as an explicit JSON null, which differs from
                    // leaving the variable out; only a non-null value is cast to SearchFilter, and
                    // another type throws ClassCastException.
                    if (filter.defined) {
                        writer.writeObject("filter", filter.value != null ? ((SearchFilter) filter.value).marshaller() : null);
                    }

                    if (offset.defined) {
                        // Cast without a check: a defined value that is not an Integer throws
                        // ClassCastException while the body is being written.
                        writer.writeInt("offset", (Integer) offset.value);
                    }

                    if (first.defined) {
                        writer.writeInt("first", (Integer) first.value);
                    }

                    if (orderBy.defined) {
                        // A null list writes orderBy as explicit null instead of an array; the
                        // list writer runs only for a non-null value.
                        writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                // The unchecked cast relies on the caller having stored a List of
                                // SortOrder3. Each item is written as its getValue() string, and a
                                // null item becomes a null array entry, so order and length are
                                // kept: [POINTS_DESC-like item, null] gives a two-element array.
                                for (SortOrder3 sortOrder3 : (List<SortOrder3>) orderBy.value) {
                                    listItemWriter.writeString(sortOrder3 != null ? sortOrder3.getValue() : null);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view over the live map, not a copy; the map is filled only in the
            // constructor, so the view never changes afterwards.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One nullable object field whose four arguments each point at a variable by name. The
         * argument names must match the variable names used in QUERY_DOCUMENT and in the Variables
         * marshaller, or the field's arguments and the sent variables no longer line up.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("allCopyFromXFatUserPointsByCompetitions",
                "allCopyFromXFatUserPointsByCompetitions",
                new UnmodifiableMapBuilder(4).put("orderBy", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "orderBy").build())
                        .put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build())
                        .put("offset", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "offset").build())
                        .put("first", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "first").build()).build(), true,
                Collections.emptyList())};

        final AllCopyFromXFatUserPointsByCompetitions allCopyFromXFatUserPointsByCompetitions;
        /**
         * Lazily filled caches; the fields they derive from are final, so a value cached once
         * stays correct for the object's lifetime.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Data(AllCopyFromXFatUserPointsByCompetitions allCopyFromXFatUserPointsByCompetitions) {
            this.allCopyFromXFatUserPointsByCompetitions = allCopyFromXFatUserPointsByCompetitions;
        }

        public AllCopyFromXFatUserPointsByCompetitions getAllCopyFromXFatUserPointsByCompetitions() {
            return this.allCopyFromXFatUserPointsByCompetitions;
        }

        @Override
        public String toString() {
            // If two threads race, both build the same string and one write wins, which changes
            // nothing a caller can see.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "allCopyFromXFatUserPointsByCompetitions=" + this.allCopyFromXFatUserPointsByCompetitions
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The field is nullable (FIELDS marks it optional), so equality treats two null
                // results as equal.
                return (this.allCopyFromXFatUserPointsByCompetitions == null)
                        ? (that.allCopyFromXFatUserPointsByCompetitions == null)
                        : this.allCopyFromXFatUserPointsByCompetitions.equals(that.allCopyFromXFatUserPointsByCompetitions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // cachedHashCode is written before the volatile flag, so a thread that sees
            // hashCodeComputed as true also sees the finished hash. With a null child the result
            // is 1 * 1000003 ^ 0 = 1000003.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.allCopyFromXFatUserPointsByCompetitions == null) ? 0 : this.allCopyFromXFatUserPointsByCompetitions.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper {
            /**
             * Created once per DataMapper and shared by every map call on it.
             */
            final AllCopyFromXFatUserPointsByCompetitions.AllCopyFromXFatUserPointsByCompetitionsMapper allCopyFromXFatUserPointsByCompetitionsFieldMapper = new AllCopyFromXFatUserPointsByCompetitions.AllCopyFromXFatUserPointsByCompetitionsMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject runs the inner ObjectReader only for a present object; for a null
                // field the result stays null, which the nullable field in FIELDS allows.
                final AllCopyFromXFatUserPointsByCompetitions allCopyFromXFatUserPointsByCompetitions = (AllCopyFromXFatUserPointsByCompetitions) responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public AllCopyFromXFatUserPointsByCompetitions read(ResponseReader reader) {
                        return allCopyFromXFatUserPointsByCompetitionsFieldMapper.map(reader);
                    }
                });
                return new Data(allCopyFromXFatUserPointsByCompetitions);
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Always throws: a Data instance can only come from DataMapper reading a response and
            // cannot be written back out through this method.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    public static class AllCopyFromXFatUserPointsByCompetitions {
        static final ResponseField[] FIELDS;

        static {
            // Both entries are non-optional, matching the constructor's null checks; index 0 is
            // __typename and index 1 is nodes, the order the mapper reads them.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
            };
        }

        final String typename;
        final List<Node> nodes;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public AllCopyFromXFatUserPointsByCompetitions(String typename, List<Node> nodes) {
            // equals, hashCode and toString use typename and nodes without null checks, so both
            // must be non-null. The constructor passes each to Utils.checkNotNull with a message naming the
            // field.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<Node> getNodes() {
            return this.nodes;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AllCopyFromXFatUserPointsByCompetitions{"
                        + "__typename=" + this.typename + ", "
                        + "nodes=" + this.nodes
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllCopyFromXFatUserPointsByCompetitions) {
                AllCopyFromXFatUserPointsByCompetitions that = (AllCopyFromXFatUserPointsByCompetitions) o;
                // No null guard is needed because the constructor rejects a null typename or nodes
                // list; nodes are compared with List.equals, so element order matters.
                return (this.typename.equals(that.typename)
                        && this.nodes.equals(that.nodes));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field folds in as multiply-then-xor, with int overflow wrapping: h = ((1 *
            // 1000003) ^ typename.hashCode()) * 1000003 ^ nodes.hashCode(). The hash includes the
            // list's current contents, so it matches equals only while that list is not changed.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.nodes.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class AllCopyFromXFatUserPointsByCompetitionsMapper implements ResponseFieldMapper {
            /**
             * Shared by every list item this mapper reads, so one NodeMapper handles all nodes of
             * a response.
             */
            final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

            @Override
            public AllCopyFromXFatUserPointsByCompetitions map(ResponseReader responseReader) {
                // __typename is read first because FIELDS[0] is that entry; the index and the
                // value type must stay paired with the FIELDS array above.
                final String __typename = responseReader.readString(FIELDS[0]);
                // Each list item is read as an object and mapped by NodeMapper; the raw List is
                // passed to the constructor, which casts it to List of Node.
                final List nodes = responseReader.readList(FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public Node read(ResponseReader.ListItemReader listItemReader) {
                        return (Node) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Node read(ResponseReader reader) {
                                return nodeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor throws if readString or readList returned null for these
                // non-optional fields.
                return new AllCopyFromXFatUserPointsByCompetitions(__typename, nodes);
            }
        }
    }

    public static class Node {
        static final ResponseField[] FIELDS;

        static {
            // Only __typename is non-optional; every other field is nullable. The BIGINT fields
            // use the ScalarType.BIGINT custom type, so their Java type depends on the scalar
            // adapter in use and they are held as Object.
            FIELDS = new ResponseField[]{
                    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forCustomType("cityGrp", "cityGrp", null, true, ScalarType.BIGINT, Collections.emptyList()),
                    ResponseField.forCustomType("city", "city", null, true, ScalarType.BIGINT, Collections.emptyList()),
                    ResponseField.forCustomType("grp", "grp", null, true, ScalarType.BIGINT, Collections.emptyList()),
                    ResponseField.forCustomType("subGrp", "subGrp", null, true, ScalarType.BIGINT, Collections.emptyList()),
                    ResponseField.forCustomType("usr", "usr", null, true, ScalarType.BIGINT, Collections.emptyList()),
                    ResponseField.forString("usrImage", "usrImage", null, true, Collections.emptyList()),
                    ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
                    ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
                    ResponseField.forInt("age", "age", null, true, Collections.emptyList()),
                    ResponseField.forCustomType("sex", "sex", null, true, ScalarType.BIGINT, Collections.emptyList()),
                    ResponseField.forDouble("distance", "distance", null, true, Collections.emptyList()),
                    ResponseField.forDouble("points", "points", null, true, Collections.emptyList())
            };
        }

        /**
         * The BIGINT values are kept as Object; their equals and hashCode come from whatever type
         * the adapter produced, so two nodes compare equal only when those objects do.
         */
        final String typename;
        final Object cityGrp;
        final Object city;
        final Object grp;
        final Object subGrp;
        final Object usr;
        final String usrImage;
        final String firstName;
        final String lastName;
        final Integer age;
        final Object sex;
        final Double distance;
        final Double points;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;

        public Node(String typename, Object cityGrp, Object city, Object grp, Object subGrp, Object usr,
                    String usrImage, String firstName, String lastName, Integer age, Object sex,
                    Double distance, Double points) {
            // Only typename goes through Utils.checkNotNull; equals, hashCode and toString dereference it
            // without a null check.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.cityGrp = cityGrp;
            this.city = city;
            this.grp = grp;
            this.subGrp = subGrp;
            this.usr = usr;
            this.usrImage = usrImage;
            this.firstName = firstName;
            this.lastName = lastName;
            this.age = age;
            this.sex = sex;
            this.distance = distance;
            this.points = points;
        }

        public Object getCity() {
            return this.city;
        }

        public Object getCityGrp() {
            return this.cityGrp;
        }

        public Double getDistance() {
            return this.distance;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public Object getGrp() {
            return this.grp;
        }

        public String getLastName() {
            return this.lastName;
        }

        public Double getPoints() {
            return this.points;
        }

        public Object getSubGrp() {
            return this.subGrp;
        }

        public Object getUsr() {
            return this.usr;
        }

        public String getUsrImage() {
            return this.usrImage;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Node) {
                Node that = (Node) obj;
                // typename is compared without a null check since the constructor guarantees it;
                // each nullable field treats null as equal only to null, and all thirteen fields
                // must match.
                return this.typename.equals(that.typename) &&
                        ((this.cityGrp == null) ? (that.cityGrp == null) : this.cityGrp.equals(that.cityGrp)) &&
                        ((this.city == null) ? (that.city == null) : this.city.equals(that.city)) &&
                        ((this.grp == null) ? (that.grp == null) : this.grp.equals(that.grp)) &&
                        ((this.subGrp == null) ? (that.subGrp == null) : this.subGrp.equals(that.subGrp)) &&
                        ((this.usr == null) ? (that.usr == null) : this.usr.equals(that.usr)) &&
                        ((this.usrImage == null) ? (that.usrImage == null) : this.usrImage.equals(that.usrImage)) &&
                        ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName)) &&
                        ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName)) &&
                        ((this.age == null) ? (that.age == null) : this.age.equals(that.age)) &&
                        ((this.sex == null) ? (that.sex == null) : this.sex.equals(that.sex)) &&
                        ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance)) &&
                        ((this.points == null) ? (that.points == null) : this.points.equals(that.points));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Thirteen rounds of multiply-by-1000003-then-xor, one per field in declaration order;
            // a null field contributes 0 but still takes its multiply step, so a null in a
            // different field gives a different hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.cityGrp == null) ? 0 : this.cityGrp.hashCode();
                h *= 1000003;
                h ^= (this.city == null) ? 0 : this.city.hashCode();
                h *= 1000003;
                h ^= (this.grp == null) ? 0 : this.grp.hashCode();
                h *= 1000003;
                h ^= (this.subGrp == null) ? 0 : this.subGrp.hashCode();
                h *= 1000003;
                h ^= (this.usr == null) ? 0 : this.usr.hashCode();
                h *= 1000003;
                h ^= (this.usrImage == null) ? 0 : this.usrImage.hashCode();
                h *= 1000003;
                h ^= (this.firstName == null) ? 0 : this.firstName.hashCode();
                h *= 1000003;
                h ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
                h *= 1000003;
                h ^= (this.age == null) ? 0 : this.age.hashCode();
                h *= 1000003;
                h ^= (this.sex == null) ? 0 : this.sex.hashCode();
                h *= 1000003;
                h ^= (this.distance == null) ? 0 : this.distance.hashCode();
                h *= 1000003;
                h ^= (this.points == null) ? 0 : this.points.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Every field appears, nulls printed as "null"; cached on first call, which holds
            // because all the fields are final.
            if (this.cachedToString == null) {
                this.cachedToString = "Node{"
                        + "__typename=" + this.typename + ", "
                        + "cityGrp=" + this.cityGrp + ", "
                        + "city=" + this.city + ", "
                        + "grp=" + this.grp + ", "
                        + "subGrp=" + this.subGrp + ", "
                        + "usr=" + this.usr + ", "
                        + "usrImage=" + this.usrImage + ", "
                        + "firstName=" + this.firstName + ", "
                        + "lastName=" + this.lastName + ", "
                        + "age=" + this.age + ", "
                        + "sex=" + this.sex + ", "
                        + "distance=" + this.distance + ", "
                        + "points=" + this.points
                        + "}";
            }
            return this.cachedToString;
        }

        /**
         * Stateless: it holds no fields, so one instance can map any number of nodes.
         */
        public static final class NodeMapper implements ResponseFieldMapper {
            @Override
            public Node map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The BIGINT entries are cast to ResponseField.CustomTypeField before reading. The cast throws
                // ClassCastException if the entry at that index was not created with ResponseField.forCustomType.
                final Object cityGrp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final Object city = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final Object grp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final Object subGrp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
                final Object usr = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                final String usrImage = reader.readString(FIELDS[6]);
                final String firstName = reader.readString(FIELDS[7]);
                final String lastName = reader.readString(FIELDS[8]);
                // The index must point to the entry created with ResponseField.forInt; distance and points
                // below use the ResponseField.forDouble entries.
                final Integer age = reader.readInt(FIELDS[9]);
                final Object sex = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
                final Double distance = reader.readDouble(FIELDS[11]);
                final Double points = reader.readDouble(FIELDS[12]);
                // Argument order must match the Node constructor's parameter order; several
                // neighbours share a type (five Object, three String, two Double), so a swap would
                // still compile and silently put values in the wrong fields.
                return new Node(__typename, cityGrp, city, grp, subGrp, usr, usrImage, firstName, lastName, age, sex, distance, points);
            }
        }
    }
}
