/*
 * Looks up the certification screen's views in a source view hierarchy, assigns them to fields of
 * a CertificationActivity and routes clicks on five of them to the activity's single onViewClicked
 * handler. The constructor fills every field, and unbind later nulls those same fields and
 * detaches the five listeners. The five View fields hold the clickable views only so that unbind
 * can reach them again. Calls must run in this order: construct once, then unbind once, because a
 * second unbind throws.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class CertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; it is set to null in unbind, and that null is what marks the
   * bindings as already cleared.
   */
  public CertificationActivity target;

  /**
   * The countries/regions row. It and the other four View fields below are kept only so that
   * unbind can remove their click listeners.
   */
  public View countriesRegionsView;

  public View certificateTypeView;

  public View userSubmitView;

  public View depositBankView;

  public View ocrView;

  /**
   * Runs on the UI thread because it touches views. If any required id is missing from source or
   * has the wrong type, construction throws before it finishes.
   */
  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    // The base binding runs first, so the base class's own views are bound before this screen's
    // fields are.
    super(target, source);

    this.target = target;

    // One local is reused for each view that needs both a field and a click listener: it is looked
    // up, cast, stored and then given a listener.
    View view;
    // findRequiredView throws if the id is absent, and the description string names both the field
    // and the method for that error message; castView then checks the type, here RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_countries_regions, "field 'mRlCountriesRegions' and method 'onViewClicked'");
    target.mRlCountriesRegions = Utils.castView(view, R.id.rl_countries_regions, "field 'mRlCountriesRegions'", RelativeLayout.class);
    countriesRegionsView = view;
    // The debouncing listener drops a further click that arrives before the current one has been
    // handled, so onViewClicked cannot be entered twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler with the clicked view, so onViewClicked has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certificate_type, "field 'mRlCertificateType' and method 'onViewClicked'");
    target.mRlCertificateType = Utils.castView(view, R.id.rl_certificate_type, "field 'mRlCertificateType'", RelativeLayout.class);
    certificateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are bound in a single step that both finds the view and checks
    // its type, and no reference to them is kept here.
    target.mRivTimeZone = Utils.findRequiredViewAsType(source, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    target.mTvTimeZone = Utils.findRequiredViewAsType(source, R.id.tv_time_zone, "field 'mTvTimeZone'", TextView.class);
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
    target.mEtCertificateNumber = Utils.findRequiredViewAsType(source, R.id.et_certificate_number, "field 'mEtCertificateNumber'", EditText.class);
    target.mEtBankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_number, "field 'mEtBankCardNumber'", EditText.class);
    // The submit button is a SuperTextView, so castView checks against that library type rather
    // than a plain TextView.
    view = Utils.findRequiredView(source, R.id.stv_user_submit, "field 'mStvUserSubmit' and method 'onViewClicked'");
    target.mStvUserSubmit = Utils.castView(view, R.id.stv_user_submit, "field 'mStvUserSubmit'", SuperTextView.class);
    userSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStvCertificateType = Utils.findRequiredViewAsType(source, R.id.stv_certificate_type, "field 'mStvCertificateType'", SuperTextView.class);
    target.mTvCertificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_certification_title, "field 'mTvCertificationTitle'", TextView.class);
    target.mRvCertificationText = Utils.findRequiredViewAsType(source, R.id.rv_certification_text, "field 'mRvCertificationText'", RecyclerView.class);
    target.mRvPassportImg = Utils.findRequiredViewAsType(source, R.id.rv_passport_img, "field 'mRvPassportImg'", RecyclerView.class);
    target.mRlPassportImg = Utils.findRequiredViewAsType(source, R.id.rl_passport_img, "field 'mRlPassportImg'", RelativeLayout.class);
    // This view is bound with no type check, so the field gets whatever View sits at that id.
    target.mViewPassportImg = Utils.findRequiredView(source, R.id.view_passport_img, "field 'mViewPassportImg'");
    view = Utils.findRequiredView(source, R.id.rl_deposit_bank, "field 'mRlDepositBank' and method 'onViewClicked'");
    target.mRlDepositBank = Utils.castView(view, R.id.rl_deposit_bank, "field 'mRlDepositBank'", RelativeLayout.class);
    depositBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewDepositBank = Utils.findRequiredView(source, R.id.view_deposit_bank, "field 'mViewDepositBank'");
    target.mEtCertificateBankName = Utils.findRequiredViewAsType(source, R.id.et_certificate_bank_name, "field 'mEtCertificateBankName'", EditText.class);
    target.mEtCertificateSwift = Utils.findRequiredViewAsType(source, R.id.et_certificate_swift, "field 'mEtCertificateSwift'", EditText.class);
    target.mEtCertificateBankAddress = Utils.findRequiredViewAsType(source, R.id.et_certificate_bank_address, "field 'mEtCertificateBankAddress'", EditText.class);
    target.mLlNotCode = Utils.findRequiredViewAsType(source, R.id.ll_not_code, "field 'mLlNotCode'", LinearLayout.class);
    target.mIvDepositBank = Utils.findRequiredViewAsType(source, R.id.iv_deposit_bank, "field 'mIvDepositBank'", ImageView.class);
    target.mCountriesRegions = Utils.findRequiredViewAsType(source, R.id.countries_regions, "field 'mCountriesRegions'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.certificateType = Utils.findRequiredViewAsType(source, R.id.certificate_type, "field 'certificateType'", TextView.class);
    target.mCertificateNumber = Utils.findRequiredViewAsType(source, R.id.certificate_number, "field 'mCertificateNumber'", TextView.class);
    target.mDepositBank = Utils.findRequiredViewAsType(source, R.id.deposit_bank, "field 'mDepositBank'", TextView.class);
    target.mBankCardNumber = Utils.findRequiredViewAsType(source, R.id.bank_card_number, "field 'mBankCardNumber'", TextView.class);
    target.mPassportPhoto = Utils.findRequiredViewAsType(source, R.id.passport_photo, "field 'mPassportPhoto'", TextView.class);
    target.mTvDepositBank = Utils.findRequiredViewAsType(source, R.id.tv_deposit_bank, "field 'mTvDepositBank'", TextView.class);
    target.mSwiftCard = Utils.findRequiredViewAsType(source, R.id.swift_card, "field 'mSwiftCard'", TextView.class);
    target.mBankAddress = Utils.findRequiredViewAsType(source, R.id.bank_address, "field 'mBankAddress'", TextView.class);
    target.mTvCertificateLimit1 = Utils.findRequiredViewAsType(source, R.id.tv_certificate_limit1, "field 'mTvCertificateLimit1'", TextView.class);
    target.mTvCertificateLimit2 = Utils.findRequiredViewAsType(source, R.id.tv_certificate_limit2, "field 'mTvCertificateLimit2'", TextView.class);
    // The OCR icon is the last clickable view. Its ImageView field and its listener are set up in
    // the same way as the rows above.
    view = Utils.findRequiredView(source, R.id.iv_ocr, "field 'mIvOcr' and method 'onViewClicked'");
    target.mIvOcr = Utils.castView(view, R.id.iv_ocr, "field 'mIvOcr'", ImageView.class);
    ocrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the fields can still be cleared after this.target has
    // been set to null.
    CertificationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing views that were
    // never bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields are cleared makes any later unbind call hit the check
    // above.
    this.target = null;

    // Every field the constructor assigned is cleared, so the activity stops holding its view
    // hierarchy after unbind.
    target.mRlCountriesRegions = null;
    target.mRlCertificateType = null;
    target.mRivTimeZone = null;
    target.mTvTimeZone = null;
    target.mEtRealName = null;
    target.mEtCertificateNumber = null;
    target.mEtBankCardNumber = null;
    target.mStvUserSubmit = null;
    target.mStvCertificateType = null;
    target.mTvCertificationTitle = null;
    target.mRvCertificationText = null;
    target.mRvPassportImg = null;
    target.mRlPassportImg = null;
    target.mViewPassportImg = null;
    target.mRlDepositBank = null;
    target.mViewDepositBank = null;
    target.mEtCertificateBankName = null;
    target.mEtCertificateSwift = null;
    target.mEtCertificateBankAddress = null;
    target.mLlNotCode = null;
    target.mIvDepositBank = null;
    target.mCountriesRegions = null;
    target.mName = null;
    target.certificateType = null;
    target.mCertificateNumber = null;
    target.mDepositBank = null;
    target.mBankCardNumber = null;
    target.mPassportPhoto = null;
    target.mTvDepositBank = null;
    target.mSwiftCard = null;
    target.mBankAddress = null;
    target.mTvCertificateLimit1 = null;
    target.mTvCertificateLimit2 = null;
    target.mIvOcr = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the target, and a view that outlives this binding would otherwise keep the
    // activity reachable.
    countriesRegionsView.setOnClickListener(null);
    countriesRegionsView = null;
    certificateTypeView.setOnClickListener(null);
    certificateTypeView = null;
    userSubmitView.setOnClickListener(null);
    userSubmitView = null;
    depositBankView.setOnClickListener(null);
    depositBankView = null;
    ocrView.setOnClickListener(null);
    ocrView = null;

    // The base class unbinds last, the reverse of the constructor's order, so its fields are
    // cleared only after this screen's fields are.
    super.unbind();
  }
}
