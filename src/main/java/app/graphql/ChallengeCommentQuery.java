package app.graphql;

import app.filter.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the ChallengeComment operation: its document, its variables, and response classes with
 * final fields. Each response class has a Mapper that reads fields in the order of its FIELDS
 * array.
 */
public final class ChallengeCommentQuery implements j1.m_2 {
    /**
     * Both variables are declared with defaults in the document. A variable that Variables leaves
     * out is therefore filled in from these defaults rather than sent as null.
     */
    public static final String QUERY_DOCUMENT = l1.k_2.a(
      "query ChallengeComment($competitionId: BigInt = \"\", $cityGroupId: BigInt = \"\") {\n"
          + "  allActivitiesCompetitioncomments(condition: {competitionId: $competitionId, cityGroupId: $cityGroupId}) {\n"
          + "    __typename\n"
          + "    nodes {\n"
          + "      __typename\n"
          + "      id\n"
          + "      competitionId\n"
          + "      userId\n"
          + "      comment\n"
          + "      timestamp\n"
          + "      parentId\n"
          + "      accountsUserByUserId {\n"
          + "        __typename\n"
          + "        firstName\n"
          + "        lastName\n"
          + "        isStaff\n"
          + "        isSuperuser\n"
          + "        activitiesPhotosByUserId {\n"
          + "          __typename\n"
          + "          nodes {\n"
          + "            __typename\n"
          + "            image\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
      );

    /**
     * The name returned here matches the operation name in QUERY_DOCUMENT, so change both
     * together.
     */
    public static final j1.l_2 OPERATION = new j1.l_2() {
        @Override
        public String name() {
            return "ChallengeComment";
        }
    };

    private final Variables variables;

    /**
     * Both arguments go through l1.p_2.b before use. The Variables constructor reads their b flag
     * at once, so a null argument there would throw NullPointerException.
     */
    public ChallengeCommentQuery(j1.i_2 competitionId,
        j1.i_2 cityGroupId) {
        l1.p_2.b(competitionId, "competitionId == null");
        l1.p_2.b(cityGroupId, "cityGroupId == null");
        // Variables copies only the flagged values into its map at construction. After this point
        // the query's variables do not change.
        variables = new Variables(competitionId, cityGroupId);
    }

