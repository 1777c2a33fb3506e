/*
 * Map fragment that lays a transparent full-size frame over the map view so touches on the map can
 * be reported to a listener. onCreateView adds the frame as a child of the map's root view. The
 * frame's dispatchTouchEvent calls the listener on press and on release, then lets normal dispatch
 * go on. setTouchListener must run before the first touch, since the listener is called without a
 * null check.
 */
package pl.minerex.aktywna.other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {
    /**
     * Callback with no arguments, fired once for each press and each release over the map.
     */
    public interface OnTouchListener {
        void onTouch();
    }

    private OnTouchListener touchListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Assumes the view from the superclass is a ViewGroup; the frame is added last with
        // match-parent size so it covers the whole map.
        TouchableWrapper t = new TouchableWrapper(getActivity());
        t.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) v).addView(t, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return v;
    }

    public class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Only press and release notify the listener; moves and cancels pass through without
            // it.
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    touchListener.onTouch();
                    break;
            }

            // The event is handed on to the normal FrameLayout dispatch rather than consumed here.
            return super.dispatchTouchEvent(ev);
        }
    }

    public void setTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }
}
