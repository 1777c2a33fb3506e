/*
 * Runs the app's startup sequence behind a splash progress bar. It fetches server table-change
 * dates and refreshes cached sports and cities when the cache is empty or the server copy is
 * newer. It then logs the user in and loads city games, achieved control points, the latest
 * article, market research, competitions and admin notifications, before opening the main or
 * profile screen. Most steps start the next one from both their success and failure callbacks, and
 * a null binding after onDestroyView stops the chain. Progress is the share of nine counted steps
 * in startedRequests, animated by a self-rescheduling runnable, and results are persisted through
 * RestSingleton.saveSettings.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.filter.CompetitionFilter;
import app.filter.DateTimeFilter;
import app.filter.StringFilter;
import app.graphql.CompetitionsQuery;
import app.graphql.UserDistanceQuery;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;

import com.facebook.AccessToken;

import com.facebook.login.LoginManager;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.exception.ApolloException;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentSplashBinding;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Article;
import pl.minerex.aktywna.models.ArticleResponseData;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.CityGameControlPoint;
import pl.minerex.aktywna.models.DataBaseUpdate;
import pl.minerex.aktywna.models.NotificationMapper;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.LastTableChangeResponseData;
import pl.minerex.aktywna.rest.LoginUserResponseData;
import pl.minerex.aktywna.rest.MarketResearchResponseData;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the Retrofit callback for the login request enqueued in proceedToLogin, so onResponse
 * and onFailure at the bottom of the class belong to that call only; every other request uses its
 * own anonymous callback.
 */
public class SplashFragment extends Fragment implements Callback<GenericDataResponse<LoginUserResponseData>> {

    private static final String TAG = "SplashFragment";

    /**
     * Null after onDestroyView; every callback checks it first, so a chain whose view was
     * destroyed stops instead of touching the UI or starting further requests.
     */
    private FragmentSplashBinding binding;
    /**
     * Credentials start from the stored settings and are overridden by fragment arguments in
     * onViewCreated; firstName, lastName and email here only prefill the forced profile form in
     * goToMain.
     */
    String login = "", password = "", firstName = "", lastName = "", email = "";
    /**
     * Number of counted steps in one full pass. loadCityGames, loadAchievedCityGamesPoints,
     * loadLastArticle, loadMarketResearch, loadMainChallenge, loadNotificationsSentByAdmin,
     * sportRequestDone, proceedToLogin and allRequestsDone each add one to startedRequests, so a
     * complete run reaches 9 of 9 and a progress target of 1.
     */
    int expectedRequests = 9;
    int startedRequests = 0;
    /**
     * Displayed fraction from 0 to 1, advanced by progressUpdater; it can run ahead of the target
     * because it keeps growing slowly even while no step has started.
     */
    float progress = 0;
    /**
     * Zero means not yet set; progressUpdater fills both from SystemClock.elapsedRealtime on its
     * first run, so the 30 second limit counts from the first frame.
     */
    long loadStartTime = 0;
    long lastFrameTime = 0;
    boolean mainChallengeLoaded = false;
    /**
     * Sum of the nanoTime durations of the timed requests, logged in goToMain. Overlapping
     * requests, such as the unread-count and user-distance queries, each add their full time, so
     * the sum can exceed the wall-clock splash time.
     */
    private long requestTime = 0;
    /**
     * Maps a server table name to its latest change time and is filled once in onViewCreated.
     * loadSports reads "activities_sport" and sportRequestDone reads "activities_citygroup",
     * casting the values to Date; if the fetch fails the map stays empty and both readers treat
     * the server time as the epoch.
     */
    private final Map serverUpdateDates = new HashMap<>();

    /**
     * Animation frame posted every 10 ms on the progress bar's handler. It moves progress toward
     * startedRequests / expectedRequests, clamped to 0..1, and stops rescheduling itself once 30
     * seconds have passed.
     */
    Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (binding == null) {
                return;
            }
            MainActivity activity = (MainActivity) getActivity();
            if (activity == null) {
                return;
            }

            long nowTime = SystemClock.elapsedRealtime();
            if (loadStartTime == 0) {
                loadStartTime = nowTime;
            }

            if (lastFrameTime == 0) {
                lastFrameTime = nowTime;
            }

            // Seconds since the previous frame; this is 0 on the first frame because lastFrameTime
            // was just set to now.
            float dt = (float) (nowTime - lastFrameTime) / 1000;
            lastFrameTime = nowTime;

            float progressTarget = (float) startedRequests / (float) expectedRequests;

            if (progressTarget > 1) {
                progressTarget = 1;
            }
            if (progressTarget < 0) {
                progressTarget = 0;
            }

            // Behind the target, progress moves 50 times faster. With a 10 ms frame, dt / 30 is
            // about 0.00033 per frame at base speed, which fills the bar in 30 s, and about 0.0167
            // at speed 50, about 0.6 s for the whole bar. Ahead of the target it still creeps
            // forward at base speed.
            float baseSpeed = 1.0f;
            if (progress < progressTarget) {
                baseSpeed *= 50.0f;
            }
            progress += baseSpeed * (dt / 30.0f);
            if (progress >= 1.0f) {
                progress = 1.0f;
            }

            // Scaled by 1000 and truncated by the int cast, so a progress of 0.4567 becomes 456.
            binding.progressBar.setProgress((int) (progress * 1000));

