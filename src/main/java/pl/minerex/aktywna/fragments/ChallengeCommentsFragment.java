/*
 * Shows a challenge's comments in a RecyclerView and lets the user add or edit comments through a
 * dialog. onViewCreated reads the challenge, city and details from the arguments, wires up the
 * adapter and refresh layout, decides whether the add button is shown, then calls loadComments.
 * Pull-to-refresh, the scroll listener, and successful add or edit requests all go back through
 * loadComments. The shared loading flag keeps only one fetch running at a time, while pagingInfo
 * and pageOffset carry paging state between calls. Every callback returns early once binding is
 * null, so responses that arrive after onDestroyView touch no views.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ChallengeCommentAdapter;
import pl.minerex.aktywna.databinding.DialogNewCommentBinding;
import pl.minerex.aktywna.databinding.FragmentChallengeCommentsBinding;
import pl.minerex.aktywna.interfaces.EditButtonListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Challenge;
import pl.minerex.aktywna.models.ChallengeComment;
import pl.minerex.aktywna.models.ChallengeDetails;
import pl.minerex.aktywna.models.PagingInfo;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Response;

import org.parceler.Parcels;

/**
 * Acts as its own item-click and pull-to-refresh listener; item clicks do nothing, and a refresh
 * forces a full reload with the spinner.
 */
public class ChallengeCommentsFragment extends Fragment implements RecyclerViewItemClickedListener<ChallengeComment>, SwipeRefreshLayout.OnRefreshListener {

    private final int defaultPageSize = 20;

    SimpleDateFormat isoDateFormat;
    SimpleDateFormat displayDateFormat;

    Challenge challenge;

    ChallengeDetails challengeDetails;

    ChallengeCommentAdapter adapter;

    /**
     * Shared with the adapter by reference, so every change here must be followed by a notify
     * call. It may hold a trailing null while a further page is being requested.
     */
    ArrayList comments;

    private FragmentChallengeCommentsBinding binding;
    /**
     * How close to the end, in rows, the last visible row may get before the next page is
     * requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the start of loadComments until its GraphQL callback runs; it blocks overlapping
     * fetches from scrolling, refreshing and reloading after a save.
     */
    private boolean loading;

    LinearLayoutManager layoutManager;

    PagingInfo pagingInfo;

    /**
     * Advanced by pagingInfo.pageSize for each further page and set back to 0 on a reset.
     */
    private int pageOffset = 0;

    /**
     * Null when no city was passed; sent as a string, or null, with comment queries and new
     * comments.
     */
    private Integer cityId;

