// Stand-in for MarqueeView (sunfusheng, com.sunfusheng.marqueeview): a ViewFlipper that shows a list of
// texts one after another (startWithList, then startFlipping/stopFlipping) and reports taps with the
// position and TextView of the item shown.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private static final int INTERVAL_MS = 3000;
    private final List<T> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items change with no slide animation and the interval stays fixed, while the library
        // animates each change and reads mvInterval and other XML attributes.
        setFlipInterval(INTERVAL_MS);
    }

    public void startWithList(List<T> messages) {
        stopFlipping();
        removeAllViews();
        this.messages.clear();
        if (messages != null) this.messages.addAll(messages);
        for (int i = 0; i < this.messages.size(); i++) {
            final int position = i;
            final TextView tv = new TextView(getContext());
            tv.setText(String.valueOf(this.messages.get(i)));
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            tv.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, tv);
            });
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (this.messages.size() > 1) startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
