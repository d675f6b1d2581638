/*
 * Wires the activity's list view, its refresh layout and the write-post click to the activity, and
 * undoes that wiring on unbind.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendsCircleActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so that unbind can clear the activity's fields; null once unbound.
     */
    public FriendsCircleActivity target7;

    public View writeCircleView;

    @UiThread
    public FriendsCircleActivity_ViewBinding(FriendsCircleActivity target, View source) {
        super(target, source);

        target7 = target;

        target.mRvCircle = Utils.findRequiredViewAsType(source, R.id.rv_circle, "field 'mRvCircle'", RecyclerView.class);
        target.mSrlCircle = Utils.findRequiredViewAsType(source, R.id.srl_circle, "field 'mSrlCircle'", SmartRefreshLayout.class);

        // A missing view fails at once, with a message naming the method it was meant for.
        writeCircleView = Utils.findRequiredView(source, R.id.iv_write_circle, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        writeCircleView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FriendsCircleActivity target = target7;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target7 = null;

        target.mRvCircle = null;
        target.mSrlCircle = null;

        writeCircleView.setOnClickListener(null);
        writeCircleView = null;

        // The parent's bindings are released last, after this class's own.
        super.unbind();
    }
}
