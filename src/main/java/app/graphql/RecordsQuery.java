/*
 * Defines a GraphQL query for the Apollo client library that fetches four single-row activity
 * records in one request: longest distance, most calories, longest time, and the top speed at or
 * below 100. Each record is an aliased selection of the same list field, with its own ordering
 * variable and filter and a shared condition. The Builder collects up to five optional variables.
 * Variables keeps only the ones that were set and writes them into the request through its
 * marshaller, so any variable left unset falls back to the default declared in QUERY_DOCUMENT. The
 * response is parsed top-down: DataMapper reads the four aliases by FIELDS index and hands each
 * one to its wrapper mapper, which reads __typename and a nodes list whose items a node mapper
 * turns into immutable node objects. Every result class checks its required fields in its
 * constructor and caches its hashCode and toString.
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
import app.filter.ActivityFilter;
import app.filter.ActivityOrder;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RecordsQuery extends ApolloQuery {
  /**
   * The document holds four aliased selections of one list field, each limited to first: 1 and
   * sorted by its own variable. The defaults declared in the header apply whenever Variables
   * leaves that variable out. The text is minified once, at class load, and queryDocument returns
   * it. Any change to a selection here must be matched in the FIELDS arrays and mappers below,
   * which read the response by alias and field name. The avgSpeed alias keeps rows with endSpeed
   * at most 100 and sorts by $orderByS, whose default is END_SPEED_DESC.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Records($condition: ActivitiesActivityindividualCondition = {\n      userId: \"58\"\n      sportId: \"4\"\n    }, $orderByD: [ActivitiesActivityindividualsOrderBy!] = END_DISTANCE_DESC, $orderByC: [ActivitiesActivityindividualsOrderBy!] = END_CALORIES_DESC, $orderByT: [ActivitiesActivityindividualsOrderBy!] = END_TIME_DESC, $orderByS: [ActivitiesActivityindividualsOrderBy!] = END_SPEED_DESC) {\n    maxDistance: allActivitiesActivityindividuals(orderBy: $orderByD, filter: {endDistance: {isNull: false}}, first: 1, condition: $condition) {\n      __typename\n      nodes {\n        __typename\n        activityId\n        sportId\n        beginDate\n        endDistance\n        userId\n        endDate\n        endTime\n        endCalories\n        endSpeed\n        finished\n      }\n    }\n    maxCalories: allActivitiesActivityindividuals(condition: $condition, orderBy: $orderByC, filter: {endCalories: {isNull: false}}, first: 1) {\n      __typename\n      nodes {\n        __typename\n        activityId\n        sportId\n        beginDate\n        endDistance\n        userId\n        endDate\n        endTime\n        endCalories\n        endSpeed\n        finished\n      }\n    }\n    maxTime: allActivitiesActivityindividuals(condition: $condition, orderBy: $orderByT, filter: {endTime: {isNull: false}}, first: 1) {\n      __typename\n      nodes {\n        __typename\n        activityId\n        sportId\n        beginDate\n        endDistance\n        userId\n        endDate\n        endTime\n        endCalories\n        endSpeed\n        finished\n      }\n    }\n    avgSpeed: allActivitiesActivityindividuals(condition: $condition, orderBy: $orderByS, filter: {endSpeed: {lessThanOrEqualTo: 100}}, first: 1) {\n      __typename\n      nodes {\n        __typename\n        activityId\n        sportId\n        beginDate\n        endDistance\n        userId\n        endDate\n        endTime\n        endCalories\n        endSpeed\n        finished\n      }\n    }\n  }"
  );

  /**
   * A single shared OperationName that always reports Records, the same operation name written
   * inside QUERY_DOCUMENT; name() returns it for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Records";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the variables sent with this query are
   * fixed for the life of the instance.
   */
  private final Variables variables;

  /**
   * All five wrappers are passed through Utils.checkNotNull with a message naming each one. builder() starts
   * each of them as Input.absent() instead.
   */
  public RecordsQuery(Input condition, Input orderByD, Input orderByC, Input orderByT,
      Input orderByS) {
    Utils.checkNotNull(condition, "condition == null");
    Utils.checkNotNull(orderByD, "orderByD == null");
    Utils.checkNotNull(orderByC, "orderByC == null");
    Utils.checkNotNull(orderByT, "orderByT == null");
    Utils.checkNotNull(orderByS, "orderByS == null");
    // Variables builds its value map at this point from each wrapper's defined flag, so the set of
    // variable names is settled when the query is constructed.
    variables = new Variables(condition, orderByD, orderByC, orderByT, orderByS);
  }

  @Override
  public String operationId() {
    // A constant identifier string for this operation. It is returned unchanged whatever the
    // variables, so every instance of this query reports the same id.
    return "690178b096de54b23b1a25a44844d80a97e12ce3f0e2daa2d536002d48b6ed80";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  // Passes the parsed response data on to wrapData
  @Override
  public Object wrapData(Operation.Data data) {
    // Any Operation.Data that is not this query's Data fails this cast with ClassCastException.
    return wrapData((Data) data);
  }

  /**
   * Returns its argument unchanged; parsed Data reaches callers as is, with no further wrapping.
   */
  public RecordsQuery.Data wrapData(RecordsQuery.Data data) {
    return data;
  }

  /**
   * Entry point for a query with only some variables set. Each variable the caller does not set
   * stays absent and so is left to the document default.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // Creates a fresh DataMapper on each call, and with it fresh mappers for the four selections
    // and their nodes. None of these mappers keep response data between reads.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean withVariables, boolean pretty, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates body composition to the library composer, passing this operation and the flags.
    // withVariables decides whether the marshalled variables go into the body, pretty selects
    // formatted output, and scalarTypeAdapters converts custom scalar values.
    return OperationRequestBodyComposer.compose(this, withVariables, pretty, scalarTypeAdapters);
  }

  /**
   * Holds the five optional inputs in two forms. The raw Input wrappers are read by the marshaller
   * when the request body is written. valueMap is a name-to-value map that holds only the defined
   * inputs, in declaration order.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Expected to carry an ActivityFilter or null. The marshaller casts the value to
     * ActivityFilter, so a value of any other type fails there with ClassCastException.
     */
    private final Input condition;

    /**
     * This and the next three inputs carry lists of ActivityOrder, one list for each aliased
     * selection: D for distance, C for calories, T for time and S for the speed selection.
     */
    private final Input orderByD;

    private final Input orderByC;

    private final Input orderByT;

    private final Input orderByS;

    /**
     * Transient, so Java serialization skips it. LinkedHashMap keeps entries in the order the
     * constructor adds them: condition, orderByD, orderByC, orderByT, orderByS.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input condition, Input orderByD, Input orderByC, Input orderByT,
        Input orderByS) {
      this.condition = condition;
      this.orderByD = orderByD;
      this.orderByC = orderByC;
      this.orderByT = orderByT;
      this.orderByS = orderByS;
      // An absent input is left out of the map entirely rather than mapped to null, so the server
      // applies the default from QUERY_DOCUMENT. An input made from a null value counts as defined
      // and is stored as a null entry.
      if (condition.defined) {
        this.valueMap.put("condition", condition.value);
      }
      if (orderByD.defined) {
        this.valueMap.put("orderByD", orderByD.value);
      }
      if (orderByC.defined) {
        this.valueMap.put("orderByC", orderByC.value);
      }
      if (orderByT.defined) {
        this.valueMap.put("orderByT", orderByT.value);
      }
      if (orderByS.defined) {
        this.valueMap.put("orderByS", orderByS.value);
      }
    }

    /**
     * Writes the same defined inputs as valueMap, in the same order, but converts them for the
     * wire: the filter goes through its own marshaller and each order list is written as strings.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A defined but null condition writes an explicit null object rather than skipping the
          // key. In GraphQL an explicit null replaces the declared default instead of using it.
          if (Variables.this.condition.defined) {
            writer.writeObject("condition", Variables.this.condition.value != null ? ((ActivityFilter) Variables.this.condition.value).marshaller() : null);
          }
          if (Variables.this.orderByD.defined) {
            // A null list is written as an explicit null. A non-null list is emitted through the
            // ListWriter, whose write method the writer invokes to produce the items.
            writer.writeList("orderByD", Variables.this.orderByD.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter itemWriter) throws IOException {
                // This cast is unchecked. The Builder setters take a raw List, so an element of
                // another type gets past the setter and fails here with ClassCastException while
                // the body is being written.
                for (ActivityOrder $item : (List<ActivityOrder>) Variables.this.orderByD.value) {
                  // Each order is sent as its key string. A null element becomes a null list item
                  // rather than being dropped, so the number of items written always equals the
                  // list size.
                  itemWriter.writeString($item != null ? $item.getKey() : null);
                }
              }
            } : null);
          }
          if (Variables.this.orderByC.defined) {
            // Same scheme as orderByD, applied to the list that sorts the maxCalories selection.
            writer.writeList("orderByC", Variables.this.orderByC.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter itemWriter) throws IOException {
                for (ActivityOrder $item : (List<ActivityOrder>) Variables.this.orderByC.value) {
                  itemWriter.writeString($item != null ? $item.getKey() : null);
                }
              }
            } : null);
          }
          if (Variables.this.orderByT.defined) {
            // Same scheme again, for the list that sorts the maxTime selection.
            writer.writeList("orderByT", Variables.this.orderByT.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter itemWriter) throws IOException {
                for (ActivityOrder $item : (List<ActivityOrder>) Variables.this.orderByT.value) {
                  itemWriter.writeString($item != null ? $item.getKey() : null);
                }
              }
            } : null);
          }
          if (Variables.this.orderByS.defined) {
            // Same scheme again, for the list that sorts the speed-filtered avgSpeed selection.
            writer.writeList("orderByS", Variables.this.orderByS.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter itemWriter) throws IOException {
                for (ActivityOrder $item : (List<ActivityOrder>) Variables.this.orderByS.value) {
                  itemWriter.writeString($item != null ? $item.getKey() : null);
                }
              }
            } : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map. Callers cannot add or remove variables, and because
      // only the constructor fills the map, the view never changes after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * The top-level result, holding one object per alias. Any of the four may be null, because each
   * selection is declared optional in FIELDS.
   */
  public static class Data implements Operation.Data {
    /**
     * The index order matters: DataMapper reads FIELDS[0] to FIELDS[3] as maxDistance,
     * maxCalories, maxTime and avgSpeed. Each argument map mirrors the arguments written in
     * QUERY_DOCUMENT, and entries of kind Variable name the variable to take from Variables.
     * Literal values are stored as strings such as "false" and "100.0". The trailing true marks
     * each field optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("maxDistance", "allActivitiesActivityindividuals", new UnmodifiableMapBuilder(4)
        .put("orderBy", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "orderByD").build())
        .put("filter", new UnmodifiableMapBuilder(1)
          .put("endDistance", new UnmodifiableMapBuilder(1)
            .put("isNull", "false")
            .build())
          .build())
        .put("first", 1)
        .put("condition", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "condition").build()).build(), true, Collections.emptyList()),
      ResponseField.forObject("maxCalories", "allActivitiesActivityindividuals", new UnmodifiableMapBuilder(4)
        .put("condition", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "condition").build())
        .put("orderBy", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "orderByC").build())
        .put("filter", new UnmodifiableMapBuilder(1)
          .put("endCalories", new UnmodifiableMapBuilder(1)
            .put("isNull", "false")
            .build())
          .build())
        .put("first", 1).build(), true, Collections.emptyList()),
      ResponseField.forObject("maxTime", "allActivitiesActivityindividuals", new UnmodifiableMapBuilder(4)
        .put("condition", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "condition").build())
        .put("orderBy", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "orderByT").build())
        .put("filter", new UnmodifiableMapBuilder(1)
          .put("endTime", new UnmodifiableMapBuilder(1)
            .put("isNull", "false")
            .build())
          .build())
        .put("first", 1).build(), true, Collections.emptyList()),
      ResponseField.forObject("avgSpeed", "allActivitiesActivityindividuals", new UnmodifiableMapBuilder(4)
        .put("condition", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "condition").build())
        .put("orderBy", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "orderByS").build())
        .put("filter", new UnmodifiableMapBuilder(1)
          .put("endSpeed", new UnmodifiableMapBuilder(1)
            .put("lessThanOrEqualTo", "100.0")
            .build())
          .build())
        .put("first", 1).build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carried null for the maxDistance alias; callers must check for null
     * before calling getNodes.
     */
    final MaxDistance maxDistance;

    final MaxCalories maxCalories;

    final MaxTime maxTime;

    /**
     * Holds the speed-filtered selection. Its rows are sorted by $orderByS, not averaged.
     */
    final AvgSpeed avgSpeed;

    /**
     * Cached toString text, built on the first call. Every field is final, so the cached text
     * never goes out of date.
     */
    private transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true. hashCode writes this value first and the
     * flag second.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(MaxDistance maxDistance, MaxCalories maxCalories, MaxTime maxTime,
        AvgSpeed avgSpeed) {
      this.maxDistance = maxDistance;
      this.maxCalories = maxCalories;
      this.maxTime = maxTime;
      this.avgSpeed = avgSpeed;
    }

    public AvgSpeed getAvgSpeed() {
      return this.avgSpeed;
    }

    public MaxCalories getMaxCalories() {
      return this.maxCalories;
    }

    public MaxDistance getMaxDistance() {
      return this.maxDistance;
    }

    public MaxTime getMaxTime() {
      return this.maxTime;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-circuit, so an instance equals itself even when all its fields are null.
      if (o == this) {
        return true;
      }
      // instanceof also admits subclasses, since Data is not final. A subclass instance compares
      // equal when its four fields match.
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each alias is compared null-aware and delegates to that wrapper's equals, which in turn
        // compares typename and the nodes list element by element.
        return (this.maxDistance == null ? that.maxDistance == null : this.maxDistance.equals(that.maxDistance))
         && (this.maxCalories == null ? that.maxCalories == null : this.maxCalories.equals(that.maxCalories))
         && (this.maxTime == null ? that.maxTime == null : this.maxTime.equals(that.maxTime))
         && (this.avgSpeed == null ? that.avgSpeed == null : this.avgSpeed.equals(that.avgSpeed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed while the flag is unset. Threads that race on the first call may each compute the
      // value, but they all get the same result from the same final fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 in int arithmetic and XORs in the next field's hash,
        // with null counting as 0. With all four fields null: 1 becomes 1000003, stays 1000003
        // after XOR with 0, then 1000003 × 1000003 = 1000006000009 wraps to -721379959, and so on
        // for the last two fields.
        h *= 1000003;
        h ^= (maxDistance == null) ? 0 : maxDistance.hashCode();
        h *= 1000003;
        h ^= (maxCalories == null) ? 0 : maxCalories.hashCode();
        h *= 1000003;
        h ^= (maxTime == null) ? 0 : maxTime.hashCode();
        h *= 1000003;
        h ^= (avgSpeed == null) ? 0 : avgSpeed.hashCode();
        // The hash is stored before the flag. Both fields are volatile, so a thread that reads the
        // flag as set also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // A null check on a volatile field. Two threads may build the string at the same time; both
      // produce equal text, and either result may be the one kept.
      if ($toString == null) {
        $toString = "Data{"
          + "maxDistance=" + maxDistance + ", "
          + "maxCalories=" + maxCalories + ", "
          + "maxTime=" + maxTime + ", "
          + "avgSpeed=" + avgSpeed
          + "}";
      }
      return $toString;
    }

    /**
     * Turns the reader's view of the whole response into Data. It reads each alias as a nested
     * object and hands that object to the matching wrapper mapper.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * Created once per DataMapper and reused on every read, since the wrapper and node mappers
       * hold only other mappers.
       */
      final MaxDistance.MaxDistanceMapper maxDistanceMapper = new MaxDistance.MaxDistanceMapper();

      final MaxCalories.MaxCaloriesMapper maxCaloriesMapper = new MaxCalories.MaxCaloriesMapper();

      final MaxTime.MaxTimeMapper maxTimeMapper = new MaxTime.MaxTimeMapper();

      final AvgSpeed.AvgSpeedMapper avgSpeedMapper = new AvgSpeed.AvgSpeedMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the ObjectReader only for a non-null object; for a null alias the
        // local stays null and the mapper is not called.
        final MaxDistance maxDistance = (MaxDistance) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public MaxDistance read(ResponseReader reader) {
            return maxDistanceMapper.map(reader);
          }
        });
        final MaxCalories maxCalories = (MaxCalories) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
          @Override
          public MaxCalories read(ResponseReader reader) {
            return maxCaloriesMapper.map(reader);
          }
        });
        final MaxTime maxTime = (MaxTime) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
          @Override
          public MaxTime read(ResponseReader reader) {
            return maxTimeMapper.map(reader);
          }
        });
        final AvgSpeed avgSpeed = (AvgSpeed) reader.readObject(FIELDS[3], new ResponseReader.ObjectReader() {
          @Override
          public AvgSpeed read(ResponseReader reader) {
            return avgSpeedMapper.map(reader);
          }
        });
        // All four values pass straight through, so Data can hold a null for any alias.
        return new Data(maxDistance, maxCalories, maxTime, avgSpeed);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data cannot be written back. Any library path that asks this result for a marshaller fails
      // with UnsupportedOperationException.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * One activity row from the avgSpeed selection. The three node classes below have the same
   * fields, checks and caching; each wrapper uses its own node class.
   */
  public static class AvgSpeedNode {
    /**
     * Eleven fields in the order of the node selection in QUERY_DOCUMENT; the mapper reads them by
     * index 0 to 10. Fields marked false are required and match the constructor's null checks.
     * Custom types use ScalarType.BIGINT and ScalarType.DATETIME, whose Java form depends on the
     * adapters supplied when the response is parsed.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("activityId", "activityId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("sportId", "sportId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("beginDate", "beginDate", null, false, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("endDistance", "endDistance", null, true, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("endTime", "endTime", null, true, Collections.emptyList()),
      ResponseField.forDouble("endCalories", "endCalories", null, true, Collections.emptyList()),
      ResponseField.forDouble("endSpeed", "endSpeed", null, true, Collections.emptyList()),
      ResponseField.forBoolean("finished", "finished", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Typed as Object because it comes from a custom scalar. Its runtime class is whatever the
     * BIGINT adapter produces, and equals and hashCode rely on that class.
     */
    final Object activityId;

    final Object sportId;

    final Object beginDate;

    /**
     * Nullable, and the avgSpeed selection's filter does not constrain it, so a speed record may
     * have no distance.
     */
    final Double endDistance;

    final Object userId;

    /**
     * Optional DATETIME value kept as Object and possibly null, unlike beginDate, which is
     * required.
     */
    final Object endDate;

    final Double endTime;

    final Double endCalories;

    /**
     * The only field the avgSpeed filter constrains. Rows kept by that filter have a value at most
     * 100.
     */
    final Double endSpeed;

    /**
     * A primitive, so it cannot hold a missing value; the response field is declared required.
     */
    final boolean finished;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AvgSpeedNode(String typename, Object activityId, Object sportId, Object beginDate,
        Double endDistance, Object userId, Object endDate, Double endTime, Double endCalories,
        Double endSpeed, boolean finished) {
      // Required fields are checked in parameter order, so when several are null the message names
      // the first one: __typename before activityId, and so on.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.activityId = Utils.checkNotNull(activityId, "activityId == null");
      this.sportId = Utils.checkNotNull(sportId, "sportId == null");
      this.beginDate = Utils.checkNotNull(beginDate, "beginDate == null");
      // Optional values are stored as given, null included. No range check is made here.
      this.endDistance = endDistance;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.endDate = endDate;
      this.endTime = endTime;
      this.endCalories = endCalories;
      this.endSpeed = endSpeed;
      this.finished = finished;
    }

    /**
     * Returns whatever object the BIGINT adapter produced; callers must cast it to that type.
     */
    public Object getActivityId() {
      return this.activityId;
    }

    public Object getBeginDate() {
      return this.beginDate;
    }

    public Double getEndCalories() {
      return this.endCalories;
    }

    public Object getEndDate() {
      return this.endDate;
    }

    public Double getEndDistance() {
      return this.endDistance;
    }

    public Double getEndSpeed() {
      return this.endSpeed;
    }

    public Double getEndTime() {
      return this.endTime;
    }

    public boolean isFinished() {
      return this.finished;
    }

    public Object getSportId() {
      return this.sportId;
    }

    public Object getUserId() {
      return this.userId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvgSpeedNode) {
        AvgSpeedNode that = (AvgSpeedNode) o;
        // Required fields are compared with no null check, matching the fields that pass through
        // Utils.checkNotNull in the constructor. Only the five end* fields are compared null-aware.
        // Double.equals treats NaN as equal to NaN and 0.0 as not equal to -0.0.
        return this.typename.equals(that.typename)
         && this.activityId.equals(that.activityId)
         && this.sportId.equals(that.sportId)
         && this.beginDate.equals(that.beginDate)
         && (this.endDistance == null ? that.endDistance == null : this.endDistance.equals(that.endDistance))
         && this.userId.equals(that.userId)
         && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
         && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
         && (this.endCalories == null ? that.endCalories == null : this.endCalories.equals(that.endCalories))
         && (this.endSpeed == null ? that.endSpeed == null : this.endSpeed.equals(that.endSpeed))
         && this.finished == that.finished;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data.hashCode, over eleven fields. The required fields are
      // hashed without a null check, which the constructor's checks make possible.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= activityId.hashCode();
        h *= 1000003;
        h ^= sportId.hashCode();
        h *= 1000003;
        h ^= beginDate.hashCode();
        h *= 1000003;
        h ^= (endDistance == null) ? 0 : endDistance.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (endCalories == null) ? 0 : endCalories.hashCode();
        h *= 1000003;
        h ^= (endSpeed == null) ? 0 : endSpeed.hashCode();
        h *= 1000003;
        // Boxing gives 1231 for true and 1237 for false. This is the final XOR, so two nodes that
        // differ only in finished always hash differently.
        h ^= Boolean.valueOf(finished).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text starts with the label Node3 and lists all eleven fields in FIELDS order. It is
        // cached the same way as Data's.
        $toString = "Node3{"
          + "__typename=" + typename + ", "
          + "activityId=" + activityId + ", "
          + "sportId=" + sportId + ", "
          + "beginDate=" + beginDate + ", "
          + "endDistance=" + endDistance + ", "
          + "userId=" + userId + ", "
          + "endDate=" + endDate + ", "
          + "endTime=" + endTime + ", "
          + "endCalories=" + endCalories + ", "
          + "endSpeed=" + endSpeed + ", "
          + "finished=" + finished
          + "}";
      }
      return $toString;
    }

    /**
     * The reads run in FIELDS order, and their results go straight to the constructor, whose
     * checks reject a null required value.
     */
    public static final class AvgSpeedNodeMapper implements ResponseFieldMapper {
      @Override
      public AvgSpeedNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // This cast holds because FIELDS[1] was built with forCustomType; building that entry with
        // a different factory would make the cast fail.
        final Object activityId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object sportId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object beginDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Double endDistance = reader.readDouble(FIELDS[4]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Object endDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Double endTime = reader.readDouble(FIELDS[7]);
        final Double endCalories = reader.readDouble(FIELDS[8]);
        final Double endSpeed = reader.readDouble(FIELDS[9]);
        // The reader's Boolean is unboxed here, so a null value throws NullPointerException before
        // the constructor is reached.
        final boolean finished = reader.readBoolean(FIELDS[10]);
        return new AvgSpeedNode(typename, activityId, sportId, beginDate, endDistance, userId, endDate, endTime, endCalories, endSpeed, finished);
      }
    }
  }

  /**
   * Wrapper for the avgSpeed alias: the selection's __typename and its nodes list.
   */
  public static class AvgSpeed {
    /**
     * Two required fields, read by index in AvgSpeedMapper: the type name at 0 and the nodes list
     * at 1.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * With first: 1 in the document, the list asks for at most one node. An empty list means no
     * row matched both the condition and the endSpeed filter.
     */
    final List<AvgSpeedNode> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AvgSpeed(String typename, List<AvgSpeedNode> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // A null list is rejected, so an empty list is the only way to express no result.
      this.nodes = (List<AvgSpeedNode>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<AvgSpeedNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AvgSpeed) {
        AvgSpeed that = (AvgSpeed) o;
        // List equality compares the elements in order, using each node's equals.
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes in order, so it calls each node's cached
        // hashCode.
        h ^= nodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AvgSpeed{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the wrapper: the type name first, then each list item as an object passed to the node
     * mapper.
     */
    public static final class AvgSpeedMapper implements ResponseFieldMapper {
      /**
       * One node mapper per AvgSpeedMapper, reused for every item in the list.
       */
      final AvgSpeedNode.AvgSpeedNodeMapper nodeMapper = new AvgSpeedNode.AvgSpeedNodeMapper();

      @Override
      public AvgSpeed map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readList calls the ListReader once per item and collects the results, in order, into the
        // returned list.
        final List<AvgSpeedNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public AvgSpeedNode read(ResponseReader.ListItemReader reader) {
            // Each item is read as a nested object; the cast matches the type the inner
            // ObjectReader returns.
            return (AvgSpeedNode) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public AvgSpeedNode read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename or a null nodes list.
        return new AvgSpeed(typename, nodes);
      }
    }
  }

  /**
   * One activity row from the maxTime selection, with the same eleven fields, checks and caching
   * as AvgSpeedNode.
   */
  public static class MaxTimeNode {
    /**
     * Must stay aligned by index with MaxTimeNodeMapper, which reads slots 0 to 10 in this order.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("activityId", "activityId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("sportId", "sportId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("beginDate", "beginDate", null, false, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("endDistance", "endDistance", null, true, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("endTime", "endTime", null, true, Collections.emptyList()),
      ResponseField.forDouble("endCalories", "endCalories", null, true, Collections.emptyList()),
      ResponseField.forDouble("endSpeed", "endSpeed", null, true, Collections.emptyList()),
      ResponseField.forBoolean("finished", "finished", null, false, Collections.emptyList())
    };

    final String typename;

    final Object activityId;

    final Object sportId;

    final Object beginDate;

    final Double endDistance;

    final Object userId;

    final Object endDate;

    /**
     * The maxTime filter excludes a null endTime on the server, but this field still accepts null.
     */
    final Double endTime;

    final Double endCalories;

    final Double endSpeed;

    final boolean finished;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MaxTimeNode(String typename, Object activityId, Object sportId, Object beginDate,
        Double endDistance, Object userId, Object endDate, Double endTime, Double endCalories,
        Double endSpeed, boolean finished) {
      // Same required-field checks as the other node classes; a change to one node's rules is not
      // carried over to the others.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.activityId = Utils.checkNotNull(activityId, "activityId == null");
      this.sportId = Utils.checkNotNull(sportId, "sportId == null");
      this.beginDate = Utils.checkNotNull(beginDate, "beginDate == null");
      this.endDistance = endDistance;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.endDate = endDate;
      this.endTime = endTime;
      this.endCalories = endCalories;
      this.endSpeed = endSpeed;
      this.finished = finished;
    }

    public Object getActivityId() {
      return this.activityId;
    }

    public Object getBeginDate() {
      return this.beginDate;
    }

    public Double getEndCalories() {
      return this.endCalories;
    }

    public Object getEndDate() {
      return this.endDate;
    }

    public Double getEndDistance() {
      return this.endDistance;
    }

    public Double getEndSpeed() {
      return this.endSpeed;
    }

    public Double getEndTime() {
      return this.endTime;
    }

    public boolean isFinished() {
      return this.finished;
    }

    public Object getSportId() {
      return this.sportId;
    }

    public Object getUserId() {
      return this.userId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaxTimeNode) {
        MaxTimeNode that = (MaxTimeNode) o;
        // Required fields are compared directly, the five optional ones null-aware, and finished
        // by value.
        return this.typename.equals(that.typename)
         && this.activityId.equals(that.activityId)
         && this.sportId.equals(that.sportId)
         && this.beginDate.equals(that.beginDate)
         && (this.endDistance == null ? that.endDistance == null : this.endDistance.equals(that.endDistance))
         && this.userId.equals(that.userId)
         && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
         && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
         && (this.endCalories == null ? that.endCalories == null : this.endCalories.equals(that.endCalories))
         && (this.endSpeed == null ? that.endSpeed == null : this.endSpeed.equals(that.endSpeed))
         && this.finished == that.finished;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached hash over all eleven fields, using the same scheme as the other node classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= activityId.hashCode();
        h *= 1000003;
        h ^= sportId.hashCode();
        h *= 1000003;
        h ^= beginDate.hashCode();
        h *= 1000003;
        h ^= (endDistance == null) ? 0 : endDistance.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (endCalories == null) ? 0 : endCalories.hashCode();
        h *= 1000003;
        h ^= (endSpeed == null) ? 0 : endSpeed.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(finished).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label printed here is Node2, followed by the fields in FIELDS order.
        $toString = "Node2{"
          + "__typename=" + typename + ", "
          + "activityId=" + activityId + ", "
          + "sportId=" + sportId + ", "
          + "beginDate=" + beginDate + ", "
          + "endDistance=" + endDistance + ", "
          + "userId=" + userId + ", "
          + "endDate=" + endDate + ", "
          + "endTime=" + endTime + ", "
          + "endCalories=" + endCalories + ", "
          + "endSpeed=" + endSpeed + ", "
          + "finished=" + finished
          + "}";
      }
      return $toString;
    }

    /**
     * Reads slots 0 to 10 of this class's FIELDS and passes them by position to the constructor,
     * so the argument order must match the constructor's parameter order.
     */
    public static final class MaxTimeNodeMapper implements ResponseFieldMapper {
      @Override
      public MaxTimeNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object activityId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object sportId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object beginDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Double endDistance = reader.readDouble(FIELDS[4]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Object endDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Double endTime = reader.readDouble(FIELDS[7]);
        final Double endCalories = reader.readDouble(FIELDS[8]);
        final Double endSpeed = reader.readDouble(FIELDS[9]);
        final boolean finished = reader.readBoolean(FIELDS[10]);
        return new MaxTimeNode(typename, activityId, sportId, beginDate, endDistance, userId, endDate, endTime, endCalories, endSpeed, finished);
      }
    }
  }

  /**
   * Wrapper for the maxTime alias: the type name and a nodes list of MaxTimeNode.
   */
  public static class MaxTime {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<MaxTimeNode> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MaxTime(String typename, List<MaxTimeNode> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // A missing list is rejected; an empty one is accepted and means no row had a non-null
      // endTime under the condition.
      this.nodes = (List<MaxTimeNode>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<MaxTimeNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaxTime) {
        MaxTime that = (MaxTime) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MaxTime{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class MaxTimeMapper implements ResponseFieldMapper {
      /**
       * One node mapper per MaxTimeMapper, reused for every list item.
       */
      final MaxTimeNode.MaxTimeNodeMapper nodeMapper = new MaxTimeNode.MaxTimeNodeMapper();

      @Override
      public MaxTime map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped to a MaxTimeNode, keeping the response
        // order.
        final List<MaxTimeNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public MaxTimeNode read(ResponseReader.ListItemReader reader) {
            return (MaxTimeNode) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public MaxTimeNode read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new MaxTime(typename, nodes);
      }
    }
  }

  /**
   * One activity row from the maxCalories selection, with the same shape, checks and caching as
   * the other node classes.
   */
  public static class MaxCaloriesNode {
    /**
     * Aligned by index with MaxCaloriesNodeMapper; the entries at 1, 2, 3, 5 and 6 must stay
     * custom-type fields for that mapper's casts.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("activityId", "activityId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("sportId", "sportId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("beginDate", "beginDate", null, false, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("endDistance", "endDistance", null, true, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("endTime", "endTime", null, true, Collections.emptyList()),
      ResponseField.forDouble("endCalories", "endCalories", null, true, Collections.emptyList()),
      ResponseField.forDouble("endSpeed", "endSpeed", null, true, Collections.emptyList()),
      ResponseField.forBoolean("finished", "finished", null, false, Collections.emptyList())
    };

    final String typename;

    final Object activityId;

    final Object sportId;

    final Object beginDate;

    final Double endDistance;

    final Object userId;

    final Object endDate;

    final Double endTime;

    /**
     * The maxCalories filter excludes a null endCalories on the server, but this field still
     * accepts null.
     */
    final Double endCalories;

    final Double endSpeed;

    final boolean finished;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MaxCaloriesNode(String typename, Object activityId, Object sportId, Object beginDate,
        Double endDistance, Object userId, Object endDate, Double endTime, Double endCalories,
        Double endSpeed, boolean finished) {
      // The required fields are checked before any field is set, so a failed check leaves no
      // partly built node in use.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.activityId = Utils.checkNotNull(activityId, "activityId == null");
      this.sportId = Utils.checkNotNull(sportId, "sportId == null");
      this.beginDate = Utils.checkNotNull(beginDate, "beginDate == null");
      this.endDistance = endDistance;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.endDate = endDate;
      this.endTime = endTime;
      this.endCalories = endCalories;
      this.endSpeed = endSpeed;
      this.finished = finished;
    }

    public Object getActivityId() {
      return this.activityId;
    }

    public Object getBeginDate() {
      return this.beginDate;
    }

    public Double getEndCalories() {
      return this.endCalories;
    }

    public Object getEndDate() {
      return this.endDate;
    }

    public Double getEndDistance() {
      return this.endDistance;
    }

    public Double getEndSpeed() {
      return this.endSpeed;
    }

    public Double getEndTime() {
      return this.endTime;
    }

    public boolean isFinished() {
      return this.finished;
    }

    public Object getSportId() {
      return this.sportId;
    }

    public Object getUserId() {
      return this.userId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaxCaloriesNode) {
        MaxCaloriesNode that = (MaxCaloriesNode) o;
        // Same comparison rules as the other node classes: direct for required fields, null-aware
        // for the optional ones.
        return this.typename.equals(that.typename)
         && this.activityId.equals(that.activityId)
         && this.sportId.equals(that.sportId)
         && this.beginDate.equals(that.beginDate)
         && (this.endDistance == null ? that.endDistance == null : this.endDistance.equals(that.endDistance))
         && this.userId.equals(that.userId)
         && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
         && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
         && (this.endCalories == null ? that.endCalories == null : this.endCalories.equals(that.endCalories))
         && (this.endSpeed == null ? that.endSpeed == null : this.endSpeed.equals(that.endSpeed))
         && this.finished == that.finished;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= activityId.hashCode();
        h *= 1000003;
        h ^= sportId.hashCode();
        h *= 1000003;
        h ^= beginDate.hashCode();
        h *= 1000003;
        h ^= (endDistance == null) ? 0 : endDistance.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (endCalories == null) ? 0 : endCalories.hashCode();
        h *= 1000003;
        h ^= (endSpeed == null) ? 0 : endSpeed.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(finished).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label printed here is Node1, followed by the fields in FIELDS order.
        $toString = "Node1{"
          + "__typename=" + typename + ", "
          + "activityId=" + activityId + ", "
          + "sportId=" + sportId + ", "
          + "beginDate=" + beginDate + ", "
          + "endDistance=" + endDistance + ", "
          + "userId=" + userId + ", "
          + "endDate=" + endDate + ", "
          + "endTime=" + endTime + ", "
          + "endCalories=" + endCalories + ", "
          + "endSpeed=" + endSpeed + ", "
          + "finished=" + finished
          + "}";
      }
      return $toString;
    }

    /**
     * Builds a MaxCaloriesNode from one list item, reading the fields in FIELDS order.
     */
    public static final class MaxCaloriesNodeMapper implements ResponseFieldMapper {
      @Override
      public MaxCaloriesNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object activityId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object sportId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object beginDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Double endDistance = reader.readDouble(FIELDS[4]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Object endDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Double endTime = reader.readDouble(FIELDS[7]);
        final Double endCalories = reader.readDouble(FIELDS[8]);
        final Double endSpeed = reader.readDouble(FIELDS[9]);
        final boolean finished = reader.readBoolean(FIELDS[10]);
        return new MaxCaloriesNode(typename, activityId, sportId, beginDate, endDistance, userId, endDate, endTime, endCalories, endSpeed, finished);
      }
    }
  }

  /**
   * Wrapper for the maxCalories alias: the type name and a nodes list of MaxCaloriesNode.
   */
  public static class MaxCalories {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<MaxCaloriesNode> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MaxCalories(String typename, List<MaxCaloriesNode> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // A null list fails here; an empty list passes and means no calorie record was found.
      this.nodes = (List<MaxCaloriesNode>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<MaxCaloriesNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaxCalories) {
        MaxCalories that = (MaxCalories) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MaxCalories{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class MaxCaloriesMapper implements ResponseFieldMapper {
      /**
       * One node mapper per MaxCaloriesMapper, reused for every list item.
       */
      final MaxCaloriesNode.MaxCaloriesNodeMapper nodeMapper = new MaxCaloriesNode.MaxCaloriesNodeMapper();

      @Override
      public MaxCalories map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Items are mapped one at a time and kept in the order the response lists them.
        final List<MaxCaloriesNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public MaxCaloriesNode read(ResponseReader.ListItemReader reader) {
            return (MaxCaloriesNode) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public MaxCaloriesNode read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        return new MaxCalories(typename, nodes);
      }
    }
  }

  /**
   * One activity row from the maxDistance selection, with the same shape, checks and caching as
   * the other node classes.
   */
  public static class MaxDistanceNode {
    /**
     * Aligned by index with MaxDistanceNodeMapper, which reads slots 0 to 10.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("activityId", "activityId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("sportId", "sportId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("beginDate", "beginDate", null, false, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("endDistance", "endDistance", null, true, Collections.emptyList()),
      ResponseField.forCustomType("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forCustomType("endDate", "endDate", null, true, ScalarType.DATETIME, Collections.emptyList()),
      ResponseField.forDouble("endTime", "endTime", null, true, Collections.emptyList()),
      ResponseField.forDouble("endCalories", "endCalories", null, true, Collections.emptyList()),
      ResponseField.forDouble("endSpeed", "endSpeed", null, true, Collections.emptyList()),
      ResponseField.forBoolean("finished", "finished", null, false, Collections.emptyList())
    };

    final String typename;

    final Object activityId;

    final Object sportId;

    final Object beginDate;

    /**
     * The maxDistance filter excludes a null endDistance on the server, but this field still
     * accepts null.
     */
    final Double endDistance;

    final Object userId;

    final Object endDate;

    final Double endTime;

    final Double endCalories;

    final Double endSpeed;

    final boolean finished;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MaxDistanceNode(String typename, Object activityId, Object sportId, Object beginDate,
        Double endDistance, Object userId, Object endDate, Double endTime, Double endCalories,
        Double endSpeed, boolean finished) {
      // The same five required fields are checked as in the other node classes.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.activityId = Utils.checkNotNull(activityId, "activityId == null");
      this.sportId = Utils.checkNotNull(sportId, "sportId == null");
      this.beginDate = Utils.checkNotNull(beginDate, "beginDate == null");
      this.endDistance = endDistance;
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.endDate = endDate;
      this.endTime = endTime;
      this.endCalories = endCalories;
      this.endSpeed = endSpeed;
      this.finished = finished;
    }

    public Object getActivityId() {
      return this.activityId;
    }

    public Object getBeginDate() {
      return this.beginDate;
    }

    public Double getEndCalories() {
      return this.endCalories;
    }

    public Object getEndDate() {
      return this.endDate;
    }

    public Double getEndDistance() {
      return this.endDistance;
    }

    public Double getEndSpeed() {
      return this.endSpeed;
    }

    public Double getEndTime() {
      return this.endTime;
    }

    public boolean isFinished() {
      return this.finished;
    }

    public Object getSportId() {
      return this.sportId;
    }

    public Object getUserId() {
      return this.userId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaxDistanceNode) {
        MaxDistanceNode that = (MaxDistanceNode) o;
        // Same comparison rules as the other node classes; equal nodes also produce equal hashCode
        // values.
        return this.typename.equals(that.typename)
         && this.activityId.equals(that.activityId)
         && this.sportId.equals(that.sportId)
         && this.beginDate.equals(that.beginDate)
         && (this.endDistance == null ? that.endDistance == null : this.endDistance.equals(that.endDistance))
         && this.userId.equals(that.userId)
         && (this.endDate == null ? that.endDate == null : this.endDate.equals(that.endDate))
         && (this.endTime == null ? that.endTime == null : this.endTime.equals(that.endTime))
         && (this.endCalories == null ? that.endCalories == null : this.endCalories.equals(that.endCalories))
         && (this.endSpeed == null ? that.endSpeed == null : this.endSpeed.equals(that.endSpeed))
         && this.finished == that.finished;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= activityId.hashCode();
        h *= 1000003;
        h ^= sportId.hashCode();
        h *= 1000003;
        h ^= beginDate.hashCode();
        h *= 1000003;
        h ^= (endDistance == null) ? 0 : endDistance.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : endTime.hashCode();
        h *= 1000003;
        h ^= (endCalories == null) ? 0 : endCalories.hashCode();
        h *= 1000003;
        h ^= (endSpeed == null) ? 0 : endSpeed.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(finished).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The label printed here is Node, followed by the fields in FIELDS order.
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "activityId=" + activityId + ", "
          + "sportId=" + sportId + ", "
          + "beginDate=" + beginDate + ", "
          + "endDistance=" + endDistance + ", "
          + "userId=" + userId + ", "
          + "endDate=" + endDate + ", "
          + "endTime=" + endTime + ", "
          + "endCalories=" + endCalories + ", "
          + "endSpeed=" + endSpeed + ", "
          + "finished=" + finished
          + "}";
      }
      return $toString;
    }

    /**
     * Builds a MaxDistanceNode from one list item, reading the fields in FIELDS order.
     */
    public static final class MaxDistanceNodeMapper implements ResponseFieldMapper {
      @Override
      public MaxDistanceNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Object activityId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object sportId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object beginDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Double endDistance = reader.readDouble(FIELDS[4]);
        final Object userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final Object endDate = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        final Double endTime = reader.readDouble(FIELDS[7]);
        final Double endCalories = reader.readDouble(FIELDS[8]);
        final Double endSpeed = reader.readDouble(FIELDS[9]);
        final boolean finished = reader.readBoolean(FIELDS[10]);
        return new MaxDistanceNode(typename, activityId, sportId, beginDate, endDistance, userId, endDate, endTime, endCalories, endSpeed, finished);
      }
    }
  }

  /**
   * Wrapper for the maxDistance alias, the first entry DataMapper reads.
   */
  public static class MaxDistance {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<MaxDistanceNode> nodes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MaxDistance(String typename, List<MaxDistanceNode> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // A null list fails here; an empty list passes and means no distance record was found.
      this.nodes = (List<MaxDistanceNode>) Utils.checkNotNull(nodes, "nodes == null");
    }

    public List<MaxDistanceNode> getNodes() {
      return this.nodes;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MaxDistance) {
        MaxDistance that = (MaxDistance) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MaxDistance{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return $toString;
    }

    public static final class MaxDistanceMapper implements ResponseFieldMapper {
      /**
       * One node mapper per MaxDistanceMapper, reused for every list item.
       */
      final MaxDistanceNode.MaxDistanceNodeMapper nodeMapper = new MaxDistanceNode.MaxDistanceNodeMapper();

      @Override
      public MaxDistance map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped to a MaxDistanceNode, in response order.
        final List<MaxDistanceNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public MaxDistanceNode read(ResponseReader.ListItemReader reader) {
            return (MaxDistanceNode) reader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public MaxDistanceNode read(ResponseReader reader) {
                return nodeMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename or nodes list.
        return new MaxDistance(typename, nodes);
      }
    }
  }

  /**
   * Collects optional variables, then passes all five to the RecordsQuery constructor in build().
   * Setters can be called in any order, and the last call for a variable wins.
   */
  public static final class Builder {
    /**
     * Every variable starts as Input.absent() and changes only through its setter. The variables that
     * were never set keep that starting value when build() passes all five on.
     */
    private Input condition = Input.absent();

    /**
     * Sorts the maxDistance selection once set; left absent, the document default
     * END_DISTANCE_DESC applies.
     */
    private Input orderByD = Input.absent();

    private Input orderByC = Input.absent();

    private Input orderByT = Input.absent();

    private Input orderByS = Input.absent();

    /**
     * Package-private, so code outside app.graphql gets a Builder through RecordsQuery.builder().
     */
    Builder() {
    }

    /**
     * fromNullable marks the value as defined even when it is null, so passing null sends an
     * explicit null condition instead of the document default. To keep the default, do not call
     * the setter.
     */
    public Builder setCondition(ActivityFilter condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    /**
     * Takes a raw List, so element types are not checked here; the marshaller later casts each
     * element to ActivityOrder. A null list sends an explicit null rather than the default.
     */
    public Builder setOrderByD(List orderByD) {
      this.orderByD = Input.fromNullable(orderByD);
      return this;
    }

    /**
     * Sets the list that sorts the maxCalories selection, with the same null and element-type
     * rules as setOrderByD.
     */
    public Builder setOrderByC(List orderByC) {
      this.orderByC = Input.fromNullable(orderByC);
      return this;
    }

    /**
     * Sets the list that sorts the maxTime selection, with the same null and element-type rules as
     * setOrderByD.
     */
    public Builder setOrderByT(List orderByT) {
      this.orderByT = Input.fromNullable(orderByT);
      return this;
    }

    /**
     * Sets the list that sorts the speed-filtered avgSpeed selection, with the same rules as
     * setOrderByD.
     */
    public Builder setOrderByS(List orderByS) {
      this.orderByS = Input.fromNullable(orderByS);
      return this;
    }

    /**
     * Each call builds a new query from the current values. Setters called afterwards replace the
     * Builder's own wrappers, so queries already built keep the wrappers they were given.
     */
    public RecordsQuery build() {
      return new RecordsQuery(condition, orderByD, orderByC, orderByT, orderByS);
    }
  }
}
