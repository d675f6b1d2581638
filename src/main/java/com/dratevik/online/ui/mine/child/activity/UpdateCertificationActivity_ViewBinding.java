/*
 * Binds the certification-update screen's views into fields of UpdateCertificationActivity and
 * sends clicks on the submit button and the deposit-bank row to its onViewClicked. The constructor
 * looks up each view by id in source and checks it against the field's type. unbind reverses this:
 * it nulls the activity's fields, detaches both click listeners and then hands over to the base
 * binding. A binding can be unbound once; a second call throws.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class UpdateCertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity's fields; it is set to null during unbind, and that null
   * is how a repeated unbind is detected.
   */
  public UpdateCertificationActivity target;

  /**
   * Kept apart from the activity's typed field so the listener can still be removed after that
   * field has been nulled.
   */
  public View viewUpdateUserSubmit;

  /**
   * The deposit-bank row has no field on the activity, so this reference is the only handle for
   * removing its listener.
   */
  public View viewUpdateDepositBank;

  @UiThread
  public UpdateCertificationActivity_ViewBinding(final UpdateCertificationActivity target,
      View source) {
    // The base binding runs first, so its own views are bound before this class adds the
    // screen-specific ones.
    super(target, source);

    this.target = target;

    target.mEtUpdateRealName = Utils.findRequiredViewAsType(source, R.id.et_update_real_name, "field 'mEtUpdateRealName'", EditText.class);
    target.mEtUpdateBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_update_bank_card_number, "field 'mEtUpdateBankCardNumber'", EditText.class);
    target.mIvDepositBank = Utils.findRequiredViewAsType(source, R.id.iv_deposit_bank, "field 'mIvDepositBank'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDepositBank = Utils.findRequiredViewAsType(source, R.id.deposit_bank, "field 'mDepositBank'", TextView.class);
    target.mTvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'mTvBankCardNumber'", TextView.class);
    // Fetched as a plain View because it serves two roles: castView checks it is a SuperTextView
    // for the field, and the raw reference carries the listener.
    viewUpdateUserSubmit = Utils.findRequiredView(source, R.id.stv_update_user_submit, "field 'mStvUpdateUserSubmit' and method 'onViewClicked'");
    target.mStvUpdateUserSubmit = Utils.castView(viewUpdateUserSubmit, R.id.stv_update_user_submit, "field 'mStvUpdateUserSubmit'", SuperTextView.class);
    // Both listeners call the same onViewClicked, which has to tell the two views apart by the
    // clicked view's id.
    viewUpdateUserSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    viewUpdateDepositBank = Utils.findRequiredView(source, R.id.rl_update_deposit_bank, "method 'onViewClicked'");
    viewUpdateDepositBank.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUpdateRealName = null;
    target.mEtUpdateBankCardNumber = null;
    target.mIvDepositBank = null;
    target.mName = null;
    target.mDepositBank = null;
    target.mTvBankCardNumber = null;
    target.mStvUpdateUserSubmit = null;

    viewUpdateUserSubmit.setOnClickListener(null);
    viewUpdateUserSubmit = null;
    viewUpdateDepositBank.setOnClickListener(null);
    viewUpdateDepositBank = null;

    // The base unbind runs last, after this class has released everything it bound.
    super.unbind();
  }
}
