/*
 * Lists personal records as rows with an icon, a label, a formatted value and a date, and shows
 * null entries as loading spinners. The record's type string chooses the icon, the label and how
 * the raw value string becomes display text. A value that fails to parse is shown as it is. The
 * date comes from the linked history item's begin date, reformatted, or else from the record's own
 * date field, and taps pass the record and its index to the listener.
 */
package pl.minerex.aktywna.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pl.minerex.aktywna.R;
import pl.minerex.aktywna.databinding.RowLoadingItemBinding;
import pl.minerex.aktywna.databinding.RowRecordBinding;
import pl.minerex.aktywna.interfaces.RecyclerViewItemClickedListener;
import pl.minerex.aktywna.main.MainActivity;
import pl.minerex.aktywna.models.Record;
import pl.minerex.aktywna.other.LoadingViewHolder;
import pl.minerex.aktywna.other.Tr;
import pl.minerex.aktywna.other.Utils;

public class RecordsAdapter extends RecyclerView.Adapter {
	private final int recordViewType = 0;
	private final int loadingViewType = 1;
	
	private List records;
	private MainActivity activity;
	private RecyclerViewItemClickedListener listener;
	
	/**
	 * Both date formats are built once, in the activity's current locale, and reused on every
	 * bind.
	 */
	SimpleDateFormat inputDateFormat;
	SimpleDateFormat outputDateFormat;
	
	class CustomViewHolder extends RecyclerView.ViewHolder {
		RowRecordBinding binding;

		CustomViewHolder(RowRecordBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	@Override
	public int getItemCount() {
		return records != null ? records.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		if (records.get(position) == null)
			return loadingViewType;
		return recordViewType;
	}

	public RecordsAdapter(final MainActivity activity, final List records, final RecyclerViewItemClickedListener listener) {
		this.records = records;
		this.activity = activity;
		this.listener = listener;
		
		// Reads year-month-day followed by a 24-hour time. It writes the day, the full month name,
		// the year, a dash, then hours and minutes.
		inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", activity.getCurrentLocale());
		outputDateFormat = new SimpleDateFormat("dd MMMM yyyy - HH:mm", activity.getCurrentLocale());
	}

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  	if (viewType == recordViewType)
	  	return new CustomViewHolder(RowRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	 else
		 return new LoadingViewHolder(RowLoadingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
  	if (viewHolder instanceof CustomViewHolder) {
			final CustomViewHolder holder = (CustomViewHolder) viewHolder;

			final Record record = (Record)records.get(position);

			String str3 = "";
			String str4 = "";

			if (record.type.equals("distance")) {
				holder.binding.imageView.setImageResource(R.drawable.statistics_cyclist);
				holder.binding.secondText.setText(2131886575);
				str3 = Utils.formatStringMeters(activity, record.value);
			} else if (record.type.equals("calories")) {
				holder.binding.imageView.setImageResource(R.drawable.statistics_calories);
				holder.binding.secondText.setText(2131886641);

				int value = 0;
				try {
					// Calories are parsed as a decimal and truncated, so "350.7" shows as 350 with
					// the kcal unit. Text that cannot be parsed keeps the raw value with the unit.
					value = (int) Double.parseDouble(record.value);
					str3 = value + " " + Tr.getString(R.string.kcal_standard);
				} catch (Exception ex) {
					ex.printStackTrace();
					str3 = record.value + " " + Tr.getString(R.string.kcal_standard);
				}
			} else if (record.type.equals("speed")) {
				holder.binding.imageView.setImageResource(R.drawable.statistics_pace);
				holder.binding.secondText.setText(2131886191);

				try {
					// Speed in km/h becomes pace: 12 km/h gives 60 / 12 = 5.0 min/km, which is 300
					// sec/km for formatting. A speed of zero leaves pace at 0, because dividing by
					// zero would give Infinity.
					double speed = Double.parseDouble(record.value); // km/h
					double pace = 0.0; // min/km
					if (speed != 0.0)
						pace = 60.0 / speed;

					int averagePaceTotalSeconds = (int) (pace * 60.0); // sec/km
					str3 = Utils.formatMinutesSeconds(averagePaceTotalSeconds, false);
				} catch (Exception ex) {
					ex.printStackTrace();
					str3 = record.value;
				}
			} else if (record.type.equals("time")) {
				holder.binding.imageView.setImageResource(R.drawable.statistics_clock);
				holder.binding.secondText.setText(2131886576);

				try {
					// Time must be whole seconds. A decimal string such as "3725.0" makes
					// Integer.parseInt fail and is shown raw.
					int totalSeconds = Integer.parseInt(record.value);
					str3 = Utils.formatHoursMinutesSeconds(totalSeconds);
				} catch (Exception ex) {
					ex.printStackTrace();
					str3 = record.value;
				}
			} else {
				// Unknown types clear the icon and label, so a recycled row shows nothing left
				// over from its previous record.
				holder.binding.imageView.setImageResource(android.R.color.transparent);
				holder.binding.secondText.setText("");
				str3 = "";
			}

			// A history item's begin date is preferred and reformatted, and if it fails to parse
			// its raw text is shown. Without a history item, the record's date string is used
			// unchanged.
			if (record.historyItem != null) {
				try {
					Date date = inputDateFormat.parse(record.historyItem.beginDate);
					str4 = outputDateFormat.format(date);
			} catch (Exception ex) {
					ex.printStackTrace();
					str4 = record.historyItem.beginDate;
				}
			} else
				str4 = record.date;

			holder.binding.firstText.setText(str4);
			holder.binding.thirdText.setText(str3);
			
			holder.binding.container.setTag(Integer.valueOf(position));
			holder.binding.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read from the tag when clicked and checked against the
					// current list size before the listener is notified.
					int index = ((Integer) v.getTag()).intValue();
					if (index >= 0 && index < records.size()) {
						if (listener != null)
							listener.onItemClicked(records.get(index), index);
					}
				}
			});
		} else {
  		final LoadingViewHolder loadingViewHolder = (LoadingViewHolder)viewHolder;
  		loadingViewHolder.progressBar.setIndeterminate(true);
		}
	}
}
