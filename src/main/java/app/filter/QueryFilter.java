/*
 * Models a GraphQL filter input with fifteen optional fields, each wrapped in an Input so that a
 * field left unset can be told apart from one set to null. Callers get a Builder from builder(),
 * set fields, and call build to get a filter whose fields are final. The marshaller then walks the
 * fields in a fixed order and writes each defined one to an InputFieldWriter. For and, or and not
 * it recurses into the nested filters' own marshallers. Equality and the memoized hash both use
 * all fifteen Input wrappers, compared through their own equals and hashCode.
 */
package app.filter;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;
import java.util.List;

public final class QueryFilter implements InputType {
    /**
     * Each field keeps its Input wrapper as given. The marshaller reads its defined flag to decide
     * whether the key is written at all, and reads its value for the nested filter or list.
     */
    private final Input allowComments;
    private final Input allowRatings;
    private final Input and;
    private final Input categoryId;
    private final Input date;
    private final Input description;
    private final Input descriptionEn;
    private final Input id;
    private final Input name;
    private final Input nameEn;
    private final Input not;
    private final Input or;
    private final Input partnerId;
    private final Input visible;
    private final Input visibleApp;
    /**
     * Memo for hashCode. The two fields are transient, so they are skipped by Java serialization,
     * and volatile, so a thread that sees hashCodeComputed as true also sees the cachedHash stored
     * before it.
     */
    private transient volatile int cachedHash;
    private transient volatile boolean hashCodeComputed;

