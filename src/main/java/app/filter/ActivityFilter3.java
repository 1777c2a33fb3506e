/*
 * Describes a GraphQL input object for filtering activities and turns it into request variables
 * through Apollo's InputType contract. FilterBuilder collects the values, and build hands all
 * twenty-eight Input slots to the constructor by position. The resulting instance never changes
 * apart from a lazily cached hash. The anonymous marshaller writes only the slots whose Input is
 * defined, and it recurses into nested filters for and, or and not. equals and hashCode both walk
 * every slot, so two filters with matching slots compare equal and hash alike.
 */
package app.filter;

import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Each field is an Input that separates an absent slot from a defined one. An absent slot has
 * defined false and is left out of the output. A defined slot may still hold a null value, which
 * is then sent as an explicit null.
 */
public final class ActivityFilter3 implements InputType {
  private final Input<IdFilter> user;

  private final Input<StringFilter> userEmail;

  private final Input<StringFilter> userFirstName;

  private final Input<StringFilter> userLastName;

  private final Input<StringFilter> userImage;

  private final Input<IdFilter> competition;

  private final Input<StringFilter> competitionName;

  private final Input<IdFilter> sex;

  private final Input<IntegerFilter> age;

  private final Input<IdFilter> cityGroup;

  private final Input<StringFilter> cityGroupName;

  private final Input<StringFilter> cityGroupImage;

  private final Input<IdFilter> city;

  private final Input<StringFilter> cityName;

  private final Input<StringFilter> cityImage;

  private final Input<IdFilter> group;

  private final Input<StringFilter> groupName;

  private final Input<StringFilter> groupImage;

  private final Input<IdFilter> subGroup;

  private final Input<StringFilter> subGroupName;

  private final Input<StringFilter> subGroupImage;

  private final Input<DoubleFilter> points;

  private final Input<DoubleFilter> distance;

  private final Input<DoubleFilter> calories;

  private final Input<IdFilter> count;

  /**
   * Nested filters of this same type. The marshaller recurses into each element, so the depth of
   * nesting sets the depth of recursion during marshal.
   */
  private final Input<List<ActivityFilter3>> and;

  private final Input<List<ActivityFilter3>> or;

  /**
   * A single nested filter written under the key not. It is marshalled recursively in the same way
   * as the elements of and and or.
   */
  private final Input<ActivityFilter3> not;

  /**
   * Set only after cachedHash is written, and both fields are volatile, so a thread that reads
   * true here also sees the finished hash. Both are transient, so a deserialized copy starts at
   * false and recomputes.
   */
  private transient volatile boolean hashComputed;

  private transient volatile int cachedHash;

  /**
   * Stores each Input as given, with no checks. Every argument must be non-null, because marshal,
   * equals and hashCode dereference all of them. Code outside the package reaches this only
   * through FilterBuilder, which starts every slot as Input.absent().
   */
  ActivityFilter3(Input<IdFilter> user, Input<StringFilter> userEmail, Input<StringFilter> userFirstName, Input<StringFilter> userLastName, Input<StringFilter> userImage, Input<IdFilter> competition, Input<StringFilter> competitionName, Input<IdFilter> sex, Input<IntegerFilter> age, Input<IdFilter> cityGroup, Input<StringFilter> cityGroupName, Input<StringFilter> cityGroupImage, Input<IdFilter> city, Input<StringFilter> cityName, Input<StringFilter> cityImage, Input<IdFilter> group, Input<StringFilter> groupName, Input<StringFilter> groupImage, Input<IdFilter> subGroup, Input<StringFilter> subGroupName, Input<StringFilter> subGroupImage, Input<DoubleFilter> points, Input<DoubleFilter> distance, Input<DoubleFilter> calories, Input<IdFilter> count, Input<List<ActivityFilter3>> and, Input<List<ActivityFilter3>> or, Input<ActivityFilter3> not) {
    this.user = user;
    this.userEmail = userEmail;
    this.userFirstName = userFirstName;
    this.userLastName = userLastName;
    this.userImage = userImage;
    this.competition = competition;
    this.competitionName = competitionName;
    this.sex = sex;
    this.age = age;
    this.cityGroup = cityGroup;
    this.cityGroupName = cityGroupName;
    this.cityGroupImage = cityGroupImage;
    this.city = city;
    this.cityName = cityName;
    this.cityImage = cityImage;
    this.group = group;
    this.groupName = groupName;
    this.groupImage = groupImage;
    this.subGroup = subGroup;
    this.subGroupName = subGroupName;
    this.subGroupImage = subGroupImage;
    this.points = points;
    this.distance = distance;
    this.calories = calories;
    this.count = count;
    this.and = and;
    this.or = or;
    this.not = not;
  }

