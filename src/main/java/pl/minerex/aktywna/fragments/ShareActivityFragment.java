/*
 * Shows a finished activity's route on a Google map next to its stats, and shares an image of it
 * through the Facebook share dialog, an Instagram send intent, or the gallery. onViewCreated
 * unwraps the history item and takes its GPS points from the RestSingleton cache or, on a miss,
 * from a GraphQL query whose nodes become HistoryPoints that are cached and passed to
 * setHistoryPoints. The points and the GoogleMap from onMapReady can arrive in either order, so
 * each side calls redrawRoute and posts moveCameraToBounds until layout has given the container a
 * width. The shared image is either a capture of the content layout, when a picked or taken photo
 * replaces the map, or a map snapshot overlaid with the stats view. Each callback checks binding,
 * which onDestroyView clears, so async results that arrive after the view is gone do nothing.
 */
package pl.minerex.aktywna.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.filter.TrackPointOrder;
import app.graphql.UserActivityGpsQuery;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.exception.ApolloException;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.apollographql.apollo.api.Response;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.load.engine.GlideException;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentShareActivityBinding;
import pl.minerex.aktywna.interfaces.TakePhotoCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Friend;
import pl.minerex.aktywna.models.HistoryItem;
import pl.minerex.aktywna.models.HistoryPoint;
import pl.minerex.aktywna.models.Sport;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;

