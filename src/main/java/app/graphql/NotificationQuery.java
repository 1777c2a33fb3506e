/*
 * Builds a paged GraphQL query over allAccountsPushusers for one userId and turns the JSON reply
 * into immutable value objects. Callers set up to four Inputs through Builder, and these become
 * Variables. Variables exposes the defined ones as a map and also marshals them, so any Input left
 * absent falls back to the default written in QUERY_DOCUMENT. On the reply side,
 * responseFieldMapper hands out Data.Mapper, which reads AllAccountsPushusers, which in turn reads
 * each Node (with its nested AccountsPushByPushId) and PageInfo. Each value class keeps a FIELDS
 * array whose index order is the order its Mapper reads in, and whose optional flags match which
 * constructor arguments may be null.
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
import app.filter.NotificationOrder;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class NotificationQuery extends ApolloQuery {

  /**
   * Minified once at class load. When a variable is left out of the request the server applies the
   * default given here: a query built with no setters asks for the first 10 rows from offset 0,
   * ordered ID_DESC. The selection set must stay in step with every FIELDS array below, because
   * the mappers read exactly those fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("" +
      "query Notification($userId: BigInt = \"\", $first: Int = 10, $offset: Int = 0, $orderBy: [AccountsPushusersOrderBy!] = ID_DESC) {\n"
      +
      "  allAccountsPushusers(condition: {userId: $userId}, first: $first, offset: $offset, orderBy: $orderBy) {\n"
      +
      "    __typename\n" +
      "    nodes {\n" +
      "      __typename\n" +
      "      id\n" +
      "      pushId\n" +
      "      isRead\n" +
      "      accountsPushByPushId {\n" +
      "        __typename\n" +
      "        timestamp\n" +
      "        title\n" +
      "        subtitle\n" +
      "        message\n" +
      "        image\n" +
      "        sentByAdmin\n" +
      "        badgeId\n" +
      "        send\n" +
      "      }\n" +
      "    }\n" +
      "    pageInfo {\n" +
      "      __typename\n" +
      "      hasNextPage\n" +
      "    }\n" +
      "    totalCount\n" +
      "  }\n" +
      "}");

  /**
   * The returned name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Notification";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same instance on
   * every call.
   */
  private final Variables variables;

  public NotificationQuery(Input userId, Input first, Input offset,
      Input orderBy) {
    // Each argument must be an Input object even when no value is meant; Input.absent() stands for
    // "not supplied", while a null Input fails here with the given message.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new Variables(userId, first, offset, orderBy);
  }

  @Override
  public String operationId() {
    return "35b4dc9bebf3aebbe4783a036321a64cb89413caa8b12332a63dcff08a2ed7df";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the data was built by the mapper that d() returns. Any other Operation.Data
    // type raises a ClassCastException.
    return wrapData((Data) data);
  }

  /**
   * Identity: callers receive the mapped Data unchanged.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Returns a new mapper on each call, and that mapper creates its nested mappers, so separate
    // calls share no mapper objects.
    return new NotificationQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters typeAdapters) {
    // Delegates entirely. autoPersist and withDocument pass through unchanged, and typeAdapters is
    // what serializes the BIGINT custom value written for userId.
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, typeAdapters);
  }

  /**
   * Gives access to Builder from outside this package, since the Builder constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a value that is never set stays out of the variables and the
     * server uses the document default.
     */
    private Input userId = Input.absent();

    private Input first = Input.absent();

    private Input offset = Input.absent();

    private Input orderBy = Input.absent();

    Builder() {
    }

    /**
     * Each setter overwrites any earlier value and returns this for chaining. userId is untyped,
     * but the marshaller writes it as the BIGINT custom scalar, so it must be a value the BIGINT
     * adapter accepts.
     */
    public Builder userId(Object userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public Builder first(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * The list is stored as given. The marshaller later casts it to List<NotificationOrder>, so
     * items of any other type fail with ClassCastException when the request body is composed.
     */
    public Builder orderBy(List orderBy) {
      this.orderBy = Input.fromNullable(orderBy);
      return this;
    }

    /**
     * May be called repeatedly; each call wraps the current Inputs in a new query.
     */
    public NotificationQuery build() {
      return new NotificationQuery(userId, first, offset, orderBy);
    }
  }

  /**
   * Linked record of a node. The constructor rejects a null typename, timestamp or title; the
   * other reference fields may be null.
   */
  public static class AccountsPushByPushId {
    /**
     * The index order here is the read order in Mapper.map. The fourth ResponseField argument is
     * the optional flag: entries marked false (title, timestamp) match the constructor's null
     * checks, and entries marked true (subtitle, message, image, badgeId) may be null. sentByAdmin
     * and send are non-optional booleans stored as primitives.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("timestamp", "timestamp", null, false, ScalarType.DATETIME,
            Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("subtitle", "subtitle", null, true, Collections.emptyList()),
        ResponseField.forString("message", "message", null, true, Collections.emptyList()),
        ResponseField.forString("image", "image", null, true, Collections.emptyList()),
        ResponseField.forBoolean("sentByAdmin", "sentByAdmin", null, false, Collections.emptyList()),
        ResponseField.forCustomType("badgeId", "badgeId", null, true, ScalarType.BIGINT,
            Collections.emptyList()),
        ResponseField.forBoolean("send", "send", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Holds whatever the DATETIME adapter produced, so its runtime type and its equals behaviour
     * depend on that adapter.
     */
    final Object timestamp;

    final String title;

    final String subtitle;

    final String message;

    final String image;

    final boolean sentByAdmin;

    /**
     * BIGINT value as produced by its adapter, or null when the response carries none.
     */
    final Object badgeId;

    final boolean send;

    /**
     * Lazily filled caches. They are transient so they are not serialized, and volatile so another
     * thread sees a finished value. If two threads race they compute the same result, because
     * every field the caches depend on is final.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AccountsPushByPushId(String typename, Object timestamp,
        String title, String subtitle, String message,
        String image, boolean sentByAdmin, Object badgeId, boolean send) {
      // The null checks throw at construction, so a response missing a required field fails inside
      // the mapper instead of later on first use.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      this.title = (String) Utils.checkNotNull(title, "title == null");
      this.subtitle = subtitle;
      this.message = message;
      this.image = image;
      this.sentByAdmin = sentByAdmin;
      this.badgeId = badgeId;
      this.send = send;
    }

    public Object getTimestamp() {
      return this.timestamp;
    }

    public String getTitle() {
      return this.title;
    }

    public String getSubtitle() {
      return this.subtitle;
    }

    public String getMessage() {
      return this.message;
    }

    public String getImage() {
      return this.image;
    }

    public boolean isSentByAdmin() {
      return this.sentByAdmin;
    }

    public Object getBadgeId() {
      return this.badgeId;
    }

    public boolean getSend() {
      return this.send;
    }

    @Override
    public String toString() {
      // The first call builds and stores the string, and later calls return the stored one. Two
      // threads racing here each build an equal string.
      if (this.stringCache == null) {
        this.stringCache = "AccountsPushByPushId{"
            + "__typename=" + this.typename + ", "
            + "timestamp=" + this.timestamp + ", "
            + "title=" + this.title + ", "
            + "subtitle=" + this.subtitle + ", "
            + "message=" + this.message + ", "
            + "image=" + this.image + ", "
            + "sentByAdmin=" + this.sentByAdmin + ", "
            + "badgeId=" + this.badgeId + ", "
            + "send=" + this.send
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountsPushByPushId) {
        AccountsPushByPushId that = (AccountsPushByPushId) o;
        // Required fields are compared directly because the constructor rejected null for them;
        // nullable fields count two nulls as equal.
        return this.typename.equals(that.typename)
            && this.timestamp.equals(that.timestamp)
            && this.title.equals(that.title)
            && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
            && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
            && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
            && this.sentByAdmin == that.sentByAdmin
            && ((this.badgeId == null) ? (that.badgeId == null) : this.badgeId.equals(that.badgeId))
            && this.send == that.send;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once: start at 1, then for each field multiply by 1000003 and XOR in that field's
      // hash, with 0 for null and int overflow wrapping. A boolean contributes Boolean.hashCode,
      // which is 1231 for true and 1237 for false.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.timestamp.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= (this.subtitle == null) ? 0 : this.subtitle.hashCode();
        h *= 1000003;
        h ^= (this.message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (this.image == null) ? 0 : this.image.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.sentByAdmin).hashCode();
        h *= 1000003;
        h ^= (this.badgeId == null) ? 0 : this.badgeId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.send).hashCode();
        // hashCodeValue is written before the volatile flag, so a thread that sees
        // hashCodeComputed as true also sees the stored value.
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Holds no state: it reads the fields in FIELDS order and passes them to the constructor,
     * which enforces the required ones.
     */
    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public AccountsPushByPushId map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast holds only because FIELDS[1] was built with forCustomType; changing that entry
        // to another kind would break it.
        final Object timestamp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String subtitle = reader.readString(FIELDS[3]);
        final String message = reader.readString(FIELDS[4]);
        final String image = reader.readString(FIELDS[5]);
        final boolean sentByAdmin = reader.readBoolean(FIELDS[6]);
        final Object badgeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final boolean send = reader.readBoolean(FIELDS[8]);
        return new AccountsPushByPushId(typename, timestamp, title, subtitle, message, image, sentByAdmin, badgeId, send);
      }
    }
  }

  /**
   * Root of the mapped reply, holding the single allAccountsPushusers field, which is optional and
   * so may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map mirrors the call in QUERY_DOCUMENT: condition.userId, first, offset and
     * orderBy each refer by name to an operation variable (kind Variable), so the field's resolved
     * arguments change with the variable values. The numbers passed to UnmodifiableMapBuilder are
     * initial sizes for the four top-level entries, the one nested entry and each two-key variable
     * reference.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("allAccountsPushusers", "allAccountsPushusers", new UnmodifiableMapBuilder(
            4)
            .put("condition", new UnmodifiableMapBuilder(1)
                .put("userId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable").put("variableName", "userId").build())
                .build())
            .put("first", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable").put("variableName", "first").build())
            .put("offset", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable").put("variableName", "offset").build())
            .put("orderBy", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable").put("variableName", "orderBy").build())
            .build(), true, Collections.emptyList())
    };

    final AllAccountsPushusers allAccountsPushusers;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Data(AllAccountsPushusers allAccountsPushusers) {
      this.allAccountsPushusers = allAccountsPushusers;
    }

    public AllAccountsPushusers getAllAccountsPushusers() {
      return this.allAccountsPushusers;
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Data{"
            + "allAccountsPushusers=" + this.allAccountsPushusers
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Tolerates null on both sides because the field is optional.
        return ((this.allAccountsPushusers == null) ? (that.allAccountsPushusers == null) : this.allAccountsPushusers.equals(that.allAccountsPushusers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For a null field this gives h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (this.allAccountsPushusers == null) ? 0 : this.allAccountsPushusers.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Created together with this Data.Mapper and reused for every reply it maps.
       */
      final AllAccountsPushusers.Mapper allAccountsPushusersFieldMapper = new AllAccountsPushusers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader for the nested object. The result is
        // cast back because it comes out of the callback untyped.
        final AllAccountsPushusers allAccountsPushusers = (AllAccountsPushusers) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllAccountsPushusers read(ResponseReader reader) {
            return allAccountsPushusersFieldMapper.map(reader);
          }
        });
        return new Data(allAccountsPushusers);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data can only be produced by Mapper from a reply; any caller that asks for a marshaller
      // gets this exception.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * One row of allAccountsPushusers.nodes. id and pushId are required BIGINT values, isRead is a
   * required boolean, and the linked record is optional.
   */
  public static class Node {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forCustomType("pushId", "pushId", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forBoolean("isRead", "isRead", null, false, Collections.emptyList()),
        ResponseField.forObject("accountsPushByPushId", "accountsPushByPushId", null, true, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object pushId;

    final boolean isRead;

    final AccountsPushByPushId accountsPushByPushId;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public Node(String typename, Object id, Object pushId, boolean isRead,
        AccountsPushByPushId accountsPushByPushId) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.pushId = Utils.checkNotNull(pushId, "pushId == null");
      this.isRead = isRead;
      // May be null when the reply has no linked record.
      this.accountsPushByPushId = accountsPushByPushId;
    }

    public Object getId() {
      return this.id;
    }

    public boolean isRead() {
      return this.isRead;
    }

    public AccountsPushByPushId getAccountsPushByPushId() {
      return this.accountsPushByPushId;
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "Node{"
            + "__typename=" + this.typename + ", "
            + "id=" + this.id + ", "
            + "pushId=" + this.pushId + ", "
            + "isRead=" + this.isRead + ", "
            + "accountsPushByPushId=" + this.accountsPushByPushId
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // The linked record is the only field here that may be null, so it is the only one
        // compared with a null guard.
        return this.typename.equals(that.typename)
            && this.id.equals(that.id)
            && this.pushId.equals(that.pushId)
            && this.isRead == that.isRead
            && ((this.accountsPushByPushId == null) ? (that.accountsPushByPushId == null) : this.accountsPushByPushId.equals(that.accountsPushByPushId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.pushId.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.isRead).hashCode();
        h *= 1000003;
        h ^= (this.accountsPushByPushId == null) ? 0 : this.accountsPushByPushId.hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    /**
     * Holds one AccountsPushByPushId.Mapper and reuses it for every node it maps.
     */
    public static final class Mapper implements ResponseFieldMapper {
      final AccountsPushByPushId.Mapper accountsPushByPushIdFieldMapper = new AccountsPushByPushId.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object pushId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final boolean isRead = reader.readBoolean(FIELDS[3]);
        // FIELDS[4] is optional, so this may yield null, and Node accepts that.
        final AccountsPushByPushId accountsPushByPushId = (AccountsPushByPushId) reader.readObject(FIELDS[4], new ResponseReader.ObjectReader() {
          @Override
          public AccountsPushByPushId read(ResponseReader reader) {
            return accountsPushByPushIdFieldMapper.map(reader);
          }
        });
        return new Node(typename, id, pushId, isRead, accountsPushByPushId);
      }
    }
  }

  /**
   * Paging flag of the reply, with a required typename and a required hasNextPage.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean hasNextPage;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String typename, boolean hasNextPage) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
    }

    public boolean getHasNextPage() {
      return this.hasNextPage;
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "PageInfo{"
            + "__typename=" + this.typename + ", "
            + "hasNextPage=" + this.hasNextPage
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename)
            && this.hasNextPage == that.hasNextPage;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // When hasNextPage is true the result is ((1 * 1000003) ^ typenameHash) * 1000003 ^ 1231,
        // with overflow wrapping.
        h ^= Boolean.valueOf(this.hasNextPage).hashCode();
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        return new PageInfo(typename, hasNextPage);
      }
    }
  }

  /**
   * One page of nodes plus paging info and a total count. The constructor rejects a null typename,
   * nodes or pageInfo.
   */
  public static class AllAccountsPushusers {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Raw list holding Node items in reply order, so callers must cast each element.
     */
    final List nodes;

    final PageInfo pageInfo;

    /**
     * A separate int read from the reply; nothing in this class ties it to nodes.size().
     */
    final int totalCount;

    private transient volatile String stringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public AllAccountsPushusers(String typename, List nodes,
        PageInfo pageInfo, int totalCount) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nodes = (List) Utils.checkNotNull(nodes, "nodes == null");
      this.pageInfo = (PageInfo) Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.totalCount = totalCount;
    }

    public List getNodes() {
      return this.nodes;
    }

    public PageInfo getPageInfo() {
      return this.pageInfo;
    }

    public int getTotalCount() {
      return this.totalCount;
    }

    @Override
    public String toString() {
      if (this.stringCache == null) {
        this.stringCache = "AllAccountsPushusers{"
            + "__typename=" + this.typename + ", "
            + "nodes=" + this.nodes + ", "
            + "pageInfo=" + this.pageInfo + ", "
            + "totalCount=" + this.totalCount
            + "}";
      }
      return this.stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllAccountsPushusers) {
        AllAccountsPushusers that = (AllAccountsPushusers) o;
        // List.equals compares nodes element by element in order, so the same rows in a different
        // order are not equal.
        return this.typename.equals(that.typename)
            && this.nodes.equals(that.nodes)
            && this.pageInfo.equals(that.pageInfo)
            && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.nodes.hashCode();
        h *= 1000003;
        h ^= this.pageInfo.hashCode();
        h *= 1000003;
        // XORs the int itself rather than a hash of it, so a totalCount of 0 leaves h as it was
        // after the multiply.
        h ^= this.totalCount;
        this.hashCodeValue = h;
        this.hashCodeComputed = true;
      }
      return this.hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Both nested mappers live as long as this mapper and are reused for every list item and
       * every reply.
       */
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      @Override
      public AllAccountsPushusers map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader once per array element. Each element is itself an object,
        // so it is read through readObject and built by nodeFieldMapper.
        final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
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
        final PageInfo pageInfo = (PageInfo) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Read last, after the nested objects, which matches the FIELDS order.
        final int totalCount = reader.readInt(FIELDS[3]);
        return new AllAccountsPushusers(typename, nodes, pageInfo, totalCount);
      }
    }
  }

  /**
   * Holds the four Inputs and derives two things from them: the name-to-value map and the JSON
   * writer. Only Inputs marked defined appear in either one.
   */
  public static final class Variables extends Operation.Variables {
    private final Input userId;

    private final Input first;

    private final Input offset;

    private final Input orderBy;

    /**
     * LinkedHashMap keeps the insertion order userId, first, offset, orderBy. The field is
     * transient, so it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input userId, Input first, Input offset, Input orderBy) {
      this.userId = userId;
      this.first = first;
      this.offset = offset;
      this.orderBy = orderBy;
      // An absent Input is skipped entirely rather than stored as null, so its key is missing and
      // the server default applies. For example, a Builder with only first(20) set gives the map
      // {first=20}.
      if (userId.defined) {
        valueMap.put("userId", userId.value);
      }
      if (first.defined) {
        valueMap.put("first", first.value);
      }
      if (offset.defined) {
        valueMap.put("offset", offset.value);
      }
      if (orderBy.defined) {
        valueMap.put("orderBy", orderBy.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map. The map is filled only in the constructor, so the view
      // does not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined Inputs as valueMap, in the same order, each with its wire type:
      // userId as the BIGINT custom scalar, first and offset as ints, and orderBy as a list of
      // strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (userId.defined) {
            writer.writeCustom("userId", ScalarType.BIGINT, userId.value != null ? userId.value : null);
          }
          if (first.defined) {
            // The cast needs an Integer or null. Builder.first guarantees this, but an Input built
            // by hand with another type throws ClassCastException here.
            writer.writeInt("first", (Integer) first.value);
          }
          if (offset.defined) {
            writer.writeInt("offset", (Integer) offset.value);
          }
          if (orderBy.defined) {
            // A null list value is written as null rather than as an empty list; a non-null list
            // is written item by item.
            writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // Each item is sent as its getValue() string and a null item becomes a null entry,
                // so a list [a, null] is written as [a.getValue(), null].
                for (NotificationOrder $item : (List<NotificationOrder>) orderBy.value) {
                  listItemWriter.writeString($item != null ? $item.getValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

}
