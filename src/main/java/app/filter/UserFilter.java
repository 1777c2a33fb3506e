/*
 * Holds eighteen user criteria as Input wrappers and turns the defined ones into a request input
 * object through marshaller(). The nested builder starts each wrapper absent, replaces it on each
 * setter call, and passes all of them to the package-private constructor in build(). The and, or
 * and not fields nest further filters of this type, so equals, hashCode and marshalling reach into
 * them. The hash is computed once on first request and then cached in two volatile fields, the
 * same way as in the notification filter.
 */
package app.filter;

import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Immutable user filter input. Each criterion is held in an Input wrapper, and the and, or and not
 * fields nest further filters of this same type.
 */
public final class UserFilter implements InputType {
    private final Input<IdFilter> id;

    private final Input<StringFilter> password;

    private final Input<DateTimeFilter> lastLogin;

    private final Input<BooleanFilter> isSuperuser;

    private final Input<BooleanFilter> isStaff;

    private final Input<BooleanFilter> isActive;

    private final Input<DateTimeFilter> dateJoined;

    private final Input<StringFilter> firstName;

    private final Input<StringFilter> lastName;

    private final Input<StringFilter> email;

    private final Input<StringFilter> username;

    /**
     * Typed as Object rather than as a filter type, so the marshaller has no marshaller() to call
     * for it and handles this field on its own.
     */
    private final Input<Object> dateOfBirth;

    private final Input<IdFilter> sex;

    private final Input<IdFilter> coins;

    private final Input<IdFilter> cityId;

    private final Input<List<UserFilter>> and;

    private final Input<List<UserFilter>> or;

    private final Input<UserFilter> not;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true; the separate flag matters because a
     * real hash of 0 matches the unset default, and the flag is written after the hash so a reader
     * that sees true gets the stored value.
     */
    private transient volatile int hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument must be a non-null Input, because equals, hashCode and the marshaller use
     * each wrapper directly; the builder meets this by giving every field a starting value of
     * Input.absent().
     */
    UserFilter(Input<IdFilter> id, Input<StringFilter> password, Input<DateTimeFilter> lastLogin, Input<BooleanFilter> isSuperuser, Input<BooleanFilter> isStaff, Input<BooleanFilter> isActive, Input<DateTimeFilter> dateJoined, Input<StringFilter> firstName, Input<StringFilter> lastName, Input<StringFilter> email, Input<StringFilter> username, Input<Object> dateOfBirth, Input<IdFilter> sex, Input<IdFilter> coins, Input<IdFilter> cityId, Input<List<UserFilter>> and, Input<List<UserFilter>> or, Input<UserFilter> not) {
        this.id = id;
        this.password = password;
        this.lastLogin = lastLogin;
        this.isSuperuser = isSuperuser;
        this.isStaff = isStaff;
        this.isActive = isActive;
        this.dateJoined = dateJoined;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.username = username;
        this.dateOfBirth = dateOfBirth;
        this.sex = sex;
        this.coins = coins;
        this.cityId = cityId;
        this.and = and;
        this.or = or;
        this.not = not;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // Compares the eighteen wrappers in declaration order through their own equals and returns
        // false at the first mismatch; the class is final, so instanceof admits only this exact
        // type.
        if (that instanceof UserFilter) {
            UserFilter  o = (UserFilter ) that;
            return this.id.equals(o.id)
                    && this.password.equals(o.password)
                    && this.lastLogin.equals(o.lastLogin)
                    && this.isSuperuser.equals(o.isSuperuser)
                    && this.isStaff.equals(o.isStaff)
                    && this.isActive.equals(o.isActive)
                    && this.dateJoined.equals(o.dateJoined)
                    && this.firstName.equals(o.firstName)
                    && this.lastName.equals(o.lastName)
                    && this.email.equals(o.email)
                    && this.username.equals(o.username)
                    && this.dateOfBirth.equals(o.dateOfBirth)
                    && this.sex.equals(o.sex)
                    && this.coins.equals(o.coins)
                    && this.cityId.equals(o.cityId)
                    && this.and.equals(o.and)
                    && this.or.equals(o.or)
                    && this.not.equals(o.not);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h begins at 1, and for each of the eighteen fields in declaration order it is multiplied
        // by 1000003 and then XORed with that wrapper's hash. The first step gives 1000003 ^
        // id.hashCode(), the second multiplies that by 1000003 and XORs in password's hash, and
        // int overflow simply wraps. Swapping two field values therefore usually changes the hash.
        // Concurrent first calls may both compute it, and since the fields are final they reach
        // the same h.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= password.hashCode();
            h *= 1000003;
            h ^= lastLogin.hashCode();
            h *= 1000003;
            h ^= isSuperuser.hashCode();
            h *= 1000003;
            h ^= isStaff.hashCode();
            h *= 1000003;
            h ^= isActive.hashCode();
            h *= 1000003;
            h ^= dateJoined.hashCode();
            h *= 1000003;
            h ^= firstName.hashCode();
            h *= 1000003;
            h ^= lastName.hashCode();
            h *= 1000003;
            h ^= email.hashCode();
            h *= 1000003;
            h ^= username.hashCode();
            h *= 1000003;
            h ^= dateOfBirth.hashCode();
            h *= 1000003;
            h ^= sex.hashCode();
            h *= 1000003;
            h ^= coins.hashCode();
            h *= 1000003;
            h ^= cityId.hashCode();
            h *= 1000003;
            h ^= and.hashCode();
            h *= 1000003;
            h ^= or.hashCode();
            h *= 1000003;
            h ^= not.hashCode();
            hashCode = h;
            $hashCodeMemoized = true;
        }
        return hashCode;
    }

