/*
 * Holds a GraphQL comparison filter on date-time values and writes it as Apollo input variables.
 * Eleven Input wrappers each carry one operator: a null check, equality and distinctness tests,
 * two membership lists and four bounds. The builder starts all of them absent and has setters for
 * isNull, equalTo and the two inclusive bounds. build() hands the wrappers to the package-private
 * constructor, and marshaller() writes only the defined ones. equals and a cached hashCode cover
 * all eleven wrappers.
 */
package app.filter;

import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class DateTimeFilter implements InputType {
  private final Input isNull;

  private final Input equalTo;

  private final Input notEqualTo;

  private final Input distinctFrom;

  private final Input notDistinctFrom;

  /**
   * Expected to hold a List of date-time values. It is sent under the key in rather than inValues,
   * and notInValues goes out as notIn, so renaming these fields must leave the key strings in
   * marshal unchanged.
   */
  private final Input inValues;

  private final Input notInValues;

  private final Input lessThan;

  private final Input lessThanOrEqualTo;

  private final Input greaterThan;

  private final Input greaterThanOrEqualTo;

  private volatile transient boolean hashCalculated;

  private volatile transient int cachedHash;

  /**
   * Package-private and unchecked. A null wrapper would throw NullPointerException later, in
   * marshal, equals or hashCode.
   */
  DateTimeFilter(Input isNull, Input equalTo, Input notEqualTo,
      Input distinctFrom, Input notDistinctFrom, Input inValues,
      Input notInValues, Input lessThan, Input lessThanOrEqualTo,
      Input greaterThan, Input greaterThanOrEqualTo) {
    this.isNull = isNull;
    this.equalTo = equalTo;
    this.notEqualTo = notEqualTo;
    this.distinctFrom = distinctFrom;
    this.notDistinctFrom = notDistinctFrom;
    this.inValues = inValues;
    this.notInValues = notInValues;
    this.lessThan = lessThan;
    this.lessThanOrEqualTo = lessThanOrEqualTo;
    this.greaterThan = greaterThan;
    this.greaterThanOrEqualTo = greaterThanOrEqualTo;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The cast matches withIsNull, whose parameter type is already Boolean.
        if (isNull.defined) {
          writer.writeBoolean("isNull",  (Boolean) isNull.value);
        }
        if (equalTo.defined) {
          // Scalar bounds and comparisons are converted by the adapter registered for the DATETIME
          // custom scalar.
          writer.writeCustom("equalTo", ScalarType.DATETIME, equalTo.value != null ? equalTo.value : null);
        }
        if (notEqualTo.defined) {
          writer.writeCustom("notEqualTo", ScalarType.DATETIME, notEqualTo.value != null ? notEqualTo.value : null);
        }
        if (distinctFrom.defined) {
          writer.writeCustom("distinctFrom", ScalarType.DATETIME, distinctFrom.value != null ? distinctFrom.value : null);
        }
        if (notDistinctFrom.defined) {
          writer.writeCustom("notDistinctFrom", ScalarType.DATETIME, notDistinctFrom.value != null ? notDistinctFrom.value : null);
        }
        if (inValues.defined) {
          // A defined list whose value is null passes a null ListWriter, which sends an explicit
          // null. Otherwise the ListWriter writes each element as a DATETIME scalar, and an empty
          // list yields an empty array.
          writer.writeList("in", inValues.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            @SuppressWarnings("unchecked")
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // This is an unchecked cast: a value that is not a List throws ClassCastException
              // here. A null element is passed on to writeCustom as is.
              for (Object $item : ((List<Object>) inValues.value)) {
                listItemWriter.writeCustom(ScalarType.DATETIME, $item);
              }
            }
          } : null);
        }
        if (notInValues.defined) {
          writer.writeList("notIn", notInValues.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            @SuppressWarnings("unchecked")
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Object $item : ((List<Object>) notInValues.value)) {
                listItemWriter.writeCustom(ScalarType.DATETIME, $item);
              }
            }
          } : null);
        }
        // No builder setter reaches the strict bounds, so on built filters they stay absent and
        // are never written.
        if (lessThan.defined) {
          writer.writeCustom("lessThan", ScalarType.DATETIME, lessThan.value != null ? lessThan.value : null);
        }
        if (lessThanOrEqualTo.defined) {
          writer.writeCustom("lessThanOrEqualTo", ScalarType.DATETIME, lessThanOrEqualTo.value != null ? lessThanOrEqualTo.value : null);
        }
        if (greaterThan.defined) {
          writer.writeCustom("greaterThan", ScalarType.DATETIME, greaterThan.value != null ? greaterThan.value : null);
        }
        if (greaterThanOrEqualTo.defined) {
          writer.writeCustom("greaterThanOrEqualTo", ScalarType.DATETIME, greaterThanOrEqualTo.value != null ? greaterThanOrEqualTo.value : null);
        }
      }
    };
  }

  public static DateTimeFilterBuilder builder() {
    return new DateTimeFilterBuilder();
  }

  /**
   * All fields start at Input.absent(). Only isNull and the two inclusive bounds have setters, so a built
   * filter can express at most a null check and a range that includes both ends.
   */
  public static final class DateTimeFilterBuilder {
    private Input isNull = Input.absent();

    private Input equalTo = Input.absent();

    private Input notEqualTo = Input.absent();

    private Input distinctFrom = Input.absent();

    private Input notDistinctFrom = Input.absent();

    private Input inValues = Input.absent();

    private Input notInValues = Input.absent();

    private Input lessThan = Input.absent();

    private Input lessThanOrEqualTo = Input.absent();

    private Input greaterThan = Input.absent();

    private Input greaterThanOrEqualTo = Input.absent();

    DateTimeFilterBuilder() {
    }

    /**
     * fromNullable keeps the field defined for a null argument, so withIsNull(null) sends isNull
     * as an explicit null.
     */
    public DateTimeFilterBuilder withIsNull(Boolean isNull) {
      this.isNull = Input.fromNullable(isNull);
      return this;
    }

    /**
     * Each setter fills one field independently, so setting equalTo together with a bound sends
     * both keys in the same object.
     */
    public DateTimeFilterBuilder equalTo(Object equalTo) {
      this.equalTo = Input.fromNullable(equalTo);
      return this;
    }

    /**
     * Inclusive upper bound. Together with withGreaterThanOrEqualTo, both keys are written side by
     * side.
     */
    public DateTimeFilterBuilder withLessThanOrEqualTo(Object lessThanOrEqualTo) {
      this.lessThanOrEqualTo = Input.fromNullable(lessThanOrEqualTo);
      return this;
    }

    public DateTimeFilterBuilder withGreaterThanOrEqualTo(Object greaterThanOrEqualTo) {
      this.greaterThanOrEqualTo = Input.fromNullable(greaterThanOrEqualTo);
      return this;
    }

    /**
     * The argument order must match the constructor exactly. Every parameter is an Input, so a
     * swapped pair still compiles but sends a value under the wrong key.
     */
    public DateTimeFilter build() {
      return new DateTimeFilter(isNull, equalTo, notEqualTo, distinctFrom, notDistinctFrom, inValues, notInValues, lessThan, lessThanOrEqualTo, greaterThan, greaterThanOrEqualTo);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateTimeFilter) {
      DateTimeFilter that = (DateTimeFilter) o;
      // Compares each wrapper with Input.equals, so two filters are equal only when all eleven
      // operators match. A null or foreign argument returns false.
      return this.isNull.equals(that.isNull)
       && this.equalTo.equals(that.equalTo)
       && this.notEqualTo.equals(that.notEqualTo)
       && this.distinctFrom.equals(that.distinctFrom)
       && this.notDistinctFrom.equals(that.notDistinctFrom)
       && this.inValues.equals(that.inValues)
       && this.notInValues.equals(that.notInValues)
       && this.lessThan.equals(that.lessThan)
       && this.lessThanOrEqualTo.equals(that.lessThanOrEqualTo)
       && this.greaterThan.equals(that.greaterThan)
       && this.greaterThanOrEqualTo.equals(that.greaterThanOrEqualTo);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over the same eleven fields as equals, so
    // equal filters hash alike. The result is cached after the first call.
    if (!hashCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= this.isNull.hashCode();
      h *= 1000003;
      h ^= this.equalTo.hashCode();
      h *= 1000003;
      h ^= this.notEqualTo.hashCode();
      h *= 1000003;
      h ^= this.distinctFrom.hashCode();
      h *= 1000003;
      h ^= this.notDistinctFrom.hashCode();
      h *= 1000003;
      h ^= this.inValues.hashCode();
      h *= 1000003;
      h ^= this.notInValues.hashCode();
      h *= 1000003;
      h ^= this.lessThan.hashCode();
      h *= 1000003;
      h ^= this.lessThanOrEqualTo.hashCode();
      h *= 1000003;
      h ^= this.greaterThan.hashCode();
      h *= 1000003;
      h ^= this.greaterThanOrEqualTo.hashCode();
      h *= 1;
      // Writing the hash before the flag means any thread that reads the flag as true also reads
      // the completed value.
      cachedHash = h;
      hashCalculated = true;
    }
    return cachedHash;
  }

  // Static accessors for the fields of this input type
  static Input getIsNull(DateTimeFilter input) {
    // Package-private readers that return the stored wrapper unchanged. A caller must check
    // defined before relying on value.
    return input.isNull;
  }

  static Input getEqualTo(DateTimeFilter input) {
    return input.equalTo;
  }

  static Input getNotEqualTo(DateTimeFilter input) {
    return input.notEqualTo;
  }

  static Input getDistinctFrom(DateTimeFilter input) {
    return input.distinctFrom;
  }

  static Input getNotDistinctFrom(DateTimeFilter input) {
    return input.notDistinctFrom;
  }

  static Input getInValues(DateTimeFilter input) {
    // Returns the wrapper around the list as stored, not a copy of it.
    return input.inValues;
  }

  static Input getNotInValues(DateTimeFilter input) {
    return input.notInValues;
  }

  static Input getLessThan(DateTimeFilter input) {
    return input.lessThan;
  }

  static Input getLessThanOrEqualTo(DateTimeFilter input) {
    return input.lessThanOrEqualTo;
  }

  static Input getGreaterThan(DateTimeFilter input) {
    return input.greaterThan;
  }

  static Input getGreaterThanOrEqualTo(DateTimeFilter input) {
    return input.greaterThanOrEqualTo;
  }
}
