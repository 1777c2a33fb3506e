/*
 * Shows one challenge's details screen and drives joining, leaving and the side actions for it.
 * loadChallenge unwraps the Challenge and ChallengeDetails from the fragment arguments, resets the
 * views and runs GraphQL queries for the challenge's groups and the user's membership, ending in
 * updateViews, which sets dates, texts, images and the state of the three buttons. The second
 * button goes through checkExclusions, which may first leave conflicting competitions, and then
 * openSubscribeScreen, which opens the terms dialog and joinWithPassword, asks to leave, or moves
 * to the subscribe screen. Network callbacks share the binding field, which is null once the view
 * is destroyed, and each one checks it before touching the fragment.
 */
package pl.minerex.aktywna.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import app.graphql.ActivitiesGroupsQuery;
import app.graphql.UserJoinedCompetitionCountQuery;
import app.graphql.UserJoinedCompetitionQuery;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Input;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentChallengeInfoBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.models.ChallengeGroup;
import pl.minerex.aktywna.models.ExcludedCompetitons;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.GroupInvitation;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.apollographql.apollo.exception.ApolloException;

import org.parceler.Parcels;

public class ChallengeInfoFragment extends Fragment {
    /**
     * Null from onDestroyView on; callbacks and entry points return early when it is null, so a
     * late response does not touch views that no longer exist.
     */
    private FragmentChallengeInfoBinding binding;
    SimpleDateFormat isoDateFormat;
    SimpleDateFormat displayDateFormat;
    /**
     * Unwrapped from the arguments on each loadChallenge; the groups query fills its groups list
     * and the membership query sets its currentGroup. It may stay null when no details were passed
     * and no query has answered.
     */
    ChallengeDetails challengeDetails;
    /**
     * Replaced by a fresh unwrap of the arguments on every loadChallenge, so values set on it in
     * callbacks (alreadyInChallenge, joinCompetitionId, currentGroup) last only until the next
     * load.
     */
    Challenge challenge;
    /**
     * Group sent by joinWithPassword; set by ChallengeGroupChoiceListener or, for challenges
     * treated as non-group, to the first loaded group. joinWithPassword refuses to send while it
     * is null.
     */
    ChallengeGroup selectedGroup = null;
    /**
     * Written by updateViews for joined city, normal or locked group challenges and passed to the
     * subscribe screen in its bundle; true only when the challenge is not ongoing.
     */
    boolean moveToAnotherCityMode = false;
    /**
     * False while the groups query is pending, so onResume does not start another load; set back
     * to true only when that query returns data, so after a failure later resumes do not reload.
     */
    private boolean refreshOnResume = true;
    String pendingPassword = null;
    boolean isRefreshing = false;

    /**
     * Joined-competition IDs collected by checkExclusions; the leave loop sends one delete per
     * entry and onRequestFinished removes those that succeeded. Wrapped as a synchronized list
     * because several callbacks touch it.
     */
    List competitionIdsToLeave = Collections.synchronizedList(new ArrayList<String>());
    /**
     * IDs whose delete answered with a 2xx code; subtracted from the to-leave list once every
     * leave call has answered.
     */
    List leftCompetitionIds = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Number of leave calls still without an answer; onRequestFinished acts when it reaches zero.
     */
    private int pendingRequests;
    /**
     * Shared by the leave flow and the invitation flow; each flow replaces it with a new dialog,
     * and onDestroyView dismisses whichever is current.
     */
    ProgressDialog progressDialog;

    // Lets the separate callback classes of this fragment reach the binding.
    static FragmentChallengeInfoBinding getBinding(ChallengeInfoFragment fragment) {
        return fragment.binding;
    }

    /**
     * Runs once per leave response. When the last one arrives, the IDs that left with a 2xx are
     * removed from the to-leave list. The progress dialog is then closed, and the subscribe screen
     * is opened only if nothing is left in that list. If any leave call failed or got a non-2xx
     * code, its ID stays in the list, an error is shown and the screen is not opened.
     */
    private synchronized void onRequestFinished() {
        // The synchronized method makes the decrement and the zero check one step. Example: with
        // three leave calls the count goes 2, 1, 0 and only the third answer runs the cleanup
        // below.
        pendingRequests--;
        if (pendingRequests == 0) {
            synchronized (competitionIdsToLeave) {
                competitionIdsToLeave.removeAll(leftCompetitionIds);
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (competitionIdsToLeave.isEmpty()) {
                openSubscribeScreen();
            } else {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.showAlert(Tr.getString(R.string.error), Tr.getString(R.string.error_occured));
                }
            }
        }
    }

