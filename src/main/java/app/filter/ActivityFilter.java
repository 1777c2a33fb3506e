package app.filter;

import j1.i_2;
import j1.j_2;
import l1.f_2;
import l1.g_2;

/**
 * Every field is final, so criteria(), equals() and hashCode() see the same values for the life of
 * the object. That is what lets hashCode() cache its result.
 */
public final class ActivityFilter implements j_2 {
  private final i_2 id;

  private final i_2 activityId;

  private final i_2 kind;

  private final i_2 beginDate;

  private final i_2 endDate;

  private final i_2 endTime;

  private final i_2 endDistance;

  private final i_2 endCalories;

  private final i_2 endSpeed;

  private final i_2 finished;

  private final i_2 deleted;

  private final i_2 fake;

  private final i_2 suspicious;

  private final i_2 deletedByUser;

  private final i_2 garminSummaryId;

  private final i_2 garminGpsUpdated;

  private final i_2 source;

  private final i_2 sex;

  private final i_2 points;

  private final i_2 status;

  private final i_2 cityId;

  private final i_2 cityGroupId;

  private final i_2 competitionId;

  private final i_2 groupId;

  private final i_2 sportId;

  private final i_2 subGroupId;

  private final i_2 userId;

  private final i_2 age;

  /**
   * These two volatile fields form a lazy hash cache. A race may compute the hash twice, but both
   * threads get the same value because every field it reads is final.
   */
  private volatile transient boolean hashCalculated;

  private volatile transient int cachedHash;

