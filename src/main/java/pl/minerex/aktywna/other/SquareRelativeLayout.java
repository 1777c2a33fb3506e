/*
 * Relative layout that measures with its width constraint in both directions, so its height
 * follows its width.
 */
package pl.minerex.aktywna.other;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reusing the width spec means an exact width of 300 px also sets an exact height of 300
        // px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