  /**
   * Returns a fresh builder with every slot absent; each call yields an independent builder.
   */
  public static FilterBuilder builder() {
    return new FilterBuilder();
  }

  /**
   * Returns a new marshaller on each call, and it reads the fields when marshal runs, not when the
   * marshaller is created. Keys are written in declaration order, and several differ from the
   * field names: user goes out as usr, cityGroup as cityGrp, and group as grp.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A defined slot with a null value still writes its key, passing null to writeObject so
        // the output carries an explicit null. An absent slot writes nothing at all.
        if (user.defined) {
          writer.writeObject("usr", user.value != null ? user.value.marshaller() : null);
        }
        if (userEmail.defined) {
          writer.writeObject("usrEmail", userEmail.value != null ? userEmail.value.marshaller() : null);
        }
        if (userFirstName.defined) {
          writer.writeObject("usrFirstName", userFirstName.value != null ? userFirstName.value.marshaller() : null);
        }
        if (userLastName.defined) {
          writer.writeObject("usrLastName", userLastName.value != null ? userLastName.value.marshaller() : null);
        }
        if (userImage.defined) {
          writer.writeObject("usrImage", userImage.value != null ? userImage.value.marshaller() : null);
        }
        if (competition.defined) {
          writer.writeObject("competition", competition.value != null ? competition.value.marshaller() : null);
        }
        if (competitionName.defined) {
          writer.writeObject("competitionName", competitionName.value != null ? competitionName.value.marshaller() : null);
        }
        if (sex.defined) {
          writer.writeObject("sex", sex.value != null ? sex.value.marshaller() : null);
        }
        if (age.defined) {
          writer.writeObject("age", age.value != null ? age.value.marshaller() : null);
        }
        if (cityGroup.defined) {
          writer.writeObject("cityGrp", cityGroup.value != null ? cityGroup.value.marshaller() : null);
        }
        if (cityGroupName.defined) {
          writer.writeObject("cityGrpName", cityGroupName.value != null ? cityGroupName.value.marshaller() : null);
        }
        if (cityGroupImage.defined) {
          writer.writeObject("cityGrpImage", cityGroupImage.value != null ? cityGroupImage.value.marshaller() : null);
        }
        if (city.defined) {
          writer.writeObject("city", city.value != null ? city.value.marshaller() : null);
        }
        if (cityName.defined) {
          writer.writeObject("cityName", cityName.value != null ? cityName.value.marshaller() : null);
        }
        if (cityImage.defined) {
          writer.writeObject("cityImage", cityImage.value != null ? cityImage.value.marshaller() : null);
        }
        if (group.defined) {
          writer.writeObject("grp", group.value != null ? group.value.marshaller() : null);
        }
        if (groupName.defined) {
          writer.writeObject("grpName", groupName.value != null ? groupName.value.marshaller() : null);
        }
        if (groupImage.defined) {
          writer.writeObject("grpImage", groupImage.value != null ? groupImage.value.marshaller() : null);
        }
        if (subGroup.defined) {
          writer.writeObject("subGrp", subGroup.value != null ? subGroup.value.marshaller() : null);
        }
        if (subGroupName.defined) {
          writer.writeObject("subGroupName", subGroupName.value != null ? subGroupName.value.marshaller() : null);
        }
        if (subGroupImage.defined) {
          writer.writeObject("subGroupImage", subGroupImage.value != null ? subGroupImage.value.marshaller() : null);
        }
        if (points.defined) {
          writer.writeObject("points", points.value != null ? points.value.marshaller() : null);
        }
        if (distance.defined) {
          writer.writeObject("distance", distance.value != null ? distance.value.marshaller() : null);
        }
        if (calories.defined) {
          writer.writeObject("calories", calories.value != null ? calories.value.marshaller() : null);
        }
        // Qualified with the outer instance, but it reads the same count field that the
        // unqualified branches would.
        if (ActivityFilter3.this.count.defined) {
          writer.writeObject("count", ActivityFilter3.this.count.value != null ? ActivityFilter3.this.count.value.marshaller() : null);
        }
        // For a defined, non-null list, the ListWriter walks it when the writer calls write and
        // marshals each element in list order. A defined list that is null is written as null.
        if (and.defined) {
          writer.writeList("and", and.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ActivityFilter3 $item : and.value) {
                // Null elements are written as null entries rather than skipped, so the written
                // list has the same length as the source list.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (or.defined) {
          writer.writeList("or", or.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ActivityFilter3 $item : or.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (not.defined) {
          writer.writeObject("not", not.value != null ? not.value.marshaller() : null);
        }
      }
    }
    ;
  }

  /**
   * Compares all twenty-eight slots with Input.equals in declaration order and stops at the first
   * mismatch. A slot holding a null Input would throw NullPointerException here.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityFilter3) {
      ActivityFilter3 that = (ActivityFilter3) o;
      return this.user.equals(that.user) && this.userEmail.equals(that.userEmail) && this.userFirstName.equals(that.userFirstName) && this.userLastName.equals(that.userLastName) && this.userImage.equals(that.userImage) && this.competition.equals(that.competition) && this.competitionName.equals(that.competitionName) && this.sex.equals(that.sex) && this.age.equals(that.age) && this.cityGroup.equals(that.cityGroup) && this.cityGroupName.equals(that.cityGroupName) && this.cityGroupImage.equals(that.cityGroupImage) && this.city.equals(that.city) && this.cityName.equals(that.cityName) && this.cityImage.equals(that.cityImage) && this.group.equals(that.group) && this.groupName.equals(that.groupName) && this.groupImage.equals(that.groupImage) && this.subGroup.equals(that.subGroup) && this.subGroupName.equals(that.subGroupName) && this.subGroupImage.equals(that.subGroupImage) && this.points.equals(that.points) && this.distance.equals(that.distance) && this.calories.equals(that.calories) && this.count.equals(that.count) && this.and.equals(that.and) && this.or.equals(that.or) && this.not.equals(that.not);
    }
    return false;
  }

  /**
   * Computed once and then cached. The multiply-then-xor chain makes the result depend on slot
   * order, so reordering these statements changes every hash. Worked start: h becomes 1 * 1000003
   * = 1000003. If user.hashCode() were 3, the xor gives 1000000, because the low two bits of
   * 1000003 are both set. Later multiplications overflow int and wrap, which Java defines.
   */
  @Override
  public int hashCode() {
    // Two threads can both read false here and both compute the hash. Each then stores a value
    // derived from the same final fields.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= user.hashCode();
      h *= 1000003;
      h ^= userEmail.hashCode();
      h *= 1000003;
      h ^= userFirstName.hashCode();
      h *= 1000003;
      h ^= userLastName.hashCode();
      h *= 1000003;
      h ^= userImage.hashCode();
      h *= 1000003;
      h ^= competition.hashCode();
      h *= 1000003;
      h ^= competitionName.hashCode();
      h *= 1000003;
      h ^= sex.hashCode();
      h *= 1000003;
      h ^= age.hashCode();
      h *= 1000003;
      h ^= cityGroup.hashCode();
      h *= 1000003;
      h ^= cityGroupName.hashCode();
      h *= 1000003;
      h ^= cityGroupImage.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= cityName.hashCode();
      h *= 1000003;
      h ^= cityImage.hashCode();
      h *= 1000003;
      h ^= group.hashCode();
      h *= 1000003;
      h ^= groupName.hashCode();
      h *= 1000003;
      h ^= groupImage.hashCode();
      h *= 1000003;
      h ^= subGroup.hashCode();
      h *= 1000003;
      h ^= subGroupName.hashCode();
      h *= 1000003;
      h ^= subGroupImage.hashCode();
      h *= 1000003;
      h ^= points.hashCode();
      h *= 1000003;
      h ^= distance.hashCode();
      h *= 1000003;
      h ^= calories.hashCode();
      h *= 1000003;
      h ^= count.hashCode();
      h *= 1000003;
      h ^= and.hashCode();
      h *= 1000003;
      h ^= or.hashCode();
      h *= 1000003;
      h ^= not.hashCode();
      // cachedHash must be assigned before hashComputed. Reversing the two lines would let another
      // thread see true and return the default 0.
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  /**
   * Mutable collector for ActivityFilter3. Setters replace a slot's Input rather than altering it,
   * so a filter that is already built is unaffected by later setter calls, and the builder can be
   * used again.
   */
  public static final class FilterBuilder {
    /**
     * Every slot starts absent. The nineteen slots with no setter here, such as userEmail, points,
     * and, or and not, stay absent in every filter this builder makes, so the marshaller never
     * writes them.
     */
    private Input<IdFilter> user = Input.absent();

    private Input<StringFilter> userEmail = Input.absent();

    private Input<StringFilter> userFirstName = Input.absent();

    private Input<StringFilter> userLastName = Input.absent();

    private Input<StringFilter> userImage = Input.absent();

    private Input<IdFilter> competition = Input.absent();

    private Input<StringFilter> competitionName = Input.absent();

    private Input<IdFilter> sex = Input.absent();

    private Input<IntegerFilter> age = Input.absent();

    private Input<IdFilter> cityGroup = Input.absent();

    private Input<StringFilter> cityGroupName = Input.absent();

    private Input<StringFilter> cityGroupImage = Input.absent();

    private Input<IdFilter> city = Input.absent();

    private Input<StringFilter> cityName = Input.absent();

    private Input<StringFilter> cityImage = Input.absent();

    private Input<IdFilter> group = Input.absent();

    private Input<StringFilter> groupName = Input.absent();

    private Input<StringFilter> groupImage = Input.absent();

    private Input<IdFilter> subGroup = Input.absent();

    private Input<StringFilter> subGroupName = Input.absent();

    private Input<StringFilter> subGroupImage = Input.absent();

    private Input<DoubleFilter> points = Input.absent();

    private Input<DoubleFilter> distance = Input.absent();

    private Input<DoubleFilter> calories = Input.absent();

    private Input<IdFilter> count = Input.absent();

    private Input<List<ActivityFilter3>> and = Input.absent();

    private Input<List<ActivityFilter3>> or = Input.absent();

    private Input<ActivityFilter3> not = Input.absent();

    /**
     * Package-private; code outside the package gets instances through ActivityFilter3.builder().
     */
    FilterBuilder() {
    }

    /**
     * Input.fromNullable marks the slot defined even for a null argument. So setUser(null) makes
     * the marshaller emit usr as an explicit null instead of leaving it out, and every other
     * setter below follows the same rule.
     */
    public FilterBuilder setUser(IdFilter user) {
      this.user = Input.fromNullable(user);
      return this;
    }

    public FilterBuilder setSex(IdFilter sex) {
      this.sex = Input.fromNullable(sex);
      return this;
    }

    public FilterBuilder setCityGroup(IdFilter cityGroup) {
      this.cityGroup = Input.fromNullable(cityGroup);
      return this;
    }

    public FilterBuilder setCity(IdFilter city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public FilterBuilder setDistance(DoubleFilter distance) {
      this.distance = Input.fromNullable(distance);
      return this;
    }

    public FilterBuilder setGroup(IdFilter group) {
      this.group = Input.fromNullable(group);
      return this;
    }

    public FilterBuilder setSubGroup(IdFilter subGroup) {
      this.subGroup = Input.fromNullable(subGroup);
      return this;
    }

    public FilterBuilder setCompetition(IdFilter competition) {
      this.competition = Input.fromNullable(competition);
      return this;
    }

    public FilterBuilder setAge(IntegerFilter age) {
      this.age = Input.fromNullable(age);
      return this;
    }

    /**
     * Takes the current slot references as they stand. Calling it again without changes produces a
     * filter equal to the first one.
     */
    public ActivityFilter3 build() {
      // Arguments are positional, and many share a type. Swapping two StringFilter or IdFilter
      // slots would compile yet send values under the wrong keys, so this order must match the
      // constructor's parameters.
      return new ActivityFilter3(user, userEmail, userFirstName, userLastName, userImage, competition, competitionName, sex, age, cityGroup, cityGroupName, cityGroupImage, city, cityName, cityImage, group, groupName, groupImage, subGroup, subGroupName, subGroupImage, points, distance, calories, this.count, and, or, not);
    }
  }
}
