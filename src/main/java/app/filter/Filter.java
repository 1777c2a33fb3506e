package app.filter;

import j1.i_2;
import j1.j_2;
import java.util.List;
import l1.f_2;
import l1.g_2;

/**
 * Immutable query filter. Each field is wrapped so that "never set" stays distinct from "set to
 * null". The and, or and not fields nest further Filters, so one filter can form a tree.
 */
public final class Filter implements j_2 {
  public static Builder builder() {
    return new Builder();
  }

  private final i_2<IdFilter> id;
  private final i_2<StringFilter> name;
  private final i_2<IntegerFilter> agesGroup;
  private final i_2<DateTimeFilter> createdDate;
  private final i_2<DateTimeFilter> dateFrom;
  private final i_2<DateTimeFilter> dateTo;
  private final i_2<StringFilter> description;
  private final i_2<StringFilter> descriptionEn;
  private final i_2<BooleanFilter> glob;
  private final i_2<StringFilter> icon1;
  private final i_2<StringFilter> icon2;
  private final i_2<StringFilter> nameEn;
  private final i_2<IntegerFilter> sex;
  private final i_2<IntegerFilter> sort;
  private final i_2<StringFilter> type;
  private final i_2<DoubleFilter> value1;
  private final i_2<DoubleFilter> value2;
  private final i_2<List<Filter>> and;
  private final i_2<List<Filter>> or;
  private final i_2<Filter> not;

