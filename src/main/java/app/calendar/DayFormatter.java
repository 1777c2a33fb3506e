/*
 * Turns a CalendarDay into its cell text; DEFAULT prints the day of month.
 */
package app.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface DayFormatter{
	public static final DayFormatter DEFAULT = new DayOfMonthFormatter();

	public String formatDay(CalendarDay calendarDay);
}
