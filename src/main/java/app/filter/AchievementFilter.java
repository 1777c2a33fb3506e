/*
 * Holds an immutable set of optional filter criteria for achievements and turns them into GraphQL
 * input fields. A builder collects each criterion as an Input wrapper, build hands those wrappers
 * to the package-private constructor, and marshaller later walks them in a fixed order, writing
 * only the ones marked defined. The and, or and not fields hold further AchievementFilter objects,
 * so marshalling recurses through them. equals and hashCode compare the wrappers field by field,
 * and the hash is computed once and then cached.
 */
package app.filter;

import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Filter input for achievements. Besides the simple field filters it can combine sub-filters with *and*, *or* and *not*.
 */
public final class AchievementFilter implements InputType {
  /**
   * Every field must be a non-null wrapper. The builder defaults each to Input.absent(), and equals,
   * hashCode and the marshaller use them unchecked.
   */
  private final Input<IdFilter> id;

  private final Input<DoubleFilter> value;

  private final Input<IdFilter> userId;

  private final Input<BooleanFilter> achieved;

  private final Input<DateTimeFilter> achievedDate;

  private final Input<DateTimeFilter> createdDate;

  private final Input<BooleanFilter> inOneActivity;

  private final Input<DoubleFilter> progress;

  private final Input<StringFilter> type;

  /**
   * Written under the GraphQL key "and", not "andFilters"; orFilters and notFilter likewise go out
   * as "or" and "not".
   */
  private final Input<List<AchievementFilter>> andFilters;

  private final Input<List<AchievementFilter>> orFilters;

  private final Input<AchievementFilter> notFilter;

  /**
   * Lazily filled cache for hashCode; neither field takes part in equals, so two equal filters may
   * differ in whether their hash has been computed yet.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * Stores the wrappers as given, with no checks; because the constructor is not public, instances
   * normally come from AchievementFilterBuilder.build.
   */
  AchievementFilter(Input<IdFilter> id, Input<DoubleFilter> value, Input<IdFilter> userId,
      Input<BooleanFilter> achieved, Input<DateTimeFilter> achievedDate,
      Input<DateTimeFilter> createdDate, Input<BooleanFilter> inOneActivity,
      Input<DoubleFilter> progress, Input<StringFilter> type,
      Input<List<AchievementFilter>> andFilters, Input<List<AchievementFilter>> orFilters,
      Input<AchievementFilter> notFilter) {
    this.id = id;
    this.value = value;
    this.userId = userId;
    this.achieved = achieved;
    this.achievedDate = achievedDate;
    this.createdDate = createdDate;
    this.inOneActivity = inOneActivity;
    this.progress = progress;
    this.type = type;
    this.andFilters = andFilters;
    this.orFilters = orFilters;
    this.notFilter = notFilter;
  }

  /**
   * Each call returns a separate builder whose fields all start absent.
   */
  public static AchievementFilterBuilder newBuilder() {
    return new AchievementFilterBuilder();
  }

