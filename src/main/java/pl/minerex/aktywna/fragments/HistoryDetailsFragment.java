/*
 * Shows one recorded activity, or two side by side for comparison. The screen holds a summary
 * header, the route on a map, pace, altitude and speed charts, split times, notes and comments.
 * onViewCreated reads the bundle, binds the summary rows, prepares charts and list adapters, then
 * calls loadHistory, which takes track points from a local cache or from a GraphQL query. For a
 * single activity, loadPoints sorts and filters the points, flags bad speed and altitude samples,
 * sets chart ranges, draws the map and fills splits, charts, notes and comments. The map arrives
 * separately through onMapReady, so the route is drawn by whichever of the two runs last. Every
 * asynchronous callback first checks binding, which onDestroyView clears.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.filter.TrackPointOrder;
import app.graphql.UserActivityGpsQuery;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Input;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.adapters.ActivityCommentAdapter;
import pl.minerex.aktywna.adapters.NoteAdapter;
import pl.minerex.aktywna.adapters.SplitTimeAdapter;
import pl.minerex.aktywna.databinding.DialogNewActivityCommentBinding;
import pl.minerex.aktywna.databinding.DialogNewNoteBinding;
import pl.minerex.aktywna.databinding.FragmentHistoryDetailsBinding;
import pl.minerex.aktywna.interfaces.EditButtonListener;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.ViewBecameVisibleListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ActivityComment;
import pl.minerex.aktywna.models.ActivityNote;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.models.HistoryItem;
import pl.minerex.aktywna.models.HistoryPoint;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.InvertedFillFormatter;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.other.WorkaroundMapFragment;
import pl.minerex.aktywna.rest.EmptyData;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.apollographql.apollo.exception.ApolloException;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import org.parceler.Parcels;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Receives the map from the child WorkaroundMapFragment as its OnMapReadyCallback. It is also
 * handed to NoteAdapter as that adapter's item-click listener.
 */
public class HistoryDetailsFragment extends Fragment implements OnMapReadyCallback, RecyclerViewItemClickedListener<ActivityNote> {

    /**
     * The activity being shown. Its historyId and sportId are parsed with Integer.parseInt in many
     * places, so both must hold decimal integers or those calls throw.
     */
    HistoryItem historyItem;
    /**
     * Non-null only when the bundle carries "history_item2". That puts the screen in comparison
     * mode: share, notes, comments and splits are hidden, and both tracks are loaded in one query.
     */
    HistoryItem secondHistoryItem;
    /**
     * Raw list of HistoryPoint for the first activity. It is cleared and refilled in place, then
     * sorted and filtered by filterPoints before the map, charts and splits read it.
     */
    ArrayList points;
    /**
     * Points of the second activity, empty outside comparison mode. drawChart and redrawMap test
     * isEmpty() on this list to decide between single and comparison styling.
     */
    ArrayList secondPoints;
    /**
     * notes, splitTimes and comments are the same list instances the adapters were built with.
     * Later code only clears and refills them, then calls notifyDataSetChanged, so reassigning a
     * field would leave its adapter showing a stale list.
     */
    ArrayList notes;
    ArrayList splitTimes;
    ArrayList comments;
    /**
     * isoDateFormat parses node dates coming from the server, and isoMicroDateFormat parses begin
     * dates with a fraction of a second. dateFormat is the string form every HistoryPoint date is
     * stored and read in, and displayDateFormat renders the header date.
     */
    SimpleDateFormat isoDateFormat;
    SimpleDateFormat isoMicroDateFormat;
    SimpleDateFormat dateFormat;
    SimpleDateFormat displayDateFormat;
    /**
     * Stays null until onMapReady runs, and redrawMap and fitMapToPoints return early while it is
     * null. Points that load before the map are drawn later, when onMapReady calls redrawMap.
     */
    private GoogleMap map = null;
    NoteAdapter noteAdapter;
    SplitTimeAdapter splitTimeAdapter;
    ActivityCommentAdapter commentAdapter;

    /**
     * Set when the bundle carries "friend", meaning another user's activity is shown. In that case
     * the note button and list are hidden, no delete icon appears, notes are never loaded, and the
     * cache is keyed by friend.userId instead of 0.
     */
    Friend friend;

    /**
     * Non-null only between onCreateView and onDestroyView. Each click handler, network callback
     * and helper returns early when it is null, so nothing touches views after they are gone.
     */
    private FragmentHistoryDetailsBinding binding;

    /**
     * Created by deleteActivity. It is dismissed on the server's result or in onDestroyView,
     * whichever happens first.
     */
    ProgressDialog progressDialog;

    /**
     * The last times each chart was animated, in SystemClock.elapsedRealtime milliseconds. The
     * initial 0 lets the first appearance animate, because the time since boot is far past the
     * 1500 ms gap.
     */
    long lastPaceAnimated = 0;
    long lastAltitudeAnimated = 0;
    long lastSpeedAnimated = 0;

