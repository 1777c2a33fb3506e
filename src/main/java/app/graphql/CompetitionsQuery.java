/*
 * Builds the GraphQL request that lists activity competitions and turns the JSON response into a
 * tree of Java objects with final fields. CompetitionsQuery holds a Variables object made from two
 * Input values, userId and filter; Variables decides which of them go into the request and how
 * they are written, and composeRequestBody hands the whole operation to the library's composer. On
 * the way back, responseFieldMapper() returns a Data.Mapper, which owns one mapper per nested type
 * and walks the response through them: Data, then AllCompetitions with its PageInfo and
 * Competition nodes, then each competition's related connections. Each response type pairs a
 * static FIELDS array with a Mapper that reads those descriptors by index, so the array order, the
 * Mapper's reads and the query text must stay in step. Constructors reject null where a descriptor
 * marks a field required, and each object caches its hash code and string form on first use.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import java.io.IOException;
import app.filter.CompetitionFilter;
import app.filter.ScalarType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

/**
 * The operation itself: the constructor captures the variables, and the overrides below hand the
 * library the identifier, query text, name, variables and response mapper it asks for. Data is
 * given as both the response type and the wrapped result type, which is why wrapData can return
 * its argument as is.
 */
public final class CompetitionsQuery extends ApolloQuery<CompetitionsQuery.Data, CompetitionsQuery.Data, CompetitionsQuery.Variables> {
	
	/**
	 * Identifier returned by operationId(). It is a literal kept apart from QUERY_DOCUMENT, so a
	 * change to the query text leaves it as it is unless it is replaced alongside.
	 */
	public static final String OPERATION_ID = "45756eb3a71acc902d7144df8a7b2cb488bd82fda782c86bc8d7a1728c6bfeb4";
	
	/**
	 * Full query text, minified once when the class loads. Its selection set has to match the
	 * FIELDS arrays below field for field, because each Mapper reads only what its descriptors
	 * list and can only find what the query requested. The $userId and $filter variables declared
	 * in the header are the ones Variables supplies, and filter's declared default {} applies when
	 * no filter is sent.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"query RywalizacjeNew($userId: BigInt = \"\", $filter: ActivitiesCompetitionFilter = {}) {\n"
			+ "  allActivitiesCompetitions(first: 50, filter: $filter) {\n"
			+ "    __typename\n"
			+ "    pageInfo {\n"
			+ "      __typename\n"
			+ "      endCursor\n"
			+ "      hasNextPage\n"
			+ "      hasPreviousPage\n"
			+ "      startCursor\n"
			+ "    }\n"
			+ "    totalCount\n"
			+ "    nodes {\n"
			+ "      __typename\n"
			+ "      name\n"
			+ "      id\n"
			+ "      start\n"
			+ "      end\n"
			+ "      type\n"
			+ "      kind\n"
			+ "      isDisplayedUntil\n"
			+ "      description\n"
			+ "      descriptionEn\n"
			+ "      startSignUp\n"
			+ "      endSignUp\n"
			+ "      statueLink\n"
			+ "      ownerId\n"
			+ "      visible\n"
			+ "      training\n"
			+ "      cityType\n"
			+ "      calculationType\n"
			+ "      superCup\n"
			+ "      activitiesExcludedcompetitionsByCompetition1Id {\n"
			+ "        __typename\n"
			+ "        nodes {\n"
			+ "          __typename\n"
			+ "          competition1Id\n"
			+ "          competition2Id\n"
			+ "          activitiesCompetitionByCompetition2Id {\n"
			+ "            __typename\n"
			+ "            name\n"
			+ "          }\n"
			+ "        }\n"
			+ "      }\n"
			+ "      activitiesExcludedcompetitionsByCompetition2Id {\n"
			+ "        __typename\n"
			+ "        nodes {\n"
			+ "          __typename\n"
			+ "          competition1Id\n"
			+ "          competition2Id\n"
			+ "          activitiesCompetitionByCompetition1Id {\n"
			+ "            __typename\n"
			+ "            name\n"
			+ "          }\n"
			+ "        }\n"
			+ "      }\n"
			+ "      activitiesCompetitionCitiesByCompetitionId {\n"
			+ "        __typename\n"
			+ "        nodes {\n"
			+ "          __typename\n"
			+ "          cityId\n"
			+ "        }\n"
			+ "      }\n"
			+ "      activitiesCompetitionSportsByCompetitionId {\n"
			+ "        __typename\n"
			+ "        nodes {\n"
			+ "          __typename\n"
			+ "          activitiesSportBySportId {\n"
			+ "            __typename\n"
			+ "            id\n"
			+ "            name\n"
			+ "          }\n"
			+ "        }\n"
			+ "      }\n"
			+ "      activitiesPhotosByCompetitionId {\n"
			+ "        __typename\n"
			+ "        nodes {\n"
			+ "          __typename\n"
			+ "          image\n"
			+ "        }\n"
			+ "      }\n"
			+ "      activitiesCompetitionGroupsByCompetitionId {\n"
			+ "        __typename\n"
			+ "        totalCount\n"
			+ "      }\n"
			+ "      activitiesUserjoinedcompetitionsByCompetitionId(condition: {userId: $userId}) {\n"
			+ "        __typename\n"
			+ "        nodes {\n"
			+ "          __typename\n"
			+ "          competitionId\n"
			+ "          activitiesGroupByGroupId {\n"
			+ "            __typename\n"
			+ "            cityId\n"
			+ "            activitiesCityByCityId {\n"
			+ "              __typename\n"
			+ "              cityGroupId\n"
			+ "            }\n"
			+ "          }\n"
			+ "        }\n"
			+ "      }\n"
			+ "      activitiesCompetitionSuperCupCitiesByCompetitionId {\n"
			+ "        __typename\n"
			+ "        nodes {\n"
			+ "          __typename\n"
			+ "          cityId\n"
			+ "        }\n"
			+ "      }\n"
			+ "    }\n"
			+ "  }\n"
			+ "}");
	
	/**
	 * Returned by name(); it repeats the operation name declared after the query keyword in
	 * QUERY_DOCUMENT, so renaming one means renaming the other.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "RywalizacjeNew";
		}
	};
	
	/**
	 * Holds the two inputs and exposes them in two forms: valueMap() as plain values keyed by
	 * variable name, and marshaller() as writes into the request's JSON variables. An Input whose
	 * defined flag is false is left out of both, so the request carries no entry for it and the
	 * default declared in the query header applies instead.
	 */
	public static final class Variables extends Operation.Variables {
		/**
		 * Filled only in the constructor, in insertion order userId then filter, so valueMap()
		 * lists the variables in that order.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
		
		/**
		 * Kept as Input rather than unwrapped values because marshaller() needs the defined flag
		 * as well as the value when it writes.
		 */
		private final Input userId;
		private final Input filter;
		
		/**
		 * Package-private: built only through the CompetitionsQuery constructor, which has already
		 * checked that neither Input is null; a null here would throw at the first defined check.
		 */
		Variables(Input userId, Input filter) {
			this.userId = userId;
			this.filter = filter;
			// A defined Input whose value is null still gets an entry mapped to null, which is
			// different from leaving the key out.
			if (userId.defined) {
				valueMap.put("userId", userId.value);
			}
			if (filter.defined) {
				valueMap.put("filter", filter.value);
			}
		}
		
		/**
		 * Returns a read-only view over the same map, so callers cannot add or remove variables;
		 * its contents are whatever the constructor put in.
		 */
		@Override
		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(valueMap);
		}
		
