/*
 * Turns touch input into horizontal scrolling and zooming. onTouchEvent updates the touch,
 * multi-touch and long-press flags, then passes every event to a gesture detector and a scale
 * detector. A drag goes onScroll → scrollBy → scrollTo. A fling starts the OverScroller, and
 * computeScroll feeds its position into scrollTo on each frame. scrollTo clamps the offset,
 * reports the edges, calls onScrollChanged and redraws. A pinch multiplies scaleX within its
 * bounds and calls onScaleChanged. Subclasses supply the scroll limits and the edge callbacks.
 */
package com.github.jalvitra.klinechart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import androidx.core.view.GestureDetectorCompat;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

/**
 * Horizontal scrolling (drag, fling) and horizontal zoom (pinch) for the chart. scrollOffsetX is 0
 * with the newest bar at the right edge and grows toward older bars; it stays between
 * getMinScrollX() and getMaxScrollX(). Reaching the oldest end calls onLeftSide().
 */
public abstract class ScrollAndScaleView extends RelativeLayout implements
        GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

    /**
     * Kept in content units, not pixels: scrollBy divides the finger distance by scaleX.
     */
    protected int scrollOffsetX = 0;
    /**
     * onScale keeps this between scaleXMin and scaleXMax, 0.5 to 2 by default.
     */
    protected float scaleX = 1;
    protected float scaleXMax = 2f;
    protected float scaleXMin = 0.5f;
    /**
     * Set by onLongPress and cleared on UP or CANCEL; while it is set, drags and flings do not
     * scroll.
     */
    protected boolean isLongPress = false;
    /**
     * True from ACTION_DOWN until UP or CANCEL. While it is true, a running fling is stopped in
     * computeScroll instead of moving.
     */
    protected boolean touch = false;
    /**
     * Set on a second pointer going down; it blocks both scrolling and flinging until the gesture
     * ends.
     */
    protected boolean multipleTouch = false;
    protected GestureDetectorCompat gestureDetector;
    protected ScaleGestureDetector scaleDetector;
    private final OverScroller scroller;

    public ScrollAndScaleView(Context context) {
        this(context, null);
    }

    public ScrollAndScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollAndScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; this turns drawing on for the chart.
        setWillNotDraw(false);
        gestureDetector = new GestureDetectorCompat(context, this);
        scaleDetector = new ScaleGestureDetector(context, this);
        scroller = new OverScroller(context);
    }

    public abstract int getMinScrollX();

    public abstract int getMaxScrollX();

    /** The view scrolled to the oldest bar it has. */
    public abstract void onLeftSide();

    /** The view scrolled back to the newest bar. */
    public abstract void onRightSide();

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown is what lets the GestureDetector go on to report scroll and
        // fling for this gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX is the previous x minus the current x, so it is positive when the finger moves
        // left.
        if (!isLongPress && !multipleTouch) {
            scrollBy(Math.round(distanceX), 0);
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        isLongPress = true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (!touch && !isLongPress && !multipleTouch) {
            // The velocity is divided by scaleX, like drag distances in scrollBy. The scroller's
            // own bounds are left open, so scrollTo's clamp and forceFinished are what stop a
            // fling at an edge.
            scroller.fling(scrollOffsetX, 0, Math.round(velocityX / scaleX), 0,
                    Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
            // Triggers a redraw, which lets computeScroll run and start moving the offset.
            invalidate();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            if (!touch) {
                // Each frame moves to the scroller's current x while no finger is down; a new
                // touch ends the fling.
                scrollTo(scroller.getCurrX(), 0);
            } else {
                scroller.forceFinished(true);
            }
        }
    }

    /** A finger moving left (positive dx) brings newer bars in, so the offset shrinks. */
    @Override
    public void scrollBy(int x, int y) {
        // Example: scaleX 0.5 and a 10 px drag to the left gives 10 / 0.5 = 20, so the offset
        // drops by 20. At scaleX 2 the same drag moves it by 5.
        scrollTo(scrollOffsetX - Math.round(x / scaleX), 0);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Kept so onScrollChanged can report the previous offset.
        int old = scrollOffsetX;
        scrollOffsetX = x;
        // Below the minimum means past the newest bar. The offset is pinned there and onRightSide
        // fires again on every call that overshoots, not only the first.
        if (scrollOffsetX < getMinScrollX()) {
            scrollOffsetX = getMinScrollX();
            onRightSide();
            // Stops a fling that hit the edge, so it does not keep pushing into the limit.
            scroller.forceFinished(true);
        } else if (scrollOffsetX > getMaxScrollX()) {
            scrollOffsetX = getMaxScrollX();
            onLeftSide();
            scroller.forceFinished(true);
        }
        // Reports scrollOffsetX to the usual hook; the View's own scroll position is never moved,
        // because super.scrollTo is not called.
        onScrollChanged(scrollOffsetX, 0, old, 0);
        invalidate();
    }

    /** Brings the offset back between its limits, e.g. after the data or the zoom changed. */
    protected void fixScrollX() {
        // Only clamps: there is no edge callback and no redraw here, so callers redraw themselves.
        if (scrollOffsetX < getMinScrollX()) {
            scrollOffsetX = getMinScrollX();
        } else if (scrollOffsetX > getMaxScrollX()) {
            scrollOffsetX = getMaxScrollX();
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float old = scaleX;
        // Example: scaleX 1.8 with a factor of 1.5 gives 2.7, which is clamped to scaleXMax 2.
        scaleX = Math.max(scaleXMin, Math.min(scaleXMax, scaleX * detector.getScaleFactor()));
        onScaleChanged(scaleX, old);
        return true;
    }

    /**
     * The default only redraws; subclasses can override it to react to the new and old zoom.
     */
    protected void onScaleChanged(float scale, float oldScale) {
        invalidate();
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touch = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The count includes the pointer going down, so it is above 1 once a second finger
                // touches.
                multipleTouch = event.getPointerCount() > 1;
                break;
            case MotionEvent.ACTION_MOVE:
                // While a long press lasts, each move calls onLongPress again, so subclasses that
                // override it follow the finger.
                if (isLongPress) onLongPress(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flags are cleared before the detectors see this UP, so an onFling raised by
                // the same event finds touch already false and can start.
                isLongPress = false;
                touch = false;
                multipleTouch = false;
                invalidate();
                break;
        }
        // Both detectors see every event, so a pinch and a drag can be recognised from the same
        // stream.
        gestureDetector.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }
}
