/*
 * Builds the CityGamesMine GraphQL query, which asks for the cityGameId of every citygame-user row
 * whose userId matches a variable, and maps the response into a three-level object tree. Builder
 * or constructor wraps userId in an Input. Variables lists it in valueMap and writes it as a
 * BIGINT only when that Input is defined. On a response, CityGamesMineData.Mapper reads the
 * nullable top object through AllActivitiesCitygameusers.Mapper, which maps each list node through
 * CityGamesMineNode.Mapper. The FIELDS arrays must mirror the selections in QUERY_DOCUMENT.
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
 * The ids of the city games the user has joined.
 */
public final class CityGamesMineQuery extends ApolloQuery<CityGamesMineQuery.CityGamesMineData, CityGamesMineQuery.CityGamesMineData, CityGamesMineQuery.Variables> {
  /**
   * The reader finds response values by the FIELDS descriptors below, so any selection added or
   * removed here needs the matching FIELDS entry and mapper change.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CityGamesMine($userId: BigInt) {\n"
          + "  allActivitiesCitygameusers(condition: {userId: $userId}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      cityGameId\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * This name must match the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CityGamesMine";
    }
  };

  private final Variables variables;

  /**
   * A null Input is rejected before Variables reads its defined flag. An absent Input is accepted
   * and leaves userId out of the request.
   */
  public CityGamesMineQuery(Input userId) {
    Utils.checkNotNull(userId, "userId == null");
    this.variables = new Variables(userId);
  }

  @Override
  public String operationId() {
    return "1cc71b845d45e9280a7c12e040fbaab3db3059f3cc310fc17451f6c5cc67fcf1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CityGamesMineData wrapData(CityGamesMineData data) {
    // The data and the wrapped result are the same class here, so the instance is returned as is,
    // with no copy.
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CityGamesMineData> responseFieldMapper() {
    // A new mapper is built on every call. Mappers hold only final child mappers, with no
    // per-response state.
    return new CityGamesMineData.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // ApolloQuery's one-argument overload reaches this through the compose helper with false and
    // true, while callers can choose both flags here.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without userId(...) sends no userId variable at all.
     */
    private Input userId = Input.absent();

    Builder() {
    }

    public Builder userId(Object userId) {
      // Input.fromNullable marks even a null value as defined, so userId(null) sends an explicit
      // null instead of leaving the variable out. Each call replaces the last.
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public CityGamesMineQuery build() {
      return new CityGamesMineQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input userId;

    /**
     * transient keeps the map out of Java serialization. It holds at most one key.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input userId) {
      this.userId = userId;
      // Only a defined Input adds the key, so valueMap() may be empty. A defined Input holding
      // null adds the key with a null value.
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map, not a snapshot.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This is the same defined check as in the constructor, so the written variables and
          // valueMap agree on whether userId is present.
          if (userId.defined) {
            writer.writeCustom("userId", ScalarType.BIGINT, userId.value);
          }
        }
      };
    }
  }

  public static class CityGamesMineData implements Operation.Data {
    /**
     * The single entry is flagged nullable and binds the condition argument userId to the query
     * variable of the same name.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allActivitiesCitygameusers", "allActivitiesCitygameusers", new UnmodifiableMapBuilder(1)
            .put("condition", new UnmodifiableMapBuilder(1)
                .put("userId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "userId").build()).build()).build(), true, Collections.emptyList())
    };

    final AllActivitiesCitygameusers allActivitiesCitygameusers;

    public CityGamesMineData(AllActivitiesCitygameusers allActivitiesCitygameusers) {
      this.allActivitiesCitygameusers = allActivitiesCitygameusers;
    }

    public AllActivitiesCitygameusers getAllActivitiesCitygameusers() {
      return allActivitiesCitygameusers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Every call throws, so this data cannot be written out through a marshaller.
      throw new UnsupportedOperationException("Data is only read from responses");
    }

    public static final class Mapper implements ResponseFieldMapper<CityGamesMineData> {
      /**
       * Built once per Mapper and reused for each nested object it reads.
       */
      final AllActivitiesCitygameusers.Mapper allActivitiesCitygameusersFieldMapper = new AllActivitiesCitygameusers.Mapper();

      @Override
      public CityGamesMineData map(ResponseReader reader) {
        // The result may be null because FIELDS[0] is flagged nullable, and the constructor stores
        // it unchecked.
        final AllActivitiesCitygameusers allActivitiesCitygameusers = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllActivitiesCitygameusers>() {
          @Override
          public AllActivitiesCitygameusers read(ResponseReader reader) {
            return allActivitiesCitygameusersFieldMapper.map(reader);
          }
        });
        return new CityGamesMineData(allActivitiesCitygameusers);
      }
    }
  }

  public static class AllActivitiesCitygameusers {
    /**
     * Both entries are flagged non-null, and the constructor checks both with Utils.checkNotNull.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<CityGamesMineNode> nodes;

    public AllActivitiesCitygameusers(String __typename, List<CityGamesMineNode> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<CityGamesMineNode> getNodes() {
      return nodes;
    }

    public static final class Mapper implements ResponseFieldMapper<AllActivitiesCitygameusers> {
      final CityGamesMineNode.Mapper nodeFieldMapper = new CityGamesMineNode.Mapper();

      @Override
      public AllActivitiesCitygameusers map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read through its own item reader, and the single nodeFieldMapper
        // maps every node.
        final List<CityGamesMineNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<CityGamesMineNode>() {
          @Override
          public CityGamesMineNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CityGamesMineNode>() {
              @Override
              public CityGamesMineNode read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesCitygameusers(__typename, nodes);
      }
    }
  }

  public static class CityGamesMineNode {
    /**
     * cityGameId is a BIGINT custom scalar. It is decoded by the ScalarTypeAdapters given to parse
     * and kept as Object.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("cityGameId", "cityGameId", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String __typename;

    final Object cityGameId;

    public CityGamesMineNode(String __typename, Object cityGameId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A node whose cityGameId reads as null fails here instead of producing a partial node.
      this.cityGameId = Utils.checkNotNull(cityGameId, "cityGameId == null");
    }

    public Object getCityGameId() {
      return cityGameId;
    }

    public static final class Mapper implements ResponseFieldMapper<CityGamesMineNode> {
      @Override
      public CityGamesMineNode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast holds only because FIELDS[1] was built with forCustomType. If FIELDS is
        // reordered, this index must move with it.
        final Object cityGameId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new CityGamesMineNode(__typename, cityGameId);
      }
    }
  }
}
