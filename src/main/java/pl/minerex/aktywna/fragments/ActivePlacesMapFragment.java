/*
 * Shows active places as map markers, filtered by a category chosen from a dialog. After
 * onCreateView requests the map, onMapReady sets it up and calls loadCategories. When that
 * succeeds it settles the selection, shows the category button and calls loadPlaces, whose success
 * path calls addMarkers. The chosen category id is kept in selectedCategoryId and mirrored in the
 * RestSingleton message field, which updateCategoryLabel reads back on resume. Callbacks and
 * helpers first check that binding is non-null, because onDestroyView clears it and responses can
 * arrive after the view is gone.
 */
package pl.minerex.aktywna.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.FragmentActivePlacesMapBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.ActivePlace;
import pl.minerex.aktywna.models.ActivePlaceCategory;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.GenericDataResponse;
import pl.minerex.aktywna.rest.RestSingleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.parceler.Parcels;

public class ActivePlacesMapFragment extends Fragment implements OnMapReadyCallback, RecyclerViewItemClickedListener<ActivePlace> {
    private FragmentActivePlacesMapBinding binding;
    /**
     * Set by setUserVisibleHint and checked in onResume and onPause, so refreshes run only while
     * the fragment is marked visible.
     */
    protected boolean visibleToUser;

    /**
     * Created in onCreateView, so the helpers below assume onCreateView has run. A marker's tag is
     * its position in this list, so the list and the map markers are always cleared together.
     */
    ArrayList<ActivePlace> places;
    ArrayList<ActivePlaceCategory> categories;
    /**
     * Largest category id that parsed as an integer. It divides the hue wheel in addMarkers, and
     * since it starts at 0 the divisor there is at least 1.
     */
    int maxCategoryId = 0;

    private GoogleMap map = null;
    /**
     * "0" means all categories. Any other value is a category id sent to the places request.
     */
    String selectedCategoryId = "0";

