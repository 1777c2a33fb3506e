/*
 * Holds an immutable set of comparison conditions on a double value and writes them as a GraphQL
 * input object through Apollo's InputFieldWriter. A caller fills a Builder, calls build(), then
 * passes marshaller() to the writer. The writer emits only the conditions whose Input is defined.
 */
package app.filter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import java.util.List;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class DoubleFilter implements InputType {
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is an Apollo Input: Input.absent() leaves the key out of the output, while
   * Input.fromNullable(x) marks it defined even when x is null, which sends an explicit null.
   */
  private final Input<Boolean> isNull;
  private final Input<Double> equalTo;
  private final Input<Double> notEqualTo;
  private final Input<Double> distinctFrom;
  private final Input<Double> notDistinctFrom;
  /**
   * Stored as inValues but written under the key "in"; every other field is written under its own
   * Java name.
   */
  private final Input<List<Double>> inValues;
  private final Input<List<Double>> notIn;
  private final Input<Double> lessThan;
  private final Input<Double> lessThanOrEqualTo;
  private final Input<Double> greaterThan;
  private final Input<Double> greaterThanOrEqualTo;

  /**
   * The argument order must match build(). Most parameters are Input<Double>, so swapping two would
   * still compile.
   */
  DoubleFilter(Input<Boolean> isNull, Input<Double> equalTo, Input<Double> notEqualTo,
      Input<Double> distinctFrom, Input<Double> notDistinctFrom,
      Input<List<Double>> inValues, Input<List<Double>> notIn, Input<Double> lessThan,
      Input<Double> lessThanOrEqualTo, Input<Double> greaterThan,
      Input<Double> greaterThanOrEqualTo) {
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

  /**
   * Each of the eleven wrappers must equal its counterpart through Input.equals; any object that
   * is not a DoubleFilter, including null, gives false.
   */
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DoubleFilter)) {
      return false;
    }
    DoubleFilter o = (DoubleFilter) other;
    return isNull.equals(o.isNull) && equalTo.equals(o.equalTo) && notEqualTo.equals(o.notEqualTo) && distinctFrom.equals(o.distinctFrom) && notDistinctFrom.equals(o.notDistinctFrom) && inValues.equals(o.inValues) && notIn.equals(o.notIn) && lessThan.equals(o.lessThan) && lessThanOrEqualTo.equals(o.lessThanOrEqualTo) && greaterThan.equals(o.greaterThan) && greaterThanOrEqualTo.equals(o.greaterThanOrEqualTo);
  }

  /**
   * Set only after cachedHash is written, and both are volatile, so a thread that reads true here
   * also sees the finished hash. Two threads racing at first just compute and store the same
   * value.
   */
  private transient volatile boolean hashComputed;

  private transient volatile int cachedHash;

  // The hash is computed once and cached, since all fields are final.
  public int hashCode() {
    if (!hashComputed) {
      // Folds the fields in declaration order: start with isNull's hash XOR 1000003, then for each
      // later field multiply by 1000003 and XOR in its hash, with int overflow wrapping. For an
      // isNull hash of 0 the start is 1000003, and the next multiply gives 1000006000009, which
      // wraps to -721379959 before equalTo's hash is mixed in.
      cachedHash = ((((((((((isNull.hashCode() ^ 1000003) * 1000003 ^ equalTo.hashCode()) * 1000003 ^ notEqualTo.hashCode()) * 1000003 ^ distinctFrom.hashCode()) * 1000003 ^ notDistinctFrom.hashCode()) * 1000003 ^ inValues.hashCode()) * 1000003 ^ notIn.hashCode()) * 1000003 ^ lessThan.hashCode()) * 1000003 ^ lessThanOrEqualTo.hashCode()) * 1000003 ^ greaterThan.hashCode()) * 1000003 ^ greaterThanOrEqualTo.hashCode();
      hashComputed = true;
    }
    return cachedHash;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only fields that were set (b) are written; their value (a) may be null.
        if (isNull.defined) {
          writer.writeBoolean("isNull", isNull.value);
        }
        if (equalTo.defined) {
          writer.writeDouble("equalTo", equalTo.value);
        }
        if (notEqualTo.defined) {
          writer.writeDouble("notEqualTo", notEqualTo.value);
        }
        if (distinctFrom.defined) {
          writer.writeDouble("distinctFrom", distinctFrom.value);
        }
        if (notDistinctFrom.defined) {
          writer.writeDouble("notDistinctFrom", notDistinctFrom.value);
        }
        if (inValues.defined) {
          // A defined list whose value is null is written as a null list. A non-null list gets a
          // ListWriter that the writer calls back to emit the items in list order.
          writer.writeList("in", inValues.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (Double $item : inValues.value) {
                writer.writeDouble($item);
              }
            }
          } : null);
        }
        if (notIn.defined) {
          writer.writeList("notIn", notIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (Double $item : notIn.value) {
                writer.writeDouble($item);
              }
            }
          } : null);
        }
        if (lessThan.defined) {
          writer.writeDouble("lessThan", lessThan.value);
        }
        if (lessThanOrEqualTo.defined) {
          writer.writeDouble("lessThanOrEqualTo", lessThanOrEqualTo.value);
        }
        if (greaterThan.defined) {
          writer.writeDouble("greaterThan", greaterThan.value);
        }
        if (greaterThanOrEqualTo.defined) {
          writer.writeDouble("greaterThanOrEqualTo", greaterThanOrEqualTo.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Every condition starts absent, so build() with no setter calls gives a filter that writes no
     * keys. Only the two inclusive bounds have setters here, so the other conditions stay absent
     * on filters from this builder.
     */
    private Input<Boolean> isNull = Input.absent();

    private Input<Double> equalTo = Input.absent();

    private Input<Double> notEqualTo = Input.absent();

    private Input<Double> distinctFrom = Input.absent();

    private Input<Double> notDistinctFrom = Input.absent();

    private Input<List<Double>> inValues = Input.absent();

    private Input<List<Double>> notIn = Input.absent();

    private Input<Double> lessThan = Input.absent();

    private Input<Double> lessThanOrEqualTo = Input.absent();

    private Input<Double> greaterThan = Input.absent();

    private Input<Double> greaterThanOrEqualTo = Input.absent();

    Builder() {
    }

    /**
     * Passing null still marks the bound as defined, so the marshaller writes an explicit null
     * rather than omitting the key; the next setter behaves the same way.
     */
    public Builder setLessThanOrEqualTo(Double lessThanOrEqualTo) {
      this.lessThanOrEqualTo = Input.fromNullable(lessThanOrEqualTo);
      return this;
    }

    public Builder setGreaterThanOrEqualTo(Double greaterThanOrEqualTo) {
      this.greaterThanOrEqualTo = Input.fromNullable(greaterThanOrEqualTo);
      return this;
    }

    /**
     * Setters replace the builder's Input fields rather than change them, so calling a setter
     * after build() does not affect a filter already built.
     */
    public DoubleFilter build() {
      return new DoubleFilter(isNull, equalTo, notEqualTo, distinctFrom, notDistinctFrom, inValues, notIn, lessThan, lessThanOrEqualTo, greaterThan, greaterThanOrEqualTo);
    }
  }
}
