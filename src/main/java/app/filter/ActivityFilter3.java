package app.filter;

import java.util.List;
import j1.i_2;
import j1.j_2;
import l1.f_2;
import l1.g_2;

/**
 * Immutable filter over activity results: 25 scalar criteria plus nested and, or and not filters
 * built from the same type. Every field is final and set once in the constructor, which the cached
 * hash relies on.
 */
public final class ActivityFilter3 implements j_2 {
  private final i_2<IdFilter> user;

  private final i_2<StringFilter> userEmail;

  private final i_2<StringFilter> userFirstName;

  private final i_2<StringFilter> userLastName;

  private final i_2<StringFilter> userImage;

  private final i_2<IdFilter> competition;

  private final i_2<StringFilter> competitionName;

  private final i_2<IdFilter> sex;

  private final i_2<IntegerFilter> age;

  private final i_2<IdFilter> cityGroup;

  private final i_2<StringFilter> cityGroupName;

  private final i_2<StringFilter> cityGroupImage;

  private final i_2<IdFilter> city;

  private final i_2<StringFilter> cityName;

  private final i_2<StringFilter> cityImage;

  private final i_2<IdFilter> group;

  private final i_2<StringFilter> groupName;

  private final i_2<StringFilter> groupImage;

  private final i_2<IdFilter> subGroup;

  private final i_2<StringFilter> subGroupName;

  private final i_2<StringFilter> subGroupImage;

  private final i_2<DoubleFilter> points;

  private final i_2<DoubleFilter> distance;

  private final i_2<DoubleFilter> calories;

  private final i_2<IdFilter> count;

  /**
   * and, or and not hold further ActivityFilter3 instances, so serialising, comparing and hashing
   * all recurse through the nesting. The recursion is as deep as the nesting.
   */
  private final i_2<List<ActivityFilter3>> and;

  private final i_2<List<ActivityFilter3>> or;

  private final i_2<ActivityFilter3> not;

  /**
   * hashComputed is kept apart from cachedHash so that a field combination hashing to 0 is still
   * cached rather than recomputed on every call.
   */
  private transient volatile boolean hashComputed;

  private transient volatile int cachedHash;

