package app.filter;

import java.util.List;
import j1.i_2;
import j1.j_2;
import l1.f_2;
import l1.g_2;

/**
 * This is an immutable filter with 31 fields, each held as i_2. Instances come from Builder and
 * are written out through toWriter. Equality and hashing cover every field.
 */
public final class ActivityFilter2 implements j_2 {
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
    private final i_2 andFilters;
    private final i_2 orFilters;
    private final i_2 notFilter;
    private volatile transient boolean hashComputed;
    private volatile transient int hashCache;

    /**
     * These static accessors read a field of the given instance. The and/or writers use them to
     * reach the enclosing filter's lists.
     */
    static i_2 getSportId(ActivityFilter2 input) {
        return input.sportId;
    }

    static i_2 getStatus(ActivityFilter2 input) {
        return input.status;
    }

    static i_2 getSubGroupId(ActivityFilter2 input) {
        return input.subGroupId;
    }

    static i_2 getSuspicious(ActivityFilter2 input) {
        return input.suspicious;
    }

    static i_2 getUserId(ActivityFilter2 input) {
        return input.userId;
    }

    public static Builder builder() {
        return new Builder();
    }

    static i_2 getActivityId(ActivityFilter2 input) {
        return input.activityId;
    }

    static i_2 getAge(ActivityFilter2 input) {
        return input.age;
    }

    static i_2 getAndFilters(ActivityFilter2 input) {
        return input.andFilters;
    }

    static i_2 getBeginDate(ActivityFilter2 input) {
        return input.beginDate;
    }

    static i_2 getCityGroupId(ActivityFilter2 input) {
        return input.cityGroupId;
    }

    static i_2 getCityId(ActivityFilter2 input) {
        return input.cityId;
    }

    static i_2 getCompetitionId(ActivityFilter2 input) {
        return input.competitionId;
    }

    static i_2 getDeleted(ActivityFilter2 input) {
        return input.deleted;
    }

    static i_2 getDeletedByUser(ActivityFilter2 input) {
        return input.deletedByUser;
    }

    static i_2 getEndCalories(ActivityFilter2 input) {
        return input.endCalories;
    }

    static i_2 getEndDate(ActivityFilter2 input) {
        return input.endDate;
    }

    static i_2 getEndDistance(ActivityFilter2 input) {
        return input.endDistance;
    }

    static i_2 getEndSpeed(ActivityFilter2 input) {
        return input.endSpeed;
    }

    static i_2 getEndTime(ActivityFilter2 input) {
        return input.endTime;
    }

    static i_2 getFake(ActivityFilter2 input) {
        return input.fake;
    }

    static i_2 getFinished(ActivityFilter2 input) {
        return input.finished;
    }

    static i_2 getGarminGpsUpdated(ActivityFilter2 input) {
        return input.garminGpsUpdated;
    }

    static i_2 getGarminSummaryId(ActivityFilter2 input) {
        return input.garminSummaryId;
    }

    static i_2 getGroupId(ActivityFilter2 input) {
        return input.groupId;
    }

    static i_2 getId(ActivityFilter2 input) {
        return input.id;
    }

    static i_2 getKind(ActivityFilter2 input) {
        return input.kind;
    }

    static i_2 getNotFilter(ActivityFilter2 input) {
        return input.notFilter;
    }

    static i_2 getOrFilters(ActivityFilter2 input) {
        return input.orFilters;
    }

    static i_2 getPoints(ActivityFilter2 input) {
        return input.points;
    }

    static i_2 getSex(ActivityFilter2 input) {
        return input.sex;
    }

    static i_2 getSource(ActivityFilter2 input) {
        return input.source;
    }

    /**
     * The constructor does no null checks, yet equals, hashCode and toWriter dereference every
     * field. A null argument fails later, not here.
     */
    ActivityFilter2(i_2 id, i_2 activityId, i_2 kind, i_2 beginDate,
            i_2 endDate, i_2 endTime, i_2 endDistance,
            i_2 endCalories, i_2 endSpeed, i_2 finished,
            i_2 deleted, i_2 fake, i_2 suspicious,
            i_2 deletedByUser, i_2 garminSummaryId, i_2 garminGpsUpdated,
            i_2 source, i_2 sex, i_2 points, i_2 status,
            i_2 cityId, i_2 cityGroupId, i_2 competitionId, i_2 groupId,
            i_2 sportId, i_2 subGroupId, i_2 userId, i_2 age,
            i_2 andFilters, i_2 orFilters, i_2 notFilter) {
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
        this.andFilters = andFilters;
        this.orFilters = orFilters;
        this.notFilter = notFilter;
    }