import org.parceler.Parcels;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class ShareActivityFragment extends Fragment implements OnMapReadyCallback, TakePhotoCallback {

    /**
     * Unwrapped from the "history_item" argument; its historyId and sportId are parsed with
     * Integer.parseInt, so a non-numeric value throws NumberFormatException.
     */
    HistoryItem historyItem;
    /**
     * Raw list of HistoryPoint, created empty in onViewCreated and refilled by setHistoryPoints
     * with only points that have both a position and a time; redrawRoute and moveCameraToBounds
     * read it.
     */
    ArrayList historyPoints;
    /**
     * 0 = map shown, 1 = gallery pick, 2 = camera photo; updateTabIcons highlights the matching
     * button.
     */
    int selectedTab = 0;
    /**
     * Stays null until onMapReady; every drawing and camera method returns early while it is null.
     */
    private GoogleMap map = null;
    private FragmentShareActivityBinding binding;
    SupportMapFragment mapFragment;
    /**
     * isoDateFormat parses server dates, and timeFormat is the string form stored in a point's
     * date and passed to getTime and getBounds, so both sides must agree on it.
     */
    SimpleDateFormat isoDateFormat;
    SimpleDateFormat timeFormat;
    SimpleDateFormat dateFormat;
    /**
     * When set, its userId keys the location cache; otherwise 0 is used as the user part of the
     * key.
     */
    Friend friend;

// region Helpers
    private void setHistoryPoints(List points) {
        // Replaces the route points with the usable ones from the given list, redraws, then fits
        // the camera once layout is done.
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity) this.getActivity();
        if (activity == null) {
            return;
        }
        // Clearing first makes each call replace the route rather than append to it.
        historyPoints.clear();
        // Unchecked cast: an element that is not a HistoryPoint throws ClassCastException here.
        for (HistoryPoint hp : (List<HistoryPoint>)points) {
            if (hp.getLatLng() != null && hp.getTime(timeFormat) != null) {
                historyPoints.add(hp);
            }
        }
        redrawRoute();
        // Posting defers the camera move until the container has been laid out, because
        // moveCameraToBounds does nothing while its width is 0.
        this.binding.frameContainer.post(new Runnable() {
            @Override
            public void run() {
                if (binding == null) {
                    return;
                }
                moveCameraToBounds();
            }
        });
    }

    /**
     * Builds polylines from the points in list order and adds them to the map, starting a new
     * segment at each (0, 0) marker. Example: A, B, (0,0), C gives two lines, [A,B] and [C].
     */
    private void drawPolylines(ArrayList points, int color) {
        if (binding == null) {
            return;
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        PolylineOptions polyline = createPolyline(context, color);
        for (final HistoryPoint hp : (ArrayList<HistoryPoint>)points) {
            final LatLng latLng = hp.getLatLng();
            // Points with no position are skipped without ending the current segment.
            if (latLng == null) {
                continue;
            }
            if (hp.getTime(timeFormat) == null) {
                // Returning here drops the segment in progress and every later point;
                // setHistoryPoints has already filtered out points without a time.
                return;
            }

            // a (0, 0) point marks a break in the route, so a new line is started
            if (latLng.latitude == 0 && latLng.longitude == 0) {
                // The size check keeps consecutive markers, or a leading marker, from adding empty
                // polylines.
                if (polyline.getPoints().size() > 0) {
                    this.map.addPolyline(polyline);
                }

                polyline = createPolyline(context, color);
            } else {
                polyline.add(latLng);
            }
        }

        if (polyline.getPoints().size() > 0) {
            this.map.addPolyline(polyline);
        }
    }

    /**
     * Fits the camera to the route with 50 px padding, or centres on a fixed point at zoom 14 when
     * getBounds returns null, for example when there are no points.
     */
    private void moveCameraToBounds() {
        FragmentShareActivityBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        final GoogleMap map = this.map;
        if (map == null) {
            return;
        }
        // newLatLngBounds needs a map with a non-zero size, so the call waits for a later, posted
        // attempt after layout.
        if (binding.frameContainer.getWidth() == 0) {
            return;
        }
        // getBounds is given a fresh copy of the list rather than historyPoints itself.
        ArrayList tempPoints = new ArrayList();
        tempPoints.addAll(historyPoints);
        LatLngBounds bounds = HistoryPoint.getBounds(tempPoints, timeFormat);
        if (bounds != null) {
            this.map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        } else {
            LatLng startPoint = new LatLng(53.121826171875, 18.000368118286133);
            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(startPoint, 14));
        }
    }

    /**
     * The color argument is a color resource id resolved through ContextCompat, not an ARGB value;
     * the width is 10 px.
     */
    private PolylineOptions createPolyline(Context context, int color) {
        PolylineOptions pl = new PolylineOptions();
        final int strokeColor = ContextCompat.getColor(context, color);
        pl.color(strokeColor);
        pl.width(10);
        return pl;
    }

    /**
     * Sends the finished bitmap to the handler for the chosen ShareMode.
     */
    private void shareBitmap(Bitmap bitmap, final ShareMode shareMode) {
        if (binding == null) {
            return;
        }
        if (shareMode == ShareMode.Facebook) {
            this.shareToFacebook(bitmap);
        } else if (shareMode == ShareMode.Instagram) {
            this.shareToInstagram(bitmap);
        } else if (shareMode == ShareMode.Save) {
            this.saveImage(bitmap);
        }
    }

    /**
     * Writes the bitmap to a file through the activity and hands that file to sendFileToInstagram;
     * a null file stops the share.
     */
    private void shareToInstagram(Bitmap bitmap) {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity)this.getActivity();
        if (activity == null) {
            return;
        }
        final File file = activity.saveBitmapToFile(bitmap);
        if (file == null) {
            return;
        }
        this.sendFileToInstagram(file);
    }

    /**
     * Goes on only when the activity could write the bitmap to a file, then saves it to the
     * gallery through Utils.saveImage; the thank-you alert appears only if that returns true.
     */
    private void saveImage(Bitmap bitmap) {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity)this.getActivity();
        if (activity == null) {
            return;
        }
        final File file = activity.saveBitmapToFile(bitmap);
        if (file == null) {
            return;
        }
        final boolean r = Utils.saveImage(activity, bitmap);
        if (!r) {
            return;
        }
        activity.showAlert(Tr.getString(R.string.thanks), Tr.getString(R.string.photo_saved_to_gallery));
    }

    /**
     * Fills the four stat labels. Speed is distance divided by time in hours, so distance "5" and
     * time "1800" give 0.5 h and a speed of 10. A time of 0 gives speed 0 rather than infinity.
     */
    private static void bindHistoryItem(MainActivity activity, HistoryItem hi, TextView textViewKm, TextView textViewTime, TextView textViewCalories, TextView textViewSpeed) {
        textViewKm.setText(Utils.formatStringMeters(activity, hi.distance));

        try {
            textViewTime.setText(Utils.formatHoursMinutesSeconds(Integer.parseInt(hi.time)));
        } catch (Exception e) {
            e.printStackTrace();
            textViewTime.setText(hi.time);
        }

        textViewCalories.setText(hi.calories + " " + Tr.getString(R.string.kcal));

        try {
            Double speed = Double.parseDouble(hi.distance);
            Integer timeSeconds = Integer.parseInt(hi.time);
            double timeHours = timeSeconds.intValue() / 3600.0;
            speed = timeHours != 0 ? speed / timeHours : 0;
            textViewSpeed.setText(Utils.formatSpeed(activity, speed));
        } catch (Exception e) {
            e.printStackTrace();
            textViewSpeed.setText(hi.avgSpeed + " " + Tr.getString(R.string.km_hour));
        }
    }

    /**
     * Shares the bitmap as photo content with a hashtag through ShareDialog in AUTOMATIC mode,
     * which lets the SDK choose how to present it.
     */
    private void shareToFacebook(Bitmap bitmap) {
        if (binding == null) {
            return;
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        MainActivity activity = (MainActivity)this.getActivity();
        if (activity == null) {
            return;
        }
        Sport sport = null;
        for (Sport iterable_element: RestSingleton.getInstance(context).sports) {
            if (iterable_element.id == Integer.parseInt(historyItem.sportId)) {
                sport = iterable_element;
                break;
            }
        }
        if (sport == null) {
            sport = RestSingleton.getInstance(context).sports.get(1);
        }
        SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).build();
        ShareHashtag hashtag = new ShareHashtag.Builder().setHashtag("#AktywneMiasta").build();
        final SharePhotoContent.Builder builder = ((SharePhotoContent.Builder) new SharePhotoContent.Builder().addPhoto(photo).setShareHashtag(hashtag));
        final SharePhotoContent content = builder.build();
        final ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);

        Utils.showToast(context, Tr.getString(R.string.facebook_alert_saved));
        // The fragment is popped right after the dialog is shown, without waiting for the share
        // result.
        activity.onBackPressed();
    }

    /**
     * Sends the image file to the Instagram package with an ACTION_SEND intent, or shows an alert
     * when no launch intent exists for that package.
     */
    private void sendFileToInstagram(File file) {
        if (binding == null) {
            return;
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        MainActivity activity = (MainActivity)this.getActivity();
        if (activity == null) {
            return;
        }
        try {
            if (context.getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                Uri uri = Uri.fromFile(file);
                String url = uri.toString();
                String extension = MimeTypeMap.getFileExtensionFromUrl(url);
                String mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (extension.equalsIgnoreCase("") || mimetype == null) {
                    // if there is no extension or there is no definite mimetype, still try to open the app
                    shareIntent.setType("text*//*");
                }
                else {
                    shareIntent.setType(mimetype);
                }
                // The FileProvider authority must match the provider declared for this app, or
                // getUriForFile throws and the catch below swallows it.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "pl.minerex.aktywna.fileprovider", file));
                // The read grant lets the receiving app open the content Uri, since it has no
                // direct access to this app's files.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // setPackage limits the intent to that single app instead of showing a chooser.
                shareIntent.setPackage("com.instagram.android");
                this.startActivity(shareIntent);
                Utils.showToast(context, Tr.getString(R.string.instagram_alert_saved));
                activity.onBackPressed();
            } else {
                activity.showAlert(Tr.getString(R.string.instagram), Tr.getString(R.string.instagram_not_installed));
            }
        } catch (Exception e) {
            // Failures, such as the activity not being found, are only logged, and the fragment
            // stays open.
            e.printStackTrace();
        }
    }

// endregion

// region Lifecycle
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (binding == null) {
            return;
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        final MainActivity activity = (MainActivity)this.getActivity();
        if (activity == null) {
            return;
        }
        // 20002 is the request code used by pickImage, so only gallery picks are handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 20002) {
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                try {
                    // Loads the picked image into seventhImage, center-cropped, and swaps it in
                    // for the map when it is ready.
                    RequestBuilder glideImage = (RequestBuilder) Glide.with(activity).load(uri).listener(new RequestListener<Drawable> () {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            // Returning false on failure lets Glide handle it as usual, so the map
                            // stays visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (binding == null) {
                                return false;
                            }
                            Log.i("ShareActivityF", "Wielkosc zdjecia: " + resource.getBounds().width() + "x" + resource.getBounds().height());
                            binding.seventhImage.setVisibility(View.VISIBLE);
                            // The map view and its type toggle are hidden only if the map fragment
                            // has a view.
                            if (mapFragment.getView() != null) {
                                mapFragment.getView().setVisibility(View.GONE);
                                binding.tenthImage.setVisibility(View.GONE);
                            }
                            // Returning false still lets Glide set the drawable on the target.
                            return false;
                        }

                    }).centerCrop();

                    // into() starts the load; exceptions thrown while building the request are
                    // caught and logged.
                    glideImage.into(binding.seventhImage);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Inflates the layout, asks the child map fragment for its GoogleMap, and wires the buttons.
     * If there is no activity it returns early, leaving the formats null and the buttons without
     * listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentShareActivityBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        // The map fragment is declared in the layout under map2; getMapAsync delivers the map
        // later through onMapReady.
        mapFragment = (SupportMapFragment) this.getChildFragmentManager().findFragmentById(R.id.map2);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        MainActivity activity = (MainActivity)this.getActivity();
        if (activity == null) {
            return view;
        }

        // Date formats use the activity's current locale, so month names in dateFormat follow it.
        timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.getCurrentLocale());
        dateFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm", activity.getCurrentLocale());

        // Button mapping: secondImage shares to Facebook, fourthImage to Instagram, thirdImage
        // picks from the gallery, firstImage takes a photo, sixthImage shows the map, tenthImage
        // toggles the map type, and eighthImage saves the image.
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFacebookClick();
            }
        });

        binding.fourthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInstagramClick();
            }
        });

        binding.thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });

        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTagClick();
            }
        });

        binding.sixthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMap();
            }
        });

        binding.tenthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMapType();
            }
        });

        binding.eighthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveShareImage();
            }
        });


        // The trailing Z accepts numeric offsets such as +0100; a date that doesn't match throws
        // ParseException, which the query handler catches, leaving that point without a date.
        isoDateFormat = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ssZ", activity.getCurrentLocale());
        return view;
    }

    /**
     * Clearing binding is the signal every async callback checks. The activity's takePhotoCallback
     * is cleared too, so a later photo result is not delivered to a fragment without a view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return;
        }
        activity.takePhotoCallback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();
        // Created on each view creation, before the argument check, so the map callbacks always
        // find a list even when there are no arguments.
        historyPoints = new ArrayList();
        if (bundle != null) {
            Context context = this.getContext();
            if (context == null) {
                return;
            }
            final MainActivity activity = (MainActivity)this.getActivity();
            if (activity == null) {
                return;
            }
            this.historyItem = (HistoryItem) Parcels.unwrap(bundle.getParcelable("history_item"));

            // The cache key is the friend's userId, or 0, together with the activity id; a hit is
            // applied right away.
            List historyPoints = RestSingleton.getInstance(activity).getCachedLocations(friend != null ? friend.userId : 0, Integer.parseInt(historyItem.historyId));
            if (historyPoints != null) {
                Log.d("ShareActivityF", "Loading activity history from cache..");
                setHistoryPoints(historyPoints);
            } else {
                Log.d("ShareActivityF", "Has to load activity history from server..");
                // The query asks for this single activity's points ordered by date ascending, so
                // polylines follow the recorded order.
                ArrayList activityIds = new ArrayList<>();
                activityIds.add(this.historyItem.historyId);
                ArrayList ordering = new ArrayList<>();
                ordering.add(TrackPointOrder.DATE_ASC);
                RestSingleton.getInstance(activity).apolloClient.query(new UserActivityGpsQuery(
                        Input.optional(activityIds),
                        Input.optional(ordering)
                )).enqueue(new ApolloCall.Callback<UserActivityGpsQuery.Data>() {
                    // Converts the GPS nodes to HistoryPoints here, then applies them and writes
                    // the cache inside runOnUiThread, where the view and map can be touched.
                    @Override
                    public void onResponse(final Response<UserActivityGpsQuery.Data> response) {
                        UserActivityGpsQuery.Data data = response.getData();
                        if (data == null) {
                            return;
                        }
                        if (binding == null) {
                            return;
                        }
                        Context context = ShareActivityFragment.this.getContext();
                        if (context == null) {
                            return;
                        }

                        final ArrayList<HistoryPoint> points = new ArrayList<>();

                        // Numbers the points 0, 1, 2… in the order the server returned them, used
                        // as their pointId.
                        int policeId = 0;
                        for (final UserActivityGpsQuery.Node item : data.getAllActivitiesActivitygps().getNodes()) {
                            final HistoryPoint hp = new HistoryPoint();
                            hp.realmSet$pointId(String.valueOf(policeId));
                            hp.realmSet$activityId(String.valueOf(item.getActivityId()));
                            // Nodes without both coordinates keep no position and are dropped
                            // later by setHistoryPoints.
                            if (item.getLatitude() != null && item.getLongitude() != null) {
                                hp.realmSet$latitude(String.valueOf(item.getLatitude()));
                                hp.realmSet$longitude(String.valueOf(item.getLongitude()));
                            }
                            if (item.getAltitude() != null) {
                                hp.realmSet$altitude(String.valueOf(item.getAltitude()));
                            }
                            if (item.getSpeed() != null) {
                                hp.realmSet$speed(String.valueOf(item.getSpeed()));
                            }
                            if (item.getAccuracy() != null) {
                                hp.realmSet$accuracy(String.valueOf(item.getAccuracy()));
                            }

                            if (item.getDate() != null) {
                                try {
                                    // The server's ISO date is rewritten in timeFormat because
                                    // that is the format the point's time is read back with.
                                    Date d = isoDateFormat.parse(String.valueOf(item.getDate()));
                                    if (d != null) {
                                        hp.realmSet$date(timeFormat.format(d));
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            points.add(hp);
                            policeId++;
                        }

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) {
                                    return;
                                }
                                MainActivity activity = (MainActivity)getActivity();
                                if (activity == null) {
                                    return;
                                }
                                setHistoryPoints(points);
                                // Only non-empty results are cached, so an empty response is
                                // fetched from the server again next time.
                                if (points.size() > 0) {
                                    RestSingleton.getInstance(activity).saveLocationsToCache(friend != null ? friend.userId : 0, Integer.parseInt(historyItem.historyId), points);
                                }
                            }
                        });
                    }
                    @Override
                    public void onFailure(final ApolloException e) {
                        // On failure an empty list is applied, which clears the route and leaves
                        // the camera at the fixed fallback point.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (binding == null) {
                                    return;
                                }
                                ArrayList tmpArray = new ArrayList<>();
                                setHistoryPoints(tmpArray);
                            }
                        });
                    }
                });
            }


            // Label mapping: thirdLabel shows distance, eighthLabel time, firstLabel calories, and
            // sixthLabel speed.
            bindHistoryItem(activity, historyItem, binding.thirdLabel, binding.eighthLabel, binding.firstLabel, binding.sixthLabel);

            Sport sport = RestSingleton.getInstance(context).findSportByIdString(this.historyItem.sportId);
            if (sport != null) {
                binding.seventhLabel.setText(sport.name);
                binding.ninthImage.setImageResource(sport.mainButtonResID);
            } else {
                binding.seventhLabel.setText("");
                // Resource id 0 clears the icon when the sport id is not found.
                binding.ninthImage.setImageResource(0);
            }
        }
    }

    /**
     * Receives the camera result requested in onTagClick. The photo is loaded as a bitmap in place
     * of the map and also saved to the gallery; a null file shows a non-cancelable error dialog
     * instead.
     */
    @Override
    public void onPhotoTaken(File photoFile, Uri photoUri) {
        if (binding == null) {
            return;
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        if (photoFile != null) {
            RequestBuilder glideImage = (RequestBuilder) Glide.with(context).asBitmap().load(photoFile).centerCrop();

            glideImage.listener(new RequestListener<Bitmap> () {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    if (binding == null) {
                        return false;
                    }
                    Log.i("ShareActivityF", "Wielkosc zdjecia: " + resource.getWidth() + "x" + resource.getHeight());
                    binding.seventhImage.setVisibility(View.VISIBLE);
                    // As in the gallery path, the map is hidden only when the map fragment has a
                    // view.
                    if (mapFragment.getView() != null) {
                        mapFragment.getView().setVisibility(View.GONE);
                        binding.tenthImage.setVisibility(View.GONE);
                    }
                    MainActivity activity = (MainActivity)getActivity();
                    if (activity == null) {
                        return false;
                    }
                    Utils.saveImage(activity, resource);
                    return false;
                }

            }).into(binding.seventhImage);
        } else {
            new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                    .setMessage(R.string.no_photo_error)
                    .setPositiveButton(Tr.getString(R.string.ok), null)
                    .setCancelable(false)
                    .show();
        }
    }
