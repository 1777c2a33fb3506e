/*
 * Defines a GraphQL query that fetches the ratings whose routeId matches one id, together with
 * each rater's first and last name, and parses the JSON response into immutable value objects. A
 * caller builds the query through Builder, which wraps the optional id in an Input. Variables then
 * turns that Input into both the value map and the BigInt variable written into the request. On
 * the response side the Apollo runtime calls responseFieldMapper, and DataMapper hands each nested
 * object to the next mapper down: AllActivitiesRouteratings, then each Node in its list, then
 * AccountsUserByUserId. Every mapper reads fields by position in its class's FIELDS array, so each
 * array must stay in the same order as its mapper's reads.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import java.io.IOException;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ties the query text, operation name, variables and response mapper together for the Apollo
 * runtime. wrapData returns the parsed Data unchanged, so the data type and the wrapped type are
 * the same class.
 */
public final class RouteRatingQuery extends ApolloQuery<RouteRatingQuery.Data, RouteRatingQuery.Data, RouteRatingQuery.Variables> {
  /**
   * Minified once, when the class loads. Its selection set must agree with the FIELDS arrays
   * below, because the mappers read only the fields declared there. The routeId condition is bound
   * to the $id variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query RouteRating($id: BigInt = \"\") {\n"
      + "  allActivitiesRouteratings(condition: {routeId: $id}) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      routeId\n"
      + "      comment\n"
      + "      userId\n"
      + "      rating\n"
      + "      date\n"
      + "      accountsUserByUserId {\n"
      + "        __typename\n"
      + "        firstName\n"
      + "        lastName\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance, returned by name(). The string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RouteRating";
    }
  };

  private final Variables variables;

  /**
   * Only the Input wrapper is checked for null. The wrapped value may itself be null, or the Input
   * may be absent, and Variables decides from that what is sent.
   */
  public RouteRatingQuery(@NotNull Input<Object> id) {
    Utils.checkNotNull(id, "id == null");
    variables = new Variables(id);
  }

