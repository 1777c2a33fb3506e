/*
 * Shows one city game on a Google map, together with its total distance and the live distance from
 * the user to the nearest point. onViewCreated reads the game from the arguments and fills the
 * text fields. onMapReady arrives later from the child SupportMapFragment; it configures the map,
 * turns on the location layer when a location permission is granted, moves the camera, draws the
 * game and starts listening for location changes. onlyPoints equal to "1" selects control-point
 * mode, and otherwise route mode, in both the camera and distance logic.
 */
package pl.minerex.aktywna.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentCityGameMapBinding;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.CityGame;
import pl.minerex.aktywna.models.CityGameControlPoint;
import pl.minerex.aktywna.models.RouteLocation;
import pl.minerex.aktywna.other.Utils;

import org.parceler.Parcels;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.maps.android.SphericalUtil;

public class CityGameMapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Set in onViewCreated. onMapReady checks it for null, since no arguments means no game.
     */
    CityGame cityGame;
    private FragmentCityGameMapBinding binding;
    /**
     * Assigned in onMapReady and used only within it; the location listener reads the position it
     * is given, not this field.
     */
    private GoogleMap map = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCityGameMapBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // Without the child map fragment, onMapReady() is never invoked and map stays null.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With binding null, a late map or location callback returns without touching views.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Context context = getContext();
            if (context == null)
                return;

            cityGame = (CityGame) Parcels.unwrap(bundle.getParcelable("city_game"));

            // Left blank until the first location fix gives a nearest distance.
            binding.secondText.setText("");
            binding.firstText.setText(Utils.formatMetersWithUnit(context, cityGame.distance));

            // onlyPoints is compared with equals, so it must be non-null here and in onMapReady
            // and updateDistance.
            if (cityGame.onlyPoints.equals("1")) {
                binding.firstLayout.setVisibility(View.GONE);
                binding.thirdText.setText(2131886456);
            } else {
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.thirdText.setText(2131886835);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (binding == null) return;
        map = googleMap;
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);

        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return;

        try {
            // Either the coarse or the fine location permission enables the location layer. Any
            // exception from the calls is caught and logged, so map setup continues.
            if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            } else if (ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cityGame == null)   return;

        // With no control points the camera keeps its default position. Otherwise it centers at
        // zoom 15 on the first point only.
        if (cityGame.onlyPoints.equals("1")) {
            if (cityGame.controlPoints.size() > 0) {
                CityGameControlPoint controlPoint = cityGame.controlPoints.get(0);
                LatLng location = new LatLng(controlPoint.latitude, controlPoint.longitude);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f));
            }
        } else {
            ArrayList<LatLng> points = cityGame.getPointsList();
            LatLngBounds bounds = cityGame.getBounds(points);
            // A null bounds returns here, so no location listener is set and nothing is drawn.
            if (bounds == null) return;
            // 30 is the padding in pixels kept between the bounds and the map edges.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30));
        }

        // Updates come only while the location layer enabled above is on, so without permission
        // the distance stays blank.
        map.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                if (binding == null) return;
                updateDistance(location);
            }
        });

        // Removes existing markers and shapes so that drawOnMap starts from an empty map.
        map.clear();

        Context context = getContext();
        if (context == null)
            return;
        cityGame.drawOnMap(context, map, ContextCompat.getColor(context, 2131034165), false);
    }

    // Shows the distance from the user to the nearest control point or route point
    private void updateDistance(Location location) {
        if (binding == null) return;
        Context context = getContext();
        if (context == null)
            return;

        // Double.MAX_VALUE acts as "no distance yet": it stays unchanged when there is no location
        // or the list is empty.
        double minDistance = Double.MAX_VALUE;

        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

            if (cityGame.onlyPoints.equals("1")) {
                for (int i = 0; i < cityGame.controlPoints.size(); i++) {
                    CityGameControlPoint point = cityGame.controlPoints.get(i);
                    LatLng pointLatLng = new LatLng(point.latitude, point.longitude);
                    // SphericalUtil.computeDistanceBetween gives the great-circle distance in
                    // meters.
                    double distance = SphericalUtil.computeDistanceBetween(pointLatLng, latLng);

                    if (distance < minDistance)
                        minDistance = distance;
                }
            } else {
                // Route mode compares only the stored route points, not the segments between them.
                for (int i = 0; i < cityGame.points.size(); i++) {
                    RouteLocation location2 = cityGame.points.get(i);
                    LatLng pointLatLng = new LatLng(location2.point.latitude, location2.point.longitude);
                    double distance = SphericalUtil.computeDistanceBetween(pointLatLng, latLng);

                    if (distance < minDistance)
                        minDistance = distance;
                }
            }
        }

        if (minDistance < 0.0 || minDistance == Double.MAX_VALUE) {
            binding.secondText.setText("");
        } else {
            // The meters are divided by 1000 before formatting; for example, a nearest point 1500
            // m away passes 1.5.
            binding.secondText.setText(Utils.formatMetersWithUnit(context, minDistance / 1000.0));
        }
    }
}
