/*
 * Binds DisplaySetupActivity's two check-mark images and two scheme labels. It also attaches
 * debounced click listeners to the two option rows. Both listeners call target.onViewClicked(view)
 * with the tapped row, so the activity tells them apart by id. unbind() may run once: it clears
 * the target and fields, detaches both listeners and calls the base unbind().
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class DisplaySetupActivity_ViewBinding extends BaseActivity_ViewBinding {
    public DisplaySetupActivity target;
    public View redGreenView;
    /**
     * The activity has no fields for the rows themselves, so these references are the only way
     * unbind() can reach them to drop their listeners.
     */
    public View greenRedView;

    @UiThread
    public DisplaySetupActivity_ViewBinding(final DisplaySetupActivity target, View view) {
        super(target, view);
        this.target = target;
        target.mIvRedGreen = Utils.findRequiredViewAsType(view, R.id.iv_red_green, "field 'mIvRedGreen'", ImageView.class);
        target.mIvGreenRed = Utils.findRequiredViewAsType(view, R.id.iv_green_red, "field 'mIvGreenRed'", ImageView.class);
        target.mRedGreen = Utils.findRequiredViewAsType(view, R.id.red_green, "field 'mRedGreen'", TextView.class);
        target.mGreenRed = Utils.findRequiredViewAsType(view, R.id.green_red, "field 'mGreenRed'", TextView.class);
        // The description names only the method because no field is bound to this row; ButterKnife
        // uses it in the error if the id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_red_green, "method 'onViewClicked'");
        this.redGreenView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_green_red, "method 'onViewClicked'");
        this.greenRedView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        DisplaySetupActivity displaySetupActivity = this.target;
        // Signals a repeated unbind() instead of failing on null views.
        if (displaySetupActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        displaySetupActivity.mIvRedGreen = null;
        displaySetupActivity.mIvGreenRed = null;
        displaySetupActivity.mRedGreen = null;
        displaySetupActivity.mGreenRed = null;
        this.redGreenView.setOnClickListener(null);
        this.redGreenView = null;
        this.greenRedView.setOnClickListener(null);
        this.greenRedView = null;
        super.unbind();
    }
}
