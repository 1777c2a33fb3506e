/*
 * Binds the fragment_calendar_sheet layout: a MaterialCalendarView and a RecyclerView under a
 * RelativeLayout root. inflate builds and optionally attaches the layout before bind looks up both
 * children, which must both exist for a holder to be returned.
 */
package pl.minerex.aktywna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.viewbinding.ViewBindings;
import pl.minerex.aktywna.R;

public final class FragmentCalendarSheetBinding {
    public final MaterialCalendarView calendarView;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootView;

    public static FragmentCalendarSheetBinding bind(View view) {
        int id;
        // The calendar is looked up first, so if both children are missing the message names the
        // calendar's ID, 2131296486.
        MaterialCalendarView calendarView = (MaterialCalendarView) ViewBindings.findChildViewById(view, 2131296486);
        if (calendarView != null) {
            // Set before the second lookup so a missing RecyclerView is reported under its own ID.
            id = 2131297036;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297036);
            if (recyclerView != null) {
                return new FragmentCalendarSheetBinding((RelativeLayout) view, calendarView, recyclerView);
            }
        } else {
            id = 2131296486;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCalendarSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_calendar_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentCalendarSheetBinding(RelativeLayout rootView, MaterialCalendarView calendarView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same RelativeLayout that bind received, whether it came from inflate or from the
     * caller.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
