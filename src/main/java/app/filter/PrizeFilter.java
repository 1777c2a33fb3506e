/*
 * Models an immutable GraphQL input object for filtering prizes, with 23 single-value conditions
 * plus nested and, or and not filters, and writes it as Apollo input fields. Each field is an
 * Apollo Input, which separates a field never set (absent, skipped on output) from one set to null
 * (written as an explicit null). PrizeFilterBuilder starts all 26 fields absent, and its setters
 * replace single fields. build hands all of them positionally to the package-private constructor.
 * marshaller later emits the defined fields in declaration order through the static accessors,
 * recursing into nested PrizeFilters. equals and hashCode compare and fold all 26 fields, and the
 * hash is cached.
 */
package app.filter;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class PrizeFilter implements InputType {
  /**
   * Each condition field wraps a filter type that matches its data (IdFilter, StringFilter,
   * BooleanFilter, IntegerFilter or DateTimeFilter). The marshaller uses that type in its cast, so
   * changing a field's type means changing the matching cast as well.
   */
  private final Input<IdFilter> id;
  private final Input<StringFilter> name;
  private final Input<IdFilter> partnerId;
  private final Input<BooleanFilter> active;
  private final Input<IntegerFilter> codesType;
  private final Input<IntegerFilter> countUsersSee;
  private final Input<StringFilter> description;
  private final Input<StringFilter> description2;
  private final Input<StringFilter> description2En;
  private final Input<StringFilter> descriptionEn;
  private final Input<BooleanFilter> globalPrize;
  private final Input<StringFilter> image;
  private final Input<StringFilter> link;
  private final Input<StringFilter> nameEn;
  private final Input<IntegerFilter> prio;
  private final Input<IntegerFilter> userAgeFrom;
  private final Input<IntegerFilter> userAgeTo;
  private final Input<DateTimeFilter> userCreatedDateFrom;
  private final Input<DateTimeFilter> userCreatedDateTo;
  private final Input<IntegerFilter> userPointsFrom;
  private final Input<IntegerFilter> userPointsTo;
  private final Input<IntegerFilter> value;
  private final Input<IntegerFilter> userSex;
  /**
   * and and or are lists of nested PrizeFilter instances and not is a single one, so a filter
   * forms a tree that marshal, equals and hashCode descend through.
   */
  private final Input<List<PrizeFilter>> and;
  private final Input<List<PrizeFilter>> or;
  private final Input<PrizeFilter> not;
  /**
   * Transient, so a deserialized copy starts with hashComputed false and recomputes the hash on
   * first use.
   */
  private transient volatile int hashValue;
  private transient volatile boolean hashComputed;

  /**
   * Arguments are positional and many share a type, such as the seven StringFilter fields. If two
   * of them are swapped here or in build, the code still compiles but the conditions are written
   * under the wrong keys, so this order must match the build call exactly.
   */
  PrizeFilter(Input<IdFilter> id, Input<StringFilter> name, Input<IdFilter> partnerId, Input<BooleanFilter> active, Input<IntegerFilter> codesType,
      Input<IntegerFilter> countUsersSee, Input<StringFilter> description, Input<StringFilter> description2, Input<StringFilter> description2En, Input<StringFilter>
          descriptionEn, Input<BooleanFilter> globalPrize, Input<StringFilter> image, Input<StringFilter> link, Input<StringFilter> nameEn, Input<IntegerFilter> prio, Input<IntegerFilter> userAgeFrom, Input<IntegerFilter> userAgeTo, Input<DateTimeFilter> userCreatedDateFrom, Input<DateTimeFilter> userCreatedDateTo, Input<IntegerFilter> userPointsFrom, Input<IntegerFilter> userPointsTo, Input<IntegerFilter> value,
      Input<IntegerFilter> userSex, Input<List<PrizeFilter>> and, Input<List<PrizeFilter>> or, Input<PrizeFilter> not) {
    this.id = id;
    this.name = name;
    this.partnerId = partnerId;
    this.active = active;
    this.codesType = codesType;
    this.countUsersSee = countUsersSee;
    this.description = description;
    this.description2 = description2;
    this.description2En = description2En;
    this.descriptionEn = descriptionEn;
    this.globalPrize = globalPrize;
    this.image = image;
    this.link = link;
    this.nameEn = nameEn;
    this.prio = prio;
    this.userAgeFrom = userAgeFrom;
    this.userAgeTo = userAgeTo;
    this.userCreatedDateFrom = userCreatedDateFrom;
    this.userCreatedDateTo = userCreatedDateTo;
    this.userPointsFrom = userPointsFrom;
    this.userPointsTo = userPointsTo;
    this.value = value;
    this.userSex = userSex;
    this.and = and;
    this.or = or;
    this.not = not;
  }

  /**
   * Returns a fresh builder whose fields are all absent; each call gives an independent builder.
   */
  public static PrizeFilterBuilder builder() {
    return new PrizeFilterBuilder();
  }

  /**
   * Static accessors for the anonymous marshaller below, which reads every field through them
   * instead of touching the fields directly.
   */
  static Input<BooleanFilter> getActive(PrizeFilter filter) {
    return filter.active;
  }

  static Input<List<PrizeFilter>> getAnd(PrizeFilter filter) {
    return filter.and;
  }

  static Input<IntegerFilter> getCodesType(PrizeFilter filter) {
    return filter.codesType;
  }

  static Input<IntegerFilter> getCountUsersSee(PrizeFilter filter) {
    return filter.countUsersSee;
  }

  static Input<StringFilter> getDescription(PrizeFilter filter) {
    return filter.description;
  }

  static Input<StringFilter> getDescription2(PrizeFilter filter) {
    return filter.description2;
  }

  static Input<StringFilter> getDescription2En(PrizeFilter filter) {
    return filter.description2En;
  }

  static Input<StringFilter> getDescriptionEn(PrizeFilter filter) {
    return filter.descriptionEn;
  }

  static Input<BooleanFilter> getGlobalPrize(PrizeFilter filter) {
    return filter.globalPrize;
  }

  static Input<IdFilter> getId(PrizeFilter filter) {
    return filter.id;
  }

  static Input<StringFilter> getImage(PrizeFilter filter) {
    return filter.image;
  }

  static Input<StringFilter> getLink(PrizeFilter filter) {
    return filter.link;
  }

  static Input<StringFilter> getName(PrizeFilter filter) {
    return filter.name;
  }

  static Input<StringFilter> getNameEn(PrizeFilter filter) {
    return filter.nameEn;
  }

  static Input<PrizeFilter> getNot(PrizeFilter filter) {
    return filter.not;
  }

  static Input<List<PrizeFilter>> getOr(PrizeFilter filter) {
    return filter.or;
  }

  static Input<IdFilter> getPartnerId(PrizeFilter filter) {
    return filter.partnerId;
  }

  static Input<IntegerFilter> getPrio(PrizeFilter filter) {
    return filter.prio;
  }

  static Input<IntegerFilter> getUserAgeFrom(PrizeFilter filter) {
    return filter.userAgeFrom;
  }

  static Input<IntegerFilter> getUserAgeTo(PrizeFilter filter) {
    return filter.userAgeTo;
  }

  static Input<DateTimeFilter> getUserCreatedDateFrom(PrizeFilter filter) {
    return filter.userCreatedDateFrom;
  }

  static Input<DateTimeFilter> getUserCreatedDateTo(PrizeFilter filter) {
    return filter.userCreatedDateTo;
  }

  static Input<IntegerFilter> getUserPointsFrom(PrizeFilter filter) {
    return filter.userPointsFrom;
  }

  static Input<IntegerFilter> getUserPointsTo(PrizeFilter filter) {
    return filter.userPointsTo;
  }

  static Input<IntegerFilter> getUserSex(PrizeFilter filter) {
    return filter.userSex;
  }

  static Input<IntegerFilter> getValue(PrizeFilter filter) {
    return filter.value;
  }

  /**
   * The returned marshaller does not copy anything. It reads this filter's fields each time
   * marshal runs, and the filter is immutable, so repeated marshalling writes the same output.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller()
    {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException
      {
        // Every field uses the same three-way rule: if the Input is absent nothing is written; if
        // it is defined with a null value, writeObject receives null; otherwise the nested
        // filter's own marshaller is passed. Keys come out in declaration order, from id through
        // userSex, then and, or and not.
        if (PrizeFilter.getId(PrizeFilter.this).defined)
          writer.writeObject("id", PrizeFilter.getId(PrizeFilter.this).value != null ? ((IdFilter)PrizeFilter.getId(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getName(PrizeFilter.this).defined)
          writer.writeObject("name", PrizeFilter.getName(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getName(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getPartnerId(PrizeFilter.this).defined)
          writer.writeObject("partnerId", PrizeFilter.getPartnerId(PrizeFilter.this).value != null ? ((IdFilter)PrizeFilter.getPartnerId(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getActive(PrizeFilter.this).defined)
          writer.writeObject("active", PrizeFilter.getActive(PrizeFilter.this).value != null ? ((BooleanFilter)PrizeFilter.getActive(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getCodesType(PrizeFilter.this).defined)
          writer.writeObject("codesType", PrizeFilter.getCodesType(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getCodesType(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getCountUsersSee(PrizeFilter.this).defined)
          writer.writeObject("countUsersSee", PrizeFilter.getCountUsersSee(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getCountUsersSee(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getDescription(PrizeFilter.this).defined)
          writer.writeObject("description", PrizeFilter.getDescription(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getDescription(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getDescription2(PrizeFilter.this).defined)
          writer.writeObject("description2", PrizeFilter.getDescription2(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getDescription2(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getDescription2En(PrizeFilter.this).defined)
          writer.writeObject("description2En", PrizeFilter.getDescription2En(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getDescription2En(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getDescriptionEn(PrizeFilter.this).defined)
          writer.writeObject("descriptionEn", PrizeFilter.getDescriptionEn(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getDescriptionEn(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getGlobalPrize(PrizeFilter.this).defined)
          writer.writeObject("globalPrize", PrizeFilter.getGlobalPrize(PrizeFilter.this).value != null ? ((BooleanFilter)PrizeFilter.getGlobalPrize(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getImage(PrizeFilter.this).defined)
          writer.writeObject("image", PrizeFilter.getImage(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getImage(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getLink(PrizeFilter.this).defined)
          writer.writeObject("link", PrizeFilter.getLink(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getLink(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getNameEn(PrizeFilter.this).defined)
          writer.writeObject("nameEn", PrizeFilter.getNameEn(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getNameEn(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getPrio(PrizeFilter.this).defined)
          writer.writeObject("prio", PrizeFilter.getPrio(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getPrio(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getUserAgeFrom(PrizeFilter.this).defined)
          writer.writeObject("userAgeFrom", PrizeFilter.getUserAgeFrom(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserAgeFrom(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getUserAgeTo(PrizeFilter.this).defined)
          writer.writeObject("userAgeTo", PrizeFilter.getUserAgeTo(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserAgeTo(PrizeFilter.this).value).marshaller() : null);
        // The two DateTimeFilter fields follow the same rule and differ only in the cast.
        if (PrizeFilter.getUserCreatedDateFrom(PrizeFilter.this).defined)
          writer.writeObject("userCreatedDateFrom", PrizeFilter.getUserCreatedDateFrom(PrizeFilter.this).value != null ? ((DateTimeFilter)PrizeFilter.getUserCreatedDateFrom(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getUserCreatedDateTo(PrizeFilter.this).defined)
          writer.writeObject("userCreatedDateTo", PrizeFilter.getUserCreatedDateTo(PrizeFilter.this).value != null ? ((DateTimeFilter)PrizeFilter.getUserCreatedDateTo(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getUserPointsFrom(PrizeFilter.this).defined)
          writer.writeObject("userPointsFrom", PrizeFilter.getUserPointsFrom(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserPointsFrom(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getUserPointsTo(PrizeFilter.this).defined)
          writer.writeObject("userPointsTo", PrizeFilter.getUserPointsTo(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserPointsTo(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getValue(PrizeFilter.this).defined)
          writer.writeObject("value", PrizeFilter.getValue(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getValue(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getUserSex(PrizeFilter.this).defined)
          writer.writeObject("userSex", PrizeFilter.getUserSex(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserSex(PrizeFilter.this).value).marshaller() : null);
        // For a defined non-null list, the ListWriter reads the list only when the writer calls
        // write. Each element becomes its own object entry and null elements become null entries.
        // A defined null list is written as a null list rather than omitted.
        if (PrizeFilter.getAnd(PrizeFilter.this).defined)
          writer.writeList("and", PrizeFilter.getAnd(PrizeFilter.this).value != null ? new InputFieldWriter.ListWriter()
          {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException
            {
              // The cast only restates the declared element type; iteration recurses by handing
              // each nested PrizeFilter's own marshaller to the item writer.
              for (PrizeFilter prizeFilter : (List<PrizeFilter>)PrizeFilter.getAnd(PrizeFilter.this).value)
                listItemWriter.writeObject((prizeFilter != null) ? prizeFilter.marshaller() : null);
            }
          }
            : null);
        if (PrizeFilter.getOr(PrizeFilter.this).defined)
          writer.writeList("or", PrizeFilter.getOr(PrizeFilter.this).value != null ? new InputFieldWriter.ListWriter()
          {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException
            {
              for (PrizeFilter prizeFilter : (List<PrizeFilter>)PrizeFilter.getOr(PrizeFilter.this).value)
                listItemWriter.writeObject((prizeFilter != null) ? prizeFilter.marshaller() : null);
            }
          }
            : null);
        // not holds a single nested filter, so it is written as one object entry with the same
        // absent or null handling as the scalar conditions.
        if (PrizeFilter.getNot(PrizeFilter.this).defined)
          writer.writeObject("not", PrizeFilter.getNot(PrizeFilter.this).value != null ? ((PrizeFilter)PrizeFilter.getNot(PrizeFilter.this).value).marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object obj) {
    // Equality needs all 26 Input fields to match pairwise through Input.equals, with not checked
    // last; obj is the same instance returns true at once.
    boolean bool = true;
    if (obj == this)
      return bool;
    if (obj instanceof PrizeFilter) {
      obj = (PrizeFilter)obj;
      // The fields compared here and those folded in hashCode are the same set in the same order;
      // a field added to one must be added to the other.
      if ((this.id.equals(((PrizeFilter)obj).id)) && (this.name.equals(((PrizeFilter)obj).name)) && (this.partnerId.equals(((PrizeFilter)obj).partnerId)) && (this.active.equals(((PrizeFilter)obj).active)) && (this.codesType.equals(((PrizeFilter)obj).codesType)) && (this.countUsersSee.equals(((PrizeFilter)obj).countUsersSee)) && (this.description.equals(((PrizeFilter)obj).description)) && (this.description2.equals(((PrizeFilter)obj).description2)) && (this.description2En.equals(((PrizeFilter)obj).description2En)) && (this.descriptionEn.equals(((PrizeFilter)obj).descriptionEn)) && (this.globalPrize.equals(((PrizeFilter)obj).globalPrize)) && (this.image.equals(((PrizeFilter)obj).image)) && (this.link.equals(((PrizeFilter)obj).link)) && (this.nameEn.equals(((PrizeFilter)obj).nameEn)) && (this.prio.equals(((PrizeFilter)obj).prio)) && (this.userAgeFrom.equals(((PrizeFilter)obj).userAgeFrom)) && (this.userAgeTo.equals(((PrizeFilter)obj).userAgeTo)) && (this.userCreatedDateFrom.equals(((PrizeFilter)obj).userCreatedDateFrom)) && (this.userCreatedDateTo.equals(((PrizeFilter)obj).userCreatedDateTo)) && (this.userPointsFrom.equals(((PrizeFilter)obj).userPointsFrom)) && (this.userPointsTo.equals(((PrizeFilter)obj).userPointsTo)) && (this.value.equals(((PrizeFilter)obj).value)) && (this.userSex.equals(((PrizeFilter)obj).userSex)) && (this.and.equals(((PrizeFilter)obj).and)) && (this.or.equals(((PrizeFilter)obj).or)))
        return this.not.equals(((PrizeFilter)obj).not) ? bool : false;
      return false;
    }
    return false;
  }

  // Computed once and cached, the instance is immutable.
  @Override
  public int hashCode() {
    if (!this.hashComputed) {
      // Starts from id's hash XOR 0xF4243 (which is 1000003). For each of the other 25 fields in
      // declaration order it multiplies by 1000003, letting int overflow wrap, then XORs in the
      // field's hash. Earlier terms are multiplied once more for every later field, so the
      // position of each value affects the result, and swapping two StringFilter values usually
      // changes it.
      this.hashValue = ((((((((((((((((((((((((((this.id.hashCode() ^ 0xF4243) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.partnerId.hashCode()) * 1000003 ^ this.active.hashCode()) * 1000003 ^ this.codesType.hashCode()) * 1000003 ^ this.countUsersSee.hashCode()) * 1000003 ^ this.description.hashCode()) * 1000003 ^ this.description2.hashCode()) * 1000003 ^ this.description2En.hashCode()) * 1000003 ^ this.descriptionEn.hashCode()) * 1000003 ^ this.globalPrize.hashCode()) * 1000003 ^ this.image.hashCode()) * 1000003 ^ this.link.hashCode()) * 1000003 ^ this.nameEn.hashCode()) * 1000003 ^ this.prio.hashCode()) * 1000003 ^ this.userAgeFrom.hashCode()) * 1000003 ^ this.userAgeTo.hashCode()) * 1000003 ^ this.userCreatedDateFrom.hashCode()) * 1000003 ^ this.userCreatedDateTo.hashCode()) * 1000003 ^ this.userPointsFrom.hashCode()) * 1000003 ^ this.userPointsTo.hashCode()) * 1000003 ^ this.value.hashCode()) * 1000003 ^ this.userSex.hashCode()) * 1000003 ^ this.and.hashCode()) * 1000003 ^ this.or.hashCode()) * 1000003 ^ this.not.hashCode());
      // Set after hashValue is stored; both are volatile, so a thread that reads the flag as true
      // also reads the finished hash, and a computed hash of 0 is still cached.
      this.hashComputed = true;
    }
    return this.hashValue;
  }

  /**
   * The builder exposes setters only for and, id, or, partnerId, userAgeFrom, userAgeTo and
   * userSex. Every other field always stays absent in a built filter and never appears in its
   * marshalled output. Each setter replaces the earlier value for that field and returns the
   * builder for chaining.
   */
  public static final class PrizeFilterBuilder {
    /**
     * Input.absent marks a field as not set, which is what the marshaller checks to skip it.
     */
    private Input<IdFilter> id = Input.absent();

    private Input<StringFilter> name = Input.absent();

    private Input<IdFilter> partnerId = Input.absent();

    private Input<BooleanFilter> active = Input.absent();

    private Input<IntegerFilter> codesType = Input.absent();

    private Input<IntegerFilter> countUsersSee = Input.absent();

    private Input<StringFilter> description = Input.absent();

    private Input<StringFilter> description2 = Input.absent();

    private Input<StringFilter> description2En = Input.absent();

    private Input<StringFilter> descriptionEn = Input.absent();

    private Input<BooleanFilter> globalPrize = Input.absent();

    private Input<StringFilter> image = Input.absent();

    private Input<StringFilter> link = Input.absent();

    private Input<StringFilter> nameEn = Input.absent();

    private Input<IntegerFilter> prio = Input.absent();

    private Input<IntegerFilter> userAgeFrom = Input.absent();

    private Input<IntegerFilter> userAgeTo = Input.absent();

    private Input<DateTimeFilter> userCreatedDateFrom = Input.absent();

    private Input<DateTimeFilter> userCreatedDateTo = Input.absent();

    private Input<IntegerFilter> userPointsFrom = Input.absent();

    private Input<IntegerFilter> userPointsTo = Input.absent();

    private Input<IntegerFilter> value = Input.absent();

    private Input<IntegerFilter> userSex = Input.absent();

    private Input<List<PrizeFilter>> and = Input.absent();

    private Input<List<PrizeFilter>> or = Input.absent();

    private Input<PrizeFilter> not = Input.absent();

    PrizeFilterBuilder() {}

    /**
     * Wraps the list with Input.fromNullable, so null makes the field defined but empty, and
     * marshal writes an explicit null. The list object is kept as given, not copied.
     */
    public PrizeFilterBuilder and(List<PrizeFilter> list) {
      this.and = Input.fromNullable(list);
      return this;
    }

    /**
     * The builder keeps its Inputs after build, so a second call produces another filter with the
     * same Input objects, which is equal to the first.
     */
    public PrizeFilter build() {
      return new PrizeFilter(this.id, this.name, this.partnerId, this.active, this.codesType, this.countUsersSee, this.description, this.description2, this.description2En, this.descriptionEn, this.globalPrize, this.image, this.link, this.nameEn, this.prio, this.userAgeFrom, this.userAgeTo, this.userCreatedDateFrom, this.userCreatedDateTo, this.userPointsFrom, this.userPointsTo, this.value, this.userSex, this.and, this.or, this.not);
    }

    /**
     * Passing null still marks id as defined, so the output carries "id": null instead of leaving
     * the key out.
     */
    public PrizeFilterBuilder id(IdFilter idFilter) {
      this.id = Input.fromNullable(idFilter);
      return this;
    }

    /**
     * Same handling as and: the list is stored as given, and null yields a defined field written
     * as an explicit null.
     */
    public PrizeFilterBuilder or(List<PrizeFilter> list) {
      this.or = Input.fromNullable(list);
      return this;
    }

    public PrizeFilterBuilder partnerId(IdFilter idFilter) {
      this.partnerId = Input.fromNullable(idFilter);
      return this;
    }

    /**
     * For example, builder().partnerId(p).userAgeFrom(a).build() writes only partnerId and then
     * userAgeFrom, because every other field is still absent.
     */
    public PrizeFilterBuilder userAgeFrom(IntegerFilter integerFilter) {
      this.userAgeFrom = Input.fromNullable(integerFilter);
      return this;
    }

    public PrizeFilterBuilder userAgeTo(IntegerFilter integerFilter) {
      this.userAgeTo = Input.fromNullable(integerFilter);
      return this;
    }

    /**
     * Like the other setters, a null argument makes userSex defined with a null value instead of
     * leaving it absent.
     */
    public PrizeFilterBuilder userSex(IntegerFilter integerFilter) {
      this.userSex = Input.fromNullable(integerFilter);
      return this;
    }
  }
}
