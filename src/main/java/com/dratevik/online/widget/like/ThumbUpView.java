/*
 * Builds a horizontal row of a ThumbView icon followed by a count text, and the whole row takes
 * the taps. The liked state lives in the ThumbView and the number lives in count. setLiked and
 * setCount set them separately, while toggle changes both together and then calls the listener.
 * The setters return this so calls can be chained.
 */
package com.dratevik.online.widget.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A like button with its count: a tap turns the like on (count + 1) or off (count - 1) and then
 * tells the listener, which sends the change to the server.
 */
public class ThumbUpView extends LinearLayout {

    private final ThumbView thumbView;
    private final TextView countView;
    private int count;
    private ThumbView.ThumbUpClickListener listener;

    public ThumbUpView(Context context) {
        this(context, null);
    }

    public ThumbUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        thumbView = new ThumbView(context);
        countView = new TextView(context);
        addView(thumbView);
        addView(countView);
        setCount(0);
        setOnClickListener(v -> toggle());
    }

    public ThumbUpView setCount(int count) {
        this.count = count;
        countView.setText(String.valueOf(count));
        return this;
    }

    public ThumbUpView setLiked(boolean liked) {
        thumbView.setLiked(liked);
        return this;
    }

    public void setThumbUpClickListener(ThumbView.ThumbUpClickListener listener) {
        this.listener = listener;
    }

    private void toggle() {
        boolean liked = !thumbView.isLiked();
        thumbView.setLiked(liked);
        // The icon and count change at once, before the listener is told. With 10 likes, a tap
        // that likes gives 11 and a tap that unlikes gives 9.
        setCount(count + (liked ? 1 : -1));
        // Without a listener, a tap still changes the view.
        if (listener == null) return;
        if (liked) listener.thumbUpFinish();
        else listener.thumbDownFinish();
    }
}
