/*
 * Shows a weather forecast list in a RecyclerView, filled either from the forecast cached in
 * RestSingleton or from a network request. onCreateView sets up the list and adapter over
 * weatherItems and then calls loadWeather. loadWeather serves the cache when it is non-empty and
 * fresh; otherwise it gets location permission and calls fetchWeather. fetchWeather sends the
 * request with the last known coordinates, and its callback refills weatherItems, writes the
 * result back to the cache and shows the empty view when nothing is listed. binding is nulled in
 * onDestroyView, and every asynchronous path checks it first, so a late reply never touches a
 * destroyed view.
 */
package pl.minerex.aktywna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.minerex.aktywna.adapters.WeatherAdapter;
import pl.minerex.aktywna.databinding.FragmentWeatherBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.interfaces.YesCallback;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Weather;
import pl.minerex.aktywna.other.MyContentLinearLayoutManager;
import pl.minerex.aktywna.other.Utils;
import pl.minerex.aktywna.rest.RestSingleton;
import pl.minerex.aktywna.rest.WeatherResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherFragment extends Fragment implements RecyclerViewItemClickedListener<Weather> {
    /**
     * View binding, valid only between onCreateView and onDestroyView and null outside that span.
     */
    private FragmentWeatherBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWeatherBinding.inflate(inflater, container, false);
        RelativeLayout rootView = binding.getRoot();
        // The host must be a MainActivity or the cast throws. With no host at all, the bare view
        // is returned and adapter and weatherItems stay null.
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return rootView;
        }
        binding.emptyLayout.emptyView.setVisibility(View.GONE);
        layoutManager = new MyContentLinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        // weatherItems is handed to the adapter here. Later code changes it in place and then
        // calls notifyDataSetChanged.
        weatherItems = new ArrayList();
        adapter = new WeatherAdapter(activity, weatherItems, this);
        binding.recyclerView.setAdapter(adapter);
        loadWeather();
        return rootView;
    }

    LinearLayoutManager layoutManager;
    WeatherAdapter adapter;
    ArrayList weatherItems;

    /**
     * Clears the list, then either refills it from the RestSingleton cache or reaches
     * fetchWeather, at once when location permission is held or after the user confirms through
     * confirmPermissionsFor with the "weather" tag.
     */
    private void loadWeather() {
        if (binding == null) {
            return;
        }
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        final Context context = getContext();
        if (context == null) {
            return;
        }
        binding.emptyLayout.emptyView.setVisibility(View.GONE);
        weatherItems.clear();
        adapter.notifyDataSetChanged();
        // now and weatherTimestamp are epoch milliseconds, and toHours truncates. A cache aged 7 h
        // 59 min counts as 7 and is reused, while one aged exactly 8 h is fetched again.
        long now = System.currentTimeMillis();
        // cached forecast is reused while it is younger than 8 hours
        if (RestSingleton.getInstance(context).weathers.size() > 0 && TimeUnit.MILLISECONDS.toHours(now - RestSingleton.getInstance(context).weatherTimestamp) < 8) {
            weatherItems.addAll(RestSingleton.getInstance(context).weathers);
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
            return;
        }
        // The spinner stays hidden until fetchWeather actually starts a request.
        binding.progressBar.setVisibility(View.GONE);
        if (activity.hasLocationPermission()) {
            fetchWeather();
        } else {
            activity.confirmPermissionsFor(new YesCallback() {
                @Override
                public void onYes() {
                    // The confirmation can arrive after the view was destroyed, so a null binding
                    // aborts the fetch.
                    if (binding == null) {
                        return;
                    }
                    fetchWeather();
                }
            }, "weather");
        }
    }

    /**
     * Requests the forecast for the current coordinates, the current hour of day and the app
     * language code, then applies the reply asynchronously on the callback.
     */
    private void fetchWeather() {
        if (binding == null) {
            return;
        }
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        // Entries 0 and 1 are read as Double, so the list needs at least two. A value of exactly 0
        // counts as unknown: with 0.0 and 21.5, coords becomes "53.121980,21.5".
        List location = activity.getLastKnownCoordinates();
        // unknown coordinates (0) fall back to a default location
        String coords = (((Double) location.get(0) != 0) ? Double.toString(((Double)location.get(0))) : "53.121980") + "," + (((Double) location.get(1) != 0) ? Double.toString(((Double)location.get(1))) : "18.000421");
        // HOUR_OF_DAY runs from 0 to 23, so at 14:30 local time the request carries "14".
        String hour = String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        RestSingleton.getInstance(activity).weatherApi.getWeatherForecast("YOUR_WEATHER_API_KEY", coords, 7, "no", "no", hour, Utils.getLanguageCode(activity)).enqueue(new Callback<WeatherResponse>() {
            @Override
            public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
                if (binding == null) {
                    return;
                }
                Context context = getContext();
                if (context == null) {
                    return;
                }
                binding.progressBar.setVisibility(View.GONE);
                WeatherResponse weatherResponse = response.body();
                // Only a successful reply with a body and weatherData replaces the list and the
                // cache. Otherwise the list stays as loadWeather left it, cleared.
                if (response.isSuccessful() && (weatherResponse != null) && (weatherResponse.weatherData != null)) {
                    weatherItems.clear();
                    weatherItems.addAll(weatherResponse.weatherData.data);
                    // The cache gets its own copy of the items and a fresh timestamp, which starts
                    // the 8-hour reuse window checked in loadWeather. saveSettings is called
                    // afterwards.
                    RestSingleton.getInstance(context).weathers.clear();
                    RestSingleton.getInstance(context).weathers.addAll(weatherItems);
                    RestSingleton.getInstance(context).weatherTimestamp = System.currentTimeMillis();
                    RestSingleton.getInstance(context).saveSettings();
                }
                adapter.notifyDataSetChanged();
                // An empty forecast or a rejected reply leaves weatherItems empty, so the empty
                // view appears.
                if (weatherItems.size() == 0) {
                    binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<WeatherResponse> call, Throwable t) {
                if (binding == null) {
                    return;
                }
                // Network and conversion errors end here; the spinner is hidden and the empty view
                // is shown.
                t.printStackTrace();
                binding.progressBar.setVisibility(View.GONE);
                binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
                if (weatherItems.size() == 0) {
                    binding.emptyLayout.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClicked(Weather item, int position) {

    }

    @Override
    public void onDestroyView() {
        // Nulling binding makes pending permission and network callbacks return early. The
        // activity's pendingPermissionCallback is cleared only while the fragment is still
        // attached.
        super.onDestroyView();
        binding = null;
        final MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.pendingPermissionCallback = null;
    }
}
