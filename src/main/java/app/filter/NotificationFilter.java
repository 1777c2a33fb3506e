package app.filter;

import java.util.List;
import j1.i_2;
import j1.j_2;
import l1.f_2;
import l1.g_2;

/**
 * Immutable filter input. Each criterion is held in an i_2 wrapper, and the and, or and not fields
 * nest further filters of this same type.
 */
public final class NotificationFilter implements j_2 {
    private final i_2<Id> id;

    private final i_2<Id> friendId;

    private final i_2<Id> userId;

    private final i_2<StringScalar> status;

    private final i_2<DateType> timestamp;

    private final i_2<List<NotificationFilter>> and;

    private final i_2<List<NotificationFilter>> or;

    private final i_2<NotificationFilter> not;

    /**
     * This cached hash stays valid only while the wrapped values, including the and and or lists,
     * are left unchanged after build.
     */
    private transient volatile int hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * This constructor is package-private, so code outside this package can only get instances
     * from the builder.
     */
    NotificationFilter(i_2<Id> id, i_2<Id> friendId, i_2<Id> userId, i_2<StringScalar> status, i_2<DateType> timestamp, i_2<List<NotificationFilter>> and, i_2<List<NotificationFilter>> or, i_2<NotificationFilter> not) {
        this.id = id;
        this.friendId = friendId;
        this.userId = userId;
        this.status = status;
        this.timestamp = timestamp;
        this.and = and;
        this.or = or;
        this.not = not;
    }

    /**
     * All eight wrappers are compared in field order, and a null or foreign argument gives false.
     * Every field must be non-null, because each one is dereferenced here.
     */
    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (that instanceof NotificationFilter) {
            NotificationFilter  o = (NotificationFilter ) that;
            return this.id.equals(o.id)
                    && this.friendId.equals(o.friendId)
                    && this.userId.equals(o.userId)
                    && this.status.equals(o.status)
                    && this.timestamp.equals(o.timestamp)
                    && this.and.equals(o.and)
                    && this.or.equals(o.or)
                    && this.not.equals(o.not);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies and then xors, in a fixed field order, and int overflow wraps. With
        // every field hashing to 0, the first step gives 1 * 1000003 = 1000003. Reordering the
        // steps changes every stored hash.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= friendId.hashCode();
            h *= 1000003;
            h ^= userId.hashCode();
            h *= 1000003;
            h ^= status.hashCode();
            h *= 1000003;
            h ^= timestamp.hashCode();
            h *= 1000003;
            h ^= and.hashCode();
            h *= 1000003;
            h ^= or.hashCode();
            h *= 1000003;
            h ^= not.hashCode();
            // The hash is written before the flag. Both are volatile, so a thread that sees the
            // flag true also sees the hash. Two threads may both compute it, which only repeats
            // the same result.
            hashCode = h;
            $hashCodeMemoized = true;
        }
        return hashCode;
    }

    /**
     * Only fields whose b flag is true are written. A flagged field holding null is written as an
     * explicit null, not skipped.
     */
    public f_2 toInputObject() {
        return new f_2() {
            @Override
            public void a(g_2 writer) {
                if (id.b) {
                    writer.e("id", id.a != null ? id.a.marshaller() : null);}
                if (friendId.b) {
                    writer.e("friendId", friendId.a != null ? friendId.a.marshaller() : null);
                }
                if (userId.b) {
                    writer.e("userId", userId.a != null ? userId.a.marshaller() : null);
                }
                if (status.b) {
                    writer.e("status", status.a != null ? status.a.marshaller() : null);
                }
                if (timestamp.b) {
                    // Date criteria are written through criteria(), not marshaller().
                    writer.e("timestamp", timestamp.a != null ? timestamp.a.criteria() : null);
                }
                if (and.b) {
                    // Each list item is written through its own toInputObject, so nested filters
                    // recurse. A null item is written as null.
                    writer.f("and", and.a != null ? new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listItemWriter) {
                            for (NotificationFilter item : and.a) {
                                listItemWriter.f(item != null ? item.toInputObject() : null);
                            }
                        }
                    } : null);
                }
                if (or.b) {
                    writer.f("or", or.a != null ? new g_2.b_2() {
                        @Override
                        public void a(g_2.a_2 listItemWriter) {
                            for (NotificationFilter item : or.a) {
                                listItemWriter.f(item != null ? item.toInputObject() : null);
                            }
                        }
                    } : null);
                }
                if (not.b) {
                    writer.e("not", not.a != null ? not.a.toInputObject() : null);
                }
            }
        };
    }

    public static NotificationFilterBuilder newBuilder() {
        return new NotificationFilterBuilder();
    }

    public static final class  NotificationFilterBuilder {
        private i_2<Id> id = i_2.a();

        private i_2<Id> friendId = i_2.a();

        private i_2<Id> userId = i_2.a();

        private i_2<StringScalar> status = i_2.a();

        private i_2<DateType> timestamp = i_2.a();

        private i_2<List<NotificationFilter>> and = i_2.a();

        private i_2<List<NotificationFilter>> or = i_2.a();

        private i_2<NotificationFilter> not = i_2.a();

         NotificationFilterBuilder() {
        }

        public  NotificationFilterBuilder setFriendId(Id friendId) {
            this.friendId = i_2.b(friendId);
            return this;
        }

        public  NotificationFilterBuilder setUserId(Id userId) {
            this.userId = i_2.b(userId);
            return this;
        }

        public  NotificationFilterBuilder setStatus(StringScalar status) {
            this.status = i_2.b(status);
            return this;
        }

        public  NotificationFilterBuilder setAnd(List<NotificationFilter> and) {
            this.and = i_2.b(and);
            return this;
        }

        public  NotificationFilterBuilder setOr(List<NotificationFilter> or) {
            this.or = i_2.b(or);
            return this;
        }

        public NotificationFilter build() {
            // The wrappers are passed on as they are, and the lists are not copied. Changing a
            // list after build therefore also changes the built filter.
            return new NotificationFilter(id, friendId, userId, status, timestamp, and, or, not);
        }
    }
}
