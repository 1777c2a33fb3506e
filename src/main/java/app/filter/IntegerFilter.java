/*
 * Holds an immutable set of integer comparison conditions as a GraphQL input object for the Apollo
 * client. A caller gets an IntegerFilterBuilder from builder(), sets some conditions, and build()
 * passes the builder's eleven Input wrappers to the package-private constructor. Later,
 * marshaller() walks the same fields in a fixed order and writes only those whose Input is
 * defined, so unset conditions never appear in the request. equals and hashCode cover all eleven
 * wrappers, and the hash is cached after its first computation.
 */
package app.filter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.util.List;

public  final class IntegerFilter implements InputType {
  /**
   * Every field wraps its value in Input, so an unset condition (absent) is kept apart from one
   * set explicitly. No wrapper may itself be null, because equals, hashCode and the marshaller
   * dereference every one.
   */
  private final Input<Boolean> isNull;

  private final Input<Integer> equalTo;

  private final Input<Integer> notEqualTo;

  private final Input<Integer> distinctFrom;

  private final Input<Integer> notDistinctFrom;

  /**
   * Written under the key "in", not "inValues"; see the marshaller below.
   */
  private final Input<List<Integer>> inValues;

  private final Input<List<Integer>> notIn;

  private final Input<Integer> lessThan;

  private final Input<Integer> lessThanOrEqualTo;

  private final Input<Integer> greaterThan;

  private final Input<Integer> greaterThanOrEqualTo;

