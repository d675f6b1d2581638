// Stand-in for PhotoView (bm-x, com.bm.library): an ImageView that, once enable() is called, can be
// zoomed with two fingers (between 1x and 4x) and panned while zoomed; a double tap resets it.
package com.bm.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class PhotoView extends ImageView {

    private boolean enabled;
    private float scale = 1f;
    private float transX;
    private float transY;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                transX -= dx;
                transY -= dy;
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap only resets the zoom here, unlike the library, where it also zooms
                // in when the picture is not zoomed.
                scale = 1f;
                transX = 0;
                transY = 0;
                apply();
                return true;
            }
        });
    }

    /** Turns zooming on. */
    public void enable() {
        enabled = true;
    }

    /**
     * Scales and moves the whole view, not the image matrix as the library does, so the view's
     * bounds and touch area change with the zoom.
     */
    private void apply() {
        setScaleX(scale);
        setScaleY(scale);
        float maxX = getWidth() * (scale - 1) / 2f;
        float maxY = getHeight() * (scale - 1) / 2f;
        transX = Math.max(-maxX, Math.min(maxX, transX));
        transY = Math.max(-maxY, Math.min(maxY, transY));
        setTranslationX(transX);
        setTranslationY(transY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
