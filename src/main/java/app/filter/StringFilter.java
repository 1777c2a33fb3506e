/*
 * Carries a string-field filter as a GraphQL input object for the Apollo client, with thirty-seven
 * comparison operators, each wrapped in an Input that records whether the caller set it. Callers
 * get a Builder from builder(), set the operators they need and call build(), which passes every
 * Builder field to the package-private constructor in one fixed order. When a request is
 * serialized, marshaller() returns a marshaller whose marshal call emits only the defined
 * operators: strings through writeString, isNull through writeBoolean, and the four list operators
 * through writeList. Instances do not change after construction, which lets hashCode compute its
 * value once and cache it in two volatile fields.
 */
package app.filter;

import java.io.IOException;
import java.util.List;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

/**
 * Equality, hashing and serialization each walk the same thirty-seven fields. A new operator must
 * therefore be added to the fields, the constructor, marshal, equals, hashCode and the Builder,
 * including the argument list in build, or the path that lacks it will ignore it.
 */
public final class StringFilter implements InputType {
    /**
     * This is the only Boolean operator, which is why marshal writes it with writeBoolean. Each
     * field below is an Input whose defined flag tells an operator that was left out apart from
     * one that was set, possibly to null.
     */
    private final Input<Boolean> isNull;

    private final Input<String> equalTo;

    private final Input<String> notEqualTo;

    private final Input<String> distinctFrom;

    private final Input<String> notDistinctFrom;

    /**
     * One of four list-valued operators, with notIn, inInsensitive and notInInsensitive; these are
     * written through a ListWriter instead of writeString.
     */
    private final Input<List<String>> in;

    private final Input<List<String>> notIn;

    private final Input<String> lessThan;

    private final Input<String> lessThanOrEqualTo;

    private final Input<String> greaterThan;

    private final Input<String> greaterThanOrEqualTo;

    private final Input<String> includes;

    private final Input<String> notIncludes;

    private final Input<String> includesInsensitive;

    private final Input<String> notIncludesInsensitive;

    private final Input<String> startsWith;

    private final Input<String> notStartsWith;

    private final Input<String> startsWithInsensitive;

    private final Input<String> notStartsWithInsensitive;

    private final Input<String> endsWith;

    private final Input<String> notEndsWith;

    private final Input<String> endsWithInsensitive;

    private final Input<String> notEndsWithInsensitive;

    private final Input<String> like;

    private final Input<String> notLike;

    private final Input<String> likeInsensitive;

    private final Input<String> notLikeInsensitive;

    private final Input<String> equalToInsensitive;

    private final Input<String> notEqualToInsensitive;

    private final Input<String> distinctFromInsensitive;

    private final Input<String> notDistinctFromInsensitive;

    private final Input<List<String>> inInsensitive;

    private final Input<List<String>> notInInsensitive;

    private final Input<String> lessThanInsensitive;

    private final Input<String> lessThanOrEqualToInsensitive;

    private final Input<String> greaterThanInsensitive;

    private final Input<String> greaterThanOrEqualToInsensitive;

    /**
     * Holds the result of the first hashCode call. It is transient and left out of equals, so it
     * takes no part in identity or in Java serialization.
     */
    private transient volatile int hashCodeCache;

