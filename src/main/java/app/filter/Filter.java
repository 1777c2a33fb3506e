/*
 * Builds an immutable GraphQL filter input that pairs per-field conditions, each a nested filter
 * object, with and, or and not, which hold further Filter instances, so one filter can form a
 * tree. marshaller() walks that tree. For each defined field it passes the child's own marshaller
 * to writer.writeObject. For and and or it writes a list whose items are marshalled the same way.
 * The Builder exposes setters for only some fields, and build() copies its current Input wrappers
 * into a new Filter.
 */
package app.filter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import java.util.List;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class Filter implements InputType {
  public static Builder builder() {
    return new Builder();
  }

  private final Input<IdFilter> id;
  private final Input<StringFilter> name;
  private final Input<IntegerFilter> agesGroup;
  private final Input<DateTimeFilter> createdDate;
  private final Input<DateTimeFilter> dateFrom;
  private final Input<DateTimeFilter> dateTo;
  private final Input<StringFilter> description;
  private final Input<StringFilter> descriptionEn;
  private final Input<BooleanFilter> glob;
  private final Input<StringFilter> icon1;
  private final Input<StringFilter> icon2;
  private final Input<StringFilter> nameEn;
  private final Input<IntegerFilter> sex;
  private final Input<IntegerFilter> sort;
  private final Input<StringFilter> type;
  private final Input<DoubleFilter> value1;
  private final Input<DoubleFilter> value2;
  /**
   * and and or hold whole filters and not holds one, so the nesting depth is up to the caller.
   * Marshalling recurses once per level of that nesting.
   */
  private final Input<List<Filter>> and;
  private final Input<List<Filter>> or;
  private final Input<Filter> not;

  Filter(Input<IdFilter> id, Input<StringFilter> name,
      Input<IntegerFilter> agesGroup, Input<DateTimeFilter> createdDate,
      Input<DateTimeFilter> dateFrom, Input<DateTimeFilter> dateTo,
      Input<StringFilter> description, Input<StringFilter> descriptionEn,
      Input<BooleanFilter> glob, Input<StringFilter> icon1, Input<StringFilter> icon2,
      Input<StringFilter> nameEn, Input<IntegerFilter> sex, Input<IntegerFilter> sort,
      Input<StringFilter> type, Input<DoubleFilter> value1, Input<DoubleFilter> value2,
      Input<List<Filter>> and, Input<List<Filter>> or, Input<Filter> not) {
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

  /**
   * Compares all twenty wrappers in declaration order and stops at the first mismatch. Any object
   * that is not a Filter, including null, is unequal.
   */
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof Filter)) {
      return false;
    }
    Filter o = (Filter) other;
    return id.equals(o.id) && name.equals(o.name) && agesGroup.equals(o.agesGroup) && createdDate.equals(o.createdDate) && dateFrom.equals(o.dateFrom) && dateTo.equals(o.dateTo) && description.equals(o.description) && descriptionEn.equals(o.descriptionEn) && glob.equals(o.glob) && icon1.equals(o.icon1) && icon2.equals(o.icon2) && nameEn.equals(o.nameEn) && sex.equals(o.sex) && sort.equals(o.sort) && type.equals(o.type) && value1.equals(o.value1) && value2.equals(o.value2) && and.equals(o.and) && or.equals(o.or) && not.equals(o.not);
  }

  /**
   * Uses the same caching scheme as DoubleFilter. The flag is written after cachedHash, so a
   * reader that sees it true reads a complete hash, and a race at most computes the same value
   * twice.
   */
  private transient volatile boolean hashComputed;

  private transient volatile int cachedHash;

  // The hash is computed once and cached, since all fields are final.
  public int hashCode() {
    if (!hashComputed) {
      // Folds twenty field hashes by multiplying by 1000003 and XORing, starting from id's hash
      // XOR 1000003. With an id hash of 0, the second step squares 1000003, which wraps in int
      // arithmetic to -721379959 before name's hash is mixed in.
      cachedHash = (((((((((((((((((((id.hashCode() ^ 1000003) * 1000003 ^ name.hashCode()) * 1000003 ^ agesGroup.hashCode()) * 1000003 ^ createdDate.hashCode()) * 1000003 ^ dateFrom.hashCode()) * 1000003 ^ dateTo.hashCode()) * 1000003 ^ description.hashCode()) * 1000003 ^ descriptionEn.hashCode()) * 1000003 ^ glob.hashCode()) * 1000003 ^ icon1.hashCode()) * 1000003 ^ icon2.hashCode()) * 1000003 ^ nameEn.hashCode()) * 1000003 ^ sex.hashCode()) * 1000003 ^ sort.hashCode()) * 1000003 ^ type.hashCode()) * 1000003 ^ value1.hashCode()) * 1000003 ^ value2.hashCode()) * 1000003 ^ and.hashCode()) * 1000003 ^ or.hashCode()) * 1000003 ^ not.hashCode();
      hashComputed = true;
    }
    return cachedHash;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only fields that were set (b) are written; their value (a) may be null.
        if (id.defined) {
          // A defined field with a null value is written as a null object. Otherwise the nested
          // filter's own marshaller writes its conditions inside the "id" object, and each
          // condition field below follows the same shape.
          writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
        }
        if (name.defined) {
          writer.writeObject("name", name.value != null ? name.value.marshaller() : null);
        }
        if (agesGroup.defined) {
          writer.writeObject("agesGroup", agesGroup.value != null ? agesGroup.value.marshaller() : null);
        }
        if (createdDate.defined) {
          writer.writeObject("createdDate", createdDate.value != null ? createdDate.value.marshaller() : null);
        }
        if (dateFrom.defined) {
          writer.writeObject("dateFrom", dateFrom.value != null ? dateFrom.value.marshaller() : null);
        }
        if (dateTo.defined) {
          writer.writeObject("dateTo", dateTo.value != null ? dateTo.value.marshaller() : null);
        }
        if (description.defined) {
          writer.writeObject("description", description.value != null ? description.value.marshaller() : null);
        }
        if (descriptionEn.defined) {
          writer.writeObject("descriptionEn", descriptionEn.value != null ? descriptionEn.value.marshaller() : null);
        }
        if (glob.defined) {
          writer.writeObject("glob", glob.value != null ? glob.value.marshaller() : null);
        }
        if (icon1.defined) {
          writer.writeObject("icon1", icon1.value != null ? icon1.value.marshaller() : null);
        }
        if (icon2.defined) {
          writer.writeObject("icon2", icon2.value != null ? icon2.value.marshaller() : null);
        }
        if (nameEn.defined) {
          writer.writeObject("nameEn", nameEn.value != null ? nameEn.value.marshaller() : null);
        }
        if (sex.defined) {
          writer.writeObject("sex", sex.value != null ? sex.value.marshaller() : null);
        }
        if (sort.defined) {
          writer.writeObject("sort", sort.value != null ? sort.value.marshaller() : null);
        }
        if (type.defined) {
          writer.writeObject("type", type.value != null ? type.value.marshaller() : null);
        }
        if (value1.defined) {
          writer.writeObject("value1", value1.value != null ? value1.value.marshaller() : null);
        }
        if (value2.defined) {
          writer.writeObject("value2", value2.value != null ? value2.value.marshaller() : null);
        }
        if (and.defined) {
          // A null list becomes a null "and" entry. A non-null list is read only when the writer
          // invokes the callback, item by item in list order.
          writer.writeList("and", and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (Filter $item : and.value) {
                // Null entries inside the list are written as null objects rather than skipped.
                writer.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (or.defined) {
          writer.writeList("or", or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter writer) throws IOException {
              for (Filter $item : or.value) {
                writer.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (not.defined) {
          // not wraps a single nested Filter, whose marshaller runs this same method one level
          // down.
          writer.writeObject("not", not.value != null ? not.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Every field starts unset through Input.absent(), so a field that no setter touches is left out of the
   * output. Only some fields have setters here; the rest always stay unset on filters from this
   * builder.
   */
  public static final class Builder {
    private Input<IdFilter> id = Input.absent();

    private Input<StringFilter> name = Input.absent();

    private Input<IntegerFilter> agesGroup = Input.absent();

    private Input<DateTimeFilter> createdDate = Input.absent();

    private Input<DateTimeFilter> dateFrom = Input.absent();

    private Input<DateTimeFilter> dateTo = Input.absent();

    private Input<StringFilter> description = Input.absent();

    private Input<StringFilter> descriptionEn = Input.absent();

    private Input<BooleanFilter> glob = Input.absent();

    private Input<StringFilter> icon1 = Input.absent();

    private Input<StringFilter> icon2 = Input.absent();

    private Input<StringFilter> nameEn = Input.absent();

    private Input<IntegerFilter> sex = Input.absent();

    private Input<IntegerFilter> sort = Input.absent();

    private Input<StringFilter> type = Input.absent();

    private Input<DoubleFilter> value1 = Input.absent();

    private Input<DoubleFilter> value2 = Input.absent();

    private Input<List<Filter>> and = Input.absent();

    private Input<List<Filter>> or = Input.absent();

    private Input<Filter> not = Input.absent();

    Builder() {
    }

    /**
     * Null is accepted and stored as a defined Input with a null value, so marshal writes "sex" as
     * an explicit null. Only leaving this setter uncalled keeps the key out.
     */
    public Builder setSex(IntegerFilter sex) {
      this.sex = Input.fromNullable(sex);
      return this;
    }

    /**
     * A null list sends an explicit null for "or". A later call replaces the earlier list rather
     * than adding to it.
     */
    public Builder setOr(List<Filter> or) {
      this.or = Input.fromNullable(or);
      return this;
    }

    /**
     * Replaces any earlier and-list as a whole; no method here adds one filter at a time.
     */
    public Builder setAnd(List<Filter> and) {
      this.and = Input.fromNullable(and);
      return this;
    }

    public Builder setDateTo(DateTimeFilter dateTo) {
      this.dateTo = Input.fromNullable(dateTo);
      return this;
    }

    public Builder setDateFrom(DateTimeFilter dateFrom) {
      this.dateFrom = Input.fromNullable(dateFrom);
      return this;
    }

    /**
     * Setting the id condition to null differs from never calling this: the first writes "id" as
     * null, the second omits the key.
     */
    public Builder setId(IdFilter id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * Arguments must follow the constructor's parameter order. Several slots share a type
     * (StringFilter, DateTimeFilter, IntegerFilter), so swapping two would still compile and move
     * a condition to another key.
     */
    public Filter build() {
      return new Filter(id, name, agesGroup, createdDate, dateFrom, dateTo, description, descriptionEn, glob, icon1, icon2, nameEn, sex, sort, type, value1, value2, and, or, not);
    }
  }
}
