/*
 * Connects the two input fields and the confirm button of ChangeNameActivity to views found under
 * the given root, and sends confirm clicks to onViewClicked. Every lookup is required, so a
 * missing id or a wrong view type fails in the constructor. unbind clears the fields and the
 * listener, and it may run only once.
 */
package com.dratevik.online.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  public ChangeNameActivity target;

  public View viewConfirmChange;

  @UiThread
  public ChangeNameActivity_ViewBinding(final ChangeNameActivity target, View source) {
    this.target = target;

    View view;
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_confirm_change, "field 'mStvConfirmChange' and method 'onViewClicked'");
    target.mStvConfirmChange = Utils.castView(view, R.id.stv_confirm_change, "field 'mStvConfirmChange'", SuperTextView.class);
    viewConfirmChange = view;
    // The debouncing listener drops a quick second tap, which keeps a double tap from sending two
    // update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mEtMood = Utils.findRequiredViewAsType(source, R.id.et_mood, "field 'mEtMood'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNameActivity target = this.target;
    // A repeated unbind throws instead of working on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNickName = null;
    target.mStvConfirmChange = null;
    target.mEtMood = null;

    // The listener is removed last, using the stored view, because the target's field was nulled
    // above.
    viewConfirmChange.setOnClickListener(null);
    viewConfirmChange = null;
  }
}
