/*
 * Builds a GraphQL query that fetches three things in one request and turns the reply into typed
 * objects: the badge ids linked to a set of city groups, the ids of badges matching condition
 * glob: true and the filter variable, and the badge ids held by one user. A caller fills
 * BadgesInCityBuilder, whose build() passes three Input wrappers to the query constructor, which
 * stores them in Variables. Variables lists the defined values and also writes them into the
 * request through its marshaller. The client sends the request using QUERY_DOCUMENT, operationId
 * and composeRequestBody, and reads the reply through responseFieldMapper. There,
 * BadgesInCityDataMapper reads the three root objects in FIELDS order, and each one hands off to a
 * list mapper and then to a node mapper; the result classes keep final fields and cache their
 * hashCode and toString on first use.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Queries the badge ids of a city group, the currently active global badges and the badges of a user.
 */
@SuppressWarnings("NullableProblems")
public final class BadgesInCityQuery extends ApolloQuery {
  /**
   * Minified once at class load. Each variable has a default in the document, so under GraphQL
   * rules a variable that Variables leaves out of the request takes that default on the server,
   * while one sent as null does not. The default filter keeps a badge when its dateFrom is on or
   * before a fixed day written into the text, or is unset, and its dateTo is on or after that day,
   * or is unset. Every selection asks for __typename because each mapper reads it as a required
   * field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query BadgesInCity($in: [BigInt!] = \"3\", $filter: ActivitiesBadgeFilter = {and: [{or: [{dateFrom: {lessThanOrEqualTo: \"2024-03-27\"}}, {dateFrom: {isNull: true}}]}, {or: [{dateTo: {greaterThanOrEqualTo: \"2024-03-27\"}}, {dateTo: {isNull: true}}]}]}, $userId: BigInt = \"58\") {\n"
      + "  allActivitiesBadgeCities(filter: {citygroupId: {in: $in}}) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      badgeId\n"
      + "    }\n"
      + "  }\n"
      + "  allActivitiesBadges(condition: {glob: true}, filter: $filter) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "  allAccountsUserbadges(condition: {userId: $userId}) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      badgeId\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance is returned by name(), and its string matches the operation name
   * declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "BadgesInCity";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so one query object always
   * carries the same three Input wrappers.
   */
  private final Variables variables;

  public BadgesInCityQuery(
      Input in,
      Input filter,
      Input userId
  ) {
    // All three wrappers are passed through Utils.checkNotNull before use, because Variables reads their value
    // and defined fields directly.
    Utils.checkNotNull(in, "in == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(userId, "userId == null");
    // Variables reads the defined flags of the three wrappers now to fill its value map, and its
    // marshaller checks the same flags again each time the request is written.
    variables = new BadgesInCityQuery.Variables(in, filter, userId);
  }

  /**
   * The builder constructor is package-private, so code outside app.graphql can only get a builder
   * through this method.
   */
  public static BadgesInCityBuilder builder() {
    return new BadgesInCityBuilder();
  }

  @Override
  public String operationId() {
    // The same fixed id is returned for every instance. composeRequestBody hands this query to
    // OperationRequestBodyComposer, which reads the id when automatic persisted queries are
    // requested.
    return "4f6d4d9c1379ea75f8ee7486ddd4ff50ccbd7c3e3b36a929f441d7495b7994bc";
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if data is any other implementation of Operation.Data.
    return castData((BadgesInCityQuery.BadgesInCityData) data);
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Each call creates a new mapper. It holds only the three child mappers, and none of them
    // keeps state between reads.
    return new BadgesInCityData.BadgesInCityDataMapper();
  }

  @Override
  public String queryDocument() {
    // All instances return the same minified text; the variable values travel separately through
    // variables().
    return QUERY_DOCUMENT;
  }

  @Override
  public BadgesInCityQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns the argument typed as BadgesInCityData; wrapData relies on this after its own cast.
   */
  public BadgesInCityQuery.BadgesInCityData castData(BadgesInCityQuery.BadgesInCityData data) {
    return (BadgesInCityQuery.BadgesInCityData) data;
  }

  @Override
  @SuppressWarnings("ALL")
  public OperationName name() {
    return OPERATION;
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters
  ) {
    // withQueryDocument decides whether the minified text goes into the body. scalarTypeAdapters
    // supply the converters for the BIGINT values that the Variables marshaller writes.
    return OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
    );
  }

