/*
 * Holds an immutable set of optional boolean comparison conditions and writes them as GraphQL
 * input fields through Apollo's marshalling API. A Builder collects the conditions, each starting
 * absent, and build() passes all eleven to the package-private constructor. equals and hashCode
 * cover every field, and the hash is cached after the first call. marshaller() returns an object
 * whose marshal call writes only the conditions whose Input is defined, in declaration order.
 */
package app.filter;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;
import java.io.IOException;
import java.util.List;

public final class BooleanFilter implements InputType {
  /**
   * Each condition is wrapped in an Input, which tells an absent condition (left out of the
   * output) apart from one set to a value, including an explicit null.
   */
  private final Input<Boolean> isNull;

  private final Input<Boolean> equalTo;

  private final Input<Boolean> notEqualTo;

  private final Input<Boolean> distinctFrom;

  private final Input<Boolean> notDistinctFrom;

  private final Input<List<Boolean>> in;

  private final Input<List<Boolean>> notIn;

  private final Input<Boolean> lessThan;

  private final Input<Boolean> lessThanOrEqualTo;

  private final Input<Boolean> greaterThan;

  private final Input<Boolean> greaterThanOrEqualTo;

  // Hash code is computed lazily and cached.
  private transient volatile int hash;

  /**
   * This flag is set only after hash has been written, so a thread that reads it as true also
   * reads the stored hash. Concurrent first calls may each compute the hash, and they arrive at
   * the same number.
   */
  private transient volatile boolean hashComputed;

