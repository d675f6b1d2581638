/*
 * Connects the four view fields of ChangeBindingSafeActivity to views found under the given root,
 * and sends clicks on the account-binding button to onViewClicked. Each lookup is required, so the
 * constructor throws if the layout lacks any of these ids or a view has the wrong type. unbind
 * reverses every step, and it can run only once per instance.
 */
package com.dratevik.online.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class ChangeBindingSafeActivity_ViewBinding implements Unbinder {
  public ChangeBindingSafeActivity target;

  /**
   * The button is kept here so that unbind can remove its listener after the target field has been
   * cleared.
   */
  public View viewAccountBinding;

  @UiThread
  public ChangeBindingSafeActivity_ViewBinding(final ChangeBindingSafeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvChangeBindingTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_binding_title, "field 'mTvChangeBindingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_account_binding, "field 'mStvAccountBinding' and method 'onViewClicked'");
    target.mStvAccountBinding = Utils.castView(view, R.id.stv_account_binding, "field 'mStvAccountBinding'", SuperTextView.class);
    viewAccountBinding = view;
    // The debouncing listener drops a rapid second tap, so a double tap does not open the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvChangeBinding = Utils.findRequiredViewAsType(source, R.id.tv_change_binding, "field 'mTvChangeBinding'", TextView.class);
    target.mTvChangeBindingNum = Utils.findRequiredViewAsType(source, R.id.tv_change_binding_num, "field 'mTvChangeBindingNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBindingSafeActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields on a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChangeBindingTitle = null;
    target.mStvAccountBinding = null;
    target.mTvChangeBinding = null;
    target.mTvChangeBindingNum = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    viewAccountBinding.setOnClickListener(null);
    viewAccountBinding = null;
  }
}
