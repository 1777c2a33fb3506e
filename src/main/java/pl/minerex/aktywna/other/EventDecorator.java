/*
 * MaterialCalendarView decorator: the calendar asks shouldDecorate about each day, and days found
 * in the collection get a dot through decorate.
 */
package pl.minerex.aktywna.other;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;

/**
 * Marks the calendar days that have events with a dot in the given color.
 */
public class EventDecorator implements DayViewDecorator {
    private final int color;
    private final Collection<CalendarDay> dates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        // The given collection itself is kept, not a copy; lookup uses its contains, so days match
        // by CalendarDay equality.
        this.dates = dates;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5, color));
    }
}
