/*
 * Image view that measures itself as a square sized from the height constraint, ignoring the width
 * constraint it is given.
 */
package pl.minerex.aktywna.other;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the height spec in both positions makes the superclass measure against the
        // height alone; if the sides still differ, the width is forced to the height, so a height
        // of 120 px yields 120 by 120.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        if (w != h) {
            setMeasuredDimension(h, h);
        }
    }

    protected SquareImageView() {
        super(null);
    }

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