    /**
     * Set only after hashCodeCache is stored. Because both fields are volatile, a thread that
     * reads true here also sees the stored hash; before the first call this is false and the cache
     * holds 0.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Package-private, so code outside the package gets instances from Builder.build. Arguments
     * arrive in field declaration order and are stored as given with no null check, so a caller
     * here must pass an Input, such as Input.absent(), for every operator it leaves unset.
     */
    StringFilter(Input<Boolean> isNull, Input<String> equalTo, Input<String> notEqualTo,
            Input<String> distinctFrom, Input<String> notDistinctFrom, Input<List<String>> in,
            Input<List<String>> notIn, Input<String> lessThan, Input<String> lessThanOrEqualTo,
            Input<String> greaterThan, Input<String> greaterThanOrEqualTo, Input<String> includes,
            Input<String> notIncludes, Input<String> includesInsensitive,
            Input<String> notIncludesInsensitive, Input<String> startsWith,
            Input<String> notStartsWith, Input<String> startsWithInsensitive,
            Input<String> notStartsWithInsensitive, Input<String> endsWith,
            Input<String> notEndsWith, Input<String> endsWithInsensitive,
            Input<String> notEndsWithInsensitive, Input<String> like, Input<String> notLike,
            Input<String> likeInsensitive, Input<String> notLikeInsensitive,
            Input<String> equalToInsensitive, Input<String> notEqualToInsensitive,
            Input<String> distinctFromInsensitive, Input<String> notDistinctFromInsensitive,
            Input<List<String>> inInsensitive, Input<List<String>> notInInsensitive,
            Input<String> lessThanInsensitive, Input<String> lessThanOrEqualToInsensitive,
            Input<String> greaterThanInsensitive, Input<String> greaterThanOrEqualToInsensitive) {
        this.isNull = isNull;
        this.equalTo = equalTo;
        this.notEqualTo = notEqualTo;
        this.distinctFrom = distinctFrom;
        this.notDistinctFrom = notDistinctFrom;
        this.in = in;
        this.notIn = notIn;
        this.lessThan = lessThan;
        this.lessThanOrEqualTo = lessThanOrEqualTo;
        this.greaterThan = greaterThan;
        this.greaterThanOrEqualTo = greaterThanOrEqualTo;
        this.includes = includes;
        this.notIncludes = notIncludes;
        this.includesInsensitive = includesInsensitive;
        this.notIncludesInsensitive = notIncludesInsensitive;
        this.startsWith = startsWith;
        this.notStartsWith = notStartsWith;
        this.startsWithInsensitive = startsWithInsensitive;
        this.notStartsWithInsensitive = notStartsWithInsensitive;
        this.endsWith = endsWith;
        this.notEndsWith = notEndsWith;
        this.endsWithInsensitive = endsWithInsensitive;
        this.notEndsWithInsensitive = notEndsWithInsensitive;
        this.like = like;
        this.notLike = notLike;
        this.likeInsensitive = likeInsensitive;
        this.notLikeInsensitive = notLikeInsensitive;
        this.equalToInsensitive = equalToInsensitive;
        this.notEqualToInsensitive = notEqualToInsensitive;
        this.distinctFromInsensitive = distinctFromInsensitive;
        this.notDistinctFromInsensitive = notDistinctFromInsensitive;
        this.inInsensitive = inInsensitive;
        this.notInInsensitive = notInInsensitive;
        this.lessThanInsensitive = lessThanInsensitive;
        this.lessThanOrEqualToInsensitive = lessThanOrEqualToInsensitive;
        this.greaterThanInsensitive = greaterThanInsensitive;
        this.greaterThanOrEqualToInsensitive = greaterThanOrEqualToInsensitive;
    }

