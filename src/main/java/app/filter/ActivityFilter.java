/*
 * Holds a filter on activities as a GraphQL input object and writes it out as Apollo request
 * variables. Each of the 28 criteria is an Input wrapper that is either absent or defined. The
 * nested builder starts every criterion absent, and its four setters define sportId, userId,
 * deleted or deletedByUser. build() then passes all 28 wrappers to the package-private
 * constructor. marshaller() walks the fields in declaration order and writes only the defined
 * ones, using a writer method chosen for each field's type. equals and a lazily cached hashCode
 * both cover all 28 final fields.
 */
package app.filter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class ActivityFilter implements InputType {
  /**
   * Each criterion is an Input: defined decides whether the key is sent at all, and value, which
   * may be null, is what gets sent. The field order here is repeated in the constructor, build(),
   * marshal, equals and hashCode.
   */
  private final Input id;

  private final Input activityId;

  private final Input kind;

  private final Input beginDate;

  private final Input endDate;

  private final Input endTime;

  private final Input endDistance;

  private final Input endCalories;

  private final Input endSpeed;

  private final Input finished;

  private final Input deleted;

  private final Input fake;

  private final Input suspicious;

  private final Input deletedByUser;

  private final Input garminSummaryId;

  private final Input garminGpsUpdated;

  private final Input source;

  private final Input sex;

  private final Input points;

  private final Input status;

  private final Input cityId;

  private final Input cityGroupId;

  private final Input competitionId;

  private final Input groupId;

  private final Input sportId;

  private final Input subGroupId;

  private final Input userId;

  private final Input age;

  /**
   * Marks that cachedHash holds a computed value. Both fields are volatile, so a hash computed on
   * one thread is visible to others, and transient, so Java serialization skips them. If two
   * threads race to compute it, the duplicate work is harmless because both get the same result.
   */
  private volatile transient boolean hashCalculated;

  private volatile transient int cachedHash;

  /**
   * Package-private, so code outside app.filter gets instances only through builder(). Each
   * wrapper is stored as given with no null check, so a null Input would later throw
   * NullPointerException in marshal, equals or hashCode.
   */
  ActivityFilter(Input id, Input activityId, Input kind, Input beginDate,
      Input endDate, Input endTime, Input endDistance, Input endCalories,
      Input endSpeed, Input finished, Input deleted, Input fake,
      Input suspicious, Input deletedByUser, Input garminSummaryId,
      Input garminGpsUpdated, Input source, Input sex,
      Input points, Input status, Input cityId, Input cityGroupId,
      Input competitionId, Input groupId, Input sportId,
      Input subGroupId, Input userId, Input age) {
    this.id = id;
    this.activityId = activityId;
    this.kind = kind;
    this.beginDate = beginDate;
    this.endDate = endDate;
    this.endTime = endTime;
    this.endDistance = endDistance;
    this.endCalories = endCalories;
    this.endSpeed = endSpeed;
    this.finished = finished;
    this.deleted = deleted;
    this.fake = fake;
    this.suspicious = suspicious;
    this.deletedByUser = deletedByUser;
    this.garminSummaryId = garminSummaryId;
    this.garminGpsUpdated = garminGpsUpdated;
    this.source = source;
    this.sex = sex;
    this.points = points;
    this.status = status;
    this.cityId = cityId;
    this.cityGroupId = cityGroupId;
    this.competitionId = competitionId;
    this.groupId = groupId;
    this.sportId = sportId;
    this.subGroupId = subGroupId;
    this.userId = userId;
    this.age = age;
  }

  /**
   * Returns a new marshaller on each call. It reads this object's final fields when marshal runs,
   * so repeated calls write the same keys and values.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input leaves the key out entirely. A defined Input whose value is null still
        // reaches the writer with that null, so "no condition" and "condition on null" stay
        // distinct.
        if (id.defined) {
          // Identifier fields go through writeCustom with the BIGINT custom scalar, so the value
          // is converted by whatever adapter the client registers for that scalar rather than by a
          // fixed Java type.
          writer.writeCustom("id", ScalarType.BIGINT, id.value != null ? id.value : null);
        }
        if (activityId.defined) {
          writer.writeCustom("activityId", ScalarType.BIGINT, activityId.value != null ? activityId.value : null);
        }
        if (kind.defined) {
          // String, Double, Boolean and Integer fields are cast before writing. A value of another
          // type, for example a Long placed in a Double field, throws ClassCastException here at
          // marshal time, not when the filter is built.
          writer.writeString("kind", (String) kind.value);
        }
        if (beginDate.defined) {
          writer.writeCustom("beginDate", ScalarType.DATETIME, beginDate.value != null ? beginDate.value : null);
        }
        if (endDate.defined) {
          writer.writeCustom("endDate", ScalarType.DATETIME, endDate.value != null ? endDate.value : null);
        }
        if (endTime.defined) {
          writer.writeDouble("endTime",  (Double) endTime.value);
        }
        if (endDistance.defined) {
          writer.writeDouble("endDistance",  (Double) endDistance.value);
        }
        if (endCalories.defined) {
          writer.writeDouble("endCalories",  (Double) endCalories.value);
        }
        if (endSpeed.defined) {
          writer.writeDouble("endSpeed",  (Double) endSpeed.value);
        }
        if (finished.defined) {
          writer.writeBoolean("finished",  (Boolean) finished.value);
        }
        if (deleted.defined) {
          // deleted is set through withDeleted(Object), which accepts any type, so only a Boolean
          // or null gets past this cast.
          writer.writeBoolean("deleted",  (Boolean) deleted.value);
        }
        if (fake.defined) {
          writer.writeBoolean("fake",  (Boolean) fake.value);
        }
        if (suspicious.defined) {
          // suspicious is written as a string, while the neighbouring flags are written as
          // booleans.
          writer.writeString("suspicious", (String) suspicious.value);
        }
        if (deletedByUser.defined) {
          writer.writeBoolean("deletedByUser",  (Boolean) deletedByUser.value);
        }
        if (garminSummaryId.defined) {
          writer.writeString("garminSummaryId", (String) garminSummaryId.value);
        }
        if (garminGpsUpdated.defined) {
          writer.writeBoolean("garminGpsUpdated",  (Boolean) garminGpsUpdated.value);
        }
        if (source.defined) {
          writer.writeString("source", (String) source.value);
        }
        if (sex.defined) {
          // sex is written through the BIGINT custom scalar, the same path as the id fields.
          writer.writeCustom("sex", ScalarType.BIGINT, sex.value != null ? sex.value : null);
        }
        if (points.defined) {
          writer.writeDouble("points",  (Double) points.value);
        }
        if (status.defined) {
          writer.writeString("status", (String) status.value);
        }
        if (cityId.defined) {
          writer.writeCustom("cityId", ScalarType.BIGINT, cityId.value != null ? cityId.value : null);
        }
        if (cityGroupId.defined) {
          writer.writeCustom("cityGroupId", ScalarType.BIGINT, cityGroupId.value != null ? cityGroupId.value : null);
        }
        if (competitionId.defined) {
          writer.writeCustom("competitionId", ScalarType.BIGINT, competitionId.value != null ? competitionId.value : null);
        }
        if (groupId.defined) {
          writer.writeCustom("groupId", ScalarType.BIGINT, groupId.value != null ? groupId.value : null);
        }
        // sportId and userId are the builder-settable ids. Their setters accept any Object, so the
        // registered BIGINT adapter receives whatever type the caller passed.
        if (sportId.defined) {
          writer.writeCustom("sportId", ScalarType.BIGINT, sportId.value != null ? sportId.value : null);
        }
        if (subGroupId.defined) {
          writer.writeCustom("subGroupId", ScalarType.BIGINT, subGroupId.value != null ? subGroupId.value : null);
        }
        if (userId.defined) {
          writer.writeCustom("userId", ScalarType.BIGINT, userId.value != null ? userId.value : null);
        }
        if (age.defined) {
          // age is the only field written with writeInt, so its value must be an Integer or null.
          writer.writeInt("age",  (Integer) age.value);
        }
      }
    };
  }

  /**
   * Each call returns a fresh builder, so filters built from separate builders share no builder
   * state.
   */
  public static ActivityFilterBuilder builder() {
    return new ActivityFilterBuilder();
  }

  /**
   * Every field starts at Input.absent(). Only sportId, userId, deleted and deletedByUser have setters, so
   * every other field of a built filter keeps that starting value.
   */
  public static final class ActivityFilterBuilder {
    /**
     * build() copies these references into the filter. A setter replaces its field with a new
     * Input rather than changing the old one, so calling a setter after build() does not alter a
     * filter that is already built.
     */
    private Input id = Input.absent();

    private Input activityId = Input.absent();

    private Input kind = Input.absent();

    private Input beginDate = Input.absent();

    private Input endDate = Input.absent();

    private Input endTime = Input.absent();

    private Input endDistance = Input.absent();

    private Input endCalories = Input.absent();

    private Input endSpeed = Input.absent();

    private Input finished = Input.absent();

    private Input deleted = Input.absent();

    private Input fake = Input.absent();

    private Input suspicious = Input.absent();

    private Input deletedByUser = Input.absent();

    private Input garminSummaryId = Input.absent();

    private Input garminGpsUpdated = Input.absent();

    private Input source = Input.absent();

    private Input sex = Input.absent();

    private Input points = Input.absent();

    private Input status = Input.absent();

    private Input cityId = Input.absent();

    private Input cityGroupId = Input.absent();

    private Input competitionId = Input.absent();

    private Input groupId = Input.absent();

    private Input sportId = Input.absent();

    private Input subGroupId = Input.absent();

    private Input userId = Input.absent();

    private Input age = Input.absent();

    ActivityFilterBuilder() {
    }

    /**
     * Input.fromNullable marks the field defined even for a null argument. So withSportId(null)
     * sends sportId as an explicit null instead of leaving the key out.
     */
    public ActivityFilterBuilder withSportId(Object sportId) {
      this.sportId = Input.fromNullable(sportId);
      return this;
    }

    public ActivityFilterBuilder withUserId(Object userId) {
      this.userId = Input.fromNullable(userId);
      return this;
    }

    /**
     * Accepts Object, but marshal casts this value to Boolean.
     */
    public ActivityFilterBuilder withDeleted(Object deleted) {
      this.deleted = Input.fromNullable(deleted);
      return this;
    }

    /**
     * Also accepts Object, and marshal casts it to Boolean as well.
     */
    public ActivityFilterBuilder withDeletedByUser(Object deletedByUser) {
      this.deletedByUser = Input.fromNullable(deletedByUser);
      return this;
    }

    /**
     * The argument order must match the constructor exactly. Every parameter is Input, so a swapped
     * pair still compiles but sends a value out under another field name.
     */
    public ActivityFilter build() {
      return new ActivityFilter(id, activityId, kind, beginDate, endDate, endTime, endDistance, endCalories, endSpeed, finished, deleted, fake, suspicious, deletedByUser, garminSummaryId, garminGpsUpdated, source, sex, points, status, cityId, cityGroupId, competitionId, groupId, sportId, subGroupId, userId, age);
    }
  }

  /**
   * Compares all 28 wrappers with Input.equals, in field order, and stops at the first mismatch. A
   * null or non-ActivityFilter argument fails the instanceof test and yields false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivityFilter) {
      ActivityFilter that = (ActivityFilter) o;
      return this.id.equals(that.id)
       && this.activityId.equals(that.activityId)
       && this.kind.equals(that.kind)
       && this.beginDate.equals(that.beginDate)
       && this.endDate.equals(that.endDate)
       && this.endTime.equals(that.endTime)
       && this.endDistance.equals(that.endDistance)
       && this.endCalories.equals(that.endCalories)
       && this.endSpeed.equals(that.endSpeed)
       && this.finished.equals(that.finished)
       && this.deleted.equals(that.deleted)
       && this.fake.equals(that.fake)
       && this.suspicious.equals(that.suspicious)
       && this.deletedByUser.equals(that.deletedByUser)
       && this.garminSummaryId.equals(that.garminSummaryId)
       && this.garminGpsUpdated.equals(that.garminGpsUpdated)
       && this.source.equals(that.source)
       && this.sex.equals(that.sex)
       && this.points.equals(that.points)
       && this.status.equals(that.status)
       && this.cityId.equals(that.cityId)
       && this.cityGroupId.equals(that.cityGroupId)
       && this.competitionId.equals(that.competitionId)
       && this.groupId.equals(that.groupId)
       && this.sportId.equals(that.sportId)
       && this.subGroupId.equals(that.subGroupId)
       && this.userId.equals(that.userId)
       && this.age.equals(that.age);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed on the first call and cached after that. Starting from 1, each field multiplies the
    // running value by 1000003 and XORs in that field's hash, so the first step gives 1000003
    // before id is mixed in. Later products overflow int and wrap, which does no harm because
    // equal filters still get equal hashes. The same fields as equals are used, which keeps the
    // two consistent.
    if (!hashCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= this.activityId.hashCode();
      h *= 1000003;
      h ^= this.kind.hashCode();
      h *= 1000003;
      h ^= this.beginDate.hashCode();
      h *= 1000003;
      h ^= this.endDate.hashCode();
      h *= 1000003;
      h ^= this.endTime.hashCode();
      h *= 1000003;
      h ^= this.endDistance.hashCode();
      h *= 1000003;
      h ^= this.endCalories.hashCode();
      h *= 1000003;
      h ^= this.endSpeed.hashCode();
      h *= 1000003;
      h ^= this.finished.hashCode();
      h *= 1000003;
      h ^= this.deleted.hashCode();
      h *= 1000003;
      h ^= this.fake.hashCode();
      h *= 1000003;
      h ^= this.suspicious.hashCode();
      h *= 1000003;
      h ^= this.deletedByUser.hashCode();
      h *= 1000003;
      h ^= this.garminSummaryId.hashCode();
      h *= 1000003;
      h ^= this.garminGpsUpdated.hashCode();
      h *= 1000003;
      h ^= this.source.hashCode();
      h *= 1000003;
      h ^= this.sex.hashCode();
      h *= 1000003;
      h ^= this.points.hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.cityId.hashCode();
      h *= 1000003;
      h ^= this.cityGroupId.hashCode();
      h *= 1000003;
      h ^= this.competitionId.hashCode();
      h *= 1000003;
      h ^= this.groupId.hashCode();
      h *= 1000003;
      h ^= this.sportId.hashCode();
      h *= 1000003;
      h ^= this.subGroupId.hashCode();
      h *= 1000003;
      h ^= this.userId.hashCode();
      h *= 1000003;
      h ^= this.age.hashCode();
      // Multiplying by 1 leaves h unchanged.
      h *= 1;
      // cachedHash is written before hashCalculated is set. Because both are volatile, a thread
      // that sees the flag as true also sees the finished hash. With the writes in the reverse
      // order, a thread could return the default 0.
      cachedHash = h;
      hashCalculated = true;
    }
    return cachedHash;
  }

  // Static accessors for the fields of this input type
  static Input getId(ActivityFilter input) {
    // These package-private readers return the stored wrapper itself, including its defined state,
    // to other code in app.filter.
    return input.id;
  }

  static Input getActivityId(ActivityFilter input) {
    return input.activityId;
  }

  static Input getKind(ActivityFilter input) {
    return input.kind;
  }

  static Input getBeginDate(ActivityFilter input) {
    return input.beginDate;
  }

  static Input getEndDate(ActivityFilter input) {
    return input.endDate;
  }

  static Input getEndTime(ActivityFilter input) {
    return input.endTime;
  }

  static Input getEndDistance(ActivityFilter input) {
    return input.endDistance;
  }

  static Input getEndCalories(ActivityFilter input) {
    return input.endCalories;
  }

  static Input getEndSpeed(ActivityFilter input) {
    return input.endSpeed;
  }

  static Input getFinished(ActivityFilter input) {
    return input.finished;
  }

  static Input getDeleted(ActivityFilter input) {
    return input.deleted;
  }

  static Input getFake(ActivityFilter input) {
    return input.fake;
  }

  static Input getSuspicious(ActivityFilter input) {
    return input.suspicious;
  }

  static Input getDeletedByUser(ActivityFilter input) {
    return input.deletedByUser;
  }

  static Input getGarminSummaryId(ActivityFilter input) {
    return input.garminSummaryId;
  }

  static Input getGarminGpsUpdated(ActivityFilter input) {
    return input.garminGpsUpdated;
  }

  static Input getSource(ActivityFilter input) {
    return input.source;
  }

  static Input getSex(ActivityFilter input) {
    return input.sex;
  }

  static Input getPoints(ActivityFilter input) {
    return input.points;
  }

  static Input getStatus(ActivityFilter input) {
    return input.status;
  }

  static Input getCityId(ActivityFilter input) {
    return input.cityId;
  }

  static Input getCityGroupId(ActivityFilter input) {
    return input.cityGroupId;
  }

  static Input getCompetitionId(ActivityFilter input) {
    return input.competitionId;
  }

  static Input getGroupId(ActivityFilter input) {
    return input.groupId;
  }

  static Input getSportId(ActivityFilter input) {
    return input.sportId;
  }

  static Input getSubGroupId(ActivityFilter input) {
    return input.subGroupId;
  }

  static Input getUserId(ActivityFilter input) {
    return input.userId;
  }

  static Input getAge(ActivityFilter input) {
    // Returns the wrapper even when absent, so a caller must check defined before reading value.
    return input.age;
  }
}
