package app.filter;

import j1.i_2;
import j1.j_2;
import java.util.List;
import l1.f_2;
import l1.g_2;

/**
 * Criteria for one double-valued field. Each operator is marked set or unset on its own, and only
 * set operators are written.
 */
public final class DoubleFilter implements j_2 {
  public static Builder builder() {
    return new Builder();
  }

  private final i_2<Boolean> isNull;
  private final i_2<Double> equalTo;
  private final i_2<Double> notEqualTo;
  private final i_2<Double> distinctFrom;
  private final i_2<Double> notDistinctFrom;
  private final i_2<List<Double>> inValues;
  private final i_2<List<Double>> notIn;
  private final i_2<Double> lessThan;
  private final i_2<Double> lessThanOrEqualTo;
  private final i_2<Double> greaterThan;
  private final i_2<Double> greaterThanOrEqualTo;

  /**
   * The argument order must match build(). Most parameters are i_2<Double>, so swapping two would
   * still compile.
   */
  DoubleFilter(i_2<Boolean> isNull, i_2<Double> equalTo, i_2<Double> notEqualTo,
      i_2<Double> distinctFrom, i_2<Double> notDistinctFrom,
      i_2<List<Double>> inValues, i_2<List<Double>> notIn, i_2<Double> lessThan,
      i_2<Double> lessThanOrEqualTo, i_2<Double> greaterThan,
      i_2<Double> greaterThanOrEqualTo) {
    this.isNull = isNull;
    this.equalTo = equalTo;
    this.notEqualTo = notEqualTo;
    this.distinctFrom = distinctFrom;
    this.notDistinctFrom = notDistinctFrom;
    this.inValues = inValues;
    this.notIn = notIn;
    this.lessThan = lessThan;
    this.lessThanOrEqualTo = lessThanOrEqualTo;
    this.greaterThan = greaterThan;
    this.greaterThanOrEqualTo = greaterThanOrEqualTo;
  }

  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DoubleFilter)) {
      return false;
    }
    DoubleFilter o = (DoubleFilter) other;
    // These fields match the ones hashCode mixes; keep the two lists in step when adding a field.
    return isNull.equals(o.isNull) && equalTo.equals(o.equalTo) && notEqualTo.equals(o.notEqualTo) && distinctFrom.equals(o.distinctFrom) && notDistinctFrom.equals(o.notDistinctFrom) && inValues.equals(o.inValues) && notIn.equals(o.notIn) && lessThan.equals(o.lessThan) && lessThanOrEqualTo.equals(o.lessThanOrEqualTo) && greaterThan.equals(o.greaterThan) && greaterThanOrEqualTo.equals(o.greaterThanOrEqualTo);
  }

  private transient volatile boolean hashComputed;

  private transient volatile int cachedHash;

  // The hash is computed once and cached, since all fields are final.
  public int hashCode() {
    // There is no lock. Concurrent callers may each compute the same value, which only repeats
    // work. The separate flag means a hash of zero is still cached.
    if (!hashComputed) {
      cachedHash = ((((((((((isNull.hashCode() ^ 1000003) * 1000003 ^ equalTo.hashCode()) * 1000003 ^ notEqualTo.hashCode()) * 1000003 ^ distinctFrom.hashCode()) * 1000003 ^ notDistinctFrom.hashCode()) * 1000003 ^ inValues.hashCode()) * 1000003 ^ notIn.hashCode()) * 1000003 ^ lessThan.hashCode()) * 1000003 ^ lessThanOrEqualTo.hashCode()) * 1000003 ^ greaterThan.hashCode()) * 1000003 ^ greaterThanOrEqualTo.hashCode();
      // The flag is written after the hash. Because both are volatile, a reader that sees true
      // also sees the hash.
      hashComputed = true;
    }
    return cachedHash;
  }

  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // Only fields that were set (b) are written; their value (a) may be null.
        if (isNull.b) {
          // isNull goes through the boolean writer g, while the numeric operators go through d.
          writer.g("isNull", isNull.a);
        }
        if (equalTo.b) {
          writer.d("equalTo", equalTo.a);
        }
        if (notEqualTo.b) {
          writer.d("notEqualTo", notEqualTo.a);
        }
        if (distinctFrom.b) {
          writer.d("distinctFrom", distinctFrom.a);
        }
        if (notDistinctFrom.b) {
          writer.d("notDistinctFrom", notDistinctFrom.a);
        }
        if (inValues.b) {
          // The output key is "in", not the field name inValues, so keep this string if the field
          // is renamed. A null list is written as null, and each element is passed as it is,
          // including null.
          writer.f("in", inValues.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 writer) {
              for (Double $item : inValues.a) {
                writer.a($item);
              }
            }
          } : null);
        }
        if (notIn.b) {
          writer.f("notIn", notIn.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 writer) {
              for (Double $item : notIn.a) {
                writer.a($item);
              }
            }
          } : null);
        }
        if (lessThan.b) {
          writer.d("lessThan", lessThan.a);
        }
        if (lessThanOrEqualTo.b) {
          writer.d("lessThanOrEqualTo", lessThanOrEqualTo.a);
        }
        if (greaterThan.b) {
          writer.d("greaterThan", greaterThan.a);
        }
        if (greaterThanOrEqualTo.b) {
          writer.d("greaterThanOrEqualTo", greaterThanOrEqualTo.a);
        }
      }
    };
  }

  /**
   * Only the two inclusive range bounds have setters. Every other operator stays unset and is
   * never written for a filter built here.
   */
  public static final class Builder {
    private i_2<Boolean> isNull = i_2.a();

    private i_2<Double> equalTo = i_2.a();

    private i_2<Double> notEqualTo = i_2.a();

    private i_2<Double> distinctFrom = i_2.a();

    private i_2<Double> notDistinctFrom = i_2.a();

    private i_2<List<Double>> inValues = i_2.a();

    private i_2<List<Double>> notIn = i_2.a();

    private i_2<Double> lessThan = i_2.a();

    private i_2<Double> lessThanOrEqualTo = i_2.a();

    private i_2<Double> greaterThan = i_2.a();

    private i_2<Double> greaterThanOrEqualTo = i_2.a();

    Builder() {
    }

    public Builder setLessThanOrEqualTo(Double lessThanOrEqualTo) {
      this.lessThanOrEqualTo = i_2.b(lessThanOrEqualTo);
      return this;
    }

    public Builder setGreaterThanOrEqualTo(Double greaterThanOrEqualTo) {
      this.greaterThanOrEqualTo = i_2.b(greaterThanOrEqualTo);
      return this;
    }

    /**
     * The argument order must follow the DoubleFilter constructor.
     */
    public DoubleFilter build() {
      return new DoubleFilter(isNull, equalTo, notEqualTo, distinctFrom, notDistinctFrom, inValues, notIn, lessThan, lessThanOrEqualTo, greaterThan, greaterThanOrEqualTo);
    }
  }
}
