/*
 * Describes a nested filter over place records and writes it as a GraphQL input object through
 * Apollo's marshalling API. Most fields hold an Input of another filter type (IdFilter,
 * StringFilter, IntegerFilter or DoubleFilter), and that filter's own marshaller supplies the
 * nested object. The and, or and not fields hold further PlaceFilters, so a filter forms a tree
 * that marshal walks recursively. The Builder gathers the Inputs, all starting absent, and build()
 * passes the fifteen of them to the constructor. Only defined fields are written, in declaration
 * order.
 */
package app.filter;

import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter;
import com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;
import java.io.IOException;
import java.util.List;

public final class PlaceFilter implements InputType {
  private final Input<IdFilter> id;

  private final Input<StringFilter> name;

  private final Input<StringFilter> description;

  private final Input<StringFilter> points;

  private final Input<StringFilter> image;

  private final Input<IntegerFilter> prio;

  private final Input<StringFilter> nameEn;

  private final Input<StringFilter> descriptionEn;

  /**
   * latitude and longitude are typed as StringFilter conditions, unlike distance, which takes a
   * DoubleFilter.
   */
  private final Input<StringFilter> latitude;

  private final Input<StringFilter> longitude;

  private final Input<IdFilter> cityId;

  private final Input<DoubleFilter> distance;

  /**
   * and and or hold lists of child filters, and not holds a single one. These fields make the type
   * recursive, so nesting depth is bounded only by what the caller builds.
   */
  private final Input<List<PlaceFilter>> and;

  private final Input<List<PlaceFilter>> or;

  private final Input<PlaceFilter> not;

  // Hash code is computed lazily and cached.
  private transient volatile int hash;

  /**
   * Set after hash is stored, so a reader that sees true also sees the value.
   */
  private transient volatile boolean hashComputed;

