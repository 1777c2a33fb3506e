/*
 * Defines a GraphQL query that fetches the photo records attached to one control point and turns
 * the JSON response into immutable Java objects. A caller builds the query through Builder, which
 * wraps the control point id in an Input that Variables stores and later writes into the request
 * body. The response is read top down: Data.Mapper reads the allControlPointsImages object, its
 * Mapper reads the nodes list, and Node.Mapper reads each photo record's fields. Each level pairs
 * a RESPONSE_FIELDS array with a Mapper that reads those fields by index, so the arrays, the
 * mappers and the selection set in QUERY_DOCUMENT have to change together.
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
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Operation methods here return fixed values or delegate elsewhere; the only per-instance
 * state is the Variables object built in the constructor.
 */
public final class ControlPointsPhotoQuery extends ApolloQuery {
  /**
   * Minified once when the class loads. A field selected here is only read if a matching
   * ResponseField entry and a Mapper read exist below. When the request leaves controlPointId out,
   * the server applies the default declared in this text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CityGamesControlPointsPhoto($controlPointId: BigInt = \"1443\") {\n"
        + "  allControlPointsImages(condition: {controlPointId: $controlPointId}) {\n"
        + "    __typename\n"
        + "    nodes {\n"
        + "      __typename\n"
        + "      image1\n"
        + "      image2\n"
        + "      firstName\n"
        + "      lastName\n"
        + "      timestamp\n"
        + "      controlPointId\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT; keep the two identical
   * when renaming either.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CityGamesControlPointsPhoto";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always hands out the same
   * object.
   */
  private final Variables variables;

  /**
   * Takes a raw Input and passes it to Variables, which expects Input<Object>, so the element type
   * goes unchecked. The null check rejects a missing Input but not an Input whose value is null.
   */
  public ControlPointsPhotoQuery(Input controlPointId) {
    Utils.checkNotNull(controlPointId, "controlPointId == null");
    variables = new Variables(controlPointId);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Casts without a check, so Data from another operation throws ClassCastException; otherwise
    // the result is the same object, because mapData returns its argument.
    return mapData((ControlPointsPhotoQuery.Data) data);
  }

  @Override
  public ByteString composeRequestBody(boolean flag, boolean otherFlag, ScalarTypeAdapters context) {
    // Both flags and the scalar adapters go unchanged to OperationRequestBodyComposer, which reads
    // the document, name and variables from this query.
    return OperationRequestBodyComposer.compose(this, flag, otherFlag, context);
  }