            // Past 30 seconds no further frame is scheduled in either branch. The splash is
            // skipped only when this is not the first run and sports, cities and a session id are
            // cached; otherwise the bar stays frozen while the request chain keeps running.
            if ((float) (nowTime - loadStartTime) / 1000.0f >= 30) {
                Log.w(TAG, "Exceeded maximum splash loading time: " + 30);

                if (!RestSingleton.getInstance(activity).isFirstRun() && RestSingleton.getInstance(activity).sports.size() > 0 && RestSingleton.getInstance(activity).cities.size() > 0 && !RestSingleton.getInstance(activity).sessionId.isEmpty()) {
                    Log.w(TAG, "Can skip splash, because was previously logged in and has some data");
                    goToMain();
                }
            } else {
                scheduleProgressUpdate();
            }
        }
    };

        /**
         * Shows a non-cancelable dialog that finishes the activity when no sports are cached, and
         * returns true so the caller stops the chain. With any cached sports it returns false and
         * loading continues with the old list.
         */
        private boolean showSportsFatalError() {

        Log.w(TAG, "cannotGetSportsErrorIsFatal");
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null && RestSingleton.getInstance(activity).sports.size() == 0) {
            new AlertDialog.Builder(activity, R.style.AlertDialogStyle)
                    .setMessage(Tr.getString(R.string.getting_sports_failed_fatal))
                    .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    })
                    .setCancelable(false)
                    .show();
            return true;
        }
        return false;
    }

        /**
         * Returns true when any incoming message contains any of the given strings as a substring;
         * for example {"Login error: X"} with {"X"} is true. A null incoming array gives false.
         */
        private boolean containsCriticalMessage(String[] inmessages, String[] outmessages) {

        Log.w(TAG, "containsCriticalMessage");
        if (inmessages == null) {
            return false;
        }

        for (String message : inmessages) {
            for (String out : outmessages) {
                if (message.contains(out)) {
                    return true;
                }
            }
        }
        return false;
    }

        /**
         * Counted step that replaces the cached achieved control points with the server list and
         * then calls loadLastArticle from both callbacks. A null list leaves the cache untouched
         * but still continues the chain.
         */
        private void loadAchievedCityGamesPoints() {

        Log.w(TAG, "getAchievedCityGamesPoints");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Counted before the request is sent, so the bar advances as each step starts, not when it
        // finishes.
        startedRequests++;

        long cityGamesAchievedPointsStartTime = System.nanoTime();

        GraphQLManager.getInstance(context)
                .getCityGameAchievedControlPoints(
                        new UniCallback<List<CityGameControlPoint>>() {
                    @Override
                    public void onSuccess(List<CityGameControlPoint> response) {
                        // Adds this request's duration to requestTime; dividing nanoseconds by 1e9
                        // gives seconds, so 250000000 ns is logged as 0.2500.
                        long cityGamesAchievedPointsEndTime = System.nanoTime();
                        requestTime += (cityGamesAchievedPointsEndTime - cityGamesAchievedPointsStartTime);
                        float seconds = (cityGamesAchievedPointsEndTime - cityGamesAchievedPointsStartTime) / 1_000_000_000f;
                        Log.d("PERFORMANCE", String.format("⏱ updateAchievedCityGamePoints: %.4f sekundy", seconds));
                        if (binding == null) {
                            return;
                        }

                        if (response != null) {

                            Context context = getContext();
                            if (context == null) {
                                return;
                            }
                            // clear followed by addAll keeps the same list object in RestSingleton
                            // while replacing its contents.
                            RestSingleton.getInstance(context).achievedControlPoints.clear();
                            RestSingleton.getInstance(context).achievedControlPoints.addAll(response);
                            RestSingleton.getInstance(context).saveSettings();
                        }

                        loadLastArticle();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                        if (binding == null) {
                            return;
                        }
                        t.printStackTrace();
                        loadLastArticle();
                    }
                });
    }

        /**
         * Counted step that stores every city game from getFilteredCityGames and registers each
         * game's sport resources on the activity. It continues with loadAchievedCityGamesPoints
         * whether the request succeeds or fails.
         */
        private void loadCityGames() {

        Log.w(TAG, "getCityGamesRequest");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        startedRequests++;

        long cityGamesStartTime = System.nanoTime();

        GraphQLManager.getInstance(context)
                .getFilteredCityGames(true, null, new UniCallback<>() {
                    @Override
                    public void onSuccess(List<CityGame> games) {
                        long cityGamesEndTime = System.nanoTime();
                        requestTime += (cityGamesEndTime - cityGamesStartTime);
                        float seconds = (cityGamesEndTime - cityGamesStartTime) / 1_000_000_000f;
                        Log.d("PERFORMANCE", String.format("⏱ updateCityGameRequest: %.4f sekundy", seconds));

                        if (binding == null) {
                            return;
                        }

                        if (games != null) {
                            Context context = getContext();
                            if (context == null) {
                                return;
                            }

                            RestSingleton.getInstance(context).cityGames.clear();
                            RestSingleton.getInstance(context).cityGames.addAll(games);

                            MainActivity activity = (MainActivity) getActivity();

                            if (activity != null) {
                                // Sport resources are registered only while the activity is
                                // attached; the games are saved either way.
                                for (CityGame game : RestSingleton.getInstance(context).cityGames) {
                                    activity.setupSportResources(game.sports);
                                }
                            }

                            RestSingleton.getInstance(context).saveSettings();
                        }

                        loadAchievedCityGamesPoints();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (binding == null) {
                            return;
                        }
                        t.printStackTrace();

                        loadAchievedCityGamesPoints();
                    }
                });
    }

        /**
         * Counted step that asks for a single article and compares its id with the stored
         * lastArticleId to set the new-content bell. It continues with loadMarketResearch from
         * both callbacks.
         */
        private void loadLastArticle() {

        Log.w(TAG, "getLastArticle");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        startedRequests++;

        long articleStartTime = System.nanoTime();

        GraphQLManager.getInstance(context).getArticles("1", 0, 1, new UniCallback<ArticleResponseData>() {
            @Override
            public void onSuccess(ArticleResponseData response) {
                long articleEndTime = System.nanoTime();
                requestTime += (articleEndTime - articleStartTime);
                float seconds = (articleEndTime - articleStartTime) / 1_000_000_000f;
                Log.d("PERFORMANCE", String.format("⏱ updateArticle: %.4f sekundy", seconds));

                if (binding == null) {
                    return;
                }

                List<Article> articles = response.getItems();

                // Only a result of exactly one item is used; an empty or longer list leaves the
                // stored id and the bell flag unchanged.
                if (articles != null && articles.size() == 1) {
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }

                    Article lastArticle = articles.get(0);

                    // For example, a stored id A with a fetched id A clears the bell. A fetched id
                    // B stores B and sets the bell, so the next launch that fetches B again clears
                    // it.
                    if (lastArticle.id.equals(RestSingleton.getInstance(context).lastArticleId)) {
                        RestSingleton.getInstance(context).showSomethingNewBell = false;
                    } else {
                        RestSingleton.getInstance(context).lastArticleId = lastArticle.id;
                        RestSingleton.getInstance(context).showSomethingNewBell = true;
                    }

                    RestSingleton.getInstance(context).saveSettings();

                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> activity.updateArticlesBadge());
                    }

                }
                loadMarketResearch();
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null) {
                    return;
                }
                t.printStackTrace();

                loadMarketResearch();
            }
        });
    }

        /**
         * Counted step that queries competitions and turns each into a Challenge stored as the
         * main city or district challenge. For challenges the user has joined, it also fetches the
         * user's rank.
         */
        private void loadMainChallenge() {

        Log.w(TAG, "getMainChallenge");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        startedRequests++;
        long challengeStartTime = System.nanoTime();
        String userId = RestSingleton.getInstance(context).userId;
        Date date = Calendar.getInstance().getTime();
        // The filter sent with the query asks for cityType equal to "city" and passes the current
        // date as the isDisplayedUntil value.
        StringFilter cityGameTypeFilter = StringFilter.builder().equalTo("city").build();
        DateTimeFilter df = DateTimeFilter.builder().equalTo(date).build();
        CompetitionFilter filter = CompetitionFilter.newBuilder()
                .cityType(cityGameTypeFilter)
                .setIsDisplayedUntil(df)
                .build();

        RestSingleton.getInstance(activity).apolloClient
                .query(new CompetitionsQuery(Input.optional(userId), Input.optional(filter)))
                .enqueue(new ApolloCall.Callback() {
                    @Override
                    public void onResponse(com.apollographql.apollo.api.Response response) {
                        long challengeEndTime = System.nanoTime();
                        requestTime += (challengeEndTime - challengeStartTime);
                        float seconds = (challengeEndTime - challengeStartTime) / 1_000_000_000f;
                        Log.d("PERFORMANCE", String.format("⏱ updateMainChallenge: %.4f sekundy", seconds));
                        if (binding == null) {
                            return;
                        }

                        if (activity == null) {
                            return;
                        }

                        // A response without data ends here, without storing anything or setting
                        // mainChallengeLoaded.
                        CompetitionsQuery.Data result = (CompetitionsQuery.Data) response.getData();

                        if (result == null) {
                            return;
                        }

                        if (result.getAllCompetitions().getNodes().size() > 0) {
                            ArrayList<CompetitionsQuery.Competition> newcompetitions = new ArrayList<>();
                            newcompetitions.addAll(result.getAllCompetitions().getNodes());
                            for (CompetitionsQuery.Competition competition : newcompetitions) {
                                final Challenge challenge = new Challenge();
                                challenge.challengeId = String.valueOf(competition.getId());
                                challenge.title = competition.getName();
                                challenge.beginDate = String.valueOf(competition.getStart());
                                challenge.endDate = String.valueOf(competition.getEnd());
                                challenge.type = competition.getType();
                                challenge.typeName = competition.getType();
                                challenge.mode = competition.getKind();
                                challenge.joinBeginDate = String.valueOf(competition.getStartSignUp());
                                challenge.joinEndDate = String.valueOf(competition.getEndSignUp());
                                challenge.terms = competition.getStatueLink();
                                challenge.visible = competition.isVisible();

                                if (competition.getCityType() != null) {
                                    final String cityType = competition.getCityType();
                                    challenge.cityType = cityType;
                                }

                                // Parses the endDate text built with String.valueOf above. The
                                // pattern expects a numeric zone offset such as +0100 after the
                                // seconds; text that does not match throws and leaves daysToFinish
                                // unset.
                                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Utils.getLocale(activity));

                                try {
                                    Date oldDate = simpleDateFormat.parse(challenge.endDate);
                                    Date newDate = new Date();
                                    long diff = oldDate.getTime() - newDate.getTime();
                                    // diff / 86400000 is long division that truncates toward zero
                                    // before the float cast. An end 2.5 days ahead (216000000 ms)
                                    // gives "2", and an end 1.5 days in the past gives "-1".
                                    challenge.daysToFinish = MessageFormat.format("{0,number,#}", (float) (diff / (24 * 60 * 60 * 1000)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                challenge.sports = new ArrayList<>();
                                for (int i = 0; i < competition.getSports().getNodes().size(); i++) {
                                    Sport sport1 = new Sport();
                                    // Each sport id is printed with String.valueOf and read back
                                    // with Integer.valueOf, so it must print as a plain integer.
                                    sport1.id = Integer.valueOf(String.valueOf(competition.getSports().getNodes().get(i).getActivitiesSportBySportId().getId()));
                                    sport1.name = competition.getSports().getNodes().get(i).getActivitiesSportBySportId().getName();
                                    challenge.sports.add(sport1);

                                }

                                // Any joined-user node marks the challenge as joined and starts a
                                // separate rank query. The loop does not wait for that query, so
                                // the challenge is stored below before its rank arrives.
                                if (competition.getUserJoinedCompetitions().getNodes().size() > 0) {
                                    challenge.alreadyInChallenge = true;

                                    long userStartTime = System.nanoTime();

                                    RestSingleton.getInstance(activity).apolloClient
                                            .query(new UserDistanceQuery(Input.optional(challenge.challengeId), Input.optional(userId)))
                                            .enqueue(new ApolloCall.Callback() {
                                                @Override
                                                public void onResponse(com.apollographql.apollo.api.Response response) {
                                                    long userEndTime = System.nanoTime();
                                                    requestTime += (userEndTime - userStartTime);
                                                    float seconds = (userEndTime - userStartTime) / 1_000_000_000f;
                                                    Log.d("PERFORMANCE", String.format("⏱ updateUserDistance: %.4f sekundy", seconds));
                                                    UserDistanceQuery.Data result = (UserDistanceQuery.Data) response.getData();

                                                    if (result == null) {
                                                        return;
                                                    }

                                                    if (result.getAllRankByCompetitions() != null && result.getAllRankByCompetitions().getNodes().size() > 0) {
                                                        // When several nodes carry a distance, each one
                                                        // overwrites placeInRanking, so the last one wins;
                                                        // nodes without a distance are ignored.
                                                        for (UserDistanceQuery.Node node : result.getAllRankByCompetitions().getNodes()) {
                                                            if (node.getDistance() != null) {
                                                                String rank = String.valueOf(node.getRank());
                                                                challenge.placeInRanking = Integer.valueOf(rank);
                                                            }
                                                        }
                                                    }


                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Saves only if this same object is still the stored
                                                            // main challenge of its type. If a later competition
                                                            // of that type replaced it, the rank stays on an
                                                            // object that is no longer kept, and nothing is
                                                            // saved.
                                                            if (challenge.cityType.equals("city")) {
                                                                if (RestSingleton.getInstance(activity).mainCityChallenge != challenge) {
                                                                    return;
                                                                }
                                                            } else if (challenge.cityType.equals("intermunicipal")) {
                                                                if (RestSingleton.getInstance(activity).mainDistrictChallenge != challenge) {
                                                                    return;
                                                                }
                                                            } else {
                                                                return;
                                                            }
                                                            RestSingleton.getInstance(activity).saveSettings();
                                                        }
                                                    });


                                                }

                                                @Override
                                                public void onFailure(ApolloException e) {
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                        }
                                                    });
                                                }
                                            });
                                }
                                // Each competition of a type overwrites the previous one, so the
                                // last city and the last intermunicipal competition in the result
                                // become the main challenges. Any other cityType is skipped
                                // without saving.
                                if (challenge.cityType.equals("city")) {
                                    RestSingleton.getInstance(activity).mainCityChallenge = challenge;
                                } else if (challenge.cityType.equals("intermunicipal")) {
                                    RestSingleton.getInstance(activity).mainDistrictChallenge = challenge;
                                } else {
                                    continue;
                                }
                                RestSingleton.getInstance(activity).saveSettings();
                            }
                            // Set only when at least one competition came back, and written on the
                            // UI thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mainChallengeLoaded = true;
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                });
        // The flag is read right after enqueue. Its only writer posts to the UI thread after the
        // response, so in a normal pass it is still false here, and the chain moves on to admin
        // notifications without waiting for the competitions.
        if (!mainChallengeLoaded) {
            loadNotificationsSentByAdmin();
        }
    }

        /**
         * Counted step that stores market research only when the HTTP call succeeded, the body and
         * its data are present and result equals "success". It then continues with
         * loadMainChallenge from both callbacks unless the view is gone.
         */
        private void loadMarketResearch() {

        Log.w(TAG, "getMarketResearch");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        startedRequests++;

        long marketResearchStartTime = System.nanoTime();

        Call<GenericDataResponse<MarketResearchResponseData>> call = RestSingleton.getInstance(context).api.getMarketResearch(RestSingleton.getInstance(context).sessionId);
        call.enqueue(new Callback<GenericDataResponse<MarketResearchResponseData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<MarketResearchResponseData>> call, Response<GenericDataResponse<MarketResearchResponseData>> response) {
                long marketResearchEndTime = System.nanoTime();
                requestTime += (marketResearchEndTime - marketResearchStartTime);
                float seconds = (marketResearchEndTime - marketResearchStartTime) / 1_000_000_000f;
                Log.d("PERFORMANCE", String.format("⏱ updateMarketReaserch: %.4f sekundy", seconds));
                if (binding == null) {
                    return;
                }
                GenericDataResponse<MarketResearchResponseData> rx = response.body();
                if (response.isSuccessful() && rx != null && rx.data != null && rx.result.equals("success")) {
                    RestSingleton.getInstance(context).marketResearch = rx.data;
                    RestSingleton.getInstance(context).saveSettings();
                }
                loadMainChallenge();
            }

            @Override
            public void onFailure(Call<GenericDataResponse<MarketResearchResponseData>> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                t.printStackTrace();
                loadMainChallenge();
            }
        });
    }

        /**
         * Counted step that replaces the admin notifications with those NotificationMapper parses
         * from the raw JSON body. It finishes the chain through allRequestsDone on success and
         * failure alike.
         */
        private void loadNotificationsSentByAdmin() {

        Log.w(TAG, "getNotificationsSendByAdmin");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        startedRequests++;

        String userId = RestSingleton.getInstance(context).userId;

        Call<JsonElement> call = RestSingleton.getInstance(context).apiHttp.getPushUserSentByAdmin(userId);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (binding == null) {
                    return;
                }
                JsonElement rootElement = response.body();

                if (response.isSuccessful() && rootElement != null) {
                    // The list is cleared only for a successful response, so a failed request
                    // keeps the previously cached notifications.
                    RestSingleton.getInstance(context).notificationsFromAdmin.clear();

                    List notifications = NotificationMapper.parseNotifications(rootElement);

                    RestSingleton.getInstance(context).notificationsFromAdmin.addAll(notifications);
                    RestSingleton.getInstance(context).saveSettings();
                }

                allRequestsDone();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                t.printStackTrace();
                allRequestsDone();
            }
        });

    }

        /**
         * First step after the update dates arrive; it is not counted. With no cached sports it
         * always refreshes. Otherwise it refreshes only when the server's activities_sport date is
         * strictly after the stored lastUpdateSports, and if not it skips straight to
         * sportRequestDone without a request.
         */
        private void loadSports() {

        Log.w(TAG, "getSportsRequest");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        int size = RestSingleton.getInstance(context).sports.size();
        boolean shouldUpdate = true;

        if (size != 0) {


            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String dateStr = RestSingleton.getInstance(context).lastUpdateSports;
            // The epoch default means a missing or unparsable stored date makes any later server
            // date trigger a refresh.
            Date storedLastUpdateTime = new Date(0);

            if (dateStr != null) {
                try {
                    storedLastUpdateTime = format.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Date serverLastUpdateTime = (Date) serverUpdateDates.get("activities_sport");
            if (serverLastUpdateTime == null) {
                serverLastUpdateTime = new Date(0); // jeśli brak, ustaw epokę
            }

            Log.d("PERFORMANCE", "storedDateString: " + dateStr);
            Log.d("PERFORMANCE", "localUpdate: " + storedLastUpdateTime);
            Log.d("PERFORMANCE", "serverUpdate: " + serverLastUpdateTime);

            // after() is strict, so equal dates keep the cached sports, including the case where
            // there is no stored date and no server entry and both are the epoch.
            shouldUpdate = serverLastUpdateTime.after(storedLastUpdateTime);
        }

        if (shouldUpdate) {
            updateSports();
        } else {
            sportRequestDone();
        }
    }

        /**
         * Posts openLoginScreen to the UI thread, and does nothing once the view or activity is
         * gone.
         */
        private void goToLogin() {

        Log.w(TAG, "goToLogin");
        if(binding == null) {
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        if(activity != null){
            activity.runOnUiThread(() -> openLoginScreen(activity));
        }
    }

        /**
         * Ends the splash. When the stored first name, last name or email is empty it opens the
         * profile screen in forced update mode, prefilled from this fragment's own name and email
         * fields; otherwise it opens the start screen. It is reached at the end of the chain, from
         * the 30 second timeout, from a non-critical login failure and from a network failure with
         * a cached session.
         */
        private void goToMain() {

        Log.w(TAG, "goToMain");
        if (binding == null) {
            return;
        }
        String version = Build.VERSION.RELEASE;

        Utils.logStartupInfo();

        Log.d("PERFORMANCE", String.format("⏱ Update Całkowity czas Splash: %.4f sekundy", requestTime / 1_000_000_000f));
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        if (RestSingleton.getInstance(activity).firstName.equals("") ||
                RestSingleton.getInstance(activity).lastName.equals("") ||
                RestSingleton.getInstance(activity).email.equals("")) {

            Bundle arguments = new Bundle();
            arguments.putBoolean("update_profile_mode", true);
            arguments.putBoolean("force_mode", true);
            arguments.putString("first_name", firstName);
            arguments.putString("last_name", lastName);
            arguments.putString("email", email);
            activity.updateNotificationBadge();
            activity.displayView(R.id.nav_profile, true, "register", arguments);

        } else {
            activity.openStartScreen();
        }
    }

    /**
     * Shows the login layout through displayView with the tag "login" and no arguments.
     */
    private static void openLoginScreen(MainActivity activity) {
        activity.displayView(R.layout.fragment_login, true, "login", null);
    }

        /**
         * The message is login_failed, the joined server messages, a newline and please_login. The
         * dialog cannot be cancelled, and OK leads to goToLogin.
         */
        private void showLoginFailedDialog(MainActivity activity, String message) {

        new AlertDialog.Builder(activity, R.style.AlertDialogStyle)
                .setMessage(Tr.getString(R.string.login_failed)
                        + " " + message + "\n"
                        + Tr.getString(R.string.please_login))
                .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        goToLogin();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Registers the resources of the cached sports on the activity, and is skipped when the
     * fragment has no context.
     */
    private void setupSports(MainActivity activity) {
        Context context = getContext();
        if (context != null)
            activity.setupSportResources(RestSingleton.getInstance(context).sports);
    }

        /**
         * Chooses between sending the user to the login screen and carrying on to main. A failure
         * is critical when any message contains one of the two unknown-login strings, or when no
         * session id is stored. In that case a Facebook or Google sign-in is signed out and the
         * stored login cleared before the dialog; otherwise goToMain runs on the UI thread with
         * the cached session.
         */
        private void loginFailed(String[] message) {

        Log.w(TAG, "loginFailed");
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        String[] messages = {Tr.getString(R.string.error_cannot_login_unknown),
                Tr.getString(R.string.error_cannot_login_unknown2)};

        if (containsCriticalMessage(message, messages) || RestSingleton.getInstance(activity).sessionId.equals("")) {
            if (RestSingleton.getInstance(activity).isFacebookLogged()) {
                AccessToken session = AccessToken.getCurrentAccessToken();
                if (session != null) {
                    LoginManager.getInstance().logOut();
                    AccessToken.setCurrentAccessToken(null);
                }
                RestSingleton.getInstance(activity).login = "";
                RestSingleton.getInstance(activity).saveSettings();

            } else if (RestSingleton.getInstance(activity).isGoogleLogged()) {
                if (activity.googleSignInClient != null) {
                    activity.googleSignInClient.signOut();
                }
                RestSingleton.getInstance(activity).login = "";
                RestSingleton.getInstance(activity).saveSettings();
            }
            // The messages are joined by newlines, so {"a","b"} becomes "a\nb".
            final String messagesString = TextUtils.join("\n", message);
            activity.runOnUiThread(() -> showLoginFailedDialog(activity, messagesString));
        } else {
            activity.runOnUiThread(() -> goToMain());
        }
    }

        /**
         * Returns the parsed int, or defaultValue for null or any text Integer.parseInt rejects.
         * For example "180" gives 180, while "" or "1.8" gives the default.
         */
        private int parseIntOrDefault(String intStr, int defaultValue) {

        if (intStr == null) {
            return defaultValue;
        } else {
            try {
                return Integer.parseInt(intStr);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
    }

        /**
         * Removing the callback first keeps a single pending updater, so calls from onViewCreated
         * and from each frame never stack up; the 10 ms delay sets the frame rate.
         */
        private void scheduleProgressUpdate() {

        if (binding == null) {
            return;
        }
        binding.progressBar.removeCallbacks(progressUpdater);

        binding.progressBar.postDelayed(progressUpdater, 10);
    }

        /**
         * Counted step that sends the login request, with this fragment as its callback. A current
         * Facebook access token with a user id takes precedence, then a Google login with its last
         * signed-in account, then the stored or passed login and password. A Google flag without
         * an account ends the chain silently, and empty credentials end it by opening the login
         * screen.
         */
        private void proceedToLogin() {

        Log.w(TAG, "proceedToLogin");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();

        if (activity != null) {
            activity.runOnUiThread(() -> {
                setupSports(activity);
            });
        } else {
            Log.e(TAG, "Activity is null in proceedToLogin at setupSports stage.");
        }

        startedRequests++;
        String newToken = FirebaseInstanceId.getInstance().getToken();
        // A null or empty Firebase token is sent as "unknown" and is also stored as
        // registrationId.
        String firebaseToken = (newToken == null || newToken.equals("")) ? "unknown" : newToken;

        RestSingleton.getInstance(activity).registrationId = firebaseToken;
        RestSingleton.getInstance(activity).saveSettings();

        Call<GenericDataResponse<LoginUserResponseData>> call;
        AccessToken session = AccessToken.getCurrentAccessToken();

        if (session != null && session.getUserId() != null) {
            // login is replaced by the provider's user id, which onResponse then stores as the
            // login.
            login = session.getUserId();
            call = RestSingleton.getInstance(activity).api.loginFacebook(login, firebaseToken, Utils.getDeviceModel(), Utils.getAppVersion(),
                    Utils.getDeviceManufacturer(), Utils.getDeviceModel(), Utils.getLanguageCode(context));

        } else if (RestSingleton.getInstance(context).isGoogleLogged()) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
            if (account == null) {
                return;
            }
            login = account.getId();
            call = RestSingleton.getInstance(activity).api.loginGoogle(login, firebaseToken, Utils.getDeviceModel(), Utils.getAppVersion(),
                    Utils.getDeviceManufacturer(), Utils.getDeviceModel(), Utils.getLanguageCode(context));

        } else {
            if (login.equals("") || password.equals("")) {
                goToLogin();

                return;
            }

            call = RestSingleton.getInstance(activity).api.login(login, password, firebaseToken, Utils.getDeviceModel(), Utils.getAppVersion(),
                    Utils.getDeviceManufacturer(), Utils.getDeviceModel(), Utils.getLanguageCode(context));
        }

        // The result arrives in this class's onResponse or onFailure.
        call.enqueue(this);
    }

        /**
         * Sends deleteAccountWithReason with the session id and "1" behind a non-cancelable
         * progress dialog. On result "success" it shows account_restored and, on OK, restarts the
         * chain from loadSports. Any other outcome shows an error with the server messages and
         * logs the user out on OK.
         */
        private void restoreAccount(String sessionId) {

        Log.w(TAG, "restoreAccount");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        ProgressDialog progressDialog = ProgressDialog.show(context, Tr.getString(R.string.global_deleting_account),
                Tr.getString(R.string.global_please_wait), true, false);

        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).api.deleteAccountWithReason(sessionId, "1");
        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                // Dismissed before the binding check, so the progress dialog does not outlive a
                // destroyed view.
                progressDialog.dismiss();
                if (binding == null) {
                    return;
                }
                // Stays empty when the HTTP call failed or the body is null; the error dialog then
                // shows only its fixed text.
                String messagesString = "";
                GenericDataResponse<EmptyData> rx = response.body();

                if (response.isSuccessful() && rx != null) {
                    if (rx.result.equals("success")) {

                        Context context = getContext();
                        if (context == null) {
                            return;
                        }

                        new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                                .setTitle(Tr.getString(R.string.done))
                                .setMessage(R.string.account_restored)
                                .setCancelable(false)
                                .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        loadSports();
                                    }
                                })
                                .show();
                        return;
                    } else {
                        // Server messages are joined by commas, so {"a","b"} gives "a,b".
                        messagesString = TextUtils.join(",", rx.messages);
                    }
                }

                new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                        .setTitle(Tr.getString(R.string.error))
                        .setMessage(Tr.getString(R.string.cant_restore_account2) + " " + messagesString)
                        .setCancelable(false)
                        .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.logoutUser();
                            }
                        })
                        .show();

            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                progressDialog.dismiss();
                if (binding == null) {
                    return;
                }
                t.printStackTrace();

                new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                        .setTitle(Tr.getString(R.string.error))
                        .setMessage(Tr.getString(R.string.cant_restore_account2) + " " + t.getLocalizedMessage())
                        .setCancelable(false)
                        .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                MainActivity activity = (MainActivity) getActivity();
                                if (activity == null) {
                                    return;
                                }
                                activity.logoutUser();
                            }
                        })
                        .show();
            }
        });
    }

        /**
         * Non-cancelable choice for an account flagged for deletion. Restore calls restoreAccount
         * with the session id the server just returned, which has not been stored yet; logout
         * calls logoutUser.
         */
        private void showDeleteAlert(String sessionId) {

        Log.w(TAG, "showDeleteAlert");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle(Tr.getString(R.string.info))
                .setCancelable(false)
                .setMessage(R.string.account_marked_to_delete)
                .setPositiveButton(Tr.getString(R.string.global_restore), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        restoreAccount(sessionId);
                    }
                })
                .setNegativeButton(Tr.getString(R.string.global_logout), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        MainActivity activity = (MainActivity) getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.logoutUser();
                    }
                })
                .show();
    }

    /**
     * Counted step reached once sports are settled. It applies the same freshness test to cities,
     * using activities_citygroup and lastUpdateCities, then either refreshes cities or posts
     * proceedToLogin to the UI thread. Without an activity it only logs, and the chain stops.
     */
    private void sportRequestDone() {

        Log.w(TAG, "sportRequestDone");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        startedRequests++;

        int citySize = RestSingleton.getInstance(context).cities.size();
        boolean shouldUpdate = true;

        if (citySize != 0) {

            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String lastUpdated = RestSingleton.getInstance(context).lastUpdateCities;

            Date storedLastUpdateTime = new Date(0);

            if (lastUpdated != null) {
                try {
                    storedLastUpdateTime = format.parse(lastUpdated);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            Date serverLastUpdateTime = (Date) serverUpdateDates.get("activities_citygroup");
            if (serverLastUpdateTime == null) {
                serverLastUpdateTime = new Date(0); // jeśli brak, ustaw epokę
            }

            Log.d("PERFORMANCE", "storedDateString: " + lastUpdated);
            Log.d("PERFORMANCE", "localUpdate: " + storedLastUpdateTime);
            Log.d("PERFORMANCE", "serverUpdate: " + serverLastUpdateTime);

            // The comparison is strict here too: an empty city cache always refreshes, and equal
            // dates never do.
            shouldUpdate = serverLastUpdateTime.after(storedLastUpdateTime);

        }

        if (shouldUpdate) {
            updateCities();
        } else if (activity != null) {
            activity.runOnUiThread(() -> proceedToLogin());
        } else {
            Log.e(TAG, "Activity is null in sportRequestDone, cannot proceedToLogin");
        }
    }



    /**
     * Returns val1 unless it is null, so (null, "1") gives "1" and ("0", "1") gives "0".
     */
    private String valueOrDefault(String val1, String val2) {
        return val1 != null ? val1 : val2;
    }

        /**
         * Uncounted request behind sportRequestDone's count. It replaces the cached cities with
         * the server list, marks the cities table as updated only for a non-empty list, and posts
         * proceedToLogin to the UI thread on success or failure.
         */
        private void updateCities() {

        Log.w(TAG, "updateCities");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        long citiesStartTime = System.nanoTime();

        GraphQLManager.getInstance(context).getCities(new UniCallback<List<City>>() {
            @Override
            public void onSuccess(List<City> response) {
                long citiesEndTime = System.nanoTime();
                requestTime += (citiesEndTime - citiesStartTime);
                float seconds = (citiesEndTime - citiesStartTime) / 1_000_000_000f;
                Log.d("PERFORMANCE", String.format("⏱ updateCities: %.4f sekundy", seconds));
                // Uses the context captured before the request was sent, where updateSports
                // fetches the context again.
                if (binding == null) return;
                if (response != null) {
                    RestSingleton.getInstance(context).cities.clear();
                    RestSingleton.getInstance(context).cities.addAll(response);

                    RestSingleton.getInstance(context).saveSettings();

                    // An empty list is still stored, but it does not mark the cities table as
                    // updated.
                    if (response.size() > 0) {
                        LastTableChangeResponseData.saveTableUpdated(context, "cities");
                    }
                }

                activity.runOnUiThread(() -> proceedAfterCities());
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null) return;
                t.printStackTrace();

                activity.runOnUiThread(() -> proceedAfterCitiesError());
            }

            private void proceedAfterCitiesError() {
                proceedToLogin();
            }

            private void proceedAfterCities() {
                proceedToLogin();
            }
        });
    }

    /**
     * Uncounted refresh of the sport list. Each new sport inherits isCurrentlyActive and
     * isPreferred from the cached sport with the same id, renames matching entries in activeSports
     * and selectableSports, and prepares its resources before the new list replaces the cache.
     */
    private void updateSports() {

        Log.w(TAG, "updateSports");
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }

        long sportStartTime = System.nanoTime();

        GraphQLManager.getInstance(context).getSports(new UniCallback<List<Sport>>() {
            @Override
            public void onSuccess(List<Sport> response) {
                long sportEndTime = System.nanoTime();
                requestTime += (sportEndTime - sportStartTime);
                float seconds = (sportEndTime - sportStartTime) / 1_000_000_000f;
                Log.d("PERFORMANCE", String.format("⏱ updateSport: %.4f sekundy", seconds));
                if (binding == null) {
                    return;
                }

                if (response != null) {

                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    // For example, if cached sport 5 is preferred and the server renames sport 5,
                    // the new object keeps isPreferred true and any activeSports entry with id 5
                    // takes the new name.
                    for (Sport newSport : response) {
                        for (Sport oldSport : RestSingleton.getInstance(context).sports) {
                            if (newSport.id == oldSport.id) {
                                newSport.isCurrentlyActive = oldSport.isCurrentlyActive;
                                newSport.isPreferred = oldSport.isPreferred;
                                break;
                            }
                        }

                        for (Sport mySport : RestSingleton.getInstance(context).activeSports) {
                            if (newSport.id == mySport.id) {
                                mySport.name = newSport.name;
                                break;
                            }
                        }

                        for (Sport otherPersonSport : RestSingleton.getInstance(context).selectableSports) {
                            if (newSport.id == otherPersonSport.id) {
                                otherPersonSport.name = newSport.name;
                                break;
                            }
                        }

                        newSport.setupResources(context);
                    }

                    // A new list, not clear() and addAll() on this network thread: the main thread reads the sports meanwhile.
                    RestSingleton.getInstance(context).sports = new ArrayList<>(response);

                    RestSingleton.getInstance(context).saveSettings();

                    // Only a non-empty list records the sports table as updated.
                    if (response.size() > 0) {
                        LastTableChangeResponseData.saveTableUpdated(context, "sports");
                    }

                    // Called directly from this callback, while the null and failure paths post to
                    // the UI thread first.
                    sportRequestDone();
                } else {
                    ((MainActivity) getActivity()).runOnUiThread(() -> finishSportsLoad());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null) {
                    return;
                }
                t.printStackTrace();

                // Without an activity nothing is posted, and the chain stops here.
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    Log.d("Error", Utils.getErrorMessage(t));
                    activity.runOnUiThread(() -> finishSportsLoadAfterError());
                }
            }

            // Both finishing paths stop on the fatal dialog when no sports are cached, and
            // otherwise continue with the cached list.
            private void finishSportsLoadAfterError() {
                if (!showSportsFatalError()) {
                    sportRequestDone();
                }
            }

            private void finishSportsLoad() {
                if (!showSportsFatalError()) {
                    sportRequestDone();
                }
            }
        });
    }

        /**
         * Final counted step. It brings startedRequests to 9 in a full pass, so the progress
         * target reaches 1, then leaves the splash through goToMain.
         */
        private void allRequestsDone() {

        Log.w(TAG, "allRequestsDone");
        if (binding == null) {
            return;
        }
        startedRequests++;

        goToMain();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSplashBinding.inflate(inflater, container, false);

        RelativeLayout view = binding.getRoot();

        Context context = getContext();
        if (context == null) {
            return view;
        }

        // Stored settings are loaded here, before onViewCreated reads login and password from
        // RestSingleton.
        RestSingleton.getInstance(context).loadSettings();
        binding.progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimaryLight), PorterDuff.Mode.SRC_IN);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, progressUpdater and scheduleProgressUpdate return early, so no frame is
        // posted on the old view.
        binding = null;
    }

    /**
     * Starts the splash: reads credentials, starts the progress animation, then fetches the
     * per-table update dates. It begins the chain with loadSports whether or not that fetch
     * succeeds.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();
        if (context == null) {
            return;
        }
        login = RestSingleton.getInstance(context).login;
        password = RestSingleton.getInstance(context).password;

        Bundle args = getArguments();
        if (args != null) {
            // getString with a default keeps the stored value when a key is absent, so a bundle
            // holding only a login keeps the stored password.
            login = args.getString("login", login);
            password = args.getString("password", password);
            firstName = args.getString("first_name", firstName);
            lastName = args.getString("last_name", lastName);
            email = args.getString("email", email);
        }

        scheduleProgressUpdate();

        GraphQLManager.getInstance(context).getDataBaseUpdates(new UniCallback<List<DataBaseUpdate>>() {
            @Override
            public void onSuccess(List<DataBaseUpdate> result) {
                // Each name maps to its latestDate; if a name repeats, its last entry wins.
                for (DataBaseUpdate item : result) {
                    serverUpdateDates.put(item.name, item.latestDate);
                }
                loadSports();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, "❌ Błąd pobierania dat aktualizacji: " + t.getLocalizedMessage());
                loadSports(); // kontynuuj mimo błędu
            }
        });
    }

    /**
     * Network failure of the login call. With a cached session id and first name the user goes
     * straight to main with cached data; otherwise loginFailed decides, given the generic
     * cannot-login message.
     */
    @Override
    public void onFailure(@NonNull Call<GenericDataResponse<LoginUserResponseData>> call, @NonNull Throwable t) {
        if (binding == null) {
            return;
        }
        t.printStackTrace();

        Context context = getContext();
        if (context == null) {
            return;
        }

        if (!RestSingleton.getInstance(context).sessionId.equals("") && !RestSingleton.getInstance(context).firstName.equals("")) {
            goToMain();
        } else {
            String[] messages = new String[]{Tr.getString(R.string.error_cannot_login)};
            loginFailed(messages);
        }
    }

    /**
     * Handles the login reply. On result "success" it stores the session and profile, starts an
     * unread-count query in parallel, subscribes to the regional topic and continues with
     * loadCityGames; an account flagged for deletion is sent to showDeleteAlert first. Any other
     * reply goes to loginFailed with the server messages, or the generic cannot-login message when
     * there are none.
     */
    @Override
    public void onResponse(@NonNull Call<GenericDataResponse<LoginUserResponseData>> call, @NonNull Response<GenericDataResponse<LoginUserResponseData>> response) {
        if (binding == null) {
            return;
        }
        GenericDataResponse<LoginUserResponseData> rx = response.body();
        String[] messages = null;

        if (response.isSuccessful() && rx != null) {
            if (rx.result.equals("success")) {
                Context context = getContext();
                if (context == null) {
                    return;
                }

                MainActivity activity = (MainActivity) getActivity();
                if (activity == null) {
                    return;
                }

                String toDelete = rx.data.toDelete;
                // Returns before storing anything, so the previous session id stays in
                // RestSingleton until the restore path logs in again.
                if (toDelete != null && toDelete.equals("1")) {
                    showDeleteAlert(rx.data.sessionId);
                    return;
                }
                RestSingleton.getInstance(context).sessionId = rx.data.sessionId;
                RestSingleton.getInstance(context).userId = rx.data.userId;

                // The local isPublic is true when the server sends "0"; a null field counts as "1"
                // and gives false. When true, the user is marked anonymous and the names come from
                // firstName2 and lastName2.
                boolean isPublic = valueOrDefault(rx.data.isPublic, "1").equals("0");
                RestSingleton.getInstance(context).isAnonymous = isPublic;
                RestSingleton.getInstance(context).firstName = valueOrDefault(isPublic ? rx.data.firstName2 : rx.data.firstName, "");
                RestSingleton.getInstance(context).lastName = valueOrDefault(isPublic ? rx.data.lastName2 : rx.data.lastName, "");

                RestSingleton.getInstance(context).login = login;
                RestSingleton.getInstance(context).password = password;
                RestSingleton.getInstance(context).showLoggedInMenu = true;

                RestSingleton.getInstance(context).email = valueOrDefault(rx.data.email, "");

                // Height and weight fall back to 0 when they are missing or not whole numbers.
                RestSingleton.getInstance(context).height = parseIntOrDefault(rx.data.height, 0);
                RestSingleton.getInstance(context).weight = parseIntOrDefault(rx.data.weight, 0);
                RestSingleton.getInstance(context).dateOfBirth = rx.data.dateOfBirth != null ? rx.data.dateOfBirth : "";
                // A missing gender counts as male; only a non-null value other than "1" sets
                // isMale to false.
                RestSingleton.getInstance(context).isMale = rx.data.gender == null || rx.data.gender.equals("1");
                RestSingleton.getInstance(context).userCityId = rx.data.cityId != null ? rx.data.cityId : "";

                // The chain does not wait for this count; whenever it arrives, it updates
                // unreadMessages and the notification badge.
                long unfinishedPushsStartTime = System.nanoTime();

                GraphQLManager.getInstance(context).getUnfinishedCount(new UniCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer response) {
                        long unfinishedPushsEndTime = System.nanoTime();
                        requestTime += (unfinishedPushsEndTime - unfinishedPushsStartTime);
                        float seconds = (unfinishedPushsEndTime - unfinishedPushsStartTime) / 1_000_000_000f;
                        Log.d("PERFORMANCE", String.format("⏱ updateUnreadPushs: %.4f sekundy", seconds));
                        if (binding == null) {
                            return;
                        }

                        if (response != null) {
                            RestSingleton.getInstance(context).unreadMessages = response;
                            RestSingleton.getInstance(context).saveSettings();
                            activity.runOnUiThread(() -> activity.updateNotificationBadge());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (binding == null) {
                            return;
                        }
                        t.printStackTrace();
                    }
                });

                // A missing flag defaults to "false", and only the exact text "true" enables it,
                // whereas sendAllLogs below needs "1".
                boolean showLocation = valueOrDefault(rx.data.showMyLocationToFriends, "false").equals("true");
                RestSingleton.getInstance(context).showMyLocationToFriends = showLocation;

                boolean sendAllLogs = rx.data.sendAllLogs != null ? rx.data.sendAllLogs.equals("1") : false;
                RestSingleton.getInstance(context).sendAllLogs = sendAllLogs;

                // Marks the cached sports whose id matches a preferred id, so the ids must be
                // numeric text for Integer.parseInt. Preferences already set on cached sports are
                // not cleared here.
                if (rx.data.preferredSports != null) {
                    for (String preferredSportIdString : rx.data.preferredSports) {
                        for (Sport sport : RestSingleton.getInstance(context).sports) {
                            if (sport.id == Integer.parseInt(preferredSportIdString)) {
                                sport.isPreferred = true;
                            }
                        }
                    }
                } else {
                    rx.data.preferredSports = new ArrayList<>();
                }

                RestSingleton.getInstance(context).imageUrl = rx.data.imageUrl;
                RestSingleton.getInstance(context).saveSettings();

                Utils.logLogin(context);

                final String voivodeshipId = RestSingleton.getInstance(context).getVoivodeshipId();

                // The topic is "all_" plus the voivodeship id, with "dev_" in front in development
                // mode; id 12 gives "all_12" or "dev_all_12".
                final String topic = MainActivity.isDevelopmentMode() ? ("dev_all_" + voivodeshipId) : ("all_" + voivodeshipId);
                FirebaseMessaging.getInstance().subscribeToTopic(topic);

                // When the server reports another login, the chain pauses on a non-cancelable
                // dialog and resumes with loadCityGames on OK.
                if (rx.otherLogin != null && rx.otherLogin.equals("1")) {
                    new AlertDialog.Builder(activity, R.style.AlertDialogStyle)
                            .setMessage(Tr.getString(R.string.other_login_alert))
                            .setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    loadCityGames();
                                }
                            })
                            .setCancelable(false)
                            .show();
                    return;
                }

                loadCityGames();
                return;
            }

            // Reached for a result other than "success"; rx.messages may be null, which the check
            // below handles.
            messages = rx.messages;
        }

        // Also covers an HTTP error or an empty body, both of which skip the block above.
        if (messages == null) {
            messages = new String[]{Tr.getString(R.string.error_cannot_login)};
        }

        loginFailed(messages);
    }

}