    /**
     * The constructor is package-private, and its parameter order differs from the field
     * declaration order, so a caller must pass id, name, description and so on through to not in
     * exactly this order. Builder.build does so.
     */
    QueryFilter(Input id, Input name, Input description, Input date, Input allowComments, Input allowRatings, Input visible, Input categoryId, Input partnerId, Input descriptionEn, Input nameEn, Input visibleApp, Input and, Input or, Input not) {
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

    /**
     * A new Builder starts with every field absent, so a filter built without setters marshals to
     * an empty object.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without touching any
        // field.
        if (!(obj instanceof QueryFilter)) {
            return false;
        }
        QueryFilter that = (QueryFilter) obj;
        // The filters are equal only when all fifteen wrapped fields match, and the first mismatch
        // short-circuits to false.
        if (this.id.equals(that.id) && this.name.equals(that.name) && this.description.equals(that.description) && this.date.equals(that.date) && this.allowComments.equals(that.allowComments) && this.allowRatings.equals(that.allowRatings) && this.visible.equals(that.visible) && this.categoryId.equals(that.categoryId) && this.partnerId.equals(that.partnerId) && this.descriptionEn.equals(that.descriptionEn) && this.nameEn.equals(that.nameEn) && this.visibleApp.equals(that.visibleApp) && this.and.equals(that.and) && this.or.equals(that.or) && this.not.equals(that.not)) {
            return true;
        }
        return false;
    }

    // The hash is computed once and memoized, as all fields are final.
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Each step multiplies the running value by 1000003 in int arithmetic, where overflow
            // wraps silently, and XORs in the next field's hash. After two fields this is
            // ((1000003 ^ id) * 1000003) ^ name. Because of this, field order matters: swapping
            // the values of two fields usually changes the result.
            this.cachedHash = ((((((((((((((((((((((((((((1000003 ^ this.id.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.description.hashCode()) * 1000003) ^ this.date.hashCode()) * 1000003) ^ this.allowComments.hashCode()) * 1000003) ^ this.allowRatings.hashCode()) * 1000003) ^ this.visible.hashCode()) * 1000003) ^ this.categoryId.hashCode()) * 1000003) ^ this.partnerId.hashCode()) * 1000003) ^ this.descriptionEn.hashCode()) * 1000003) ^ this.nameEn.hashCode()) * 1000003) ^ this.visibleApp.hashCode()) * 1000003) ^ this.and.hashCode()) * 1000003) ^ this.or.hashCode()) * 1000003) ^ this.not.hashCode();
            // The flag is set only after cachedHash is stored. Two threads that race here both
            // compute the same value, so either write is harmless.
            this.hashCodeComputed = true;
        }
        return this.cachedHash;
    }

    // Writes only the fields that were explicitly set on this filter.
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // A defined Input with a null value writes the key with an explicit null. An
                // absent Input writes nothing, so the server sees the field as unset rather than
                // null.
                if (QueryFilter.this.id.defined) {
                    writer.writeObject("id", QueryFilter.this.id.value != null ? ((IdFilter) QueryFilter.this.id.value).marshaller() : null);
                }
                if (QueryFilter.this.name.defined) {
                    writer.writeObject("name", QueryFilter.this.name.value != null ? ((StringFilter) QueryFilter.this.name.value).marshaller() : null);
                }
                if (QueryFilter.this.description.defined) {
                    writer.writeObject("description", QueryFilter.this.description.value != null ? ((StringFilter) QueryFilter.this.description.value).marshaller() : null);
                }
                if (QueryFilter.this.date.defined) {
                    writer.writeObject("date", QueryFilter.this.date.value != null ? ((DateTimeFilter) QueryFilter.this.date.value).marshaller() : null);
                }
                if (QueryFilter.this.allowComments.defined) {
                    writer.writeObject("allowComments", QueryFilter.this.allowComments.value != null ? ((BooleanFilter) QueryFilter.this.allowComments.value).marshaller() : null);
                }
                if (QueryFilter.this.allowRatings.defined) {
                    writer.writeObject("allowRatings", QueryFilter.this.allowRatings.value != null ? ((BooleanFilter) QueryFilter.this.allowRatings.value).marshaller() : null);
                }
                if (QueryFilter.this.visible.defined) {
                    writer.writeObject("visible", QueryFilter.this.visible.value != null ? ((BooleanFilter) QueryFilter.this.visible.value).marshaller() : null);
                }
                if (QueryFilter.this.categoryId.defined) {
                    writer.writeObject("categoryId", QueryFilter.this.categoryId.value != null ? ((IdFilter) QueryFilter.this.categoryId.value).marshaller() : null);
                }
                if (QueryFilter.this.partnerId.defined) {
                    writer.writeObject("partnerId", QueryFilter.this.partnerId.value != null ? ((IdFilter) QueryFilter.this.partnerId.value).marshaller() : null);
                }
                if (QueryFilter.this.descriptionEn.defined) {
                    writer.writeObject("descriptionEn", QueryFilter.this.descriptionEn.value != null ? ((StringFilter) QueryFilter.this.descriptionEn.value).marshaller() : null);
                }
                if (QueryFilter.this.nameEn.defined) {
                    writer.writeObject("nameEn", QueryFilter.this.nameEn.value != null ? ((StringFilter) QueryFilter.this.nameEn.value).marshaller() : null);
                }
                if (QueryFilter.this.visibleApp.defined) {
                    writer.writeObject("visibleApp", QueryFilter.this.visibleApp.value != null ? ((BooleanFilter) QueryFilter.this.visibleApp.value).marshaller() : null);
                }
                if (QueryFilter.this.and.defined) {
                    // The list is written through a ListWriter that iterates when the writer calls
                    // it. A defined but null list writes "and": null instead.
                    writer.writeList("and", QueryFilter.this.and.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (QueryFilter item : (List<QueryFilter>) QueryFilter.this.and.value) {
                                // A null element becomes a null entry, and any other element
                                // recurses into its own marshaller, so the output nests as deeply
                                // as the filter tree does.
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (QueryFilter.this.or.defined) {
                    writer.writeList("or", QueryFilter.this.or.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (QueryFilter item : (List<QueryFilter>) QueryFilter.this.or.value) {
                                listItemWriter.writeObject(item != null ? item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (QueryFilter.this.not.defined) {
                    // Unlike and and or, not holds a single nested filter and is written as one
                    // object.
                    writer.writeObject("not", QueryFilter.this.not.value != null ? ((QueryFilter) QueryFilter.this.not.value).marshaller() : null);
                }
            }
        };
    }

    /**
     * Collects Input wrappers for each field and hands them to the package-private constructor.
     * build can be called more than once and returns a new filter each time.
     */
    public static final class Builder {
        /**
         * Every field starts from Input.absent(); only date can be changed by this builder.
         */
        private Input id = Input.absent();
        private Input name = Input.absent();
        private Input description = Input.absent();
        private Input date = Input.absent();
        private Input allowComments = Input.absent();
        private Input allowRatings = Input.absent();
        private Input visible = Input.absent();
        private Input categoryId = Input.absent();
        private Input partnerId = Input.absent();
        private Input descriptionEn = Input.absent();
        private Input nameEn = Input.absent();
        private Input visibleApp = Input.absent();
        private Input and = Input.absent();
        private Input or = Input.absent();
        private Input not = Input.absent();

        Builder() {
        }

        /**
         * A null date is passed straight to Input.fromNullable.
         */
        public Builder setDate(DateTimeFilter date) {
            // Input.fromNullable marks date as defined even for null. So setDate(null) makes the
            // marshaller write "date": null, while fields never set stay absent and are left out.
            this.date = Input.fromNullable(date);
            return this;
        }

        public QueryFilter build() {
            // Arguments follow the constructor's parameter order, not the field declaration order.
            return new QueryFilter(this.id, this.name, this.description, this.date, this.allowComments, this.allowRatings, this.visible, this.categoryId, this.partnerId, this.descriptionEn, this.nameEn, this.visibleApp, this.and, this.or, this.not);
        }
    }
}