  /**
   * Every argument must be a non-null Input, because equals, hashCode and marshal call methods on
   * each one. The Inputs are stored as given.
   */
  PlaceFilter(Input<IdFilter> id, Input<StringFilter> name, Input<StringFilter> description,
      Input<StringFilter> points, Input<StringFilter> image, Input<IntegerFilter> prio,
      Input<StringFilter> nameEn, Input<StringFilter> descriptionEn, Input<StringFilter> latitude,
      Input<StringFilter> longitude, Input<IdFilter> cityId, Input<DoubleFilter> distance,
      Input<List<PlaceFilter>> and, Input<List<PlaceFilter>> or, Input<PlaceFilter> not) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.points = points;
    this.image = image;
    this.prio = prio;
    this.nameEn = nameEn;
    this.descriptionEn = descriptionEn;
    this.latitude = latitude;
    this.longitude = longitude;
    this.cityId = cityId;
    this.distance = distance;
    this.and = and;
    this.or = or;
    this.not = not;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public boolean equals(Object o) {
    boolean result = true;
    if (o == this) {
      return true;
    }
    // For another PlaceFilter, the fifteen Inputs are compared pairwise in declaration order, and
    // the first mismatch ends the check with false.
    if (o instanceof PlaceFilter) {
      PlaceFilter that = (PlaceFilter) o;
      result = (this.id.equals(that.id))
          && (this.name.equals(that.name))
          && (this.description.equals(that.description))
          && (this.points.equals(that.points))
          && (this.image.equals(that.image))
          && (this.prio.equals(that.prio))
          && (this.nameEn.equals(that.nameEn))
          && (this.descriptionEn.equals(that.descriptionEn))
          && (this.latitude.equals(that.latitude))
          && (this.longitude.equals(that.longitude))
          && (this.cityId.equals(that.cityId))
          && (this.distance.equals(that.distance))
          && (this.and.equals(that.and))
          && (this.or.equals(that.or))
          && (this.not.equals(that.not));
      return result;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Cached on the first call, using the same multiply-by-1000003-then-XOR fold over all fifteen
    // fields in equals order. The cache assumes no wrapped filter or list changes later.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= points.hashCode();
      h *= 1000003;
      h ^= image.hashCode();
      h *= 1000003;
      h ^= prio.hashCode();
      h *= 1000003;
      h ^= nameEn.hashCode();
      h *= 1000003;
      h ^= descriptionEn.hashCode();
      h *= 1000003;
      h ^= latitude.hashCode();
      h *= 1000003;
      h ^= longitude.hashCode();
      h *= 1000003;
      h ^= cityId.hashCode();
      h *= 1000003;
      h ^= distance.hashCode();
      h *= 1000003;
      h ^= and.hashCode();
      h *= 1000003;
      h ^= or.hashCode();
      h *= 1000003;
      h ^= not.hashCode();
      hash = h;
      hashComputed = true;
    }
    return hash;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each nested filter is written with writeObject, which is given the child's own
        // marshaller. A defined null becomes a null field, and an absent field is left out.
        if (id.defined) {
          writer.writeObject("id", id.value != null ? ((IdFilter) id.value).marshaller() : null);
        }
        if (name.defined) {
          writer.writeObject("name", name.value != null ? ((StringFilter) name.value).marshaller() : null);
        }
        if (description.defined) {
          writer.writeObject("description", description.value != null ? ((StringFilter) description.value).marshaller() : null);
        }
        if (points.defined) {
          writer.writeObject("points", points.value != null ? ((StringFilter) points.value).marshaller() : null);
        }
        if (image.defined) {
          writer.writeObject("image", image.value != null ? ((StringFilter) image.value).marshaller() : null);
        }
        if (prio.defined) {
          // prio is the only field here written through an IntegerFilter marshaller.
          writer.writeObject("prio", prio.value != null ? ((IntegerFilter) prio.value).marshaller() : null);
        }
        if (nameEn.defined) {
          writer.writeObject("nameEn", nameEn.value != null ? ((StringFilter) nameEn.value).marshaller() : null);
        }
        if (descriptionEn.defined) {
          writer.writeObject("descriptionEn", descriptionEn.value != null ? ((StringFilter) descriptionEn.value).marshaller() : null);
        }
        if (latitude.defined) {
          writer.writeObject("latitude", latitude.value != null ? ((StringFilter) latitude.value).marshaller() : null);
        }
        if (longitude.defined) {
          writer.writeObject("longitude", longitude.value != null ? ((StringFilter) longitude.value).marshaller() : null);
        }
        if (cityId.defined) {
          writer.writeObject("cityId", cityId.value != null ? ((IdFilter) cityId.value).marshaller() : null);
        }
        if (distance.defined) {
          writer.writeObject("distance", distance.value != null ? ((DoubleFilter) distance.value).marshaller() : null);
        }
        if (and.defined) {
          // The list of child filters is walked when the writer calls this ListWriter. Each
          // non-null child contributes its own marshaller and a null child becomes a null item, so
          // a list [f1, null] yields two entries.
          writer.writeList("and", and.value != null ? new ListWriter() {
                    @Override
                    public void write(ListItemWriter listItemWriter) throws IOException {
                      for (PlaceFilter $item : and.value) {
                        listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                      }
                    }
                  }

          : null);
        }
        if (or.defined) {
          writer.writeList("or", or.value != null ? new ListWriter() {
                    @Override
                    public void write(ListItemWriter listItemWriter) throws IOException {
                      for (PlaceFilter $item : or.value) {
                        listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                      }
                    }
                  }

          : null);
        }
        // not takes a single PlaceFilter and is written through the same recursive marshaller call
        // as the list items above.
        if (not.defined) {
          writer.writeObject("not", not.value != null ? ((PlaceFilter) not.value).marshaller() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Every field starts absent, so fields that are never set stay absent and marshal omits them.
     */
    private Input<IdFilter> id = Input.absent();

    private Input<StringFilter> name = Input.absent();

    private Input<StringFilter> description = Input.absent();

    private Input<StringFilter> points = Input.absent();

    private Input<StringFilter> image = Input.absent();

    private Input<IntegerFilter> prio = Input.absent();

    private Input<StringFilter> nameEn = Input.absent();

    private Input<StringFilter> descriptionEn = Input.absent();

    private Input<StringFilter> latitude = Input.absent();

    private Input<StringFilter> longitude = Input.absent();

    private Input<IdFilter> cityId = Input.absent();

    private Input<DoubleFilter> distance = Input.absent();

    private Input<List<PlaceFilter>> and = Input.absent();

    private Input<List<PlaceFilter>> or = Input.absent();

    private Input<PlaceFilter> not = Input.absent();

    Builder() {
    }

    /**
     * Each setter uses Input.fromNullable, which makes the field defined even for null; marshal
     * then writes it as an explicit null object. Setters return this for chaining.
     */
    public Builder id(IdFilter id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder cityId(IdFilter cityId) {
      this.cityId = Input.fromNullable(cityId);
      return this;
    }

    /**
     * A later call with another DoubleFilter replaces the earlier one; the conditions are not
     * merged.
     */
    public Builder distance(DoubleFilter distance) {
      this.distance = Input.fromNullable(distance);
      return this;
    }

    /**
     * Each call creates a new PlaceFilter over the current Inputs, so one builder can produce
     * several filters, each keeping the Inputs present when it was built.
     */
    public PlaceFilter build() {
      return new PlaceFilter(id, name, description, points, image, prio, nameEn, descriptionEn, latitude, longitude, cityId, distance, and, or, not);
    }
  }
}
