/*
 * Builds GraphQL filters and queries for friends, goals, invitations, notifications, prizes,
 * badges, city games, routes, records, activity summaries and articles. It sends them through the
 * Apollo client held by RestSingleton and turns the returned nodes into models passed to a
 * UniCallback. User id, city id, age, the isMale flag and cityIds are read from RestSingleton when
 * a method runs, so they need to be set first. Requests are enqueued, so results arrive later
 * through the callback. getPartners and getBadges chain two requests, the second built from ids in
 * the first; getGoalsForFriends and getFilteredCityGames may fetch ids first, then delegate to
 * getGoals or getCityGames.
 */
package pl.minerex.aktywna.rest;

import android.content.Context;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import app.graphql.ActivityHistorySummaryQuery;
import app.graphql.ArticleDetailsQuery;
import app.graphql.ArticlesQuery;
import app.graphql.BadgesInCityQuery;
import app.graphql.BadgesQuery;
import app.graphql.ChallengeCommentQuery;
import app.graphql.CityGamesAchievedPointsQuery;
import app.graphql.CityGamesMineQuery;
import app.graphql.CityGamesPointDescriptionQuery;
import app.graphql.CityGamesQuery;
import app.graphql.ControlPointsPhotoQuery;
import app.graphql.DataBaseUpdateQuery;
import app.graphql.FindFriendsQuery;
import app.graphql.FriendsQuery;
import app.graphql.GetCitiesQuery;
import app.graphql.GoalFriendsQuery;
import app.graphql.GoalQuery;
import app.graphql.GroupInvitationQuery;
import app.graphql.NotificationQuery;
import app.graphql.PrizePartnersQuery;
import app.graphql.PrizeQuery;
import app.graphql.PrizesInCityQuery;
import app.graphql.RecordsQuery;
import app.graphql.RoutePointsQuery;
import app.graphql.RouteQuery;
import app.graphql.RouteRatingQuery;
import app.graphql.SportQuery;
import app.graphql.UnReadPushsQuery;

import app.filter.AchievementFilter;
import app.filter.AchievementOrder;
import app.filter.ActivityFilter;
import app.filter.ActivityFilter2;
import app.filter.ActivityOrder;
import app.filter.BooleanFilter;
import app.filter.DateTimeFilter;
import app.filter.EventFilter;
import app.filter.Filter;
import app.filter.IdFilter;
import app.filter.IntegerFilter;
import app.filter.NotificationFilter;
import app.filter.NotificationOrder;
import app.filter.PlaceFilter;
import app.filter.PlaceSortOrder;
import app.filter.PrizeFilter;
import app.filter.QueryFilter;
import app.filter.SpotFilter;
import app.filter.StringFilter;
import app.filter.UserFilter;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.TimeZone;

import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.models.Article;
import pl.minerex.aktywna.models.ArticleDetails;
import pl.minerex.aktywna.models.ArticleResponseData;
import pl.minerex.aktywna.models.Badge;
import pl.minerex.aktywna.models.ChallengeComment;
import pl.minerex.aktywna.models.ChallengeInvitation;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.CityGameControlPoint;
import pl.minerex.aktywna.models.ControlPointPhoto;
import pl.minerex.aktywna.models.DataBaseUpdate;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.models.FriendSearchResult;
import pl.minerex.aktywna.models.Goal;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.models.Partner;
import pl.minerex.aktywna.models.Prize;
import pl.minerex.aktywna.models.PushNotification;
import pl.minerex.aktywna.models.PushNotificationResponseData;
import pl.minerex.aktywna.models.Record;
import pl.minerex.aktywna.models.Route;
import pl.minerex.aktywna.models.RouteLocation;
import pl.minerex.aktywna.models.RouteRating;
import pl.minerex.aktywna.models.Sport;

import com.apollographql.apollo.exception.ApolloException;

public class GraphQLManager {
    /**
     * Cached instance returned by getInstance. It is created on the first call and reused
     * afterwards, so the Context passed to later calls is ignored. The public constructor can
     * still create separate instances, which share no state with this one apart from what they
     * read from RestSingleton.
     */
    private static GraphQLManager instance;
    private final Context context;

