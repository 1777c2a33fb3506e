package app.filter;

import java.util.List;
import j1.i_2;
import j1.j_2;
import l1.f_2;
import l1.g_2;

/**
 * Filter input for competitions. Besides the simple field filters it can combine sub-filters with *and*, *or* and *not*.
 */
public final class CompetitionFilter implements j_2 {
  /**
   * Every field is one of these wrappers and must be non-null. The builder defaults each to
   * i_2.a(), and equals, hashCode and the marshaller dereference them without a null check.
   */
  private final i_2<Id> id;

  private final i_2<StringScalar> name;

  private final i_2<StringScalar> nameEn;

  private final i_2<StringScalar> description;

  private final i_2<StringScalar> descriptionEn;

  private final i_2<StringScalar> type;

  private final i_2<StringScalar> kind;

  private final i_2<DateType> start;

  private final i_2<DateType> end;

  private final i_2<DateType> startSignUp;

  private final i_2<DateType> endSignUp;

  private final i_2<DateType> canChangeGroupBefore;

  private final i_2<DateType> isDisplayedUntil;

  private final i_2<StringScalar> statueLink;

  private final i_2<BooleanScalar> isClosed;

  private final i_2<StringScalar> password;

  private final i_2<Id> ownerId;

  private final i_2<BooleanScalar> visible;

  private final i_2<BooleanScalar> training;

  private final i_2<StringScalar> cityType;

  private final i_2<Id> goalId;

  private final i_2<StringScalar> calculationType;

  private final i_2<BooleanScalar> superCup;

  /**
   * Serialized under the key "and", not the field name. The same holds for orFilters as "or" and
   * notFilter as "not".
   */
  private final i_2<List<CompetitionFilter>> andFilters;

  private final i_2<List<CompetitionFilter>> orFilters;

  private final i_2<CompetitionFilter> notFilter;

  /**
   * Transient, so Java serialization does not carry the cache. A deserialized copy starts at false
   * and recomputes on first use.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * Package-private, so code outside app.filter gets instances through the builder. Arguments are
   * stored as given, with no null check and no defensive copy of the lists.
   */
  CompetitionFilter(i_2<Id> id, i_2<StringScalar> name,
      i_2<StringScalar> nameEn, i_2<StringScalar> description,
      i_2<StringScalar> descriptionEn, i_2<StringScalar> type,
      i_2<StringScalar> kind, i_2<DateType> start, i_2<DateType> end,
      i_2<DateType> startSignUp, i_2<DateType> endSignUp,
      i_2<DateType> canChangeGroupBefore, i_2<DateType> isDisplayedUntil,
      i_2<StringScalar> statueLink, i_2<BooleanScalar> isClosed,
      i_2<StringScalar> password, i_2<Id> ownerId, i_2<BooleanScalar> visible,
      i_2<BooleanScalar> training, i_2<StringScalar> cityType, i_2<Id> goalId,
      i_2<StringScalar> calculationType, i_2<BooleanScalar> superCup,
      i_2<List<CompetitionFilter>> andFilters, i_2<List<CompetitionFilter>> orFilters,
      i_2<CompetitionFilter> notFilter) {
    this.id = id;
    this.name = name;
    this.nameEn = nameEn;
    this.description = description;
    this.descriptionEn = descriptionEn;
    this.type = type;
    this.kind = kind;
    this.start = start;
    this.end = end;
    this.startSignUp = startSignUp;
    this.endSignUp = endSignUp;
    this.canChangeGroupBefore = canChangeGroupBefore;
    this.isDisplayedUntil = isDisplayedUntil;
    this.statueLink = statueLink;
    this.isClosed = isClosed;
    this.password = password;
    this.ownerId = ownerId;
    this.visible = visible;
    this.training = training;
    this.cityType = cityType;
    this.goalId = goalId;
    this.calculationType = calculationType;
    this.superCup = superCup;
    this.andFilters = andFilters;
    this.orFilters = orFilters;
    this.notFilter = notFilter;
  }