  /**
   * Holds the three Input wrappers plus a name-to-value map of only the defined ones. A
   * LinkedHashMap keeps insertion order, and the constructor inserts in the order in, filter,
   * userId, so the map lists them that way.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled only in the constructor; valueMap exposes it read-only.
     */
    private final transient Map<String, Object> values = new LinkedHashMap<>();

    private final Input in;

    private final Input filter;

    private final Input userId;

    Variables(
        Input in, Input filter,
        Input userId
    ) {
      this.in = in;
      this.filter = filter;
      this.userId = userId;
      // An undefined input is left out of the map entirely, but a defined one is stored even when
      // its value is null. Example: if only userId is defined, the map holds just the key userId.
      if (in.defined) {
        values.put("in", in.value);
      }
      if (filter.defined) {
        values.put("filter", filter.value);
      }
      if (userId.defined) {
        values.put("userId", userId.value);
      }
    }

    @SuppressWarnings("ALL")
    Input getIn() {
      return this.in;
    }

    @SuppressWarnings("ALL")
    Input getFilter() {
      return this.filter;
    }

    @SuppressWarnings("ALL")
    Input getUserId() {
      return this.userId;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs as the value map, in the same order, but converts them for
      // the wire: in as a list of BIGINT items, filter through the Filter's own marshaller, and
      // userId as a single BIGINT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A defined in whose value is null is written as an explicit null list. Only an
          // undefined in is skipped, which leaves the server free to apply the document default.
          if (in.defined) {
            // ids of the city groups to query
            writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The value must be a List, or this cast throws ClassCastException. Items are
                // written in list order through the BIGINT adapter, so an empty list goes out as
                // an empty list, not as null.
                for (Object item : (List) Variables.this.in.value) {
                  listItemWriter.writeCustom(ScalarType.BIGINT, item);
                }
              }
            } : null);
          }

          if (filter.defined) {
            // A non-null value must be a Filter, or the cast throws, and its marshaller writes the
            // nested object fields. A null value is written as an explicit null.
            writer.writeObject("filter", filter.value != null ? ((Filter) filter.value).marshaller() : null);
          }
          if (userId.defined) {
            // Sent through the BIGINT scalar adapter, with a null value passed through as null.
            writer.writeCustom("userId", ScalarType.BIGINT, userId.value != null ? userId.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map rather than a copy. Since the map is only filled in
      // the constructor, the view does not change afterwards.
      return Collections.unmodifiableMap(values);
    }
  }

  /**
   * Root of the reply, holding one object per root field of QUERY_DOCUMENT. Unlike the nested
   * classes, its constructor accepts nulls, which matches FIELDS declaring all three root fields
   * optional.
   */
  public static class BadgesInCityData implements Operation.Data {
    /**
     * Order matters here, because BadgesInCityDataMapper reads index 0, 1 and 2 as the three root
     * fields. Each argument map mirrors that field's arguments in QUERY_DOCUMENT: a variable is
     * given as kind Variable plus its name, and the glob condition as the string true. Keep these
     * maps in step with the document text whenever either one changes.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allActivitiesBadgeCities", "allActivitiesBadgeCities", new UnmodifiableMapBuilder(1)
       .put("filter", new UnmodifiableMapBuilder(1)
       .put("citygroupId", new UnmodifiableMapBuilder(1)
       .put("in", new UnmodifiableMapBuilder(2)
       .put("kind", "Variable")
       .put("variableName", "in").build()).build()).build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("allActivitiesBadges", "allActivitiesBadges", new UnmodifiableMapBuilder(2)
       .put("condition", new UnmodifiableMapBuilder(1)
       .put("glob", "true").build())
       .put("filter", new UnmodifiableMapBuilder(2)
       .put("kind", "Variable")
       .put("variableName", "filter").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("allAccountsUserbadges", "allAccountsUserbadges", new UnmodifiableMapBuilder(1)
       .put("condition", new UnmodifiableMapBuilder(1)
       .put("userId", new UnmodifiableMapBuilder(2)
       .put("kind", "Variable")
       .put("variableName", "userId").build()).build()).build(), true, Collections.emptyList())
    };

    final AllActivitiesBadgeCities allActivitiesBadgeCities;

    final AllActivitiesBadges allActivitiesBadges;

    final AllAccountsUserbadges allAccountsUserbadges;

    /**
     * Lazy caches for toString and hashCode. They are volatile so that a value stored by one
     * thread is visible to the others.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public BadgesInCityData(AllActivitiesBadgeCities allActivitiesBadgeCities,
        AllActivitiesBadges allActivitiesBadges,
        AllAccountsUserbadges allAccountsUserbadges) {
      this.allActivitiesBadgeCities = allActivitiesBadgeCities;
      this.allActivitiesBadges = allActivitiesBadges;
      this.allAccountsUserbadges = allAccountsUserbadges;
    }

    @SuppressWarnings("ALL")
    public AllAccountsUserbadges getAllAccountsUserbadges() {
      return this.allAccountsUserbadges;
    }

    @SuppressWarnings("ALL")
    public AllActivitiesBadgeCities getAllActivitiesBadgeCities() {
      return this.allActivitiesBadgeCities;
    }

    @SuppressWarnings("ALL")
    public AllActivitiesBadges getAllActivitiesBadges() {
      return this.allActivitiesBadges;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgesInCityQuery.BadgesInCityData) {
        BadgesInCityQuery.BadgesInCityData that = (BadgesInCityQuery.BadgesInCityData) o;
        // Compares the three root objects pair by pair and treats two nulls as equal, so two
        // replies with the same content compare equal even when read separately.
        return ((this.allActivitiesBadgeCities == null) ? (that.allActivitiesBadgeCities == null) : this.allActivitiesBadgeCities.equals(that.allActivitiesBadgeCities))
          && ((this.allActivitiesBadges == null) ? (that.allActivitiesBadges == null) : this.allActivitiesBadges.equals(that.allActivitiesBadges))
          && ((this.allAccountsUserbadges == null) ? (that.allAccountsUserbadges == null) : this.allAccountsUserbadges.equals(that.allAccountsUserbadges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and then kept. The seed 1 is multiplied by 1000003, and each
      // field hash (0 for null) is XORed in, with a multiply before each one; products wrap on int
      // overflow. Example: if the first field hashed to 5, this step gives 1000003 ^ 5 = 1000006
      // before the next multiply. cachedHashCode is written before the volatile flag, so a thread
      // that sees the flag set also sees the hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesBadgeCities == null) ? 0 : allActivitiesBadgeCities.hashCode();
        h *= 1000003;
        h ^= (allActivitiesBadges == null) ? 0 : allActivitiesBadges.hashCode();
        h *= 1000003;
        h ^= (allAccountsUserbadges == null) ? 0 : allAccountsUserbadges.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call from the nested objects' own toString output and then reused. If
      // threads race here it may be built twice, giving equal strings.
      if (cachedString == null) {
        cachedString = "Data{"
          + "allActivitiesBadgeCities=" + allActivitiesBadgeCities + ", "
          + "allActivitiesBadges=" + allActivitiesBadges + ", "
          + "allAccountsUserbadges=" + allAccountsUserbadges
          + "}";
      }
      return cachedString;
    }

    /**
     * Turns the response reader into BadgesInCityData by reading the three root objects in FIELDS
     * order, each through its own child mapper.
     */
    public static final class BadgesInCityDataMapper implements ResponseFieldMapper {
      final AllActivitiesBadgeCities.AllActivitiesBadgeCitiesMapper allActivitiesBadgeCitiesMapper = new AllActivitiesBadgeCities.AllActivitiesBadgeCitiesMapper();

      final AllActivitiesBadges.AllActivitiesBadgesMapper allActivitiesBadgesMapper = new AllActivitiesBadges.AllActivitiesBadgesMapper();

      final AllAccountsUserbadges.AllAccountsUserbadgesMapper allAccountsUserbadgesMapper = new AllAccountsUserbadges.AllAccountsUserbadgesMapper();

      @Override
      public BadgesInCityData map(ResponseReader reader) {
        // readObject reads FIELDS[0] and calls the ObjectReader with a reader placed on that
        // object; the result is cast back to the concrete type.
        final AllActivitiesBadgeCities allActivitiesBadgeCities = (AllActivitiesBadgeCities) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesBadgeCities read(ResponseReader reader) {
            return allActivitiesBadgeCitiesMapper.map(reader);
          }
        });
        final AllActivitiesBadges allActivitiesBadges = (AllActivitiesBadges) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesBadges read(ResponseReader reader) {
            return allActivitiesBadgesMapper.map(reader);
          }
        });
        final AllAccountsUserbadges allAccountsUserbadges = (AllAccountsUserbadges) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
          @Override
          public AllAccountsUserbadges read(ResponseReader reader) {
            return allAccountsUserbadgesMapper.map(reader);
          }
        });
        // Any of the three may be null here, since the fields are declared optional and this
        // constructor does no null check.
        return new BadgesInCityData(allActivitiesBadgeCities, allActivitiesBadges, allAccountsUserbadges);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Any caller that asks for a marshaller gets this exception, so this data can be read from a
      // reply but not written back out through Apollo.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Builder for BadgesInCityQuery class
   */
  public static final class BadgesInCityBuilder {
    /**
     * Each field starts as Input.absent() and stays that way until its setter runs. build() passes on
     * whatever is held at that point.
     */
    private Input in = Input.absent();

    private Input filter = Input.absent();

    private Input userId = Input.absent();

    BadgesInCityBuilder() {
    }

    /**
     * Wraps the list with Input.fromNullable, replacing the absent default for build(). Its items
     * are later written one by one as BIGINT.
     */
    public BadgesInCityBuilder setIn(List in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    /**
     * The Filter's own marshaller later writes its content into the request's filter object.
     */
    public BadgesInCityBuilder setFilter(Filter filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Accepts any object, which is later written through the BIGINT scalar adapter; that adapter
     * determines which values it accepts.
     */
    public BadgesInCityBuilder setUserId(Object userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public BadgesInCityQuery build() {
      // Can be called without running any setter. All three inputs then stay absent, none of them
      // is sent, and the server uses the document defaults.
      return new BadgesInCityQuery(in, filter, userId);
    }
  }

  /**
   * One badge of the user, read from a node of allAccountsUserbadges. Both fields are required,
   * matching FIELDS declaring them non-optional.
   */
  public static class AllAccountsUserbadgesNode {
    /**
     * badgeId is read as the BIGINT custom scalar, so its Java value is whatever the registered
     * adapter produces, which is why the field is typed Object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("badgeId", "badgeId", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String typename;

    final Object badgeId;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Both values go through Utils.checkNotNull with a null message before they are stored, because equals,
     * hashCode and toString rely on them.
     */
    public AllAccountsUserbadgesNode(String typename, Object badgeId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.badgeId = Utils.checkNotNull(badgeId, "badgeId == null");
    }

    @SuppressWarnings("ALL")
    public Object getBadgeId() {
      return this.badgeId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllAccountsUserbadgesNode) {
        AllAccountsUserbadgesNode that = (AllAccountsUserbadgesNode) o;
        // typename and badgeId are dereferenced without a null check. Both must be non-null, which
        // is why the constructor passes them through Utils.checkNotNull.
        return this.typename.equals(that.typename)
          && this.badgeId.equals(that.badgeId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same lazy scheme as BadgesInCityData.hashCode, but over two fields and with no null
      // branch, since the constructor rejects nulls.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= badgeId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built once and reused. badgeId prints through its own toString, whatever type the BIGINT
      // adapter produced.
      if (cachedString == null) {
        cachedString = "Node2{"
          + "__typename=" + typename + ", "
          + "badgeId=" + badgeId
          + "}";
      }
      return cachedString;
    }

    public static final class AllAccountsUserbadgesNodeMapper implements ResponseFieldMapper {
      @Override
      public AllAccountsUserbadgesNode map(ResponseReader reader) {
        // Reads __typename and then badgeId in FIELDS order. A null in either one is rejected, at
        // the latest by the constructor's null check.
        final String typename = reader.readString(FIELDS[0]);
        // The cast to CustomTypeField holds because FIELDS[1] was built with forCustomType.
        final Object badgeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new AllAccountsUserbadgesNode(typename, badgeId);
      }
    }
  }

  /**
   * Wrapper for the user's badge list, holding its __typename and the nodes list, neither of which
   * may be null. An empty list is allowed and equals only another empty list with the same
   * typename.
   */
  public static class AllAccountsUserbadges {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<AllAccountsUserbadgesNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllAccountsUserbadges(String typename, List<AllAccountsUserbadgesNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    @SuppressWarnings("ALL")
    public List<AllAccountsUserbadgesNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllAccountsUserbadges) {
        AllAccountsUserbadges that = (AllAccountsUserbadges) o;
        // List.equals compares nodes element by element in order, so the same badges in a
        // different order do not compare equal.
        return this.typename.equals(that.typename)
          && this.nodes.equals(that.nodes);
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
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AllAccountsUserbadges{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    public static final class AllAccountsUserbadgesMapper implements ResponseFieldMapper {
      final AllAccountsUserbadgesNode.AllAccountsUserbadgesNodeMapper nodeMapper = new AllAccountsUserbadgesNode.AllAccountsUserbadgesNodeMapper();

      @Override
      public AllAccountsUserbadges map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader once for each element of nodes, in reply order. Each
        // element is read as an object and handed to the one shared nodeMapper.
        final List<AllAccountsUserbadgesNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public AllAccountsUserbadgesNode read(ResponseReader.ListItemReader reader) {
            return (AllAccountsUserbadgesNode) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public AllAccountsUserbadgesNode read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new AllAccountsUserbadges(typename, nodes);
      }
    }
  }

  /**
   * One badge from allActivitiesBadges, identified by id rather than badgeId as in the other two
   * lists and read as BIGINT. Both fields are required.
   */
  public static class AllActivitiesBadgesNode {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String typename;

    final Object id;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesBadgesNode(String typename, Object id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @SuppressWarnings("ALL")
    public Object getId() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesBadgesNode) {
        AllActivitiesBadgesNode that = (AllActivitiesBadgesNode) o;
        return this.typename.equals(that.typename)
          && this.id.equals(that.id);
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
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Node1{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return cachedString;
    }

    public static final class AllActivitiesBadgesNodeMapper implements ResponseFieldMapper {
      @Override
      public AllActivitiesBadgesNode map(ResponseReader reader) {
        // Same two-step read as the other node mappers, except that the second field is id.
        final String typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new AllActivitiesBadgesNode(typename, id);
      }
    }
  }

  /**
   * List wrapper for the badges matching the glob condition and the filter variable, with the same
   * shape and null rules as AllAccountsUserbadges.
   */
  public static class AllActivitiesBadges {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<AllActivitiesBadgesNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesBadges(String typename, List<AllActivitiesBadgesNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    @SuppressWarnings("ALL")
    public List<AllActivitiesBadgesNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesBadges) {
        AllActivitiesBadges that = (AllActivitiesBadges) o;
        return this.typename.equals(that.typename)
          && this.nodes.equals(that.nodes);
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
        // nodes.hashCode follows the List contract and combines each node's cached hash in order,
        // so the whole list is walked only on the first call here.
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AllActivitiesBadges{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    public static final class AllActivitiesBadgesMapper implements ResponseFieldMapper {
      final AllActivitiesBadgesNode.AllActivitiesBadgesNodeMapper nodeMapper = new AllActivitiesBadgesNode.AllActivitiesBadgesNodeMapper();

      @Override
      public AllActivitiesBadges map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each element becomes an AllActivitiesBadgesNode through nodeMapper, and the order of the
        // reply is kept.
        final List<AllActivitiesBadgesNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public AllActivitiesBadgesNode read(ResponseReader.ListItemReader reader) {
            return (AllActivitiesBadgesNode) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public AllActivitiesBadgesNode read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesBadges(typename, nodes);
      }
    }
  }

  /**
   * One link from the city-group list to a badge, with badgeId read as BIGINT. Both fields are
   * required.
   */
  public static class AllActivitiesBadgeCitiesNode {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("badgeId", "badgeId", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String typename;

    final Object badgeId;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesBadgeCitiesNode(String typename, Object badgeId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.badgeId = Utils.checkNotNull(badgeId, "badgeId == null");
    }

    @SuppressWarnings("ALL")
    public Object getBadgeId() {
      return this.badgeId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesBadgeCitiesNode) {
        AllActivitiesBadgeCitiesNode that = (AllActivitiesBadgeCitiesNode) o;
        return this.typename.equals(that.typename)
          && this.badgeId.equals(that.badgeId);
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
        h ^= badgeId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Node{"
          + "__typename=" + typename + ", "
          + "badgeId=" + badgeId
          + "}";
      }
      return cachedString;
    }

    public static final class AllActivitiesBadgeCitiesNodeMapper implements ResponseFieldMapper {
      @Override
      public AllActivitiesBadgeCitiesNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object badgeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new AllActivitiesBadgeCitiesNode(typename, badgeId);
      }
    }
  }

  /**
   * Badges tied to the city groups passed as in. nodes may be an empty list when no group matches,
   * but it is never null once constructed.
   */
  public static class AllActivitiesBadgeCities {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<AllActivitiesBadgeCitiesNode> nodes;

    private transient volatile String cachedString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllActivitiesBadgeCities(String typename, List<AllActivitiesBadgeCitiesNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    @SuppressWarnings("ALL")
    public List<AllActivitiesBadgeCitiesNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesBadgeCities) {
        AllActivitiesBadgeCities that = (AllActivitiesBadgeCities) o;
        return this.typename.equals(that.typename)
          && this.nodes.equals(that.nodes);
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
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "AllActivitiesBadgeCities{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedString;
    }

    public static final class AllActivitiesBadgeCitiesMapper implements ResponseFieldMapper {
      final AllActivitiesBadgeCitiesNode.AllActivitiesBadgeCitiesNodeMapper nodeMapper = new AllActivitiesBadgeCitiesNode.AllActivitiesBadgeCitiesNodeMapper();

      @Override
      public AllActivitiesBadgeCities map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The list mapping works like the other two: one node per reply element, in order, through
        // the shared nodeMapper.
        final List<AllActivitiesBadgeCitiesNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public AllActivitiesBadgeCitiesNode read(ResponseReader.ListItemReader reader) {
            return (AllActivitiesBadgeCitiesNode) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public AllActivitiesBadgeCitiesNode read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        // The constructor null-checks both typename and nodes, so a reply without nodes is
        // rejected at the latest here rather than becoming an empty list.
        return new AllActivitiesBadgeCities(typename, nodes);
      }
    }
  }
}
