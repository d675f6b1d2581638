/*
 * Lets the user change the bank card tied to their certification. The real name, certificate and
 * area code arrive as launch arguments, the bank list is fetched for that area code, and the user
 * picks a bank and edits the card number. Submitting reads the card number field again, checks
 * that every required value is present, and sends a certification request through
 * CertificationPresenter. Its success callback shows a confirmation dialog and closes the screen.
 * The bank picker opens only after getBankList has stored the fetched list.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.entity.BankCardBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.IdCardBgImgBean;
import com.dratevik.online.entity.UpFileBean;
import com.dratevik.online.entity.request.BankCardRequestBean;
import com.dratevik.online.entity.request.CertificationRequestBean;
import com.dratevik.online.mvp.contract.CertificationContract;
import com.dratevik.online.mvp.model.CertificationModel;
import com.dratevik.online.mvp.presenter.CertificationPresenter;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.popup.BankListPopup;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;

public class UpdateCertificationActivity extends BaseMvpActivity<CertificationPresenter, CertificationModel> implements CertificationContract.View {

    @BindView(R.id.name)
    public TextView mName;

    @BindView(R.id.deposit_bank)
    public TextView mDepositBank;

    @BindView(R.id.bank_card_number)
    public TextView mTvBankCardNumber;

    @BindView(R.id.stv_update_user_submit)
    public SuperTextView mStvUpdateUserSubmit;

    @BindView(R.id.iv_deposit_bank)
    public ImageView mIvDepositBank;

    @BindView(R.id.et_update_bank_card_number)
    public EditText mEtUpdateBankCardNumber;

    @BindView(R.id.et_update_real_name)
    public EditText mEtUpdateRealName;

    /**
     * This stays null until getBankList delivers the list, and taps on the bank row are ignored
     * while it is null.
     */
    public BankCardBean bankCardBean;

    /**
     * These come from the launch arguments. Picking a bank changes bankName and bankId, and
     * submitting replaces bankCardNumber with the text in the edit field.
     */
    public String areaCode;
    public String realName;
    public String bankCardNumber;
    public String certificateNumber;
    public int certificateType;
    public String passportPicId;
    public String certificatePic;
    public int bankId;
    public String bankName;

    /**
     * A missing string key gives null and a missing int key gives 0. A certificateType of 0 later
     * fails the submit check, and so does any empty text value.
     */
    @Override
    public void parseArguments(Bundle arguments) {
        if (arguments != null) {
            areaCode = arguments.getString("area_code");
            realName = arguments.getString("real_name");
            bankCardNumber = arguments.getString("bank_card_number");
            certificateNumber = arguments.getString("certificate_number");
            certificatePic = arguments.getString("certificate_pic");
            bankName = arguments.getString("bank_name");
            bankId = arguments.getInt("bank_id");
            certificateType = arguments.getInt("certificate_type");
            passportPicId = arguments.getString("passport_picId");
        }
    }

    @Override
    public void refreshLabels() {
        mEtUpdateRealName.setHint(ResourcesUtils.getLocalizedString(R.string.please_name, "please_name"));
        mEtUpdateBankCardNumber.setHint(ResourcesUtils.getLocalizedString(R.string.please_bank_card_number, "please_bank_card_number"));
        mName.setText(ResourcesUtils.getLocalizedString(R.string.name, "name"));
        mDepositBank.setText(ResourcesUtils.getLocalizedString(R.string.deposit_bank, "deposit_bank"));
        mTvBankCardNumber.setText(ResourcesUtils.getLocalizedString(R.string.bank_card_number, "bank_card_number"));
        mStvUpdateUserSubmit.setText(ResourcesUtils.getLocalizedString(R.string.submit, "submit"));
    }

    /**
     * The presenter calls this after a successful submit. finish runs from the dialog's callback
     * rather than right away, while the analytics event is logged immediately.
     */
    @Override
    public void getCertification(BaseBean baseBean) {
        showDialog(ResourcesUtils.getLocalizedString(R.string.certification_success, "certification_success"), false, () -> {
            finish();
        });

        AnalyticsHelper.logCertificationEvent();
    }

    @Override
    public void getCertificationError(BaseBean baseBean) {

    }

    /**
     * This only stores the list; nothing is shown until the bank row is tapped.
     */
    @Override
    public void getBankList(BankCardBean bankCardBean) {
        this.bankCardBean = bankCardBean;
    }

    @Override
    public void getIdCardBgImg(IdCardBgImgBean idCardBgImgBean) {

    }

    @Override
    public void getUpFile(UpFileBean upFileBean) {

    }

    @Override
    public void getUser(UserParentBean getUserBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_certification;
    }

    /**
     * The bank list request needs a non-empty token and is limited to the areaCode argument.
     * Without a stored token no list is fetched, so the bank picker never opens.
     */
    @Override
    public void initData() {
        UserParentBean userInfo = UserInfoHelper.getUserInfo();
        if (userInfo != null && userInfo.getUser() != null && !TextUtils.isEmpty(userInfo.getUser().getToken())) {
            BankCardRequestBean bankCardRequestBean = new BankCardRequestBean();
            bankCardRequestBean.setAreaCode(areaCode);
            presenter.fetchBankList(userInfo.getUser().getToken(), bankCardRequestBean);
        }
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.change_bankcard, "change_bankcard"));
        // The name field shows the passed real name in gray and cannot take focus, so realName
        // keeps its launch value and is never read back from the field.
        mEtUpdateRealName.setText(realName);
        mEtUpdateRealName.setTextColor(ResourcesUtils.getColor(R.color.color_gray));
        mEtUpdateRealName.setFocusable(false);
        mEtUpdateRealName.setFocusableInTouchMode(false);
        // The bank icon first shows the certificatePic argument; picking a bank replaces it with
        // that bank's long picture.
        GlideUtils.loadImage(this, certificatePic, mIvDepositBank);
        mEtUpdateBankCardNumber.setText(bankCardNumber);
        // Puts the cursor after the prefilled number; for example, a 16-digit number puts it at
        // index 16.
        mEtUpdateBankCardNumber.setSelection(bankCardNumber.length());
    }

    @OnClick({R.id.rl_update_deposit_bank, R.id.stv_update_user_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_update_user_submit: {
                // The card number is read again before validation, so any edits made in the field
                // are what gets sent.
                readBankCardNumber();

                UserParentBean userInfo = UserInfoHelper.getUserInfo();
                // With no stored token, the tap does nothing and shows no dialog.
                if (userInfo != null && userInfo.getUser() != null && !TextUtils.isEmpty(userInfo.getUser().getToken())) {
                    // Every text value must be non-empty and certificateType must be non-zero;
                    // otherwise the user is asked to complete the information.
                    if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(certificateNumber)
                            && !TextUtils.isEmpty(bankCardNumber) && !TextUtils.isEmpty(bankName)
                            && !TextUtils.isEmpty(areaCode) && certificateType != 0) {
                        CertificationRequestBean certificationRequestBean = new CertificationRequestBean();
                        certificationRequestBean.setName(realName);
                        certificationRequestBean.setAreaCode(areaCode);
                        certificationRequestBean.setBankCard(bankCardNumber);
                        certificationRequestBean.setIdCard(certificateNumber);
                        certificationRequestBean.setBankId(bankId);
                        certificationRequestBean.setType(certificateType);
                        certificationRequestBean.setPicId(passportPicId);
                        presenter.submitCertification(userInfo.getUser().getToken(), certificationRequestBean);
                    } else {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.please_complete_information, "please_complete_information"), false);
                    }
                }
                break;
            }

            case R.id.rl_update_deposit_bank: {
                if (bankCardBean != null) {
                    // The popup reports the tapped position, which indexes the same bankCardBean
                    // list to update bankName, the icon and bankId together.
                    BasePopupView bankListPopup = new BankListPopup(this, position -> {
                        bankName = bankCardBean.getBankList().get(position).getName();
                        GlideUtils.loadImage(this, bankCardBean.getBankList().get(position).getLongPic(), mIvDepositBank);
                        bankId = bankCardBean.getBankList().get(position).getId();
                    }, bankCardBean);
                    new XPopup.Builder(this).asCustom(bankListPopup);
                    bankListPopup.show();
                }
                break;
            }
        }
    }

    /**
     * Trims surrounding whitespace, so a number typed as " 1234 " is stored as "1234".
     */
    public final void readBankCardNumber() {
        bankCardNumber = mEtUpdateBankCardNumber.getText().toString().trim();
    }
}
