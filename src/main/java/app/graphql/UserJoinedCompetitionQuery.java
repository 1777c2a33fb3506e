/*
 * Describes one GraphQL query that fetches the user-to-competition join records matching a
 * competition id and a user id, and turns the JSON response into a tree of immutable value
 * objects. The caller builds the query from two Input values; Variables keeps the defined ones in
 * a map and writes them as BIGINT custom scalars when the request body is composed. On the way
 * back, Data.Mapper reads the root field, and each nested Mapper reads its own FIELDS array by
 * index and hands nested objects and list items to the child type's Mapper. The tree runs
 * connection, node, subgroup (with its group's full subgroup list), and group (with city and city
 * group). Every value type caches its hashCode and toString in transient volatile fields, which
 * works because all its data fields are final and set once in the constructor.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import java.io.IOException;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ties the query document, the operation name, the variables and the root response mapper together
 * behind the ApolloQuery type parameters. Data is used both as the parsed response type and as the
 * type handed back to callers.
 */
public final class UserJoinedCompetitionQuery extends ApolloQuery<UserJoinedCompetitionQuery.Data, UserJoinedCompetitionQuery.Data, UserJoinedCompetitionQuery.Variables> {
   /**
    * The field names and nesting in this text must match the FIELDS arrays of the nested classes,
    * because the mappers look up response keys by those names. Both variables declare defaults in
    * the document, so a variable whose Input is not defined is left out of the request and the
    * server applies the default given here instead.
    */
   public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("query UserJoinedCompetition($competitionId: BigInt = \"845\", $userId: BigInt = \"58\") {\n  allActivitiesUserjoinedcompetitions(condition: {competitionId: $competitionId, userId: $userId}) {\n    __typename\n    nodes {\n      __typename\n      id\n      competitionId\n      activitiesSubgroupBySubGroupId {\n        __typename\n        id\n        name\n        activitiesGroupByGroupId {\n          __typename\n          activitiesSubgroupsByGroupId {\n            __typename\n            nodes {\n              __typename\n              id\n              name\n            }\n          }\n        }\n      }\n      activitiesGroupByGroupId {\n        __typename\n        id\n        name\n        typeId\n        activitiesCityByCityId {\n          __typename\n          id\n          name\n          activitiesCitygroupByCityGroupId {\n            __typename\n            id\n            name\n          }\n        }\n      }\n    }\n  }\n}");

