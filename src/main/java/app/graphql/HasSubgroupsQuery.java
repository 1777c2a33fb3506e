/*
 * Builds the "HasSubgroups" GraphQL query, which asks for the totalCount of allActivitiesSubgroups
 * matching a groupId, and maps the reply into immutable value objects. The constructor wraps the
 * caller's groupId in Variables, which exposes it as a map and writes it as a BIGINT custom scalar
 * when the request body is composed. For a response, responseFieldMapper yields a DataMapper that
 * reads the nested object through AllActivitiesSubgroupsMapper. Data holds the optional subgroup
 * object, and that object holds a required typename and count. Both cache their toString and
 * hashCode after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import java.io.IOException;
import app.filter.ScalarType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import java.util.Collections;
import java.util.LinkedHashMap;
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

public final class HasSubgroupsQuery extends ApolloQuery<HasSubgroupsQuery.Data, HasSubgroupsQuery.Data, HasSubgroupsQuery.Variables> {
	
	/**
	 * Fixed identifier returned by operationId(); the request body composer reads it from this
	 * operation along with the flags passed to composeRequestBody.
	 */
	public static final String OPERATION_ID = "fe933ac565368fe7ec0b3fa72dededfbacdc65816c78e96992641fc5253587bd";

	/**
	 * Minified once at class load; its field names and argument shape must match the FIELDS arrays
	 * in Data and AllActivitiesSubgroups, since the mappers read responses by those names.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query HasSubgroups($groupId: BigInt = \"\") {\n" + "  allActivitiesSubgroups(condition: {groupId: $groupId}) {\n" + "    __typename\n" + "    totalCount\n" + "  }\n" + "}");

	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "HasSubgroups";
		}

	};

	private final HasSubgroupsQuery.Variables variables;

	/**
	 * groupId itself must be non-null but may be an undefined Input, in which case the variable is
	 * left out of both valueMap and the marshalled body.
	 */
	public HasSubgroupsQuery(Input<String> groupId) {
		Utils.checkNotNull(groupId, "groupId == null");
		variables = new HasSubgroupsQuery.Variables(groupId);
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	@Override
	public String operationId() {
		return OPERATION_ID;
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	@Override
	public HasSubgroupsQuery.Data wrapData(HasSubgroupsQuery.Data data) {
		return data;
	}

	@Override
	public HasSubgroupsQuery.Variables variables() {
		return variables;
	}

	@Override
	public ResponseFieldMapper<HasSubgroupsQuery.Data> responseFieldMapper() {
		return new HasSubgroupsQuery.Data.DataMapper();
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	public static final class Variables extends Operation.Variables {
		private final Input<String> input;

		/**
		 * Insertion-ordered and filled only in the constructor; callers get an unmodifiable view,
		 * and transient keeps it out of Java serialization.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

		Variables(Input<String> input) {
			this.input = input;
			// Only a defined Input adds the key, so a defined null still appears as "groupId" ->
			// null while an undefined one leaves the map empty.
			if (input.defined) {
				this.valueMap.put("groupId", input.value);
			}
		}

		@Override
		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(valueMap);
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// Mirrors the valueMap rule: an undefined input writes nothing, while a
					// defined one writes groupId as the BIGINT custom scalar, null included.
					if (input.defined) {
						writer.writeCustom("groupId", ScalarType.BIGINT, input.value != null ? input.value : null);
					}
				}
			};
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * One object field whose argument is condition {groupId: variable groupId}; the true flag
		 * marks it optional, so the object may come back null.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] {
				ResponseField.forObject("allActivitiesSubgroups", "allActivitiesSubgroups", new UnmodifiableMapBuilder(1)
						.put("condition", new UnmodifiableMapBuilder(1).put("groupId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "groupId").build()).build()).build(), true, Collections.emptyList()) };

		final HasSubgroupsQuery.AllActivitiesSubgroups allActivitiesSubgroups;

		/**
		 * These transient volatile fields cache derived results; because the data field is final,
		 * a cached value never goes stale.
		 */
		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Data(HasSubgroupsQuery.AllActivitiesSubgroups allActivitiesSubgroups) {
			this.allActivitiesSubgroups = allActivitiesSubgroups;
		}

		public HasSubgroupsQuery.AllActivitiesSubgroups getAllActivitiesSubgroups() {
			return this.allActivitiesSubgroups;
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "Data{" + "allActivitiesSubgroups=" + this.allActivitiesSubgroups + "}";
			}
			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof HasSubgroupsQuery.Data) {
				HasSubgroupsQuery.Data that = (HasSubgroupsQuery.Data) o;
				// Two Data instances are equal when both subgroup objects are null, or when they
				// are equal.
				return ((this.allActivitiesSubgroups == null) ? (that.allActivitiesSubgroups == null) : this.allActivitiesSubgroups.equals(that.allActivitiesSubgroups));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				int h = 1;
				// Example: with a null subgroup object, h = (1 * 1000003) ^ 0 = 1000003.
				h *= 1000003;
				h ^= ((this.allActivitiesSubgroups == null) ? 0 : this.allActivitiesSubgroups.hashCode());
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}
			return this.$hashCode;
		}

		public static final class DataMapper implements ResponseFieldMapper<HasSubgroupsQuery.Data> {
			/**
			 * Holds no state, so one mapper instance is reused for every map call.
			 */
			final HasSubgroupsQuery.AllActivitiesSubgroups.AllActivitiesSubgroupsMapper allActivitiesSubgroupsFieldMapper = new HasSubgroupsQuery.AllActivitiesSubgroups.AllActivitiesSubgroupsMapper();

			@Override
			public HasSubgroupsQuery.Data map(ResponseReader reader) {
				// The nested object is read by delegating to the field mapper inside an
				// ObjectReader; whatever comes back, null included, goes into Data.
				final HasSubgroupsQuery.AllActivitiesSubgroups allActivitiesSubgroups = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HasSubgroupsQuery.AllActivitiesSubgroups>() {
					@Override
					public HasSubgroupsQuery.AllActivitiesSubgroups read(ResponseReader reader) {
						return allActivitiesSubgroupsFieldMapper.map(reader);
					}
				});
				return new HasSubgroupsQuery.Data(allActivitiesSubgroups);
			}
		}

		@Override
		public ResponseFieldMarshaller marshaller() {
			// Data flows only from responses to callers, so any attempt to marshal it fails here.
			throw new UnsupportedOperationException("Data is only read from responses");
		}
	}

	public static class AllActivitiesSubgroups {
		/**
		 * Both fields are required (optional flag false): __typename is read as a string and
		 * totalCount as an int.
		 */
		static final ResponseField[] FIELDS = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, Collections.emptyList()) };

		final String __typename;

		final int totalCount;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public AllActivitiesSubgroups(String __typename, int totalCount) {
			// Rejecting a null __typename here lets equals and hashCode call its methods without
			// null checks.
			this.__typename = Utils.checkNotNull(__typename, "__typename == null");
			this.totalCount = totalCount;
		}

		public int getTotalCount() {
			return this.totalCount;
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "AllActivitiesSubgroups{" + "__typename=" + this.__typename + ", " + "totalCount=" + this.totalCount + "}";
			}
			return this.$toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof HasSubgroupsQuery.AllActivitiesSubgroups) {
				HasSubgroupsQuery.AllActivitiesSubgroups that = (HasSubgroupsQuery.AllActivitiesSubgroups) o;
				// Equality needs both the typename string and the count to match.
				return this.__typename.equals(that.__typename) && this.totalCount == that.totalCount;
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				int h = 1;
				h *= 1000003;
				// Result is ((1 * 1000003) ^ typenameHash) * 1000003 ^ totalCount, computed once
				// and then reused.
				h ^= this.__typename.hashCode();
				h *= 1000003;
				h ^= this.totalCount;
				this.$hashCode = h;
				this.$hashCodeMemoized = true;
			}
			return this.$hashCode;
		}

		public static final class AllActivitiesSubgroupsMapper implements ResponseFieldMapper<HasSubgroupsQuery.AllActivitiesSubgroups> {
			@Override
			public HasSubgroupsQuery.AllActivitiesSubgroups map(ResponseReader reader) {
				// Reads in FIELDS order, typename first and then count, before building the
				// immutable object.
				final String __typename = reader.readString(HasSubgroupsQuery.AllActivitiesSubgroups.FIELDS[0]);
				final int totalCount = reader.readInt(HasSubgroupsQuery.AllActivitiesSubgroups.FIELDS[1]);
				return new HasSubgroupsQuery.AllActivitiesSubgroups(__typename, totalCount);
			}
		}
	}
}
