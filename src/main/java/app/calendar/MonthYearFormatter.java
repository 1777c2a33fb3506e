/*
 * Formats a CalendarDay as the standalone full month name and the four-digit year, using the
 * default locale read when the formatter is built.
 */
package app.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MonthYearFormatter implements TitleFormatter{
	private final DateFormat monthFormat;

	public MonthYearFormatter(){
		monthFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
	}

	@Override
	public CharSequence formatTitle(CalendarDay calendarDay){
		Date date = calendarDay.getDate();
		return monthFormat.format(date);
	}
}
