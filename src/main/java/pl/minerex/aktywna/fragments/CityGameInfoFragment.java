/*
 * Shows one city game, passed in the arguments under "city_game", and lets the user join or leave
 * it and hide or show it. The second button toggles membership, and the first button toggles
 * hidden; the first button is visible only while the user is in the game. Each action sends a
 * Retrofit call through RestSingleton's apiHttp. On a 2xx reply it updates the local cityGame
 * flags, the matching entry in RestSingleton.cityGames and the button labels. Then loadGames
 * reloads that shared list through GraphQLManager, saves settings, and after joining switches to
 * the map screen. Every async callback first checks binding, because replies can arrive after
 * onDestroyView.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.util.List;

import pl.minerex.aktywna.databinding.FragmentCityGameInfoBinding;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class CityGameInfoFragment extends Fragment {
    /**
     * The latest blocking dialog, shared by showGame, hideGame, joinGame and loadGames. Each show
     * overwrites this field, so onDestroyView can only dismiss whichever dialog was assigned last.
     */
    ProgressDialog progressDialog;
    /**
     * A separate object unwrapped from the arguments, so changes to inGame and hidden here do not
     * reach RestSingleton.cityGames by themselves. It stays null when there are no arguments,
     * which the toggle methods check.
     */
    CityGame cityGame;
    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks treat null as "view gone"
     * and return without touching any views.
     */
    private FragmentCityGameInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The last argument is false so the inflater does not attach the root; the fragment
        // manager adds the returned view itself.
        binding = FragmentCityGameInfoBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // This listener is set even without arguments, but the button stays hidden then and
        // toggleGameMembership returns while cityGame is null.
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleGameMembership();
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a dialog still showing for a pending request. Callbacks that arrive later see
        // binding null and skip their own dismiss.
        if (progressDialog != null) progressDialog.dismiss();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = this.getArguments();
        // All three views start hidden, so missing arguments or a detached context leave no action
        // visible.
        binding.secondButton.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.firstButton.setVisibility(View.GONE);

        if (bundle != null) {
            if (getContext() == null)
                return;

            // The "city_game" entry must hold a CityGame wrapped with Parcels.
            cityGame = (CityGame) Parcels.unwrap(bundle.getParcelable("city_game"));

            binding.descriptionText.setText(cityGame.title);
            binding.subtitleText.setText(cityGame.gameDescription);

            // Only a non-empty URL is loaded. logoImage is made visible only in onSuccess, so a
            // failed load leaves it as the layout set it.
            if (cityGame.imageUrl != null && !cityGame.imageUrl.equals("")) {
                Picasso.get().load(Utils.buildMediaUrl(cityGame.imageUrl, true)).fit().centerInside().into(binding.logoImage, new com.squareup.picasso.Callback() {
                    @Override
                    public void onError(Exception e) {
                        if (binding == null) return;
                        e.printStackTrace();
                    }
                    @Override
                    public void onSuccess() {
                        if (binding == null) return;
                        binding.logoImage.setVisibility(View.VISIBLE);
                    }
                });
            }

            // The membership button shows whenever a game is present. The visibility button shows
            // only for a joined game, and joinGame and leaveGame switch it later.
            binding.secondButton.setVisibility(View.VISIBLE);
            if (cityGame.inGame) binding.firstButton.setVisibility(View.VISIBLE);

            // Sets both button labels and the progress text from inGame, hidden and finished.
            updateStatusViews();

            binding.firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleGameVisibility();
                }
            });
        }

    }

    /**
     * Does nothing unless the user is in the game. hidden == true sends a request to unhide, and
     * otherwise a request to hide, so each tap asks the server for the opposite of the local flag.
     */
    public void toggleGameVisibility() {
        if (binding == null) return;
        if (cityGame == null) return;
        if (cityGame.inGame) {
            if (cityGame.hidden) {
                showGame();
            } else {
                hideGame();
            }
        }
    }
    /**
     * Chooses the request from the local inGame flag. That flag changes only after the server
     * confirms, so repeated taps during a failed call keep choosing the same action.
     */
    public void toggleGameMembership() {
        if (binding == null) return;
        if (cityGame == null) return;
        if (cityGame.inGame) {
            leaveGame();
        } else {
            joinGame();
        }
    }

    /**
     * Sends hidden = false for this user's game entry, identified by cityGameUserId. The dialog is
     * indeterminate and not cancelable, and it is shown before enqueue so the screen is blocked
     * until a reply or failure.
     */
    private void showGame() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null)
            return;

        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context)
                .apiHttp.updateCityGameUserHidden(cityGame.cityGameUserId, false);

        progressDialog = ProgressDialog.show(
                context,
                Tr.getString(2131886787),
                Tr.getString(2131886327),
                true,
                false
        );

        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                // Returning here skips the dismiss; onDestroyView has already closed the dialog.
                if (binding == null) return;
                progressDialog.dismiss();
                GenericDataResponse<EmptyData> data = response.body();
                // A 2xx reply with a null body changes nothing, so local state stays as it was.
                if (response.isSuccessful() && data != null) {
                    int statusCode = response.code();

                    if (statusCode >= 200 && statusCode < 300) {
                        if (getContext() == null)
                            return;

                        // The flag must change before any later toggle, or toggleGameVisibility
                        // would send unhide again. The label set below matches what
                        // updateStatusViews picks for hidden == false.
                        cityGame.hidden = false;
                        // The label is set only after the server accepts the change.
                        binding.firstButton.setText(2131886491);
                        // false keeps the user on this screen; the reload only refreshes the
                        // shared list and settings.
                        loadGames(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
                // The flag is left unchanged, so the next tap retries the same request.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * The mirror of showGame: it sends hidden = true, and on success sets the flag and the label
     * that updateStatusViews picks for hidden == true.
     */
    private void hideGame() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null)
            return;

        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context)
                .apiHttp.updateCityGameUserHidden(cityGame.cityGameUserId, true);

        progressDialog = ProgressDialog.show(
                context,
                Tr.getString(2131886787),
                Tr.getString(2131886327),
                true,
                false
        );

        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) return;
                progressDialog.dismiss();
                GenericDataResponse<EmptyData> data = response.body();
                if (response.isSuccessful() && data != null) {
                    int statusCode = response.code();

                    if (statusCode >= 200 && statusCode < 300) {
                        if (getContext() == null)
                            return;

                        cityGame.hidden = true;
                        binding.firstButton.setText(2131886877);
                        loadGames(false);
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Joins with the user id kept in RestSingleton and the game id parsed as an int.
     * Integer.parseInt throws NumberFormatException for a non-numeric id, before the dialog is
     * shown.
     */
    private void joinGame() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null)
            return;

        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context)
                .apiHttp.joinCityGame(RestSingleton.getInstance(context).userId,Integer.parseInt(cityGame.id));

        progressDialog = ProgressDialog.show(
                context,
                Tr.getString(2131886787),
                Tr.getString(2131886327),
                true,
                false
        );

        call.enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) return;
                progressDialog.dismiss();
                GenericDataResponse<EmptyData> data = response.body();
                if (response.isSuccessful() && data != null) {
                    int statusCode = response.code();

                    if (statusCode >= 200 && statusCode < 300) {
                        Context context = getContext();
                        if (context == null)
                            return;

                        // The flag is set both on the local copy and on the first entry in the
                        // shared list with the same id, because they are different objects; break
                        // stops after that first match.
                        cityGame.inGame = true;
                        for (CityGame game : RestSingleton.getInstance(context).cityGames) {
                            if (game.id.equals(cityGame.id)) {
                                game.inGame = true;
                                break;
                            }
                        }

                        updateStatusViews();
                        // The labels are set here as well as in updateStatusViews.
                        binding.secondButton.setText(2131886553);
                        // Hide and show only apply to joined games, so the visibility button
                        // appears only now.
                        binding.firstButton.setVisibility(View.VISIBLE);

                        // Only the positive button calls loadGames(true), which reloads and then
                        // switches to the map. AlertDialog is cancelable by default, so dismissing
                        // it with back skips the reload.
                        new AlertDialog.Builder(context, 2131951629)
                                .setTitle(Tr.getString(2131886518))
                                .setMessage(2131886988)
                                .setPositiveButton(Tr.getString(2131886739), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        loadGames(true);
                                    }
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Deletes this user's game entry by cityGameUserId. No progress dialog is used, so the buttons
     * stay active during the call and a failure is only logged.
     */
    private void leaveGame() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null)
            return;

        Call<Void> call = RestSingleton.getInstance(context)
                .apiHttp.deleteCityGameUser(cityGame.cityGameUserId);

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (binding == null) return;
                // The reply has a Void body, so only the status decides success.
                if (response.isSuccessful()) {
                    int statusCode = response.code();

                    if (statusCode >= 200 && statusCode < 300) {
                        Context context = getContext();
                        if (context == null)
                            return;

                        cityGame.inGame = false;
                        for (CityGame game : RestSingleton.getInstance(context).cityGames) {
                            if (game.id.equals(cityGame.id)) {
                                game.inGame = false;
                                break;
                            }
                        }
                        // Drop the achieved control points that belong to the left game
                        if (RestSingleton.getInstance(context).achievedControlPoints != null) {
                            // Runs from the end so that remove(i) shifts only entries already
                            // checked. Example: leaving game g1 with [A(g1), B(g2), C(g1)] removes
                            // C at i=2, keeps B at i=1 and removes A at i=0, leaving [B].
                            for (int i = RestSingleton.getInstance(context).achievedControlPoints.size() - 1; i >= 0; i--) {
                                if (RestSingleton.getInstance(context).achievedControlPoints.get(i).cityGameId.equals(cityGame.id))
                                    RestSingleton.getInstance(context).achievedControlPoints.remove(i);
                            }
                            // Settings are saved only when the achieved list exists.
                            RestSingleton.getInstance(context).saveSettings();
                        }

                        updateStatusViews();

                        binding.secondButton.setText(2131886538);
                        // The visibility button is hidden again, matching the state set in
                        // onViewCreated for a game the user has not joined.
                        binding.firstButton.setVisibility(View.GONE);

                        new AlertDialog.Builder(context, 2131951629)
                                .setTitle(Tr.getString(2131886518))
                                .setMessage(2131886990)
                                .setPositiveButton(Tr.getString(2131886739), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        // Here the reload stays on this screen, unlike the join
                                        // path.
                                        loadGames(false);
                                    }
                                })
                                .show();
                    }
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
     * Reloads the shared game list behind a blocking dialog. returnToMap decides whether to switch
     * to the map afterwards.
     */
    private void loadGames(boolean returnToMap) {
        if (binding == null) return;
        Context context = getContext();
        if (context == null)
            return;

        progressDialog = ProgressDialog.show(
                context,
                Tr.getString(2131886787),
                Tr.getString(2131886327),
                true,
                false
        );

        // The callback returns before dismiss or navigation once binding is null, because
        // onDestroyView already closed the dialog.
        GraphQLManager.getInstance(context).getFilteredCityGames(true, null, new UniCallback<List<CityGame>>() {
            @Override
            public void onSuccess(List<CityGame> result) {
                if (binding == null) return;
                progressDialog.dismiss();

                if (result != null) {
                    Context context = getContext();
                    if (context == null)
                        return;

                    // clear plus addAll replaces the contents but keeps the same list object that
                    // other code holding RestSingleton.cityGames sees.
                    RestSingleton.getInstance(context).cityGames.clear();
                    RestSingleton.getInstance(context).cityGames.addAll(result);

                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity != null) {
                        // The loop variable shadows the cityGame field; the field this screen
                        // shows is not replaced by the reload.
                        for (CityGame cityGame : RestSingleton.getInstance(context).cityGames) {
                            mainActivity.setupSportResources(cityGame.sports);
                        }
                    }

                    RestSingleton.getInstance(context).saveSettings();
                }
                // Navigation runs even when result was null, and onFailure does the same. So a
                // confirmed join always ends on the map unless the view is gone.
                if (returnToMap) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity == null) return;

                    // runOnUiThread makes displayView run on the main thread whichever thread
                    // delivers this callback.
                    mainActivity.runOnUiThread(() -> mainActivity.displayView(2131492942, true, "activity_map", null));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (binding == null) return;
                t.printStackTrace();
                progressDialog.dismiss();

                if (returnToMap) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity == null) return;

                    mainActivity.runOnUiThread(() -> mainActivity.displayView(2131492942, true, "activity_map", null));
                }
            }
        });
    }

    /**
     * Sets labels only; callers decide firstButton visibility. For a joined, unfinished game the
     * title shows achieved/total, e.g. 3 of 8 control points gives the prefix then "3/8". A
     * finished game shows a fixed label instead.
     */
    private void updateStatusViews() {
        if (binding == null) return;
        if (cityGame == null) return;
        Context context = getContext();
        if (context == null)
            return;

        if (cityGame.inGame) {
            binding.secondButton.setText(2131886553);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.firstButton.setText(cityGame.hidden ? 2131886877 : 2131886491);

            if (!cityGame.finished) {
                // The achieved count is worked out through the context; the total is the full size
                // of controlPoints.
                int numOfPoints = cityGame.getNumberOfAchievedControlPoints(context);
                int total = cityGame.controlPoints.size();
                binding.titleText.setText(Tr.getString(2131886442) + " " + numOfPoints + "/" + total);
            } else {
                binding.titleText.setText(2131886441);
            }
        } else {
            binding.titleText.setVisibility(View.GONE);
            binding.secondButton.setText(2131886538);
        }
    }
}
