/*
 * Builds one GraphQL query that fetches the page entries matching an id, each with its description
 * and attached photos, and turns the JSON response into a tree of immutable value objects. A
 * caller builds the query through Builder, which wraps the optional id in Variables; the Apollo
 * runtime then asks for the operation id, the query text and the variables when it composes the
 * request body. On the way back, responseFieldMapper hands the reader to DataMapper, which calls
 * the nested mappers in turn: AllPageEntries, PageEntryNode, PageEntryPhotos, PhotoNode and
 * finally PagePhotoByPhotoId. Each value class reads its fields by index from its own
 * RESPONSE_FIELDS array and caches its toString text and hash code on first use.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ArticleDetailsQuery extends ApolloQuery {
  /**
   * The query text is minified once at class load and shared by every instance. The $id variable
   * declares a default value, so when a request leaves id out the server uses that default. The
   * selections here must match the RESPONSE_FIELDS arrays below, because the mappers read exactly
   * those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query ArticleDetails($id: BigInt = \"23\") {\n"
          + "  allPageEntries(condition: {id: $id}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      id\n"
          + "      description\n"
          + "      pageEntryPhotosByEntryId {\n"
          + "        __typename\n"
          + "        nodes {\n"
          + "          __typename\n"
          + "          pagePhotoByPhotoId {\n"
          + "            __typename\n"
          + "            mainImage\n"
          + "            file\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared instance; name() returns it, so every query of this type reports the same
   * operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ArticleDetails";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the values sent are fixed for the life of
   * the query object.
   */
  private final ArticleDetailsQuery.Variables variables;

  /**
   * The Input wrapper itself must not be null. To omit the variable, pass Input.absent(), which is
   * what Builder does when id() is never called.
   */
  public ArticleDetailsQuery(Input id) {
    Utils.checkNotNull(id, "id == null");
    variables = new ArticleDetailsQuery.Variables(id);
  }

  /**
   * Entry point for callers; see Builder for how an unset id differs from a null one.
   */
  public static ArticleDetailsQuery.Builder builder() {
    return new ArticleDetailsQuery.Builder();
  }

  @Override
  public String operationId() {
    // Returned as a constant with no computation at run time; the request composer receives it
    // together with the query text and uses its flags to decide what to send.
    return "c699c828616a4589ef3662f759b4b5dfd83a9d173d7ea9db1111a7b17dcc2a01";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity hook that returns the parsed Data unchanged; wrapData routes every result through it.
   */
  public ArticleDetailsQuery.Data adaptData(ArticleDetailsQuery.Data data) {
    return data;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast relies on the runtime producing the value through responseFieldMapper, which only
    // builds Data instances.
    return adaptData((Data) data);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh DataMapper on each call, and each mapper builds its own child mappers, so no
    // mapper instance is shared between calls.
    return new Data.DataMapper();
  }

  @Override
  public ArticleDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates the JSON body to Apollo. The two flags decide whether the operation id, the full
    // query text or both are sent, and scalarTypeAdapters serializes the BIGINT id variable.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the single query variable in two forms: the raw Input, which is marshalled into the
   * request, and a name-to-value map for callers that inspect the variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input id;

    /**
     * Holds an entry only for a defined input, so an absent id yields an empty map; transient
     * keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input id) {
      this.id = id;
      // Skipping an undefined input keeps "id" out of the map entirely, which is not the same as
      // storing a null value under it.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Builds a new marshaller on each call; it writes directly from the captured id Input, not
      // from valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // When id is absent nothing is written, so the JSON variables object has no "id" key and
          // the query's default applies. When id is defined with a null value, a null is written
          // under "id" through the BIGINT custom scalar.
          if (id.defined) {
            writer.writeCustom("id", app.filter.ScalarType.BIGINT, id.value != null ? id.value : null);
          }
        }
      };
    }
  }

  public static final class Builder {
    /**
     * Starts absent, so calling build() without id() leaves the variable out of the request.
     */
    private Input id = Input.absent();

    Builder() {
    }

    public Builder id(Object id) {
      // fromNullable marks the input as defined even when the value is null, so id(null) sends an
      // explicit null instead of leaving the variable unset.
      this.id = Input.fromNullable(id);
      return this;
    }

    public ArticleDetailsQuery build() {
      // The Builder can be reused; each build() creates a new query from the Input held at that
      // moment.
      return new ArticleDetailsQuery(id);
    }
  }

  /**
   * Root of the response. allPageEntries may be null because its field is declared optional in
   * RESPONSE_FIELDS.
   */
  public static class Data implements Operation.Data {

    final AllPageEntries allPageEntries;

    public Data(AllPageEntries allPageEntries) {
      this.allPageEntries = allPageEntries;
    }

    public AllPageEntries getAllPageEntries() {
      return allPageEntries;
    }

    /**
     * Maps the reader data into type instance
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final AllPageEntries.AllPageEntriesMapper allPageEntriesMapper = new AllPageEntries.AllPageEntriesMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader delegates to the shared child mapper. A null field leaves
        // allPageEntries null, which the Data constructor accepts because it does no null check.
        final AllPageEntries allPageEntries = (AllPageEntries) reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AllPageEntries>() {
          @Override
          public AllPageEntries read(ResponseReader reader) {
            return allPageEntriesMapper.map(reader);
          }
        });
        return new Data(allPageEntries);
      }
    }

    /**
     * The arguments map binds condition.id on allPageEntries to the query variable named "id", so
     * the runtime resolves the argument from Variables rather than from a literal. The true flag
     * marks the field optional.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forObject("allPageEntries",
            "allPageEntries",
            new UnmodifiableMapBuilder(1).put("condition",
                new UnmodifiableMapBuilder(1).put("id",
                    new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id")
                        .build())
                    .build())
                .build(),
            true,
            Collections.emptyList())
    };

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; caching works because allPageEntries is
      // final and the classes it holds are immutable.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "allPageEntries=" + allPageEntries
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares with null in mind because allPageEntries may be null; two Data objects that
        // both hold null are equal.
        return ((this.allPageEntries == null) ? (that.allPageEntries == null) : this.allPageEntries.equals(that.allPageEntries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. For example, with a null allPageEntries, h = 1 * 1000003 =
      // 1000003, XOR with 0 leaves 1000003, and that value is returned on every later call.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (allPageEntries == null) ? 0 : allPageEntries.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * These cache fields are transient and volatile. hashCodeComputed acts as a separate flag, so
     * a real hash of 0 is still cached, which a zero check on hashCode alone could not do.
     */
    private transient volatile String cachedToString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;


    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data cannot be written back into a response; any caller that tries to marshal it gets an
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Leaf photo record holding the type name, whether the photo is the main image, and the file
   * string. All three are required.
   */
  public static class PagePhotoByPhotoId {

    final String __typename;

    final boolean mainImage;

    final String file;

    public PagePhotoByPhotoId(String __typename, boolean mainImage, String file) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mainImage = mainImage;
      // file must be present; a missing value stops construction with the checkNotNull message
      // instead of producing a half-filled object.
      this.file = Utils.checkNotNull(file, "file == null");
    }

    /**
     * Maps the reader data into type instance
     */
    public static final class PagePhotoByPhotoIdMapper implements ResponseFieldMapper<PagePhotoByPhotoId> {
      @Override
      public PagePhotoByPhotoId map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Reads into a primitive boolean, which matches the non-optional declaration of mainImage
        // in RESPONSE_FIELDS.
        final boolean mainImage = reader.readBoolean(RESPONSE_FIELDS[1]);
        final String file = reader.readString(RESPONSE_FIELDS[2]);
        return new PagePhotoByPhotoId(__typename, mainImage, file);
      }
    }

    /**
     * The index order here is the read order in the mapper: 0 is __typename, 1 is mainImage and 2
     * is file. Reordering one without the other makes the mapper read the wrong field.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename",
            "__typename", null, false, Collections.emptyList()),
        ResponseField.forBoolean("mainImage",
            "mainImage", null, false, Collections.emptyList()),
        ResponseField.forString("file",
            "file", null, false, Collections.emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PagePhotoByPhotoId{"
            + "__typename=" + __typename + ", "
            + "mainImage=" + mainImage + ", "
            + "file=" + file
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PagePhotoByPhotoId) {
        PagePhotoByPhotoId that = (PagePhotoByPhotoId) o;
        return this.__typename.equals(that.__typename)
            && this.mainImage == that.mainImage
            && this.file.equals(that.file);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing, so field order
        // changes the result. mainImage goes through Boolean.hashCode, which gives 1231 for true
        // and 1237 for false.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mainImage).hashCode();
        h *= 1000003;
        h ^= file.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

  }

  /**
   * One element of an entry's photo list. pagePhotoByPhotoId is optional and may be null.
   */
  public static class PhotoNode {

    final String __typename;

    final PagePhotoByPhotoId pagePhotoByPhotoId;

    public PhotoNode(String __typename, PagePhotoByPhotoId pagePhotoByPhotoId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pagePhotoByPhotoId = pagePhotoByPhotoId;
    }

    /**
     * Maps the reader data into type instance
     */
    public static final class PhotoNodeMapper implements ResponseFieldMapper<PhotoNode> {
      final PagePhotoByPhotoId.PagePhotoByPhotoIdMapper pagePhotoByPhotoIdMapper = new PagePhotoByPhotoId.PagePhotoByPhotoIdMapper();

      @Override
      public PhotoNode map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // A null pagePhotoByPhotoId in the response yields a PhotoNode with a null field, which
        // the constructor allows because it does not check that field.
        final PagePhotoByPhotoId pagePhotoByPhotoId = (PagePhotoByPhotoId) reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<PagePhotoByPhotoId>() {
          @Override
          public PagePhotoByPhotoId read(ResponseReader reader) {
            return pagePhotoByPhotoIdMapper.map(reader);
          }
        });
        return new PhotoNode(__typename, pagePhotoByPhotoId);
      }
    }

    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename",
            "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("pagePhotoByPhotoId",
            "pagePhotoByPhotoId", null, true, Collections.emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node1{"
            + "__typename=" + __typename + ", "
            + "pagePhotoByPhotoId=" + pagePhotoByPhotoId
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhotoNode) {
        PhotoNode that = (PhotoNode) o;
        // Only __typename is guaranteed non-null; the photo reference is compared with null in
        // mind.
        return this.__typename.equals(that.__typename)
            && ((this.pagePhotoByPhotoId == null) ? (that.pagePhotoByPhotoId == null) : this.pagePhotoByPhotoId.equals(that.pagePhotoByPhotoId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pagePhotoByPhotoId == null) ? 0 : pagePhotoByPhotoId.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

  }

  /**
   * Wraps an entry's photos. nodes is required but may be an empty list.
   */
  public static class PageEntryPhotos {

    final String __typename;

    final List<PhotoNode> nodes;

    public PageEntryPhotos(String __typename, List<PhotoNode> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    /**
     * Maps the reader data into type instance
     */
    public static final class PageEntryPhotosMapper implements ResponseFieldMapper<PageEntryPhotos> {
      final PhotoNode.PhotoNodeMapper photoNodeMapper = new PhotoNode.PhotoNodeMapper();

      @Override
      public PageEntryPhotos map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // readList calls the item reader once for each JSON array element, in array order, and
        // maps each one through the single shared PhotoNodeMapper. An empty array yields an empty
        // list, which passes the constructor's non-null check.
        final List<PhotoNode> nodes = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<PhotoNode>() {
          @Override
          public PhotoNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PhotoNode>() {
              @Override
              public PhotoNode read(ResponseReader reader) {
                return photoNodeMapper.map(reader);
              }
            });
          }
        });
        return new PageEntryPhotos(__typename, nodes);
      }
    }

    /**
     * Declares "nodes" as a non-optional list; the list reader in the mapper reads its elements,
     * not this array.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename",
            "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes",
            "nodes", null, false, Collections.emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageEntryPhotosByEntryId{"
            + "__typename=" + __typename + ", "
            + "nodes=" + nodes
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageEntryPhotos) {
        PageEntryPhotos that = (PageEntryPhotos) o;
        return this.__typename.equals(that.__typename)
            && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

  }

  /**
   * One page entry with its id, description and photos. Every field is required, so the
   * constructor rejects any null.
   */
  public static class PageEntryNode {

    final String __typename;

    /**
     * Stored as Object because BIGINT is a custom scalar whose Java type depends on the adapter
     * registered for it.
     */
    final Object id;

    final String description;

    final PageEntryPhotos pageEntryPhotosByEntryId;

    public PageEntryNode(String __typename, Object id,
        String description, PageEntryPhotos pageEntryPhotosByEntryId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.pageEntryPhotosByEntryId = Utils.checkNotNull(pageEntryPhotosByEntryId, "pageEntryPhotosByEntryId == null");
    }

    public Object id() {
      return this.id;
    }

    public String description() {
      return this.description;
    }

    /**
     * Maps the reader data into type instance
     */
    public static final class PageEntryNodeMapper implements ResponseFieldMapper<PageEntryNode> {
      final PageEntryPhotos.PageEntryPhotosMapper pageEntryPhotosMapper = new PageEntryPhotos.PageEntryPhotosMapper();

      @Override
      public PageEntryNode map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The cast lets the reader go through the custom scalar adapter. It holds because
        // RESPONSE_FIELDS[1] is built with forCustomType.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
        final String description = reader.readString(RESPONSE_FIELDS[2]);
        final PageEntryPhotos pageEntryPhotosByEntryId = (PageEntryPhotos) reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<PageEntryPhotos>() {
          @Override
          public PageEntryPhotos read(ResponseReader reader) {
            return pageEntryPhotosMapper.map(reader);
          }
        });
        return new PageEntryNode(__typename, id, description, pageEntryPhotosByEntryId);
      }
    }

    /**
     * The mapper reads four fields by index: 0 is __typename, 1 is id (BIGINT), 2 is description
     * and 3 is pageEntryPhotosByEntryId.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename",
            "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id",
            "id", null, false, app.filter.ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forString("description",
            "description", null, false, Collections.emptyList()),
        ResponseField.forObject("pageEntryPhotosByEntryId",
            "pageEntryPhotosByEntryId", null, false, Collections.emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
            + "__typename=" + __typename + ", "
            + "id=" + id + ", "
            + "description=" + description + ", "
            + "pageEntryPhotosByEntryId=" + pageEntryPhotosByEntryId
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PageEntryNode) {
        PageEntryNode that = (PageEntryNode) o;
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id)
            && this.description.equals(that.description)
            && this.pageEntryPhotosByEntryId.equals(that.pageEntryPhotosByEntryId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The result depends on the Java type the BIGINT adapter produced; equals uses that same
        // type's equals, so the two methods stay consistent.
        h ^= id.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= pageEntryPhotosByEntryId.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

  }

  /**
   * Top-level result list. nodes may be empty when no entry matches the id condition.
   */
  public static class AllPageEntries {

    final String __typename;

    final List<PageEntryNode> nodes;

    public AllPageEntries(String __typename, List<PageEntryNode> nodes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    /**
     * Returns the list the reader produced, without copying it.
     */
    public List<PageEntryNode> nodes() {
      return this.nodes;
    }

    /**
     * Maps the reader data into type instance
     */
    public static final class AllPageEntriesMapper implements ResponseFieldMapper<AllPageEntries> {
      final PageEntryNode.PageEntryNodeMapper pageEntryNodeMapper = new PageEntryNode.PageEntryNodeMapper();

      @Override
      public AllPageEntries map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // Each JSON element becomes a PageEntryNode through one reused mapper. If an element lacks
        // a required field, its constructor throws and the exception propagates out of map.
        final List<PageEntryNode> nodes = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<PageEntryNode>() {
          @Override
          public PageEntryNode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PageEntryNode>() {
              @Override
              public PageEntryNode read(ResponseReader reader) {
                return pageEntryNodeMapper.map(reader);
              }
            });
          }
        });
        return new AllPageEntries(__typename, nodes);
      }
    }

    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename",
            "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes",
            "nodes", null, false, Collections.emptyList())
    };

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AllPageEntries{"
            + "__typename=" + __typename + ", "
            + "nodes=" + nodes
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllPageEntries) {
        AllPageEntries that = (AllPageEntries) o;
        return this.__typename.equals(that.__typename)
            && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same fold as the other classes, h = ((1000003 ^ hash(__typename)) * 1000003) ^
      // hash(nodes). nodes.hashCode in turn walks every entry and photo, so that cost is paid only
      // once per instance.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private transient volatile String cachedToString;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeComputed;

  }
}
