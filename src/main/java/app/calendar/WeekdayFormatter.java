/*
 * Maps a day-of-week number to a label; DEFAULT uses a WeekdayTitleFormatter.
 */
package app.calendar;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

public interface WeekdayFormatter{
	public static final WeekdayFormatter DEFAULT = new WeekdayTitleFormatter(CalendarUtils.getInstance());

	public CharSequence getDayName(int i);
}