  /**
   * Every field of the new builder starts at its i_2.a() default.
   */
  public static CompetitionFilterBuilder newBuilder() {
    return new CompetitionFilterBuilder();
  }

  /**
   * Each call returns a new object that reads the fields only when its a method runs. Fields are
   * written in declaration order, and only those whose wrapper has b set. A wrapper with b set and
   * a null a is written with a null value rather than skipped.
   */
  public f_2 createMarshaller() {
    return new f_2() {
      @Override
      public void a(final g_2 writer) {
        if (CompetitionFilter.this.id.b) {
          writer.e("id", CompetitionFilter.this.id.a != null ? CompetitionFilter.this.id.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.name.b) {
          writer.e("name", CompetitionFilter.this.name.a != null ? CompetitionFilter.this.name.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.nameEn.b) {
          writer.e("nameEn", CompetitionFilter.this.nameEn.a != null ? CompetitionFilter.this.nameEn.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.description.b) {
          writer.e("description", CompetitionFilter.this.description.a != null ? CompetitionFilter.this.description.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.descriptionEn.b) {
          writer.e("descriptionEn", CompetitionFilter.this.descriptionEn.a != null ? CompetitionFilter.this.descriptionEn.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.type.b) {
          writer.e("type", CompetitionFilter.this.type.a != null ? CompetitionFilter.this.type.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.kind.b) {
          writer.e("kind", CompetitionFilter.this.kind.a != null ? CompetitionFilter.this.kind.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.start.b) {
          writer.e("start", CompetitionFilter.this.start.a != null ? CompetitionFilter.this.start.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.end.b) {
          writer.e("end", CompetitionFilter.this.end.a != null ? CompetitionFilter.this.end.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.startSignUp.b) {
          writer.e("startSignUp", CompetitionFilter.this.startSignUp.a != null ? CompetitionFilter.this.startSignUp.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.endSignUp.b) {
          writer.e("endSignUp", CompetitionFilter.this.endSignUp.a != null ? CompetitionFilter.this.endSignUp.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.canChangeGroupBefore.b) {
          writer.e("canChangeGroupBefore", CompetitionFilter.this.canChangeGroupBefore.a != null ? CompetitionFilter.this.canChangeGroupBefore.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.isDisplayedUntil.b) {
          writer.e("isDisplayedUntil", CompetitionFilter.this.isDisplayedUntil.a != null ? CompetitionFilter.this.isDisplayedUntil.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.statueLink.b) {
          writer.e("statueLink", CompetitionFilter.this.statueLink.a != null ? CompetitionFilter.this.statueLink.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.isClosed.b) {
          writer.e("isClosed", CompetitionFilter.this.isClosed.a != null ? CompetitionFilter.this.isClosed.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.password.b) {
          writer.e("password", CompetitionFilter.this.password.a != null ? CompetitionFilter.this.password.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.ownerId.b) {
          writer.e("ownerId", CompetitionFilter.this.ownerId.a != null ? CompetitionFilter.this.ownerId.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.visible.b) {
          writer.e("visible", CompetitionFilter.this.visible.a != null ? CompetitionFilter.this.visible.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.training.b) {
          writer.e("training", CompetitionFilter.this.training.a != null ? CompetitionFilter.this.training.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.cityType.b) {
          writer.e("cityType", CompetitionFilter.this.cityType.a != null ? CompetitionFilter.this.cityType.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.goalId.b) {
          writer.e("goalId", CompetitionFilter.this.goalId.a != null ? CompetitionFilter.this.goalId.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.calculationType.b) {
          writer.e("calculationType", CompetitionFilter.this.calculationType.a != null ? CompetitionFilter.this.calculationType.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.superCup.b) {
          writer.e("superCup", CompetitionFilter.this.superCup.a != null ? CompetitionFilter.this.superCup.a.createMarshaller() : null);
        }
        if (CompetitionFilter.this.andFilters.b) {
          // Each element goes through its own marshaller, and a null element is passed on as null
          // without stopping the loop. An empty list still calls writer.f with an item writer that
          // writes nothing.
          writer.f("and", CompetitionFilter.this.andFilters.a != null ? new g_2.b_2() {
            @Override
            public void a(final g_2.a_2 listItemWriter) {
              for (final CompetitionFilter $item : CompetitionFilter.this.andFilters.a) {
                listItemWriter.f($item != null ? $item.createMarshaller() : null);
              }
            }
          } : null);
        }
        if (CompetitionFilter.this.orFilters.b) {
          writer.f("or", CompetitionFilter.this.orFilters.a != null ? new g_2.b_2() {
            @Override
            public void a(final g_2.a_2 listItemWriter) {
              for (final CompetitionFilter $item : CompetitionFilter.this.orFilters.a) {
                listItemWriter.f($item != null ? $item.createMarshaller() : null);
              }
            }
          } : null);
        }
        // Sub-filters recurse through createMarshaller, so depth is limited only by how deeply the
        // filters were nested.
        if (CompetitionFilter.this.notFilter.b) {
          writer.e("not", CompetitionFilter.this.notFilter.a != null ? CompetitionFilter.this.notFilter.a.createMarshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null. The class is final, so a subclass cannot make equals
    // asymmetric.
    if (o instanceof CompetitionFilter) {
      CompetitionFilter that = (CompetitionFilter) o;
      // Compares the wrappers, so equality follows i_2.equals, including the b flag. This list
      // must name the same fields as hashCode, or equal filters can land in different hash
      // buckets.
      return this.id.equals(that.id) && this.name.equals(that.name) && this.nameEn.equals(that.nameEn) && this.description.equals(that.description) && this.descriptionEn.equals(that.descriptionEn) && this.type.equals(that.type) && this.kind.equals(that.kind) && this.start.equals(that.start) && this.end.equals(that.end) && this.startSignUp.equals(that.startSignUp) && this.endSignUp.equals(that.endSignUp) && this.canChangeGroupBefore.equals(that.canChangeGroupBefore) && this.isDisplayedUntil.equals(that.isDisplayedUntil) && this.statueLink.equals(that.statueLink) && this.isClosed.equals(that.isClosed) && this.password.equals(that.password) && this.ownerId.equals(that.ownerId) && this.visible.equals(that.visible) && this.training.equals(that.training) && this.cityType.equals(that.cityType) && this.goalId.equals(that.goalId) && this.calculationType.equals(that.calculationType) && this.superCup.equals(that.superCup) && this.andFilters.equals(that.andFilters) && this.orFilters.equals(that.orFilters) && this.notFilter.equals(that.notFilter);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash, which is harmless because the fields are final and
    // give the same result. The cache assumes the wrapped values, including the lists, are not
    // changed after construction.
    if (!hashCodeComputed) {
      // Each field in declaration order is multiplied in and then xored, with int overflow
      // wrapping. Starting from 1, the first step gives 1000003 ^ id.hashCode(). Every later field
      // multiplies the running value by 1000003 first, so reordering fields changes the result.
      int h = 1;
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.nameEn.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= this.descriptionEn.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= this.kind.hashCode();
      h *= 1000003;
      h ^= this.start.hashCode();
      h *= 1000003;
      h ^= this.end.hashCode();
      h *= 1000003;
      h ^= this.startSignUp.hashCode();
      h *= 1000003;
      h ^= this.endSignUp.hashCode();
      h *= 1000003;
      h ^= this.canChangeGroupBefore.hashCode();
      h *= 1000003;
      h ^= this.isDisplayedUntil.hashCode();
      h *= 1000003;
      h ^= this.statueLink.hashCode();
      h *= 1000003;
      h ^= this.isClosed.hashCode();
      h *= 1000003;
      h ^= this.password.hashCode();
      h *= 1000003;
      h ^= this.ownerId.hashCode();
      h *= 1000003;
      h ^= this.visible.hashCode();
      h *= 1000003;
      h ^= this.training.hashCode();
      h *= 1000003;
      h ^= this.cityType.hashCode();
      h *= 1000003;
      h ^= this.goalId.hashCode();
      h *= 1000003;
      h ^= this.calculationType.hashCode();
      h *= 1000003;
      h ^= this.superCup.hashCode();
      h *= 1000003;
      h ^= this.andFilters.hashCode();
      h *= 1000003;
      h ^= this.orFilters.hashCode();
      h *= 1000003;
      h ^= this.notFilter.hashCode();
      // The value must be stored before the volatile flag is set. A thread that sees
      // hashCodeComputed true then also sees cachedHashCode. Swapping these two writes could let a
      // reader return 0.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Prepares a {@link CompetitionFilter} instance.
   */
  public static final class CompetitionFilterBuilder {
    /**
     * An unset field stays at this default, which the marshaller skips unless its b is set.
     */
    private i_2<Id> id = i_2.a();

    private i_2<StringScalar> name = i_2.a();

    private i_2<StringScalar> nameEn = i_2.a();

    private i_2<StringScalar> description = i_2.a();

    private i_2<StringScalar> descriptionEn = i_2.a();

    private i_2<StringScalar> type = i_2.a();

    private i_2<StringScalar> kind = i_2.a();

    private i_2<DateType> start = i_2.a();

    private i_2<DateType> end = i_2.a();

    private i_2<DateType> startSignUp = i_2.a();

    private i_2<DateType> endSignUp = i_2.a();

    private i_2<DateType> canChangeGroupBefore = i_2.a();

    private i_2<DateType> isDisplayedUntil = i_2.a();

    private i_2<StringScalar> statueLink = i_2.a();

    private i_2<BooleanScalar> isClosed = i_2.a();

    private i_2<StringScalar> password = i_2.a();

    private i_2<Id> ownerId = i_2.a();

    private i_2<BooleanScalar> visible = i_2.a();

    private i_2<BooleanScalar> training = i_2.a();

    private i_2<StringScalar> cityType = i_2.a();

    private i_2<Id> goalId = i_2.a();

    private i_2<StringScalar> calculationType = i_2.a();

    private i_2<BooleanScalar> superCup = i_2.a();

    private i_2<List<CompetitionFilter>> andFilters = i_2.a();

    private i_2<List<CompetitionFilter>> orFilters = i_2.a();

    private i_2<CompetitionFilter> notFilter = i_2.a();

    CompetitionFilterBuilder() {
    }

    /**
     * Replaces the wrapper rather than changing it. A filter built earlier keeps its old value
     * when the builder is reused.
     */
    public CompetitionFilterBuilder setId(Id id) {
      this.id = i_2.b(id);
      return this;
    }

    public CompetitionFilterBuilder setIsDisplayedUntil(DateType isDisplayedUntil) {
      this.isDisplayedUntil = i_2.b(isDisplayedUntil);
      return this;
    }

    public CompetitionFilterBuilder setKind(StringScalar kind) {
      this.kind = i_2.b(kind);
      return this;
    }

    /**
     * Arguments are positional, and many neighbours share a type, so a swap here still compiles.
     * The order must stay equal to the constructor's. Each call builds a new filter from the
     * builder's current state.
     */
    public CompetitionFilter build() {
      return new CompetitionFilter(id, name, nameEn, description, descriptionEn, type, kind, start, end, startSignUp, endSignUp, canChangeGroupBefore, isDisplayedUntil, statueLink, isClosed, password, ownerId, visible, training, cityType, goalId, calculationType, superCup, andFilters, orFilters, notFilter);
    }
  }
}
