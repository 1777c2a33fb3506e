/*
 * Defines one GraphQL query for the Apollo client: it asks for competition comments filtered by
 * competitionId and cityGroupId, together with each comment's author and that author's photos.
 * Callers build the query through Builder or the constructor, which wrap both arguments in a
 * Variables object; the marshaller in Variables writes only the inputs that are defined, and
 * composeRequestBody hands the request to OperationRequestBodyComposer. On the way back,
 * responseFieldMapper supplies Data.Mapper, which calls the nested mappers in turn: Data,
 * AllActivitiesCompetitioncomments, a list of Node, AccountsUserByUserId,
 * ActivitiesPhotosByUserId, then a list of PhotoNode. Each model class reads its fields by index
 * from its own FIELDS array, checks the required ones for null in its constructor, and caches its
 * toString and hashCode after the first call.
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

public final class ChallengeCommentQuery extends ApolloQuery {
    /**
     * Minified once when the class loads and returned unchanged by queryDocument. Each nested
     * selection block corresponds to one nested class, and the response names in those classes'
     * FIELDS arrays must match the field names selected here. Renaming a field in only one of the
     * two places would make the readers look up a key the response does not contain.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query ChallengeComment($competitionId: BigInt = \"\", $cityGroupId: BigInt = \"\") {\n"
          + "  allActivitiesCompetitioncomments(condition: {competitionId: $competitionId, cityGroupId: $cityGroupId}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      id\n"
          + "      competitionId\n"
          + "      userId\n"
          + "      comment\n"
          + "      timestamp\n"
          + "      parentId\n"
          + "      accountsUserByUserId {\n"
          + "        __typename\n"
          + "        firstName\n"
          + "        lastName\n"
          + "        isStaff\n"
          + "        isSuperuser\n"
          + "        activitiesPhotosByUserId {\n"
          + "          __typename\n"
          + "          nodes {\n"
          + "            __typename\n"
          + "            image\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
      );

    /**
     * A single shared anonymous instance, so name() returns the same object for every query
     * instance.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "ChallengeComment";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables(), valueMap and the
     * marshaller all reflect the arguments given at construction.
     */
    private final Variables variables;

    /**
     * Both arguments go through Utils.checkNotNull before use. The Variables constructor reads their defined flag
     * at once, so a null argument there would throw NullPointerException.
     */
    public ChallengeCommentQuery(Input competitionId,
        Input cityGroupId) {
        Utils.checkNotNull(competitionId, "competitionId == null");
        Utils.checkNotNull(cityGroupId, "cityGroupId == null");
        variables = new Variables(competitionId, cityGroupId);
    }

    @Override
    public String operationId() {
        // Returns a fixed string that does not depend on the variables, so every instance of this
        // query reports the same value.
        return "52070184a8924a5e07e63ca7853d2c96bc0e9ae9cd406e2233795266d0d28366";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * An identity pass-through: the parsed Data is handed back unchanged, with no conversion.
     */
    public ChallengeCommentQuery.Data adapt(ChallengeCommentQuery.Data data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast succeeds when data was produced by Data.Mapper from responseFieldMapper. Any
        // other Operation.Data passed in would throw ClassCastException here.
        return adapt((ChallengeCommentQuery.Data) data);
    }

    @Override public ResponseFieldMapper responseFieldMapper() {
        // Returns a new mapper on each call. A mapper builds its child mapper once in a field
        // initializer and keeps no other state between responses.
        return new Data.Mapper();
    }

    @Override
    public ChallengeCommentQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public ByteString composeRequestBody(boolean withOptimizations, boolean autoPersist,
        ScalarTypeAdapters scalarTypeAdapters) {
        // All three arguments are passed to the composer unchanged, so the flags take effect only
        // through that library call.
        return OperationRequestBodyComposer.compose(this, withOptimizations, autoPersist, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field starts from Input.absent(), so each setter is optional. build() passes along whatever
     * value each field holds at that moment.
     */
    public static final class Builder {
        private Input competitionId = Input.absent();

        private Input cityGroupId = Input.absent();

        Builder() {
        }

        /**
         * Accepts any Object without a type check and wraps it with Input.fromNullable before storing it.
         * Calling the setter again replaces the earlier value.
         */
        public Builder competitionId(Object competitionId) {
            this.competitionId = Input.fromNullable(competitionId);
            return this;
        }

        public Builder cityGroupId(Object cityGroupId) {
            this.cityGroupId = Input.fromNullable(cityGroupId);
            return this;
        }

        /**
         * Both fields start as Input.absent(), and the setters only ever store the result of
         * Input.fromNullable, so the constructor's null checks are given Input objects by any
         * builder.
         */
        public ChallengeCommentQuery build() {
            return new ChallengeCommentQuery(competitionId, cityGroupId);
        }
    }

    /**
     * Keeps the raw Input objects for the marshaller and also builds a name-to-value map from
     * them. Both views apply the same defined test, so they include the same variables.
     */
    public static final class Variables extends Operation.Variables {
        private final Input competitionId;

        private final Input cityGroupId;

        /**
         * A LinkedHashMap keeps insertion order, so when both variables are present competitionId
         * always comes before cityGroupId. It is filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Input competitionId,
            Input cityGroupId) {
            this.competitionId = competitionId;
            this.cityGroupId = cityGroupId;
            // An input that is not defined is left out of the map entirely rather than stored as
            // null. For example, builder().cityGroupId(5).build() leaves competitionId absent, so
            // valueMap holds only cityGroupId=5.
            if (competitionId.defined) {
                this.valueMap.put("competitionId", competitionId.value);
            }
            if (cityGroupId.defined) {
                this.valueMap.put("cityGroupId", cityGroupId.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables. The view stays
            // backed by the same map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // The Input fields are read when marshal runs, not when the marshaller is created.
            // Because those fields are final, the output stays the same for the life of this
            // Variables.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (competitionId.defined) {
                        // Writes each variable as the BIGINT custom scalar through
                        // ScalarType.BIGINT, so the scalar adapters in use must handle that type.
                        // An absent input is skipped and produces no key at all.
                        writer.writeCustom("competitionId", ScalarType.BIGINT, competitionId.value != null ? competitionId.value : null);
                    }
                    if (cityGroupId.defined) {
                        writer.writeCustom("cityGroupId", ScalarType.BIGINT, cityGroupId.value != null ? cityGroupId.value : null);
                    }
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The single root field passes a condition argument whose two entries point, by kind
         * Variable, at competitionId and cityGroupId. Those names must match the keys that
         * Variables writes. The true flag after the argument map lets the root object be null.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forObject("allActivitiesCompetitioncomments", "allActivitiesCompetitioncomments", new UnmodifiableMapBuilder(1)
            .put("condition", new UnmodifiableMapBuilder(2)
                .put("competitionId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "competitionId")
                    .build())
                .put("cityGroupId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "cityGroupId")
                    .build())
                .build())
            .build(), true, Collections.emptyList())
        };

        /**
         * May be null, because its FIELDS entry carries the true flag and the constructor does no
         * null check. equals and hashCode both test for null before using it.
         */
        final AllActivitiesCompetitioncomments allActivitiesCompetitioncomments;

        public Data(AllActivitiesCompetitioncomments allActivitiesCompetitioncomments) {
            this.allActivitiesCompetitioncomments = allActivitiesCompetitioncomments;
        }

        public AllActivitiesCompetitioncomments getAllActivitiesCompetitioncomments() {
            return this.allActivitiesCompetitioncomments;
        }

        @Override
        public String toString() {
            // The cached string is built from final fields, so if two threads race here they
            // compute the same text, and neither result is wrong.
            if ($toString == null) {
                $toString = "Data{"
                    + "allActivitiesCompetitioncomments=" + allActivitiesCompetitioncomments
                    + "}";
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
                return ((this.allActivitiesCompetitioncomments == null) ? (that.allActivitiesCompetitioncomments == null) : this.allActivitiesCompetitioncomments.equals(that.allActivitiesCompetitioncomments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With a null field the loop gives h = 1 * 1000003 ^ 0 = 1000003, so every Data
                // holding null has the same hash, matching equals, which treats two null fields as
                // equal.
                int h = 1;
                h *= 1000003;
                h ^= (allActivitiesCompetitioncomments == null) ? 0 : allActivitiesCompetitioncomments.hashCode();
                // $hashCode is written before the volatile $hashCodeMemoized flag, so a thread
                // that sees the flag as true also sees the stored value.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Data.Mapper and reused for every response that this mapper reads.
             */
            final AllActivitiesCompetitioncomments.Mapper allActivitiesCompetitioncommentsFieldMapper = new AllActivitiesCompetitioncomments.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader only forwards the nested reader to the shared child
                // mapper. Its result is cast back and passed to the Data constructor, which
                // accepts null.
                final AllActivitiesCompetitioncomments allActivitiesCompetitioncomments = (AllActivitiesCompetitioncomments) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public AllActivitiesCompetitioncomments read(ResponseReader reader) {
                        return allActivitiesCompetitioncommentsFieldMapper.map(reader);
                    }
                });
                return new Data(allActivitiesCompetitioncomments);
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Always throws, so a Data instance can only come from parsing a response and cannot
            // be written back out through this interface.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    public static class AllActivitiesCompetitioncomments {
        /**
         * Both entries carry the false flag, and the constructor runs Utils.checkNotNull on both
         * fields, so a response missing either one fails at construction.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * The list is stored by reference and is not copied. The cached toString and hashCode
         * assume it is not changed after construction.
         */
        final List<Node> nodes;

        public AllActivitiesCompetitioncomments(String __typename,
            List<Node> nodes) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<Node> getNodes() {
            return this.nodes;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AllActivitiesCompetitioncomments{"
                    + "__typename=" + __typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllActivitiesCompetitioncomments) {
                AllActivitiesCompetitioncomments that = (AllActivitiesCompetitioncomments) o;
                // Both fields are dereferenced without a null guard, which relies on the
                // constructor's checks. List.equals compares the nodes element by element, in
                // order.
                return this.__typename.equals(that.__typename)
                 && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // The result is ((1 * 1000003) ^ typenameHash) * 1000003 ^ nodesHash. The
                // multiplications wrap silently on int overflow, which only mixes the bits
                // further.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One Node.Mapper serves every element of the list, so per-item parsing allocates no
             * extra mappers.
             */
            final ChallengeCommentQuery.Node.Mapper nodeFieldMapper = new ChallengeCommentQuery.Node.Mapper();

            @Override
            public AllActivitiesCompetitioncomments map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readList calls the ListReader once per array element, and each element is read
                // as an object through the shared node mapper. An empty array gives an empty list,
                // which passes the constructor's null check.
                final List<Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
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
                return new AllActivitiesCompetitioncomments(__typename, nodes);
            }
        }
    }

    public static class Node {
        /**
         * Mapper.a reads these entries by index, so their order must match the indexes used there.
         * The names must match the selection in QUERY_DOCUMENT. Only parentId and
         * accountsUserByUserId carry true in the flag after the argument slot, and they are
         * exactly the fields the constructor stores without the Utils.checkNotNull call. Keep the two in
         * step.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
          ResponseField.forCustomType("competitionId", "competitionId", null, false, ScalarType.BIGINT, Collections.emptyList()),
          ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()),
          ResponseField.forString("comment", "comment", null, false, Collections.emptyList()),
          ResponseField.forCustomType("timestamp", "timestamp", null, false, ScalarType.DATETIME, Collections.emptyList()),
          ResponseField.forCustomType("parentId", "parentId", null, true, ScalarType.BIGINT, Collections.emptyList()),
          ResponseField.forObject("accountsUserByUserId", "accountsUserByUserId", null, true, Collections.emptyList())
        };

        final String __typename;

        final Object id;

        final Object competitionId;

        final Object userId;

        final String comment;

        final Object timestamp;

        /**
         * Read from the entry flagged true, so it may be null. equals and hashCode guard it
         * explicitly, unlike the fields above it.
         */
        final Object parentId;

        final AccountsUserByUserId accountsUserByUserId;

        /**
         * equals and hashCode dereference every field that goes through Utils.checkNotNull without a null
         * test. A null in any of those fields would make them throw NullPointerException. Only
         * parentId and accountsUserByUserId may be null.
         */
        public Node(String __typename, Object id, Object competitionId, Object userId, String comment,
            Object timestamp, Object parentId, AccountsUserByUserId accountsUserByUserId) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.competitionId = Utils.checkNotNull(competitionId, "competitionId == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.comment = (String) Utils.checkNotNull(comment, "comment == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.parentId = parentId;
            this.accountsUserByUserId = accountsUserByUserId;
        }

        public Object getId() {
            return this.id;
        }

        public Object getCompetitionId() {
            return this.competitionId;
        }

        public Object getUserId() {
            return this.userId;
        }

        public String getComment() {
            return this.comment;
        }

        public Object getTimestamp() {
            return this.timestamp;
        }

        public AccountsUserByUserId getAccountsUserByUserId() {
            return this.accountsUserByUserId;
        }

        @Override
        public String toString() {
            // Built once from final fields and reused. Because a nested object's toString is
            // called here, the first call also fills that object's cache.
            if ($toString == null) {
                $toString = "Node{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "competitionId=" + competitionId + ", "
                    + "userId=" + userId + ", "
                    + "comment=" + comment + ", "
                    + "timestamp=" + timestamp + ", "
                    + "parentId=" + parentId + ", "
                    + "accountsUserByUserId=" + accountsUserByUserId
                    + "}";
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
                // The six checked fields are compared directly with no null guard. Only parentId
                // and accountsUserByUserId need the null-safe form.
                return this.__typename.equals(that.__typename)
                 && this.id.equals(that.id)
                 && this.competitionId.equals(that.competitionId)
                 && this.userId.equals(that.userId)
                 && this.comment.equals(that.comment)
                 && this.timestamp.equals(that.timestamp)
                 && ((this.parentId == null) ? (that.parentId == null) : this.parentId.equals(that.parentId))
                 && ((this.accountsUserByUserId == null) ? (that.accountsUserByUserId == null) : this.accountsUserByUserId.equals(that.accountsUserByUserId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Eight rounds of multiply by 1000003 then XOR, one per field in declaration
                // order. Changing the order of the rounds changes the value but keeps it
                // consistent with equals.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= competitionId.hashCode();
                h *= 1000003;
                h ^= userId.hashCode();
                h *= 1000003;
                h ^= comment.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= (parentId == null) ? 0 : parentId.hashCode();
                h *= 1000003;
                h ^= (accountsUserByUserId == null) ? 0 : accountsUserByUserId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once and reused for every Node this mapper reads, including each element of
             * the comments list.
             */
            final ChallengeCommentQuery.AccountsUserByUserId.Mapper accountsUserByUserIdFieldMapper = new ChallengeCommentQuery.AccountsUserByUserId.Mapper();

            @Override
            public Node map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The cast requires the entry at this index to have been built with forCustomType.
                // Moving a forString entry into position 1, 2, 3, 5 or 6 would make these casts
                // throw ClassCastException.
                final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final Object competitionId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String comment = reader.readString(FIELDS[4]);
                final Object timestamp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                // A null parentId in the response comes through as null and is stored as is, since
                // the constructor does not check it.
                final Object parentId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
                // When the author object is present it is handed to the shared child mapper. The
                // constructor accepts a null result for this field.
                final AccountsUserByUserId accountsUserByUserId = (AccountsUserByUserId) reader.readObject(FIELDS[7], new ResponseReader.ObjectReader() {
                    @Override
                    public AccountsUserByUserId read(ResponseReader reader) {
                        return accountsUserByUserIdFieldMapper.map(reader);
                    }
                });
                // id, competitionId, userId, timestamp and parentId are all declared as Object, so
                // swapping two of them here would still compile. The argument order must follow
                // the constructor's parameter order.
                return new Node(__typename, id, competitionId, userId, comment, timestamp, parentId, accountsUserByUserId);
            }
        }
    }

    public static class AccountsUserByUserId {
        /**
         * The mapper reads these six entries by index. Every entry carries false, and the
         * constructor checks every reference field with Utils.checkNotNull, so only the two primitive
         * booleans skip that call.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
          ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
          ResponseField.forBoolean("isStaff", "isStaff", null, false, Collections.emptyList()),
          ResponseField.forBoolean("isSuperuser", "isSuperuser", null, false, Collections.emptyList()),
          ResponseField.forObject("activitiesPhotosByUserId", "activitiesPhotosByUserId", null, false, Collections.emptyList())
        };

        final String __typename;

        final String firstName;

        final String lastName;

        /**
         * isStaff and isSuperuser are primitives, so they have no null state, and the mapper reads
         * them straight into boolean locals.
         */
        final boolean isStaff;

        final boolean isSuperuser;

        final ActivitiesPhotosByUserId activitiesPhotosByUserId;

        /**
         * Only the four reference arguments go through Utils.checkNotNull. The two booleans are
         * copied as given, since a primitive cannot be null.
         */
        public AccountsUserByUserId(String __typename, String firstName, String lastName,
            boolean isStaff, boolean isSuperuser, ActivitiesPhotosByUserId activitiesPhotosByUserId) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.firstName = (String) Utils.checkNotNull(firstName, "firstName == null");
            this.lastName = (String) Utils.checkNotNull(lastName, "lastName == null");
            this.isStaff = isStaff;
            this.isSuperuser = isSuperuser;
            this.activitiesPhotosByUserId = (ActivitiesPhotosByUserId) Utils.checkNotNull(activitiesPhotosByUserId, "activitiesPhotosByUserId == null");
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public boolean isStaff() {
            return this.isStaff;
        }

        public boolean isSuperuser() {
            return this.isSuperuser;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AccountsUserByUserId{"
                    + "__typename=" + __typename + ", "
                    + "firstName=" + firstName + ", "
                    + "lastName=" + lastName + ", "
                    + "isStaff=" + isStaff + ", "
                    + "isSuperuser=" + isSuperuser + ", "
                    + "activitiesPhotosByUserId=" + activitiesPhotosByUserId
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AccountsUserByUserId) {
                AccountsUserByUserId that = (AccountsUserByUserId) o;
                return this.__typename.equals(that.__typename)
                 && this.firstName.equals(that.firstName)
                 && this.lastName.equals(that.lastName)
                 && this.isStaff == that.isStaff
                 && this.isSuperuser == that.isSuperuser
                 && this.activitiesPhotosByUserId.equals(that.activitiesPhotosByUserId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= firstName.hashCode();
                h *= 1000003;
                h ^= lastName.hashCode();
                h *= 1000003;
                // Boolean.valueOf(true).hashCode() is 1231 and Boolean.valueOf(false).hashCode()
                // is 1237, so the staff and superuser flags each change the hash.
                h ^= Boolean.valueOf(isStaff).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isSuperuser).hashCode();
                h *= 1000003;
                h ^= activitiesPhotosByUserId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One photos mapper is held per AccountsUserByUserId.Mapper, so the per-author photo
             * parsing reuses it for every comment.
             */
            final ChallengeCommentQuery.ActivitiesPhotosByUserId.Mapper activitiesPhotosByUserIdFieldMapper = new ChallengeCommentQuery.ActivitiesPhotosByUserId.Mapper();

            @Override
            public AccountsUserByUserId map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String firstName = reader.readString(FIELDS[1]);
                final String lastName = reader.readString(FIELDS[2]);
                // readBoolean's result goes into a primitive local, which is then passed straight
                // to the constructor.
                final boolean isStaff = reader.readBoolean(FIELDS[3]);
                final boolean isSuperuser = reader.readBoolean(FIELDS[4]);
                final ActivitiesPhotosByUserId activitiesPhotosByUserId = (ActivitiesPhotosByUserId) reader.readObject(FIELDS[5], new ResponseReader.ObjectReader() {
                    @Override
                    public ActivitiesPhotosByUserId read(ResponseReader reader) {
                        return activitiesPhotosByUserIdFieldMapper.map(reader);
                    }
                });
                // The argument order matches the constructor. The two booleans sit between
                // lastName and activitiesPhotosByUserId, so adjacent String arguments such as
                // firstName and lastName must not be swapped.
                return new AccountsUserByUserId(__typename, firstName, lastName, isStaff, isSuperuser, activitiesPhotosByUserId);
            }
        }
    }

    /**
     * Has the same shape as AllActivitiesCompetitioncomments, a __typename plus a required list,
     * but its elements are PhotoNode.
     */
    public static class ActivitiesPhotosByUserId {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<PhotoNode> nodes;

        /**
         * Both fields must be non-null. An author with no photos yields an empty list, which
         * passes the check.
         */
        public ActivitiesPhotosByUserId(String __typename, List<PhotoNode> nodes) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.nodes = (List<PhotoNode>) Utils.checkNotNull(nodes, "nodes == null");
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ActivitiesPhotosByUserId{"
                    + "__typename=" + __typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivitiesPhotosByUserId) {
                ActivitiesPhotosByUserId that = (ActivitiesPhotosByUserId) o;
                return this.__typename.equals(that.__typename)
                 && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper {
            final ChallengeCommentQuery.PhotoNode.Mapper photoNodeFieldMapper = new ChallengeCommentQuery.PhotoNode.Mapper();

            @Override
            public ActivitiesPhotosByUserId map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Each array element becomes one PhotoNode through the shared
                // photoNodeFieldMapper, in response order.
                final List<PhotoNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public PhotoNode read(ResponseReader.ListItemReader listItemReader) {
                        return (PhotoNode) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public PhotoNode read(ResponseReader reader) {
                                return photoNodeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new ActivitiesPhotosByUserId(__typename, nodes);
            }
        }
    }

    public static class PhotoNode {
        /**
         * Only image carries the true flag, which matches the constructor storing it without a
         * null check.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
          ResponseField.forString("image", "image", null, true, Collections.emptyList())
        };

        final String __typename;

        final String image;

        public PhotoNode(String __typename, String image) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // image is the only PhotoNode field stored without Utils.checkNotNull, which matches the true
            // flag on FIELDS[1]. equals treats two null images as equal, and hashCode folds a null
            // image in as 0.
            this.image = image;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Node1{"
                    + "__typename=" + __typename + ", "
                    + "image=" + image
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PhotoNode) {
                PhotoNode that = (PhotoNode) o;
                return this.__typename.equals(that.__typename)
                 && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // For a null image the result is ((1 * 1000003) ^ typenameHash) * 1000003 ^ 0, so
                // two PhotoNodes with the same typename and null images hash alike, and equals
                // treats them as equal.
                h ^= (image == null) ? 0 : image.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public PhotoNode map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readString may return null here, and that null passes straight through to the
                // constructor, which allows it for image only.
                final String image = reader.readString(FIELDS[1]);
                return new PhotoNode(__typename, image);
            }
        }
    }
}