    /**
     * Fetches categories with the session id held by RestSingleton. Only a successful response
     * with a body moves on to choosing the label and loading places; a failure just prints the
     * error.
     */
    private void loadCategories(){
        if(binding == null)return;
        Context context = getContext();
        if(context == null) return;
        Call<GenericDataResponse<List<ActivePlaceCategory>>> call = RestSingleton
                .getInstance(context)
                .api.getActivePlaceCategories(
                        RestSingleton.getInstance(context).sessionId
                );
        call.enqueue(new Callback<GenericDataResponse<List<ActivePlaceCategory>>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<List<ActivePlaceCategory>>> call, Response<GenericDataResponse<List<ActivePlaceCategory>>> response) {
                if(binding == null)return;
                GenericDataResponse<List<ActivePlaceCategory>> body = response.body();
                if (response.isSuccessful() && body != null){
                    categories.clear();
                    categories.addAll(body.data);

                    for(ActivePlaceCategory category : categories){
                        try {
                            // Ids that fail to parse are skipped for the maximum, but the category
                            // still stays in the list and in the dialog.
                            int categoryId = Integer.parseInt(category.id);
                            if(categoryId > maxCategoryId)maxCategoryId = categoryId;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // The selection must be resolved before loadPlaces, which sends
                    // selectedCategoryId.
                    updateCategoryLabel();
                    binding.button.setVisibility(View.VISIBLE);
                    loadPlaces();
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<List<ActivePlaceCategory>>> call, Throwable t) {
                if(binding == null)return;
                t.printStackTrace();
            }
        });
    }

    /**
     * Returns early until onMapReady has stored the map, which is why loadCategories is only
     * started from onMapReady.
     */
    private void loadPlaces(){
        if(binding == null)return;
        if(map == null)return;
        Context context = getContext();
        if(context == null)return;

        // Clearing before the request removes stale markers while the new list loads.
        map.clear();
        places.clear();

        Call<GenericDataResponse<List<ActivePlace>>> callActivePlaces = RestSingleton
                .getInstance(context)
                .api.getActivePlaces(RestSingleton.getInstance(context).sessionId, selectedCategoryId, null, null);
        callActivePlaces.enqueue(new Callback<GenericDataResponse<List<ActivePlace>>>() {
            @Override
            public void onResponse(Call<GenericDataResponse<List<ActivePlace>>> call, Response<GenericDataResponse<List<ActivePlace>>> responseActivePlaces) {
                if(binding == null)return;
                GenericDataResponse<List<ActivePlace>> bodyActivePlaces = responseActivePlaces.body();
                if (responseActivePlaces.isSuccessful() && bodyActivePlaces != null) {
                    // Clearing again here means that if two requests overlap, each response
                    // replaces the markers instead of adding to the previous ones.
                    map.clear();
                    places.clear();
                    places.addAll(bodyActivePlaces.data);
                    addMarkers();
                }
            }

            @Override
            public void onFailure(Call<GenericDataResponse<List<ActivePlace>>> call, Throwable t) {
                if(binding == null)return;
                t.printStackTrace();
            }
        });
    }

    /**
     * Adds one marker per place and collects the distinct marker colors. It then shows the mapView
     * strip in that color, or hides it and resets its background.
     */
    private void addMarkers(){
        if(binding == null)return;
        Context context = getContext();
        if(context == null) return;

        Set<Integer> colors = new HashSet<>();

        // Index i is used as the tag even when an earlier place was skipped, so tags keep matching
        // positions in places.
        for (int i=0;i<places.size();++i) {
            try{
                ActivePlace activePlace = places.get(i);
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(
                        Double.parseDouble(activePlace.latitude),
                        Double.parseDouble(activePlace.longitude)
                ));
                markerOptions.title(activePlace.title);
                markerOptions.snippet(activePlace.address);
                try{
                    int categoryId = Integer.parseInt(activePlace.categoryId);
                    // Spread category hues evenly around the color wheel
                    float hue = 360.0f / (maxCategoryId + 1) * categoryId;
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(hue));
                    colors.add(Utils.hueToColor(hue));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The marker tag holds the index into places
                map.addMarker(markerOptions).setTag(i);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Show the color strip only when all markers share one category color
        if(colors.size() == 1){
            binding.mapView.setVisibility(View.VISIBLE);
            binding.mapView.setBackgroundColor(colors.iterator().next());
        }else{
            binding.mapView.setVisibility(View.GONE);
            binding.mapView.setBackgroundColor(ContextCompat.getColor(context, R.color.background_app));
        }
    }

    /**
     * Rebuilds the selection from the stored message. "0" selects all. Otherwise the category with
     * that id is chosen, or the first category if none matches. Example: message "7" with category
     * ids "3" and "7" selects index 1.
     */
    private void updateCategoryLabel(){
        if(binding == null) return;
        Context context = getContext();
        if(context == null) return;

        String message = RestSingleton.getInstance(context).message;
        if(!message.equals("0")){
            int selectedCategoryIndex = -1;
            for(int i=0; i < categories.size(); ++i){
                ActivePlaceCategory category = categories.get(i);
                if(category.id.equals(message)){
                    selectedCategoryIndex = i;
                    break;
                }
            }

            // Before categories have loaded, for example when resumeUpdates runs first, this
            // leaves the selection and label as they are.
            if(categories.size() <= 0) return;

            if(selectedCategoryIndex == -1){
                selectedCategoryIndex = 0;
                selectedCategoryId = categories.get(selectedCategoryIndex).id;
                binding.button.setText(categories.get(selectedCategoryIndex).name);
            }else{
                selectedCategoryId = categories.get(selectedCategoryIndex).id;
                binding.button.setText(categories.get(selectedCategoryIndex).name);
            }
        }else{
            selectedCategoryId = "0";
            binding.button.setText(Tr.getString(R.string.all));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentActivePlacesMapBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Both lists are recreated with each view, so data from an earlier view is dropped.
        places = new ArrayList<>();
        categories = new ArrayList<>();
        // The color strip and category button stay hidden until markers and categories have
        // loaded.
        binding.mapView.setVisibility(View.GONE);
        binding.button.setVisibility(View.GONE);
        Utils.tintButtonDrawables(getContext(), binding.button);

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        binding.button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if(binding == null)return;
                Context context = getContext();
                if(context == null)return;

                // Slot 0 is the "all" entry, so dialog index which maps to categories[which - 1].
                CharSequence[] values = new CharSequence[categories.size() + 1];
                values[0] = Tr.getString(R.string.all);
                for(int i=0; i<categories.size(); ++i){
                    values[i + 1] = categories.get(i).name;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                builder.setTitle(Tr.getString(R.string.category));

                builder.setItems(values, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0){
                            selectedCategoryId = "0";
                            binding.button.setText(Tr.getString(R.string.all));
                            // Writing the choice to RestSingleton lets updateCategoryLabel restore
                            // it the next time updateCategoryLabel runs, such as on resume.
                            RestSingleton.getInstance(context).message = "0";
                        }else{
                            ActivePlaceCategory category = categories.get(which - 1);
                            selectedCategoryId = category.id;
                            binding.button.setText(category.name);
                            RestSingleton.getInstance(context).message = category.id;
                        }
                        loadPlaces();
                    }
                });

                builder.show();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null binding is the signal that every pending callback checks.
        binding = null;
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        this.visibleToUser = visible;

        // Before the fragment is resumed, only the flag is stored; onResume acts on it later.
        if (isResumed()) {
            if (this.visibleToUser) {
                resumeUpdates();
            } else {
                pauseUpdates();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.visibleToUser) {
            resumeUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.visibleToUser) {
            pauseUpdates();
        }
    }

    /**
     * Opens the details screen with the place wrapped by Parcels under "active_place" and its
     * title as the toolbar title, the same bundle the info window click builds.
     */
    @Override
    public void onItemClicked(ActivePlace item, int position) {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity == null) return;

        Bundle bundle = new Bundle();
        bundle.putParcelable("active_place", Parcels.wrap(item));
        bundle.putString("toolbarTitle", item.title);
        mainActivity.displayView(R.layout.fragment_active_place_details, false, "active_place_details", bundle);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        if(binding == null)return;
        map = googleMap;

        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(true);

        MainActivity activity = (MainActivity) getActivity();
        if(activity == null)return;

        try{
            // Location display is turned on if either coarse or fine location is granted.
            // Exceptions from the map call are caught and printed.
            if ((ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION)) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            } else if ((ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION)) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Fixed starting camera position at zoom level 14, used until the user moves the map.
        LatLng latLng = new LatLng(53.121826171875, 18.000368118286133);

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14));

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(@NonNull Marker marker) {
                if(binding == null)return;
                // The tag is the index set in addMarkers. Markers and places are cleared together,
                // so it points into the current list.
                Integer tag = (Integer) marker.getTag();
                if(tag != null){
                    ActivePlace activePlace = places.get(tag);

                    MainActivity mainActivity = (MainActivity) getActivity();
                    if(mainActivity == null)return;

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("active_place", Parcels.wrap(activePlace));
                    bundle.putString("toolbarTitle", activePlace.title);
                    mainActivity.displayView(R.layout.fragment_active_place_details, false, "active_place_details", bundle);
                }
            }
        });

        // Starting the category load last ensures map is set when loadPlaces runs.
        loadCategories();
    }

    public void pauseUpdates() {

    }

    /**
     * Refreshes the category label from the stored selection and reloads the places. The call does
     * nothing if the view is gone or the map is not ready.
     */
    public void resumeUpdates() {
        if(binding == null) return;
        updateCategoryLabel();
        loadPlaces();
    }
}
