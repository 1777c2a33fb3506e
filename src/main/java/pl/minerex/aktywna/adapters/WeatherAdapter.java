/*
 * Feeds a RecyclerView with a list of day forecasts, where a null entry stands for a loading row.
 * getItemViewType picks one of two view types per position, onCreateViewHolder inflates the
 * matching row binding, and onBindViewHolder fills weather rows from the first hourly entry and
 * the day summary of each Weather. Every String.format call and the date pattern use the
 * activity's current locale, and decimal numbers are then forced to show a dot as separator.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.databinding.RowWeatherBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Weather;
import pl.minerex.aktywna.other.LoadingViewHolder;

public class WeatherAdapter extends RecyclerView.Adapter {

    /**
     * Supplies the locale used for the date pattern and for every String.format call below.
     */
    private  MainActivity mainActivity;
    /**
     * Raw list of Weather items; null elements mark loading rows and are never cast to Weather,
     * because onBindViewHolder only casts for CustomViewHolder.
     */
    private List weathers;
    private RecyclerViewItemClickedListener itemClickListener;
    /**
     * Built once from the activity's locale in the constructor, so a locale change later does not
     * reach rows bound by this adapter.
     */
    private SimpleDateFormat dateFormat;

    /**
     * View type codes: 0 for a forecast row, 1 for a loading placeholder; onCreateViewHolder
     * treats any code other than 0 as loading.
     */
    private final int weatherViewType = 0;
    private final int loadingViewType = 1;

    public WeatherAdapter(MainActivity mainActivity, List weathers, RecyclerViewItemClickedListener itemClickListener) {
        this.weathers = weathers;
        this.mainActivity = mainActivity;
        this.itemClickListener = itemClickListener;

        // Pattern gives the full weekday name, then day.month.year with two-digit day and month;
        // weekday words come from the activity's locale.
        dateFormat = new SimpleDateFormat("EEEE, dd.MM.yyyy", mainActivity.getCurrentLocale());
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView asks for no positions.
        return weathers != null ? weathers.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null slot means more data is still loading, so the placeholder layout is used.
        if(weathers.get(position) == null)
            return loadingViewType;
        else
            return weatherViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders get no binding; only weather rows are filled.
        if(holder instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            Weather weather = (Weather) this.weathers.get(position);

            // Every optional field is hidden first because holders are recycled; without this a
            // row lacking some data would still show the previous row's text.
            customViewHolder.binding.weatherText13.setVisibility(View.GONE);
            customViewHolder.binding.weatherText4.setVisibility(View.GONE);
            customViewHolder.binding.weatherText10.setVisibility(View.GONE);
            customViewHolder.binding.weatherText14.setVisibility(View.GONE);
            customViewHolder.binding.weatherText6.setVisibility(View.GONE);
            customViewHolder.binding.weatherText8.setVisibility(View.GONE);
            customViewHolder.binding.weatherText1.setVisibility(View.GONE);
            customViewHolder.binding.weatherText12.setVisibility(View.GONE);
            customViewHolder.binding.weatherText3.setVisibility(View.GONE);

            if(weather.hour.size() > 0) {
                try {
                    String iconUri = weather.hour.get(0).condition.icon.replace("//", "http://");
                    Picasso.get().load(iconUri).resize(200, 200).into(customViewHolder.binding.iconImage);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
            }

            if(weather.hour.size() > 0) {
                // Locale formatting may give a comma, which is swapped for a dot: 21.46 becomes
                // 21,5°C under a comma locale and is shown as 21.5°C.
                String temperature = String.format(this.mainActivity.getCurrentLocale(), "%.1f\u00B0C", weather.hour.get(0).tempC);
                temperature = temperature.replace(",", ".");
                customViewHolder.binding.weatherText13.setText(temperature);
                customViewHolder.binding.weatherText13.setVisibility(View.VISIBLE);
            }

            if(weather.hour.size() > 0) {
                // The cast to int drops the fraction, so 64.9 shows as 64%; %% prints a literal
                // percent sign.
                customViewHolder.binding.weatherText4.setText(String.format(this.mainActivity.getCurrentLocale(), "%d%%", (int)weather.hour.get(0).humidity));
                customViewHolder.binding.weatherText4.setVisibility(View.VISIBLE);
            }

            if(weather.hour.size() > 0) {
                // Pattern # rounds to a whole number with half-even rounding, so 1013.6 becomes
                // 1014 hPa.
                String pressure = new DecimalFormat("#").format(weather.hour.get(0).pressureMb);
                customViewHolder.binding.weatherText10.setText(String.format(this.mainActivity.getCurrentLocale(), "%s hPa", pressure));
                customViewHolder.binding.weatherText10.setVisibility(View.VISIBLE);
            }

            if(weather.hour.size() > 0) {
                // At most one decimal and no trailing zero: 12.34 gives 12.3 and 12.0 gives 12;
                // DecimalFormat uses the default locale, hence the comma replacement.
                String wind = new DecimalFormat("#.#").format(weather.hour.get(0).windKph);
                customViewHolder.binding.weatherText14.setText(String.format(this.mainActivity.getCurrentLocale(), "%s km/h", wind.replace(",", ".")));
                customViewHolder.binding.weatherText14.setVisibility(View.VISIBLE);
            }

            if(weather.hour.size() > 0) {
                // Up to two decimals without trailing zeros: 1.456 gives 1.46 mm and 2.5 stays 2.5
                // mm.
                String precip = new DecimalFormat("#.##").format(weather.hour.get(0).precipMm);
                customViewHolder.binding.weatherText6.setText(String.format(this.mainActivity.getCurrentLocale(), "%s mm", precip.replace(",", ".")));
                customViewHolder.binding.weatherText6.setVisibility(View.VISIBLE);
            }

            // Rain chance comes from the day summary, not the hourly entry, and a zero value keeps
            // the field hidden.
            if(weather.day.dailyChanceOfRain > 0) {
                customViewHolder.binding.weatherText8.setText(String.format(this.mainActivity.getCurrentLocale(), "%d%%", (int)weather.day.dailyChanceOfRain));
                customViewHolder.binding.weatherText8.setVisibility(View.VISIBLE);
            }

            if(weather.hour.size() > 0) {
                // Cloud cover is truncated to a whole percent, like humidity.
                customViewHolder.binding.weatherText1.setText(String.format(this.mainActivity.getCurrentLocale(), "%d%%", (int)weather.hour.get(0).cloud));
                customViewHolder.binding.weatherText1.setVisibility(View.VISIBLE);
            }

            if(weather.hour.size() > 0) {
                customViewHolder.binding.weatherText12.setText(weather.hour.get(0).condition.text);
                customViewHolder.binding.weatherText12.setVisibility(View.VISIBLE);
            }

            // The date is optional; when present it is lower-cased, so the weekday name starts
            // with a small letter.
            if(weather.date != null) {
                String date = dateFormat.format(weather.date).toLowerCase();
                customViewHolder.binding.weatherText3.setText(date);
                customViewHolder.binding.weatherText3.setVisibility(View.VISIBLE);
            }

            // Written on every bind because a recycled view can move to a new position; code
            // reading this tag gets the current list index of the row.
            customViewHolder.binding.contentLayout.setTag(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than weatherViewType yields a loading row; both layouts inflate
        // unattached because RecyclerView adds the view itself.
        if (viewType == weatherViewType)
            return new CustomViewHolder(RowWeatherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else
            return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Keeps the inflated row binding so onBindViewHolder can reach its views without id lookups.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        RowWeatherBinding binding;

        CustomViewHolder(RowWeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
