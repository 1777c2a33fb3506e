/*
 * Defines one GraphQL query that fetches GPS track points for a set of activity ids in a chosen
 * order, and maps the JSON reply into immutable objects. The constructor takes two Input values,
 * in and orderBy. Variables records each one and writes it as a list only when it is defined. On
 * reply, Data.Mapper reads the top-level object, AllActivitiesActivitygps.Mapper reads its node
 * list, and Node.Mapper reads the nine fields of each point by FIELDS index. The value classes
 * cache toString and hashCode on first use, and Data cannot be marshalled back.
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
import app.filter.ScalarType;
import app.filter.TrackPointOrder;

/**
 * Each instance holds one fixed pair of variables, made in the constructor.
 */
public final class UserActivityGpsQuery extends ApolloQuery {
  /**
   * The filter sends $in as activityId.in and passes $orderBy as orderBy. Both variables declare
   * defaults in the text, and those defaults apply when a variable is left out of the request.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query UserActivityGps($in: [BigInt!] = \"\", $orderBy: [ActivitiesActivitygpsOrderBy!] = DATE_ASC) {\n"
          + "  allActivitiesActivitygps(orderBy: $orderBy, filter: {activityId: {in: $in}}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      activityId\n"
          + "      latitude\n"
          + "      longitude\n"
          + "      altitude\n"
          + "      speed\n"
          + "      date\n"
          + "      accuracy\n"
          + "      autopause\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * A single shared instance, which name() returns for every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserActivityGps";
    }
  };

  private final UserActivityGpsQuery.Variables variables;

  /**
   * Both Input wrappers must be non-null. To leave a variable out, pass an absent Input rather
   * than null.
   */
  public UserActivityGpsQuery(Input in, Input orderBy) {
    Utils.checkNotNull(in, "in == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new UserActivityGpsQuery.Variables(in, orderBy);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // Throws ClassCastException for any Operation.Data that is not this query's Data.
    return wrapData((UserActivityGpsQuery.Data) data);
  }

  /**
   * Builds the body with this operation and passes the two flags and the scalar adapters through
   * unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean first, boolean second, ScalarTypeAdapters settings) {
    return OperationRequestBodyComposer.compose(this, first, second, settings);
  }

  /**
   * A constant identifier, the same for every instance whatever its variables.
   */
  @Override
  public String operationId() {
    return "bdec3cc454e408dfb4a03001651919e0aba70d7bdc2b3377faf372a57a7fe0ee";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity. The Object overload above only casts and then lands here.
   */
  public UserActivityGpsQuery.Data wrapData(UserActivityGpsQuery.Data data) {
    return data;
  }

  @Override
  public UserActivityGpsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Its only state is the nested mapper it creates itself.
   */
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    return new UserActivityGpsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds both Inputs in two forms: the valueMap for callers, and a marshaller that writes the
   * request's variables.
   */
  public static final class Variables extends Operation.Variables {
    private final Input in;
    private final Input orderBy;

    /**
     * valueMap already exists here, because field initialisers run first. Each defined Input is
     * added in the order in, then orderBy, and absent ones are skipped, so the map holds between
     * zero and two entries.
     */
    Variables(Input in, Input orderBy) {
      this.in = in;
      this.orderBy = orderBy;

      if (in.defined) {
        valueMap.put("in", in.value);
      }
      if (orderBy.defined) {
        valueMap.put("orderBy", orderBy.value);
      }
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // in is written only when it is defined, and a defined null becomes an explicit null.
          // Otherwise its value must be a List, and each item is written as a BIGINT custom
          // scalar. For example, two ids produce a two-element array.
          if (UserActivityGpsQuery.Variables.this.in.defined) {
            writer.writeList("in", UserActivityGpsQuery.Variables.this.in.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (Object $item : (List) UserActivityGpsQuery.Variables.this.in.value) {
                  listItemWriter.writeCustom(ScalarType.BIGINT, $item);
                }
              }
            } : null);
          }
          // orderBy's value is cast to a List of TrackPointOrder, and each item is written as the
          // string from getValue(), with a null item written as null. An element of another type
          // fails with ClassCastException inside the loop.
          if (UserActivityGpsQuery.Variables.this.orderBy.defined) {
            writer.writeList("orderBy", UserActivityGpsQuery.Variables.this.orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (TrackPointOrder $item : (List<TrackPointOrder>) UserActivityGpsQuery.Variables.this.orderBy.value) {
                  listItemWriter.writeString($item != null ? $item.getValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    /**
     * A read-only view of the map filled in the constructor, not a copy.
     */
    @Override
    public Map valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
  }

  /**
   * Root of the mapped reply. Its one field may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments mirror the query text: orderBy refers to the variable orderBy, and
     * filter.activityId.in refers to the variable in. The true flag marks the object nullable, so
     * Data accepts null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allActivitiesActivitygps", "allActivitiesActivitygps", new UnmodifiableMapBuilder(2)
        .put("orderBy", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "orderBy")
        .build())
        .put("filter", new UnmodifiableMapBuilder(1)
          .put("activityId", new UnmodifiableMapBuilder(1)
            .put("in", new UnmodifiableMapBuilder(2)
              .put("kind", "Variable")
              .put("variableName", "in")
            .build())
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Built on the first toString call. It is transient, so it is not serialized, and volatile, so
     * other threads see the stored string.
     */
    private transient volatile String toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. A thread that reads true through this volatile flag therefore also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    final AllActivitiesActivitygps allActivitiesActivitygps;

    public Data(AllActivitiesActivitygps allActivitiesActivitygps) {
      this.allActivitiesActivitygps = allActivitiesActivitygps;
    }

    public AllActivitiesActivitygps getAllActivitiesActivitygps() {
      return this.allActivitiesActivitygps;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Data{"
          + "allActivitiesActivitygps=" + allActivitiesActivitygps
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserActivityGpsQuery.Data) {
        UserActivityGpsQuery.Data that = (UserActivityGpsQuery.Data) o;
        return ((this.allActivitiesActivitygps == null) ? (that.allActivitiesActivitygps == null) : this.allActivitiesActivitygps.equals(that.allActivitiesActivitygps));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null field, h is 1 * 1000003 = 1000003 XOR 0, so every such Data
      // hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesActivitygps == null) ? 0 : allActivitiesActivitygps.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * One nested mapper per Data.Mapper, reused for each response this mapper reads.
       */
      final AllActivitiesActivitygps.Mapper allActivitiesActivitygpsMapper = new AllActivitiesActivitygps.Mapper();

      @Override
      public UserActivityGpsQuery.Data map(ResponseReader reader) {
        // FIELDS[0] gives the reader the response key and arguments. The anonymous ObjectReader
        // passes the nested reader on to the list-object mapper.
        final AllActivitiesActivitygps allActivitiesActivitygps = (AllActivitiesActivitygps) reader.readObject(UserActivityGpsQuery.Data.FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllActivitiesActivitygps read(ResponseReader reader) {
            return allActivitiesActivitygpsMapper.map(reader);
          }
        });
        return new UserActivityGpsQuery.Data(allActivitiesActivitygps);
      }
    }

    /**
     * Always throws, so this Data cannot be written out through a ResponseFieldMarshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * The object that wraps the list of track points.
   */
  public static class AllActivitiesActivitygps {
    /**
     * The fourth argument is false for both entries, and the constructor passes both values
     * through Utils.checkNotNull.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    private transient volatile String toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    final List<Node> nodes;

    /**
     * A null __typename or nodes throws NullPointerException here during mapping.
     */
    public AllActivitiesActivitygps(String typename, List<Node> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nodes = (List<Node>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<Node> getNodes() {
      return this.nodes;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "AllActivitiesActivitygps{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserActivityGpsQuery.AllActivitiesActivitygps) {
        UserActivityGpsQuery.AllActivitiesActivitygps that = (UserActivityGpsQuery.AllActivitiesActivitygps) o;
        // Needs no null checks, because the constructor rejects null for both fields.
        return this.typename.equals(that.typename)
          && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes h = ((1000003 XOR hash(typename)) * 1000003) XOR hash(nodes). int overflow
        // wraps silently. Once stored, the hash does not track later changes inside the nodes
        // list.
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

    public static final class Mapper implements ResponseFieldMapper {
      /**
       * One Node mapper, reused for every list item.
       */
      final Node.Mapper nodeMapper = new Node.Mapper();

      @Override
      public AllActivitiesActivitygps map(ResponseReader reader) {
        final String __typename = reader.readString(AllActivitiesActivitygps.FIELDS[0]);
        // readList calls the ListReader once for each element, and each element is read as an
        // object by Node.Mapper. The list keeps the order the server returned, which the orderBy
        // variable decides.
        final List<Node> nodes = reader.readList(AllActivitiesActivitygps.FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public Node read(ResponseReader.ListItemReader listItemReader) {
            return (Node) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public Node read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new AllActivitiesActivitygps(__typename, nodes);
      }
    }
  }

  /**
   * One track point with its activity id, position, motion and time values.
   */
  public static class Node {
    /**
     * Node.Mapper reads by these indices. Entries [1] and [6] are built with ResponseField.forCustomType and a
     * ScalarType, which is why the mapper can cast them to ResponseField.CustomTypeField. The fourth argument is
     * false only for __typename and activityId.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("activityId", "activityId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()),
      ResponseField.forDouble("altitude", "altitude", null, true, Collections.emptyList()),
      ResponseField.forDouble("speed", "speed", null, true, Collections.emptyList()),
      ResponseField.forCustomType("date", "date", null, true, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("accuracy", "accuracy", null, true, Collections.emptyList()),
      ResponseField.forInt("autopause", "autopause", null, true, Collections.emptyList())
    };

    private transient volatile String toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    final String typename;

    /**
     * Holds whatever the custom scalar adapter for ScalarType.BIGINT returns, so its runtime type
     * depends on the adapters in use.
     */
    final Object activityId;

    final Double latitude;

    final Double longitude;

    final Double altitude;

    final Double speed;

    /**
     * Like activityId, this holds the value produced by the adapter for ScalarType.DATETIME.
     */
    final Object date;

    final Double accuracy;

    final Integer autopause;

    /**
     * Only typename and activityId pass through Utils.checkNotNull. The other seven may be null, and equals
     * and hashCode treat null as a value of its own.
     */
    public Node(String typename, Object activityId, Double latitude, Double longitude,
        Double altitude, Double speed, Object date, Double accuracy, Integer autopause) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.activityId = Utils.checkNotNull(activityId, "activityId == null");
      this.latitude = latitude;
      this.longitude = longitude;
      this.altitude = altitude;
      this.speed = speed;
      this.date = date;
      this.accuracy = accuracy;
      this.autopause = autopause;
    }

    public Object getActivityId() {
      return this.activityId;
    }

    public Double getLatitude() {
      return this.latitude;
    }

    public Double getLongitude() {
      return this.longitude;
    }

    public Double getAltitude() {
      return this.altitude;
    }

    public Double getSpeed() {
      return this.speed;
    }

    public Object getDate() {
      return this.date;
    }

    public Double getAccuracy() {
      return this.accuracy;
    }

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Node{"
          + "__typename=" + typename + ", "
          + "activityId=" + activityId + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "altitude=" + altitude + ", "
          + "speed=" + speed + ", "
          + "date=" + date + ", "
          + "accuracy=" + accuracy + ", "
          + "autopause=" + autopause
          + "}";
      }
      return toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserActivityGpsQuery.Node) {
        UserActivityGpsQuery.Node that = (UserActivityGpsQuery.Node) o;
        // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, so these
        // comparisons differ from == on doubles.
        return this.typename.equals(that.typename)
          && this.activityId.equals(that.activityId)
          && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
          && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
          && ((this.altitude == null) ? (that.altitude == null) : this.altitude.equals(that.altitude))
          && ((this.speed == null) ? (that.speed == null) : this.speed.equals(that.speed))
          && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
          && ((this.accuracy == null) ? (that.accuracy == null) : this.accuracy.equals(that.accuracy))
          && ((this.autopause == null) ? (that.autopause == null) : this.autopause.equals(that.autopause));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of multiply by 1000003, then XOR. A null field contributes 0 but still takes
      // its multiply step, so the same value in different fields changes the hash differently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= activityId.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (altitude == null) ? 0 : altitude.hashCode();
        h *= 1000003;
        h ^= (speed == null) ? 0 : speed.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (accuracy == null) ? 0 : accuracy.hashCode();
        h *= 1000003;
        h ^= (autopause == null) ? 0 : autopause.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      @Override
      public Node map(ResponseReader reader) {
        // Fields are read in FIELDS order, and each index here must match the entry built for that
        // name.
        final String __typename = reader.readString(Node.FIELDS[0]);
        // This cast holds only while FIELDS[1] is an entry built with ResponseField.forCustomType. The same goes for
        // FIELDS[6] below.
        final Object activityId = reader.readCustomType((ResponseField.CustomTypeField) Node.FIELDS[1]);
        // The boxed Double and Integer reads can hold a null from the response, which the nullable
        // entries in FIELDS allow.
        final Double latitude = reader.readDouble(Node.FIELDS[2]);
        final Double longitude = reader.readDouble(Node.FIELDS[3]);
        final Double altitude = reader.readDouble(Node.FIELDS[4]);
        final Double speed = reader.readDouble(Node.FIELDS[5]);
        final Object date = reader.readCustomType((ResponseField.CustomTypeField) Node.FIELDS[6]);
        final Double accuracy = reader.readDouble(Node.FIELDS[7]);
        final Integer autopause = reader.readInt(Node.FIELDS[8]);
        // A null activityId fails here through the constructor's check, after every field has been
        // read.
        return new Node(__typename, activityId, latitude, longitude, altitude, speed, date, accuracy, autopause);
      }
    }
  }
}
