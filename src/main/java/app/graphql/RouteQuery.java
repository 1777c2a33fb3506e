/*
 * Builds a GraphQL query that asks for routes matching an optional filter, each with its id, name,
 * distance, image, linked sports and ratings, and maps the JSON response into a tree of immutable
 * value classes. RouteQuery holds the query text and a Variables object built from the filter,
 * which the request composer writes out through Variables.marshaller. On the way back,
 * responseFieldMapper hands out a DataMapper that walks the response top-down:
 * AllActivitiesRoutesMapper, then RouteMapper for each route, which delegates to the sports and
 * ratings mappers. Each mapper reads fields by index from its own class's FIELDS array. Each value
 * class caches its toString and hashCode after first use, which works because its fields are
 * final.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import app.filter.PlaceFilter;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RouteQuery extends ApolloQuery {
  /**
   * Minified once when the class loads. Each selection level below the root has a matching FIELDS
   * array in a nested class, so adding or removing a field in this text needs the same change in
   * that level's FIELDS array and mapper. __typename is requested at those levels because each
   * nested class except Data stores it and rejects null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Route($filter: ActivitiesRouteFilter) {\n"
      + "  allActivitiesRoutes(filter: $filter) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      distance\n"
      + "      image\n"
      + "      activitiesRouteSportsByRouteId {\n"
      + "        __typename\n"
      + "        nodes {\n"
      + "          __typename\n"
      + "          activitiesSportBySportId {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      activitiesRouteratingsByRouteId {\n"
      + "        __typename\n"
      + "        nodes {\n"
      + "          __typename\n"
      + "          rating\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Anonymous OperationName whose name matches the operation name written in QUERY_DOCUMENT;
   * name() returns this same shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Route";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so one query object
   * always sends the same filter.
   */
  private final Variables variables;

  /**
   * filter must not be null, as the check's message states. To send no filter, use Builder, which
   * starts from Input.absent() instead of null.
   */
  public RouteQuery(Input filter) {
    Utils.checkNotNull(filter, "filter == null");
    variables = new Variables(filter);
  }

  // Wraps the parsed response data
  @Override
  public Object wrapData(Operation.Data data) {
    // Casts to this query's Data, so passing Data from another operation throws
    // ClassCastException; adaptData then returns the instance unchanged.
    return adaptData((Data) data);
  }

  // Composes the request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Hands this whole operation and the flags to the library composer, so the body is built from
    // the other accessors here rather than from state kept in this method.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Operation id
  @Override
  public String operationId() {
    // Fixed string, not computed from QUERY_DOCUMENT, so editing the query text leaves it
    // unchanged unless it is updated by hand.
    return "51641981b9af4af225ab5aa4016c8ddab64b4a8cc3a96e2ed70192f10e45484a";
  }

  // Mapper for the response data
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Returns a new DataMapper on each call; the mapper holds only child mappers and keeps no
    // per-response state.
    return new Data.DataMapper();
  }

  // Query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Query variables
  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Identity: returns the same Data it was given, so wrapData's result is the parsed Data itself.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * filter starts as Input.absent(), so building without calling setFilter sends no filter
   * variable at all.
   */
  public static final class Builder {
    private Input filter = Input.absent();

    Builder() {
    }

    public Builder setFilter(PlaceFilter filter) {
      // Input.fromNullable marks the input as defined even when filter is null, so setFilter(null)
      // sends an explicit null filter, which differs from never calling setFilter.
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public RouteQuery build() {
      return new RouteQuery(filter);
    }
  }

  /**
   * Exposes the filter two ways: valueMap for code that wants the raw values, and marshaller for
   * writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map that gets at most one key, filter; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input filter;

    Variables(Input filter) {
      this.filter = filter;
      // Only a defined input gets a key, so for Input.absent() valueMap is empty, while a defined
      // null input maps filter to null.
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot add variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same defined check as the constructor, so the written variables and valueMap agree on
          // whether filter is present.
          if (filter.defined) {
            // filter.a must be a PlaceFilter or null. Builder only ever stores a PlaceFilter, but
            // the public constructor takes any Input, and another value type fails this cast when
            // writing.
            writer.writeObject("filter", filter.value != null ? ((PlaceFilter) filter.value).marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response; holds the single allActivitiesRoutes field, which may be null
   * since its FIELDS entry is marked optional and the constructor does not check it.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that allActivitiesRoutes was called with its filter taken
     * from the operation variable named filter rather than a literal; the true flag marks the
     * field as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allActivitiesRoutes", "allActivitiesRoutes", new UnmodifiableMapBuilder(1)
        .put("filter", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "filter")
          .build())
        .build(), true, Collections.emptyList())
    };

    final AllActivitiesRoutes allActivitiesRoutes;

    /**
     * Lazily filled caches for toString and hashCode; volatile makes a value written by one thread
     * visible to the others.
     */
    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Data(AllActivitiesRoutes allActivitiesRoutes) {
      this.allActivitiesRoutes = allActivitiesRoutes;
    }

    public AllActivitiesRoutes getAllActivitiesRoutes() {
      return allActivitiesRoutes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on first call and reused, which stays correct because allActivitiesRoutes is
        // final; two threads racing here just build equal strings.
        $toString = "Data{"
          + "allActivitiesRoutes=" + allActivitiesRoutes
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
        // Null-safe comparison because allActivitiesRoutes is optional.
        return ((this.allActivitiesRoutes == null) ? (that.allActivitiesRoutes == null) : this.allActivitiesRoutes.equals(that.allActivitiesRoutes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With allActivitiesRoutes null: h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
        // Int overflow in later multiplications simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesRoutes == null) ? 0 : allActivitiesRoutes.hashCode();
        // The hash is stored before the flag is set; with both fields volatile, a thread that sees
        // the flag true also sees the stored hash rather than the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of response parsing; reads the root field and hands its object to the
     * AllActivitiesRoutes mapper, which recurses down the tree.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      final AllActivitiesRoutes.AllActivitiesRoutesMapper routesConnectionMapper = new AllActivitiesRoutes.AllActivitiesRoutesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader adapts the child mapper to the ObjectReader interface; the cast is
        // needed because the call's result is not typed here.
        final AllActivitiesRoutes allActivitiesRoutes = (AllActivitiesRoutes) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesRoutes read(ResponseReader reader) {
            return routesConnectionMapper.map(reader);
          }
        });
        return new Data(allActivitiesRoutes);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Any request to write this Data back out fails with this exception; instances come only
      // from DataMapper or the public constructor.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * One rating row of a route; rating is nullable, matching the true flag in FIELDS, while
   * __typename is checked non-null.
   */
  public static class Node2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("rating", "rating", null, true, Collections.emptyList())
    };

    final String __typename;

    final Integer rating;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Node2(String __typename, Integer rating) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.rating = rating;
    }

    public Integer getRating() {
      return rating;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node2{"
          + "__typename=" + __typename + ", "
          + "rating=" + rating
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node2) {
        Node2 that = (Node2) o;
        // __typename is compared directly since the constructor guarantees it is non-null, while
        // rating needs the null-safe form.
        return (this.__typename.equals(that.__typename))
         && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data: for each field, multiply by 1000003, then XOR in its hash, with 0
        // for null, so field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RouteRatingMapper implements ResponseFieldMapper {
      @Override
      public Node2 map(ResponseReader reader) {
        // Reads by FIELDS index, so the indices here must follow the array's order.
        final String __typename = reader.readString(FIELDS[0]);
        final Integer rating = reader.readInt(FIELDS[1]);
        return new Node2(__typename, rating);
      }
    }
  }

  /**
   * Holds the list of ratings for one route; nodes is required and the constructor rejects null,
   * though the list may be empty.
   */
  public static class Activitiesratingsbyrouteid {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Node2> nodes;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @SuppressWarnings("unchecked")
    public Activitiesratingsbyrouteid(String __typename, List<Node2> nodes) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      // The unchecked cast of checkNotNull's result to List<Node2> is what the annotation covers.
      this.nodes = (List<Node2>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node2> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints the GraphQL field name rather than the class name, which helps when matching log
        // output to QUERY_DOCUMENT.
        $toString = "ActivitiesRouteratingsByRouteId{"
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
      if (o instanceof Activitiesratingsbyrouteid) {
        Activitiesratingsbyrouteid that = (Activitiesratingsbyrouteid) o;
        return (this.__typename.equals(that.__typename))
         && (this.nodes.equals(that.nodes));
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

    public static final class ActivitiesratingsbyrouteidMapper implements ResponseFieldMapper {
      final Node2.RouteRatingMapper routeRatingMapper = new Node2.RouteRatingMapper();

      @Override
      public Activitiesratingsbyrouteid map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is an object and goes through routeRatingMapper; the inner cast fits
        // the untyped result of readObject.
        final List<Node2> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node2 read(ResponseReader.ListItemReader reader) {
            return (Node2) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node2 read(ResponseReader reader) {
                return routeRatingMapper.map(reader);
              }
            });
          }
        });
        return new Activitiesratingsbyrouteid(__typename, nodes);
      }
    }
  }

  /**
   * One sport linked to a route; all three fields are required, so a response missing any of them
   * fails in the constructor's null check during mapping.
   */
  public static class Sport2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Kept as Object because the custom BIGINT scalar is converted by the reader's scalar
     * adapters, so its Java type is not fixed here.
     */
    final Object id;

    final String name;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Sport2(String __typename, Object id, String name) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = (String) Utils.checkNotNull(name, "name == null");
    }

    public Object getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivitiesSportBySportId{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sport2) {
        Sport2 that = (Sport2) o;
        // Depends on id's own equals; with the standard number classes, a Long and a BigInteger
        // holding the same value are not equal.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SportMapper implements ResponseFieldMapper {
      @Override
      public Sport2 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // FIELDS[1] was created with forCustomType, which is what makes this cast succeed.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        return new Sport2(__typename, id, name);
      }
    }
  }

  /**
   * Link row between a route and a sport; the sport object may be null, since its field is
   * optional and getSport returns it unchecked.
   */
  public static class Node1 {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("activitiesSportBySportId", "activitiesSportBySportId", null, true, Collections.emptyList())
    };

    final String __typename;

    final Sport2 activitiesSportBySportId;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Node1(String __typename, Sport2 activitiesSportBySportId) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.activitiesSportBySportId = activitiesSportBySportId;
    }

    public Sport2 getSport() {
      return activitiesSportBySportId;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
          + "__typename=" + __typename + ", "
          + "activitiesSportBySportId=" + activitiesSportBySportId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
        return (this.__typename.equals(that.__typename))
         && ((this.activitiesSportBySportId == null) ? (that.activitiesSportBySportId == null) : this.activitiesSportBySportId.equals(that.activitiesSportBySportId));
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
        h ^= (activitiesSportBySportId == null) ? 0 : activitiesSportBySportId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class RouteSportMapper implements ResponseFieldMapper {
      /**
       * Created once per RouteSportMapper and reused for every list element, since SportMapper
       * keeps no state.
       */
      final Sport2.SportMapper sportMapper = new Sport2.SportMapper();

      @Override
      public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Sport2 activitiesSportBySportId = (Sport2) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public Sport2 read(ResponseReader reader) {
            return sportMapper.map(reader);
          }
        });
        return new Node1(__typename, activitiesSportBySportId);
      }
    }
  }

  /**
   * Holds the route's sport link rows; like the ratings holder, it requires a non-null nodes list.
   */
  public static class Activitiesroutesports {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Node1> nodes;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @SuppressWarnings("unchecked")
    public Activitiesroutesports(String __typename, List<Node1> nodes) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = (List<Node1>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node1> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivitiesRouteSportsByRouteId{"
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
      if (o instanceof Activitiesroutesports) {
        Activitiesroutesports that = (Activitiesroutesports) o;
        return (this.__typename.equals(that.__typename))
         && (this.nodes.equals(that.nodes));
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

    public static final class ActivitiesroutesportsMapper implements ResponseFieldMapper {
      final Node1.RouteSportMapper routeSportMapper = new Node1.RouteSportMapper();

      @Override
      public Activitiesroutesports map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Mirrors the ratings list read: each element goes through routeSportMapper to become a
        // Node1.
        final List<Node1> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node1 read(ResponseReader.ListItemReader reader) {
            return (Node1) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node1 read(ResponseReader reader) {
                return routeSportMapper.map(reader);
              }
            });
          }
        });
        return new Activitiesroutesports(__typename, nodes);
      }
    }
  }

  /**
   * One route with its scalar fields and two required holders; id, name and both holders are
   * checked non-null, while distance and image stay nullable, matching the optional flags in
   * FIELDS.
   */
  public static class Node {
    /**
     * Order matters: RouteMapper reads entries 0 to 6 by index, so inserting a field means
     * renumbering the reads below.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forDouble("distance", "distance", null, true, Collections.emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.emptyList()),
      ResponseField.forObject("activitiesRouteSportsByRouteId", "activitiesRouteSportsByRouteId", null, false, Collections.emptyList()),
      ResponseField.forObject("activitiesRouteratingsByRouteId", "activitiesRouteratingsByRouteId", null, false, Collections.emptyList())
    };

    final String __typename;

    final Object id;

    final String name;

    final Double distance;

    final String image;

    final Activitiesroutesports activitiesroutesports;

    final Activitiesratingsbyrouteid activitiesratingsbyrouteid;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, Object id, String name,
            Double distance, String image,
            Activitiesroutesports activitiesroutesports,
            Activitiesratingsbyrouteid activitiesratingsbyrouteid) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = (String) Utils.checkNotNull(name, "name == null");
      this.distance = distance;
      this.image = image;
      // The null-check messages name the GraphQL fields, not the Java fields, so an error points
      // at the field as written in QUERY_DOCUMENT.
      this.activitiesroutesports = (Activitiesroutesports) Utils.checkNotNull(activitiesroutesports, "activitiesRouteSportsByRouteId == null");
      this.activitiesratingsbyrouteid = (Activitiesratingsbyrouteid) Utils.checkNotNull(activitiesratingsbyrouteid, "activitiesRouteratingsByRouteId == null");
    }

    public Object getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public Double getDistance() {
      return distance;
    }

    public String getImage() {
      return image;
    }

    public Activitiesroutesports getSports() {
      return activitiesroutesports;
    }

    public Activitiesratingsbyrouteid getRatings() {
      return activitiesratingsbyrouteid;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "distance=" + distance + ", "
          + "image=" + image + ", "
          + "activitiesRouteSportsByRouteId=" + activitiesroutesports + ", "
          + "activitiesRouteratingsByRouteId=" + activitiesratingsbyrouteid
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
        // Compares all seven fields, including the nested holders, so two routes are equal only
        // when their sports and ratings lists are equal element by element.
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name))
         && ((this.distance == null) ? (that.distance == null) : this.distance.equals(that.distance))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && (this.activitiesroutesports.equals(that.activitiesroutesports))
         && (this.activitiesratingsbyrouteid.equals(that.activitiesratingsbyrouteid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With distance and image null, each of those two steps becomes h * 1000003 ^ 0, so only
        // the multiplication changes h at those positions.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (distance == null) ? 0 : distance.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= activitiesroutesports.hashCode();
        h *= 1000003;
        h ^= activitiesratingsbyrouteid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one Node per response item; the two child mappers are held as fields and reused
     * across all routes.
     */
    public static final class RouteMapper implements ResponseFieldMapper {
      final Activitiesroutesports.ActivitiesroutesportsMapper activitiesroutesportsMapper = new Activitiesroutesports.ActivitiesroutesportsMapper();

      final Activitiesratingsbyrouteid.ActivitiesratingsbyrouteidMapper activitiesratingsbyrouteidMapper = new Activitiesratingsbyrouteid.ActivitiesratingsbyrouteidMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // FIELDS[1] is the entry built with ScalarType.BIGINT, and the cast to ResponseField.CustomTypeField relies
        // on that. The id stays an Object, so callers must not assume a particular numeric type.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final Double distance = reader.readDouble(FIELDS[3]);
        final String image = reader.readString(FIELDS[4]);
        // The holders are read after the scalars, in FIELDS order; if the reader yields null for
        // either, the Node constructor fails its null check.
        final Activitiesroutesports activitiesroutesports = (Activitiesroutesports) reader.readObject(FIELDS[5], new ResponseReader.ObjectReader() {
          @Override
          public Activitiesroutesports read(ResponseReader reader) {
            return activitiesroutesportsMapper.map(reader);
          }
        });
        final Activitiesratingsbyrouteid activitiesratingsbyrouteid = (Activitiesratingsbyrouteid) reader.readObject(FIELDS[6], new ResponseReader.ObjectReader() {
          @Override
          public Activitiesratingsbyrouteid read(ResponseReader reader) {
            return activitiesratingsbyrouteidMapper.map(reader);
          }
        });
        return new Node(__typename, id, name, distance, image, activitiesroutesports, activitiesratingsbyrouteid);
      }
    }
  }

  /**
   * Connection object for the route list; a null nodes value is rejected, so callers only have to
   * handle an empty list.
   */
  public static class AllActivitiesRoutes {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Node> nodes;

    private transient volatile String $toString;
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;

    @SuppressWarnings("unchecked")
    public AllActivitiesRoutes(String __typename, List<Node> nodes) {
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllActivitiesRoutes{"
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
      if (o instanceof AllActivitiesRoutes) {
        AllActivitiesRoutes that = (AllActivitiesRoutes) o;
        return (this.__typename.equals(that.__typename))
         && (this.nodes.equals(that.nodes));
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

    public static final class AllActivitiesRoutesMapper implements ResponseFieldMapper {
      /**
       * Top of the per-route chain: RouteMapper in turn owns the sports and ratings mappers.
       */
      final Node.RouteMapper routeMapper = new Node.RouteMapper();

      @Override
      public AllActivitiesRoutes map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each route element is read as an object and mapped by routeMapper; the resulting list is
        // stored by the constructor as given, without copying.
        final List<Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node read(ResponseReader.ListItemReader reader) {
            return (Node) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node read(ResponseReader reader) {
                return routeMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesRoutes(__typename, nodes);
      }
    }
  }
}
