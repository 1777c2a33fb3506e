/*
 * Formats a CalendarDay with the pattern "d", which gives the day of month without zero padding,
 * such as 7 rather than 07.
 */
package app.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DayOfMonthFormatter implements DayFormatter{
	private final DateFormat dayFormat;

	public DayOfMonthFormatter(){
		// The locale is fixed when the formatter is built.
		dayFormat = new SimpleDateFormat("d", Locale.getDefault());
	}

	@Override
	public String formatDay(CalendarDay calendarDay){
		Date date = calendarDay.getDate();
		return dayFormat.format(date);
	}
}