    /**
     * Output keys equal the field names except andFilters, orFilters and notFilter, which are
     * written as "and", "or" and "not".
     */
    public f_2 toWriter() {
        return new f_2() {
            @Override
            public void a(g_2 writer) {
                // A field is written only when its b flag is set. When b is set but a is null, the
                // key is still written with an explicit null value, which differs from leaving it
                // out.
                if (id.b) {
                    // Each cast must match the filter type the Builder accepted for that field. A
                    // mismatch throws ClassCastException only when the writer runs.
                    writer.e("id", (id.a != null) ? ((IdFilter) id.a).marshaller() : null);
                }
                if (activityId.b) {
                    writer.e("activityId", (activityId.a != null) ? ((IdFilter) activityId.a).marshaller() : null);
                }
                if (kind.b) {
                    writer.e("kind", (kind.a != null) ? ((StringFilter) kind.a).marshaller() : null);
                }
                if (beginDate.b) {
                    // Date fields go through criteria(), not marshaller(), and age uses
                    // toMarshaller(). These accessor names differ per filter type.
                    writer.e("beginDate", (beginDate.a != null) ? ((DateTimeFilter) beginDate.a).criteria() : null);
                }
                if (endDate.b) {
                    writer.e("endDate", (endDate.a != null) ? ((DateTimeFilter) endDate.a).criteria() : null);
                }
                if (endTime.b) {
                    writer.e("endTime", (endTime.a != null) ? ((DoubleFilter) endTime.a).marshaller() : null);
                }
                if (endDistance.b) {
                    writer.e("endDistance", (endDistance.a != null) ? ((DoubleFilter) endDistance.a).marshaller() : null);
                }
                if (endCalories.b) {
                    writer.e("endCalories", (endCalories.a != null) ? ((DoubleFilter) endCalories.a).marshaller() : null);
                }
                if (endSpeed.b) {
                    writer.e("endSpeed", (endSpeed.a != null) ? ((DoubleFilter) endSpeed.a).marshaller() : null);
                }
                if (finished.b) {
                    writer.e("finished", (finished.a != null) ? ((BooleanFilter) finished.a).marshaller() : null);
                }
                if (deleted.b) {
                    writer.e("deleted", (deleted.a != null) ? ((BooleanFilter) deleted.a).marshaller() : null);
                }
                if (fake.b) {
                    writer.e("fake", (fake.a != null) ? ((BooleanFilter) fake.a).marshaller() : null);
                }
                if (suspicious.b) {
                    writer.e("suspicious", (suspicious.a != null) ? ((StringFilter) suspicious.a).marshaller() : null);
                }
                if (deletedByUser.b) {
                    writer.e("deletedByUser", (deletedByUser.a != null) ? ((BooleanFilter) deletedByUser.a).marshaller() : null);
                }
                if (garminSummaryId.b) {
                    writer.e("garminSummaryId", (garminSummaryId.a != null) ? ((StringFilter) garminSummaryId.a).marshaller() : null);
                }
                if (garminGpsUpdated.b) {
                    writer.e("garminGpsUpdated", (garminGpsUpdated.a != null) ? ((BooleanFilter) garminGpsUpdated.a).marshaller() : null);
                }
                if (source.b) {
                    writer.e("source", (source.a != null) ? ((StringFilter) source.a).marshaller() : null);
                }
                if (sex.b) {
                    writer.e("sex", (sex.a != null) ? ((IdFilter) sex.a).marshaller() : null);
                }
                if (points.b) {
                    writer.e("points", (points.a != null) ? ((DoubleFilter) points.a).marshaller() : null);
                }
                if (status.b) {
                    writer.e("status", (status.a != null) ? ((StringFilter) status.a).marshaller() : null);
                }
                if (cityId.b) {
                    writer.e("cityId", (cityId.a != null) ? ((IdFilter) cityId.a).marshaller() : null);
                }
                if (cityGroupId.b) {
                    writer.e("cityGroupId", (cityGroupId.a != null) ? ((IdFilter) cityGroupId.a).marshaller() : null);
                }
                if (competitionId.b) {
                    writer.e("competitionId", (competitionId.a != null) ? ((IdFilter) competitionId.a).marshaller() : null);
                }
                if (groupId.b) {
                    writer.e("groupId", (groupId.a != null) ? ((IdFilter) groupId.a).marshaller() : null);
                }
                if (sportId.b) {
                    writer.e("sportId", (sportId.a != null) ? ((IdFilter) sportId.a).marshaller() : null);
                }
                if (subGroupId.b) {
                    writer.e("subGroupId", (subGroupId.a != null) ? ((IdFilter) subGroupId.a).marshaller() : null);
                }
                if (userId.b) {
                    writer.e("userId", (userId.a != null) ? ((IdFilter) userId.a).marshaller() : null);
                }
                if (age.b) {
                    writer.e("age", (age.a != null) ? ((IntegerFilter) age.a).toMarshaller() : null);
                }
                if (andFilters.b) {
                    // The list is read through getAndFilters when the returned writer runs, not
                    // when toWriter is called. A null item is written as a null entry. An empty
                    // list still writes "and" with no items, while a null list writes "and" as
                    // null.
                    writer.f("and", (andFilters.a != null) ? new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listItemWriter) {
                            // The cast is unchecked. A list holding anything other than
                            // ActivityFilter2 fails here with ClassCastException, at write time
                            // rather than at build.
                            for (ActivityFilter2 $list1_item : (List<ActivityFilter2>) ActivityFilter2.getAndFilters(ActivityFilter2.this).a) {
                                listItemWriter.f(($list1_item != null) ? $list1_item.toWriter() : null);
                            }
                        }
                    } : null);
                }
                if (orFilters.b) {
                    // This works the same as the "and" list above, under the key "or".
                    writer.f("or", (orFilters.a != null) ? new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listItemWriter) {
                            for (ActivityFilter2 $list1_item : (List<ActivityFilter2>) ActivityFilter2.getOrFilters(ActivityFilter2.this).a) {
                                listItemWriter.f(($list1_item != null) ? $list1_item.toWriter() : null);
                            }
                        }
                    } : null);
                }
                if (notFilter.b) {
                    // The nested filter is written through its own toWriter, so nesting recurses
                    // one level for each "not".
                    writer.e("not", notFilter.a != null ? ((ActivityFilter2) notFilter.a).toWriter() : null);
                }
            }
        };
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Only an exact ActivityFilter2 can be equal. Any other type, and null, falls through to
        // false.
        if (obj instanceof ActivityFilter2) {
            ActivityFilter2 $input = (ActivityFilter2) obj;
            // Every field is compared, in the same order hashCode mixes them. A field added to the
            // class must be added here, in hashCode, in toWriter, in the constructor and in the
            // Builder, or equal filters could hash differently.
            if (!id.equals($input.id) || !activityId.equals($input.activityId) || !kind.equals($input.kind)
                    || !beginDate.equals($input.beginDate) || !endDate.equals($input.endDate) || !endTime.equals($input.endTime)
                    || !endDistance.equals($input.endDistance) || !endCalories.equals($input.endCalories)
                    || !endSpeed.equals($input.endSpeed) || !finished.equals($input.finished) || !deleted.equals($input.deleted)
                    || !fake.equals($input.fake) || !suspicious.equals($input.suspicious) || !deletedByUser.equals($input.deletedByUser)
                    || !garminSummaryId.equals($input.garminSummaryId) || !garminGpsUpdated.equals($input.garminGpsUpdated)
                    || !source.equals($input.source) || !sex.equals($input.sex) || !points.equals($input.points)
                    || !status.equals($input.status) || !cityId.equals($input.cityId) || !cityGroupId.equals($input.cityGroupId)
                    || !competitionId.equals($input.competitionId) || !groupId.equals($input.groupId) || !sportId.equals($input.sportId)
                    || !subGroupId.equals($input.subGroupId) || !userId.equals($input.userId) || !age.equals($input.age)
                    || !andFilters.equals($input.andFilters) || !orFilters.equals($input.orFilters) || !notFilter.equals($input.notFilter)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once and cached; all fields are final.
        if (!hashComputed) {
            // Each step multiplies by 1000003 and XORs in one field, with int overflow wrapping.
            // With a zero hash for id, h is 1000003 after the first step. The next multiply gives
            // 1000006000009, which wraps to -721379959 before activityId is XORed in.
            int h = 1;
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= activityId.hashCode();
            h *= 1000003;
            h ^= kind.hashCode();
            h *= 1000003;
            h ^= beginDate.hashCode();
            h *= 1000003;
            h ^= endDate.hashCode();
            h *= 1000003;
            h ^= endTime.hashCode();
            h *= 1000003;
            h ^= endDistance.hashCode();
            h *= 1000003;
            h ^= endCalories.hashCode();
            h *= 1000003;
            h ^= endSpeed.hashCode();
            h *= 1000003;
            h ^= finished.hashCode();
            h *= 1000003;
            h ^= deleted.hashCode();
            h *= 1000003;
            h ^= fake.hashCode();
            h *= 1000003;
            h ^= suspicious.hashCode();
            h *= 1000003;
            h ^= deletedByUser.hashCode();
            h *= 1000003;
            h ^= garminSummaryId.hashCode();
            h *= 1000003;
            h ^= garminGpsUpdated.hashCode();
            h *= 1000003;
            h ^= source.hashCode();
            h *= 1000003;
            h ^= sex.hashCode();
            h *= 1000003;
            h ^= points.hashCode();
            h *= 1000003;
            h ^= status.hashCode();
            h *= 1000003;
            h ^= cityId.hashCode();
            h *= 1000003;
            h ^= cityGroupId.hashCode();
            h *= 1000003;
            h ^= competitionId.hashCode();
            h *= 1000003;
            h ^= groupId.hashCode();
            h *= 1000003;
            h ^= sportId.hashCode();
            h *= 1000003;
            h ^= subGroupId.hashCode();
            h *= 1000003;
            h ^= userId.hashCode();
            h *= 1000003;
            h ^= age.hashCode();
            h *= 1000003;
            h ^= andFilters.hashCode();
            h *= 1000003;
            h ^= orFilters.hashCode();
            h *= 1000003;
            h ^= notFilter.hashCode();
            // The value must be stored before the flag is set. A thread that reads hashComputed as
            // true then also sees this hashCache through the volatile ordering, so swapping these
            // two lines could return a stale 0.
            hashCache = h;
            hashComputed = true;
        }
        return hashCache;
    }

    /**
     * Each field starts as i_2.a() and changes only through a setter. The fields with no setter
     * here always keep that initial value in the built filter.
     */
    public static final class Builder {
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
        private i_2 andFilters = i_2.a();
        private i_2 orFilters = i_2.a();
        private i_2 notFilter = i_2.a();

        Builder() {
        }

        public Builder setBeginDate(DateTimeFilter beginDate) {
            // Wraps the argument with i_2.b, replacing the initial value. Calling the setter again
            // keeps only the last value.
            this.beginDate = i_2.b(beginDate);
            return this;
        }

        /**
         * Each call builds a new filter from the current field values. The Builder can be changed
         * and reused without touching filters already built.
         */
        public ActivityFilter2 build() {
            // All parameters share the type i_2, so swapping two arguments still compiles and
            // silently misplaces a field. This order must track the constructor's parameter list
            // exactly.
            return new ActivityFilter2(this.id, this.activityId, this.kind, this.beginDate, this.endDate, this.endTime,
                    this.endDistance, this.endCalories, this.endSpeed, this.finished, this.deleted, this.fake,
                    this.suspicious, this.deletedByUser, this.garminSummaryId, this.garminGpsUpdated, this.source,
                    this.sex, this.points, this.status, this.cityId, this.cityGroupId, this.competitionId, this.groupId,
                    this.sportId, this.subGroupId, this.userId, this.age, this.andFilters, this.orFilters, this.notFilter);
        }

        public Builder setEndDate(DateTimeFilter endDate) {
            this.endDate = i_2.b(endDate);
            return this;
        }

        public Builder setFinished(BooleanFilter finished) {
            this.finished = i_2.b(finished);
            return this;
        }

        public Builder setSportId(IdFilter sportId) {
            this.sportId = i_2.b(sportId);
            return this;
        }

        public Builder setUserId(IdFilter userId) {
            this.userId = i_2.b(userId);
            return this;
        }
    }
}
