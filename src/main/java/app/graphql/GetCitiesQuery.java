/*
 * Defines one GraphQL query that lists city groups and turns the response into immutable value
 * objects. For each city group it returns contact data, coordinates, photo images, counts of
 * linked games and routes, and a voivodeship name. A caller gets an instance from builder() or
 * from the constructor with an Input, which fixes a Variables object holding the optional orderBy
 * sort list. Apollo's OperationRequestBodyComposer builds the request from the document, the id
 * and those variables. On the way back, Data.DataMapper drives a chain of nested mappers, each
 * reading its own FIELDS array by index, and every value class caches its toString text and hash
 * code after first use.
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
import app.filter.ScalarType;
import app.filter.SortOrder2;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance holds one Variables object fixed at construction, while the document, operation
 * name and id are static or constant and shared by all instances.
 */
public final class GetCitiesQuery extends ApolloQuery {
  /**
   * Minified once at class load. The NAME_ASC default on $orderBy applies whenever the variables
   * omit orderBy, which is the case for every query made through builder(). Each selection here
   * has a matching entry in one nested class's FIELDS array and a read in its mapper, so adding or
   * renaming a field means changing all three together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
        "query GetCities($orderBy: [ActivitiesCitygroupsOrderBy!] = NAME_ASC) {\n"
      + "  allActivitiesCitygroups(orderBy: $orderBy) {\n"
      + "    __typename\n"
      + "    nodes {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      email\n"
      + "      numberOfResidents\n"
      + "      lat\n"
      + "      lng\n"
      + "      voivodeshipId\n"
      + "      activitiesPhotosByCityGroupId {\n"
      + "        __typename\n"
      + "        nodes {\n"
      + "          __typename\n"
      + "          image\n"
      + "        }\n"
      + "      }\n"
      + "      activitiesCitygamesByCityGroupId {\n"
      + "        __typename\n"
      + "        totalCount\n"
      + "      }\n"
      + "      activitiesRoutesByCityId {\n"
      + "        __typename\n"
      + "        totalCount\n"
      + "      }\n"
      + "      activitiesVoivodeshipByVoivodeshipId {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
      );

  /**
   * The returned text is the same name that follows the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetCities";
    }
  };

  /**
   * Assigned once in the constructor and handed out unchanged by variables().
   */
  private final GetCitiesQuery.Variables variables;


  /**
   * orderBy is passed to Utils.checkNotNull with the message "orderBy == null" before Variables reads
   * orderBy.b. A null reaching Variables would throw NullPointerException there.
   */
  public GetCitiesQuery(Input orderBy) {
    Utils.checkNotNull(orderBy, "orderBy == null");
    // Variables decides here whether the map holds an orderBy entry, and its marshaller later
    // reads the same Input again when the request body is written.
    variables = new GetCitiesQuery.Variables(orderBy);
  }

  /**
   * Queries built this way send no orderBy variable at all; to send a sort order, call the
   * constructor with a defined Input instead.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The cast means any Operation.Data other than this class's Data fails with ClassCastException
   * before adaptData runs; with adaptData as it stands, the same object comes back.
   */
  @Override public Object wrapData(Operation.Data data) {
    return adaptData((Data) data);
  }