  @Override
  public String operationId() {
    // Constant identifier for this operation. It is not computed from QUERY_DOCUMENT at runtime,
    // so editing the query text leaves it unchanged.
    return "b078d752a8e5e61c9ab5d408dc6bc5ff5caee3f3c891a8905fdb3a241d2d2216";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's composer, which uses this operation's document, identifier and
    // variable marshaller. The two flags are passed through as given and choose what the request
    // body carries.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Creates a new mapper on each call; that mapper builds the nested mappers it delegates to.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent. A query built without ever calling id() therefore carries no id variable at
     * all: Variables leaves it out of both the value map and the request.
     */
    private Input<Object> id = Input.absent();

    Builder() {
    }

    public Builder id(@Nullable Object id) {
      // Input.fromNullable marks the input as defined even when the value is null. So id(null)
      // sends an explicit null, which differs from never calling id().
      this.id = Input.fromNullable(id);
      return this;
    }

    public RouteRatingQuery build() {
      return new RouteRatingQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map that holds only defined variables. Being transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Object> id;

    Variables(Input<Object> id) {
      this.id = id;
      // An absent id is skipped here, so valueMap can be empty.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rule as the value map: the id is written through the BIGINT custom
          // scalar only when it is defined. An absent id adds nothing to the request.
          if (id.defined) {
            writer.writeCustom("id", ScalarType.BIGINT, id.value != null ? id.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * {@link RouteRatingQuery.Data} contains the following field tree:
   * <ul>
   *   <li>allActivitiesRouteratings: {@link RouteRatingQuery.AllActivitiesRouteratings}
   * </ul>
   */
  public static class Data implements Operation.Data {
    /**
     * Declares a single nullable response field. Its arguments record that condition.routeId
     * refers to the variable named id rather than holding a literal value.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("allActivitiesRouteratings", "allActivitiesRouteratings", new UnmodifiableMapBuilder<String, Object>(1)
        .put("condition", new UnmodifiableMapBuilder<String, Object>(1)
          .put("routeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final AllActivitiesRouteratings allActivitiesRouteratings;

    private transient volatile String $toString;

    /**
     * $hashCode is trusted only after $hashCodeMemoized is set. Both are transient, so they are
     * recomputed after deserialization.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null because the field is declared nullable in FIELDS.
     */
    public Data(@Nullable AllActivitiesRouteratings allActivitiesRouteratings) {
      this.allActivitiesRouteratings = allActivitiesRouteratings;
    }

    public @Nullable AllActivitiesRouteratings getAllActivitiesRouteratings() {
      return this.allActivitiesRouteratings;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data) obj;
        // Uses a null-aware comparison, since allActivitiesRouteratings may be null.
        return ((this.allActivitiesRouteratings == null) ? (that.allActivitiesRouteratings == null) : this.allActivitiesRouteratings.equals(that.allActivitiesRouteratings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with a null child, h = 1 * 1000003 ^ 0 = 1000003; otherwise the child's
        // hash is XORed into 1000003. Caching the result relies on the field being final.
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesRouteratings == null) ? 0 : allActivitiesRouteratings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The object never changes, so the cached
      // text stays accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "allActivitiesRouteratings=" + allActivitiesRouteratings
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final AllActivitiesRouteratings.AllActivitiesRouteratingsMapper allActivitiesRouteratingsMapper = new AllActivitiesRouteratings.AllActivitiesRouteratingsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader positioned on the nested object. A null JSON
        // value yields null here, which the nullable Data constructor accepts.
        final AllActivitiesRouteratings allActivitiesRouteratings = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllActivitiesRouteratings>() {
          @Override
          public AllActivitiesRouteratings read(ResponseReader reader) {
            return allActivitiesRouteratingsMapper.map(reader);
          }
        });
        return new Data(allActivitiesRouteratings);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Throws on every call. Data is only ever produced by DataMapper from a response.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * @see RouteRatingQuery.Node
   */
  public static class AllActivitiesRouteratings {
    /**
     * The order is fixed: the mapper reads FIELDS[0] as __typename and FIELDS[1] as nodes. Neither
     * field is nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Raw List whose elements are the Node objects built by NodeMapper, kept in response order.
     */
    final List nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. A null from the reader makes checkNotNull throw, so a response
     * missing __typename or nodes fails to parse.
     */
    public AllActivitiesRouteratings(@NotNull String typename, @NotNull List nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public @NotNull List getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AllActivitiesRouteratings) {
        AllActivitiesRouteratings that = (AllActivitiesRouteratings) obj;
        // Compares the typename, then the whole nodes list element by element through Node.equals.
        return this.typename.equals(that.typename)
          && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses the same scheme as Data: multiply by 1000003 before XORing in each field's hash,
        // letting int overflow wrap. The first step, for example, yields 1000003 ^
        // typename.hashCode().
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllActivitiesRouteratings{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class AllActivitiesRouteratingsMapper implements ResponseFieldMapper<AllActivitiesRouteratings> {
      /**
       * One NodeMapper is shared by every list element that this mapper reads.
       */
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public AllActivitiesRouteratings map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The list reader calls this callback once per element. Each element is read as an object
        // and mapped by the shared nodeMapper, so the returned list holds Node instances in
        // response order.
        final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Object read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });

        return new AllActivitiesRouteratings(typename, nodes);
      }
    }
  }

  /**
   * @see RouteRatingQuery.AccountsUserByUserId
   */
  public static class Node {
    /**
     * Index order matters: NodeMapper reads by position and casts entries 1, 2, 4 and 6 to
     * CustomTypeField, so a reorder must change both places. id, routeId and userId are BIGINT
     * custom scalars and date is DATETIME. comment, rating, date and accountsUserByUserId are
     * nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("routeId", "routeId", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("date", "date", null, true, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("accountsUserByUserId", "accountsUserByUserId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * Custom-scalar values are typed Object. Their concrete class depends on the adapters that the
     * request's ScalarTypeAdapters supply for BIGINT and DATETIME.
     */
    final Object id;

    final Object routeId;

    final String comment;

    final Object userId;

    /**
     * Declared as Integer rather than int, so that a missing rating can stay null.
     */
    final Integer rating;

    final Object date;

    final AccountsUserByUserId accountsUserByUserId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Fields declared non-nullable in FIELDS are checked here and throw on null. The four nullable
     * ones are stored as given.
     */
    public Node(@NotNull String typename, @NotNull Object id, @NotNull Object routeId, @Nullable String comment, @NotNull Object userId, @Nullable Integer rating, @Nullable Object date, @Nullable AccountsUserByUserId accountsUserByUserId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.routeId = Utils.checkNotNull(routeId, "routeId == null");
      this.comment = comment;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.rating = rating;
      this.date = date;
      this.accountsUserByUserId = accountsUserByUserId;
    }

    public @NotNull Object getId() {
      return this.id;
    }

    public @NotNull Object getRouteId() {
      return this.routeId;
    }

    public @Nullable String getComment() {
      return this.comment;
    }

    public @NotNull Object getUserId() {
      return this.userId;
    }

    public @Nullable Integer getRating() {
      return this.rating;
    }

    public @Nullable Object getDate() {
      return this.date;
    }

    public @Nullable AccountsUserByUserId getAccountsUserByUserId() {
      return this.accountsUserByUserId;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Node) {
        Node that = (Node) obj;
        // Required fields are compared directly. The nullable ones use a null-aware check, so two
        // Nodes that both lack a comment still compare equal.
        return this.typename.equals(that.typename)
          && this.id.equals(that.id)
          && this.routeId.equals(that.routeId)
          && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment))
          && this.userId.equals(that.userId)
          && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
          && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
          && ((this.accountsUserByUserId == null) ? (that.accountsUserByUserId == null) : this.accountsUserByUserId.equals(that.accountsUserByUserId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Mixes in all eight fields in declaration order. Nullable fields contribute 0 when null,
        // which keeps this consistent with equals.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= routeId.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : comment.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (accountsUserByUserId == null) ? 0 : accountsUserByUserId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "routeId=" + routeId + ", "
          + "comment=" + comment + ", "
          + "userId=" + userId + ", "
          + "rating=" + rating + ", "
          + "date=" + date + ", "
          + "accountsUserByUserId=" + accountsUserByUserId
          + "}";
      }
      return $toString;
    }

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      final AccountsUserByUserId.AccountsUserByUserIdMapper accountsUserByUserIdMapper = new AccountsUserByUserId.AccountsUserByUserIdMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast is needed because readCustomType takes a CustomTypeField. It holds because
        // FIELDS[1] was built with forCustomType; the same applies to indexes 2, 4 and 6.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object routeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String comment = reader.readString(FIELDS[3]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // readInt returns an Integer, which is null when the response has no rating.
        final Integer rating = reader.readInt(FIELDS[5]);
        final Object date = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        // Delegates to the shared user mapper. A null user object comes back as null, which the
        // nullable constructor parameter accepts.
        final AccountsUserByUserId accountsUserByUserId = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<AccountsUserByUserId>() {
          @Override
          public AccountsUserByUserId read(ResponseReader reader) {
            return accountsUserByUserIdMapper.map(reader);
          }
        });

        return new Node(typename, id, routeId, comment, userId, rating, date, accountsUserByUserId);
      }
    }
  }

  public static class AccountsUserByUserId {
    /**
     * All three fields are non-nullable. A response giving null for any of them fails in the
     * constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AccountsUserByUserId(@NotNull String typename, @NotNull String firstName, @NotNull String lastName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
    }

    public @NotNull String getFirstName() {
      return this.firstName;
    }

    public @NotNull String getLastName() {
      return this.lastName;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof AccountsUserByUserId) {
        AccountsUserByUserId that = (AccountsUserByUserId) obj;
        // Every field is required, so plain equals calls are enough and no null checks are needed.
        return this.typename.equals(that.typename)
          && this.firstName.equals(that.firstName)
          && this.lastName.equals(that.lastName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Follows the same multiply-then-XOR pattern over __typename, firstName and lastName, and
        // caches the result after the first call.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AccountsUserByUserId{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
          + "}";
      }
      return $toString;
    }

    public static final class AccountsUserByUserIdMapper implements ResponseFieldMapper<AccountsUserByUserId> {
      @Override
      public AccountsUserByUserId map(ResponseReader reader) {
        // Reads the fields in FIELDS order. The constructor then rejects any null among them.
        final String typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        final String lastName = reader.readString(FIELDS[2]);

        return new AccountsUserByUserId(typename, firstName, lastName);
      }
    }
  }
}