    /**
     * Asks the API for the diploma PDF link of this challenge and opens it in a viewing app. Only
     * a successful HTTP response whose body result is "success" opens anything; other responses
     * and failures are ignored or only logged.
     */
    private void openDiploma() {
        if(binding == null) return;
        Context context = getContext();
        if (context == null) return;

        // challenge is read without a check here; onDiplomaClick has already used it, so it is
        // non-null when reached through the click.
        RestSingleton.getInstance(context).api.getChallengeDiplomaPdf(RestSingleton.getInstance(context).sessionId, challenge.challengeId, "1").enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<GenericDataResponse<String>> call, Response<GenericDataResponse<String>> response) {
                if (binding == null) return;
                GenericDataResponse<String> body = response.body();
                // body.data goes through Utils.buildImageUrl before parsing, the same step the
                // thumbnail URL goes through in updateViews.
                if (response.isSuccessful() && body != null && body.result.equals("success")) {
                    try {
                        String url = body.data;
                        url = Utils.buildImageUrl(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<String>> call, Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends a delete for challenge.joinCompetitionId, the membership record that loadChallenge
     * stores from the membership query, so the user leaves the challenge. Only a 2xx answer shows
     * the confirmation; other codes and failures show nothing.
     */
    private void joinCompetition() {
        if (binding == null) return;
        if (challenge == null) return;
        Context context = getContext();
        if (context == null) return;

        RestSingleton.getInstance(context).apiHttp.deleteJoinedCompetition(challenge.joinCompetitionId).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (binding == null) return;
                int code = response.code();
                if (code >= 200 && code < 300) {
                    Context parentContext = getContext();
                    if (parentContext == null) return;
                    // A fresh getContext is used because the fragment may have been detached while
                    // the request ran.
                    new AlertDialog.Builder(parentContext, R.style.AppAlertDialogStyle)
                            .setTitle(R.string.info)
                            .setMessage(R.string.competition_left)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MainActivity parentActivity = (MainActivity) getActivity();
                                    if (parentActivity == null) return;
                                    parentActivity.refreshChallengesPending = true;
                                    parentActivity.onBackPressed();
                                }
                            }).show();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
            }
        });
    }

    /**
     * Same flow as openDiploma, for the start-number PDF: the link is fetched, passed through
     * Utils.buildImageUrl and opened in a viewing app; anything but a successful "success" body is
     * dropped.
     */
    private void openStartNumber() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null) return;
        RestSingleton.getInstance(context).api.getChallengeStartNumberPdf(RestSingleton.getInstance(context).sessionId, challenge.challengeId, "1").enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<GenericDataResponse<String>> call, Response<GenericDataResponse<String>> response) {
                if (binding == null) return;
                GenericDataResponse<String> body = response.body();
                if (response.isSuccessful() && body != null && body.result.equals("success")) {
                    try {
                        String url = body.data;
                        url = Utils.buildImageUrl(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<String>> call, Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
            }
        });
    }

    /**
     * Inflates the binding and wires five clickable views: the second button starts the join path
     * through checkExclusions, the third writes to support, the first opens friend selection, and
     * the two images open the start number and the diploma.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FragmentChallengeInfoBinding.inflate(layoutInflater, viewGroup, false);
        View view = binding.getRoot();
        MainActivity activity = (MainActivity) getActivity();
        // Without an activity the view is returned with no click listeners attached.
        if (activity == null) return view;
        RestSingleton.getInstance(activity).showInterstitial("rywalizacje_informacje", viewGroup, layoutInflater, binding.bannerView.bannerImage, activity);
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkExclusions();
            }
        });
        binding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSupportEmail();
            }
        });
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFriendSelection();
            }
        });
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartNumberClick();
            }
        });
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDiplomaClick();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps a leave or invitation progress dialog from outliving the view.
        if (progressDialog != null) progressDialog.dismiss();
        // Callbacks still in flight see this null and return.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // challenge is null before the first loadChallenge, and refreshOnResume is false while the
        // groups query of an earlier load is pending, so either case skips the reload.
        if (challenge != null && refreshOnResume) {
            loadChallenge();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        if (context == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        // Each view starts with an empty shared friend list; inviteFriendsToGroup later reads the
        // selected friends from that list.
        RestSingleton.getInstance(context).tempList.clear();

        // Both formats use the activity's current locale and are set here, before the first
        // loadChallenge.
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", activity.getCurrentLocale());
        displayDateFormat = new SimpleDateFormat("dd.MM.yyyy", activity.getCurrentLocale());

        loadChallenge();
    }

    /**
     * Runs before subscribing. With no excluded competitions it goes straight to
     * openSubscribeScreen. Otherwise it counts the user's joinings among the excluded competition
     * IDs; with none it subscribes, and with some it lists their names, asks for confirmation and
     * sends one leave call per joining, after which onRequestFinished opens the subscribe screen
     * if every leave succeeded.
     */
    public void checkExclusions() {
        if(binding == null) return;
        Context context = getContext();
        if(context==null) return;
        if (challenge == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if(activity == null) return;

        String currentUserId = RestSingleton.getInstance(activity).userId;

        if (challenge.excCompetitonList == null || challenge.excCompetitonList.isEmpty()) {
            openSubscribeScreen();
        } else {
            // Raw list of the excCompetitionId values, passed as the query's second variable
            // together with the current user ID.
            List exclusionIds = new ArrayList();
            for (ExcludedCompetitons exclusion : challenge.excCompetitonList) {
                exclusionIds.add(exclusion.excCompetitionId);
            }
            // The Apollo callbacks do all their UI work through runOnUiThread.
            RestSingleton.getInstance(activity).apolloClient.query(new UserJoinedCompetitionCountQuery(Input.optional(currentUserId), Input.optional(exclusionIds)))
                    .enqueue(new ApolloCall.Callback() {
                        @Override
                        public void onResponse(com.apollographql.apollo.api.Response response) {
                            final UserJoinedCompetitionCountQuery.Data data = (UserJoinedCompetitionCountQuery.Data) response.getData();
                            if (data == null) return;
                            final List<String> exclusionNames = new ArrayList<>();
                            // A missing connection or a total count of zero or less means no
                            // conflict, so subscribing goes ahead.
                            if (data.getAllActivitiesUserjoinedcompetitions() == null || data.getAllActivitiesUserjoinedcompetitions().getTotalCount() <= 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openSubscribeScreen();
                                    }
                                });


                                return;
                            }
                            // Each node is one excluded competition the user joined: its name goes
                            // into the message and the IDs of its user-joined records go into the
                            // to-leave list. Example: two competitions with one record each give
                            // two names and two IDs.
                            for (UserJoinedCompetitionCountQuery.CompetitionNode competition : data.getAllActivitiesUserjoinedcompetitions().getNodes()) {
                                exclusionNames.add(competition.getActivitiesCompetitionByCompetitionId().getName());
                                for (UserJoinedCompetitionCountQuery.UserjoinedcompetitionNode myUserJoinedCompetition : competition.getActivitiesCompetitionByCompetitionId().getActivitiesUserjoinedcompetitions().getNodes()) {
                                    competitionIdsToLeave.add(String.valueOf(myUserJoinedCompetition.getId()));
                                }
                            }

                            // Joins the names with ", ". Example: names A, B and C give "A, B, C".
                            String joinedNames = "";
                            for (String excName : exclusionNames) {
                                if (joinedNames.equals("")) {
                                    joinedNames = excName;
                                } else {
                                    joinedNames = joinedNames + ", " + excName;
                                }

                            }

                            final String finalJoinedNames = joinedNames;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                    builder.setTitle("Komunikat");
                                    builder.setMessage("Jesteś już zapisany do: " + finalJoinedNames + ". Jeżeli zapiszesz się do tej rywalizacji, zostaniesz autmatycznie wypisany z podanych wcześniej.");
                                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The counter is set to the full list size before the
                                            // first call is sent, so it reaches zero only after
                                            // the last answer.
                                            pendingRequests = competitionIdsToLeave.size();
                                            // Indeterminate and not cancelable, so the user waits
                                            // until onRequestFinished dismisses it.
                                            progressDialog = ProgressDialog.show(context, Tr.getString(R.string.please_wait), Tr.getString(R.string.sending_request), true, false);
                                            // Each call captures its own competitionId, which the
                                            // 2xx branch adds to the left list.
                                            for (final String competitionId : (List<String>) competitionIdsToLeave) {
                                                RestSingleton.getInstance(context).apiHttp.deleteJoinedCompetition(String.valueOf(competitionId)).enqueue(new Callback<Void>() {
                                                    @Override
                                                    public void onResponse(Call<Void> call, Response<Void> response) {
                                                        // After the view is gone the answer is dropped here.
                                                        if (binding == null) return;
                                                        int code = response.code();
                                                        if (code >= 200 && code < 300) {
                                                            synchronized (leftCompetitionIds) {
                                                                leftCompetitionIds.add(competitionId);
                                                            }
                                                        }
                                                        // A non-2xx answer still counts as finished; its ID
                                                        // simply stays in the to-leave list, as it does
                                                        // after a failure.
                                                        onRequestFinished();
                                                    }

                                                    @Override
                                                    public void onFailure(Call<Void> call, Throwable t) {
                                                        if (binding == null) return;
                                                        t.printStackTrace();
                                                        onRequestFinished();
                                                    }
                                                });
                                            }
                                        }
                                    });

                                    // Cancel only closes the dialog: no leave call is sent and the
                                    // collected IDs stay in the to-leave list.
                                    builder.setNegativeButton("ANULUJ", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                        }
                                    });

                                    AlertDialog alert = builder.create();
                                    alert.show();

                                }
                            });

                        }

                        // A failed count query only hides the progress bar; the subscribe screen
                        // is not opened.
                        @Override
                        public void onFailure(ApolloException e) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (binding == null) return;
                                    binding.progressBar.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
        }
    }

    public void onDiplomaClick() {
        if(binding == null) return;
        Context context = getContext();
        if(context == null) return;
        // The same challenge.diploma check decides in updateViews whether this image is visible.
        if (!challenge.diploma(context,challenge)) return;
        openDiploma();
    }

    /**
     * Sends one invitation for challengeDetails.currentGroup with the user IDs of the friends
     * marked selected in the shared friend list. On a 2xx answer the list is cleared and a
     * confirmation shown; otherwise an error alert is shown, and a network failure only closes the
     * progress dialog.
     */
    public void inviteFriendsToGroup() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null) return;
        if (challengeDetails == null) return;
        if (challengeDetails.currentGroup == null) return;
        List friendsIdList = new ArrayList<Integer>();
        ArrayList<Friend> tempList = RestSingleton.getInstance(context).tempList;
        // A null shared list is treated as empty, which then sends nothing.
        if (tempList == null) tempList = new ArrayList<>();
        for(Friend friend: tempList) {
            if (friend.selected) {
                friendsIdList.add(friend.userId);
            }
        }

        // With no selected friends no request is sent and nothing is shown.
        if (!friendsIdList.isEmpty()) {
            progressDialog = ProgressDialog.show(context, Tr.getString(R.string.please_wait), Tr.getString(R.string.sending_request), true, false);
            GroupInvitation groupInvitation = new GroupInvitation(challengeDetails.currentGroup.id, friendsIdList);
            RestSingleton.getInstance(context).apiHttp.createGroupInvitations(groupInvitation).enqueue(new Callback<>() {
                @Override
                public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                    if (binding == null) return;
                    progressDialog.dismiss();
                    // Default error text, used when the response is not successful.
                    String responseBody = Tr.getString(R.string.error_occured);
                    GenericDataResponse<EmptyData> body = response.body();
                    if (response.isSuccessful()) {
                        int code = response.code();
                        if (code >= 200 && code < 300) {
                            Context parentContext = getContext();
                            if (parentContext == null) return;
                            // The shared selection is cleared and saveSettings is called before
                            // the confirmation, so the same friends are not picked up by a later
                            // invite.
                            RestSingleton.getInstance(parentContext).tempList.clear();
                            RestSingleton.getInstance(parentContext).saveSettings();
                            new AlertDialog.Builder(parentContext, R.style.AppAlertDialogStyle)
                                    .setTitle(R.string.info)
                                    .setMessage(R.string.invitation_challenge_sent)
                                    .setPositiveButton(R.string.ok, null).show();
                            return;
                        }
                        responseBody = TextUtils.join(",", body.messages);
                    }
                    // Error path: the generic or server text is appended to the invitation error
                    // message.
                    final MainActivity activity = (MainActivity) getActivity();
                    if (activity == null) return;
                    activity.showAlert(Tr.getString(R.string.error), Tr.getString(R.string.invitations_error) + " " + responseBody);
                }

                @Override
                public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                    if (binding == null) return;
                    progressDialog.dismiss();
                    t.printStackTrace();
                }
            });

        }
    }

    public void onStartNumberClick() {
        if(binding == null) return;
        Context context = getContext();
        if(context == null) return;
        // The same challenge.startNumber check controls this image's visibility in updateViews.
        if (!challenge.startNumber(context,challenge)) return;
        openStartNumber();
    }

    public void openFriendSelection() {
        if(binding == null) return;
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        // The refresh flag on the activity is set before switching to the friend selection view.
        activity.refreshChallengeDetailsPending = true;
        Bundle bundle = new Bundle();
        // challengeDetails is read without a null check, so this path needs details from the
        // arguments or from a finished groups query.
        bundle.putString("challenge_id", challengeDetails.challengeId);
        activity.displayView(R.layout.fragment_select_friends, false, "select_friends", bundle);
    }

    /**
     * The password is sent as typed; the form encoding of the request escapes '+' and '%'
     * itself.
     */
    public void joinWithPassword(String password) {
        if(binding == null) return;
        final Context context = getContext();
        if (context == null) return;
        if (challengeDetails == null) return;
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        String currentUserId = RestSingleton.getInstance(context).userId;

        // selectedGroup comes from ChallengeGroupChoiceListener or, for non-group challenges, from
        // the first loaded group; without it only a generic error is shown.
        if (selectedGroup == null) {
            activity.showAlert(Tr.getString(R.string.error), Tr.getString(R.string.error_occured));
            return;
        }
        // The group ID is sent as a string, together with challenge.challengeId and the stored
        // user ID.
        RestSingleton.getInstance(context).apiHttp.joinCompetition(password, false, challenge.challengeId, currentUserId, String.valueOf(selectedGroup.id), null).enqueue(new Callback<>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) return;
                GenericDataResponse<EmptyData> body = response.body();
                // A successful response with no body shows nothing; any other answer is judged by
                // its status code below.
                if (body != null || !response.isSuccessful()) {
                    int code = response.code();
                    // On a 2xx code an info dialog appears, and its OK button applies the join on
                    // this screen.
                    if (code >= 200 && code < 300) {
                        Context parentContext = getContext();
                        if (parentContext == null) return;
                        new AlertDialog.Builder(parentContext, R.style.AppAlertDialogStyle)
                                .setTitle(R.string.info)
                                .setMessage(R.string.subscription_sent_to_api_server)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (binding == null) return;
                                        if (getContext() == null) return;
                                        // The selected group becomes the current group, then
                                        // loadChallenge reloads from the arguments, the activity
                                        // is flagged to refresh its challenge list and the ranking
                                        // fragment gets the details.
                                        if (selectedGroup != null) {
                                            challengeDetails.currentGroup = selectedGroup;
                                        }
                                        loadChallenge();
                                        activity.refreshChallengesPending = true;
                                        refreshDetails();
                                    }
                                }).show();
                    } else {
                        // A non-2xx answer is reported as a wrong password only for locked kinds;
                        // for other kinds nothing is shown.
                        if (challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords()) {
                            activity.showAlert(Tr.getString(R.string.error), Tr.getString(R.string.password_incorrect));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
            }
        });
    }

    /**
     * Pushes the current details to a ChallengeDetailsFragment if the activity has one; without it
     * nothing happens.
     */
    public void refreshDetails() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if(activity == null) return;
        ChallengeDetailsFragment rankingFragment = (ChallengeDetailsFragment) activity.findFragment(ChallengeDetailsFragment.class);
        if (rankingFragment != null) {
            rankingFragment.pushDetailsToRankings(challengeDetails);
        }
    }

    public void sendSupportEmail() {
        if(binding==null) return;
        if (getContext() == null) return;
        Intent email = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type makes the chooser offer email apps, with a fixed recipient and a
        // subject and body from string resources.
        email.setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@app.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, Tr.getString(R.string.challenge_subscribtion_problem));
        // The body names the challenge title in quotes, followed by a notes label for the user to
        // fill in.
        email.putExtra(Intent.EXTRA_TEXT, Tr.getString(R.string.challenge_contact_text)+" \""+challenge.title+"\" "+Tr.getString(R.string.notes)+" ");
        startActivity(Intent.createChooser(email, Tr.getString(R.string.send_message)));
    }

    /**
     * Resets the screen, re-reads the challenge from the arguments and starts the queries that
     * decide what updateViews shows. Normal and locked kinds also load the groups list; if
     * challenge.userHasChangeGroup is set, the user's membership is queried and updateViews runs
     * from its callback, otherwise updateViews runs at once, possibly before the groups query has
     * answered.
     */
    public void loadChallenge() {
        if(binding == null) return;
        if (getContext() == null) return;
        final MainActivity activity = (MainActivity) getActivity();
        if(activity == null) return;
        Bundle arguments = getArguments();
        // All texts, buttons and images are cleared or hidden first, so no state from an earlier
        // load shows while the queries run.
        binding.thirdImage.setVisibility(View.GONE);
        binding.descriptionText.setText("");
        binding.titleText.setText("");
        binding.subtitleText.setText("");
        binding.firstButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.GONE);
        binding.secondImage.setVisibility(View.GONE);
        binding.firstImage.setVisibility(View.GONE);
        if (arguments != null) {
            // challenge and challengeDetails are replaced on every call; with no challenge
            // argument the screen stays blank.
            challenge = (Challenge) Parcels.unwrap(arguments.getParcelable("challenge"));
            challengeDetails = (ChallengeDetails) Parcels.unwrap(arguments.getParcelable("challengeDetails"));
            if (challenge == null) return;
            final String currentUserId = RestSingleton.getInstance(activity).userId;

            // Only normal and locked kinds run a groups query.
            if (challenge.isNormalChallenge() || challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords()) {
                refreshOnResume = false;
                RestSingleton.getInstance(getContext()).apolloClient.query(
                        new ActivitiesGroupsQuery(Input.optional(challenge.challengeId))
                ).enqueue(new ApolloCall.Callback() {
                    @Override
                    public void onResponse(com.apollographql.apollo.api.Response response) {
                        ActivitiesGroupsQuery.Data data = (ActivitiesGroupsQuery.Data) response.getData();
                        if (data == null) return;
                        refreshOnResume = true;
                        // Optional.map yields empty on a null step, so a missing connection or
                        // node list becomes an empty list.
                        List<ActivitiesGroupsQuery.Node> groups = Optional.of(data)
                                .map(ActivitiesGroupsQuery.Data::getAllActivitiesCompetitionGroups)
                                .map(ActivitiesGroupsQuery.AllActivitiesCompetitionGroups::getNodes)
                                .orElse(Collections.emptyList());
                        // The group list is created if needed and emptied before refilling, so
                        // repeated loads do not add the same groups twice.
                        if (challengeDetails == null) {
                            challengeDetails = new ChallengeDetails();
                        }

                        if (challengeDetails.groups == null) {
                            challengeDetails.groups = new ArrayList<>();
                        }

                        if (!challengeDetails.groups.isEmpty()) {
                            challengeDetails.groups.clear();
                        }

                        for (ActivitiesGroupsQuery.Node group : groups) {
                            ChallengeGroup challengeGroup = new ChallengeGroup();
                            ActivitiesGroupsQuery.ActivitiesGroupByGroupId primaryData = group.getActivitiesGroupByGroupId();

                            // Nodes without group data are skipped. The ID goes through
                            // String.valueOf and parseInt, which throws NumberFormatException for
                            // a non-numeric ID; city and type IDs stay unset when absent.
                            if (primaryData != null) {
                                challengeGroup.id = Integer.parseInt(String.valueOf(primaryData.getId()));

                                if (primaryData.getCityId() != null) {
                                    challengeGroup.cityId = Integer.valueOf(String.valueOf(primaryData.getCityId()));
                                }

                                if (primaryData.getTypeId() != null) {
                                    challengeGroup.kindId = Integer.valueOf(String.valueOf(primaryData.getTypeId()));
                                }

                                challengeGroup.name = primaryData.getName();
                                challengeDetails.groups.add(challengeGroup);
                            }

                        }

                        // For challenges treated as non-group the first loaded group becomes
                        // selectedGroup, so joinWithPassword has a group without asking. This
                        // callback does not call updateViews.
                        if (!challengeDetails.groups.isEmpty() && challenge.treatAsNonGroupChallenge) {
                            if (selectedGroup == null) {
                                selectedGroup = new ChallengeGroup();
                            }
                            selectedGroup = challengeDetails.groups.get(0);
                        }
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                        e.printStackTrace();
                    }
                });
            }

            // With userHasChangeGroup set, the user's joined records for this challenge are
            // queried to mark membership and build the current group.
            if (challenge.userHasChangeGroup) {
                RestSingleton.getInstance(activity).apolloClient.query(
                        new UserJoinedCompetitionQuery(
                                Input.optional(challenge.challengeId),
                                Input.optional(currentUserId)
                        )
                ).enqueue(new ApolloCall.Callback() {
                    @Override
                    public void onResponse(com.apollographql.apollo.api.Response textResponse) {
                        UserJoinedCompetitionQuery.Data data = (UserJoinedCompetitionQuery.Data) textResponse.getData();
                        if (data == null) return;
                        data.allActivitiesUserjoinedcompetitions();
                        List<UserJoinedCompetitionQuery.CompetitionNode> competitions = Optional.of(data)
                                .map(UserJoinedCompetitionQuery.Data::allActivitiesUserjoinedcompetitions)
                                .map(UserJoinedCompetitionQuery.CompetitionConnection::nodes)
                                .orElse(Collections.emptyList());

                        // Any record marks the user as joined. With none, updateViews is posted to
                        // the UI thread only while the fragment is added.
                        if (!competitions.isEmpty()) {
                            challenge.alreadyInChallenge = true;
                        } else {
                            final Activity activity = getActivity();
                            if (activity != null && isAdded()) {
                                activity.runOnUiThread(() -> {
                                    if (binding == null) return;
                                    binding.progressBar.setVisibility(View.GONE);
                                    updateViews();
                                });
                            }
                        }

                        // Each record overwrites joinCompetitionId, so with several records the
                        // last one is the one kept for leaving.
                        for (UserJoinedCompetitionQuery.CompetitionNode competitionNode : competitions) {
                            UserJoinedCompetitionQuery.Subgroup subgroupFragment = competitionNode.subgroup();
                            UserJoinedCompetitionQuery.GroupWithCity currentGroup = competitionNode.group();


                            challenge.joinCompetitionId = String.valueOf(competitionNode.id());

                            // For city challenges the record's group, its city and that city's
                            // city group give three IDs: groupId, districtId from the city and
                            // cityId from the city group. A record missing any of them is skipped
                            // with continue and posts no updateViews.
                            if (challenge.isCityChallenge()) {
                                if (currentGroup == null) continue;
                                UserJoinedCompetitionQuery.City2 city = currentGroup.city();
                                String groupId = String.valueOf(currentGroup.id());
                                String kindId = String.valueOf(currentGroup.typeId());

                                if (city == null) continue;
                                String districtId = String.valueOf(city.id());
                                UserJoinedCompetitionQuery.CityGroup parentGroup = city.activitiesCitygroupByCityGroupId();

                                if (parentGroup == null) continue;
                                String cityId = String.valueOf(parentGroup.id());

                                // A subgroup record whose group has subgroups means the user is in
                                // a subgroup: the joined subgroup becomes the current group and
                                // the group becomes its parent, holding all sibling subgroups.
                                UserJoinedCompetitionQuery.GroupWithSubgroups subgroupData = subgroupFragment != null ? subgroupFragment.group() : null;
                                List<UserJoinedCompetitionQuery.SubgroupNode> subgroups = subgroupData != null ? subgroupData.subgroups().nodes() : Collections.emptyList();

                                if (!subgroups.isEmpty()) {
                                    String currentGroupId = String.valueOf(subgroupFragment.id());
                                    ChallengeGroup parent = new ChallengeGroup();
                                    parent.id = Integer.parseInt(groupId);
                                    parent.name = currentGroup.name();
                                    parent.cityId = Integer.valueOf(cityId);
                                    parent.kindId = Integer.valueOf(kindId);
                                    parent.districtId = Integer.valueOf(districtId);

                                    // An existing currentGroup object is reused and only its
                                    // fields are overwritten.
                                    if (challenge.currentGroup == null) {
                                        challenge.currentGroup = new ChallengeGroup();
                                    }
                                    challenge.currentGroup.parentGroup = parent;
                                    challenge.currentGroup.id = Integer.parseInt(currentGroupId);
                                    challenge.currentGroup.name = subgroupFragment.name();
                                    challenge.currentGroup.cityId = Integer.valueOf(cityId);
                                    challenge.currentGroup.kindId = Integer.valueOf(kindId);
                                    challenge.currentGroup.districtId = Integer.valueOf(districtId);
                                    challenge.currentGroup.mainCityGroup = false;


                                    // Every sibling shares the same city, type and district IDs
                                    // and points back to the same parent.
                                    parent.subgroups = new ArrayList<>();
                                    for (UserJoinedCompetitionQuery.SubgroupNode subgroup : subgroups) {
                                        ChallengeGroup challengeGroup = new ChallengeGroup();
                                        challengeGroup.id = Integer.parseInt(String.valueOf(subgroup.id()));
                                        challengeGroup.name = subgroup.name();
                                        challengeGroup.cityId = Integer.valueOf(cityId);
                                        challengeGroup.kindId = Integer.valueOf(kindId);
                                        challengeGroup.districtId = Integer.valueOf(districtId);
                                        challengeGroup.parentGroup = parent;
                                        parent.subgroups.add(challengeGroup);
                                    }
                                } else {
                                    // Without subgroups the group itself becomes the current
                                    // group, as a new object.
                                    challenge.currentGroup = new ChallengeGroup();
                                    challenge.currentGroup.id = Integer.parseInt(groupId);
                                    challenge.currentGroup.name = currentGroup.name();
                                    challenge.currentGroup.cityId = Integer.valueOf(cityId);
                                    challenge.currentGroup.kindId = Integer.valueOf(kindId);
                                    challenge.currentGroup.districtId = Integer.valueOf(districtId);
                                }

                                // The flag is cleared on this challenge object, and the details
                                // share the same currentGroup object.
                                challenge.userHasChangeGroup = false;
                                if (challengeDetails == null) challengeDetails = new ChallengeDetails();
                                challengeDetails.currentGroup = challenge.currentGroup;

                                // update on UI thread
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding == null) return;
                                        binding.progressBar.setVisibility(View.GONE);
                                        updateViews();
                                    }
                                });
                            } else {
                                // Non-city records build no group and only refresh the views.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding == null) return;
                                        binding.progressBar.setVisibility(View.GONE);
                                        updateViews();
                                    }
                                });
                            }
                        }
                    }

                    // On failure only the progress bar is hidden; the buttons stay hidden from the
                    // reset at the start of loadChallenge.
                    @Override
                    public void onFailure(ApolloException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) return;
                                binding.progressBar.setVisibility(View.GONE);
                            }
                        });
                    }
                });
            } else {
                // No membership query: the views are filled straight away from the arguments.
                updateViews();
            }
        }
    }

    /**
     * Shows the join dialog with a terms link, an acceptance check box and, for locked kinds, a
     * password field. OK calls joinWithPassword only when the box is checked; otherwise an error
     * alert is shown.
     */
    public void showTermsDialog() {
        if (binding == null) return;
        final Context context = getContext();
        if (context == null) return;
        if (challengeDetails == null) return;
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppAlertDialogStyle);
        final AlertDialog alertDialog = builder.create();

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_challenge_terms_dialog, null);
        final EditText password = dialogView.findViewById(R.id.password);
        final CheckBox termsAccepted = dialogView.findViewById(R.id.terms_accepted);
        final TextView termsText = dialogView.findViewById(R.id.regulations_acceptance);
        final TextView passwordLabel = dialogView.findViewById(R.id.override_password_text);
        // Locked kinds show the password field and hide its label text; other kinds hide the
        // field.
        if (challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords()) {
            passwordLabel.setVisibility(View.GONE);
        } else {
            password.setVisibility(View.GONE);
        }
        String lang = RestSingleton.getInstance(activity).getLanguageCode();
        // The terms address gets the app language as a query parameter. Example: language code en
        // gives terms followed by "?lang=en".
        String link = challenge.terms + "?lang=" + lang;
        String text = Tr.getString(R.string.challenge_terms_dialog_title) + " <a href=\"" + link + "\">"
                + Tr.getString(R.string.terms_regulations)
                + "</a>";
        // Html.fromHtml turns the anchor into a link span and LinkMovementMethod makes it tappable
        // in the dialog.
        termsText.setText(Html.fromHtml(text));
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

        builder.setView(dialogView)
                .setTitle(Tr.getString(R.string.challenge_join_dialog_title))
                .setNegativeButton(Tr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alertDialog.dismiss();
                    }
                }).setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Non-locked kinds always send an empty password.
                        String submittedPassword = challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords() ? password.getText().toString() : "";
                        if (termsAccepted.isChecked()) {
                            joinWithPassword(submittedPassword);
                        } else if (!termsAccepted.isChecked()) {
                            activity.showAlert(Tr.getString(R.string.error), Tr.getString(R.string.terms_accept_error));
                        }
                    }
                });
        builder.show();
    }

    /**
     * Fills the texts, the date range and the thumbnail, and sets the three buttons from the
     * challenge kind, membership and timing checks. Later blocks override earlier ones, so the
     * records-ended state wins over all others. For a city challenge the user has not joined, it
     * may also start checkExclusions once.
     */
    public void updateViews() {
        if (binding == null) return;
        // Hidden first so the progress bar goes away even when the checks below return early.
        binding.progressBar.setVisibility(View.GONE);
        final MainActivity activity = (MainActivity) getActivity();
        if(activity == null) return;
        Context context = getContext();
        if (context == null) return;
        if (challenge == null) return;

        binding.descriptionText.setText(challenge.title);
        try {
            // Begin and end dates are parsed with a zone offset such as +0100; if either fails,
            // the raw strings are shown instead.
            String formatPattern = "yyyy-MM-dd'T'HH:mm:ssZ";
            DateFormat format = new SimpleDateFormat(formatPattern, Utils.getLocale(activity));
            Date startDate = format.parse(challenge.beginDate);
            Date endDate = format.parse(challenge.endDate);

            // The shown start is the parsed begin instant plus 24 hours, so a begin at midnight is
            // displayed as the next day.
            startDate.setTime(startDate.getTime() + TimeUnit.HOURS.toMillis(24));

            // Formatting uses the device's default time zone, since no zone is set on the format.
            DateFormat targetFormat = new SimpleDateFormat("dd.MM.yyyy", activity.getCurrentLocale());
            String formattedStartDate = targetFormat.format(startDate);
            String formattedEndDate = targetFormat.format(endDate);

            binding.titleText.setText(formattedStartDate + " - " + formattedEndDate);
        } catch (Exception e) {
            e.printStackTrace();
            binding.titleText.setText(challenge.beginDate + " - " + challenge.endDate);
        }
        binding.subtitleText.setText(challenge.cdescription);
        boolean isNormalKind = challenge.isNormalChallenge();
        boolean isCityKind = challenge.isCityChallenge();
        boolean isPublicGroupKind = challenge.isPrivateChallenge();
        boolean isLockedKind = challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords();
        boolean isAmICreator = challenge.amICreator(context);
        // Baseline: the first button only for the creator, the third unless the challenge is
        // treated as non-group, the second always. The images use INVISIBLE, which keeps their
        // space.
        binding.firstButton.setVisibility(isAmICreator ? View.VISIBLE : View.GONE);
        binding.thirdButton.setVisibility(!challenge.treatAsNonGroupChallenge ? View.VISIBLE : View.GONE);
        binding.secondButton.setVisibility(View.VISIBLE);
        binding.secondImage.setVisibility(challenge.startNumber(activity,challenge) ? View.VISIBLE : View.INVISIBLE);
        binding.firstImage.setVisibility(challenge.diploma(activity,challenge) ? View.VISIBLE : View.INVISIBLE);

        // Joined users: the isPrivateChallenge kind gets a leave label and no third button; every
        // other kind starts as a disabled registered button.
        if (challenge.alreadyInChallenge) {
            if (isPublicGroupKind) {
                binding.thirdButton.setVisibility(View.GONE);
                binding.secondButton.setText(R.string.leave_challenge);
            } else {
                binding.secondButton.setText(R.string.I_am_registered);
                binding.secondButton.setEnabled(false);
                binding.secondButton.setBackgroundColor(ContextCompat.getColor(context, R.color.disabled_button));
            }
            // Group-based city, normal or locked challenges still open for subscription re-enable
            // the button as move to another city; moveToAnotherCityMode is true only when the
            // challenge is not ongoing.
            if ((isCityKind || isNormalKind || isLockedKind) && challenge.subscriptionAvailable(activity) && !challenge.treatAsNonGroupChallenge) {

                if (!challenge.challengeOngoing(activity)) {
                    // move to another city mode
                    binding.secondButton.setText(R.string.move_to_another_city);
                    binding.secondButton.setEnabled(true);
                    binding.secondButton.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_color));
                    moveToAnotherCityMode = true;
                } else {
                    binding.secondButton.setText(R.string.move_to_another_city);
                    binding.secondButton.setEnabled(true);
                    binding.secondButton.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_color));
                    moveToAnotherCityMode = false;
                }

            } else if ((isNormalKind || isLockedKind) && challenge.subscriptionAvailable(activity) && challenge.treatAsNonGroupChallenge) {
                binding.secondButton.setText(R.string.I_am_registered);
                binding.secondButton.setEnabled(false);
                binding.secondButton.setBackgroundColor(ContextCompat.getColor(context, R.color.disabled_button));
                binding.thirdButton.setVisibility(View.GONE);
            }
        }

        // City challenges never show the third button.
        if (isCityKind) {
            binding.thirdButton.setVisibility(View.GONE);
        } else if ((isNormalKind || isLockedKind) && challenge.alreadyInChallenge) {
            if (challenge.subscriptionAvailable(activity) && !challenge.treatAsNonGroupChallenge) {
                binding.secondButton.setText(R.string.move_to_another_city);
                binding.secondButton.setEnabled(true);
                binding.secondButton.setBackgroundColor(ContextCompat.getColor(context, R.color.primary_color));
            } else if (challenge.subscriptionAvailable(activity) && challenge.treatAsNonGroupChallenge) {
                binding.secondButton.setText(R.string.I_am_registered);
                binding.secondButton.setEnabled(false);
                binding.secondButton.setBackgroundColor(ContextCompat.getColor(context, R.color.disabled_button));
            }
        }

        // For non-group challenges the first group is selected again from the details; a null
        // challengeDetails or group list lands in the catch and is only logged.
        if (challenge.isNormalChallenge() || challenge.isLockedChallengeWithUniquePasswords() || challenge.isLockedChallengeWithOnePassword()) {
            if (challenge.treatAsNonGroupChallenge) {
                try {
                    if (!challengeDetails.groups.isEmpty()) {
                        selectedGroup = challengeDetails.groups.get(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Placed after the other button rules so an ended challenge always shows a disabled ended
        // button and no third button.
        if (challenge.hasRecordsEnded(activity)) {
            binding.secondButton.setText(R.string.challenge_ended);
            binding.secondButton.setEnabled(false);
            binding.secondButton.setBackgroundColor(ContextCompat.getColor(context, R.color.disabled_button));
            binding.thirdButton.setVisibility(View.GONE);
        }

        // The thumbnail URL is the base from RestSingleton.serverUrl plus the relative path,
        // passed through Utils.buildImageUrl; a load error hides the image.
        if (challenge.thumbnailUrl != null && !challenge.thumbnailUrl.equals("")) {
            binding.thirdImage.setVisibility(View.VISIBLE);
            String imageUrl = RestSingleton.serverUrl("http://203.0.113.1/media/") + challenge.thumbnailUrl;

            imageUrl = Utils.buildImageUrl(imageUrl);
            Picasso.get().load(imageUrl).fit().centerInside().into(binding.thirdImage, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {
                    if (binding == null) return;
                    binding.thirdImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception ex) {
                    if (binding == null) return;
                    ex.printStackTrace();
                    binding.thirdImage.setVisibility(View.GONE);
                }
            });
        }
        // alreadyInChallenge can be null, so it is checked before negating. For a city challenge
        // the user has not joined and can still subscribe, checkExclusions starts by itself once
        // per activity, because tabsVisibleByDefault is set before the call.
        if (challenge.alreadyInChallenge != null && !challenge.alreadyInChallenge && challenge.subscriptionAvailable(activity) && isCityKind) {
            if (!activity.tabsVisibleByDefault) {
                activity.tabsVisibleByDefault = true;
                checkExclusions();
            }
        }
    }

    /**
     * Chooses what the join button does once exclusions are settled. City challenges and
     * group-based normal or locked challenges go to the subscribe screen with the challenge,
     * details and mode in a bundle; non-group normal or locked challenges open the terms dialog; a
     * joined isPrivateChallenge kind is asked whether to leave.
     */
    public void openSubscribeScreen() {
        if(binding == null) return;
        Context context = getContext();
        if (context == null) return;
        if (challenge == null) return;
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        final boolean isNormalKind = challenge.isNormalChallenge();
        final boolean isCityKind = challenge.isCityChallenge();
        final boolean isPublicGroupKind = challenge.isPrivateChallenge();
        final boolean isLockedKind = challenge.isLockedChallengeWithOnePassword() || challenge.isLockedChallengeWithUniquePasswords();

        // Joining is refused while the activity's location data reports a running recording.
        if (activity.getLocationData().realmGet$isRunning()) {
            activity.showAlert(Tr.getString(R.string.error), Tr.getString(R.string.challenge_joined_while_user_records));
            return;
        }

        // Enters for non-city challenges that are either neither normal nor locked, or treated as
        // non-group. Example: a normal non-group challenge gives true and shows the terms dialog;
        // a normal group challenge gives false and falls through to the subscribe screen; a city
        // challenge always falls through.
        if (!isCityKind && (!isNormalKind && !isLockedKind || challenge.treatAsNonGroupChallenge)) {
            if ((isNormalKind || isLockedKind) && challenge.treatAsNonGroupChallenge) {
                showTermsDialog();
            }

            // Confirming calls joinCompetition, which deletes the membership record. If neither
            // inner check matches, the method returns without any dialog.
            if (isPublicGroupKind && challenge.alreadyInChallenge) {
                new AlertDialog.Builder(context, R.style.AppAlertDialogStyle)
                        .setTitle(R.string.leave_challenge)
                        .setMessage(R.string.leave_challenge_question)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                joinCompetition();
                            }
                        }).setNegativeButton(R.string.no, null).show();
            }
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("toolbarTitle", challenge.title);
        bundle.putString("challenge_id", challenge.challengeId);
        bundle.putParcelable("challenge", Parcels.wrap(challenge));
        bundle.putParcelable("challenge_details", Parcels.wrap(challengeDetails));
        // moveToAnotherCityMode holds whatever the last updateViews set.
        bundle.putBoolean("move_to_another_city_mode", moveToAnotherCityMode);
        activity.displayView(R.layout.fragment_challenge_subscribe, false, "challenge_subscribe", bundle);
    }
}
