/*
 * Defines one GraphQL query for activity goals, together with the Java types that carry its inputs
 * out and its response back in. A caller builds a GoalQuery through Builder or the constructor.
 * The two inputs are held in Variables, whose marshaller writes only the defined inputs into the
 * request body that composeRequestBody assembles. On the way back, Data.DataMapper reads the
 * response and passes each nested object to the next mapper down: AllActivitiesGoals, then
 * GoalNode for each list item, then ActivitiesGoalSportsByGoalId with its SportNode items, and
 * AccountsUserByUserId. Each response type keeps final fields and computes its hash code and
 * string form lazily on first use, then caches them.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import java.io.IOException;
import app.filter.AchievementFilter;
import app.filter.AchievementOrder;
import app.filter.ScalarType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the parsed type and the wrapped result type here, so wrapData has nothing to
 * convert.
 */
public final class GoalQuery extends ApolloQuery<GoalQuery.Data, GoalQuery.Data, GoalQuery.Variables> {
  /**
   * The query text is minified once, when the class loads. Both variables declare defaults in the
   * document, so under GraphQL rules the server uses the declared filter and CREATED_DATE_DESC
   * whenever a variable is left out of the request. The selection set must stay in step with the
   * FIELDS arrays below, because each mapper reads exactly the fields listed there. __typename is
   * selected at every level because every FIELDS array starts by reading it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query Goal($filter: ActivitiesGoalFilter = { userId: { in: \"58\" } }, $orderBy: [ActivitiesGoalsOrderBy!] = CREATED_DATE_DESC) {\n"
          + "  allActivitiesGoals(filter: $filter, orderBy: $orderBy) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      id\n"
          + "      userId\n"
          + "      type\n"
          + "      value\n"
          + "      inOneActivity\n"
          + "      achieved\n"
          + "      createdDate\n"
          + "      achievedDate\n"
          + "      progress\n"
          + "      activitiesGoalSportsByGoalId {\n"
          + "        __typename\n"
          + "        nodes {\n"
          + "          __typename\n"
          + "          sportId\n"
          + "        }\n"
          + "      }\n"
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
   * A single shared instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "Goal";
    }
  };

  /**
   * Set once in the constructor and never replaced, so different inputs need a new GoalQuery.
   */
  private final GoalQuery.Variables variables;