  /**
   * Every argument must be a non-null Input, because equals, hashCode and marshal call methods on
   * each one. The Inputs are stored as given.
   */
  BooleanFilter(Input<Boolean> isNull, Input<Boolean> equalTo, Input<Boolean> notEqualTo,
      Input<Boolean> distinctFrom, Input<Boolean> notDistinctFrom, Input<List<Boolean>> in,
      Input<List<Boolean>> notIn, Input<Boolean> lessThan, Input<Boolean> lessThanOrEqualTo,
      Input<Boolean> greaterThan, Input<Boolean> greaterThanOrEqualTo) {
    this.isNull = isNull;
    this.equalTo = equalTo;
    this.notEqualTo = notEqualTo;
    this.distinctFrom = distinctFrom;
    this.notDistinctFrom = notDistinctFrom;
    this.in = in;
    this.notIn = notIn;
    this.lessThan = lessThan;
    this.lessThanOrEqualTo = lessThanOrEqualTo;
    this.greaterThan = greaterThan;
    this.greaterThanOrEqualTo = greaterThanOrEqualTo;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (o == this) {
      return true;
    }
    // Null and any other type give false. For a BooleanFilter, all eleven Inputs must be equal;
    // they are compared in declaration order and the check stops at the first mismatch.
    if (o instanceof BooleanFilter) {
      BooleanFilter that = (BooleanFilter) o;
      result = (this.isNull.equals(that.isNull))
          && (this.equalTo.equals(that.equalTo))
          && (this.notEqualTo.equals(that.notEqualTo))
          && (this.distinctFrom.equals(that.distinctFrom))
          && (this.notDistinctFrom.equals(that.notDistinctFrom))
          && (this.in.equals(that.in))
          && (this.notIn.equals(that.notIn))
          && (this.lessThan.equals(that.lessThan))
          && (this.lessThanOrEqualTo.equals(that.lessThanOrEqualTo))
          && (this.greaterThan.equals(that.greaterThan))
          && (this.greaterThanOrEqualTo.equals(that.greaterThanOrEqualTo));
      return result;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once. h starts at 1, and for each field it is multiplied by 1000003 and
    // then XORed with that field's hash, in the same order as equals. Multiplication wraps on int
    // overflow: if h were still 1000003 before the second multiply, 1000003 * 1000003 =
    // 1000006000009 would wrap to -721379959. The cache assumes the lists inside the Inputs are
    // not changed afterwards.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= isNull.hashCode();
      h *= 1000003;
      h ^= equalTo.hashCode();
      h *= 1000003;
      h ^= notEqualTo.hashCode();
      h *= 1000003;
      h ^= distinctFrom.hashCode();
      h *= 1000003;
      h ^= notDistinctFrom.hashCode();
      h *= 1000003;
      h ^= in.hashCode();
      h *= 1000003;
      h ^= notIn.hashCode();
      h *= 1000003;
      h ^= lessThan.hashCode();
      h *= 1000003;
      h ^= lessThanOrEqualTo.hashCode();
      h *= 1000003;
      h ^= greaterThan.hashCode();
      h *= 1000003;
      h ^= greaterThanOrEqualTo.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent condition is skipped entirely. A defined one is written even when its value is
        // null, so Builder.equalTo(null) sends equalTo as an explicit null.
        if (isNull.defined) {
          writer.writeBoolean("isNull", isNull.value);
        }
        if (equalTo.defined) {
          writer.writeBoolean("equalTo", equalTo.value);
        }
        if (notEqualTo.defined) {
          writer.writeBoolean("notEqualTo", notEqualTo.value);
        }
        if (distinctFrom.defined) {
          writer.writeBoolean("distinctFrom", distinctFrom.value);
        }
        if (notDistinctFrom.defined) {
          writer.writeBoolean("notDistinctFrom", notDistinctFrom.value);
        }
        if (in.defined) {
          // A null list is written as a null field. Otherwise the ListWriter walks in.value when
          // the writer invokes it and writes one boolean per element, in list order.
          writer.writeList("in", in.value != null ? new ListWriter() {
                    @Override
                    public void write(ListItemWriter listItemWriter) throws IOException {
                      for (Boolean $item : in.value) {
                        listItemWriter.writeBoolean($item);
                      }
                    }
                  }

          : null);
        }
        if (notIn.defined) {
          writer.writeList("notIn", notIn.value != null ? new ListWriter() {
                    @Override
                    public void write(ListItemWriter listItemWriter) throws IOException {
                      for (Boolean $item : notIn.value) {
                        listItemWriter.writeBoolean($item);
                      }
                    }
                  }

          : null);
        }
        if (lessThan.defined) {
          writer.writeBoolean("lessThan", lessThan.value);
        }
        if (lessThanOrEqualTo.defined) {
          writer.writeBoolean("lessThanOrEqualTo", lessThanOrEqualTo.value);
        }
        if (greaterThan.defined) {
          writer.writeBoolean("greaterThan", greaterThan.value);
        }
        if (greaterThanOrEqualTo.defined) {
          writer.writeBoolean("greaterThanOrEqualTo", greaterThanOrEqualTo.value);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Every condition starts absent, so a filter built without any setter call writes no fields.
     */
    private Input<Boolean> isNull = Input.absent();

    private Input<Boolean> equalTo = Input.absent();

    private Input<Boolean> notEqualTo = Input.absent();

    private Input<Boolean> distinctFrom = Input.absent();

    private Input<Boolean> notDistinctFrom = Input.absent();

    private Input<List<Boolean>> in = Input.absent();

    private Input<List<Boolean>> notIn = Input.absent();

    private Input<Boolean> lessThan = Input.absent();

    private Input<Boolean> lessThanOrEqualTo = Input.absent();

    private Input<Boolean> greaterThan = Input.absent();

    private Input<Boolean> greaterThanOrEqualTo = Input.absent();

    Builder() {
    }

    /**
     * The argument is wrapped with Input.fromNullable, so null marks equalTo as defined with a
     * null value rather than leaving it absent. A second call replaces the first.
     */
    public Builder equalTo(Boolean equalTo) {
      this.equalTo = Input.fromNullable(equalTo);
      return this;
    }

    /**
     * Each call makes a new BooleanFilter from the current Inputs. Later setter calls replace the
     * builder's Inputs and do not reach filters already built.
     */
    public BooleanFilter build() {
      return new BooleanFilter(isNull, equalTo, notEqualTo, distinctFrom, notDistinctFrom, in, notIn, lessThan, lessThanOrEqualTo, greaterThan, greaterThanOrEqualTo);
    }
  }
}