  /**
   * Both are transient, so serialization skips them, and volatile, so a thread that reads
   * hashCodeComputed as true also sees the hashCodeCache value written before it.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  /**
   * Package-private, so instances come from IntegerFilterBuilder.build(). That method only ever
   * passes Input.absent() or Input.fromNullable(...) wrappers, never null.
   */
  IntegerFilter(Input<Boolean> isNull, Input<Integer> equalTo,
      Input<Integer> notEqualTo, Input<Integer> distinctFrom,
      Input<Integer> notDistinctFrom, Input<List<Integer>> inValues,
      Input<List<Integer>> notIn, Input<Integer> lessThan,
      Input<Integer> lessThanOrEqualTo, Input<Integer> greaterThan,
      Input<Integer> greaterThanOrEqualTo) {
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
   * Each call returns a fresh builder whose fields all start as Input.absent().
   */
  public static IntegerFilterBuilder builder() {
    return new IntegerFilterBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof IntegerFilter) {
      IntegerFilter that = (IntegerFilter) o;
      // Equal only when all eleven wrappers match pairwise through Input.equals, so the result
      // depends on each wrapper's defined state as well as its value.
      return this.isNull.equals(that.isNull)
       && this.equalTo.equals(that.equalTo)
       && this.notEqualTo.equals(that.notEqualTo)
       && this.distinctFrom.equals(that.distinctFrom)
       && this.notDistinctFrom.equals(that.notDistinctFrom)
       && this.inValues.equals(that.inValues)
       && this.notIn.equals(that.notIn)
       && this.lessThan.equals(that.lessThan)
       && this.lessThanOrEqualTo.equals(that.lessThanOrEqualTo)
       && this.greaterThan.equals(that.greaterThan)
       && this.greaterThanOrEqualTo.equals(that.greaterThanOrEqualTo);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are final, so the hash can never change. Two threads racing here may both compute
    // it, but they get the same number, so the unsynchronized cache stays consistent.
    if (!hashCodeComputed) {
      int h = 1;
      // Each round multiplies and then XORs in one field, in declaration order, and int overflow
      // wraps silently. For example, h starts at 1, becomes 1000003 after the first multiply, and
      // is XORed with isNull's hash; the next multiply spreads that result before equalTo is mixed
      // in, so swapping two fields' values changes the hash.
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
      h ^= inValues.hashCode();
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
      // The cache is stored before the flag is set. In the reverse order, another thread could see
      // the flag as true and return the default 0.
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The marshaller reads the filter's fields each time marshal runs, not when it is created.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A condition is written only when its Input is defined, so absent ones produce no key at
        // all. A defined wrapper that holds null is passed to the writer as a null value.
        if (IntegerFilter.this.isNull.defined) {
          writer.writeBoolean("isNull", IntegerFilter.this.isNull.value);
        }
        if (IntegerFilter.this.equalTo.defined) {
          writer.writeInt("equalTo", IntegerFilter.this.equalTo.value);
        }
        if (IntegerFilter.this.notEqualTo.defined) {
          writer.writeInt("notEqualTo", IntegerFilter.this.notEqualTo.value);
        }
        if (IntegerFilter.this.distinctFrom.defined) {
          writer.writeInt("distinctFrom", IntegerFilter.this.distinctFrom.value);
        }
        if (IntegerFilter.this.notDistinctFrom.defined) {
          writer.writeInt("notDistinctFrom", IntegerFilter.this.notDistinctFrom.value);
        }
        if (IntegerFilter.this.inValues.defined) {
          // A null list is written as null. Otherwise the ListWriter emits every element in list
          // order, so [3, 7] becomes two writeInt calls, 3 and then 7.
          writer.writeList("in", IntegerFilter.this.inValues.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : IntegerFilter.this.inValues.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (IntegerFilter.this.notIn.defined) {
          writer.writeList("notIn", IntegerFilter.this.notIn.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Integer $item : IntegerFilter.this.notIn.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (IntegerFilter.this.lessThan.defined) {
          writer.writeInt("lessThan", IntegerFilter.this.lessThan.value);
        }
        if (IntegerFilter.this.lessThanOrEqualTo.defined) {
          writer.writeInt("lessThanOrEqualTo", IntegerFilter.this.lessThanOrEqualTo.value);
        }
        if (IntegerFilter.this.greaterThan.defined) {
          writer.writeInt("greaterThan", IntegerFilter.this.greaterThan.value);
        }
        if (IntegerFilter.this.greaterThanOrEqualTo.defined) {
          writer.writeInt("greaterThanOrEqualTo", IntegerFilter.this.greaterThanOrEqualTo.value);
        }
      }
    };
  }

  /**
   * Setters exist for four of the eleven conditions: isNull, equalTo, lessThanOrEqualTo and
   * greaterThanOrEqualTo. The other seven keep Input.absent(), so a filter built here never writes
   * them.
   */
  public  static final class IntegerFilterBuilder {
    private Input<Boolean> isNull = Input.absent();

    private Input<Integer> equalTo = Input.absent();

    private Input<Integer> notEqualTo = Input.absent();

    private Input<Integer> distinctFrom = Input.absent();

    private Input<Integer> notDistinctFrom = Input.absent();

    private Input<List<Integer>> inValues = Input.absent();

    private Input<List<Integer>> notIn = Input.absent();

    private Input<Integer> lessThan = Input.absent();

    private Input<Integer> lessThanOrEqualTo = Input.absent();

    private Input<Integer> greaterThan = Input.absent();

    private Input<Integer> greaterThanOrEqualTo = Input.absent();

    IntegerFilterBuilder() {
    }

    /**
     * Input.fromNullable marks the field as defined even for a null argument, so isNull(null)
     * writes an explicit null instead of omitting the key. Returning this allows chaining.
     */
    public IntegerFilterBuilder isNull(Boolean isNull) {
      this.isNull = Input.fromNullable(isNull);
      return this;
    }

    public IntegerFilterBuilder equalTo(Integer equalTo) {
      this.equalTo = Input.fromNullable(equalTo);
      return this;
    }

    public IntegerFilterBuilder lessThanOrEqualTo(Integer lessThanOrEqualTo) {
      this.lessThanOrEqualTo = Input.fromNullable(lessThanOrEqualTo);
      return this;
    }

    public IntegerFilterBuilder greaterThanOrEqualTo(Integer greaterThanOrEqualTo) {
      this.greaterThanOrEqualTo = Input.fromNullable(greaterThanOrEqualTo);
      return this;
    }

    /**
     * Each call makes a new filter from the current wrappers. Later setter calls replace wrappers
     * rather than changing them, so filters already built are unaffected.
     */
    public IntegerFilter build() {
      return new IntegerFilter(isNull, equalTo, notEqualTo, distinctFrom, notDistinctFrom, inValues, notIn, lessThan, lessThanOrEqualTo, greaterThan, greaterThanOrEqualTo);
    }
  }
}