    /**
     * Each call returns a new anonymous marshaller that reads this instance's final fields only
     * when marshal runs, so the same filter can be marshalled any number of times with the same
     * output.
     */
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Only fields that were explicitly set are written
                if (isNull.defined) {
                    // A defined Input may still hold null, for example one made by
                    // Input.fromNullable(null); the writer then receives null for this key instead
                    // of the key being skipped.
                    writer.writeBoolean("isNull", isNull.value);
                }
                if (equalTo.defined) {
                    // Example: builder().equalTo("abc").build() makes equalTo defined with value
                    // "abc", so this line writes equalTo = "abc" while every absent operator is
                    // skipped. equalTo(null) instead makes it defined with a null value, and null
                    // is passed for this key.
                    writer.writeString("equalTo", equalTo.value);
                }
                if (notEqualTo.defined) {
                    writer.writeString("notEqualTo", notEqualTo.value);
                }
                if (distinctFrom.defined) {
                    writer.writeString("distinctFrom", distinctFrom.value);
                }
                if (notDistinctFrom.defined) {
                    writer.writeString("notDistinctFrom", notDistinctFrom.value);
                }
                if (in.defined) {
                    // A defined list with a null value passes a null ListWriter, which sends null
                    // for the key; a non-null list gets a writer that streams its items.
                    writer.writeList("in", in.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // Items are written one at a time in list order. An empty list still
                            // gets a writer, because the defined check has already passed; the
                            // writer simply has no items to write.
                            for (String $item : in.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (notIn.defined) {
                    writer.writeList("notIn", notIn.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : notIn.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (lessThan.defined) {
                    writer.writeString("lessThan", lessThan.value);
                }
                if (lessThanOrEqualTo.defined) {
                    writer.writeString("lessThanOrEqualTo", lessThanOrEqualTo.value);
                }
                if (greaterThan.defined) {
                    writer.writeString("greaterThan", greaterThan.value);
                }
                if (greaterThanOrEqualTo.defined) {
                    writer.writeString("greaterThanOrEqualTo", greaterThanOrEqualTo.value);
                }
                if (includes.defined) {
                    writer.writeString("includes", includes.value);
                }
                if (notIncludes.defined) {
                    writer.writeString("notIncludes", notIncludes.value);
                }
                if (includesInsensitive.defined) {
                    writer.writeString("includesInsensitive", includesInsensitive.value);
                }
                if (notIncludesInsensitive.defined) {
                    writer.writeString("notIncludesInsensitive", notIncludesInsensitive.value);
                }
                if (startsWith.defined) {
                    writer.writeString("startsWith", startsWith.value);
                }
                if (notStartsWith.defined) {
                    writer.writeString("notStartsWith", notStartsWith.value);
                }
                if (startsWithInsensitive.defined) {
                    writer.writeString("startsWithInsensitive", startsWithInsensitive.value);
                }
                if (notStartsWithInsensitive.defined) {
                    writer.writeString("notStartsWithInsensitive", notStartsWithInsensitive.value);
                }
                if (endsWith.defined) {
                    writer.writeString("endsWith", endsWith.value);
                }
                if (notEndsWith.defined) {
                    writer.writeString("notEndsWith", notEndsWith.value);
                }
                if (endsWithInsensitive.defined) {
                    writer.writeString("endsWithInsensitive", endsWithInsensitive.value);
                }
                if (notEndsWithInsensitive.defined) {
                    writer.writeString("notEndsWithInsensitive", notEndsWithInsensitive.value);
                }
                if (like.defined) {
                    writer.writeString("like", like.value);
                }
                if (notLike.defined) {
                    writer.writeString("notLike", notLike.value);
                }
                if (likeInsensitive.defined) {
                    writer.writeString("likeInsensitive", likeInsensitive.value);
                }
                if (notLikeInsensitive.defined) {
                    writer.writeString("notLikeInsensitive", notLikeInsensitive.value);
                }
                if (equalToInsensitive.defined) {
                    writer.writeString("equalToInsensitive", equalToInsensitive.value);
                }
                if (notEqualToInsensitive.defined) {
                    writer.writeString("notEqualToInsensitive", notEqualToInsensitive.value);
                }
                if (distinctFromInsensitive.defined) {
                    writer.writeString("distinctFromInsensitive", distinctFromInsensitive.value);
                }
                if (notDistinctFromInsensitive.defined) {
                    writer.writeString("notDistinctFromInsensitive", notDistinctFromInsensitive.value);
                }
                if (inInsensitive.defined) {
                    // This makes the same null-or-writer choice as for in. The ListWriter is
                    // created here, but its loop runs only when the writer calls write, and it
                    // reads inInsensitive.value at that moment.
                    writer.writeList("inInsensitive", inInsensitive.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : inInsensitive.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (notInInsensitive.defined) {
                    writer.writeList("notInInsensitive", notInInsensitive.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $item : notInInsensitive.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (lessThanInsensitive.defined) {
                    writer.writeString("lessThanInsensitive", lessThanInsensitive.value);
                }
                if (lessThanOrEqualToInsensitive.defined) {
                    writer.writeString("lessThanOrEqualToInsensitive", lessThanOrEqualToInsensitive.value);
                }
                if (greaterThanInsensitive.defined) {
                    writer.writeString("greaterThanInsensitive", greaterThanInsensitive.value);
                }
                if (greaterThanOrEqualToInsensitive.defined) {
                    writer.writeString("greaterThanOrEqualToInsensitive", greaterThanOrEqualToInsensitive.value);
                }
            }
        };
    }

    /**
     * Two filters are equal when each of their thirty-seven Inputs equals its counterpart; the
     * cached hash fields are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // StringFilter is final, so instanceof admits only this exact class and the check stays
        // symmetric; a null argument fails instanceof and falls through to false.
        if (o instanceof StringFilter) {
            StringFilter that = (StringFilter)o;
            // The chain stops at the first unequal pair. Each call dereferences a field of this,
            // so every field must be a non-null Input; the builder's defaults and setters provide
            // one for each.
            return this.isNull.equals(that.isNull)
             && this.equalTo.equals(that.equalTo)
             && this.notEqualTo.equals(that.notEqualTo)
             && this.distinctFrom.equals(that.distinctFrom)
             && this.notDistinctFrom.equals(that.notDistinctFrom)
             && this.in.equals(that.in)
             && this.notIn.equals(that.notIn)
             && this.lessThan.equals(that.lessThan)
             && this.lessThanOrEqualTo.equals(that.lessThanOrEqualTo)
             && this.greaterThan.equals(that.greaterThan)
             && this.greaterThanOrEqualTo.equals(that.greaterThanOrEqualTo)
             && this.includes.equals(that.includes)
             && this.notIncludes.equals(that.notIncludes)
             && this.includesInsensitive.equals(that.includesInsensitive)
             && this.notIncludesInsensitive.equals(that.notIncludesInsensitive)
             && this.startsWith.equals(that.startsWith)
             && this.notStartsWith.equals(that.notStartsWith)
             && this.startsWithInsensitive.equals(that.startsWithInsensitive)
             && this.notStartsWithInsensitive.equals(that.notStartsWithInsensitive)
             && this.endsWith.equals(that.endsWith)
             && this.notEndsWith.equals(that.notEndsWith)
             && this.endsWithInsensitive.equals(that.endsWithInsensitive)
             && this.notEndsWithInsensitive.equals(that.notEndsWithInsensitive)
             && this.like.equals(that.like)
             && this.notLike.equals(that.notLike)
             && this.likeInsensitive.equals(that.likeInsensitive)
             && this.notLikeInsensitive.equals(that.notLikeInsensitive)
             && this.equalToInsensitive.equals(that.equalToInsensitive)
             && this.notEqualToInsensitive.equals(that.notEqualToInsensitive)
             && this.distinctFromInsensitive.equals(that.distinctFromInsensitive)
             && this.notDistinctFromInsensitive.equals(that.notDistinctFromInsensitive)
             && this.inInsensitive.equals(that.inInsensitive)
             && this.notInInsensitive.equals(that.notInInsensitive)
             && this.lessThanInsensitive.equals(that.lessThanInsensitive)
             && this.lessThanOrEqualToInsensitive.equals(that.lessThanOrEqualToInsensitive)
             && this.greaterThanInsensitive.equals(that.greaterThanInsensitive)
             && this.greaterThanOrEqualToInsensitive.equals(that.greaterThanOrEqualToInsensitive);
        }
        // Reached for null and for any object that is not a StringFilter.
        return false;
    }

    /**
     * The value is computed once per instance and then cached. It mixes the hashes of the same
     * fields that equals compares, so equal filters get equal hashes.
     */
    @Override
    public int hashCode() {
        // Two threads may both see false and compute at the same time. Both derive the same value
        // from the same final fields, so the duplicate work does not change the result.
        if (!hashCodeComputed) {
            // Each step multiplies by 1000003 and then XORs in the next field's hash, and int
            // overflow wraps. For example, if isNull's hash were 0, the first two steps leave h at
            // 1 × 1000003 = 1000003. The next multiply wraps 1000003 × 1000003 into an int before
            // equalTo's hash is mixed in. Because a multiply comes before every XOR, field order
            // affects the result: reordering these lines changes every hash while leaving equality
            // untouched.
            int h = 1;
            h *= 1000003;
            h ^= isNull.hashCode();
            h *= 1000003;
            h ^= equalTo.hashCode();
            h *= 1000003;
            h ^= notEqualTo.hashCode();
            h *= 1000003;
            h ^= distinctFrom.hashCode();
            h *= 1000003;
            h ^= notDistinctFrom.hashCode();
            h *= 1000003;
            h ^= in.hashCode();
            h *= 1000003;
            h ^= notIn.hashCode();
            h *= 1000003;
            h ^= lessThan.hashCode();
            h *= 1000003;
            h ^= lessThanOrEqualTo.hashCode();
            h *= 1000003;
            h ^= greaterThan.hashCode();
            h *= 1000003;
            h ^= greaterThanOrEqualTo.hashCode();
            h *= 1000003;
            h ^= includes.hashCode();
            h *= 1000003;
            h ^= notIncludes.hashCode();
            h *= 1000003;
            h ^= includesInsensitive.hashCode();
            h *= 1000003;
            h ^= notIncludesInsensitive.hashCode();
            h *= 1000003;
            h ^= startsWith.hashCode();
            h *= 1000003;
            h ^= notStartsWith.hashCode();
            h *= 1000003;
            h ^= startsWithInsensitive.hashCode();
            h *= 1000003;
            h ^= notStartsWithInsensitive.hashCode();
            h *= 1000003;
            h ^= endsWith.hashCode();
            h *= 1000003;
            h ^= notEndsWith.hashCode();
            h *= 1000003;
            h ^= endsWithInsensitive.hashCode();
            h *= 1000003;
            h ^= notEndsWithInsensitive.hashCode();
            h *= 1000003;
            h ^= like.hashCode();
            h *= 1000003;
            h ^= notLike.hashCode();
            h *= 1000003;
            h ^= likeInsensitive.hashCode();
            h *= 1000003;
            h ^= notLikeInsensitive.hashCode();
            h *= 1000003;
            h ^= equalToInsensitive.hashCode();
            h *= 1000003;
            h ^= notEqualToInsensitive.hashCode();
            h *= 1000003;
            h ^= distinctFromInsensitive.hashCode();
            h *= 1000003;
            h ^= notDistinctFromInsensitive.hashCode();
            h *= 1000003;
            h ^= inInsensitive.hashCode();
            h *= 1000003;
            h ^= notInInsensitive.hashCode();
            h *= 1000003;
            h ^= lessThanInsensitive.hashCode();
            h *= 1000003;
            h ^= lessThanOrEqualToInsensitive.hashCode();
            h *= 1000003;
            h ^= greaterThanInsensitive.hashCode();
            h *= 1000003;
            h ^= greaterThanOrEqualToInsensitive.hashCode();
            // The cache is written before the flag. Reversing these two lines would let another
            // thread see the flag set while still reading a cache of 0.
            hashCodeCache = h;
            hashCodeComputed = true;
        }
        // Every later call skips the computation and returns this stored value.
        return hashCodeCache;
    }

    /**
     * Starts a fresh Builder in which every operator is absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each setter replaces one Input and returns this so calls can be chained. build copies the
     * current Inputs into a new immutable filter, so the builder can be reused, and later setter
     * calls do not affect filters already built.
     */
    public static final class Builder {
        /**
         * Input.absent() marks an operator as unset, so marshal leaves it out. Only equalTo, in
         * and includesInsensitive have setters below, so every other operator keeps this default
         * through build.
         */
        private Input<Boolean> isNull = Input.absent();

        private Input<String> equalTo = Input.absent();

        private Input<String> notEqualTo = Input.absent();

        private Input<String> distinctFrom = Input.absent();

        private Input<String> notDistinctFrom = Input.absent();

        private Input<List<String>> in = Input.absent();

        private Input<List<String>> notIn = Input.absent();

        private Input<String> lessThan = Input.absent();

        private Input<String> lessThanOrEqualTo = Input.absent();

        private Input<String> greaterThan = Input.absent();

        private Input<String> greaterThanOrEqualTo = Input.absent();

        private Input<String> includes = Input.absent();

        private Input<String> notIncludes = Input.absent();

        private Input<String> includesInsensitive = Input.absent();

        private Input<String> notIncludesInsensitive = Input.absent();

        private Input<String> startsWith = Input.absent();

        private Input<String> notStartsWith = Input.absent();

        private Input<String> startsWithInsensitive = Input.absent();

        private Input<String> notStartsWithInsensitive = Input.absent();

        private Input<String> endsWith = Input.absent();

        private Input<String> notEndsWith = Input.absent();

        private Input<String> endsWithInsensitive = Input.absent();

        private Input<String> notEndsWithInsensitive = Input.absent();

        private Input<String> like = Input.absent();

        private Input<String> notLike = Input.absent();

        private Input<String> likeInsensitive = Input.absent();

        private Input<String> notLikeInsensitive = Input.absent();

        private Input<String> equalToInsensitive = Input.absent();

        private Input<String> notEqualToInsensitive = Input.absent();

        private Input<String> distinctFromInsensitive = Input.absent();

        private Input<String> notDistinctFromInsensitive = Input.absent();

        private Input<List<String>> inInsensitive = Input.absent();

        private Input<List<String>> notInInsensitive = Input.absent();

        private Input<String> lessThanInsensitive = Input.absent();

        private Input<String> lessThanOrEqualToInsensitive = Input.absent();

        private Input<String> greaterThanInsensitive = Input.absent();

        private Input<String> greaterThanOrEqualToInsensitive = Input.absent();

        /**
         * Package-private; outside code gets a builder through StringFilter.builder().
         */
        Builder() {
        }

        /**
         * Calling this again replaces the earlier value, so the last call wins.
         */
        public Builder equalTo(String equalTo) {
            // fromNullable marks the operator as set even for a null argument, so equalTo(null)
            // sends an explicit null rather than leaving the operator out.
            this.equalTo = Input.fromNullable(equalTo);
            return this;
        }

        public Builder in(List<String> in) {
            // A null list sets the operator to an explicit null, which marshal writes by passing a
            // null ListWriter. An empty list is still defined and is written with no items.
            this.in = Input.fromNullable(in);
            return this;
        }

        /**
         * The same fromNullable rule applies here: a null argument makes includesInsensitive
         * defined with a null value rather than absent.
         */
        public Builder includesInsensitive(String includesInsensitive) {
            this.includesInsensitive = Input.fromNullable(includesInsensitive);
            return this;
        }

        /**
         * Can be called any number of times; each call makes a new StringFilter from the builder's
         * current Inputs.
         */
        public StringFilter build() {
            // Arguments must follow the constructor's parameter order exactly. Since nearly all of
            // them are Input<String>, swapping two would still compile and would send a value
            // under the wrong key.
            return new StringFilter(isNull,equalTo,notEqualTo,distinctFrom,notDistinctFrom,in,notIn,lessThan,lessThanOrEqualTo,greaterThan,greaterThanOrEqualTo,includes,notIncludes,includesInsensitive,notIncludesInsensitive,startsWith,notStartsWith,startsWithInsensitive,notStartsWithInsensitive,endsWith,notEndsWith,endsWithInsensitive,notEndsWithInsensitive,like,notLike,likeInsensitive,notLikeInsensitive,equalToInsensitive,notEqualToInsensitive,distinctFromInsensitive,notDistinctFromInsensitive,inInsensitive,notInInsensitive,lessThanInsensitive,lessThanOrEqualToInsensitive,greaterThanInsensitive,greaterThanOrEqualToInsensitive);
        }
    }
}
