package app.filter;

import java.util.List;
import j1.i_2;
import j1.j_2;
import l1.f_2;
import l1.g_2;

/**
 * Filter input for achievements. Besides the simple field filters it can combine sub-filters with *and*, *or* and *not*.
 */
public final class AchievementFilter implements j_2 {
  /**
   * Every field must be a non-null wrapper. The builder defaults each to i_2.a(), and equals,
   * hashCode and the marshaller use them unchecked.
   */
  private final i_2<Id> id;

  private final i_2<DistanceType> value;

  private final i_2<Id> userId;

  private final i_2<BooleanScalar> achieved;

  private final i_2<DateType> achievedDate;

  private final i_2<DateType> createdDate;

  private final i_2<BooleanScalar> inOneActivity;

  private final i_2<DistanceType> progress;

  private final i_2<StringScalar> type;

  /**
   * Serialized as "and". orFilters is written as "or" and notFilter as "not".
   */
  private final i_2<List<AchievementFilter>> andFilters;

  private final i_2<List<AchievementFilter>> orFilters;

  private final i_2<AchievementFilter> notFilter;

  /**
   * Transient, so a deserialized copy recomputes the hash.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * No null check or list copy. Instances outside the package come from the builder.
   */
  AchievementFilter(i_2<Id> id, i_2<DistanceType> value, i_2<Id> userId,
      i_2<BooleanScalar> achieved, i_2<DateType> achievedDate,
      i_2<DateType> createdDate, i_2<BooleanScalar> inOneActivity,
      i_2<DistanceType> progress, i_2<StringScalar> type,
      i_2<List<AchievementFilter>> andFilters, i_2<List<AchievementFilter>> orFilters,
      i_2<AchievementFilter> notFilter) {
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

  public static AchievementFilterBuilder newBuilder() {
    return new AchievementFilterBuilder();
  }

  /**
   * Fields are read when a runs and written in declaration order, only where b is set. A null a is
   * written as null rather than skipped.
   */
  public f_2 createMarshaller() {
    return new f_2() {
      @Override
      public void a(final g_2 writer) {
        if (AchievementFilter.this.id.b) {
          writer.e("id", AchievementFilter.this.id.a != null ? AchievementFilter.this.id.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.value.b) {
          writer.e("value", AchievementFilter.this.value.a != null ? AchievementFilter.this.value.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.userId.b) {
          writer.e("userId", AchievementFilter.this.userId.a != null ? AchievementFilter.this.userId.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.achieved.b) {
          writer.e("achieved", AchievementFilter.this.achieved.a != null ? AchievementFilter.this.achieved.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.achievedDate.b) {
          writer.e("achievedDate", AchievementFilter.this.achievedDate.a != null ? AchievementFilter.this.achievedDate.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.createdDate.b) {
          writer.e("createdDate", AchievementFilter.this.createdDate.a != null ? AchievementFilter.this.createdDate.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.inOneActivity.b) {
          writer.e("inOneActivity", AchievementFilter.this.inOneActivity.a != null ? AchievementFilter.this.inOneActivity.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.progress.b) {
          writer.e("progress", AchievementFilter.this.progress.a != null ? AchievementFilter.this.progress.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.type.b) {
          writer.e("type", AchievementFilter.this.type.a != null ? AchievementFilter.this.type.a.createMarshaller() : null);
        }
        if (AchievementFilter.this.andFilters.b) {
          // Null elements are written as null. An empty list still writes the key with no items.
          writer.f("and", AchievementFilter.this.andFilters.a != null ? new g_2.b_2() {
            @Override
            public void a(final g_2.a_2 listItemWriter) {
              for (final AchievementFilter $item : AchievementFilter.this.andFilters.a) {
                listItemWriter.f($item != null ? $item.createMarshaller() : null);
              }
            }
          } : null);
        }
        if (AchievementFilter.this.orFilters.b) {
          writer.f("or", AchievementFilter.this.orFilters.a != null ? new g_2.b_2() {
            @Override
            public void a(final g_2.a_2 listItemWriter) {
              for (final AchievementFilter $item : AchievementFilter.this.orFilters.a) {
                listItemWriter.f($item != null ? $item.createMarshaller() : null);
              }
            }
          } : null);
        }
        if (AchievementFilter.this.notFilter.b) {
          writer.e("not", AchievementFilter.this.notFilter.a != null ? AchievementFilter.this.notFilter.a.createMarshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rejects null. The final class keeps equals symmetric.
    if (o instanceof AchievementFilter) {
      AchievementFilter that = (AchievementFilter) o;
      // Must cover the same fields as hashCode.
      return this.id.equals(that.id) && this.value.equals(that.value) && this.userId.equals(that.userId) && this.achieved.equals(that.achieved) && this.achievedDate.equals(that.achievedDate) && this.createdDate.equals(that.createdDate) && this.inOneActivity.equals(that.inOneActivity) && this.progress.equals(that.progress) && this.type.equals(that.type) && this.andFilters.equals(that.andFilters) && this.orFilters.equals(that.orFilters) && this.notFilter.equals(that.notFilter);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A duplicate computation by two threads gives the same value from the final fields.
    if (!hashCodeComputed) {
      // Same scheme as CompetitionFilter: start at 1, then for each field multiply by 1000003 and
      // xor in its hash, so field order matters.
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
      // Store the value before setting the volatile flag, so readers never see the flag without
      // the value.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Prepares a {@link AchievementFilter} instance.
   */
  public static final class AchievementFilterBuilder {
    private i_2<Id> id = i_2.a();

    private i_2<DistanceType> value = i_2.a();

    private i_2<Id> userId = i_2.a();

    private i_2<BooleanScalar> achieved = i_2.a();

    private i_2<DateType> achievedDate = i_2.a();

    private i_2<DateType> createdDate = i_2.a();

    private i_2<BooleanScalar> inOneActivity = i_2.a();

    private i_2<DistanceType> progress = i_2.a();

    private i_2<StringScalar> type = i_2.a();

    private i_2<List<AchievementFilter>> andFilters = i_2.a();

    private i_2<List<AchievementFilter>> orFilters = i_2.a();

    private i_2<AchievementFilter> notFilter = i_2.a();

    AchievementFilterBuilder() {
    }

    /**
     * Assigns a new wrapper, so filters already built keep their old userId.
     */
    public AchievementFilterBuilder setUserId(Id userId) {
      this.userId = i_2.b(userId);
      return this;
    }

    /**
     * Positional. id and userId are both Id, value and progress are both DistanceType, and the two
     * dates share a type, so a swap compiles silently. Keep the constructor order.
     */
    public AchievementFilter build() {
      return new AchievementFilter(id, value, userId, achieved, achievedDate, createdDate, inOneActivity, progress, type, andFilters, orFilters, notFilter);
    }
  }
}
