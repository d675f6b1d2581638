/*
 * Wires the views of the email-change screen into EmailChangeActivity's fields and sends taps on
 * the head image and the next button to its onViewClicked method. Those two views are found as
 * plain Views, cast for the fields, and kept here so unbind can remove their listeners; the other
 * four are only looked up and assigned. unbind may run once: it nulls the target first, so a
 * repeat call throws. It then clears each field and listener before the base binding releases its
 * own.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class EmailChangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public EmailChangeActivity target;

  public View viewRivEmailChangeHead;

  public View viewStvEmailChange;

  @UiThread
  public EmailChangeActivity_ViewBinding(final EmailChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, and the message names both the field and the
    // method that expected the view.
    view = Utils.findRequiredView(source, R.id.riv_email_change_head, "field 'mRivEmailChangeHead' and method 'onViewClicked'");
    target.mRivEmailChangeHead = Utils.castView(view, R.id.riv_email_change_head, "field 'mRivEmailChangeHead'", RoundedImageView.class);
    viewRivEmailChangeHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These inputs and labels take no clicks, so no reference to them is kept for unbind.
    target.mEtEmailChangeEmail = Utils.findRequiredViewAsType(source, R.id.et_email_change_email, "field 'mEtEmailChangeEmail'", EditText.class);
    target.mEtEmailChangeName = Utils.findRequiredViewAsType(source, R.id.et_email_change_name, "field 'mEtEmailChangeName'", EditText.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", TextView.class);
    target.mPleaseInputName = Utils.findRequiredViewAsType(source, R.id.please_input_name, "field 'mPleaseInputName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_email_change, "field 'mStvEmailChange' and method 'onViewClicked'");
    target.mStvEmailChange = Utils.castView(view, R.id.stv_email_change, "field 'mStvEmailChange'", SuperTextView.class);
    viewStvEmailChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRivEmailChangeHead = null;
    target.mEtEmailChangeEmail = null;
    target.mEtEmailChangeName = null;
    target.mEmail = null;
    target.mPleaseInputName = null;
    target.mStvEmailChange = null;

    // Removing the listeners ends their capture of the activity, which they held as target.
    viewRivEmailChangeHead.setOnClickListener(null);
    viewRivEmailChangeHead = null;
    viewStvEmailChange.setOnClickListener(null);
    viewStvEmailChange = null;

    super.unbind();
  }
}
