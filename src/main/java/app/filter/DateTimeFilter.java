package app.filter;

import java.util.List;
import j1.i_2;
import j1.j_2;
import l1.f_2;
import l1.g_2;

/**
 * This is an immutable filter over a date-time value. The comparison operands are written as
 * ScalarType.DATETIME, and isNull is written as a Boolean.
 */
public final class DateTimeFilter implements j_2 {
  private final i_2 isNull;

  private final i_2 equalTo;

  private final i_2 notEqualTo;

  private final i_2 distinctFrom;

  private final i_2 notDistinctFrom;

  private final i_2 inValues;

  private final i_2 notInValues;

  private final i_2 lessThan;

  private final i_2 lessThanOrEqualTo;

  private final i_2 greaterThan;

  private final i_2 greaterThanOrEqualTo;

  private volatile transient boolean hashCalculated;

  private volatile transient int cachedHash;

  DateTimeFilter(i_2 isNull, i_2 equalTo, i_2 notEqualTo,
      i_2 distinctFrom, i_2 notDistinctFrom, i_2 inValues,
      i_2 notInValues, i_2 lessThan, i_2 lessThanOrEqualTo,
      i_2 greaterThan, i_2 greaterThanOrEqualTo) {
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

  /**
   * Fields whose b flag is false are not written. inValues and notInValues are written under the
   * names "in" and "notIn", so renaming the Java fields must leave those strings unchanged.
   */
  public f_2 criteria() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        if (isNull.b) {
          writer.g("isNull",  (Boolean) isNull.a);
        }
        if (equalTo.b) {
          writer.c("equalTo", ScalarType.DATETIME, equalTo.a != null ? equalTo.a : null);
        }
        if (notEqualTo.b) {
          writer.c("notEqualTo", ScalarType.DATETIME, notEqualTo.a != null ? notEqualTo.a : null);
        }
        if (distinctFrom.b) {
          writer.c("distinctFrom", ScalarType.DATETIME, distinctFrom.a != null ? distinctFrom.a : null);
        }
        if (notDistinctFrom.b) {
          writer.c("notDistinctFrom", ScalarType.DATETIME, notDistinctFrom.a != null ? notDistinctFrom.a : null);
        }
        if (inValues.b) {
          // A null list is passed to f as null. A non-null list is wrapped in a callback, so the
          // list is read only when the writer invokes it, not here.
          writer.f("in", inValues.a != null ? new g_2.b_2() {
            @Override
            @SuppressWarnings("unchecked")
            public void a(g_2.a_2 listItemWriter) {
              // The unchecked cast throws ClassCastException at write time if the stored value is
              // not a List. An empty list writes a list with no items, which is different from the
              // null case above. Each item, null included, is written as DATETIME as it is.
              for (Object $item : ((List<Object>) inValues.a)) {
                listItemWriter.e(ScalarType.DATETIME, $item);
              }
            }
          } : null);
        }
        if (notInValues.b) {
          writer.f("notIn", notInValues.a != null ? new g_2.b_2() {
            @Override
            @SuppressWarnings("unchecked")
            public void a(g_2.a_2 listItemWriter) {
              for (Object $item : ((List<Object>) notInValues.a)) {
                listItemWriter.e(ScalarType.DATETIME, $item);
              }
            }
          } : null);
        }
        if (lessThan.b) {
          writer.c("lessThan", ScalarType.DATETIME, lessThan.a != null ? lessThan.a : null);
        }
        if (lessThanOrEqualTo.b) {
          writer.c("lessThanOrEqualTo", ScalarType.DATETIME, lessThanOrEqualTo.a != null ? lessThanOrEqualTo.a : null);
        }
        if (greaterThan.b) {
          writer.c("greaterThan", ScalarType.DATETIME, greaterThan.a != null ? greaterThan.a : null);
        }
        if (greaterThanOrEqualTo.b) {
          writer.c("greaterThanOrEqualTo", ScalarType.DATETIME, greaterThanOrEqualTo.a != null ? greaterThanOrEqualTo.a : null);
        }
      }
    };
  }

  public static DateTimeFilterBuilder builder() {
    return new DateTimeFilterBuilder();
  }

  /**
   * All fields start at i_2.a(). Only isNull and the two inclusive bounds have setters, so a built
   * filter can express at most a null check and a range that includes both ends.
   */
  public static final class DateTimeFilterBuilder {
    private i_2 isNull = i_2.a();

    private i_2 equalTo = i_2.a();

    private i_2 notEqualTo = i_2.a();

    private i_2 distinctFrom = i_2.a();

    private i_2 notDistinctFrom = i_2.a();

    private i_2 inValues = i_2.a();

    private i_2 notInValues = i_2.a();

    private i_2 lessThan = i_2.a();

    private i_2 lessThanOrEqualTo = i_2.a();

    private i_2 greaterThan = i_2.a();

    private i_2 greaterThanOrEqualTo = i_2.a();

    DateTimeFilterBuilder() {
    }

    /**
     * This setter takes a Boolean, which matches the Boolean cast in criteria(). The bound setters
     * take Object and pass it on without checks.
     */
    public DateTimeFilterBuilder withIsNull(Boolean isNull) {
      this.isNull = i_2.b(isNull);
      return this;
    }

    public DateTimeFilterBuilder withLessThanOrEqualTo(Object lessThanOrEqualTo) {
      this.lessThanOrEqualTo = i_2.b(lessThanOrEqualTo);
      return this;
    }

    public DateTimeFilterBuilder withGreaterThanOrEqualTo(Object greaterThanOrEqualTo) {
      this.greaterThanOrEqualTo = i_2.b(greaterThanOrEqualTo);
      return this;
    }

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
      // This must compare exactly the fields that hashCode() mixes in.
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
    // Each step multiplies by 1000003 and XORs in one field's hash, in declaration order. The flag
    // is set after the value, so a reader that sees the flag as true also sees the hash.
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
      cachedHash = h;
      hashCalculated = true;
    }
    return cachedHash;
  }

  // Static accessors for the fields of this input type
  static i_2 getIsNull(DateTimeFilter input) {
    return input.isNull;
  }

  static i_2 getEqualTo(DateTimeFilter input) {
    return input.equalTo;
  }

  static i_2 getNotEqualTo(DateTimeFilter input) {
    return input.notEqualTo;
  }

  static i_2 getDistinctFrom(DateTimeFilter input) {
    return input.distinctFrom;
  }

  static i_2 getNotDistinctFrom(DateTimeFilter input) {
    return input.notDistinctFrom;
  }

  static i_2 getInValues(DateTimeFilter input) {
    return input.inValues;
  }

  static i_2 getNotInValues(DateTimeFilter input) {
    return input.notInValues;
  }

  static i_2 getLessThan(DateTimeFilter input) {
    return input.lessThan;
  }

  static i_2 getLessThanOrEqualTo(DateTimeFilter input) {
    return input.lessThanOrEqualTo;
  }

  static i_2 getGreaterThan(DateTimeFilter input) {
    return input.greaterThan;
  }

  static i_2 getGreaterThanOrEqualTo(DateTimeFilter input) {
    return input.greaterThanOrEqualTo;
  }
}
