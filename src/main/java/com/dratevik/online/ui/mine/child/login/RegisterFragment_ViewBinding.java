/*
 * Binds RegisterFragment's inputs, layouts and buttons from its layout and routes every clickable
 * view to the fragment's onViewClicked. Each listener is a DebouncingOnClickListener, which
 * suppresses rapid repeated clicks. Each clickable view is also kept in a field of this binding so
 * unbind can detach its listener later. The base binding runs first in the constructor and last in
 * unbind, so this class's state is set up after it and cleared before it.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
  public RegisterFragment target;

  /**
   * These fields exist only so unbind can remove the listeners; they hold the same views as the
   * fragment fields, and iv_time_zone is held only here.
   */
  public View rivTimeZoneView;

  public View tvTimeZoneView;

  public View stvSmsCodeView;

  public View ivRegisterPsdView;

  public View tvServiceAgreementView;

  public View tvCustomerServiceView;

  public View llRegisterGoogleView;

  public View llRegisterFacebookView;

  public View stvRegisterView;

  public View ivTimeZoneView;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Finding the view and casting it in two steps lets one lookup both fill the typed field and
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.riv_time_zone, "field 'mRivTimeZone' and method 'onViewClicked'");
    target.mRivTimeZone = Utils.castView(view, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    rivTimeZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this handler and passes itself as v, so the fragment gets
        // the actual view that was clicked.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_zone, "field 'mTvTimeZone' and method 'onViewClicked'");
    target.mTvTimeZone = Utils.castView(view, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
    tvTimeZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click method use the one-step typed lookup, which throws if the id is
    // missing or the type differs.
    target.mEtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhone'", EditText.class);
    target.mEtSmsVerification = Utils.findRequiredViewAsType(source, R.id.et_sms_verification, "field 'mEtSmsVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_sms_code, "field 'mStvSmsCode' and method 'onViewClicked'");
    target.mStvSmsCode = Utils.castView(view, R.id.stv_sms_code, "field 'mStvSmsCode'", SuperTextView.class);
    stvSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtRegisterPsd = Utils.findRequiredViewAsType(source, R.id.et_register_psd, "field 'mEtRegisterPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_register_psd, "field 'mIvRegisterPsd' and method 'onViewClicked'");
    target.mIvRegisterPsd = Utils.castView(view, R.id.iv_register_psd, "field 'mIvRegisterPsd'", ImageView.class);
    ivRegisterPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlRegisterPhone = Utils.findRequiredViewAsType(source, R.id.rl_register_phone, "field 'mRlRegisterPhone'", RelativeLayout.class);
    // rl_register_code is bound as a LinearLayout, so the layout must declare it as one or the
    // cast throws.
    target.mRlRegisterCode = Utils.findRequiredViewAsType(source, R.id.rl_register_code, "field 'mRlRegisterCode'", LinearLayout.class);
    target.mEtRegisterEmail = Utils.findRequiredViewAsType(source, R.id.et_register_email, "field 'mEtRegisterEmail'", EditText.class);
    target.mRlRegisterEmail = Utils.findRequiredViewAsType(source, R.id.rl_register_email, "field 'mRlRegisterEmail'", RelativeLayout.class);
    // Plain View fields need no cast, so any view type in the layout is accepted for this id.
    target.mViewRegisterPhone = Utils.findRequiredView(source, R.id.view_register_phone, "field 'mViewRegisterPhone'");
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'mTvServiceAgreement' and method 'onViewClicked'");
    target.mTvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'mTvServiceAgreement'", TextView.class);
    tvServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'mTvCustomerService' and method 'onViewClicked'");
    target.mTvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'mTvCustomerService'", TextView.class);
    tvCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlQuickRegister = Utils.findRequiredViewAsType(source, R.id.ll_quick_register, "field 'mLlQuickRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_register_google, "field 'mLlRegisterGoogle' and method 'onViewClicked'");
    target.mLlRegisterGoogle = Utils.castView(view, R.id.ll_register_google, "field 'mLlRegisterGoogle'", LinearLayout.class);
    llRegisterGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewLogin = Utils.findRequiredView(source, R.id.view_login, "field 'mViewLogin'");
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    view = Utils.findRequiredView(source, R.id.ll_register_facebook, "field 'mLlRegisterFacebook' and method 'onViewClicked'");
    target.mLlRegisterFacebook = Utils.castView(view, R.id.ll_register_facebook, "field 'mLlRegisterFacebook'", LinearLayout.class);
    llRegisterFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'mLlRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stv_register, "field 'mStvRegister' and method 'onViewClicked'");
    target.mStvRegister = Utils.castView(view, R.id.stv_register, "field 'mStvRegister'", SuperTextView.class);
    stvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mQuickRegister = Utils.findRequiredViewAsType(source, R.id.quick_register, "field 'mQuickRegister'", TextView.class);
    // This view has no fragment field; it is bound only for clicks, which is why the lookup
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.iv_time_zone, "method 'onViewClicked'");
    ivTimeZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Field clearing and listener removal both come before super.unbind, the reverse of the
   * constructor, where super ran first.
   */
  @Override
  public void unbind() {
    RegisterFragment target = this.target;
    // Guards against double unbind; target is cleared at once, so a second call fails here rather
    // than dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field lets the fragment outlive its view without holding the old view
    // tree.
    target.mRivTimeZone = null;
    target.mTvTimeZone = null;
    target.mEtRegisterPhone = null;
    target.mEtSmsVerification = null;
    target.mStvSmsCode = null;
    target.mEtRegisterPsd = null;
    target.mIvRegisterPsd = null;
    target.mRlRegisterPhone = null;
    target.mRlRegisterCode = null;
    target.mEtRegisterEmail = null;
    target.mRlRegisterEmail = null;
    target.mViewRegisterPhone = null;
    target.mTvServiceAgreement = null;
    target.mTvCustomerService = null;
    target.mLlQuickRegister = null;
    target.mLlRegisterGoogle = null;
    target.mViewLogin = null;
    target.mViewBottom = null;
    target.mLlRegisterFacebook = null;
    target.mLlRegister = null;
    target.mStvRegister = null;
    target.mQuickRegister = null;

    // Each listener is removed before its field is nulled, since the listener holds the fragment
    // and would keep it reachable from the view.
    rivTimeZoneView.setOnClickListener(null);
    rivTimeZoneView = null;
    tvTimeZoneView.setOnClickListener(null);
    tvTimeZoneView = null;
    stvSmsCodeView.setOnClickListener(null);
    stvSmsCodeView = null;
    ivRegisterPsdView.setOnClickListener(null);
    ivRegisterPsdView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;
    llRegisterGoogleView.setOnClickListener(null);
    llRegisterGoogleView = null;
    llRegisterFacebookView.setOnClickListener(null);
    llRegisterFacebookView = null;
    stvRegisterView.setOnClickListener(null);
    stvRegisterView = null;
    ivTimeZoneView.setOnClickListener(null);
    ivTimeZoneView = null;

    super.unbind();
  }
}