  @Override
  public String operationId() {
    return "925193d849ee08784ae4890f8143f343409caf33299e29309e976143b98fca18";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ControlPointsPhotoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ControlPointsPhotoQuery.Data> responseFieldMapper() {
    // A new mapper tree, Data then AllControlPointsImages then Node, is created on every call.
    return new ControlPointsPhotoQuery.Data.Mapper();
  }

  public ControlPointsPhotoQuery.Data mapData(ControlPointsPhotoQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The Builder constructor is package-private, so code outside app.graphql has to start here.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * build can be called more than once; each call makes a new query from the id set at that
   * moment.
   */
  public static final class Builder {
    /**
     * Until setControlPointId is called, build() passes this initial Input.absent() value.
     */
    private Input<Object> controlPointId = Input.absent();

    Builder() {
    }

    public Builder setControlPointId(Object controlPointId) {
      // Any value, null included, is wrapped by Input.fromNullable without a check.
      this.controlPointId = Input.fromNullable(controlPointId);
      return this;
    }

    /**
     * controlPointId is never null here, because the field starts as Input.absent() and the setter
     * always stores an Input, so the constructor's null check passes.
     */
    public ControlPointsPhotoQuery build() {
      return new ControlPointsPhotoQuery(controlPointId);
    }
  }

  /**
   * Holds the single query variable in two forms: the Input, used when marshaling the request, and
   * valueMap, for callers that read variables as a map.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Object> controlPointId;

    /**
     * LinkedHashMap keeps insertion order; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Object> controlPointId) {
      this.controlPointId = controlPointId;
      // Input.absent() is not defined, so the key is left out entirely, while
      // Input.fromNullable(null) is defined with a null value, so the key is present and maps to
      // null. Example: a builder never given an id yields an empty map.
      if (controlPointId.defined) {
        valueMap.put("controlPointId", controlPointId.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same defined rule as the constructor: an absent id writes nothing, so the request
          // carries no controlPointId, while a defined null is written as an explicit null through
          // the BIGINT custom type.
          if (controlPointId.defined) {
            writer.writeCustom("controlPointId", ScalarType.BIGINT, controlPointId.value != null ? controlPointId.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map rather than a copy; callers cannot add or remove
      // entries.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field with one argument, condition.controlPointId, bound to the variable controlPointId.
     * The counts passed to new UnmodifiableMapBuilder equal the .put entries chained on each (1, 1, 2).
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("allControlPointsImages", "allControlPointsImages", new UnmodifiableMapBuilder(1)
        .put("condition", new UnmodifiableMapBuilder(1)
          .put("controlPointId", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "controlPointId").build()
          ).build()
        ).build(), true, Collections.EMPTY_LIST)
    };

    /**
     * May be null, since RESPONSE_FIELDS marks this field optional and the constructor does not
     * check it.
     */
    final ControlPointsPhotoQuery.AllControlPointsImages allControlPointsImages;

    /**
     * Filled on the first toString call and reused afterwards, so the text reflects the state at
     * that first call.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * hashCodeComputed is written after cachedHashCode, so a thread that reads true also sees the
     * stored hash; two threads arriving together may both compute it, getting the same value as
     * long as the data has not changed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(ControlPointsPhotoQuery.AllControlPointsImages allControlPointsImages) {
      this.allControlPointsImages = allControlPointsImages;
    }

    public ControlPointsPhotoQuery.AllControlPointsImages getAllControlPointsImages() {
      return allControlPointsImages;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "allControlPointsImages=" + allControlPointsImages
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ControlPointsPhotoQuery.Data) {
        ControlPointsPhotoQuery.Data that = (ControlPointsPhotoQuery.Data) o;
        // Null-safe comparison, so two Data objects that both hold null are equal.
        return ((this.allControlPointsImages == null) ? (that.allControlPointsImages == null) : this.allControlPointsImages.equals(that.allControlPointsImages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked case: with a null allControlPointsImages, h becomes 1 × 1000003 = 1000003, and
        // XOR with 0 leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (allControlPointsImages == null) ? 0 : allControlPointsImages.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ControlPointsPhotoQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final ControlPointsPhotoQuery.AllControlPointsImages.Mapper allControlPointsImagesMapper = new ControlPointsPhotoQuery.AllControlPointsImages.Mapper();

      @Override
      public ControlPointsPhotoQuery.Data map(ResponseReader reader) {
        // The object reader hands the nested JSON object to allControlPointsImagesMapper; the
        // result, which may be null for this optional field, goes straight into Data.
        final ControlPointsPhotoQuery.AllControlPointsImages allControlPointsImages = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ControlPointsPhotoQuery.AllControlPointsImages>() {
          @Override
          public ControlPointsPhotoQuery.AllControlPointsImages read(ResponseReader reader) {
            return allControlPointsImagesMapper.map(reader);
          }
        });
        return new ControlPointsPhotoQuery.Data(allControlPointsImages);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Any call throws, so Data cannot be written back out through a marshaller; the Mapper path
      // is the only way it is built from a response.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  public static class AllControlPointsImages {
    /**
     * Both fields are marked non-optional, and the constructor enforces this by rejecting null
     * through checkNotNull.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.EMPTY_LIST),
      ResponseField.forList("nodes", "nodes", null, false, Collections.EMPTY_LIST)
    };

    final String typename;

    final List<ControlPointsPhotoQuery.Node> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AllControlPointsImages(String typename, List<ControlPointsPhotoQuery.Node> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<ControlPointsPhotoQuery.Node> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AllControlPointsImages{"
          + "__typename=" + typename + ", "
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
      if (o instanceof ControlPointsPhotoQuery.AllControlPointsImages) {
        ControlPointsPhotoQuery.AllControlPointsImages that = (ControlPointsPhotoQuery.AllControlPointsImages) o;
        // Needs no null checks because the constructor rejects a null typename or nodes; list
        // equality compares the nodes element by element in order.
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data over two fields: h = ((1 × 1000003) ^
      // typename.hashCode()) × 1000003 ^ nodes.hashCode(), with int overflow wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<ControlPointsPhotoQuery.AllControlPointsImages> {
      /**
       * One Node mapper serves every item of the list.
       */
      final ControlPointsPhotoQuery.Node.Mapper nodeMapper = new ControlPointsPhotoQuery.Node.Mapper();

      @Override
      public ControlPointsPhotoQuery.AllControlPointsImages map(ResponseReader reader) {
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        // readList passes each list element to this ListReader, which reads it as an object and
        // hands it to nodeMapper, giving one Node per element.
        final List<ControlPointsPhotoQuery.Node> nodes = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<ControlPointsPhotoQuery.Node>() {
          @Override
          public ControlPointsPhotoQuery.Node read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ControlPointsPhotoQuery.Node>() {
              @Override
              public ControlPointsPhotoQuery.Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        // Throws if the response held null for __typename or nodes, because the constructor
        // rejects both.
        return new ControlPointsPhotoQuery.AllControlPointsImages(typename, nodes);
      }
    }
  }

  public static class Node {
    /**
     * Only __typename is required; the six other entries are optional, so the matching Node fields
     * may be null. Entries 5 and 6 are custom scalars, whose Java type depends on the scalar
     * adapters in use for DATETIME and BIGINT.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.EMPTY_LIST),
      ResponseField.forString("image1", "image1", null, true, Collections.EMPTY_LIST),
      ResponseField.forString("image2", "image2", null, true, Collections.EMPTY_LIST),
      ResponseField.forString("firstName", "firstName", null, true, Collections.EMPTY_LIST),
      ResponseField.forString("lastName", "lastName", null, true, Collections.EMPTY_LIST),
      ResponseField.forCustomType("timestamp", "timestamp", null, true, ScalarType.DATETIME, Collections.EMPTY_LIST),
      ResponseField.forCustomType("controlPointId", "controlPointId", null, true, ScalarType.BIGINT, Collections.EMPTY_LIST)
    };

    final String typename;

    final String image1;

    final String image2;

    final String firstName;

    final String lastName;

    /**
     * Declared as Object because readCustomType returns whatever the DATETIME adapter produces.
     */
    final Object timestamp;

    /**
     * Same for BIGINT; equals and hashCode below rely on this value's own equals and hashCode.
     */
    final Object controlPointId;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Node(String typename, String image1, String image2, String firstName,
        String lastName, Object timestamp, Object controlPointId) {
      // Only typename is checked; every other argument may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.image1 = image1;
      this.image2 = image2;
      this.firstName = firstName;
      this.lastName = lastName;
      this.timestamp = timestamp;
      this.controlPointId = controlPointId;
    }

    public Object getControlPointId() {
      return controlPointId;
    }

    public String getFirstName() {
      return firstName;
    }

    public String getImage1() {
      return image1;
    }

    public String getImage2() {
      return image2;
    }

    public String getLastName() {
      return lastName;
    }

    @Override
    public String toString() {
      // Built once; null fields appear as the text "null".
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "image1=" + image1 + ", "
          + "image2=" + image2 + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "timestamp=" + timestamp + ", "
          + "controlPointId=" + controlPointId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ControlPointsPhotoQuery.Node) {
        ControlPointsPhotoQuery.Node that = (ControlPointsPhotoQuery.Node) o;
        // typename is compared directly because it is never null; each nullable field counts as
        // equal when both sides are null.
        return this.typename.equals(that.typename)
         && ((this.image1 == null) ? (that.image1 == null) : this.image1.equals(that.image1))
         && ((this.image2 == null) ? (that.image2 == null) : this.image2.equals(that.image2))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp))
         && ((this.controlPointId == null) ? (that.controlPointId == null) : this.controlPointId.equals(that.controlPointId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Seven rounds of multiply by 1000003 then XOR, one per field in declaration order, with a
        // null field XORing in 0. Example: a Node with only typename t set ends as (1000003 ^
        // t.hashCode()) × 1000003⁶, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (image1 == null) ? 0 : image1.hashCode();
        h *= 1000003;
        h ^= (image2 == null) ? 0 : image2.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        h *= 1000003;
        h ^= (controlPointId == null) ? 0 : controlPointId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public Object getTimestamp() {
      return timestamp;
    }

    public static final class Mapper implements ResponseFieldMapper<ControlPointsPhotoQuery.Node> {
      @Override
      public ControlPointsPhotoQuery.Node map(ResponseReader reader) {
        // Each read takes its field by index from RESPONSE_FIELDS, so reordering that array
        // without changing these indexes would read the wrong fields.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String image1 = reader.readString(RESPONSE_FIELDS[1]);
        final String image2 = reader.readString(RESPONSE_FIELDS[2]);
        final String firstName = reader.readString(RESPONSE_FIELDS[3]);
        final String lastName = reader.readString(RESPONSE_FIELDS[4]);
        // These casts need entries 5 and 6 to stay ResponseField.CustomTypeField values built with ResponseField.forCustomType (DATETIME
        // and BIGINT). Declaring them with ResponseField.forString would make the cast throw ClassCastException.
        final Object timestamp = (Object) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[5]);
        final Object controlPointId = (Object) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[6]);
        // A null __typename in the response fails here through the constructor's check; null
        // values in the other six fields pass through unchanged.
        return new ControlPointsPhotoQuery.Node(typename, image1, image2, firstName, lastName, timestamp, controlPointId);
      }
    }
  }
}