   /**
    * A single shared instance is returned from name(). Its string has to stay equal to the
    * operation name written after the query keyword in OPERATION_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "UserJoinedCompetition";
      }
   };

   private final UserJoinedCompetitionQuery.Variables variables;

   /**
    * Both wrappers must be non-null or construction fails at once, but either may be undefined. An
    * undefined Input leaves that variable out of the request entirely, which is not the same as a
    * defined Input holding null.
    */
   public UserJoinedCompetitionQuery(@NotNull Input<Object> competitionId,
                                     @NotNull Input<Object> userId) {
      Utils.checkNotNull(competitionId, "competitionId == null");
      Utils.checkNotNull(userId, "userId == null");
      variables = new UserJoinedCompetitionQuery.Variables(competitionId, userId);
   }

   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                        ScalarTypeAdapters scalarTypeAdapters) {
      // Hands the request body composition to the library, passing this query and both flags
      // through unchanged. The flags decide whether the operation id, the document text, or both
      // are placed in the body. The scalar adapters are what turn the BIGINT variable values into
      // JSON.
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public String operationId() {
      // A fixed identifier for persisted-query requests. It is not computed from
      // OPERATION_DOCUMENT at runtime, so changing the document text without also changing this
      // value lets the two disagree.
      return "2f432f28d25924ca9da8abdf68795df2a0b5bb6b2fbf871d88ef303c1ce7f7c0";
   }

   @Override
   public String queryDocument() {
      return OPERATION_DOCUMENT;
   }

   /**
    * Returns the single Variables instance built in the constructor. Repeated calls share its map.
    */
   @Override
   public UserJoinedCompetitionQuery.Variables variables() {
      return variables;
   }

   @Override
   public ResponseFieldMapper<UserJoinedCompetitionQuery.Data> responseFieldMapper() {
      // A new Mapper chain is built on each call. Every Mapper holds only its child mappers and no
      // parse state, so one chain can map every object of its type in a response.
      return new Data.Mapper();
   }

   @Override
   public UserJoinedCompetitionQuery.Data wrapData(UserJoinedCompetitionQuery.Data data) {
      // Identity, because the response data type and the returned data type are both Data.
      return data;
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Holds the two optional BIGINT variables and exposes them two ways that must agree: as a map,
    * and as a marshaller that writes them into the request.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * Transient and filled once in the constructor. LinkedHashMap keeps insertion order, so a
       * defined competitionId always comes before userId when the map is iterated.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      private final Input<Object> competitionId;

      private final Input<Object> userId;

      Variables(@NotNull Input<Object> competitionId,
                @NotNull Input<Object> userId) {
         this.competitionId = competitionId;
         this.userId = userId;
         // Only defined inputs get a key. An Input that is defined with a null value still gets
         // the key with a null value, so an explicit null is sent rather than the document
         // default.
         if (competitionId.defined) {
            this.valueMap.put("competitionId", competitionId.value);
         }
         if (userId.defined) {
            this.valueMap.put("userId", userId.value);
         }
      }

      @Override
      public Map<String, Object> valueMap() {
         // A read-only view over the backing map. Nothing writes to the map after construction, so
         // the view's contents stay fixed.
         return Collections.unmodifiableMap(valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         // Writes the same keys, in the same order and under the same defined checks, as the
         // constructor used for valueMap. Each value goes out through the adapter registered for
         // ScalarType.BIGINT, and a defined null is written as null.
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               if (competitionId.defined) {
                  writer.writeCustom("competitionId", ScalarType.BIGINT, competitionId.value!=null ? competitionId.value : null);
               }
               if (userId.defined) {
                  writer.writeCustom("userId", ScalarType.BIGINT, userId.value!=null ? userId.value : null);
               }
            }
         };
      }
   }

   /**
    * Root of the parsed response. It holds only the nullable connection object for the filtered
    * join records.
    */
   public static class Data implements Operation.Data {
      /**
       * The one root field carries a condition argument whose two entries are variable references,
       * not literal values. The kind and variableName pairs let the reader resolve them against
       * this operation's variables, so field arguments follow whatever values the query was built
       * with.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forObject("allActivitiesUserjoinedcompetitions", "allActivitiesUserjoinedcompetitions", new UnmodifiableMapBuilder(1)
                  .put("condition", new UnmodifiableMapBuilder(2)
                           .put("competitionId", new UnmodifiableMapBuilder(2)
                              .put("kind", "Variable")
                              .put("variableName", "competitionId")
                              .build()
                           )
                           .put("userId", new UnmodifiableMapBuilder(2)
                              .put("kind", "Variable")
                              .put("variableName", "userId")
                              .build()
                           )
                           .build()
                  )
                  .build(), true, Collections.emptyList())
      };

      /**
       * Null when the response holds null for the root field, which FIELDS allows by marking the
       * field nullable.
       */
      final @Nullable UserJoinedCompetitionQuery.CompetitionConnection allActivitiesUserjoinedcompetitions;

      /**
       * Lazily built string cache. volatile makes a value written by one thread visible to the
       * others. Two threads may both build it, but they produce the same string because the fields
       * never change.
       */
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      /**
       * A separate flag is needed because 0 is a legal hash and cannot serve as the "not yet
       * computed" marker in $hashCode.
       */
      private transient volatile boolean $hashCodeMemoized;

      public Data(@Nullable UserJoinedCompetitionQuery.CompetitionConnection allActivitiesUserjoinedcompetitions) {
         this.allActivitiesUserjoinedcompetitions = allActivitiesUserjoinedcompetitions;
      }

      public @Nullable UserJoinedCompetitionQuery.CompetitionConnection allActivitiesUserjoinedcompetitions(
         ) {
         return this.allActivitiesUserjoinedcompetitions;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof Data) {
            Data that = (Data) o;
            // Compares null-safely. Two Data objects whose connections are both null are equal.
            return (this.allActivitiesUserjoinedcompetitions == null) ? (that.allActivitiesUserjoinedcompetitions == null) : this.allActivitiesUserjoinedcompetitions.equals(that.allActivitiesUserjoinedcompetitions);
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Computed on first use only. With a null connection the result is 1 * 1000003 ^ 0 =
         // 1000003.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= (allActivitiesUserjoinedcompetitions == null) ? 0 : allActivitiesUserjoinedcompetitions.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "Data{"
               + "allActivitiesUserjoinedcompetitions=" + allActivitiesUserjoinedcompetitions
               + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.Data> {
         /**
          * One child mapper instance is kept per Mapper and reused for every read, instead of
          * being built per field.
          */
         final UserJoinedCompetitionQuery.CompetitionConnection.Mapper allActivitiesUserjoinedcompetitionsMapper = new UserJoinedCompetitionQuery.CompetitionConnection.Mapper();

         @Override
         public UserJoinedCompetitionQuery.Data map(ResponseReader reader) {
            // The anonymous ObjectReader gets the nested reader for the root object and hands it
            // to the shared connection mapper. Its result, or null, goes straight into the new
            // Data.
            final UserJoinedCompetitionQuery.CompetitionConnection allActivitiesUserjoinedcompetitions = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CompetitionConnection>() {
               @Override
               public UserJoinedCompetitionQuery.CompetitionConnection read(ResponseReader reader) {
                  return allActivitiesUserjoinedcompetitionsMapper.map(reader);
               }
            });
            return new Data(allActivitiesUserjoinedcompetitions);
         }
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         // Data can only be built by Data.Mapper from a response. Any attempt to write it back
         // through a marshaller throws UnsupportedOperationException.
         throw new UnsupportedOperationException("Data is only read from responses");
      }
   }

   /**
    * The list wrapper around the matching join records. It has the typename and the raw nodes
    * list.
    */
   public static class CompetitionConnection {
      /**
       * Order matters: the Mapper reads index 0 as the typename and index 1 as the list, so
       * reordering these entries changes what each read returns.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
      };

      final @NotNull String typename;

      /**
       * A raw List. The Mapper fills it with CompetitionNode objects, but the compiler does not
       * enforce the element type, so callers cast each element.
       */
      final @NotNull List nodes;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CompetitionConnection(@NotNull String typename, @NotNull List nodes) {
         // Both values are required. A response without __typename or nodes fails here with the
         // message naming the missing field.
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.nodes = Utils.checkNotNull(nodes, "nodes == null");
      }

      public @NotNull List nodes() {
         return this.nodes;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof CompetitionConnection) {
            CompetitionConnection that = (CompetitionConnection) o;
            // Structural equality. List equality compares nodes one by one in order, so the same
            // records in a different order count as unequal.
            return this.typename.equals(that.typename)
             && this.nodes.equals(that.nodes);
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Each field is folded in with a multiply by 1000003 followed by an XOR. int overflow
         // wraps silently, which is harmless for hashing.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= nodes.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // The label and the keys follow the response field names, not the class name, so log
            // output matches the shape of the JSON.
            $toString = "AllActivitiesUserjoinedcompetitions{"
               + "__typename=" + typename + ", "
               + "nodes=" + nodes
               + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.CompetitionConnection> {
         /**
          * Shared by every list element parsed through this Mapper.
          */
         final UserJoinedCompetitionQuery.CompetitionNode.Mapper competitionNodeMapper = new UserJoinedCompetitionQuery.CompetitionNode.Mapper();

         @Override
         public UserJoinedCompetitionQuery.CompetitionConnection map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // readList calls this ListReader once per array element. Each element is then read as
            // an object and mapped by the shared node mapper, keeping the response order.
            final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<CompetitionNode>() {
               @Override
               public UserJoinedCompetitionQuery.CompetitionNode read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readObject(new ResponseReader.ObjectReader<CompetitionNode>() {
                     @Override
                     public UserJoinedCompetitionQuery.CompetitionNode read(ResponseReader reader) {
                        return competitionNodeMapper.map(reader);
                     }
                  });
                }
            });
            return new CompetitionConnection(typename, nodes);
         }
      }
   }

   /**
    * One join record: its own id, the competition id, and two optional links, one to a subgroup
    * and one to a group with its city.
    */
   public static class CompetitionNode {
      /**
       * Indices 1 and 2 are built with forCustomType, and the Mapper relies on that when it casts
       * them to CustomTypeField. The two object fields at 3 and 4 are nullable.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
         ResponseField.forCustomType("competitionId", "competitionId", null, false, ScalarType.BIGINT, Collections.emptyList()),
         ResponseField.forObject("activitiesSubgroupBySubGroupId", "activitiesSubgroupBySubGroupId", null, true, Collections.emptyList()),
         ResponseField.forObject("activitiesGroupByGroupId", "activitiesGroupByGroupId", null, true, Collections.emptyList())
      };

      final @NotNull String typename;

      /**
       * Typed as Object because its runtime class depends on the adapter registered for
       * ScalarType.BIGINT.
       */
      final @NotNull Object id;

      /**
       * Required and part of equals and hashCode, though no accessor returns it.
       */
      final @NotNull Object competitionId;

      final @Nullable UserJoinedCompetitionQuery.Subgroup subgroup;

      final @Nullable UserJoinedCompetitionQuery.GroupWithCity group;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public CompetitionNode(@NotNull String typename, @NotNull Object id,
                             @NotNull Object competitionId, @Nullable UserJoinedCompetitionQuery.Subgroup subgroup,
                             @Nullable UserJoinedCompetitionQuery.GroupWithCity group) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.id = Utils.checkNotNull(id, "id == null");
         this.competitionId = Utils.checkNotNull(competitionId, "competitionId == null");
         // The two links are stored without checks, so null is kept as null when the response has
         // no linked row.
         this.subgroup = subgroup;
         this.group = group;
      }

      public @Nullable UserJoinedCompetitionQuery.GroupWithCity group() {
         return this.group;
      }

      public @Nullable UserJoinedCompetitionQuery.Subgroup subgroup() {
         return this.subgroup;
      }

      public @NotNull Object id() {
         return this.id;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof CompetitionNode) {
            CompetitionNode that = (CompetitionNode) o;
            // All five fields take part, and the nullable links are compared null-safely, so two
            // nodes with the same ids but different nested objects are unequal.
            return this.typename.equals(that.typename)
             && this.id.equals(that.id)
             && this.competitionId.equals(that.competitionId)
             && ((this.subgroup == null) ? (that.subgroup == null) : this.subgroup.equals(that.subgroup))
             && ((this.group == null) ? (that.group == null) : this.group.equals(that.group));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Five rounds of multiply-then-XOR in field order. A null link contributes 0 to its
         // round.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= competitionId.hashCode();
            h *= 1000003;
            h ^= (subgroup == null) ? 0 : subgroup.hashCode();
            h *= 1000003;
            h ^= (group == null) ? 0 : group.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // The label "Node" differs from the class name, so log output does not show
            // CompetitionNode.
            $toString = "Node{"
               + "__typename=" + typename + ", "
               + "id=" + id + ", "
               + "competitionId=" + competitionId + ", "
               + "activitiesSubgroupBySubGroupId=" + subgroup + ", "
               + "activitiesGroupByGroupId=" + group
               + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.CompetitionNode> {
         /**
          * Both child mappers are created once per node mapper and reused for every node in the
          * list.
          */
         final UserJoinedCompetitionQuery.Subgroup.Mapper subgroupMapper = new UserJoinedCompetitionQuery.Subgroup.Mapper();

         final UserJoinedCompetitionQuery.GroupWithCity.Mapper groupMapper = new UserJoinedCompetitionQuery.GroupWithCity.Mapper();

         @Override
         public UserJoinedCompetitionQuery.CompetitionNode map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // This cast only holds while FIELDS[1] is created with forCustomType. Moving the
            // entries around would make it throw ClassCastException.
            final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            // Reads the competition id through the same BIGINT adapter as the node id.
            final Object competitionId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
            // Reads the optional subgroup object. The result goes to the constructor unchecked, so
            // null is allowed.
            final UserJoinedCompetitionQuery.Subgroup subgroup = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Subgroup>() {
               @Override
               public UserJoinedCompetitionQuery.Subgroup read(ResponseReader reader) {
                  return subgroupMapper.map(reader);
               }
            });
            // Reads the optional group through the city-bearing shape, which is separate from the
            // group shape nested under the subgroup.
            final UserJoinedCompetitionQuery.GroupWithCity group = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<GroupWithCity>() {
               @Override
               public UserJoinedCompetitionQuery.GroupWithCity read(ResponseReader reader) {
                  return groupMapper.map(reader);
               }
            });
            return new CompetitionNode(typename, id, competitionId, subgroup, group);
         }
      }
   }

   /**
    * A subgroup plus its parent group, where that parent group in turn lists every subgroup it
    * owns.
    */
   public static class Subgroup {
      /**
       * FIELDS[3] selects the same response key name as CompetitionNode.FIELDS[4], but with a
       * different sub-selection, so it maps to GroupWithSubgroups and not GroupWithCity.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
         ResponseField.forString("name", "name", null, false, Collections.emptyList()),
         ResponseField.forObject("activitiesGroupByGroupId", "activitiesGroupByGroupId", null, true, Collections.emptyList())
      };

      final @NotNull String typename;

      final @NotNull Object id;

      final @NotNull String name;

      /**
       * Nullable. When present it gives access to the sibling subgroups of the same group.
       */
      final @Nullable UserJoinedCompetitionQuery.GroupWithSubgroups group;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Subgroup(@NotNull String typename, @NotNull Object id, @NotNull String name,
                      @Nullable UserJoinedCompetitionQuery.GroupWithSubgroups group) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.id = Utils.checkNotNull(id, "id == null");
         // Name is required here, so a subgroup row with a null name fails construction.
         this.name = Utils.checkNotNull(name, "name == null");
         this.group = group;
      }

      public @Nullable UserJoinedCompetitionQuery.GroupWithSubgroups group() {
         return this.group;
      }

      public @NotNull Object id() {
         return this.id;
      }

      public @NotNull String name() {
         return this.name;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof Subgroup) {
            Subgroup that = (Subgroup) o;
            // Four-way structural equality. Because the group is included, two subgroup objects
            // are equal only when their whole sibling lists also match.
            return this.typename.equals(that.typename)
             && this.id.equals(that.id)
             && this.name.equals(that.name)
             && ((this.group == null) ? (that.group == null) : this.group.equals(that.group));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Hashing goes into the nested group and its full subgroup list, so the first call costs
         // in proportion to the sibling count. Later calls return the cached value.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= (group == null) ? 0 : group.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "ActivitiesSubgroupBySubGroupId{"
               + "__typename=" + typename + ", "
               + "id=" + id + ", "
               + "name=" + name + ", "
               + "activitiesGroupByGroupId=" + group
               + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.Subgroup> {
         /**
          * Reused for every subgroup this mapper reads.
          */
         final UserJoinedCompetitionQuery.GroupWithSubgroups.Mapper groupMapper = new UserJoinedCompetitionQuery.GroupWithSubgroups.Mapper();

         @Override
         public UserJoinedCompetitionQuery.Subgroup map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String name = reader.readString(FIELDS[2]);
            // Reads the parent group through the shape that carries only its subgroup list.
            final UserJoinedCompetitionQuery.GroupWithSubgroups group = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<GroupWithSubgroups>() {
               @Override
               public UserJoinedCompetitionQuery.GroupWithSubgroups read(ResponseReader reader) {
                  return groupMapper.map(reader);
               }
            });
            return new Subgroup(typename, id, name, group);
         }
      }
   }

   /**
    * A group seen from a subgroup. It carries only the typename and the connection of all its
    * subgroups.
    */
   public static class GroupWithSubgroups {
      /**
       * The object field at index 1 is marked non-nullable, and the constructor enforces that with
       * a null check.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forObject("activitiesSubgroupsByGroupId", "activitiesSubgroupsByGroupId", null, false, Collections.emptyList())
      };

      final @NotNull String typename;

      final @NotNull UserJoinedCompetitionQuery.SubgroupConnection subgroups;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public GroupWithSubgroups(@NotNull String typename,
                                @NotNull UserJoinedCompetitionQuery.SubgroupConnection subgroups) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         // The error message uses the response field name, which makes a missing field easy to
         // find in the JSON.
         this.subgroups = Utils.checkNotNull(subgroups, "activitiesSubgroupsByGroupId == null");
      }

      public @NotNull UserJoinedCompetitionQuery.SubgroupConnection subgroups() {
         return this.subgroups;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof GroupWithSubgroups) {
            GroupWithSubgroups that = (GroupWithSubgroups) o;
            // Compares the typename and then the whole subgroup connection, including every
            // subgroup node in order.
            return this.typename.equals(that.typename)
             && this.subgroups.equals(that.subgroups);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= subgroups.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "ActivitiesGroupByGroupId{"
               + "__typename=" + typename + ", "
               + "activitiesSubgroupsByGroupId=" + subgroups
               + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.GroupWithSubgroups> {
         /**
          * Shared by every group this mapper reads.
          */
         final UserJoinedCompetitionQuery.SubgroupConnection.Mapper subgroupConnectionMapper = new UserJoinedCompetitionQuery.SubgroupConnection.Mapper();

         @Override
         public UserJoinedCompetitionQuery.GroupWithSubgroups map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // The mapped connection goes to the constructor, which rejects null.
            final UserJoinedCompetitionQuery.SubgroupConnection subgroups = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<SubgroupConnection>() {
               @Override
               public UserJoinedCompetitionQuery.SubgroupConnection read(ResponseReader reader) {
                  return subgroupConnectionMapper.map(reader);
               }
            });
            return new GroupWithSubgroups(typename, subgroups);
         }
      }
   }

   /**
    * The list wrapper for a group's subgroups. It works the same way as CompetitionConnection, but
    * its elements are SubgroupNode.
    */
   public static class SubgroupConnection {
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())
      };

      final @NotNull String typename;

      /**
       * Raw List that the Mapper fills with SubgroupNode objects. Callers cast each element.
       */
      final @NotNull List nodes;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public SubgroupConnection(@NotNull String typename, @NotNull List nodes) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         // An empty list is accepted. Only a missing list is rejected.
         this.nodes = Utils.checkNotNull(nodes, "nodes == null");
      }

      public @NotNull List nodes() {
         return this.nodes;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof SubgroupConnection) {
            SubgroupConnection that = (SubgroupConnection) o;
            // Order-sensitive list equality, as in CompetitionConnection.
            return this.typename.equals(that.typename)
             && this.nodes.equals(that.nodes);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= nodes.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // The label follows the response field name of the enclosing selection.
            $toString = "ActivitiesSubgroupsByGroupId{"
               + "__typename=" + typename + ", "
               + "nodes=" + nodes
               + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.SubgroupConnection> {
         /**
          * Shared by every element of every list this mapper parses.
          */
         final UserJoinedCompetitionQuery.SubgroupNode.Mapper subgroupNodeMapper = new UserJoinedCompetitionQuery.SubgroupNode.Mapper();

         @Override
         public UserJoinedCompetitionQuery.SubgroupConnection map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // Called once per array element, keeping the response order. Each element is read as
            // an object by the shared node mapper.
            final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader<SubgroupNode>() {
               @Override
               public UserJoinedCompetitionQuery.SubgroupNode read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readObject(new ResponseReader.ObjectReader<SubgroupNode>() {
                     @Override
                     public UserJoinedCompetitionQuery.SubgroupNode read(ResponseReader reader) {
                        return subgroupNodeMapper.map(reader);
                     }
                  });
                }
            });
            return new SubgroupConnection(typename, nodes);
         }
      }
   }

   /**
    * Leaf entry of a group's subgroup list, with only the id and the name.
    */
   public static class SubgroupNode {
      /**
       * The Mapper reads index 1 with a cast to CustomTypeField, so that entry has to stay a
       * custom-type field.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
         ResponseField.forString("name", "name", null, false, Collections.emptyList())
      };

      final @NotNull String typename;

      final @NotNull Object id;

      final @NotNull String name;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * All three values are required. A missing one fails here and stops the whole parse.
       */
      public SubgroupNode(@NotNull String typename, @NotNull Object id, @NotNull String name) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.id = Utils.checkNotNull(id, "id == null");
         this.name = Utils.checkNotNull(name, "name == null");
      }

      public @NotNull Object id() {
         return this.id;
      }

      public @NotNull String name() {
         return this.name;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof SubgroupNode) {
            SubgroupNode that = (SubgroupNode) o;
            // Equality covers all three fields. Two entries with the same id but different names
            // are unequal.
            return this.typename.equals(that.typename)
             && this.id.equals(that.id)
             && this.name.equals(that.name);
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!$hashCodeMemoized) {
            // Three rounds of multiply-then-XOR, in the same order as the fields.
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // The label "Node1" does not match the class name, so log output shows that label
            // instead.
            $toString = "Node1{"
               + "__typename=" + typename + ", "
               + "id=" + id + ", "
               + "name=" + name
               + "}";
         }
         return $toString;
      }

      /**
       * No child mappers, because this shape has no nested objects.
       */
      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.SubgroupNode> {
         @Override
         public UserJoinedCompetitionQuery.SubgroupNode map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // The BIGINT adapter decides the runtime type of id.
            final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String name = reader.readString(FIELDS[2]);
            return new SubgroupNode(typename, id, name);
         }
      }
   }

   /**
    * The group linked straight from a join record. It has an optional type id and an optional city
    * with its city group.
    */
   public static class GroupWithCity {
      /**
       * Index 3 is a nullable custom-type field and index 4 a nullable object. The remaining
       * entries are required.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
         ResponseField.forString("name", "name", null, false, Collections.emptyList()),
         ResponseField.forCustomType("typeId", "typeId", null, true, ScalarType.BIGINT, Collections.emptyList()),
         ResponseField.forObject("activitiesCityByCityId", "activitiesCityByCityId", null, true, Collections.emptyList())
      };

      final @NotNull String typename;

      final @NotNull Object id;

      final @NotNull String name;

      /**
       * Nullable BIGINT value whose runtime class comes from the registered adapter. It is stored
       * without a check.
       */
      final @Nullable Object typeId;

      /**
       * Null when the response has no city for this group.
       */
      final @Nullable UserJoinedCompetitionQuery.City2 city;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public GroupWithCity(@NotNull String typename, @NotNull Object id, @NotNull String name,
                           @Nullable Object typeId,
                           @Nullable UserJoinedCompetitionQuery.City2 city) {
         // Only typename, id and name are enforced. typeId and city pass through as given.
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.id = Utils.checkNotNull(id, "id == null");
         this.name = Utils.checkNotNull(name, "name == null");
         this.typeId = typeId;
         this.city = city;
      }

      public @Nullable UserJoinedCompetitionQuery.City2 city() {
         return this.city;
      }

      public @NotNull Object id() {
         return this.id;
      }

      public @NotNull String name() {
         return this.name;
      }

      public @Nullable Object typeId() {
         return this.typeId;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof GroupWithCity) {
            GroupWithCity that = (GroupWithCity) o;
            // Null-safe comparison for the two optional fields. Two groups that both lack a type
            // id compare equal on that field.
            return this.typename.equals(that.typename)
             && this.id.equals(that.id)
             && this.name.equals(that.name)
             && ((this.typeId == null) ? (that.typeId == null) : this.typeId.equals(that.typeId))
             && ((this.city == null) ? (that.city == null) : this.city.equals(that.city));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Five rounds. Null typeId or null city contributes 0 to its round.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= (typeId == null) ? 0 : typeId.hashCode();
            h *= 1000003;
            h ^= (city == null) ? 0 : city.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // The label "ActivitiesGroupByGroupId1" tells this shape apart from GroupWithSubgroups
            // in log output.
            $toString = "ActivitiesGroupByGroupId1{"
               + "__typename=" + typename + ", "
               + "id=" + id + ", "
               + "name=" + name + ", "
               + "typeId=" + typeId + ", "
               + "activitiesCityByCityId=" + city
               + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.GroupWithCity> {
         /**
          * Reused for every city this mapper reads.
          */
         final UserJoinedCompetitionQuery.City2.Mapper cityMapper = new UserJoinedCompetitionQuery.City2.Mapper();

         @Override
         public UserJoinedCompetitionQuery.GroupWithCity map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String name = reader.readString(FIELDS[2]);
            // The Mapper performs no null check here, unlike id, so a null type id from the
            // response is kept as null.
            final Object typeId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
            // Reads the optional city, which in turn reads its optional city group.
            final UserJoinedCompetitionQuery.City2 city = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<City2>() {
               @Override
               public UserJoinedCompetitionQuery.City2 read(ResponseReader reader) {
                  return cityMapper.map(reader);
               }
            });
            return new GroupWithCity(typename, id, name, typeId, city);
         }
      }
   }

   /**
    * A city with its id, its name and an optional city group.
    */
   public static class City2 {
      /**
       * The object field at index 3 is nullable, and the constructor leaves it unchecked.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
         ResponseField.forString("name", "name", null, false, Collections.emptyList()),
         ResponseField.forObject("activitiesCitygroupByCityGroupId", "activitiesCitygroupByCityGroupId", null, true, Collections.emptyList())
      };

      final @NotNull String typename;

      final @NotNull Object id;

      final @NotNull String name;

      /**
       * Null when the city has no city group in the response.
       */
      final @Nullable UserJoinedCompetitionQuery.CityGroup activitiesCitygroupByCityGroupId;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public City2(@NotNull String typename, @NotNull Object id, @NotNull String name,
                   @Nullable UserJoinedCompetitionQuery.CityGroup activitiesCitygroupByCityGroupId) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.id = Utils.checkNotNull(id, "id == null");
         // Name is required here. A null city name fails construction.
         this.name = Utils.checkNotNull(name, "name == null");
         this.activitiesCitygroupByCityGroupId = activitiesCitygroupByCityGroupId;
      }

      public @Nullable UserJoinedCompetitionQuery.CityGroup activitiesCitygroupByCityGroupId(
         ) {
         return this.activitiesCitygroupByCityGroupId;
      }

      public @NotNull Object id() {
         return this.id;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof City2) {
            City2 that = (City2) o;
            // Null-safe on the city group. Typename, id and name must match exactly.
            return this.typename.equals(that.typename)
             && this.id.equals(that.id)
             && this.name.equals(that.name)
             && ((this.activitiesCitygroupByCityGroupId == null) ? (that.activitiesCitygroupByCityGroupId == null) : this.activitiesCitygroupByCityGroupId.equals(that.activitiesCitygroupByCityGroupId));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Four rounds of multiply-then-XOR. A null city group contributes 0 to the last round.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= (activitiesCitygroupByCityGroupId == null) ? 0 : activitiesCitygroupByCityGroupId.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // The label follows the response field name, not City2.
            $toString = "ActivitiesCityByCityId{"
               + "__typename=" + typename + ", "
               + "id=" + id + ", "
               + "name=" + name + ", "
               + "activitiesCitygroupByCityGroupId=" + activitiesCitygroupByCityGroupId
               + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.City2> {
         /**
          * Reused for every city group this mapper reads.
          */
         final UserJoinedCompetitionQuery.CityGroup.Mapper cityGroupMapper = new UserJoinedCompetitionQuery.CityGroup.Mapper();

         @Override
         public UserJoinedCompetitionQuery.City2 map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String name = reader.readString(FIELDS[2]);
            // The result may be null and goes straight to the constructor.
            final UserJoinedCompetitionQuery.CityGroup activitiesCitygroupByCityGroupId = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<CityGroup>() {
               @Override
               public UserJoinedCompetitionQuery.CityGroup read(ResponseReader reader) {
                  return cityGroupMapper.map(reader);
               }
            });
            return new City2(typename, id, name, activitiesCitygroupByCityGroupId);
         }
      }
   }

   /**
    * Leaf city group with an id and a name only. It is the deepest object in this query.
    */
   public static class CityGroup {
      /**
       * Index 1 is cast to CustomTypeField in the Mapper, so it must stay a custom-type entry.
       */
      static final ResponseField[] FIELDS = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
         ResponseField.forString("name", "name", null, false, Collections.emptyList())
      };

      final @NotNull String typename;

      final @NotNull Object id;

      final @NotNull String name;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * All three values are required, so a partial city group row fails construction.
       */
      public CityGroup(@NotNull String typename, @NotNull Object id, @NotNull String name) {
         this.typename = Utils.checkNotNull(typename, "__typename == null");
         this.id = Utils.checkNotNull(id, "id == null");
         this.name = Utils.checkNotNull(name, "name == null");
      }

      public @NotNull Object id() {
         return this.id;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof CityGroup) {
            CityGroup that = (CityGroup) o;
            // Equality covers all three fields in declaration order.
            return this.typename.equals(that.typename)
             && this.id.equals(that.id)
             && this.name.equals(that.name);
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Three rounds of multiply-then-XOR. The result is cached with its flag, so the work is
         // done once per instance.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "ActivitiesCitygroupByCityGroupId{"
               + "__typename=" + typename + ", "
               + "id=" + id + ", "
               + "name=" + name
               + "}";
         }
         return $toString;
      }

      /**
       * No child mappers, because this shape has no nested objects.
       */
      public static final class Mapper implements ResponseFieldMapper<UserJoinedCompetitionQuery.CityGroup> {
         @Override
         public UserJoinedCompetitionQuery.CityGroup map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            // Reads the id through the BIGINT adapter. Its runtime class depends on that adapter.
            final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String name = reader.readString(FIELDS[2]);
            return new CityGroup(typename, id, name);
         }
      }
   }
}
