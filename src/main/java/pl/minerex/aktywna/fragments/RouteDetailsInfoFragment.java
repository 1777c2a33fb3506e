/*
 * Shows one route's information page: its length, its description, the route drawn on an embedded
 * map, and the distance from the user's position to the nearest route point. onViewCreated unwraps
 * the route, fills the text views and requests the route's locations and description from
 * GraphQLManager. On success these are stored on route, and the UI thread refreshes the
 * description and calls drawRouteOnMap. The map arrives separately through onMapReady, which also
 * calls drawRouteOnMap. That method returns early while the map or route is missing, so the call
 * that finds both present draws the route. The two buttons open the full route map screen or start
 * navigation to the route's first point.
 */
package pl.minerex.aktywna.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentRouteDetailsInfoBinding;
import pl.minerex.aktywna.interfaces.UniCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Route;
import pl.minerex.aktywna.models.RouteLocation;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.other.WorkaroundMapFragment;
import pl.minerex.aktywna.rest.GraphQLManager;
import pl.minerex.aktywna.rest.RestSingleton;

public class RouteDetailsInfoFragment extends Fragment implements OnMapReadyCallback {

    private Route route;

    private FragmentRouteDetailsInfoBinding binding;

    private GoogleMap googleMap = null;

    public RouteDetailsInfoFragment() { }

    // Shows the distance from the user's location to the nearest route point
    private void updateDistance(Location location) {

        if (binding == null) { return; }

        Context context = getContext();
        if (context == null) { return; }

        // Starts at Double.MAX_VALUE so the first point is always closer; it stays at that value
        // when there is no location or the route has no points.
        double distance = Double.MAX_VALUE;

        if (location != null) {

            LatLng userLocation = new LatLng(location.getLatitude(), location.getLongitude());

            for (int i = 0; i < route.points.size(); i++) {

                RouteLocation routeLocation = route.points.get(i);

                LatLng point = new LatLng(routeLocation.point.latitude, routeLocation.point.longitude);

                double pointDistance = SphericalUtil.computeDistanceBetween(point, userLocation);

                if (pointDistance < distance) {
                    distance = pointDistance;
                }
            }
        }

        // A distance of exactly 0 blanks the text. Any other value, including the leftover
        // MAX_VALUE, is divided by 1000 before formatting, so 2500 becomes 2.5.
        binding.thirdTextView.setText(distance <= 0 && distance != Double.MAX_VALUE ? "" : Utils.formatMetersWithUnit(context, distance / 1000));
    }

    private void drawRouteOnMap() {

        if (binding == null) { return; }

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) { return; }

        if (googleMap == null) { return; }
        if (route == null) { return; }

        ArrayList<LatLng> pointsList = route.getPointsList(Integer.MAX_VALUE);
        if (pointsList == null) { return; }

        LatLngBounds bounds = route.getBounds(pointsList);
        if (bounds == null) { return; }

        // Padding in pixels kept between the route's bounds and the map's edges.
        float padding = 30;

        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (int)padding));
        // Setting the listener replaces any earlier one, so repeated draws leave a single listener
        // that updates the distance on each location change.
        googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (binding == null) { return; }
                updateDistance(location);
            }
        });
        // The map is cleared first so that drawing from both onMapReady and the fetch callback
        // does not stack duplicate overlays.
        googleMap.clear();
        route.drawOnMap(googleMap, ContextCompat.getColor(activity, R.color.color_primary));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentRouteDetailsInfoBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The map is nested in this fragment's layout, so it is looked up through the child
        // fragment manager; getMapAsync later calls onMapReady on this fragment.
        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.setTouchListener(new WorkaroundMapFragment.OnTouchListener() {
                @Override
                public void onTouch() {
                    // Keep the scroll view from stealing gestures meant for the map
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }
            });
            mapFragment.getMapAsync(this);
        }

        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openRouteMap();
            }
        });

        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openNavigation();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments == null) { return; }

        Context context = getContext();
        if (context == null) { return; }

        route = Parcels.unwrap(arguments.getParcelable("route"));

        // The distance stays blank until the first location change reaches updateDistance.
        binding.thirdTextView.setText("");
        binding.secondTextView.setText(Utils.formatMetersWithUnit(context, route.distance));

        // A null or whitespace-only description hides the view instead of showing empty text.
        if (route.routeDescription != null && !route.routeDescription.trim().equals("")) {
            binding.firstTextView.setText(route.routeDescription);
        } else {
            binding.firstTextView.setVisibility(View.GONE);
        }

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) { return; }

        // Fetches the route's points and its description as a pair (first is the points, second
        // the description) and stores both on the shared route object.
        GraphQLManager.getInstance(activity).getRouteLocations(route.routeId, new UniCallback<Pair<List<RouteLocation>, String>>() {
            @Override
            public void onSuccess(Pair<List<RouteLocation>, String> routeLocations) {

                if (binding == null) { return; }

                route.points = routeLocations.first;
                route.routeDescription = routeLocations.second;

                // View changes are posted to the UI thread, while the route fields above are set
                // on the callback's thread.
                activity.runOnUiThread(this::updateDescriptionView);
            }

            @Override
            public void onFailure(Throwable ex) {
                if (binding == null) { return; }
                ex.printStackTrace();
            }

            private void updateDescriptionView() {

                if (binding == null) { return; }

                if (route.routeDescription != null && !route.routeDescription.trim().equals("")) {
                    binding.firstTextView.setText(route.routeDescription);
                    // Made visible again, because the view may have been hidden in onViewCreated
                    // when the first description was empty.
                    binding.firstTextView.setVisibility(View.VISIBLE);
                } else {
                    binding.firstTextView.setVisibility(View.GONE);
                }

                drawRouteOnMap();
            }
        });
    }

    public void openRouteMap() {

        if (binding == null) { return; }
        if (route == null) { return; }

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) { return; }

        // The route is passed to the map screen through the RestSingleton field rather than
        // through a Bundle.
        RestSingleton.getInstance(activity).route = route;

        activity.displayView(R.layout.fragment_activity_map, true, "activity_map", null);
    }

    /**
     * Does nothing unless the route has at least one point; the navigation target is the route's
     * first point.
     */
    public void openNavigation() {

        if (binding == null) { return; }
        if (route == null) { return; }

        ArrayList<LatLng> pointsList = route.getPointsList(Integer.MAX_VALUE);
        if (pointsList == null) { return; }
        if (pointsList.size() == 0) { return; }

        try {
            LatLng startPoint = pointsList.get(0);
            // The google.navigation URI takes the target as latitude,longitude after q=.
            Uri uri = Uri.parse("google.navigation:q="+startPoint.latitude+","+startPoint.longitude);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Limiting the intent to the Google Maps package means startActivity throws if that
            // app is missing; the catch below logs it and nothing opens.
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps the map and enables zoom, compass and my-location button controls. It turns on the
     * my-location layer when coarse or fine location is granted, then draws the route if it is
     * already known. The try block catches the SecurityException setMyLocationEnabled can throw
     * without permission.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // If the view is already gone the map is not stored, so drawRouteOnMap keeps returning
        // early.
        if (binding == null) { return; }

        this.googleMap = googleMap;

        this.googleMap.getUiSettings().setZoomControlsEnabled(true);
        this.googleMap.getUiSettings().setCompassEnabled(true);
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        MainActivity activity = (MainActivity)getActivity();
        if (activity == null) { return; }

        try {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.googleMap.setMyLocationEnabled(true);
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.googleMap.setMyLocationEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        drawRouteOnMap();
    }
}
