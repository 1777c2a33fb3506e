/*
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException thrown while laying out
 * RecyclerView children is logged instead of crashing; in every other respect layout behaves as in
 * the superclass.
 */
package pl.minerex.aktywna.other;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyContentLinearLayoutManager extends LinearLayoutManager {

    public MyContentLinearLayoutManager(Context context) {
        super(context);
    }

    public MyContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught. The layout pass then ends wherever the
        // superclass stopped, and any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("Error","IndexOutOfBoundsException in RecyclerView happens");
        }
    }
}