    public ChallengeCommentsFragment () {
        super();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChallengeCommentsBinding.inflate(inflater, container, false);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled (RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (binding == null) {
                    return;
                }

                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and the last visible row at position 15, 20 <= 15 + 5
                // holds, so a load starts; at position 14 it does not.
                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached
                    if (pagingInfo != null && pagingInfo.hasMoreItems) {
                        Log.d("ChallengeCF", "load more");
                        // Posting the call moves the adapter change made by loadComments out of
                        // the scroll callback, where RecyclerView does not allow adapter updates.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadComments(false, false);
                            }
                        });
                    }
                }
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                if (binding == null) {
                    return;
                }

                // Passing false and null opens an empty dialog that adds a new comment.
                showCommentDialog(false, null);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();

        // The binding == null checks throughout this class rely on this to ignore late network
        // callbacks and clicks.
        binding = null;
    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", activity.getCurrentLocale());
        displayDateFormat = new SimpleDateFormat("dd.MM.yyyy", activity.getCurrentLocale());

        if (args != null) {

            challenge = (Challenge) Parcels.unwrap(args.getParcelable("challenge"));
            // A missing or zero city_id becomes null; for example, arguments without the key give
            // 0, which is then turned into null.
            cityId = args.getInt("city_id", 0);
            if (cityId == 0) {
                cityId = null;
            }

            challengeDetails = (ChallengeDetails) Parcels.unwrap(args.getParcelable("challengeDetails"));

            layoutManager = new MyContentLinearLayoutManager(activity);
            binding.recyclerView.setLayoutManager(layoutManager);

            comments = new ArrayList<>();

            adapter = new ChallengeCommentAdapter(activity, comments, this, new EditButtonListener() {

                @Override
                public void onEditClicked(int position) {
                    if (binding == null) {
                        return;
                    }
                    // The position indexes the same list the adapter shows, so this is the comment
                    // on the tapped row.
                    ChallengeComment comment = (ChallengeComment) comments.get(position);
                    showCommentDialog(true, comment);
                }
            });

            binding.recyclerView.setAdapter(adapter);

            binding.refreshLayout.setOnRefreshListener(this);

            // Hidden first, then shown below only when adding is allowed.
            binding.button.setVisibility(View.GONE);

            if (challengeDetails != null) {
                // With details present, adding is allowed only for a member of the challenge whose
                // current group's city equals the city passed in; a null cityId never matches.
                if (challenge.alreadyInChallenge && challenge.currentGroup != null && challenge.currentGroup.cityId != null && challenge.currentGroup.cityId.equals(cityId)) {
                    binding.button.setVisibility(View.VISIBLE);
                }

            } else {
                // Without details, the button is always shown.
                binding.button.setVisibility(View.VISIBLE);
            }

            // First load, with no spinner and pagingInfo still null, so it clears the list and
            // fetches from the start.
            loadComments(false, false);
        }


    }

    @Override
    public void onItemClicked (ChallengeComment data, int position) {

    }

    @Override
    public void onRefresh() {
        if (binding == null) {
            return;
        }

        // Shows the spinner and resets paging so the list is fetched again from the first page.
        loadComments(true, true);
    }

    private void editComment (String commentId, String comment) {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Sends the new text for an existing comment; only a successful response with a body
        // triggers a reload.
        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).apiHttp.updateCompetitionComment(commentId, comment);
        call.enqueue(new retrofit2.Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) {
                    return;
                }

                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) {
                    return;
                }

                GenericDataResponse<EmptyData> data = response.body();

                if (response.isSuccessful() && data != null) {

                    // Reloads from the start without the spinner so the edited text appears.
                    loadComments(false, true);

                }
            }
        });
    }

    private void loadComments (boolean showRefreshing, boolean reset) {
        if (binding == null) {
            return;
        }

        // A fetch already in flight wins; this call is dropped, not queued.
        if (loading) {
            return;
        }

        loading = true;

        if (showRefreshing) {
            binding.refreshLayout.setRefreshing(true);
        }

        // Clearing pagingInfo makes the branch below take the clear-and-refetch path.
        if (reset) {
            pageOffset = 0;
            pagingInfo = null;
        }

        // When paging info exists, a further page is appended: the offset moves on by one page
        // (for example, 0 to 20 with a page size of 20), and a null row is added at the end as a
        // pending marker. Otherwise the list is emptied for a fresh first page.
        if (pagingInfo != null) {
            pageOffset += pagingInfo.pageSize;

            comments.add(null);
            adapter.notifyItemInserted(comments.size() - 1);

        } else {
            comments.clear();
            adapter.notifyDataSetChanged();
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }

        // The query is keyed by the challenge id and the city as a string, or null when no city
        // was set.
        GraphQLManager.getInstance(context).getChallengeComments(challenge.challengeId, cityId == null ? null : String.valueOf(cityId), new UniCallback<List<ChallengeComment>>() {
            @Override
            public void onFailure(Throwable t) {
                if (binding == null) {
                    return;
                }

                // Clears both the spinner and the loading flag so a later scroll or refresh can
                // fetch again.
                binding.refreshLayout.setRefreshing(false);
                loading = false;

                t.printStackTrace();

                activity.runOnUiThread(() -> refreshItems());
            }

            @Override
            public void onSuccess(List<ChallengeComment> data) {
                if (binding == null) {
                    return;
                }

                binding.refreshLayout.setRefreshing(false);
                loading = false;

                if (comments == null) {
                    return;
                }

                // Removes the trailing null marker added for a further page before appending the
                // results.
                if (comments.size() > 0 && comments.get(comments.size() - 1) == null) {
                    comments.remove(comments.size() - 1);
                }

                comments.addAll(data);

                // With pagingInfo null, the scroll listener requests no further page, and the next
                // loadComments clears the list and refetches.
                pagingInfo = null;

                // The adapter is notified on the activity's UI thread.
                activity.runOnUiThread(() -> refreshItemsAfterLoad());
            }

            private void refreshItems () {
                adapter.notifyDataSetChanged();
            }

            private void refreshItemsAfterLoad () {
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void addComment (String comment) {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        // Posts the text with the stored user id, the challenge id and the optional city; on
        // success the list reloads from the start.
        Call<GenericDataResponse<EmptyData>> call = RestSingleton.getInstance(context).apiHttp.addCompetitionComment(RestSingleton.getInstance(context).userId, comment, challenge.challengeId, cityId == null ? null : String.valueOf(cityId));
        call.enqueue(new retrofit2.Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) {
                    return;
                }

                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) {
                    return;
                }

                GenericDataResponse<EmptyData> data = response.body();

                if (response.isSuccessful() && data != null) {

                    loadComments(false, true);

                }
            }
        });
    }

    /**
     * editMode true needs a non-null comment, because its commentId is used for the update. The
     * comment's text, when given, pre-fills the field.
     */
    private void showCommentDialog (boolean editMode, ChallengeComment comment) {
        if (binding == null) {
            return;
        }

        Context context = getContext();
        if (context == null) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        DialogNewCommentBinding dialogBinding = DialogNewCommentBinding.inflate(LayoutInflater.from(context), null, false);
        dialogBuilder.setView(dialogBinding.getRoot());

        dialogBuilder.setTitle(R.string.new_challenges_comment_title);

        if (comment != null) {
            dialogBinding.commentEditText.setText(comment.comment);
        }

        dialogBuilder.setNegativeButton(R.string.cancel_button, new DialogInterface.OnClickListener() {

            @Override
            public void onClick (DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialogBuilder.setPositiveButton(R.string.save_button, new DialogInterface.OnClickListener() {

            @Override
            public void onClick (DialogInterface dialog, int which) {
                // The dialog closes before the text is read, so empty input only closes it and
                // sends no request.
                dialog.dismiss();

                String commentText = dialogBinding.commentEditText.getText().toString();

                if (commentText.equals("")) {
                    return;
                }

                if (editMode) {
                    editComment(comment.commentId, commentText);

                } else {
                    addComment(commentText);
                }
            }
        });

        AlertDialog dialog = dialogBuilder.show();


        // Set after show() so the dialog's window exists; when the field gains focus, it forces
        // the soft keyboard to stay visible.
        dialogBinding.commentEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (binding == null) {
                return;
            }

            if (hasFocus && dialog.getWindow() != null) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

        });

        // Requesting focus fires the listener above, so the keyboard opens together with the
        // dialog.
        dialogBinding.commentEditText.requestFocus();
    }

}