    public GraphQLManager(Context context) {
        // Stores the application context instead of the caller's context, so the instance kept in
        // the static field does not keep a short-lived Activity or Service alive. This same
        // context is handed to RestSingleton and to the model factories used below.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the shared instance, creating it from the given context on the first call only.
     */
    public static GraphQLManager getInstance(Context context) {
        if (instance == null) {
            instance = new GraphQLManager(context);
        }
        return instance;
    }

    /**
     * Read on each call rather than cached, so a city change made in RestSingleton applies to the
     * next query built by getPartners or getBadges.
     */
    private String getCityId() {
        return RestSingleton.getInstance(context).userCityId;
    }

    /**
     * Current user id from RestSingleton. Most queries read it when they are built, and
     * getFriendsAndCompetitors and getFriendIds read it again inside their response callbacks to
     * tell the current user apart from the other party.
     */
    private String getUserId() {
        return RestSingleton.getInstance(context).userId;
    }

    /**
     * Returns RestSingleton's isMale flag. getPartners, getPrizes and getBadges turn it into 1 or
     * 0 and compare that number with the prize or badge sex field.
     */
    private boolean isPremium() {
        return RestSingleton.getInstance(context).isMale;
    }

    /**
     * Chooses one of three filter shapes from the raw search text. Text containing "@" searches
     * e-mail only. Text with a space is split into two words, which are tried as first and last
     * name in both orders. Anything else is matched against first name, last name, username or
     * e-mail. Only the last two shapes exclude the current user's id, so an e-mail search can
     * return the current user.
     */
    public void searchFriends(String string, UniCallback<FriendsSearchResultsResponse> callback) {
        // Placeholder only; every branch below replaces it before the query is built.
        UserFilter filter = UserFilter.newBuilder().build();
        if (string.contains("@")) {
            filter = UserFilter.newBuilder().setEmail(StringFilter.builder().includesInsensitive(string).build()).build();
        } else {
            // Splits on single spaces, so only the first two words are used: for "foo bar baz",
            // part0 is "foo", part1 is "bar" and "baz" is ignored. A leading space or two spaces
            // in a row put an empty word into parts.
            String[] parts = string.split(" ");
            if (parts.length > 1) {
                String part0 = String.valueOf(parts[0]);
                String part1 = String.valueOf(parts[1]);
                // filter1 treats the first word as first name and the second as last name, and
                // filter2 swaps them. The two are OR-ed below, so "foo bar" and "bar foo" build
                // the same pair of conditions. Both sides repeat the notEqualTo check, so the
                // current user stays excluded whichever side matches.
                UserFilter filter1 = UserFilter.newBuilder().setAnd(Arrays.asList(
                        UserFilter.newBuilder().setFirstName(StringFilter.builder().includesInsensitive(part0).build()).build(),
                        UserFilter.newBuilder().setLastName(StringFilter.builder().includesInsensitive(part1).build()).build(),
                        UserFilter.newBuilder().setId(IdFilter.newBuilder().notEqualTo(getUserId()).build()).build()
                )).build();
                UserFilter filter2 = UserFilter.newBuilder().setAnd(Arrays.asList(
                        UserFilter.newBuilder().setFirstName(StringFilter.builder().includesInsensitive(part1).build()).build(),
                        UserFilter.newBuilder().setLastName(StringFilter.builder().includesInsensitive(part0).build()).build(),
                        UserFilter.newBuilder().setId(IdFilter.newBuilder().notEqualTo(getUserId()).build()).build()
                )).build();

                filter = UserFilter.newBuilder().setOr(Arrays.asList(filter1, filter2)).build();
            } else {
                // Single word: an OR over the four text fields, AND-ed with the current-user
                // exclusion so that a search for one's own name does not return oneself.
                filter = UserFilter.newBuilder().setAnd(Arrays.asList(
                        UserFilter.newBuilder().setOr(Arrays.asList(
                                UserFilter.newBuilder().setFirstName(StringFilter.builder().includesInsensitive(string).build()).build(),
                                UserFilter.newBuilder().setLastName(StringFilter.builder().includesInsensitive(string).build()).build(),
                                UserFilter.newBuilder().setUsername(StringFilter.builder().includesInsensitive(string).build()).build(),
                                UserFilter.newBuilder().setEmail(StringFilter.builder().includesInsensitive(string).build()).build()

                        )).build(),
                        UserFilter.newBuilder().setId(IdFilter.newBuilder().notEqualTo(getUserId()).build()).build()
                )).build();
            }
        }

        // The user id is sent as its own query variable as well as being used inside the filter.
        FindFriendsQuery query = FindFriendsQuery.builder().filter(filter).userId(getUserId()).build();
        // enqueue sends the query asynchronously. This method returns at once, and the result is
        // reported only through the anonymous callback.
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {
            @Override
            public void onResponse(Response response) {
                // When response.hasErrors() is true, the first element of response.errors() becomes the message
                // of the exception passed to onFailure, and no data is delivered. Every query in
                // this class follows this pattern.
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }
                // A response with no data or no users still reaches onSuccess, with an empty
                // result list rather than a failure.
                FriendsSearchResultsResponse responseData = new FriendsSearchResultsResponse();
                List<FriendSearchResult> list = new ArrayList<>();
                if (response.data() != null && ((FindFriendsQuery.Data) response.data()).getAllAccountsUsers() != null) {
                    List<FindFriendsQuery.Node> nodes = ((FindFriendsQuery.Data) response.data()).getAllAccountsUsers().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (FindFriendsQuery.Node node : nodes) {
                            list.add(FriendSearchResult.createFriendSearch(node));
                        }
                    }
                }
                responseData.setResults(list);
                callback.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });

    }

    /**
     * find friends and competitors from a single request
     *
     * @param isCompetitors is or not competitors request
     */
    public void getFriendsAndCompetitors(Boolean isCompetitors, String competitionId, String groupId, UniCallback<List<Friend>> callback) {
        // The invitation filter matches rows where the current user is on either side, as userId
        // or as friendId. isCompetitors is unboxed below, so it must not be null.
        IdFilter filter = IdFilter.newBuilder().equalTo(getUserId()).build();
        NotificationFilter filter0 = NotificationFilter.newBuilder().setOr(Arrays.asList(
                NotificationFilter.newBuilder().setUserId(filter).build(),
                NotificationFilter.newBuilder().setFriendId(filter).build()
        )).build();

        EventFilter eventFilter = EventFilter.builder().build();
        // For competitor lookups the invitations are narrowed further to status "2", and an event
        // filter limited to groupId is prepared.
        if (isCompetitors) {
            filter0 = NotificationFilter.newBuilder().setAnd(Arrays.asList(
                    filter0,
                    NotificationFilter.newBuilder().setStatus(StringFilter.builder().equalTo("2").build()).build()
            )).build();
            eventFilter = EventFilter.builder().groupId(IdFilter.newBuilder().equalTo(groupId).build()).build();
        }
        // filter1 is sent only when groupId is non-null. With isCompetitors true and groupId null,
        // the group event filter is built but not sent. With isCompetitors false and a groupId,
        // filter1 is an empty EventFilter.
        FriendsQuery query = FriendsQuery.builder().filter(filter0).competitionId(competitionId).build();
        if (groupId != null) {
            query = FriendsQuery.builder().filter(filter0).competitionId(competitionId).filter1(eventFilter).build();
        }
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {
            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }
                // An empty or missing invitation list yields an empty friend list through
                // onSuccess, not onFailure.
                List<Friend> list = new ArrayList<>();
                if (response.data() != null && ((FriendsQuery.Data) response.data()).getAllAccountsFriendinvitations() != null) {

                    List<FriendsQuery.InvitationNode> nodes = ((FriendsQuery.Data) response.data()).getAllAccountsFriendinvitations().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        // Each invitation can yield up to two Friend entries, one for the userId
                        // side and one for the friendId side, each added only when that side is
                        // not the current user. Because the filter puts the current user on one
                        // side, normally just the other party is added. The first argument to
                        // createFriends is 2 for the userId side and 1 for the friendId side.
                        for (FriendsQuery.InvitationNode node : nodes) {
                            if (node != null) {
                                if (!node.getUserId().equals(getUserId())) {
                                    Friend friend = Friend.createFriends(2, competitionId, node);
                                    // When a competitionId is given, friends whose inCompetition
                                    // flag is set are left out of the list. With no competitionId
                                    // everyone is kept.
                                    if (competitionId == null || !friend.inCompetition) {
                                        list.add(friend);
                                    }
                                }
                                if (!node.getFriendId().equals(getUserId())) {
                                    Friend friend = Friend.createFriends(1, competitionId, node);
                                    if (competitionId == null || !friend.inCompetition) {
                                        list.add(friend);
                                    }
                                }
                            }
                        }
                    }

                }
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Uses the same either-side invitation filter as getFriendsAndCompetitors and returns the
     * other party's id from each invitation. The list is not de-duplicated, so a friend who
     * appears in two invitations is listed twice.
     */
    public void getFriendIds(UniCallback<List<String>> callback) {
        IdFilter filter = IdFilter.newBuilder().equalTo(getUserId()).build();
        NotificationFilter filter0 = NotificationFilter.newBuilder().setOr(Arrays.asList(
                NotificationFilter.newBuilder().setUserId(filter).build(),
                NotificationFilter.newBuilder().setFriendId(filter).build()
        )).build();
        GoalFriendsQuery query = GoalFriendsQuery.builder().setFilter(filter0).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }
                // Ids are turned into strings with String.valueOf, whatever type the node returns.
                List<String> list = new ArrayList<>();
                if (response.data() != null && ((GoalFriendsQuery.Data) response.data()).getAllAccountsFriendinvitations() != null) {
                    List<GoalFriendsQuery.Node> nodes = ((GoalFriendsQuery.Data) response.data()).getAllAccountsFriendinvitations().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (GoalFriendsQuery.Node node : nodes) {
                            // Both ends are checked independently. For an invitation from user 5
                            // to user 9, requested by user 5, only 9 is added.
                            if (!node.getFriendId().equals(getUserId())) {
                                list.add(String.valueOf(node.getFriendId()));
                            }
                            if (!node.getUserId().equals(getUserId())) {
                                list.add(String.valueOf(node.getUserId()));
                            }
                        }

                    }
                }
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Selects whose goals to load. When includesFriends is true, only the current user's id is
     * passed to getGoals. When it is false, the ids from getFriendIds are used, so a second
     * request runs after the first succeeds. The flag is also forwarded to Goal.createGoal, and it
     * is unboxed, so it must not be null.
     */
    public void getGoalsForFriends(Boolean includesFriends, UniCallback<List<Goal>> callback) {
        List<String> ids = new ArrayList<>();
        if (includesFriends) {
            ids.add(getUserId());
            getGoals(ids, includesFriends, callback);
        } else {
            getFriendIds(new UniCallback<List<String>>() {

                @Override
                public void onSuccess(List<String> ids) {
                    // Runs inside getFriendIds' callback, so getGoals gets the friend id list only
                    // after that request completes. A failure there is forwarded, and getGoals is
                    // not called.
                    getGoals(ids, includesFriends, callback);

                }

                @Override
                public void onFailure(Throwable throwable) {
                    callback.onFailure(throwable);
                }

            });
        }
    }

    public void getGoals(List<String> userIds, Boolean includesFriends, UniCallback<List<Goal>> callback) {
        // The ids are copied into a List<Object> for IdFilter.in. Ordering by CREATED_DATE_DESC
        // returns the newest goals first.
        IdFilter filter = IdFilter.newBuilder().in(new ArrayList<Object>(userIds)).build();
        List<AchievementOrder> order = new ArrayList<>();
        order.add(AchievementOrder.CREATED_DATE_DESC);
        GoalQuery query = GoalQuery.builder().filter(AchievementFilter.newBuilder().setUserId(filter).build()).orderBy(order).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }
                List<Goal> list = new ArrayList<>();
                if (response.data() != null && ((GoalQuery.Data) response.data()).getAllActivitiesGoals() != null) {

                    List<GoalQuery.GoalNode> nodes = ((GoalQuery.Data) response.data()).getAllActivitiesGoals().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (GoalQuery.GoalNode node : nodes) {
                            // Each goal node becomes a Goal, with the context and the
                            // includesFriends flag passed through unchanged.
                            list.add(Goal.createGoal(context, includesFriends, node));
                        }
                    }
                }
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    public void getChallengeInvitations(UniCallback<List<ChallengeInvitation>> callback) {
        // Reads the user id straight from RestSingleton, the same value getUserId returns.
        String userID = RestSingleton.getInstance(context).userId;
        GroupInvitationQuery query = GroupInvitationQuery.builder().userId(userID).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }
                List<ChallengeInvitation> list = new ArrayList<>();
                if (response.data() != null && ((GroupInvitationQuery.Data) response.data()).getAllActivitiesGroupinvitations() != null) {
                    // The Optional chain repeats the null checks of the enclosing condition and
                    // also turns a null node list into an empty one. That is why the loop below
                    // needs no null guard.
                    List<GroupInvitationQuery.InvitationNode> nodes = Optional.ofNullable(
                                    (GroupInvitationQuery.Data) response.data()
                            ).map(GroupInvitationQuery.Data::getAllActivitiesGroupinvitations)
                            .map(invitations -> invitations.getNodes())
                            .orElse(Collections.emptyList());
                    if (!nodes.isEmpty()) {
                        for (GroupInvitationQuery.InvitationNode node : nodes) {
                            list.add(ChallengeInvitation.createChallengeInvitation(context, node));
                        }
                    }
                }
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Pages through the user's notifications, newest id first, sending limit as first and offset
     * as offset. The returned PagingInfo echoes offset and limit and copies totalCount and
     * hasNextPage from the server.
     */
    public void getPushNotifications(int offset, int limit, UniCallback<PushNotificationResponseData> callback) {
        String userId = getUserId();
        List<NotificationOrder> order = new ArrayList<>();
        order.add(NotificationOrder.ID_DESC);
        NotificationQuery query = NotificationQuery.builder().userId(userId).first(limit).offset(offset).orderBy(order).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {
            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<PushNotification> list = new ArrayList<>();
                PagingInfo pagingInfo = new PagingInfo();

                if (response.data() != null && ((NotificationQuery.Data) response.data()).getAllAccountsPushusers() != null) {
                    int totalItems = ((NotificationQuery.Data) response.data()).getAllAccountsPushusers().getTotalCount();
                    // hasNextPage comes straight from the server. Because unsent pushes are
                    // dropped below, the number of returned items alone does not show whether more
                    // pages exist.
                    boolean hasMore = ((NotificationQuery.Data) response.data()).getAllAccountsPushusers().getPageInfo().getHasNextPage();
                    pagingInfo.offset = offset;
                    pagingInfo.pageSize = limit;
                    pagingInfo.totalItems = totalItems;
                    pagingInfo.hasMoreItems = hasMore;
                    List<NotificationQuery.Node> nodes = ((NotificationQuery.Data) response.data()).getAllAccountsPushusers().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (NotificationQuery.Node node : nodes) {
                            // Only pushes whose send flag is true are kept, so a page can hold
                            // fewer items than limit. With limit 20 and 3 unsent pushes in the
                            // page, 17 notifications are returned, while pageSize still reads 20
                            // and totalItems still comes from the server's count.
                            if (node.getAccountsPushByPushId().getSend()) {
                                list.add(PushNotification.createPushNotification(context, node));
                            }
                        }
                    }
                }
                // If the response had no push-user data, pagingInfo keeps the defaults of a new
                // PagingInfo and the list is empty.
                PushNotificationResponseData responseData = new PushNotificationResponseData(list, pagingInfo);
                callback.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Loads partners that have prizes for this user, in two requests. The first collects prize ids
     * for the user's cities. The second fetches those prizes, filtered by age and sex, together
     * with the user's coin balance.
     */
    public void getPartners(UniCallback<PartnersResponseData> callback) {
        List<String> list = new ArrayList<>();
        // Uses the user's city id, or the fixed id "9000000" when none is set. When the city id
        // equals "3", every id in RestSingleton.cityIds is appended, so the lookup spans those
        // cities as well.
        list.add((getCityId() != null && !getCityId().isEmpty()) ? getCityId() : "9000000");
        if ("3".equals(getCityId())) {
            for (int i = 0; i < RestSingleton.getInstance(context).cityIds.length; i++) list.add(String.valueOf(RestSingleton.getInstance(context).cityIds[i]));
        }
        PrizesInCityQuery queryCity = PrizesInCityQuery.builder().setIn(list).build();
        RestSingleton.getInstance(context).apolloClient.query(queryCity).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }
                List<Partner> listPartner = new ArrayList<>();
                List<String> listTest = new ArrayList<>();
                // Prize ids come from two places: prizes returned directly and prizes linked
                // through prize-city rows. Both go into this one list without removing duplicates.
                // listTest separately records partner ids already added.
                List<String> list = new ArrayList<>();
                if (response.data() != null) {
                    if (((PrizesInCityQuery.Data) response.data()).getAllActivitiesPrizes() != null) {
                        List<PrizesInCityQuery.PrizeNode> nodes = ((PrizesInCityQuery.Data) response.data()).getAllActivitiesPrizes().getNodes();
                        if (nodes != null && !nodes.isEmpty()) {
                            for (PrizesInCityQuery.PrizeNode node : nodes) {
                                // Prize ids are converted with String.valueOf, so both sources
                                // share one list type.
                                list.add(String.valueOf(node.getId()));
                            }
                        }
                    }
                    if (((PrizesInCityQuery.Data) response.data()).getAllActivitiesPrizeCities() != null) {
                        List<PrizesInCityQuery.CityPrizeNode> nodes = ((PrizesInCityQuery.Data) response.data()).getAllActivitiesPrizeCities().getNodes();
                        if (nodes != null && !nodes.isEmpty()) {
                            for (PrizesInCityQuery.CityPrizeNode node : nodes) {
                                list.add(String.valueOf(node.getPrizeId()));
                            }
                        }
                    }

                    // The second filter is an AND of four parts. The id must be in the collected
                    // list. userAgeFrom must be at most the user's age, or null. userAgeTo must be
                    // at least the age, or null. userSex must equal the isPremium value, or be
                    // null. For age 30, a prize from 18 with no upper bound passes, while a prize
                    // from 35 up is dropped.
                    int premium = (isPremium()) ? 1 : 0;
                    int age = RestSingleton.getInstance(context).getAge();
                    // The collected ids are copied into a List<Object> for IdFilter.in. If neither
                    // source returned a prize, this list is empty.
                    IdFilter filterId = IdFilter.newBuilder().in(new ArrayList<Object>(list)).build();
                    IntegerFilter filterAgeFrom = IntegerFilter.builder().lessThanOrEqualTo(age).build();
                    IntegerFilter filterAgeFromNull = IntegerFilter.builder().isNull(true).build();
                    IntegerFilter filterAgeTo = IntegerFilter.builder().greaterThanOrEqualTo(age).build();
                    IntegerFilter filterAgeToNull = IntegerFilter.builder().isNull(true).build();
                    IntegerFilter filterSex = IntegerFilter.builder().equalTo(premium).build();
                    IntegerFilter filterSexNull = IntegerFilter.builder().isNull(true).build();

                    PrizeFilter filterAgeFromJoined = PrizeFilter.builder().or(Arrays.asList(PrizeFilter.builder().userAgeFrom(filterAgeFrom).build(), PrizeFilter.builder().userAgeFrom(filterAgeFromNull).build())).build();
                    PrizeFilter filterAgeToJoined = PrizeFilter.builder().or(Arrays.asList(PrizeFilter.builder().userAgeTo(filterAgeTo).build(), PrizeFilter.builder().userAgeTo(filterAgeToNull).build())).build();
                    PrizeFilter filterSexJoined = PrizeFilter.builder().or(Arrays.asList(PrizeFilter.builder().userSex(filterSex).build(), PrizeFilter.builder().userSex(filterSexNull).build())).build();
                    PrizeFilter filter = PrizeFilter.builder().and(Arrays.asList(
                            PrizeFilter.builder().id(filterId).build(),
                            filterAgeFromJoined,
                            filterAgeToJoined,
                            filterSexJoined
                    )).build();
                    // The user id is passed as id, and the same response carries the user's coins,
                    // read just below.
                    PrizePartnersQuery query = PrizePartnersQuery.builder().filter(filter).id(getUserId()).build();
                    RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

                        @Override
                        public void onResponse(Response response) {
                            if (response.hasErrors()) {
                                callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                                return;
                            }

                            // Coins default to "0" when no user node comes back. If several
                            // non-null user nodes are returned, the last one's coins win.
                            String points = "0";

                            if (response.data() != null && ((PrizePartnersQuery.Data) response.data()).getAllAccountsUsers() != null) {


                                List<PrizePartnersQuery.AccountsUserNode> nodes = ((PrizePartnersQuery.Data) response.data()).getAllAccountsUsers().getNodes();
                                if (nodes != null && !nodes.isEmpty()) {
                                    for (PrizePartnersQuery.AccountsUserNode node : nodes) {
                                        if (node != null) {
                                            points = String.valueOf(node.getCoins());
                                        }
                                    }
                                }
                            }


                            if (response.data() != null && ((PrizePartnersQuery.Data) response.data()).getAllActivitiesPrizes() != null) {


                                List<PrizePartnersQuery.Node> nodes = ((PrizePartnersQuery.Data) response.data()).getAllActivitiesPrizes().getNodes();
                                if (nodes != null && !nodes.isEmpty()) {
                                    for (PrizePartnersQuery.Node node : nodes) {

                                        int value = node.getValue();
                                        // done is true only when the coins are strictly greater
                                        // than the prize value: 100 coins against a value of 100
                                        // gives false. points is parsed back to an int for each
                                        // prize.
                                        Boolean done = (Integer.valueOf(points) > value);

                                        PrizePartnersQuery.ActivitiesPrizepartnerByPartnerId partnerNode = node.getActivitiesPrizepartnerByPartnerId();
                                        // Partners are de-duplicated by id through listTest, so a
                                        // partner's done flag comes from its first prize in
                                        // response order. Prizes without a partner are skipped.
                                        if (partnerNode != null && !listTest.contains(String.valueOf(partnerNode.getId()))) {
                                            listTest.add(String.valueOf(partnerNode.getId()));
                                            listPartner.add(Partner.createPartner(done, partnerNode));
                                        }

                                    }
                                }
                            }
                            // Sorts partners by name without regard to case. Names are lowercased
                            // with the device's default locale before comparing.
                            Collections.sort(listPartner, new Comparator<Partner>() {
                                @Override
                                public int compare(final Partner object1, final Partner object2) {
                                    return object1.name.toLowerCase().compareTo(object2.name.toLowerCase());
                                }
                            });
                            // The coin string is returned alongside the sorted partners, so
                            // callers get the same balance that was used for the done flags.
                            PartnersResponseData responseData = new PartnersResponseData();
                            responseData.list = listPartner;
                            responseData.points = points;

                            callback.onSuccess(responseData);
                        }

                        @Override
                        public void onFailure(ApolloException exception) {
                            callback.onFailure(exception);
                        }
                    });
                }
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Pages through one partner's prizes with the same age and sex rules as getPartners. Here the
     * id list is replaced by an equality on partnerId. The response also carries the user's coins,
     * which are passed to Prize.createPrize.
     */
    public void getPrizes(String partnerId, int offset, int limit, UniCallback<PrizesResponseData> callback) {

        int premium = (isPremium()) ? 1 : 0;

        int age = RestSingleton.getInstance(context).getAge();
        IdFilter filterPartnerId = IdFilter.newBuilder().equalTo(partnerId).build();
        IntegerFilter filterAgeFrom = IntegerFilter.builder().lessThanOrEqualTo(age).build();
        IntegerFilter filterAgeFromNull = IntegerFilter.builder().isNull(true).build();
        IntegerFilter filterAgeTo = IntegerFilter.builder().greaterThanOrEqualTo(age).build();
        IntegerFilter filterAgeToNull = IntegerFilter.builder().isNull(true).build();
        IntegerFilter filterSex = IntegerFilter.builder().equalTo(premium).build();
        IntegerFilter filterSexNull = IntegerFilter.builder().isNull(true).build();

        PrizeFilter filterAgeFromJoined = PrizeFilter.builder().or(Arrays.asList(PrizeFilter.builder().userAgeFrom(filterAgeFrom).build(), PrizeFilter.builder().userAgeFrom(filterAgeFromNull).build())).build();
        PrizeFilter filterAgeToJoined = PrizeFilter.builder().or(Arrays.asList(PrizeFilter.builder().userAgeTo(filterAgeTo).build(), PrizeFilter.builder().userAgeTo(filterAgeToNull).build())).build();
        PrizeFilter filterSexJoined = PrizeFilter.builder().or(Arrays.asList(PrizeFilter.builder().userSex(filterSex).build(), PrizeFilter.builder().userSex(filterSexNull).build())).build();
        // The four conditions mirror getPartners, with partnerId equality in place of the prize id
        // list.
        PrizeFilter filter = PrizeFilter.builder().and(Arrays.asList(
                PrizeFilter.builder().partnerId(filterPartnerId).build(),
                filterAgeFromJoined,
                filterAgeToJoined,
                filterSexJoined
        )).build();
        // offset and limit page the prize list. userId lets the same response return the user's
        // coins.
        PrizeQuery query = PrizeQuery.builder().filter(filter).offset(offset).limit(limit).userId(getUserId()).build();

        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }


                // Coins default to "0". The user nodes are read before the prizes because each
                // Prize is created with the coin value.
                String points = "0";
                List<Prize> list = new ArrayList<>();
                PrizesResponseData responseData = new PrizesResponseData();
                PagingInfo pagingInfo = new PagingInfo();

                if (response.data() != null && ((PrizeQuery.Data) response.data()).getAllAccountsUsers() != null) {

                    List<PrizeQuery.AccountsUserNode> nodes = ((PrizeQuery.Data) response.data()).getAllAccountsUsers().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (PrizeQuery.AccountsUserNode node : nodes) {
                            if (node != null) {
                                points = String.valueOf(node.getCoins());
                            }
                        }
                    }
                }


                if (response.data() != null && ((PrizeQuery.Data) response.data()).getAllActivitiesPrizes() != null) {
                    int totalItems = ((PrizeQuery.Data) response.data()).getAllActivitiesPrizes().getTotalCount();
                    boolean hasMore = ((PrizeQuery.Data) response.data()).getAllActivitiesPrizes().getPageInfo().getHasNextPage();
                    // pagingInfo is filled only when prize data exists. offset and pageSize echo
                    // the request, while totalItems and hasMoreItems come from the server.
                    pagingInfo.offset = offset;
                    pagingInfo.pageSize = limit;
                    pagingInfo.totalItems = totalItems;
                    pagingInfo.hasMoreItems = hasMore;

                    List<PrizeQuery.Node> nodes = ((PrizeQuery.Data) response.data()).getAllActivitiesPrizes().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (PrizeQuery.Node node : nodes) {
                            // Integer.valueOf parses points again for every prize, so all prizes
                            // in the page get the same coin value.
                            list.add(Prize.createPrize(Integer.valueOf(points), node));
                        }
                    }
                }
                responseData.points = points;
                responseData.list = list;
                responseData.pageInfo = pagingInfo;
                callback.onSuccess(responseData);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Fetches a route's stored points as a JSON string, decodes it with Gson into RouteLocation
     * objects, and returns them paired with the route description.
     */
    public void getRouteLocations(String routeId, UniCallback<Pair<List<RouteLocation>, String>> callback) {

        RoutePointsQuery query = RoutePointsQuery.builder().routeId(routeId).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                // list and desc start empty and null, and they are returned as they are when no
                // route node or point JSON comes back.
                List<RouteLocation> list = new ArrayList<>();
                String desc = null;

                if (response.data() != null && ((RoutePointsQuery.Data) response.data()).getAllActivitiesRoutes() != null) {
                    RoutePointsQuery.AllActivitiesRoutes data = ((RoutePointsQuery.Data) response.data()).getAllActivitiesRoutes();
                    if (data != null) {
                        List<RoutePointsQuery.Node> nodes = data.getNodes();
                        if (!nodes.isEmpty()) {
                            for (RoutePointsQuery.Node node : nodes) {
                                if (node != null) {
                                    // If more than one node comes back, each one overwrites desc,
                                    // and also the list when its JSON parses, so the last such
                                    // node wins. desc stays null when no node is returned.
                                    desc = node.getDescription();
                                    String pointsJson = node.getPoints();
                                    if (pointsJson != null && !pointsJson.isEmpty()) {
                                        try {
                                            // A new Gson instance is built for each node that has
                                            // point JSON.
                                            Gson gson = new Gson();

                                            // Use TypeToken to preserve generic type information of List<RouteLocation>
                                            List<RouteLocation> routeLocations = gson.fromJson(pointsJson, new TypeToken<List<RouteLocation>>(){}.getType());

                                            if (routeLocations != null) {
                                                // A parse failure is caught below and leaves list as
                                                // it was, either empty or from an earlier node, so
                                                // malformed point data still ends in onSuccess.
                                                list = routeLocations;
                                            }
                                        } catch (JsonSyntaxException e) {
                                            // Handle JSON parsing exception
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                callback.onSuccess(new Pair<>(list, desc));
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Maps each non-null rating node for the route through RouteRating.create. An empty result
     * gives an empty list.
     */
    public void getRouteRatings(String routeId, UniCallback<List<RouteRating>> callback) {

        RouteRatingQuery query = RouteRatingQuery.builder().id(routeId).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<RouteRating> list = new ArrayList<>();
                if (response.data() != null && ((RouteRatingQuery.Data) response.data()).getAllActivitiesRouteratings() != null) {
                    RouteRatingQuery.AllActivitiesRouteratings data = ((RouteRatingQuery.Data) response.data()).getAllActivitiesRouteratings();
                    if (data != null) {
                        List<RouteRatingQuery.Node> nodes = data.getNodes();
                        if (!nodes.isEmpty()) {
                            for (RouteRatingQuery.Node node : nodes) {
                                if (node != null) {
                                    list.add(RouteRating.create(context, node));
                                }
                            }
                        }
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Lists the images for one control point through
     * ControlPointPhoto.createControlPointDescription, keeping server order.
     */
    public void getControlPointPhotos(String controlPointId, UniCallback<List<ControlPointPhoto>> callback) {

        ControlPointsPhotoQuery query = ControlPointsPhotoQuery.builder().setControlPointId(controlPointId).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<ControlPointPhoto> list = new ArrayList<>();
                if (response.data() != null && ((ControlPointsPhotoQuery.Data) response.data()).getAllControlPointsImages() != null) {
                    List<ControlPointsPhotoQuery.Node> nodes = ((ControlPointsPhotoQuery.Data) response.data()).getAllControlPointsImages().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (ControlPointsPhotoQuery.Node node : nodes) {
                            list.add(ControlPointPhoto.createControlPointDescription(context, node));
                        }
                    }
                }
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Counts unread pushes for the user: the server's totalCount minus the returned nodes whose
     * push is marked as not sent.
     */
    public void getUnfinishedCount(UniCallback<Integer> callback) {

        String  userId = RestSingleton.getInstance(context).userId;
        UnReadPushsQuery query = UnReadPushsQuery.builder().userId(userId).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                // count stays 0 when the response has no push-user data.
                int count = 0;

                if (response.data() != null && ((UnReadPushsQuery.Data) response.data()).getAllAccountsPushusers() != null) {

                    UnReadPushsQuery.AllAccountsPushusers data = ((UnReadPushsQuery.Data) response.data()).getAllAccountsPushusers();
                    // Example: totalCount 5 with two nodes whose send flag is FALSE gives 3.
                    // Boolean.FALSE.equals means a null send flag is not subtracted. Only nodes
                    // present in this response are checked.
                    count = data.getTotalCount();
                    if (count > 0) {
                        List<UnReadPushsQuery.UnReadPushsNode> nodes = data.getNodes();
                        if (nodes != null) {
                            for (UnReadPushsQuery.UnReadPushsNode node : nodes) {
                                if (node != null && node.getAccountsPushByPushId() != null) {

                                    // pushes not yet sent are not counted
                                    if (Boolean.FALSE.equals(node.getAccountsPushByPushId()
                                            .getSend())) {
                                        count--;
                                    }

                                }
                            }
                        }
                    }
                }

                callback.onSuccess(count);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Fetches all city groups with no filter and maps each node through City.createCity.
     */
    public void getCities(UniCallback<List<City>> callback) {

        String  userId = RestSingleton.getInstance(context).userId;
        GetCitiesQuery query = GetCitiesQuery.builder().build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<City> cities = new ArrayList<>();

                if (response.data() != null && ((GetCitiesQuery.Data) response.data()).getAllActivitiesCitygroups() != null) {
                    List<GetCitiesQuery.CityNode> nodes = ((GetCitiesQuery.Data) response.data()).getAllActivitiesCitygroups().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (GetCitiesQuery.CityNode node : nodes) {
                            cities.add(City.createCity(node));
                        }
                    }
                }

                callback.onSuccess(cities);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Loads badges in two requests. The first returns city-linked badges, all badges and the
     * user's achieved badges for the city list. The second fetches full badge nodes for the chosen
     * ids. With sorted true, only achieved badges are loaded and then ordered by achieved date.
     * Otherwise the ids come from city and general badges checked against the achieved list.
     */
    public void getBadges(Boolean sorted, UniCallback<List<Badge>> callback) {

        int premium = (isPremium()) ? 1 : 0;

        List<String> list = new ArrayList<>();
        // City list rules match getPartners: the user's city or "9000000", plus
        // RestSingleton.cityIds when the city id is "3".
        list.add((getCityId() != null && !getCityId().isEmpty()) ? getCityId() : "9000000");
        if ("3".equals(getCityId())) {
            for (int i = 0; i < RestSingleton.getInstance(context).cityIds.length; i++) list.add(String.valueOf(RestSingleton.getInstance(context).cityIds[i]));
        }
        // Today's date as yyyy-MM-dd in the device's default time zone; the date filters below
        // compare dateFrom and dateTo against it.
        String timeStamp = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

        DateTimeFilter filterAgeFrom = DateTimeFilter.builder().withLessThanOrEqualTo(timeStamp).build();
        DateTimeFilter filterAgeFromNull = DateTimeFilter.builder().withIsNull(true).build();
        DateTimeFilter filterAgeTo = DateTimeFilter.builder().withGreaterThanOrEqualTo(timeStamp).build();
        DateTimeFilter filterAgeToNull = DateTimeFilter.builder().withIsNull(true).build();
        IntegerFilter filterSex = IntegerFilter.builder().equalTo(premium).build();
        IntegerFilter filterSexNull = IntegerFilter.builder().isNull(true).build();

        // Each OR pair lets a null bound through. A badge passes when dateFrom is on or before
        // today or unset, dateTo is on or after today or unset, and sex equals the isPremium value
        // or is unset. The three pairs are AND-ed into one filter for the first query.
        Filter filterAgeFromJoined = Filter.builder().setOr(Arrays.asList(Filter.builder().setDateFrom(filterAgeFrom).build(), Filter.builder().setDateFrom(filterAgeFromNull).build())).build();
        Filter filterAgeToJoined = Filter.builder().setOr(Arrays.asList(Filter.builder().setDateTo(filterAgeTo).build(), Filter.builder().setDateTo(filterAgeToNull).build())).build();
        Filter filterSexJoined = Filter.builder().setOr(Arrays.asList(Filter.builder().setSex(filterSex).build(), Filter.builder().setSex(filterSexNull).build())).build();
        Filter filter = Filter.builder().setAnd(Arrays.asList(filterAgeFromJoined, filterAgeToJoined, filterSexJoined)).build();

        String userId = getUserId();
        BadgesInCityQuery queryCity = BadgesInCityQuery.builder().setIn(list).setFilter(filter).setUserId(userId).build();
        RestSingleton.getInstance(context).apolloClient.query(queryCity).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                // listBadges is filled only in the second request's callback. listBadgesAchieved
                // is used only on the unsorted path.
                List<Badge> listBadges = new ArrayList<>();
                List<String> listBadgesAchieved = new ArrayList<>();
                List<String> listBadgesIds = new ArrayList<>();
                if (response.data() != null && ((BadgesInCityQuery.BadgesInCityData) response.data()).getAllAccountsUserbadges() != null) {
                    List<BadgesInCityQuery.AllActivitiesBadgeCitiesNode> badgesCities = ((BadgesInCityQuery.BadgesInCityData) response.data()).getAllActivitiesBadgeCities().getNodes();
                    List<BadgesInCityQuery.AllActivitiesBadgesNode> badges = ((BadgesInCityQuery.BadgesInCityData) response.data()).getAllActivitiesBadges().getNodes();
                    List<BadgesInCityQuery.AllAccountsUserbadgesNode> badgesAchieved = ((BadgesInCityQuery.BadgesInCityData) response.data()).getAllAccountsUserbadges().getNodes();

                    // With sorted true, only the ids of badges the user has achieved are
                    // collected.
                    if (sorted){
                        if (badgesAchieved != null && !badgesAchieved.isEmpty()) {
                            for (BadgesInCityQuery.AllAccountsUserbadgesNode node : badgesAchieved) {
                                listBadgesIds.add(String.valueOf(node.getBadgeId()));
                            }
                        }
                    } else {
                        // Unsorted: achieved ids are gathered first. City-linked and general badge
                        // ids are then added when the contains check against listBadgesAchieved
                        // does not find them. A badge that is both city-linked and general can be
                        // added twice.
                        if (badgesAchieved != null && !badgesAchieved.isEmpty()) {
                            for (BadgesInCityQuery.AllAccountsUserbadgesNode node : badgesAchieved) {
                                listBadgesAchieved.add(String.valueOf(node.getBadgeId()));
                            }
                        }

                        if (badgesCities != null && !badgesCities.isEmpty()) {
                            for (BadgesInCityQuery.AllActivitiesBadgeCitiesNode node : badgesCities) {
                                if (!listBadgesAchieved.contains(node.getBadgeId())) {
                                    listBadgesIds.add(String.valueOf(node.getBadgeId()));
                                }
                            }
                        }

                        if (badges != null && !badges.isEmpty()) {
                            for (BadgesInCityQuery.AllActivitiesBadgesNode node : badges) {
                                if (!listBadgesAchieved.contains(node.getId())) {
                                    listBadgesIds.add(String.valueOf(node.getId()));
                                }
                            }
                        }
                    }

                    // The second query's filter: the id must be in listBadgesIds, AND the same
                    // date and sex rules as the first query must hold.
                    Filter filterAch = Filter.builder().setId(IdFilter.newBuilder().in(new ArrayList<Object>(listBadgesIds)).build()).build();
                    Filter filterAchSexJoined = Filter.builder().setAnd(Arrays.asList(
                            filterAch,
                            filterAgeFromJoined,
                            filterAgeToJoined,
                            filterSexJoined
                    )).build();
                    // For sorted lists the date and sex rules are dropped, leaving only the id
                    // condition. Achieved badges are therefore returned even when they fall
                    // outside their date range or sex rule.
                    if (sorted){
                        filterAchSexJoined = Filter.builder().setAnd(Arrays.asList(filterAch)).build();
                    }

                    BadgesQuery query = BadgesQuery.builder().filter(filterAchSexJoined).userId(userId).build();
                    // GraphQLManager.this.context names the outer field explicitly from inside the
                    // nested anonymous callback; it is the same application context.
                    RestSingleton.getInstance(GraphQLManager.this.context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {
                        @Override
                        public void onResponse(Response response) {
                            if (response.hasErrors()) {
                                callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                                return;
                            }

                            if (response.data() != null && ((BadgesQuery.Data) response.data()).getAllActivitiesBadges() != null) {

                                List<BadgesQuery.BadgeNode> nodes = ((BadgesQuery.Data) response.data()).getAllActivitiesBadges().getNodes();
                                if (nodes != null && !nodes.isEmpty()) {
                                    for (BadgesQuery.BadgeNode node : nodes) {
                                        // The sorted flag is passed to Badge.createBadge as well
                                        // as controlling the sort below.
                                        listBadges.add(Badge.createBadge(GraphQLManager.this.context, sorted, node));
                                    }
                                }
                            }

                            // Only sorted lists are reordered; unsorted lists keep the server's
                            // order.
                            if (sorted){
                                sortBadgesByDate(listBadges);
                            }

                            callback.onSuccess(listBadges);
                        }

                        @Override
                        public void onFailure(ApolloException exception) {
                            callback.onFailure(exception);
                        }
                    });
                }
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Sorts the given list in place, newest achievedDate first, with badges that have no date
     * placed after all dated ones.
     */
    public static void sortBadgesByDate(List<Badge> list) {
        // Define the date format
        final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault());

        // Sort the list using a custom comparator, newest first
        Collections.sort(list, new Comparator<Badge>() {
            @Override
            public int compare(Badge badge1, Badge badge2) {
                // Handle null dates
                if (badge1.achievedDate == null && badge2.achievedDate == null) {
                    return 0;
                } else if (badge1.achievedDate == null) {
                    return 1; // Null dates go to the end
                } else if (badge2.achievedDate == null) {
                    return -1; // Null dates go to the end
                }

                // Compare the dates
                try {
                    // Dates are parsed with the pattern dd MMMM yyyy HH:mm:ss in the default
                    // locale, so the month must be written as that locale spells full month names.
                    // Comparing the second date to the first reverses natural order, which puts
                    // later dates first. An unparseable date throws IllegalArgumentException,
                    // which escapes from Collections.sort.
                    Date date1 = dateFormat.parse(badge1.achievedDate);
                    return  dateFormat.parse(badge2.achievedDate).compareTo(date1);
                } catch (ParseException e) {
                    // Handle parsing exception if the date format is invalid
                    throw new IllegalArgumentException("Invalid date format", e);
                }
            }
        });
    }

    /**
     * parentId is sent as the cityGroupId variable alongside competitionId. Non-null comment nodes
     * are mapped with ChallengeComment.fromRemoteComment.
     */
    public void getChallengeComments(String competitionId, String parentId, UniCallback<List<ChallengeComment>> callback) {
        ChallengeCommentQuery query = ChallengeCommentQuery.builder().competitionId(competitionId).cityGroupId(parentId).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<ChallengeComment> list = new ArrayList<>();
                if (response.data() != null && ((ChallengeCommentQuery.Data) response.data()).getAllActivitiesCompetitioncomments() != null) {
                    ChallengeCommentQuery.AllActivitiesCompetitioncomments data = ((ChallengeCommentQuery.Data) response.data()).getAllActivitiesCompetitioncomments();
                    if (data != null) {
                        List<ChallengeCommentQuery.Node> nodes = data.getNodes();
                        if (!nodes.isEmpty()) {
                            for (ChallengeCommentQuery.Node node : nodes) {
                                if (node != null) {
                                    list.add(ChallengeComment.fromRemoteComment(context, node));
                                }
                            }
                        }
                    }
                }
                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Looks up one control point's description. If several nodes come back, the last one wins.
     */
    public void getControlPointDescription(String controlPointId,  UniCallback<ControlPointDescriptionData> callback) {

        CityGamesPointDescriptionQuery query = CityGamesPointDescriptionQuery.builder().id(controlPointId).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                // Starts with an empty description, so onSuccess has an object even when no
                // control point matches.
                ControlPointDescriptionData description = new ControlPointDescriptionData();
                if (response.data() != null && ((CityGamesPointDescriptionQuery.Data) response.data()).getAllActivitiesCitygamecontrolpoints() != null) {
                    List<CityGamesPointDescriptionQuery.Node> nodes = ((CityGamesPointDescriptionQuery.Data) response.data()).getAllActivitiesCitygamecontrolpoints().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (CityGamesPointDescriptionQuery.Node node : nodes) {
                            description = ControlPointDescriptionData.fromResponse(node);
                        }
                    }
                }

                callback.onSuccess(description);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Maps every control point the current user has achieved through createCGAchievedControlPoint.
     */
    public void getCityGameAchievedControlPoints(UniCallback<List<CityGameControlPoint>> callback) {

        CityGamesAchievedPointsQuery query = CityGamesAchievedPointsQuery.builder().userId(getUserId()).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<CityGameControlPoint> list = new ArrayList<>();
                if (response.data() != null && ((CityGamesAchievedPointsQuery.Data) response.data()).achievedPoints() != null) {
                    List<CityGamesAchievedPointsQuery.Node> nodes = ((CityGamesAchievedPointsQuery.Data) response.data()).achievedPoints().nodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (CityGamesAchievedPointsQuery.Node node : nodes) {
                            list.add(CityGameControlPoint.createCGAchievedControlPoint(node));
                        }
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * For isMine, first collects the ids of city games the user has joined, then calls
     * getCityGames with them. Otherwise it calls getCityGames directly with a null id list.
     * cityGroupId is forwarded in both cases. isMine is unboxed, so it must not be null.
     */
    public void getFilteredCityGames(Boolean isMine, String cityGroupId, UniCallback<List<CityGame>> callback) {
        List<PlaceSortOrder> sort = new ArrayList<>();
        sort.add(PlaceSortOrder.SORT_ASC);

        if (isMine) {
            CityGamesMineQuery queryCity = CityGamesMineQuery.builder().userId(getUserId()).build();
            RestSingleton.getInstance(context).apolloClient.query(queryCity).enqueue(new ApolloCall.Callback() {

                @Override
                public void onResponse(Response response) {
                    if (response.hasErrors()) {
                        callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                        return;
                    }

                    // City game ids are collected as strings with String.valueOf.
                    List<String> listIds = new ArrayList<>();
                    if (response.data() != null && ((CityGamesMineQuery.CityGamesMineData) response.data()).getAllActivitiesCitygameusers() != null) {
                        List<CityGamesMineQuery.CityGamesMineNode> nodes = ((CityGamesMineQuery.CityGamesMineData) response.data()).getAllActivitiesCitygameusers().getNodes();
                        if (nodes != null && !nodes.isEmpty()) {
                            for (CityGamesMineQuery.CityGamesMineNode node : nodes) {
                                listIds.add(String.valueOf(node.getCityGameId()));
                            }
                        }
                    }
                    // getCityGames runs from this callback, so the city game query waits for the
                    // membership query. An empty id list is still passed on.
                    getCityGames(true, cityGroupId, listIds, callback);
                }

                @Override
                public void onFailure(ApolloException exception) {
                    callback.onFailure(exception);
                }
            });
        } else {
            getCityGames(false, cityGroupId, null, callback);
        }
    }

    /**
     * Builds the city game filter in layers: active games only, optionally narrowed to cityId. For
     * isMine the filter is replaced by id in listIds plus active, so cityId is not applied.
     * listIds must be non-null when isMine is true, because it is copied into a new list.
     */
    public void getCityGames(Boolean isMine, String cityId, List<String> listIds, UniCallback<List<CityGame>> callback) {
        // Requiring active games is the base condition in every branch.
        SpotFilter filterCityGames = SpotFilter.builder().active(BooleanFilter.newBuilder().equalTo(true).build()).build();
        if (cityId != null && cityId != "")
            filterCityGames = SpotFilter.builder().active(BooleanFilter.newBuilder().equalTo(true).build()).cityGroupId(IdFilter.newBuilder().equalTo(cityId).build()).build();

        if (isMine) {
            filterCityGames = SpotFilter.builder().id(IdFilter.newBuilder().in(new ArrayList<Object>(listIds)).build()).active(BooleanFilter.newBuilder().equalTo(true).build()).build();
        }

        List<PlaceSortOrder> sort = new ArrayList<>();
        sort.add(PlaceSortOrder.SORT_ASC);

        CityGamesQuery query = CityGamesQuery.builder().userId(getUserId()).filter(filterCityGames).build();

        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<CityGame> list = new ArrayList<>();
                List<Map<String, Object>> listCGUsers = new ArrayList<>();

                // The response holds the user's city-game membership rows and the games
                // themselves. Each membership is copied into a map keyed by field name, then
                // joined to its game by cityGameId.
                if (response.data() != null && ((CityGamesQuery.Data) response.data()).getAllActivitiesCitygameusers() != null) {

                    List<CityGamesQuery.Node3> nodesCGUs = ((CityGamesQuery.Data) response.data()).getAllActivitiesCitygameusers().getNodes();
                    List<CityGamesQuery.Node> nodes = ((CityGamesQuery.Data) response.data()).getAllActivitiesCitygames().getNodes();

                    if (nodesCGUs != null && !nodesCGUs.isEmpty()) {
                        for (CityGamesQuery.Node3 node : nodesCGUs) {
                            if (node != null) {
                                Map<String, Object> cgUser = new HashMap<>();
                                cgUser.put("cityGameId", node.getCityGameId());
                                cgUser.put("finished", node.isFinished());
                                cgUser.put("finishedDate", node.getFinishedDate());
                                cgUser.put("hidden", node.isHidden());
                                cgUser.put("cityGameUserId", node.getId());
                                listCGUsers.add(cgUser);

                            }
                        }
                    }
                    if (nodes != null && !nodes.isEmpty()) {
                        for (CityGamesQuery.Node node : nodes) {
                            if (node != null) {
                                Map<String, Object> map = null;

                                // Linear search for each game, so the join costs games times
                                // memberships. The first membership with a matching cityGameId is
                                // used.
                                for (Map<String, Object> item : listCGUsers) {
                                    if (item.get("cityGameId").equals(node.getId())) {
                                        map = item;
                                        break; // Exit loop once the matching city game user is found
                                    }
                                }

                                // Joined games carry the membership's finished flag, finished
                                // date, hidden flag and membership id. Games without a membership
                                // get false flags and null values.
                                if (map != null) {
                                    list.add(CityGame.createCityGames(context, true, (Boolean) map.get("finished"), (String) map.get("finishedDate"), (Boolean) map.get("hidden"), (String) map.get("cityGameUserId"), node));
                                } else {
                                    list.add(CityGame.createCityGames(context, false, false, null, false, null, node));
                                }
                            }
                        }
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Runs the caller's activity filter four times, ordered by distance, calories, time and speed,
     * each descending. Only the first node of each ordering is kept, as the record for that
     * category.
     */
    public void getRecords(ActivityFilter filter, UniCallback<List<Record>> callback) {

        List<ActivityOrder> orderDistance = new ArrayList<>();
        orderDistance.add(ActivityOrder.END_DISTANCE_DESC);
        List<ActivityOrder> orderCalories = new ArrayList<>();
        orderCalories.add(ActivityOrder.END_CALORIES_DESC);
        List<ActivityOrder> orderTime = new ArrayList<>();
        orderTime.add(ActivityOrder.END_TIME_DESC);
        List<ActivityOrder> orderSpeed = new ArrayList<>();
        orderSpeed.add(ActivityOrder.END_SPEED_DESC);
        // Four separate order lists are sent, one for each ordered selection in the query.
        RecordsQuery query = RecordsQuery.builder().setCondition(filter).setOrderByD(orderDistance).setOrderByC(orderCalories).setOrderByT(orderTime).setOrderByS(orderSpeed).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<Record> list = new ArrayList<>();

                if (response.data() != null) {

                    // Records are added in the order distance, time, calories, speed. A category
                    // with no data is skipped, so the list holds zero to four entries and
                    // positions are not fixed. The AvgSpeed node is built with
                    // createRecordMaxSpeed.
                    if (((RecordsQuery.Data) response.data()).getMaxDistance() != null) {
                        List<RecordsQuery.MaxDistanceNode> nodes = ((RecordsQuery.Data) response.data()).getMaxDistance().getNodes();
                        if (nodes != null && !nodes.isEmpty()) {
                            // nodes.get(0) is taken as the record because this selection is
                            // ordered descending.
                            RecordsQuery.MaxDistanceNode record = nodes.get(0);
                            list.add(Record.createRecordMaxDistance(context, record));
                        }
                    }
                    if (((RecordsQuery.Data) response.data()).getMaxTime() != null) {
                        List<RecordsQuery.MaxTimeNode> nodes = ((RecordsQuery.Data) response.data()).getMaxTime().getNodes();
                        if (nodes != null && !nodes.isEmpty()) {
                            RecordsQuery.MaxTimeNode record = nodes.get(0);
                            list.add(Record.createRecordMaxTime(context, record));
                        }
                    }
                    if (((RecordsQuery.Data) response.data()).getMaxCalories() != null) {
                        List<RecordsQuery.MaxCaloriesNode> nodes = ((RecordsQuery.Data) response.data()).getMaxCalories().getNodes();
                        if (nodes != null && !nodes.isEmpty()) {
                            RecordsQuery.MaxCaloriesNode record = nodes.get(0);
                            list.add(Record.createRecordMaxCalories(context, record));
                        }
                    }
                    if (((RecordsQuery.Data) response.data()).getAvgSpeed() != null) {
                        List<RecordsQuery.AvgSpeedNode> nodes = ((RecordsQuery.Data) response.data()).getAvgSpeed().getNodes();
                        if (nodes != null && !nodes.isEmpty()) {
                            RecordsQuery.AvgSpeedNode record = nodes.get(0);
                            list.add(Record.createRecordMaxSpeed(context, record));
                        }
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Loads sports ordered with SORT_ASC and maps each node through Sport.createSport.
     */
    public void getSports(UniCallback<List<Sport>> callback) {
        List<PlaceSortOrder> order = new ArrayList<>();
        order.add(PlaceSortOrder.SORT_ASC);
        SportQuery query = SportQuery.builder().orderBy(order).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<Sport> list = new ArrayList<>();

                if (response.data() != null && ((SportQuery.Data) response.data()).allActivitiesSports() != null) {
                    List<SportQuery.Node> nodes = ((SportQuery.Data) response.data()).allActivitiesSports().nodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (SportQuery.Node node : nodes) {
                            list.add(Sport.createSport(node));
                        }
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Runs the caller's route filter and maps every non-null node through Route.createRoute.
     */
    public void getRoutes(PlaceFilter filter, UniCallback<List<Route>> callback) {

        RouteQuery query = RouteQuery.builder().setFilter(filter).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<Route> list = new ArrayList<>();

                if (response.data() != null && ((RouteQuery.Data) response.data()).getAllActivitiesRoutes() != null) {
                    RouteQuery.AllActivitiesRoutes data = ((RouteQuery.Data) response.data()).getAllActivitiesRoutes();
                    if (data != null) {
                        List<RouteQuery.Node> nodes = data.getNodes();
                        if (!nodes.isEmpty()) {
                            for (RouteQuery.Node node : nodes) {
                                if (node != null) {
                                    list.add(Route.createRoute(context, node));
                                }
                            }
                        }
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Fetches all definition entries and maps each node through DataBaseUpdate.fromResponse.
     */
    public void getDataBaseUpdates(UniCallback<List<DataBaseUpdate>> callback) {

        DataBaseUpdateQuery query = DataBaseUpdateQuery.builder().a();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<DataBaseUpdate> list = new ArrayList<>();

                if (response.data() != null && ((DataBaseUpdateQuery.Data) response.data()).getAllDefinitions() != null) {
                    DataBaseUpdateQuery.AllDefinitions data = ((DataBaseUpdateQuery.Data) response.data()).getAllDefinitions();
                    if (data != null) {
                        List<DataBaseUpdateQuery.Node> nodes = data.getNodes();
                        if (!nodes.isEmpty()) {
                            for (DataBaseUpdateQuery.Node node : nodes) {
                                list.add(DataBaseUpdate.fromResponse(node));
                            }
                        }
                    }
                }

                callback.onSuccess(list);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Summarises the user's finished activities, ordered by begin date ascending. The list can be
     * limited by sport id, by a begin date at or after start, and by an end date at or before
     * finish.
     */
    public void getActivityHistorySummary(String activityId, String start, String finish, UniCallback<ActivityHistorySummaryResponseData> callback) {
        String  userId = RestSingleton.getInstance(context).userId;
        ActivityFilter2.Builder filterBuilder = ActivityFilter2.builder();

        // Only finished activities count. Each optional condition is added only when its argument
        // is given.
        filterBuilder.setFinished(BooleanFilter.newBuilder().equalTo(true).build());
        if (activityId != null && activityId != "")
            filterBuilder.setSportId(IdFilter.newBuilder().equalTo(activityId).build());

        if (start != null && start != "")
            filterBuilder.setBeginDate(DateTimeFilter.builder().withGreaterThanOrEqualTo(start).build());
        if (finish != null && finish != "")
            filterBuilder.setEndDate(DateTimeFilter.builder().withLessThanOrEqualTo(finish).build());

        ActivityFilter2 filter = filterBuilder.build();
        List<ActivityOrder> order = new ArrayList<>();
        order.add(ActivityOrder.BEGIN_DATE_ASC);
        // The user id goes in as its own variable next to the filter.
        ActivityHistorySummaryQuery query = ActivityHistorySummaryQuery.builder().setUserId(userId).setFilter(filter).setOrderBy(order).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                ActivityHistorySummaryResponseData data = new ActivityHistorySummaryResponseData();

                if (response.data() != null && ((ActivityHistorySummaryQuery.Data) response.data()).getAllActivitiesActivityindividuals() != null) {

                    List<ActivityHistorySummaryQuery.ActivityNode> nodes = ((ActivityHistorySummaryQuery.Data) response.data()).getAllActivitiesActivityindividuals().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        // Accumulated takes distance, calories and time from each non-null node,
                        // and its totals become strings on the response.
                        Accumulated total = new Accumulated(0.0, 0, 0);
                        for (ActivityHistorySummaryQuery.ActivityNode node : nodes) {
                            if (node != null) {
                                total.accumulate(node);
                            }
                        }
                        // Output the accumulated values
                        System.out.println("Total Distance: " + total.total);
                        System.out.println("Total Calories: " + total.totalCalories);
                        System.out.println("Total Time: " + total.totalTime);
                        // Distance uses %.2f with the default locale, so 3.14159 becomes "3.14",
                        // or "3,14" where the locale uses a decimal comma. count is the server's
                        // totalCount.
                        data.distance = String.format("%.2f", total.total);
                        data.calories = String.valueOf(total.totalCalories);
                        data.time = String.valueOf(total.totalTime);
                        data.count = String.valueOf(((ActivityHistorySummaryQuery.Data) response.data()).getAllActivitiesActivityindividuals().getTotalCount());
                    } else {
                        // With no activities, fixed zero strings are returned, with time in
                        // hh:mm:ss form.
                        data.count = "0";
                        data.distance = "0";
                        data.calories = "0";
                        data.time = "00:00:00";
                    }
                    // summaryA is set from the begin-date nodes and summaryB from the end-date
                    // nodes, each formatted through RestSingleton.formatDate. If several nodes
                    // come back, the last one of each is used.
                    List<ActivityHistorySummaryQuery.BeginDateNode> nodesStart = ((ActivityHistorySummaryQuery.Data) response.data()).getBeginDate().getNodes();
                    if (nodesStart != null && !nodesStart.isEmpty()) {
                        for (ActivityHistorySummaryQuery.BeginDateNode node : nodesStart) {
                            if (node != null) {

                                data.summaryA = RestSingleton.getInstance(context).formatDate(String.valueOf(node.getBeginDate()));
                            }
                        }
                    }
                    List<ActivityHistorySummaryQuery.EndDateNode> nodesEnd = ((ActivityHistorySummaryQuery.Data) response.data()).getEndDate().getNodes();
                    if (nodesEnd != null && !nodesEnd.isEmpty()) {
                        for (ActivityHistorySummaryQuery.EndDateNode node : nodesEnd) {
                            if (node != null) {

                                data.summaryB = RestSingleton.getInstance(context).formatDate(String.valueOf(node.getEndDate()));
                            }
                        }
                    }
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Pages through a category's articles, leaving out entries dated after the current minute in
     * UTC.
     */
    public void getArticles(String categoryId, int offset, int limit, UniCallback<ArticleResponseData> callback) {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Date date = new Date();
        // The cutoff is formatted as yyyy-MM-dd HH:mm in UTC, independent of the device time zone,
        // and sent as a less-than-or-equal date filter.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        df.setTimeZone(timeZone);
        String end = df.format(date);
        DateTimeFilter filterDateTo = DateTimeFilter.builder().withLessThanOrEqualTo(end).build();
        QueryFilter filterWithDate = QueryFilter.builder().setDate(filterDateTo).build();

        // limit is sent as first, the page size, and offset as the number of entries to skip.
        ArticlesQuery query = ArticlesQuery.builder().categoryId(categoryId).offset(offset).first(limit).filter(filterWithDate).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                List<Article> list = new ArrayList<>();
                PagingInfo pagingInfo = new PagingInfo();

                if (response.data() != null && ((ArticlesQuery.Data) response.data()).getAllPageEntries() != null) {
                    int totalItems = ((ArticlesQuery.Data) response.data()).getAllPageEntries().getTotalCount();
                    boolean hasMore = ((ArticlesQuery.Data) response.data()).getAllPageEntries().getPageInfo().getHasNextPage();
                    // pagingInfo echoes offset and limit and copies totalCount and hasNextPage.
                    // Without page data it keeps its defaults.
                    pagingInfo.offset = offset;
                    pagingInfo.pageSize = limit;
                    pagingInfo.totalItems = totalItems;
                    pagingInfo.hasMoreItems = hasMore;

                    List<ArticlesQuery.Node> nodes = ((ArticlesQuery.Data) response.data()).getAllPageEntries().getNodes();
                    if (nodes != null && !nodes.isEmpty()) {
                        for (ArticlesQuery.Node node : nodes) {
                            list.add(Article.createArticle(context, node));
                        }
                    }
                }
                ArticleResponseData data = new ArticleResponseData(list, pagingInfo);

                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Loads one article by id. If several entries come back, the last one's details are returned;
     * with none, a new empty ArticleDetails is returned.
     */
    public void getArticleDetails(String id, UniCallback<ArticleDetails> callback) {

        ArticleDetailsQuery query = ArticleDetailsQuery.builder().id(id).build();
        RestSingleton.getInstance(context).apolloClient.query(query).enqueue(new ApolloCall.Callback() {

            @Override
            public void onResponse(Response response) {
                if (response.hasErrors()) {
                    callback.onFailure(new Exception(((Error) response.errors().get(0)).message()));
                    return;
                }

                ArticleDetails details = new ArticleDetails();
                if (response.data() != null) {
                    List<ArticleDetailsQuery.PageEntryNode> nodes = ((ArticleDetailsQuery.Data) response.data()).getAllPageEntries().nodes();
                    for (ArticleDetailsQuery.PageEntryNode node : nodes) {
                        details = ArticleDetails.createArticleDetails(node);
                    }
                }
                callback.onSuccess(details);
            }

            @Override
            public void onFailure(ApolloException exception) {
                callback.onFailure(exception);
            }
        });
    }

}
