/*
 * Holds one filter input object for the Apollo GraphQL client as 31 Input slots, each either
 * absent or defined with a possibly null value. Builder fills the slots and build hands them to
 * the package-private constructor, after which the instance never changes. marshaller returns a
 * callback that writes only the defined slots: each nested filter uses its own marshaller, and the
 * "and", "or" and "not" keys recurse into ActivityFilter2 itself. equals compares all 31 slots,
 * and hashCode folds the same slots in the same order, caching the result lazily in two volatile
 * fields.
 */
package app.filter;

import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * This is an immutable filter with 31 fields, each held as Input. Instances come from Builder and
 * are written out through toWriter. Equality and hashing cover every field.
 */
public final class ActivityFilter2 implements InputType {
    /**
     * Each slot is either absent, so the marshaller never writes its key, or defined with a value
     * that may be null, which is written as an explicit null. The constructor stores whatever it
     * is given. A null slot, as opposed to an absent Input, would throw NullPointerException in
     * marshal, equals and hashCode, because all three dereference every slot.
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
    private final Input andFilters;
    private final Input orFilters;
    private final Input notFilter;
    /**
     * Set to true only after hashCache has been written. Because both fields are volatile, a
     * thread that reads true here also sees the finished hash. Transient excludes both fields from
     * Java serialization.
     */
    private volatile transient boolean hashComputed;
    /**
     * Holds the computed hash. It means nothing while hashComputed is false, since 0 is also its
     * default value.
     */
    private volatile transient int hashCache;

    /**
     * These static accessors take the instance as an argument, so passing null throws
     * NullPointerException. In this file only getAndFilters and getOrFilters are called, from the
     * list writers inside marshaller.
     */
    static Input getSportId(ActivityFilter2 input) {
        return input.sportId;
    }

    static Input getStatus(ActivityFilter2 input) {
        return input.status;
    }

    static Input getSubGroupId(ActivityFilter2 input) {
        return input.subGroupId;
    }

    static Input getSuspicious(ActivityFilter2 input) {
        return input.suspicious;
    }

    static Input getUserId(ActivityFilter2 input) {
        return input.userId;
    }

