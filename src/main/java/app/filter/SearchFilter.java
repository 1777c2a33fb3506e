package app.filter;

import java.util.List;

/**
 * Immutable set of filter criteria. Every field is final and set only by the constructor. The and,
 * or and not fields hold further SearchFilter values, so one filter can form a tree of nested
 * filters.
 */
public final class SearchFilter implements j1.j_2 {
    private final j1.i_2<IdFilter> competition;

    private final j1.i_2<IdFilter> usr;

    private final j1.i_2<IntegerFilter> age;

    private final j1.i_2<IdFilter> cityGrp;

    private final j1.i_2<IdFilter> city;

    private final j1.i_2<IdFilter> grp;

    private final j1.i_2<IdFilter> subGrp;

    private final j1.i_2<IdFilter> rank;

    private final j1.i_2<DoubleFilter> points;

    private final j1.i_2<StringFilter> firstName;

    private final j1.i_2<StringFilter> lastName;

    private final j1.i_2<IdFilter> sex;

    private final j1.i_2<DateFilter> dateOfBirth;

    private final j1.i_2<DoubleFilter> distance;

    private final j1.i_2<StringFilter> usrImage;

    private final j1.i_2<List<SearchFilter>> and;

    private final j1.i_2<List<SearchFilter>> or;

    private final j1.i_2<SearchFilter> not;

    private transient volatile int hashCode;

    /**
     * Set only after hashCode has been stored. Both fields are volatile, so a thread that reads
     * true here also sees the stored hash. Both are transient, so Java serialization skips them.
     */
    private transient volatile boolean hashCodeMemoized;

    /**
     * Package-private, so code outside the package gets instances through builder(). No argument
     * is null-checked, yet equals and hashCode call methods on every field, so each argument must
     * be non-null. The builder passes j1.i_2.a() for any field it never sets.
     */
    SearchFilter(j1.i_2<IdFilter> competition, j1.i_2<IdFilter> usr,
            j1.i_2<IntegerFilter> age, j1.i_2<IdFilter> cityGrp,
            j1.i_2<IdFilter> city, j1.i_2<IdFilter> grp, j1.i_2<IdFilter> subGrp,
            j1.i_2<IdFilter> rank, j1.i_2<DoubleFilter> points,
            j1.i_2<StringFilter> firstName, j1.i_2<StringFilter> lastName,
            j1.i_2<IdFilter> sex, j1.i_2<DateFilter> dateOfBirth,
            j1.i_2<DoubleFilter> distance, j1.i_2<StringFilter> usrImage,
            j1.i_2<List<SearchFilter>> and, j1.i_2<List<SearchFilter>> or,
            j1.i_2<SearchFilter> not) {
        this.competition = competition;
        this.usr = usr;
        this.age = age;
        this.cityGrp = cityGrp;
        this.city = city;
        this.grp = grp;
        this.subGrp = subGrp;
        this.rank = rank;
        this.points = points;
        this.firstName = firstName;
        this.lastName = lastName;
        this.sex = sex;
        this.dateOfBirth = dateOfBirth;
        this.distance = distance;
        this.usrImage = usrImage;
        this.and = and;
        this.or = or;
        this.not = not;
    }

