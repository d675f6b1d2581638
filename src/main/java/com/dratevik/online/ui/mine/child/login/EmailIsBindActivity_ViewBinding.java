/*
 * Connects EmailIsBindActivity to its layout. The constructor looks up eight views by id into the
 * activity's fields and makes four of them call onViewClicked on click. unbind clears the fields
 * and the listeners and then passes on to the parent.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class EmailIsBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  public EmailIsBindActivity target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners.
   */
  public View viewIsBindEmailNot;

  public View viewIsBindEmailBind;

  public View viewIsBindPsdCheck;

  public View viewIsBindEmailCheck;

  @UiThread
  public EmailIsBindActivity_ViewBinding(final EmailIsBindActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These four display views are looked up by type and get no click listener.
    target.mTvIsBindEmail = Utils.findRequiredViewAsType(source, R.id.tv_is_bind_email, "field 'mTvIsBindEmail'", TextView.class);
    target.mLlIsBind = Utils.findRequiredViewAsType(source, R.id.ll_is_bind, "field 'mLlIsBind'", LinearLayout.class);
    target.mLlIsBindFacebookCheck = Utils.findRequiredViewAsType(source, R.id.ll_is_bind_pwd_check, "field 'mLlIsBindFacebookCheck'", LinearLayout.class);
    target.mIsBindEmail = Utils.findRequiredViewAsType(source, R.id.is_bind_email, "field 'mIsBindEmail'", TextView.class);
    // For each clickable view, the view is found first, then cast to its field type; a wrong type
    // fails with the quoted field name.
    view = Utils.findRequiredView(source, R.id.tv_is_bind_email_not, "field 'mTvIsBindEmailNot' and method 'onViewClicked'");
    target.mTvIsBindEmailNot = Utils.castView(view, R.id.tv_is_bind_email_not, "field 'mTvIsBindEmailNot'", TextView.class);
    viewIsBindEmailNot = view;
    // Every listener forwards to the single onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_bind_email_bind, "field 'mTvIsBindEmailBind' and method 'onViewClicked'");
    target.mTvIsBindEmailBind = Utils.castView(view, R.id.tv_is_bind_email_bind, "field 'mTvIsBindEmailBind'", SuperTextView.class);
    viewIsBindEmailBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_bind_psd_check, "field 'mTvIsBindPsdCheck' and method 'onViewClicked'");
    target.mTvIsBindPsdCheck = Utils.castView(view, R.id.tv_is_bind_psd_check, "field 'mTvIsBindPsdCheck'", TextView.class);
    viewIsBindPsdCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_bind_email_check, "field 'mTvIsBindEmailCheck' and method 'onViewClicked'");
    target.mTvIsBindEmailCheck = Utils.castView(view, R.id.tv_is_bind_email_check, "field 'mTvIsBindEmailCheck'", SuperTextView.class);
    viewIsBindEmailCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailIsBindActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIsBindEmail = null;
    target.mLlIsBind = null;
    target.mLlIsBindFacebookCheck = null;
    target.mIsBindEmail = null;
    target.mTvIsBindEmailNot = null;
    target.mTvIsBindEmailBind = null;
    target.mTvIsBindPsdCheck = null;
    target.mTvIsBindEmailCheck = null;

    // Detaching each listener keeps the views from calling into the released activity.
    viewIsBindEmailNot.setOnClickListener(null);
    viewIsBindEmailNot = null;
    viewIsBindEmailBind.setOnClickListener(null);
    viewIsBindEmailBind = null;
    viewIsBindPsdCheck.setOnClickListener(null);
    viewIsBindPsdCheck = null;
    viewIsBindEmailCheck.setOnClickListener(null);
    viewIsBindEmailCheck = null;

    // The parent's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
