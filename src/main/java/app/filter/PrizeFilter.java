package app.filter;

import java.util.List;
import input.InputType;
import input.Optional2;
import marshal.InputWriter;
import marshal.Marshaller;

/**
 * Immutable prize filter input with the same three field states as EventFilter. Absent fields are
 * omitted, defined nulls are written as null, and the and, or and not fields nest further
 * PrizeFilters.
 */
public final class PrizeFilter implements InputType {
  /**
   * Declaration order is the order used by equals, hashCode and the marshaller output. Keep all of
   * them aligned when adding a field.
   */
  private final Optional2<IdFilter> id;
  private final Optional2<StringFilter> name;
  private final Optional2<IdFilter> partnerId;
  private final Optional2<BooleanFilter> active;
  private final Optional2<IntegerFilter> codesType;
  private final Optional2<IntegerFilter> countUsersSee;
  private final Optional2<StringFilter> description;
  private final Optional2<StringFilter> description2;
  private final Optional2<StringFilter> description2En;
  private final Optional2<StringFilter> descriptionEn;
  private final Optional2<BooleanFilter> globalPrize;
  private final Optional2<StringFilter> image;
  private final Optional2<StringFilter> link;
  private final Optional2<StringFilter> nameEn;
  private final Optional2<IntegerFilter> prio;
  private final Optional2<IntegerFilter> userAgeFrom;
  private final Optional2<IntegerFilter> userAgeTo;
  private final Optional2<DateTimeFilter> userCreatedDateFrom;
  private final Optional2<DateTimeFilter> userCreatedDateTo;
  private final Optional2<IntegerFilter> userPointsFrom;
  private final Optional2<IntegerFilter> userPointsTo;
  private final Optional2<IntegerFilter> value;
  private final Optional2<IntegerFilter> userSex;
  private final Optional2<List<PrizeFilter>> and;
  private final Optional2<List<PrizeFilter>> or;
  private final Optional2<PrizeFilter> not;
  /**
   * Written before hashComputed, so a thread that reads the flag as true also sees this value.
   */
  private transient volatile int hashValue;
  private transient volatile boolean hashComputed;

