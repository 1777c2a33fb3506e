/*
 * Builds a calendar title from a label array supplied by the caller: the label at the day's month
 * value, a space, then the year.
 */
package app.calendar;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class ArrayTitleFormatter implements TitleFormatter{

	private final CharSequence[] labels;

	public ArrayTitleFormatter(CharSequence[] labels){
		super();

		if (labels == null){
			throw new IllegalArgumentException("Label array cannot be null");
		}
		// A null array or one with fewer than 12 labels is rejected when the formatter is built,
		// not when a title is formatted.
		if (labels.length < 12){
			throw new IllegalArgumentException("Label array is too short");
		}
		this.labels = labels;
	}

	@Override
	public CharSequence formatTitle(CalendarDay calendarDay){
		return new SpannableStringBuilder().append(labels[calendarDay.getMonth()]).append(" ").append(String.valueOf(calendarDay.getYear()));
	}
}
