/*
 * Collects optional filter criteria for competitions and serializes them as GraphQL input fields.
 * A CompetitionFilterBuilder starts every criterion absent, its setters mark single criteria as
 * defined, and build passes all twenty-six wrappers to the constructor. marshaller then walks them
 * in declaration order and writes only the defined ones, recursing into the nested and, or and not
 * filters. equals and hashCode compare the same wrappers, and the hash is cached after it is first
 * computed.
 */
package app.filter;

import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Filter input for competitions. Besides the simple field filters it can combine sub-filters with *and*, *or* and *not*.
 */
public final class CompetitionFilter implements InputType {
  /**
   * Every field is one of these wrappers and must be non-null. The builder defaults each to
   * Input.absent(), and equals, hashCode and the marshaller dereference them without a null check.
   */
  private final Input<IdFilter> id;

  /**
   * name and nameEn are separate StringFilter criteria; setting one has no effect on whether the
   * other is marshalled.
   */
  private final Input<StringFilter> name;

  private final Input<StringFilter> nameEn;

  private final Input<StringFilter> description;

  private final Input<StringFilter> descriptionEn;

  private final Input<StringFilter> type;

  private final Input<StringFilter> kind;

  /**
   * start and end, like the other DateTimeFilter fields, are passed along as whole filter objects;
   * this class does not compare or check the dates against each other.
   */
  private final Input<DateTimeFilter> start;

  private final Input<DateTimeFilter> end;

  private final Input<DateTimeFilter> startSignUp;

  private final Input<DateTimeFilter> endSignUp;

  private final Input<DateTimeFilter> canChangeGroupBefore;

  private final Input<DateTimeFilter> isDisplayedUntil;

  private final Input<StringFilter> statueLink;

  private final Input<BooleanFilter> isClosed;

  private final Input<StringFilter> password;

  private final Input<IdFilter> ownerId;

  private final Input<BooleanFilter> visible;

  private final Input<BooleanFilter> training;

  private final Input<StringFilter> cityType;

  private final Input<IdFilter> goalId;

  private final Input<StringFilter> calculationType;

  private final Input<BooleanFilter> superCup;

  /**
   * Sent under the key "and"; orFilters and notFilter go out as "or" and "not", so the Java names
   * differ from the wire names.
   */
  private final Input<List<CompetitionFilter>> andFilters;

  private final Input<List<CompetitionFilter>> orFilters;

  /**
   * Holds one nested filter rather than a list; marshal recurses into it.
   */
  private final Input<CompetitionFilter> notFilter;

