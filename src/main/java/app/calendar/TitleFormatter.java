/*
 * Turns a CalendarDay into title text for the calendar header.
 */
package app.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter{
	public CharSequence formatTitle(CalendarDay calendarDay);
}