// endregion

// region Map callback
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The points may already be loaded here. With bounds and a laid-out container, the camera
        // fits them and the route is drawn; otherwise the route is drawn and moveCameraToBounds,
        // posted until after layout, applies its own checks and fallback.
        if (binding == null) {
            return;
        }
        map = googleMap;
        // With gestures off, the user cannot move the camera away from the fitted bounds.
        map.getUiSettings().setAllGesturesEnabled(false);
        // 4 is the hybrid map type
        map.setMapType(4);
        LatLngBounds bounds = HistoryPoint.getBounds(historyPoints, timeFormat);
        if (bounds != null && binding.frameContainer.getWidth() != 0) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
            redrawRoute();
        } else {
            redrawRoute();
            binding.frameContainer.post(new Runnable() {
                @Override
                public void run() {
                    moveCameraToBounds();
                }
            });
        }
    }
// endregion

// region Buttons actions

    public void pickImage() {
        // Opens the gallery chooser; the result returns to onActivityResult under request code
        // 20002.
        if (binding == null) {
            return;
        }
        try {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent.setType("image/*");
            this.startActivityForResult(Intent.createChooser(galleryIntent, Tr.getString(R.string.choose_image)), 20002);

            // The tab changes only after the chooser starts; if starting it throws, the selection
            // is left as it was.
            selectedTab = 1;
            updateTabIcons();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the composed share image to the gallery.
     */
    public void saveShareImage() {
        if (binding == null) {
            return;
        }
        shareImage(ShareMode.Save);
    }

    /**
     * Builds the image to share. If a photo is showing, the content layout is captured directly;
     * otherwise the map is snapshotted asynchronously and the stats container is overlaid on it.
     */
    public void shareImage(final ShareMode shareMode) {
        if (binding == null) {
            return;
        }
        final Context context = this.getContext();
        if (context == null) {
            return;
        }
        final MainActivity activity = (MainActivity)this.getActivity();
        if (activity == null) {
            return;
        }
        if (binding.seventhImage.getVisibility() == View.VISIBLE) {
            Bitmap bitmap = Utils.captureViewBitmap(binding.contentLayout, true);
            if (bitmap == null) {
                return;
            }
            this.shareBitmap(bitmap, shareMode);
        } else {
            if (map == null) {
                return;
            }
            // The map's pixels are not included when drawing views, so snapshot() supplies them
            // and the callback finishes the share later.
            map.snapshot(new GoogleMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady (Bitmap mapBitmap) {
                    if (binding == null) {
                        return;
                    }
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    Bitmap newBitmap2 = Utils.captureViewBitmap(binding.relativeContainer, true);
                    Bitmap result = Utils.overlayBitmaps(context, mapBitmap, newBitmap2);
                    // A failed overlay shares nothing.
                    if (result == null) {
                        return;
                    }
                    shareBitmap(result, shareMode);
                }
            });
        }
    }

    public void onFacebookClick() {
        if (binding == null) {
            return;
        }
        this.shareImage(ShareMode.Facebook);
    }

    public void onInstagramClick() {
        if (binding == null) {
            return;
        }
        this.shareImage(ShareMode.Instagram);
    }

    /**
     * Hides any photo and shows the map again, together with its type toggle if the map view
     * exists, then selects tab 0.
     */
    public void showMap() {
        FragmentShareActivityBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        binding.seventhImage.setVisibility(View.GONE);
        if (mapFragment.getView() != null) {
            mapFragment.getView().setVisibility(View.VISIBLE);
            this.binding.tenthImage.setVisibility(View.VISIBLE);
        }

        selectedTab = 0;
        updateTabIcons();
    }

    /**
     * Asks the activity to take a photo and deliver it to this fragment through onPhotoTaken, then
     * selects tab 2.
     */
    public void onTagClick() {
        if (binding == null) {
            return;
        }
        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) {
            return;
        }
        activity.takePhoto(this);
        selectedTab = 2;
        updateTabIcons();
    }

    /**
     * Switches between the normal and hybrid map types, swaps the toggle icon, and redraws,
     * because the route color depends on the map type.
     */
    public void toggleMapType() {
        FragmentShareActivityBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        final GoogleMap map = this.map;
        if (map == null) {
            return;
        }
        if (this.binding.frameContainer.getWidth() == 0) {
            return;
        }
        // map types: 1 is normal, 4 is hybrid
        if (this.map.getMapType() == 1) {
            this.map.setMapType(4);
            this.binding.tenthImage.setImageResource(R.drawable.sat_off);
        } else {
            this.map.setMapType(1);
            this.binding.tenthImage.setImageResource(R.drawable.sat_on);
        }
        redrawRoute();
    }

    /**
     * Colors the selected tab red, or with the primary color, and the others gray or dark. For
     * example, selectedTab 1 highlights thirdImage and fourthLabel only.
     */
    public void updateTabIcons() {
        if (binding == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        this.binding.sixthImage.setImageResource(this.selectedTab == 0 ? R.drawable.map_pin_icon_red : R.drawable.map_pin_icon_gray);
        this.binding.fifthLabel.setTextColor(ContextCompat.getColor(context, this.selectedTab == 0 ? R.color.colorPrimary : R.color.textOneDark));

        this.binding.thirdImage.setImageResource(this.selectedTab == 1 ? R.drawable.photo_button_red : R.drawable.photo_button_gray);
        this.binding.fourthLabel.setTextColor(ContextCompat.getColor(context, this.selectedTab == 1 ? R.color.colorPrimary : R.color.textOneDark));

        this.binding.firstImage.setImageResource(this.selectedTab == 2 ? R.drawable.tag_icon_red : R.drawable.tag_icon_gray);
        this.binding.secondLabel.setTextColor(ContextCompat.getColor(context, this.selectedTab == 2 ? R.color.colorPrimary : R.color.textOneDark));
    }

    /**
     * Clears the map and draws the route again; it waits for both the map and the points,
     * whichever arrives last.
     */
    public void redrawRoute() {
        FragmentShareActivityBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        if (this.map == null) {
            Log.d("ShareActivityF", "map not ready yet");
            return;
        }

        Context context = this.getContext();
        if (context == null) {
            return;
        }

        // clear() removes every earlier polyline, so repeated redraws never stack lines.
        this.map.clear();

        if (!this.historyPoints.isEmpty()) {
            // 4 is the hybrid map type
            if (this.map.getMapType() == 4) {
                // A white line on the hybrid type, and the other color resource on any other type.
                this.drawPolylines(historyPoints, R.color.white);
            } else {
                this.drawPolylines(historyPoints, 2131034165);
            }
        }
    }
// endregion

// region Nested types

    private enum ShareMode {
        /**
         * Destination handled by shareBitmap for a captured image.
         */
        Facebook,
        Instagram,
        Save
    }

// endregion

}
