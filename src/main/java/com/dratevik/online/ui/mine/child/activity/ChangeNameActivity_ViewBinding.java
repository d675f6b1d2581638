/*
 * Wires ChangeNameActivity's nickname and mood inputs and its confirm button from the inflated
 * layout, and undoes that in unbind(). The confirm button gets a debounced click listener that
 * calls target.onViewClicked(), where the form is checked and submitted. unbind() may run only
 * once: it releases the fields and then hands off to the base binding.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class ChangeNameActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ChangeNameActivity target;
    /**
     * Raw confirm-button view, kept so unbind() can remove its listener.
     */
    public View confirmChangeView;

    @UiThread
    public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View view) {
        super(target, view);
        this.target = target;
        target.mEtNickName = Utils.findRequiredViewAsType(view, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.stv_confirm_change, "field 'mStvConfirmChange' and method 'onViewClicked'");
        target.mStvConfirmChange = Utils.castView(findRequiredView, R.id.stv_confirm_change, "field 'mStvConfirmChange'", SuperTextView.class);
        this.confirmChangeView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked();
            }
        });
        target.mEtMood = Utils.findRequiredViewAsType(view, R.id.et_mood, "field 'mEtMood'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangeNameActivity changeNameActivity = this.target;
        if (changeNameActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() call hit the already-cleared check.
        this.target = null;
        changeNameActivity.mEtNickName = null;
        changeNameActivity.mStvConfirmChange = null;
        changeNameActivity.mEtMood = null;
        // Detaching the listener stops a late tap from calling onViewClicked on an activity whose
        // fields are now null.
        this.confirmChangeView.setOnClickListener(null);
        this.confirmChangeView = null;
        super.unbind();
    }
}
