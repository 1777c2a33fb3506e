/*
 * Describes one paged GraphQL read of finished, non-deleted individual activities and turns the
 * JSON answer into immutable Java objects. A caller builds the query with four Input values; the
 * constructor null-checks them and stores them in Variables, whose marshaller writes only the
 * defined ones into the body that composeRequestBody assembles with the minified query text. On
 * the way back, responseFieldMapper hands out a DataMapper, which reads the root object through
 * AllActivitiesMapper, which in turn delegates pageInfo to PageInfoMapper and each list entry to
 * NodeMapper. Each response class reads its fields by position from its own FIELDS array, and each
 * caches its hash code and string form after the first call.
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
import app.filter.ActivityFilter2;
import app.filter.ActivityOrder;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserActivityQuery extends ApolloQuery {
  /**
   * Constant identifier of this operation, returned by operationId() for every instance and
   * reachable by the request body composer through this object.
   */
  public static final String OPERATION_ID =
      "f43140d7e6f6a418288e93f3b9061355e66b4d2bf8bf796c55b16fce73cc5abe";

  /**
   * Minified once, when the class loads. The variable defaults apply when a variable is left out
   * of the request: with first and offset undefined the server receives no value and uses 10 and
   * 0, and orderBy falls back to BEGIN_DATE_DESC. The condition argument is written literally in
   * the text, so every result is limited to finished rows with both deleted flags false; only
   * filter, orderBy, first and offset vary per call. Data.FIELDS repeats these arguments and must
   * change together with this string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UserActivity($first: Int = 10, $offset: Int = 0, $filter: ActivitiesActivityindividualFilter = {}, $orderBy: [ActivitiesActivityindividualsOrderBy!] = BEGIN_DATE_DESC) {\n"
      + "  allActivitiesActivityindividuals(condition: {finished: true, deleted: false, deletedByUser: false}, orderBy: $orderBy, first: $first, offset: $offset, filter: $filter) {\n"
      + "    __typename\n"
      + "    totalCount\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      hasNextPage\n"
      + "    }\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      activityId\n"
      + "      userId\n"
      + "      sportId\n"
      + "      beginDate\n"
      + "      endDate\n"
      + "      endTime\n"
      + "      endDistance\n"
      + "      endCalories\n"
      + "      endSpeed\n"
      + "      status\n"
      + "      suspicious\n"
      + "      deletedByUser\n"
      + "      finished\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared anonymous instance reports the operation name for all queries of this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserActivity";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the query; a different page needs a new query instance.
   */
  private final UserActivityQuery.Variables variables;

  public UserActivityQuery(
      Input first, 
      Input offset, 
      Input filter, 
      Input orderBy) {
    // Each Input must itself be non-null; a variable the caller wants left out is passed as an
    // undefined Input rather than null, and a null here throws before Variables is built.
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    this.variables = new UserActivityQuery.Variables(first, offset, filter, orderBy);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Casts to this query's own Data type, so a Data from another operation fails with
    // ClassCastException; the result then passes through adaptData.
    return adaptData((UserActivityQuery.Data) data);
  }

  /**
   * Returns its argument untouched, so wrapData yields exactly the Data object the mapper
   * produced.
   */
  public UserActivityQuery.Data adaptData(UserActivityQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new DataMapper, and with it new child mappers, is created on each call, so no mapper state
    // is shared between parses.
    return new UserActivityQuery.Data.DataMapper();
  }

  @Override
  public UserActivityQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withVariables, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation to the library composer; withQueryDocument and withVariables decide
    // whether the query text and the marshalled variables go into the body, and scalarTypeAdapters
    // convert custom scalar values.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withVariables, scalarTypeAdapters);
  }

  /**
   * Exposes the four Inputs two ways: valueMap() for a map of the set values and marshaller() for
   * writing them into the JSON body. Both skip undefined inputs, so the two views agree on which
   * variables are present.
   */
  public static final class Variables extends Operation.Variables {
    private final Input first;

    private final Input offset;

    private final Input filter;

    private final Input orderBy;

    /**
     * Insertion order follows the constructor: first, offset, filter, orderBy. Being transient, it
     * is left out of Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(
        Input first, 
        Input offset, 
        Input filter, 
        Input orderBy) {
      this.first = first;
      this.offset = offset;
      this.filter = filter;
      this.orderBy = orderBy;
      // Only inputs that were explicitly set end up in the value map
      if (first.defined) {
        // A defined Input whose value is null still adds the key with a null value, which is not
        // the same as leaving the key out.
        this.valueMap.put("first", first.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (orderBy.defined) {
        this.valueMap.put("orderBy", orderBy.value);
      }
    }

    /**
     * Static accessors that the anonymous marshaller below uses to reach this instance's fields
     * through Variables.this.
     */
    static Input getFilter(UserActivityQuery.Variables variables) {
      return variables.filter;
    }

    static Input getFirst(UserActivityQuery.Variables variables) {
      return variables.first;
    }

    static Input getOffset(UserActivityQuery.Variables variables) {
      return variables.offset;
    }

    static Input getOrderBy(Variables variables) {
      return variables.orderBy;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An undefined Input writes nothing, leaving the query's default in force; a defined
          // Input holding null writes an explicit null. writeInt casts the value to Integer, so
          // the Input must hold an Integer or null.
          if (UserActivityQuery.Variables.getFirst(UserActivityQuery.Variables.this).defined) {
            writer.writeInt("first", (Integer) UserActivityQuery.Variables.getFirst(UserActivityQuery.Variables.this).value);
          }
          if (UserActivityQuery.Variables.getOffset(UserActivityQuery.Variables.this).defined) {
            writer.writeInt("offset", (Integer) UserActivityQuery.Variables.getOffset(UserActivityQuery.Variables.this).value);
          }
          if (UserActivityQuery.Variables.getFilter(UserActivityQuery.Variables.this).defined) {
            // The value must be an ActivityFilter2, whose own marshaller writes the nested object;
            // a null value is written as JSON null, whereas an undefined Input leaves the query
            // default of an empty filter.
            writer.writeObject("filter", UserActivityQuery.Variables.getFilter(UserActivityQuery.Variables.this).value != null ? ((ActivityFilter2) UserActivityQuery.Variables.getFilter(UserActivityQuery.Variables.this).value).marshaller() : null);
          }
          if (UserActivityQuery.Variables.getOrderBy(UserActivityQuery.Variables.this).defined) {
            // The list is written through a ListWriter callback that walks the stored value. It
            // must be a List of ActivityOrder; each item is written as the string from getKey()
            // and a null item as a null entry, so a two-item list becomes a two-string array in
            // the same order.
            writer.writeList("orderBy", UserActivityQuery.Variables.getOrderBy(UserActivityQuery.Variables.this).value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ActivityOrder $item : (List<ActivityOrder>) UserActivityQuery.Variables.getOrderBy(UserActivityQuery.Variables.this).value) {
                  listItemWriter.writeString($item != null ? $item.getKey() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; the map is filled only in the constructor, so the view never changes
      // afterwards.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root result: total count of matching rows, the paging flag and the current page of nodes. All
   * four fields are non-optional in FIELDS and checked for null in the constructor, except the
   * primitive totalCount.
   */
  public static class AllActivitiesActivityindividuals {
    /**
     * Positions here are the read order used by AllActivitiesMapper: 0 typename, 1 totalCount, 2
     * pageInfo, 3 nodes. Reordering entries without changing the mapper reads the wrong field. The
     * false argument marks each field as non-optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final int totalCount;

    final PageInfo pageInfo;

    final List<Node> nodes;

    /**
     * Caches for toString and hashCode. Being volatile, a value written by one thread is seen by
     * others; two threads may both compute on first use, which gives the same result because every
     * field is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesActivityindividuals(String typename, int totalCount, PageInfo pageInfo,
        List<Node> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
      // A missing pageInfo or nodes fails here with the check message, so an incomplete response
      // cannot produce this object.
      this.pageInfo = (PageInfo) Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public int totalCount() {
      return this.totalCount;
    }

    public PageInfo pageInfo() {
      return this.pageInfo;
    }

    public List<Node> nodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesActivityindividuals) {
        UserActivityQuery.AllActivitiesActivityindividuals that = (UserActivityQuery.AllActivitiesActivityindividuals) o;
        // typename, pageInfo and nodes are non-null by construction, so they are compared without
        // null checks; nodes uses List.equals, which compares the nodes pairwise in order.
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount
         && this.pageInfo.equals(that.pageInfo)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes fields in a fixed order as h = (h * 1000003) ^ fieldHash. cachedHashCode is written
      // before hashCodeComputed, so a thread that sees the flag true also sees the stored value;
      // reversing those two writes could return a stale 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and returned unchanged afterwards; the nested parts use their own
      // cached strings.
      if (cachedToString == null) {
        cachedToString = "AllActivitiesActivityindividuals{"
          + "__typename=" + typename + ", "
          + "totalCount=" + totalCount + ", "
          + "pageInfo=" + pageInfo + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedToString;
    }

    /**
     * Holds one PageInfoMapper and one NodeMapper, and the NodeMapper is reused for every node in
     * the list.
     */
    public static final class AllActivitiesMapper implements ResponseFieldMapper {
      final UserActivityQuery.PageInfo.PageInfoMapper pageInfoMapper = new UserActivityQuery.PageInfo.PageInfoMapper();

      final UserActivityQuery.Node.NodeMapper nodeMapper = new UserActivityQuery.Node.NodeMapper();

      @Override
      public AllActivitiesActivityindividuals map(ResponseReader reader) {
        // The FIELDS entry passed to each read carries the field's response name and whether it
        // may be null.
        final String $typename = reader.readString(FIELDS[0]);
        final int $totalCount = reader.readInt(FIELDS[1]);
        // pageInfo is a nested object, so it is read through an ObjectReader that hands the nested
        // reader to PageInfoMapper.
        final PageInfo $pageInfo = (PageInfo) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoMapper.map(reader);
          }
        });
        // Each list item is itself an object; it is read through ListItemReader.readObject and
        // NodeMapper, so a page of 10 rows yields a 10-element list in response order.
        final List<Node> $nodes = reader.readList(FIELDS[3], new ResponseReader.ListReader() {
          @Override
          public UserActivityQuery.Node read(ResponseReader.ListItemReader listItemReader) {
            return (UserActivityQuery.Node) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public UserActivityQuery.Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename, pageInfo or nodes, so a response missing any of
        // them fails here.
        return new AllActivitiesActivityindividuals($typename, $totalCount, $pageInfo, $nodes);
      }
    }
  }

  /**
   * One activity row. activityId, userId, sportId and beginDate are required objects and the two
   * flags are primitives; the end values, status and suspicious may be null, matching the true
   * optional flags in FIELDS.
   */
  public static class Node {
    /**
     * Custom-type entries carry a ScalarType so the reader can convert BIGINT and DATETIME values
     * through the scalar type adapters in use; the Java type of those values therefore depends on
     * the adapters. Index order must match NodeMapper.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("activityId", "activityId", null, false,ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forCustomType("userId", "userId", null, false,ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forCustomType("sportId", "sportId", null, false,ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forCustomType("beginDate", "beginDate", null, false,ScalarType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true,ScalarType.DATETIME, Collections.emptyList()),
        ResponseField.forDouble("endTime", "endTime", null, true, Collections.emptyList()),
        ResponseField.forDouble("endDistance", "endDistance", null, true, Collections.emptyList()),
        ResponseField.forDouble("endCalories", "endCalories", null, true, Collections.emptyList()),
        ResponseField.forDouble("endSpeed", "endSpeed", null, true, Collections.emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.emptyList()),
        ResponseField.forString("suspicious", "suspicious", null, true, Collections.emptyList()),
        ResponseField.forBoolean("deletedByUser", "deletedByUser", null, false, Collections.emptyList()),
        ResponseField.forBoolean("finished", "finished", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Held as Object because its Java type comes from the custom scalar adapter.
     */
    final Object activityId;

    final Object userId;

    final Object sportId;

    final Object beginDate;

    final Object endDate;

    final Double endTime;

    final Double endDistance;

    final Double endCalories;

    final Double endSpeed;

    final String status;

    final String suspicious;

    final boolean deletedByUser;

    final boolean finished;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only the four required custom-type fields and typename are null-checked; optional values are
     * stored as given.
     */
    public Node(String typename, Object activityId, Object userId, Object sportId,
        Object beginDate, Object endDate, Double endTime, Double endDistance, Double endCalories,
        Double endSpeed, String status, String suspicious, boolean deletedByUser,
        boolean finished) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.activityId = (Object) Utils.checkNotNull(activityId, "activityId == null");
      this.userId = (Object) Utils.checkNotNull(userId, "userId == null");
      this.sportId = (Object) Utils.checkNotNull(sportId, "sportId == null");
      this.beginDate = (Object) Utils.checkNotNull(beginDate, "beginDate == null");
      this.endDate = endDate;
      this.endTime = endTime;
      this.endDistance = endDistance;
      this.endCalories = endCalories;
      this.endSpeed = endSpeed;
      this.status = status;
      this.suspicious = suspicious;
      this.deletedByUser = deletedByUser;
      this.finished = finished;
    }

    public Object activityId() {
      return this.activityId;
    }

    public Object userId() {
      return this.userId;
    }

    public Object sportId() {
      return this.sportId;
    }

    public Object beginDate() {
      return this.beginDate;
    }

    public Object endDate() {
      return this.endDate;
    }

    public Double endTime() {
      return this.endTime;
    }

    public Double endDistance() {
      return this.endDistance;
    }

    public Double endCalories() {
      return this.endCalories;
    }

    public Double endSpeed() {
      return this.endSpeed;
    }

    public boolean finished() {
      return this.finished;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Required fields are compared directly since the constructor guarantees them non-null;
        // optional fields use a null-safe test where two nulls count as equal. The Double fields
        // use Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
        return this.typename.equals(that.typename)
         && this.activityId.equals(that.activityId)
         && this.userId.equals(that.userId)
         && this.sportId.equals(that.sportId)
         && this.beginDate.equals(that.beginDate)
         && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
         && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
         && (this.endDistance == null ? that.endDistance == null : this.endDistance.equals(that.endDistance))
         && (this.endCalories == null ? that.endCalories == null : this.endCalories.equals(that.endCalories))
         && (this.endSpeed == null ? that.endSpeed == null : this.endSpeed.equals(that.endSpeed))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.suspicious == null ? that.suspicious == null : this.suspicious.equals(that.suspicious))
         && this.deletedByUser == that.deletedByUser
         && this.finished == that.finished;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= activityId.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= sportId.hashCode();
        h *= 1000003;
        h ^= beginDate.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, which keeps the hash consistent with equals, where
        // two nulls are equal.
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (endDistance == null) ? 0 : endDistance.hashCode();
        h *= 1000003;
        h ^= (endCalories == null) ? 0 : endCalories.hashCode();
        h *= 1000003;
        h ^= (endSpeed == null) ? 0 : endSpeed.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (suspicious == null) ? 0 : suspicious.hashCode();
        h *= 1000003;
        // Boolean hash codes are 1231 for true and 1237 for false, so both primitive flags still
        // change h.
        h ^= Boolean.valueOf(deletedByUser).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(finished).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "activityId=" + activityId + ", "
          + "userId=" + userId + ", "
          + "sportId=" + sportId + ", "
          + "beginDate=" + beginDate + ", "
          + "endDate=" + endDate + ", "
          + "endTime=" + endTime + ", "
          + "endDistance=" + endDistance + ", "
          + "endCalories=" + endCalories + ", "
          + "endSpeed=" + endSpeed + ", "
          + "status=" + status + ", "
          + "suspicious=" + suspicious + ", "
          + "deletedByUser=" + deletedByUser + ", "
          + "finished=" + finished
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads all fourteen fields in FIELDS order and hands them to the constructor; FIELDS[n] and
     * Node.FIELDS[n] name the same array. A null from the reader for any required object field
     * makes the constructor throw.
     */
    public static final class NodeMapper implements ResponseFieldMapper {
      @Override
      public Node map(ResponseReader reader) {
        final String $typename = reader.readString(FIELDS[0]);
        final Object $activityId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object $userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object $sportId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object $beginDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        // endDate is the only optional custom-type field, so this value may be null.
        final Object $endDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Double $endTime = reader.readDouble(Node.FIELDS[6]);
        final Double $endDistance = reader.readDouble(Node.FIELDS[7]);
        final Double $endCalories = reader.readDouble(Node.FIELDS[8]);
        final Double $endSpeed = reader.readDouble(Node.FIELDS[9]);
        final String $status = reader.readString(FIELDS[10]);
        final String $suspicious = reader.readString(FIELDS[11]);
        final boolean $deletedByUser = reader.readBoolean(FIELDS[12]);
        final boolean $finished = reader.readBoolean(FIELDS[13]);
        return new Node($typename, $activityId, $userId, $sportId, $beginDate, $endDate, $endTime, $endDistance, $endCalories, $endSpeed, $status, $suspicious, $deletedByUser, $finished);
      }
    }
  }

  /**
   * Carries only the typename and hasNextPage; since the variables are fixed per query, the next
   * page is requested with a new query and a larger offset.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
    };

    final String typename;

    final boolean hasNextPage;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PageInfo(String typename, boolean hasNextPage) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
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
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // With hasNextPage true the last step XORs in 1231, with false 1237, so two pages that
        // differ only in this flag hash differently.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
          + "__typename=" + typename + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return cachedToString;
    }

    public static final class PageInfoMapper implements ResponseFieldMapper {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String $typename = reader.readString(FIELDS[0]);
        final boolean $hasNextPage = reader.readBoolean(FIELDS[1]);
        return new PageInfo($typename, $hasNextPage);
      }
    }
  }

  /**
   * Top-level response holder. Its single field is optional in FIELDS and the constructor accepts
   * null, so equals, hashCode and toString all handle a null result.
   */
  public static class Data implements Operation.Data {
    /**
     * Arguments mirror the query text: the condition values are literal strings, and each entry of
     * kind Variable names the variable whose value fills that argument. The builder sizes match
     * the entry counts, five arguments and three condition flags.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("allActivitiesActivityindividuals", "allActivitiesActivityindividuals", new UnmodifiableMapBuilder(5)
        .put("condition", new UnmodifiableMapBuilder(3)
        .put("finished", "true")
        .put("deleted", "false")
        .put("deletedByUser", "false")
        .build())
        .put("orderBy", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "orderBy")
        .build())
        .put("first", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "first")
        .build())
        .put("offset", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "offset")
        .build())
        .put("filter", new UnmodifiableMapBuilder(2)
        .put("kind", "Variable")
        .put("variableName", "filter")
        .build())
        .build(), true, Collections.emptyList())
    };

    final AllActivitiesActivityindividuals allActivitiesActivityindividuals;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(
        AllActivitiesActivityindividuals allActivitiesActivityindividuals
    ) {
      this.allActivitiesActivityindividuals = allActivitiesActivityindividuals;
    }

    public AllActivitiesActivityindividuals allActivitiesActivityindividuals() {
      return this.allActivitiesActivityindividuals;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.allActivitiesActivityindividuals == null) ? (that.allActivitiesActivityindividuals == null) : this.allActivitiesActivityindividuals.equals(that.allActivitiesActivityindividuals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Example: with a null result, h = (1 * 1000003) ^ 0 = 1000003.
        h ^= (allActivitiesActivityindividuals == null) ? 0 : allActivitiesActivityindividuals.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "allActivitiesActivityindividuals=" + allActivitiesActivityindividuals
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * One AllActivitiesMapper per DataMapper, and responseFieldMapper creates a fresh DataMapper
       * on each call.
       */
      final AllActivitiesActivityindividuals.AllActivitiesMapper allActivitiesMapper = new AllActivitiesActivityindividuals.AllActivitiesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The root field is optional, so the value read here may be null, and Data stores it as
        // is.
        final AllActivitiesActivityindividuals $allActivitiesActivityindividuals = (AllActivitiesActivityindividuals) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesActivityindividuals read(ResponseReader reader) {
            return allActivitiesMapper.map(reader);
          }
        });
        return new Data($allActivitiesActivityindividuals);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data is built only from responses; any caller that asks it for a marshaller gets this
      // exception.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }
}
