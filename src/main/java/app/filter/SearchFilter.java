/*
 * Builds an immutable GraphQL input object of per-field search filters and serializes it through
 * Apollo's InputFieldWriter. Every field is wrapped in an Input, so each field can be left out,
 * sent as an explicit null, or sent with a nested filter. marshal() visits the eighteen fields in
 * declaration order and writes only those marked defined. The and, or and not fields hold further
 * SearchFilter instances, so marshalling, equals and hashCode recurse through the whole tree.
 * Instances come from Builder, which starts every field absent.
 */
package app.filter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.util.List;

public final class SearchFilter implements InputType {
    /**
     * An Input records two things: whether the field was set at all (defined), and the value,
     * which may itself be null; marshal() depends on both.
     */
    private final Input<IdFilter> competition;

    private final Input<IdFilter> usr;

    private final Input<IntegerFilter> age;

    private final Input<IdFilter> cityGrp;

    private final Input<IdFilter> city;

    private final Input<IdFilter> grp;

    private final Input<IdFilter> subGrp;

    private final Input<IdFilter> rank;

    private final Input<DoubleFilter> points;

    private final Input<StringFilter> firstName;

    private final Input<StringFilter> lastName;

    private final Input<IdFilter> sex;

    private final Input<DateTimeFilter> dateOfBirth;

    private final Input<DoubleFilter> distance;

    private final Input<StringFilter> usrImage;

    /**
     * Together with not, the and and or lists let filters nest to any depth; a null element in a
     * list is written as a null item.
     */
    private final Input<List<SearchFilter>> and;

    private final Input<List<SearchFilter>> or;

    private final Input<SearchFilter> not;

    /**
     * Cache for hashCode(). transient keeps it out of Java serialization, and volatile lets a
     * thread that sees hashCodeMemoized as true also see the value stored before it.
     */
    private transient volatile int hashCode;

    /**
     * Set only after hashCode has been written, so a reader never sees the flag as true while the
     * cache still holds its default.
     */
    private transient volatile boolean hashCodeMemoized;

