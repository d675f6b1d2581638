package com.dratevik.online.widget.like;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The thumb icon of {@link ThumbUpView}: a filled star when liked, an empty one otherwise.
 */
public class ThumbView extends AppCompatImageView {

    /** Told after a tap has turned the like on (thumbUpFinish) or off (thumbDownFinish). */
    public interface ThumbUpClickListener {
        void thumbUpFinish();

        void thumbDownFinish();
    }

    private boolean liked;

    public ThumbView(Context context) {
        this(context, null);
    }

    public ThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLiked(false);
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public boolean isLiked() {
        return liked;
    }
}
