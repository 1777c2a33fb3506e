/*
 * Defines one GraphQL query that fetches active prizes, each with its partner, plus the coin
 * balance of one account, and turns the JSON reply into value objects. A caller builds the query
 * through Builder or the constructor, which wraps the two optional inputs in Variables. The
 * library then calls composeRequestBody to send the minified document and variables, and calls
 * responseFieldMapper to decode the reply. Decoding runs top-down: Data.Mapper hands each root
 * field to AllActivitiesPrizes.Mapper or AllAccountsUsers.Mapper, which build Node,
 * ActivitiesPrizepartnerByPartnerId and AccountsUserNode objects from their FIELDS arrays. Each
 * value class caches its toString and hashCode after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.filter.ScalarType;
import app.filter.PrizeFilter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

/**
 * The only per-instance state is the Variables object; everything else is static constants and
 * nested types.
 */
public final class PrizePartnersQuery extends ApolloQuery<PrizePartnersQuery.Data, PrizePartnersQuery.Data, PrizePartnersQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID =
      "405299aec9437392d3b5dc93bb8e07b75315cdf4b420de393f43987684e484c0";

  /**
   * Minified once when the class loads. The $filter and $id variables carry defaults inside the
   * document, so under GraphQL rules the server applies them when a variable is left out of the
   * request. An explicit null replaces the default. The selection set must match the FIELDS arrays
   * of the nested classes, because the mappers read exactly those response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PrizePartners($filter: ActivitiesPrizeFilter = {and: [{id: {in: [\"79\", \"80\"]}}, {or: [{userAgeFrom: {greaterThan: 10}}, {userAgeFrom: {isNull: true}}]}, {or: [{userAgeTo: {greaterThan: 10}}, {userAgeTo: {isNull: true}}]}, {or: [{userSex: {equalTo: 0}}, {userSex: {isNull: true}}]}]}, $id: BigInt = \"58\") {\n"
      + "  allActivitiesPrizes(condition: {active: true}, filter: $filter) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      value\n"
      + "      activitiesPrizepartnerByPartnerId {\n"
      + "        __typename\n"
      + "        name\n"
      + "        id\n"
      + "        image\n"
      + "      }\n"
      + "    }\n"
      + "    totalCount\n"
      + "  }\n"
      + "  allAccountsUsers(condition: {id: $id}) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      coins\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * A single constant instance, so name() returns the same object on every call; its string
   * matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PrizePartners";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final PrizePartnersQuery.Variables variables;

  /**
   * Both wrappers must be non-null, because a missing value is expressed as Input.absent() rather
   * than a null reference; passing null fails at once through checkNotNull.
   */
  public PrizePartnersQuery(Input<PrizeFilter> filter, Input<Object> id) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(id, "id == null");
    variables = new PrizePartnersQuery.Variables(filter, id);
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
  public PrizePartnersQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PrizePartnersQuery.Data> responseFieldMapper() {
    return new PrizePartnersQuery.Data.Mapper();
  }

  @Override
  public PrizePartnersQuery.Data wrapData(PrizePartnersQuery.Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects optional inputs. A field that is never set stays absent, is omitted from the request,
   * and so lets the document default apply.
   */
  public static final class Builder {
    private Input<PrizeFilter> filter = Input.absent();
    private Input<Object> id = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null. So filter(null) sends an
     * explicit null that overrides the document default, which differs from never calling this
     * method.
     */
    public Builder filter(PrizeFilter filter) {
      this.filter = Input.fromNullable(filter);
      return this;
    }

    /**
     * Follows the same defined-but-null rule as filter. The value is an untyped Object because
     * Variables.marshaller() writes it through the BIGINT custom scalar.
     */
    public Builder id(Object id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Can be called more than once; each call makes a separate query sharing the same Input
     * wrappers.
     */
    public PrizePartnersQuery build() {
      return new PrizePartnersQuery(filter, id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<PrizeFilter> filter;
    private final Input<Object> id;

    /**
     * Holds only the defined inputs, in insertion order: filter first, then id.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<PrizeFilter> filter, Input<Object> id) {
      this.filter = filter;
      this.id = id;
      // An absent input is skipped rather than stored as null, so valueMap() tells "not sent"
      // apart from "sent as null". For example, a Builder given only id(5) yields a map whose
      // single key is id.
      if (filter.defined) {
        valueMap.put("filter", filter.value);
      }
      if (id.defined) {
        valueMap.put("id", id.value);
      }
    }

    /**
     * Read-only view over the internal map: callers cannot add keys, and the view reflects the
     * same map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys as valueMap, in the same order. A defined null filter is written
          // as a JSON null; otherwise PrizeFilter supplies its own nested marshaller.
          if (filter.defined) {
            writer.writeObject("filter", filter.value != null ? filter.value.marshaller() : null);
          }
          if (id.defined) {
            // Routed through the BIGINT custom type so that the scalar adapter registered for it
            // decides how the value appears in JSON.
            writer.writeCustom("id", ScalarType.BIGINT, id.value != null ? id.value : null);
          }
        }
      };
    }
  }

  /**
   * One entry of allAccountsUsers.nodes, holding the coins value read as a BIGINT custom scalar.
   */
  public static class AccountsUserNode {
    /**
     * Index order matters. Mapper reads FIELDS[0] as a string and casts FIELDS[1] to a custom-type
     * field, so swapping the entries would throw ClassCastException. Both fields are non-optional.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("coins", "coins", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    /**
     * The runtime type comes from the adapter registered for BIGINT; equals and hashCode here rely
     * on that type's own methods.
     */
    final Object coins;

    /**
     * Cached result of toString(); the fields are final, so the first computed string stays valid.
     */
    private transient volatile String toString;

    private transient volatile int hashCode;

    /**
     * A separate flag is needed because a computed hash may be 0. hashCode is written before this
     * flag and both are volatile, so a thread that sees true also sees the stored hash.
     */
    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments are required; a null from the response fails here with a NullPointerException
     * naming the field.
     */
    public AccountsUserNode(String typename, Object coins) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.coins = Utils.checkNotNull(coins, "coins == null");
    }

    public Object getCoins() {
      return this.coins;
    }

    @Override
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("Node1{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("coins=").append(coins);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    /**
     * Compares field by field with equals; no null guards are needed because the constructor
     * guarantees both fields are set.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AccountsUserNode) {
        AccountsUserNode that = (AccountsUserNode) o;
        return this.typename.equals(that.typename)
         && this.coins.equals(that.coins);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR fold over the fields in declaration order, with int overflow wrapping
      // silently. Traced: h starts at 1, becomes 1000003, is XORed with the typename hash,
      // multiplied by 1000003 again, then XORed with the coins hash. Racing threads may each
      // compute it, but they store the same value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= coins.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AccountsUserNode> {
      @Override
      public AccountsUserNode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Object coins = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new AccountsUserNode(__typename, coins);
      }
    }
  }

  /**
   * Все призы
   */
  public static class AllActivitiesPrizes {
    /**
     * All three fields are non-optional and carry no conditions, so every one is read on each
     * decode.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<Node> nodes;

    /**
     * Primitive int: Mapper unboxes the result of reader.readInt, so a null totalCount in the
     * response throws NullPointerException before the constructor runs.
     */
    final int totalCount;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * typename and nodes must be non-null; the list is stored as passed, and the constructor does
     * not copy it.
     */
    public AllActivitiesPrizes(String typename, List<Node> nodes,
        int totalCount) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
      this.totalCount = totalCount;
    }

    /**
     * Узлы призов
     */
    public List<Node> getNodes() {
      return this.nodes;
    }

    @Override
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("AllActivitiesPrizes{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("nodes=").append(nodes).append(", ");
        builder.append("totalCount=").append(totalCount);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllActivitiesPrizes) {
        AllActivitiesPrizes that = (AllActivitiesPrizes) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other classes, except that the int totalCount is XORed in directly, with
      // no hashCode call.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        h *= 1000003;
        h ^= totalCount;
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllActivitiesPrizes> {
      /**
       * Created once per mapper and reused for every list item; Node.Mapper holds only its own
       * child mapper.
       */
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllActivitiesPrizes map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and decoded by nodeFieldMapper, and the result list
        // keeps the order of the response array. An empty array gives an empty list; a null list
        // makes the constructor throw.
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
        final int totalCount = reader.readInt(FIELDS[2]);
        return new AllActivitiesPrizes(__typename, nodes, totalCount);
      }
    }
  }

  /**
   * One prize from allActivitiesPrizes.nodes. typename, id and name are required, while value and
   * the partner object may be null.
   */
  public static class Node {
    /**
     * Indices must stay in step with Mapper: FIELDS[1] is cast to a custom-type field, and
     * FIELDS[4] is passed to readObject for the nested partner.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("activitiesPrizepartnerByPartnerId", "activitiesPrizepartnerByPartnerId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Object id;

    final String name;

    /**
     * Boxed Integer because the field is optional; callers of getValue() must handle null.
     */
    final Integer value;

    final ActivitiesPrizepartnerByPartnerId activitiesPrizepartnerByPartnerId;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    public Node(String typename, Object id, String name,
        Integer value, ActivitiesPrizepartnerByPartnerId activitiesPrizepartnerByPartnerId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.value = value;
      this.activitiesPrizepartnerByPartnerId = activitiesPrizepartnerByPartnerId;
    }

    public ActivitiesPrizepartnerByPartnerId getActivitiesPrizepartnerByPartnerId() {
      return this.activitiesPrizepartnerByPartnerId;
    }

    public Integer getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("Node{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("value=").append(value).append(", ");
        builder.append("activitiesPrizepartnerByPartnerId=").append(activitiesPrizepartnerByPartnerId);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // The optional fields compare equal when both are null. The required fields are
        // dereferenced directly because the constructor guarantees they are set.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value))
         && ((this.activitiesPrizepartnerByPartnerId == null) ? (that.activitiesPrizepartnerByPartnerId == null) : this.activitiesPrizepartnerByPartnerId.equals(that.activitiesPrizepartnerByPartnerId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null optional field contributes 0 before the next multiply. So a null value and a
        // value whose hash is 0 hash alike, yet they still differ under equals.
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (activitiesPrizepartnerByPartnerId == null) ? 0 : activitiesPrizepartnerByPartnerId.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * Built once per Node.Mapper and reused for every prize node it decodes.
       */
      final ActivitiesPrizepartnerByPartnerId.Mapper activitiesPrizepartnerByPartnerIdFieldMapper = new ActivitiesPrizepartnerByPartnerId.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // Kept boxed, so a null value in the response reaches the constructor as null instead of
        // failing on unboxing.
        final Integer value = reader.readInt(FIELDS[3]);
        // The nested partner object is decoded by the shared mapper. The field is optional, so
        // Node accepts a null result.
        final ActivitiesPrizepartnerByPartnerId activitiesPrizepartnerByPartnerId = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<ActivitiesPrizepartnerByPartnerId>() {
          @Override
          public ActivitiesPrizepartnerByPartnerId read(ResponseReader reader) {
            return activitiesPrizepartnerByPartnerIdFieldMapper.map(reader);
          }
        });
        return new Node(__typename, id, name, value, activitiesPrizepartnerByPartnerId);
      }
    }
  }

  /**
   * Partner linked to a prize. name and id are required; image may be null.
   */
  public static class ActivitiesPrizepartnerByPartnerId {
    /**
     * Here the custom-type id sits at index 2, not 1 as in Node, and Mapper casts FIELDS[2] to
     * match.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String name;

    final Object id;

    final String image;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Takes name before id, as the Mapper call does; Node's constructor uses the opposite order.
     */
    public ActivitiesPrizepartnerByPartnerId(String typename, String name,
        Object id, String image) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.image = image;
    }

    public Object getId() {
      return this.id;
    }

    public String getImage() {
      return this.image;
    }

    public String getName() {
      return this.name;
    }

    @Override
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("ActivitiesPrizepartnerByPartnerId{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("id=").append(id).append(", ");
        builder.append("image=").append(image);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivitiesPrizepartnerByPartnerId) {
        ActivitiesPrizepartnerByPartnerId that = (ActivitiesPrizepartnerByPartnerId) o;
        // image is the only field that may be null, so it is the only one compared with a null
        // guard.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.id.equals(that.id)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ActivitiesPrizepartnerByPartnerId> {
      @Override
      public ActivitiesPrizepartnerByPartnerId map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // image is optional, so readString may return null, and the constructor stores it without
        // a check.
        final String image = reader.readString(FIELDS[3]);
        return new ActivitiesPrizepartnerByPartnerId(__typename, name, id, image);
      }
    }
  }

  /**
   * UserAccount
   */
  public static class AllAccountsUsers {
    /**
     * Holds the accounts matching the id condition. Both fields are required, so even an empty
     * result needs an empty nodes array.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<AccountsUserNode> nodes;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments must be non-null; the list is stored as passed.
     */
    public AllAccountsUsers(String typename, List<AccountsUserNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<AccountsUserNode> getNodes() {
      return this.nodes;
    }

    @Override
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("AllAccountsUsers{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("nodes=").append(nodes);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllAccountsUsers) {
        AllAccountsUsers that = (AllAccountsUsers) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AllAccountsUsers> {
      final AccountsUserNode.Mapper accountsUserNodeFieldMapper = new AccountsUserNode.Mapper();

      @Override
      public AllAccountsUsers map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Decodes items one by one, as AllActivitiesPrizes does, using the shared
        // accountsUserNodeFieldMapper. The result is a list because the query filters by a
        // condition; it can hold zero or several entries.
        final List<AccountsUserNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<AccountsUserNode>() {
          @Override
          public AccountsUserNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AccountsUserNode>() {
              @Override
              public AccountsUserNode read(ResponseReader reader) {
                return accountsUserNodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new AllAccountsUsers(__typename, nodes);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument maps mirror the query text. condition.active is the literal true, while filter
     * and condition.id are written as kind/variableName maps that refer to the operation variables
     * by name.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allActivitiesPrizes", "allActivitiesPrizes",
        new UnmodifiableMapBuilder(2)
                  .put("condition", new UnmodifiableMapBuilder(1)
            .put("active", "true")
                  .build())
                  .put("filter", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "filter")
                  .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("allAccountsUsers", "allAccountsUsers",
        new UnmodifiableMapBuilder(1)
                  .put("condition", new UnmodifiableMapBuilder(1)
            .put("id", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "id")
                      .build())
                    .build())
                  .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final AllActivitiesPrizes allActivitiesPrizes;

    final AllAccountsUsers allAccountsUsers;

    private transient volatile String toString;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * No null checks here, unlike the nested classes, because both root fields are declared
     * optional in FIELDS.
     */
    public Data(AllActivitiesPrizes allActivitiesPrizes,
        AllAccountsUsers allAccountsUsers) {
      this.allActivitiesPrizes = allActivitiesPrizes;
      this.allAccountsUsers = allAccountsUsers;
    }

    /**
     * Все призы
     */
    public AllActivitiesPrizes getAllActivitiesPrizes() {
      return this.allActivitiesPrizes;
    }

    /**
     * UserAccount
     */
    public AllAccountsUsers getAllAccountsUsers() {
      return this.allAccountsUsers;
    }

    @Override
    public String toString() {
      if (toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("allActivitiesPrizes=").append(allActivitiesPrizes).append(", ");
        builder.append("allAccountsUsers=").append(allAccountsUsers);
        builder.append("}");
        toString = builder.toString();
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each root field may be null, so each comparison treats two nulls as equal before calling
        // equals.
        return ((this.allActivitiesPrizes == null) ? (that.allActivitiesPrizes == null) : this.allActivitiesPrizes.equals(that.allActivitiesPrizes))
         && ((this.allAccountsUsers == null) ? (that.allAccountsUsers == null) : this.allAccountsUsers.equals(that.allAccountsUsers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null root field contributes 0 to the fold, just as the optional fields do in Node.
        h ^= (allActivitiesPrizes == null) ? 0 : allActivitiesPrizes.hashCode();
        h *= 1000003;
        h ^= (allAccountsUsers == null) ? 0 : allAccountsUsers.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Both child mappers are created once with this Data.Mapper and reused across reads.
       */
      final AllActivitiesPrizes.Mapper allActivitiesPrizesFieldMapper = new AllActivitiesPrizes.Mapper();

      final AllAccountsUsers.Mapper allAccountsUsersFieldMapper = new AllAccountsUsers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads allActivitiesPrizes, then allAccountsUsers; each nested mapper runs only through
        // readObject on its matching FIELDS entry.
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

    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }
}
