/*
 * Runs the map screen of an activity tracker: it draws the recorded GPS track, a planned route and
 * city-game overlays, and holds the start, stop and navigate controls. onCreateView inflates the
 * binding, wires the buttons, starts the camera-follow loop and asks for the map, and onMapReady
 * then places the camera and calls drawRouteAndGames and redrawPolylines, which ends by refreshing
 * the control-point markers. The binding is shared state: onDestroyView sets it to null and every
 * entry point checks it first, so late callbacks and posted runnables do nothing. Stopping needs a
 * press-and-hold on the stop button, driven by holdRunnable ticks every 10 ms, and starting may
 * first run a GPS wait bar driven by waitRunnable. Tapping the map or a marker sets selectedPoint,
 * which the navigate button hands to an external navigation intent.
 */
package pl.minerex.aktywna.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentActivityMapBinding;
import pl.minerex.aktywna.interfaces.YesCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.main.Sync;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.CityGameControlPoint;
import pl.minerex.aktywna.models.RealmLocation;
import pl.minerex.aktywna.models.Route;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.models.UserNearMeItem;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

import org.parceler.Parcels;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in onCreateView delivers the map to
 * onMapReady.
 */
public class ActivityMapFragment extends Fragment implements OnMapReadyCallback {
    private FragmentActivityMapBinding binding;

    /**
     * Stays null until onMapReady runs, so every drawing method checks it before touching the map.
     */
    private GoogleMap map = null;
    /**
     * Line returned by Route.drawOnMap for the planned route, set in drawRouteAndGames.
     */
    private Polyline routePolyline;
    /**
     * Segments of the recorded track; redrawPolylines removes them all from the map and rebuilds
     * the list on each call.
     */
    private ArrayList<Polyline> polylines = new ArrayList<Polyline>();
    /**
     * Filled by drawRouteAndGames and read by updateControlPointMarkers; it is a raw map, so
     * readers cast its entries back to the types noted here.
     */
    private HashMap gameOverlays; // CityGame -> Pair with polyline and ArrayList of markers

    /**
     * Created in onCreateView with the no-argument constructor, so it posts to the thread that
     * inflated the view.
     */
    private Handler handler;

    /**
     * Point chosen by a map or marker tap; startNavigation sends it as the navigation target.
     */
    private LatLng selectedPoint = null;
    /**
     * Created on first use by showSelectedMarker and reset in onMapReady, because a newly
     * delivered map holds none of the old markers.
     */
    private Marker selectedMarker = null;