    /**
     * Inflates the layout and wires the clicks: button1 opens the note dialog, button3 shares,
     * button2 scrolls down, button adds a comment and image1 asks before deleting. The date
     * formats are created only when the host activity is present; otherwise they stay null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHistoryDetailsBinding.inflate(inflater, container, false);
        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoteDialog();
            }
        });
        binding.button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareActivity();
            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddCommentClick();
            }
        });
        binding.image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });

        // The map lives in a child fragment declared in the layout. If it is not found, no map
        // callback is ever requested, and map stays null.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        if (mapFragment != null) {
            // On touch the map asks the NestedScrollView not to intercept the gesture. Without
            // this, a vertical drag on the map would scroll the page instead of panning the map.
            mapFragment.setTouchListener(new WorkaroundMapFragment.OnTouchListener() {
                @Override
                public void onTouch() {
                    binding.scroll.requestDisallowInterceptTouchEvent(true);
                }
            });

            mapFragment.getMapAsync(this);
        }

        final MainActivity g = (MainActivity) getActivity();

        if (g == null) return binding.getRoot();

        // Every format uses the app's current locale from MainActivity, which matters for month
        // names in displayDateFormat.
        isoDateFormat = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ssZ", g.getCurrentLocale());
        isoMicroDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", g.getCurrentLocale());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", g.getCurrentLocale());
        displayDateFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm", g.getCurrentLocale());

        return binding.getRoot();
    }

    /**
     * Opens the share screen through MainActivity.displayView. It passes the current item wrapped
     * with Parceler under "history_item", together with a translated toolbar title.
     */
    public void shareActivity() {
        if (binding == null) return;

        final MainActivity g = (MainActivity) getActivity();
        if (g == null) return;

        Bundle b = new Bundle();
        b.putParcelable("history_item", Parcels.wrap(historyItem));
        b.putString("toolbarTitle", Tr.getString(R.string.txt_share_activity));

        g.displayView(R.layout.fragment_share_activity, false, "share_activity", b);
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is dismissed here because a delete request can still be running when
        // the view is destroyed. Setting binding to null is the signal every pending callback
        // checks.
        super.onDestroyView();
        if (progressDialog != null) progressDialog.dismiss();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With no arguments bundle the method sets up nothing beyond the scroll listener and empty
        // lists. The scroll view then stays hidden and nothing is loaded.
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();

        points = new ArrayList();
        secondPoints = new ArrayList();
        notes = new ArrayList();
        splitTimes = new ArrayList();

        // The scroll view stays hidden until the points are processed. loadPoints or the
        // comparison callback makes it visible.
        binding.scroll.setVisibility(View.GONE);
        binding.scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (binding == null) return;
                // diff is the distance from the bottom of the last child to the bottom of the
                // visible area. For example, a child bottom of 2000, a view height of 800 and a
                // scrollY of 1200 give diff 0, so the scroll-down button hides once the end is
                // reached.
                int threshold = 0;
                View view = v.getChildAt(v.getChildCount() - 1);
                int diff = (view.getBottom() - (v.getHeight() + v.getScrollY()));
                binding.button2.setVisibility((diff <= threshold) ? View.GONE : View.VISIBLE);
            }
        });

        if (bundle != null) {

            // These early returns leave the adapters uncreated. That holds together only because
            // loadHistory, which later touches them, is skipped as well.
            if (getContext() == null) return;

            MainActivity g = (MainActivity) getActivity();
            if (g == null) return;

            historyItem = Parcels.unwrap(bundle.getParcelable("history_item"));

            // Viewing a friend's activity hides adding notes and the note list, because notes are
            // loaded only for the user's own activities.
            if (bundle.getParcelable("friend") != null) {
                friend = Parcels.unwrap(bundle.getParcelable("friend"));

                binding.button1.setVisibility(View.GONE);
                binding.recycler1.setVisibility(View.GONE);
            }

            // Binds the first item into the large header views. label16 is passed here, so the
            // pace-or-speed caption logic in bindHistoryItem runs.
            bindHistoryItem(g, historyItem, binding.image, binding.label2, binding.label3, binding.label17, binding.label, binding.label15, binding.label16, dateFormat, isoMicroDateFormat, isoDateFormat, displayDateFormat);

            // Comparison mode hides every per-activity section, namely share, comments, notes and
            // splits. It then binds both items into compact rows with a null label16, so those
            // rows always show speed.
            if (bundle.getParcelable("history_item2") != null) {
                secondHistoryItem = Parcels.unwrap(bundle.getParcelable("history_item2"));

                binding.button3.setVisibility(View.GONE);
                binding.button.setVisibility(View.GONE);
                binding.button1.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.GONE);
                binding.recycler1.setVisibility(View.GONE);
                binding.recycler2.setVisibility(View.GONE);
                binding.layout3.setVisibility(View.GONE);

                bindHistoryItem(g, historyItem, binding.row.imageView, binding.row.subtitleText, binding.row.valueText1, binding.row.extraText, binding.row.titleText, binding.row.valueText, null, dateFormat, isoMicroDateFormat, isoDateFormat, displayDateFormat);
                bindHistoryItem(g, secondHistoryItem, binding.row1.imageView, binding.row1.subtitleText, binding.row1.valueText1, binding.row1.extraText, binding.row1.titleText, binding.row1.valueText, null, dateFormat, isoMicroDateFormat, isoDateFormat, displayDateFormat);

                binding.layout2.setVisibility(View.GONE);
                binding.layout.setVisibility(View.VISIBLE);
                binding.image1.setVisibility(View.GONE);
                binding.row1.imageView2.setImageResource(R.drawable.snm_ic_activity);
            } else {
                binding.layout2.setVisibility(View.VISIBLE);
                binding.layout.setVisibility(View.GONE);
                // The delete icon shows only for the user's own activity. It is already hidden in
                // comparison mode, above.
                binding.image1.setVisibility(friend == null ? View.VISIBLE : View.GONE);
            }

            // Charts are configured before any data exists. drawChart later only replaces their
            // data, and setChartRange replaces the left-axis limits set here.
            setupChart(binding.chartPace, ChartMode.Pace);
            setupChart(binding.chartAltitude, ChartMode.Altitude);
            setupChart(binding.chartSpeed, ChartMode.Speed);

            List<LineChart> charts = new ArrayList<>();
            charts.add(binding.chartPace);
            charts.add(binding.chartAltitude);
            charts.add(binding.chartSpeed);
            // Replays the X animation when a chart scrolls into view. Each chart keeps its own
            // timestamp, so scrolling one chart in and out quickly does not restart it.
            Utils.attachScrollVisibilityListener(binding.scroll, charts, new ViewBecameVisibleListener() {
                @Override
                public void onViewVisible(View view) {
                    if (binding == null) return;

                    // Acts only on views whose tag is the Integer 1. Any other tag, or no tag, is
                    // ignored.
                    Integer id = (Integer) view.getTag();
                    if (id == null) return;
                    if (id != 1) return;

                    long now = SystemClock.elapsedRealtime();
                    LineChart chart = (LineChart) view;
                    long lastAnimatedTimestamp = 0;
                    if (chart == binding.chartPace) {
                        lastAnimatedTimestamp = lastPaceAnimated;
                    } else if (chart == binding.chartAltitude) {
                        lastAnimatedTimestamp = lastAltitudeAnimated;
                    } else if (chart == binding.chartSpeed) {
                        lastAnimatedTimestamp = lastSpeedAnimated;
                    }
                    long elapsed = now - lastAnimatedTimestamp;

                    // animate the chart again only if it was last animated more than 1.5s ago
                    if (elapsed > 1500) {
                        chart.animateX(1500);
                        chart.invalidate();
                        if (chart == binding.chartPace) {
                            lastPaceAnimated = now;
                        } else if (chart == binding.chartAltitude) {
                            lastAltitudeAnimated = now;
                        } else if (chart == binding.chartSpeed) {
                            lastSpeedAnimated = now;
                        }
                    }
                }
            });

            // Nested scrolling is turned off on every list so that only the outer NestedScrollView
            // scrolls and the lists lay out at full height inside it.
            binding.recycler2.setLayoutManager(new MyContentLinearLayoutManager(g));
            splitTimeAdapter = new SplitTimeAdapter(g, splitTimes, null);
            binding.recycler2.setAdapter(splitTimeAdapter);
            binding.recycler2.setNestedScrollingEnabled(false);

            binding.recycler1.setLayoutManager(new MyContentLinearLayoutManager(g));
            // The fragment itself is the note click listener, through its onItemClicked.
            noteAdapter = new NoteAdapter(g, notes, this);
            binding.recycler1.setAdapter(noteAdapter);
            binding.recycler1.setNestedScrollingEnabled(false);

            binding.recycler.setLayoutManager(new MyContentLinearLayoutManager(g));
            // The comments list is created here rather than with the other lists. A bundle-less
            // start therefore leaves comments null, but loadComments is never reached in that
            // case.
            comments = new ArrayList();
            // The position indexes the same comments list the adapter displays. Reversing or
            // refilling that list in loadComments keeps the two in step.
            commentAdapter = new ActivityCommentAdapter(g, comments, null, new EditButtonListener() {
                @Override
                public void onEditClicked(int position) {
                    showCommentDialog(true, (ActivityComment) comments.get(position));
                }
            });
            binding.recycler.setAdapter(commentAdapter);
            binding.recycler.setNestedScrollingEnabled(false);

            // Called last, so the adapters and charts exist before any response can arrive.
            loadHistory();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Without a view, the map is not stored at all. A later view would then have no map until
        // a new onMapReady call.
        if (binding == null) return;

        map = googleMap;
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setCompassEnabled(true);

        // The camera first fits the first activity's points with 30 px padding. newLatLngBounds
        // throws when the map has no size yet, so any exception falls through to fitMapToPoints,
        // which checks the frame width first. With no points, bounds is null and the same fallback
        // runs.
        try {
            LatLngBounds bounds = HistoryPoint.getBounds(points, dateFormat);
            if (bounds != null) {
                map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 30));
                redrawMap();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        fitMapToPoints();
    }

    public void onAddCommentClick() {
        // Opens the comment dialog in create mode, with no comment to prefill.
        if (binding == null) return;

        showCommentDialog(false, null);
    }

    /**
     * Builds an add-note dialog from its own binding. secondInput is read as the title and
     * firstInput as the body, and nothing is sent until the positive button is pressed.
     */
    public void showNoteDialog() {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.AlertDialogStyle);
        final DialogNewNoteBinding dialogBinding = DialogNewNoteBinding.inflate(LayoutInflater.from(ctx), null, false);
        builder.setView(dialogBinding.getRoot());
        builder.setTitle(R.string.txt_new_note);

        builder.setNegativeButton(Tr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(Tr.getString(R.string.add), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String title = dialogBinding.secondInput.getText().toString();
                String text = dialogBinding.firstInput.getText().toString();
                // A note with an empty title or body is dropped without any message to the user.
                if (title.equals("") || text.equals("")) {
                    return;
                }
                addNote(title, text);
            }
        });

        builder.show();
    }

    /**
     * Scrolls down by one visible height, not straight to the end. Repeated taps go further, and
     * the scroll listener hides the button once the end is reached.
     */
    public void scrollToBottom() {
        if (binding == null) return;

        binding.scroll.smoothScrollBy(0, binding.scroll.getHeight());
    }

    /**
     * Posts the note for this activity with the current session id. On a successful response with
     * a body it reloads the whole note list from the server rather than inserting locally. A
     * failure is only printed.
     */
    private void addNote(String title, String text) {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        RestSingleton.getInstance(ctx).api.addActivityNote(RestSingleton.getInstance(ctx).sessionId, Integer.parseInt(historyItem.historyId), title, text).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) return;

                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) return;

                GenericDataResponse<EmptyData> d = response.body();
                if (response.isSuccessful() && d != null) {
                    loadNotes();
                }
            }
        });
    }

    /**
     * Posts a new comment with a whole-number rating, then reloads all comments on success. A
     * failure is only printed. Unlike notes, empty fields are still sent.
     */
    private void sendNewComment(int rating, String title, String text) {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        RestSingleton.getInstance(ctx).api.addActivityComment(RestSingleton.getInstance(ctx).sessionId, Integer.parseInt(historyItem.historyId), title, text, rating).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) return;

                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) return;

                GenericDataResponse<EmptyData> d = response.body();
                if (response.isSuccessful() && d != null) {
                    loadComments();
                }
            }
        });
    }

    /**
     * One dialog serves both creating and editing. When editComment is true, comment must be
     * non-null, because its commentId is read when OK is pressed. The comment fields are prefilled
     * whenever a comment is given.
     */
    private void showCommentDialog(boolean editComment, ActivityComment comment) {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.AlertDialogStyle);
        final DialogNewActivityCommentBinding dialogBinding = DialogNewActivityCommentBinding.inflate(LayoutInflater.from(ctx), null, false);
        builder.setView(dialogBinding.getRoot());
        builder.setTitle(R.string.txt_new_comment);

        if (comment != null) {
            try {
                // The rating is stored as a string. If it does not parse as a float, the bar keeps
                // its default and the title and text are still prefilled.
                dialogBinding.ratingBar.setRating(Float.parseFloat(comment.rating));
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialogBinding.secondEditText.setText(comment.title);
            dialogBinding.firstEditText.setText(comment.text);
        }

        builder.setNegativeButton(Tr.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton(Tr.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                String title = dialogBinding.secondEditText.getText().toString();
                String message = dialogBinding.firstEditText.getText().toString();
                // The cast truncates the bar's value, so 3.5 stars is sent as 3.
                int rating = (int) dialogBinding.ratingBar.getRating();

                if (editComment) {
                    sendCommentEdit(comment.commentId, rating, title, message);
                } else {
                    sendNewComment(rating, title, message);
                }
            }
        });

        builder.show();
    }

    /**
     * Edits an existing comment by id. commentId must be a decimal integer string or parseInt
     * throws on the UI thread. Success triggers a full reload of the comments.
     */
    private void sendCommentEdit(String commentId, int rating, String title, String text) {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        RestSingleton.getInstance(ctx).api.editActivityComment(RestSingleton.getInstance(ctx).sessionId, Integer.parseInt(commentId), title, text, rating).enqueue(new Callback<GenericDataResponse<EmptyData>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<EmptyData>> call, Throwable t) {
                if (binding == null) return;

                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<EmptyData>> call, Response<GenericDataResponse<EmptyData>> response) {
                if (binding == null) return;

                GenericDataResponse<EmptyData> d = response.body();
                if (response.isSuccessful() && d != null) {
                    loadComments();
                }
            }
        });
    }

    @Override
    public void onItemClicked(ActivityNote item, int position) {
    }

    /**
     * Turns a point list into one chart series of seconds since the first point against the chosen
     * value. It returns null for a null or empty list, when there is no context, when the first
     * point has no time, or when no entry survives. Every point is expected to have a time,
     * because it is unboxed below; loadPoints and the comparison path drop points without one
     * beforehand.
     */
    public LineDataSet buildChartDataSet(ArrayList currentPoints, final ChartMode mode, String label, int color) {
        if (currentPoints == null) return null;

        Context ctx = getContext();
        if (ctx == null) return null;

        ArrayList<Entry> chartData = new ArrayList<>();
        if (currentPoints.size() == 0) return null;
        HistoryPoint firstPoint = (HistoryPoint) currentPoints.get(0);
        Long firstPointTime = firstPoint.getTime(dateFormat);
        if (firstPointTime == null) return null;

        float last = 0;
        for (Object rawPoint : currentPoints) {
            HistoryPoint point = (HistoryPoint) rawPoint;
            long pointTime = point.getTime(dateFormat);
            // The millisecond difference is divided as a long before becoming a float, so the
            // fraction is dropped: 2999 ms becomes 2 s.
            float timeSinceStart = (pointTime - firstPointTime) / 1000;
            // Only points later than the last kept entry are added, so x values are strictly
            // increasing, which the line chart needs.
            if (timeSinceStart <= last) {
                continue; // history has only 1-second precision - do not add points with the same time value
            }
            float value;
            // Speed and pace use only samples that computeAltitudeAndSpeed left with validSpeed
            // set. -9999 marks a missing reading. Speeds under 1 are drawn as 0.
            if (mode == ChartMode.Speed) {
                Float speed = point.getSpeed();
                if (speed == null) continue;
                if (speed == -9999) continue;
                if (!point.validSpeed) continue;
                value = speed;
                if (value < 1) value = 0;
            } else if (mode == ChartMode.Altitude) {
                Float altitude = point.getAltitude();
                if (altitude == null) continue;
                if (altitude == -9999) continue;
                if (!point.validAltitude) continue;
                value = altitude;
            } else if (mode == ChartMode.Pace) {
                Float speed = point.getSpeed();
                if (speed == null) continue;
                if (speed == -9999) continue;
                if (!point.validSpeed) continue;
                // Pace is 60 divided by speed. For example, a speed of 12 gives 5, and anything
                // under 1 is capped at 60 rather than growing without bound.
                if (speed < 1) {
                    value = 60; // 1km/h = 60 minutes/km
                } else {
                    value = 60 / speed;
                }
            } else {
                continue;
            }

            // last moves only when an entry is kept, so skipped samples do not shift the
            // duplicate-time check.
            last = timeSinceStart;
            chartData.add(new Entry(timeSinceStart, value, point));
        }

        if (chartData.size() > 0) {
            // The target size is a quarter of the entries, at least 200 (or all of them if fewer)
            // and at most 1000. For example, 3000 entries give 750, and 100 entries give 100, so
            // nothing is reduced. Each pass below halves the list, so 5000 entries target 1000 and
            // end at 625, as 5000 becomes 2500, then 1250, then 625.
            int newSize = androidx.core.math.MathUtils.clamp(chartData.size() / 4, Math.min(200, chartData.size()), 1000);
            Log.d("HistoryDF", "Reducing " + chartData.size() + " values to " + newSize + " values");
            while (chartData.size() > newSize) {
                ArrayList<Entry> newChartData = new ArrayList<>();
                // Neighbouring pairs are merged into their average x and y, keeping the first
                // point's data. An odd final entry has no partner and is dropped.
                for (int i = 0; i < chartData.size(); i += 2) {
                    if (i + 1 >= chartData.size()) break;
                    Entry point1 = chartData.get(i);
                    Entry point2 = chartData.get(i + 1);
                    float avgX = (point1.getX() + point2.getX()) / 2;
                    float avgY = (point1.getY() + point2.getY()) / 2;
                    newChartData.add(new Entry(avgX, avgY, point1.getData()));
                }
                chartData = newChartData;
            }
            LineDataSet lineDataSet = new LineDataSet(chartData, label);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(false);
            int accentColor;
            // Color code 0 picks the per-mode color from chartColors by the mode's ordinal. Code 1
            // uses colorPrimary and any other value uses colorPrimaryLight, matching the route
            // colors drawn on the map.
            if (color == 0) {
                accentColor = chartColors[mode.ordinal()];
                lineDataSet.setColor(accentColor);
                lineDataSet.setCircleColor(accentColor);
            } else {
                accentColor = ContextCompat.getColor(ctx, (color == 1) ? R.color.colorPrimary : R.color.colorPrimaryLight);
                lineDataSet.setColor(accentColor);
                lineDataSet.setCircleColor(accentColor);
            }
            lineDataSet.setFillColor(accentColor);
            lineDataSet.setDrawFilled(true);
            // Pace has a custom fill formatter because its axis is inverted in setupChart. The
            // other modes use the default fill.
            lineDataSet.setFillFormatter(mode == ChartMode.Pace ? new InvertedFillFormatter() : null);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setHighlightEnabled(false);

            return lineDataSet;
        }

        return null;
    }

    /**
     * Rates every point in two passes and fills the climb, altitude and max-speed labels and the
     * chart ranges. The first pass marks missing or pause samples invalid, tracks the lowest and
     * highest altitude and sums climbs. The second pass, run backwards, drops speed spikes. All
     * flag writes happen between the begin and commit of one Realm transaction. It must run after
     * filterPoints, since it assumes time order.
     */
    private void computeAltitudeAndSpeed(ArrayList points, Sport sport) {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        // threshold test
        float maxAltitudeDiff = sport.getMaxAltitudeChangeBetweenPoints();
        // The limits derive from the sport's maximum speed. With a maxSpeed of 40, speeds above 30
        // are rejected outright, speeds above 20 get the spike check, and a spike means a change
        // of more than 8. The spike limit is never below 5.
        float maxAllowedSpeed = sport.maxSpeed() * 0.75f;
        float referenceSpeedThreshold = sport.maxSpeed() * 0.5f;
        float maxSpeedIncrease = Math.max(sport.maxSpeed() * 0.2f, 5f);
        // maxPace is the pace at the sport's auto-pause speed, and referenceMaxPace starts at half
        // of it. For example, a threshold of 2 gives 30 and 15. The second pass lowers
        // referenceMaxPace to the fastest valid pace, and the two bound the pace chart.
        float maxPace = (60f / sport.getAutoPauseThreshold());
        float referenceMaxPace = maxPace / 2;
        boolean isInTransaction = Utils.beginRealmTransaction("updateAltitudeAndMaxSpeed");
        Integer lowestAltitudeIndex = null;
        Integer highestAltitudeIndex = null;
        Float previousAltitude = null;
        float uphillSum = 0;
        float downhillSum = 0;
        for (int i = 0; i < points.size(); i++) {
            HistoryPoint point = (HistoryPoint) points.get(i);
            Float altitude = point.getAltitude();
            // Missing altitude or a pause point makes both the altitude and the speed of that
            // point invalid, which hides it from every chart.
            if (altitude == null || altitude == -9999 || point.isPause()) {
                point.validAltitude = false;
                point.validSpeed = false;
                continue;
            }
            // These checks read validAltitude before it is set further down in this same
            // iteration. The flag therefore holds whatever value the point carried in, whether
            // from an earlier run or its default.
            if (lowestAltitudeIndex == null && point.validAltitude || lowestAltitudeIndex != null && altitude < ((HistoryPoint) points.get(lowestAltitudeIndex)).getAltitude() && point.validAltitude) {
                lowestAltitudeIndex = i;
            }
            if (highestAltitudeIndex == null && point.validAltitude || highestAltitudeIndex != null && altitude > ((HistoryPoint) points.get(highestAltitudeIndex)).getAltitude() && point.validAltitude) {
                highestAltitudeIndex = i;
            }

            // A point with altitude but no speed loses both flags, so it is dropped from the
            // altitude chart too.
            Float speed = point.getSpeed();
            if (speed == null || speed == -9999) {
                point.validSpeed = false;
                point.validAltitude = false;
                continue;
            }
            point.validAltitude = true;

            // A speed above the 75% cap clears only validSpeed. validAltitude stays true, but the
            // point is skipped for the climb sums.
            if (speed > maxAllowedSpeed) {
                Log.d("HistoryDF", "speed too high: " + speed);
                point.validSpeed = false;
                continue;
            }
            point.validSpeed = true;

            // Climbs are measured from the last accepted altitude, and a change counts only when
            // it is more than 6 and at most the sport's limit. For example, with a baseline of
            // 100, a reading of 104 is ignored and the baseline stays 100; then 108 adds 8 uphill
            // and moves the baseline to 108.
            if (previousAltitude == null) {
                previousAltitude = altitude;
            } else {
                float diff = altitude - previousAltitude;
                float absDiff = Math.abs(diff);
                if (absDiff > 6 && absDiff <= maxAltitudeDiff) {
                    if (diff > 0) {
                        uphillSum += diff;
                    } else if (diff < 0) {
                        downhillSum -= diff;
                    }
                    point.validAltitude = true;
                    previousAltitude = altitude;
                }
            }
        }

        float maxSpeed = 0;
        // Walking backwards compares each fast sample with up to five earlier valid samples. With
        // the example limits above, a reading of 25 after a 15 differs by 10, which is over 8, so
        // it is marked invalid and excluded from maxSpeed.
        for (int i = points.size() - 1; i >= 0; i--) {
            HistoryPoint point = (HistoryPoint) points.get(i);
            if (!point.validSpeed) continue;
            Float speed = point.getSpeed();
            if (speed == null || speed == -9999) continue;
            if (speed > referenceSpeedThreshold) {
                for (int j = i - 1; j >= i - 5 && j >= 0; j--) {
                    HistoryPoint prevPoint = (HistoryPoint) points.get(j);
                    Float prevSpeed = prevPoint.getSpeed();
                    if (prevSpeed == null || prevSpeed == -9999 || !prevPoint.validSpeed) continue;
                    float diff = Math.abs(speed - prevSpeed);
                    if (diff > maxSpeedIncrease) {
                        Log.d("HistoryDF", "speed: " + speed + " is over max speed increase per step " + maxSpeedIncrease + ", diff = " + diff);
                        point.validSpeed = false;
                        break;
                    }
                }
            }
            // Only surviving samples set the reported max speed. Those above 1 can also lower
            // referenceMaxPace to their pace.
            if (point.validSpeed) {
                if (speed > maxSpeed) maxSpeed = speed;
                if (speed > 1) {
                    float pace = 60 / speed;
                    if (referenceMaxPace > pace) referenceMaxPace = pace;
                }
            }
        }

        // With no valid altitude the labels show 0 and the altitude chart range becomes 0 to 0.
        float lowestAltitude = 0, highestAltitude = 0;
        if (lowestAltitudeIndex != null) lowestAltitude = ((HistoryPoint) points.get(lowestAltitudeIndex)).getAltitude();
        if (highestAltitudeIndex != null) highestAltitude = ((HistoryPoint) points.get(highestAltitudeIndex)).getAltitude();

        // The transaction is committed before any label or chart is touched.
        Utils.commitRealmTransaction(isInTransaction, "updateAltitudeAndMaxSpeed");

        Log.d("HistoryDF", "lowestAltitude: " + lowestAltitude + ", highestAltitude: " + highestAltitude + ", uphillSum: " + uphillSum + ", downhillSum: " + downhillSum + ", maxSpeed: " + maxSpeed + " (maxAllowedSpeed: " + maxAllowedSpeed + ")");

        binding.label20.setText(Math.round(uphillSum) + " " + Tr.getString(R.string.distance_short_m));
        binding.label6.setText(Math.round(downhillSum) + " " + Tr.getString(R.string.distance_short_m));

        binding.label12.setText(Math.round(lowestAltitude) + " " + Tr.getString(R.string.distance_short_m));
        binding.label8.setText(Math.round(highestAltitude) + " " + Tr.getString(R.string.distance_short_m));

        binding.label10.setText(Utils.formatSpeed(ctx, maxSpeed, true));

        // The pace range runs from the fastest observed pace to the auto-pause pace, and the axis
        // is inverted, so faster pace sits higher.
        setChartRange(binding.chartPace, referenceMaxPace, maxPace);
        setChartRange(binding.chartAltitude, lowestAltitude, highestAltitude);
        setChartRange(binding.chartSpeed, 0, maxSpeed);
    }

    /**
     * Deletes the activity on the server from a background thread while a non-cancelable progress
     * dialog blocks the screen. It sends a POST with JSON {"activity_id": id} to the address built
     * by RestSingleton.serverUrl. On a 2xx status it flags MainActivity to refresh and goes back;
     * any other status or exception only closes the dialog.
     */
    public void deleteActivity() {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        final MainActivity g = (MainActivity) getActivity();
        if (g == null) return;

        final Integer f = Integer.valueOf(historyItem.historyId);
        progressDialog = ProgressDialog.show(ctx, Tr.getString(R.string.dialog_deleting_activity_title), Tr.getString(R.string.dialog_please_wait), true, false);

        // The HTTP call is made on a plain thread because network access is not allowed on the
        // main thread. Results come back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                DataOutputStream os = null;
                try {
                    URL url = new URL(RestSingleton.serverUrl("http://203.0.113.10:25000/api/activities/delete/"));

                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    conn.setRequestProperty("Accept", "application/json");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);

                    JSONObject jsonParam = new JSONObject();
                    jsonParam.put("activity_id", f);

                    Log.i("JSON", jsonParam.toString());
                    os = new DataOutputStream(conn.getOutputStream());
                    os.writeBytes(jsonParam.toString());

                    os.flush();
                    os.close();

                    int status = conn.getResponseCode();
                    Log.i("STATUS", String.valueOf(status));
                    Log.i("MSG", conn.getResponseMessage());
                    // A non-2xx status is turned into an exception so the catch block handles it
                    // the same way as a network error.
                    if (status < 200 || status >= 300) {
                        throw new java.io.IOException("HTTP " + status);
                    }

                    conn.disconnect();

                    g.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After onDestroyView, binding is null and onDestroyView has already
                            // dismissed the dialog, so nothing is done.
                            if (binding == null) return;

                            progressDialog.dismiss();
                            g.refreshOnBack = true;
                            g.onBackPressed();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    g.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null) return;

                            progressDialog.dismiss();
                        }
                    });
                } finally {
                    // The finally block closes the stream and disconnects again, covering failures
                    // that happen before the explicit close and disconnect in the try.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (conn != null) conn.disconnect();
                }
            }
        }).start();
    }

    /**
     * Deletes only after the user confirms. The dialog can be cancelled with back or an outside
     * tap, and the negative button has no action.
     */
    public void confirmDelete() {
        if (binding == null) return;

        MainActivity g = (MainActivity) getActivity();
        if (g == null) return;

        new AlertDialog.Builder(g, R.style.AlertDialogStyle)
                .setTitle(R.string.dialog_are_you_sure)
                .setMessage(R.string.dialog_activity_delete_text)
                .setPositiveButton(R.string.dialog_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteActivity();
                    }
                })
                .setNegativeButton(2131886716, null)
                .setCancelable(true)
                .show();
    }

    /**
     * Fits the camera to both activities' points with 20 px padding. It returns while the map or
     * the frame has no size, because newLatLngBounds throws before the map is laid out; callers
     * post it to the frame for that reason. Without bounds it centers a fixed location at zoom 14.
     */
    private void fitMapToPoints() {
        if (binding == null) return;

        if (map == null) return;
        if (binding.frame.getWidth() == 0) return;
        ArrayList newPointsList = new ArrayList();
        newPointsList.addAll(points);
        newPointsList.addAll(secondPoints);
        LatLngBounds bounds = HistoryPoint.getBounds(newPointsList, dateFormat);
        if (bounds != null) {
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, 20));
        } else {
            // default to Minerex
            LatLng defaultCenter = new LatLng(53.1218261718750000, 18.0003681182861328);
            map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(defaultCenter, 14.0f));
        }
    }

    /**
     * Removes every polyline and marker, then draws the first route in the primary color and the
     * second in the lighter color. Callers can therefore run it repeatedly without piling up
     * overlays.
     */
    public void redrawMap() {
        if (binding == null) return;

        if (map == null) {
            Log.d("HistoryDF", "map not ready yet");
            return;
        }

        if (getContext() == null) return;

        map.clear();

        if (!points.isEmpty()) {
            drawRoute(points, R.color.colorPrimary);
            drawPoints(points);
        }

        if (!secondPoints.isEmpty()) {
            drawRoute(secondPoints, R.color.colorPrimaryLight);
            drawPoints(secondPoints);
        }
    }

    /**
     * color is a color resource id, resolved against the context. Lines are 10 px wide.
     */
    private PolylineOptions createPolylineOptions(Context ctx, int color) {
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(ContextCompat.getColor(ctx, color));
        polylineOptions.width(10.0f);
        return polylineOptions;
    }

    private void drawPoints(ArrayList points) {
    }

    /**
     * Draws one list as polylines. A new segment is started at every point with coordinates
     * exactly 0,0, so such points act as breaks instead of lines drawn to that location.
     */
    private void drawRoute(ArrayList points, int color) {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        PolylineOptions polylineOptions = createPolylineOptions(ctx, color);

        for (Object rawPoint : points) {
            HistoryPoint point = (HistoryPoint) rawPoint;
            LatLng gpsPoint = point.getLatLng();
            if (gpsPoint == null) continue;
            Long time = point.getTime(dateFormat);
            if (time == null) return;
            // The segment collected so far is added before the break. An empty segment is never
            // added.
            if (gpsPoint.latitude == 0 && gpsPoint.longitude == 0) {
                if (polylineOptions.getPoints().size() > 0) map.addPolyline(polylineOptions);
                polylineOptions = createPolylineOptions(ctx, color);
                continue;
            }
            polylineOptions.add(gpsPoint);
        }

        if (polylineOptions.getPoints().size() > 0) {
            map.addPolyline(polylineOptions);
        }
    }

    /**
     * Sorts the points by date, then drops each point whose speed from the previous non-pause
     * point exceeds the sport's maximum. The list is replaced in place. Distance totals and
     * calories are computed along the way but only written to the debug log.
     */
    private void filterPoints(ArrayList points, Sport sport, HistoryItem historyItem) {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        final float referenceSpeed = sport.maxSpeed();
        float calories = 0;
        float realDistance = 0;
        float cDistance = 0;
        float oDistance = 0;
        HistoryPoint lastPoint = null;
        ArrayList filteredPoints = new ArrayList();

        // sort by date
        Collections.sort(points, new Comparator<HistoryPoint>() {
            // Dates are parsed with dateFormat before comparing. A null or unparseable date
            // compares as equal to anything, so such points get no defined place in the order.
            @Override
            public int compare(HistoryPoint p1, HistoryPoint p2) {
                String d1 = p1.realmGet$date();
                String d2 = p2.realmGet$date();
                if (d1 == null || d2 == null) return 0;
                try {
                    Date date1 = dateFormat.parse(d1);
                    Date date2 = dateFormat.parse(d2);
                    if (date1 == null || date2 == null) return 0;
                    return date1.compareTo(date2);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });

        // Each non-pause point after the first is measured against lastPoint. Pause points are
        // always kept and are never measured.
        for (int i=0;i<points.size();i++) {
            HistoryPoint point = (HistoryPoint) points.get(i);

            Location location = point.getLocation();
            long pointTime = point.getTime(dateFormat);
            boolean isPause = point.isPause();
            if (isPause) {
                Log.d("HistoryDF", i + ": isPause");
            }

            boolean addPoint = true;

            if (lastPoint != null && !isPause) {
                Location lastLocation = lastPoint.getLocation();
                long dt = pointTime - lastPoint.getTime(dateFormat);
                // Points with the same or an earlier timestamp are not measured, which avoids
                // dividing by a zero time gap.
                if (dt > 0) {
                    Pair<Float, Float> computed = Utils.computeSpeedAndDistance(dt / 1000f, lastLocation, location, false);
                    float speed = computed.first;
                    float distance = computed.second;

                    realDistance += distance;

                    // A point reached faster than the sport allows is removed, and its distance is
                    // counted in cDistance instead of oDistance.
                    if (speed > referenceSpeed) {
                        Log.d("HistoryDF", "maxSpeed exceeded, distance between points " + (i - 1) + " and " + i + ": " + distance + ", time = " + dt + ", speed: " + speed);
                        cDistance += distance;
                        addPoint = false;
                    } else {
                        oDistance += distance;
                    }

                    if (speed > 0) calories += Utils.calculateCaloriesForUser(ctx, sport, speed, dt / 1000d / 3600d);
                }
            }

            // lastPoint advances even to a point that was just dropped, so the next point is
            // measured from the dropped position. Pause points never become lastPoint.
            if (!isPause) lastPoint = point;
            if (addPoint) {
                filteredPoints.add(point);
            }
        }

        if (calories < 0) calories = 0;

        Log.d("HistoryDF", "points before: " + points.size());
        // Clear and addAll keep the same list object, which the map, charts and splits read
        // afterwards.
        points.clear();
        points.addAll(filteredPoints);
        Log.d("HistoryDF", "points after: " + points.size());
        Log.d("HistoryDF", "realDistance: " + (realDistance / 1000f) + ", wholeDistance: " + (oDistance / 1000f) + ", cappedDistance: " + (cDistance / 1000f) + ", mCalories: " + calories + ", oCalories: " + Utils.calculateCaloriesForUser(ctx, sport, Float.parseFloat(historyItem.avgSpeed), Double.parseDouble(historyItem.time) / 3600d));
    }

    /**
     * Processing path for a single activity. It keeps only points with coordinates and a time,
     * picks the sport, filters and rates the points, then draws the map, splits and charts and
     * reveals the page. If no sports are loaded it stops after copying the points, so the page
     * stays hidden.
     */
    private void loadPoints(List spatialPoints) {
        if (binding == null) return;

        MainActivity g = (MainActivity) getActivity();
        if (g == null) return;

        points.clear();

        for (Object o : spatialPoints) {
            HistoryPoint point = (HistoryPoint) o;
            // skip points with missing data
            if (point.getLatLng() == null || point.getTime(dateFormat) == null) {
                continue;
            }
            points.add(point);
        }

        if (RestSingleton.getInstance(g).sports.size() == 0) return;

        // The first sport is used when none matches the item's sportId.
        Sport referenceSport = RestSingleton.getInstance(g).sports.get(0); // failsafe
        for (Sport sport : RestSingleton.getInstance(g).sports) {
            if (sport.id == Integer.parseInt(historyItem.sportId)) {
                referenceSport = sport;
                break;
            }
        }

        // filterPoints must run first: it sorts and removes impossible jumps, and the altitude and
        // speed pass and the splits assume that order.
        filterPoints(points, referenceSport, historyItem);
        computeAltitudeAndSpeed(points, referenceSport);

        redrawMap();
        // Posting waits for the frame's layout, so fitMapToPoints sees a non-zero width instead of
        // returning early.
        binding.frame.post(new Runnable() {
            @Override
            public void run() {
                fitMapToPoints();
            }
        });

        updateSplits();
        updateCharts();

        binding.scroll.setVisibility(View.VISIBLE);

        // Notes belong to the current user only, so none are loaded for a friend's activity.
        // Comments load in both cases.
        if (friend == null) {
            loadNotes();
        }

        loadComments();
    }

    /**
     * Chooses where points come from. Comparison mode always queries both activities in one
     * GraphQL request. A single activity is read from the cache keyed by user and activity id, and
     * only queried when nothing is cached. Query callbacks switch to the UI thread before touching
     * views or the point lists.
     */
    private void loadHistory() {
        if (binding == null) return;

        final MainActivity g = (MainActivity) getActivity();
        if (g == null) return;

        if (secondHistoryItem != null) {
            ArrayList activityIdsList = new ArrayList();
            activityIdsList.add(historyItem.historyId);
            activityIdsList.add(secondHistoryItem.historyId);
            ArrayList orderByList = new ArrayList();
            orderByList.add(TrackPointOrder.DATE_ASC);

            // Both ids go in one query, ordered by date ascending. A failure only hides the
            // progress bar, so the page stays hidden.
            RestSingleton.getInstance(g).apolloClient.query(new UserActivityGpsQuery(Input.optional(activityIdsList), Input.optional(orderByList))).enqueue(new ApolloCall.Callback() {
                @Override
                public void onFailure(ApolloException e) {
                    g.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null) return;

                            binding.progress.setVisibility(View.GONE);
                        }
                    });
                }
                @Override
                public void onResponse(com.apollographql.apollo.api.Response response) {
                    UserActivityGpsQuery.Data data = (UserActivityGpsQuery.Data) response.getData();
                    if (data == null) return;
                    if (binding == null) return;
                    if (HistoryDetailsFragment.this.getContext() == null) return;

                    // Holds the first activity's list at index 0 and the second's at index 1 for
                    // the UI thread.
                    ArrayList<List> newPoints = new ArrayList<>(2);
                    ArrayList pList = new ArrayList();
                    ArrayList sPList = new ArrayList();
                    for (UserActivityGpsQuery.Node node : data.getAllActivitiesActivitygps().getNodes()) {
                        HistoryPoint point = new HistoryPoint();
                        point.realmSet$pointId(String.valueOf(0));
                        point.realmSet$activityId(String.valueOf(node.getActivityId()));
                        if (node.getLatitude() != null && node.getLongitude() != null) {
                            point.realmSet$latitude(String.valueOf(node.getLatitude()));
                            point.realmSet$longitude(String.valueOf(node.getLongitude()));
                        }
                        if (node.getAltitude() != null) point.realmSet$altitude(String.valueOf(node.getAltitude()));
                        if (node.getSpeed() != null) point.realmSet$speed(String.valueOf(node.getSpeed()));
                        if (node.getAccuracy() != null) point.realmSet$accuracy(String.valueOf(node.getAccuracy()));
                        if (node.getDate() != null) {
                            try {
                                // Server dates are parsed with isoDateFormat and stored as
                                // dateFormat strings, the form every other method parses. A date
                                // that fails to parse leaves the point without a time, so the
                                // filter on the UI thread drops it.
                                Date date = isoDateFormat.parse(String.valueOf(node.getDate()));
                                if (date != null) point.realmSet$date(dateFormat.format(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Nodes are split by comparing their activity id with the first item's.
                        // Each pointId is its index within its own list.
                        if (point.realmGet$activityId().equals(historyItem.historyId)) {
                            point.realmSet$pointId(String.valueOf(pList.size()));
                            pList.add(point);
                        } else {
                            point.realmSet$pointId(String.valueOf(sPList.size()));
                            sPList.add(point);
                        }
                        newPoints.add(pList);
                        newPoints.add(sPList);
                    }

                    g.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (binding == null) return;
                            MainActivity activity = (MainActivity) getActivity();
                            if (activity == null) return;

                            binding.progress.setVisibility(View.GONE);

                            points.clear();
                            secondPoints.clear();
                            // Only the first two entries of newPoints are read: entry 0 fills
                            // points and entry 1 fills secondPoints.
                            for (int p=0;p<newPoints.size();p++) {
                                if (p > 1) break;
                                for (HistoryPoint point : (ArrayList<HistoryPoint>) newPoints.get(p)) {
                                    // skip points with missing data
                                    if (point.getLatLng() == null || point.getTime(dateFormat) == null) {
                                        continue;
                                    }
                                    if (p == 0) {
                                        points.add(point);
                                    } else {
                                        secondPoints.add(point);
                                    }
                                }
                            }

                            if (RestSingleton.getInstance(activity).sports.size() == 0) return;

                            Sport referenceSport = RestSingleton.getInstance(activity).sports.get(0); // failsafe
                            for (Sport sport : RestSingleton.getInstance(activity).sports) {
                                if (sport.id == Integer.parseInt(historyItem.sportId)) {
                                    referenceSport = sport;
                                    break;
                                }
                            }

                            // Both tracks are filtered with the first activity's sport. Unlike
                            // loadPoints, this path skips the altitude and speed rating, the
                            // splits, notes and comments, whose views are hidden in comparison
                            // mode.
                            filterPoints(points, referenceSport, historyItem);
                            filterPoints(secondPoints, referenceSport, secondHistoryItem);

                            redrawMap();
                            binding.frame.post(new Runnable() {
                                @Override
                                public void run() {
                                    fitMapToPoints();
                                }
                            });

                            updateCharts();
                            binding.scroll.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        } else {
            RestSingleton singleton = RestSingleton.getInstance(g);
            // Own activities are cached under user id 0 and a friend's under friend.userId, so the
            // two never share entries.
            List cachedPoints = singleton.getCachedLocations((friend != null) ? friend.userId : 0, Integer.parseInt(historyItem.historyId));
            if (cachedPoints != null) {
                Log.d("HistoryDF", "Loading activity history from cache..");
                loadPoints(cachedPoints);
                binding.progress.setVisibility(View.GONE);
            } else {
                Log.d("HistoryDF", "Has to load activity history from server..");
                ArrayList activityIdsList = new ArrayList();
                activityIdsList.add(historyItem.historyId);
                ArrayList orderByList = new ArrayList();
                orderByList.add(TrackPointOrder.DATE_ASC);

                ApolloCall query = RestSingleton.getInstance(g).apolloClient.query(new UserActivityGpsQuery(Input.optional(activityIdsList), Input.optional(orderByList)));
                final MainActivity activity = g;
                query.enqueue(new ApolloCall.Callback() {
                    @Override
                    public void onFailure(ApolloException e) {
                        // A failed query still runs loadPoints with an empty list. The page is
                        // then revealed with empty charts rather than left on the spinner.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) return;

                                binding.progress.setVisibility(View.GONE);

                                ArrayList emptyList = new ArrayList();
                                loadPoints(emptyList);
                            }
                        });
                    }
                    @Override
                    public void onResponse(com.apollographql.apollo.api.Response response) {
                        UserActivityGpsQuery.Data data = (UserActivityGpsQuery.Data) response.getData();
                        // A response without data is handled exactly like a network failure.
                        if (data == null) {
                            onFailure(null);
                            return;
                        }
                        if (binding == null) return;
                        if (HistoryDetailsFragment.this.getContext() == null) return;

                        ArrayList pointList = new ArrayList();
                        // Point ids are the node's position in the response, matching the
                        // ascending date order requested.
                        int idCounter = 0;
                        for (UserActivityGpsQuery.Node node : data.getAllActivitiesActivitygps().getNodes()) {
                            HistoryPoint point = new HistoryPoint();
                            point.realmSet$pointId(String.valueOf(idCounter));
                            point.realmSet$activityId(String.valueOf(node.getActivityId()));
                            if (node.getLatitude() != null && node.getLongitude() != null) {
                                point.realmSet$latitude(String.valueOf(node.getLatitude()));
                                point.realmSet$longitude(String.valueOf(node.getLongitude()));
                            }
                            if (node.getAltitude() != null) point.realmSet$altitude(String.valueOf(node.getAltitude()));
                            if (node.getSpeed() != null) point.realmSet$speed(String.valueOf(node.getSpeed()));
                            if (node.getAccuracy() != null) point.realmSet$accuracy(String.valueOf(node.getAccuracy()));
                            if (node.getDate() != null) {
                                try {
                                    Date date = isoDateFormat.parse(String.valueOf(node.getDate()));
                                    if (date != null) point.realmSet$date(dateFormat.format(date));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            pointList.add(point);
                            idCounter++;
                        }

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) return;
                                MainActivity g = (MainActivity) getActivity();
                                if (g == null) return;

                                binding.progress.setVisibility(View.GONE);

                                loadPoints(pointList);

                                // Only non-empty results are cached, so an activity with no points
                                // is queried again the next time it opens.
                                if (pointList.size() > 0) {
                                    RestSingleton singleton = RestSingleton.getInstance(g);
                                    singleton.saveLocationsToCache((friend != null) ? friend.userId : 0, Integer.parseInt(historyItem.historyId), pointList);
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Loads notes for own activities only. A successful response replaces the note list in place
     * and refreshes its adapter; a failure is only printed.
     */
    private void loadNotes() {
        if (binding == null) return;

        final Context ctx = getContext();
        if (ctx == null) return;

        if (friend != null) return;

        int activityId = Integer.parseInt(historyItem.historyId);
        RestSingleton.getInstance(ctx).api.getActivityNotes(RestSingleton.getInstance(ctx).sessionId, activityId).enqueue(new Callback<GenericDataResponse<List<ActivityNote>>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<List<ActivityNote>>> call, Throwable t) {
                if (binding == null) return;

                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<List<ActivityNote>>> call, Response<GenericDataResponse<List<ActivityNote>>> response) {
                if (binding == null) return;

                GenericDataResponse<List<ActivityNote>> d = response.body();
                if (response.isSuccessful() && d != null) {
                    notes.clear();
                    notes.addAll(d.data);
                    noteAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the comments of the first activity. A successful response replaces the list and
     * refreshes its adapter; a failure is only printed.
     */
    public void loadComments() {
        if (binding == null) return;

        Context ctx = getContext();
        if (ctx == null) return;

        RestSingleton.getInstance(ctx).api.getActivityComments(RestSingleton.getInstance(ctx).sessionId, Integer.parseInt(historyItem.historyId)).enqueue(new Callback<GenericDataResponse<List<ActivityComment>>>() {
            @Override
            public void onFailure(Call<GenericDataResponse<List<ActivityComment>>> call, Throwable t) {
                if (binding == null) return;

                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<GenericDataResponse<List<ActivityComment>>> call, Response<GenericDataResponse<List<ActivityComment>>> response) {
                if (binding == null) return;
                if (getContext() == null) return;

                GenericDataResponse<List<ActivityComment>> d = response.body();
                if (response.isSuccessful() && d != null) {
                    comments.clear();
                    comments.addAll(d.data);
                    // The comments are shown in the reverse of the server's order. Edit positions
                    // refer to this reversed list.
                    Collections.reverse(comments);
                    commentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Redraws all three charts from the current point lists, with labels looked up by string
     * resource id.
     */
    private void updateCharts() {
        if (binding == null) return;

        drawChart(binding.chartPace, ChartMode.Pace, Tr.getString(2131886758));
        drawChart(binding.chartAltitude, ChartMode.Altitude, Tr.getString(2131886487));
        drawChart(binding.chartSpeed, ChartMode.Speed, Tr.getString(2131886882));
    }

    /**
     * Replaces a chart's data with one series per activity. In single mode both calls pass color
     * code 0, and the empty second list yields null. In comparison mode the codes 1 and 2 give the
     * two activities the same colors as their routes.
     */
    public void drawChart(LineChart chart, ChartMode chartMode, String label) {
        if (binding == null) return;

        chart.clear();

        LineDataSet primaryDataSet = buildChartDataSet(points, chartMode, label, secondPoints.isEmpty() ? 0 : 1);
        LineDataSet secondaryDataSet = buildChartDataSet(secondPoints, chartMode, label, secondPoints.isEmpty() ? 0 : 2);

        ArrayList dataSets = new ArrayList();
        if (primaryDataSet != null) {
            dataSets.add(primaryDataSet);
        }
        if (secondaryDataSet != null) {
            dataSets.add(secondaryDataSet);
        }

        LineData chartData = new LineData(dataSets);
        chart.setData(chartData);
    }

    /**
     * Shared chart styling. x values are seconds since start, shown as hours, minutes and seconds
     * at 1 s granularity. The left axis starts at 0 and the right axis is off.
     */
    private void setupChart(LineChart chart, ChartMode chartMode) {
        if (binding == null) return;

        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setNoDataText(Tr.getString(R.string.not_enough_data_on_chart));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return Utils.formatHoursMinutesSeconds((int) value);
            }
        });


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0);
        // Pace labels show whole minutes only: a value of 5.7 is labelled "5:00". The axis is
        // inverted so lower, faster pace appears higher.
        if (chartMode == ChartMode.Pace) {
            leftAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    return ((int) value) + ":00";
                }
            });
            leftAxis.setInverted(true);
        }

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Sets both left-axis limits, replacing the 0 minimum from setupChart. Only the
     * single-activity path calls it.
     */
    private void setChartRange(LineChart chart, float min, float max) {
        if (binding == null) return;

        AxisBase yAxis = chart.getAxisLeft();

        yAxis.setAxisMinimum(min);
        yAxis.setAxisMaximum(max);
    }

    /**
     * Rebuilds split times from the filtered points, the item's total distance and its total time.
     * It does nothing when there are no points. If distance or time fails to parse, it returns
     * after the list was cleared and without refreshing the adapter.
     */
    public void updateSplits() {
        if (binding == null) return;

        if (points == null) return;
        if (points.size() == 0) return;

        splitTimes.clear();
        float distance;
        long time;
        try {
            distance = Float.parseFloat(historyItem.distance);
            time = Long.parseLong(historyItem.time);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        splitTimes.addAll(Utils.computeSplitTimes(points, dateFormat, distance, time));
        splitTimeAdapter.notifyDataSetChanged();
    }

    /**
     * Indexed by ChartMode ordinal in buildChartDataSet, so the order must match the enum: speed,
     * altitude, pace.
     */
    public static final int[] chartColors = {
            Color.rgb(244, 67, 54), // speed chart
            Color.rgb(33, 150, 243), // altitude chart
            Color.rgb(139, 195, 74), // pace chart
    };

    /**
     * The declaration order fixes the ordinals used to index chartColors. Reordering the constants
     * changes the chart colors.
     */
    enum ChartMode {
        Speed,
        Altitude,
        Pace
    }

    /**
     * Fills one summary row: the sport icon, start date, distance, duration, calories and average
     * speed, or pace for sport id 1. Unknown sports get image resource 0 and sport id 0. label16
     * may be null, as in the comparison rows, and then the speed value stays and no caption is
     * set.
     */
    private static void bindHistoryItem(MainActivity g, HistoryItem historyItem, ImageView image, TextView label2, TextView label3, TextView label17, TextView label, TextView label15, TextView label16, SimpleDateFormat dateFormat, SimpleDateFormat isoMicroDateFormat, SimpleDateFormat isoDateFormat, SimpleDateFormat displayDateFormat) {

        int imageResource = 0;
        int sportId = 0;
        for (Sport sport : RestSingleton.getInstance(g).sports) {
            if (sport.id == Integer.parseInt(historyItem.sportId)) {
                imageResource = sport.activityResID;
                sportId = sport.id;
                break;
            }
        }

        image.setImageResource(imageResource);

        // The start date is tried in three formats in turn: dateFormat, then the microsecond ISO
        // form, then plain ISO. If none parses, the raw string is shown.
        try {
            label2.setText(displayDateFormat.format(dateFormat.parse(historyItem.beginDate)));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // SimpleDateFormat reads the S digits as a count of milliseconds, so six digits
                // would be misread. Trimming ".123456" to ".123" makes the fraction read as 123
                // ms.
                label2.setText(displayDateFormat.format(isoMicroDateFormat.parse(historyItem.beginDate.replaceFirst("(\\.\\d{3})\\d{3}", "$1"))));
            } catch (ParseException e1) {
                e1.printStackTrace();
                try {
                    label2.setText(displayDateFormat.format(isoDateFormat.parse(historyItem.beginDate)));
                } catch (ParseException e2) {
                    e2.printStackTrace();
                    label2.setText(historyItem.beginDate);
                }
            }
        }
        label3.setText(Utils.formatStringMeters(g, historyItem.distance));

        try {
            // The time is whole seconds formatted as hours, minutes and seconds. If it does not
            // parse, the raw text is shown.
            label17.setText(Utils.formatHoursMinutesSeconds(Integer.parseInt(historyItem.time)));
        } catch (Exception e) {
            e.printStackTrace();
            label17.setText(historyItem.time);
        }

        label.setText(historyItem.calories + " " + Tr.getString(R.string.calories_unit));

        // Average speed is distance divided by time in hours, and 0 when the time is 0. It is
        // formatted by Utils.formatSpeed.
        try {
            double distance = Double.parseDouble(historyItem.distance);

            Integer pTime = Integer.valueOf(Integer.parseInt(historyItem.time));
            double hours = pTime / 3600.0d;
            double avgSpeed = 0;
            if (hours != 0) {
                avgSpeed = distance / hours;
            }
            label15.setText(Utils.formatSpeed(g, avgSpeed));

            if (label16 != null) {
                if (sportId == 1) {
                    label16.setText(R.string.pace_txt);

                    // Pace is seconds per distance unit: an average speed of 12 gives 60 / 12 = 5
                    // minutes, which is 300 seconds. A zero speed gives 0.
                    int rawPace = (avgSpeed != 0) ? (int) ((60 / avgSpeed) * 60) : 0;
                    String formattedPace = "00:00";
                    try {
                        formattedPace = Utils.formatMinutesSeconds((int) rawPace, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    label15.setText(formattedPace);
                } else {
                    label16.setText(R.string.activity_speed);
                }
            }
        } catch (Exception e) {
            // If distance or time does not parse, the item's stored avgSpeed string is shown with
            // the speed unit instead.
            e.printStackTrace();
            label15.setText(historyItem.avgSpeed + " " + Tr.getString(R.string.speed_unit));
        }
    }
}
