/*
 * Holds an immutable set of optional identifier comparison conditions and writes them as GraphQL
 * input fields through Apollo's marshalling API. Apart from isNull, the values are untyped Objects
 * sent with the custom scalar ScalarType.BIGINT, either singly or item by item for the in and
 * notIn lists. The Builder collects conditions, all starting absent, and build() hands the eleven
 * Inputs to the constructor. equals and hashCode cover every field, and the hash is cached after
 * first use. When marshal is called, only defined conditions are written, in declaration order.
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

public final class IdFilter implements InputType {
  private final Input<Boolean> isNull;

  /**
   * The value is typed as Object, so the filter places no limit on what is stored. It is passed
   * unchanged to the writer's custom-scalar handling for BIGINT.
   */
  private final Input<Object> equalTo;

  private final Input<Object> notEqualTo;

  private final Input<Object> distinctFrom;

  private final Input<Object> notDistinctFrom;

  private final Input<List<Object>> in;

  private final Input<List<Object>> notIn;

  private final Input<Object> lessThan;

  private final Input<Object> lessThanOrEqualTo;

  private final Input<Object> greaterThan;

  private final Input<Object> greaterThanOrEqualTo;

  // Hash code is computed lazily and cached.
  private transient volatile int hash;

  /**
   * This flag is written after hash, so any thread that reads true here also reads the finished
   * hash. Concurrent first calls may each compute the hash and get the same value.
   */
  private transient volatile boolean hashComputed;

  /**
   * Each Input is stored as given. All of them must be non-null Inputs, because equals, hashCode
   * and marshal call methods on every one.
   */
  IdFilter(Input<Boolean> isNull, Input<Object> equalTo, Input<Object> notEqualTo,
      Input<Object> distinctFrom, Input<Object> notDistinctFrom, Input<List<Object>> in,
      Input<List<Object>> notIn, Input<Object> lessThan, Input<Object> lessThanOrEqualTo,
      Input<Object> greaterThan, Input<Object> greaterThanOrEqualTo) {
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
    // Null and other types give false. For an IdFilter, the eleven Inputs are compared pairwise in
    // declaration order, and the check stops at the first unequal pair.
    if (o instanceof IdFilter) {
      IdFilter that = (IdFilter) o;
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
    // The field hashes are folded lazily, in equals order. h starts at 1, and for each field it is
    // multiplied by 1000003 (wrapping on overflow) and XORed with that field's hash, so reordering
    // the fields changes the result. The value is cached, which assumes the Objects and lists
    // inside the Inputs do not change afterwards.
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
        // isNull alone is written as a plain boolean field; every other scalar condition below
        // goes through writeCustom.
        if (isNull.defined) {
          writer.writeBoolean("isNull", isNull.value);
        }
        if (equalTo.defined) {
          // For a defined condition, the stored Object is handed to writeCustom as is, null
          // included, tagged with ScalarType.BIGINT. An absent condition writes nothing.
          writer.writeCustom("equalTo", ScalarType.BIGINT, equalTo.value != null ? (Object) equalTo.value : null);
        }
        if (notEqualTo.defined) {
          writer.writeCustom("notEqualTo", ScalarType.BIGINT, notEqualTo.value != null ? (Object) notEqualTo.value : null);
        }
        if (distinctFrom.defined) {
          writer.writeCustom("distinctFrom", ScalarType.BIGINT, distinctFrom.value != null ? (Object) distinctFrom.value : null);
        }
        if (notDistinctFrom.defined) {
          writer.writeCustom("notDistinctFrom", ScalarType.BIGINT, notDistinctFrom.value != null ? (Object) notDistinctFrom.value : null);
        }
        if (in.defined) {
          // A null list writes the field as null. A non-null list is read only when the writer
          // calls the ListWriter, and each item goes through writeCustom with BIGINT, in list
          // order.
          writer.writeList("in", in.value != null ? new ListWriter() {
                    @Override
                    public void write(ListItemWriter listItemWriter) throws IOException {
                      for (Object $item : in.value) {
                        listItemWriter.writeCustom(ScalarType.BIGINT, $item);
                      }
                    }
                  }

          : null);
        }
        if (notIn.defined) {
          writer.writeList("notIn", notIn.value != null ? new ListWriter() {
                    @Override
                    public void write(ListItemWriter listItemWriter) throws IOException {
                      for (Object $item : notIn.value) {
                        listItemWriter.writeCustom(ScalarType.BIGINT, $item);
                      }
                    }
                  }

          : null);
        }
        if (lessThan.defined) {
          writer.writeCustom("lessThan", ScalarType.BIGINT, lessThan.value != null ? (Object) lessThan.value : null);
        }
        if (lessThanOrEqualTo.defined) {
          writer.writeCustom("lessThanOrEqualTo", ScalarType.BIGINT, lessThanOrEqualTo.value != null ? (Object) lessThanOrEqualTo.value : null);
        }
        if (greaterThan.defined) {
          writer.writeCustom("greaterThan", ScalarType.BIGINT, greaterThan.value != null ? (Object) greaterThan.value : null);
        }
        if (greaterThanOrEqualTo.defined) {
          writer.writeCustom("greaterThanOrEqualTo", ScalarType.BIGINT, greaterThanOrEqualTo.value != null ? (Object) greaterThanOrEqualTo.value : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * All conditions begin absent, so only those set through a setter are defined when build()
     * runs.
     */
    private Input<Boolean> isNull = Input.absent();

    private Input<Object> equalTo = Input.absent();

    private Input<Object> notEqualTo = Input.absent();

    private Input<Object> distinctFrom = Input.absent();

    private Input<Object> notDistinctFrom = Input.absent();

    private Input<List<Object>> in = Input.absent();

    private Input<List<Object>> notIn = Input.absent();

    private Input<Object> lessThan = Input.absent();

    private Input<Object> lessThanOrEqualTo = Input.absent();

    private Input<Object> greaterThan = Input.absent();

    private Input<Object> greaterThanOrEqualTo = Input.absent();

    Builder() {
    }

    /**
     * Each setter wraps its argument with Input.fromNullable, so null makes the field defined with
     * a null value, which marshal then writes as an explicit null. Setters return this for
     * chaining.
     */
    public Builder isNull(Boolean isNull) {
      this.isNull = Input.fromNullable(isNull);
      return this;
    }

    public Builder equalTo(Object equalTo) {
      this.equalTo = Input.fromNullable(equalTo);
      return this;
    }

    public Builder notEqualTo(Object notEqualTo) {
      this.notEqualTo = Input.fromNullable(notEqualTo);
      return this;
    }

    public Builder distinctFrom(Object distinctFrom) {
      this.distinctFrom = Input.fromNullable(distinctFrom);
      return this;
    }

    public Builder notDistinctFrom(Object notDistinctFrom) {
      this.notDistinctFrom = Input.fromNullable(notDistinctFrom);
      return this;
    }

    /**
     * This setter does not look at the items; they are read only when marshal walks the list.
     */
    public Builder in(List<Object> in) {
      this.in = Input.fromNullable(in);
      return this;
    }

    public Builder notIn(List<Object> notIn) {
      this.notIn = Input.fromNullable(notIn);
      return this;
    }

    /**
     * Builds a new IdFilter from the current Inputs. Later setter calls replace Inputs in the
     * builder and do not reach filters already built.
     */
    public IdFilter build() {
      return new IdFilter(isNull, equalTo, notEqualTo, distinctFrom, notDistinctFrom, in, notIn, lessThan, lessThanOrEqualTo, greaterThan, greaterThanOrEqualTo);
    }
  }
}
