/*
 * Defines a GraphQL query that fetches badge records with their descriptive fields and, for each
 * badge, the timestamps at which one user received it, and maps the JSON response into immutable
 * value objects. Callers build it through Builder, which wraps the filter and user id in Input
 * values. The constructor bundles these into Variables, whose value map and marshaller send only
 * the inputs marked defined, so absent ones fall back to the defaults written in the query
 * document. Responses come in through responseFieldMapper: DataMapper hands the top-level object
 * to AllBadges.Mapper, which maps each list item with BadgeNode.Mapper, which in turn uses
 * UserBadges.Mapper and UserBadgeTimestamp.Mapper for the nested list. Each mapper reads fields by
 * index from its class's FIELDS array, so array order and read order must stay aligned.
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
import app.filter.Filter;
import app.filter.ScalarType;
import app.filter.SortOrder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies the operation contract from constants (document, name, id) plus one Variables object
 * per instance, so a single query object can be executed repeatedly with the same inputs.
 */
public final class BadgesQuery extends ApolloQuery {
    // Default filter keeps only badges active on the given date
    public static final String document = QueryDocumentMinifier.minify(
            "query Badges($filter: ActivitiesBadgeFilter = {and: [{or: [{dateFrom: {lessThanOrEqualTo: \"2024-03-27\"}}, {dateFrom: {isNull: true}}]}, {or: [{dateTo: {greaterThanOrEqualTo: \"2024-03-27\"}}, {dateTo: {isNull: true}}]}]}, $orderBy: [ActivitiesBadgesOrderBy!] = SORT_DESC, $userId: BigInt = \"58\") {\n" +
                    "  allActivitiesBadges(filter: $filter, orderBy: $orderBy) {\n" +
                    "    __typename\n" +
                    "    nodes {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      name\n" +
                    "      description\n" +
                    "      type\n" +
                    "      value1\n" +
                    "      value2\n" +
                    "      icon1\n" +
                    "      icon2\n" +
                    "      accountsUserbadgesByBadgeId(condition: {userId: $userId}) {\n" +
                    "        __typename\n" +
                    "        nodes {\n" +
                    "          __typename\n" +
                    "          timestamp\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    /**
     * The returned name must match the operation name declared in the document string, since both
     * describe the same request.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "Badges";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request composed from this
     * instance carries identical variables.
     */
    private final Variables variables;

    /**
     * The Input wrappers themselves must be non-null; an unset variable is passed as
     * Input.absent(), and a null wrapper makes checkNotNull throw NullPointerException with the
     * given message.
     */
    public BadgesQuery(Input<Filter> filter, Input<List<SortOrder>> orderBy, Input<Object> userId) {
        Utils.checkNotNull(filter, "filter == null");
        Utils.checkNotNull(orderBy, "orderBy == null");
        Utils.checkNotNull(userId, "userId == null");
        variables = new Variables(filter, orderBy, userId);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast assumes the runtime hands back the Data produced by DataMapper; any other
        // Operation.Data type fails here with ClassCastException.
        return mapData((Data) data);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, which pulls operationId, queryDocument, name and
        // variables from this object; the two flags decide whether the fixed id and the full
        // document text go into the body.
        return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // Constant identifier the composer can send in place of or alongside the document text; it
        // is not derived from document at runtime, so editing the query text leaves it unchanged.
        return "531a0af1744d22c16840e26a822da30fb9b4e0ebfcae9b9207c79a0b42511b85";
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Returns a fresh mapper chain per call; the mappers hold only their child mappers, so
        // each mapping run starts from the same state.
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return document;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Identity mapping: the parsed Data is exposed to callers unchanged.
     */
    public Data mapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    public static final class Variables extends Operation.Variables {
        private final Input<Filter> filter;

        private final Input<List<SortOrder>> orderBy;

        private final Input<Object> userId;

        /**
         * Insertion order of the LinkedHashMap follows the checks below, so keys appear as filter,
         * orderBy, userId when present; the map is filled only here and never changed afterwards.
         */
        private final transient Map valueMap = new LinkedHashMap();

        Variables(Input<Filter> filter, Input<List<SortOrder>> orderBy, Input<Object> userId) {
            this.filter = filter;
            this.orderBy = orderBy;
            this.userId = userId;
            // Only variables that were explicitly set are sent
            if (filter.defined) {
                // A defined input whose value is null still gets a key with a null value, which
                // the server reads as an explicit null rather than a missing variable.
                valueMap.put("filter", filter.value);
            }
            if (orderBy.defined) {
                valueMap.put("orderBy", orderBy.value);
            }
            if (userId.defined) {
                valueMap.put("userId", userId.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (filter.defined) {
                        // The nested filter writes itself through its own marshaller; a defined
                        // null filter is written as an explicit null, replacing the document
                        // default.
                        writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
                    }
                    if (orderBy.defined) {
                        // The list writer is a callback that iterates orderBy.value when the
                        // writer invokes it; each sort order becomes its string value, and null
                        // elements are written as null strings.
                        writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter itemWriter) throws IOException {
                                for (SortOrder sortOrder : orderBy.value) {
                                    itemWriter.writeString(sortOrder != null ? sortOrder.getValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (userId.defined) {
                        // Written as the BIGINT custom scalar, so the value is serialised by
                        // whatever adapter is registered for that scalar type in the scalar
                        // adapters passed to composeRequestBody.
                        writer.writeCustom("userId", ScalarType.BIGINT, userId.value != null ? userId.value : null);
                    }
                }
            };
        }

        @Override
        public Map valueMap() {
            // Read-only view over the map built in the constructor; callers get the same keys the
            // marshaller writes because both gate on defined.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * One nullable object field; its filter and orderBy arguments are declared as references
         * to the operation variables of those names rather than literal values.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("allActivitiesBadges", "allActivitiesBadges",
                        new UnmodifiableMapBuilder(2)
                                .put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build())
                                .put("orderBy", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "orderBy").build()).build(),
                        true, Collections.emptyList())
        };

        /**
         * May be null, because the field above is declared optional.
         */
        final AllBadges allActivitiesBadges;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Kept separate from cachedHashCode so that a computed hash of 0 is not mistaken for "not
         * yet computed".
         */
        private transient volatile boolean hashCodeComputed;

        public Data(AllBadges allActivitiesBadges) {
            this.allActivitiesBadges = allActivitiesBadges;
        }

        public AllBadges getAllActivitiesBadges() {
            return allActivitiesBadges;
        }

        @Override
        public boolean equals(Object o) {
            boolean eq = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                AllBadges allBadges = this.allActivitiesBadges;
                AllBadges allBadges2 = that.allActivitiesBadges;
                // Null-safe comparison: two Data objects with null results are equal, and a null
                // never equals a non-null result.
                if (allBadges == null) {
                    if (allBadges2 != null) eq = false;
                } else {
                    eq = allBadges.equals(allBadges2);
                }
                return eq;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With a null result the hash is 1000003 ^ 0 = 1000003; the volatile flag is set
                // after the value, so a reader that sees the flag also sees the value.
                int h = 1000003 ^ (allActivitiesBadges == null ? 0 : allActivitiesBadges.hashCode());
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once from the nested objects' own toString output; since all fields are
                // final the cached text stays accurate.
                cachedToString = "Data{"
                        + "allActivitiesBadges=" + allActivitiesBadges
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final AllBadges.Mapper allBadgesMapper = new AllBadges.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the single field at FIELDS[0] and passes the nested response object to the
                // callback, which delegates to the AllBadges mapper held in allBadgesMapper.
                return new Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllBadges>() {
                    @Override
                    public AllBadges read(ResponseReader reader) {
                        return allBadgesMapper.map(reader);
                    }
                }));
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Data objects are only built by DataMapper or the constructor; any attempt to write
            // one back through a marshaller fails with UnsupportedOperationException.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * Each variable starts as Input.absent() and is replaced only by its own setter. There is no
     * setter for orderBy here.
     */
    public static final class Builder {
        private Input<Filter> filter = Input.absent();

        private Input<List<SortOrder>> orderBy = Input.absent();

        private Input<Object> userId = Input.absent();

        Builder() {
        }

        public Builder filter(Filter filter) {
            // Input.fromNullable marks the input as defined even for null, so filter(null) sends
            // an explicit null instead of leaving the document default in effect.
            this.filter = Input.fromNullable(filter);
            return this;
        }

        public Builder userId(Object userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }

        public BadgesQuery build() {
            // orderBy stays Input.absent() for builder-made queries, so the document's default
            // ordering applies to them.
            return new BadgesQuery(filter, orderBy, userId);
        }
    }

    public static class UserBadgeTimestamp {
        /**
         * Both fields are required; timestamp is a DATETIME custom scalar whose Java type depends
         * on the registered adapter, which is why it is held as Object.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("timestamp", "timestamp", null, false, ScalarType.DATETIME, Collections.emptyList())
        };

        final String typename;

        final Object timestamp;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UserBadgeTimestamp(String typename, Object timestamp) {
            // A response missing either field fails here with NullPointerException, so every
            // instance has non-null fields and equals and hashCode need no null checks.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
        }

        public Object getTimestamp() {
            return timestamp;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserBadgeTimestamp) {
                UserBadgeTimestamp that = (UserBadgeTimestamp) o;
                return this.typename.equals(that.typename) && this.timestamp.equals(that.timestamp);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Hash combines the fields as ((1000003 ^ typenameHash) * 1000003) ^
                // timestampHash, with int multiplication wrapping on overflow.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text label is "Node1", not the class name, so log searches must use that
                // label.
                cachedToString = "Node1{"
                        + "__typename=" + typename + ", "
                        + "timestamp=" + timestamp
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<UserBadgeTimestamp> {
            @Override
            public UserBadgeTimestamp map(ResponseReader reader) {
                // Reads follow FIELDS order: index 0 is __typename, index 1 is the DATETIME
                // timestamp, cast to CustomTypeField because readCustomType needs that type.
                final String typename = reader.readString(FIELDS[0]);
                final Object timestamp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                return new UserBadgeTimestamp(typename, timestamp);
            }
        }
    }

    public static class UserBadges {
        /**
         * Both fields are required; nodes is the list of user-badge entries returned under the
         * userId condition.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Raw list whose elements are UserBadgeTimestamp objects produced by the mapper below.
         */
        final List nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UserBadges(String typename, List nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nodes = Utils.checkNotNull(nodes, "nodes == null");
        }

        public List getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserBadges) {
                UserBadges that = (UserBadges) o;
                return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Same two-step combination as the other classes; List.hashCode folds in every
                // element's hash, so equal lists give equal results.
                h ^= nodes.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text label is "AccountsUserbadgesByBadgeId", not the class name.
                cachedToString = "AccountsUserbadgesByBadgeId{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<UserBadges> {
            final UserBadgeTimestamp.Mapper userBadgeTimestampMapper = new UserBadgeTimestamp.Mapper();

            @Override
            public UserBadges map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Each list item is read as a nested object and mapped by
                // userBadgeTimestampMapper, preserving the response order of the entries.
                final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<UserBadgeTimestamp>() {
                    @Override
                    public UserBadgeTimestamp read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<UserBadgeTimestamp>() {
                            @Override
                            public UserBadgeTimestamp read(ResponseReader reader) {
                                return userBadgeTimestampMapper.map(reader);
                            }
                        });
                    }
                });
                return new UserBadges(typename, nodes);
            }
        }
    }

    public static class BadgeNode {
        /**
         * Index layout the mapper depends on: 0 typename, 1 id (BIGINT scalar), 2 name, 3
         * description, 4 type, 5 value1, 6 value2, 7 icon1, 8 icon2, 9 the nested user-badge
         * object whose userId condition argument refers to the userId variable; description,
         * values and icons are optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forDouble("value1", "value1", null, true, Collections.emptyList()),
                ResponseField.forDouble("value2", "value2", null, true, Collections.emptyList()),
                ResponseField.forString("icon1", "icon1", null, true, Collections.emptyList()),
                ResponseField.forString("icon2", "icon2", null, true, Collections.emptyList()),
                ResponseField.forObject("accountsUserbadgesByBadgeId", "accountsUserbadgesByBadgeId",
                        new UnmodifiableMapBuilder(1)
                                .put("condition", new UnmodifiableMapBuilder(1)
                                        .put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build()).build(),
                        false, Collections.emptyList())
        };

        final String typename;

        /**
         * Held as Object because the BIGINT scalar's Java type comes from the registered adapter.
         */
        final Object id;

        final String name;

        final String description;

        final String type;

        /**
         * Boxed Double so a missing optional value stays null instead of defaulting to 0.0.
         */
        final Double value1;

        final Double value2;

        final String icon1;

        final String icon2;

        /**
         * Required nested object; it can still hold an empty nodes list when the user has no entry
         * for this badge.
         */
        final UserBadges accountsUserbadgesByBadgeId;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Required fields (typename, id, name, type, nested object) throw NullPointerException
         * when absent; the five optional fields are stored as given, including null.
         */
        public BadgeNode(String typename, Object id, String name, String description, String type, Double value1, Double value2, String icon1, String icon2, UserBadges accountsUserbadgesByBadgeId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.name = Utils.checkNotNull(name, "name == null");
            this.description = description;
            this.type = Utils.checkNotNull(type, "type == null");
            this.value1 = value1;
            this.value2 = value2;
            this.icon1 = icon1;
            this.icon2 = icon2;
            this.accountsUserbadgesByBadgeId = Utils.checkNotNull(accountsUserbadgesByBadgeId, "accountsUserbadgesByBadgeId == null");
        }

        public UserBadges getAccountsUserbadgesByBadgeId() {
            return accountsUserbadgesByBadgeId;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        public Object getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public Double getValue1() {
            return value1;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BadgeNode) {
                BadgeNode that = (BadgeNode) o;
                // Required fields are compared directly since they are never null; the optional
                // ones use null-safe checks where two nulls count as equal.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name)
                        && (this.description == null ? that.description == null : this.description.equals(that.description))
                        && this.type.equals(that.type)
                        && (this.value1 == null ? that.value1 == null : this.value1.equals(that.value1))
                        && (this.value2 == null ? that.value2 == null : this.value2.equals(that.value2))
                        && (this.icon1 == null ? that.icon1 == null : this.icon1.equals(that.icon1))
                        && (this.icon2 == null ? that.icon2 == null : this.icon2.equals(that.icon2))
                        && this.accountsUserbadgesByBadgeId.equals(that.accountsUserbadgesByBadgeId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Folds the ten fields in declaration order, multiplying by 1000003 between each;
                // a null optional field contributes 0 at its step.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (value1 == null) ? 0 : value1.hashCode();
                h *= 1000003;
                h ^= (value2 == null) ? 0 : value2.hashCode();
                h *= 1000003;
                h ^= (icon1 == null) ? 0 : icon1.hashCode();
                h *= 1000003;
                h ^= (icon2 == null) ? 0 : icon2.hashCode();
                h *= 1000003;
                h ^= accountsUserbadgesByBadgeId.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public Double getValue2() {
            return value2;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text label is "Node", not the class name.
                cachedToString = "Node{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "description=" + description + ", "
                        + "type=" + type + ", "
                        + "value1=" + value1 + ", "
                        + "value2=" + value2 + ", "
                        + "icon1=" + icon1 + ", "
                        + "icon2=" + icon2 + ", "
                        + "accountsUserbadgesByBadgeId=" + accountsUserbadgesByBadgeId
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<BadgeNode> {
            final UserBadges.Mapper userBadgesMapper = new UserBadges.Mapper();

            @Override
            public BadgeNode map(ResponseReader reader) {
                // Reads must use the FIELDS indices listed above; reordering the array without
                // updating these indices would read the wrong fields or fail on type mismatch.
                final String typename = reader.readString(FIELDS[0]);
                final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String name = reader.readString(FIELDS[2]);
                final String description = (String) reader.readString(FIELDS[3]);
                final String type = reader.readString(FIELDS[4]);
                final Double value1 = reader.readDouble(FIELDS[5]);
                final Double value2 = reader.readDouble(FIELDS[6]);
                final String icon1 = (String) reader.readString(FIELDS[7]);
                final String icon2 = (String) reader.readString(FIELDS[8]);
                // Delegates the nested object to userBadgesMapper, which reads its typename and
                // timestamp list.
                final UserBadges accountsUserbadgesByBadgeId = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<UserBadges>() {
                    @Override
                    public UserBadges read(ResponseReader reader) {
                        return userBadgesMapper.map(reader);
                    }
                });
                return new BadgeNode(typename, id, name, description, type, value1, value2, icon1, icon2, accountsUserbadgesByBadgeId);
            }
        }
    }

    public static class AllBadges {
        /**
         * Both fields are required; nodes holds the badges matched by the query's filter and
         * ordering.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Raw list of BadgeNode objects in the order returned by the server, which reflects the
         * orderBy variable.
         */
        final List nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AllBadges(String typename, List nodes) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.nodes = Utils.checkNotNull(nodes, "nodes == null");
        }

        public List getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllBadges) {
                AllBadges that = (AllBadges) o;
                // List equality compares badges element by element in order, so the same badges in
                // a different order are not equal.
                return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The text label is "AllActivitiesBadges", not the class name.
                cachedToString = "AllActivitiesBadges{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<AllBadges> {
            final BadgeNode.Mapper badgeNodeMapper = new BadgeNode.Mapper();

            @Override
            public AllBadges map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Each list item is read as a nested object and handed to badgeNodeMapper, which
                // also maps that badge's user-badge entries.
                final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<BadgeNode>() {
                    @Override
                    public BadgeNode read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<BadgeNode>() {
                            @Override
                            public BadgeNode read(ResponseReader reader) {
                                return badgeNodeMapper.map(reader);
                            }
                        });
                    }
                });
                // A missing typename or nodes list makes the constructor throw
                // NullPointerException, which aborts mapping of the whole response.
                return new AllBadges(typename, nodes);
            }
        }
    }
}
