/*
 * Builds a GraphQL request for one page of activity prizes and turns the JSON response back into
 * typed objects. Each prize comes with the codes a given user holds for it, and the response also
 * carries that user's coin balance. Callers set optional inputs on Builder, build() wraps them in
 * Variables, and the request body composer writes the minified document and the variables through
 * the Variables marshaller. On the way back, Data.Mapper walks the response with one nested Mapper
 * per object type. Each Mapper reads its type's static FIELDS array by index, so every FIELDS
 * array and its Mapper must stay in the same order.
 */
package app.graphql;

import app.filter.PrizeFilter;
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
 * One page of prizes, each with the user's prize code if the user has one, and the user's coins.
 */
public final class PrizeQuery extends ApolloQuery<PrizeQuery.Data, PrizeQuery.Data, PrizeQuery.Variables> {
  /**
   * Minified once at class load and returned by queryDocument(). The selection must match the
   * FIELDS arrays below field for field, because responses are read only through those arrays. The
   * one $userId variable feeds two places: the per-prize user-prize condition, so each prize
   * carries only that user's rows, and the allAccountsUsers condition.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query Prize($filter: ActivitiesPrizeFilter, $offset: Int, $first: Int, $userId: BigInt) {\n"
          + "  allActivitiesPrizes(filter: $filter, offset: $offset, first: $first) {\n"
          + "    __typename\n"
          + "    totalCount\n"
          + "    pageInfo {\n"
          + "      __typename\n"
          + "      hasNextPage\n"
          + "    }\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      id\n"
          + "      name\n"
          + "      description\n"
          + "      description2\n"
          + "      image\n"
          + "      link\n"
          + "      value\n"
          + "      active\n"
          + "      codesType\n"
          + "      partnerId\n"
          + "      accountsUserprizesByPrizeId(condition: {userId: $userId}) {\n"
          + "        __typename\n"
          + "        items: nodes {\n"
          + "          __typename\n"
          + "          code\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  allAccountsUsers(condition: {id: $userId}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      coins\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Must stay equal to the operation name declared at the start of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Prize";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a PrizeQuery's inputs are fixed for its
   * lifetime.
   */
  private final Variables variables;

