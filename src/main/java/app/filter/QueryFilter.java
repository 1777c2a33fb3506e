package app.filter;

import java.util.List;

/**
 * Immutable filter whose fields are all final; instances come from Builder, since the constructor
 * is package-private.
 */
public final class QueryFilter implements j1.j_2 {
    private final j1.i_2 allowComments;
    private final j1.i_2 allowRatings;
    private final j1.i_2 and;
    private final j1.i_2 categoryId;
    private final j1.i_2 date;
    private final j1.i_2 description;
    private final j1.i_2 descriptionEn;
    private final j1.i_2 id;
    private final j1.i_2 name;
    private final j1.i_2 nameEn;
    private final j1.i_2 not;
    private final j1.i_2 or;
    private final j1.i_2 partnerId;
    private final j1.i_2 visible;
    private final j1.i_2 visibleApp;
    private transient volatile int cachedHash;
    private transient volatile boolean hashCodeComputed;

    /**
     * No null checks are made here, yet equals and hashCode call methods on every field, so each
     * argument must be non-null.
     */
    QueryFilter(j1.i_2 id, j1.i_2 name, j1.i_2 description, j1.i_2 date, j1.i_2 allowComments, j1.i_2 allowRatings, j1.i_2 visible, j1.i_2 categoryId, j1.i_2 partnerId, j1.i_2 descriptionEn, j1.i_2 nameEn, j1.i_2 visibleApp, j1.i_2 and, j1.i_2 or, j1.i_2 not) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.date = date;
        this.allowComments = allowComments;
        this.allowRatings = allowRatings;
        this.visible = visible;
        this.categoryId = categoryId;
        this.partnerId = partnerId;
        this.descriptionEn = descriptionEn;
        this.nameEn = nameEn;
        this.visibleApp = visibleApp;
        this.and = and;
        this.or = or;
        this.not = not;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so this instanceof check keeps equals symmetric; no subclass can
        // compare differently.
        if (!(obj instanceof QueryFilter)) {
            return false;
        }
        QueryFilter that = (QueryFilter) obj;
        // Every field takes part, in constructor order, which matches the fields hashCode
        // combines.
        if (this.id.equals(that.id) && this.name.equals(that.name) && this.description.equals(that.description) && this.date.equals(that.date) && this.allowComments.equals(that.allowComments) && this.allowRatings.equals(that.allowRatings) && this.visible.equals(that.visible) && this.categoryId.equals(that.categoryId) && this.partnerId.equals(that.partnerId) && this.descriptionEn.equals(that.descriptionEn) && this.nameEn.equals(that.nameEn) && this.visibleApp.equals(that.visibleApp) && this.and.equals(that.and) && this.or.equals(that.or) && this.not.equals(that.not)) {
            return true;
        }
        return false;
    }

    // The hash is computed once and memoized, as all fields are final.
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Starts with h = 1000003 ^ id.hashCode(), then for each later field h = (h * 1000003)
            // ^ field.hashCode(). The int overflow wraps silently, and swapping any two fields
            // changes the result.
            this.cachedHash = ((((((((((((((((((((((((((((1000003 ^ this.id.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.date.hashCode()) * 1000003) ^ this.allowComments.hashCode()) * 1000003) ^ this.allowRatings.hashCode()) * 1000003) ^ this.visible.hashCode()) * 1000003) ^ this.categoryId.hashCode()) * 1000003) ^ this.partnerId.hashCode()) * 1000003) ^ this.descriptionEn.hashCode()) * 1000003) ^ this.nameEn.hashCode()) * 1000003) ^ this.visibleApp.hashCode()) * 1000003) ^ this.and.hashCode()) * 1000003) ^ this.or.hashCode()) * 1000003) ^ this.not.hashCode();
            // Set after cachedHash, and both are volatile, so a thread that reads true also sees
            // the stored hash. Threads that race may each compute it, but they get the same value.
            this.hashCodeComputed = true;
        }
        return this.cachedHash;
    }

    // Writes only the fields that were explicitly set on this filter.
    public l1.f_2 marshaller() {
        return new l1.f_2() {
            @Override
            public void a(l1.g_2 writer) {
                // A key is written only when its b is true; when its a is null, the key is still
                // written, with a null value.
                if (QueryFilter.this.id.b) {
                    // Each cast must match what was stored in a, or a ClassCastException is thrown
                    // while writing.
                    writer.e("id", QueryFilter.this.id.a != null ? ((Id) QueryFilter.this.id.a).marshaller() : null);
                }
                if (QueryFilter.this.name.b) {
                    writer.e("name", QueryFilter.this.name.a != null ? ((StringScalar) QueryFilter.this.name.a).marshaller() : null);
                }
                if (QueryFilter.this.description.b) {
                    writer.e("description", QueryFilter.this.description.a != null ? ((StringScalar) QueryFilter.this.description.a).marshaller() : null);
                }
                if (QueryFilter.this.date.b) {
                    writer.e("date", QueryFilter.this.date.a != null ? ((DateType) QueryFilter.this.date.a).marshaller() : null);
                }
                if (QueryFilter.this.allowComments.b) {
                    writer.e("allowComments", QueryFilter.this.allowComments.a != null ? ((BooleanScalar) QueryFilter.this.allowComments.a).marshaller() : null);
                }
                if (QueryFilter.this.allowRatings.b) {
                    writer.e("allowRatings", QueryFilter.this.allowRatings.a != null ? ((BooleanScalar) QueryFilter.this.allowRatings.a).marshaller() : null);
                }
                if (QueryFilter.this.visible.b) {
                    writer.e("visible", QueryFilter.this.visible.a != null ? ((BooleanScalar) QueryFilter.this.visible.a).marshaller() : null);
                }
                if (QueryFilter.this.categoryId.b) {
                    writer.e("categoryId", QueryFilter.this.categoryId.a != null ? ((Id) QueryFilter.this.categoryId.a).marshaller() : null);
                }
                if (QueryFilter.this.partnerId.b) {
                    writer.e("partnerId", QueryFilter.this.partnerId.a != null ? ((Id) QueryFilter.this.partnerId.a).marshaller() : null);
                }
                if (QueryFilter.this.descriptionEn.b) {
                    writer.e("descriptionEn", QueryFilter.this.descriptionEn.a != null ? ((StringScalar) QueryFilter.this.descriptionEn.a).marshaller() : null);
                }
                if (QueryFilter.this.nameEn.b) {
                    writer.e("nameEn", QueryFilter.this.nameEn.a != null ? ((StringScalar) QueryFilter.this.nameEn.a).marshaller() : null);
                }
                if (QueryFilter.this.visibleApp.b) {
                    writer.e("visibleApp", QueryFilter.this.visibleApp.a != null ? ((BooleanScalar) QueryFilter.this.visibleApp.a).marshaller() : null);
                }
                if (QueryFilter.this.and.b) {
                    // Nested filters marshal recursively, so deeply nested and/or/not chains grow
                    // the call depth.
                    writer.f("and", QueryFilter.this.and.a != null ? new l1.g_2.b_2() {
                        @Override
                        public void a(l1.g_2.a_2 listItemWriter) {
                            // An unchecked cast: any element that is not a QueryFilter throws
                            // ClassCastException here. Null elements are written as null list
                            // items.
                            for (QueryFilter item : (List<QueryFilter>) QueryFilter.this.and.a) {
                                listItemWriter.f(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (QueryFilter.this.or.b) {
                    writer.f("or", QueryFilter.this.or.a != null ? new l1.g_2.b_2() {
                        @Override
                        public void a(l1.g_2.a_2 listItemWriter) {
                            for (QueryFilter item : (List<QueryFilter>) QueryFilter.this.or.a) {
                                listItemWriter.f(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (QueryFilter.this.not.b) {
                    // A single nested filter rather than a list, unlike and/or.
                    writer.e("not", QueryFilter.this.not.a != null ? ((QueryFilter) QueryFilter.this.not.a).marshaller() : null);
                }
            }
        };
    }

    public static final class Builder {
        /**
         * Every field starts from j1.i_2.a(); only date can be changed by this builder.
         */
        private j1.i_2 id = j1.i_2.a();
        private j1.i_2 name = j1.i_2.a();
        private j1.i_2 description = j1.i_2.a();
        private j1.i_2 date = j1.i_2.a();
        private j1.i_2 allowComments = j1.i_2.a();
        private j1.i_2 allowRatings = j1.i_2.a();
        private j1.i_2 visible = j1.i_2.a();
        private j1.i_2 categoryId = j1.i_2.a();
        private j1.i_2 partnerId = j1.i_2.a();
        private j1.i_2 descriptionEn = j1.i_2.a();
        private j1.i_2 nameEn = j1.i_2.a();
        private j1.i_2 visibleApp = j1.i_2.a();
        private j1.i_2 and = j1.i_2.a();
        private j1.i_2 or = j1.i_2.a();
        private j1.i_2 not = j1.i_2.a();

        Builder() {
        }

        /**
         * A null date is passed straight to j1.i_2.b.
         */
        public Builder setDate(DateType date) {
            this.date = j1.i_2.b(date);
            return this;
        }

        /**
         * The builder's field values are handed over as they stand, so building twice passes the
         * same values to both filters.
         */
        public QueryFilter build() {
            return new QueryFilter(this.id, this.name, this.description, this.date, this.allowComments, this.allowRatings, this.visible, this.categoryId, this.partnerId, this.descriptionEn, this.nameEn, this.visibleApp, this.and, this.or, this.not);
        }
    }
}
