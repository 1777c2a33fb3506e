/*
 * Builds a GraphQL query over friend invitations and turns the JSON response into nested,
 * immutable result objects. A caller sets up to three optional variables through Builder, and
 * build() wraps them in Variables. The overridden Operation methods then give the client the
 * minified document, a variables marshaller and a responseFieldMapper. Parsing runs top-down from
 * Data.Mapper: each Mapper reads its own RESPONSE_FIELDS by index and hands each nested object or
 * list item to a child mapper it holds. The profiles on the friend-id side and on the user-id side
 * use two parallel class trees of identical shape. Result objects are only read, never written
 * back, since Data refuses to marshal.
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
import app.filter.EventFilter;
import app.filter.NotificationFilter;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * After construction the only instance state is variables, fixed in the constructor.
 * OPERATION_DOCUMENT and OPERATION_NAME are blank finals that the static block assigns once at
 * class load, so every instance shares the same document and name object.
 */
public final class FriendsQuery extends ApolloQuery {
    /**
     * The query text declares the variables competitionId, filter and filter1. Those names must
     * match the keys that Variables puts and writes, and the variableName entries in the
     * RESPONSE_FIELDS argument maps; renaming one without the others breaks the link between them.
     */
    public static final String OPERATION_DOCUMENT;

    /**
     * Holds an anonymous OperationName whose name() returns the same word that follows the query
     * keyword in the document text.
     */
    public static final OperationName OPERATION_NAME;

    /**
     * Built once in the constructor and returned unchanged by variables(), so one FriendsQuery
     * always describes the same set of variable values.
     */
    private final Variables variables;

    /**
     * Each argument is passed to Utils.checkNotNull together with its name before Variables is built. The
     * Builder always supplies all three, and any setter left uncalled still holds its Input.absent()
     * value.
     */
    public FriendsQuery(Input competitionId, Input filter, Input filter1) {
        // Only the Input wrapper itself is checked here. A value the caller wants left out must
        // arrive as an absent Input, not as a null reference; Variables then leaves it out of
        // valueMap.
        Utils.checkNotNull(competitionId, "competitionId == null");
        Utils.checkNotNull(filter, "filter == null");
        Utils.checkNotNull(filter1, "filter1 == null");
        // Variables reads each Input's defined flag in its own constructor, so the set of keys to
        // send is settled here and cannot change later.
        this.variables = new Variables(competitionId, filter, filter1);
    }

    public static Builder builder() {
        // The new Builder starts with all three inputs absent. Calling build() with no setters
        // gives an empty valueMap, so the server falls back to the defaults the document declares
        // for each variable, as GraphQL does for omitted variables with default values.
        return new Builder();
    }

    // operation id
    @Override
    public String operationId() {
        // Every instance returns the same constant, whatever its variables.
        return "555c245fcc6764b4cb6b99ff5450b1dd926bfc419bb9ec27e3ddbba94dab2d7b";
    }

    // query document
    @Override
    public String queryDocument() {
        // Returns the shared string assigned in the static block, not a copy per instance.
        return OPERATION_DOCUMENT;
    }

    // untyped entry point for wrapData
    @Override
    public Object wrapData(Operation.Data data) {
        // Casts the argument to Data and delegates to the typed overload below. Passing any other
        // Operation.Data implementation fails with ClassCastException at this cast.
        return wrapData((Data) data);
    }

    public Data wrapData(Data data) {
        // Identity: the parsed Data is handed back unchanged as the result the caller sees.
        return data;
    }

    // operation variables
    @Override
    public Variables variables() {
        // Returns the instance built in the constructor. Its valueMap() gives only a read-only
        // view, so callers cannot change what is sent.
        return this.variables;
    }