    /**
     * The only way to get a Builder from outside this package, because the Builder constructor is
     * package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    static Input getActivityId(ActivityFilter2 input) {
        return input.activityId;
    }

    static Input getAge(ActivityFilter2 input) {
        return input.age;
    }

    static Input getAndFilters(ActivityFilter2 input) {
        return input.andFilters;
    }

    static Input getBeginDate(ActivityFilter2 input) {
        return input.beginDate;
    }

    static Input getCityGroupId(ActivityFilter2 input) {
        return input.cityGroupId;
    }

    static Input getCityId(ActivityFilter2 input) {
        return input.cityId;
    }

    static Input getCompetitionId(ActivityFilter2 input) {
        return input.competitionId;
    }

    static Input getDeleted(ActivityFilter2 input) {
        return input.deleted;
    }

    static Input getDeletedByUser(ActivityFilter2 input) {
        return input.deletedByUser;
    }

    static Input getEndCalories(ActivityFilter2 input) {
        return input.endCalories;
    }

    static Input getEndDate(ActivityFilter2 input) {
        return input.endDate;
    }

    static Input getEndDistance(ActivityFilter2 input) {
        return input.endDistance;
    }

    static Input getEndSpeed(ActivityFilter2 input) {
        return input.endSpeed;
    }

    static Input getEndTime(ActivityFilter2 input) {
        return input.endTime;
    }

    static Input getFake(ActivityFilter2 input) {
        return input.fake;
    }

    static Input getFinished(ActivityFilter2 input) {
        return input.finished;
    }

    static Input getGarminGpsUpdated(ActivityFilter2 input) {
        return input.garminGpsUpdated;
    }

    static Input getGarminSummaryId(ActivityFilter2 input) {
        return input.garminSummaryId;
    }

    static Input getGroupId(ActivityFilter2 input) {
        return input.groupId;
    }

    static Input getId(ActivityFilter2 input) {
        return input.id;
    }

    static Input getKind(ActivityFilter2 input) {
        return input.kind;
    }

    static Input getNotFilter(ActivityFilter2 input) {
        return input.notFilter;
    }

    static Input getOrFilters(ActivityFilter2 input) {
        return input.orFilters;
    }

    static Input getPoints(ActivityFilter2 input) {
        return input.points;
    }

    static Input getSex(ActivityFilter2 input) {
        return input.sex;
    }

    static Input getSource(ActivityFilter2 input) {
        return input.source;
    }

    /**
     * Package-private; Builder.build is the caller shown here. Arguments are stored as given, in
     * exactly this order, with no null check and no check on the wrapped value's type. A wrongly
     * typed value only shows up as a ClassCastException once marshal runs.
     */
    ActivityFilter2(Input id, Input activityId, Input kind, Input beginDate,
            Input endDate, Input endTime, Input endDistance,
            Input endCalories, Input endSpeed, Input finished,
            Input deleted, Input fake, Input suspicious,
            Input deletedByUser, Input garminSummaryId, Input garminGpsUpdated,
            Input source, Input sex, Input points, Input status,
            Input cityId, Input cityGroupId, Input competitionId, Input groupId,
            Input sportId, Input subGroupId, Input userId, Input age,
            Input andFilters, Input orFilters, Input notFilter) {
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
     * Returns a new marshaller on each call. It reads this instance's final slots only when the
     * caller invokes marshal with a writer, so nothing is written before then.
     */
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // An absent slot is skipped entirely, so its key never appears. A defined slot
                // holding null, such as one set through setEndDate(null), still writes the key
                // with a null object. Otherwise the value is cast to its filter type, and that
                // filter's own marshaller writes the nested fields.
                if (id.defined) {
                    writer.writeObject("id", (id.value != null) ? ((IdFilter) id.value).marshaller() : null);
                }
                if (activityId.defined) {
                    writer.writeObject("activityId", (activityId.value != null) ? ((IdFilter) activityId.value).marshaller() : null);
                }
                if (kind.defined) {
                    // The cast type is fixed per key. kind reads a StringFilter, while beginDate
                    // and endDate read DateTimeFilter, which matches what their Builder setters
                    // accept.
                    writer.writeObject("kind", (kind.value != null) ? ((StringFilter) kind.value).marshaller() : null);
                }
                if (beginDate.defined) {
                    writer.writeObject("beginDate", (beginDate.value != null) ? ((DateTimeFilter) beginDate.value).marshaller() : null);
                }
                if (endDate.defined) {
                    writer.writeObject("endDate", (endDate.value != null) ? ((DateTimeFilter) endDate.value).marshaller() : null);
                }
                if (endTime.defined) {
                    // endTime, endDistance, endCalories, endSpeed and points are all read as
                    // DoubleFilter values.
                    writer.writeObject("endTime", (endTime.value != null) ? ((DoubleFilter) endTime.value).marshaller() : null);
                }
                if (endDistance.defined) {
                    writer.writeObject("endDistance", (endDistance.value != null) ? ((DoubleFilter) endDistance.value).marshaller() : null);
                }
                if (endCalories.defined) {
                    writer.writeObject("endCalories", (endCalories.value != null) ? ((DoubleFilter) endCalories.value).marshaller() : null);
                }
                if (endSpeed.defined) {
                    writer.writeObject("endSpeed", (endSpeed.value != null) ? ((DoubleFilter) endSpeed.value).marshaller() : null);
                }
                if (finished.defined) {
                    writer.writeObject("finished", (finished.value != null) ? ((BooleanFilter) finished.value).marshaller() : null);
                }
                if (deleted.defined) {
                    writer.writeObject("deleted", (deleted.value != null) ? ((BooleanFilter) deleted.value).marshaller() : null);
                }
                if (fake.defined) {
                    writer.writeObject("fake", (fake.value != null) ? ((BooleanFilter) fake.value).marshaller() : null);
                }
                if (suspicious.defined) {
                    // suspicious is cast to StringFilter, so anything stored in this slot must be
                    // a StringFilter or marshal throws ClassCastException here.
                    writer.writeObject("suspicious", (suspicious.value != null) ? ((StringFilter) suspicious.value).marshaller() : null);
                }
                if (deletedByUser.defined) {
                    writer.writeObject("deletedByUser", (deletedByUser.value != null) ? ((BooleanFilter) deletedByUser.value).marshaller() : null);
                }
                if (garminSummaryId.defined) {
                    writer.writeObject("garminSummaryId", (garminSummaryId.value != null) ? ((StringFilter) garminSummaryId.value).marshaller() : null);
                }
                if (garminGpsUpdated.defined) {
                    writer.writeObject("garminGpsUpdated", (garminGpsUpdated.value != null) ? ((BooleanFilter) garminGpsUpdated.value).marshaller() : null);
                }
                if (source.defined) {
                    writer.writeObject("source", (source.value != null) ? ((StringFilter) source.value).marshaller() : null);
                }
                if (sex.defined) {
                    // sex is read as an IdFilter, like id, activityId and the reference slots from
                    // cityId through userId.
                    writer.writeObject("sex", (sex.value != null) ? ((IdFilter) sex.value).marshaller() : null);
                }
                if (points.defined) {
                    writer.writeObject("points", (points.value != null) ? ((DoubleFilter) points.value).marshaller() : null);
                }
                if (status.defined) {
                    writer.writeObject("status", (status.value != null) ? ((StringFilter) status.value).marshaller() : null);
                }
                if (cityId.defined) {
                    writer.writeObject("cityId", (cityId.value != null) ? ((IdFilter) cityId.value).marshaller() : null);
                }
                if (cityGroupId.defined) {
                    writer.writeObject("cityGroupId", (cityGroupId.value != null) ? ((IdFilter) cityGroupId.value).marshaller() : null);
                }
                if (competitionId.defined) {
                    writer.writeObject("competitionId", (competitionId.value != null) ? ((IdFilter) competitionId.value).marshaller() : null);
                }
                if (groupId.defined) {
                    writer.writeObject("groupId", (groupId.value != null) ? ((IdFilter) groupId.value).marshaller() : null);
                }
                if (sportId.defined) {
                    writer.writeObject("sportId", (sportId.value != null) ? ((IdFilter) sportId.value).marshaller() : null);
                }
                if (subGroupId.defined) {
                    writer.writeObject("subGroupId", (subGroupId.value != null) ? ((IdFilter) subGroupId.value).marshaller() : null);
                }
                if (userId.defined) {
                    writer.writeObject("userId", (userId.value != null) ? ((IdFilter) userId.value).marshaller() : null);
                }
                if (age.defined) {
                    // age is the only slot read as an IntegerFilter.
                    writer.writeObject("age", (age.value != null) ? ((IntegerFilter) age.value).marshaller() : null);
                }
                // The Java name andFilters maps to the wire key "and"; likewise orFilters maps to
                // "or" and notFilter to "not". The list is read back through getAndFilters at
                // write time and cast, unchecked, to a List of ActivityFilter2, so a list holding
                // other types fails only inside the loop below.
                if (andFilters.defined) {
                    writer.writeList("and", (andFilters.value != null) ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Each element recurses into its own marshaller, so the nesting depth
                            // of the output follows the depth of the built tree. A null element is
                            // written as a null list item, not skipped. For example, the list [a,
                            // null] yields two items: a's object, then null.
                            for (ActivityFilter2 $list1_item : (List<ActivityFilter2>) ActivityFilter2.getAndFilters(ActivityFilter2.this).value) {
                                listItemWriter.writeObject(($list1_item != null) ? $list1_item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // Handled the same way as the "and" list. An absent slot writes no key, a null
                // list writes an explicit null, and each element is marshalled in list order.
                if (orFilters.defined) {
                    writer.writeList("or", (orFilters.value != null) ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ActivityFilter2 $list1_item : (List<ActivityFilter2>) ActivityFilter2.getOrFilters(ActivityFilter2.this).value) {
                                listItemWriter.writeObject(($list1_item != null) ? $list1_item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // A single nested filter rather than a list, written by recursing into the same
                // marshaller method on that filter.
                if (notFilter.defined) {
                    writer.writeObject("not", notFilter.value != null ? ((ActivityFilter2) notFilter.value).marshaller() : null);
                }
            }
        };
    }

    /**
     * Compares all 31 slots with Input.equals and stops at the first mismatch. Because the class
     * is final, instanceof admits only ActivityFilter2, and a null argument fails instanceof and
     * returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof ActivityFilter2) {
            ActivityFilter2 $input = (ActivityFilter2) obj;
            // The slot order here matches hashCode's, and both cover the same slots. Equal filters
            // therefore get equal hashes, as long as Input.equals and Input.hashCode agree with
            // each other.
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

    /**
     * Two threads may both compute the hash before either sets the flag. They derive the same
     * value from the same final slots, so the second write changes nothing.
     */
    @Override
    public int hashCode() {
        // Computed once and cached; all fields are final.
        if (!hashComputed) {
            // Each step multiplies by 1000003, then XORs in the next slot's hash, and int overflow
            // wraps silently. Example: starting from 1, the first multiply gives 1000003, and XOR
            // with an id hash of 0 leaves 1000003; the next multiply then wraps past the int
            // range. Because a multiply sits between XORs, swapping two slot values usually
            // changes the result.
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
            // The cache is written before the flag, so a reader that sees hashComputed as true
            // never reads the default 0.
            hashCache = h;
            hashComputed = true;
        }
        // Every call after the first returns the cached value without recomputing.
        return hashCache;
    }

    /**
     * Each field starts as Input.absent() and changes only through a setter. The fields with no setter
     * here always keep that initial value in the built filter.
     */
    public static final class Builder {
        /**
         * Absent slots are left out of the marshalled output, so a filter built with no setter
         * called writes no keys at all.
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
        private Input andFilters = Input.absent();
        private Input orFilters = Input.absent();
        private Input notFilter = Input.absent();

        /**
         * Package-private, so code outside this package obtains a Builder through
         * ActivityFilter2.builder().
         */
        Builder() {
        }

        /**
         * Accepts only a DateTimeFilter, which is the type marshal casts beginDate to.
         */
        public Builder setBeginDate(DateTimeFilter beginDate) {
            // Wraps the argument with Input.fromNullable, replacing the initial value. Calling the setter again
            // keeps only the last value.
            this.beginDate = Input.fromNullable(beginDate);
            return this;
        }

        /**
         * Each call creates a new filter from the builder's current slots. Setters replace slot
         * references instead of modifying them, so later setter calls don't alter filters built
         * earlier, although the wrapped filter objects themselves are shared.
         */
        public ActivityFilter2 build() {
            // All parameters share the type Input, so swapping two arguments still compiles and
            // silently misplaces a field. This order must track the constructor's parameter list
            // exactly.
            return new ActivityFilter2(this.id, this.activityId, this.kind, this.beginDate, this.endDate, this.endTime,
                    this.endDistance, this.endCalories, this.endSpeed, this.finished, this.deleted, this.fake,
                    this.suspicious, this.deletedByUser, this.garminSummaryId, this.garminGpsUpdated, this.source,
                    this.sex, this.points, this.status, this.cityId, this.cityGroupId, this.competitionId, this.groupId,
                    this.sportId, this.subGroupId, this.userId, this.age, this.andFilters, this.orFilters, this.notFilter);
        }

        /**
         * Passing null does not reset the slot to absent. fromNullable yields a defined Input
         * holding null, so marshal writes endDate as an explicit null, and no setter here restores
         * the absent state.
         */
        public Builder setEndDate(DateTimeFilter endDate) {
            this.endDate = Input.fromNullable(endDate);
            return this;
        }

        /**
         * Accepts a BooleanFilter, matching the cast marshal applies to finished. The same null
         * rule as in setEndDate applies.
         */
        public Builder setFinished(BooleanFilter finished) {
            this.finished = Input.fromNullable(finished);
            return this;
        }

        /**
         * sportId and userId both accept IdFilter values, matching the casts in marshal.
         */
        public Builder setSportId(IdFilter sportId) {
            this.sportId = Input.fromNullable(sportId);
            return this;
        }

        /**
         * Returns this, like every setter here, so calls can chain, for example
         * builder().setUserId(u).setSportId(s).build().
         */
        public Builder setUserId(IdFilter userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }
    }
}
