package app.calendar;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayTitleFormatter implements WeekdayFormatter{

	private final Calendar calendar;

	public WeekdayTitleFormatter(Calendar calendar){
		this.calendar = calendar;
		// Reading a field makes the calendar compute its fields up front
		calendar.get(Calendar.DAY_OF_WEEK);
	}

	@Override
	public CharSequence getDayName(int dayOfWeek){
		// dayOfWeek is a Calendar constant, 1 = SUNDAY to 7 = SATURDAY; only the name is read, so
		// the resulting date does not matter.
		calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
		return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
	}
}
