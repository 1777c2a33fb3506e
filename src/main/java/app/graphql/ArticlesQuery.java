/*
 * Defines a GraphQL query that fetches one page of entries for a given categoryId, limited to
 * those with visible and visibleApp true. For each entry it gets the id, date, name and linked
 * photos, and for the page it gets totalCount and hasNextPage. A caller builds the query through
 * Builder or the public constructor. The chosen arguments are held as Input wrappers in Variables,
 * which exposes them both as a map and through a marshaller that writes them into the request
 * body. The response is parsed top-down: Data.Mapper reads allPageEntries and hands each nested
 * object to the Mapper of the matching nested class. The value classes keep final fields and cache
 * their hash code and string form on first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import java.io.IOException;
import app.filter.PageOrder;
import app.filter.QueryFilter;
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Загрузка статей */
public final class ArticlesQuery extends ApolloQuery {

    /**
     * Minified once when the class loads, then returned by queryDocument() on every call. A
     * variable left out of the request takes the default declared here: categoryId "1", orderBy
     * DATE_DESC, first 10, offset 0 and an empty filter. Each selection here is read through some
     * FIELDS array below, and most are checked non-null in the constructors. Dropping a selection
     * therefore makes response mapping fail. The variable names must equal the Variables map keys
     * and the variableName entries in Data.FIELDS.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("" +
            "query Articles($categoryId: BigInt = \"1\", $orderBy: [PageEntriesOrderBy!] = DATE_DESC, $first: Int = 10, $offset: Int = 0, $filter: PageEntryFilter = {}) {\n" +
            "  allPageEntries(condition: {visible: true, visibleApp: true, categoryId: $categoryId}, orderBy: $orderBy, first: $first, offset: $offset, filter: $filter) {\n" +
            "    __typename\n" +
            "    nodes {\n" +
            "      __typename\n" +
            "      id\n" +
            "      date\n" +
            "      name\n" +
            "      pageEntryPhotosByEntryId {\n" +
            "        __typename\n" +
            "        nodes {\n" +
            "          __typename\n" +
            "          pagePhotoByPhotoId {\n" +
            "            __typename\n" +
            "            mainImage\n" +
            "            file\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    totalCount\n" +
            "    pageInfo {\n" +
            "      __typename\n" +
            "      hasNextPage\n" +
            "    }\n" +
            "  }\n" +
            "}");


    /**
     * The name returned here matches the operation name after the query keyword in QUERY_DOCUMENT.
     * name() returns this single shared instance.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "Articles";
        }
    };


    /**
     * Built once in the constructor and never replaced, so variables() returns the same object for
     * the life of the query.
     */
    private final ArticlesQuery.Variables variables;


    /**
     * The way to reach Builder from outside the package, since its constructor is package-private.
     * Example: builder().categoryId(5).first(20).build() defines categoryId and first. orderBy,
     * offset and filter stay absent, so the document defaults DATE_DESC, 0 and {} apply to them.
     */
    public static ArticlesQuery.Builder builder() {
        return new ArticlesQuery.Builder();
    }


    /**
     * All five wrappers must be non-null. An unset variable is expressed by the wrapper itself, as
     * the builder does with Input.absent(), not by passing null. The builder has no orderBy setter, so
     * a custom sort order can only come in through this constructor, as a List<PageOrder>.
     */
    public ArticlesQuery( Input categoryId,  Input orderBy,  Input first,  Input offset,  Input filter) {
        Utils.checkNotNull(categoryId, "categoryId == null");
        Utils.checkNotNull(orderBy, "orderBy == null");
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(offset, "offset == null");
        Utils.checkNotNull(filter, "filter == null");
        variables = new ArticlesQuery.Variables(categoryId, orderBy, first, offset, filter);
    }


