/*
 * Feeds every touch on the list to a GestureDetector and maps what it recognizes onto
 * ClickCallback: a tap or long press finds the row view under the touch point and reports it with
 * its adapter position, and a long enough, mostly horizontal fling moves the year. onTouch always
 * returns false, so the RecyclerView still receives every event and scrolls normally.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns touches on a list into calls: a tap or a long press on a row, and a horizontal fling,
 * right to left for the next year and left to right for the previous one.
 */
public class RecyclerTouchListener implements View.OnTouchListener {

    /**
     * Minimum horizontal travel, in MotionEvent pixels, for a fling to count; a swipe of 80 pixels
     * is ignored.
     */
    private static final int MIN_FLING_DISTANCE = 100;

    public interface ClickCallback {
        void onItemClick(View childView, int position);

        void onItemLongClick(View childView, int position);

        void onNextYear();

        void onPreviousYear();
    }

    private final GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickCallback callback) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // A touch between rows finds no child and fires nothing; a row with no adapter
                    // position reports RecyclerView.NO_POSITION (-1) as is.
                    callback.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    callback.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Without the start event no distance can be measured, so the fling is left
                // unhandled.
                if (e1 == null) {
                    return false;
                }
                float dx = e2.getX() - e1.getX();
                // Worked case: dx = -150 with dy = 40 passes both tests (150 ≥ 100, 150 ≥ 40) and,
                // being negative, calls onNextYear; dx = 120 with dy = 200 is mostly vertical and
                // is rejected.
                if (Math.abs(dx) < MIN_FLING_DISTANCE || Math.abs(dx) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                if (dx < 0) {
                    callback.onNextYear();
                } else {
                    callback.onPreviousYear();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }
}