    // response mapper
    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Each call creates a new Data.Mapper, and its field initializers build the whole tree of
        // child mappers. None of the mappers has mutable fields, so a fresh tree per call carries
        // nothing over between parses.
        return new Data.Mapper();
    }

    /**
     * Returns the single OperationName object made in the static block, so every call and every
     * instance yields the same reference.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    // request body
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this query and the three flags unchanged to OperationRequestBodyComposer.compose. Nothing in this class
        // depends on the flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    static {
        // The anonymous OperationName returns a fixed literal. It has to stay equal to the
        // operation name written in the query text below if either is renamed.
        OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "Friends";
            }
        };
        // The text is minified once, at class load. It declares a default for each of the three
        // variables; those defaults apply whenever Variables leaves an absent Input out. The two
        // user selections, by friend id and by user id, are written out identically. Each must
        // stay in step with its class tree, whose RESPONSE_FIELDS need one entry per selected
        // field, read by the mapper in the same index order.
        OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query Friends($competitionId: BigInt = \"53\", $filter: AccountsFriendinvitationFilter = {\n      or: [{ userId: { equalTo: \"246401\" } }, { friendId: { equalTo: \"246401\" } }]\n    }, $filter1: ActivitiesGroupinvitationFilter = { groupId: { equalTo: \"60757\" } }) {\n    allAccountsFriendinvitations(filter: $filter) {\n      __typename\n      nodes {\n        __typename\n        id\n        status\n        friendId\n        userId\n        timestamp\n        userId\n        accountsUserByFriendId {\n          __typename\n          firstName\n          lastName\n          dateOfBirth\n          activitiesPhotosByUserId {\n            __typename\n            nodes {\n              __typename\n              image\n            }\n          }\n          accountsChatUsersByUserId {\n            __typename\n            nodes {\n              __typename\n              accountsChatByChatId {\n                __typename\n                timestamp\n                name\n              }\n            }\n          }\n          accountsFriendinvitationsByFriendId(condition: {status: \"2\"}) {\n            __typename\n            totalCount\n          }\n          accountsFriendinvitationsByUserId(condition: {status: \"2\"}) {\n            __typename\n            totalCount\n          }\n          activitiesUserjoinedcompetitionsByUserId(condition: {competitionId: $competitionId}) {\n            __typename\n            totalCount\n          }\n          activitiesGroupinvitationsByUserId(filter: $filter1) {\n            __typename\n            totalCount\n          }\n        }\n        accountsUserByUserId {\n          __typename\n          firstName\n          lastName\n          dateOfBirth\n          activitiesPhotosByUserId {\n            __typename\n            nodes {\n              __typename\n              image\n            }\n          }\n          accountsChatUsersByUserId {\n            __typename\n            nodes {\n              __typename\n              accountsChatByChatId {\n                __typename\n                timestamp\n                name\n              }\n            }\n          }\n          accountsFriendinvitationsByFriendId(condition: {status: \"2\"}) {\n            __typename\n            totalCount\n          }\n          accountsFriendinvitationsByUserId(condition: {status: \"2\"}) {\n            __typename\n            totalCount\n          }\n          activitiesUserjoinedcompetitionsByUserId(condition: {competitionId: $competitionId}) {\n            __typename\n            totalCount\n          }\n          activitiesGroupinvitationsByUserId(filter: $filter1) {\n            __typename\n            totalCount\n          }\n        }\n      }\n    }\n  }");
    }

    /**
     * Keeps the three Inputs plus a precomputed map of only the defined ones. valueMap() answers
     * from the map while marshaller() reads the Input fields, so both views come from the same
     * constructor arguments.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and holding only defined inputs. It is transient, so Java
         * serialization skips it, while the three Input fields below are not transient.
         */
        private final transient Map<String, Object> valueMap;

        private final Input competitionId;

        private final Input filter;

        private final Input filter1;

        /**
         * Package-private and reached through the FriendsQuery constructor, which has already
         * checked each wrapper. The .defined reads below rely on that check having run first.
         */
        Variables(Input competitionId, Input filter, Input filter1) {
            // LinkedHashMap keeps the put order used below, so iteration always yields
            // competitionId, then filter, then filter1, skipping any absent one. For example,
            // setting only filter1 gives a one-entry map whose single key is filter1.
            this.valueMap = new LinkedHashMap<>();
            this.competitionId = competitionId;
            this.filter = filter;
            this.filter1 = filter1;
            // An absent Input adds no key. A defined Input that holds null still adds its key,
            // with a null value, so the two cases look different to valueMap callers.
            if (competitionId.defined) {
                this.valueMap.put("competitionId", competitionId.value);
            }
            if (filter.defined) {
                this.valueMap.put("filter", filter.value);
            }
            if (filter1.defined) {
                this.valueMap.put("filter1", filter1.value);
            }
        }

        // variable values
        @Override
        public Map<String, Object> valueMap() {
            // Each call wraps the live map in a new unmodifiable view. Reads go through to the
            // map, and any attempt to put or remove throws UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        // writes the defined variables
        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads the enclosing Variables' Input fields
            // when it runs. Its output covers the same keys, in the same order, as valueMap, and
            // absent inputs are skipped in both.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A defined competitionId is written as a custom scalar tagged
                    // ScalarType.BIGINT. Conversion to the wire form is left to the writer and the
                    // scalar type it is given; this code does not check the value's Java type.
                    if (Variables.this.competitionId.defined) {
                        Object object;
                        ScalarType scalarType = ScalarType.BIGINT;
                        // Both branches assign the Input's own value, so object equals
                        // competitionId.value in every case, and a defined null reaches
                        // writeCustom as null rather than being skipped.
                        if (Variables.this.competitionId.value != null) {
                            object = Variables.this.competitionId.value;
                        } else {
                            object = null;
                        }
                        writer.writeCustom("competitionId", scalarType, object);
                    }

                    // The cast below requires the value to be a NotificationFilter. Builder.filter
                    // accepts only that type, but the public FriendsQuery constructor takes a raw
                    // Input, so a value of another type there fails with ClassCastException only
                    // when marshalling runs.
                    if (Variables.this.filter.defined) {
                        InputFieldMarshaller object;
                        if (Variables.this.filter.value != null) {
                            // The filter supplies its own InputFieldMarshaller, which is written
                            // as a nested input object under the key filter.
                            object = ((NotificationFilter) Variables.this.filter.value).marshaller();
                        } else {
                            object = null;
                        }
                        // object is null only when the defined Input holds null, and writeObject
                        // then receives that null under the key filter.
                        writer.writeObject("filter", object);
                    }

                    // Same pattern as filter, but the value must be an EventFilter. This is the
                    // variable that the group-invitation count fields reference by the name
                    // filter1 in their argument maps.
                    if (Variables.this.filter1.defined) {
                        InputFieldMarshaller object;
                        if (Variables.this.filter1.value != null) {
                            object = ((EventFilter) Variables.this.filter1.value).marshaller();
                        } else {
                            object = null;
                        }
                        // Written last, matching the order of the puts in the constructor, so the
                        // marshalled order and the valueMap order agree.
                        writer.writeObject("filter1", object);
                    }
                }
            };
        }
    }

    /**
     * Mutable and unsynchronized. Each setter replaces one Input and returns this for chaining,
     * and build() passes the current three Inputs to a new query. One Builder can therefore
     * produce several queries, each fixed at the moment it was built.
     */
    public static final class Builder {
        /**
         * Starts absent, so an unset variable is left out of the request and the document's
         * default for it applies. Each of the three fields below follows the same rule.
         */
        private Input competitionId = Input.absent();

        private Input filter = Input.absent();

        private Input filter1 = Input.absent();

        /**
         * Package-private: obtain a Builder through FriendsQuery.builder().
         */
        Builder() {
        }

        /**
         * Takes any Object because competitionId is a custom scalar. Nothing here checks its type;
         * the value is only handed to writeCustom with ScalarType.BIGINT when the marshaller runs.
         */
        public Builder competitionId(Object competitionId) {
            // Replaces the absent default with a new Input; a second call overwrites the first.
            this.competitionId = Input.fromNullable(competitionId);
            return this;
        }

        /**
         * The typed parameter is what makes the marshaller's later cast to NotificationFilter hold
         * for queries built through the Builder.
         */
        public Builder filter(NotificationFilter filter) {
            this.filter = Input.fromNullable(filter);
            return this;
        }

        /**
         * The typed parameter matches the EventFilter cast the marshaller applies to filter1.
         */
        public Builder filter1(EventFilter filter1) {
            this.filter1 = Input.fromNullable(filter1);
            return this;
        }

        public FriendsQuery build() {
            // Hands the current Inputs to the public constructor, which checks each wrapper. Later
            // setter calls assign new Input objects to the Builder's fields, so they leave an
            // already built query's Variables unchanged.
            return new FriendsQuery(this.competitionId, this.filter, this.filter1);
        }
    }

    /**
     * Root of the parsed response, holding one field that may be null. equals, hashCode and
     * toString all consider only that field.
     */
    public static class Data implements Operation.Data {
        /**
         * Its one entry is flagged nullable (true). Its argument map marks filter as a variable
         * reference rather than a literal value, so the field is resolved with whatever filter the
         * request carried, or with the document default when filter was absent.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("allAccountsFriendinvitations", "allAccountsFriendinvitations", new UnmodifiableMapBuilder(1).put("filter", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "filter").build()).build(), true, Collections.emptyList())};

        /**
         * May be null, matching the nullable flag in RESPONSE_FIELDS. Unlike the nested types,
         * Data's constructor does not check it.
         */
        final InvitationList allAccountsFriendinvitations;

        /**
         * toString builds this text once and caches it. Every field is final, so the cached text
         * never goes out of date.
         */
        private transient volatile String $toString;

        /**
         * Valid only once $hashCodeMemoized is true. hashCode() writes this value before setting
         * the flag, and both are volatile, so a thread that sees the flag set also sees the
         * finished value.
         */
        private transient volatile int $hashCode;

        /**
         * Set last in hashCode(); until it is true, the stored $hashCode is ignored and the hash
         * is recomputed.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(InvitationList allAccountsFriendinvitations) {
            // Stored without a check; null stands for a null list field in the response.
            this.allAccountsFriendinvitations = allAccountsFriendinvitations;
        }

        public InvitationList getAllAccountsFriendinvitations() {
            return this.allAccountsFriendinvitations;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            // Only another Data instance can match. Data is not final, so a subclass instance also
            // passes this instanceof test.
            if (o instanceof Data) {
                Data that = (Data)o;
                InvitationList invitationList1 = this.allAccountsFriendinvitations, invitationList2 = that.allAccountsFriendinvitations;
                // Null-safe comparison: two Data whose lists are both null are equal, while a null
                // on only one side falls through to return false.
                if (invitationList1 == null) {
                    if (invitationList2 == null) {
                        return true;
                    }
                } else {
                    // With a non-null list on this side, the result is InvitationList.equals,
                    // which compares typename and the nodes list.
                    return invitationList1.equals(invitationList2);
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            // Computed on the first call and then cached. With a null list the result is 1 *
            // 1000003 ^ 0 = 1000003; otherwise it is 1000003 XOR the list's hash. Two threads may
            // both compute it at first, but they get the same number, because the field it reads
            // is final.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((this.allAccountsFriendinvitations == null) ? 0 : this.allAccountsFriendinvitations.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // The cache test is a null check; the built string is never null. Concurrent first
            // calls may each build an equal string, and whichever assignment lands last is the one
            // kept.
            if (this.$toString == null)
                this.$toString = "Data{allAccountsFriendinvitations=" + this.allAccountsFriendinvitations + "}";
            return this.$toString;
        }

        /**
         * Entry point for turning a response into Data. It holds one child mapper, created
         * together with this Mapper and reused on every map call.
         */
        public static final class Mapper implements ResponseFieldMapper {
            final InvitationList.Mapper allAccountsFriendinvitationsMapper = new InvitationList.Mapper();

            @Override
            public FriendsQuery.Data map(ResponseReader reader) {
                // readObject receives the field descriptor and a callback; the callback passes the
                // reader it is given to the InvitationList mapper. The cast assumes the callback's
                // return type, which is InvitationList.
                InvitationList allAccountsFriendinvitations = (InvitationList)reader.readObject(Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.InvitationList read(ResponseReader reader) {
                        return FriendsQuery.Data.Mapper.this.allAccountsFriendinvitationsMapper.map(reader);
                    }
                });
                // Wraps whatever readObject returned, null included, since Data's constructor
                // accepts a null list.
                return new FriendsQuery.Data(allAccountsFriendinvitations);
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Result objects here are never written back. Any caller that asks for a
            // ResponseFieldMarshaller gets UnsupportedOperationException instead of a marshaller.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * Holds the invitation list's __typename and its nodes. The constructor rejects null for both,
     * so equals and hashCode dereference them directly.
     */
    public static class InvitationList {
        /**
         * Two required entries, read in index order: __typename as a string at 0, and at 1 a list
         * whose items the mapper parses into InvitationNode.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Stored as the same reference the mapper got from readList; no copy is made here.
         */
        final List<InvitationNode> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public InvitationList(String typename, List<InvitationNode> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Both arguments go through Utils.checkNotNull with messages naming the response keys.
            // Individual list elements are not checked.
            this.nodes = (List<InvitationNode>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<InvitationNode> getNodes() {
            // Returns the stored list itself, not a copy.
            return this.nodes;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof InvitationList) {
                InvitationList that = (InvitationList)o;
                // List equality compares elements pairwise in order, so the same invitations in a
                // different order compare unequal.
                return (this.typename.equals(that.typename) && this.nodes.equals(that.nodes));
            }
            return false;
        }

        public int hashCode() {
            // Two rounds of multiply-then-XOR: h = ((1000003 ^ T) * 1000003) ^ N, where T is the
            // typename hash and N the list hash. int overflow wraps silently, which is expected
            // here.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.nodes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // The text is labelled AllAccountsFriendinvitations, the response key, not the class
            // name, so search logs for that label.
            if (this.$toString == null)
                this.$toString = "AllAccountsFriendinvitations{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One InvitationNode mapper, created with this Mapper and shared by every item of
             * every list it parses.
             */
            final FriendsQuery.InvitationNode.Mapper nodeMapper = new FriendsQuery.InvitationNode.Mapper();

            @Override
            public FriendsQuery.InvitationList map(ResponseReader reader) {
                // Reads index 0 first and index 1 after it. Each index used here must point at the
                // descriptor of the matching kind in RESPONSE_FIELDS.
                String typename = reader.readString(FriendsQuery.InvitationList.RESPONSE_FIELDS[0]);
                // readList calls the ListReader for each item. Each item is read as an object, and
                // its reader is handed to nodeMapper, giving one InvitationNode per element.
                List<InvitationNode> nodes = reader.readList(FriendsQuery.InvitationList.RESPONSE_FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public FriendsQuery.InvitationNode read(ResponseReader.ListItemReader listItemReader) {
                        return (FriendsQuery.InvitationNode)listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FriendsQuery.InvitationNode read(ResponseReader reader) {
                                return FriendsQuery.InvitationList.Mapper.this.nodeMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor then checks that neither value is null.
                return new FriendsQuery.InvitationList(typename, nodes);
            }
        }
    }

    /**
     * One invitation: six required scalars plus two optional user objects, one for each side of
     * the invitation.
     */
    public static class InvitationNode {
        /**
         * The mapper reads these entries by index, in this order: 0 __typename, 1 id, 2 status, 3
         * friendId, 4 userId, 5 timestamp, 6 accountsUserByFriendId, 7 accountsUserByUserId.
         * Entries built with ResponseField.forCustomType carry a ScalarType, BIGINT for the three ids and DATETIME
         * for timestamp, and the mapper casts exactly those indexes to ResponseField.CustomTypeField. The boolean is
         * true only at 6 and 7, the two fields the constructor accepts as null.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()), ResponseField.forString("status", "status", null, false, Collections.emptyList()), ResponseField.forCustomType("friendId", "friendId", null, false, ScalarType.BIGINT, Collections.emptyList()), ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()), ResponseField.forCustomType("timestamp", "timestamp", null, false, ScalarType.DATETIME, Collections.emptyList()), ResponseField.forObject("accountsUserByFriendId", "accountsUserByFriendId", null, true, Collections.emptyList()), ResponseField.forObject("accountsUserByUserId", "accountsUserByUserId", null, true, Collections.emptyList())};

        final String typename;

        /**
         * Typed Object because the value comes from readCustomType with BIGINT; the same holds for
         * friendId and userId. Compare such values only with equals.
         */
        final Object id;

        final String status;

        final Object friendId;

        final Object userId;

        /**
         * Comes from readCustomType with DATETIME. Its runtime class is decided by the reader, not
         * here, and equals and hashCode rely on that class.
         */
        final Object timestamp;

        /**
         * Null when no user object was read for the friend-id side; this is allowed by the true
         * flag at index 6 and by the unchecked assignment in the constructor.
         */
        final FriendsQuery.UserByFriendId accountsUserByFriendId;

        /**
         * Null when no user object was read for the user-id side, allowed by the true flag at
         * index 7.
         */
        final FriendsQuery.UserByUserId accountsUserByUserId;

        private transient volatile String $toString;

        /**
         * Same memo pair as in Data: the value is written first and the flag after it.
         */
        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The two user objects skip the Utils.checkNotNull calls, matching the true flags at indexes 6 and 7
         * of RESPONSE_FIELDS; every other argument goes through it with its name.
         */
        public InvitationNode(String typename, Object id, String status, Object friendId, Object userId, Object timestamp, FriendsQuery.UserByFriendId accountsUserByFriendId, FriendsQuery.UserByUserId accountsUserByUserId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.status = (String) Utils.checkNotNull(status, "status == null");
            this.friendId = Utils.checkNotNull(friendId, "friendId == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.accountsUserByFriendId = accountsUserByFriendId;
            this.accountsUserByUserId = accountsUserByUserId;
        }

        public FriendsQuery.UserByFriendId getAccountsUserByFriendId() {
            // May return null; check it before reading the profile.
            return this.accountsUserByFriendId;
        }

        public FriendsQuery.UserByUserId getAccountsUserByUserId() {
            // May return null, just like the friend-id side.
            return this.accountsUserByUserId;
        }

        public Object getFriendId() {
            // Returns the raw Object that readCustomType produced for BIGINT; no conversion is
            // done here.
            return this.friendId;
        }

        public Object getId() {
            return this.id;
        }

        public String getStatus() {
            return this.status;
        }

        public Object getUserId() {
            return this.userId;
        }

        /**
         * All eight fields take part. The two user objects are compared null-safely, and the other
         * six directly, since the constructor passed them through Utils.checkNotNull.
         */
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof InvitationNode) {
                InvitationNode that = (InvitationNode)o;
                return (this.typename.equals(that.typename) && this.id
                        .equals(that.id) && this.status
                        .equals(that.status) && this.friendId
                        .equals(that.friendId) && this.userId
                        .equals(that.userId) && this.timestamp
                        .equals(that.timestamp) && ((this.accountsUserByFriendId == null) ? (that.accountsUserByFriendId == null) : this.accountsUserByFriendId
                        .equals(that.accountsUserByFriendId)) && ((this.accountsUserByUserId == null) ? (that.accountsUserByUserId == null) : this.accountsUserByUserId
                        .equals(that.accountsUserByUserId)));
            }
            return false;
        }

        public int hashCode() {
            // Eight multiply-then-XOR rounds in field order. A null user object contributes 0 to
            // its round. Changing the round order changes the result but not the equals contract,
            // since equals ignores order.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.status.hashCode();
                h *= 1000003;
                h ^= this.friendId.hashCode();
                h *= 1000003;
                h ^= this.userId.hashCode();
                h *= 1000003;
                h ^= this.timestamp.hashCode();
                h *= 1000003;
                h ^= ((this.accountsUserByFriendId == null) ? 0 : this.accountsUserByFriendId.hashCode());
                h *= 1000003;
                h ^= ((this.accountsUserByUserId == null) ? 0 : this.accountsUserByUserId.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled Node rather than InvitationNode in the output.
            if (this.$toString == null)
                this.$toString = "Node{__typename=" + this.typename + ", id=" + this.id + ", status=" + this.status + ", friendId=" + this.friendId + ", userId=" + this.userId + ", timestamp=" + this.timestamp + ", accountsUserByFriendId=" + this.accountsUserByFriendId + ", accountsUserByUserId=" + this.accountsUserByUserId + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One child mapper per user side. They are separate classes, even though the two
             * selections match, because each side has its own result types.
             */
            final FriendsQuery.UserByFriendId.Mapper accountsUserByFriendIdMapper = new FriendsQuery.UserByFriendId.Mapper();

            final FriendsQuery.UserByUserId.Mapper accountsUserByUserIdMapper = new FriendsQuery.UserByUserId.Mapper();

            @Override
            public FriendsQuery.InvitationNode map(ResponseReader reader) {
                // Reads the descriptors in the index order listed on RESPONSE_FIELDS, from 0 to 7.
                String typename = reader.readString(FriendsQuery.InvitationNode.RESPONSE_FIELDS[0]);
                // The cast holds only while index 1 is built with ResponseField.forCustomType; the same applies to 3,
                // 4 and 5 below. Rebuilding one of these entries with another factory breaks its
                // cast.
                Object id = reader.readCustomType((ResponseField.CustomTypeField)FriendsQuery.InvitationNode.RESPONSE_FIELDS[1]);
                // status stays a String; it is not parsed or validated here.
                String status = reader.readString(FriendsQuery.InvitationNode.RESPONSE_FIELDS[2]);
                Object friendId = reader.readCustomType((ResponseField.CustomTypeField)FriendsQuery.InvitationNode.RESPONSE_FIELDS[3]);
                Object userId = reader.readCustomType((ResponseField.CustomTypeField)FriendsQuery.InvitationNode.RESPONSE_FIELDS[4]);
                Object timestamp = reader.readCustomType((ResponseField.CustomTypeField)FriendsQuery.InvitationNode.RESPONSE_FIELDS[5]);
                // Whatever readObject returns, null included, reaches the constructor, which
                // leaves both user objects unchecked.
                FriendsQuery.UserByFriendId accountsUserByFriendId = (FriendsQuery.UserByFriendId)reader.readObject(FriendsQuery.InvitationNode.RESPONSE_FIELDS[6], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.UserByFriendId read(ResponseReader reader) {
                        return FriendsQuery.InvitationNode.Mapper.this.accountsUserByFriendIdMapper.map(reader);
                    }
                });
                FriendsQuery.UserByUserId accountsUserByUserId = (FriendsQuery.UserByUserId)reader.readObject(FriendsQuery.InvitationNode.RESPONSE_FIELDS[7], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.UserByUserId read(ResponseReader reader) {
                        return FriendsQuery.InvitationNode.Mapper.this.accountsUserByUserIdMapper.map(reader);
                    }
                });
                // The argument order must match the constructor's parameter order. id, friendId,
                // userId and timestamp are all Object, so swapping two of them would still compile
                // but would store wrong values.
                return new FriendsQuery.InvitationNode(typename, id, status, friendId, userId, timestamp, accountsUserByFriendId, accountsUserByUserId);
            }
        }
    }

    /**
     * Profile of the user on the friend-id side: two names, an optional birth date, a photo list,
     * chat memberships and four counts.
     */
    public static class UserByFriendId {
        /**
         * Ten entries read by index 0 to 9. Indexes 6 and 7 carry a literal condition on status.
         * Index 8 passes the competitionId variable inside a condition object, and index 9 passes
         * the filter1 variable as its filter argument. These maps must match the arguments written
         * in the query text.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()), ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, ScalarType.DATE, Collections.emptyList()), ResponseField.forObject("activitiesPhotosByUserId", "activitiesPhotosByUserId", null, false, Collections.emptyList()), ResponseField.forObject("accountsChatUsersByUserId", "accountsChatUsersByUserId", null, false, Collections.emptyList()), ResponseField.forObject("accountsFriendinvitationsByFriendId", "accountsFriendinvitationsByFriendId", new UnmodifiableMapBuilder(1).put("condition", (new UnmodifiableMapBuilder(1)).put("status", "2").build()).build(), false, Collections.emptyList()), ResponseField.forObject("accountsFriendinvitationsByUserId", "accountsFriendinvitationsByUserId", new UnmodifiableMapBuilder(1).put("condition", (new UnmodifiableMapBuilder(1)).put("status", "2").build()).build(), false, Collections.emptyList()), ResponseField.forObject("activitiesUserjoinedcompetitionsByUserId", "activitiesUserjoinedcompetitionsByUserId", new UnmodifiableMapBuilder(1).put("condition", (new UnmodifiableMapBuilder(1))
                .put("competitionId", (new UnmodifiableMapBuilder(2))
                        .put("kind", "Variable")
                        .put("variableName", "competitionId")
                        .build()).build()).build(), false, Collections.emptyList()), ResponseField.forObject("activitiesGroupinvitationsByUserId", "activitiesGroupinvitationsByUserId", new UnmodifiableMapBuilder(1).put("filter", (new UnmodifiableMapBuilder(2))
                .put("kind", "Variable")
                .put("variableName", "filter1")
                .build()).build(), false, Collections.emptyList())};

        final String typename;

        /**
         * Required by RESPONSE_FIELDS (false) and by the constructor check; the same holds for
         * lastName.
         */
        final String firstName;

        final String lastName;

        /**
         * Nullable: the only field here that the constructor does not pass through Utils.checkNotNull.
         */
        final Object dateOfBirth;

        /**
         * Required. Individual photos are only checked inside PhotosConnection, and there only for
         * __typename.
         */
        final FriendsQuery.PhotosConnection activitiesPhotosByUserId;

        final FriendsQuery.ChatUsersConnection accountsChatUsersByUserId;

        /**
         * This field and the next hold two separate count objects for invitations matched by the
         * status condition, one counted by friend id and one by user id.
         */
        final FriendsQuery.FriendInvitationsByFriendCount accountsFriendinvitationsByFriendId;

        final FriendsQuery.FriendInvitationsByUserCount accountsFriendinvitationsByUserId;

        /**
         * Its count comes from a selection that takes the competitionId variable, so the value
         * changes with the request's variables.
         */
        final FriendsQuery.JoinedCompetitionsCount activitiesUserjoinedcompetitionsByUserId;

        /**
         * Its count comes from a selection that takes filter1 as its filter argument.
         */
        final FriendsQuery.GroupInvitationsCount activitiesGroupinvitationsByUserId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every argument except dateOfBirth goes through Utils.checkNotNull with its name; dateOfBirth is
         * stored as given.
         */
        public UserByFriendId(String typename, String firstName, String lastName, Object dateOfBirth, FriendsQuery.PhotosConnection activitiesPhotosByUserId, FriendsQuery.ChatUsersConnection accountsChatUsersByUserId, FriendsQuery.FriendInvitationsByFriendCount accountsFriendinvitationsByFriendId, FriendsQuery.FriendInvitationsByUserCount accountsFriendinvitationsByUserId, FriendsQuery.JoinedCompetitionsCount activitiesUserjoinedcompetitionsByUserId, FriendsQuery.GroupInvitationsCount activitiesGroupinvitationsByUserId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.firstName = (String) Utils.checkNotNull(firstName, "firstName == null");
            this.lastName = (String) Utils.checkNotNull(lastName, "lastName == null");
            this.dateOfBirth = dateOfBirth;
            this.activitiesPhotosByUserId = (FriendsQuery.PhotosConnection)Utils.checkNotNull(activitiesPhotosByUserId, "activitiesPhotosByUserId == null");
            this.accountsChatUsersByUserId = (FriendsQuery.ChatUsersConnection)Utils.checkNotNull(accountsChatUsersByUserId, "accountsChatUsersByUserId == null");
            this.accountsFriendinvitationsByFriendId = (FriendsQuery.FriendInvitationsByFriendCount)Utils.checkNotNull(accountsFriendinvitationsByFriendId, "accountsFriendinvitationsByFriendId == null");
            this.accountsFriendinvitationsByUserId = (FriendsQuery.FriendInvitationsByUserCount)Utils.checkNotNull(accountsFriendinvitationsByUserId, "accountsFriendinvitationsByUserId == null");
            this.activitiesUserjoinedcompetitionsByUserId = (FriendsQuery.JoinedCompetitionsCount)Utils.checkNotNull(activitiesUserjoinedcompetitionsByUserId, "activitiesUserjoinedcompetitionsByUserId == null");
            this.activitiesGroupinvitationsByUserId = (FriendsQuery.GroupInvitationsCount)Utils.checkNotNull(activitiesGroupinvitationsByUserId, "activitiesGroupinvitationsByUserId == null");
        }

        public FriendsQuery.FriendInvitationsByFriendCount getAccountsFriendinvitationsByFriendId() {
            return this.accountsFriendinvitationsByFriendId;
        }

        public FriendsQuery.FriendInvitationsByUserCount getAccountsFriendinvitationsByUserId() {
            return this.accountsFriendinvitationsByUserId;
        }

        public FriendsQuery.GroupInvitationsCount getActivitiesGroupinvitationsByUserId() {
            return this.activitiesGroupinvitationsByUserId;
        }

        public FriendsQuery.PhotosConnection getActivitiesPhotosByUserId() {
            return this.activitiesPhotosByUserId;
        }

        public FriendsQuery.JoinedCompetitionsCount getActivitiesUserjoinedcompetitionsByUserId() {
            return this.activitiesUserjoinedcompetitionsByUserId;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof UserByFriendId) {
                UserByFriendId that = (UserByFriendId)o;
                // dateOfBirth is the only field compared null-safely; every other field was
                // checked for null in the constructor and is dereferenced directly.
                return (this.typename.equals(that.typename) &&
                        this.firstName.equals(that.firstName) &&
                        this.lastName.equals(that.lastName) && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth
                        .equals(that.dateOfBirth)) && this.activitiesPhotosByUserId
                        .equals(that.activitiesPhotosByUserId) && this.accountsChatUsersByUserId
                        .equals(that.accountsChatUsersByUserId) && this.accountsFriendinvitationsByFriendId
                        .equals(that.accountsFriendinvitationsByFriendId) && this.accountsFriendinvitationsByUserId
                        .equals(that.accountsFriendinvitationsByUserId) && this.activitiesUserjoinedcompetitionsByUserId
                        .equals(that.activitiesUserjoinedcompetitionsByUserId) && this.activitiesGroupinvitationsByUserId
                        .equals(that.activitiesGroupinvitationsByUserId));
            }
            return false;
        }

        public Object getDateOfBirth() {
            return this.dateOfBirth;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public int hashCode() {
            // Ten multiply-then-XOR rounds, one per field in declaration order. A null dateOfBirth
            // contributes 0, so it hashes the same as a date whose hash is 0; that is allowed
            // because equals still tells them apart.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.firstName.hashCode();
                h *= 1000003;
                h ^= this.lastName.hashCode();
                h *= 1000003;
                h ^= ((this.dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode());
                h *= 1000003;
                h ^= this.activitiesPhotosByUserId.hashCode();
                h *= 1000003;
                h ^= this.accountsChatUsersByUserId.hashCode();
                h *= 1000003;
                h ^= this.accountsFriendinvitationsByFriendId.hashCode();
                h *= 1000003;
                h ^= this.accountsFriendinvitationsByUserId.hashCode();
                h *= 1000003;
                h ^= this.activitiesUserjoinedcompetitionsByUserId.hashCode();
                h *= 1000003;
                h ^= this.activitiesGroupinvitationsByUserId.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled AccountsUserByFriendId, the response key, rather than the class name.
            if (this.$toString == null)
                this.$toString = "AccountsUserByFriendId{__typename=" + this.typename + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", activitiesPhotosByUserId=" + this.activitiesPhotosByUserId + ", accountsChatUsersByUserId=" + this.accountsChatUsersByUserId + ", accountsFriendinvitationsByFriendId=" + this.accountsFriendinvitationsByFriendId + ", accountsFriendinvitationsByUserId=" + this.accountsFriendinvitationsByUserId + ", activitiesUserjoinedcompetitionsByUserId=" + this.activitiesUserjoinedcompetitionsByUserId + ", activitiesGroupinvitationsByUserId=" + this.activitiesGroupinvitationsByUserId + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One child mapper per nested object field, six in all; the scalar fields are read
             * directly without a mapper.
             */
            final FriendsQuery.PhotosConnection.Mapper activitiesPhotosByUserIdMapper = new FriendsQuery.PhotosConnection.Mapper();

            final FriendsQuery.ChatUsersConnection.Mapper accountsChatUsersByUserIdMapper = new FriendsQuery.ChatUsersConnection.Mapper();

            final FriendsQuery.FriendInvitationsByFriendCount.Mapper accountsFriendinvitationsByFriendIdMapper = new FriendsQuery.FriendInvitationsByFriendCount.Mapper();

            final FriendsQuery.FriendInvitationsByUserCount.Mapper accountsFriendinvitationsByUserIdMapper = new FriendsQuery.FriendInvitationsByUserCount.Mapper();

            final FriendsQuery.JoinedCompetitionsCount.Mapper activitiesUserjoinedcompetitionsByUserIdMapper = new FriendsQuery.JoinedCompetitionsCount.Mapper();

            final FriendsQuery.GroupInvitationsCount.Mapper activitiesGroupinvitationsByUserIdMapper = new FriendsQuery.GroupInvitationsCount.Mapper();

            @Override
            public FriendsQuery.UserByFriendId map(ResponseReader reader) {
                // Indexes 0 to 2 are read as plain strings. All three are required by
                // RESPONSE_FIELDS and then checked by the constructor.
                String typename = reader.readString(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[0]);
                String firstName = reader.readString(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[1]);
                String lastName = reader.readString(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[2]);
                // The cast holds because index 3 is built with ResponseField.forCustomType and ScalarType.DATE.
                Object dateOfBirth = reader.readCustomType((ResponseField.CustomTypeField)FriendsQuery.UserByFriendId.RESPONSE_FIELDS[3]);
                // Indexes 4 to 9 each go through readObject with a callback that passes the reader
                // it receives to the matching child mapper.
                FriendsQuery.PhotosConnection activitiesPhotosByUserId = (FriendsQuery.PhotosConnection)reader.readObject(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[4], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.PhotosConnection read(ResponseReader reader) {
                        return FriendsQuery.UserByFriendId.Mapper.this.activitiesPhotosByUserIdMapper.map(reader);
                    }
                });
                FriendsQuery.ChatUsersConnection accountsChatUsersByUserId = (FriendsQuery.ChatUsersConnection)reader.readObject(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[5], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.ChatUsersConnection read(ResponseReader reader) {
                        return FriendsQuery.UserByFriendId.Mapper.this.accountsChatUsersByUserIdMapper.map(reader);
                    }
                });
                FriendsQuery.FriendInvitationsByFriendCount accountsFriendinvitationsByFriendId = (FriendsQuery.FriendInvitationsByFriendCount)reader.readObject(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[6], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.FriendInvitationsByFriendCount read(ResponseReader reader) {
                        return FriendsQuery.UserByFriendId.Mapper.this.accountsFriendinvitationsByFriendIdMapper.map(reader);
                    }
                });
                FriendsQuery.FriendInvitationsByUserCount accountsFriendinvitationsByUserId = (FriendsQuery.FriendInvitationsByUserCount)reader.readObject(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[7], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.FriendInvitationsByUserCount read(ResponseReader reader) {
                        return FriendsQuery.UserByFriendId.Mapper.this.accountsFriendinvitationsByUserIdMapper.map(reader);
                    }
                });
                // The descriptor at index 8 references competitionId, so this count depends on the
                // request's variables. The mapper itself never sees variable values.
                FriendsQuery.JoinedCompetitionsCount activitiesUserjoinedcompetitionsByUserId = (FriendsQuery.JoinedCompetitionsCount)reader.readObject(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[8], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.JoinedCompetitionsCount read(ResponseReader reader) {
                        return FriendsQuery.UserByFriendId.Mapper.this.activitiesUserjoinedcompetitionsByUserIdMapper.map(reader);
                    }
                });
                // Index 9 references filter1 in the same way.
                FriendsQuery.GroupInvitationsCount activitiesGroupinvitationsByUserId = (FriendsQuery.GroupInvitationsCount)reader.readObject(FriendsQuery.UserByFriendId.RESPONSE_FIELDS[9], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.GroupInvitationsCount read(ResponseReader reader) {
                        return FriendsQuery.UserByFriendId.Mapper.this.activitiesGroupinvitationsByUserIdMapper.map(reader);
                    }
                });
                // All ten values go to the constructor, which rejects null for each of them except
                // dateOfBirth.
                return new FriendsQuery.UserByFriendId(typename, firstName, lastName, dateOfBirth, activitiesPhotosByUserId, accountsChatUsersByUserId, accountsFriendinvitationsByFriendId, accountsFriendinvitationsByUserId, activitiesUserjoinedcompetitionsByUserId, activitiesGroupinvitationsByUserId);
            }
        }
    }

    /**
     * Photo list of the friend-side profile: a __typename plus a required list of PhotoNode.
     */
    public static class PhotosConnection {
        /**
         * Same descriptor shape as InvitationList, but the list items here are photos.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};

        final String typename;

        final List<PhotoNode> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PhotosConnection(String typename, List<PhotoNode> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Neither value may be null. List elements are not checked here; PhotoNode checks only
            // its own __typename.
            this.nodes = (List<PhotoNode>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<PhotoNode> getNodes() {
            return this.nodes;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PhotosConnection) {
                PhotosConnection that = (PhotosConnection)o;
                // Order-sensitive comparison, element by element.
                return (this.typename.equals(that.typename) && this.nodes.equals(that.nodes));
            }
            return false;
        }

        public int hashCode() {
            // Two rounds: h = ((1000003 ^ T) * 1000003) ^ N, where T is the typename hash and N
            // the list hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.nodes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled ActivitiesPhotosByUserId in the output.
            if (this.$toString == null)
                this.$toString = "ActivitiesPhotosByUserId{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One PhotoNode mapper, reused for every photo in every list this Mapper parses.
             */
            final FriendsQuery.PhotoNode.Mapper photoNodeMapper = new FriendsQuery.PhotoNode.Mapper();

            @Override
            public FriendsQuery.PhotosConnection map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.PhotosConnection.RESPONSE_FIELDS[0]);
                // Each list item is read as an object and handed to photoNodeMapper.
                List<PhotoNode> nodes = reader.readList(FriendsQuery.PhotosConnection.RESPONSE_FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public FriendsQuery.PhotoNode read(ResponseReader.ListItemReader listItemReader) {
                        return (FriendsQuery.PhotoNode)listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FriendsQuery.PhotoNode read(ResponseReader reader) {
                                return FriendsQuery.PhotosConnection.Mapper.this.photoNodeMapper.map(reader);
                            }
                        });
                    }
                });
                return new FriendsQuery.PhotosConnection(typename, nodes);
            }
        }
    }

    /**
     * One photo. image may be null; __typename goes through Utils.checkNotNull.
     */
    public static class PhotoNode {
        /**
         * image is flagged nullable (true), which matches the constructor storing it without a
         * check.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("image", "image", null, true, Collections.emptyList())};

        final String typename;

        final String image;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PhotoNode(String typename, String image) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored as given; null means the response had no image value.
            this.image = image;
        }

        public String getImage() {
            return this.image;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PhotoNode) {
                PhotoNode that = (PhotoNode)o;
                // typename is compared directly and image null-safely, since only image may be
                // null.
                return (this.typename.equals(that.typename) && ((this.image == null) ? (that.image == null) : this.image
                        .equals(that.image)));
            }
            return false;
        }

        public int hashCode() {
            // With a null image the result is (1000003 ^ T) * 1000003, for a typename hash T,
            // because the final XOR adds 0.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.image == null) ? 0 : this.image.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled Node1 rather than PhotoNode in the output.
            if (this.$toString == null)
                this.$toString = "Node1{__typename=" + this.typename + ", image=" + this.image + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.PhotoNode map(ResponseReader reader) {
                // Both fields are strings, so this mapper needs no child mappers; it reads index 0
                // then index 1.
                String typename = reader.readString(FriendsQuery.PhotoNode.RESPONSE_FIELDS[0]);
                String image = reader.readString(FriendsQuery.PhotoNode.RESPONSE_FIELDS[1]);
                return new FriendsQuery.PhotoNode(typename, image);
            }
        }
    }

    /**
     * Chat memberships of the friend-side profile: a __typename and a required list of
     * ChatUserNode.
     */
    public static class ChatUsersConnection {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};

        final String typename;

        final List<ChatUserNode> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ChatUsersConnection(String typename, List<ChatUserNode> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Neither value may be null; list elements are not checked here.
            this.nodes = (List<ChatUserNode>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ChatUsersConnection) {
                ChatUsersConnection that = (ChatUsersConnection)o;
                // Order-sensitive list comparison.
                return (this.typename.equals(that.typename) && this.nodes.equals(that.nodes));
            }
            return false;
        }

        public int hashCode() {
            // Two rounds over the typename hash and the list hash, as in PhotosConnection.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.nodes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled AccountsChatUsersByUserId in the output.
            if (this.$toString == null)
                this.$toString = "AccountsChatUsersByUserId{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One ChatUserNode mapper, reused for every membership.
             */
            final FriendsQuery.ChatUserNode.Mapper chatUserNodeMapper = new FriendsQuery.ChatUserNode.Mapper();

            @Override
            public FriendsQuery.ChatUsersConnection map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.ChatUsersConnection.RESPONSE_FIELDS[0]);
                // Each membership is read as an object by chatUserNodeMapper, which in turn parses
                // its optional chat.
                List<ChatUserNode> nodes = reader.readList(FriendsQuery.ChatUsersConnection.RESPONSE_FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public FriendsQuery.ChatUserNode read(ResponseReader.ListItemReader listItemReader) {
                        return (FriendsQuery.ChatUserNode)listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FriendsQuery.ChatUserNode read(ResponseReader reader) {
                                return FriendsQuery.ChatUsersConnection.Mapper.this.chatUserNodeMapper.map(reader);
                            }
                        });
                    }
                });
                return new FriendsQuery.ChatUsersConnection(typename, nodes);
            }
        }
    }

    /**
     * One chat membership. Its chat may be null; only __typename goes through Utils.checkNotNull.
     */
    public static class ChatUserNode {
        /**
         * The chat object at index 1 is flagged nullable, which is why the constructor stores it
         * without a check.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("accountsChatByChatId", "accountsChatByChatId", null, true, Collections.emptyList())};

        final String typename;

        final FriendsQuery.ChatByChatId accountsChatByChatId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ChatUserNode(String typename, FriendsQuery.ChatByChatId accountsChatByChatId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Null when no chat object was read for this membership.
            this.accountsChatByChatId = accountsChatByChatId;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ChatUserNode) {
                ChatUserNode that = (ChatUserNode)o;
                // Null-safe on the chat, direct on typename.
                return (this.typename.equals(that.typename) && ((this.accountsChatByChatId == null) ? (that.accountsChatByChatId == null) : this.accountsChatByChatId
                        .equals(that.accountsChatByChatId)));
            }
            return false;
        }

        public int hashCode() {
            // With no chat the result is (1000003 ^ T) * 1000003 for a typename hash T.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.accountsChatByChatId == null) ? 0 : this.accountsChatByChatId.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled Node2 rather than ChatUserNode in the output.
            if (this.$toString == null)
                this.$toString = "Node2{__typename=" + this.typename + ", accountsChatByChatId=" + this.accountsChatByChatId + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One ChatByChatId mapper, reused across memberships.
             */
            final FriendsQuery.ChatByChatId.Mapper chatByChatIdMapper = new FriendsQuery.ChatByChatId.Mapper();

            @Override
            public FriendsQuery.ChatUserNode map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.ChatUserNode.RESPONSE_FIELDS[0]);
                // Whatever readObject returns, null included, is passed straight to the
                // constructor.
                FriendsQuery.ChatByChatId accountsChatByChatId = (FriendsQuery.ChatByChatId)reader.readObject(FriendsQuery.ChatUserNode.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.ChatByChatId read(ResponseReader reader) {
                        return FriendsQuery.ChatUserNode.Mapper.this.chatByChatIdMapper.map(reader);
                    }
                });
                return new FriendsQuery.ChatUserNode(typename, accountsChatByChatId);
            }
        }
    }

    /**
     * A chat. All three fields go through Utils.checkNotNull: __typename, a timestamp read as DATETIME, and
     * name.
     */
    public static class ChatByChatId {
        /**
         * Index 1 is built with ResponseField.forCustomType and ScalarType.DATETIME, which is what allows the cast in
         * the mapper.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("timestamp", "timestamp", null, false, ScalarType.DATETIME, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};

        final String typename;

        /**
         * Read with DATETIME. Its runtime class is chosen by the reader, and equals and hashCode
         * rely on that class's own methods.
         */
        final Object timestamp;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ChatByChatId(String typename, Object timestamp, String name) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.name = (String) Utils.checkNotNull(name, "name == null");
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ChatByChatId) {
                ChatByChatId that = (ChatByChatId)o;
                // All three fields are compared directly, since none can be null after
                // construction.
                return (this.typename.equals(that.typename) && this.timestamp
                        .equals(that.timestamp) && this.name
                        .equals(that.name));
            }
            return false;
        }

        public int hashCode() {
            // Three rounds: h = ((((1000003 ^ T) * 1000003) ^ S) * 1000003) ^ N, using the
            // typename, timestamp and name hashes in that order.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.timestamp.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled AccountsChatByChatId in the output.
            if (this.$toString == null)
                this.$toString = "AccountsChatByChatId{__typename=" + this.typename + ", timestamp=" + this.timestamp + ", name=" + this.name + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.ChatByChatId map(ResponseReader reader) {
                // Reads indexes 0, 1 and 2 in RESPONSE_FIELDS order.
                String typename = reader.readString(FriendsQuery.ChatByChatId.RESPONSE_FIELDS[0]);
                // Valid only while index 1 stays a ResponseField.forCustomType entry.
                Object timestamp = reader.readCustomType((ResponseField.CustomTypeField)FriendsQuery.ChatByChatId.RESPONSE_FIELDS[1]);
                // name is required by its descriptor (false) and by the constructor check that
                // follows.
                String name = reader.readString(FriendsQuery.ChatByChatId.RESPONSE_FIELDS[2]);
                return new FriendsQuery.ChatByChatId(typename, timestamp, name);
            }
        }
    }

    /**
     * Count of friend-id-side invitations matching the literal status condition at UserByFriendId
     * index 6: a __typename and an int totalCount.
     */
    public static class FriendInvitationsByFriendCount {
        /**
         * Index 1 is built with ResponseField.forInt and read with reader.b as an int.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};

        final String typename;

        /**
         * A primitive int, so it has no null state and is compared with ==.
         */
        final int totalCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public FriendInvitationsByFriendCount(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored without a check, since a primitive has no null.
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof FriendInvitationsByFriendCount) {
                FriendInvitationsByFriendCount that = (FriendInvitationsByFriendCount)o;
                // typename is compared with equals and the count with ==.
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount);
            }
            return false;
        }

        public int hashCode() {
            // The count is XORed in as its own int value. For example, with typename hash T and
            // totalCount 3, h = ((1000003 ^ T) * 1000003) ^ 3.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled AccountsFriendinvitationsByFriendId in the output.
            if (this.$toString == null)
                this.$toString = "AccountsFriendinvitationsByFriendId{__typename=" + this.typename + ", totalCount=" + this.totalCount + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.FriendInvitationsByFriendCount map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.FriendInvitationsByFriendCount.RESPONSE_FIELDS[0]);
                // Assigned to a primitive int. The descriptor at index 1 is declared non-null
                // (false).
                int totalCount = reader.readInt(FriendsQuery.FriendInvitationsByFriendCount.RESPONSE_FIELDS[1]);
                return new FriendsQuery.FriendInvitationsByFriendCount(typename, totalCount);
            }
        }
    }

    /**
     * Same structure as FriendInvitationsByFriendCount, for the user-id count at UserByFriendId
     * index 7. The two are separate classes, so equal counts from the two fields never compare
     * equal to each other.
     */
    public static class FriendInvitationsByUserCount {
        /**
         * Descriptors identical to the friend-id count: __typename, then an int totalCount.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};

        final String typename;

        final int totalCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public FriendInvitationsByUserCount(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored unchecked; a primitive int can't be null.
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof FriendInvitationsByUserCount) {
                FriendInvitationsByUserCount that = (FriendInvitationsByUserCount)o;
                // typename by equals and the count by ==.
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount);
            }
            return false;
        }

        public int hashCode() {
            // Same two-round scheme: h = ((1000003 ^ T) * 1000003) ^ totalCount.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Labelled AccountsFriendinvitationsByUserId in the output.
            if (this.$toString == null)
                this.$toString = "AccountsFriendinvitationsByUserId{__typename=" + this.typename + ", totalCount=" + this.totalCount + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.FriendInvitationsByUserCount map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.FriendInvitationsByUserCount.RESPONSE_FIELDS[0]);
                // Reads index 1 as an int, matching the forInt descriptor.
                int totalCount = reader.readInt(FriendsQuery.FriendInvitationsByUserCount.RESPONSE_FIELDS[1]);
                return new FriendsQuery.FriendInvitationsByUserCount(typename, totalCount);
            }
        }
    }

    /**
     * Count whose selection takes the competitionId variable through a condition, so its value
     * follows the request's competitionId, or the document default when that is absent.
     */
    public static class JoinedCompetitionsCount {
        /**
         * Two entries, __typename and an int totalCount, read in index order.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};

        final String typename;

        final int totalCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public JoinedCompetitionsCount(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored unchecked, as a primitive.
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof JoinedCompetitionsCount) {
                JoinedCompetitionsCount that = (JoinedCompetitionsCount)o;
                // typename by equals and the count by ==.
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount);
            }
            return false;
        }

        public int hashCode() {
            // h = ((1000003 ^ T) * 1000003) ^ totalCount, cached after the first call.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "ActivitiesUserjoinedcompetitionsByUserId{__typename=" + this.typename + ", totalCount=" + this.totalCount + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.JoinedCompetitionsCount map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.JoinedCompetitionsCount.RESPONSE_FIELDS[0]);
                // Reads the forInt entry at index 1.
                int totalCount = reader.readInt(FriendsQuery.JoinedCompetitionsCount.RESPONSE_FIELDS[1]);
                return new FriendsQuery.JoinedCompetitionsCount(typename, totalCount);
            }
        }
    }

    /**
     * Count whose selection passes filter1, the EventFilter variable, as its filter argument.
     */
    public static class GroupInvitationsCount {
        /**
         * Two entries, __typename and an int totalCount.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};

        final String typename;

        final int totalCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public GroupInvitationsCount(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored unchecked, as a primitive.
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GroupInvitationsCount) {
                GroupInvitationsCount that = (GroupInvitationsCount)o;
                // typename by equals and the count by ==.
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount);
            }
            return false;
        }

        public int hashCode() {
            // Same two-round hash over typename and totalCount.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "ActivitiesGroupinvitationsByUserId{__typename=" + this.typename + ", totalCount=" + this.totalCount + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.GroupInvitationsCount map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.GroupInvitationsCount.RESPONSE_FIELDS[0]);
                // Reads the forInt entry at index 1.
                int totalCount = reader.readInt(FriendsQuery.GroupInvitationsCount.RESPONSE_FIELDS[1]);
                return new FriendsQuery.GroupInvitationsCount(typename, totalCount);
            }
        }
    }

    /**
     * Profile of the user on the user-id side, with the same fields and null checks as
     * UserByFriendId but typed with the numbered nested classes. An instance never equals a
     * UserByFriendId, because equals tests instanceof UserByUserId.
     */
    public static class UserByUserId {
        /**
         * Matches UserByFriendId.RESPONSE_FIELDS entry for entry, including the argument maps at 6
         * to 9. Editing one without the other makes the two sides read differently.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()), ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, ScalarType.DATE, Collections.emptyList()), ResponseField.forObject("activitiesPhotosByUserId", "activitiesPhotosByUserId", null, false, Collections.emptyList()), ResponseField.forObject("accountsChatUsersByUserId", "accountsChatUsersByUserId", null, false, Collections.emptyList()), ResponseField.forObject("accountsFriendinvitationsByFriendId", "accountsFriendinvitationsByFriendId", new UnmodifiableMapBuilder(1).put("condition", (new UnmodifiableMapBuilder(1)).put("status", "2").build()).build(), false, Collections.emptyList()), ResponseField.forObject("accountsFriendinvitationsByUserId", "accountsFriendinvitationsByUserId", new UnmodifiableMapBuilder(1).put("condition", (new UnmodifiableMapBuilder(1)).put("status", "2").build()).build(), false, Collections.emptyList()), ResponseField.forObject("activitiesUserjoinedcompetitionsByUserId", "activitiesUserjoinedcompetitionsByUserId", new UnmodifiableMapBuilder(1).put("condition", (new UnmodifiableMapBuilder(1))
                .put("competitionId", (new UnmodifiableMapBuilder(2))
                        .put("kind", "Variable")
                        .put("variableName", "competitionId")
                        .build()).build()).build(), false, Collections.emptyList()), ResponseField.forObject("activitiesGroupinvitationsByUserId", "activitiesGroupinvitationsByUserId", new UnmodifiableMapBuilder(1).put("filter", (new UnmodifiableMapBuilder(2))
                .put("kind", "Variable")
                .put("variableName", "filter1")
                .build()).build(), false, Collections.emptyList())};

        final String typename;

        final String firstName;

        final String lastName;

        /**
         * The only field here that the constructor stores without a null check.
         */
        final Object dateOfBirth;

        /**
         * Types ending in 1 are the user-id counterparts of the friend-side nested classes; each
         * pair has identical fields but distinct identity for equals.
         */
        final PhotosConnection1 activitiesPhotosByUserId;

        final ChatUsersConnection1 accountsChatUsersByUserId;

        final FriendInvitationsByFriendCount1 accountsFriendinvitationsByFriendId;

        final FriendInvitationsByUserCount1 accountsFriendinvitationsByUserId;

        /**
         * Its count comes from a selection that takes the competitionId variable.
         */
        final JoinedCompetitionsCount1 activitiesUserjoinedcompetitionsByUserId;

        /**
         * Its count comes from a selection that takes filter1.
         */
        final GroupInvitationsCount1 activitiesGroupinvitationsByUserId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every argument except dateOfBirth goes through Utils.checkNotNull with its name, as in
         * UserByFriendId.
         */
        public UserByUserId(String typename, String firstName, String lastName, Object dateOfBirth, PhotosConnection1 activitiesPhotosByUserId, ChatUsersConnection1 accountsChatUsersByUserId, FriendInvitationsByFriendCount1 accountsFriendinvitationsByFriendId, FriendInvitationsByUserCount1 accountsFriendinvitationsByUserId, JoinedCompetitionsCount1 activitiesUserjoinedcompetitionsByUserId, GroupInvitationsCount1 activitiesGroupinvitationsByUserId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.firstName = (String) Utils.checkNotNull(firstName, "firstName == null");
            this.lastName = (String) Utils.checkNotNull(lastName, "lastName == null");
            this.dateOfBirth = dateOfBirth;
            this.activitiesPhotosByUserId = (PhotosConnection1)Utils.checkNotNull(activitiesPhotosByUserId, "activitiesPhotosByUserId == null");
            this.accountsChatUsersByUserId = (ChatUsersConnection1)Utils.checkNotNull(accountsChatUsersByUserId, "accountsChatUsersByUserId == null");
            this.accountsFriendinvitationsByFriendId = (FriendInvitationsByFriendCount1)Utils.checkNotNull(accountsFriendinvitationsByFriendId, "accountsFriendinvitationsByFriendId == null");
            this.accountsFriendinvitationsByUserId = (FriendInvitationsByUserCount1)Utils.checkNotNull(accountsFriendinvitationsByUserId, "accountsFriendinvitationsByUserId == null");
            this.activitiesUserjoinedcompetitionsByUserId = (JoinedCompetitionsCount1)Utils.checkNotNull(activitiesUserjoinedcompetitionsByUserId, "activitiesUserjoinedcompetitionsByUserId == null");
            this.activitiesGroupinvitationsByUserId = (GroupInvitationsCount1)Utils.checkNotNull(activitiesGroupinvitationsByUserId, "activitiesGroupinvitationsByUserId == null");
        }

        public FriendInvitationsByFriendCount1 getAccountsFriendinvitationsByFriendId() {
            return this.accountsFriendinvitationsByFriendId;
        }

        public FriendInvitationsByUserCount1 getAccountsFriendinvitationsByUserId() {
            return this.accountsFriendinvitationsByUserId;
        }

        public GroupInvitationsCount1 getActivitiesGroupinvitationsByUserId() {
            return this.activitiesGroupinvitationsByUserId;
        }

        public PhotosConnection1 getActivitiesPhotosByUserId() {
            return this.activitiesPhotosByUserId;
        }

        public JoinedCompetitionsCount1 getActivitiesUserjoinedcompetitionsByUserId() {
            return this.activitiesUserjoinedcompetitionsByUserId;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof UserByUserId) {
                UserByUserId that = (UserByUserId)o;
                // dateOfBirth is compared null-safely and every other field directly, mirroring
                // the constructor's checks.
                return (this.typename.equals(that.typename) &&
                        this.firstName.equals(that.firstName) &&
                        this.lastName.equals(that.lastName) && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth
                        .equals(that.dateOfBirth)) && this.activitiesPhotosByUserId
                        .equals(that.activitiesPhotosByUserId) && this.accountsChatUsersByUserId
                        .equals(that.accountsChatUsersByUserId) && this.accountsFriendinvitationsByFriendId
                        .equals(that.accountsFriendinvitationsByFriendId) && this.accountsFriendinvitationsByUserId
                        .equals(that.accountsFriendinvitationsByUserId) && this.activitiesUserjoinedcompetitionsByUserId
                        .equals(that.activitiesUserjoinedcompetitionsByUserId) && this.activitiesGroupinvitationsByUserId
                        .equals(that.activitiesGroupinvitationsByUserId));
            }
            return false;
        }

        public Object getDateOfBirth() {
            return this.dateOfBirth;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public int hashCode() {
            // Ten rounds in declaration order; a null dateOfBirth contributes 0 to its round.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.firstName.hashCode();
                h *= 1000003;
                h ^= this.lastName.hashCode();
                h *= 1000003;
                h ^= ((this.dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode());
                h *= 1000003;
                h ^= this.activitiesPhotosByUserId.hashCode();
                h *= 1000003;
                h ^= this.accountsChatUsersByUserId.hashCode();
                h *= 1000003;
                h ^= this.accountsFriendinvitationsByFriendId.hashCode();
                h *= 1000003;
                h ^= this.accountsFriendinvitationsByUserId.hashCode();
                h *= 1000003;
                h ^= this.activitiesUserjoinedcompetitionsByUserId.hashCode();
                h *= 1000003;
                h ^= this.activitiesGroupinvitationsByUserId.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "AccountsUserByUserId{__typename=" + this.typename + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", activitiesPhotosByUserId=" + this.activitiesPhotosByUserId + ", accountsChatUsersByUserId=" + this.accountsChatUsersByUserId + ", accountsFriendinvitationsByFriendId=" + this.accountsFriendinvitationsByFriendId + ", accountsFriendinvitationsByUserId=" + this.accountsFriendinvitationsByUserId + ", activitiesUserjoinedcompetitionsByUserId=" + this.activitiesUserjoinedcompetitionsByUserId + ", activitiesGroupinvitationsByUserId=" + this.activitiesGroupinvitationsByUserId + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Six child mappers for the user-id side's numbered nested types, created once per
             * Mapper.
             */
            final FriendsQuery.PhotosConnection1.Mapper activitiesPhotosByUserIdMapper = new FriendsQuery.PhotosConnection1.Mapper();

            final FriendsQuery.ChatUsersConnection1.Mapper accountsChatUsersByUserIdMapper = new FriendsQuery.ChatUsersConnection1.Mapper();

            final FriendsQuery.FriendInvitationsByFriendCount1.Mapper accountsFriendinvitationsByFriendIdMapper = new FriendsQuery.FriendInvitationsByFriendCount1.Mapper();

            final FriendsQuery.FriendInvitationsByUserCount1.Mapper accountsFriendinvitationsByUserIdMapper = new FriendsQuery.FriendInvitationsByUserCount1.Mapper();

            final FriendsQuery.JoinedCompetitionsCount1.Mapper activitiesUserjoinedcompetitionsByUserIdMapper = new FriendsQuery.JoinedCompetitionsCount1.Mapper();

            final FriendsQuery.GroupInvitationsCount1.Mapper activitiesGroupinvitationsByUserIdMapper = new FriendsQuery.GroupInvitationsCount1.Mapper();

            /**
             * Same read order as UserByFriendId.Mapper, indexes 0 to 9, with the casts at index 3
             * relying on ResponseField.forCustomType and ScalarType.DATE.
             */
            @Override
            public FriendsQuery.UserByUserId map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.UserByUserId.RESPONSE_FIELDS[0]);
                String firstName = reader.readString(FriendsQuery.UserByUserId.RESPONSE_FIELDS[1]);
                String lastName = reader.readString(FriendsQuery.UserByUserId.RESPONSE_FIELDS[2]);
                Object dateOfBirth = reader.readCustomType((ResponseField.CustomTypeField)FriendsQuery.UserByUserId.RESPONSE_FIELDS[3]);
                // Each nested object at indexes 4 to 9 is delegated to its child mapper through a
                // readObject callback.
                FriendsQuery.PhotosConnection1 activitiesPhotosByUserId = (FriendsQuery.PhotosConnection1)reader.readObject(FriendsQuery.UserByUserId.RESPONSE_FIELDS[4], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.PhotosConnection1 read(ResponseReader reader) {
                        return FriendsQuery.UserByUserId.Mapper.this.activitiesPhotosByUserIdMapper.map(reader);
                    }
                });
                FriendsQuery.ChatUsersConnection1 accountsChatUsersByUserId = (FriendsQuery.ChatUsersConnection1)reader.readObject(FriendsQuery.UserByUserId.RESPONSE_FIELDS[5], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.ChatUsersConnection1 read(ResponseReader reader) {
                        return FriendsQuery.UserByUserId.Mapper.this.accountsChatUsersByUserIdMapper.map(reader);
                    }
                });
                FriendsQuery.FriendInvitationsByFriendCount1 accountsFriendinvitationsByFriendId = (FriendsQuery.FriendInvitationsByFriendCount1)reader.readObject(FriendsQuery.UserByUserId.RESPONSE_FIELDS[6], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.FriendInvitationsByFriendCount1 read(ResponseReader reader) {
                        return FriendsQuery.UserByUserId.Mapper.this.accountsFriendinvitationsByFriendIdMapper.map(reader);
                    }
                });
                FriendsQuery.FriendInvitationsByUserCount1 accountsFriendinvitationsByUserId = (FriendsQuery.FriendInvitationsByUserCount1)reader.readObject(FriendsQuery.UserByUserId.RESPONSE_FIELDS[7], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.FriendInvitationsByUserCount1 read(ResponseReader reader) {
                        return FriendsQuery.UserByUserId.Mapper.this.accountsFriendinvitationsByUserIdMapper.map(reader);
                    }
                });
                // The descriptor at index 8 carries the competitionId variable inside its
                // condition map.
                FriendsQuery.JoinedCompetitionsCount1 activitiesUserjoinedcompetitionsByUserId = (FriendsQuery.JoinedCompetitionsCount1)reader.readObject(FriendsQuery.UserByUserId.RESPONSE_FIELDS[8], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.JoinedCompetitionsCount1 read(ResponseReader reader) {
                        return FriendsQuery.UserByUserId.Mapper.this.activitiesUserjoinedcompetitionsByUserIdMapper.map(reader);
                    }
                });
                // The descriptor at index 9 carries filter1 as its filter argument.
                FriendsQuery.GroupInvitationsCount1 activitiesGroupinvitationsByUserId = (FriendsQuery.GroupInvitationsCount1)reader.readObject(FriendsQuery.UserByUserId.RESPONSE_FIELDS[9], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.GroupInvitationsCount1 read(ResponseReader reader) {
                        return FriendsQuery.UserByUserId.Mapper.this.activitiesGroupinvitationsByUserIdMapper.map(reader);
                    }
                });
                // The constructor then checks every value except dateOfBirth.
                return new FriendsQuery.UserByUserId(typename, firstName, lastName, dateOfBirth, activitiesPhotosByUserId, accountsChatUsersByUserId, accountsFriendinvitationsByFriendId, accountsFriendinvitationsByUserId, activitiesUserjoinedcompetitionsByUserId, activitiesGroupinvitationsByUserId);
            }
        }
    }

    /**
     * Photo list of the user-side profile: a __typename and a required list of PhotoNode1.
     */
    public static class PhotosConnection1 {
        /**
         * Same shape as PhotosConnection's descriptors.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};

        final String typename;

        final List<PhotoNode1> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PhotosConnection1(String typename, List<PhotoNode1> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Neither value may be null; list elements are not checked here.
            this.nodes = (List<PhotoNode1>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<PhotoNode1> getNodes() {
            return this.nodes;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PhotosConnection1) {
                PhotosConnection1 that = (PhotosConnection1)o;
                // Order-sensitive list comparison.
                return (this.typename.equals(that.typename) && this.nodes.equals(that.nodes));
            }
            return false;
        }

        public int hashCode() {
            // h = ((1000003 ^ T) * 1000003) ^ N over the typename and list hashes.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.nodes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "ActivitiesPhotosByUserId1{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One PhotoNode1 mapper, reused for every photo.
             */
            final FriendsQuery.PhotoNode1.Mapper photoNodeMapper = new FriendsQuery.PhotoNode1.Mapper();

            @Override
            public FriendsQuery.PhotosConnection1 map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.PhotosConnection1.RESPONSE_FIELDS[0]);
                // Each list item is read as an object and parsed by photoNodeMapper.
                List<PhotoNode1> nodes = reader.readList(FriendsQuery.PhotosConnection1.RESPONSE_FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public FriendsQuery.PhotoNode1 read(ResponseReader.ListItemReader listItemReader) {
                        return (FriendsQuery.PhotoNode1)listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FriendsQuery.PhotoNode1 read(ResponseReader reader) {
                                return FriendsQuery.PhotosConnection1.Mapper.this.photoNodeMapper.map(reader);
                            }
                        });
                    }
                });
                return new FriendsQuery.PhotosConnection1(typename, nodes);
            }
        }
    }

    /**
     * One photo on the user-id side. image may be null; __typename goes through Utils.checkNotNull.
     */
    public static class PhotoNode1 {
        /**
         * image is flagged nullable (true), matching the unchecked assignment in the constructor.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("image", "image", null, true, Collections.emptyList())};

        final String typename;

        final String image;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PhotoNode1(String typename, String image) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored as given; null means no image value was read.
            this.image = image;
        }

        public String getImage() {
            return this.image;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof PhotoNode1) {
                PhotoNode1 that = (PhotoNode1)o;
                // image is compared null-safely and typename directly.
                return (this.typename.equals(that.typename) && ((this.image == null) ? (that.image == null) : this.image
                        .equals(that.image)));
            }
            return false;
        }

        public int hashCode() {
            // With a null image the result is (1000003 ^ T) * 1000003.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.image == null) ? 0 : this.image.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Node3{__typename=" + this.typename + ", image=" + this.image + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.PhotoNode1 map(ResponseReader reader) {
                // Reads index 0 then index 1; no child mappers are needed.
                String typename = reader.readString(FriendsQuery.PhotoNode1.RESPONSE_FIELDS[0]);
                String image = reader.readString(FriendsQuery.PhotoNode1.RESPONSE_FIELDS[1]);
                return new FriendsQuery.PhotoNode1(typename, image);
            }
        }
    }

    /**
     * Chat memberships of the user-side profile: a __typename and a required list of
     * ChatUserNode1.
     */
    public static class ChatUsersConnection1 {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};

        final String typename;

        final List<ChatUserNode1> nodes;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ChatUsersConnection1(String typename, List<ChatUserNode1> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Neither value may be null; list elements are not checked here.
            this.nodes = (List<ChatUserNode1>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ChatUsersConnection1) {
                ChatUsersConnection1 that = (ChatUsersConnection1)o;
                // Order-sensitive list comparison.
                return (this.typename.equals(that.typename) && this.nodes.equals(that.nodes));
            }
            return false;
        }

        public int hashCode() {
            // Two rounds over the typename hash and the list hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.nodes.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "AccountsChatUsersByUserId1{__typename=" + this.typename + ", nodes=" + this.nodes + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One ChatUserNode1 mapper, reused for every membership.
             */
            final FriendsQuery.ChatUserNode1.Mapper chatUserNodeMapper = new FriendsQuery.ChatUserNode1.Mapper();

            @Override
            public FriendsQuery.ChatUsersConnection1 map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.ChatUsersConnection1.RESPONSE_FIELDS[0]);
                // Each membership is parsed by chatUserNodeMapper, which then parses its optional
                // chat.
                List<ChatUserNode1> nodes = reader.readList(FriendsQuery.ChatUsersConnection1.RESPONSE_FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public FriendsQuery.ChatUserNode1 read(ResponseReader.ListItemReader listItemReader) {
                        return (FriendsQuery.ChatUserNode1)listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FriendsQuery.ChatUserNode1 read(ResponseReader reader) {
                                return FriendsQuery.ChatUsersConnection1.Mapper.this.chatUserNodeMapper.map(reader);
                            }
                        });
                    }
                });
                return new FriendsQuery.ChatUsersConnection1(typename, nodes);
            }
        }
    }

    /**
     * One chat membership on the user-id side. Its chat may be null, and only __typename goes
     * through Utils.checkNotNull.
     */
    public static class ChatUserNode1 {
        /**
         * The chat at index 1 is flagged nullable, matching the unchecked constructor assignment.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("accountsChatByChatId", "accountsChatByChatId", null, true, Collections.emptyList())};

        final String typename;

        final FriendsQuery.ChatByChatId1 accountsChatByChatId;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ChatUserNode1(String typename, FriendsQuery.ChatByChatId1 accountsChatByChatId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Null when no chat object was read for this membership.
            this.accountsChatByChatId = accountsChatByChatId;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ChatUserNode1) {
                ChatUserNode1 that = (ChatUserNode1)o;
                // Null-safe on the chat, direct on typename.
                return (this.typename.equals(that.typename) && ((this.accountsChatByChatId == null) ? (that.accountsChatByChatId == null) : this.accountsChatByChatId
                        .equals(that.accountsChatByChatId)));
            }
            return false;
        }

        public int hashCode() {
            // With no chat the result is (1000003 ^ T) * 1000003.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= ((this.accountsChatByChatId == null) ? 0 : this.accountsChatByChatId.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "Node4{__typename=" + this.typename + ", accountsChatByChatId=" + this.accountsChatByChatId + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One ChatByChatId1 mapper, reused across memberships.
             */
            final FriendsQuery.ChatByChatId1.Mapper chatByChatIdMapper = new FriendsQuery.ChatByChatId1.Mapper();

            @Override
            public FriendsQuery.ChatUserNode1 map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.ChatUserNode1.RESPONSE_FIELDS[0]);
                // Whatever readObject returns, null included, is passed to the constructor.
                FriendsQuery.ChatByChatId1 accountsChatByChatId = (FriendsQuery.ChatByChatId1)reader.readObject(FriendsQuery.ChatUserNode1.RESPONSE_FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public FriendsQuery.ChatByChatId1 read(ResponseReader reader) {
                        return FriendsQuery.ChatUserNode1.Mapper.this.chatByChatIdMapper.map(reader);
                    }
                });
                return new FriendsQuery.ChatUserNode1(typename, accountsChatByChatId);
            }
        }
    }

    /**
     * A chat on the user-id side. All three fields go through Utils.checkNotNull; the timestamp is read as
     * DATETIME at index 1.
     */
    public static class ChatByChatId1 {
        /**
         * Three required entries; index 1 is built with forCustomType and DATETIME, which the
         * mapper's cast depends on.
         */
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("timestamp", "timestamp", null, false, ScalarType.DATETIME, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};

        final String typename;

        final Object timestamp;

        final String name;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ChatByChatId1(String typename, Object timestamp, String name) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
            this.name = (String) Utils.checkNotNull(name, "name == null");
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof ChatByChatId1) {
                ChatByChatId1 that = (ChatByChatId1)o;
                // All three fields are compared directly, since the constructor rejected null for
                // each.
                return (this.typename.equals(that.typename) && this.timestamp
                        .equals(that.timestamp) && this.name
                        .equals(that.name));
            }
            return false;
        }

        public int hashCode() {
            // h = ((((1000003 ^ T) * 1000003) ^ S) * 1000003) ^ N over the typename, timestamp and
            // name hashes.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.timestamp.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "AccountsChatByChatId1{__typename=" + this.typename + ", timestamp=" + this.timestamp + ", name=" + this.name + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.ChatByChatId1 map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.ChatByChatId1.RESPONSE_FIELDS[0]);
                // Valid only while index 1 stays a ResponseField.forCustomType entry.
                Object timestamp = reader.readCustomType((ResponseField.CustomTypeField)FriendsQuery.ChatByChatId1.RESPONSE_FIELDS[1]);
                // name is required by its descriptor and by the constructor check.
                String name = reader.readString(FriendsQuery.ChatByChatId1.RESPONSE_FIELDS[2]);
                return new FriendsQuery.ChatByChatId1(typename, timestamp, name);
            }
        }
    }

    /**
     * Friend-id invitation count for the user-side profile: a __typename and an int totalCount,
     * distinct in identity from the friend-side class.
     */
    public static class FriendInvitationsByFriendCount1 {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};

        final String typename;

        final int totalCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public FriendInvitationsByFriendCount1(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored unchecked, as a primitive.
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof FriendInvitationsByFriendCount1) {
                FriendInvitationsByFriendCount1 that = (FriendInvitationsByFriendCount1)o;
                // typename by equals and the count by ==.
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount);
            }
            return false;
        }

        public int hashCode() {
            // h = ((1000003 ^ T) * 1000003) ^ totalCount.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "AccountsFriendinvitationsByFriendId1{__typename=" + this.typename + ", totalCount=" + this.totalCount + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.FriendInvitationsByFriendCount1 map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.FriendInvitationsByFriendCount1.RESPONSE_FIELDS[0]);
                // Reads the forInt entry at index 1 into a primitive int.
                int totalCount = reader.readInt(FriendsQuery.FriendInvitationsByFriendCount1.RESPONSE_FIELDS[1]);
                return new FriendsQuery.FriendInvitationsByFriendCount1(typename, totalCount);
            }
        }
    }

    /**
     * User-id invitation count for the user-side profile, the same two fields as its friend-side
     * counterpart.
     */
    public static class FriendInvitationsByUserCount1 {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};

        final String typename;

        final int totalCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public FriendInvitationsByUserCount1(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored unchecked, as a primitive.
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof FriendInvitationsByUserCount1) {
                FriendInvitationsByUserCount1 that = (FriendInvitationsByUserCount1)o;
                // typename by equals and the count by ==.
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount);
            }
            return false;
        }

        public int hashCode() {
            // Same two-round hash over typename and totalCount.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "AccountsFriendinvitationsByUserId1{__typename=" + this.typename + ", totalCount=" + this.totalCount + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.FriendInvitationsByUserCount1 map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.FriendInvitationsByUserCount1.RESPONSE_FIELDS[0]);
                // Reads the forInt entry at index 1.
                int totalCount = reader.readInt(FriendsQuery.FriendInvitationsByUserCount1.RESPONSE_FIELDS[1]);
                return new FriendsQuery.FriendInvitationsByUserCount1(typename, totalCount);
            }
        }
    }

    /**
     * User-side count whose selection takes the competitionId variable through a condition.
     */
    public static class JoinedCompetitionsCount1 {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};

        final String typename;

        final int totalCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public JoinedCompetitionsCount1(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored unchecked, as a primitive.
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof JoinedCompetitionsCount1) {
                JoinedCompetitionsCount1 that = (JoinedCompetitionsCount1)o;
                // typename by equals and the count by ==.
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount);
            }
            return false;
        }

        public int hashCode() {
            // h = ((1000003 ^ T) * 1000003) ^ totalCount, cached after the first call.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "ActivitiesUserjoinedcompetitionsByUserId1{__typename=" + this.typename + ", totalCount=" + this.totalCount + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.JoinedCompetitionsCount1 map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.JoinedCompetitionsCount1.RESPONSE_FIELDS[0]);
                // Reads the forInt entry at index 1.
                int totalCount = reader.readInt(FriendsQuery.JoinedCompetitionsCount1.RESPONSE_FIELDS[1]);
                return new FriendsQuery.JoinedCompetitionsCount1(typename, totalCount);
            }
        }
    }

    /**
     * User-side count whose selection passes filter1 as its filter argument.
     */
    public static class GroupInvitationsCount1 {
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};

        final String typename;

        final int totalCount;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public GroupInvitationsCount1(String typename, int totalCount) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored unchecked, as a primitive.
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return this.totalCount;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof GroupInvitationsCount1) {
                GroupInvitationsCount1 that = (GroupInvitationsCount1)o;
                // typename by equals and the count by ==.
                return (this.typename.equals(that.typename) && this.totalCount == that.totalCount);
            }
            return false;
        }

        public int hashCode() {
            // Same two-round hash over typename and totalCount.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.totalCount;
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null)
                this.$toString = "ActivitiesGroupinvitationsByUserId1{__typename=" + this.typename + ", totalCount=" + this.totalCount + "}";
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FriendsQuery.GroupInvitationsCount1 map(ResponseReader reader) {
                String typename = reader.readString(FriendsQuery.GroupInvitationsCount1.RESPONSE_FIELDS[0]);
                // Reads the forInt entry at index 1, the last field of the deepest user-side
                // count.
                int totalCount = reader.readInt(FriendsQuery.GroupInvitationsCount1.RESPONSE_FIELDS[1]);
                return new FriendsQuery.GroupInvitationsCount1(typename, totalCount);
            }
        }
    }
}