  /**
   * Takes Input wrappers rather than plain values so that an absent input can be told apart from
   * one that was given. The wrappers themselves are rejected when null, but an Input may still
   * hold a null value.
   */
  public GoalQuery(final Input<AchievementFilter> filter,
      final Input<List<AchievementOrder>> orderBy) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new GoalQuery.Variables(filter, orderBy);
  }

  public static GoalQuery.Builder builder() {
    return new GoalQuery.Builder();
  }

  /**
   * Returns a constant that does not depend on the variables and is not computed from
   * QUERY_DOCUMENT here.
   */
  @Override public String operationId() {
    return "20574953a05cacd2ad17abe079711434e1e98f39add0863bd126dd43014cad5f";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Passes the data through castData, which returns it unchanged.
   */
  @Override public GoalQuery.Data wrapData(final GoalQuery.Data data) {
    return castData(data);
  }

  /**
   * Delegates to Apollo's composer, which combines this operation's document, name and variables.
   * The autoPersist and withTypename flags are passed straight through.
   */
  @Override public ByteString composeRequestBody(final boolean autoPersist, final boolean withTypename,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withTypename, scalarTypeAdapters);
  }

  public GoalQuery.Data castData(final GoalQuery.Data data) {
    return data;
  }

  @Override public GoalQuery.Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh mapper tree on each call. Each mapper creates its child mappers once, as
   * fields, and reuses them for every nested object it reads.
   */
  @Override public ResponseFieldMapper<GoalQuery.Data> responseFieldMapper() {
    return new GoalQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both inputs start absent. A build() with no setter calls therefore yields a request that omits
   * both variables and relies on the document's defaults.
   */
  public static final class Builder {
    private Input<AchievementFilter> filter = Input.absent();

    private Input<List<AchievementOrder>> orderBy = Input.absent();

    Builder() {
    }

    /**
     * Replaces the absent default with an Input made from the argument, which may be null, and
     * returns this builder so calls can be chained.
     */
    public GoalQuery.Builder filter(@Nullable final AchievementFilter filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Works like filter: it replaces the absent orderBy and returns this builder for chaining.
     */
    public GoalQuery.Builder orderBy(@Nullable final List<AchievementOrder> orderBy) {
      this.orderBy = Input.fromNullable(orderBy);
      return this;
    }

    /**
     * Hands over whatever Inputs are set at this moment. Later setter calls do not affect a query
     * that has already been built.
     */
    public GoalQuery build() {
      return new GoalQuery(filter, orderBy);
    }
  }

  /**
   * Holds the inputs in two forms. The Input fields drive marshal, while valueMap is a
   * name-to-value view filled once, in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<AchievementFilter> filter;

    private final Input<List<AchievementOrder>> orderBy;

    /**
     * A LinkedHashMap keeps filter ahead of orderBy in iteration order. The field is marked
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final Input<AchievementFilter> filter,
        final Input<List<AchievementOrder>> orderBy) {
      this.filter = filter;
      this.orderBy = orderBy;
      // Only defined inputs get a key. An absent filter is missing from the map altogether, while
      // a defined filter holding null gets a null value.
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (orderBy.defined) {
        this.valueMap.put("orderBy", orderBy.value);
      }
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Writes the same inputs that valueMap holds, and only when they are defined. A defined
        // input holding null is written as an explicit null rather than skipped. A non-null filter
        // writes itself through its own marshaller.
        @Override public void marshal(final InputFieldWriter writer) throws IOException {
          if (filter.defined) {
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (orderBy.defined) {
            writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Each item is written by its GraphQL name, not its Java constant name. Null items
                // become null entries, so a two-item list whose second item is null writes two
                // entries, the second one null.
                for (AchievementOrder $item : orderBy.value) {
                  listItemWriter.writeString($item != null ? $item.getGraphqlName() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    /**
     * Returns a read-only view, so callers cannot add or change variables after construction.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Holds the user linked to a goal. All three fields are required and checked in the constructor.
   */
  public static class AccountsUserByUserId {
    /**
     * The mapper reads by index, so FIELDS[0] to FIELDS[2] must line up with the reads in map. The
     * false flag marks each field as non-optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    /**
     * These lazily filled caches are volatile, so a value written by one thread is visible to
     * others. Threads that race may each compute the value, but they all get the same result from
     * the same final fields.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AccountsUserByUserId(
        @NotNull final String typename,
        @NotNull final String firstName,
        @NotNull final String lastName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
    }

    @NotNull
    public String getFirstName() {
      return this.firstName;
    }

    @NotNull
    public String getLastName() {
      return this.lastName;
    }

    /**
     * Compares every field, including __typename. No null guards are needed because the
     * constructor rejects nulls.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GoalQuery.AccountsUserByUserId) {
        final GoalQuery.AccountsUserByUserId that = (GoalQuery.AccountsUserByUserId) obj;
        return   this.typename.equals(that.typename)
            &&   this.firstName.equals(that.firstName)
            &&   this.lastName.equals(that.lastName)
            ;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash and so cannot mean "not yet computed".
      // cachedHashCode is written before the flag, so any thread that sees the flag set also sees
      // the value.
      if (!hashCodeComputed) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with int overflow wrapping. The first step gives 1 * 1000003 = 1000003 before typename
        // is mixed in. The fields covered must match those compared in equals, so that equal
        // objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.firstName.hashCode();
        h *= 1000003;
        h ^= this.lastName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The string is built once and reused. It includes every field, so it is only correct
      // because the fields never change after construction.
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("AccountsUserByUserId");
        sb.append("{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("firstName=").append(firstName).append(", ");
        sb.append("lastName=").append(lastName);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class AccountsUserByUserIdMapper implements ResponseFieldMapper<GoalQuery.AccountsUserByUserId> {
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public GoalQuery.AccountsUserByUserId map(final ResponseReader reader) {
        // Reads the fields in FIELDS order. If the reader returns null for a required field, the
        // constructor's check throws, so a malformed response fails here instead of producing a
        // partial object.
        final String typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        final String lastName = reader.readString(FIELDS[2]);
        return new GoalQuery.AccountsUserByUserId(typename, firstName, lastName);
      }
    }
  }

  /**
   * sportId is a BIGINT custom scalar, so its Java type depends on the adapter registered for
   * ScalarType.BIGINT. It is therefore held as Object and compared with its own equals.
   */
  public static class SportNode {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("sportId", "sportId", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Object sportId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public SportNode(
        @NotNull final String typename,
        @NotNull final Object sportId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.sportId = Utils.checkNotNull(sportId, "sportId == null");
    }

    @NotNull
    public Object getSportId() {
      return this.sportId;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GoalQuery.SportNode) {
        final GoalQuery.SportNode that = (GoalQuery.SportNode) obj;
        return   this.typename.equals(that.typename)
            &&   this.sportId.equals(that.sportId)
            ;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // sportId contributes through its own hashCode, so two SportNode values are only hashed
        // alike when the adapter's type hashes consistently with its equals.
        h ^= this.sportId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Node1");
        sb.append("{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("sportId=").append(sportId);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class SportNodeMapper implements ResponseFieldMapper<GoalQuery.SportNode> {
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public GoalQuery.SportNode map(final ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast is needed because readCustomType takes a CustomTypeField. It holds because
        // FIELDS[1] is built with forCustomType.
        final Object sportId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new GoalQuery.SportNode(typename, sportId);
      }
    }
  }

  /**
   * Wraps the list of sports linked to one goal. Both the list and __typename are required.
   */
  public static class ActivitiesGoalSportsByGoalId {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<GoalQuery.SportNode> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public ActivitiesGoalSportsByGoalId(
        @NotNull final String typename,
        @NotNull final List<GoalQuery.SportNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    @NotNull
    public List<GoalQuery.SportNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GoalQuery.ActivitiesGoalSportsByGoalId) {
        final GoalQuery.ActivitiesGoalSportsByGoalId that = (GoalQuery.ActivitiesGoalSportsByGoalId) obj;
        // List equality compares items pairwise in order, so the same sports in a different order
        // are not equal.
        return   this.typename.equals(that.typename)
            &&   this.nodes.equals(that.nodes)
            ;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("ActivitiesGoalSportsByGoalId");
        sb.append("{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("nodes=").append(nodes);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class ActivitiesGoalSportsByGoalIdMapper implements ResponseFieldMapper<GoalQuery.ActivitiesGoalSportsByGoalId> {
      /**
       * Created once for this mapper and reused for every sport item in every list it reads.
       */
      final GoalQuery.SportNode.SportNodeMapper sportNodeFieldMapper = new GoalQuery.SportNode.SportNodeMapper();

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public GoalQuery.ActivitiesGoalSportsByGoalId map(final ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and handed to the shared SportNode mapper. The list
        // is non-optional, so a missing list reaches the constructor's null check and throws.
        final List<GoalQuery.SportNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<GoalQuery.SportNode>() {
          @Override
          public GoalQuery.SportNode read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GoalQuery.SportNode>() {
              @Override
              public GoalQuery.SportNode read(
                  final ResponseReader reader
              ) {
                return sportNodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GoalQuery.ActivitiesGoalSportsByGoalId(typename, nodes);
      }
    }
  }

  /**
   * One goal from the response. Only achievedDate and accountsUserByUserId are optional (their
   * FIELDS flag is true), so they alone skip the null check in the constructor and get null-aware
   * branches in equals and hashCode.
   */
  public static class GoalNode {
    /**
     * The mapper reads positions 0 to 11 by index. Reordering entries here without changing map
     * would feed values to the wrong fields, or make a CustomTypeField cast fail.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("inOneActivity", "inOneActivity", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("achieved", "achieved", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("createdDate", "createdDate", null, false, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("achievedDate", "achievedDate", null, true, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("progress", "progress", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("activitiesGoalSportsByGoalId", "activitiesGoalSportsByGoalId", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("accountsUserByUserId", "accountsUserByUserId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Object id;

    final Object userId;

    final String type;

    final double value;

    final boolean inOneActivity;

    final boolean achieved;

    final Object createdDate;

    final Object achievedDate;

    final double progress;

    final GoalQuery.ActivitiesGoalSportsByGoalId activitiesGoalSportsByGoalId;

    final GoalQuery.AccountsUserByUserId accountsUserByUserId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * value, progress and the two booleans are primitives, so they need no null check. The reader
     * must supply a value for them on every node.
     */
    public GoalNode(
        @NotNull final String typename,
        @NotNull final Object id,
        @NotNull final Object userId,
        @NotNull final String type,
        final double value,
        final boolean inOneActivity,
        final boolean achieved,
        @NotNull final Object createdDate,
        @Nullable final Object achievedDate,
        final double progress,
        @NotNull final GoalQuery.ActivitiesGoalSportsByGoalId activitiesGoalSportsByGoalId,
        @Nullable final GoalQuery.AccountsUserByUserId accountsUserByUserId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.value = value;
      this.inOneActivity = inOneActivity;
      this.achieved = achieved;
      this.createdDate = Utils.checkNotNull(createdDate, "createdDate == null");
      this.achievedDate = achievedDate;
      this.progress = progress;
      this.activitiesGoalSportsByGoalId = Utils.checkNotNull(activitiesGoalSportsByGoalId, "activitiesGoalSportsByGoalId == null");
      this.accountsUserByUserId = accountsUserByUserId;
    }

    /**
     * Reads a single `AccountsUser` that is related to this `ActivitiesGoal`.
     */
    @Nullable
    public GoalQuery.AccountsUserByUserId getAccountsUserByUserId() {
      return this.accountsUserByUserId;
    }

    @NotNull
    public boolean getAchieved() {
      return this.achieved;
    }

    @NotNull
    public GoalQuery.ActivitiesGoalSportsByGoalId getActivitiesGoalSportsByGoalId() {
      return this.activitiesGoalSportsByGoalId;
    }

    /**
     * When this `ActivitiesGoal` was created.
     */
    @NotNull
    public Object getCreatedDate() {
      return this.createdDate;
    }

    @NotNull
    public Object getId() {
      return this.id;
    }

    @NotNull
    public boolean getInOneActivity() {
      return this.inOneActivity;
    }

    @NotNull
    public double getProgress() {
      return this.progress;
    }

    @NotNull
    public String getType() {
      return this.type;
    }

    @NotNull
    public Object getUserId() {
      return this.userId;
    }

    @NotNull
    public double getValue() {
      return this.value;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GoalQuery.GoalNode) {
        final GoalQuery.GoalNode that = (GoalQuery.GoalNode) obj;
        // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
        // This matches Double.hashCode as used in hashCode.
        return   this.typename.equals(that.typename)
            &&   this.id.equals(that.id)
            &&   this.userId.equals(that.userId)
            &&   this.type.equals(that.type)
            &&   Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.value)
            &&   this.inOneActivity == that.inOneActivity
            &&   this.achieved == that.achieved
            &&   this.createdDate.equals(that.createdDate)
            &&   (this.achievedDate == null ? that.achievedDate == null : this.achievedDate.equals(that.achievedDate))
            &&   Double.doubleToLongBits(this.progress) == Double.doubleToLongBits(that.progress)
            &&   this.activitiesGoalSportsByGoalId.equals(that.activitiesGoalSportsByGoalId)
            &&   (this.accountsUserByUserId == null ? that.accountsUserByUserId == null : this.accountsUserByUserId.equals(that.accountsUserByUserId))
            ;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.userId.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        // Boxing to Double and Boolean reuses their hashCode methods, which keeps hashing
        // consistent with the bit-pattern comparison in equals.
        h ^= ((Double) (this.value)).hashCode();
        h *= 1000003;
        h ^= ((Boolean) (this.inOneActivity)).hashCode();
        h *= 1000003;
        h ^= ((Boolean) (this.achieved)).hashCode();
        h *= 1000003;
        h ^= this.createdDate.hashCode();
        h *= 1000003;
        // A null optional field contributes 0 before the next multiply.
        h ^= (achievedDate == null) ? 0 : this.achievedDate.hashCode();
        h *= 1000003;
        h ^= ((Double) (this.progress)).hashCode();
        h *= 1000003;
        h ^= this.activitiesGoalSportsByGoalId.hashCode();
        h *= 1000003;
        h ^= (accountsUserByUserId == null) ? 0 : this.accountsUserByUserId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Node");
        sb.append("{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("id=").append(id).append(", ");
        sb.append("userId=").append(userId).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("value=").append(value).append(", ");
        sb.append("inOneActivity=").append(inOneActivity).append(", ");
        sb.append("achieved=").append(achieved).append(", ");
        sb.append("createdDate=").append(createdDate).append(", ");
        sb.append("achievedDate=").append(achievedDate).append(", ");
        sb.append("progress=").append(progress).append(", ");
        sb.append("activitiesGoalSportsByGoalId=").append(activitiesGoalSportsByGoalId).append(", ");
        sb.append("accountsUserByUserId=").append(accountsUserByUserId);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class GoalNodeMapper implements ResponseFieldMapper<GoalQuery.GoalNode> {
      /**
       * Both child mappers are created once per GoalNodeMapper and shared by every goal it maps.
       */
      final GoalQuery.ActivitiesGoalSportsByGoalId.ActivitiesGoalSportsByGoalIdMapper activitiesGoalSportsFieldMapper = new GoalQuery.ActivitiesGoalSportsByGoalId.ActivitiesGoalSportsByGoalIdMapper();

      final GoalQuery.AccountsUserByUserId.AccountsUserByUserIdMapper accountsUserFieldMapper = new GoalQuery.AccountsUserByUserId.AccountsUserByUserIdMapper();

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public GoalQuery.GoalNode map(final ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String type = reader.readString(FIELDS[3]);
        final double value = reader.readDouble(FIELDS[4]);
        final boolean inOneActivity = reader.readBoolean(FIELDS[5]);
        final boolean achieved = reader.readBoolean(FIELDS[6]);
        // createdDate and achievedDate are DATETIME custom scalars, so their Java type comes from
        // the registered adapter.
        final Object createdDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        // achievedDate is optional, so this read may return null, which the constructor accepts.
        final Object achievedDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
        final double progress = reader.readDouble(FIELDS[9]);
        // The nested object is read by its own mapper, using a reader scoped to that object, so
        // the child's FIELDS indexes apply inside it.
        final GoalQuery.ActivitiesGoalSportsByGoalId activitiesGoalSportsByGoalId = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<GoalQuery.ActivitiesGoalSportsByGoalId>() {
          @Override
          public GoalQuery.ActivitiesGoalSportsByGoalId read(
              final ResponseReader reader
          ) {
            return activitiesGoalSportsFieldMapper.map(reader);
          }
        });
        // accountsUserByUserId is optional, so a null here is passed to the constructor, which
        // accepts it.
        final GoalQuery.AccountsUserByUserId accountsUserByUserId = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<GoalQuery.AccountsUserByUserId>() {
          @Override
          public GoalQuery.AccountsUserByUserId read(
              final ResponseReader reader
          ) {
            return accountsUserFieldMapper.map(reader);
          }
        });
        return new GoalQuery.GoalNode(typename, id, userId, type, value, inOneActivity, achieved, createdDate, achievedDate, progress, activitiesGoalSportsByGoalId, accountsUserByUserId);
      }
    }
  }

  /**
   * The top-level result: a required list of goals under the query's single root field.
   */
  public static class AllActivitiesGoals {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<GoalQuery.GoalNode> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesGoals(
        @NotNull final String typename,
        @NotNull final List<GoalQuery.GoalNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    @NotNull
    public List<GoalQuery.GoalNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GoalQuery.AllActivitiesGoals) {
        final GoalQuery.AllActivitiesGoals that = (GoalQuery.AllActivitiesGoals) obj;
        return   this.typename.equals(that.typename)
            &&   this.nodes.equals(that.nodes)
            ;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("AllActivitiesGoals");
        sb.append("{");
        sb.append("__typename=").append(typename).append(", ");
        sb.append("nodes=").append(nodes);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class AllActivitiesGoalsMapper implements ResponseFieldMapper<GoalQuery.AllActivitiesGoals> {
      /**
       * This single GoalNode mapper, and the child mappers it holds, is reused for every goal in
       * the list.
       */
      final GoalQuery.GoalNode.GoalNodeMapper nodeFieldMapper = new GoalQuery.GoalNode.GoalNodeMapper();

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public GoalQuery.AllActivitiesGoals map(final ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped by nodeFieldMapper. A missing list
        // reaches the constructor's null check and throws.
        final List<GoalQuery.GoalNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<GoalQuery.GoalNode>() {
          @Override
          public GoalQuery.GoalNode read(final ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GoalQuery.GoalNode>() {
              @Override
              public GoalQuery.GoalNode read(
                  final ResponseReader reader
              ) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GoalQuery.AllActivitiesGoals(typename, nodes);
      }
    }
  }

  /**
   * The root of the response. Its one field is optional, so a response without allActivitiesGoals
   * still yields a Data object.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks both filter and orderBy as variable references rather than literal
     * values, and names the variables they come from. These names must match the arguments in
     * QUERY_DOCUMENT and the keys in Variables.valueMap.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allActivitiesGoals", "allActivitiesGoals", new UnmodifiableMapBuilder<String, Object>(2)
          .put("filter", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "filter")
          .build())
          .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "orderBy")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GoalQuery.AllActivitiesGoals allActivitiesGoals;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Accepts null without a check, matching the optional flag in FIELDS.
     */
    public Data(@Nullable final GoalQuery.AllActivitiesGoals allActivitiesGoals) {
      this.allActivitiesGoals = allActivitiesGoals;
    }

    @Nullable
    public GoalQuery.AllActivitiesGoals getAllActivitiesGoals() {
      return this.allActivitiesGoals;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GoalQuery.Data) {
        final GoalQuery.Data that = (GoalQuery.Data) obj;
        return   (this.allActivitiesGoals == null ? that.allActivitiesGoals == null : this.allActivitiesGoals.equals(that.allActivitiesGoals))
            ;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With allActivitiesGoals null, the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (allActivitiesGoals == null) ? 0 : this.allActivitiesGoals.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        StringBuilder sb = new StringBuilder("Data");
        sb.append("{");
        sb.append("allActivitiesGoals=").append(allActivitiesGoals);
        sb.append("}");
        cachedToString = sb.toString();
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<GoalQuery.Data> {
      final GoalQuery.AllActivitiesGoals.AllActivitiesGoalsMapper allActivitiesGoalsFieldMapper = new GoalQuery.AllActivitiesGoals.AllActivitiesGoalsMapper();

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public GoalQuery.Data map(final ResponseReader reader) {
        // Starts the chain of mappers: the root reader hands the allActivitiesGoals object to its
        // mapper, which walks down to goals, sports and users.
        final GoalQuery.AllActivitiesGoals allActivitiesGoals = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<GoalQuery.AllActivitiesGoals>() {
          @Override
          public GoalQuery.AllActivitiesGoals read(
              final ResponseReader reader
          ) {
            return allActivitiesGoalsFieldMapper.map(reader);
          }
        });
        return new GoalQuery.Data(allActivitiesGoals);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data is built only from responses, so this throws to make any attempt to serialise it back
      // fail at once.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }
}