    /**
     * Package-private, so code outside the package gets instances through builder(). No argument
     * is null-checked, yet equals and hashCode call methods on every field, so each argument must
     * be non-null. The builder passes Input.absent() for any field it never sets.
     */
    SearchFilter(Input<IdFilter> competition, Input<IdFilter> usr,
            Input<IntegerFilter> age, Input<IdFilter> cityGrp,
            Input<IdFilter> city, Input<IdFilter> grp, Input<IdFilter> subGrp,
            Input<IdFilter> rank, Input<DoubleFilter> points,
            Input<StringFilter> firstName, Input<StringFilter> lastName,
            Input<IdFilter> sex, Input<DateTimeFilter> dateOfBirth,
            Input<DoubleFilter> distance, Input<StringFilter> usrImage,
            Input<List<SearchFilter>> and, Input<List<SearchFilter>> or,
            Input<SearchFilter> not) {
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
     * Returns a new marshaller on each call, and the fields are read when marshal() runs, not when
     * the marshaller is created. Nested filters are written by passing their own marshaller to
     * writeObject.
     */
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // The defined check separates omitting a key from sending null. Input.absent()
                // skips the key entirely. A builder call such as competition(null) gives a defined
                // Input with a null value, so writeObject receives null and the key is sent as
                // null.
                if (competition.defined) {
                    writer.writeObject("competition", competition.value != null ? competition.value.marshaller() : null);
                }
                if (usr.defined) {
                    writer.writeObject("usr", usr.value != null ? usr.value.marshaller() : null);
                }
                if (age.defined) {
                    writer.writeObject("age", age.value != null ? age.value.marshaller() : null);
                }
                if (cityGrp.defined) {
                    writer.writeObject("cityGrp", cityGrp.value != null ? cityGrp.value.marshaller() : null);
                }
                if (city.defined) {
                    writer.writeObject("city", city.value != null ? city.value.marshaller() : null);
                }
                if (grp.defined) {
                    writer.writeObject("grp", grp.value != null ? grp.value.marshaller() : null);
                }
                if (subGrp.defined) {
                    writer.writeObject("subGrp", subGrp.value != null ? subGrp.value.marshaller() : null);
                }
                if (rank.defined) {
                    writer.writeObject("rank", rank.value != null ? rank.value.marshaller() : null);
                }
                if (points.defined) {
                    writer.writeObject("points", points.value != null ? points.value.marshaller() : null);
                }
                if (firstName.defined) {
                    writer.writeObject("firstName", firstName.value != null ? firstName.value.marshaller() : null);
                }
                if (lastName.defined) {
                    writer.writeObject("lastName", lastName.value != null ? lastName.value.marshaller() : null);
                }
                if (sex.defined) {
                    writer.writeObject("sex", sex.value != null ? sex.value.marshaller() : null);
                }
                if (dateOfBirth.defined) {
                    writer.writeObject("dateOfBirth", dateOfBirth.value != null ? dateOfBirth.value.marshaller() : null);
                }
                if (distance.defined) {
                    writer.writeObject("distance", distance.value != null ? distance.value.marshaller() : null);
                }
                if (usrImage.defined) {
                    writer.writeObject("usrImage", usrImage.value != null ? usrImage.value.marshaller() : null);
                }
                if (and.defined) {
                    // A null list is written as null. Otherwise the ListWriter callback walks the
                    // list when the writer invokes it, writing each element's marshaller or a null
                    // item in list order. For example, and = [f1, null] writes f1 as an object
                    // followed by a null entry.
                    writer.writeList("and", and.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (SearchFilter $item : and.value) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (or.defined) {
                    writer.writeList("or", or.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (SearchFilter $item : or.value) {
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // not holds a single nested filter rather than a list, so it goes through
                // writeObject like the scalar-filter fields.
                if (not.defined) {
                    writer.writeObject("not", not.value != null ? not.value.marshaller() : null);
                }
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Two filters are equal only if all eighteen Input fields are equal by Input.equals, which
     * covers every field that hashCode uses and keeps the two consistent. Any object that is not a
     * SearchFilter, including null, yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SearchFilter) {
            SearchFilter that = (SearchFilter) o;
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

    /**
     * Combines the fields by repeatedly multiplying by 1000003 and xoring in the next field's
     * hash, so the same value placed in different fields gives different results; int overflow
     * simply wraps. Starting from h = 1, the first two steps give h = 1000003 ^
     * competition.hashCode(). The result is computed on the first call and then returned from the
     * cache. Racing threads may each compute it, but they store the same value.
     */
    @Override
    public int hashCode() {
        if (!hashCodeMemoized) {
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
            hashCode = h;
            hashCodeMemoized = true;
        }
        return hashCode;
    }

    /**
     * Starts every field at Input.absent(). Each setter replaces one field with Input.fromNullable(value) and
     * returns this for chaining. Only competition, usr, age, points and sex have setters; the
     * other fields reach build() with their defaults.
     */
    public static final class Builder {
        private Input<IdFilter> competition = Input.absent();

        private Input<IdFilter> usr = Input.absent();

        private Input<IntegerFilter> age = Input.absent();

        private Input<IdFilter> cityGrp = Input.absent();

        private Input<IdFilter> city = Input.absent();

        private Input<IdFilter> grp = Input.absent();

        private Input<IdFilter> subGrp = Input.absent();

        private Input<IdFilter> rank = Input.absent();

        private Input<DoubleFilter> points = Input.absent();

        private Input<StringFilter> firstName = Input.absent();

        private Input<StringFilter> lastName = Input.absent();

        private Input<IdFilter> sex = Input.absent();

        private Input<DateTimeFilter> dateOfBirth = Input.absent();

        private Input<DoubleFilter> distance = Input.absent();

        private Input<StringFilter> usrImage = Input.absent();

        private Input<List<SearchFilter>> and = Input.absent();

        private Input<List<SearchFilter>> or = Input.absent();

        private Input<SearchFilter> not = Input.absent();

        /**
         * Package-private, so code outside app.filter obtains a builder only through
         * SearchFilter.builder().
         */
        Builder() {
        }

        public Builder competition(IdFilter competition) {
            // fromNullable marks the field as defined even when the argument is null, so calling a
            // setter with null sends an explicit null, which differs from never calling it. The
            // same holds for the other four setters.
            this.competition = Input.fromNullable(competition);
            return this;
        }

        public Builder usr(IdFilter usr) {
            this.usr = Input.fromNullable(usr);
            return this;
        }

        public Builder age(IntegerFilter age) {
            this.age = Input.fromNullable(age);
            return this;
        }

        public Builder points(DoubleFilter points) {
            this.points = Input.fromNullable(points);
            return this;
        }

        public Builder sex(IdFilter sex) {
            this.sex = Input.fromNullable(sex);
            return this;
        }

        /**
         * Passes the builder's current Input references to the constructor. Later setter calls
         * replace those references in the builder rather than changing them, so an instance
         * already built is unaffected and the builder can be reused.
         */
        public SearchFilter build() {
            return new SearchFilter(competition, usr, age, cityGrp, city, grp, subGrp, rank, points, firstName, lastName, sex, dateOfBirth, distance, usrImage, and, or, not);
        }
    }
}
