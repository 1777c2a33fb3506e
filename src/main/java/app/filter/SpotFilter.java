/*
 * Describes an immutable search filter for spots as a GraphQL input object, where most fields hold
 * a nested input object (IdFilter, StringFilter, BooleanFilter, DateTimeFilter, DoubleFilter)
 * instead of a plain value. The filter can contain other SpotFilters through and, or and not, so
 * one instance forms a tree of conditions. SpotFilterBuilder collects Input wrappers, and build()
 * hands all seventeen to the package-private constructor. marshaller() then walks the tree,
 * writing each defined field by delegating to the nested object's own marshaller. equals and
 * hashCode cover every field, and the hash is cached after first use.
 */
package app.filter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.util.List;

public  final class SpotFilter implements InputType {
  /**
   * Each field is an Input wrapper, so an unset condition (absent) is kept apart from one set
   * explicitly. None may itself be null, since equals, hashCode and marshal dereference every one.
   */
  private final Input<IdFilter> id;

  private final Input<StringFilter> name;

  private final Input<BooleanFilter> active;

  private final Input<IdFilter> cityGroupId;

  private final Input<StringFilter> description;

  private final Input<StringFilter> descriptionEn;

  private final Input<DateTimeFilter> endDate;

  private final Input<StringFilter> image1;

  private final Input<StringFilter> image2;

  private final Input<StringFilter> nameEn;

  private final Input<BooleanFilter> onlyPoints;

  private final Input<StringFilter> points;

  private final Input<DoubleFilter> distance;

  private final Input<DateTimeFilter> visibilityDate;

  /**
   * and and or hold lists of child filters, while not holds a single child. Each child is itself a
   * SpotFilter and may nest further, to any depth.
   */
  private final Input<List<SpotFilter>> and;

  private final Input<List<SpotFilter>> or;

  private final Input<SpotFilter> not;

  /**
   * Both are transient, so serialization skips them, and volatile, so a thread that reads
   * hashCodeComputed as true also sees the hashCodeCache value written before it.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  /**
   * Package-private, so filters come from SpotFilterBuilder.build(). That method only ever passes
   * Input.absent() or Input.fromNullable(...) wrappers, never null.
   */
  SpotFilter(Input<IdFilter> id, Input<StringFilter> name, Input<BooleanFilter> active,
      Input<IdFilter> cityGroupId, Input<StringFilter> description,
      Input<StringFilter> descriptionEn, Input<DateTimeFilter> endDate,
      Input<StringFilter> image1, Input<StringFilter> image2,
      Input<StringFilter> nameEn, Input<BooleanFilter> onlyPoints,
      Input<StringFilter> points, Input<DoubleFilter> distance,
      Input<DateTimeFilter> visibilityDate, Input<List<SpotFilter>> and,
      Input<List<SpotFilter>> or, Input<SpotFilter> not) {
    this.id = id;
    this.name = name;
    this.active = active;
    this.cityGroupId = cityGroupId;
    this.description = description;
    this.descriptionEn = descriptionEn;
    this.endDate = endDate;
    this.image1 = image1;
    this.image2 = image2;
    this.nameEn = nameEn;
    this.onlyPoints = onlyPoints;
    this.points = points;
    this.distance = distance;
    this.visibilityDate = visibilityDate;
    this.and = and;
    this.or = or;
    this.not = not;
  }

