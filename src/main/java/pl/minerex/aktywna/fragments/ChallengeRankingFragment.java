/*
 * Shows the ranking of one challenge as a podium of the top three rows above a scrolling list, and
 * lets the user move down through cities, districts, groups and subgroups. onCreateView inflates
 * the binding and wires the buttons. onViewCreated reads the ids and ranking mode from the
 * arguments and calls setupList, which builds the adapter, adds the load-more scroll listener and
 * calls fetchRanking. fetchRanking builds GraphQL filters from the mode, the totals flag and the
 * gender and age choices, and sends one of two queries; the response goes on to callback objects.
 * loadedItems holds every row received, and visibleItems holds the rows the adapter shows.
 * pagingInfo, pageOffset and loading carry the paging state between fetches, and every entry point
 * returns early once onDestroyView has cleared the binding.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.graphql.CityRankingQuery;
import app.graphql.HasSubgroupsQuery;
import app.graphql.NewCityRankingQuery;

import app.filter.ActivityFilter3;
import app.filter.DoubleFilter;
import app.filter.IdFilter;
import app.filter.IntegerFilter;
import app.filter.ResultOrder;
import app.filter.SearchFilter;
import app.filter.SortOrder3;

import com.apollographql.apollo.ApolloCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ChallengeRankingAdapter;
import pl.minerex.aktywna.databinding.FragmentChallengeRankingBinding;
import pl.minerex.aktywna.interfaces.RankingFilterDialogCallback;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.models.ChallengeRankingItem;
import pl.minerex.aktywna.models.City;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.AgeGroupFilterEnum;
import pl.minerex.aktywna.other.GenderFilterEnum;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.RankingFilterDialog;
import pl.minerex.aktywna.other.RankingMode;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

import com.squareup.picasso.Transformation;

import org.parceler.Parcels;

import com.apollographql.apollo.api.Input;

public class ChallengeRankingFragment extends Fragment implements RecyclerViewItemClickedListener<ChallengeRankingItem> {

    /**
     * View binding from onCreateView, set back to null in onDestroyView. Each method and async
     * callback checks it first, so work that finishes after the view is gone touches no widgets.
     */
    @Nullable
    private FragmentChallengeRankingBinding binding;

    /**
     * Null means the next paged fetch starts from the first page; set from the page info of each
     * response, and cleared when the filters change.
     */
    PagingInfo pagingInfo;
    Challenge challenge;
    public ChallengeDetails challengeDetails;
    /**
     * Set while a paged request is in flight, so the scroll listener cannot start a second one. It
     * is cleared by updateRanking or by a query's failure handler.
     */
    private boolean loading;
    /**
     * Despite its name, firstVisible holds the layout manager's total item count. lastVisible
     * holds the last visible position; the scroll listener compares the two.
     */
    private int lastVisible, firstVisible;
    /**
     * True shows aggregated rows (cities, districts, groups), false shows single users. setupList
     * sets the starting value and toggleShowingTotals flips it.
     */
    boolean showingTotals = true;

    /**
     * Which level of the drill-down this screen shows. It comes from the "ranking_mode" argument
     * and decides the filters in fetchRanking and the next level in openItem.
     */
    RankingMode rankingMode = RankingMode.cities;

    final String authToken = RestSingleton.getInstance(getContext()).userId;
    boolean hasDistance = false;
    boolean hasUserPoints = false;

    /**
     * The ids come from the arguments, and 0 is stored as null. A groupId together with a null
     * parentId puts the screen in paging mode.
     */
    Integer groupId = null;
    Integer cityId = null;
    Integer kindId = null;
    Integer districtId = null;
    /**
     * Number of rows in the last response passed to updateRanking; it is forwarded to the user
     * details screen.
     */
    Integer count = null;
    Integer parentId = null;
    LinearLayoutManager layoutManager;
    ChallengeRankingAdapter adapter;

    /**
     * Every row received so far, as ChallengeRankingItem objects. In paging mode it can end in a
     * null marker while a next page loads. The podium reads indices 0 to 2 from this list.
     */
    List loadedItems;
    /**
     * The rows the adapter shows: all of loadedItems, or loadedItems without the first one to
     * three rows when the viewer's own row is found in detail mode.
     */
    List visibleItems;
    /**
     * Parses challenge.beginDate as yyyy-MM-dd, so that an empty ranking can say the challenge has
     * not started yet.
     */
    SimpleDateFormat dateFormat;

    /**
     * The scroll listener asks for more rows once the last visible row is within this many rows of
     * the end.
     */
    private int visibleThreshold = 5;
    /**
     * Offset of the next page. It grows by the requested page size and goes back to 0 only
     * when the filters are reapplied.
     */
    int pageOffset = 0;
    /**
     * Page size sent with both queries and copied into pagingInfo.pageSize, so each later page
     * moves pageOffset forward by 300.
     */
    private final int pageSize = 300;
    /**
     * Changed only through the static getter and setter below; nothing else in this class reads
     * it.
     */
    private int previousTotal = 0;
    /**
     * Set once any response with data has been handed to a ranking callback.
     */
    boolean hasLoaded = false;

    /**
     * The choices from the filter dialog. All and AG_ALL fall to the default branches of the
     * switches in fetchRanking.
     */
    GenderFilterEnum genderFilter = GenderFilterEnum.All;
    AgeGroupFilterEnum ageGroupFilter = AgeGroupFilterEnum.AG_ALL;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; all inputs arrive
     * through the arguments Bundle instead.
     */
    public ChallengeRankingFragment () {
    }

    /**
     * Blanks the podium texts and hides every part of the screen, including the list, progress bar
     * and buttons. onViewCreated calls it before the data is in, and fetchRanking calls it before
     * each non-paged fetch, so no stale podium shows while a new ranking loads.
     */
    private void clearViews() {
        if (this.binding == null) return;

        this.binding.firstValueText.setText("");
        this.binding.secondValueText.setText("");
        this.binding.thirdValueText.setText("");
        this.binding.firstNameText.setText("");
        this.binding.secondNameText.setText("");
        this.binding.thirdNameText.setText("");

        this.binding.firstPlaceLayout.setVisibility(View.GONE);
        this.binding.secondPlaceLayout.setVisibility(View.GONE);
        this.binding.thirdPlaceLayout.setVisibility(View.GONE);
        this.binding.firstPodiumStep.setVisibility(View.GONE);
        this.binding.secondPodiumStep.setVisibility(View.GONE);
        this.binding.thirdPodiumStep.setVisibility(View.GONE);

        this.binding.podiumLayout.setVisibility(View.GONE);
        this.binding.emptyView.setVisibility(View.GONE);
        this.binding.emptyMessageText.setVisibility(View.GONE);

        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.toggleTotalsButton.setVisibility(View.GONE);
        this.binding.userDetailsButton.setVisibility(View.GONE);
        this.binding.filterButton.setVisibility(View.GONE);

        this.binding.rankingRecyclerView.setVisibility(View.GONE);
    }

    /**
     * The package-level static helpers below let other classes in this package pass rows in and
     * reach the binding and previousTotal, which are private.
     */
    static void applyItems (ChallengeRankingFragment fragment, ArrayList<ChallengeRankingItem> items) {
        fragment.updateRanking(items);
    }

    static FragmentChallengeRankingBinding getBinding (ChallengeRankingFragment fragment) {
        return fragment.binding;
    }

    static int getPreviousTotal (ChallengeRankingFragment fragment) {
        return fragment.previousTotal;
    }

    static void setPreviousTotal (ChallengeRankingFragment fragment, int previousTotal) {
        fragment.previousTotal = previousTotal;
    }

    /**
     * Applies a batch of rows: it resets the loading state, sets the buttons for the challenge
     * kind, merges the rows into loadedItems, fills the podium from its first three entries, picks
     * the empty message, builds visibleItems for the adapter and scrolls to the viewer's row. A
     * null items argument only updates the loading state and button visibility; both lists stay as
     * they were.
     */
    private void updateRanking (ArrayList items) {
        if (this.binding == null) return;

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        this.loading = false;
        this.binding.progressBar.setVisibility(View.GONE);

        // The same paging rule as setupList and fetchRanking. For example, groupId 12 with
        // parentId null gives paging, and the totals toggle is then hidden.
        final boolean paging = this.groupId != null && this.parentId == null;
        boolean showsTotalsToggle = (this.challenge.goalId == null && !paging);

        if (this.challenge.treatAsNonGroupChallenge)
            showsTotalsToggle = false;

        this.binding.toggleTotalsButton.setVisibility(showsTotalsToggle ? View.VISIBLE : View.GONE);
        this.binding.userDetailsButton.setVisibility(this.challenge.isCityChallenge() || this.challenge.isNormalChallenge() || this.challenge.isLockedChallengeWithUniquePasswords() || this.challenge.isLockedChallengeWithOnePassword() ? View.VISIBLE : View.INVISIBLE);
        this.binding.filterButton.setVisibility(this.challenge.isCityChallenge() || this.challenge.isNormalChallenge() || this.challenge.isLockedChallengeWithUniquePasswords() || this.challenge.isLockedChallengeWithOnePassword()  ? View.VISIBLE : View.INVISIBLE);
        this.binding.cityChallengeLayout.setVisibility(this.challenge.isCityChallenge() ? View.VISIBLE : View.INVISIBLE);
        this.binding.rankingRecyclerView.setVisibility(View.VISIBLE);

        // fetchRanking appends a null marker before asking for a next page. It is removed here,
        // before the new rows are merged, so the lists never keep a null between pages.
        if (paging) {
            if (this.loadedItems == null) return;

            if (!this.loadedItems.isEmpty()) {
                if (this.loadedItems.get(this.loadedItems.size() - 1) == null) {
                    this.loadedItems.remove(this.loadedItems.size() - 1);
                }
            }
        }

        // visibleItems is rebuilt from scratch on every batch, and count records only this batch's
        // size, not the total loaded.
        if (items != null) {
            visibleItems.clear();
            count = items.size();
            // Outside paging each response replaces the ranking. In paging mode pages are
            // appended, each row once: a page comes again with the viewer's place, and the rows
            // around that place come again with a later page.
            if (!paging)
                this.loadedItems.clear();

            // Each incoming row is compared with every loaded row by userId and position. Outside
            // paging, shown is always false, so every row is added to the freshly cleared list.
            for (Object item : items) {
                ChallengeRankingItem row = (ChallengeRankingItem) item;
                boolean shown = paging && this.loadedItems.stream().anyMatch(o -> o != null
                        && Objects.equals(((ChallengeRankingItem) o).userId, row.userId)
                        && Objects.equals(((ChallengeRankingItem) o).position, row.position));
                if (!shown)
                    this.loadedItems.add(item);
            }

            // The first loaded row that isInCurrentRanking accepts for the current totals flag and
            // mode. It only decides below how many leading rows the list skips.
            ChallengeRankingItem userItem = null;
            for (Object i : loadedItems) {
                final ChallengeRankingItem item = (ChallengeRankingItem)i;
                if (item != null) {
                    if (item.isInCurrentRanking(activity, this.challenge,showingTotals, rankingMode)) {
                        userItem = item;
                        break;
                    }
                }
            }

            // The podium takes loadedItems at indices 0, 1 and 2 as they stand in the list, not by
            // their position field. The singleton's pointsForPlace flag goes in as the
            // multipleGenders argument of bindRankingItem.
            if (!this.loadedItems.isEmpty()) {
                ChallengeRankingItem item = (ChallengeRankingItem)this.loadedItems.get(0);
                bindRankingItem(this.challenge, this.challengeDetails, this.binding.firstValueText, item, this.showingTotals, this.groupId, this.parentId, this.binding.eighthLabel, RestSingleton.getInstance(activity).pointsForPlace);
                this.binding.firstNameText.setText(item.getRankingName(this.showingTotals, this.rankingMode));
                this.binding.firstPlaceLayout.setVisibility(View.VISIBLE);
                ChallengeRankingFragment.loadAvatar(this.binding.imageFirst, item, this.challenge, this.showingTotals, this.rankingMode);
                this.binding.firstPodiumStep.setVisibility(View.VISIBLE);
            } else {
                this.binding.firstValueText.setText("");
                this.binding.firstNameText.setText("");
                this.binding.firstPlaceLayout.setVisibility(View.GONE);
                this.binding.firstPodiumStep.setVisibility(View.GONE);
            }

            if (this.loadedItems.size() > 1) {
                ChallengeRankingItem item = (ChallengeRankingItem)this.loadedItems.get(1);
                bindRankingItem(this.challenge, this.challengeDetails, this.binding.secondValueText, item, this.showingTotals, this.groupId, this.parentId, this.binding.ninthLabel, RestSingleton.getInstance(activity).pointsForPlace);
                this.binding.secondNameText.setText(item.getRankingName(this.showingTotals, this.rankingMode));
                this.binding.secondPlaceLayout.setVisibility(View.VISIBLE);
                ChallengeRankingFragment.loadAvatar(this.binding.imageSecond, item, this.challenge, this.showingTotals, this.rankingMode);
                this.binding.secondPodiumStep.setVisibility(View.VISIBLE);
            } else {
                this.binding.secondValueText.setText("");
                this.binding.secondNameText.setText("");
                this.binding.secondPlaceLayout.setVisibility(View.GONE);
                this.binding.secondPodiumStep.setVisibility(View.GONE);
            }

            if (this.loadedItems.size() > 2) {
                ChallengeRankingItem item = (ChallengeRankingItem)this.loadedItems.get(2);
                bindRankingItem(this.challenge, this.challengeDetails, this.binding.thirdValueText, item, this.showingTotals, this.groupId, this.parentId, this.binding.tenthLabel, RestSingleton.getInstance(activity).pointsForPlace);
                this.binding.thirdNameText.setText(item.getRankingName(this.showingTotals, this.rankingMode));
                this.binding.thirdPlaceLayout.setVisibility(View.VISIBLE);
                ChallengeRankingFragment.loadAvatar(this.binding.imageThird, item, this.challenge, this.showingTotals, this.rankingMode);
                this.binding.thirdPodiumStep.setVisibility(View.VISIBLE);
            } else {
                this.binding.thirdValueText.setText("");
                this.binding.thirdNameText.setText("");
                this.binding.thirdPlaceLayout.setVisibility(View.GONE);
                this.binding.thirdPodiumStep.setVisibility(View.GONE);
            }

            // The podium frame is shown whenever at least one row is loaded, even when only the
            // first place is filled.
            this.binding.podiumLayout.setVisibility(this.loadedItems.isEmpty() ? View.GONE : View.VISIBLE);

            // With no rows, a text message appears only when the challenge's begin date lies after
            // now. Any failure, such as an unparsable date, is caught and leaves the message null,
            // so the generic empty view is shown instead.
            if (this.loadedItems.isEmpty()) {
                String message = null;

                try {
                    Date beginDate = this.dateFormat.parse(this.challenge.beginDate);
                    if (new Date().before(beginDate)) {
                        message = Tr.getString(R.string.CHALLENGE_NOT_STARTED);

                        String cityInfo = null;
                        // For a city challenge, the name of challengeDetails' current city is
                        // added on a new line after the BY text.
                        if (this.challenge.isCityChallenge()) {
                            City challengeDetailsCity = this.challengeDetails.getCurrentCity();
                            if (challengeDetailsCity != null) {
                                cityInfo = challengeDetailsCity.name;
                            }
                        }

                        if (cityInfo != null) {
                            message += "\n" + Tr.getString(R.string.BY) + " " + cityInfo;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (message == null) {
                    this.binding.emptyMessageText.setVisibility(View.GONE);
                    this.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    this.binding.emptyMessageText.setVisibility(View.VISIBLE);
                    this.binding.emptyView.setVisibility(View.GONE);
                    this.binding.emptyMessageText.setText(message);
                }
            } else {
                this.binding.emptyMessageText.setVisibility(View.GONE);
                this.binding.emptyView.setVisibility(View.GONE);
            }

            // In detail mode with more than three rows and the viewer's row found, the list skips
            // rows the podium already shows. For position 7, i starts at 3; for position 5 at 2;
            // for position 4 at 1; for positions 1 to 3 nothing is skipped. In totals mode every
            // loaded row is listed, so list positions match loadedItems indices.
            if (this.showingTotals || this.loadedItems.size() <= 3 || userItem == null) {
                this.visibleItems.addAll(this.loadedItems);
            } else {
                int i = 0;
                if (userItem.position.intValue() > 5) {
                    i = 3;
                } else if (userItem.position.intValue() == 5) {
                    i = 2;
                } else if (userItem.position.intValue() == 4) {
                    i = 1;
                }

                for (; i < this.loadedItems.size(); i++) {
                    this.visibleItems.add((ChallengeRankingItem)this.loadedItems.get(i));
                }
            }

            // The adapter gets the rebuilt list, and the list then scrolls to the viewer's own row
            // if it is among the shown rows.
            this.adapter.setItems(this.visibleItems);
            scrollToUserItem();

            // The full ranking button appears only in detail mode and only when rows are shown.
            this.binding.fullRankingButton.setVisibility(!this.showingTotals && !this.visibleItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Loads a ranking row's image into an ImageView with Picasso. With no row, or an empty or null
     * image path, the shared placeholder is loaded instead. Any exception is printed and leaves
     * the view as it was.
     */
    public static void loadAvatar (@NonNull ImageView avatarImageView, @Nullable ChallengeRankingItem item, @Nullable Challenge challenge, boolean showingTotals, @NonNull RankingMode rankingMode) {
        if (avatarImageView == null) return;

        try {
            String imagePath = null;

            if (item != null) {
                imagePath = item.getRankingImageUrl(showingTotals, rankingMode);
                if (avatarImageView.getContext() == null) return;

                avatarImageView.setVisibility(View.VISIBLE);
                avatarImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imagePath != null && !imagePath.equals("")) {
                    // A path without "http" in it is taken as relative and prefixed with the media
                    // base from RestSingleton.serverUrl; a path that contains "http" anywhere is
                    // used as given.
                    if (!imagePath.contains("http"))
                        imagePath = RestSingleton.serverUrl("http://203.0.113.10/media/") + imagePath;
                    RequestCreator creator = Picasso.get().load(imagePath).placeholder(R.drawable.misc_ph).error(R.drawable.misc_ph);
                    // Aggregated rows of a city challenge are fitted whole with FIT_CENTER. Every
                    // other avatar is center-cropped with rounded corners of radius 64.
                    if (challenge.isCityChallenge() && showingTotals) {
                        avatarImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        creator.fit().centerInside();
                    } else {
                        Transformation transformation = new RoundedTransformationBuilder().cornerRadius(64f).oval(false).build();
                        creator.fit().centerCrop().transform(transformation);
                    }

                    creator.into(avatarImageView);

                    return;
                }
            }

            Picasso.get().load(R.drawable.misc_ph).into(avatarImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a row's score into textTextView and an optional second line into descTextView,
     * choosing the format by challenge.type: distance_sum, calories_sum or times_sum. A null item
     * leaves both views as they are. Each branch ends by hiding descTextView when its text is
     * empty.
     */
    public static void bindRankingItem(@NonNull Challenge challenge, @NonNull ChallengeDetails challengeDetails, @NonNull TextView textTextView, @Nullable ChallengeRankingItem item, boolean showingTotals, Integer groupId, Integer parentGroupId, @NonNull TextView descTextView, boolean multipleGenders) {
        if (item == null) return;

        if (challenge.type.equals("distance_sum")) {
            // City-mode distance challenges show either the points-style value from formatPoints
            // or the distance string. The distance string uses distanceKm when it is present and
            // distance otherwise.
            if (challenge.mode.equals("city")) {
                String distance = Utils.formatPoints(textTextView.getContext(), item.distance, true);
                String descDistance;
                if (item.distanceKm != null && !item.distanceKm.isEmpty())
                    descDistance = Utils.formatStringValue(textTextView.getContext(), item.distanceKm, true);
                else
                    descDistance = Utils.formatStringValue(textTextView.getContext(), item.distance, true);

                // hidesDistance is true only for a city challenge in totals mode when the screen
                // is not a paging group ranking. Example: groupId null with totals on gives true,
                // so a non-training challenge shows formatPoints(distance); groupId 12 with
                // parentId null gives false, so it shows the km string.
                boolean hidesDistance = false;
                if (challenge.isCityChallenge() && showingTotals) {
                    boolean inGroup = groupId != null && parentGroupId == null;
                    hidesDistance = !inGroup;
                }

                Boolean isTraining = challenge.isTraining;
                // A null isTraining counts as false.
                boolean defaultedIsTraining = isTraining != null ? isTraining : false;

                if (hidesDistance && !defaultedIsTraining)
                    textTextView.setText(distance);
                else
                    textTextView.setText(descDistance);

                // The second line carries the km value only for a non-training city challenge
                // whose row has a non-empty distanceKm; otherwise it is cleared.
                if (item.distanceKm != null && !item.distanceKm.isEmpty() && !defaultedIsTraining && challenge.isCityChallenge())
                    descTextView.setText(descDistance);
                else
                    descTextView.setText("");

                descTextView.setVisibility(descTextView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                // Outside city mode, an empty or null distance leaves both texts empty. The
                // multipleGenders flag switches the main text to formatPoints and adds distanceKm
                // on the second line when distanceKm is present.
                String distance = "";
                String descDistance = "";
                if (item.distance != null && !item.distance.isEmpty()) {
                    // The flag passed to formatStringValue is the inverse of showingTotals, so
                    // aggregated rows and single-user rows are formatted differently.
                    distance = Utils.formatStringValue(textTextView.getContext(), item.distance, !showingTotals);
                    if (multipleGenders) {
                        distance = Utils.formatPoints(textTextView.getContext(), item.distance, true);
                        if (item.distanceKm != null && !item.distanceKm.isEmpty())
                            descDistance = Utils.formatStringValue(textTextView.getContext(), item.distanceKm, true);
                    }
                }
                textTextView.setText(distance);
                descTextView.setText(descDistance);
                descTextView.setVisibility(descTextView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        } else if (challenge.type.equals("calories_sum")) {
            // Shows the raw calories value followed by the translated kcal unit.
            textTextView.setText(item.calories + " " +  Tr.getString(R.string.KCAL_UNIT));
            descTextView.setText("");
            descTextView.setVisibility(descTextView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        } else if (challenge.type.equals("times_sum")) {
            // For times_sum the distance field holds an integer that is formatted as hours,
            // minutes and seconds. A value that does not parse falls back to the raw text after
            // the stack trace is printed.
            try {
                int time = Integer.parseInt(item.distance);
                textTextView.setText(Utils.formatHoursMinutesSeconds(time));
            } catch (Exception e) {
                e.printStackTrace();
                textTextView.setText(item.distance);
            }

            descTextView.setText("");
            descTextView.setVisibility(descTextView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            // Other challenge types change neither text; only the second line's visibility is set
            // from whatever text it already holds.
            descTextView.setVisibility(descTextView.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Reads the arguments and starts loading. Both lists are created before the activity check, so
     * later methods find them non-null even if this returns early. Without arguments, or without
     * challengeDetails, setupList is never called and the screen stays cleared.
     */
    @Override
    public void onViewCreated (@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        Bundle args = getArguments();
        clearViews();

        this.visibleItems = new ArrayList<>();
        this.loadedItems = new ArrayList<>();

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", activity.getCurrentLocale());

        if (args != null) {
            this.challenge = (Challenge)Parcels.unwrap(args.getParcelable("challenge"));
            this.challengeDetails = (ChallengeDetails)Parcels.unwrap(args.getParcelable("challengeDetails"));
            // Bundle.getInt returns 0 for a missing key, and 0 is then stored as null. An id of 0
            // can therefore not be told apart from no id.
            this.cityId = args.getInt("city_id", 0);
            if (this.cityId == 0) this.cityId = null;
            this.groupId = args.getInt("group_id", 0);
            if (this.groupId == 0) this.groupId = null;
            this.kindId = args.getInt("kind_id", 0);
            if (this.kindId == 0) this.kindId = null;
            this.districtId = args.getInt("district_id", 0);
            if (this.districtId == 0) this.districtId = null;
            this.parentId = args.getInt("parent", 0);
            if (this.parentId == 0) this.parentId = null;
            this.rankingMode = (RankingMode)Parcels.unwrap(args.getParcelable("ranking_mode"));

            this.binding.fullRankingButton.setVisibility(View.GONE);

            if (this.challengeDetails == null) {
                Log.e("ChallengeRF", "Brak danych challengeDetails – przekaż w argumencie Bundle");
                return;
            }

            setupList();
        }
    }

    /**
     * Handles a tap on a row. In totals mode it opens the next ranking level, or the city details
     * screen, for that row. In detail mode it shows an alert with the user's details.
     * allowsNonTotals picks the list to index: podium taps pass true and use loadedItems, list
     * taps pass false and use visibleItems.
     */
    public void openItem (final int position, final boolean allowsNonTotals) {
        if (this.binding == null) return;

        final MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        if (this.challengeDetails == null) return;

        if (this.showingTotals) {
            // In totals mode visibleItems holds all of loadedItems, so list and podium positions
            // index the same rows here.
            if (position >= this.loadedItems.size()) return;

            final ChallengeRankingItem item = (ChallengeRankingItem)this.loadedItems.get(position);
            final boolean isCityChallenge = this.challenge.isCityChallenge();
            // Tapping a city in a city challenge's city-level ranking opens the city details
            // screen instead of another ranking.
            boolean open = isCityChallenge && this.rankingMode == RankingMode.cities;

            final Bundle tmp = new Bundle();
            tmp.putParcelable("challenge", Parcels.wrap(challenge));
            tmp.putParcelable("challengeDetails", Parcels.wrap(challengeDetails));

            // Next level when nothing below overrides it. From cities: districts if the row's city
            // has more than one district, groupsInCity if not. From districts: groupsInDistrict.
            // For a non-city challenge, or from a group level, it is groups, titled with the row's
            // groupName.
            RankingMode newRankingMode = RankingMode.cities;
            if (item.cityId != null) {
                try {
                    tmp.putInt("city_id", Integer.parseInt(item.cityId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // An id that does not parse as an integer is left out of the Bundle after its stack
            // trace is printed.
            if (item.districtId != null) {
                try {
                    tmp.putInt("district_id", Integer.parseInt(item.districtId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (item.kindId != null) {
                try {
                    tmp.putInt("kind_id", Integer.parseInt(item.kindId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (isCityChallenge && this.rankingMode != RankingMode.groupsInCity && this.rankingMode != RankingMode.groupsInDistrict) {
                if (this.rankingMode == RankingMode.cities) {
                    if (item.cityId != null && this.challengeDetails.getDistrictsForCityId(Integer.parseInt(item.cityId)).size() > 1)
                        newRankingMode = RankingMode.districts;
                    else
                        newRankingMode = RankingMode.groupsInCity;
                } else if (this.rankingMode == RankingMode.districts) {
                    newRankingMode = RankingMode.groupsInDistrict;
                }

                tmp.putString("toolbarTitle", item.getRankingName(true, this.rankingMode));
            } else {
                newRankingMode = RankingMode.groups;
                tmp.putString("toolbarTitle", item.groupName);
            }

            // A row already known to have subgroups opens its subgroup ranking, with its groupId
            // as both parent and group_id. A null or unparsable groupId is caught and leaves the
            // earlier choice in place.
            if (item.hasSubgroups != null && item.hasSubgroups) {
                try {
                    tmp.putInt("parent", Integer.parseInt(item.groupId));
                    if (item.groupId != null) tmp.putInt("group_id", Integer.parseInt(item.groupId));

                    newRankingMode = RankingMode.subgroups;
                    tmp.putString("toolbarTitle", item.getRankingName(true, this.rankingMode));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (this.rankingMode == RankingMode.groups || this.rankingMode == RankingMode.groupsInDistrict || this.rankingMode == RankingMode.groupsInCity) {
                if (item.groupId != null) tmp.putInt("group_id", Integer.parseInt(item.groupId));
            }

            // All levels other than groupsInCity and groupsInDistrict navigate right away. Those
            // two first ask the server whether the tapped group has subgroups.
            if (this.rankingMode != RankingMode.groupsInCity && this.rankingMode != RankingMode.groupsInDistrict) {
                if (this.rankingMode == RankingMode.groups || this.rankingMode == RankingMode.groupsInDistrict || this.rankingMode == RankingMode.groupsInCity) {
                    if (item.groupId != null) tmp.putInt("group_id", Integer.parseInt(item.groupId));
                }

                // Inside a subgroup ranking, the next level is subgroupsIn for the tapped group.
                if (this.rankingMode == RankingMode.subgroups) {
                    newRankingMode = RankingMode.subgroupsIn;
                    if (item.groupId != null) tmp.putInt("group_id", Integer.parseInt(item.groupId));
                }

                // The mode is written last, so the subgroup and subgroupsIn choices above override
                // the earlier one.
                tmp.putParcelable("ranking_mode", Parcels.wrap(newRankingMode));

                // displayView takes a layout id together with a tag to choose the screen to open;
                // the ranking layout reopens this kind of fragment one level deeper.
                @IdRes int id = R.layout.fragment_challenge_ranking;
                String tag = "challenge_group_ranking";

                if (open) {
                    id = R.layout.fragment_challenge_city_details;
                    tag = "challenge_city_details";
                }

                activity.displayView(id, false, tag, tmp);
                return;
            }

            // Groups inside a city or district may have subgroups, which decides the next ranking level
            RestSingleton.getInstance(activity).apolloClient.query(new HasSubgroupsQuery(Input.optional(item.groupId))).enqueue(new ApolloCall.Callback<HasSubgroupsQuery.Data>() {
                @Override
                public void onFailure (ApolloException error) {
                    error.printStackTrace();
                    onResponse(null);
                }

                @Override
                public void onResponse (Response<HasSubgroupsQuery.Data> response) {
                    // The rest runs on the main thread, since it reads the binding and opens a new
                    // screen.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                    if (ChallengeRankingFragment.this.binding == null) return;

                    // The row's hasSubgroups flag is stored from the subgroup count (true when
                    // above 0), so a later tap on the same row reuses it.
                    if (response != null && response.getData() != null && response.getData().getAllActivitiesSubgroups() != null)
                        item.hasSubgroups = response.getData().getAllActivitiesSubgroups().getTotalCount() > 0;

                    if (item.hasSubgroups != null && item.hasSubgroups == true) {
                        try {
                            tmp.putInt("parent", Integer.parseInt(item.groupId));
                            if (item.groupId != null) tmp.putInt("group_id", Integer.parseInt(item.groupId));

                            tmp.putParcelable("ranking_mode", Parcels.wrap(RankingMode.subgroups));
                            tmp.putString("toolbarTitle", item.getRankingName(true, rankingMode));
                            activity.displayView(R.layout.fragment_challenge_ranking, false, "challenge_group_ranking", tmp);

                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Without subgroups, or when parsing the group id failed, the group's ranking
                    // opens in groups mode.
                    tmp.putParcelable("ranking_mode", Parcels.wrap(RankingMode.groups));
                    activity.displayView(R.layout.fragment_challenge_ranking, false, "challenge_group_ranking", tmp);
                        }
                    });
                }
            });
        } else {
            // In detail mode a list tap's position indexes visibleItems. When the list skips three
            // podium rows, position 0 there is loadedItems index 3. A null row or a position out
            // of range does nothing.
            List items = visibleItems;
            if (allowsNonTotals)
                items = this.loadedItems;
            if (position >= items.size()) return;

            final ChallengeRankingItem item = (ChallengeRankingItem)items.get(position);
            if (item == null) return;

            activity.showAlert(Tr.getString(R.string.DETAILS), item.describeUser(activity));
        }
    }

    /**
     * Podium taps pass allowsNonTotals as true, so the first place maps to loadedItems index 0 in
     * both modes; the second and third map to 1 and 2 below.
     */
    public void openFirstItem () {
        if (this.binding == null) return;

        this.openItem(0, true);
    }

    public void openSecondItem () {
        if (this.binding == null) return;

        this.openItem(1, true);
    }

    public void openThirdItem () {
        if (this.binding == null) return;

        this.openItem(2, true);
    }

    /**
     * Opens the user details screen for city challenges only, passing the challenge, its details
     * and the size of the last batch.
     */
    public void openUserDetails () {
        if (this.binding == null) return;

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        if (!this.challenge.isCityChallenge()) return;

        Bundle tmp = new Bundle();
        tmp.putParcelable("challengeDetails", Parcels.wrap(this.challengeDetails));
        tmp.putParcelable("challenge", Parcels.wrap(this.challenge));
        if (this.count != null) tmp.putInt("count", this.count);

        activity.displayView(R.layout.fragment_challenge_user_details, false, "challenge_user_details", tmp);
    }

    /**
     * Sets the starting totals flag and the buttons from the challenge, binds a new adapter to
     * visibleItems, adds the load-more listener for group screens and starts the first fetch. It
     * relies on onViewCreated having set challenge and challengeDetails.
     */
    public void setupList () {
        if (this.binding == null) return;

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        final boolean paging = this.groupId != null && this.parentId == null;

        // Totals are on only for a challenge with no goalId outside paging, and
        // treatAsNonGroupChallenge turns them off in every case. Example: goalId null and groupId
        // null gives totals; goalId set gives per-user rows.
        this.showingTotals = (this.challenge.goalId == null && !paging);

        if (this.challenge.treatAsNonGroupChallenge)
            this.showingTotals = false;

        this.binding.toggleTotalsButton.setVisibility(this.showingTotals ? View.VISIBLE : View.GONE);
        this.binding.userDetailsButton.setVisibility(this.challenge.isCityChallenge() || this.challenge.isNormalChallenge() || this.challenge.isLockedChallengeWithUniquePasswords() || this.challenge.isLockedChallengeWithOnePassword() ? View.VISIBLE : View.INVISIBLE);
        this.binding.filterButton.setVisibility(this.challenge.isCityChallenge() || this.challenge.isNormalChallenge() || this.challenge.isLockedChallengeWithUniquePasswords() || this.challenge.isLockedChallengeWithOnePassword()  ? View.VISIBLE : View.INVISIBLE);
        this.binding.cityChallengeLayout.setVisibility(this.challenge.isCityChallenge() ? View.VISIBLE : View.INVISIBLE);
        this.binding.currentGroupText.setText("");

        // For a city challenge, a registered user sees their current group's name, or SWITCH_GROUP
        // when they have none, and can open user details. An unregistered user sees NOT_REGISTERED
        // and the button is disabled.
        if (this.challenge.isCityChallenge()) {
            if (this.challenge.alreadyInChallenge != null && this.challenge.alreadyInChallenge) {
                this.binding.userDetailsButton.setEnabled(true);
                if (this.challengeDetails.currentGroup != null)
                    this.binding.currentGroupText.setText(this.challengeDetails.currentGroup.name);
                else
                    this.binding.currentGroupText.setText(Tr.getString(R.string.SWITCH_GROUP));
            } else {
                this.binding.currentGroupText.setText(Tr.getString(R.string.NOT_REGISTERED));
                this.binding.userDetailsButton.setEnabled(false);
            }
        }

        // The adapter shares the visibleItems list object. selectedCityId is given parentId, not
        // cityId.
        this.adapter = new ChallengeRankingAdapter(activity, this.visibleItems, this.challenge, this.challengeDetails, this);
        this.adapter.rankingMode = this.rankingMode;
        this.adapter.grouped = this.showingTotals;
        this.adapter.selectedGroupId = this.groupId;
        this.adapter.selectedCityId = this.parentId;
        this.binding.rankingRecyclerView.setAdapter(this.adapter);

        // The listener is added only when groupId is set. It asks for more only when the last
        // response reported a next page. Example: 300 items with the last visible at position 296
        // gives 300 <= 301, so the next page is fetched.
        if (groupId != null) {
            this.binding.rankingRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener () {
                @Override
                public void onScrolled (@NonNull RecyclerView recyclerView, int amountScrolledHorizontally, int amountScrolledVertically) {
                    super.onScrolled(recyclerView, amountScrolledHorizontally, amountScrolledVertically);

                    if (ChallengeRankingFragment.this.binding == null) return;

                    ChallengeRankingFragment.this.firstVisible = ChallengeRankingFragment.this.layoutManager.getItemCount();
                    ChallengeRankingFragment.this.lastVisible = ChallengeRankingFragment.this.layoutManager.findLastVisibleItemPosition();

                    if (!ChallengeRankingFragment.this.loading && ChallengeRankingFragment.this.firstVisible <= ChallengeRankingFragment.this.lastVisible + ChallengeRankingFragment.this.visibleThreshold) {
                        if (ChallengeRankingFragment.this.pagingInfo != null && ChallengeRankingFragment.this.pagingInfo.hasMoreItems) {
                            Log.d("ChallengeRF", "load more");
                            // The fetch is posted to run after the scroll callback returns,
                            // because fetchRanking changes adapter contents and notifies the
                            // adapter.
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    ChallengeRankingFragment.this.fetchRanking();
                                }
                            });
                        }
                    }
                }
            });
        }

        fetchRanking();
    }

    /**
     * Scrolls the list to the first shown row that isInCurrentRanking accepts for the current
     * totals flag and mode; without a match the scroll position is unchanged.
     */
    public void scrollToUserItem () {
        if (this.binding == null) return;

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        for (int i = 0; i < this.visibleItems.size(); i++) {
            final ChallengeRankingItem item = (ChallengeRankingItem)this.visibleItems.get(i);
            if (item.isInCurrentRanking(activity, this.challenge,showingTotals, rankingMode)) {
                this.binding.rankingRecyclerView.scrollToPosition(i);

                break;
            }
        }
    }

    /**
     * Opens the full ranking screen with this screen's challenge, ids and ranking mode. The
     * toolbar title comes from this screen's "toolbarTitle" argument, with POSITION when it is
     * missing.
     */
    public void openFullRanking () {
        if (this.binding == null) return;

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        if (this.challengeDetails == null) return;

        Bundle tmp = new Bundle();
        tmp.putParcelable("challenge", Parcels.wrap(challenge));
        tmp.putParcelable("challengeDetails", Parcels.wrap(challengeDetails));
        if (cityId != null) tmp.putInt("city_id", cityId);
        if (districtId != null) tmp.putInt("district_id", districtId);
        if (kindId != null) tmp.putInt("kind_id", kindId);
        String title = Tr.getString(R.string.POSITION);
        Bundle args = getArguments();
        if (args != null) title = args.getString("toolbarTitle", Tr.getString(R.string.POSITION));
        tmp.putString("toolbarTitle", title);
        if (groupId != null) tmp.putInt("group_id", groupId);
        tmp.putParcelable("ranking_mode", Parcels.wrap(this.rankingMode));

        activity.displayView(R.layout.fragment_challenge_ranking_full, false, "challenge_ranking_full", tmp);
    }

    /**
     * Flips between aggregated and per-user rows, changes the toggle label and the adapter's
     * grouped flag, and loads the ranking again with the new flag.
     */
    public void toggleShowingTotals () {
        if (this.binding == null) return;

        this.showingTotals = !this.showingTotals;
        this.binding.twelfthLabel.setText(Tr.getString(this.showingTotals ? R.string.SHOW_TOTALS : R.string.SHOW_DETAILS));
        this.adapter.grouped = this.showingTotals;
        this.fetchRanking();
    }

    /**
     * Shows the gender and age dialog with the current choices. Applying it resets pagingInfo and
     * pageOffset before fetching, so the new filters start again from the first page instead of
     * appending to rows loaded under the old ones.
     */
    public void showFilterDialog () {
        if (this.binding == null) return;

        final MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        final ChallengeRankingFragment sself = this;

        new RankingFilterDialog(activity, activity, this.genderFilter, this.ageGroupFilter, new RankingFilterDialogCallback() {
            @Override
            public void onRankingFilterApplied (GenderFilterEnum gender, String genderString, AgeGroupFilterEnum ageGroup, String ageGroupString) {
                sself.genderFilter = gender;
                sself.ageGroupFilter = ageGroup;

                sself.pagingInfo = null;
                sself.pageOffset = 0;
                sself.fetchRanking();
            }
        }).show();
    }

    /**
     * Inflates the binding, gives the list its layout manager and wires every button to its
     * handler. With no context, the root is returned without a layout manager or listeners.
     */
    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentChallengeRankingBinding.inflate(inflater, container, false);
        View root = this.binding.getRoot();

        Context context = getContext();
        if (context == null)
            return root;

        this.layoutManager = new MyContentLinearLayoutManager(context);
        this.binding.rankingRecyclerView.setLayoutManager(this.layoutManager);

        this.binding.toggleTotalsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                ChallengeRankingFragment.this.toggleShowingTotals();
            }
        });

        this.binding.userDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                ChallengeRankingFragment.this.openUserDetails();
            }
        });

        this.binding.firstPlaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                ChallengeRankingFragment.this.openFirstItem();
            }
        });

        this.binding.secondPlaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                ChallengeRankingFragment.this.openSecondItem();
            }
        });

        this.binding.thirdPlaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                ChallengeRankingFragment.this.openThirdItem();
            }
        });

        this.binding.fullRankingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                ChallengeRankingFragment.this.openFullRanking();
            }
        });

        this.binding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                ChallengeRankingFragment.this.showFilterDialog();
            }
        });

        return root;
    }

    /**
     * Dropping the binding here is the signal the null checks throughout the class rely on.
     */
    @Override
    public void onDestroyView () {
        super.onDestroyView();

        this.binding = null;
    }

    /**
     * List taps pass allowsNonTotals as false, so in detail mode the position indexes
     * visibleItems, not loadedItems.
     */
    @Override
    public void onItemClicked (final ChallengeRankingItem item, final int position) {
        if (this.binding == null) return;

        openItem(position, false);
    }

    /**
     * Loads one ranking request. It sets up paging or clears the screen, builds id, age and sex
     * filters for the current challenge kind, mode and totals flag, binds a fresh adapter when
     * needed, and sends NewCityRankingQuery or CityRankingQuery depending on the shared
     * pointsForPlace flag. Both success paths store pagingInfo before handing the response to
     * their callback object.
     */
    public void fetchRanking () {
        if (this.binding == null) return;

        if (this.challengeDetails == null) {
            Log.e("ChallengeRF", "challengeDetails is null");
            return;
        }

        if (getContext() == null) return;

        final MainActivity activity = (MainActivity)getActivity();
        if (activity == null) return;

        final boolean paging = this.groupId != null && this.parentId == null;

        Bundle args = getArguments();

        // pointsForPlace lives on the RestSingleton and is shared with other screens. It is set
        // from the challenge's calculationType and left at its old value when that is null, and it
        // picks the query and several filter defaults below.
        if (this.challenge != null && this.challenge.calculationType != null) {
            RestSingleton.getInstance(activity).pointsForPlace = "PUNKTY_ZA_MIEJSCE".equals(this.challenge.calculationType);
        }

        // In paging mode a request already in flight makes this call return. A later page moves
        // pageOffset by the stored page size (0, then 300, then 600) and appends the null marker.
        // A first page empties both lists instead.
        if (paging) {
            if (this.loading) return;

            this.loading = true;
            if (this.pagingInfo != null) {
                pageOffset += this.pagingInfo.pageSize;
                this.loadedItems.add(null);
                this.adapter.notifyItemInserted(this.loadedItems.size() - 1);
            } else {
                this.loadedItems.clear();
                this.visibleItems.clear();
                this.adapter.notifyDataSetChanged();
            }
        } else {
            // Outside paging the screen is cleared and the progress bar shown until updateRanking
            // or a failure handler hides it.
            clearViews();
            this.binding.progressBar.setVisibility(View.VISIBLE);
        }

        // Each dimension starts as an isNull(true) filter; the branches below replace the ones the
        // current level and mode need.
        IdFilter challengeId = IdFilter.newBuilder().equalTo(this.challenge.challengeId).build();
        IdFilter cityFilter = IdFilter.newBuilder().isNull(true).build();
        IdFilter districtFilter = IdFilter.newBuilder().isNull(true).build();
        IdFilter groupFilter = IdFilter.newBuilder().isNull(true).build();
        IdFilter parentFilter = IdFilter.newBuilder().isNull(true).build();
        IdFilter kindFilter = IdFilter.newBuilder().isNull(true).build();
        IntegerFilter age = IntegerFilter.builder().isNull(true).build();
        IdFilter sex = IdFilter.newBuilder().isNull(true).build();

        // Age groups become inclusive ranges, for example AG_25_34 gives 25 to 34 and AG_65_PLUS
        // only a lower bound of 65. With no age group, isNull is false when pointsForPlace is set
        // and true otherwise.
        switch (this.ageGroupFilter)
        {
            case AG_0_17:
                age = IntegerFilter.builder().lessThanOrEqualTo(17).greaterThanOrEqualTo(0).build();
                break;
            case AG_0_15:
                age = IntegerFilter.builder().lessThanOrEqualTo(15).greaterThanOrEqualTo(0).build();
                break;
            case AG_18_24:
                age = IntegerFilter.builder().greaterThanOrEqualTo(18).lessThanOrEqualTo(24).build();
                break;
            case AG_25_34:
                age = IntegerFilter.builder().greaterThanOrEqualTo(25).lessThanOrEqualTo(34).build();
                break;
            case AG_35_44:
                age = IntegerFilter.builder().greaterThanOrEqualTo(35).lessThanOrEqualTo(44).build();
                break;
            case AG_45_54:
                age = IntegerFilter.builder().greaterThanOrEqualTo(45).lessThanOrEqualTo(54).build();
                break;
            case AG_55_64:
                age = IntegerFilter.builder().greaterThanOrEqualTo(55).lessThanOrEqualTo(64).build();
                break;
            case AG_65_PLUS:
                age = IntegerFilter.builder().greaterThanOrEqualTo(65).build();
                break;
            default:
                age = IntegerFilter.builder().isNull(!RestSingleton.getInstance(activity).pointsForPlace).build();
                break;
        }

        // Female is sent as sex id 0 and Male as 1. With no gender filter, isNull follows the same
        // pointsForPlace rule as age.
        switch (this.genderFilter)
        {
            case Female:
                sex = IdFilter.newBuilder().equalTo(0).build();
                break;
            case Male:
                sex = IdFilter.newBuilder().equalTo(1).build();
                break;
            default:
                sex = IdFilter.newBuilder().isNull(!RestSingleton.getInstance(activity).pointsForPlace).build();
                break;
        }

        List<ResultOrder> resultOrder = new ArrayList<>();
        resultOrder.add(ResultOrder.POINTS_DESC);

        List<SortOrder3> sortOrderList = new ArrayList<>();
        sortOrderList.add(SortOrder3.POINTS_DESC);

        // City challenge in totals mode: the cities level filters which cities are included,
        // districts lists the districts of cityId, the group levels list groups in cityId and
        // districtId, and any other mode lists subgroups of groupId.
        if (this.challenge.isCityChallenge()) {
            if (this.showingTotals) {
                if (this.rankingMode == RankingMode.cities) {
                    if (args != null) {
                        // The challenge's superCupCityId strings are parsed to longs. A super cup
                        // screen keeps only those cities, a super cup challenge otherwise leaves
                        // them out, and any other challenge takes every city with a non-null id.
                        // Without arguments the city filter keeps its starting value.
                        boolean superCupMode = args.getBoolean("is_super_cup", false);
                        List<Long> longList = new ArrayList<>();
                        for (String item : this.challenge.superCupCityId) {
                            longList.add(Long.parseLong(item));
                        }
                        if (superCupMode)
                            cityFilter = IdFilter.newBuilder().in((List) longList).build();
                        else if (this.challenge.isSuperCup)
                            cityFilter = IdFilter.newBuilder().notIn((List) longList).build();
                        else
                            cityFilter = IdFilter.newBuilder().isNull(false).build();
                    }
                } else if (this.rankingMode == RankingMode.districts) {
                    cityFilter = IdFilter.newBuilder().equalTo(this.cityId).build();
                    districtFilter = IdFilter.newBuilder().isNull(false).build();
                } else if (this.rankingMode == RankingMode.groupsInDistrict || this.rankingMode == RankingMode.groupsInCity) {
                    cityFilter = IdFilter.newBuilder().equalTo(this.cityId).build();
                    districtFilter = IdFilter.newBuilder().equalTo(this.districtId).build();
                    groupFilter = IdFilter.newBuilder().isNull(false).build();
                } else {
                    cityFilter = IdFilter.newBuilder().equalTo(this.cityId).build();
                    districtFilter = IdFilter.newBuilder().equalTo(this.districtId).build();
                    groupFilter = IdFilter.newBuilder().equalTo(this.groupId).build();
                    parentFilter = IdFilter.newBuilder().isNull(false).build();
                }
            } else {
                // Per-user rows drop the points order: times_sum sorts by points, other types by
                // distance. The sort list for the points query gets POINTS_DESC only when
                // pointsForPlace is set and is empty otherwise.
                resultOrder.clear();

                sortOrderList.clear();

                if (this.challenge.type.equals("times_sum"))
                    resultOrder.add(ResultOrder.POINTS_DESC);
                else
                    resultOrder.add(ResultOrder.DISTANCE_DESC);

                if (RestSingleton.getInstance(activity).pointsForPlace)
                    sortOrderList.add(SortOrder3.POINTS_DESC);

                if (this.rankingMode == RankingMode.cities) {
                    cityFilter = IdFilter.newBuilder().isNull(false).build();
                    kindFilter = IdFilter.newBuilder().isNull(false).build();
                } else if (this.rankingMode == RankingMode.districts) {
                    cityFilter = IdFilter.newBuilder().equalTo(this.cityId).build();
                    districtFilter = IdFilter.newBuilder().isNull(false).build();
                    kindFilter = IdFilter.newBuilder().isNull(false).build();
                } else if (this.rankingMode == RankingMode.groupsInDistrict || this.rankingMode == RankingMode.groupsInCity) {
                    cityFilter = IdFilter.newBuilder().equalTo(this.cityId).build();
                    districtFilter = IdFilter.newBuilder().equalTo(this.districtId).build();
                    kindFilter = IdFilter.newBuilder().isNull(false).build();
                } else {
                    // The condition holds for every mode except subgroupsIn. subgroupsIn filters
                    // by parent group, taking groupId as the parent.
                    if (this.rankingMode == RankingMode.subgroups || this.rankingMode != RankingMode.subgroupsIn) {
                        cityFilter = IdFilter.newBuilder().equalTo(this.cityId).build();
                        districtFilter = IdFilter.newBuilder().equalTo(this.districtId).build();
                        groupFilter = IdFilter.newBuilder().equalTo(this.groupId).build();
                    } else {
                        cityFilter = IdFilter.newBuilder().equalTo(this.cityId).build();
                        districtFilter = IdFilter.newBuilder().equalTo(this.districtId).build();
                        parentFilter = IdFilter.newBuilder().equalTo(this.groupId).build();
                    }
                    kindFilter = IdFilter.newBuilder().isNull(false).build();
                }
            }
        } else {
            // Outside city challenges, totals list every group, and per-user rows are limited to
            // groupId when it is set. calories_sum also sorts by points here.
            if (this.showingTotals) {
                groupFilter = IdFilter.newBuilder().isNull(false).build();
            } else {
                resultOrder.clear();

                sortOrderList.clear();

                if (this.challenge.type.equals("times_sum") || this.challenge.type.equals("calories_sum"))
                    resultOrder.add(ResultOrder.POINTS_DESC);
                else
                    resultOrder.add(ResultOrder.DISTANCE_DESC);

                if (RestSingleton.getInstance(activity).pointsForPlace)
                    sortOrderList.add(SortOrder3.POINTS_DESC);

                if (this.groupId != null)
                    groupFilter = IdFilter.newBuilder().equalTo(this.groupId).build();
                kindFilter = IdFilter.newBuilder().isNull(false).build();
            }
        }

        // Each filter goes into its ActivityFilter3 slot: cityFilter as cityGroup, districtFilter
        // as city, groupFilter as group, parentFilter as subGroup and kindFilter as user.
        final ActivityFilter3 activityFilter3 = ActivityFilter3.builder().setCompetition(challengeId).setCityGroup(cityFilter).setCity(districtFilter).setGroup(groupFilter).setSubGroup(parentFilter).setUser(kindFilter).setAge(age).setSex(sex).build();
        // The search filter for the points query carries only the competition, age and sex.
        SearchFilter searchFilter = SearchFilter.builder().competition(challengeId).age(age).sex(sex).build();

        // Hidden while loading; updateRanking shows it again when the new rows call for it.
        this.binding.fullRankingButton.setVisibility(View.GONE);

        final ChallengeRankingFragment sself = this;
        // A fresh adapter is bound to visibleItems on every fetch except a later page, so that it
        // picks up the current mode, totals flag and ids.
        if (!paging || this.pagingInfo == null) {
        this.adapter = new ChallengeRankingAdapter(activity, this.visibleItems, this.challenge, this.challengeDetails, this);
        this.adapter.rankingMode = this.rankingMode;
        this.adapter.grouped = this.showingTotals;
        this.adapter.selectedGroupId = this.groupId;
        this.adapter.selectedCityId = this.parentId;
        this.binding.rankingRecyclerView.setAdapter(this.adapter);
        }

        // Minimum distance and points thresholds start at 0.0. They take challengeDetails' own
        // distance and userPoints when present, and these filter variants are passed to the
        // callback objects along with the plain ones.
        DoubleFilter vFilterDistance = DoubleFilter.builder().setGreaterThanOrEqualTo(0.0).build();
        if (this.challengeDetails.distance != null) {
            this.hasDistance = true;
            double response_double = Double.parseDouble(this.challengeDetails.distance);
            vFilterDistance = DoubleFilter.builder().setGreaterThanOrEqualTo(response_double).build();
        }

        DoubleFilter vFilterUserPoints = DoubleFilter.builder().setGreaterThanOrEqualTo(0.0).build();
        if (this.challengeDetails.userPoints != null) {
            this.hasUserPoints = true;
            double response_double = Double.parseDouble(String.valueOf(this.challengeDetails.userPoints));
            vFilterUserPoints = DoubleFilter.builder().setGreaterThanOrEqualTo(response_double).build();
        }

        final ActivityFilter3 activityFilter3WithDistance = ActivityFilter3.builder().setCompetition(challengeId).setCityGroup(cityFilter).setCity(districtFilter).setGroup(groupFilter).setSubGroup(parentFilter).setUser(kindFilter).setAge(age).setSex(sex).setDistance(vFilterDistance).build();
        final SearchFilter searchFilterWithPoints = SearchFilter.builder().competition(challengeId).usr(kindFilter).age(age).sex(sex).points(vFilterUserPoints).build();

        // Both queries share pageSize and pageOffset. The points query takes the search filter and
        // sortOrderList; the other takes the activity filter and resultOrder.
        if (RestSingleton.getInstance(activity).pointsForPlace) {
            RestSingleton.getInstance(activity).apolloClient.query(new NewCityRankingQuery(Input.optional(searchFilter), Input.optional(pageSize),Input.optional(pageOffset),Input.optional(sortOrderList))).enqueue(new ApolloCall.Callback<NewCityRankingQuery.Data>() {
                @Override
                public void onFailure(ApolloException error) {
                    error.printStackTrace();

                    // On the main thread the failure handler clears loading, hides the progress
                    // bar and removes the null marker of a failed page. The rows already loaded
                    // stay on screen.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            sself.loading = false;
                            if (sself.binding != null)
                                sself.binding.progressBar.setVisibility(View.GONE);

                            if (paging) {
                                if (sself.loadedItems == null) return;

                                if (!sself.loadedItems.isEmpty()) {
                                    if (sself.loadedItems.get(sself.loadedItems.size() - 1) == null) {
                                        sself.loadedItems.remove(sself.loadedItems.size() - 1);
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Response<NewCityRankingQuery.Data> response) {
                    // pagingInfo comes from the page info the response carries. If none does,
                    // it stays null, which stops further load-more and makes the next fetch count
                    // as a first page.
                    sself.pagingInfo = null;

                    // A response without data leaves the screen unchanged and creates no callback
                    // object.
                    if (response != null && response.getData() != null) {
                        if (response.getData().getAllCopyFromXFatUserPointsByCompetitions() != null) {
                            sself.pagingInfo = new PagingInfo();
                            sself.pagingInfo.pageSize = pageSize;
                            sself.pagingInfo.hasMoreItems = response.getData().getAllCopyFromXFatUserPointsByCompetitions().getPageInfo().isHasNextPage();
                        }
                        // The callback object receives this fragment, the activity, both filter
                        // variants and the sort list, and handles the response from here.
                        new ChallengeRankingCallback(sself, activity, searchFilterWithPoints, (ArrayList) sortOrderList, searchFilter).onResponse(response);
                        sself.hasLoaded = true;
                    }
                }
            });

        } else {
            RestSingleton.getInstance(activity).apolloClient.query(new CityRankingQuery(Input.optional(activityFilter3), Input.optional(pageSize),Input.optional(pageOffset),Input.optional(resultOrder))).enqueue(new ApolloCall.Callback<CityRankingQuery.Data>() {
                @Override
                public void onFailure(ApolloException error) {
                    error.printStackTrace();

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            sself.loading = false;
                            if (sself.binding != null)
                                sself.binding.progressBar.setVisibility(View.GONE);

                            if (paging) {
                                if (sself.loadedItems == null) return;

                                if (!sself.loadedItems.isEmpty()) {
                                    if (sself.loadedItems.get(sself.loadedItems.size() - 1) == null) {
                                        sself.loadedItems.remove(sself.loadedItems.size() - 1);
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Response<CityRankingQuery.Data> response) {
                    // Same paging rule as the query above: the response's page info sets it,
                    // otherwise pagingInfo stays null.
                    sself.pagingInfo = null;

                    if (response != null && response.getData() != null) {
                        // Same as the points query: the page info of the aggregate result sets
                        // hasMoreItems, and only a response with data reaches CityRankingCallback.
                        if (response.getData().getAllFatAggs() != null) {
                            sself.pagingInfo = new PagingInfo();
                            sself.pagingInfo.pageSize = pageSize;
                            sself.pagingInfo.hasMoreItems = response.getData().getAllFatAggs().getPageInfo().getHasNextPage();
                        }
                        new CityRankingCallback(sself, activity, activityFilter3WithDistance, (ArrayList) resultOrder, activityFilter3).onResponse(response);
                        sself.hasLoaded = true;
                    }
                }
            });
        }
    }
}
