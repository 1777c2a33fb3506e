package app.graphql;

import app.filter.Filter;
import app.filter.ScalarType;
import app.filter.SortOrder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BadgesQuery implements j1.m_2 {
    // Default filter keeps only badges active on the given date
    public static final String document = l1.k_2.a(
            "query Badges($filter: ActivitiesBadgeFilter = {and: [{or: [{dateFrom: {lessThanOrEqualTo: \"2024-03-27\"}}, {dateFrom: {isNull: true}}]}, {or: [{dateTo: {greaterThanOrEqualTo: \"2024-03-27\"}}, {dateTo: {isNull: true}}]}]}, $orderBy: [ActivitiesBadgesOrderBy!] = SORT_DESC, $userId: BigInt = \"58\") {\n" +
                    "  allActivitiesBadges(filter: $filter, orderBy: $orderBy) {\n" +
                    "    __typename\n" +
                    "    nodes {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      name\n" +
                    "      description\n" +
                    "      type\n" +
                    "      value1\n" +
                    "      value2\n" +
                    "      icon1\n" +
                    "      icon2\n" +
                    "      accountsUserbadgesByBadgeId(condition: {userId: $userId}) {\n" +
                    "        __typename\n" +
                    "        nodes {\n" +
                    "          __typename\n" +
                    "          timestamp\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
    );

    public static final j1.l_2 operationName = new j1.l_2() {
        @Override
        public String name() {
            // Matches the operation name in document.
            return "Badges";
        }
    };

    private final Variables variables;

    /**
     * Each wrapper is dereferenced in Variables, so none may be null, even when its variable is
     * not sent.
     */
    public BadgesQuery(j1.i_2<Filter> filter, j1.i_2<List<SortOrder>> orderBy, j1.i_2<Object> userId) {
        l1.p_2.b(filter, "filter == null");
        l1.p_2.b(orderBy, "orderBy == null");
        l1.p_2.b(userId, "userId == null");
        variables = new Variables(filter, orderBy, userId);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Object a(j1.k_2.b_2 data) {
        return mapData((Data) data);
    }

    @Override
    public okio.i_2 b(boolean autoPersist, boolean withQueryDocument, j1.q_2 scalarTypeAdapters) {
        return l1.h_2.a(this, autoPersist, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String c() {
        return "531a0af1744d22c16840e26a822da30fb9b4e0ebfcae9b9207c79a0b42511b85";
    }

    @Override
    public l1.m_2 d() {
        return new Data.DataMapper();
    }

    @Override
    public String e() {
        return document;
    }

    @Override
    public Variables f() {
        return variables;
    }

    /**
     * Returns its argument unchanged.
     */
    public Data mapData(Data data) {
        return data;
    }

    @Override
    public j1.l_2 name() {
        return operationName;
    }

    public static final class Variables extends j1.k_2.c_2 {
        private final j1.i_2<Filter> filter;

        private final j1.i_2<List<SortOrder>> orderBy;

        private final j1.i_2<Object> userId;

        private final transient Map valueMap = new LinkedHashMap();

        Variables(j1.i_2<Filter> filter, j1.i_2<List<SortOrder>> orderBy, j1.i_2<Object> userId) {
            // Keys are added in the fixed order filter, orderBy, userId, and the LinkedHashMap
            // keeps that order for c().
            this.filter = filter;
            this.orderBy = orderBy;
            this.userId = userId;
            // Only variables that were explicitly set are sent
            if (filter.b) {
                valueMap.put("filter", filter.a);
            }
            if (orderBy.b) {
                valueMap.put("orderBy", orderBy.a);
            }
            if (userId.b) {
                valueMap.put("userId", userId.a);
            }
        }

        @Override
        public l1.f_2 b() {
            return new l1.f_2() {
                @Override
                public void a(l1.g_2 writer) {
                    // These are the same gates used for the valueMap entries, so the written
                    // variables and c() always name the same keys. A variable that passes its gate
                    // with a null value is written as null, not left out.
                    if (filter.b) {
                        writer.e("filter", filter.a != null ? filter.a.marshaller() : null);
                    }
                    if (orderBy.b) {
                        writer.f("orderBy", orderBy.a != null ? new l1.g_2.b_2() {
                            @Override
                            public void a(l1.g_2.a_2 itemWriter) {
                                // Elements are written in list order by their getValue() text; a
                                // null element is written as null.
                                for (SortOrder sortOrder : orderBy.a) {
                                    itemWriter.b(sortOrder != null ? sortOrder.getValue() : null);
                                }
                            }
                        } : null);
                    }
                    if (userId.b) {
                        // Written as ScalarType.BIGINT to match the BigInt type declared for
                        // $userId.
                        writer.c("userId", ScalarType.BIGINT, userId.a != null ? userId.a : null);
                    }
                }
            };
        }

        @Override
        public Map c() {
            // Read-only view. valueMap is filled only in the constructor, so its contents do not
            // change afterwards.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response. equals and hashCode depend only on allActivitiesBadges, which may be
     * null.
     */
    public static class Data implements j1.k_2.b_2 {
        /**
         * The arguments refer to the operation variables by name, so renaming $filter or $orderBy
         * in document needs the same change here. The true flag matches Data accepting a null
         * allActivitiesBadges.
         */
        static final j1.o_2[] FIELDS = {
                j1.o_2.f("allActivitiesBadges", "allActivitiesBadges",
                        new l1.o_2(2)
                                .b("filter", new l1.o_2(2).b("kind", "Variable").b("variableName", "filter").a())
                                .b("orderBy", new l1.o_2(2).b("kind", "Variable").b("variableName", "orderBy").a()).a(),
                        true, Collections.emptyList())
        };

        final AllBadges allActivitiesBadges;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(AllBadges allActivitiesBadges) {
            this.allActivitiesBadges = allActivitiesBadges;
        }

        public AllBadges getAllActivitiesBadges() {
            return allActivitiesBadges;
        }

        @Override
        public boolean equals(Object o) {
            boolean eq = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                AllBadges allBadges = this.allActivitiesBadges;
                AllBadges allBadges2 = that.allActivitiesBadges;
                if (allBadges == null) {
                    if (allBadges2 != null) eq = false;
                } else {
                    eq = allBadges.equals(allBadges2);
                }
                return eq;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the value. This is harmless because the field is final
            // and the result is the same. The flag is set only after cachedHashCode, so a reader
            // never sees the flag without the hash. With a null allActivitiesBadges the result is
            // 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1000003 ^ (allActivitiesBadges == null ? 0 : allActivitiesBadges.hashCode());
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused, so it shows the field values as they were at
            // that call.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "allActivitiesBadges=" + allActivitiesBadges
                        + "}";
            }
            return cachedToString;
        }

        public static final class DataMapper implements l1.m_2<Data> {
            /**
             * Each mapper holds its child mapper, so one DataMapper reuses a single instance per
             * level for every row.
             */
            final AllBadges.Mapper allBadgesMapper = new AllBadges.Mapper();

            @Override
            public Data a(l1.n_2 reader) {
                return new Data(reader.f(FIELDS[0], new l1.n_2.c_2<AllBadges>() {
                    @Override
                    public AllBadges a(l1.n_2 reader) {
                        return allBadgesMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * Each variable starts as j1.i_2.a() and is replaced only by its own setter. There is no
     * setter for orderBy here.
     */
    public static final class Builder {
        private j1.i_2<Filter> filter = j1.i_2.a();

        private j1.i_2<List<SortOrder>> orderBy = j1.i_2.a();

        private j1.i_2<Object> userId = j1.i_2.a();

        Builder() {
        }

        public Builder filter(Filter filter) {
            this.filter = j1.i_2.b(filter);
            return this;
        }

        public Builder userId(Object userId) {
            this.userId = j1.i_2.b(userId);
            return this;
        }

        public BadgesQuery build() {
            return new BadgesQuery(filter, orderBy, userId);
        }
    }

    /**
     * Holds one timestamp row for the badge and user given by $userId. Both fields are
     * dereferenced in equals and hashCode, so neither may be null.
     */
    public static class UserBadgeTimestamp {
        static final j1.o_2[] FIELDS = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.b("timestamp", "timestamp", null, false, ScalarType.DATETIME, Collections.emptyList())
        };

        final String typename;

        final Object timestamp;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UserBadgeTimestamp(String typename, Object timestamp) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.timestamp = l1.p_2.b(timestamp, "timestamp == null");
        }

        public Object getTimestamp() {
            return timestamp;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserBadgeTimestamp) {
                UserBadgeTimestamp that = (UserBadgeTimestamp) o;
                return this.typename.equals(that.typename) && this.timestamp.equals(that.timestamp);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. cachedHashCode is written before the volatile flag, so a thread that
            // sees hashCodeComputed true also sees the hash. If both field hashes were 0, h would
            // be 1000003 * 1000003, which wraps in int arithmetic to -721379959.
            if (!hashCodeComputed) {
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node1{"
                        + "__typename=" + typename + ", "
                        + "timestamp=" + timestamp
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements l1.m_2<UserBadgeTimestamp> {
            @Override
            public UserBadgeTimestamp a(l1.n_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                // This cast holds only while FIELDS[1] stays the entry built with
                // ScalarType.DATETIME.
                final Object timestamp = reader.g((j1.o_2.b_2) FIELDS[1]);
                return new UserBadgeTimestamp(typename, timestamp);
            }
        }
    }

    /**
     * Holds the rows from accountsUserbadgesByBadgeId for one badge. nodes is filled with
     * UserBadgeTimestamp items by the Mapper.
     */
    public static class UserBadges {
        static final j1.o_2[] FIELDS = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        final List nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public UserBadges(String typename, List nodes) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.nodes = l1.p_2.b(nodes, "nodes == null");
        }

        public List getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserBadges) {
                UserBadges that = (UserBadges) o;
                return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1000003;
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
                cachedToString = "AccountsUserbadgesByBadgeId{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements l1.m_2<UserBadges> {
            final UserBadgeTimestamp.Mapper userBadgeTimestampMapper = new UserBadgeTimestamp.Mapper();

            @Override
            public UserBadges a(l1.n_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                final List nodes = reader.e(FIELDS[1], new l1.n_2.b_2<UserBadgeTimestamp>() {
                    @Override
                    public UserBadgeTimestamp a(l1.n_2.a_2 listItemReader) {
                        return listItemReader.a(new l1.n_2.c_2<UserBadgeTimestamp>() {
                            @Override
                            public UserBadgeTimestamp a(l1.n_2 reader) {
                                return userBadgeTimestampMapper.a(reader);
                            }
                        });
                    }
                });
                return new UserBadges(typename, nodes);
            }
        }
    }

    public static class BadgeNode {
        /**
         * Mapper.a reads these entries by index, so their order must stay in step with it. The
         * boolean is true exactly for the fields the constructor accepts as null. The userId
         * argument names the $userId variable, so a rename in document must be made here too.
         */
        static final j1.o_2[] FIELDS = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
                j1.o_2.g("name", "name", null, false, Collections.emptyList()),
                j1.o_2.g("description", "description", null, true, Collections.emptyList()),
                j1.o_2.g("type", "type", null, false, Collections.emptyList()),
                j1.o_2.c("value1", "value1", null, true, Collections.emptyList()),
                j1.o_2.c("value2", "value2", null, true, Collections.emptyList()),
                j1.o_2.g("icon1", "icon1", null, true, Collections.emptyList()),
                j1.o_2.g("icon2", "icon2", null, true, Collections.emptyList()),
                j1.o_2.f("accountsUserbadgesByBadgeId", "accountsUserbadgesByBadgeId",
                        new l1.o_2(1)
                                .b("condition", new l1.o_2(1)
                                        .b("userId", new l1.o_2(2).b("kind", "Variable").b("variableName", "userId").a()).a()).a(),
                        false, Collections.emptyList())
        };

        final String typename;

        final Object id;

        final String name;

        final String description;

        final String type;

        final Double value1;

        final Double value2;

        final String icon1;

        final String icon2;

        final UserBadges accountsUserbadgesByBadgeId;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * description, value1, value2, icon1 and icon2 may be null. equals and hashCode
         * dereference the other fields without a null check, so those fields must be present.
         */
        public BadgeNode(String typename, Object id, String name, String description, String type, Double value1, Double value2, String icon1, String icon2, UserBadges accountsUserbadgesByBadgeId) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.id = l1.p_2.b(id, "id == null");
            this.name = l1.p_2.b(name, "name == null");
            this.description = description;
            this.type = l1.p_2.b(type, "type == null");
            this.value1 = value1;
            this.value2 = value2;
            this.icon1 = icon1;
            this.icon2 = icon2;
            this.accountsUserbadgesByBadgeId = l1.p_2.b(accountsUserbadgesByBadgeId, "accountsUserbadgesByBadgeId == null");
        }

        public UserBadges getAccountsUserbadgesByBadgeId() {
            return accountsUserbadgesByBadgeId;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        public Object getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public Double getValue1() {
            return value1;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BadgeNode) {
                BadgeNode that = (BadgeNode) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name)
                        && (this.description == null ? that.description == null : this.description.equals(that.description))
                        && this.type.equals(that.type)
                        && (this.value1 == null ? that.value1 == null : this.value1.equals(that.value1))
                        && (this.value2 == null ? that.value2 == null : this.value2.equals(that.value2))
                        && (this.icon1 == null ? that.icon1 == null : this.icon1.equals(that.icon1))
                        && (this.icon2 == null ? that.icon2 == null : this.icon2.equals(that.icon2))
                        && this.accountsUserbadgesByBadgeId.equals(that.accountsUserbadgesByBadgeId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                h ^= (value1 == null) ? 0 : value1.hashCode();
                h *= 1000003;
                h ^= (value2 == null) ? 0 : value2.hashCode();
                h *= 1000003;
                h ^= (icon1 == null) ? 0 : icon1.hashCode();
                h *= 1000003;
                h ^= (icon2 == null) ? 0 : icon2.hashCode();
                h *= 1000003;
                h ^= accountsUserbadgesByBadgeId.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public Double getValue2() {
            return value2;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name + ", "
                        + "description=" + description + ", "
                        + "type=" + type + ", "
                        + "value1=" + value1 + ", "
                        + "value2=" + value2 + ", "
                        + "icon1=" + icon1 + ", "
                        + "icon2=" + icon2 + ", "
                        + "accountsUserbadgesByBadgeId=" + accountsUserbadgesByBadgeId
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements l1.m_2<BadgeNode> {
            final UserBadges.Mapper userBadgesMapper = new UserBadges.Mapper();

            @Override
            public BadgeNode a(l1.n_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                // This cast holds only while FIELDS[1] stays the entry built with
                // ScalarType.BIGINT.
                final Object id = reader.g((j1.o_2.b_2) FIELDS[1]);
                final String name = reader.a(FIELDS[2]);
                final String description = (String) reader.a(FIELDS[3]);
                final String type = reader.a(FIELDS[4]);
                final Double value1 = reader.c(FIELDS[5]);
                final Double value2 = reader.c(FIELDS[6]);
                final String icon1 = (String) reader.a(FIELDS[7]);
                final String icon2 = (String) reader.a(FIELDS[8]);
                final UserBadges accountsUserbadgesByBadgeId = reader.f(FIELDS[9], new l1.n_2.c_2<UserBadges>() {
                    @Override
                    public UserBadges a(l1.n_2 reader) {
                        return userBadgesMapper.a(reader);
                    }
                });
                return new BadgeNode(typename, id, name, description, type, value1, value2, icon1, icon2, accountsUserbadgesByBadgeId);
            }
        }
    }

    /**
     * Holds the badges list. nodes is filled with BadgeNode items and is dereferenced in equals
     * and hashCode, so it may be empty but not null.
     */
    public static class AllBadges {
        static final j1.o_2[] FIELDS = {
                j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String typename;

        final List nodes;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public AllBadges(String typename, List nodes) {
            this.typename = l1.p_2.b(typename, "__typename == null");
            this.nodes = l1.p_2.b(nodes, "nodes == null");
        }

        public List getNodes() {
            return nodes;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllBadges) {
                AllBadges that = (AllBadges) o;
                return this.typename.equals(that.typename) && this.nodes.equals(that.nodes);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1000003;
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
                cachedToString = "AllActivitiesBadges{"
                        + "__typename=" + typename + ", "
                        + "nodes=" + nodes
                        + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements l1.m_2<AllBadges> {
            final BadgeNode.Mapper badgeNodeMapper = new BadgeNode.Mapper();

            @Override
            public AllBadges a(l1.n_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                final List nodes = reader.e(FIELDS[1], new l1.n_2.b_2<BadgeNode>() {
                    @Override
                    public BadgeNode a(l1.n_2.a_2 listItemReader) {
                        return listItemReader.a(new l1.n_2.c_2<BadgeNode>() {
                            @Override
                            public BadgeNode a(l1.n_2 reader) {
                                return badgeNodeMapper.a(reader);
                            }
                        });
                    }
                });
                return new AllBadges(typename, nodes);
            }
        }
    }
}