  /**
   * Each call returns a fresh builder with all seventeen fields absent.
   */
  public static SpotFilterBuilder builder() {
    return new SpotFilterBuilder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof SpotFilter) {
      SpotFilter that = (SpotFilter) o;
      // Compares all seventeen wrappers through Input.equals. For the and, or and not fields, the
      // comparison reaches child SpotFilters, so equality covers the whole tree.
      return this.id.equals(that.id)
       && this.name.equals(that.name)
       && this.active.equals(that.active)
       && this.cityGroupId.equals(that.cityGroupId)
       && this.description.equals(that.description)
       && this.descriptionEn.equals(that.descriptionEn)
       && this.endDate.equals(that.endDate)
       && this.image1.equals(that.image1)
       && this.image2.equals(that.image2)
       && this.nameEn.equals(that.nameEn)
       && this.onlyPoints.equals(that.onlyPoints)
       && this.points.equals(that.points)
       && this.distance.equals(that.distance)
       && this.visibilityDate.equals(that.visibilityDate)
       && this.and.equals(that.and)
       && this.or.equals(that.or)
       && this.not.equals(that.not);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance. The fields are final, so a race between threads can only compute
    // the same value twice.
    if (!hashCodeComputed) {
      int h = 1;
      // Each round multiplies and then XORs in one field, in declaration order, for seventeen
      // rounds with silent int overflow. For example, h is 1000003 after the first multiply and is
      // XORed with id's hash before the next multiply, so the same values in different fields
      // produce a different hash.
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= active.hashCode();
      h *= 1000003;
      h ^= cityGroupId.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= descriptionEn.hashCode();
      h *= 1000003;
      h ^= endDate.hashCode();
      h *= 1000003;
      h ^= image1.hashCode();
      h *= 1000003;
      h ^= image2.hashCode();
      h *= 1000003;
      h ^= nameEn.hashCode();
      h *= 1000003;
      h ^= onlyPoints.hashCode();
      h *= 1000003;
      h ^= points.hashCode();
      h *= 1000003;
      h ^= distance.hashCode();
      h *= 1000003;
      h ^= visibilityDate.hashCode();
      h *= 1000003;
      h ^= and.hashCode();
      h *= 1000003;
      h ^= or.hashCode();
      h *= 1000003;
      h ^= not.hashCode();
      // The cache is stored before the flag is set, so a thread that sees the flag as true never
      // returns the default 0.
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
        // For each defined field, a non-null nested filter is written as an object by handing its
        // own marshaller to the writer. A defined wrapper that holds null writes the key with a
        // null value, and absent fields write nothing.
        if (SpotFilter.this.id.defined) {
          writer.writeObject("id", SpotFilter.this.id.value != null ? SpotFilter.this.id.value.marshaller() : null);
        }
        if (SpotFilter.this.name.defined) {
          writer.writeObject("name", SpotFilter.this.name.value != null ? SpotFilter.this.name.value.marshaller() : null);
        }
        if (SpotFilter.this.active.defined) {
          writer.writeObject("active", SpotFilter.this.active.value != null ? SpotFilter.this.active.value.marshaller() : null);
        }
        if (SpotFilter.this.cityGroupId.defined) {
          writer.writeObject("cityGroupId", SpotFilter.this.cityGroupId.value != null ? SpotFilter.this.cityGroupId.value.marshaller() : null);
        }
        if (SpotFilter.this.description.defined) {
          writer.writeObject("description", SpotFilter.this.description.value != null ? SpotFilter.this.description.value.marshaller() : null);
        }
        if (SpotFilter.this.descriptionEn.defined) {
          writer.writeObject("descriptionEn", SpotFilter.this.descriptionEn.value != null ? SpotFilter.this.descriptionEn.value.marshaller() : null);
        }
        if (SpotFilter.this.endDate.defined) {
          writer.writeObject("endDate", SpotFilter.this.endDate.value != null ? SpotFilter.this.endDate.value.marshaller() : null);
        }
        if (SpotFilter.this.image1.defined) {
          writer.writeObject("image1", SpotFilter.this.image1.value != null ? SpotFilter.this.image1.value.marshaller() : null);
        }
        if (SpotFilter.this.image2.defined) {
          writer.writeObject("image2", SpotFilter.this.image2.value != null ? SpotFilter.this.image2.value.marshaller() : null);
        }
        if (SpotFilter.this.nameEn.defined) {
          writer.writeObject("nameEn", SpotFilter.this.nameEn.value != null ? SpotFilter.this.nameEn.value.marshaller() : null);
        }
        if (SpotFilter.this.onlyPoints.defined) {
          writer.writeObject("onlyPoints", SpotFilter.this.onlyPoints.value != null ? SpotFilter.this.onlyPoints.value.marshaller() : null);
        }
        if (SpotFilter.this.points.defined) {
          writer.writeObject("points", SpotFilter.this.points.value != null ? SpotFilter.this.points.value.marshaller() : null);
        }
        if (SpotFilter.this.distance.defined) {
          writer.writeObject("distance", SpotFilter.this.distance.value != null ? SpotFilter.this.distance.value.marshaller() : null);
        }
        if (SpotFilter.this.visibilityDate.defined) {
          writer.writeObject("visibilityDate", SpotFilter.this.visibilityDate.value != null ? SpotFilter.this.visibilityDate.value.marshaller() : null);
        }
        if (SpotFilter.this.and.defined) {
          // A null list writes null for and. Otherwise each child is written in list order through
          // its own marshaller, so a filter nested three levels deep produces three levels of
          // objects. A null element becomes a null entry rather than being skipped.
          writer.writeList("and", SpotFilter.this.and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SpotFilter $item : SpotFilter.this.and.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (SpotFilter.this.or.defined) {
          // Written the same way as and, under the key "or".
          writer.writeList("or", SpotFilter.this.or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SpotFilter $item : SpotFilter.this.or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (SpotFilter.this.not.defined) {
          // not takes one child rather than a list and writes it as a nested object through that
          // child's marshaller.
          writer.writeObject("not", SpotFilter.this.not.value != null ? SpotFilter.this.not.value.marshaller() : null);
        }
      }
    };
  }

  /**
   * Every field, including the and, or and not combinators, has a setter. A field left unset
   * reaches build() as absent and is never written.
   */
  public  static final class SpotFilterBuilder {
    /**
     * All fields start absent, so build() on a fresh builder gives a filter whose marshaller
     * writes no keys.
     */
    private Input<IdFilter> id = Input.absent();

    private Input<StringFilter> name = Input.absent();

    private Input<BooleanFilter> active = Input.absent();

    private Input<IdFilter> cityGroupId = Input.absent();

    private Input<StringFilter> description = Input.absent();

    private Input<StringFilter> descriptionEn = Input.absent();

    private Input<DateTimeFilter> endDate = Input.absent();

    private Input<StringFilter> image1 = Input.absent();

    private Input<StringFilter> image2 = Input.absent();

    private Input<StringFilter> nameEn = Input.absent();

    private Input<BooleanFilter> onlyPoints = Input.absent();

    private Input<StringFilter> points = Input.absent();

    private Input<DoubleFilter> distance = Input.absent();

    private Input<DateTimeFilter> visibilityDate = Input.absent();

    private Input<List<SpotFilter>> and = Input.absent();

    private Input<List<SpotFilter>> or = Input.absent();

    private Input<SpotFilter> not = Input.absent();

    SpotFilterBuilder() {
    }

    /**
     * Each setter wraps its argument with Input.fromNullable, so passing null marks the field as
     * defined and the marshaller writes an explicit null. Calling a setter again replaces the
     * earlier wrapper.
     */
    public SpotFilterBuilder id(IdFilter id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public SpotFilterBuilder active(BooleanFilter active) {
      this.active = Input.fromNullable(active);
      return this;
    }

    public SpotFilterBuilder cityGroupId(IdFilter cityGroupId) {
      this.cityGroupId = Input.fromNullable(cityGroupId);
      return this;
    }

    public SpotFilterBuilder name(StringFilter name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public SpotFilterBuilder description(StringFilter description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public SpotFilterBuilder descriptionEn(StringFilter descriptionEn) {
      this.descriptionEn = Input.fromNullable(descriptionEn);
      return this;
    }

    public SpotFilterBuilder endDate(DateTimeFilter endDate) {
      this.endDate = Input.fromNullable(endDate);
      return this;
    }

    public SpotFilterBuilder image1(StringFilter image1) {
      this.image1 = Input.fromNullable(image1);
      return this;
    }

    public SpotFilterBuilder image2(StringFilter image2) {
      this.image2 = Input.fromNullable(image2);
      return this;
    }

    public SpotFilterBuilder nameEn(StringFilter nameEn) {
      this.nameEn = Input.fromNullable(nameEn);
      return this;
    }

    public SpotFilterBuilder onlyPoints(BooleanFilter onlyPoints) {
      this.onlyPoints = Input.fromNullable(onlyPoints);
      return this;
    }

    public SpotFilterBuilder points(StringFilter points) {
      this.points = Input.fromNullable(points);
      return this;
    }

    public SpotFilterBuilder distance(DoubleFilter distance) {
      this.distance = Input.fromNullable(distance);
      return this;
    }

    public SpotFilterBuilder visibilityDate(DateTimeFilter visibilityDate) {
      this.visibilityDate = Input.fromNullable(visibilityDate);
      return this;
    }

    /**
     * Each element becomes one entry of the and list, in the list's order.
     */
    public SpotFilterBuilder and(List<SpotFilter> and) {
      this.and = Input.fromNullable(and);
      return this;
    }

    public SpotFilterBuilder or(List<SpotFilter> or) {
      this.or = Input.fromNullable(or);
      return this;
    }

    public SpotFilterBuilder not(SpotFilter not) {
      this.not = Input.fromNullable(not);
      return this;
    }

    /**
     * Each call makes a new filter from the current wrappers. Later setter calls replace wrappers
     * rather than changing them, so filters already built are unaffected.
     */
    public SpotFilter build() {
      return new SpotFilter(id, name, active, cityGroupId, description, descriptionEn, endDate, image1, image2, nameEn, onlyPoints, points, distance, visibilityDate, and, or, not);
    }
  }
}
