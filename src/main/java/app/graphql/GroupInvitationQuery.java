/*
 * Defines one GraphQL query that fetches the group invitations for a single user id and turns the
 * JSON response into a tree of immutable Java objects. A caller builds it through Builder or the
 * constructor, and the Apollo runtime then reads name(), queryDocument(), variables() and
 * composeRequestBody() to send it. On the way back, Data.DataMapper reads the root field and
 * passes each nested object to the mapper of the next class down: the invitations, each
 * invitation's group, the group's competitions, and each competition's owner and photos. Objects
 * are built from the leaves upward, and each class pairs a FIELDS array that mirrors one selection
 * set of QUERY_DOCUMENT with a constructor that null-checks the required fields.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one immutable set of variables; everything else an instance reports, such as the name and
 * the document, comes from static constants shared by all instances.
 */
public final class GroupInvitationQuery extends ApolloQuery {
  /**
   * Built once in the constructor and never replaced; its userId input's defined flag decides
   * whether the variable is sent at all.
   */
  private final Variables variables;

  /**
   * Takes a raw Input, which Variables stores as Input<Object>. Utils.checkNotNull rejects a null
   * Input object but not an Input whose value is null, and Input.absent() passes through, so the
   * server then applies the default the document declares for $userId.
   */
  public GroupInvitationQuery(Input userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new Variables(userId);
  }

  /**
   * Callers outside the package have no other way to get a builder, because the Builder
   * constructor is package-private; a builder left without userId(...) yields an absent input.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    // Returns the shared constant, whose name must stay the same as the operation name written in
    // QUERY_DOCUMENT, so the two change together.
    return OPERATION_NAME;
  }

  @Override
  public String queryDocument() {
    // Returns the text minified once when the class loads, so repeated calls do no minifying work.
    return QUERY_DOCUMENT;
  }

  @Override
  public String operationId() {
    // Returns a fixed string that is the same for every instance, whatever its userId.
    return "b7846a8528d0aaf9aeea0fe4918df7bea145cbd84dcb849e5409ae63ff404e39";
  }

  @Override
  public Variables variables() {
    // Returns the same Variables object on every call.
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call creates a new DataMapper, and with it a fresh chain of child mappers, one per
    // response class down to the leaf mappers.
    return new Data.DataMapper();
  }

  @Override
  public ByteString composeRequestBody(boolean withUnknownFields, boolean forceNames, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation and the three arguments unchanged to Apollo's composer, which builds
    // the request body.
    return OperationRequestBodyComposer.compose(this, withUnknownFields, forceNames, scalarTypeAdapters);
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the data came from this operation's DataMapper. Any other Operation.Data that
    // is not a Data throws ClassCastException here.
    return unwrapData((Data) data);
  }

  /**
   * Identity step: the value wrapData returns is the very Data instance the mapper built.
   */
  public Data unwrapData(Data data) {
    return data;
  }

  /**
   * Keeps the userId input in two forms that must agree: a map returned by valueMap() and a
   * marshaller that writes the variable into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled only in the constructor, so afterwards it holds either no entry or exactly one userId
     * entry, whose value may be null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Kept beside the map because the marshaller rereads defined and value each time marshal runs.
     */
    private final Input<Object> userIdInput;