    @Override
    public String c() {
        return "52070184a8924a5e07e63ca7853d2c96bc0e9ae9cd406e2233795266d0d28366";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    /**
     * Pass-through: the result is the same instance as the argument.
     */
    public ChallengeCommentQuery.Data adapt(ChallengeCommentQuery.Data data) {
        return data;
    }

    @Override
    public Object a(j1.k_2.b_2 data) {
        // The cast throws ClassCastException if data is not a ChallengeCommentQuery.Data.
        return adapt((ChallengeCommentQuery.Data) data);
    }

    @Override public l1.m_2 d() {
        // Each call builds a new root Mapper, and that Mapper creates its own nested child
        // mappers.
        return new Data.Mapper();
    }

    @Override
    public ChallengeCommentQuery.Variables f() {
        return variables;
    }

    @Override
    public j1.l_2 name() {
        return OPERATION;
    }

    @Override
    public okio.i_2 b(boolean withOptimizations, boolean autoPersist,
        j1.q_2 scalarTypeAdapters) {
        return l1.h_2.a(this, withOptimizations, autoPersist, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each field starts from j1.i_2.a(), so each setter is optional. build() passes along whatever
     * value each field holds at that moment.
     */
    public static final class Builder {
        private j1.i_2 competitionId = j1.i_2.a();

        private j1.i_2 cityGroupId = j1.i_2.a();

        Builder() {
        }

        /**
         * Accepts any Object without a type check and wraps it with j1.i_2.b before storing it.
         * Calling the setter again replaces the earlier value.
         */
        public Builder competitionId(Object competitionId) {
            this.competitionId = j1.i_2.b(competitionId);
            return this;
        }

        public Builder cityGroupId(Object cityGroupId) {
            this.cityGroupId = j1.i_2.b(cityGroupId);
            return this;
        }

        public ChallengeCommentQuery build() {
            return new ChallengeCommentQuery(competitionId, cityGroupId);
        }
    }

    public static final class Variables extends j1.k_2.c_2 {
        private final j1.i_2 competitionId;

        private final j1.i_2 cityGroupId;

        /**
         * LinkedHashMap keeps insertion order, so c() lists competitionId before cityGroupId when
         * both are present. The map is transient, which keeps it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(j1.i_2 competitionId,
            j1.i_2 cityGroupId) {
            this.competitionId = competitionId;
            this.cityGroupId = cityGroupId;
            // A variable enters the map only when its b flag is set. An unset variable is left out
            // of the request rather than sent as null, so the default declared for it in
            // QUERY_DOCUMENT applies.
            if (competitionId.b) {
                this.valueMap.put("competitionId", competitionId.a);
            }
            if (cityGroupId.b) {
                this.valueMap.put("cityGroupId", cityGroupId.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, and a put through it throws
            // UnsupportedOperationException. The backing map stays private to this object.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public l1.f_2 b() {
            return new l1.f_2() {
                @Override
                public void a(l1.g_2 writer) {
                    // This must test the same b flag as the Variables constructor, so that the
                    // written variables and the keys returned by c() always agree.
                    if (competitionId.b) {
                        writer.c("competitionId", ScalarType.BIGINT, competitionId.a != null ? competitionId.a : null);
                    }
                    if (cityGroupId.b) {
                        writer.c("cityGroupId", ScalarType.BIGINT, cityGroupId.a != null ? cityGroupId.a : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the response. Its single field comes from FIELDS[0] and may be null, which is why
     * equals and hashCode test it for null.
     */
    public static class Data implements j1.k_2.b_2 {
        /**
         * The condition argument refers to the two operation variables by name. These names must
         * match the keys that Variables writes and the names declared in QUERY_DOCUMENT.
         */
        static final j1.o_2[] FIELDS = new j1.o_2[] {
          j1.o_2.f("allActivitiesCompetitioncomments", "allActivitiesCompetitioncomments", new l1.o_2(1)
            .b("condition", new l1.o_2(2)
                .b("competitionId", new l1.o_2(2)
                    .b("kind", "Variable")
                    .b("variableName", "competitionId")
                    .a())
                .b("cityGroupId", new l1.o_2(2)
                    .b("kind", "Variable")
                    .b("variableName", "cityGroupId")
                    .a())
                .a())
            .a(), true, Collections.emptyList())
        };

        final AllActivitiesCompetitioncomments allActivitiesCompetitioncomments;

        public Data(AllActivitiesCompetitioncomments allActivitiesCompetitioncomments) {
            this.allActivitiesCompetitioncomments = allActivitiesCompetitioncomments;
        }

        public AllActivitiesCompetitioncomments getAllActivitiesCompetitioncomments() {
            return this.allActivitiesCompetitioncomments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                    + "allActivitiesCompetitioncomments=" + allActivitiesCompetitioncomments
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.allActivitiesCompetitioncomments == null) ? (that.allActivitiesCompetitioncomments == null) : this.allActivitiesCompetitioncomments.equals(that.allActivitiesCompetitioncomments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: when allActivitiesCompetitioncomments is null, h = 1 * 1000003 ^ 0 =
            // 1000003. Because no field can change, concurrent first calls compute the same value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (allActivitiesCompetitioncomments == null) ? 0 : allActivitiesCompetitioncomments.hashCode();
                // The hash is stored before the flag is set, and both fields are volatile. A
                // thread that sees $hashCodeMemoized as true therefore also sees the finished
                // $hashCode. With the two lines swapped, a racing caller could return the default
                // 0. The same ordering holds in every hashCode below.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements l1.m_2 {
            /**
             * One child mapper is created per Mapper instance and reused for every read.
             */
            final AllActivitiesCompetitioncomments.Mapper allActivitiesCompetitioncommentsFieldMapper = new AllActivitiesCompetitioncomments.Mapper();

            @Override
            public Data a(l1.n_2 reader) {
                final AllActivitiesCompetitioncomments allActivitiesCompetitioncomments = (AllActivitiesCompetitioncomments) reader.f(FIELDS[0], new l1.n_2.c_2() {
                    @Override
                    public AllActivitiesCompetitioncomments a(l1.n_2 reader) {
                        return allActivitiesCompetitioncommentsFieldMapper.a(reader);
                    }
                });
                return new Data(allActivitiesCompetitioncomments);
            }
        }
    }

    public static class AllActivitiesCompetitioncomments {
        static final j1.o_2[] FIELDS = new j1.o_2[] {
          j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<Node> nodes;

        public AllActivitiesCompetitioncomments(String __typename,
            List<Node> nodes) {
            this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
            this.nodes = (List<Node>) l1.p_2.b(nodes, "nodes == null");
        }

        public List<Node> getNodes() {
            return this.nodes;
        }

        @Override
        public String toString() {
            // The text is built once and cached, and the hash is memoized the same way. If the
            // nodes list passed to the constructor is modified afterwards, both go stale, so the
            // list must not be changed once stored.
            if ($toString == null) {
                $toString = "AllActivitiesCompetitioncomments{"
                    + "__typename=" + __typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllActivitiesCompetitioncomments) {
                AllActivitiesCompetitioncomments that = (AllActivitiesCompetitioncomments) o;
                // List.equals compares elements in order, so the same comments in a different
                // order are not equal.
                return this.__typename.equals(that.__typename)
                 && this.nodes.equals(that.nodes);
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
                h ^= nodes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements l1.m_2 {
            final ChallengeCommentQuery.Node.Mapper nodeFieldMapper = new ChallengeCommentQuery.Node.Mapper();

            @Override
            public AllActivitiesCompetitioncomments a(l1.n_2 reader) {
                final String __typename = reader.a(FIELDS[0]);
                // Each list item is read through listItemReader and handed to the one shared
                // nodeFieldMapper.
                final List<Node> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
                    @Override
                    public Node a(l1.n_2.a_2 listItemReader) {
                        return (Node) listItemReader.a(new l1.n_2.c_2() {
                            @Override
                            public Node a(l1.n_2 reader) {
                                return nodeFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new AllActivitiesCompetitioncomments(__typename, nodes);
            }
        }
    }

    public static class Node {
        /**
         * Mapper.a reads these entries by index, so their order must match the indexes used there.
         * The names must match the selection in QUERY_DOCUMENT. Only parentId and
         * accountsUserByUserId carry true in the flag after the argument slot, and they are
         * exactly the fields the constructor stores without the l1.p_2.b call. Keep the two in
         * step.
         */
        static final j1.o_2[] FIELDS = new j1.o_2[] {
          j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          j1.o_2.b("id", "id", null, false, ScalarType.BIGINT, Collections.emptyList()),
          j1.o_2.b("competitionId", "competitionId", null, false, ScalarType.BIGINT, Collections.emptyList()),
          j1.o_2.b("userId", "userId", null, false, ScalarType.BIGINT, Collections.emptyList()),
          j1.o_2.g("comment", "comment", null, false, Collections.emptyList()),
          j1.o_2.b("timestamp", "timestamp", null, false, ScalarType.DATETIME, Collections.emptyList()),
          j1.o_2.b("parentId", "parentId", null, true, ScalarType.BIGINT, Collections.emptyList()),
          j1.o_2.f("accountsUserByUserId", "accountsUserByUserId", null, true, Collections.emptyList())
        };

        final String __typename;

        final Object id;

        final Object competitionId;

        final Object userId;

        final String comment;

        final Object timestamp;

        final Object parentId;

        final AccountsUserByUserId accountsUserByUserId;

        /**
         * equals and hashCode dereference every field that goes through l1.p_2.b without a null
         * test. A null in any of those fields would make them throw NullPointerException. Only
         * parentId and accountsUserByUserId may be null.
         */
        public Node(String __typename, Object id, Object competitionId, Object userId, String comment,
            Object timestamp, Object parentId, AccountsUserByUserId accountsUserByUserId) {
            this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
            this.id = l1.p_2.b(id, "id == null");
            this.competitionId = l1.p_2.b(competitionId, "competitionId == null");
            this.userId = l1.p_2.b(userId, "userId == null");
            this.comment = (String) l1.p_2.b(comment, "comment == null");
            this.timestamp = l1.p_2.b(timestamp, "timestamp == null");
            this.parentId = parentId;
            this.accountsUserByUserId = accountsUserByUserId;
        }

        public Object getId() {
            return this.id;
        }

        public Object getCompetitionId() {
            return this.competitionId;
        }

        public Object getUserId() {
            return this.userId;
        }

        public String getComment() {
            return this.comment;
        }

        public Object getTimestamp() {
            return this.timestamp;
        }

        public AccountsUserByUserId getAccountsUserByUserId() {
            return this.accountsUserByUserId;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Node{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "competitionId=" + competitionId + ", "
                    + "userId=" + userId + ", "
                    + "comment=" + comment + ", "
                    + "timestamp=" + timestamp + ", "
                    + "parentId=" + parentId + ", "
                    + "accountsUserByUserId=" + accountsUserByUserId
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node that = (Node) o;
                return this.__typename.equals(that.__typename)
                 && this.id.equals(that.id)
                 && this.competitionId.equals(that.competitionId)
                 && this.userId.equals(that.userId)
                 && this.comment.equals(that.comment)
                 && this.timestamp.equals(that.timestamp)
                 && ((this.parentId == null) ? (that.parentId == null) : this.parentId.equals(that.parentId))
                 && ((this.accountsUserByUserId == null) ? (that.accountsUserByUserId == null) : this.accountsUserByUserId.equals(that.accountsUserByUserId));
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
                h ^= id.hashCode();
                h *= 1000003;
                h ^= competitionId.hashCode();
                h *= 1000003;
                h ^= userId.hashCode();
                h *= 1000003;
                h ^= comment.hashCode();
                h *= 1000003;
                h ^= timestamp.hashCode();
                h *= 1000003;
                h ^= (parentId == null) ? 0 : parentId.hashCode();
                h *= 1000003;
                h ^= (accountsUserByUserId == null) ? 0 : accountsUserByUserId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements l1.m_2 {
            final ChallengeCommentQuery.AccountsUserByUserId.Mapper accountsUserByUserIdFieldMapper = new ChallengeCommentQuery.AccountsUserByUserId.Mapper();

            @Override
            public Node a(l1.n_2 reader) {
                final String __typename = reader.a(FIELDS[0]);
                final Object id = reader.g((j1.o_2.b_2) FIELDS[1]);
                final Object competitionId = reader.g((j1.o_2.b_2) FIELDS[2]);
                final Object userId = reader.g((j1.o_2.b_2) FIELDS[3]);
                final String comment = reader.a(FIELDS[4]);
                final Object timestamp = reader.g((j1.o_2.b_2) FIELDS[5]);
                // parentId is read like the other BIGINT fields but may be null. Node accepts null
                // for it without a check.
                final Object parentId = reader.g((j1.o_2.b_2) FIELDS[6]);
                // FIELDS[7] carries the true flag, and the Node constructor stores this result
                // unchecked, so a comment may come back without a user.
                final AccountsUserByUserId accountsUserByUserId = (AccountsUserByUserId) reader.f(FIELDS[7], new l1.n_2.c_2() {
                    @Override
                    public AccountsUserByUserId a(l1.n_2 reader) {
                        return accountsUserByUserIdFieldMapper.a(reader);
                    }
                });
                return new Node(__typename, id, competitionId, userId, comment, timestamp, parentId, accountsUserByUserId);
            }
        }
    }

    public static class AccountsUserByUserId {
        /**
         * The mapper reads these six entries by index. Every entry carries false, and the
         * constructor checks every reference field with l1.p_2.b, so only the two primitive
         * booleans skip that call.
         */
        static final j1.o_2[] FIELDS = new j1.o_2[] {
          j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          j1.o_2.g("firstName", "firstName", null, false, Collections.emptyList()),
          j1.o_2.g("lastName", "lastName", null, false, Collections.emptyList()),
          j1.o_2.a("isStaff", "isStaff", null, false, Collections.emptyList()),
          j1.o_2.a("isSuperuser", "isSuperuser", null, false, Collections.emptyList()),
          j1.o_2.f("activitiesPhotosByUserId", "activitiesPhotosByUserId", null, false, Collections.emptyList())
        };

        final String __typename;

        final String firstName;

        final String lastName;

        final boolean isStaff;

        final boolean isSuperuser;

        final ActivitiesPhotosByUserId activitiesPhotosByUserId;

        public AccountsUserByUserId(String __typename, String firstName, String lastName,
            boolean isStaff, boolean isSuperuser, ActivitiesPhotosByUserId activitiesPhotosByUserId) {
            this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
            this.firstName = (String) l1.p_2.b(firstName, "firstName == null");
            this.lastName = (String) l1.p_2.b(lastName, "lastName == null");
            this.isStaff = isStaff;
            this.isSuperuser = isSuperuser;
            this.activitiesPhotosByUserId = (ActivitiesPhotosByUserId) l1.p_2.b(activitiesPhotosByUserId, "activitiesPhotosByUserId == null");
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public boolean isStaff() {
            return this.isStaff;
        }

        public boolean isSuperuser() {
            return this.isSuperuser;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AccountsUserByUserId{"
                    + "__typename=" + __typename + ", "
                    + "firstName=" + firstName + ", "
                    + "lastName=" + lastName + ", "
                    + "isStaff=" + isStaff + ", "
                    + "isSuperuser=" + isSuperuser + ", "
                    + "activitiesPhotosByUserId=" + activitiesPhotosByUserId
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AccountsUserByUserId) {
                AccountsUserByUserId that = (AccountsUserByUserId) o;
                return this.__typename.equals(that.__typename)
                 && this.firstName.equals(that.firstName)
                 && this.lastName.equals(that.lastName)
                 && this.isStaff == that.isStaff
                 && this.isSuperuser == that.isSuperuser
                 && this.activitiesPhotosByUserId.equals(that.activitiesPhotosByUserId);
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
                h ^= firstName.hashCode();
                h *= 1000003;
                h ^= lastName.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so a change in isStaff
                // alone changes h before the next multiply.
                h ^= Boolean.valueOf(isStaff).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isSuperuser).hashCode();
                h *= 1000003;
                h ^= activitiesPhotosByUserId.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements l1.m_2 {
            final ChallengeCommentQuery.ActivitiesPhotosByUserId.Mapper activitiesPhotosByUserIdFieldMapper = new ChallengeCommentQuery.ActivitiesPhotosByUserId.Mapper();

            @Override
            public AccountsUserByUserId a(l1.n_2 reader) {
                final String __typename = reader.a(FIELDS[0]);
                final String firstName = reader.a(FIELDS[1]);
                final String lastName = reader.a(FIELDS[2]);
                // isStaff and isSuperuser are primitive booleans. equals compares them with ==
                // instead of equals, and they need no null test.
                final boolean isStaff = reader.d(FIELDS[3]);
                final boolean isSuperuser = reader.d(FIELDS[4]);
                final ActivitiesPhotosByUserId activitiesPhotosByUserId = (ActivitiesPhotosByUserId) reader.f(FIELDS[5], new l1.n_2.c_2() {
                    @Override
                    public ActivitiesPhotosByUserId a(l1.n_2 reader) {
                        return activitiesPhotosByUserIdFieldMapper.a(reader);
                    }
                });
                return new AccountsUserByUserId(__typename, firstName, lastName, isStaff, isSuperuser, activitiesPhotosByUserId);
            }
        }
    }

    public static class ActivitiesPhotosByUserId {
        static final j1.o_2[] FIELDS = new j1.o_2[] {
          j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          j1.o_2.e("nodes", "nodes", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<PhotoNode> nodes;

        public ActivitiesPhotosByUserId(String __typename, List<PhotoNode> nodes) {
            this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
            this.nodes = (List<PhotoNode>) l1.p_2.b(nodes, "nodes == null");
        }

        @Override
        public String toString() {
            // The text is cached on first use, so a later change to the nodes list would not show
            // up here or in the memoized hash.
            if ($toString == null) {
                $toString = "ActivitiesPhotosByUserId{"
                    + "__typename=" + __typename + ", "
                    + "nodes=" + nodes
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActivitiesPhotosByUserId) {
                ActivitiesPhotosByUserId that = (ActivitiesPhotosByUserId) o;
                return this.__typename.equals(that.__typename)
                 && this.nodes.equals(that.nodes);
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
                h ^= nodes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements l1.m_2 {
            final ChallengeCommentQuery.PhotoNode.Mapper photoNodeFieldMapper = new ChallengeCommentQuery.PhotoNode.Mapper();

            @Override
            public ActivitiesPhotosByUserId a(l1.n_2 reader) {
                final String __typename = reader.a(FIELDS[0]);
                // Photo items are read in list order and built by the shared photoNodeFieldMapper.
                // An empty list is passed through as is.
                final List<PhotoNode> nodes = reader.e(FIELDS[1], new l1.n_2.b_2() {
                    @Override
                    public PhotoNode a(l1.n_2.a_2 listItemReader) {
                        return (PhotoNode) listItemReader.a(new l1.n_2.c_2() {
                            @Override
                            public PhotoNode a(l1.n_2 reader) {
                                return photoNodeFieldMapper.a(reader);
                            }
                        });
                    }
                });
                return new ActivitiesPhotosByUserId(__typename, nodes);
            }
        }
    }

    public static class PhotoNode {
        static final j1.o_2[] FIELDS = new j1.o_2[] {
          j1.o_2.g("__typename", "__typename", null, false, Collections.emptyList()),
          j1.o_2.g("image", "image", null, true, Collections.emptyList())
        };

        final String __typename;

        final String image;

        public PhotoNode(String __typename, String image) {
            this.__typename = (String) l1.p_2.b(__typename, "__typename == null");
            // image is the only PhotoNode field stored without l1.p_2.b, which matches the true
            // flag on FIELDS[1]. equals treats two null images as equal, and hashCode folds a null
            // image in as 0.
            this.image = image;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Node1{"
                    + "__typename=" + __typename + ", "
                    + "image=" + image
                    + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PhotoNode) {
                PhotoNode that = (PhotoNode) o;
                return this.__typename.equals(that.__typename)
                 && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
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
                h ^= (image == null) ? 0 : image.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements l1.m_2 {
            @Override
            public PhotoNode a(l1.n_2 reader) {
                final String __typename = reader.a(FIELDS[0]);
                final String image = reader.a(FIELDS[1]);
                return new PhotoNode(__typename, image);
            }
        }
    }
}
