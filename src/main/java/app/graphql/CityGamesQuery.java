/*
 * Describes one GraphQL read operation that fetches city games, each with its sports and ordered
 * control points, together with one user's participation rows, and turns the JSON response into
 * immutable Java objects. A caller builds CityGamesQuery through Builder. The Inputs it collects
 * go into Variables, which keeps only the defined ones and writes them into the request body that
 * composeRequestBody produces from QUERY_DOCUMENT. On the way back, responseFieldMapper hands out
 * Data.Mapper, which walks a tree of nested Mapper classes; each one reads its own FIELDS array by
 * index and passes the values to a constructor that rejects nulls for required fields. Every value
 * class compares by all of its fields and computes hashCode and toString once, caching them in
 * volatile fields.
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
import app.filter.LocationOrder;
import app.filter.ScalarType;
import app.filter.SpotFilter;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CityGamesQuery extends ApolloQuery {
  /**
   * Minified once, when the class is initialised, and returned unchanged by queryDocument. The
   * declared defaults matter: under GraphQL rules a variable left out of the request takes its
   * default from here, so an absent orderBy sorts control points by SORT_ASC and an absent filter
   * falls back to the literal filter object. Each selection set has a matching FIELDS array in the
   * nested classes below. Adding or removing a field in one place without the other leaves the
   * mappers reading fields that were never requested, or ignoring ones that were.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CityGames($userId: BigInt = \"58\", $filter: ActivitiesCitygameFilter = {cityGroupId: {equalTo: \"3\"}, active: {equalTo: true}}, $orderBy: [ActivitiesCitygamecontrolpointsOrderBy!] = SORT_ASC) {\n"
          + "  allActivitiesCitygames(condition: {}, filter: $filter) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      id\n"
          + "      name\n"
          + "      description\n"
          + "      image1\n"
          + "      image2\n"
          + "      active\n"
          + "      points\n"
          + "      endDate\n"
          + "      onlyPoints\n"
          + "      cityGroupId\n"
          + "      distance\n"
          + "      activitiesCitygameSportsByCitygameId {\n"
          + "        __typename\n"
          + "        nodes {\n"
          + "          __typename\n"
          + "          sportId\n"
          + "          activitiesSportBySportId {\n"
          + "            __typename\n"
          + "            name\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "      activitiesCitygamecontrolpointsByCityGameId(orderBy: $orderBy) {\n"
          + "        __typename\n"
          + "        nodes {\n"
          + "          __typename\n"
          + "          id\n"
          + "          cityGameId\n"
          + "          name\n"
          + "          latitude\n"
          + "          longitude\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  allActivitiesCitygameusers(condition: {userId: $userId}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      cityGameId\n"
          + "      finished\n"
          + "      finishedDate\n"
          + "      hidden\n"
          + "      id\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Returned by name(). The string equals the operation name written after the query keyword in
   * QUERY_DOCUMENT, so renaming one without the other makes them disagree.
   */
  public static final OperationName OPERATION = new OperationName() {
    @Override
    public String name() {
      return "CityGames";
    }
  };

  /**
   * Built once in the constructor from the three Inputs and never replaced afterwards.
   */
  private final Variables variables;

  /**
   * Each argument must be an Input object, not null, or checkNotNull throws with the given
   * message. To leave a variable out of the request pass Input.absent(); to send an explicit null
   * pass Input.fromNullable(null).
   */
  public CityGamesQuery(Input userId, Input filter, Input orderBy) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new Variables(userId, filter, orderBy);
  }

  /**
   * A fixed constant that is not derived from QUERY_DOCUMENT at runtime, so editing the document
   * leaves this value unchanged.
   */
  @Override
  public String operationId() {
    return "f9f92567e07230f015a641704b9a33503e8de80cf2e43b8638ee5fbe93f81479";
  }

  /**
   * Hands out the minified text built at class initialisation, not the readable multi-line form.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Bridge for the generic Operation interface. The cast assumes the Data passed in came from this
   * query's Data.Mapper; any other Operation.Data type raises ClassCastException.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    return wrapData((Data) data);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns its argument as is, so callers get the same Data instance the mapper built.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Delegates entirely to the library composer, which builds the body from this operation's name,
   * document and variables. The flags and scalar adapters pass through unchanged; the adapters
   * supply the encoding for the BIGINT value written by the Variables marshaller.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Creates a fresh Data.Mapper on each call. It carries only its own child mappers, so nothing
   * read from one response is kept for the next.
   */
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Starts with all three variables absent; the Builder setters replace them one by one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All three variables start from Input.absent(). Only userId and filter have setters, so the orderBy
   * passed by build() always keeps that initial value.
   */
  public static final class Builder {
    private Input userId = Input.absent();

    private Input filter = Input.absent();

    private Input orderBy = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. Example: userId(null)
     * makes Variables put userId -> null and makes the marshaller write an explicit null, which
     * under GraphQL rules overrides the document default instead of using it. Never calling this
     * setter keeps the variable absent, so the default applies.
     */
    public Builder userId(Object userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    /**
     * Follows the same null rule as userId. filter(null) sends an explicit null filter, while
     * skipping the call leaves the variable out so the default filter object in QUERY_DOCUMENT is
     * used. A non-null value is later cast to SpotFilter and written through its own marshaller.
     */
    public Builder filter(SpotFilter filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * The three fields are never null, because they start from Input.absent() and are only
     * replaced with Input.fromNullable results. The constructor's null checks therefore pass here.
     */
    public CityGamesQuery build() {
      return new CityGamesQuery(userId, filter, orderBy);
    }
  }

  /**
   * Returns the shared OPERATION instance rather than creating a new one per query.
   */
  @Override
  public OperationName name() {
    return OPERATION;
  }

  /**
   * Holds the Inputs in two forms: as fields read by the marshaller, which writes the request
   * JSON, and as valueMap, which exposes the defined ones by variable name. Both apply the same
   * defined test, so a variable appears in both or in neither.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so present entries come out as userId, filter, orderBy. Marked transient,
     * so it is left out of Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input userId;

    private final Input filter;

    private final Input orderBy;

    /**
     * Copies only the Inputs whose defined flag is set. Example: with userId =
     * Input.fromNullable(null), filter = Input.fromNullable(f) and orderBy = Input.absent(), the
     * map ends up with two entries, userId -> null and filter -> f, and no orderBy key.
     */
    Variables(Input userId, Input filter, Input orderBy) {
      this.userId = userId;
      this.filter = filter;
      this.orderBy = orderBy;
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (orderBy.defined) {
        this.valueMap.put("orderBy", orderBy.value);
      }
    }

    /**
     * Returns a read-only view over the live map. Callers cannot add or remove variables through
     * it; a put on the view throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call, reading the final Input fields. Undefined Inputs are
     * skipped entirely, which differs from a defined null: the key is omitted rather than written
     * as null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (userId.defined) {
            // Written as a custom scalar of type BIGINT, so the scalar adapters handed to
            // composeRequestBody decide how the Object value is encoded.
            writer.writeCustom("userId", ScalarType.BIGINT, userId.value != null ? userId.value : null);
          }
          if (filter.defined) {
            // A non-null value must be a SpotFilter, or the cast throws ClassCastException. The
            // nested object is then written by SpotFilter's own marshaller, while a defined null
            // is written as null.
            writer.writeObject("filter", filter.value != null ? ((SpotFilter) filter.value).marshaller() : null);
          }
          if (orderBy.defined) {
            // A defined null list is written as null. Otherwise the ListWriter below streams the
            // items when the writer calls it.
            writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The value is cast unchecked to List<LocationOrder>, so a list of another element
                // type fails only here, with ClassCastException, when an item is read. Each item
                // goes out as the string from getValue and a null item as a null entry. A list of
                // two enum values therefore gives two strings in the same order.
                for (LocationOrder $item : (List<LocationOrder>) orderBy.value) {
                  listItemWriter.writeString($item != null ? $item.getValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response, holding one object for each top-level field in QUERY_DOCUMENT. Either
   * child may be null, since both FIELDS entries are marked optional and the constructor checks
   * neither.
   */
  public static class Data implements Operation.Data {
    /**
     * Entries must stay in the order Mapper reads them: index 0 for the city games, index 1 for
     * the user rows. The argument maps mirror those written in QUERY_DOCUMENT. The first has an
     * empty condition and a filter taken from the filter variable; the second has a condition
     * whose userId comes from the userId variable.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allActivitiesCitygames", "allActivitiesCitygames", new UnmodifiableMapBuilder(2)
            .put("condition", new UnmodifiableMapBuilder(0)
                .build())
            .put("filter", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "filter")
                .build())
            .build(), true, Collections.emptyList()),
        ResponseField.forObject("allActivitiesCitygameusers", "allActivitiesCitygameusers", new UnmodifiableMapBuilder(1)
            .put("condition", new UnmodifiableMapBuilder(1)
                .put("userId", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "userId")
                .build())
                .build())
            .build(), true, Collections.emptyList())
    };

    final AllActivitiesCitygames allActivitiesCitygames;

    final AllActivitiesCitygameusers allActivitiesCitygameusers;

    /**
     * Together with $hashCode and $hashCodeMemoized, these are lazily filled caches. Transient
     * keeps them out of Java serialization, and volatile makes a value written by one thread
     * visible to others. Each nested class below repeats the same three fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Has no null checks, unlike the nested classes, because both top-level fields are optional in
     * the response.
     */
    public Data(AllActivitiesCitygames allActivitiesCitygames,
        AllActivitiesCitygameusers allActivitiesCitygameusers) {
      this.allActivitiesCitygames = allActivitiesCitygames;
      this.allActivitiesCitygameusers = allActivitiesCitygameusers;
    }

    public AllActivitiesCitygames getAllActivitiesCitygames() {
      return this.allActivitiesCitygames;
    }

    public AllActivitiesCitygameusers getAllActivitiesCitygameusers() {
      return this.allActivitiesCitygameusers;
    }

    /**
     * Compares null-safely field by field. Two Data objects with both children null are equal, and
     * a null on one side only makes them unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.allActivitiesCitygames == null) ? (that.allActivitiesCitygames == null) : this.allActivitiesCitygames.equals(that.allActivitiesCitygames))
         && ((this.allActivitiesCitygameusers == null) ? (that.allActivitiesCitygameusers == null) : this.allActivitiesCitygameusers.equals(that.allActivitiesCitygameusers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and cached. Each field is folded in as h = h * 1000003 ^
      // fieldHash, with int overflow wrapping. Example with both children null: h = 1 * 1000003 =
      // 1000003, xor 0 keeps it, then 1000003 * 1000003 = 1000006000009 wraps to -721379959, and
      // xor 0 gives -721379959. Two threads may compute it at the same time; they produce the same
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesCitygames == null) ? 0 : allActivitiesCitygames.hashCode();
        h *= 1000003;
        h ^= (allActivitiesCitygameusers == null) ? 0 : allActivitiesCitygameusers.hashCode();
        // $hashCode is written before $hashCodeMemoized. Because both are volatile, a thread that
        // sees the flag set also sees the stored value. Swapping the two lines would let a reader
        // return a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built once and cached. On this first call it uses the children's toString, which cache
      // their own text in the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "allActivitiesCitygames=" + allActivitiesCitygames + ", "
          + "allActivitiesCitygameusers=" + allActivitiesCitygameusers
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the two top-level fields in FIELDS order and assembles a Data. Each child object is
     * delegated to that child's own Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper {
      /**
       * Created once per Data.Mapper and reused for every map call. These child mappers hold only
       * further mappers, so sharing them across calls keeps no response data.
       */
      final AllActivitiesCitygames.Mapper allActivitiesCitygamesFieldMapper = new AllActivitiesCitygames.Mapper();

      final AllActivitiesCitygameusers.Mapper allActivitiesCitygameusersFieldMapper = new AllActivitiesCitygameusers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback receives a reader scoped to the nested object. The cast is
        // needed because readObject returns a general type.
        final AllActivitiesCitygames allActivitiesCitygames = (AllActivitiesCitygames)reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesCitygames read(ResponseReader reader) {
            return allActivitiesCitygamesFieldMapper.map(reader);
          }
        });
        final AllActivitiesCitygameusers allActivitiesCitygameusers = (AllActivitiesCitygameusers)reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesCitygameusers read(ResponseReader reader) {
            return allActivitiesCitygameusersFieldMapper.map(reader);
          }
        });
        // The Data is built even when one or both children came back null.
        return new Data(allActivitiesCitygames, allActivitiesCitygameusers);
      }
    }

    /**
     * Data is read-only here: every call ends in UnsupportedOperationException, so any code that
     * asks Data for a marshaller fails instead of getting one.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Connection wrapper around the list of city games. __typename and nodes are both required, and
   * the nodes keep the order the response lists them in.
   */
  public static class AllActivitiesCitygames {
    /**
     * Mapper reads index 0, then index 1. The same two-entry layout is repeated in the other
     * connection classes.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Node> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or node list with NullPointerException carrying the given message.
     * An empty list is accepted and yields no games.
     */
    public AllActivitiesCitygames(String typename, List<Node> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesCitygames) {
        AllActivitiesCitygames that = (AllActivitiesCitygames) o;
        // List.equals compares element by element in order, so the same games in a different order
        // make two instances unequal. hashCode below follows the same order.
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same caching and formula as Data.hashCode, with typename and the list hash as the
      // two inputs. Neither can be null, so no zero case is needed.
      if (!$hashCodeMemoized) {
        int h = 1;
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
        $toString = "AllActivitiesCitygames{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    /**
     * Turns the connection object into AllActivitiesCitygames by reading the typename, then each
     * list item through Node.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllActivitiesCitygames map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader is called once per array element. Each element is read as a nested
        // object, so Node.Mapper sees only that element's fields.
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
        return new AllActivitiesCitygames(typename, nodes);
      }
    }
  }

  /**
   * One city game with its scalar fields and two nested connections, one for its sports and one
   * for its control points.
   */
  public static class Node {
    /**
     * The indices used in Mapper.a must follow this array's order; reordering entries without
     * updating them reads values into the wrong fields. Entries built with ResponseField.forCustomType carry a
     * ScalarType and are read through reader.g. The last entry passes the orderBy variable, so
     * only the control point list is sorted by it.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forString("image1", "image1", null, true, Collections.emptyList()),
        ResponseField.forString("image2", "image2", null, true, Collections.emptyList()),
        ResponseField.forBoolean("active", "active", null, false, Collections.emptyList()),
        ResponseField.forString("points", "points", null, true, Collections.emptyList()),
        ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.DATETIME, Collections.emptyList()),
        ResponseField.forBoolean("onlyPoints", "onlyPoints", null, false, Collections.emptyList()),
        ResponseField.forCustomType("cityGroupId", "cityGroupId", null, true, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forDouble("distance", "distance", null, true, Collections.emptyList()),
        ResponseField.forObject("activitiesCitygameSportsByCitygameId", "activitiesCitygameSportsByCitygameId", null, false, Collections.emptyList()),
        ResponseField.forObject("activitiesCitygamecontrolpointsByCityGameId", "activitiesCitygamecontrolpointsByCityGameId", new UnmodifiableMapBuilder(1)
            .put("orderBy", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "orderBy")
                .build())
            .build(), false, Collections.emptyList())
    };

    final String typename;

    /**
     * Custom scalars such as BIGINT and DATETIME are kept as Object, in whatever Java type
     * readCustomType returns for that scalar.
     */
    final Object id;

    final String name;

    final String description;

    final String image1;

    final String image2;

    final boolean active;

    final String points;

    final Object endDate;

    final boolean onlyPoints;

    final Object cityGroupId;

    /**
     * A boxed Double because the field is optional, so null means the response carried no
     * distance. Compare Node2, whose required coordinates are primitive doubles.
     */
    final Double distance;

    final ActivitiesCitygameSportsByCitygameId activitiesCitygameSportsByCitygameId;

    final ActivitiesCitygamecontrolpointsByCityGameId activitiesCitygamecontrolpointsByCityGameId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, id, name and both nested connections are required and throw NullPointerException
     * when null. The optional strings, endDate, cityGroupId and distance are stored as given, null
     * included.
     */
    public Node(String typename, Object id, String name, String description, String image1,
        String image2, boolean active, String points, Object endDate, boolean onlyPoints,
        Object cityGroupId, Double distance,
        ActivitiesCitygameSportsByCitygameId activitiesCitygameSportsByCitygameId,
        ActivitiesCitygamecontrolpointsByCityGameId activitiesCitygamecontrolpointsByCityGameId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.image1 = image1;
      this.image2 = image2;
      this.active = active;
      this.points = points;
      this.endDate = endDate;
      this.onlyPoints = onlyPoints;
      this.cityGroupId = cityGroupId;
      this.distance = distance;
      this.activitiesCitygameSportsByCitygameId = Utils.checkNotNull(activitiesCitygameSportsByCitygameId, "activitiesCitygameSportsByCitygameId == null");
      this.activitiesCitygamecontrolpointsByCityGameId = Utils.checkNotNull(activitiesCitygamecontrolpointsByCityGameId, "activitiesCitygamecontrolpointsByCityGameId == null");
    }

    public Object getId() {
      return this.id;
    }

    public String getName() {
      return this.name;
    }

    public String getDescription() {
      return this.description;
    }

    public String getImage1() {
      return this.image1;
    }

    public String getImage2() {
      return this.image2;
    }

    public boolean isActive() {
      return this.active;
    }

    public String getPoints() {
      return this.points;
    }

    public boolean isOnlyPoints() {
      return this.onlyPoints;
    }

    public Double getDistance() {
      return this.distance;
    }

    public ActivitiesCitygameSportsByCitygameId getActivitiesCitygameSportsByCitygameId() {
      return this.activitiesCitygameSportsByCitygameId;
    }

    public ActivitiesCitygamecontrolpointsByCityGameId getActivitiesCitygamecontrolpointsByCityGameId() {
      return this.activitiesCitygamecontrolpointsByCityGameId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Required fields are compared directly, optional ones null-safely, and booleans with ==.
        // Double.equals on distance treats NaN as equal to NaN but 0.0 as unequal to -0.0.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.image1 == null) ? (that.image1 == null) : this.image1.equals(that.image1))
         && ((this.image2 == null) ? (that.image2 == null) : this.image2.equals(that.image2))
         && this.active == that.active
         && ((this.points == null) ? (that.points == null) : this.points.equals(that.points))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
         && this.onlyPoints == that.onlyPoints
         && ((this.cityGroupId == null) ? (that.cityGroupId == null) : this.cityGroupId.equals(that.cityGroupId))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && this.activitiesCitygameSportsByCitygameId.equals(that.activitiesCitygameSportsByCitygameId)
         && this.activitiesCitygamecontrolpointsByCityGameId.equals(that.activitiesCitygamecontrolpointsByCityGameId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in fourteen fields in declaration order, using the same multiplier as Data. Booleans
      // contribute Boolean.hashCode, 1231 for true and 1237 for false. A null optional field
      // contributes 0, so a null description and a description whose hash is 0 mix in identically.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (image1 == null) ? 0 : image1.hashCode();
        h *= 1000003;
        h ^= (image2 == null) ? 0 : image2.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(active).hashCode();
        h *= 1000003;
        h ^= (points == null) ? 0 : points.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(onlyPoints).hashCode();
        h *= 1000003;
        h ^= (cityGroupId == null) ? 0 : cityGroupId.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= activitiesCitygameSportsByCitygameId.hashCode();
        h *= 1000003;
        h ^= activitiesCitygamecontrolpointsByCityGameId.hashCode();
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
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "image1=" + image1 + ", "
          + "image2=" + image2 + ", "
          + "active=" + active + ", "
          + "points=" + points + ", "
          + "endDate=" + endDate + ", "
          + "onlyPoints=" + onlyPoints + ", "
          + "cityGroupId=" + cityGroupId + ", "
          + "distance=" + distance + ", "
          + "activitiesCitygameSportsByCitygameId=" + activitiesCitygameSportsByCitygameId + ", "
          + "activitiesCitygamecontrolpointsByCityGameId=" + activitiesCitygamecontrolpointsByCityGameId
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the fourteen fields strictly in FIELDS index order, then calls the constructor in the
     * same order. The two nested mappers are created once per Node.Mapper and reused across nodes.
     */
    public static final class Mapper implements ResponseFieldMapper {
      final ActivitiesCitygameSportsByCitygameId.Mapper activitiesCitygameSportsByCitygameIdFieldMapper = new ActivitiesCitygameSportsByCitygameId.Mapper();

      final ActivitiesCitygamecontrolpointsByCityGameId.Mapper activitiesCitygamecontrolpointsByCityGameIdFieldMapper = new ActivitiesCitygamecontrolpointsByCityGameId.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The cast holds only because FIELDS[1] was built with forCustomType; the same applies to
        // indices 8 and 10.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        final String image1 = reader.readString(FIELDS[4]);
        final String image2 = reader.readString(FIELDS[5]);
        // readBoolean returns a Boolean that is unboxed here, so a null active value fails at this
        // line with NullPointerException. onlyPoints at index 9 behaves the same way.
        final boolean active = reader.readBoolean(FIELDS[6]);
        final String points = reader.readString(FIELDS[7]);
        final Object endDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
        final boolean onlyPoints = reader.readBoolean(FIELDS[9]);
        final Object cityGroupId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        // Kept boxed, so a null distance passes through as null.
        final Double distance = reader.readDouble(FIELDS[11]);
        final ActivitiesCitygameSportsByCitygameId activitiesCitygameSportsByCitygameId = (ActivitiesCitygameSportsByCitygameId)reader.readObject(FIELDS[12], new ResponseReader.ObjectReader() {
          @Override
          public ActivitiesCitygameSportsByCitygameId read(ResponseReader reader) {
            return activitiesCitygameSportsByCitygameIdFieldMapper.map(reader);
          }
        });
        // The control point connection is read with the field entry that carries the orderBy
        // argument, so its nodes arrive in the order the server applied.
        final ActivitiesCitygamecontrolpointsByCityGameId activitiesCitygamecontrolpointsByCityGameId = (ActivitiesCitygamecontrolpointsByCityGameId)reader.readObject(FIELDS[13], new ResponseReader.ObjectReader() {
          @Override
          public ActivitiesCitygamecontrolpointsByCityGameId read(ResponseReader reader) {
            return activitiesCitygamecontrolpointsByCityGameIdFieldMapper.map(reader);
          }
        });
        return new Node(typename, id, name, description, image1, image2, active, points, endDate, onlyPoints, cityGroupId, distance, activitiesCitygameSportsByCitygameId, activitiesCitygamecontrolpointsByCityGameId);
      }
    }
  }

  /**
   * Connection of the sports attached to one city game. It has the same shape and rules as
   * AllActivitiesCitygames, with Node1 items.
   */
  public static class ActivitiesCitygameSportsByCitygameId {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Node1> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; an empty list means the game lists no sports.
     */
    public ActivitiesCitygameSportsByCitygameId(String typename, List<Node1> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node1> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesCitygameSportsByCitygameId) {
        ActivitiesCitygameSportsByCitygameId that = (ActivitiesCitygameSportsByCitygameId) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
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
        $toString = "ActivitiesCitygameSportsByCitygameId{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the typename, then each sports entry through Node1.Mapper, in response order.
     */
    public static final class Mapper implements ResponseFieldMapper {
      final Node1.Mapper node1FieldMapper = new Node1.Mapper();

      @Override
      public ActivitiesCitygameSportsByCitygameId map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<Node1> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node1 read(ResponseReader.ListItemReader listItemReader) {
            return (Node1) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node1 read(ResponseReader reader) {
                return node1FieldMapper.map(reader);
              }
            });
          }
        });
        return new ActivitiesCitygameSportsByCitygameId(typename, nodes);
      }
    }
  }

  /**
   * One link between a game and a sport. The sport id is required, while the nested sport object
   * may be null.
   */
  public static class Node1 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("sportId", "sportId", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forObject("activitiesSportBySportId", "activitiesSportBySportId", null, true, Collections.emptyList())
    };

    final String typename;

    final Object sportId;

    final ActivitiesSportBySportId activitiesSportBySportId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node1(String typename, Object sportId,
        ActivitiesSportBySportId activitiesSportBySportId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // sportId is required even when the nested sport object is missing, so a link can be kept
      // without its name.
      this.sportId = Utils.checkNotNull(sportId, "sportId == null");
      this.activitiesSportBySportId = activitiesSportBySportId;
    }

    public Object getSportId() {
      return this.sportId;
    }

    /**
     * Returns the nested sport, which may be null, so callers reading getSport().getName() need a
     * null check first.
     */
    public ActivitiesSportBySportId getSport() {
      return this.activitiesSportBySportId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
        return this.typename.equals(that.typename)
         && this.sportId.equals(that.sportId)
         && ((this.activitiesSportBySportId == null) ? (that.activitiesSportBySportId == null) : this.activitiesSportBySportId.equals(that.activitiesSportBySportId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= sportId.hashCode();
        h *= 1000003;
        h ^= (activitiesSportBySportId == null) ? 0 : activitiesSportBySportId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
          + "__typename=" + typename + ", "
          + "sportId=" + sportId + ", "
          + "activitiesSportBySportId=" + activitiesSportBySportId
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final ActivitiesSportBySportId.Mapper activitiesSportBySportIdFieldMapper = new ActivitiesSportBySportId.Mapper();

      @Override
      public Node1 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object sportId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // Index 2 is optional, and the constructor stores null for it as given.
        final ActivitiesSportBySportId activitiesSportBySportId = (ActivitiesSportBySportId)reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
          @Override
          public ActivitiesSportBySportId read(ResponseReader reader) {
            return activitiesSportBySportIdFieldMapper.map(reader);
          }
        });
        return new Node1(typename, sportId, activitiesSportBySportId);
      }
    }
  }

  /**
   * Leaf holding only a sport's name; typename and name are both required.
   */
  public static class ActivitiesSportBySportId {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException if either value is null, so an existing sport object always has
     * a name.
     */
    public ActivitiesSportBySportId(String typename, String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String getName() {
      return this.name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesSportBySportId) {
        ActivitiesSportBySportId that = (ActivitiesSportBySportId) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivitiesSportBySportId{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the two strings in FIELDS order; no nested mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public ActivitiesSportBySportId map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        return new ActivitiesSportBySportId(typename, name);
      }
    }
  }

  /**
   * Connection of the control points for one city game, kept in the order the server sorted them
   * by the orderBy variable.
   */
  public static class ActivitiesCitygamecontrolpointsByCityGameId {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Node2> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Applies the same required-field checks as the other connection classes. An empty list means
     * the game has no control points.
     */
    public ActivitiesCitygamecontrolpointsByCityGameId(String typename, List<Node2> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node2> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesCitygamecontrolpointsByCityGameId) {
        ActivitiesCitygamecontrolpointsByCityGameId that = (ActivitiesCitygamecontrolpointsByCityGameId) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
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
        $toString = "ActivitiesCitygamecontrolpointsByCityGameId{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the typename, then each control point through Node2.Mapper, keeping the order the
     * response gives.
     */
    public static final class Mapper implements ResponseFieldMapper {
      final Node2.Mapper node2FieldMapper = new Node2.Mapper();

      @Override
      public ActivitiesCitygamecontrolpointsByCityGameId map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<Node2> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node2 read(ResponseReader.ListItemReader listItemReader) {
            return (Node2) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node2 read(ResponseReader reader) {
                return node2FieldMapper.map(reader);
              }
            });
          }
        });
        return new ActivitiesCitygamecontrolpointsByCityGameId(typename, nodes);
      }
    }
  }

  /**
   * One control point, in which the ids, name and coordinates are all required.
   */
  public static class Node2 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forCustomType("cityGameId", "cityGameId", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forDouble("latitude", "latitude", null, false, Collections.emptyList()),
        ResponseField.forDouble("longitude", "longitude", null, false, Collections.emptyList())
    };

    final String typename;

    final Object id;

    final Object cityGameId;

    final String name;

    /**
     * Primitive doubles: readDouble's result is unboxed in Mapper, so a null coordinate fails
     * there with NullPointerException.
     */
    final double latitude;

    final double longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, both ids and name are checked for null. latitude and longitude are primitives, so
     * they cannot be null here.
     */
    public Node2(String typename, Object id, Object cityGameId, String name, double latitude,
        double longitude) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.cityGameId = Utils.checkNotNull(cityGameId, "cityGameId == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public Object getCityGameId() {
      return this.cityGameId;
    }

    public Object getId() {
      return this.id;
    }

    public double getLatitude() {
      return this.latitude;
    }

    public double getLongitude() {
      return this.longitude;
    }

    public String getName() {
      return this.name;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node2) {
        Node2 that = (Node2) o;
        // Coordinates compare by bit pattern. Example: 0.0 and -0.0 have different bits and count
        // as unequal, while two NaN values map to the same bit pattern and count as equal. This
        // keeps equals consistent with the Double hash used below.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.cityGameId.equals(that.cityGameId)
         && this.name.equals(that.name)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= cityGameId.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Double.hashCode xors the high and low 32 bits of the value's bit pattern, matching the
        // bit comparison in equals.
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node2{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "cityGameId=" + cityGameId + ", "
          + "name=" + name + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the six fields in FIELDS index order and passes them to the constructor in that order.
     * The readDouble results for latitude and longitude are unboxed into primitives.
     */
    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public Node2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object cityGameId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String name = reader.readString(FIELDS[3]);
        final double latitude = reader.readDouble(FIELDS[4]);
        final double longitude = reader.readDouble(FIELDS[5]);
        return new Node2(typename, id, cityGameId, name, latitude, longitude);
      }
    }
  }

  /**
   * Connection holding one user's participation rows, selected by the userId condition in
   * QUERY_DOCUMENT. It has the same shape and checks as the other connections, with Node3 items.
   */
  public static class AllActivitiesCitygameusers {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Node3> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllActivitiesCitygameusers(String typename, List<Node3> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node3> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesCitygameusers) {
        AllActivitiesCitygameusers that = (AllActivitiesCitygameusers) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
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
        $toString = "AllActivitiesCitygameusers{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final Node3.Mapper node3FieldMapper = new Node3.Mapper();

      @Override
      public AllActivitiesCitygameusers map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each element is read as a nested object through Node3.Mapper, in response order.
        final List<Node3> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node3 read(ResponseReader.ListItemReader listItemReader) {
            return (Node3) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node3 read(ResponseReader reader) {
                return node3FieldMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesCitygameusers(typename, nodes);
      }
    }
  }

  /**
   * One user's state for one city game: finished and hidden flags, an optional finish date and the
   * row id.
   */
  public static class Node3 {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("cityGameId", "cityGameId", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forBoolean("finished", "finished", null, false, Collections.emptyList()),
        ResponseField.forCustomType("finishedDate", "finishedDate", null, true, ScalarType.DATETIME, Collections.emptyList()),
        ResponseField.forBoolean("hidden", "hidden", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String typename;

    final Object cityGameId;

    final boolean finished;

    final Object finishedDate;

    final boolean hidden;

    final Object id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename, cityGameId and id must be non-null. finishedDate may be null and is stored as
     * given.
     */
    public Node3(String typename, Object cityGameId, boolean finished, Object finishedDate,
        boolean hidden, Object id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.cityGameId = Utils.checkNotNull(cityGameId, "cityGameId == null");
      this.finished = finished;
      this.finishedDate = finishedDate;
      this.hidden = hidden;
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public Object getCityGameId() {
      return this.cityGameId;
    }

    public boolean isFinished() {
      return this.finished;
    }

    public Object getFinishedDate() {
      return this.finishedDate;
    }

    public boolean isHidden() {
      return this.hidden;
    }

    public Object getId() {
      return this.id;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node3) {
        Node3 that = (Node3) o;
        // finishedDate is the only optional field, so it alone needs the null-safe comparison.
        return this.typename.equals(that.typename)
         && this.cityGameId.equals(that.cityGameId)
         && this.finished == that.finished
         && ((this.finishedDate == null) ? (that.finishedDate == null) : this.finishedDate.equals(that.finishedDate))
         && this.hidden == that.hidden
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= cityGameId.hashCode();
        h *= 1000003;
        // Booleans hash to 1231 for true and 1237 for false. Every later step is an xor or a
        // multiply by an odd number, both reversible, so two rows differing only in finished
        // always get different hashes.
        h ^= Boolean.valueOf(finished).hashCode();
        h *= 1000003;
        h ^= (finishedDate == null) ? 0 : finishedDate.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hidden).hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node3{"
          + "__typename=" + typename + ", "
          + "cityGameId=" + cityGameId + ", "
          + "finished=" + finished + ", "
          + "finishedDate=" + finishedDate + ", "
          + "hidden=" + hidden + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    /**
     * Reads six fields in FIELDS index order. The casts at indices 1, 3 and 5 depend on those
     * entries being built with forCustomType.
     */
    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public Node3 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object cityGameId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // finished and hidden are read as Boolean and unboxed into the constructor's primitives,
        // so a null for either fails here.
        final boolean finished = reader.readBoolean(FIELDS[2]);
        final Object finishedDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final boolean hidden = reader.readBoolean(FIELDS[4]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        return new Node3(typename, cityGameId, finished, finishedDate, hidden, id);
      }
    }
  }
}
