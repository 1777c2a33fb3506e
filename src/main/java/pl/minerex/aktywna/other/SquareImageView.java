package pl.minerex.aktywna.other;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is passed for both dimensions, so the incoming width spec never affects
        // the size.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        // Forces a square of side h if the superclass measured anything else.
        if (w != h) {
            setMeasuredDimension(h, h);
        }
    }

    protected SquareImageView() {
        super(null);
    }
}