  /**
   * Returns a fresh marshaller on each call, and it reads this filter's final fields when marshal
   * runs. A field is written only if its wrapper is defined: an absent wrapper leaves the key out
   * entirely, while a defined wrapper holding null writes an explicit null, so the two cases reach
   * the server differently.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        if (AchievementFilter.this.id.defined) {
          writer.writeObject("id", AchievementFilter.this.id.value != null ? AchievementFilter.this.id.value.marshaller() : null);
        }
        if (AchievementFilter.this.value.defined) {
          writer.writeObject("value", AchievementFilter.this.value.value != null ? AchievementFilter.this.value.value.marshaller() : null);
        }
        if (AchievementFilter.this.userId.defined) {
          writer.writeObject("userId", AchievementFilter.this.userId.value != null ? AchievementFilter.this.userId.value.marshaller() : null);
        }
        if (AchievementFilter.this.achieved.defined) {
          writer.writeObject("achieved", AchievementFilter.this.achieved.value != null ? AchievementFilter.this.achieved.value.marshaller() : null);
        }
        if (AchievementFilter.this.achievedDate.defined) {
          writer.writeObject("achievedDate", AchievementFilter.this.achievedDate.value != null ? AchievementFilter.this.achievedDate.value.marshaller() : null);
        }
        if (AchievementFilter.this.createdDate.defined) {
          writer.writeObject("createdDate", AchievementFilter.this.createdDate.value != null ? AchievementFilter.this.createdDate.value.marshaller() : null);
        }
        if (AchievementFilter.this.inOneActivity.defined) {
          writer.writeObject("inOneActivity", AchievementFilter.this.inOneActivity.value != null ? AchievementFilter.this.inOneActivity.value.marshaller() : null);
        }
        if (AchievementFilter.this.progress.defined) {
          writer.writeObject("progress", AchievementFilter.this.progress.value != null ? AchievementFilter.this.progress.value.marshaller() : null);
        }
        if (AchievementFilter.this.type.defined) {
          writer.writeObject("type", AchievementFilter.this.type.value != null ? AchievementFilter.this.type.value.marshaller() : null);
        }
        if (AchievementFilter.this.andFilters.defined) {
          // A defined list that is null is written as a null list; otherwise each element is
          // marshalled through its own marshaller, and a null element becomes a null entry, so and
          // = [a, null] writes a's fields followed by null.
          writer.writeList("and", AchievementFilter.this.andFilters.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final AchievementFilter $item : AchievementFilter.this.andFilters.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (AchievementFilter.this.orFilters.defined) {
          writer.writeList("or", AchievementFilter.this.orFilters.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final AchievementFilter $item : AchievementFilter.this.orFilters.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // The not branch nests a whole AchievementFilter, so its marshal call recurses through the
        // nested filter's fields in the same order.
        if (AchievementFilter.this.notFilter.defined) {
          writer.writeObject("not", AchievementFilter.this.notFilter.value != null ? AchievementFilter.this.notFilter.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AchievementFilter) {
      AchievementFilter that = (AchievementFilter) o;
      // Compares the same twelve fields in the same order as hashCode; a new field has to be added
      // here, in hashCode, in the constructor, in the builder and in the marshaller.
      return this.id.equals(that.id) && this.value.equals(that.value) && this.userId.equals(that.userId) && this.achieved.equals(that.achieved) && this.achievedDate.equals(that.achievedDate) && this.createdDate.equals(that.createdDate) && this.inOneActivity.equals(that.inOneActivity) && this.progress.equals(that.progress) && this.type.equals(that.type) && this.andFilters.equals(that.andFilters) && this.orFilters.equals(that.orFilters) && this.notFilter.equals(that.notFilter);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Each step multiplies by 1000003 and then XORs in one field's hash, so field order matters:
      // starting from 1, the first step gives 1000003, then 1000003 ^ id.hashCode(). Overflow in
      // the multiplications wraps as Java int arithmetic defines.
      int h = 1;
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.value.hashCode();
      h *= 1000003;
      h ^= this.userId.hashCode();
      h *= 1000003;
      h ^= this.achieved.hashCode();
      h *= 1000003;
      h ^= this.achievedDate.hashCode();
      h *= 1000003;
      h ^= this.createdDate.hashCode();
      h *= 1000003;
      h ^= this.inOneActivity.hashCode();
      h *= 1000003;
      h ^= this.progress.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= this.andFilters.hashCode();
      h *= 1000003;
      h ^= this.orFilters.hashCode();
      h *= 1000003;
      h ^= this.notFilter.hashCode();
      // The hash is stored before the flag is set, and both are volatile, so a thread that reads
      // hashCodeComputed as true also sees the stored hash. Two threads may both compute it, which
      // gives the same result because the fields are final.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Prepares a {@link AchievementFilter} instance.
   */
  public static final class AchievementFilterBuilder {
    /**
     * Every builder field starts absent, so a criterion that is never set is left out of the
     * marshalled input.
     */
    private Input<IdFilter> id = Input.absent();

    private Input<DoubleFilter> value = Input.absent();

    private Input<IdFilter> userId = Input.absent();

    private Input<BooleanFilter> achieved = Input.absent();

    private Input<DateTimeFilter> achievedDate = Input.absent();

    private Input<DateTimeFilter> createdDate = Input.absent();

    private Input<BooleanFilter> inOneActivity = Input.absent();

    private Input<DoubleFilter> progress = Input.absent();

    private Input<StringFilter> type = Input.absent();

    private Input<List<AchievementFilter>> andFilters = Input.absent();

    private Input<List<AchievementFilter>> orFilters = Input.absent();

    private Input<AchievementFilter> notFilter = Input.absent();

    AchievementFilterBuilder() {
    }

    /**
     * Input.fromNullable marks the field defined even for null: setUserId(null) sends "userId":
     * null, whereas never calling it omits the key.
     */
    public AchievementFilterBuilder setUserId(IdFilter userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    /**
     * Passes the builder's current wrappers straight to the new filter. The builder can be built
     * again, and later set calls do not alter filters that were already built.
     */
    public AchievementFilter build() {
      return new AchievementFilter(id, value, userId, achieved, achievedDate, createdDate, inOneActivity, progress, type, andFilters, orFilters, notFilter);
    }
  }
}