  /**
   * Forwards autoPersist, withDocument and the scalar adapters unchanged, so whether the document
   * text or only the operation id is sent is decided inside the composer.
   */
  @Override public ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
  }

  // Identifier of this operation
  @Override public String operationId() {
    // A fixed hex constant; nothing in this class derives it from QUERY_DOCUMENT, so editing the
    // document leaves this value as it is.
    return "55376702477c1d498c2d154c5897bf93b788f50bda85250841f50943aa78fa0a";
  }

  @Override public ResponseFieldMapper responseFieldMapper() {
    // A fresh DataMapper per call, and each one builds its own chain of nested mappers through its
    // field initializers.
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public GetCitiesQuery.Variables variables() {
    return variables;
  }

  /**
   * Identity pass-through: the parsed Data is returned as it is, with no copy or transformation.
   */
  public Data adaptData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Accumulates the constructor arguments. With only the one preset field, every build() yields an
   * equivalent query.
   */
  public static final class Builder {
    /**
     * The builder has no setter, so build always passes this Input.absent() value.
     */
    private Input orderBy = Input.absent();

    /**
     * Package-private, so code outside app.graphql can obtain a Builder only through
     * GetCitiesQuery.builder().
     */
    Builder() {
    }

    public GetCitiesQuery build() {
      return new GetCitiesQuery(orderBy);
    }
  }

  /**
   * Exposes orderBy in two forms: valueMap() for map-based consumers and marshaller() for writing
   * the JSON variables. Both skip orderBy when it is not defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled only in the constructor. Insertion order is kept, though orderBy is the only key this
     * class ever puts.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Kept alongside the map because the marshaller needs the Input's defined flag and typed list,
     * not just the map entry.
     */
    private final Input orderBy;

    Variables(Input orderBy) {
      this.orderBy = orderBy;
      // Three cases. An absent Input leaves the map empty, so the query's NAME_ASC default
      // applies. A defined Input with a null value stores orderBy mapped to null. A defined Input
      // with a list stores that list object itself.
      if (orderBy.defined) {
        this.valueMap.put("orderBy", orderBy.value);
      }
    }

    @Override public Map<String, Object> valueMap() {
      // A read-only view over the same map, not a copy; callers that try to put or remove get
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor's check. When orderBy is absent, nothing is written, so the
          // field is left out of the variables rather than sent as null.
          if (orderBy.defined) {
            // A defined but null value passes a null ListWriter, which sends an explicit null for
            // orderBy instead of a list.
            writer.writeList("orderBy", orderBy.value != null ? new InputFieldWriter.ListWriter() {
              @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                // The value is cast without a check, so it must be a List of SortOrder2. Anything
                // else fails here with ClassCastException at marshal time, not when the query is
                // constructed.
                for (SortOrder2 $item : (List<SortOrder2>) orderBy.value) {
                  // Each item is written as the string from getValue(), in list order. For a
                  // two-item list this gives two strings, and a null item is written as a null
                  // entry rather than being skipped.
                  listItemWriter.writeString($item != null ? $item.getValue() : null);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. Its single field may be null because the matching FIELDS entry is
   * marked optional, which is why equals and hashCode guard it.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's orderBy argument to the query variable of the same name,
     * using kind Variable rather than a literal value. The true flag marks the field as optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("allActivitiesCitygroups", "allActivitiesCitygroups", new UnmodifiableMapBuilder(1)
      .put("orderBy", new UnmodifiableMapBuilder(2)
       .put("kind", "Variable")
       .put("variableName", "orderBy")
       .build()
      )
     .build(), true, Collections.emptyList())
    };

    /**
     * May be null; there is no Utils.checkNotNull in the constructor, unlike the nested classes.
     */
    final AllCitygroups allActivitiesCitygroups;

    /**
     * Built on the first toString call and reused afterwards. Because the field it prints is
     * final, the cached text never goes stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash; without it, a hash that happened to be
     * 0 would be recomputed on every call.
     */
    private transient volatile boolean hashCodeCalculated;

    public Data(AllCitygroups allActivitiesCitygroups) {
      this.allActivitiesCitygroups = allActivitiesCitygroups;
    }

    public AllCitygroups getAllActivitiesCitygroups() {
      return allActivitiesCitygroups;
    }

    @Override
    public String toString() {
      // Two threads may both see null and build the string. Both produce identical text, so
      // whichever write lands last does not matter.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "allActivitiesCitygroups=" + allActivitiesCitygroups
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-tolerant comparison: two Data objects whose fields are both null are equal.
        return ((this.allActivitiesCitygroups == null) ? (that.allActivitiesCitygroups == null) : this.allActivitiesCitygroups.equals(that.allActivitiesCitygroups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // With a null field the result is 1 * 1000003 = 1000003, then XOR 0, which leaves 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (allActivitiesCitygroups == null) ? 0 : allActivitiesCitygroups.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that reads the flag as
        // true also sees the finished hash value.
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final AllCitygroups.AllCitygroupsMapper allActivitiesCitygroupsMapper = new AllCitygroups.AllCitygroupsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the ObjectReader with a reader scoped to the nested object, and the
        // inner call hands that reader to the AllCitygroups mapper.
        final AllCitygroups allActivitiesCitygroups = (AllCitygroups) reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
          @Override
          public AllCitygroups read(ResponseReader reader) {
            return allActivitiesCitygroupsMapper.map(reader);
          }
        });
        return new Data(allActivitiesCitygroups);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data instances can be parsed but not serialized back. Any code path that asks for this
      // marshaller fails immediately with UnsupportedOperationException.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Wrapper around the list of cities. Both of its fields are required by FIELDS and by the
   * constructor.
   */
  public static class AllCitygroups {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<CityNode> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public AllCitygroups(String typename, List<CityNode> nodes) {
      // A missing __typename or nodes in the response surfaces here as an exception carrying the
      // GraphQL field name, rather than as a later null.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nodes = (List<CityNode>) Utils.checkNotNull(nodes, "nodes == null");
    }

    /**
     * Returns the list exactly as the reader produced it; this getter makes no copy.
     */
    public List<CityNode> getNodes() {
      return nodes;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AllActivitiesCitygroups{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AllCitygroups) {
        AllCitygroups that = (AllCitygroups) o;
        // No null guards are needed because the constructor rejects null in both fields.
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        // The same fold is used by every value class: multiply by 1000003, then XOR in the next
        // field's hash, so swapping the order of fields changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class AllCitygroupsMapper implements ResponseFieldMapper {
      final CityNode.CityNodeMapper cityNodeMapper = new CityNode.CityNodeMapper();

      @Override
      public AllCitygroups map(ResponseReader reader) {
        // The reads follow FIELDS index order, which matches the order of the selections in
        // QUERY_DOCUMENT.
        final String typename = reader.readString(FIELDS[0]);
        // Each list element is parsed as an object by the single shared cityNodeMapper, giving one
        // CityNode per response item.
        final List<CityNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public CityNode read(ResponseReader.ListItemReader listItemReader) {
            return (CityNode) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public CityNode read(ResponseReader reader) {
                return cityNodeMapper.map(reader);
              }
            });
          }
        });
        return new AllCitygroups(typename, nodes);
      }
    }
  }

  /**
   * One city group. Seven of its fields are required and five may be null, matching the optional
   * flags in FIELDS.
   */
  public static class CityNode {
    /**
     * CityNodeMapper reads these entries by index, so the order must match the reads in its a
     * method. The entries flagged true (email, numberOfResidents, lat, lng and the voivodeship
     * object) are exactly the fields the constructor stores without Utils.checkNotNull.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.emptyList()),
      ResponseField.forCustomType("numberOfResidents", "numberOfResidents", null, true, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, true, Collections.emptyList()),
      ResponseField.forDouble("lng", "lng", null, true, Collections.emptyList()),
      ResponseField.forCustomType("voivodeshipId", "voivodeshipId", null, false, ScalarType.BIGINT, Collections.emptyList()),
      ResponseField.forObject("activitiesPhotosByCityGroupId", "activitiesPhotosByCityGroupId", null, false, Collections.emptyList()),
      ResponseField.forObject("activitiesCitygamesByCityGroupId", "activitiesCitygamesByCityGroupId", null, false, Collections.emptyList()),
      ResponseField.forObject("activitiesRoutesByCityId", "activitiesRoutesByCityId", null, false, Collections.emptyList()),
      ResponseField.forObject("activitiesVoivodeshipByVoivodeshipId", "activitiesVoivodeshipByVoivodeshipId", null, true, Collections.emptyList())
    };

    final String typename;

    /**
     * Read as a custom scalar, so its runtime class depends on the adapter used for
     * ScalarType.BIGINT; callers must cast it themselves.
     */
    final Object id;

    final String name;

    final String email;

    /**
     * Same custom-scalar handling as id, but it may also be null.
     */
    final Object numberOfResidents;

    /**
     * Boxed Double, so a city without coordinates keeps null rather than 0.0; the same applies to
     * lng.
     */
    final Double lat;

    final Double lng;

    final Object voivodeshipId;

    /**
     * Required nested object, so it is never null once construction succeeds; the same holds for
     * the citygames and routes counts.
     */
    final PhotosByCityGroupId photosByCityGroup;

    final CitygamesByCityGroupId citygamesByCityGroup;

    final RoutesByCityId routesByCityId;

    /**
     * The only nested object that may be null, since its FIELDS entry is optional.
     */
    final VoivodeshipByVoivodeshipId voivodeship;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public CityNode(String typename, Object id, String name, String email,
        Object numberOfResidents, Double lat, Double lng, Object voivodeshipId,
        PhotosByCityGroupId photosByCityGroup, CitygamesByCityGroupId citygamesByCityGroup,
        RoutesByCityId routesByCityId, VoivodeshipByVoivodeshipId voivodeship) {
      // Required fields go through Utils.checkNotNull with a message naming the GraphQL field. email,
      // numberOfResidents, lat, lng and voivodeship are stored as given and may be null, which is
      // why equals and hashCode guard only those.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = (String) Utils.checkNotNull(name, "name == null");
      this.email = email;
      this.numberOfResidents = numberOfResidents;
      this.lat = lat;
      this.lng = lng;
      this.voivodeshipId = Utils.checkNotNull(voivodeshipId, "voivodeshipId == null");
      this.photosByCityGroup = (PhotosByCityGroupId) Utils.checkNotNull(photosByCityGroup, "activitiesPhotosByCityGroupId == null");
      this.citygamesByCityGroup = (CitygamesByCityGroupId) Utils.checkNotNull(citygamesByCityGroup, "activitiesCitygamesByCityGroupId == null");
      this.routesByCityId = (RoutesByCityId) Utils.checkNotNull(routesByCityId, "activitiesRoutesByCityId == null");
      this.voivodeship = voivodeship;
    }

    public Object getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getEmail() {
      return email;
    }

    public Object getNumberOfResidents() {
      return numberOfResidents;
    }

    public Double getLat() {
      return lat;
    }

    public Double getLng() {
      return lng;
    }

    public PhotosByCityGroupId getPhotosByCityGroup() {
      return photosByCityGroup;
    }

    public CitygamesByCityGroupId getCitygamesByCityGroup() {
      return citygamesByCityGroup;
    }

    public RoutesByCityId getRoutesByCityId() {
      return routesByCityId;
    }

    public VoivodeshipByVoivodeshipId getVoivodeship() {
      return voivodeship;
    }

    /**
     * Prints all twelve fields, with nested objects in their own cached toString forms. The prefix
     * is Node, not the class name.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "email=" + email + ", "
          + "numberOfResidents=" + numberOfResidents + ", "
          + "lat=" + lat + ", "
          + "lng=" + lng + ", "
          + "voivodeshipId=" + voivodeshipId + ", "
          + "activitiesPhotosByCityGroupId=" + photosByCityGroup + ", "
          + "activitiesCitygamesByCityGroupId=" + citygamesByCityGroup + ", "
          + "activitiesRoutesByCityId=" + routesByCityId + ", "
          + "activitiesVoivodeshipByVoivodeshipId=" + voivodeship
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CityNode) {
        CityNode that = (CityNode) o;
        // The required fields are compared directly, while the five optional ones treat two nulls
        // as equal. Nested objects are compared through their own equals methods.
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.numberOfResidents == null) ? (that.numberOfResidents == null) : this.numberOfResidents.equals(that.numberOfResidents))
         && ((this.lat == null) ? (that.lat == null) : this.lat.equals(that.lat))
         && ((this.lng == null) ? (that.lng == null) : this.lng.equals(that.lng))
         && this.voivodeshipId.equals(that.voivodeshipId)
         && this.photosByCityGroup.equals(that.photosByCityGroup)
         && this.citygamesByCityGroup.equals(that.citygamesByCityGroup)
         && this.routesByCityId.equals(that.routesByCityId)
         && ((this.voivodeship == null) ? (that.voivodeship == null) : this.voivodeship.equals(that.voivodeship));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        // Folds twelve fields in constructor order, and each optional null contributes 0 after its
        // multiply step.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (numberOfResidents == null) ? 0 : numberOfResidents.hashCode();
        h *= 1000003;
        h ^= (lat == null) ? 0 : lat.hashCode();
        h *= 1000003;
        h ^= (lng == null) ? 0 : lng.hashCode();
        h *= 1000003;
        h ^= voivodeshipId.hashCode();
        h *= 1000003;
        h ^= photosByCityGroup.hashCode();
        h *= 1000003;
        h ^= citygamesByCityGroup.hashCode();
        h *= 1000003;
        h ^= routesByCityId.hashCode();
        h *= 1000003;
        h ^= (voivodeship == null) ? 0 : voivodeship.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class CityNodeMapper implements ResponseFieldMapper {
      /**
       * The four nested mappers are created once per CityNodeMapper and reused for every city in
       * the list.
       */
      final PhotosByCityGroupId.PhotosByCityGroupIdMapper photosByCityGroupMapper = new PhotosByCityGroupId.PhotosByCityGroupIdMapper();

      final CitygamesByCityGroupId.CitygamesByCityGroupIdMapper citygamesByCityGroupMapper = new CitygamesByCityGroupId.CitygamesByCityGroupIdMapper();

      final RoutesByCityId.RoutesByCityIdMapper routesByCityIdMapper = new RoutesByCityId.RoutesByCityIdMapper();

      final VoivodeshipByVoivodeshipId.VoivodeshipMapper voivodeshipMapper = new VoivodeshipByVoivodeshipId.VoivodeshipMapper();

      @Override
      public CityNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Indexes 1, 4 and 7 are cast to ResponseField.CustomTypeField. They must remain the entries built with
        // ResponseField.forCustomType, or the cast fails at runtime.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        // email is read as a plain string from an optional field, so a missing value reaches the
        // constructor as null and is stored unchanged.
        final String email = reader.readString(FIELDS[3]);
        final Object numberOfResidents = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Double lat = reader.readDouble(FIELDS[5]);
        final Double lng = reader.readDouble(FIELDS[6]);
        final Object voivodeshipId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        // The three non-optional object reads feed constructor parameters that pass through
        // Utils.checkNotNull, so a null from the reader stops the whole CityNode from being built.
        final PhotosByCityGroupId photosByCityGroup = (PhotosByCityGroupId) reader.readObject(FIELDS[8], new ResponseReader.ObjectReader() {
          @Override
          public PhotosByCityGroupId read(ResponseReader reader) {
            return photosByCityGroupMapper.map(reader);
          }
        });
        final CitygamesByCityGroupId citygamesByCityGroup = (CitygamesByCityGroupId) reader.readObject(FIELDS[9], new ResponseReader.ObjectReader() {
          @Override
          public CitygamesByCityGroupId read(ResponseReader reader) {
            return citygamesByCityGroupMapper.map(reader);
          }
        });
        final RoutesByCityId routesByCityId = (RoutesByCityId) reader.readObject(FIELDS[10], new ResponseReader.ObjectReader() {
          @Override
          public RoutesByCityId read(ResponseReader reader) {
            return routesByCityIdMapper.map(reader);
          }
        });
        // Optional object: a null here is stored as-is, and getVoivodeship() then returns null.
        final VoivodeshipByVoivodeshipId voivodeship = (VoivodeshipByVoivodeshipId) reader.readObject(FIELDS[11], new ResponseReader.ObjectReader() {
          @Override
          public VoivodeshipByVoivodeshipId read(ResponseReader reader) {
            return voivodeshipMapper.map(reader);
          }
        });
        // The arguments follow the constructor's parameter order. Several of them share a type
        // (three Object, two Double, three String), so swapping two of those would still compile
        // but store values in the wrong fields.
        return new CityNode(typename, id, name, email, numberOfResidents, lat, lng, voivodeshipId,
            photosByCityGroup, citygamesByCityGroup, routesByCityId, voivodeship);
      }
    }
  }

  /**
   * The photo list of a city, whose elements are PhotoNode values.
   */
  public static class PhotosByCityGroupId {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    final String typename;

    final List<PhotoNode> nodes;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public PhotosByCityGroupId(String typename, List<PhotoNode> nodes) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nodes = (List<PhotoNode>) Utils.checkNotNull(nodes, "nodes == null");
    }

    /**
     * Returns the stored nodes list itself, without copying it here.
     */
    public List<PhotoNode> getPhotos() {
      return nodes;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActivitiesPhotosByCityGroupId{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhotosByCityGroupId) {
        PhotosByCityGroupId that = (PhotosByCityGroupId) o;
        return this.typename.equals(that.typename)
         && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class PhotosByCityGroupIdMapper implements ResponseFieldMapper {
      final PhotoNode.PhotoNodeMapper photoNodeMapper = new PhotoNode.PhotoNodeMapper();

      @Override
      public PhotosByCityGroupId map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final List<PhotoNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
          @Override
          public PhotoNode read(ResponseReader.ListItemReader listItemReader) {
            return (PhotoNode) listItemReader.readObject(new ResponseReader.ObjectReader() {
              @Override
              public PhotoNode read(ResponseReader reader) {
                return photoNodeMapper.map(reader);
              }
            });
          }
        });
        return new PhotosByCityGroupId(typename, nodes);
      }
    }
  }

  /**
   * One photo entry. Only __typename is required, and image may be null.
   */
  public static class PhotoNode {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.emptyList())
    };

    final String typename;

    final String image;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public PhotoNode(String typename, String image) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // Stored without a check because the image field is marked optional in FIELDS.
      this.image = image;
    }

    public String getImage() {
      return image;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The prefix is Node1, which tells this text apart from a CityNode's Node text in logs.
        cachedToString = "Node1{"
          + "__typename=" + typename + ", "
          + "image=" + image
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PhotoNode) {
        PhotoNode that = (PhotoNode) o;
        return this.typename.equals(that.typename)
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class PhotoNodeMapper implements ResponseFieldMapper {
      @Override
      public PhotoNode map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String image = reader.readString(FIELDS[1]);
        // Reads __typename and then image by index, matching the FIELDS order.
        return new PhotoNode(typename, image);
      }
    }
  }

  /**
   * Holds only a count for the city's games. It is stored as a primitive int, so it has no null
   * state, and equals compares it with ==.
   */
  public static class CitygamesByCityGroupId {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    final String typename;

    final int totalCount;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public CitygamesByCityGroupId(String typename, int totalCount) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public int getTotalCount() {
      return totalCount;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActivitiesCitygamesByCityGroupId{"
          + "__typename=" + typename + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CitygamesByCityGroupId) {
        CitygamesByCityGroupId that = (CitygamesByCityGroupId) o;
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The int is XORed in directly, without calling a hash method. For example, with a count
        // of 0 this step leaves h unchanged.
        h ^= totalCount;
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class CitygamesByCityGroupIdMapper implements ResponseFieldMapper {
      @Override
      public CitygamesByCityGroupId map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The count is read as an int from a required field and passed straight to the
        // constructor, which stores it without checking its range.
        final int totalCount = reader.readInt(FIELDS[1]);
        return new CitygamesByCityGroupId(typename, totalCount);
      }
    }
  }

  /**
   * Same shape as CitygamesByCityGroupId, but a separate class, so a routes count never equals a
   * games count even when the typename and number match.
   */
  public static class RoutesByCityId {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())
    };

    final String typename;

    final int totalCount;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public RoutesByCityId(String typename, int totalCount) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.totalCount = totalCount;
    }

    public int getTotalCount() {
      return totalCount;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActivitiesRoutesByCityId{"
          + "__typename=" + typename + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RoutesByCityId) {
        RoutesByCityId that = (RoutesByCityId) o;
        return this.typename.equals(that.typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= totalCount;
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class RoutesByCityIdMapper implements ResponseFieldMapper {
      @Override
      public RoutesByCityId map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Same read order as the games mapper: __typename at index 0, then totalCount at index 1.
        final int totalCount = reader.readInt(FIELDS[1]);
        return new RoutesByCityId(typename, totalCount);
      }
    }
  }

  /**
   * Both inner fields are required, but the object as a whole is optional in CityNode, so the name
   * is either fully present or the whole object is null.
   */
  public static class VoivodeshipByVoivodeshipId {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String typename;

    final String name;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public VoivodeshipByVoivodeshipId(String typename, String name) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // A present voivodeship without a name fails here, even though a missing voivodeship object
      // is accepted by CityNode.
      this.name = (String) Utils.checkNotNull(name, "name == null");
    }

    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ActivitiesVoivodeshipByVoivodeshipId{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VoivodeshipByVoivodeshipId) {
        VoivodeshipByVoivodeshipId that = (VoivodeshipByVoivodeshipId) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class VoivodeshipMapper implements ResponseFieldMapper {
      @Override
      public VoivodeshipByVoivodeshipId map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads name from index 1 and passes it to the constructor, which rejects null.
        final String name = reader.readString(FIELDS[1]);
        return new VoivodeshipByVoivodeshipId(typename, name);
      }
    }
  }
}