    Variables(Input<Object> userIdInput) {
      this.userIdInput = userIdInput;
      // An absent input leaves the map empty, matching the marshaller, which then writes nothing.
      // Example: a builder never given userId produces defined false, so valueMap() is empty and
      // no userId variable is sent.
      if (userIdInput.defined) {
        valueMap.put("userId", userIdInput.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call returns a new anonymous marshaller; it reads userIdInput when marshal runs,
      // which gives the same result since the field is final.
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Only a defined input is written as the userId variable
          if (userIdInput.defined) {
            // The value is written as the BIGINT custom scalar, so the scalar type adapters in use
            // decide how it is encoded.
            writer.writeCustom("userId", ScalarType.BIGINT, userIdInput.value != null ? (Object) userIdInput.value : null);
          }
        }
      };
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view; any attempt to put into it throws
      // UnsupportedOperationException, while the backing LinkedHashMap stays reachable only
      // through this class.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Shared by every instance, so name() returns the same object each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GroupInvitation";
    }
  };

  /**
   * Minified once at class load. Its selection sets map onto the response classes in this file:
   * each FIELDS array lists the fields of one block in the order its mapper reads them, so a field
   * added to the text also needs a FIELDS entry, a constructor argument and a mapper read. The
   * $userId variable declares a default, which GraphQL applies when the request omits the
   * variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GroupInvitation($userId: BigInt = \"96037\") {\n"
          + "  allActivitiesGroupinvitations(condition: {userId: $userId}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      id\n"
          + "      groupId\n"
          + "      timestamp\n"
          + "      activitiesGroupByGroupId {\n"
          + "        __typename\n"
          + "        name\n"
          + "        activitiesCompetitionGroupsByGroupId {\n"
          + "          __typename\n"
          + "          nodes {\n"
          + "            __typename\n"
          + "            activitiesCompetitionByCompetitionId {\n"
          + "              __typename\n"
          + "              id\n"
          + "              name\n"
          + "              type\n"
          + "              start\n"
          + "              end\n"
          + "              accountsUserByOwnerId {\n"
          + "                __typename\n"
          + "                id\n"
          + "                firstName\n"
          + "                lastName\n"
          + "              }\n"
          + "              activitiesPhotosByCompetitionId {\n"
          + "                __typename\n"
          + "                nodes {\n"
          + "                  __typename\n"
          + "                  image\n"
          + "                }\n"
          + "              }\n"
          + "            }\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Mutable and reusable: each build() wraps whatever input was set last, so two builds with no
   * userId call in between share the same Input object.
   */
  public static final class Builder {
    /**
     * If build() is called without userId(...), this initial value is passed to GroupInvitationQuery unchanged.
     */
    private Input<Object> input = Input.absent();

    /**
     * Package-private, so code in other packages obtains a builder only through
     * GroupInvitationQuery.builder().
     */
    Builder() {
    }

    /**
     * Input.fromNullable marks the input defined even when userId is null, so userId(null) sends
     * an explicit null variable instead of letting the document's default apply.
     */
    public Builder userId(Object userId) {
      input = Input.fromNullable(userId);
      return this;
    }

    public GroupInvitationQuery build() {
      // Never fails for lack of a userId call, because input starts as Input.absent() rather than
      // null and so passes the constructor's checkNotNull.
      return new GroupInvitationQuery(input);
    }
  }

  /**
   * Root of the response tree; it holds only the single top-level field and is only ever read from
   * a response, never written back into one.
   */
  public static class Data implements Operation.Data {
    /**
     * May be null: its FIELDS entry has the optional flag set and the constructor does not check
     * it.
     */
    final InvitationsConnection allActivitiesGroupinvitations;

    // The condition argument binds userId to the query variable of the same name
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("allActivitiesGroupinvitations", "allActivitiesGroupinvitations", new UnmodifiableMapBuilder(1).put("condition", new UnmodifiableMapBuilder(1).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build()).build(), true, Collections.emptyList())
    };

    /**
     * The three caches are transient volatile and filled lazily on first use; because every field
     * they derive from is final, a cached value never goes stale.
     */
    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    /**
     * No null check here, unlike the constructors of the nested types, so a response without the
     * root object still produces a Data.
     */
    public Data(InvitationsConnection allActivitiesGroupinvitations) {
      this.allActivitiesGroupinvitations = allActivitiesGroupinvitations;
    }
    public InvitationsConnection getAllActivitiesGroupinvitations() { return allActivitiesGroupinvitations; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects whose root field is null are equal; otherwise comparison falls to
        // InvitationsConnection.equals, which walks the whole tree below it.
        return ((this.allActivitiesGroupinvitations == null) ? (that.allActivitiesGroupinvitations == null) : this.allActivitiesGroupinvitations.equals(that.allActivitiesGroupinvitations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set; since both are volatile, a thread that sees
      // hashCodeComputed true also sees the stored hash. Two threads may compute it at the same
      // time, but they store the same value.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With a null root field, h is 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003;
        // otherwise the connection's hash is XORed into 1000003.
        h ^= (allActivitiesGroupinvitations == null) ? 0 : allActivitiesGroupinvitations.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      // A null cache means the string is not built yet; it embeds the whole tree through each
      // child's toString, so the first call can be costly on a large response.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "allActivitiesGroupinvitations=" + allActivitiesGroupinvitations
          + "}";
      }
      return toStringCache;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused by every map call.
       */
      final InvitationsConnection.InvitationsConnectionMapper allActivitiesGroupinvitationsFieldMapper = new InvitationsConnection.InvitationsConnectionMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the callback a reader for the root object, and the callback delegates
        // to the connection mapper, which in turn drives every mapper further down.
        final InvitationsConnection allActivitiesGroupinvitations = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<InvitationsConnection>() {
          @Override
          public InvitationsConnection read(ResponseReader reader) {
            return allActivitiesGroupinvitationsFieldMapper.map(reader);
          }
        });
        return new Data(allActivitiesGroupinvitations);
      }
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Data can be built from a response but not written back; asking for a marshaller always
      // ends in this exception.
      throw new UnsupportedOperationException("Data is only read from responses");
    }
  }

  /**
   * Both fields go through Utils.checkNotNull in the constructor, and equals and hashCode dereference them
   * without null checks.
   */
  public static class InvitationsConnection {
    final String typename;

    final List<InvitationNode> nodes;

    /**
     * The mapper reads FIELDS[0] as __typename and FIELDS[1] as nodes, so the order here is fixed;
     * both entries are non-optional, in step with the constructor checks.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    /**
     * A response missing __typename or nodes fails here with the given message, and the exception
     * propagates out through every mapper above this one.
     */
    public InvitationsConnection(String typename, List<InvitationNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }
    /**
     * This getter returns the stored list reference itself.
     */
    public List<InvitationNode> getNodes() { return nodes; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof InvitationsConnection) {
        InvitationsConnection that = (InvitationsConnection) o;
        // Both fields are non-null by construction, so they are dereferenced directly; list
        // equality compares the nodes element by element in order.
        return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field folds in as h = (h * 1000003) ^ fieldHash, starting from h = 1; for two
        // fields that is ((1000003 ^ a) * 1000003) ^ b, with int overflow simply wrapping around.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // The label is the response field name rather than the class name, so log output reads
        // AllActivitiesGroupinvitations{...}.
        toStringCache = "AllActivitiesGroupinvitations{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return toStringCache;
    }

    public static final class InvitationsConnectionMapper implements ResponseFieldMapper<InvitationsConnection> {
      /**
       * One InvitationNodeMapper serves every element of the nodes list.
       */
      final InvitationNode.InvitationNodeMapper invitationNodeFieldMapper = new InvitationNode.InvitationNodeMapper();

      @Override
      public InvitationsConnection map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list element is read as an object through the list item reader and handed to the
        // node mapper, which builds one InvitationNode per element.
        final List<InvitationNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<InvitationNode>() {
          @Override
          public InvitationNode read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<InvitationNode>() {
              @Override
              public InvitationNode read(ResponseReader reader) {
                return invitationNodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new InvitationsConnection(__typename, nodes);
      }
    }
  }

  /**
   * One invitation. id, groupId and timestamp are custom scalars held as Object, so their run-time
   * types depend on the scalar type adapters the client uses for BIGINT and DATETIME.
   */
  public static class InvitationNode {
    final String typename;

    final Object id;

    final Object groupId;

    final Object timestamp;

    final Group activitiesGroupByGroupId;

    /**
     * The boolean after the arguments is true only for activitiesGroupByGroupId. That is also the
     * one field the constructor stores without Utils.checkNotNull, and the one equals and hashCode treat as
     * nullable. Keep all three in step when nullability changes.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forCustomType("groupId", "groupId", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forCustomType("timestamp", "timestamp", null, false, ScalarType.DATETIME, Collections.emptyList()),
        ResponseField.forObject("activitiesGroupByGroupId", "activitiesGroupByGroupId", null, true, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    public InvitationNode(String typename, Object id, Object groupId, Object timestamp, Group activitiesGroupByGroupId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.groupId = Utils.checkNotNull(groupId, "groupId == null");
      this.timestamp = Utils.checkNotNull(timestamp, "timestamp == null");
      this.activitiesGroupByGroupId = activitiesGroupByGroupId;
    }
    /**
     * Typed Object because the concrete type of each scalar depends on the adapter that produced
     * it.
     */
    public Object getId() { return id; }
    public Object getGroupId() { return groupId; }
    public Object getTimestamp() { return timestamp; }
    public Group getActivitiesGroupByGroupId() { return activitiesGroupByGroupId; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof InvitationNode) {
        InvitationNode that = (InvitationNode) o;
        return this.typename.equals(that.typename) && this.id.equals(that.id) && this.groupId.equals(that.groupId) && this.timestamp.equals(that.timestamp) && ((this.activitiesGroupByGroupId == null) ? (that.activitiesGroupByGroupId == null) : this.activitiesGroupByGroupId.equals(that.activitiesGroupByGroupId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other types, over five fields in declaration order; reordering these
      // steps would change every hash value but not the result of equals.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= groupId.hashCode();
        h *= 1000003;
        h ^= timestamp.hashCode();
        h *= 1000003;
        h ^= (activitiesGroupByGroupId == null) ? 0 : activitiesGroupByGroupId.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Labelled Node{, the element name in the response shape, not the class name
        // InvitationNode.
        toStringCache = "Node{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "groupId=" + groupId + ", "
          + "timestamp=" + timestamp + ", "
          + "activitiesGroupByGroupId=" + activitiesGroupByGroupId
          + "}";
      }
      return toStringCache;
    }

    public static final class InvitationNodeMapper implements ResponseFieldMapper<InvitationNode> {
      /**
       * Created once per InvitationNodeMapper and reused for every invitation in the list.
       */
      final Group.GroupMapper groupFieldMapper = new Group.GroupMapper();

      @Override
      public InvitationNode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The casts to ResponseField.CustomTypeField are used only on the entries built with ResponseField.forCustomType, which carry a
        // ScalarType. If FIELDS is reordered, these indices must move with it.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object groupId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object timestamp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        // The group's own mapper builds its competition tree before this node is constructed, so
        // an error deep in a competition stops this invitation from being built.
        final Group activitiesGroupByGroupId = (Group) reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Group>() {
          @Override
          public Group read(ResponseReader reader) {
            return groupFieldMapper.map(reader);
          }
        });
        return new InvitationNode(__typename, id, groupId, timestamp, activitiesGroupByGroupId);
      }
    }
  }

  /**
   * A group with its name and the connection to its competitions; all three fields are required,
   * so any null among them fails construction.
   */
  public static class Group {
    final String typename;

    final String name;

    final CompetitionGroupsConnection activitiesCompetitionGroupsByGroupId;

    /**
     * All three entries have the optional flag false, in step with the three checkNotNull calls in
     * the constructor.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forObject("activitiesCompetitionGroupsByGroupId", "activitiesCompetitionGroupsByGroupId", null, false, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    public Group(String typename, String name, CompetitionGroupsConnection activitiesCompetitionGroupsByGroupId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.activitiesCompetitionGroupsByGroupId = Utils.checkNotNull(activitiesCompetitionGroupsByGroupId, "activitiesCompetitionGroupsByGroupId == null");
    }
    public String getName() { return name; }
    public CompetitionGroupsConnection getActivitiesCompetitionGroupsByGroupId() { return activitiesCompetitionGroupsByGroupId; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Group) {
        Group that = (Group) o;
        // Compares the name and then the whole competition connection, so two groups with the same
        // name but different competitions are not equal.
        return this.typename.equals(that.typename) && this.name.equals(that.name) && this.activitiesCompetitionGroupsByGroupId.equals(that.activitiesCompetitionGroupsByGroupId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= activitiesCompetitionGroupsByGroupId.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Labelled with the response field name ActivitiesGroupByGroupId, not the class name.
        toStringCache = "ActivitiesGroupByGroupId{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "activitiesCompetitionGroupsByGroupId=" + activitiesCompetitionGroupsByGroupId
          + "}";
      }
      return toStringCache;
    }

    public static final class GroupMapper implements ResponseFieldMapper<Group> {
      /**
       * Created once per GroupMapper and reused for every group it maps.
       */
      final CompetitionGroupsConnection.CompetitionGroupsConnectionMapper competitionGroupsConnectionFieldMapper = new CompetitionGroupsConnection.CompetitionGroupsConnectionMapper();

      @Override
      public Group map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String name = reader.readString(FIELDS[1]);
        // The connection is required, so a null here reaches the constructor's checkNotNull and
        // fails.
        final CompetitionGroupsConnection activitiesCompetitionGroupsByGroupId = (CompetitionGroupsConnection) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CompetitionGroupsConnection>() {
          @Override
          public CompetitionGroupsConnection read(ResponseReader reader) {
            return competitionGroupsConnectionFieldMapper.map(reader);
          }
        });
        return new Group(__typename, name, activitiesCompetitionGroupsByGroupId);
      }
    }
  }

  /**
   * Same shape as InvitationsConnection, but its list holds CompetitionNode entries.
   */
  public static class CompetitionGroupsConnection {
    final String typename;

    final List<CompetitionNode> nodes;

    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    /**
     * An empty list passes; only a missing list or __typename is rejected.
     */
    public CompetitionGroupsConnection(String typename, List<CompetitionNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }
    public List<CompetitionNode> getNodes() { return nodes; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CompetitionGroupsConnection) {
        CompetitionGroupsConnection that = (CompetitionGroupsConnection) o;
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Labelled with the response field name ActivitiesCompetitionGroupsByGroupId.
        toStringCache = "ActivitiesCompetitionGroupsByGroupId{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return toStringCache;
    }

    public static final class CompetitionGroupsConnectionMapper implements ResponseFieldMapper<CompetitionGroupsConnection> {
      /**
       * One CompetitionNodeMapper serves every element of the list.
       */
      final CompetitionNode.CompetitionNodeMapper competitionNodeFieldMapper = new CompetitionNode.CompetitionNodeMapper();

      @Override
      public CompetitionGroupsConnection map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each element is read as an object and mapped into one CompetitionNode through the shared
        // child mapper.
        final List<CompetitionNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<CompetitionNode>() {
          @Override
          public CompetitionNode read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<CompetitionNode>() {
              @Override
              public CompetitionNode read(ResponseReader reader) {
                return competitionNodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new CompetitionGroupsConnection(__typename, nodes);
      }
    }
  }

  /**
   * A link entry whose only payload is the competition; the competition may be null, so the list
   * can contain entries without one.
   */
  public static class CompetitionNode {
    final String typename;

    final Competition activitiesCompetitionByCompetitionId;

    /**
     * The second entry is optional, which is why the constructor leaves it unchecked and equals
     * and hashCode guard it.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("activitiesCompetitionByCompetitionId", "activitiesCompetitionByCompetitionId", null, true, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    public CompetitionNode(String typename, Competition activitiesCompetitionByCompetitionId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.activitiesCompetitionByCompetitionId = activitiesCompetitionByCompetitionId;
    }
    public Competition getActivitiesCompetitionByCompetitionId() { return activitiesCompetitionByCompetitionId; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof CompetitionNode) {
        CompetitionNode that = (CompetitionNode) o;
        return this.typename.equals(that.typename) && ((this.activitiesCompetitionByCompetitionId == null) ? (that.activitiesCompetitionByCompetitionId == null) : this.activitiesCompetitionByCompetitionId.equals(that.activitiesCompetitionByCompetitionId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A missing competition contributes 0: the hash is then ((1000003 ^ t) * 1000003) ^ 0,
        // where t is the typename hash.
        h ^= (activitiesCompetitionByCompetitionId == null) ? 0 : activitiesCompetitionByCompetitionId.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Labelled Node1{, not with the class name CompetitionNode.
        toStringCache = "Node1{"
          + "__typename=" + typename + ", "
          + "activitiesCompetitionByCompetitionId=" + activitiesCompetitionByCompetitionId
          + "}";
      }
      return toStringCache;
    }

    public static final class CompetitionNodeMapper implements ResponseFieldMapper<CompetitionNode> {
      /**
       * Created once per CompetitionNodeMapper and reused for every list element.
       */
      final Competition.CompetitionMapper competitionFieldMapper = new Competition.CompetitionMapper();

      @Override
      public CompetitionNode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The competition mapper builds the owner and photos first, so the whole competition
        // subtree exists before this node does.
        final Competition activitiesCompetitionByCompetitionId = (Competition) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Competition>() {
          @Override
          public Competition read(ResponseReader reader) {
            return competitionFieldMapper.map(reader);
          }
        });
        return new CompetitionNode(__typename, activitiesCompetitionByCompetitionId);
      }
    }
  }

  /**
   * A competition's scalars plus its owner and photos; id is a BIGINT custom scalar and start and
   * end are DATETIME custom scalars.
   */
  public static class Competition {
    final String typename;

    final Object id;

    final String name;

    final String type;

    final Object start;

    final Object end;

    final OwnerUser accountsUserByOwnerId;

    final PhotosConnection activitiesPhotosByCompetitionId;

    /**
     * Index 6, the owner, is the only optional entry; the photos connection at index 7 is required
     * even when a competition has no photos, since an empty nodes list still passes checkNotNull.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList()),
        ResponseField.forCustomType("start", "start", null, false, ScalarType.DATETIME, Collections.emptyList()),
        ResponseField.forCustomType("end", "end", null, false, ScalarType.DATETIME, Collections.emptyList()),
        ResponseField.forObject("accountsUserByOwnerId", "accountsUserByOwnerId", null, true, Collections.emptyList()),
        ResponseField.forObject("activitiesPhotosByCompetitionId", "activitiesPhotosByCompetitionId", null, false, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    /**
     * Arguments come in FIELDS order; all but the owner are null-checked, so a competition without
     * an owner is accepted while one without a photos object is rejected.
     */
    public Competition(String typename, Object id, String name, String type, Object start, Object end, OwnerUser accountsUserByOwnerId, PhotosConnection activitiesPhotosByCompetitionId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.start = Utils.checkNotNull(start, "start == null");
      this.end = Utils.checkNotNull(end, "end == null");
      this.accountsUserByOwnerId = accountsUserByOwnerId;
      this.activitiesPhotosByCompetitionId = Utils.checkNotNull(activitiesPhotosByCompetitionId, "activitiesPhotosByCompetitionId == null");
    }
    public Object getId() { return id; }
    public String getName() { return name; }
    public String getType() { return type; }
    public Object getStart() { return start; }
    public Object getEnd() { return end; }
    public OwnerUser getAccountsUserByOwnerId() { return accountsUserByOwnerId; }
    public PhotosConnection getActivitiesPhotosByCompetitionId() { return activitiesPhotosByCompetitionId; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof Competition) {
        Competition that = (Competition) o;
        // Owners are compared null-safely, so two competitions that both lack an owner can still
        // be equal.
        return this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name) && this.type.equals(that.type) && this.start.equals(that.start) && this.end.equals(that.end) && ((this.accountsUserByOwnerId == null) ? (that.accountsUserByOwnerId == null) : this.accountsUserByOwnerId.equals(that.accountsUserByOwnerId)) && this.activitiesPhotosByCompetitionId.equals(that.activitiesPhotosByCompetitionId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight folds in declaration order; the owner's step uses 0 when it is null, the other seven
      // dereference their fields directly.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= start.hashCode();
        h *= 1000003;
        h ^= end.hashCode();
        h *= 1000003;
        h ^= (accountsUserByOwnerId == null) ? 0 : accountsUserByOwnerId.hashCode();
        h *= 1000003;
        h ^= activitiesPhotosByCompetitionId.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Labelled with the response field name ActivitiesCompetitionByCompetitionId.
        toStringCache = "ActivitiesCompetitionByCompetitionId{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "start=" + start + ", "
          + "end=" + end + ", "
          + "accountsUserByOwnerId=" + accountsUserByOwnerId + ", "
          + "activitiesPhotosByCompetitionId=" + activitiesPhotosByCompetitionId
          + "}";
      }
      return toStringCache;
    }

    public static final class CompetitionMapper implements ResponseFieldMapper<Competition> {
      /**
       * One child mapper per object field, each created once per CompetitionMapper and reused
       * across competitions.
       */
      final OwnerUser.OwnerUserMapper ownerUserFieldMapper = new OwnerUser.OwnerUserMapper();

      final PhotosConnection.PhotosConnectionMapper photosConnectionFieldMapper = new PhotosConnection.PhotosConnectionMapper();

      /**
       * Reads in FIELDS order: six scalars first, then the owner and the photos, each through its
       * own child mapper.
       */
      @Override
      public Competition map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String type = reader.readString(FIELDS[3]);
        final Object start = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Object end = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        // The owner is optional, so whatever readObject returns is passed on without a check.
        final OwnerUser accountsUserByOwnerId = (OwnerUser) reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<OwnerUser>() {
          @Override
          public OwnerUser read(ResponseReader reader) {
            return ownerUserFieldMapper.map(reader);
          }
        });
        // The photos connection is required; a null result is rejected later by the constructor.
        final PhotosConnection activitiesPhotosByCompetitionId = (PhotosConnection) reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<PhotosConnection>() {
          @Override
          public PhotosConnection read(ResponseReader reader) {
            return photosConnectionFieldMapper.map(reader);
          }
        });
        // If any required value is missing, the constructor throws here, after the owner and
        // photos objects have already been built.
        return new Competition(__typename, id, name, type, start, end, accountsUserByOwnerId, activitiesPhotosByCompetitionId);
      }
    }
  }

  /**
   * Wraps the list of photos for one competition; an empty list is allowed, a missing one is not.
   */
  public static class PhotosConnection {
    final String typename;

    final List<PhotoNode> nodes;

    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    public PhotosConnection(String typename, List<PhotoNode> nodes) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nodes = Utils.checkNotNull(nodes, "nodes == null");
    }
    /**
     * Returns the stored list reference itself.
     */
    public List<PhotoNode> getNodes() { return nodes; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof PhotosConnection) {
        PhotosConnection that = (PhotosConnection) o;
        // Both fields are non-null by construction, so they are compared directly.
        return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nodes.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Labelled with the response field name ActivitiesPhotosByCompetitionId.
        toStringCache = "ActivitiesPhotosByCompetitionId{"
          + "__typename=" + typename + ", "
          + "nodes=" + nodes
          + "}";
      }
      return toStringCache;
    }

    public static final class PhotosConnectionMapper implements ResponseFieldMapper<PhotosConnection> {
      /**
       * One PhotoNodeMapper serves every photo in the list.
       */
      final PhotoNode.PhotoNodeMapper photoNodeFieldMapper = new PhotoNode.PhotoNodeMapper();

      @Override
      public PhotosConnection map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each element is read as an object and mapped into one PhotoNode.
        final List<PhotoNode> nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<PhotoNode>() {
          @Override
          public PhotoNode read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<PhotoNode>() {
              @Override
              public PhotoNode read(ResponseReader reader) {
                return photoNodeFieldMapper.map(reader);
              }
            });
          }
        });
        return new PhotosConnection(__typename, nodes);
      }
    }
  }

  /**
   * One photo; image is optional, so an entry may carry only its __typename.
   */
  public static class PhotoNode {
    final String typename;

    final String image;

    /**
     * image is the only optional entry, matching the unchecked assignment in the constructor.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("image", "image", null, true, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    /**
     * Only __typename is required; a null image is stored as is.
     */
    public PhotoNode(String typename, String image) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.image = image;
    }
    public String getImage() { return image; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof PhotoNode) {
        PhotoNode that = (PhotoNode) o;
        // Images are compared null-safely, so two photos that both lack an image are equal when
        // their typenames match.
        return this.typename.equals(that.typename) && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Example: a photo with no image hashes to (1000003 ^ t) * 1000003, where t is the
        // typename hash.
        h ^= (image == null) ? 0 : image.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Labelled Node2{, not with the class name PhotoNode.
        toStringCache = "Node2{"
          + "__typename=" + typename + ", "
          + "image=" + image
          + "}";
      }
      return toStringCache;
    }

    /**
     * A leaf mapper: both values are plain strings, so it needs no child mapper.
     */
    public static final class PhotoNodeMapper implements ResponseFieldMapper<PhotoNode> {
      @Override
      public PhotoNode map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String image = reader.readString(FIELDS[1]);
        return new PhotoNode(__typename, image);
      }
    }
  }

  /**
   * The competition owner's id and names; all four fields are required here, though the owner
   * object itself may be absent from a competition.
   */
  public static class OwnerUser {
    final String typename;

    final Object id;

    final String firstName;

    final String lastName;

    /**
     * All four entries are non-optional, matching the four checkNotNull calls in the constructor.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
        ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
        ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList())
    };

    private transient volatile String toStringCache;
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;


    /**
     * Arguments come in FIELDS order; any null among them throws with the matching message.
     */
    public OwnerUser(String typename, Object id, String firstName, String lastName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
    }
    public Object getId() { return id; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (o instanceof OwnerUser) {
        OwnerUser that = (OwnerUser) o;
        // All four fields are non-null by construction, so they are compared directly.
        return this.typename.equals(that.typename) && this.id.equals(that.id) && this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four folds in declaration order, with no null guards since every field is checked at
      // construction.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        // Labelled with the response field name AccountsUserByOwnerId, not the class name
        // OwnerUser.
        toStringCache = "AccountsUserByOwnerId{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
          + "}";
      }
      return toStringCache;
    }

    /**
     * A leaf mapper with no child mappers; it reads one custom scalar and three strings.
     */
    public static final class OwnerUserMapper implements ResponseFieldMapper<OwnerUser> {
      @Override
      public OwnerUser map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // id is read through the BIGINT adapter, so its run-time type depends on the adapters in
        // use.
        final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String firstName = reader.readString(FIELDS[2]);
        final String lastName = reader.readString(FIELDS[3]);
        return new OwnerUser(__typename, id, firstName, lastName);
      }
    }
  }
}