  /**
   * Arguments are positional and many share a type: nine IntegerFilter and eight StringFilter
   * parameters. Swapping two of the same type still compiles, so this order must match the call in
   * PrizeFilterBuilder.build().
   */
  PrizeFilter(Optional2<IdFilter> id, Optional2<StringFilter> name, Optional2<IdFilter> partnerId, Optional2<BooleanFilter> active, Optional2<IntegerFilter> codesType,
      Optional2<IntegerFilter> countUsersSee, Optional2<StringFilter> description, Optional2<StringFilter> description2, Optional2<StringFilter> description2En, Optional2<StringFilter>
          descriptionEn, Optional2<BooleanFilter> globalPrize, Optional2<StringFilter> image, Optional2<StringFilter> link, Optional2<StringFilter> nameEn, Optional2<IntegerFilter> prio, Optional2<IntegerFilter> userAgeFrom, Optional2<IntegerFilter> userAgeTo, Optional2<DateTimeFilter> userCreatedDateFrom, Optional2<DateTimeFilter> userCreatedDateTo, Optional2<IntegerFilter> userPointsFrom, Optional2<IntegerFilter> userPointsTo, Optional2<IntegerFilter> value,
      Optional2<IntegerFilter> userSex, Optional2<List<PrizeFilter>> and, Optional2<List<PrizeFilter>> or, Optional2<PrizeFilter> not) {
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
   * Returns a fresh builder with every field absent.
   */
  public static PrizeFilterBuilder builder() {
    return new PrizeFilterBuilder();
  }

  /**
   * Static accessors give the anonymous marshaller field access through an explicit instance, as
   * in EventFilter.
   */
  static Optional2<BooleanFilter> getActive(PrizeFilter filter) {
    return filter.active;
  }

  static Optional2<List<PrizeFilter>> getAnd(PrizeFilter filter) {
    return filter.and;
  }

  static Optional2<IntegerFilter> getCodesType(PrizeFilter filter) {
    return filter.codesType;
  }

  static Optional2<IntegerFilter> getCountUsersSee(PrizeFilter filter) {
    return filter.countUsersSee;
  }

  static Optional2<StringFilter> getDescription(PrizeFilter filter) {
    return filter.description;
  }

  static Optional2<StringFilter> getDescription2(PrizeFilter filter) {
    return filter.description2;
  }

  static Optional2<StringFilter> getDescription2En(PrizeFilter filter) {
    return filter.description2En;
  }

  static Optional2<StringFilter> getDescriptionEn(PrizeFilter filter) {
    return filter.descriptionEn;
  }

  static Optional2<BooleanFilter> getGlobalPrize(PrizeFilter filter) {
    return filter.globalPrize;
  }

  static Optional2<IdFilter> getId(PrizeFilter filter) {
    return filter.id;
  }

  static Optional2<StringFilter> getImage(PrizeFilter filter) {
    return filter.image;
  }

  static Optional2<StringFilter> getLink(PrizeFilter filter) {
    return filter.link;
  }

  static Optional2<StringFilter> getName(PrizeFilter filter) {
    return filter.name;
  }

  static Optional2<StringFilter> getNameEn(PrizeFilter filter) {
    return filter.nameEn;
  }

  static Optional2<PrizeFilter> getNot(PrizeFilter filter) {
    return filter.not;
  }

  static Optional2<List<PrizeFilter>> getOr(PrizeFilter filter) {
    return filter.or;
  }

  static Optional2<IdFilter> getPartnerId(PrizeFilter filter) {
    return filter.partnerId;
  }

  static Optional2<IntegerFilter> getPrio(PrizeFilter filter) {
    return filter.prio;
  }

  static Optional2<IntegerFilter> getUserAgeFrom(PrizeFilter filter) {
    return filter.userAgeFrom;
  }

  static Optional2<IntegerFilter> getUserAgeTo(PrizeFilter filter) {
    return filter.userAgeTo;
  }

  static Optional2<DateTimeFilter> getUserCreatedDateFrom(PrizeFilter filter) {
    return filter.userCreatedDateFrom;
  }

  static Optional2<DateTimeFilter> getUserCreatedDateTo(PrizeFilter filter) {
    return filter.userCreatedDateTo;
  }

  static Optional2<IntegerFilter> getUserPointsFrom(PrizeFilter filter) {
    return filter.userPointsFrom;
  }

  static Optional2<IntegerFilter> getUserPointsTo(PrizeFilter filter) {
    return filter.userPointsTo;
  }

  static Optional2<IntegerFilter> getUserSex(PrizeFilter filter) {
    return filter.userSex;
  }

  static Optional2<IntegerFilter> getValue(PrizeFilter filter) {
    return filter.value;
  }

  public Marshaller marshaller() {
    return new Marshaller()
    {
      @Override
      public void marshal(InputWriter writer)
      {
        // A field is emitted only when defined, and a defined null writes the key with a null
        // value.
        if (PrizeFilter.getId(PrizeFilter.this).defined)
          writer.writeObject("id", PrizeFilter.getId(PrizeFilter.this).value != null ? ((IdFilter)PrizeFilter.getId(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getName(PrizeFilter.this).defined)
          writer.writeObject("name", PrizeFilter.getName(PrizeFilter.this).value != null ? ((StringFilter)PrizeFilter.getName(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getPartnerId(PrizeFilter.this).defined)
          writer.writeObject("partnerId", PrizeFilter.getPartnerId(PrizeFilter.this).value != null ? ((IdFilter)PrizeFilter.getPartnerId(PrizeFilter.this).value).marshaller() : null);
        if (PrizeFilter.getActive(PrizeFilter.this).defined)
          writer.writeObject("active", PrizeFilter.getActive(PrizeFilter.this).value != null ? ((BooleanFilter)PrizeFilter.getActive(PrizeFilter.this).value).marshaller() : null);
        // Each filter type has its own conversion call: IntegerFilter uses toMarshaller(),
        // DateTimeFilter uses criteria(), and the rest use marshaller().
        if (PrizeFilter.getCodesType(PrizeFilter.this).defined)
          writer.writeObject("codesType", PrizeFilter.getCodesType(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getCodesType(PrizeFilter.this).value).toMarshaller() : null);
        if (PrizeFilter.getCountUsersSee(PrizeFilter.this).defined)
          writer.writeObject("countUsersSee", PrizeFilter.getCountUsersSee(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getCountUsersSee(PrizeFilter.this).value).toMarshaller() : null);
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
          writer.writeObject("prio", PrizeFilter.getPrio(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getPrio(PrizeFilter.this).value).toMarshaller() : null);
        if (PrizeFilter.getUserAgeFrom(PrizeFilter.this).defined)
          writer.writeObject("userAgeFrom", PrizeFilter.getUserAgeFrom(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserAgeFrom(PrizeFilter.this).value).toMarshaller() : null);
        if (PrizeFilter.getUserAgeTo(PrizeFilter.this).defined)
          writer.writeObject("userAgeTo", PrizeFilter.getUserAgeTo(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserAgeTo(PrizeFilter.this).value).toMarshaller() : null);
        // As in EventFilter, a DateTimeFilter is written through criteria().
        if (PrizeFilter.getUserCreatedDateFrom(PrizeFilter.this).defined)
          writer.writeObject("userCreatedDateFrom", PrizeFilter.getUserCreatedDateFrom(PrizeFilter.this).value != null ? ((DateTimeFilter)PrizeFilter.getUserCreatedDateFrom(PrizeFilter.this).value).criteria() : null);
        if (PrizeFilter.getUserCreatedDateTo(PrizeFilter.this).defined)
          writer.writeObject("userCreatedDateTo", PrizeFilter.getUserCreatedDateTo(PrizeFilter.this).value != null ? ((DateTimeFilter)PrizeFilter.getUserCreatedDateTo(PrizeFilter.this).value).criteria() : null);
        if (PrizeFilter.getUserPointsFrom(PrizeFilter.this).defined)
          writer.writeObject("userPointsFrom", PrizeFilter.getUserPointsFrom(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserPointsFrom(PrizeFilter.this).value).toMarshaller() : null);
        if (PrizeFilter.getUserPointsTo(PrizeFilter.this).defined)
          writer.writeObject("userPointsTo", PrizeFilter.getUserPointsTo(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserPointsTo(PrizeFilter.this).value).toMarshaller() : null);
        if (PrizeFilter.getValue(PrizeFilter.this).defined)
          writer.writeObject("value", PrizeFilter.getValue(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getValue(PrizeFilter.this).value).toMarshaller() : null);
        if (PrizeFilter.getUserSex(PrizeFilter.this).defined)
          writer.writeObject("userSex", PrizeFilter.getUserSex(PrizeFilter.this).value != null ? ((IntegerFilter)PrizeFilter.getUserSex(PrizeFilter.this).value).toMarshaller() : null);
        // The list is iterated only when the writer calls write, so its contents at that moment
        // are what gets written, in list order.
        if (PrizeFilter.getAnd(PrizeFilter.this).defined)
          writer.writeList("and", PrizeFilter.getAnd(PrizeFilter.this).value != null ? new InputWriter.ListWriter()
          {
            @Override
            public void write(InputWriter.ListItemWriter listItemWriter)
            {
              // Null elements become null items rather than being skipped, so the written list
              // keeps its length.
              for (PrizeFilter prizeFilter : (List<PrizeFilter>)PrizeFilter.getAnd(PrizeFilter.this).value)
                listItemWriter.writeObject((prizeFilter != null) ? prizeFilter.marshaller() : null);
            }
          }
            : null);
        if (PrizeFilter.getOr(PrizeFilter.this).defined)
          writer.writeList("or", PrizeFilter.getOr(PrizeFilter.this).value != null ? new InputWriter.ListWriter()
          {
            @Override
            public void write(InputWriter.ListItemWriter listItemWriter)
            {
              for (PrizeFilter prizeFilter : (List<PrizeFilter>)PrizeFilter.getOr(PrizeFilter.this).value)
                listItemWriter.writeObject((prizeFilter != null) ? prizeFilter.marshaller() : null);
            }
          }
            : null);
        // Nested filters marshal recursively, so output depth follows the nesting of and, or and
        // not.
        if (PrizeFilter.getNot(PrizeFilter.this).defined)
          writer.writeObject("not", PrizeFilter.getNot(PrizeFilter.this).value != null ? ((PrizeFilter)PrizeFilter.getNot(PrizeFilter.this).value).marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object obj) {
    boolean bool = true;
    // The same instance returns true without comparing any fields.
    if (obj == this)
      return bool;
    if (obj instanceof PrizeFilter) {
      obj = (PrizeFilter)obj;
      // Compares the same 26 fields that hashCode mixes. A new field must be added here, in
      // hashCode, in the constructor and in the builder. The and and or lists compare through
      // List.equals, so child order matters.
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
      // Each step XORs in the next field and multiplies by 1000003 in int arithmetic, so overflow
      // wraps silently and field order changes the result. If id and name both hash to 0, after
      // the second step the value is 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
      this.hashValue = ((((((((((((((((((((((((((this.id.hashCode() ^ 0xF4243) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.partnerId.hashCode()) * 1000003 ^ this.active.hashCode()) * 1000003 ^ this.codesType.hashCode()) * 1000003 ^ this.countUsersSee.hashCode()) * 1000003 ^ this.description.hashCode()) * 1000003 ^ this.description2.hashCode()) * 1000003 ^ this.description2En.hashCode()) * 1000003 ^ this.descriptionEn.hashCode()) * 1000003 ^ this.globalPrize.hashCode()) * 1000003 ^ this.image.hashCode()) * 1000003 ^ this.link.hashCode()) * 1000003 ^ this.nameEn.hashCode()) * 1000003 ^ this.prio.hashCode()) * 1000003 ^ this.userAgeFrom.hashCode()) * 1000003 ^ this.userAgeTo.hashCode()) * 1000003 ^ this.userCreatedDateFrom.hashCode()) * 1000003 ^ this.userCreatedDateTo.hashCode()) * 1000003 ^ this.userPointsFrom.hashCode()) * 1000003 ^ this.userPointsTo.hashCode()) * 1000003 ^ this.value.hashCode()) * 1000003 ^ this.userSex.hashCode()) * 1000003 ^ this.and.hashCode()) * 1000003 ^ this.or.hashCode()) * 1000003 ^ this.not.hashCode());
      // Racing threads compute the same value, so a repeated computation only costs time.
      this.hashComputed = true;
    }
    return this.hashValue;
  }

  public static final class PrizeFilterBuilder {
    /**
     * Every builder field starts absent, so fields whose setter is never called are omitted from
     * the output rather than sent as null.
     */
    private Optional2<IdFilter> id = Optional2.absent();

    private Optional2<StringFilter> name = Optional2.absent();

    private Optional2<IdFilter> partnerId = Optional2.absent();

    private Optional2<BooleanFilter> active = Optional2.absent();

    private Optional2<IntegerFilter> codesType = Optional2.absent();

    private Optional2<IntegerFilter> countUsersSee = Optional2.absent();

    private Optional2<StringFilter> description = Optional2.absent();

    private Optional2<StringFilter> description2 = Optional2.absent();

    private Optional2<StringFilter> description2En = Optional2.absent();

    private Optional2<StringFilter> descriptionEn = Optional2.absent();

    private Optional2<BooleanFilter> globalPrize = Optional2.absent();

    private Optional2<StringFilter> image = Optional2.absent();

    private Optional2<StringFilter> link = Optional2.absent();

    private Optional2<StringFilter> nameEn = Optional2.absent();

    private Optional2<IntegerFilter> prio = Optional2.absent();

    private Optional2<IntegerFilter> userAgeFrom = Optional2.absent();

    private Optional2<IntegerFilter> userAgeTo = Optional2.absent();

    private Optional2<DateTimeFilter> userCreatedDateFrom = Optional2.absent();

    private Optional2<DateTimeFilter> userCreatedDateTo = Optional2.absent();

    private Optional2<IntegerFilter> userPointsFrom = Optional2.absent();

    private Optional2<IntegerFilter> userPointsTo = Optional2.absent();

    private Optional2<IntegerFilter> value = Optional2.absent();

    private Optional2<IntegerFilter> userSex = Optional2.absent();

    private Optional2<List<PrizeFilter>> and = Optional2.absent();

    private Optional2<List<PrizeFilter>> or = Optional2.absent();

    private Optional2<PrizeFilter> not = Optional2.absent();

    /**
     * Package-private; instances come from PrizeFilter.builder().
     */
    PrizeFilterBuilder() {}

    /**
     * The list's element order becomes both the written order and the order equals compares. A
     * null list still marks and as defined.
     */
    public PrizeFilterBuilder and(List<PrizeFilter> list) {
      this.and = Optional2.of(list);
      return this;
    }

    /**
     * The builder is not reset. Later setter calls affect only later builds, and each build
     * reflects every setter called so far.
     */
    public PrizeFilter build() {
      return new PrizeFilter(this.id, this.name, this.partnerId, this.active, this.codesType, this.countUsersSee, this.description, this.description2, this.description2En, this.descriptionEn, this.globalPrize, this.image, this.link, this.nameEn, this.prio, this.userAgeFrom, this.userAgeTo, this.userCreatedDateFrom, this.userCreatedDateTo, this.userPointsFrom, this.userPointsTo, this.value, this.userSex, this.and, this.or, this.not);
    }

    /**
     * Passing null marks id defined with a null value, written as an explicit null.
     */
    public PrizeFilterBuilder id(IdFilter idFilter) {
      this.id = Optional2.of(idFilter);
      return this;
    }

    /**
     * Same rules as and(): list order is kept, and null still marks or as defined.
     */
    public PrizeFilterBuilder or(List<PrizeFilter> list) {
      this.or = Optional2.of(list);
      return this;
    }

    /**
     * Null marks partnerId defined and writes it as an explicit null, unlike leaving the setter
     * uncalled.
     */
    public PrizeFilterBuilder partnerId(IdFilter idFilter) {
      this.partnerId = Optional2.of(idFilter);
      return this;
    }

    /**
     * Each bound is set independently. Setting only one leaves the other absent and unwritten.
     */
    public PrizeFilterBuilder userAgeFrom(IntegerFilter integerFilter) {
      this.userAgeFrom = Optional2.of(integerFilter);
      return this;
    }

    public PrizeFilterBuilder userAgeTo(IntegerFilter integerFilter) {
      this.userAgeTo = Optional2.of(integerFilter);
      return this;
    }

    /**
     * Stored as an IntegerFilter, so it is written through toMarshaller().
     */
    public PrizeFilterBuilder userSex(IntegerFilter integerFilter) {
      this.userSex = Optional2.of(integerFilter);
      return this;
    }
  }
}
