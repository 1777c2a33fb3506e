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
 * The user's unread pushes: their total count, and for each one whether it was sent.
 */
public final class UnReadPushsQuery extends ApolloQuery<UnReadPushsQuery.Data, UnReadPushsQuery.Data, UnReadPushsQuery.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query UnReadPushs($userId: BigInt) {\n"
          + "  allAccountsPushusers(condition: {userId: $userId, isRead: false}) {\n"
          + "    __typename\n"
          + "    totalCount\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      accountsPushByPushId {\n"
          + "        __typename\n"
          + "        send\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnReadPushs";
    }
  };

  private final Variables variables;

  public UnReadPushsQuery(Input userId) {
    Utils.checkNotNull(userId, "userId == null");
    this.variables = new Variables(userId);
  }

  @Override
  public String operationId() {
    return "0be4eef377d635dee64f6f51b69fdc22a4fe95d019745a880df7b4bce631b77a";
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
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input userId = Input.absent();

    Builder() {
    }

    public Builder userId(Object userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public UnReadPushsQuery build() {
      return new UnReadPushsQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input userId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input userId) {
      this.userId = userId;
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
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
          if (userId.defined) {
            writer.writeCustom("userId", ScalarType.BIGINT, userId.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allAccountsPushusers", "allAccountsPushusers", new UnmodifiableMapBuilder(1)
            .put("condition", new UnmodifiableMapBuilder(2)
                .put("userId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "userId").build())
                .put("isRead", false).build()).build(), true, Collections.emptyList())
    };

    final AllAccountsPushusers allAccountsPushusers;

    public Data(AllAccountsPushusers allAccountsPushusers) {
      this.allAccountsPushusers = allAccountsPushusers;
    }

    public AllAccountsPushusers getAllAccountsPushusers() {
      return allAccountsPushusers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("Data is only read from responses");
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AllAccountsPushusers.Mapper allAccountsPushusersFieldMapper = new AllAccountsPushusers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AllAccountsPushusers allAccountsPushusers = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllAccountsPushusers>() {
          @Override
          public AllAccountsPushusers read(ResponseReader reader) {
            return allAccountsPushusersFieldMapper.map(reader);
          }
        });
        return new Data(allAccountsPushusers);
      }
    }
  }

  public static class AllAccountsPushusers {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final int totalCount;

    final List<UnReadPushsNode> nodes;

    public AllAccountsPushusers(String __typename, int totalCount, List<UnReadPushsNode> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public int getTotalCount() {
      return totalCount;
    }

    public List<UnReadPushsNode> getNodes() {
      return nodes;
    }

    public static final class Mapper implements ResponseFieldMapper<AllAccountsPushusers> {
      final UnReadPushsNode.Mapper nodeFieldMapper = new UnReadPushsNode.Mapper();

      @Override
      public AllAccountsPushusers map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final List<UnReadPushsNode> nodes = reader.readList(FIELDS[2], new ResponseReader.ListReader<UnReadPushsNode>() {
          @Override
          public UnReadPushsNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UnReadPushsNode>() {
              @Override
              public UnReadPushsNode read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllAccountsPushusers(__typename, totalCount, nodes);
      }
    }
  }

  public static class UnReadPushsNode {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("accountsPushByPushId", "accountsPushByPushId", null, true, Collections.emptyList())
    };

    final String __typename;

    final AccountsPushByPushId accountsPushByPushId;

    public UnReadPushsNode(String __typename, AccountsPushByPushId accountsPushByPushId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accountsPushByPushId = accountsPushByPushId;
    }

    public AccountsPushByPushId getAccountsPushByPushId() {
      return accountsPushByPushId;
    }

    public static final class Mapper implements ResponseFieldMapper<UnReadPushsNode> {
      final AccountsPushByPushId.Mapper accountsPushByPushIdFieldMapper = new AccountsPushByPushId.Mapper();

      @Override
      public UnReadPushsNode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final AccountsPushByPushId accountsPushByPushId = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AccountsPushByPushId>() {
          @Override
          public AccountsPushByPushId read(ResponseReader reader) {
            return accountsPushByPushIdFieldMapper.map(reader);
          }
        });
        return new UnReadPushsNode(__typename, accountsPushByPushId);
      }
    }
  }

  public static class AccountsPushByPushId {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("send", "send", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean send;

    public AccountsPushByPushId(String __typename, boolean send) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.send = send;
    }

    public boolean getSend() {
      return send;
    }

    public static final class Mapper implements ResponseFieldMapper<AccountsPushByPushId> {
      @Override
      public AccountsPushByPushId map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final boolean send = reader.readBoolean(FIELDS[1]);
        return new AccountsPushByPushId(__typename, send);
      }
    }
  }
}