    private Runnable locationUpdater = new Runnable() {
        @Override
        public void run() {
            // Returning here skips the repost below, so the loop ends once the view is gone or the
            // fragment is detached.
            if (binding == null) return;
            MainActivity activity = (MainActivity) getActivity();
            if (activity == null) return;

            if (activity.getLocationData().realmGet$isRunning() && activity.getLocationData().realmGet$mLastLocation() != null) {
                LatLng currentPosition = new LatLng(activity.getLocationData().realmGet$mLastLocation().realmGet$mLatitude(), activity.getLocationData().realmGet$mLastLocation().realmGet$mLongitude());
                if (map != null) map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, map.getCameraPosition().zoom));
            }
            // Reschedules itself every 5 s until onDestroyView removes it. The camera follows the last
            // location only while tracking runs, and keeps the current zoom.
            handler.postDelayed(locationUpdater, 5000);
        }
    };

    /**
     * Keeps a single selection marker and moves it on later taps instead of adding more; the very
     * large z-index draws it above the game markers.
     */
    private void showSelectedMarker(LatLng p) {
        if (binding == null) return;

        if (selectedMarker == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker_activity));
            markerOptions.position(p);
            markerOptions.zIndex(100000);
            selectedMarker = map.addMarker(markerOptions);
        }

        selectedMarker.setPosition(p);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The camera is saved before the binding is cleared, while the map still reflects the last
        // view.
        if (map != null) {
            Context context = getContext();
            if (context == null) return;

            SharedPreferences settings = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            // Read back in onMapReady() when no route bounds are available. Stored as float, so coordinates
            // lose some precision.
            editor.putFloat("lastLatitude", (float) map.getCameraPosition().target.latitude);
            editor.putFloat("lastLongitude", (float) map.getCameraPosition().target.longitude);
            editor.putFloat("lastZoom", map.getCameraPosition().zoom);
            editor.apply();
        }
        if (handler != null) {
            // Ends the follow loop; holdRunnable and waitRunnable are posted on views instead and
            // stop through their own binding checks.
            handler.removeCallbacks(locationUpdater);
        }

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        activity.pendingPermissionCallback = null; // stop callback

        // From here on every method and listener in this fragment returns early.
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivityMapBinding.inflate(inflater, container, false);
        View v = binding.getRoot();

        // These run after the binding is set because each returns at once when it is null; the map
        // is not ready yet, so they touch only views.
        updateControlState();
        updateStatsText();
        updateSportInfo(false);

        // The map is a child fragment declared in the layout; getMapAsync later calls onMapReady
        // with the map.
        SupportMapFragment mapFrag = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFrag != null) mapFrag.getMapAsync(this);

        binding.controls.mapButton.setImageResource(R.drawable.ic_activity_picture_black);
        binding.navigateButton.setVisibility(View.GONE);
        binding.autoPause.banner.setVisibility(View.GONE);

        updateAutoPausedView();

        // A fresh map for each view, so overlays drawn for an earlier view are not updated.
        gameOverlays = new HashMap();

        handler = new Handler();
        // The first camera follow runs after 1 s; locationUpdater then reposts itself every 5 s.
        handler.postDelayed(locationUpdater, 1000);
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return v;

        // dateFormat parses the finishedDate strings of city games in drawRouteAndGames; all three
        // formats use the activity's locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", activity.getCurrentLocale());
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.getCurrentLocale());
        longDateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", activity.getCurrentLocale());

        binding.holdToStop.panel.setVisibility(View.GONE);
        binding.gpsWait.panel.setVisibility(View.GONE);

        binding.controls.startStopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyAndToggleTracking();
            }
        });

        binding.controls.firstButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityTypeSelector();
            }
        });

        binding.controls.mapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityMap();
            }
        });

        binding.gpsWait.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelHold();
            }
        });

        binding.navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigateRequested();
            }
        });


        // Press-and-hold to stop: ACTION_DOWN shows the panel and makes the bar fill, and
        // ACTION_UP or ACTION_CANCEL turns the direction negative so holdRunnable drains it.
        // Returning true consumes the gesture, so the button also receives the up event.
        binding.controls.stopButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (binding == null) return true; // stop processing if object is dead

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.holdToStop.panel.setVisibility(View.VISIBLE);

                    holdDirection = 1;
                    // With holdProgress above zero, holdRunnable is still ticking and keeps
                    // holdStartTime current, so the clock is reset only when starting from empty.
                    if (holdProgress == 0) {
                        holdStartTime = SystemClock.elapsedRealtime();
                    }
                    // A bar left full is cleared, so a new hold starts from zero.
                    if (binding.holdToStop.progress.getProgress() >= 100) {
                        binding.holdToStop.progress.setProgress(0);
                        holdProgress = 0;
                    }

                    startHoldAnimation();

                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    holdDirection = -1;
                }
                return true;
            }
        });
        return v;
    }

    /**
     * When tracking is neither running nor preparing GPS, the dialog offers to start it first;
     * both buttons still open navigation, but the positive one runs verifyAndToggleTracking
     * beforehand.
     */
    public void onNavigateRequested() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        if (selectedPoint == null) return;

        if (!RestSingleton.getInstance(activity).getLocationData().realmGet$isRunning() &&
                !RestSingleton.getInstance(activity).getLocationData().realmGet$preparingGps()) {
            new AlertDialog.Builder(activity, R.style.AppTheme_DialogStyle)
                    .setTitle(Tr.getString(R.string.activity))
                    .setMessage(R.string.dialog_navigate_activity_permissions)
                    .setPositiveButton(R.string.resolve, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            verifyAndToggleTracking();
                            startNavigation();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            startNavigation();
                        }
                    })
                    .show();

        } else {
            startNavigation();
        }
    }

    /**
     * Resets the wait bar and its clock before the first tick, so waitRunnable measures elapsed
     * time from this moment.
     */
    public void showWaitIndicator() {
        if (binding == null) return;

        binding.gpsWait.panel.setVisibility(View.VISIBLE);
        waitProgress = 0;
        waitStartTime = SystemClock.elapsedRealtime();
        binding.gpsWait.progress.setProgress(0);

        startWaitAnimation();
    }

    /**
     * The sport selector opens only while tracking is idle, that is neither running nor paused.
     */
    public void openActivityTypeSelector() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        if (!activity.getLocationData().realmGet$isRunning() && !activity.getLocationData().realmGet$isPaused()) {
            activity.displayView(R.layout.fragment_activity_type, false, "activity_type", null);
        }
    }

    public void openActivityMap() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        activity.displayView(2131296898, true, "activity", null);
    }

    /**
     * Serves the cancel button of the GPS wait panel: it hides the panel, removes any pending
     * waitRunnable tick and calls Sync.toggleActivity with true.
     */
    public void cancelHold() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        binding.gpsWait.panel.setVisibility(View.GONE);
        binding.gpsWait.panel.removeCallbacks(waitRunnable);
        Sync.toggleActivity(activity, true);
    }

    /**
     * Three confirmation gates in a row; each returns false when it has to ask the user and calls
     * its callback on a yes. The callbacks go straight to toggleTracking, so once the user
     * confirms one gate, the later gates are not checked.
     */
    public void verifyAndToggleTracking() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        if (!activity.confirmPermissionsFor(new pl.minerex.aktywna.interfaces.YesCallback() {
            @Override
            public void onYes() {
                toggleTracking();
            }
        }, "activity")) {
            return;
        }

        if (!activity.shouldSkipJoinReminder(new pl.minerex.aktywna.interfaces.YesCallback() {
            @Override
            public void onYes() {
                toggleTracking();
            }
        })) return;

        if (!activity.confirmDifferentSport(new pl.minerex.aktywna.interfaces.YesCallback() {
            @Override
            public void onYes() {
                toggleTracking();
            }
        })) return;

        toggleTracking();
    }

    /**
     * The banner changes only when its state flips, so the blink animation is not restarted on
     * every update.
     */
    public void updateAutoPausedView() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        if (activity.getLocationData().realmGet$isAutoPaused()) {
            if (binding.autoPause.banner.getVisibility() == View.GONE) {
                binding.autoPause.banner.setVisibility(View.VISIBLE);
                Utils.startBlinkAnimation(binding.autoPause.banner);
            }
        } else {
            if (binding.autoPause.banner.getVisibility() != View.GONE) {
                binding.autoPause.banner.setVisibility(View.GONE);
                Utils.resetViewAnimation(binding.autoPause.banner);
            }
        }
    }

    /**
     * The start/stop button shows stop while running, and lastLayout is shown while running or
     * paused.
     */
    public void updateControlState() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        binding.controls.startStopButton.setImageResource(activity.getLocationData().realmGet$isRunning() ? R.drawable.ic_activity_stop_black : R.drawable.ic_activity_play_black);
        binding.controls.startStopLabel.setText(Tr.getString(activity.getLocationData().realmGet$isRunning() ? R.string.stop : R.string.start));

        binding.controls.lastLayout.setVisibility(activity.getLocationData().realmGet$isRunning() || activity.getLocationData().realmGet$isPaused() ? View.VISIBLE : View.GONE);

        binding.controls.startStopLabel.setVisibility(View.GONE);
        binding.controls.sportName.setVisibility(View.GONE);
        binding.controls.thirdLabel.setVisibility(View.GONE);
        binding.controls.fourthLabel.setVisibility(View.GONE);
    }

    /**
     * Direction of the hold bar: 1 fills it while pressed, -1 drains it after release, and 0
     * before any press.
     */
    int holdDirection = 0;
    /**
     * elapsedRealtime of the last hold tick; each tick measures its step from this value.
     */
    long holdStartTime = 0;
    /**
     * Linear hold progress, clamped to 0..1 by holdRunnable; the bar shows it on a log curve.
     */
    float holdProgress = 0;

    /**
     * Each tick adds the seconds elapsed since the last one, times the direction, so an unbroken
     * hold fills in about 1 s and a release drains at the same rate.
     */
    Runnable holdRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding == null) return;

            long time = SystemClock.elapsedRealtime();
            long delta = time - holdStartTime;
            float progressDiff = delta / 1000f * holdDirection;
            holdProgress += progressDiff;
            holdStartTime = time;
            if (holdProgress < 0) holdProgress = 0;
            if (holdProgress > 1) holdProgress = 1;

            // Maps progress p to log2(10p + 1) / log2(11), so the bar moves fast at first: p = 0.5
            // gives log2(6) / log2(11), about 0.75, so the bar shows 74.
            float px = holdProgress * 10 + 1;
            float value = Utils.log2(px) / Utils.log2(11);

            // Snaps to full when the value is within this tick's step of 1, so rounding does not
            // leave the bar just short of 100.
            if (value >= 1 - progressDiff) {
                value = 1;
            }

            binding.holdToStop.progress.setProgress((int) (value * 100f));

            // A full hold stops the activity through Sync.stopActivity and clears the bar for the
            // next use.
            if (holdProgress == 1) {
                MainActivity activity = (MainActivity) getActivity();
                if (activity == null) return;

                pl.minerex.aktywna.main.Sync.stopActivity(activity, false);

                holdProgress = 0;

                binding.holdToStop.panel.setVisibility(View.GONE);
                binding.holdToStop.progress.setProgress(0);
            } else if (holdProgress == 0 && holdDirection < 0) {
                binding.holdToStop.panel.setVisibility(View.GONE);
            } else {
                startHoldAnimation();
            }
        }
    };

    /**
     * Shows the formatted distance with a km suffix and the formatted time with an h suffix, both
     * taken from the activity's location data.
     */
    public void updateStatsText() {
        if (binding == null) return;
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        binding.firstText.setText(activity.getLocationData().getFormattedDistance(activity) + " " + Tr.getString(R.string.km));
        binding.secondText.setText(activity.getLocationData().getFormattedDate(activity) + " h");
    }

    /**
     * setupResources runs before name and mainResID are read; with updateSettings true the
     * settings are also saved through RestSingleton.
     */
    public void updateSportInfo(boolean updateSettings) {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        Sport activeSport = activity.getActiveSport();
        activeSport.setupResources(activity);

        updateStatsText();

        binding.controls.sportName.setText(activeSport.name);
        binding.controls.secondIcon.setImageResource(activeSport.mainResID);

        if (updateSettings) RestSingleton.getInstance(activity).saveSettings();
    }

    /**
     * Rebuilds the track from getLocations(false) followed by getLocations(true). A point at
     * exactly 0,0 acts as a break: the open segment becomes a polyline if it has points, and a new
     * one starts, so A, B, (0,0), C gives one line A-B and one line C.
     */
    public void redrawPolylines() {
        if (binding == null) return;

        if (map == null) {
            Log.d("ActivityMapFragment", "map not ready yet");
            return;
        }
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        // Old segments are removed from the map before the list is cleared, so a redraw does not
        // leave duplicate lines.
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();

        Context context = getContext();
        if (context == null) return;

        PolylineOptions gpsPolylineOptions = createPolylineOptions(context);
        for (RealmLocation realmLocation : activity.getLocationData().getLocations(false)) {
            LatLng location = new LatLng(realmLocation.realmGet$mLatitude(), realmLocation.realmGet$mLongitude());
            if (realmLocation.realmGet$mLatitude() == 0 && realmLocation.realmGet$mLongitude() == 0) {
                if (gpsPolylineOptions.getPoints().size() > 0) {
                    polylines.add(map.addPolyline(gpsPolylineOptions));
                }
                gpsPolylineOptions = createPolylineOptions(context);
            } else {
                gpsPolylineOptions.add(location);
            }
        }

        // gpsPolylineOptions is carried over from the loop above, so a segment still open at the
        // end of the first list goes on with the points of the second.
        for (RealmLocation realmLocation: activity.getLocationData().getLocations(true)) {
            LatLng location = new LatLng(realmLocation.realmGet$mLatitude(), realmLocation.realmGet$mLongitude());
            if (realmLocation.realmGet$mLatitude() == 0 && realmLocation.realmGet$mLongitude() == 0) {
                if (gpsPolylineOptions.getPoints().size() > 0) {
                    polylines.add(map.addPolyline(gpsPolylineOptions));
                }
                gpsPolylineOptions = createPolylineOptions(context);
            } else {
                gpsPolylineOptions.add(location);
            }
        }

        // Closes the last segment, which no break point ended.
        if (gpsPolylineOptions.getPoints().size() > 0) {
            polylines.add(map.addPolyline(gpsPolylineOptions));
        }

        // Marker state is refreshed after each track redraw.
        updateControlPointMarkers();
    }

    /**
     * For each drawn game, copies the finished flag from the matching game in cityGames, marks
     * control points found in achievedControlPoints, then recolours the marker at the same index:
     * hue 120 when achieved or the game is finished, otherwise the game's own hue. pair.second
     * must therefore hold one marker per control point, in the same order.
     */
    public void updateControlPointMarkers() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null) return;
        if (RestSingleton.getInstance(context).achievedControlPoints == null ||
                RestSingleton.getInstance(context).achievedControlPoints.size() == 0) {
            // there's nothing to update
            return;
        }
        if (gameOverlays == null) return;

        for (Map.Entry<CityGame, Pair<Polyline, ArrayList<Marker>>> entry : (Set<Map.Entry<CityGame, Pair<Polyline, ArrayList<Marker>>>>) gameOverlays.entrySet()) {
            CityGame game = entry.getKey();
            for (CityGame updatedGame : (ArrayList<CityGame>) RestSingleton.getInstance(context).cityGames) {
                if (game.equals(updatedGame)) {
                    game.finished = updatedGame.finished;
                }
            }
            Pair<Polyline, ArrayList<Marker>> pair = entry.getValue();

            // Visibility budget: with onlyPoints equal to "1" it is the number of achieved points,
            // otherwise all points. A marker is hidden once the count has gone below zero, so with
            // 5 points and i = 2 the markers at indices 0, 1 and 2 stay visible and 3 and 4 are
            // hidden.
            int i;
            if (game.onlyPoints.equals("1")) {
                i = game.getNumberOfAchievedControlPoints(context);
            } else {
                i = game.controlPoints.size();
            }

            int markerIndex = 0;
            for (CityGameControlPoint controlPoint : game.controlPoints) {
                boolean achieved = false;
                for (CityGameControlPoint achievedPoint : (ArrayList<CityGameControlPoint>) RestSingleton.getInstance(context).achievedControlPoints) {
                    // A match marks both objects as achieved and copies userControlPointId onto
                    // the game's point only when it is non-empty, so an existing id is not
                    // overwritten with an empty one.
                    if (achievedPoint.equals(controlPoint)) {
                        achievedPoint.isAchieved = true;
                        controlPoint.isAchieved = true;
                        if (achievedPoint.userControlPointId != null && !achievedPoint.userControlPointId.isEmpty()) {
                            controlPoint.userControlPointId = achievedPoint.userControlPointId;
                        }
                        achieved = true;
                        break;
                    }
                }
                Marker marker = pair.second.get(markerIndex);
                marker.setIcon(BitmapDescriptorFactory.defaultMarker(controlPoint.isAchieved || game.finished || achieved ? 120f : Utils.getHue(game.mainColor)));
                marker.setVisible(true);
                if (i < 0) {
                    marker.setVisible(false);
                }
                i--;
                markerIndex++;
            }
        }
    }

    /**
     * Set in onCreateView; drawRouteAndGames parses finishedDate with it.
     */
    private SimpleDateFormat dateFormat;
    SimpleDateFormat dateTimeFormat, longDateFormat;

    /**
     * Draws the route line, then each game that is active, joined and not hidden. A game whose
     * finishedDate fails to parse is logged and still drawn.
     */
    public void drawRouteAndGames() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null) return;
        if (map == null) return;

        Route route = RestSingleton.getInstance(context).route;
        if (route != null) {
            routePolyline = route.drawOnMap(map, ContextCompat.getColor(context, R.color.routeColorDefault));
        }

        int usedGames = 0;
        for (CityGame cityGame : (ArrayList<CityGame>) RestSingleton.getInstance(context).cityGames) {
            if (cityGame.active && cityGame.inGame && !cityGame.hidden) {
                if (cityGame.finishedDate != null) {
                    Log.d("ActivityMapFragment", cityGame.finishedDate);
                    try {
                        Date date = dateFormat.parse(cityGame.finishedDate);
                        long diff = new Date().getTime() - date.getTime();
                        // games finished 30 or more days ago are not drawn
                        if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= 30) {
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Colours cycle through GAME_COLORS by the count of games drawn so far, so the
                // 16th drawn game reuses the first colour and skipped games take none.
                Pair<Polyline, ArrayList<Marker>> pair = cityGame.drawOnMap(context, map, GAME_COLORS[usedGames % GAME_COLORS.length], true);
                gameOverlays.put(cityGame, pair);
                usedGames++;
            }
        }
    }

    /**
     * Each segment gets new options with the same colour and a width of 15.
     */
    private PolylineOptions createPolylineOptions(Context context) {
        PolylineOptions gpsPolylineOptions = new PolylineOptions();

        gpsPolylineOptions.color(ContextCompat.getColor(context, R.color.activity_line_color));
        gpsPolylineOptions.width(15);
        return gpsPolylineOptions;
    }

    /**
     * Linear GPS wait progress from 0 to 1; the bar shows it times 100.
     */
    float waitProgress = 0;
    long waitStartTime = 0;
    long pauseStartTime = 0;

    /**
     * The base rate is 1/120 per second, so the bar fills in 120 s. Below a quarter of the
     * accuracy level the rate is 50 times higher: at level 2 the first half fills in about 1.2 s
     * and the second half takes 60 s, while at level 4 the whole bar fills in about 2.4 s.
     */
    Runnable waitRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding == null) return;
            MainActivity activity = (MainActivity) getActivity();
            if (activity == null) return;

            long time = SystemClock.elapsedRealtime();
            long delta = time - waitStartTime;
            float progressDiff = delta / 1000f;

            final int accuracyLevel = activity.getLocationData().getAccuracyLevel();

            waitStartTime = time;
            float step = 1;
            // move faster until the progress reaches a quarter of the accuracy level
            if (waitProgress < accuracyLevel / 4f) {
                step = 50f;
            }
            waitProgress += step * (progressDiff / 120f);

            if (waitProgress >= 1) waitProgress = 1;

            binding.gpsWait.progress.setProgress((int) (waitProgress * 100f));

            // A full bar hides the panel and calls Sync.toggleActivity with false; for any level
            // other than 4 it also shows the low-accuracy alert, whose listener does nothing.
            if (waitProgress == 1) {
                binding.gpsWait.panel.setVisibility(View.GONE);

                if (accuracyLevel == 4) {
                    Sync.toggleActivity(activity, false);
                } else {
                    Log.d("ActivityMapFragment", "Time's up");

                    Sync.toggleActivity(activity, false);
                    activity.showAlertWithListener(Tr.getString(R.string.gps_accuracy), Tr.getString(R.string.alert_low_accuracy), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                }
            } else {
                startWaitAnimation();
            }
        }
    };

    /**
     * Builds a navigation URI to selectedPoint and limits the intent to the maps app package; an
     * exception, such as when no activity handles it, is logged and ignored.
     */
    private void startNavigation() {
        if (binding == null) return;
        if (selectedPoint == null) return;
        try {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + selectedPoint.latitude + "," + selectedPoint.longitude + "&mode=b");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When idle with prepareGpsBeforeStart set, only the wait bar and GPS preparation start here,
     * and Sync.toggleActivity comes later from waitRunnable or cancelHold. In every other case it
     * is toggled at once.
     */
    private void toggleTracking() {
        if (binding == null) return;

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        if (!activity.getLocationData().realmGet$isRunning() && RestSingleton.getInstance(activity).prepareGpsBeforeStart) {
            showWaitIndicator();
            Sync.prepareGpsForStart(activity);
        } else {
            Sync.toggleActivity(activity, true);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (binding == null) return;

        map = googleMap;
        // A newly delivered map has none of the previous markers, so the selection marker must be
        // created again.
        selectedMarker = null;
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);
        map.getUiSettings().setMapToolbarEnabled(false);

        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;

        try {
            // Either location permission turns on the my-location layer; any exception from the
            // call is logged, and the map still works without the layer.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Setting a custom info window adapter for the google map
        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            // Only markers tagged with a UserNearMeItem get a custom window with a bold title and
            // a grey snippet. Returning null for the rest leads the map to getInfoContents, which
            // also returns null, so the default window is shown.
            @Override
            public View getInfoWindow(Marker marker) {
                Object tag = marker.getTag();
                Context context = getContext();
                if (context == null) return null;

                if (tag == null) {
                    return null;
                } else if (tag instanceof  UserNearMeItem) {
                    LinearLayout linearLayout = new LinearLayout(context);
                       linearLayout.setOrientation(LinearLayout.VERTICAL);

                    TextView nameView = new TextView(context);
                    nameView.setTextColor(Color.BLACK);
                    nameView.setGravity(Gravity.CENTER);
                    nameView.setTypeface(null, Typeface.BOLD);
                    nameView.setText(marker.getTitle());

                    TextView descriptionView = new TextView(context);
                    descriptionView.setTextColor(Color.GRAY);
                    descriptionView.setText(marker.getSnippet());

                    linearLayout.addView(nameView);
                    linearLayout.addView(descriptionView);

                    return linearLayout;
                } else {
                    return null;
                }
            }
        });

        // Tapping the info window of a control-point marker opens its detail screen, passing the
        // point wrapped by Parcels.
        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (binding == null) return;
                Object tag = marker.getTag();
                if (tag == null) {
                    return;
                } else if (tag instanceof CityGameControlPoint) {
                    CityGameControlPoint controlPoint = (CityGameControlPoint) tag;

                    MainActivity activity = (MainActivity) getActivity();
                    if (activity == null) return;

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("control_point", Parcels.wrap(controlPoint));
                    bundle.putString("toolbarTitle", Tr.getString(R.string.control_point) + " " + controlPoint.name);

                    activity.displayView(R.layout.fragment_control_point_details, false, "control_point_details", bundle);
                }
            }
        });

        map.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
            @Override
            public void onCameraMoveStarted(int i) {
                if (binding == null) return;
                // Reason 1 is the library's REASON_GESTURE, so only a user drag pushes the next
                // camera follow 5 s later; programmatic moves leave it alone.
                if (i == 1) {
                    // postpone following the current location
                    handler.removeCallbacks(locationUpdater);
                    handler.postDelayed(locationUpdater, 5000);
                }
            }
        });

        // A map tap selects that point for navigation, shows the navigate button and moves the
        // selection marker there.
        map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (binding == null) return;
                Log.d("ActivityMapFragment", "onMapClick: " + latLng.toString());
                binding.navigateButton.setVisibility(View.VISIBLE);
                selectedPoint = latLng;
                showSelectedMarker(latLng);

                Context context = getContext();
                if (context == null) return;

                Toast.makeText(context, Tr.getString(R.string.marker_tip), Toast.LENGTH_LONG).show();
            }
        });

        // Returns false so the map's default marker handling, such as showing the info window,
        // still runs after the selection is updated.
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (binding == null) return false;
                selectedPoint = marker.getPosition();
                binding.navigateButton.setVisibility(View.VISIBLE);
                showSelectedMarker(marker.getPosition());
                return false;
            }
        });

        Context context = getContext();
        if (context == null) return;

        // The camera fits the route bounds with 30 px padding when there is a route; otherwise it
        // returns to the position saved in onDestroyView, or to built-in defaults when none is
        // saved.
        boolean zoomedToRoute = false;
        Route route = RestSingleton.getInstance(context).route;
        if (route != null) {
            ArrayList<LatLng> points = route.getPointsList(Integer.MAX_VALUE);
            if (points != null) {
                LatLngBounds bounds = route.getBounds(points);
                if (bounds != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
                    zoomedToRoute = true;
                }
            }
        }
        if (!zoomedToRoute) {
            SharedPreferences settings = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
            double prevLatitude = settings.getFloat("lastLatitude", 53.121826f);
            double prevLongitude = settings.getFloat("lastLongitude", 18.000368f);
            float prevZoom = settings.getFloat("lastZoom", 14f);
            LatLng latLng = new LatLng(prevLatitude, prevLongitude);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, prevZoom));
        }
        // Games are drawn before the track, because redrawPolylines ends with
        // updateControlPointMarkers, which reads the overlays stored in gameOverlays.
        drawRouteAndGames();
        redrawPolylines();
    }

    /**
     * Removing before posting keeps at most one pending tick, so repeated calls do not speed up
     * the animation.
     */
    private void startWaitAnimation() {
        if (binding == null) return;
        binding.gpsWait.panel.removeCallbacks(waitRunnable);
        binding.gpsWait.panel.postDelayed(waitRunnable, 10);
    }

    /**
     * Same single-pending-tick rule for the hold bar, posted on the stop button every 10 ms.
     */
    private void startHoldAnimation() {
        if (binding == null) return;
        binding.controls.stopButton.removeCallbacks(holdRunnable);
        binding.controls.stopButton.postDelayed(holdRunnable, 10);
    }

    /**
     * Fifteen game colours, cycled by drawRouteAndGames in the order games are drawn.
     */
    public static final int[] GAME_COLORS = {
            Color.rgb(0xF4, 0x43, 0x36),
            Color.rgb(0xE9, 0x1E, 0x63),
            Color.rgb(0x9C, 0x27, 0xB0),
            Color.rgb(0x67, 0x3A, 0xB7),
            Color.rgb(0x3F, 0x51, 0xB5),
            Color.rgb(0x21, 0x96, 0xF3),
            Color.rgb(0x03, 0xA9, 0xF4),
            Color.rgb(0x00, 0xBC, 0xD4),
            Color.rgb(0x00, 0x96, 0x88),
            Color.rgb(0xFF, 0xEB, 0x3B),
            Color.rgb(0xFF, 0xC1, 0x07),
            Color.rgb(0xFF, 0x98, 0x00),
            Color.rgb(0xFF, 0x57, 0x22),
            Color.rgb(0x79, 0x55, 0x48),
            Color.rgb(0x60, 0x7D, 0x8B)
    };
}
