package app.filter;

import java.util.List;
import j1.i_2;
import j1.j_2;
import l1.f_2;
import l1.g_2;

/**
 * Immutable user filter input. Each criterion is held in an i_2 wrapper, and the and, or and not
 * fields nest further filters of this same type.
 */
public final class UserFilter implements j_2 {
    private final i_2<Id> id;

    private final i_2<StringScalar> password;

    private final i_2<DateType> lastLogin;

    private final i_2<BooleanScalar> isSuperuser;

    private final i_2<BooleanScalar> isStaff;

    private final i_2<BooleanScalar> isActive;

    private final i_2<DateType> dateJoined;

    private final i_2<StringScalar> firstName;

    private final i_2<StringScalar> lastName;

    private final i_2<StringScalar> email;

    private final i_2<StringScalar> username;

    private final i_2<Object> dateOfBirth;

    private final i_2<Id> sex;

    private final i_2<Id> coins;

    private final i_2<Id> cityId;

    private final i_2<List<UserFilter>> and;

    private final i_2<List<UserFilter>> or;

    private final i_2<UserFilter> not;

    /**
     * This cached hash stays valid only while the wrapped values, including the and and or lists,
     * are left unchanged after build.
     */
    private transient volatile int hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * This constructor is package-private, so code outside this package can only get instances
     * from the builder. The argument order must match the build call field for field, because
     * several neighbouring parameters share a type and a swap would still compile.
     */
    UserFilter(i_2<Id> id, i_2<StringScalar> password, i_2<DateType> lastLogin, i_2<BooleanScalar> isSuperuser, i_2<BooleanScalar> isStaff, i_2<BooleanScalar> isActive, i_2<DateType> dateJoined, i_2<StringScalar> firstName, i_2<StringScalar> lastName, i_2<StringScalar> email, i_2<StringScalar> username, i_2<Object> dateOfBirth, i_2<Id> sex, i_2<Id> coins, i_2<Id> cityId, i_2<List<UserFilter>> and, i_2<List<UserFilter>> or, i_2<UserFilter> not) {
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

    /**
     * All eighteen wrappers are compared in field order, and a null or foreign argument gives
     * false. Every field must be non-null, because each one is dereferenced here.
     */
    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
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
        // Each step multiplies and then xors, in a fixed field order, and int overflow wraps. With
        // every field hashing to 0, the first step gives 1 * 1000003 = 1000003. Adding, removing
        // or reordering a field changes every stored hash.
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
            // The hash is written before the flag. Both are volatile, so a thread that sees the
            // flag true also sees the hash. Racing threads only recompute the same value.
            hashCode = h;
            $hashCodeMemoized = true;
        }
        return hashCode;
    }

    /**
     * Only fields whose b flag is true are written, in declaration order. A flagged field holding
     * null is written as an explicit null, not skipped.
     */
    public f_2 toInputObject() {
        return new f_2() {
            @Override
            public void a(g_2 writer) {
                if (id.b) {
                    writer.e("id", id.a != null ? id.a.marshaller() : null);
                }
                if (password.b) {
                    writer.e("password", password.a != null ? password.a.marshaller() : null);
                }
                // The date criteria lastLogin and dateJoined are written through criteria(), not
                // marshaller().
                if (lastLogin.b) {
                    writer.e("lastLogin", lastLogin.a != null ? lastLogin.a.criteria() : null);
                }
                if (isSuperuser.b) {
                    writer.e("isSuperuser", isSuperuser.a != null ? isSuperuser.a.marshaller() : null);
                }
                if (isStaff.b) {
                    writer.e("isStaff", isStaff.a != null ? isStaff.a.marshaller() : null);
                }
                if (isActive.b) {
                    writer.e("isActive", isActive.a != null ? isActive.a.marshaller() : null);
                }
                if (dateJoined.b) {
                    writer.e("dateJoined", dateJoined.a != null ? dateJoined.a.criteria() : null);
                }
                if (firstName.b) {
                    writer.e("firstName", firstName.a != null ? firstName.a.marshaller() : null);
                }
                if (lastName.b) {
                    writer.e("lastName", lastName.a != null ? lastName.a.marshaller() : null);
                }
                if (email.b) {
                    writer.e("email", email.a != null ? email.a.marshaller() : null);
                }
                if (username.b) {
                    writer.e("username", username.a != null ? username.a.marshaller() : null);
                }
                if (dateOfBirth.b) {
                    // a non-null date of birth cannot be written and fails here
                    if (dateOfBirth.a != null) {
                        android.support.v4.media.session.b_2.a(dateOfBirth.a);
                        throw null;
                    }
                    // This line is reached only when the flagged value is null, so the key is
                    // always written with null.
                    writer.e("dateOfBirth", null);
                }
                if (sex.b) {
                    writer.e("sex", sex.a != null ? sex.a.marshaller() : null);
                }
                if (coins.b) {
                    writer.e("coins", coins.a != null ? coins.a.marshaller() : null);
                }
                if (cityId.b) {
                    writer.e("cityId", cityId.a != null ? cityId.a.marshaller() : null);
                }
                if (and.b) {
                    // Each list item is written through its own toInputObject, so nested filters
                    // recurse to any depth. A null item is written as null.
                    writer.f("and", and.a != null ? new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listItemWriter) {
                            for (UserFilter item : and.a) {
                                listItemWriter.f(item != null ? item.toInputObject() : null);
                            }
                        }
                    } : null);
                }
                if (or.b) {
                    writer.f("or", or.a != null ? new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listItemWriter) {
                            for (UserFilter item : or.a) {
                                listItemWriter.f(item != null ? item.toInputObject() : null);
                            }
                        }
                    } : null);
                }
                // A single nested filter is written as one object, not as a list.
                if (not.b) {
                    writer.e("not", not.a != null ? not.a.toInputObject() : null);
                }
            }
        };
    }

    public static UserFilterBuilder newBuilder() {
        return new UserFilterBuilder();
    }

    public static final class UserFilterBuilder {
        /**
         * Every field starts as i_2.a(). A setter replaces it with i_2.b of the given value, and
         * null is passed through unchanged.
         */
        private i_2<Id> id = i_2.a();

        private i_2<StringScalar> password = i_2.a();

        private i_2<DateType> lastLogin = i_2.a();

        private i_2<BooleanScalar> isSuperuser = i_2.a();

        private i_2<BooleanScalar> isStaff = i_2.a();

        private i_2<BooleanScalar> isActive = i_2.a();

        private i_2<DateType> dateJoined = i_2.a();

        private i_2<StringScalar> firstName = i_2.a();

        private i_2<StringScalar> lastName = i_2.a();

        private i_2<StringScalar> email = i_2.a();

        private i_2<StringScalar> username = i_2.a();

        private i_2<Object> dateOfBirth = i_2.a();

        private i_2<Id> sex = i_2.a();

        private i_2<Id> coins = i_2.a();

        private i_2<Id> cityId = i_2.a();

        private i_2<List<UserFilter>> and = i_2.a();

        private i_2<List<UserFilter>> or = i_2.a();

        private i_2<UserFilter> not = i_2.a();

        UserFilterBuilder() {
        }

        public UserFilterBuilder setId(Id id) {
            this.id = i_2.b(id);
            return this;
        }

        public UserFilterBuilder setFirstName(StringScalar firstName) {
            this.firstName = i_2.b(firstName);
            return this;
        }

        public UserFilterBuilder setLastName(StringScalar lastName) {
            this.lastName = i_2.b(lastName);
            return this;
        }

        public UserFilterBuilder setEmail(StringScalar email) {
            this.email = i_2.b(email);
            return this;
        }

        public UserFilterBuilder setUsername(StringScalar username) {
            this.username = i_2.b(username);
            return this;
        }

        public UserFilterBuilder setAnd(List<UserFilter> and) {
            this.and = i_2.b(and);
            return this;
        }

        public UserFilterBuilder setOr(List<UserFilter> or) {
            this.or = i_2.b(or);
            return this;
        }

        public UserFilter build() {
            // The wrappers are passed on as they are, and the lists are not copied. Changing a
            // list after build therefore also changes the built filter.
            return new UserFilter(id, password, lastLogin, isSuperuser, isStaff, isActive, dateJoined, firstName, lastName, email, username, dateOfBirth, sex, coins, cityId, and, or, not);
        }
    }
}