    /**
     * A fixed constant that is not computed from QUERY_DOCUMENT at run time, so editing the
     * document leaves this value unchanged.
     */
    @Override
    public String operationId() {
        return "49a6f6e4000efd66df75423ecb624b571e2e8e68a789074e86ddd117e31206a9";
    }


    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }


    @Override
    public Object wrapData( Operation.Data data) {
        // The cast assumes the response came from the mapper returned by d(). Any other Operation.Data
        // fails with ClassCastException.
        return mapData((ArticlesQuery.Data) data);
    }


    /**
     * Returns its argument unchanged, so wrapData hands back the same Data instance that
     * Data.Mapper produced.
     */
    public ArticlesQuery.Data mapData( ArticlesQuery.Data data) {
        return data;
    }


    /**
     * Each call creates a new Data.Mapper, which in turn creates the nested mappers it needs as
     * its own fields.
     */
    @Override
    public ResponseFieldMapper responseFieldMapper() {
        return new ArticlesQuery.Data.Mapper();
    }


    @Override
    public ArticlesQuery.Variables variables() {
        return variables;
    }


    /**
     * Passes this operation and the flags to the library composer. The marshaller from Variables
     * is what writes the variables into the body, and scalarTypeAdapters supply the conversion
     * that writeCustom needs for the BIGINT categoryId.
     */
    @Override
    public ByteString composeRequestBody(boolean toPrettyJson,  boolean v2ResponseMode,  ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, toPrettyJson, v2ResponseMode, scalarTypeAdapters);
    }


    @Override
    public OperationName name() {
        return OPERATION;
    }


    /**
     * Fields that are never set keep the Input.absent() wrapper, and each setter replaces it with
     * Input.fromNullable(value).
     */
    public static final class Builder {
        /**
         * Absent wrappers are skipped both by the Variables map and by its marshaller, so a setter
         * that is never called leaves its variable out of the request entirely.
         */
        private Input categoryId = Input.absent();
        /**
         * No setter assigns this field, so every query from this builder leaves orderBy absent and
         * gets the document default DATE_DESC.
         */
        private Input orderBy = Input.absent();
        private Input first = Input.absent();
        private Input offset = Input.absent();
        private Input filter = Input.absent();

        /**
         * Package-private, so callers outside the package go through ArticlesQuery.builder().
         */
        Builder() {
        }

        /**
         * Takes Object because categoryId is written as the BIGINT custom scalar, whose Java type
         * depends on the registered adapter. Input.fromNullable marks the wrapper defined even for
         * null. Passing null therefore sends an explicit null, rather than omitting the variable
         * and getting the default "1".
         */
        public ArticlesQuery.Builder categoryId( Object categoryId) {
            this.categoryId = Input.fromNullable(categoryId);
            return this;
        }

        /**
         * When Variables are marshalled, the QueryFilter is written through its own marshaller.
         */
        public ArticlesQuery.Builder filter( QueryFilter filter) {
            this.filter = Input.fromNullable(filter);
            return this;
        }

        /**
         * As with categoryId, first(null) or offset(null) sends an explicit null rather than
         * leaving the defaults 10 and 0 in effect.
         */
        public ArticlesQuery.Builder first( Integer first) {
            this.first = Input.fromNullable(first);
            return this;
        }

        public ArticlesQuery.Builder offset( Integer offset) {
            this.offset = Input.fromNullable(offset);
            return this;
        }

        /**
         * Each call builds a new query from the current wrappers. Setters replace the wrapper
         * fields rather than changing them, so setter calls after build() do not affect a query
         * already built.
         */
        public ArticlesQuery build() {
            return new ArticlesQuery(categoryId, orderBy, first, offset, filter);
        }
    }

    /**
     * Holds the five Input wrappers and derives from them both the map view and the marshaller.
     * The two views agree because both test the same defined flags.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists keys as categoryId, orderBy,
         * first, offset, filter. Only defined variables are put, so for a query built without any
         * setter calls the map is empty.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final Input categoryId;
        private final Input orderBy;
        private final Input first;
        private final Input offset;
        private final Input filter;

        /**
         * Package-private and called from ArticlesQuery's constructor after its null checks, so
         * none of the wrappers read below is null.
         */
        Variables( Input categoryId,  Input orderBy,  Input first,  Input offset,  Input filter) {
            this.categoryId = categoryId;
            this.orderBy = orderBy;
            this.first = first;
            this.offset = offset;
            this.filter = filter;
            // A defined wrapper with a null value still gets a key mapping to null, which differs
            // from the key being missing.
            if (categoryId.defined) {
                valueMap.put("categoryId", categoryId.value);
            }
            if (orderBy.defined) {
                valueMap.put("orderBy", orderBy.value);
            }
            if (first.defined) {
                valueMap.put("first", first.value);
            }
            if (offset.defined) {
                valueMap.put("offset", offset.value);
            }
            if (filter.defined) {
                valueMap.put("filter", filter.value);
            }
        }

        /**
         * Each call returns a new marshaller that reads the final wrapper fields, so marshalling
         * twice writes the same variables.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {

                @Override
                public void marshal( InputFieldWriter writer) throws IOException {
                    // Written as the BIGINT custom scalar, so the writer converts the value
                    // through the adapter registered for that type.
                    if (categoryId.defined) {
                        writer.writeCustom("categoryId", ScalarType.BIGINT, categoryId.value != null ? categoryId.value : null);
                    }
                    // A null list is written as a null value. Otherwise each PageOrder item is
                    // written as the string from its getValue(), and a null item becomes null. The
                    // cast assumes the wrapper holds a List<PageOrder>. Any other content fails
                    // with ClassCastException while the body is written, not when the query is
                    // constructed.
                    if (orderBy.defined) {
                        writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write( InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (PageOrder $item : (List<PageOrder>) orderBy.value) {
                                    listItemWriter.writeString($item != null ? $item.getValue() : null);
                                }
                            }
                        } : null);
                    }
                    // These casts require Integer values. The builder setters only accept Integer,
                    // but the public constructor accepts any Input.
                    if (first.defined) {
                        writer.writeInt("first", (Integer) first.value);
                    }
                    if (offset.defined) {
                        writer.writeInt("offset", (Integer) offset.value);
                    }
                    // Delegates to QueryFilter's own marshaller to write the nested object; a null
                    // filter value is written as null.
                    if (filter.defined) {
                        writer.writeObject("filter", filter.value != null ? ((QueryFilter) filter.value).marshaller() : null);
                    }
                }
            };
        }

        /**
         * Returns a read-only view, so callers cannot add or remove variables after construction.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response, holding the single allPageEntries object. Instances come from
     * Data.Mapper. marshaller() throws, so a Data cannot be written back out.
     */
    public static class Data implements Operation.Data {

        /**
         * These arguments mirror allPageEntries(...) in QUERY_DOCUMENT. The visible flags are
         * literals, and the other arguments are references resolved by variableName, which must
         * match the keys used in Variables. Each count passed to UnmodifiableMapBuilder equals the number of
         * entries added after it: 5 arguments, 3 condition keys, and 2 keys per variable
         * reference.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject("allPageEntries", "allPageEntries", new UnmodifiableMapBuilder(5)
                        .put("condition", new UnmodifiableMapBuilder(3)
                                .put("visible", "true")
                                .put("visibleApp", "true")
                                .put("categoryId", new UnmodifiableMapBuilder(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "categoryId")
                                        .build())
                                .build())
                        .put("orderBy", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "orderBy")
                                .build())
                        .put("first", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "first")
                                .build())
                        .put("offset", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "offset")
                                .build())
                        .put("filter", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "filter")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        /**
         * May be null, because FIELDS[0] is declared optional; equals and hashCode handle that
         * case.
         */
        final ArticlesQuery.AllPageEntries allPageEntries;

        /**
         * transient keeps these caches out of Java serialization. volatile makes a value stored by
         * one thread visible to others.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public Data( ArticlesQuery.AllPageEntries allPageEntries) {
            this.allPageEntries = allPageEntries;
        }

        public ArticlesQuery.AllPageEntries getAllPageEntries() {
            return this.allPageEntries;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.allPageEntries == null ? that.allPageEntries == null : this.allPageEntries.equals(that.allPageEntries);
            }
            return false;
        }

        /**
         * Computed on the first call and returned from the cache afterwards. With allPageEntries
         * null the result is (1 * 1000003) ^ 0 = 1000003.
         */
        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= allPageEntries == null ? 0 : allPageEntries.hashCode();
                // cachedHashCode is stored before the volatile flag is set. A thread that reads
                // hashCodeMemoized as true therefore also sees the stored hash rather than the
                // default 0.
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Concurrent first calls may each build the string. Because the fields are final they
            // build equal strings, and whichever write lands last is kept.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "allPageEntries=" + allPageEntries
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one AllPageEntries.Mapper and reuses it for every response this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper {

            final ArticlesQuery.AllPageEntries.Mapper allPageEntriesMapper = new ArticlesQuery.AllPageEntries.Mapper();

            @Override
            public Data map( ResponseReader reader) {
                // The inner reader is called only for a non-null allPageEntries value. A null
                // value yields a Data whose field is null.
                final ArticlesQuery.AllPageEntries allPageEntries = (ArticlesQuery.AllPageEntries) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public ArticlesQuery.AllPageEntries read( ResponseReader reader) {
                        return allPageEntriesMapper.map(reader);
                    }
                });
                return new Data(allPageEntries);
            }
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            throw new UnsupportedOperationException("Data is only read from responses");
        }
    }

    /**
     * One page of results: the entry nodes, the totalCount value and paging info. All four fields
     * are non-optional in FIELDS. The constructor rejects null for each of them apart from the
     * primitive totalCount.
     */
    public static class AllPageEntries {

        /**
         * The Mapper refers to these by index, so reordering this array requires updating every
         * FIELDS[i] in map().
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList()),
                ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList())
        };

        final String typename;

        final List<ArticlesQuery.Node> nodes;

        final int totalCount;

        final ArticlesQuery.PageInfo pageInfo;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Throws NullPointerException with the field's name in the message if typename, nodes or
         * pageInfo is null.
         */
        public AllPageEntries(String typename,  List<ArticlesQuery.Node> nodes,  int totalCount,  ArticlesQuery.PageInfo pageInfo) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List<ArticlesQuery.Node>) Utils.checkNotNull(nodes, "nodes == null");
            this.totalCount = totalCount;
            this.pageInfo = (ArticlesQuery.PageInfo) Utils.checkNotNull(pageInfo, "pageInfo == null");
        }

        public List<ArticlesQuery.Node> getNodes() {
            return nodes;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public ArticlesQuery.PageInfo getPageInfo() {
            return pageInfo;
        }

        /**
         * Compares all four fields including __typename. nodes is compared with List.equals,
         * element by element in order, so the same entries in another order are not equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ArticlesQuery.AllPageEntries) {
                ArticlesQuery.AllPageEntries that = (ArticlesQuery.AllPageEntries) o;
                return this.typename.equals(that.typename)
                        && this.nodes.equals(that.nodes)
                        && this.totalCount == that.totalCount
                        && this.pageInfo.equals(that.pageInfo);
            }
            return false;
        }

        /**
         * Each step multiplies by 1000003 and XORs in the next field; int overflow wraps, which
         * Java defines, so the result is repeatable. totalCount is XORed as its raw value, so a
         * count of 0 leaves that step's product unchanged.
         */
        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                h *= 1000003;
                h ^= totalCount;
                h *= 1000003;
                h ^= pageInfo.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "AllPageEntries{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes + ", "
                        + "totalCount=" + totalCount + ", "
                        + "pageInfo=" + pageInfo
                        + "}";
            }
            return cachedToString;
        }

        /**
         * These child mappers are created once and reused for every element of nodes and for
         * pageInfo.
         */
        public static final class Mapper implements ResponseFieldMapper {

            final ArticlesQuery.Node.Mapper nodesMapper = new ArticlesQuery.Node.Mapper();

            final ArticlesQuery.PageInfo.Mapper pageInfoMapper = new ArticlesQuery.PageInfo.Mapper();

            @Override
            public ArticlesQuery.AllPageEntries map( ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The list reader runs once per array element, reading each element as an object
                // through nodesMapper. The resulting list follows the response order.
                final List<ArticlesQuery.Node> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public ArticlesQuery.Node read( ResponseReader.ListItemReader reader) {
                        return (ArticlesQuery.Node) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public ArticlesQuery.Node read( ResponseReader reader) {
                                return nodesMapper.map(reader);
                            }
                        });
                    }
                });
                // readInt gives an Integer that is unboxed here, so a null totalCount in the
                // response throws NullPointerException.
                final int totalCount = reader.readInt(FIELDS[2]);
                final ArticlesQuery.PageInfo pageInfo = (ArticlesQuery.PageInfo) reader.readObject(FIELDS[3], new ResponseReader.ObjectReader() {
                    @Override
                    public ArticlesQuery.PageInfo read( ResponseReader reader) {
                        return pageInfoMapper.map(reader);
                    }
                });
                return new ArticlesQuery.AllPageEntries(typename, nodes, totalCount, pageInfo);
            }
        }
    }

    /**
     * One entry of the page with its id, date, name and photo links. id and date are custom
     * scalars held as Object. Their runtime type depends on the adapters registered for BIGINT and
     * DATETIME, and equals and hashCode rely on that type's own methods.
     */
    public static class Node {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
                ResponseField.forCustomType("date", "date", null, false, ScalarType.DATETIME, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forObject("pageEntryPhotosByEntryId", "pageEntryPhotosByEntryId", null, false, Collections.emptyList())
        };

        final String typename;

        final Object id;

        final Object date;

        final String name;

        final ArticlesQuery.PageEntryPhotosByEntryId pageEntryPhotosByEntryId;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Every field is required. A null in any of them throws NullPointerException naming that
         * field.
         */
        public Node(String typename,  Object id,  Object date,  String name,  ArticlesQuery.PageEntryPhotosByEntryId pageEntryPhotosByEntryId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.date = Utils.checkNotNull(date, "date == null");
            this.name = (String) Utils.checkNotNull(name, "name == null");
            this.pageEntryPhotosByEntryId = (ArticlesQuery.PageEntryPhotosByEntryId) Utils.checkNotNull(pageEntryPhotosByEntryId, "pageEntryPhotosByEntryId == null");
        }

        public Object getId() {
            return id;
        }

        public Object getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        public ArticlesQuery.PageEntryPhotosByEntryId getPageEntryPhotosByEntryId() {
            return pageEntryPhotosByEntryId;
        }

        /**
         * Because the constructor rejects null for every field, each field is compared with equals
         * directly and without null guards.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ArticlesQuery.Node) {
                ArticlesQuery.Node that = (ArticlesQuery.Node) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.date.equals(that.date)
                        && this.name.equals(that.name)
                        && this.pageEntryPhotosByEntryId.equals(that.pageEntryPhotosByEntryId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= date.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= pageEntryPhotosByEntryId.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "date=" + date + ", "
                        + "name=" + name + ", "
                        + "pageEntryPhotosByEntryId=" + pageEntryPhotosByEntryId
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {

            /**
             * Created once per Node.Mapper and reused for each node that AllPageEntries.Mapper
             * passes through it.
             */
            final ArticlesQuery.PageEntryPhotosByEntryId.Mapper pageEntryPhotosByEntryIdMapper = new ArticlesQuery.PageEntryPhotosByEntryId.Mapper();

            @Override
            public ArticlesQuery.Node map( ResponseReader reader) {
                // Reads the five fields in FIELDS order and then builds the Node, whose
                // constructor rejects any null among them.
                final String typename = reader.readString(FIELDS[0]);
                // The casts assume FIELDS[1] and FIELDS[2] stay custom-scalar fields built with
                // ResponseField.forCustomType and a ScalarType.
                final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final Object date = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final String name = reader.readString(FIELDS[3]);
                final ArticlesQuery.PageEntryPhotosByEntryId pageEntryPhotosByEntryId = (ArticlesQuery.PageEntryPhotosByEntryId) reader.readObject(FIELDS[4], new ResponseReader.ObjectReader() {
                    @Override
                    public ArticlesQuery.PageEntryPhotosByEntryId read( ResponseReader reader) {
                        return pageEntryPhotosByEntryIdMapper.map(reader);
                    }
                });
                return new ArticlesQuery.Node(typename, id, date, name, pageEntryPhotosByEntryId);
            }
        }
    }

    /**
     * Wraps the list of photo links of one entry. The list may be empty but not null.
     */
    public static class PageEntryPhotosByEntryId {

        /**
         * Index 0 is __typename; index 1 is read as a list of PageEntryPhotoNode objects.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        final List<ArticlesQuery.PageEntryPhotoNode> nodes;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public PageEntryPhotosByEntryId(String typename,  List<ArticlesQuery.PageEntryPhotoNode> nodes) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.nodes = (List<ArticlesQuery.PageEntryPhotoNode>) Utils.checkNotNull(nodes, "nodes == null");
        }

        public List<ArticlesQuery.PageEntryPhotoNode> getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ArticlesQuery.PageEntryPhotosByEntryId) {
                ArticlesQuery.PageEntryPhotosByEntryId that = (ArticlesQuery.PageEntryPhotosByEntryId) o;
                return this.typename.equals(that.typename)
                        && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= nodes.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PageEntryPhotosByEntryId{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {

            final ArticlesQuery.PageEntryPhotoNode.Mapper pageEntryPhotosMapper = new ArticlesQuery.PageEntryPhotoNode.Mapper();

            @Override
            public ArticlesQuery.PageEntryPhotosByEntryId map( ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Each element is read as an object through pageEntryPhotosMapper, and the
                // resulting list keeps the response order.
                final List<ArticlesQuery.PageEntryPhotoNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
                    @Override
                    public ArticlesQuery.PageEntryPhotoNode read( ResponseReader.ListItemReader reader) {
                        return (ArticlesQuery.PageEntryPhotoNode) reader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public ArticlesQuery.PageEntryPhotoNode read( ResponseReader reader) {
                                return pageEntryPhotosMapper.map(reader);
                            }
                        });
                    }
                });
                return new ArticlesQuery.PageEntryPhotosByEntryId(typename, nodes);
            }
        }
    }

    /**
     * One link from an entry to a photo. Unlike the other nested types here, its photo object is
     * optional. FIELDS marks it optional, the constructor accepts null, and equals and hashCode
     * treat null explicitly.
     */
    public static class PageEntryPhotoNode {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("pagePhotoByPhotoId", "pagePhotoByPhotoId", null, true, Collections.emptyList())
        };

        final String typename;

        final ArticlesQuery.PagePhotoByPhotoId pagePhotoByPhotoId;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        public PageEntryPhotoNode(String typename,  ArticlesQuery.PagePhotoByPhotoId pagePhotoByPhotoId) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.pagePhotoByPhotoId = pagePhotoByPhotoId;
        }

        public ArticlesQuery.PagePhotoByPhotoId getPagePhotoByPhotoId() {
            return pagePhotoByPhotoId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ArticlesQuery.PageEntryPhotoNode) {
                ArticlesQuery.PageEntryPhotoNode that = (ArticlesQuery.PageEntryPhotoNode) o;
                return this.typename.equals(that.typename)
                        && (this.pagePhotoByPhotoId == null ? that.pagePhotoByPhotoId == null : this.pagePhotoByPhotoId.equals(that.pagePhotoByPhotoId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // A null photo contributes 0, so two links with the same typename and no photo
                // hash equally.
                h ^= (pagePhotoByPhotoId == null) ? 0 : pagePhotoByPhotoId.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node1{"
                        + "__typename=" + typename + ", "
                        + "pagePhotoByPhotoId=" + pagePhotoByPhotoId
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {

            final ArticlesQuery.PagePhotoByPhotoId.Mapper pagePhotoByPhotoIdMapper = new ArticlesQuery.PagePhotoByPhotoId.Mapper();

            @Override
            public ArticlesQuery.PageEntryPhotoNode map( ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // For a null pagePhotoByPhotoId value the inner reader is not called, and the link
                // is built with a null photo.
                final ArticlesQuery.PagePhotoByPhotoId pagePhotoByPhotoId = (ArticlesQuery.PagePhotoByPhotoId) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
                    @Override
                    public ArticlesQuery.PagePhotoByPhotoId read( ResponseReader reader) {
                        return pagePhotoByPhotoIdMapper.map(reader);
                    }
                });
                return new ArticlesQuery.PageEntryPhotoNode(typename, pagePhotoByPhotoId);
            }
        }
    }

    /**
     * The photo itself: a mainImage flag and a file string, both non-optional in FIELDS.
     */
    public static class PagePhotoByPhotoId {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("mainImage", "mainImage", null, false, Collections.emptyList()),
                ResponseField.forString("file", "file", null, false, Collections.emptyList())
        };

        final String typename;

        final boolean mainImage;

        final String file;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Only typename and file can be null-checked; mainImage is primitive and already unboxed
         * by the Mapper.
         */
        public PagePhotoByPhotoId(String typename,  boolean mainImage,  String file) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.mainImage = mainImage;
            this.file = (String) Utils.checkNotNull(file, "file == null");
        }

        public boolean getMainImage() {
            return mainImage;
        }

        public String getFile() {
            return file;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ArticlesQuery.PagePhotoByPhotoId) {
                ArticlesQuery.PagePhotoByPhotoId that = (ArticlesQuery.PagePhotoByPhotoId) o;
                return this.typename.equals(that.typename)
                        && this.mainImage == that.mainImage
                        && this.file.equals(that.file);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode contributes 1231 for true and 1237 for false.
                h ^= Boolean.valueOf(mainImage).hashCode();
                h *= 1000003;
                h ^= file.hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PagePhotoByPhotoId{"
                        + "__typename=" + typename + ", "
                        + "mainImage=" + mainImage + ", "
                        + "file=" + file
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public ArticlesQuery.PagePhotoByPhotoId map( ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readBoolean gives a Boolean that is unboxed here, so a null mainImage in the
                // response throws NullPointerException.
                final boolean mainImage = reader.readBoolean(FIELDS[1]);
                final String file = reader.readString(FIELDS[2]);
                return new ArticlesQuery.PagePhotoByPhotoId(typename, mainImage, file);
            }
        }
    }

    /**
     * Carries the hasNextPage flag of the page. Both fields are non-optional in FIELDS.
     */
    public static class PageInfo {

        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList())
        };

        final String typename;

        final boolean hasNextPage;

        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Rejects a null typename; hasNextPage is primitive, so its null case is already handled
         * by the unboxing in the Mapper.
         */
        public PageInfo(String typename,  boolean hasNextPage) {
            this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
        }

        public boolean getHasNextPage() {
            return hasNextPage;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ArticlesQuery.PageInfo) {
                ArticlesQuery.PageInfo that = (ArticlesQuery.PageInfo) o;
                return this.typename.equals(that.typename)
                        && this.hasNextPage == that.hasNextPage;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Worked example for hasNextPage true: h = (((1 * 1000003) ^ typename.hashCode())
                // * 1000003) ^ 1231.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "PageInfo{"
                        + "__typename=" + typename + ", "
                        + "hasNextPage=" + hasNextPage
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public ArticlesQuery.PageInfo map( ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // As with mainImage, the Boolean from readBoolean is unboxed here, so a null
                // hasNextPage throws NullPointerException before the constructor runs.
                final boolean hasNextPage = reader.readBoolean(FIELDS[1]);
                return new ArticlesQuery.PageInfo(typename, hasNextPage);
            }
        }
    }
}
