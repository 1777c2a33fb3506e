/*
 * RecyclerView decoration that sets each cell's offsets from its adapter position and column.
 */
package pl.minerex.aktywna.other;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid with spanCount columns, and edgeSpacing around the
 * grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int edgeSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, int edgeSpacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, spacing 8 and edgeSpacing 16, position 0 gets left 16, right 4, top 16
        // and bottom 4. Position 4 (column 1, second row) gets 4 on every side. The last row's
        // bottom stays at spacing / 2.
        int column = position % spanCount;

        outRect.left = column == 0 ? edgeSpacing : spacing / 2;
        outRect.right = column == spanCount - 1 ? edgeSpacing : spacing / 2;
        outRect.top = position < spanCount ? edgeSpacing : spacing / 2;
        outRect.bottom = spacing / 2;
    }
}
