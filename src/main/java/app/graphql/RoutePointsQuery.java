/*
 * Builds a GraphQL query for one route, selected by routeId, that asks for each matching node's
 * description and points, and parses the reply into nested objects with final fields. A caller
 * sets routeId through Builder or passes an Input directly, and the constructor turns it into
 * Variables. The Apollo client writes those variables with the marshaller, builds the request with
 * composeRequestBody and reads the reply with the mapper from responseFieldMapper. Data.Mapper
 * reads the top object and hands it to AllActivitiesRoutes.Mapper, which reads each list element
 * through Node.Mapper. Data is only read, since its marshaller throws.
 */
package app.graphql;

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
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

/**
 * One route's description and its points, the points as a JSON string.
 */
public final class RoutePointsQuery extends ApolloQuery<RoutePointsQuery.Data, RoutePointsQuery.Data, RoutePointsQuery.Variables> {
  /**
   * The name routeId appears in four places: this document, the argument map in Data.FIELDS, the
   * valueMap key and the writer call. A rename has to touch all four or they stop matching.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RoutePoints($routeId: BigInt) {\n"
          + "  allActivitiesRoutes(condition: {id: $routeId}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      description\n"
          + "      points\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * The returned name equals the operation name in QUERY_DOCUMENT, so keep the two identical.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RoutePoints";
    }
  };

  private final Variables variables;

  /**
   * Variables are fixed here and nothing sets them later, so a different routeId needs a new query
   * object.
   */
  public RoutePointsQuery(Input routeId) {
    Utils.checkNotNull(routeId, "routeId == null");
    this.variables = new Variables(routeId);
  }

  @Override
  public String operationId() {
    return "a2c6db7992825eab48f83d4034058e8a431648a7bbbc687a38cf774e3b985cb2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags decide what the composer puts in the body, the operationId, the document text
    // or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a routeId call gives a query with no routeId variable.
     */
    private Input routeId = Input.absent();

    Builder() {
    }

    /**
     * Takes any Object because no Java type is fixed for BigInt here. The value is written later
     * as the custom scalar ScalarType.BIGINT.
     */
    public Builder routeId(Object routeId) {
      this.routeId = Input.fromNullable(routeId);
      return this;
    }

    public RoutePointsQuery build() {
      return new RoutePointsQuery(routeId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input routeId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input routeId) {
      this.routeId = routeId;
      // Only a defined Input reaches the map, so an absent routeId gives an empty valueMap.
      if (routeId.defined) {
        this.valueMap.put("routeId", routeId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This test matches the one in the constructor, so the written variables and valueMap
          // always hold the same keys: either routeId or nothing.
          if (routeId.defined) {
            writer.writeCustom("routeId", ScalarType.BIGINT, routeId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field whose condition argument sets id from the variable routeId rather
     * than a literal. Each count passed to new UnmodifiableMapBuilder equals the number of .put
     * entries chained on it (1, 1, 2).
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allActivitiesRoutes", "allActivitiesRoutes", new UnmodifiableMapBuilder(1)
            .put("condition", new UnmodifiableMapBuilder(1)
                .put("id", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "routeId").build()).build()).build(), true, Collections.emptyList())
    };

    final AllActivitiesRoutes allActivitiesRoutes;

    public Data(AllActivitiesRoutes allActivitiesRoutes) {
      this.allActivitiesRoutes = allActivitiesRoutes;
    }

    public AllActivitiesRoutes getAllActivitiesRoutes() {
      return allActivitiesRoutes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("Data is only read from responses");
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AllActivitiesRoutes.Mapper allActivitiesRoutesFieldMapper = new AllActivitiesRoutes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader hands the object to the one shared mapper, built once per Data.Mapper.
        final AllActivitiesRoutes allActivitiesRoutes = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllActivitiesRoutes>() {
          @Override
          public AllActivitiesRoutes read(ResponseReader reader) {
            return allActivitiesRoutesFieldMapper.map(reader);
          }
        });
        return new Data(allActivitiesRoutes);
      }
    }
  }

  public static class AllActivitiesRoutes {
    /**
     * Both fields are declared non-nullable, matching the checkNotNull calls in the constructor,
     * which throw when either is null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Node> nodes;

    public AllActivitiesRoutes(String __typename, List<Node> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> getNodes() {
      return nodes;
    }

    public static final class Mapper implements ResponseFieldMapper<AllActivitiesRoutes> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllActivitiesRoutes map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read through a nested object reader and built by nodeFieldMapper.
        final List<Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<Node>() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Node>() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesRoutes(__typename, nodes);
      }
    }
  }

  public static class Node {
    /**
     * Only __typename is non-nullable. description and points are nullable, so the constructor
     * checks __typename alone.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forString("points", "points", null, true, Collections.emptyList())
    };

    final String __typename;

    final String description;

    final String points;

    public Node(String __typename, String description, String points) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.description = description;
      this.points = points;
    }

    public String getDescription() {
      return description;
    }

    /**
     * Returns points as the raw string from the response, possibly null. Any parsing of it is left
     * to the caller.
     */
    public String getPoints() {
      return points;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        // Reads go by FIELDS index. Reordering the array without the reads swaps values between
        // fields.
        final String __typename = reader.readString(FIELDS[0]);
        final String description = reader.readString(FIELDS[1]);
        final String points = reader.readString(FIELDS[2]);
        return new Node(__typename, description, points);
      }
    }
  }
}