  /**
   * This constructor is package-private, so instances come from the builder or from same-package
   * code.
   */
  ActivityFilter(i_2 id, i_2 activityId, i_2 kind, i_2 beginDate,
      i_2 endDate, i_2 endTime, i_2 endDistance, i_2 endCalories,
      i_2 endSpeed, i_2 finished, i_2 deleted, i_2 fake,
      i_2 suspicious, i_2 deletedByUser, i_2 garminSummaryId,
      i_2 garminGpsUpdated, i_2 source, i_2 sex,
      i_2 points, i_2 status, i_2 cityId, i_2 cityGroupId,
      i_2 competitionId, i_2 groupId, i_2 sportId,
      i_2 subGroupId, i_2 userId, i_2 age) {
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
   * Each call returns a new writer callback over the same final fields. Only fields whose b flag
   * is true are written; the rest are not written at all.
   */
  public f_2 criteria() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        if (id.b) {
          // Id-like fields are written as ScalarType.BIGINT with the stored value as it is.
          // Nothing is cast here, so any value type given to the builder reaches the writer.
          writer.c("id", ScalarType.BIGINT, id.a != null ? id.a : null);
        }
        if (activityId.b) {
          writer.c("activityId", ScalarType.BIGINT, activityId.a != null ? activityId.a : null);
        }
        if (kind.b) {
          // The String, Double, Boolean and Integer casts here and below throw ClassCastException
          // when the stored value has another type. That happens when the writer runs, not when
          // the filter is built. A null value casts without error and is written as null.
          writer.a("kind", (String) kind.a);
        }
        if (beginDate.b) {
          writer.c("beginDate", ScalarType.DATETIME, beginDate.a != null ? beginDate.a : null);
        }
        if (endDate.b) {
          writer.c("endDate", ScalarType.DATETIME, endDate.a != null ? endDate.a : null);
        }
        if (endTime.b) {
          writer.d("endTime",  (Double) endTime.a);
        }
        if (endDistance.b) {
          writer.d("endDistance",  (Double) endDistance.a);
        }
        if (endCalories.b) {
          writer.d("endCalories",  (Double) endCalories.a);
        }
        if (endSpeed.b) {
          writer.d("endSpeed",  (Double) endSpeed.a);
        }
        if (finished.b) {
          writer.g("finished",  (Boolean) finished.a);
        }
        if (deleted.b) {
          writer.g("deleted",  (Boolean) deleted.a);
        }
        if (fake.b) {
          writer.g("fake",  (Boolean) fake.a);
        }
        if (suspicious.b) {
          // suspicious is written as a String, not as a Boolean like the neighbouring flags. A
          // value stored for it must be a String or null.
          writer.a("suspicious", (String) suspicious.a);
        }
        if (deletedByUser.b) {
          writer.g("deletedByUser",  (Boolean) deletedByUser.a);
        }
        if (garminSummaryId.b) {
          writer.a("garminSummaryId", (String) garminSummaryId.a);
        }
        if (garminGpsUpdated.b) {
          writer.g("garminGpsUpdated",  (Boolean) garminGpsUpdated.a);
        }
        if (source.b) {
          writer.a("source", (String) source.a);
        }
        if (sex.b) {
          writer.c("sex", ScalarType.BIGINT, sex.a != null ? sex.a : null);
        }
        if (points.b) {
          writer.d("points",  (Double) points.a);
        }
        if (status.b) {
          writer.a("status", (String) status.a);
        }
        if (cityId.b) {
          writer.c("cityId", ScalarType.BIGINT, cityId.a != null ? cityId.a : null);
        }
        if (cityGroupId.b) {
          writer.c("cityGroupId", ScalarType.BIGINT, cityGroupId.a != null ? cityGroupId.a : null);
        }
        if (competitionId.b) {
          writer.c("competitionId", ScalarType.BIGINT, competitionId.a != null ? competitionId.a : null);
        }
        if (groupId.b) {
          writer.c("groupId", ScalarType.BIGINT, groupId.a != null ? groupId.a : null);
        }
        if (sportId.b) {
          writer.c("sportId", ScalarType.BIGINT, sportId.a != null ? sportId.a : null);
        }
        if (subGroupId.b) {
          writer.c("subGroupId", ScalarType.BIGINT, subGroupId.a != null ? subGroupId.a : null);
        }
        if (userId.b) {
          writer.c("userId", ScalarType.BIGINT, userId.a != null ? userId.a : null);
        }
        if (age.b) {
          writer.b("age",  (Integer) age.a);
        }
      }
    };
  }

  public static ActivityFilterBuilder builder() {
    return new ActivityFilterBuilder();
  }

  /**
   * Every field starts at i_2.a(). Only sportId and userId have setters, so every other field of a
   * built filter keeps that starting value.
   */
  public static final class ActivityFilterBuilder {
    private i_2 id = i_2.a();

    private i_2 activityId = i_2.a();

    private i_2 kind = i_2.a();

    private i_2 beginDate = i_2.a();

    private i_2 endDate = i_2.a();

    private i_2 endTime = i_2.a();

    private i_2 endDistance = i_2.a();

    private i_2 endCalories = i_2.a();

    private i_2 endSpeed = i_2.a();

    private i_2 finished = i_2.a();

    private i_2 deleted = i_2.a();

    private i_2 fake = i_2.a();

    private i_2 suspicious = i_2.a();

    private i_2 deletedByUser = i_2.a();

    private i_2 garminSummaryId = i_2.a();

    private i_2 garminGpsUpdated = i_2.a();

    private i_2 source = i_2.a();

    private i_2 sex = i_2.a();

    private i_2 points = i_2.a();

    private i_2 status = i_2.a();

    private i_2 cityId = i_2.a();

    private i_2 cityGroupId = i_2.a();

    private i_2 competitionId = i_2.a();

    private i_2 groupId = i_2.a();

    private i_2 sportId = i_2.a();

    private i_2 subGroupId = i_2.a();

    private i_2 userId = i_2.a();

    private i_2 age = i_2.a();

    ActivityFilterBuilder() {
    }

    /**
     * Calling this again replaces the earlier value, so the last call wins. The value is stored as
     * given, null included, and is later written as BIGINT.
     */
    public ActivityFilterBuilder withSportId(Object sportId) {
      this.sportId = i_2.b(sportId);
      return this;
    }

    public ActivityFilterBuilder withUserId(Object userId) {
      this.userId = i_2.b(userId);
      return this;
    }

    /**
     * The argument order must match the constructor exactly. Every parameter is i_2, so a swapped
     * pair still compiles but sends a value out under another field name.
     */
    public ActivityFilter build() {
      return new ActivityFilter(id, activityId, kind, beginDate, endDate, endTime, endDistance, endCalories, endSpeed, finished, deleted, fake, suspicious, deletedByUser, garminSummaryId, garminGpsUpdated, source, sex, points, status, cityId, cityGroupId, competitionId, groupId, sportId, subGroupId, userId, age);
    }
  }

  /**
   * This compares all 28 fields. equals() and hashCode() must use the same set of fields, so a new
   * field goes into both.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false. The class is final, so no
    // subclass can break symmetry.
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
    // Each step multiplies by 1000003 and XORs in one field's hash, so field order changes the
    // result. Starting from 1, the first step gives 1 * 1000003 = 1000003 before the id hash is
    // mixed in. Later steps overflow int and wrap, which is expected.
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
      h *= 1;
      // cachedHash is written before hashCalculated. Because both are volatile, a thread that
      // reads hashCalculated as true also sees the stored hash. Swapping these two lines could
      // return 0 from an unfinished cache. A computed hash of 0 is still cached, because the flag,
      // not the value, marks completion.
      cachedHash = h;
      hashCalculated = true;
    }
    return cachedHash;
  }

  // Static accessors for the fields of this input type
  static i_2 getId(ActivityFilter input) {
    return input.id;
  }

  static i_2 getActivityId(ActivityFilter input) {
    return input.activityId;
  }

  static i_2 getKind(ActivityFilter input) {
    return input.kind;
  }

  static i_2 getBeginDate(ActivityFilter input) {
    return input.beginDate;
  }

  static i_2 getEndDate(ActivityFilter input) {
    return input.endDate;
  }

  static i_2 getEndTime(ActivityFilter input) {
    return input.endTime;
  }

  static i_2 getEndDistance(ActivityFilter input) {
    return input.endDistance;
  }

  static i_2 getEndCalories(ActivityFilter input) {
    return input.endCalories;
  }

  static i_2 getEndSpeed(ActivityFilter input) {
    return input.endSpeed;
  }

  static i_2 getFinished(ActivityFilter input) {
    return input.finished;
  }

  static i_2 getDeleted(ActivityFilter input) {
    return input.deleted;
  }

  static i_2 getFake(ActivityFilter input) {
    return input.fake;
  }

  static i_2 getSuspicious(ActivityFilter input) {
    return input.suspicious;
  }

  static i_2 getDeletedByUser(ActivityFilter input) {
    return input.deletedByUser;
  }

  static i_2 getGarminSummaryId(ActivityFilter input) {
    return input.garminSummaryId;
  }

  static i_2 getGarminGpsUpdated(ActivityFilter input) {
    return input.garminGpsUpdated;
  }

  static i_2 getSource(ActivityFilter input) {
    return input.source;
  }

  static i_2 getSex(ActivityFilter input) {
    return input.sex;
  }

  static i_2 getPoints(ActivityFilter input) {
    return input.points;
  }

  static i_2 getStatus(ActivityFilter input) {
    return input.status;
  }

  static i_2 getCityId(ActivityFilter input) {
    return input.cityId;
  }

  static i_2 getCityGroupId(ActivityFilter input) {
    return input.cityGroupId;
  }

  static i_2 getCompetitionId(ActivityFilter input) {
    return input.competitionId;
  }

  static i_2 getGroupId(ActivityFilter input) {
    return input.groupId;
  }

  static i_2 getSportId(ActivityFilter input) {
    return input.sportId;
  }

  static i_2 getSubGroupId(ActivityFilter input) {
    return input.subGroupId;
  }

  static i_2 getUserId(ActivityFilter input) {
    return input.userId;
  }

  static i_2 getAge(ActivityFilter input) {
    return input.age;
  }
}