  /**
   * Package-private, so outside code goes through the builder. Parameters are stored as given,
   * with no null checks here.
   */
  ActivityFilter3(i_2<IdFilter> user, i_2<StringFilter> userEmail, i_2<StringFilter> userFirstName, i_2<StringFilter> userLastName, i_2<StringFilter> userImage, i_2<IdFilter> competition, i_2<StringFilter> competitionName, i_2<IdFilter> sex, i_2<IntegerFilter> age, i_2<IdFilter> cityGroup, i_2<StringFilter> cityGroupName, i_2<StringFilter> cityGroupImage, i_2<IdFilter> city, i_2<StringFilter> cityName, i_2<StringFilter> cityImage, i_2<IdFilter> group, i_2<StringFilter> groupName, i_2<StringFilter> groupImage, i_2<IdFilter> subGroup, i_2<StringFilter> subGroupName, i_2<StringFilter> subGroupImage, i_2<DoubleFilter> points, i_2<DoubleFilter> distance, i_2<DoubleFilter> calories, i_2<IdFilter> count, i_2<List<ActivityFilter3>> and, i_2<List<ActivityFilter3>> or, i_2<ActivityFilter3> not) {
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
   * Each call returns a fresh builder, so builders are never shared between filters.
   */
  public static FilterBuilder builder() {
    return new FilterBuilder();
  }

  /**
   * Writes only the fields whose b flag is set, in declaration order, under the keys below. The
   * keys are not the field names (user becomes "usr", group becomes "grp"), so renaming a field
   * leaves the output unchanged, but editing a key string changes it.
   */
  public f_2 toFilterSpec() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        if (user.b) {
          // A set field with a null a value is written as an explicit null, not skipped, so "set
          // to null" and "not set" stay distinguishable in the output.
          writer.e("usr", user.a != null ? user.a.toFilterSpec() : null);
        }
        if (userEmail.b) {
          writer.e("usrEmail", userEmail.a != null ? userEmail.a.toFilterSpec() : null);
        }
        if (userFirstName.b) {
          writer.e("usrFirstName", userFirstName.a != null ? userFirstName.a.toFilterSpec() : null);
        }
        if (userLastName.b) {
          writer.e("usrLastName", userLastName.a != null ? userLastName.a.toFilterSpec() : null);
        }
        if (userImage.b) {
          writer.e("usrImage", userImage.a != null ? userImage.a.toFilterSpec() : null);
        }
        if (competition.b) {
          writer.e("competition", competition.a != null ? competition.a.toFilterSpec() : null);
        }
        if (competitionName.b) {
          writer.e("competitionName", competitionName.a != null ? competitionName.a.toFilterSpec() : null);
        }
        if (sex.b) {
          writer.e("sex", sex.a != null ? sex.a.toFilterSpec() : null);
        }
        if (age.b) {
          writer.e("age", age.a != null ? age.a.toFilterSpec() : null);
        }
        if (cityGroup.b) {
          writer.e("cityGrp", cityGroup.a != null ? cityGroup.a.toFilterSpec() : null);
        }
        if (cityGroupName.b) {
          writer.e("cityGrpName", cityGroupName.a != null ? cityGroupName.a.toFilterSpec() : null);
        }
        if (cityGroupImage.b) {
          writer.e("cityGrpImage", cityGroupImage.a != null ? cityGroupImage.a.toFilterSpec() : null);
        }
        if (city.b) {
          writer.e("city", city.a != null ? city.a.toFilterSpec() : null);
        }
        if (cityName.b) {
          writer.e("cityName", cityName.a != null ? cityName.a.toFilterSpec() : null);
        }
        if (cityImage.b) {
          writer.e("cityImage", cityImage.a != null ? cityImage.a.toFilterSpec() : null);
        }
        if (group.b) {
          writer.e("grp", group.a != null ? group.a.toFilterSpec() : null);
        }
        if (groupName.b) {
          writer.e("grpName", groupName.a != null ? groupName.a.toFilterSpec() : null);
        }
        if (groupImage.b) {
          writer.e("grpImage", groupImage.a != null ? groupImage.a.toFilterSpec() : null);
        }
        if (subGroup.b) {
          writer.e("subGrp", subGroup.a != null ? subGroup.a.toFilterSpec() : null);
        }
        if (subGroupName.b) {
          writer.e("subGroupName", subGroupName.a != null ? subGroupName.a.toFilterSpec() : null);
        }
        if (subGroupImage.b) {
          writer.e("subGroupImage", subGroupImage.a != null ? subGroupImage.a.toFilterSpec() : null);
        }
        if (points.b) {
          writer.e("points", points.a != null ? points.a.toFilterSpec() : null);
        }
        if (distance.b) {
          writer.e("distance", distance.a != null ? distance.a.toFilterSpec() : null);
        }
        if (calories.b) {
          writer.e("calories", calories.a != null ? calories.a.toFilterSpec() : null);
        }
        // The qualified reference reaches the outer field even if the anonymous class's own type
        // has a member named count, which would otherwise shadow it.
        if (ActivityFilter3.this.count.b) {
          writer.e("count", ActivityFilter3.this.count.a != null ? ActivityFilter3.this.count.a.toFilterSpec() : null);
        }
        if (and.b) {
          // A null list is written as null. A non-null list is written item by item in list order,
          // with a null element written as a null item rather than dropped. An empty list yields
          // an empty list, not null.
          writer.f("and", and.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) {
              for (ActivityFilter3 $item : and.a) {
                listItemWriter.f($item != null ? $item.toFilterSpec() : null);
              }
            }
          } : null);
        }
        if (or.b) {
          writer.f("or", or.a != null ? new g_2.b_2() {
            @Override
            public void a(g_2.a_2 listItemWriter) {
              for (ActivityFilter3 $item : or.a) {
                listItemWriter.f($item != null ? $item.toFilterSpec() : null);
              }
            }
          } : null);
        }
        if (not.b) {
          writer.e("not", not.a != null ? not.a.toFilterSpec() : null);
        }
      }
    }
    ;
  }

  /**
   * Compares all 28 fields with equals and no null guard, so every field must be non-null. Any
   * field added to the class has to be added here and in hashCode together, or equal filters could
   * hash differently.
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
   * Lazily computed and cached. Two threads may both compute it on first use, which is harmless
   * because the result depends only on final fields.
   */
  @Override
  public int hashCode() {
    if (!hashComputed) {
      int h = 1;
      // Multiply-then-XOR per field. After the first field h is 1000003 ^ user.hashCode().
      // Overflow is expected and wraps silently in int arithmetic.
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
      // cachedHash must be written before the volatile hashComputed. A thread that then sees the
      // flag set is guaranteed to see the stored hash and never the default 0.
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  /**
   * Mutable and not thread-safe. Each setter replaces that field's earlier value, so the last call
   * wins, and returns this for chaining.
   */
  public static final class FilterBuilder {
    /**
     * Fields without a setter below keep this initial value, and build() passes it through
     * unchanged.
     */
    private i_2<IdFilter> user = i_2.a();

    private i_2<StringFilter> userEmail = i_2.a();

    private i_2<StringFilter> userFirstName = i_2.a();

    private i_2<StringFilter> userLastName = i_2.a();

    private i_2<StringFilter> userImage = i_2.a();

    private i_2<IdFilter> competition = i_2.a();

    private i_2<StringFilter> competitionName = i_2.a();

    private i_2<IdFilter> sex = i_2.a();

    private i_2<IntegerFilter> age = i_2.a();

    private i_2<IdFilter> cityGroup = i_2.a();

    private i_2<StringFilter> cityGroupName = i_2.a();

    private i_2<StringFilter> cityGroupImage = i_2.a();

    private i_2<IdFilter> city = i_2.a();

    private i_2<StringFilter> cityName = i_2.a();

    private i_2<StringFilter> cityImage = i_2.a();

    private i_2<IdFilter> group = i_2.a();

    private i_2<StringFilter> groupName = i_2.a();

    private i_2<StringFilter> groupImage = i_2.a();

    private i_2<IdFilter> subGroup = i_2.a();

    private i_2<StringFilter> subGroupName = i_2.a();

    private i_2<StringFilter> subGroupImage = i_2.a();

    private i_2<DoubleFilter> points = i_2.a();

    private i_2<DoubleFilter> distance = i_2.a();

    private i_2<DoubleFilter> calories = i_2.a();

    private i_2<IdFilter> count = i_2.a();

    private i_2<List<ActivityFilter3>> and = i_2.a();

    private i_2<List<ActivityFilter3>> or = i_2.a();

    private i_2<ActivityFilter3> not = i_2.a();

    FilterBuilder() {
    }

    public FilterBuilder setUser(IdFilter user) {
      this.user = i_2.b(user);
      return this;
    }

    public FilterBuilder setSex(IdFilter sex) {
      this.sex = i_2.b(sex);
      return this;
    }

    public FilterBuilder setCityGroup(IdFilter cityGroup) {
      this.cityGroup = i_2.b(cityGroup);
      return this;
    }

    public FilterBuilder setCity(IdFilter city) {
      this.city = i_2.b(city);
      return this;
    }

    public FilterBuilder setDistance(DoubleFilter distance) {
      this.distance = i_2.b(distance);
      return this;
    }

    public FilterBuilder setGroup(IdFilter group) {
      this.group = i_2.b(group);
      return this;
    }

    public FilterBuilder setSubGroup(IdFilter subGroup) {
      this.subGroup = i_2.b(subGroup);
      return this;
    }

    public FilterBuilder setCompetition(IdFilter competition) {
      this.competition = i_2.b(competition);
      return this;
    }

    public FilterBuilder setAge(IntegerFilter age) {
      this.age = i_2.b(age);
      return this;
    }

    /**
     * Arguments must stay in constructor parameter order. Many neighbouring parameters share a
     * type (for example the StringFilter runs), so a swap would still compile and silently move
     * criteria onto the wrong keys.
     */
    public ActivityFilter3 build() {
      return new ActivityFilter3(user, userEmail, userFirstName, userLastName, userImage, competition, competitionName, sex, age, cityGroup, cityGroupName, cityGroupImage, city, cityName, cityImage, group, groupName, groupImage, subGroup, subGroupName, subGroupImage, points, distance, calories, this.count, and, or, not);
    }
  }
}