  /**
   * Built only through Builder. The argument order must match the call in build() exactly, because
   * many parameters share a type and a swap would still compile.
   */
  Filter(i_2<IdFilter> id, i_2<StringFilter> name,
      i_2<IntegerFilter> agesGroup, i_2<DateTimeFilter> createdDate,
      i_2<DateTimeFilter> dateFrom, i_2<DateTimeFilter> dateTo,
      i_2<StringFilter> description, i_2<StringFilter> descriptionEn,
      i_2<BooleanFilter> glob, i_2<StringFilter> icon1, i_2<StringFilter> icon2,
      i_2<StringFilter> nameEn, i_2<IntegerFilter> sex, i_2<IntegerFilter> sort,
      i_2<StringFilter> type, i_2<DoubleFilter> value1, i_2<DoubleFilter> value2,
      i_2<List<Filter>> and, i_2<List<Filter>> or, i_2<Filter> not) {
    this.id = id;
    this.name = name;
    this.agesGroup = agesGroup;
    this.createdDate = createdDate;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.description = description;
    this.descriptionEn = descriptionEn;
    this.glob = glob;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.nameEn = nameEn;
    this.sex = sex;
    this.sort = sort;
    this.type = type;
    this.value1 = value1;
    this.value2 = value2;
    this.and = and;
    this.or = or;
    this.not = not;
  }

  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Filter)) {
      return false;
    }
    Filter o = (Filter) other;
    // This compares the same twenty fields that hashCode mixes. Add any new field to both, or
    // equal filters could hash differently. Nested and/or/not filters are compared recursively.
    return id.equals(o.id) && name.equals(o.name) && agesGroup.equals(o.agesGroup) && createdDate.equals(o.createdDate) && dateFrom.equals(o.dateFrom) && dateTo.equals(o.dateTo) && description.equals(o.description) && descriptionEn.equals(o.descriptionEn) && glob.equals(o.glob) && icon1.equals(o.icon1) && icon2.equals(o.icon2) && nameEn.equals(o.nameEn) && sex.equals(o.sex) && sort.equals(o.sort) && type.equals(o.type) && value1.equals(o.value1) && value2.equals(o.value2) && and.equals(o.and) && or.equals(o.or) && not.equals(o.not);
  }

  /**
   * A separate flag lets a hash of zero still count as cached instead of being recomputed on every
   * call.
   */
  private transient volatile boolean hashComputed;

  private transient volatile int cachedHash;

  // The hash is computed once and cached, since all fields are final.
  public int hashCode() {
    // There is no lock. Two threads may both compute the hash, but they get the same value, so the
    // race only repeats work.
    if (!hashComputed) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, and int overflow wraps.
      // If id and name both hashed to 0, the first step gives 1000003, and 1000003 * 1000003 wraps
      // to -721379959.
      cachedHash = (((((((((((((((((((id.hashCode() ^ 1000003) * 1000003 ^ name.hashCode()) * 1000003 ^ agesGroup.hashCode()) * 1000003 ^ createdDate.hashCode()) * 1000003 ^ dateFrom.hashCode()) * 1000003 ^ dateTo.hashCode()) * 1000003 ^ description.hashCode()) * 1000003 ^ descriptionEn.hashCode()) * 1000003 ^ glob.hashCode()) * 1000003 ^ icon1.hashCode()) * 1000003 ^ icon2.hashCode()) * 1000003 ^ nameEn.hashCode()) * 1000003 ^ sex.hashCode()) * 1000003 ^ sort.hashCode()) * 1000003 ^ type.hashCode()) * 1000003 ^ value1.hashCode()) * 1000003 ^ value2.hashCode()) * 1000003 ^ and.hashCode()) * 1000003 ^ or.hashCode()) * 1000003 ^ not.hashCode();
      // Both fields are volatile and the flag is written after the hash. A thread that reads the
      // flag as true therefore also sees the stored hash; swapping these lines could return a
      // stale 0.
      hashComputed = true;
    }
    return cachedHash;
  }

  /**
   * The key strings are written literally and do not depend on the Java field names, so renaming a
   * field leaves the output unchanged.
   */
  public f_2 marshaller() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // Only fields that were set (b) are written; their value (a) may be null.
        if (id.b) {
          writer.e("id", id.a != null ? id.a.marshaller() : null);
        }
        if (name.b) {
          writer.e("name", name.a != null ? name.a.marshaller() : null);
        }
        if (agesGroup.b) {
          // IntegerFilter exposes its writer as toMarshaller and DateTimeFilter as criteria,
          // unlike the other filter types, which use marshaller.
          writer.e("agesGroup", agesGroup.a != null ? agesGroup.a.toMarshaller() : null);
        }
        if (createdDate.b) {
          writer.e("createdDate", createdDate.a != null ? createdDate.a.criteria() : null);
        }
        if (dateFrom.b) {
          writer.e("dateFrom", dateFrom.a != null ? dateFrom.a.criteria() : null);
        }
        if (dateTo.b) {
          writer.e("dateTo", dateTo.a != null ? dateTo.a.criteria() : null);
        }
        if (description.b) {
          writer.e("description", description.a != null ? description.a.marshaller() : null);
        }
        if (descriptionEn.b) {
          writer.e("descriptionEn", descriptionEn.a != null ? descriptionEn.a.marshaller() : null);
        }
        if (glob.b) {
          writer.e("glob", glob.a != null ? glob.a.marshaller() : null);
        }
        if (icon1.b) {
          writer.e("icon1", icon1.a != null ? icon1.a.marshaller() : null);
        }
        if (icon2.b) {
          writer.e("icon2", icon2.a != null ? icon2.a.marshaller() : null);
        }
        if (nameEn.b) {
          writer.e("nameEn", nameEn.a != null ? nameEn.a.marshaller() : null);
        }
        if (sex.b) {
          writer.e("sex", sex.a != null ? sex.a.toMarshaller() : null);
        }
        if (sort.b) {
          writer.e("sort", sort.a != null ? sort.a.toMarshaller() : null);
        }
        if (type.b) {
          writer.e("type", type.a != null ? type.a.marshaller() : null);
        }
        if (value1.b) {
          writer.e("value1", value1.a != null ? value1.a.marshaller() : null);
        }
        if (value2.b) {
          writer.e("value2", value2.a != null ? value2.a.marshaller() : null);
        }
        if (and.b) {
          // A null list is written as null. A set list writes each nested filter in order, and
          // null entries become null items. Recursion depth follows how deeply and/or filters
          // nest.
          writer.f("and", and.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 writer) {
              for (Filter $item : and.a) {
                writer.f($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (or.b) {
          writer.f("or", or.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 writer) {
              for (Filter $item : or.a) {
                writer.f($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (not.b) {
          // not holds a single Filter and is written as one object, not as a list.
          writer.e("not", not.a != null ? not.a.marshaller() : null);
        }
      }
    };
  }

  /**
   * Every field starts unset through i_2.a(), so a field that no setter touches is left out of the
   * output. Only some fields have setters here; the rest always stay unset on filters from this
   * builder.
   */
  public static final class Builder {
    private i_2<IdFilter> id = i_2.a();

    private i_2<StringFilter> name = i_2.a();

    private i_2<IntegerFilter> agesGroup = i_2.a();

    private i_2<DateTimeFilter> createdDate = i_2.a();

    private i_2<DateTimeFilter> dateFrom = i_2.a();

    private i_2<DateTimeFilter> dateTo = i_2.a();

    private i_2<StringFilter> description = i_2.a();

    private i_2<StringFilter> descriptionEn = i_2.a();

    private i_2<BooleanFilter> glob = i_2.a();

    private i_2<StringFilter> icon1 = i_2.a();

    private i_2<StringFilter> icon2 = i_2.a();

    private i_2<StringFilter> nameEn = i_2.a();

    private i_2<IntegerFilter> sex = i_2.a();

    private i_2<IntegerFilter> sort = i_2.a();

    private i_2<StringFilter> type = i_2.a();

    private i_2<DoubleFilter> value1 = i_2.a();

    private i_2<DoubleFilter> value2 = i_2.a();

    private i_2<List<Filter>> and = i_2.a();

    private i_2<List<Filter>> or = i_2.a();

    private i_2<Filter> not = i_2.a();

    /**
     * Obtain instances through Filter.builder().
     */
    Builder() {
    }

    public Builder setSex(IntegerFilter sex) {
      this.sex = i_2.b(sex);
      return this;
    }

    public Builder setOr(List<Filter> or) {
      this.or = i_2.b(or);
      return this;
    }

    public Builder setAnd(List<Filter> and) {
      this.and = i_2.b(and);
      return this;
    }

    public Builder setDateTo(DateTimeFilter dateTo) {
      this.dateTo = i_2.b(dateTo);
      return this;
    }

    public Builder setDateFrom(DateTimeFilter dateFrom) {
      this.dateFrom = i_2.b(dateFrom);
      return this;
    }

    public Builder setId(IdFilter id) {
      this.id = i_2.b(id);
      return this;
    }

    /**
     * Setters install a new wrapper in the builder, so calling them after build() does not change
     * a Filter that was already built.
     */
    public Filter build() {
      return new Filter(id, name, agesGroup, createdDate, dateFrom, dateTo, description, descriptionEn, glob, icon1, icon2, nameEn, sex, sort, type, value1, value2, and, or, not);
    }
  }
}
