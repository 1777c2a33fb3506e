/*
 * Holds the criteria of one filter as Input wrappers and turns them into a request input object
 * through marshaller(). Instances come from the nested builder, which starts every criterion
 * absent and marks one present on each setter call; build() passes the eight wrappers to the
 * package-private constructor. The and, or and not criteria hold further filters of this type, so
 * equals, hashCode and marshalling all reach into nested filters. The hash is computed on first
 * request and then cached in two volatile fields.
 */
package app.filter;

import java.util.List;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Immutable filter input. Each criterion is held in an Input wrapper, and the and, or and not fields
 * nest further filters of this same type.
 */
public final class NotificationFilter implements InputType {
    private final Input<IdFilter> id;

    private final Input<IdFilter> friendId;

    private final Input<IdFilter> userId;

    private final Input<StringFilter> status;

    private final Input<DateTimeFilter> timestamp;

    private final Input<List<NotificationFilter>> and;

    private final Input<List<NotificationFilter>> or;

    private final Input<NotificationFilter> not;

    /**
     * Cached result of hashCode(), valid only once $hashCodeMemoized is true, because a real hash
     * of 0 could not be told apart from the unset default; the flag is written after the hash, so
     * a thread that reads true also sees the stored value.
     */
    private transient volatile int hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument must be a non-null Input, because equals, hashCode and the marshaller use
     * each wrapper without checks; the builder meets this by starting each field at
     * Input.absent().
     */
    NotificationFilter(Input<IdFilter> id, Input<IdFilter> friendId, Input<IdFilter> userId, Input<StringFilter> status, Input<DateTimeFilter> timestamp, Input<List<NotificationFilter>> and, Input<List<NotificationFilter>> or, Input<NotificationFilter> not) {
        this.id = id;
        this.friendId = friendId;
        this.userId = userId;
        this.status = status;
        this.timestamp = timestamp;
        this.and = and;
        this.or = or;
        this.not = not;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // Compares all eight wrappers in declaration order through their own equals and stops at
        // the first difference; the class is final, so instanceof admits only this exact type.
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
        // h starts at 1, and for each field in declaration order it is multiplied by 1000003 and
        // then XORed with that wrapper's hash, so field order changes the result: the first step
        // gives 1000003 ^ id.hashCode(), and later overflow wraps. Two threads may race here and
        // both compute it, reaching the same h from the same final fields.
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
            hashCode = h;
            $hashCodeMemoized = true;
        }
        return hashCode;
    }

    /**
     * Returns a new marshaller that reads the fields when marshal runs. A criterion is written
     * only when its wrapper is defined, so an absent one is left out, while one set to null is
     * written as an explicit null.
     */
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (id.defined) {
                    writer.writeObject("id", id.value != null ? id.value.marshaller() : null);}
                if (friendId.defined) {
                    writer.writeObject("friendId", friendId.value != null ? friendId.value.marshaller() : null);
                }
                if (userId.defined) {
                    writer.writeObject("userId", userId.value != null ? userId.value.marshaller() : null);
                }
                if (status.defined) {
                    writer.writeObject("status", status.value != null ? status.value.marshaller() : null);
                }
                if (timestamp.defined) {
                    writer.writeObject("timestamp", timestamp.value != null ? timestamp.value.marshaller() : null);
                }
                if (and.defined) {
                    // The writer calls this ListWriter back, and it walks and.value at that point,
                    // writing each nested filter through its own marshaller, or null for a null
                    // element; for and = [A, B] the list gets two objects, A's then B's.
                    writer.writeList("and", and.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (NotificationFilter item : and.value) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (or.defined) {
                    writer.writeList("or", or.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (NotificationFilter item : or.value) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                // Nested filters are marshalled recursively, so the depth of and, or and not
                // nesting sets the call depth.
                if (not.defined) {
                    writer.writeObject("not", not.value != null ? not.value.marshaller() : null);
                }
            }
        };
    }

    public static NotificationFilterBuilder newBuilder() {
        return new NotificationFilterBuilder();
    }

    public static final class  NotificationFilterBuilder {
        private Input<IdFilter> id = Input.absent();

        private Input<IdFilter> friendId = Input.absent();

        private Input<IdFilter> userId = Input.absent();

        private Input<StringFilter> status = Input.absent();

        private Input<DateTimeFilter> timestamp = Input.absent();

        private Input<List<NotificationFilter>> and = Input.absent();

        private Input<List<NotificationFilter>> or = Input.absent();

        private Input<NotificationFilter> not = Input.absent();

         NotificationFilterBuilder() {
        }

        /**
         * Each setter stores Input.fromNullable(value), which marks the criterion defined even for
         * null, so setId(null) sends an explicit null id while never calling setId leaves id out.
         */
        public  NotificationFilterBuilder setId(IdFilter id) {
            this.id = Input.fromNullable(id);
            return this;
        }

        public  NotificationFilterBuilder setFriendId(IdFilter friendId) {
            this.friendId = Input.fromNullable(friendId);
            return this;
        }

        public  NotificationFilterBuilder setUserId(IdFilter userId) {
            this.userId = Input.fromNullable(userId);
            return this;
        }

        public  NotificationFilterBuilder setStatus(StringFilter status) {
            this.status = Input.fromNullable(status);
            return this;
        }

        public  NotificationFilterBuilder setTimestamp(DateTimeFilter timestamp) {
            this.timestamp = Input.fromNullable(timestamp);
            return this;
        }

        public  NotificationFilterBuilder setAnd(List<NotificationFilter> and) {
            this.and = Input.fromNullable(and);
            return this;
        }

        public  NotificationFilterBuilder setOr(List<NotificationFilter> or) {
            this.or = Input.fromNullable(or);
            return this;
        }

        public  NotificationFilterBuilder setNot(NotificationFilter not) {
            this.not = Input.fromNullable(not);
            return this;
        }

        /**
         * Setters reassign the builder's fields rather than changing a wrapper, so reusing the
         * builder leaves filters already built holding the wrappers they were given.
         */
        public NotificationFilter build() {
            return new NotificationFilter(id, friendId, userId, status, timestamp, and, or, not);
        }
    }
}
