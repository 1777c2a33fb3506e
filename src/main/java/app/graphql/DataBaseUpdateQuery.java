/*
 * Defines a GraphQL query with no variables that fetches every node under allDefinitions, with its
 * slug, lastValueUpdated and createdAt, and maps the JSON response into immutable value objects.
 * The client calls responseFieldMapper to get a Data.Mapper. Data.Mapper reads the top-level
 * object and hands it to AllDefinitions.Mapper, which maps each list item through Node.Mapper.
 * Each layer reads by index from its own static $responseFields array, so each array and its
 * mapper's reads must stay in step. The mapped objects compute toString and hashCode once and
 * reuse them, and they cannot be marshalled back into a request.
 */
package app.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.List;

public final class DataBaseUpdateQuery extends ApolloQuery {
  /**
   * The text is minified once, when the class loads, and queryDocument returns this same string. A
   * field added here also needs a matching ResponseField entry and a mapper read below, or its
   * value is never copied into the result objects.
   */
  public static final java.lang.String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query DataBaseUpdate {\n"
          + "  allDefinitions {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      slug\n"
          + "      lastValueUpdated\n"
          + "      createdAt\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public java.lang.String name() {
      return "DataBaseUpdate";
    }
  };

  /**
   * The document declares no variables, so every call to variables() returns the one shared empty
   * instance.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public java.lang.String operationId() {
    // This is a constant and is not computed from QUERY_DOCUMENT, so editing the document leaves
    // this value unchanged.
    return "a2e1ae7437748329b0fa73c16e35dbb85b79cbf3e7ec3712a97ace4a0ef38f79";
  }

  @Override
  public java.lang.String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A fresh Data.Mapper is built on each call, and with it a new AllDefinitions.Mapper and
    // Node.Mapper chain.
    return new Data.Mapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the client passes back the Data built by responseFieldMapper. Any other
    // Operation.Data type fails here with a ClassCastException.
    return adaptData((Data) data);
  }

  /**
   * Returns its argument unchanged, so wrapData hands out the very object the mapper built.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean prettifyOutput, boolean clientDebugMetadata,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and the flags to the Apollo composer. The scalar adapters are only
    // needed for custom-typed variables, and this query has none.
    return OperationRequestBodyComposer.compose(this, prettifyOutput, clientDebugMetadata, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no state, and its constructor is package-private, so builder() is the public way to
   * reach a. That method returns the same kind of query as calling the constructor directly.
   */
  public static final class Builder {
    Builder() {
    }

    public DataBaseUpdateQuery a() {
      return new DataBaseUpdateQuery();
    }
  }

  /**
   * Root of the mapped response. allDefinitions is built with the optional flag set to true, so it
   * may be null, and equals and hashCode guard for that.
   */
  public static class Data implements Operation.Data {
    /**
     * Data.Mapper reads this single entry at index 0. The null argument map means the field takes
     * no arguments.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forObject("allDefinitions", "allDefinitions", null, true, Collections.emptyList())
    };

    final AllDefinitions allDefinitions;

    /**
     * These caches are filled on first use. They are transient, so serialisation skips them, and
     * volatile, so other threads see the values once they are written.
     */
    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a thread that reads true also sees the finished hash.
     * Two threads may both compute it, but they get the same result because the fields are final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(AllDefinitions allDefinitions) {
      this.allDefinitions = allDefinitions;
    }

    public AllDefinitions getAllDefinitions() {
      return this.allDefinitions;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allDefinitions=" + allDefinitions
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
        return (this.allDefinitions == null) ? (that.allDefinitions == null) : this.allDefinitions.equals(that.allDefinitions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses a multiply-then-xor scheme with 1000003. When allDefinitions is null the result is
        // 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (allDefinitions == null) ? 0 : allDefinitions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final AllDefinitions.Mapper allDefinitionsFieldMapper = new AllDefinitions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader passes the nested object's reader on to the shared
        // AllDefinitions.Mapper. The cast is needed because the reader is used without a type
        // parameter.
        final AllDefinitions allDefinitions = (AllDefinitions) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
          @Override
          public AllDefinitions read(ResponseReader reader) {
            return allDefinitionsFieldMapper.map(reader);
          }
        });
        return new Data(allDefinitions);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Response data here is read-only: any attempt to serialise a Data ends with this exception.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Both fields are marked non-optional in $responseFields and checked in the constructor, so
   * equals and hashCode use them without null checks.
   */
  public static class AllDefinitions {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final java.lang.String __typename;

    /**
     * A raw List whose elements are the Node objects built by Node.Mapper. The list passed in is
     * stored as is, so the cached toString and hashCode would not follow later changes to it.
     */
    final List nodes;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AllDefinitions(java.lang.String __typename, List nodes) {
      // A missing required field fails here with the given message, so no object is ever built
      // with a null __typename or nodes.
      this.__typename = (java.lang.String) Utils.checkNotNull(__typename, "__typename == null");
      this.nodes = (List) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List getNodes() {
      return this.nodes;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "AllDefinitions{"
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
      if (o instanceof AllDefinitions) {
        AllDefinitions that = (AllDefinitions) o;
        return this.__typename.equals(that.__typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a as the hash of __typename and b as the hash of nodes, the result is (1000003 ^ a)
        // * 1000003 ^ b. Int overflow wraps silently.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public AllDefinitions map(ResponseReader reader) {
        final java.lang.String __typename = reader.readString($responseFields[0]);
        // readList calls read once per element. Each element is read as an object and handed to
        // the one shared Node.Mapper, so the list keeps the server's order.
        final List nodes = reader.readList($responseFields[1], new ResponseReader.ListReader() {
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
        return new AllDefinitions(__typename, nodes);
      }
    }
  }

  /**
   * One node of allDefinitions. __typename and slug are required and checked in the constructor;
   * lastValueUpdated and createdAt are optional and may be null.
   */
  public static class Node {
    /**
     * Node.Mapper reads these entries by position. Indices 1 to 3 carry a scalar type and are read
     * through the cast to ResponseField.CustomTypeField, so reordering the array would pair each read with the wrong
     * entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("slug", "slug", null, false, ScalarType.SLUG, Collections.emptyList()),
      ResponseField.forCustomType("lastValueUpdated", "lastValueUpdated", null, true, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("createdAt", "createdAt", null, true, ScalarType.DATETIME, Collections.emptyList())
    };

    final java.lang.String __typename;

    /**
     * Custom scalars are held as Object. Their runtime type depends on the adapter registered for
     * SLUG or DATETIME, and equals and hashCode rely on that type's own methods.
     */
    final Object slug;

    final Object lastValueUpdated;

    final Object createdAt;

    private transient volatile java.lang.String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(java.lang.String __typename, Object slug, Object lastValueUpdated, Object createdAt) {
      this.__typename = (java.lang.String) Utils.checkNotNull(__typename, "__typename == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.lastValueUpdated = lastValueUpdated;
      this.createdAt = createdAt;
    }

    public Object getSlug() {
      return this.slug;
    }

    public Object getLastValueUpdated() {
      return this.lastValueUpdated;
    }

    public Object getCreatedAt() {
      return this.createdAt;
    }

    @Override
    public java.lang.String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "slug=" + slug + ", "
          + "lastValueUpdated=" + lastValueUpdated + ", "
          + "createdAt=" + createdAt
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
        return this.__typename.equals(that.__typename)
         && this.slug.equals(that.slug)
         && ((this.lastValueUpdated == null) ? (that.lastValueUpdated == null) : this.lastValueUpdated.equals(that.lastValueUpdated))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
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
        h ^= slug.hashCode();
        h *= 1000003;
        // A null optional field adds 0, so a null and a value whose hash is 0 give the same hash,
        // but equals still tells them apart.
        h ^= (lastValueUpdated == null) ? 0 : lastValueUpdated.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public Node map(ResponseReader reader) {
        final java.lang.String __typename = reader.readString($responseFields[0]);
        final Object slug = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Both timestamps are optional, so these reads may yield null. The constructor accepts
        // null for them but not for slug.
        final Object lastValueUpdated = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final Object createdAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Node(__typename, slug, lastValueUpdated, createdAt);
      }
    }
  }
}