    /**
     * Returns a new marshaller that reads the fields only when marshal runs. A field is written
     * only when its wrapper is defined, so absent criteria never appear, while one set to null
     * goes out as an explicit null under its name.
     */
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (id.defined) {
                    writer.writeObject("id", id.value != null ? id.value.marshaller() : null);
                }
                if (password.defined) {
                    writer.writeObject("password", password.value != null ? password.value.marshaller() : null);
                }
                if (lastLogin.defined) {
                    writer.writeObject("lastLogin", lastLogin.value != null ? lastLogin.value.marshaller() : null);
                }
                if (isSuperuser.defined) {
                    writer.writeObject("isSuperuser", isSuperuser.value != null ? isSuperuser.value.marshaller() : null);
                }
                if (isStaff.defined) {
                    writer.writeObject("isStaff", isStaff.value != null ? isStaff.value.marshaller() : null);
                }
                if (isActive.defined) {
                    writer.writeObject("isActive", isActive.value != null ? isActive.value.marshaller() : null);
                }
                if (dateJoined.defined) {
                    writer.writeObject("dateJoined", dateJoined.value != null ? dateJoined.value.marshaller() : null);
                }
                if (firstName.defined) {
                    writer.writeObject("firstName", firstName.value != null ? firstName.value.marshaller() : null);
                }
                if (lastName.defined) {
                    writer.writeObject("lastName", lastName.value != null ? lastName.value.marshaller() : null);
                }
                if (email.defined) {
                    writer.writeObject("email", email.value != null ? email.value.marshaller() : null);
                }
                if (username.defined) {
                    writer.writeObject("username", username.value != null ? username.value.marshaller() : null);
                }
                if (dateOfBirth.defined) {
                    // a non-null date of birth cannot be written and fails here
                    if (dateOfBirth.value != null) {
                        throw null;
                    }
                    // When the wrapper is defined and holds null, an explicit null is written
                    // under dateOfBirth, as the other fields do for null.
                    writer.writeObject("dateOfBirth", null);
                }
                if (sex.defined) {
                    writer.writeObject("sex", sex.value != null ? sex.value.marshaller() : null);
                }
                if (coins.defined) {
                    writer.writeObject("coins", coins.value != null ? coins.value.marshaller() : null);
                }
                if (cityId.defined) {
                    writer.writeObject("cityId", cityId.value != null ? cityId.value.marshaller() : null);
                }
                // The writer calls this ListWriter back, and it iterates and.value at that time:
                // each nested filter is written through its own marshaller and a null element as
                // null, so and = [A, null] yields a two-item list of A's object and null.
                if (and.defined) {
                    writer.writeList("and", and.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (UserFilter item : and.value) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (or.defined) {
                    writer.writeList("or", or.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (UserFilter item : or.value) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // The nested filter is marshalled recursively, so how deeply and, or and not are
                // nested sets the call depth.
                if (not.defined) {
                    writer.writeObject("not", not.value != null ? not.value.marshaller() : null);
                }
            }
        };
    }

    /**
     * Starts a builder in which every criterion is absent until a setter is called.
     */
    public static UserFilterBuilder newBuilder() {
        return new UserFilterBuilder();
    }

    /**
     * Setters return the same builder so calls can be chained, and a later call to a setter
     * overwrites the earlier value for that field.
     */
    public static final class UserFilterBuilder {
        /**
         * Every field starts as Input.absent(). A setter replaces it with Input.fromNullable of the given value, and
         * null is passed through unchanged.
         */
        private Input<IdFilter> id = Input.absent();

        private Input<StringFilter> password = Input.absent();

        private Input<DateTimeFilter> lastLogin = Input.absent();

        private Input<BooleanFilter> isSuperuser = Input.absent();

        private Input<BooleanFilter> isStaff = Input.absent();

        private Input<BooleanFilter> isActive = Input.absent();

        private Input<DateTimeFilter> dateJoined = Input.absent();

        private Input<StringFilter> firstName = Input.absent();

        private Input<StringFilter> lastName = Input.absent();

        private Input<StringFilter> email = Input.absent();

        private Input<StringFilter> username = Input.absent();

        private Input<Object> dateOfBirth = Input.absent();

        private Input<IdFilter> sex = Input.absent();

        private Input<IdFilter> coins = Input.absent();

        private Input<IdFilter> cityId = Input.absent();

        private Input<List<UserFilter>> and = Input.absent();

        private Input<List<UserFilter>> or = Input.absent();

        private Input<UserFilter> not = Input.absent();

        UserFilterBuilder() {
        }

        /**
         * Input.fromNullable marks the field defined even for a null argument, so setId(null)
         * makes the marshaller write an explicit null id, whereas never calling setId leaves id
         * out of the output.
         */
        public UserFilterBuilder setId(IdFilter id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        public UserFilterBuilder setFirstName(StringFilter firstName) {
            this.firstName = Input.fromNullable(firstName);
            return this;
        }

        public UserFilterBuilder setLastName(StringFilter lastName) {
            this.lastName = Input.fromNullable(lastName);
            return this;
        }

        public UserFilterBuilder setEmail(StringFilter email) {
            this.email = Input.fromNullable(email);
            return this;
        }

        public UserFilterBuilder setUsername(StringFilter username) {
            this.username = Input.fromNullable(username);
            return this;
        }

        public UserFilterBuilder setAnd(List<UserFilter> and) {
            this.and = Input.fromNullable(and);
            return this;
        }

        public UserFilterBuilder setOr(List<UserFilter> or) {
            this.or = Input.fromNullable(or);
            return this;
        }

        /**
         * Passes the builder's current wrappers straight to the constructor; setters reassign
         * fields instead of changing a wrapper, so the builder can keep being used without
         * altering filters built earlier.
         */
        public UserFilter build() {
            return new UserFilter(id, password, lastLogin, isSuperuser, isStaff, isActive, dateJoined, firstName, lastName, email, username, dateOfBirth, sex, coins, cityId, and, or, not);
        }
    }
}