  /**
   * Lazy hash cache: the flag records whether cachedHashCode holds a computed value, and neither
   * field takes part in equals.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * Package-private, so callers outside app.filter go through the builder. The argument order must
   * match the call in build exactly; many parameters share a type, for example name, nameEn,
   * description and descriptionEn are all StringFilter, so two swapped arguments would still
   * compile and move a criterion to another key.
   */
  CompetitionFilter(Input<IdFilter> id, Input<StringFilter> name,
      Input<StringFilter> nameEn, Input<StringFilter> description,
      Input<StringFilter> descriptionEn, Input<StringFilter> type,
      Input<StringFilter> kind, Input<DateTimeFilter> start, Input<DateTimeFilter> end,
      Input<DateTimeFilter> startSignUp, Input<DateTimeFilter> endSignUp,
      Input<DateTimeFilter> canChangeGroupBefore, Input<DateTimeFilter> isDisplayedUntil,
      Input<StringFilter> statueLink, Input<BooleanFilter> isClosed,
      Input<StringFilter> password, Input<IdFilter> ownerId, Input<BooleanFilter> visible,
      Input<BooleanFilter> training, Input<StringFilter> cityType, Input<IdFilter> goalId,
      Input<StringFilter> calculationType, Input<BooleanFilter> superCup,
      Input<List<CompetitionFilter>> andFilters, Input<List<CompetitionFilter>> orFilters,
      Input<CompetitionFilter> notFilter) {
    // Stores each wrapper reference as given; the filter never reassigns them, and that is what
    // lets hashCode cache its result.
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
   * Every field of the new builder starts at its Input.absent() default.
   */
  public static CompetitionFilterBuilder newBuilder() {
    return new CompetitionFilterBuilder();
  }

  /**
   * Each call builds a new marshaller that reads the fields when marshal runs. A wrapper that is
   * not defined is skipped, so its key never appears, while a defined wrapper holding null writes
   * the key with null. With only setKind(k) called on the builder, the output holds just the kind
   * key with k's fields.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Each key string is the GraphQL field name written as is, so renaming a Java field does
        // not change the output unless the string here changes too.
        if (CompetitionFilter.this.id.defined) {
          writer.writeObject("id", CompetitionFilter.this.id.value != null ? CompetitionFilter.this.id.value.marshaller() : null);
        }
        if (CompetitionFilter.this.name.defined) {
          writer.writeObject("name", CompetitionFilter.this.name.value != null ? CompetitionFilter.this.name.value.marshaller() : null);
        }
        if (CompetitionFilter.this.nameEn.defined) {
          writer.writeObject("nameEn", CompetitionFilter.this.nameEn.value != null ? CompetitionFilter.this.nameEn.value.marshaller() : null);
        }
        if (CompetitionFilter.this.description.defined) {
          writer.writeObject("description", CompetitionFilter.this.description.value != null ? CompetitionFilter.this.description.value.marshaller() : null);
        }
        if (CompetitionFilter.this.descriptionEn.defined) {
          writer.writeObject("descriptionEn", CompetitionFilter.this.descriptionEn.value != null ? CompetitionFilter.this.descriptionEn.value.marshaller() : null);
        }
        if (CompetitionFilter.this.type.defined) {
          writer.writeObject("type", CompetitionFilter.this.type.value != null ? CompetitionFilter.this.type.value.marshaller() : null);
        }
        if (CompetitionFilter.this.kind.defined) {
          writer.writeObject("kind", CompetitionFilter.this.kind.value != null ? CompetitionFilter.this.kind.value.marshaller() : null);
        }
        if (CompetitionFilter.this.start.defined) {
          writer.writeObject("start", CompetitionFilter.this.start.value != null ? CompetitionFilter.this.start.value.marshaller() : null);
        }
        if (CompetitionFilter.this.end.defined) {
          writer.writeObject("end", CompetitionFilter.this.end.value != null ? CompetitionFilter.this.end.value.marshaller() : null);
        }
        if (CompetitionFilter.this.startSignUp.defined) {
          writer.writeObject("startSignUp", CompetitionFilter.this.startSignUp.value != null ? CompetitionFilter.this.startSignUp.value.marshaller() : null);
        }
        if (CompetitionFilter.this.endSignUp.defined) {
          writer.writeObject("endSignUp", CompetitionFilter.this.endSignUp.value != null ? CompetitionFilter.this.endSignUp.value.marshaller() : null);
        }
        if (CompetitionFilter.this.canChangeGroupBefore.defined) {
          writer.writeObject("canChangeGroupBefore", CompetitionFilter.this.canChangeGroupBefore.value != null ? CompetitionFilter.this.canChangeGroupBefore.value.marshaller() : null);
        }
        if (CompetitionFilter.this.isDisplayedUntil.defined) {
          writer.writeObject("isDisplayedUntil", CompetitionFilter.this.isDisplayedUntil.value != null ? CompetitionFilter.this.isDisplayedUntil.value.marshaller() : null);
        }
        if (CompetitionFilter.this.statueLink.defined) {
          writer.writeObject("statueLink", CompetitionFilter.this.statueLink.value != null ? CompetitionFilter.this.statueLink.value.marshaller() : null);
        }
        if (CompetitionFilter.this.isClosed.defined) {
          writer.writeObject("isClosed", CompetitionFilter.this.isClosed.value != null ? CompetitionFilter.this.isClosed.value.marshaller() : null);
        }
        if (CompetitionFilter.this.password.defined) {
          writer.writeObject("password", CompetitionFilter.this.password.value != null ? CompetitionFilter.this.password.value.marshaller() : null);
        }
        if (CompetitionFilter.this.ownerId.defined) {
          writer.writeObject("ownerId", CompetitionFilter.this.ownerId.value != null ? CompetitionFilter.this.ownerId.value.marshaller() : null);
        }
        if (CompetitionFilter.this.visible.defined) {
          writer.writeObject("visible", CompetitionFilter.this.visible.value != null ? CompetitionFilter.this.visible.value.marshaller() : null);
        }
        if (CompetitionFilter.this.training.defined) {
          writer.writeObject("training", CompetitionFilter.this.training.value != null ? CompetitionFilter.this.training.value.marshaller() : null);
        }
        if (CompetitionFilter.this.cityType.defined) {
          writer.writeObject("cityType", CompetitionFilter.this.cityType.value != null ? CompetitionFilter.this.cityType.value.marshaller() : null);
        }
        if (CompetitionFilter.this.goalId.defined) {
          writer.writeObject("goalId", CompetitionFilter.this.goalId.value != null ? CompetitionFilter.this.goalId.value.marshaller() : null);
        }
        if (CompetitionFilter.this.calculationType.defined) {
          writer.writeObject("calculationType", CompetitionFilter.this.calculationType.value != null ? CompetitionFilter.this.calculationType.value.marshaller() : null);
        }
        // superCup is the last plain criterion; the three logical fields that follow take nested
        // CompetitionFilter objects instead of leaf filters.
        if (CompetitionFilter.this.superCup.defined) {
          writer.writeObject("superCup", CompetitionFilter.this.superCup.value != null ? CompetitionFilter.this.superCup.value.marshaller() : null);
        }
        if (CompetitionFilter.this.andFilters.defined) {
          // A defined but null list is written as null; otherwise each item goes through its own
          // marshaller, and a null item is written as a null entry, so [a, null, b] yields three
          // entries.
          writer.writeList("and", CompetitionFilter.this.andFilters.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final CompetitionFilter $item : CompetitionFilter.this.andFilters.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (CompetitionFilter.this.orFilters.defined) {
          writer.writeList("or", CompetitionFilter.this.orFilters.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(final InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final CompetitionFilter $item : CompetitionFilter.this.orFilters.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        // Recurses into the nested filter's marshaller, which applies the same defined checks to
        // its own fields.
        if (CompetitionFilter.this.notFilter.defined) {
          writer.writeObject("not", CompetitionFilter.this.notFilter.value != null ? CompetitionFilter.this.notFilter.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    // The identity check returns early and skips the twenty-six wrapper comparisons.
    if (o == this) {
      return true;
    }
    if (o instanceof CompetitionFilter) {
      CompetitionFilter that = (CompetitionFilter) o;
      // Compares the wrappers, so equality follows Input.equals, including the defined flag. This list
      // must name the same fields as hashCode, or equal filters can land in different hash
      // buckets.
      return this.id.equals(that.id) && this.name.equals(that.name) && this.nameEn.equals(that.nameEn) && this.description.equals(that.description) && this.descriptionEn.equals(that.descriptionEn) && this.type.equals(that.type) && this.kind.equals(that.kind) && this.start.equals(that.start) && this.end.equals(that.end) && this.startSignUp.equals(that.startSignUp) && this.endSignUp.equals(that.endSignUp) && this.canChangeGroupBefore.equals(that.canChangeGroupBefore) && this.isDisplayedUntil.equals(that.isDisplayedUntil) && this.statueLink.equals(that.statueLink) && this.isClosed.equals(that.isClosed) && this.password.equals(that.password) && this.ownerId.equals(that.ownerId) && this.visible.equals(that.visible) && this.training.equals(that.training) && this.cityType.equals(that.cityType) && this.goalId.equals(that.goalId) && this.calculationType.equals(that.calculationType) && this.superCup.equals(that.superCup) && this.andFilters.equals(that.andFilters) && this.orFilters.equals(that.orFilters) && this.notFilter.equals(that.notFilter);
    }
    // Anything that is not a CompetitionFilter, null included, is unequal; because the class is
    // final, no subclass can pass the instanceof test.
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call only; later calls return the cached value. Each field multiplies
    // the running value by 1000003 and XORs in that field's hash, so the result depends on field
    // order: starting from 1, after id the value is 1000003 ^ id.hashCode(). The multiplications
    // overflow and wrap, as Java int arithmetic defines.
    if (!hashCodeComputed) {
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
      // Storing the hash before setting the volatile flag means any thread that sees the flag true
      // also sees the stored value; a race can only lead to the same value being computed twice.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    // Filters whose wrappers are all equal get the same hash, as equals requires.
    return cachedHashCode;
  }

  /**
   * Prepares a {@link CompetitionFilter} instance.
   */
  public static final class CompetitionFilterBuilder {
    /**
     * All builder fields default to absent, so a criterion without a setter call stays out of the
     * marshalled input.
     */
    private Input<IdFilter> id = Input.absent();

    private Input<StringFilter> name = Input.absent();

    private Input<StringFilter> nameEn = Input.absent();

    private Input<StringFilter> description = Input.absent();

    private Input<StringFilter> descriptionEn = Input.absent();

    private Input<StringFilter> type = Input.absent();

    private Input<StringFilter> kind = Input.absent();

    private Input<DateTimeFilter> start = Input.absent();

    private Input<DateTimeFilter> end = Input.absent();

    private Input<DateTimeFilter> startSignUp = Input.absent();

    private Input<DateTimeFilter> endSignUp = Input.absent();

    private Input<DateTimeFilter> canChangeGroupBefore = Input.absent();

    private Input<DateTimeFilter> isDisplayedUntil = Input.absent();

    private Input<StringFilter> statueLink = Input.absent();

    private Input<BooleanFilter> isClosed = Input.absent();

    private Input<StringFilter> password = Input.absent();

    private Input<IdFilter> ownerId = Input.absent();

    private Input<BooleanFilter> visible = Input.absent();

    private Input<BooleanFilter> training = Input.absent();

    private Input<StringFilter> cityType = Input.absent();

    private Input<IdFilter> goalId = Input.absent();

    private Input<StringFilter> calculationType = Input.absent();

    private Input<BooleanFilter> superCup = Input.absent();

    private Input<List<CompetitionFilter>> andFilters = Input.absent();

    private Input<List<CompetitionFilter>> orFilters = Input.absent();

    private Input<CompetitionFilter> notFilter = Input.absent();

    /**
     * Package-private constructor; outside code gets a builder from CompetitionFilter.newBuilder.
     */
    CompetitionFilterBuilder() {
    }

    /**
     * Input.fromNullable marks the field defined even for null, so setId(null) sends "id": null,
     * whereas not calling setId leaves the key out.
     */
    public CompetitionFilterBuilder setId(IdFilter id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Each call replaces the earlier wrapper, so only the last value given for isDisplayedUntil is
     * kept.
     */
    public CompetitionFilterBuilder setIsDisplayedUntil(DateTimeFilter isDisplayedUntil) {
      this.isDisplayedUntil = Input.fromNullable(isDisplayedUntil);
      return this;
    }

    /**
     * Replaces the kind wrapper; passing null makes kind defined with a null value, not absent.
     */
    public CompetitionFilterBuilder setKind(StringFilter kind) {
      this.kind = Input.fromNullable(kind);
      return this;
    }

    /**
     * Sets cityType the same way the set-prefixed methods set their fields; only the method name
     * differs.
     */
    public CompetitionFilterBuilder cityType(StringFilter cityType) {
      this.cityType = Input.fromNullable(cityType);
      return this;
    }

    /**
     * Hands over the current wrappers and keeps them, so the builder can build again, and later
     * setter calls only affect filters built after those calls.
     */
    public CompetitionFilter build() {
      return new CompetitionFilter(id, name, nameEn, description, descriptionEn, type, kind, start, end, startSignUp, endSignUp, canChangeGroupBefore, isDisplayedUntil, statueLink, isClosed, password, ownerId, visible, training, cityType, goalId, calculationType, superCup, andFilters, orFilters, notFilter);
    }
  }
}
