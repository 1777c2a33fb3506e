/*
 * Describes one GraphQL query that searches user accounts and, for each match, fetches profile
 * fields, friend invitations in both directions with a given user id, and photo images. The query
 * object holds the document text, a fixed operation name and identifier, and a Variables instance
 * that records which of the two inputs were set. Callers build it through Builder, and the client
 * library turns variables() into a request body. Responses come back through
 * responseFieldMapper(): Data.Mapper hands each nested object to the mapper of the next class
 * down, from AllAccountsUsers through Node to the invitation and photo lists. Every response class
 * is immutable and caches its hash code and string form.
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
import app.filter.ScalarType;
import app.filter.UserFilter;

public final class FindFriendsQuery extends ApolloQuery {
    /**
     * The minified document declares defaults for both variables: a filter that matches one fixed
     * text in firstName, lastName, email or username while excluding one fixed id, and a userId
     * equal to that same id. A variable left absent is not sent, so the server applies these
     * defaults. The response classes and their FIELDS arrays mirror this selection one to one, so
     * a field added or renamed here must be added or renamed there too.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query FindFriends($filter: AccountsUserFilter = {and: [{or: [{ firstName: { includesInsensitive: \"sampleuser\" } }{ lastName: { includesInsensitive: \"sampleuser\" } }{ email: { includesInsensitive: \"sampleuser\" } }{ username: { includesInsensitive: \"sampleuser\" } }]}{ id: { notEqualTo: \"58\" } }]}, $userId: BigInt = \"58\") {\n"
                    + "  allAccountsUsers(filter: $filter, first: 100) {\n"
                    + "    __typename\n"
                    + "    nodes {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      firstName\n"
                    + "      lastName\n"
                    + "      username\n"
                    + "      email\n"
                    + "      sex\n"
                    + "      dateOfBirth\n"
                    + "      accountsFriendinvitationsByFriendId(condition: {userId: $userId}) {\n"
                    + "        __typename\n"
                    + "        nodes {\n"
                    + "          __typename\n"
                    + "          userId\n"
                    + "          status\n"
                    + "          friendId\n"
                    + "        }\n"
                    + "      }\n"
                    + "      accountsFriendinvitationsByUserId(condition: {friendId: $userId}) {\n"
                    + "        __typename\n"
                    + "        nodes {\n"
                    + "          __typename\n"
                    + "          userId\n"
                    + "          friendId\n"
                    + "          status\n"
                    + "        }\n"
                    + "      }\n"
                    + "      activitiesPhotosByUserId {\n"
                    + "        __typename\n"
                    + "        nodes {\n"
                    + "          __typename\n"
                    + "          image\n"
                    + "        }\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}");
    /**
     * A single shared anonymous instance whose name() returns the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
                @Override
                public String name() {
                    return "FindFriends";
                }
            };

    /**
     * Built once in the constructor and handed out unchanged by variables(), so one query object
     * always sends the same variable values.
     */
    private final FindFriendsQuery.Variables variables;

    /**
     * Takes raw Input wrappers, so a value of any type can be passed here. Builder narrows filter
     * to UserFilter, and the marshaller in Variables casts the value to that type.
     */
    public FindFriendsQuery(
            Input filter,
            Input userId
    ) {
        // The wrapper itself must be non-null even when no value is intended. Input.absent() is
        // the way to leave a variable out, and a null wrapper throws NullPointerException with the
        // given message.
        Utils.checkNotNull(filter, "filter == null");
        Utils.checkNotNull(userId, "userId == null");
        variables = new FindFriendsQuery.Variables(filter, userId);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier string for this operation. It stays constant no matter which
        // variables are set.
        return "13ab948b019988eddadebd27e5c295d73e068aff7c7272780bd4f7f9dcda65fb";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Casts the generic data to this query's Data type and passes it through adaptData, so
        // data of any other type throws ClassCastException.
        return adaptData((FindFriendsQuery.Data) data);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean withOperationName, boolean withQueryDocument,
                                 ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer. The two flags decide whether the operation name and
        // the document text go into the body, and the variables are taken from variables() and
        // written by its marshaller.
        return OperationRequestBodyComposer
                .compose(this, withOperationName, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public FindFriendsQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // Returns a fresh root mapper on each call. Its child mappers are created along with it
        // and reused for every nested object within one response.
        return new FindFriendsQuery.Data.Mapper();
    }

    /**
     * Identity step: the response Data is returned as it is, so wrapData yields the mapped object
     * unchanged.
     */
    public FindFriendsQuery.Data adaptData(FindFriendsQuery.Data data) {
        return data;
    }

    /**
     * The entry point for callers outside this package, because the Builder constructor has
     * package visibility.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects optional values for the two variables. Any variable never set stays absent and is
     * omitted from the request.
     */
    public static final class Builder {
        /**
         * Starts absent rather than null so that build() can pass it straight to the query
         * constructor, which rejects null wrappers.
         */
        private Input filterInput = Input.absent();

        private Input userIdInput = Input.absent();

        /**
         * Package-private, so code in other packages must obtain a Builder through builder().
         */
        Builder() {
        }

        public FindFriendsQuery.Builder filter(UserFilter filter) {
            // Input.fromNullable marks the input as defined even when filter is null. Passing null
            // therefore sends an explicit null, while never calling this method sends nothing and
            // lets the server apply the document's default.
            this.filterInput = Input.fromNullable(filter);
            return this;
        }

        public FindFriendsQuery.Builder userId(Object userId) {
            // Typed as Object because the value is written through the BIGINT custom scalar
            // adapter rather than as a Java number type. As with filter, a null argument is sent
            // as an explicit null.
            this.userIdInput = Input.fromNullable(userId);
            return this;
        }

        public FindFriendsQuery build() {
            // Performs no checks of its own. The constructor only verifies that the wrappers are
            // non-null, and they always are here.
            return new FindFriendsQuery(filterInput, userIdInput);
        }
    }

    /**
     * Holds the two inputs and exposes them in two forms: a map of defined values, and a
     * marshaller that writes them to JSON. Both forms skip absent inputs in the same way.
     */
    public static final class Variables extends Operation.Variables {
        private final Input filterInput;

        private final Input userIdInput;

        /**
         * A LinkedHashMap keeps the put order, filter before userId. Being transient, it is left
         * out of Java serialization.
         */
        private final transient Map valueMap = new LinkedHashMap();

        /**
         * Fills valueMap only for defined inputs. For example, an absent filter with userId 7
         * gives the map {userId=7}, while a filter explicitly set to null gives {filter=null}.
         */
        Variables(Input filterInput, Input userIdInput) {
            this.filterInput = filterInput;
            this.userIdInput = userIdInput;
            // Checks defined instead of testing the value for null, so an explicit null stays
            // distinct from an unset variable.
            if (filterInput.defined) {
                this.valueMap.put("filter", filterInput.value);
            }
            if (userIdInput.defined) {
                this.valueMap.put("userId", userIdInput.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Each call returns a new anonymous marshaller that reads the enclosing Variables'
            // inputs at the moment marshal runs.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A defined filter is written through UserFilter's own marshaller, and a
                    // defined null is written as a JSON null. A non-UserFilter value passed
                    // through the public constructor would throw ClassCastException here.
                    if (FindFriendsQuery.Variables.this.filterInput.defined) {
                        writer.writeObject("filter", FindFriendsQuery.Variables.this.filterInput.value != null ? ((UserFilter) FindFriendsQuery.Variables.this.filterInput.value).marshaller() : null);
                    }
                    if (FindFriendsQuery.Variables.this.userIdInput.defined) {
                        // userId goes through the BIGINT custom scalar adapter supplied by the
                        // request's scalar adapters, so a value that adapter cannot encode fails
                        // at this point.
                        writer.writeCustom("userId", ScalarType.BIGINT, FindFriendsQuery.Variables.this.userIdInput.value != null ? FindFriendsQuery.Variables.this.userIdInput.value : null);
                    }
                }
            };
        }

        @Override
        public Map valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables. The map itself
            // was filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * The root of the typed response. It holds the result of the single top-level field, which the
     * schema allows to be null.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the top-level field together with its arguments: filter is a reference to the
         * variable of that name, and first is the literal 100 from the document. The true flag
         * marks the field as optional, which is why Data accepts null.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("allAccountsUsers", "allAccountsUsers",
                new UnmodifiableMapBuilder(2)
                        .put("filter", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build())
                        .put("first", 100)
                        .build()
                , true, Collections.emptyList())
        };

        /**
         * May be null, because FIELDS marks it optional and the constructor does not check it.
         */
        final FindFriendsQuery.AllAccountsUsers allAccountsUsers;

        /**
         * Filled on the first toString call and returned from then on. This is sound because every
         * field is final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * The flag tells a computed hash from "not yet computed", which matters because a computed
         * hash can itself be 0.
         */
        private transient volatile boolean hashCodeCalculated;

        public Data(FindFriendsQuery.AllAccountsUsers allAccountsUsers) {
            this.allAccountsUsers = allAccountsUsers;
        }

        public FindFriendsQuery.AllAccountsUsers getAllAccountsUsers() {
            return allAccountsUsers;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.Data) {
                FindFriendsQuery.Data that = (FindFriendsQuery.Data) o;
                // Compares the one field in a null-safe way: two Data objects whose
                // allAccountsUsers are both null are equal.
                return ((this.allAccountsUsers == null) ? (that.allAccountsUsers == null) : this.allAccountsUsers.equals(that.allAccountsUsers));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // With a null field the hash is 1000003 ^ 0 = 1000003. Otherwise the constant is
                // XORed with the field's own hash.
                cachedHashCode = 1000003 ^ ((allAccountsUsers == null) ? 0 : allAccountsUsers.hashCode());
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Built once and cached. Nested objects appear through their own cached toString
                // output.
                cachedToString = "Data{"
                        + "allAccountsUsers=" + allAccountsUsers
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Maps the top-level response object. It is stateless apart from the reused child mapper.
         */
        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Held in a field so that one AllAccountsUsers.Mapper serves the whole response.
             */
            final FindFriendsQuery.AllAccountsUsers.Mapper allAccountsUsersMapper = new FindFriendsQuery.AllAccountsUsers.Mapper();

            @Override
            public FindFriendsQuery.Data map(ResponseReader reader) {
                // readObject calls the anonymous reader only when the field holds an object. The
                // cast is needed because readObject returns the reader's generic type as seen from
                // this raw use.
                final FindFriendsQuery.AllAccountsUsers allAccountsUsers = (FindFriendsQuery.AllAccountsUsers) reader.readObject(FindFriendsQuery.Data.FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public FindFriendsQuery.AllAccountsUsers read(ResponseReader reader) {
                        return allAccountsUsersMapper.map(reader);
                    }
                });
                // Wraps the mapped result, which may be null when the server returned null for the
                // top-level field.
                return new FindFriendsQuery.Data(allAccountsUsers);
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Data is read-only: any caller that asks for a marshaller, for example to write this
            // data back, gets UnsupportedOperationException.
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * The connection of matching users. It holds at most 100 nodes, because the document asks for
     * first: 100.
     */
    public static class AllAccountsUsers {
        /**
         * The index order, 0 for __typename and 1 for nodes, is the order the Mapper below relies
         * on.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        final List<FindFriendsQuery.Node> nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public AllAccountsUsers(String typename, List<FindFriendsQuery.Node> nodes) {
            // Both fields are required. A missing __typename or nodes list throws
            // NullPointerException here, so the whole response fails to map.
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List<FindFriendsQuery.Node>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<FindFriendsQuery.Node> getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.AllAccountsUsers) {
                FindFriendsQuery.AllAccountsUsers that = (FindFriendsQuery.AllAccountsUsers) o;
                // Compares fields directly with no null checks, which works because the
                // constructor guarantees both are non-null. The lists compare element by element
                // in order.
                return ((this.typename.equals(that.typename))
                        && (this.nodes.equals(that.nodes)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Uses the usual multiply-and-XOR scheme over the fields in declaration order. For
                // an empty node list, whose List hash is 1, the result is ((1000003 ^
                // typename.hashCode()) * 1000003) ^ 1.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AllAccountsUsers{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads the typename and then every list entry. Each entry is mapped by the one shared
         * Node.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper {
            final FindFriendsQuery.Node.Mapper nodeMapper = new FindFriendsQuery.Node.Mapper();

            @Override
            public FindFriendsQuery.AllAccountsUsers map(ResponseReader reader) {
                final ResponseField[] fields = FindFriendsQuery.AllAccountsUsers.FIELDS;
                final String typename = reader.readString(fields[0]);
                // The list reader calls the ListReader once per element, so an empty JSON array
                // produces an empty list rather than null.
                final List<FindFriendsQuery.Node> nodes = reader.readList(fields[1], new ResponseReader.ListReader() {
                    @Override
                    public FindFriendsQuery.Node read(ResponseReader.ListItemReader reader) {
                        // Each list item is read as an object and handed to Node.Mapper, which
                        // builds one Node from that item's fields.
                        return (FindFriendsQuery.Node) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FindFriendsQuery.Node read(ResponseReader reader) {
                                return nodeMapper.map(reader);
                            }
                        });
                    }
                });
                // Any required field the reader returned as null is rejected by the constructor at
                // this point.
                return new FindFriendsQuery.AllAccountsUsers(typename, nodes);
            }
        }
    }

    /**
     * One matching user account. It holds the profile fields plus three nested connections, and
     * all of them except sex and dateOfBirth are required.
     */
    public static class Node {
        /**
         * The entries are read by index in Node.Mapper, so their order here must match the indices
         * 0 to 10 used there. The two invitation fields carry arguments that refer to the userId
         * variable, mirroring the conditions in QUERY_DOCUMENT.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
                ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
                ResponseField.forString("username", "username", null, false, Collections.emptyList()),
                ResponseField.forString("email", "email", null, false, Collections.emptyList()),
                ResponseField.forCustomType("sex", "sex", null, true, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, ScalarType.DATE, Collections.emptyList()),
                ResponseField.forObject("accountsFriendinvitationsByFriendId", "accountsFriendinvitationsByFriendId",
                new UnmodifiableMapBuilder(1)
                        .put("condition", new UnmodifiableMapBuilder(1)
                                .put("userId", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "userId")
                                        .build())
                                .build())
                        .build()
                , false, Collections.emptyList()),
                ResponseField.forObject("accountsFriendinvitationsByUserId", "accountsFriendinvitationsByUserId",
                new UnmodifiableMapBuilder(1)
                        .put("condition", new UnmodifiableMapBuilder(1)
                                .put("friendId", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "userId")
                                        .build())
                                .build())
                        .build()
                , false, Collections.emptyList()),
                ResponseField.forObject("activitiesPhotosByUserId", "activitiesPhotosByUserId", null, false, Collections.emptyList())
        };

        final String typename;

        /**
         * Typed as Object because it is decoded through the BIGINT custom scalar adapter. Its Java
         * type depends on the adapter that is registered.
         */
        final Object id;

        final String firstName;

        final String lastName;

        final String username;

        final String email;

        /**
         * Optional, and also decoded through the BIGINT adapter, so it may be null.
         */
        final Object sex;

        /**
         * Optional, decoded through the DATE custom scalar adapter.
         */
        final Object dateOfBirth;

        /**
         * Invitations selected with the condition that their userId equals the $userId variable.
         */
        final FindFriendsQuery.AccountsFriendinvitationsByFriendId accountsFriendinvitationsByFriendId;

        /**
         * Invitations selected with the condition that their friendId equals the $userId variable.
         * Together with the field above, this covers both directions between this account and that
         * id.
         */
        final FindFriendsQuery.AccountsFriendinvitationsByUserId accountsFriendinvitationsByUserId;

        /**
         * The account's photo connection, fetched without arguments.
         */
        final FindFriendsQuery.ActivitiesPhotosByUserId activitiesPhotosByUserId;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * Validates every required argument with checkNotNull. The first null found throws
         * NullPointerException naming that field, so a Node never holds null in a required slot.
         */
        public Node(String typename, Object id, String firstName, String lastName, String username,
                    String email, Object sex, Object dateOfBirth,
                    FindFriendsQuery.AccountsFriendinvitationsByFriendId accountsFriendinvitationsByFriendId,
                    FindFriendsQuery.AccountsFriendinvitationsByUserId accountsFriendinvitationsByUserId,
                    FindFriendsQuery.ActivitiesPhotosByUserId activitiesPhotosByUserId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.firstName = (String) Utils.checkNotNull(firstName, "firstName == null");
            this.lastName = (String) Utils.checkNotNull(lastName, "lastName == null");
            this.username = (String) Utils.checkNotNull(username, "username == null");
            this.email = (String) Utils.checkNotNull(email, "email == null");
            // The two optional fields are stored without checks, matching their optional flag in
            // FIELDS.
            this.sex = sex;
            this.dateOfBirth = dateOfBirth;
            this.accountsFriendinvitationsByFriendId = (FindFriendsQuery.AccountsFriendinvitationsByFriendId) Utils.checkNotNull(accountsFriendinvitationsByFriendId, "accountsFriendinvitationsByFriendId == null");
            this.accountsFriendinvitationsByUserId = (FindFriendsQuery.AccountsFriendinvitationsByUserId) Utils.checkNotNull(accountsFriendinvitationsByUserId, "accountsFriendinvitationsByUserId == null");
            this.activitiesPhotosByUserId = (FindFriendsQuery.ActivitiesPhotosByUserId) Utils.checkNotNull(activitiesPhotosByUserId, "activitiesPhotosByUserId == null");
        }

        public Object getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public Object getSex() {
            return sex;
        }

        public Object getDateOfBirth() {
            return dateOfBirth;
        }

        public FindFriendsQuery.AccountsFriendinvitationsByFriendId getAccountsFriendinvitationsByFriendId() {
            return accountsFriendinvitationsByFriendId;
        }

        public FindFriendsQuery.AccountsFriendinvitationsByUserId getAccountsFriendinvitationsByUserId() {
            return accountsFriendinvitationsByUserId;
        }

        public FindFriendsQuery.ActivitiesPhotosByUserId getActivitiesPhotosByUserId() {
            return activitiesPhotosByUserId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.Node) {
                FindFriendsQuery.Node that = (FindFriendsQuery.Node) o;
                // Required fields are compared directly. Only sex and dateOfBirth need the
                // null-safe form, where two nulls count as equal.
                return ((this.typename.equals(that.typename))
                        && (this.id.equals(that.id))
                        && (this.firstName.equals(that.firstName))
                        && (this.lastName.equals(that.lastName))
                        && (this.username.equals(that.username))
                        && (this.email.equals(that.email))
                        && ((this.sex == null) ? (that.sex == null) : this.sex.equals(that.sex))
                        && ((this.dateOfBirth == null) ? (that.dateOfBirth == null) : this.dateOfBirth.equals(that.dateOfBirth))
                        && (this.accountsFriendinvitationsByFriendId.equals(that.accountsFriendinvitationsByFriendId))
                        && (this.accountsFriendinvitationsByUserId.equals(that.accountsFriendinvitationsByUserId))
                        && (this.activitiesPhotosByUserId.equals(that.activitiesPhotosByUserId)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Folds all eleven fields in declaration order, XORing each hash in and
                // multiplying by 1000003 between fields. A null optional field contributes 0, so
                // equal objects, which have equal fields, get equal hashes.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= firstName.hashCode();
                h *= 1000003;
                h ^= lastName.hashCode();
                h *= 1000003;
                h ^= username.hashCode();
                h *= 1000003;
                h ^= email.hashCode();
                h *= 1000003;
                h ^= (sex == null) ? 0 : sex.hashCode();
                h *= 1000003;
                h ^= (dateOfBirth == null) ? 0 : dateOfBirth.hashCode();
                h *= 1000003;
                h ^= accountsFriendinvitationsByFriendId.hashCode();
                h *= 1000003;
                h ^= accountsFriendinvitationsByUserId.hashCode();
                h *= 1000003;
                h ^= activitiesPhotosByUserId.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The cached string includes the nested connections, so the first call also builds
                // their strings.
                cachedToString = "Node{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "firstName=" + firstName + ", "
                        + "lastName=" + lastName + ", "
                        + "username=" + username + ", "
                        + "email=" + email + ", "
                        + "sex=" + sex + ", "
                        + "dateOfBirth=" + dateOfBirth + ", "
                        + "accountsFriendinvitationsByFriendId=" + accountsFriendinvitationsByFriendId + ", "
                        + "accountsFriendinvitationsByUserId=" + accountsFriendinvitationsByUserId + ", "
                        + "activitiesPhotosByUserId=" + activitiesPhotosByUserId
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one mapper per nested connection. The same three mappers are reused for every node
         * in the list.
         */
        public static final class Mapper implements ResponseFieldMapper {
            final FindFriendsQuery.AccountsFriendinvitationsByFriendId.Mapper accountsFriendinvitationsByFriendIdMapper = new FindFriendsQuery.AccountsFriendinvitationsByFriendId.Mapper();

            final FindFriendsQuery.AccountsFriendinvitationsByUserId.Mapper accountsFriendinvitationsByUserIdMapper = new FindFriendsQuery.AccountsFriendinvitationsByUserId.Mapper();

            final FindFriendsQuery.ActivitiesPhotosByUserId.Mapper activitiesPhotosByUserIdMapper = new FindFriendsQuery.ActivitiesPhotosByUserId.Mapper();

            @Override
            public FindFriendsQuery.Node map(ResponseReader reader) {
                // Reads field by field through the FIELDS indices. Reordering the array without
                // changing these indices would put values into the wrong variables.
                final ResponseField[] fields = FindFriendsQuery.Node.FIELDS;
                final String typename = reader.readString(fields[0]);
                // The cast is needed because readCustomType takes a custom-type field. Entry 1 is
                // declared with forCustomType, so it has that type.
                final Object id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                final String firstName = reader.readString(fields[2]);
                final String lastName = reader.readString(fields[3]);
                final String username = reader.readString(fields[4]);
                final String email = reader.readString(fields[5]);
                final Object sex = reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
                final Object dateOfBirth = reader.readCustomType((ResponseField.CustomTypeField) fields[7]);
                // Entries 8 to 10 are nested objects, and each is delegated to its own mapper
                // through an anonymous ObjectReader.
                final FindFriendsQuery.AccountsFriendinvitationsByFriendId accountsFriendinvitationsByFriendId = (FindFriendsQuery.AccountsFriendinvitationsByFriendId) reader.readObject(fields[8], new ResponseReader.ObjectReader() {
                    @Override
                    public FindFriendsQuery.AccountsFriendinvitationsByFriendId read(ResponseReader reader) {
                        return accountsFriendinvitationsByFriendIdMapper.map(reader);
                    }
                });
                final FindFriendsQuery.AccountsFriendinvitationsByUserId accountsFriendinvitationsByUserId = (FindFriendsQuery.AccountsFriendinvitationsByUserId) reader.readObject(fields[9], new ResponseReader.ObjectReader() {
                    @Override
                    public FindFriendsQuery.AccountsFriendinvitationsByUserId read(ResponseReader reader) {
                        return accountsFriendinvitationsByUserIdMapper.map(reader);
                    }
                });
                final FindFriendsQuery.ActivitiesPhotosByUserId activitiesPhotosByUserId = (FindFriendsQuery.ActivitiesPhotosByUserId) reader.readObject(fields[10], new ResponseReader.ObjectReader() {
                    @Override
                    public FindFriendsQuery.ActivitiesPhotosByUserId read(ResponseReader reader) {
                        return activitiesPhotosByUserIdMapper.map(reader);
                    }
                });
                // The constructor rejects the node if any required value came back null.
                return new FindFriendsQuery.Node(typename, id, firstName, lastName, username, email, sex, dateOfBirth, accountsFriendinvitationsByFriendId, accountsFriendinvitationsByUserId, activitiesPhotosByUserId);
            }
        }
    }

    /**
     * Holds the invitation list selected by userId = $userId. It is an empty list when there is no
     * such invitation, and never null.
     */
    public static class AccountsFriendinvitationsByFriendId {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        final List<FindFriendsQuery.Node1> nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public AccountsFriendinvitationsByFriendId(String typename, List<FindFriendsQuery.Node1> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List<FindFriendsQuery.Node1>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<FindFriendsQuery.Node1> getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.AccountsFriendinvitationsByFriendId) {
                FindFriendsQuery.AccountsFriendinvitationsByFriendId that = (FindFriendsQuery.AccountsFriendinvitationsByFriendId) o;
                return ((this.typename.equals(that.typename))
                        && (this.nodes.equals(that.nodes)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AccountsFriendinvitationsByFriendId{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * A single Node1.Mapper is shared by every list entry of every node that this mapper
             * handles.
             */
            final FindFriendsQuery.Node1.Mapper nodeMapper = new FindFriendsQuery.Node1.Mapper();

            @Override
            public FindFriendsQuery.AccountsFriendinvitationsByFriendId map(ResponseReader reader) {
                final ResponseField[] fields = FindFriendsQuery.AccountsFriendinvitationsByFriendId.FIELDS;
                final String typename = reader.readString(fields[0]);
                // One Node1 is produced per JSON array element, and an empty array yields an empty
                // list.
                final List<FindFriendsQuery.Node1> nodes = reader.readList(fields[1], new ResponseReader.ListReader() {
                    @Override
                    public FindFriendsQuery.Node1 read(ResponseReader.ListItemReader reader) {
                        return (FindFriendsQuery.Node1) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FindFriendsQuery.Node1 read(ResponseReader reader) {
                                return nodeMapper.map(reader);
                            }
                        });
                    }
                });
                return new FindFriendsQuery.AccountsFriendinvitationsByFriendId(typename, nodes);
            }
        }
    }

    /**
     * One invitation record with the two account ids and a status text, all of them required.
     */
    public static class Node1 {
        /**
         * Unlike Node2, this class lists status before friendId, in the same order as its
         * selection in the document. The mapper's indices follow this order.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forCustomType("friendId", "friendId", null, false, ScalarType.BIGINT, Collections.emptyList())
        };

        final String typename;

        final Object userId;

        final String status;

        final Object friendId;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * All four values must be present, and any null throws NullPointerException naming that
         * field.
         */
        public Node1(String typename, Object userId, String status, Object friendId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.status = (String) Utils.checkNotNull(status, "status == null");
            this.friendId = Utils.checkNotNull(friendId, "friendId == null");
        }

        /**
         * The status is returned as the raw string sent by the server, with no conversion.
         */
        public String getStatus() {
            return status;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.Node1) {
                FindFriendsQuery.Node1 that = (FindFriendsQuery.Node1) o;
                // Equality covers all four fields, so two invitations that differ only in status
                // are not equal.
                return ((this.typename.equals(that.typename))
                        && (this.userId.equals(that.userId))
                        && (this.status.equals(that.status))
                        && (this.friendId.equals(that.friendId)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Folds the fields in declaration order. That order differs from Node2's, so
                // hashes of the two classes are not comparable even with identical values.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= userId.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= friendId.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node1{"
                        + "__typename=" + typename + ", "
                        + "userId=" + userId + ", "
                        + "status=" + status + ", "
                        + "friendId=" + friendId
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FindFriendsQuery.Node1 map(ResponseReader reader) {
                // Index 2 is status and index 3 is friendId here, the reverse of Node2's layout.
                final ResponseField[] fields = FindFriendsQuery.Node1.FIELDS;
                final String typename = reader.readString(fields[0]);
                final Object userId = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                final String status = reader.readString(fields[2]);
                final Object friendId = reader.readCustomType((ResponseField.CustomTypeField) fields[3]);
                return new FindFriendsQuery.Node1(typename, userId, status, friendId);
            }
        }
    }

    /**
     * Holds the invitation list selected by friendId = $userId. It is mapped exactly like the
     * by-friend-id connection, but into Node2 entries.
     */
    public static class AccountsFriendinvitationsByUserId {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        final List<FindFriendsQuery.Node2> nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * Both fields are required, just as in the other connection classes.
         */
        public AccountsFriendinvitationsByUserId(String typename, List<FindFriendsQuery.Node2> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List<FindFriendsQuery.Node2>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<FindFriendsQuery.Node2> getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.AccountsFriendinvitationsByUserId) {
                FindFriendsQuery.AccountsFriendinvitationsByUserId that = (FindFriendsQuery.AccountsFriendinvitationsByUserId) o;
                return ((this.typename.equals(that.typename))
                        && (this.nodes.equals(that.nodes)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AccountsFriendinvitationsByUserId{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final FindFriendsQuery.Node2.Mapper nodeMapper = new FindFriendsQuery.Node2.Mapper();

            @Override
            public FindFriendsQuery.AccountsFriendinvitationsByUserId map(ResponseReader reader) {
                final ResponseField[] fields = FindFriendsQuery.AccountsFriendinvitationsByUserId.FIELDS;
                final String typename = reader.readString(fields[0]);
                // Reads each array element through the shared Node2.Mapper, and an empty array
                // gives an empty list.
                final List<FindFriendsQuery.Node2> nodes = reader.readList(fields[1], new ResponseReader.ListReader() {
                    @Override
                    public FindFriendsQuery.Node2 read(ResponseReader.ListItemReader reader) {
                        return (FindFriendsQuery.Node2) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FindFriendsQuery.Node2 read(ResponseReader reader) {
                                return nodeMapper.map(reader);
                            }
                        });
                    }
                });
                return new FindFriendsQuery.AccountsFriendinvitationsByUserId(typename, nodes);
            }
        }
    }

    /**
     * The second invitation record type, with the same four fields as Node1 but declared with
     * friendId before status to match its selection order.
     */
    public static class Node2 {
        /**
         * The Mapper below reads friendId at index 2 and status at index 3, so this order must be
         * kept.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forCustomType("friendId", "friendId", null, false, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList())
        };

        final String typename;

        final Object userId;

        final Object friendId;

        final String status;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * Rejects a null in any of the four fields with NullPointerException.
         */
        public Node2(String typename, Object userId, Object friendId, String status) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.friendId = Utils.checkNotNull(friendId, "friendId == null");
            this.status = (String) Utils.checkNotNull(status, "status == null");
        }

        public String getStatus() {
            return status;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.Node2) {
                FindFriendsQuery.Node2 that = (FindFriendsQuery.Node2) o;
                return ((this.typename.equals(that.typename))
                        && (this.userId.equals(that.userId))
                        && (this.friendId.equals(that.friendId))
                        && (this.status.equals(that.status)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= userId.hashCode();
                h *= 1000003;
                h ^= friendId.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node2{"
                        + "__typename=" + typename + ", "
                        + "userId=" + userId + ", "
                        + "friendId=" + friendId + ", "
                        + "status=" + status
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FindFriendsQuery.Node2 map(ResponseReader reader) {
                // The indices follow this class's own FIELDS layout, not Node1's.
                final ResponseField[] fields = FindFriendsQuery.Node2.FIELDS;
                final String typename = reader.readString(fields[0]);
                final Object userId = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
                final Object friendId = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
                final String status = reader.readString(fields[3]);
                return new FindFriendsQuery.Node2(typename, userId, friendId, status);
            }
        }
    }

    /**
     * The photo connection of one account, holding one entry per photo node.
     */
    public static class ActivitiesPhotosByUserId {
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        final List<FindFriendsQuery.Node3> nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        /**
         * The list itself is required, even though each entry's image may be null.
         */
        public ActivitiesPhotosByUserId(String typename, List<FindFriendsQuery.Node3> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List<FindFriendsQuery.Node3>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<FindFriendsQuery.Node3> getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.ActivitiesPhotosByUserId) {
                FindFriendsQuery.ActivitiesPhotosByUserId that = (FindFriendsQuery.ActivitiesPhotosByUserId) o;
                return ((this.typename.equals(that.typename))
                        && (this.nodes.equals(that.nodes)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ActivitiesPhotosByUserId{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            final FindFriendsQuery.Node3.Mapper nodeMapper = new FindFriendsQuery.Node3.Mapper();

            @Override
            public FindFriendsQuery.ActivitiesPhotosByUserId map(ResponseReader reader) {
                final ResponseField[] fields = FindFriendsQuery.ActivitiesPhotosByUserId.FIELDS;
                final String typename = reader.readString(fields[0]);
                // Produces one Node3 per JSON array element through the shared Node3.Mapper.
                final List<FindFriendsQuery.Node3> nodes = reader.readList(fields[1], new ResponseReader.ListReader() {
                    @Override
                    public FindFriendsQuery.Node3 read(ResponseReader.ListItemReader reader) {
                        return (FindFriendsQuery.Node3) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public FindFriendsQuery.Node3 read(ResponseReader reader) {
                                return nodeMapper.map(reader);
                            }
                        });
                    }
                });
                return new FindFriendsQuery.ActivitiesPhotosByUserId(typename, nodes);
            }
        }
    }

    /**
     * One photo entry, whose image text is optional.
     */
    public static class Node3 {
        /**
         * The true flag makes image optional, so the reader and the constructor both accept null
         * for it.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("image", "image", null, true, Collections.emptyList())
        };

        final String typename;

        final String image;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeCalculated;

        public Node3(String typename, String image) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            // Stored without a check, so a photo node may carry a null image.
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindFriendsQuery.Node3) {
                FindFriendsQuery.Node3 that = (FindFriendsQuery.Node3) o;
                // Two entries with null images are equal when their typenames match.
                return ((this.typename.equals(that.typename))
                        && ((this.image == null) ? (that.image == null) : this.image.equals(that.image)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // For example, with typename "A" (hash 65) and a null image: 1000003 ^ 65 =
                // 999938, times 1000003 (overflowing int as usual), then XOR 0 leaves that product
                // as the hash.
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (image == null) ? 0 : image.hashCode();
                cachedHashCode = h;
                hashCodeCalculated = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node3{"
                        + "__typename=" + typename + ", "
                        + "image=" + image
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public FindFriendsQuery.Node3 map(ResponseReader reader) {
                final ResponseField[] fields = FindFriendsQuery.Node3.FIELDS;
                final String typename = reader.readString(fields[0]);
                // Returns null when the response has no image value, and the constructor accepts
                // that null.
                final String image = reader.readString(fields[1]);
                return new FindFriendsQuery.Node3(typename, image);
            }
        }
    }
}
