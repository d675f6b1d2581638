/*
 * Connects ChangePsdActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. The two icon views and the confirm
 * button each get a click listener that forwards to onViewClicked. The binding keeps its own
 * references to those clickable views so unbind can detach their listeners after the activity's
 * fields are nulled. unbind works once; a second call throws.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class ChangePsdActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public ChangePsdActivity target;

  /**
   * Clickable views held apart from the activity fields so their listeners can still be removed
   * after those fields are set to null.
   */
  public View viewIvOldPsd;

  public View viewIvNewPsd;

  public View viewIvAgainNewPsd;

  public View viewStvConfirmChange;

  @UiThread
  public ChangePsdActivity_ViewBinding(final ChangePsdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The text fields get a lookup only, since they are not in the click set; the lookup throws
    // when the id is absent or the view has another type.
    target.mEtOldPsd = Utils.findRequiredViewAsType(source, R.id.et_old_psd, "field 'mEtOldPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_old_psd, "field 'mIvOldPsd' and method 'onViewClicked'");
    target.mIvOldPsd = Utils.castView(view, R.id.iv_old_psd, "field 'mIvOldPsd'", ImageView.class);
    viewIvOldPsd = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtNewPsd = Utils.findRequiredViewAsType(source, R.id.et_new_psd, "field 'mEtNewPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_new_psd, "field 'mIvNewPsd' and method 'onViewClicked'");
    target.mIvNewPsd = Utils.castView(view, R.id.iv_new_psd, "field 'mIvNewPsd'", ImageView.class);
    viewIvNewPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtAgainNewPsd = Utils.findRequiredViewAsType(source, R.id.et_again_new_psd, "field 'mEtAgainNewPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_again_new_psd, "field 'mIvAgainNewPsd' and method 'onViewClicked'");
    target.mIvAgainNewPsd = Utils.castView(view, R.id.iv_again_new_psd, "field 'mIvAgainNewPsd'", ImageView.class);
    viewIvAgainNewPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_confirm_change, "field 'mStvConfirmChange' and method 'onViewClicked'");
    target.mStvConfirmChange = Utils.castView(view, R.id.stv_confirm_change, "field 'mStvConfirmChange'", SuperTextView.class);
    viewStvConfirmChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePsdActivity target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPsd = null;
    target.mIvOldPsd = null;
    target.mEtNewPsd = null;
    target.mIvNewPsd = null;
    target.mEtAgainNewPsd = null;
    target.mIvAgainNewPsd = null;
    target.mStvConfirmChange = null;

    // Removing the listeners releases the anonymous listener objects, which hold the activity
    // through the captured target parameter.
    viewIvOldPsd.setOnClickListener(null);
    viewIvOldPsd = null;
    viewIvNewPsd.setOnClickListener(null);
    viewIvNewPsd = null;
    viewIvAgainNewPsd.setOnClickListener(null);
    viewIvAgainNewPsd = null;
    viewStvConfirmChange.setOnClickListener(null);
    viewStvConfirmChange = null;

    // Base bindings are released last, after this class's own views.
    super.unbind();
  }
}
