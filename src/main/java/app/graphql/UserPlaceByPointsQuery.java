/*
 * Builds a GraphQL query that asks only for the totalCount of
 * allCopyFromXFatUserPointsByCompetitions, under a filter and ordering chosen by the caller, and
 * turns the response into immutable value objects. The constructor wraps the two Input arguments
 * in UserPlaceByPointsVariables, whose marshaller writes only the inputs marked defined. Any input
 * left out falls back to the document's defaults, an empty filter and POINTS_DESC.
 * composeRequestBody hands this operation to OperationRequestBodyComposer, which pulls the id,
 * document and variables from it. On the way back, UserPlaceByPointsDataMapper reads the top-level
 * object field and passes its contents to TotalCountSummaryMapper.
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
import app.filter.SearchFilter;
import app.filter.SortOrder3;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserPlaceByPointsQuery extends ApolloQuery {
  
  /**
   * Minified once when the class loads. Under GraphQL rules, the declared defaults `{}` and
   * `POINTS_DESC` apply only when a variable is absent from the request, not when it is sent as an
   * explicit null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query UserPlaceByPoints($filter: CopyFromXFatUserPointsByCompetitionFilter = {}, $orderBy: [CopyFromXFatUserPointsByCompetitionsOrderBy!]"
        + " = POINTS_DESC) {\n"
        + "  allCopyFromXFatUserPointsByCompetitions(filter: $filter, orderBy: $orderBy) {\n"
        + "    __typename\n"
        + "    totalCount\n"
        + "  }\n"
        + "}"
  );
  
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserPlaceByPoints";
    }
  };
  
  /**
   * The only per-instance state; every other member of the query is static.
   */
  private final UserPlaceByPointsQuery.UserPlaceByPointsVariables variables;
  
  /**
   * Both Input objects must be non-null, but each may be undefined, which leaves it out of the
   * request, or defined with a null value, which sends an explicit null.
   */
  public UserPlaceByPointsQuery(Input filter, Input orderBy) {
    Utils.checkNotNull(filter, "filter == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new UserPlaceByPointsQuery.UserPlaceByPointsVariables(filter, orderBy);
  }
  
  // operation id
  @Override
  public String operationId() {
    // Fixed id the request composer can send to identify QUERY_DOCUMENT; it is returned unchanged
    // for every instance.
    return "d07980b6b5ccd888c1ef3ac36e402009eb9490eebe29a17de3573af430874112";
  }
  
  // query document
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  // variables
  @Override
  public UserPlaceByPointsQuery.UserPlaceByPointsVariables variables() {
    return variables;
  }
  
  // response mapper
  @Override
  public ResponseFieldMapper responseFieldMapper() {
    // A new mapper on each call; it carries only a nested mapper and no per-response state.
    return new UserPlaceByPointsQuery.UserPlaceByPointsData.UserPlaceByPointsDataMapper();
  }
  
  public UserPlaceByPointsQuery.UserPlaceByPointsData castData(
      UserPlaceByPointsQuery.UserPlaceByPointsData data) {
    return (UserPlaceByPointsQuery.UserPlaceByPointsData) data;
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  // request body
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed straight through; the composer decides from them whether the id, the
    // document text or both go into the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  @Override
  public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException if the data was produced by a mapper other than
    // UserPlaceByPointsDataMapper.
    return this.castData((UserPlaceByPointsQuery.UserPlaceByPointsData) data);
  }
  
  public static final class UserPlaceByPointsVariables extends Operation.Variables {
    /**
     * Only defined inputs get entries, in insertion order. For example, a defined filter with an
     * absent orderBy gives the one-entry map {filter=...}.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    private final Input filter;
    
    private final Input orderBy;
    
    UserPlaceByPointsVariables(Input filter, Input orderBy) {
      this.filter = filter;
      this.orderBy = orderBy;
      if (filter.defined) {
        valueMap.put("filter", filter.value);
      }
      if (orderBy.defined) {
        valueMap.put("orderBy", orderBy.value);
      }
    }
    
    // writes the defined variables
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (filter.defined) {
            // A defined filter must hold a SearchFilter or null; null writes an explicit null
            // object, and any other type fails with ClassCastException at marshal time.
            writer.writeObject("filter", filter.value != null ? ((SearchFilter) filter.value).marshaller() : null);
          }
          if (orderBy.defined) {
            writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // A defined orderBy must hold a List of SortOrder3. Each item is written as its
                // getValue() string, so a two-item list becomes a two-string array, and a null
                // item becomes a null entry.
                for (SortOrder3 $item : (List<SortOrder3>) orderBy.value) {
                  listItemWriter.writeString($item != null ? $item.getValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
    
    // defined variables by name
    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map that the constructor filled; callers cannot add or remove
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }
  
  public static class UserPlaceByPointsData implements Operation.Data {
    /**
     * The argument map names operation variables rather than literal values, so the field's filter
     * and orderBy resolve to whatever was sent. The `true` flag marks the field as optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField
            .forObject("allCopyFromXFatUserPointsByCompetitions", "allCopyFromXFatUserPointsByCompetitions",
                new UnmodifiableMapBuilder(2)
        .put("filter", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "filter")
            .build())
        .put("orderBy", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "orderBy")
            .build())
        .build(), true, Collections.emptyList())
    };
    
    /**
     * May be null, because FIELDS[0] is declared optional.
     */
    final TotalCountSummary allCopy;
    
    /**
     * Together with the two fields below, these caches let toString and hashCode be computed once.
     * Concurrent first calls may each compute the same value before one of them stores it.
     */
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public UserPlaceByPointsData(TotalCountSummary allCopy) {
      this.allCopy = allCopy;
    }
    
    public TotalCountSummary getAllCopy() {
      return this.allCopy;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPlaceByPointsData) {
        UserPlaceByPointsData that = (UserPlaceByPointsData) o;
        return ((this.allCopy == null) ? (that.allCopy == null) : this.allCopy.equals(that.allCopy));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs the child hash. A null allCopy therefore
      // hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (allCopy == null) ? 0 : allCopy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "allCopyFromXFatUserPointsByCompetitions=" + allCopy
          + "}";
      }
      return $toString;
    }
    
    public static final class UserPlaceByPointsDataMapper implements ResponseFieldMapper {
      final TotalCountSummary.TotalCountSummaryMapper allCopyFieldMapper = new TotalCountSummary.TotalCountSummaryMapper();
      
      @Override
      public UserPlaceByPointsData map(ResponseReader reader) {
        // The ObjectReader only forwards to the shared TotalCountSummaryMapper, so nested parsing
        // rules live in that one place.
        final TotalCountSummary allCopy = (TotalCountSummary) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public TotalCountSummary read(ResponseReader reader) {
            return allCopyFieldMapper.map(reader);
          }
        });
        return new UserPlaceByPointsData(allCopy);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data objects are only built from responses, so turning one back into response JSON is
      // refused.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }
  
  /**
   * Holds the connection's __typename and totalCount; both are declared non-optional in FIELDS.
   */
  public static class TotalCountSummary {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    final int totalCount;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public TotalCountSummary(String __typename, int totalCount) {
      // Rejects a null __typename with NullPointerException. totalCount is a primitive and cannot
      // be null.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }
    
    public int getTotalCount() {
      return this.totalCount;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TotalCountSummary) {
        TotalCountSummary that = (TotalCountSummary) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly. For example, totalCount 5 flips the low bits of the
        // running value by 5.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AllCopyFromXFatUserPointsByCompetitions{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }
    
    public static final class TotalCountSummaryMapper implements ResponseFieldMapper {
      @Override
      public TotalCountSummary map(ResponseReader reader) {
        // Reads follow the FIELDS indices: __typename from index 0, then totalCount from index 1.
        final String __typename = reader.readString(FIELDS[0]);
        final int totalCount = reader.readInt(FIELDS[1]);
        return new TotalCountSummary(__typename, totalCount);
      }
    }
  }
}