  /**
   * Each argument must be an Input and never null. Input.absent() leaves that variable out of the
   * request entirely, while a defined Input holding null is sent as an explicit null.
   */
  public PrizeQuery(Input filter, Input offset, Input first, Input userId) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(userId, "userId == null");
    this.variables = new Variables(filter, offset, first, userId);
  }

  @Override
  public String operationId() {
    // Fixed identifier that the request body composer can include for this operation. It is not
    // derived from QUERY_DOCUMENT at run time, so editing the document does not change this value.
    return "9eb91dda73f95f2388e2ab1f39761806ae8b8c4a042e1720b7686c77d9f5c612";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is already the result type, so no conversion takes place.
   */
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
    // A fresh Data.Mapper per call; it creates the nested mappers it reuses for the whole
    // response.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library composer. The two flags choose whether the persisted-query
    // identifier and the full document text go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Starts with every input absent, so any setter that is never called leaves its variable out of
   * the request.
   */
  public static final class Builder {
    private Input filter = Input.absent();

    private Input offset = Input.absent();

    private Input first = Input.absent();

    private Input userId = Input.absent();

    Builder() {
    }

    public Builder filter(PrizeFilter filter) {
      // Input.fromNullable marks the value as defined even when it is null. So filter(null) sends
      // an explicit null filter, while never calling filter omits the variable.
      this.filter = Input.fromNullable(filter);
      return this;
    }

    public Builder offset(Integer offset) {
      // Combined with limit to page through prizes. For example, offset 20 with limit 10 asks for
      // the third page of ten.
      this.offset = Input.fromNullable(offset);
      return this;
    }

    /**
     * Sets the page size, sent as the variable first.
     */
    public Builder limit(Integer first) {
      this.first = Input.fromNullable(first);
      return this;
    }

    public Builder userId(Object userId) {
      // Typed as Object because the variable is the BIGINT custom scalar. It is serialized later
      // by the adapter for ScalarType.BIGINT, so the value must be of a type that adapter accepts.
      // It filters both the per-prize codes and the allAccountsUsers lookup.
      this.userId = Input.fromNullable(userId);
      return this;
    }

    public PrizeQuery build() {
      // Hands over the four Inputs as they stand; absent ones stay absent.
      return new PrizeQuery(filter, offset, first, userId);
    }
  }

  /**
   * Keeps the four Inputs in two forms: as raw fields that the marshaller writes with their types,
   * and as a name-to-value map of just the defined ones.
   */
  public static final class Variables extends Operation.Variables {
    private final Input filter;

    private final Input offset;

    private final Input first;

    private final Input userId;

    /**
     * Insertion order follows filter, offset, first, userId. Marked transient, so it is excluded
     * from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input filter, Input offset, Input first, Input userId) {
      this.filter = filter;
      this.offset = offset;
      this.first = first;
      this.userId = userId;
      // Only defined inputs get a key. For example, builder().offset(20).limit(10).build() yields
      // {offset=20, first=10}, with no filter or userId entry.
      if (filter.defined) {
        this.valueMap.put("filter", filter.value);
      }
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (userId.defined) {
        this.valueMap.put("userId", userId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map, so callers cannot change which variables are sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same defined inputs as valueMap, in the same order, but with their wire types:
      // a nested input object, two ints and a custom scalar.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (filter.defined) {
            // A defined but null filter is written as null; otherwise PrizeFilter supplies its own
            // marshaller for its fields. The cast relies on filter.value being a PrizeFilter,
            // which Builder guarantees but a raw Input passed to the public constructor may not.
            writer.writeObject("filter", filter.value != null ? ((PrizeFilter) filter.value).marshaller() : null);
          }
          if (offset.defined) {
            // The Integer casts hold for values set through Builder. An Input of another type
            // passed straight to the constructor fails here with ClassCastException.
            writer.writeInt("offset", (Integer) offset.value);
          }
          if (first.defined) {
            writer.writeInt("first", (Integer) first.value);
          }
          if (userId.defined) {
            // The adapter registered for ScalarType.BIGINT decides how the Object is written.
            writer.writeCustom("userId", ScalarType.BIGINT, userId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response. Both top-level fields are declared nullable in FIELDS, so either getter
   * may return null when the server returns null for that field.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument map records which variable feeds the argument, as kind Variable plus the
     * variable's name. This lets the library resolve real values from Variables, for example when
     * building cache keys. These maps must mirror the arguments written in QUERY_DOCUMENT.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allActivitiesPrizes", "allActivitiesPrizes", new UnmodifiableMapBuilder(3)
            .put("filter", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "filter").build())
            .put("offset", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "offset").build())
            .put("first", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "first").build()).build(), true, Collections.emptyList()),
        ResponseField.forObject("allAccountsUsers", "allAccountsUsers", new UnmodifiableMapBuilder(1)
            .put("condition", new UnmodifiableMapBuilder(1)
                .put("id", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "userId").build()).build()).build(), true, Collections.emptyList())
    };

    final AllActivitiesPrizes allActivitiesPrizes;

    final AllAccountsUsers allAccountsUsers;

    public Data(AllActivitiesPrizes allActivitiesPrizes, AllAccountsUsers allAccountsUsers) {
      this.allActivitiesPrizes = allActivitiesPrizes;
      this.allAccountsUsers = allAccountsUsers;
    }

    public AllActivitiesPrizes getAllActivitiesPrizes() {
      return allActivitiesPrizes;
    }

    public AllAccountsUsers getAllAccountsUsers() {
      return allAccountsUsers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data is only ever built by Mapper from a response. Anything that asks it for a marshaller
      // gets this exception instead.
      throw new UnsupportedOperationException("Data is only read from responses");
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object they read.
       */
      final AllActivitiesPrizes.Mapper allActivitiesPrizesFieldMapper = new AllActivitiesPrizes.Mapper();

      final AllAccountsUsers.Mapper allAccountsUsersFieldMapper = new AllAccountsUsers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads by FIELDS index. When the field is null in the response, readObject yields null
        // without calling the ObjectReader.
        final AllActivitiesPrizes allActivitiesPrizes = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AllActivitiesPrizes>() {
          @Override
          public AllActivitiesPrizes read(ResponseReader reader) {
            return allActivitiesPrizesFieldMapper.map(reader);
          }
        });
        final AllAccountsUsers allAccountsUsers = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<AllAccountsUsers>() {
          @Override
          public AllAccountsUsers read(ResponseReader reader) {
            return allAccountsUsersFieldMapper.map(reader);
          }
        });
        return new Data(allActivitiesPrizes, allAccountsUsers);
      }
    }
  }

  /**
   * One page of prizes. totalCount is taken from the server as is and is not computed from nodes,
   * so it can differ from nodes.size().
   */
  public static class AllActivitiesPrizes {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
        ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * A primitive is safe here only because the field is declared non-null. A null from the reader
     * would fail when the mapper unboxes it.
     */
    final int totalCount;

    final PageInfo pageInfo;

    final List<Node> nodes;

    public AllActivitiesPrizes(String __typename, int totalCount, PageInfo pageInfo, List<Node> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public int getTotalCount() {
      return totalCount;
    }

    public PageInfo getPageInfo() {
      return pageInfo;
    }

    public List<Node> getNodes() {
      return nodes;
    }

    /**
     * Child mappers are created once here and reused for each prize on the page.
     */
    public static final class Mapper implements ResponseFieldMapper<AllActivitiesPrizes> {
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllActivitiesPrizes map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        final PageInfo pageInfo = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each list element is read as its own object through the shared Node.Mapper, and the
        // resulting list keeps the order of the response.
        final List<Node> nodes = reader.readList(FIELDS[3], new ResponseReader.ListReader<Node>() {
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
        return new AllActivitiesPrizes(__typename, totalCount, pageInfo, nodes);
      }
    }
  }

  /**
   * Only hasNextPage is selected, so a caller can tell whether more prizes follow but gets no
   * cursor. The next page is asked for by raising offset.
   */
  public static class PageInfo {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean hasNextPage;

    public PageInfo(String __typename, boolean hasNextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = hasNextPage;
    }

    public boolean getHasNextPage() {
      return hasNextPage;
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  /**
   * One prize. The constructor requires id, name and the user-prize object; the remaining scalar
   * fields may be null.
   */
  public static class Node {
    /**
     * Order matters. The Mapper reads by index and casts indices 1 and 10 to CustomTypeField, so
     * moving a custom-type field without updating those indices causes a ClassCastException or
     * reads the wrong field.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, true, Collections.emptyList()),
        ResponseField.forString("description2", "description2", null, true, Collections.emptyList()),
        ResponseField.forString("image", "image", null, true, Collections.emptyList()),
        ResponseField.forString("link", "link", null, true, Collections.emptyList()),
        ResponseField.forInt("value", "value", null, true, Collections.emptyList()),
        ResponseField.forBoolean("active", "active", null, false, Collections.emptyList()),
        ResponseField.forInt("codesType", "codesType", null, true, Collections.emptyList()),
        ResponseField.forCustomType("partnerId", "partnerId", null, true, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forObject("accountsUserprizesByPrizeId", "accountsUserprizesByPrizeId", new UnmodifiableMapBuilder(1)
            .put("condition", new UnmodifiableMapBuilder(1)
                .put("userId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "userId").build()).build()).build(), false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Object because BIGINT is a custom scalar whose Java type is whatever its registered adapter
     * returns; partnerId works the same way.
     */
    final Object id;

    final String name;

    final String description;

    final String description2;

    final String image;

    final String link;

    /**
     * Boxed because the field is nullable. The same holds for codesType, so unboxing either
     * without a null check can throw.
     */
    final Integer value;

    /**
     * A primitive, matching the non-null declaration in FIELDS.
     */
    final boolean active;

    final Integer codesType;

    final Object partnerId;

    final AccountsUserprizesByPrizeId accountsUserprizesByPrizeId;

    public Node(String __typename, Object id, String name, String description, String description2, String image,
        String link, Integer value, boolean active, Integer codesType, Object partnerId,
        AccountsUserprizesByPrizeId accountsUserprizesByPrizeId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.description = description;
      this.description2 = description2;
      this.image = image;
      this.link = link;
      this.value = value;
      this.active = active;
      this.codesType = codesType;
      this.partnerId = partnerId;
      this.accountsUserprizesByPrizeId = Utils.checkNotNull(accountsUserprizesByPrizeId, "accountsUserprizesByPrizeId == null");
    }

    public Object getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getDescription() {
      return description;
    }

    public String getDescription2() {
      return description2;
    }

    public String getImage() {
      return image;
    }

    public String getLink() {
      return link;
    }

    public Integer getValue() {
      return value;
    }

    public boolean isActive() {
      return active;
    }

    public Integer getCodesType() {
      return codesType;
    }

    public Object getPartnerId() {
      return partnerId;
    }

    public AccountsUserprizesByPrizeId getAccountsUserprizesByPrizeId() {
      return accountsUserprizesByPrizeId;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final AccountsUserprizesByPrizeId.Mapper accountsUserprizesByPrizeIdFieldMapper = new AccountsUserprizesByPrizeId.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast works only while FIELDS[1] is built with forCustomType.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String description = reader.readString(FIELDS[3]);
        final String description2 = reader.readString(FIELDS[4]);
        final String image = reader.readString(FIELDS[5]);
        final String link = reader.readString(FIELDS[6]);
        final Integer value = reader.readInt(FIELDS[7]);
        // readBoolean returns a boxed value that is unboxed here, which depends on active being
        // non-null in the response.
        final boolean active = reader.readBoolean(FIELDS[8]);
        final Integer codesType = reader.readInt(FIELDS[9]);
        final Object partnerId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
        // Declared non-null, so the constructor rejects a response that lacks this object. An
        // empty items list is still accepted.
        final AccountsUserprizesByPrizeId accountsUserprizesByPrizeId = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<AccountsUserprizesByPrizeId>() {
          @Override
          public AccountsUserprizesByPrizeId read(ResponseReader reader) {
            return accountsUserprizesByPrizeIdFieldMapper.map(reader);
          }
        });
        return new Node(__typename, id, name, description, description2, image, link, value, active, codesType, partnerId,
            accountsUserprizesByPrizeId);
      }
    }
  }

  /**
   * This prize's user-prize rows, limited by the query to the user given in $userId. An empty
   * items list means that user has no row for the prize.
   */
  public static class AccountsUserprizesByPrizeId {
    /**
     * The document selects the connection's nodes under the alias items.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("items", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Filled from the JSON key items rather than nodes, because the reader looks values up by
     * response name.
     */
    final List<UserPrizeItem> items;

    public AccountsUserprizesByPrizeId(String __typename, List<UserPrizeItem> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public List<UserPrizeItem> getItems() {
      return items;
    }

    public static final class Mapper implements ResponseFieldMapper<AccountsUserprizesByPrizeId> {
      final UserPrizeItem.Mapper itemFieldMapper = new UserPrizeItem.Mapper();

      @Override
      public AccountsUserprizesByPrizeId map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The list keeps the server's order; a user with several rows for one prize yields several
        // items.
        final List<UserPrizeItem> items = reader.readList(FIELDS[1], new ResponseReader.ListReader<UserPrizeItem>() {
          @Override
          public UserPrizeItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserPrizeItem>() {
              @Override
              public UserPrizeItem read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new AccountsUserprizesByPrizeId(__typename, items);
      }
    }
  }

  /**
   * code is nullable, so a row can exist without a code. A caller checking for a usable code must
   * test both that items is non-empty and that code is non-null.
   */
  public static class UserPrizeItem {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    final String __typename;

    final String code;

    public UserPrizeItem(String __typename, String code) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = code;
    }

    public String getCode() {
      return code;
    }

    public static final class Mapper implements ResponseFieldMapper<UserPrizeItem> {
      @Override
      public UserPrizeItem map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String code = reader.readString(FIELDS[1]);
        return new UserPrizeItem(__typename, code);
      }
    }
  }

  /**
   * Users matching id = $userId. nodes is a list, so a caller reading coins must handle an empty
   * list, for example when no user has that id.
   */
  public static class AllAccountsUsers {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<AccountsUserNode> nodes;

    public AllAccountsUsers(String __typename, List<AccountsUserNode> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<AccountsUserNode> getNodes() {
      return nodes;
    }

    public static final class Mapper implements ResponseFieldMapper<AllAccountsUsers> {
      final AccountsUserNode.Mapper nodeFieldMapper = new AccountsUserNode.Mapper();

      @Override
      public AllAccountsUsers map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Reuses the same AccountsUserNode.Mapper for each element, in response order.
        final List<AccountsUserNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<AccountsUserNode>() {
          @Override
          public AccountsUserNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AccountsUserNode>() {
              @Override
              public AccountsUserNode read(ResponseReader reader) {
                return nodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllAccountsUsers(__typename, nodes);
      }
    }
  }

  /**
   * One user row, of which only the coin balance is selected.
   */
  public static class AccountsUserNode {
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("coins", "coins", null, false, ScalarType.BIGINT, Collections.emptyList())
    };

    final String __typename;

    /**
     * BIGINT custom scalar, so its Java type comes from the registered adapter; it is required,
     * and the constructor rejects null.
     */
    final Object coins;

    public AccountsUserNode(String __typename, Object coins) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.coins = Utils.checkNotNull(coins, "coins == null");
    }

    public Object getCoins() {
      return coins;
    }

    public static final class Mapper implements ResponseFieldMapper<AccountsUserNode> {
      @Override
      public AccountsUserNode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The cast works only while FIELDS[1] is built with forCustomType; reordering FIELDS
        // breaks it.
        final Object coins = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new AccountsUserNode(__typename, coins);
      }
    }
  }
}