    /**
     * Returns a new writer callback on each call. Nothing is written until that callback's a
     * method runs, and fields are emitted in the order of the checks below.
     */
    public l1.f_2 marshaller() {
        return new l1.f_2() {
            @Override
            public void a(l1.g_2 writer) {
                // A field reaches writer.e only when its b flag is true. A true flag with a null a
                // writes an explicit null, not an omitted field.
                if (competition.b) {
                    writer.e("competition", competition.a != null ? competition.a.marshaller() : null);
                }
                if (usr.b) {
                    writer.e("usr", usr.a != null ? usr.a.marshaller() : null);
                }
                if (age.b) {
                    writer.e("age", age.a != null ? age.a.marshaller() : null);
                }
                if (cityGrp.b) {
                    writer.e("cityGrp", cityGrp.a != null ? cityGrp.a.marshaller() : null);
                }
                if (city.b) {
                    writer.e("city", city.a != null ? city.a.marshaller() : null);
                }
                if (grp.b) {
                    writer.e("grp", grp.a != null ? grp.a.marshaller() : null);
                }
                if (subGrp.b) {
                    writer.e("subGrp", subGrp.a != null ? subGrp.a.marshaller() : null);
                }
                if (rank.b) {
                    writer.e("rank", rank.a != null ? rank.a.marshaller() : null);
                }
                if (points.b) {
                    writer.e("points", points.a != null ? points.a.marshaller() : null);
                }
                if (firstName.b) {
                    writer.e("firstName", firstName.a != null ? firstName.a.marshaller() : null);
                }
                if (lastName.b) {
                    writer.e("lastName", lastName.a != null ? lastName.a.marshaller() : null);
                }
                if (sex.b) {
                    writer.e("sex", sex.a != null ? sex.a.marshaller() : null);
                }
                if (dateOfBirth.b) {
                    writer.e("dateOfBirth", dateOfBirth.a != null ? dateOfBirth.a.marshaller() : null);
                }
                if (distance.b) {
                    writer.e("distance", distance.a != null ? distance.a.marshaller() : null);
                }
                if (usrImage.b) {
                    writer.e("usrImage", usrImage.a != null ? usrImage.a.marshaller() : null);
                }
                if (and.b) {
                    // Items keep list order, and null entries are written as null items. Each
                    // non-null entry recurses into its own marshaller, so nested and, or and not
                    // filters are written depth-first.
                    writer.f("and", and.a != null ? new l1.g_2.b_2() {
                        @Override
                        public void a(l1.g_2.a_2 listItemWriter) {
                            for (SearchFilter $item : and.a) {
                                listItemWriter.f($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (or.b) {
                    writer.f("or", or.a != null ? new l1.g_2.b_2() {
                        @Override
                        public void a(l1.g_2.a_2 listItemWriter) {
                            for (SearchFilter $item : or.a) {
                                listItemWriter.f($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (not.b) {
                    writer.e("not", not.a != null ? not.a.marshaller() : null);
                }
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchFilter) {
            SearchFilter that = (SearchFilter) o;
            // Must compare exactly the fields that hashCode mixes in. A field added to one and not
            // the other lets equal filters get different hashes.
            return this.competition.equals(that.competition)
                    && this.usr.equals(that.usr)
                    && this.age.equals(that.age)
                    && this.cityGrp.equals(that.cityGrp)
                    && this.city.equals(that.city)
                    && this.grp.equals(that.grp)
                    && this.subGrp.equals(that.subGrp)
                    && this.rank.equals(that.rank)
                    && this.points.equals(that.points)
                    && this.firstName.equals(that.firstName)
                    && this.lastName.equals(that.lastName)
                    && this.sex.equals(that.sex)
                    && this.dateOfBirth.equals(that.dateOfBirth)
                    && this.distance.equals(that.distance)
                    && this.usrImage.equals(that.usrImage)
                    && this.and.equals(that.and)
                    && this.or.equals(that.or)
                    && this.not.equals(that.not);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Two threads may both compute the hash at once. Every field is final, so both get the
        // same value and either store is correct.
        if (!hashCodeMemoized) {
            // Each step multiplies by 1000003 and then XORs in the next field's hash. Int overflow
            // wraps silently. Field order changes the result: the first step gives 1 * 1000003 =
            // 1000003, which is then XORed with competition's hash.
            int h = 1;
            h *= 1000003;
            h ^= competition.hashCode();
            h *= 1000003;
            h ^= usr.hashCode();
            h *= 1000003;
            h ^= age.hashCode();
            h *= 1000003;
            h ^= cityGrp.hashCode();
            h *= 1000003;
            h ^= city.hashCode();
            h *= 1000003;
            h ^= grp.hashCode();
            h *= 1000003;
            h ^= subGrp.hashCode();
            h *= 1000003;
            h ^= rank.hashCode();
            h *= 1000003;
            h ^= points.hashCode();
            h *= 1000003;
            h ^= firstName.hashCode();
            h *= 1000003;
            h ^= lastName.hashCode();
            h *= 1000003;
            h ^= sex.hashCode();
            h *= 1000003;
            h ^= dateOfBirth.hashCode();
            h *= 1000003;
            h ^= distance.hashCode();
            h *= 1000003;
            h ^= usrImage.hashCode();
            h *= 1000003;
            h ^= and.hashCode();
            h *= 1000003;
            h ^= or.hashCode();
            h *= 1000003;
            h ^= not.hashCode();
            // The value must be stored before the flag. In the reverse order another thread could
            // see the flag set while the hash still reads 0.
            hashCode = h;
            hashCodeMemoized = true;
        }
        return hashCode;
    }

    /**
     * Starts every field at j1.i_2.a(). Each setter replaces one field with j1.i_2.b(value) and
     * returns this for chaining. Only competition, usr, age, points and sex have setters; the
     * other fields reach build() with their defaults.
     */
    public static final class Builder {
        private j1.i_2<IdFilter> competition = j1.i_2.a();

        private j1.i_2<IdFilter> usr = j1.i_2.a();

        private j1.i_2<IntegerFilter> age = j1.i_2.a();

        private j1.i_2<IdFilter> cityGrp = j1.i_2.a();

        private j1.i_2<IdFilter> city = j1.i_2.a();

        private j1.i_2<IdFilter> grp = j1.i_2.a();

        private j1.i_2<IdFilter> subGrp = j1.i_2.a();

        private j1.i_2<IdFilter> rank = j1.i_2.a();

        private j1.i_2<DoubleFilter> points = j1.i_2.a();

        private j1.i_2<StringFilter> firstName = j1.i_2.a();

        private j1.i_2<StringFilter> lastName = j1.i_2.a();

        private j1.i_2<IdFilter> sex = j1.i_2.a();

        private j1.i_2<DateFilter> dateOfBirth = j1.i_2.a();

        private j1.i_2<DoubleFilter> distance = j1.i_2.a();

        private j1.i_2<StringFilter> usrImage = j1.i_2.a();

        private j1.i_2<List<SearchFilter>> and = j1.i_2.a();

        private j1.i_2<List<SearchFilter>> or = j1.i_2.a();

        private j1.i_2<SearchFilter> not = j1.i_2.a();

        Builder() {
        }

        public Builder competition(IdFilter competition) {
            this.competition = j1.i_2.b(competition);
            return this;
        }

        public Builder usr(IdFilter usr) {
            this.usr = j1.i_2.b(usr);
            return this;
        }

        public Builder age(IntegerFilter age) {
            this.age = j1.i_2.b(age);
            return this;
        }

        public Builder points(DoubleFilter points) {
            this.points = j1.i_2.b(points);
            return this;
        }

        public Builder sex(IdFilter sex) {
            this.sex = j1.i_2.b(sex);
            return this;
        }

        /**
         * Each call creates a new SearchFilter from the current field values, so later setter
         * calls do not affect filters already built.
         */
        public SearchFilter build() {
            return new SearchFilter(competition, usr, age, cityGrp, city, grp, subGrp, rank, points, firstName, lastName, sex, dateOfBirth, distance, usrImage, and, or, not);
        }
    }
}