		/**
		 * Creates a fresh marshaller on each call; it reads userId and filter at write time, and
		 * the writer receives only the inputs marked defined, mirroring valueMap().
		 */
		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					if(userId.defined) {
						// userId goes out through the BIGINT custom scalar, so the registered
						// scalar adapters decide its JSON form; a null value is passed through and
						// written as an explicit null.
						writer.writeCustom("userId", ScalarType.BIGINT, (userId.value != null ? (userId.value) : null));
					}
					if(filter.defined) {
						// The filter value must be a CompetitionFilter, whose own marshaller
						// writes the nested object's fields; any other type stored in the Input
						// fails here with a ClassCastException, while a null value is written as a
						// null object.
						writer.writeObject("filter", (filter.value != null ? ((CompetitionFilter) filter.value).marshaller() : null));
					}
				}
			};
		}
	}
	
	/**
	 * Root of a parsed response: a single optional allActivitiesCompetitions object. It is built
	 * by Data.Mapper and cannot be marshalled back.
	 */
	public static class Data
			implements Operation.Data {
		/**
		 * Null when the response carries null for allActivitiesCompetitions, since FIELDS marks it
		 * optional and the constructor does not check it.
		 */
		final AllCompetitions allCompetitions;
		
		public Data(AllCompetitions allCompetitions) {
			this.allCompetitions = allCompetitions;
		}
		
		/**
		 * One descriptor for the root field. Its arguments mirror the query text: first is the
		 * fixed number 50, and filter is a map with kind Variable and variableName filter, which
		 * marks it as a reference to the operation's $filter variable instead of a literal value.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forObject("allActivitiesCompetitions", "allActivitiesCompetitions",
			new UnmodifiableMapBuilder(2).put("first", 50).put("filter",
					new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "filter").build()).build(), true, Collections.emptyList())};
		
		/**
		 * Lazily filled caches for toString() and hashCode(); the separate boolean flag is needed
		 * because 0 is a legitimate hash value and cannot itself mean "not computed yet".
		 */
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public AllCompetitions getAllCompetitions() {
			return allCompetitions;
		}
		
		/**
		 * Null-aware comparison of the single field; two Data objects whose allCompetitions are
		 * both null compare equal.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Data) {
				Data that = (Data) obj;
				return ((this.allCompetitions == null) ? (that.allCompetitions == null) : this.allCompetitions.equals(that.allCompetitions));
			}
			return false;
		}
		
		/**
		 * Starts at 1, multiplies by 1000003 and XORs in the field's hash. With allCompetitions
		 * null this gives 1 * 1000003 ^ 0 = 1000003. The value is stored before the flag is set,
		 * so a thread that reads hashCodeComputed as true also sees the stored value through the
		 * volatile write order.
		 */
		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= ((allCompetitions == null) ? 0 : allCompetitions.hashCode());
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		/**
		 * Built once and reused; because the field is final, the cached string stays accurate as
		 * long as the nested object's own toString result doesn't change.
		 */
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "Data{"
						+ "allActivitiesCompetitions=" + allCompetitions
						+ "}";
			}
			return cachedToString;
		}
		
		/**
		 * Entry point for parsing: holds one AllCompetitions.Mapper, which in turn holds the
		 * mappers for each deeper level, so a single Data.Mapper instance carries the whole mapper
		 * tree.
		 */
		public static final class Mapper implements ResponseFieldMapper {
			final AllCompetitions.Mapper allCompetitionsMapper = new AllCompetitions.Mapper();
			
			@Override
			public Data map(ResponseReader reader) {
				// The anonymous ObjectReader is raw, so readObject hands back an untyped result
				// that is cast to AllCompetitions; the callback receives a reader scoped to the
				// allActivitiesCompetitions object.
				final AllCompetitions allCompetitions = (AllCompetitions) reader.readObject(FIELDS[0], new ResponseReader.ObjectReader() {
					@Override
					public AllCompetitions read(ResponseReader reader) {
						return allCompetitionsMapper.map(reader);
					}
				});
				return new Data(allCompetitions);
			}
		}

		/**
		 * Data is only produced by Data.Mapper from a response; asking it for a marshaller throws
		 * UnsupportedOperationException, so a code path that needs to write Data out fails here.
		 */
		@Override
		public ResponseFieldMarshaller marshaller() {
			throw new UnsupportedOperationException("Data is only read from responses");
		}
	}
	
	/**
	 * The connection object: paging information, the total count reported by the server, and the
	 * competition nodes of this page. __typename, pageInfo and nodes are required and checked in
	 * the constructor; totalCount is a primitive and needs no check.
	 */
	public static class AllCompetitions {
		final String typename;
		final PageInfo pageInfo;
		/**
		 * Read separately from the nodes; the query asks for first: 50, so this count can be
		 * larger than nodes.size() when more competitions match the filter.
		 */
		final int totalCount;
		/**
		 * Raw list whose elements are Competition objects produced by Competition.Mapper; callers
		 * cast each element when reading it.
		 */
		final List nodes;
		
		public AllCompetitions(String typename, PageInfo pageInfo, int totalCount, List nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
			this.totalCount = totalCount;
			this.nodes = Utils.checkNotNull(nodes, "nodes == null");
		}
		
		/**
		 * Indices are fixed: Mapper reads FIELDS[0] to FIELDS[3] in this order, so inserting a
		 * descriptor means shifting each index used below.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
			ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()),
			ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public List getNodes() {
			return nodes;
		}
		
		public PageInfo getPageInfo() {
			return pageInfo;
		}
		
		public int getTotalCount() {
			return totalCount;
		}
		
		/**
		 * Required fields compare with equals directly, since the constructor guarantees they are
		 * non-null, and totalCount by value; nodes compare through List.equals, element by element
		 * in order.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof AllCompetitions) {
				AllCompetitions that = (AllCompetitions) obj;
				return (this.typename.equals(that.typename)) && (this.pageInfo.equals(that.pageInfo)) && (this.totalCount == that.totalCount)
						&& (this.nodes.equals(that.nodes));
			}
			return false;
		}
		
		/**
		 * Same multiply-then-XOR scheme as Data, applied to the four fields in declaration order.
		 * int multiplication wraps: 1000003 * 1000003 is 1000006000009, which becomes -721379959
		 * as an int.
		 */
		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= pageInfo.hashCode();
				h *= 1000003;
				// totalCount is mixed in as its raw value, so two results differing only in a
				// total of 2 versus 3 end with hashes that differ just in the lowest bit.
				h ^= totalCount;
				h *= 1000003;
				h ^= nodes.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "AllActivitiesCompetitions{" + "__typename=" + typename + ", pageInfo=" + pageInfo + ", totalCount=" + totalCount + ", nodes=" + nodes + "}";
			}
			return cachedToString;
		}
		
		/**
		 * Keeps one PageInfo.Mapper and one Competition.Mapper and reuses the latter for each
		 * node, so a page of 50 competitions goes through the same mapper instance 50 times.
		 */
		public static final class Mapper implements ResponseFieldMapper {
			final PageInfo.Mapper pageInfoMapper = new PageInfo.Mapper();
			final Competition.Mapper competitionMapper = new Competition.Mapper();
			
			@Override
			public AllCompetitions map(ResponseReader reader) {
				// Reads follow FIELDS order: __typename, pageInfo, totalCount, then nodes.
				final String typename = reader.readString(FIELDS[0]);
				final PageInfo pageInfo = (PageInfo) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
					@Override
					public PageInfo read(ResponseReader reader) {
						return pageInfoMapper.map(reader);
					}
				});
				final int totalCount = reader.readInt(FIELDS[2]);
				// readList calls the ListReader once per list element; each element is itself an
				// object, so the item reader opens it with readObject and delegates to
				// competitionMapper.
				final List nodes = reader.readList(FIELDS[3], new ResponseReader.ListReader() {
					@Override
					public Competition read(ResponseReader.ListItemReader reader) {
						return (Competition) reader.readObject(new ResponseReader.ObjectReader() {
							@Override
							public Competition read(ResponseReader reader) {
								return competitionMapper.map(reader);
							}
						});
					}
				});
				// The constructor rejects a null __typename, pageInfo or nodes, so a response
				// missing any of them fails here instead of producing a partial object.
				return new AllCompetitions(typename, pageInfo, totalCount, nodes);
			}
		}
	}
	
	/**
	 * Page cursors and flags of the connection. Both cursors are optional CURSOR custom scalars
	 * kept as Object; the two flags are required booleans.
	 */
	public static class PageInfo {
		final String typename;
		/**
		 * Concrete type depends on the adapter registered for the CURSOR scalar; equals, hashCode
		 * and toString rely on that type's own methods.
		 */
		final Object endCursor;
		final boolean hasNextPage;
		final boolean hasPreviousPage;
		final Object startCursor;
		
		public PageInfo(String typename, Object endCursor, boolean hasNextPage, boolean hasPreviousPage, Object startCursor) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.endCursor = endCursor;
			this.hasNextPage = hasNextPage;
			this.hasPreviousPage = hasPreviousPage;
			this.startCursor = startCursor;
		}
		
		/**
		 * Order matches the reads in Mapper: typename, endCursor, hasNextPage, hasPreviousPage,
		 * startCursor at indices 0 to 4.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forCustomType("endCursor", "endCursor", null, true, ScalarType.CURSOR, Collections.emptyList()),
			ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
			ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
			ResponseField.forCustomType("startCursor", "startCursor", null, true, ScalarType.CURSOR, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		/**
		 * The one paging value exposed through a getter; it reports the server's hasNextPage flag
		 * for this page.
		 */
		public boolean isHasNextPage() {
			return hasNextPage;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof PageInfo) {
				PageInfo that = (PageInfo) obj;
				// Cursors are compared null-aware because either may be absent; flags compare with
				// ==.
				return (this.typename.equals(that.typename)) && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor))
						&& (this.hasNextPage == that.hasNextPage) && (this.hasPreviousPage == that.hasPreviousPage) && ((this.startCursor == null) ? (that.startCursor == null)
						: this.startCursor.equals(that.startCursor));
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
				h ^= ((endCursor == null) ? 0 : endCursor.hashCode());
				h *= 1000003;
				// Boolean.hashCode() gives 1231 for true and 1237 for false, so each flag mixes in
				// one of those two constants.
				h ^= Boolean.valueOf(hasNextPage).hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(hasPreviousPage).hashCode();
				h *= 1000003;
				h ^= ((startCursor == null) ? 0 : startCursor.hashCode());
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "PageInfo{"
						+ "__typename=" + typename + ", "
						+ "endCursor=" + endCursor + ", "
						+ "hasNextPage=" + hasNextPage + ", "
						+ "hasPreviousPage=" + hasPreviousPage + ", "
						+ "startCursor=" + startCursor
						+ "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public PageInfo map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// forCustomType builds a CustomTypeField, but FIELDS is typed as ResponseField[],
				// so the cast restores the type readCustomType requires; the result is whatever
				// the CURSOR adapter produced, or null.
				final Object endCursor = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				final boolean hasNextPage = reader.readBoolean(FIELDS[2]);
				final boolean hasPreviousPage = reader.readBoolean(FIELDS[3]);
				final Object startCursor = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
				return new PageInfo(typename, endCursor, hasNextPage, hasPreviousPage, startCursor);
			}
		}
	}
	
	/**
	 * One competition node with its scalar attributes and eight related connections. The required
	 * scalars and all eight connection objects are checked in the constructor; the eight optional
	 * scalars (display and sign-up times, both descriptions, statueLink, ownerId, cityType) may be
	 * null.
	 */
	public static class Competition {
		/**
		 * 27 descriptors addressed by index in Mapper.map: 0 to 18 are scalars, 19 to 26 the
		 * related connections. FIELDS[25] is the only one with arguments: its condition.userId
		 * entry refers to the $userId variable, matching the condition in the query text.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("name", "name", null, false, Collections.emptyList()),
			ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forCustomType("start", "start", null, false, ScalarType.DATETIME, Collections.emptyList()),
			ResponseField.forCustomType("end", "end", null, false, ScalarType.DATETIME, Collections.emptyList()),
			ResponseField.forString("type", "type", null, false, Collections.emptyList()),
			ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
			ResponseField.forCustomType("isDisplayedUntil", "isDisplayedUntil", null, true, ScalarType.DATETIME, Collections.emptyList()),
			ResponseField.forString("description", "description", null, true, Collections.emptyList()),
			ResponseField.forString("descriptionEn", "descriptionEn", null, true, Collections.emptyList()),
			ResponseField.forCustomType("startSignUp", "startSignUp", null, true, ScalarType.DATETIME, Collections.emptyList()),
			ResponseField.forCustomType("endSignUp", "endSignUp", null, true, ScalarType.DATETIME, Collections.emptyList()),
			ResponseField.forString("statueLink", "statueLink", null, true, Collections.emptyList()),
			ResponseField.forCustomType("ownerId", "ownerId", null, true, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forBoolean("visible", "visible", null, false, Collections.emptyList()),
			ResponseField.forBoolean("training", "training", null, false, Collections.emptyList()),
			ResponseField.forString("cityType", "cityType", null, true, Collections.emptyList()),
			ResponseField.forString("calculationType", "calculationType", null, false, Collections.emptyList()),
			ResponseField.forBoolean("superCup", "superCup", null, false, Collections.emptyList()),
			ResponseField.forObject("activitiesExcludedcompetitionsByCompetition1Id", "activitiesExcludedcompetitionsByCompetition1Id", null, false,
					Collections.emptyList()),
			ResponseField.forObject("activitiesExcludedcompetitionsByCompetition2Id", "activitiesExcludedcompetitionsByCompetition2Id", null, false,
					Collections.emptyList()),
			ResponseField.forObject("activitiesCompetitionCitiesByCompetitionId", "activitiesCompetitionCitiesByCompetitionId", null, false, Collections.emptyList()),
			ResponseField.forObject("activitiesCompetitionSportsByCompetitionId", "activitiesCompetitionSportsByCompetitionId", null, false, Collections.emptyList()),
			ResponseField.forObject("activitiesPhotosByCompetitionId", "activitiesPhotosByCompetitionId", null, false, Collections.emptyList()),
			ResponseField.forObject("activitiesCompetitionGroupsByCompetitionId", "activitiesCompetitionGroupsByCompetitionId", null, false, Collections.emptyList()),
			ResponseField.forObject("activitiesUserjoinedcompetitionsByCompetitionId", "activitiesUserjoinedcompetitionsByCompetitionId",
					new UnmodifiableMapBuilder(1).put("condition",
							new UnmodifiableMapBuilder(1).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).build()).build(), false,
					Collections.emptyList()),
			ResponseField.forObject("activitiesCompetitionSuperCupCitiesByCompetitionId", "activitiesCompetitionSuperCupCitiesByCompetitionId", null, false,
					Collections.emptyList())};
		
		/**
		 * Field order follows FIELDS; id, ownerId and the time values are custom scalars (BIGINT
		 * or DATETIME) kept as Object, so their concrete class is whatever the registered adapters
		 * return.
		 */
		final String typename;
		final String name;
		final Object id;
		final Object start;
		final Object end;
		final String type;
		final String kind;
		final Object isDisplayedUntil;
		final String description;
		final String descriptionEn;
		final Object startSignUp;
		final Object endSignUp;
		final String statueLink;
		final Object ownerId;
		final boolean visible;
		final boolean training;
		final String cityType;
		final String calculationType;
		final boolean superCup;
		final ExcludedCompetitions1 excludedCompetitions1;
		final ExcludedCompetitions2 excludedCompetitions2;
		final Cities cities;
		final Sports sports;
		final Photos photos;
		final CompetitionGroups competitionGroups;
		final UserJoinedCompetitions userJoinedCompetitions;
		final SuperCupCities superCupCities;
		
		/**
		 * Takes the 27 values in FIELDS order. Position matters: many neighbours share the type
		 * String, Object or boolean, so a swapped pair of arguments would compile without
		 * complaint and silently mislabel data.
		 */
		public Competition(String typename, String name, Object id, Object start, Object end, String type, String kind, Object isDisplayedUntil, String description,
				String descriptionEn, Object startSignUp, Object endSignUp, String statueLink, Object ownerId, boolean visible, boolean training, String cityType,
				String calculationType, boolean superCup, ExcludedCompetitions1 excludedCompetitions1, ExcludedCompetitions2 excludedCompetitions2, Cities cities,
				Sports sports, Photos photos, CompetitionGroups competitionGroups, UserJoinedCompetitions userJoinedCompetitions, SuperCupCities superCupCities) {
			// The null checks name the response field in their message, so a failure points at the
			// JSON key that was missing.
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
			this.id = Utils.checkNotNull(id, "id == null");
			this.start = Utils.checkNotNull(start, "start == null");
			this.end = Utils.checkNotNull(end, "end == null");
			this.type = Utils.checkNotNull(type, "type == null");
			this.kind = Utils.checkNotNull(kind, "kind == null");
			// From here the optional scalars are stored as given; equals, hashCode and toString
			// handle their nulls explicitly.
			this.isDisplayedUntil = isDisplayedUntil;
			this.description = description;
			this.descriptionEn = descriptionEn;
			this.startSignUp = startSignUp;
			this.endSignUp = endSignUp;
			this.statueLink = statueLink;
			this.ownerId = ownerId;
			this.visible = visible;
			this.training = training;
			this.cityType = cityType;
			// calculationType is checked even though it sits among optional fields, because
			// FIELDS[17] marks it required.
			this.calculationType = Utils.checkNotNull(calculationType, "calculationType == null");
			this.superCup = superCup;
			// All eight connection objects are required by FIELDS[19] to FIELDS[26]; a null for
			// any of them stops construction of the whole competition.
			this.excludedCompetitions1 = Utils.checkNotNull(excludedCompetitions1, "activitiesExcludedcompetitionsByCompetition1Id == null");
			this.excludedCompetitions2 = Utils.checkNotNull(excludedCompetitions2, "activitiesExcludedcompetitionsByCompetition2Id == null");
			this.cities = Utils.checkNotNull(cities, "activitiesCompetitionCitiesByCompetitionId == null");
			this.sports = Utils.checkNotNull(sports, "activitiesCompetitionSportsByCompetitionId == null");
			this.photos = Utils.checkNotNull(photos, "activitiesPhotosByCompetitionId == null");
			this.competitionGroups = Utils.checkNotNull(competitionGroups, "activitiesCompetitionGroupsByCompetitionId == null");
			this.userJoinedCompetitions = Utils.checkNotNull(userJoinedCompetitions, "activitiesUserjoinedcompetitionsByCompetitionId == null");
			this.superCupCities = Utils.checkNotNull(superCupCities, "activitiesCompetitionSuperCupCitiesByCompetitionId == null");
		}
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Cities getCities() {
			return cities;
		}
		
		public CompetitionGroups getCompetitionGroups() {
			return competitionGroups;
		}
		
		public Sports getSports() {
			return sports;
		}
		
		public SuperCupCities getSuperCupCities() {
			return superCupCities;
		}
		
		public ExcludedCompetitions1 getExcludedCompetitions1() {
			return excludedCompetitions1;
		}
		
		/**
		 * Required fields compare with equals directly, optional ones through a null check first,
		 * and primitives with ==; the nested connection objects compare recursively through their
		 * own equals, down to the leaf rows.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Competition) {
				Competition that = (Competition) obj;
				return (this.typename.equals(that.typename)) && (this.name.equals(that.name)) && (this.id.equals(that.id)) && (this.start.equals(that.start))
						&& (this.end.equals(that.end)) && (this.type.equals(that.type)) && (this.kind.equals(that.kind)) && (
						(this.isDisplayedUntil == null) ? (that.isDisplayedUntil == null) : this.isDisplayedUntil.equals(that.isDisplayedUntil)) && (
						(this.description == null) ? (that.description == null) : this.description.equals(that.description)) && (
						(this.descriptionEn == null) ? (that.descriptionEn == null) : this.descriptionEn.equals(that.descriptionEn)) && (
						(this.startSignUp == null) ? (that.startSignUp == null) : this.startSignUp.equals(that.startSignUp)) && (
						(this.endSignUp == null) ? (that.endSignUp == null) : this.endSignUp.equals(that.endSignUp)) && ((this.statueLink == null) ? (that.statueLink == null)
						: this.statueLink.equals(that.statueLink)) && ((this.ownerId == null) ? (that.ownerId == null) : this.ownerId.equals(that.ownerId)) && (
						this.visible == that.visible) && (this.training == that.training) && (
						(this.cityType == null) ? (that.cityType == null) : this.cityType.equals(that.cityType)) && (
						this.calculationType.equals(that.calculationType)) && (this.superCup == that.superCup) && (
						this.excludedCompetitions1.equals(that.excludedCompetitions1)) && (this.excludedCompetitions2.equals(that.excludedCompetitions2)) && (
						this.cities.equals(that.cities)) && (this.sports.equals(that.sports)) && (this.photos.equals(that.photos)) && (
						this.competitionGroups.equals(that.competitionGroups)) && (this.userJoinedCompetitions.equals(that.userJoinedCompetitions)) && (
						this.superCupCities.equals(that.superCupCities));
			}
			return false;
		}
		
		public ExcludedCompetitions2 getExcludedCompetitions2() {
			return excludedCompetitions2;
		}
		
		public Photos getPhotos() {
			return photos;
		}
		
		public UserJoinedCompetitions getUserJoinedCompetitions() {
			return userJoinedCompetitions;
		}
		
		/**
		 * Same scheme over all 27 fields in FIELDS order; optional fields contribute 0 when null,
		 * booleans contribute 1231 or 1237, and the connections contribute their own cached
		 * hashes.
		 */
		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				h *= 1000003;
				h ^= id.hashCode();
				h *= 1000003;
				h ^= start.hashCode();
				h *= 1000003;
				h ^= end.hashCode();
				h *= 1000003;
				h ^= type.hashCode();
				h *= 1000003;
				h ^= kind.hashCode();
				h *= 1000003;
				h ^= ((isDisplayedUntil == null) ? 0 : isDisplayedUntil.hashCode());
				h *= 1000003;
				h ^= ((description == null) ? 0 : description.hashCode());
				h *= 1000003;
				h ^= ((descriptionEn == null) ? 0 : descriptionEn.hashCode());
				h *= 1000003;
				h ^= ((startSignUp == null) ? 0 : startSignUp.hashCode());
				h *= 1000003;
				h ^= ((endSignUp == null) ? 0 : endSignUp.hashCode());
				h *= 1000003;
				h ^= ((statueLink == null) ? 0 : statueLink.hashCode());
				h *= 1000003;
				h ^= ((ownerId == null) ? 0 : ownerId.hashCode());
				h *= 1000003;
				h ^= Boolean.valueOf(visible).hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(training).hashCode();
				h *= 1000003;
				h ^= ((cityType == null) ? 0 : cityType.hashCode());
				h *= 1000003;
				h ^= calculationType.hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(superCup).hashCode();
				h *= 1000003;
				h ^= excludedCompetitions1.hashCode();
				h *= 1000003;
				h ^= excludedCompetitions2.hashCode();
				h *= 1000003;
				h ^= cities.hashCode();
				h *= 1000003;
				h ^= sports.hashCode();
				h *= 1000003;
				h ^= photos.hashCode();
				h *= 1000003;
				h ^= competitionGroups.hashCode();
				h *= 1000003;
				h ^= userJoinedCompetitions.hashCode();
				h *= 1000003;
				h ^= superCupCities.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		public String getCalculationType() {
			return calculationType;
		}
		
		public String getCityType() {
			return cityType;
		}
		
		public String getDescription() {
			return description;
		}
		
		public Object getEnd() {
			return end;
		}
		
		public Object getEndSignUp() {
			return endSignUp;
		}
		
		public Object getId() {
			return id;
		}
		
		public String getKind() {
			return kind;
		}
		
		public String getName() {
			return name;
		}
		
		public Object getOwnerId() {
			return ownerId;
		}
		
		public Object getStart() {
			return start;
		}
		
		public Object getStartSignUp() {
			return startSignUp;
		}
		
		public String getStatueLink() {
			return statueLink;
		}
		
		public boolean isSuperCup() {
			return superCup;
		}
		
		public boolean isTraining() {
			return training;
		}
		
		public String getType() {
			return type;
		}
		
		public boolean isVisible() {
			return visible;
		}
		
		/**
		 * Labels the object as Node and each connection by its response field name rather than its
		 * Java field name; the string is built once and cached.
		 */
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"Node{" + "__typename=" + typename + ", name=" + name + ", id=" + id + ", start=" + start + ", end=" + end + ", type=" + type + ", kind=" + kind
								+ ", isDisplayedUntil=" + isDisplayedUntil + ", description=" + description + ", descriptionEn=" + descriptionEn + ", startSignUp=" + startSignUp
								+ ", endSignUp=" + endSignUp + ", statueLink=" + statueLink + ", ownerId=" + ownerId + ", visible=" + visible + ", training=" + training
								+ ", cityType=" + cityType + ", calculationType=" + calculationType + ", superCup=" + superCup + ", activitiesExcludedcompetitionsByCompetition1Id="
								+ excludedCompetitions1 + ", activitiesExcludedcompetitionsByCompetition2Id=" + excludedCompetitions2
								+ ", activitiesCompetitionCitiesByCompetitionId=" + cities + ", activitiesCompetitionSportsByCompetitionId=" + sports
								+ ", activitiesPhotosByCompetitionId=" + photos + ", activitiesCompetitionGroupsByCompetitionId=" + competitionGroups
								+ ", activitiesUserjoinedcompetitionsByCompetitionId=" + userJoinedCompetitions + ", activitiesCompetitionSuperCupCitiesByCompetitionId="
								+ superCupCities + "}";
			}
			
			return cachedToString;
		}
		
		/**
		 * One child mapper per connection, created with this mapper and reused for each
		 * competition on the page.
		 */
		public static final class Mapper implements ResponseFieldMapper {
			final ExcludedCompetitions1.Mapper excludedCompetitions1Mapper = new ExcludedCompetitions1.Mapper();
			final ExcludedCompetitions2.Mapper excludedCompetitions2Mapper = new ExcludedCompetitions2.Mapper();
			final Cities.Mapper citiesMapper = new Cities.Mapper();
			final Sports.Mapper sportsMapper = new Sports.Mapper();
			final Photos.Mapper photosMapper = new Photos.Mapper();
			final CompetitionGroups.Mapper competitionGroupsMapper = new CompetitionGroups.Mapper();
			final UserJoinedCompetitions.Mapper userJoinedCompetitionsMapper = new UserJoinedCompetitions.Mapper();
			final SuperCupCities.Mapper superCupCitiesMapper = new SuperCupCities.Mapper();
			
			@Override
			public Competition map(ResponseReader reader) {
				// Each read uses the descriptor at its index, 0 to 18 for the scalars; a read
				// against the wrong index would return another field's value under this name.
				final String typename = reader.readString(FIELDS[0]);
				final String name = reader.readString(FIELDS[1]);
				// Custom scalar reads need the CustomTypeField cast; id, start and end are
				// required, so a null here fails later in the constructor.
				final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
				final Object start = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
				final Object end = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
				final String type = reader.readString(FIELDS[5]);
				final String kind = reader.readString(FIELDS[6]);
				final Object isDisplayedUntil = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
				final String description = reader.readString(FIELDS[8]);
				final String descriptionEn = reader.readString(FIELDS[9]);
				final Object startSignUp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[10]);
				final Object endSignUp = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[11]);
				final String statueLink = reader.readString(FIELDS[12]);
				final Object ownerId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[13]);
				// The three required flags become primitives; visible, training and superCup have
				// no null case in this object.
				final boolean visible = reader.readBoolean(FIELDS[14]);
				final boolean training = reader.readBoolean(FIELDS[15]);
				final String cityType = reader.readString(FIELDS[16]);
				final String calculationType = reader.readString(FIELDS[17]);
				final boolean superCup = reader.readBoolean(FIELDS[18]);
				// From FIELDS[19] on, each related connection is read as a nested object and
				// handed to its own mapper, in the same order the constructor expects them.
				final ExcludedCompetitions1 excludedCompetitions1 = (ExcludedCompetitions1) reader.readObject(FIELDS[19], new ResponseReader.ObjectReader() {
					@Override
					public ExcludedCompetitions1 read(ResponseReader reader) {
						return excludedCompetitions1Mapper.map(reader);
					}
				});
				final ExcludedCompetitions2 excludedCompetitions2 = (ExcludedCompetitions2) reader.readObject(FIELDS[20], new ResponseReader.ObjectReader() {
					@Override
					public ExcludedCompetitions2 read(ResponseReader reader) {
						return excludedCompetitions2Mapper.map(reader);
					}
				});
				final Cities cities = (Cities) reader.readObject(FIELDS[21], new ResponseReader.ObjectReader() {
					@Override
					public Cities read(ResponseReader reader) {
						return citiesMapper.map(reader);
					}
				});
				final Sports sports = (Sports) reader.readObject(FIELDS[22], new ResponseReader.ObjectReader() {
					@Override
					public Sports read(ResponseReader reader) {
						return sportsMapper.map(reader);
					}
				});
				final Photos photos = (Photos) reader.readObject(FIELDS[23], new ResponseReader.ObjectReader() {
					@Override
					public Photos read(ResponseReader reader) {
						return photosMapper.map(reader);
					}
				});
				final CompetitionGroups competitionGroups = (CompetitionGroups) reader.readObject(FIELDS[24], new ResponseReader.ObjectReader() {
					@Override
					public CompetitionGroups read(ResponseReader reader) {
						return competitionGroupsMapper.map(reader);
					}
				});
				// FIELDS[25] carries the $userId condition, so this list reflects the userId
				// variable sent with the request.
				final UserJoinedCompetitions userJoinedCompetitions = (UserJoinedCompetitions) reader.readObject(FIELDS[25], new ResponseReader.ObjectReader() {
					@Override
					public UserJoinedCompetitions read(ResponseReader reader) {
						return userJoinedCompetitionsMapper.map(reader);
					}
				});
				final SuperCupCities superCupCities = (SuperCupCities) reader.readObject(FIELDS[26], new ResponseReader.ObjectReader() {
					@Override
					public SuperCupCities read(ResponseReader reader) {
						return superCupCitiesMapper.map(reader);
					}
				});
				// Argument order must match the constructor's parameter list exactly, including
				// the same-typed neighbours.
				return new Competition(typename, name, id, start, end, type, kind, isDisplayedUntil, description, descriptionEn, startSignUp, endSignUp, statueLink, ownerId,
						visible, training, cityType, calculationType, superCup, excludedCompetitions1, excludedCompetitions2, cities, sports, photos, competitionGroups,
						userJoinedCompetitions, superCupCities);
			}
		}
	}
	
	/**
	 * Wrapper for the activitiesExcludedcompetitionsByCompetition1Id connection; each element of
	 * nodes is an ExcludedOfCompetition1 row. __typename and nodes are required.
	 */
	public static class ExcludedCompetitions1 {
		final String typename;
		final List nodes;
		
		public ExcludedCompetitions1(String typename, List nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.nodes = Utils.checkNotNull(nodes, "nodes == null");
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		/**
		 * Raw list of ExcludedOfCompetition1 objects; callers cast each element.
		 */
		public List getNodes() {
			return nodes;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof ExcludedCompetitions1) {
				ExcludedCompetitions1 that = (ExcludedCompetitions1) obj;
				return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesExcludedcompetitionsByCompetition1Id{" + "__typename=" + typename + ", nodes=" + nodes + "}";
			}
			return cachedToString;
		}
		
		/**
		 * Reuses one ExcludedOfCompetition1.Mapper for each row; the two-level callback (list
		 * item, then object) is the same pattern used by each list in this query.
		 */
		public static final class Mapper implements ResponseFieldMapper {
			final ExcludedOfCompetition1.Mapper excludedOfCompetition1Mapper = new ExcludedOfCompetition1.Mapper();
			
			@Override
			public ExcludedCompetitions1 map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
					@Override
					public ExcludedOfCompetition1 read(ResponseReader.ListItemReader reader) {
						return (ExcludedOfCompetition1) reader.readObject(new ResponseReader.ObjectReader() {
							@Override
							public ExcludedOfCompetition1 read(ResponseReader reader) {
								return excludedOfCompetition1Mapper.map(reader);
							}
						});
					}
				});
				return new ExcludedCompetitions1(typename, nodes);
			}
		}
	}
	
	/**
	 * One exclusion row: two required BIGINT ids and an optional nested reference carrying a name.
	 * Only the reference may be null.
	 */
	public static class ExcludedOfCompetition1 {
		final String typename;
		final Object competition1Id;
		final Object competition2Id;
		final Competition2Ref activitiesCompetitionByCompetition2Id;
		
		public ExcludedOfCompetition1(String typename, Object competition1Id, Object competition2Id, Competition2Ref activitiesCompetitionByCompetition2Id) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.competition1Id = Utils.checkNotNull(competition1Id, "competition1Id == null");
			this.competition2Id = Utils.checkNotNull(competition2Id, "competition2Id == null");
			// Stored without a check because FIELDS[3] marks it optional;
			// getActivitiesCompetitionByCompetition2Id() can therefore return null and callers
			// must test it.
			this.activitiesCompetitionByCompetition2Id = activitiesCompetitionByCompetition2Id;
		}
		
		/**
		 * Indices 0 to 3 are read in this order by Mapper: typename, competition1Id,
		 * competition2Id, then the nested reference.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forCustomType("competition1Id", "competition1Id", null, false, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forCustomType("competition2Id", "competition2Id", null, false, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forObject("activitiesCompetitionByCompetition2Id", "activitiesCompetitionByCompetition2Id", null, true, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Competition2Ref getActivitiesCompetitionByCompetition2Id() {
			return activitiesCompetitionByCompetition2Id;
		}
		
		public Object getCompetition2Id() {
			return competition2Id;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof ExcludedOfCompetition1) {
				ExcludedOfCompetition1 that = (ExcludedOfCompetition1) obj;
				// Both ids compare with equals directly; only the nested reference needs the
				// null-aware branch.
				return (this.typename.equals(that.typename)) && (this.competition1Id.equals(that.competition1Id)) && (
						this.competition2Id.equals(that.competition2Id)) && ((this.activitiesCompetitionByCompetition2Id == null) ? (that.activitiesCompetitionByCompetition2Id
						== null) : this.activitiesCompetitionByCompetition2Id.equals(that.activitiesCompetitionByCompetition2Id));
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
				h ^= competition1Id.hashCode();
				h *= 1000003;
				h ^= competition2Id.hashCode();
				h *= 1000003;
				h ^= ((activitiesCompetitionByCompetition2Id == null) ? 0 : activitiesCompetitionByCompetition2Id.hashCode());
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"Node1{" + "__typename=" + typename + ", competition1Id=" + competition1Id + ", competition2Id=" + competition2Id + ", activitiesCompetitionByCompetition2Id="
								+ activitiesCompetitionByCompetition2Id + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final Competition2Ref.Mapper competition2RefMapper = new Competition2Ref.Mapper();
			
			@Override
			public ExcludedOfCompetition1 map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Object competition1Id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				final Object competition2Id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
				// The nested reference goes through competition2RefMapper; when the response holds
				// null for it, the row is still built with a null reference.
				final Competition2Ref activitiesCompetitionByCompetition2Id = (Competition2Ref) reader.readObject(FIELDS[3], new ResponseReader.ObjectReader() {
					@Override
					public Competition2Ref read(ResponseReader reader) {
						return competition2RefMapper.map(reader);
					}
				});
				return new ExcludedOfCompetition1(typename, competition1Id, competition2Id, activitiesCompetitionByCompetition2Id);
			}
		}
	}
	
	/**
	 * Minimal reference to another competition: only __typename and name, both required and
	 * checked in the constructor.
	 */
	public static class Competition2Ref {
		final String typename;
		final String name;
		
		public Competition2Ref(String typename, String name) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
		}
		
		/**
		 * Two descriptors, read by index 0 and 1 in Mapper.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("name", "name", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public String getName() {
			return name;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Competition2Ref) {
				Competition2Ref that = (Competition2Ref) obj;
				return (this.typename.equals(that.typename)) && (this.name.equals(that.name));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesCompetitionByCompetition2Id{" + "__typename=" + typename + ", name=" + name + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public Competition2Ref map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String name = reader.readString(FIELDS[1]);
				return new Competition2Ref(typename, name);
			}
		}
	}
	
	/**
	 * Same layout as ExcludedCompetitions1 for the activitiesExcludedcompetitionsByCompetition2Id
	 * connection; its rows are ExcludedOfCompetition2, which nest a Competition1Ref instead.
	 */
	public static class ExcludedCompetitions2 {
		final String typename;
		final List nodes;
		
		public ExcludedCompetitions2(String typename, List nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.nodes = Utils.checkNotNull(nodes, "nodes == null");
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public List getNodes() {
			return nodes;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof ExcludedCompetitions2) {
				ExcludedCompetitions2 that = (ExcludedCompetitions2) obj;
				return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesExcludedcompetitionsByCompetition2Id{" + "__typename=" + typename + ", nodes=" + nodes + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			/**
			 * Reuses one row mapper for each element of the nodes list.
			 */
			final ExcludedOfCompetition2.Mapper excludedOfCompetition2Mapper = new ExcludedOfCompetition2.Mapper();
			
			@Override
			public ExcludedCompetitions2 map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
					@Override
					public ExcludedOfCompetition2 read(ResponseReader.ListItemReader reader) {
						return (ExcludedOfCompetition2) reader.readObject(new ResponseReader.ObjectReader() {
							@Override
							public ExcludedOfCompetition2 read(ResponseReader reader) {
								return excludedOfCompetition2Mapper.map(reader);
							}
						});
					}
				});
				return new ExcludedCompetitions2(typename, nodes);
			}
		}
	}
	
	/**
	 * Same shape as ExcludedOfCompetition1, but the optional nested reference is read from
	 * activitiesCompetitionByCompetition1Id, and the exposed id getter is getCompetition1Id().
	 */
	public static class ExcludedOfCompetition2 {
		final String typename;
		final Object competition1Id;
		final Object competition2Id;
		final Competition1Ref activitiesCompetitionByCompetition1Id;
		
		public ExcludedOfCompetition2(String typename, Object competition1Id, Object competition2Id, Competition1Ref activitiesCompetitionByCompetition1Id) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.competition1Id = Utils.checkNotNull(competition1Id, "competition1Id == null");
			this.competition2Id = Utils.checkNotNull(competition2Id, "competition2Id == null");
			// Optional per FIELDS[3]; may be null, and the getter returns it unchanged.
			this.activitiesCompetitionByCompetition1Id = activitiesCompetitionByCompetition1Id;
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forCustomType("competition1Id", "competition1Id", null, false, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forCustomType("competition2Id", "competition2Id", null, false, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forObject("activitiesCompetitionByCompetition1Id", "activitiesCompetitionByCompetition1Id", null, true, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Competition1Ref getActivitiesCompetitionByCompetition1Id() {
			return activitiesCompetitionByCompetition1Id;
		}
		
		public Object getCompetition1Id() {
			return competition1Id;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof ExcludedOfCompetition2) {
				ExcludedOfCompetition2 that = (ExcludedOfCompetition2) obj;
				// Ids compare with equals directly; the nested reference is compared null-aware.
				return (this.typename.equals(that.typename)) && (this.competition1Id.equals(that.competition1Id)) && (
						this.competition2Id.equals(that.competition2Id)) && ((this.activitiesCompetitionByCompetition1Id == null) ? (that.activitiesCompetitionByCompetition1Id
						== null) : this.activitiesCompetitionByCompetition1Id.equals(that.activitiesCompetitionByCompetition1Id));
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
				h ^= competition1Id.hashCode();
				h *= 1000003;
				h ^= competition2Id.hashCode();
				h *= 1000003;
				h ^= ((activitiesCompetitionByCompetition1Id == null) ? 0 : activitiesCompetitionByCompetition1Id.hashCode());
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString = "Node2{"
						+ "__typename=" + typename + ", "
						+ "competition1Id=" + competition1Id + ", "
						+ "competition2Id=" + competition2Id + ", "
						+ "activitiesCompetitionByCompetition1Id=" + activitiesCompetitionByCompetition1Id
						+ "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final Competition1Ref.Mapper competition1RefMapper = new Competition1Ref.Mapper();
			
			@Override
			public ExcludedOfCompetition2 map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Object competition1Id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				final Object competition2Id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
				// Handled by competition1RefMapper; a null object in the response leaves the
				// reference null.
				final Competition1Ref activitiesCompetitionByCompetition1Id = (Competition1Ref) reader.readObject(FIELDS[3], new ResponseReader.ObjectReader() {
					@Override
					public Competition1Ref read(ResponseReader reader) {
						return competition1RefMapper.map(reader);
					}
				});
				return new ExcludedOfCompetition2(typename, competition1Id, competition2Id, activitiesCompetitionByCompetition1Id);
			}
		}
	}
	
	/**
	 * Same shape and rules as Competition2Ref, read from the activitiesCompetitionByCompetition1Id
	 * object.
	 */
	public static class Competition1Ref {
		final String typename;
		final String name;
		
		public Competition1Ref(String typename, String name) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.name = Utils.checkNotNull(name, "name == null");
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("name", "name", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public String getName() {
			return name;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Competition1Ref) {
				Competition1Ref that = (Competition1Ref) obj;
				return (this.typename.equals(that.typename)) && (this.name.equals(that.name));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesCompetitionByCompetition1Id{" + "__typename=" + typename + ", name=" + name + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public Competition1Ref map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String name = reader.readString(FIELDS[1]);
				return new Competition1Ref(typename, name);
			}
		}
	}
	
	/**
	 * Wrapper for the activitiesCompetitionCitiesByCompetitionId connection; each node is a
	 * CompetitionCity holding one required cityId.
	 */
	public static class Cities {
		final String typename;
		final List nodes;
		
		public Cities(String typename, List nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.nodes = Utils.checkNotNull(nodes, "nodes == null");
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public List getNodes() {
			return nodes;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Cities) {
				Cities that = (Cities) obj;
				return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesCompetitionCitiesByCompetitionId{" + "__typename=" + typename + ", nodes=" + nodes + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final CompetitionCity.Mapper cityNodeMapper = new CompetitionCity.Mapper();
			
			@Override
			public Cities map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// Each list element is opened as an object and mapped by cityNodeMapper, reused
				// across rows.
				final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
					@Override
					public CompetitionCity read(ResponseReader.ListItemReader reader) {
						return (CompetitionCity) reader.readObject(new ResponseReader.ObjectReader() {
							@Override
							public CompetitionCity read(ResponseReader reader) {
								return cityNodeMapper.map(reader);
							}
						});
					}
				});
				return new Cities(typename, nodes);
			}
		}
	}
	
	/**
	 * One row of the competition's city list: a required BIGINT cityId, so a row without an id
	 * fails in the constructor.
	 */
	public static class CompetitionCity {
		final String typename;
		final Object cityId;
		
		public CompetitionCity(String typename, Object cityId) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.cityId = Utils.checkNotNull(cityId, "cityId == null");
		}
		
		/**
		 * Two descriptors: __typename at index 0 and the BIGINT cityId at index 1.
		 */
		static final ResponseField[] FIELDS =
				{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("cityId", "cityId", null, false, ScalarType.BIGINT,
						Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Object getCityId() {
			return cityId;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof CompetitionCity) {
				CompetitionCity that = (CompetitionCity) obj;
				return (this.typename.equals(that.typename)) && (this.cityId.equals(that.cityId));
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
				h ^= cityId.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"Node3{" + "__typename=" + typename + ", cityId=" + cityId + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public CompetitionCity map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Object cityId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				return new CompetitionCity(typename, cityId);
			}
		}
	}
	
	/**
	 * Wrapper for the sports connection; unlike the other wrappers its getNodes() declares
	 * List<CompetitionSport>.
	 */
	public static class Sports {
		final String typename;
		final List nodes;
		
		public Sports(String typename, List nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.nodes = Utils.checkNotNull(nodes, "nodes == null");
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		/**
		 * The raw nodes list is returned through an unchecked conversion; its elements are
		 * CompetitionSport objects because Mapper fills it only through sportNodeMapper.
		 */
		public List<CompetitionSport> getNodes() {
			return nodes;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Sports) {
				Sports that = (Sports) obj;
				return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesCompetitionSportsByCompetitionId{" + "__typename=" + typename + ", nodes=" + nodes + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final CompetitionSport.Mapper sportNodeMapper = new CompetitionSport.Mapper();
			
			@Override
			public Sports map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
					@Override
					public CompetitionSport read(ResponseReader.ListItemReader reader) {
						return (CompetitionSport) reader.readObject(new ResponseReader.ObjectReader() {
							@Override
							public CompetitionSport read(ResponseReader reader) {
								return sportNodeMapper.map(reader);
							}
						});
					}
				});
				return new Sports(typename, nodes);
			}
		}
	}
	
	/**
	 * One link row whose nested sport object is optional; getActivitiesSportBySportId() may return
	 * null.
	 */
	public static class CompetitionSport {
		final String typename;
		final Sport2 activitiesSportBySportId;
		
		public CompetitionSport(String typename, Sport2 activitiesSportBySportId) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.activitiesSportBySportId = activitiesSportBySportId;
		}
		
		/**
		 * The nested object is marked optional here, so the constructor stores it unchecked.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forObject("activitiesSportBySportId", "activitiesSportBySportId", null, true, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Sport2 getActivitiesSportBySportId() {
			return activitiesSportBySportId;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof CompetitionSport) {
				CompetitionSport that = (CompetitionSport) obj;
				return (this.typename.equals(that.typename)) && ((this.activitiesSportBySportId == null) ? (that.activitiesSportBySportId == null)
						: this.activitiesSportBySportId.equals(that.activitiesSportBySportId));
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
				h ^= ((activitiesSportBySportId == null) ? 0 : activitiesSportBySportId.hashCode());
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"Node4{" + "__typename=" + typename + ", activitiesSportBySportId=" + activitiesSportBySportId + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final Sport2.Mapper sportMapper = new Sport2.Mapper();
			
			@Override
			public CompetitionSport map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// Delegates to sportMapper; a null sport object in the response yields a row with
				// a null sport.
				final Sport2 activitiesSportBySportId = (Sport2) reader.readObject(FIELDS[1], new ResponseReader.ObjectReader() {
					@Override
					public Sport2 read(ResponseReader reader) {
						return sportMapper.map(reader);
					}
				});
				return new CompetitionSport(typename, activitiesSportBySportId);
			}
		}
	}
	
	/**
	 * The sport itself: required __typename, BIGINT id and name, all checked in the constructor.
	 */
	public static class Sport2 {
		final String typename;
		final Object id;
		final String name;
		
		public Sport2(String typename, Object id, String name) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.id = Utils.checkNotNull(id, "id == null");
			this.name = Utils.checkNotNull(name, "name == null");
		}
		
		/**
		 * Read by Mapper at indices 0 to 2 in this order.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forCustomType("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forString("name", "name", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Object getId() {
			return id;
		}
		
		public String getName() {
			return name;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Sport2) {
				Sport2 that = (Sport2) obj;
				return (this.typename.equals(that.typename)) && (this.id.equals(that.id)) && (this.name.equals(that.name));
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
				h ^= id.hashCode();
				h *= 1000003;
				h ^= name.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesSportBySportId{" + "__typename=" + typename + ", id=" + id + ", name=" + name + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public Sport2 map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Object id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				final String name = reader.readString(FIELDS[2]);
				return new Sport2(typename, id, name);
			}
		}
	}
	
	/**
	 * Wrapper for the photos connection; each node is a Photo with an optional image string.
	 */
	public static class Photos {
		final String typename;
		final List nodes;
		
		public Photos(String typename, List nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.nodes = Utils.checkNotNull(nodes, "nodes == null");
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public List getNodes() {
			return nodes;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Photos) {
				Photos that = (Photos) obj;
				return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesPhotosByCompetitionId{" + "__typename=" + typename + ", nodes=" + nodes + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final Photo.Mapper photoMapper = new Photo.Mapper();
			
			@Override
			public Photos map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// Each list element is mapped by the shared photoMapper.
				final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
					@Override
					public Photo read(ResponseReader.ListItemReader reader) {
						return (Photo) reader.readObject(new ResponseReader.ObjectReader() {
							@Override
							public Photo read(ResponseReader reader) {
								return photoMapper.map(reader);
							}
						});
					}
				});
				return new Photos(typename, nodes);
			}
		}
	}
	
	/**
	 * A photo row: image is optional in FIELDS and stored without a check, so getImage() may
	 * return null.
	 */
	public static class Photo {
		final String typename;
		final String image;
		
		public Photo(String typename, String image) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.image = image;
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forString("image", "image", null, true, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public String getImage() {
			return image;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Photo) {
				Photo that = (Photo) obj;
				// image is compared null-aware, so two rows with no image and the same __typename
				// are equal.
				return (this.typename.equals(that.typename)) && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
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
				h ^= ((image == null) ? 0 : image.hashCode());
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"Node5{" + "__typename=" + typename + ", image=" + image + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public Photo map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final String image = reader.readString(FIELDS[1]);
				return new Photo(typename, image);
			}
		}
	}
	
	/**
	 * Only the total count of the competition's groups is requested, not the group nodes
	 * themselves.
	 */
	public static class CompetitionGroups {
		final String typename;
		final int totalCount;
		
		public CompetitionGroups(String typename, int totalCount) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.totalCount = totalCount;
		}
		
		/**
		 * totalCount is required and read into a primitive int.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public int getTotalCount() {
			return totalCount;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof CompetitionGroups) {
				CompetitionGroups that = (CompetitionGroups) obj;
				return (this.typename.equals(that.typename)) && (this.totalCount == that.totalCount);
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
				// If typename's hash is T, the result is ((1000003 ^ T) * 1000003) ^ totalCount,
				// with the multiplication wrapping in int arithmetic.
				h ^= totalCount;
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesCompetitionGroupsByCompetitionId{" + "__typename=" + typename + ", totalCount=" + totalCount + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public CompetitionGroups map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final int totalCount = reader.readInt(FIELDS[1]);
				return new CompetitionGroups(typename, totalCount);
			}
		}
	}
	
	/**
	 * Wrapper for the joined-competitions connection; the $userId condition that narrows it lives
	 * on Competition.FIELDS[25], so this type's own descriptors carry no arguments.
	 */
	public static class UserJoinedCompetitions {
		final String typename;
		final List nodes;
		
		public UserJoinedCompetitions(String typename, List nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.nodes = Utils.checkNotNull(nodes, "nodes == null");
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public List getNodes() {
			return nodes;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof UserJoinedCompetitions) {
				UserJoinedCompetitions that = (UserJoinedCompetitions) obj;
				return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesUserjoinedcompetitionsByCompetitionId{" + "__typename=" + typename + ", nodes=" + nodes + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final UserJoinedCompetition.Mapper userJoinedMapper = new UserJoinedCompetition.Mapper();
			
			@Override
			public UserJoinedCompetitions map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// Each list element is mapped by the shared userJoinedMapper.
				final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
					@Override
					public UserJoinedCompetition read(ResponseReader.ListItemReader reader) {
						return (UserJoinedCompetition) reader.readObject(new ResponseReader.ObjectReader() {
							@Override
							public UserJoinedCompetition read(ResponseReader reader) {
								return userJoinedMapper.map(reader);
							}
						});
					}
				});
				return new UserJoinedCompetitions(typename, nodes);
			}
		}
	}
	
	/**
	 * One joined row: a required competitionId and an optional group, which itself optionally
	 * names a city.
	 */
	public static class UserJoinedCompetition {
		final String typename;
		final Object competitionId;
		final Group activitiesGroupByGroupId;
		
		public UserJoinedCompetition(String typename, Object competitionId, Group activitiesGroupByGroupId) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.competitionId = Utils.checkNotNull(competitionId, "competitionId == null");
			this.activitiesGroupByGroupId = activitiesGroupByGroupId;
		}
		
		/**
		 * competitionId is a required BIGINT; the group object at index 2 is optional.
		 */
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forCustomType("competitionId", "competitionId", null, false, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forObject("activitiesGroupByGroupId", "activitiesGroupByGroupId", null, true, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Group getActivitiesGroupByGroupId() {
			return activitiesGroupByGroupId;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof UserJoinedCompetition) {
				UserJoinedCompetition that = (UserJoinedCompetition) obj;
				// competitionId compares with equals directly; the group is compared null-aware.
				return (this.typename.equals(that.typename)) && (this.competitionId.equals(that.competitionId)) && (
						(this.activitiesGroupByGroupId == null) ? (that.activitiesGroupByGroupId == null) : this.activitiesGroupByGroupId.equals(that.activitiesGroupByGroupId));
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
				h ^= competitionId.hashCode();
				h *= 1000003;
				h ^= ((activitiesGroupByGroupId == null) ? 0 : activitiesGroupByGroupId.hashCode());
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"Node6{" + "__typename=" + typename + ", competitionId=" + competitionId + ", activitiesGroupByGroupId=" + activitiesGroupByGroupId + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final Group.Mapper groupMapper = new Group.Mapper();
			
			@Override
			public UserJoinedCompetition map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Object competitionId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				// The optional group goes through groupMapper; a null object in the response
				// leaves it null.
				final Group activitiesGroupByGroupId = (Group) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
					@Override
					public Group read(ResponseReader reader) {
						return groupMapper.map(reader);
					}
				});
				return new UserJoinedCompetition(typename, competitionId, activitiesGroupByGroupId);
			}
		}
	}
	
	/**
	 * Group referenced by a joined row: cityId and the nested city object are both optional, so
	 * either may be null independently of the other.
	 */
	public static class Group {
		final String typename;
		final Object cityId;
		final City2 activitiesCityByCityId;
		
		public Group(String typename, Object cityId, City2 activitiesCityByCityId) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.cityId = cityId;
			this.activitiesCityByCityId = activitiesCityByCityId;
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forCustomType("cityId", "cityId", null, true, ScalarType.BIGINT, Collections.emptyList()),
			ResponseField.forObject("activitiesCityByCityId", "activitiesCityByCityId", null, true, Collections.emptyList())};
		
		/**
		 * Despite its name this holds the cached toString() result for the whole Group, filled by
		 * toString() below.
		 */
		private transient volatile String activitiesCityByCityIdString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public City2 getActivitiesCityByCityId() {
			return activitiesCityByCityId;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof Group) {
				Group that = (Group) obj;
				// Both cityId and the nested city are compared null-aware, matching their optional
				// descriptors.
				return (this.typename.equals(that.typename)) && ((this.cityId == null) ? (that.cityId == null) : this.cityId.equals(that.cityId)) && (
						(this.activitiesCityByCityId == null) ? (that.activitiesCityByCityId == null) : this.activitiesCityByCityId.equals(that.activitiesCityByCityId));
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
				h ^= ((cityId == null) ? 0 : cityId.hashCode());
				h *= 1000003;
				h ^= ((activitiesCityByCityId == null) ? 0 : activitiesCityByCityId.hashCode());
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (activitiesCityByCityIdString == null) {
				activitiesCityByCityIdString =
						"ActivitiesGroupByGroupId{" + "__typename=" + typename + ", cityId=" + cityId + ", activitiesCityByCityId=" + activitiesCityByCityId + "}";
			}
			return activitiesCityByCityIdString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final City2.Mapper cityMapper = new City2.Mapper();
			
			@Override
			public Group map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Object cityId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				// The nested city goes through cityMapper; its own constructor requires
				// cityGroupId, so a city present without one fails there.
				final City2 activitiesCityByCityId = (City2) reader.readObject(FIELDS[2], new ResponseReader.ObjectReader() {
					@Override
					public City2 read(ResponseReader reader) {
						return cityMapper.map(reader);
					}
				});
				return new Group(typename, cityId, activitiesCityByCityId);
			}
		}
	}
	
	/**
	 * City with a required cityGroupId; it appears only nested inside Group.
	 */
	public static class City2 {
		final String typename;
		final Object cityGroupId;
		
		public City2(String typename, Object cityGroupId) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.cityGroupId = Utils.checkNotNull(cityGroupId, "cityGroupId == null");
		}
		
		/**
		 * Two descriptors: __typename at index 0 and the BIGINT cityGroupId at index 1.
		 */
		static final ResponseField[] FIELDS =
				{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("cityGroupId", "cityGroupId", null, false, ScalarType.BIGINT,
						Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Object getCityGroupId() {
			return cityGroupId;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof City2) {
				City2 that = (City2) obj;
				return (this.typename.equals(that.typename)) && (this.cityGroupId.equals(that.cityGroupId));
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
				h ^= cityGroupId.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesCityByCityId{" + "__typename=" + typename + ", cityGroupId=" + cityGroupId + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public City2 map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Object cityGroupId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				return new City2(typename, cityGroupId);
			}
		}
	}
	
	/**
	 * Wrapper for the activitiesCompetitionSuperCupCitiesByCompetitionId connection; same layout
	 * as Cities but with SuperCupCity nodes.
	 */
	public static class SuperCupCities {
		final String typename;
		final List nodes;
		
		public SuperCupCities(String typename, List nodes) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.nodes = Utils.checkNotNull(nodes, "nodes == null");
		}
		
		static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
			ResponseField.forList("nodes", "nodes", null, false, Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public List getNodes() {
			return nodes;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof SuperCupCities) {
				SuperCupCities that = (SuperCupCities) obj;
				return (this.typename.equals(that.typename)) && (this.nodes.equals(that.nodes));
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
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"ActivitiesCompetitionSuperCupCitiesByCompetitionId{" + "__typename=" + typename + ", nodes=" + nodes + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			final SuperCupCity.Mapper superCupCityMapper = new SuperCupCity.Mapper();
			
			@Override
			public SuperCupCities map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				// Each list element is mapped by the shared superCupCityMapper.
				final List nodes = reader.readList(FIELDS[1], new ResponseReader.ListReader() {
					@Override
					public SuperCupCity read(ResponseReader.ListItemReader reader) {
						return (SuperCupCity) reader.readObject(new ResponseReader.ObjectReader() {
							@Override
							public SuperCupCity read(ResponseReader reader) {
								return superCupCityMapper.map(reader);
							}
						});
					}
				});
				return new SuperCupCities(typename, nodes);
			}
		}
	}
	
	/**
	 * One super cup city row: a required BIGINT cityId, checked in the constructor.
	 */
	public static class SuperCupCity {
		final String typename;
		final Object cityId;
		
		public SuperCupCity(String typename, Object cityId) {
			this.typename = Utils.checkNotNull(typename, "__typename == null");
			this.cityId = Utils.checkNotNull(cityId, "cityId == null");
		}
		
		static final ResponseField[] FIELDS =
				{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("cityId", "cityId", null, false, ScalarType.BIGINT,
						Collections.emptyList())};
		
		private transient volatile String cachedToString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		
		public Object getCityId() {
			return cityId;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof SuperCupCity) {
				SuperCupCity that = (SuperCupCity) obj;
				return (this.typename.equals(that.typename)) && (this.cityId.equals(that.cityId));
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
				h ^= cityId.hashCode();
				cachedHashCode = h;
				hashCodeComputed = true;
			}
			return cachedHashCode;
		}
		
		@Override
		public String toString() {
			if (cachedToString == null) {
				cachedToString =
						"Node7{" + "__typename=" + typename + ", cityId=" + cityId + "}";
			}
			return cachedToString;
		}
		
		public static final class Mapper implements ResponseFieldMapper {
			@Override
			public SuperCupCity map(ResponseReader reader) {
				final String typename = reader.readString(FIELDS[0]);
				final Object cityId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
				return new SuperCupCity(typename, cityId);
			}
		}
	}
	
	/**
	 * Built once in the constructor and returned by variables() on each call.
	 */
	private final Variables variables;
	
	/**
	 * Both Input arguments must be non-null; an absent Input leaves a variable out of the request.
	 * The checks run before Variables is built, so Variables can read the defined flags without
	 * guarding against null.
	 */
	public CompetitionsQuery(Input userId, Input filter) {
		Utils.checkNotNull(userId, "userId == null");
		Utils.checkNotNull(filter, "filter == null");
		variables = new Variables(userId, filter);
	}
	
	/**
	 * Hands the library the fixed OPERATION_ID.
	 */
	@Override
	public String operationId() {
		return OPERATION_ID;
	}
	
	/**
	 * Returns the minified text built at class load, so repeated calls do no extra work.
	 */
	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}
	
	/**
	 * Data is both the response type and the wrapped type, so wrapping is the identity.
	 */
	@Override
	public Data wrapData(Data data) {
		return data;
	}
	
	/**
	 * A new Data.Mapper per call, so each parse builds a fresh tree of child mappers instead of
	 * sharing one across responses.
	 */
	@Override
	public ResponseFieldMapper<Data> responseFieldMapper() {
		return new Data.Mapper();
	}
	
	@Override
	public CompetitionsQuery.Variables variables() {
		return variables;
	}
	
	/**
	 * Returns the shared OPERATION_NAME instance.
	 */
	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}
	
	/**
	 * Passes this operation, both flags and the scalar adapters to the library composer unchanged;
	 * what ends up in the request body is decided by the composer from those inputs and from this
	 * object's identifier, query text and variables.
	 */
	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}
}
