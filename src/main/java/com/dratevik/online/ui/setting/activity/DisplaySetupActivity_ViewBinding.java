/*
 * Connects DisplaySetupActivity to its inflated views. The constructor looks up four views by id
 * into the activity's fields and routes clicks on the two row views to onViewClicked. unbind
 * reverses this once: it clears the activity's fields, removes the two click listeners and drops
 * its own references, and a second call throws IllegalStateException.
 */
package com.dratevik.online.ui.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class DisplaySetupActivity_ViewBinding implements Unbinder {
    public DisplaySetupActivity target;

    /**
     * The row views are kept here so unbind can remove their listeners, since the activity holds
     * no field for them.
     */
    public View viewRedGreen;
    public View viewGreenRed;

    @UiThread
    public DisplaySetupActivity_ViewBinding(final DisplaySetupActivity target, View source) {
        this.target = target;
        // Each required lookup throws, naming the field, if the id is absent from source or the
        // view is of another type.
        target.mIvRedGreen = Utils.findRequiredViewAsType(source, R.id.iv_red_green, "field 'mIvRedGreen'", ImageView.class);
        target.mIvGreenRed = Utils.findRequiredViewAsType(source, R.id.iv_green_red, "field 'mIvGreenRed'", ImageView.class);
        target.mRedGreen = Utils.findRequiredViewAsType(source, R.id.red_green, "field 'mRedGreen'", TextView.class);
        target.mGreenRed = Utils.findRequiredViewAsType(source, R.id.green_red, "field 'mGreenRed'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.rl_red_green, "method 'onViewClicked'");
        this.viewRedGreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_green_red, "method 'onViewClicked'");
        this.viewGreenRed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DisplaySetupActivity target = this.target;
        // A null target marks bindings already released, which is why target is cleared before the
        // other fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mIvRedGreen = null;
            target.mIvGreenRed = null;
            target.mRedGreen = null;
            target.mGreenRed = null;
            this.viewRedGreen.setOnClickListener(null);
            this.viewRedGreen = null;
            this.viewGreenRed.setOnClickListener(null);
            this.viewGreenRed = null;
        }
    }
}
