/*
 * Collects a phone number, area code and password for a phone login and passes them on through the
 * event bus. When an EVENT_LOGIN_PHONE event arrives, the field text is read into phone and
 * password and the number is checked against the selected area code. A valid number is posted back
 * as an EVENT_LOGIN_PHONE_BACK event that carries a LoginRequestBean. The area code is first taken
 * from the device locale. It can be replaced by a country chosen in CountryActivity, which returns
 * through onActivityResult with request code 100.
 */
package com.dratevik.online.ui.mine.child.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratevik.online.R;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.fragment.BaseFragment;
import com.dratevik.online.entity.request.LoginRequestBean;
import com.dratevik.online.ui.mine.child.activity.CountryActivity;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.CountryCodeHelper;
import com.dratevik.online.widget.country.Country;
import com.dratevik.online.widget.popup.PhonePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import com.lxj.xpopup.XPopup;

public class LoginPhoneFragment extends BaseFragment {


    @BindView(R.id.riv_time_zone)
    public RoundedImageView mRivTimeZone;
    @BindView(R.id.tv_time_zone)
    public TextView mTvTimeZone;
    @BindView(R.id.et_login_phone)
    public EditText mEtLoginPhone;
    @BindView(R.id.et_login_psd)
    public EditText mEtLoginPsd;
    @BindView(R.id.iv_login_psd)
    public ImageView mIvLoginPsd;


    /**
     * Tracks whether the password is shown in plain text; onViewClicked flips it together with the
     * eye icon.
     */
    public boolean isSee = false;
    /**
     * Holds the dialing prefix including the plus sign, or the empty string until a country is
     * found or chosen; the login check stops while it is empty.
     */
    public String areaCode = "";
    /**
     * phone and password are refreshed only by getData, so they reflect the fields as of the last
     * login event.
     */
    public String phone = "";
    public String password = "";

    @Override
    public void initFragment(Bundle savedInstanceState) {
        //获取本地国家
        loadLocalCountry();
    }

    /**
     * Opts this fragment into bus events, which is how the login trigger reaches onEventBus.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        if (TextUtils.equals("EVENT_LOGIN_PHONE", bean.getAction())) {
            // The fields are read again here so the checks below see the current trimmed text.
            getData();
            if (TextUtils.isEmpty(areaCode)) {
                showDialog(ResourcesUtils.getString(R.string.please_country, "please_country"), false);
                return;
            } else if (areaCode.equals("+86")) {
                if (phone.length() != 11) {
                    showDialog(ResourcesUtils.getString(R.string.phone_not_right, "phone_not_right"), false);
                    return;
                }
            } else if (phone.length() < 6 || phone.length() > 13) {
                showDialog(ResourcesUtils.getString(R.string.phone_not_right, "phone_not_right"), false);
                return;
            }
            // A number starting with 0 is not sent. A popup anchored to the phone field explains
            // why, and the field is rewritten without that first character, so 0712345678 becomes
            // 712345678 and the user must trigger login again. Only one leading zero is removed
            // per attempt.
            if (phone.substring(0, 1).equals("0")) {
                //弹出提示，并去掉开头的0
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.atView(mEtLoginPhone);
                builder.hasShadowBg(false);
                BasePopupView phonePopup = new PhonePopup(mContext, ResourcesUtils.getString(R.string.phone_error, "phone_error"));
                builder.asCustom(phonePopup);
                phonePopup.show();
                mEtLoginPhone.setText(phone.substring(1));
            } else {
                // The request is not submitted here; the bean goes back on the bus for a listener
                // of EVENT_LOGIN_PHONE_BACK.
                LoginRequestBean requestBean = new LoginRequestBean();
                requestBean.setMobile(phone);
                requestBean.setPassword(password);
                requestBean.setAreaCode(areaCode);
                //发送事件
                EventBusUtils.post(new EventBusBean("EVENT_LOGIN_PHONE_BACK", requestBean));
            }
        }
    }

    @OnClick({R.id.riv_time_zone, R.id.tv_time_zone, R.id.iv_time_zone, R.id.iv_login_psd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time_zone:
            case R.id.riv_time_zone:
            case R.id.iv_time_zone:
                // Request code 100 is the one onActivityResult checks for, so the two values must
                // stay in step.
                openActivityForResult(CountryActivity.class, 100);
                break;
            case R.id.iv_login_psd:
                if (isSee) {
                    mIvLoginPsd.setImageResource(R.drawable.eye_close);
                    // The cursor position is saved before the transformation is swapped and
                    // restored after it, so toggling visibility does not move the caret.
                    int index = mEtLoginPsd.getSelectionStart();
                    mEtLoginPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtLoginPsd.setSelection(index);
                    isSee = false;
                } else {
                    mIvLoginPsd.setImageResource(R.drawable.eye_open);
                    int index = mEtLoginPsd.getSelectionStart();
                    mEtLoginPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtLoginPsd.setSelection(index);
                    isSee = true;
                }
                break;
        }
    }

    @Override
    public void initHints() {
        mEtLoginPhone.setHint(ResourcesUtils.getString(R.string.please_phone, "please_phone"));
        mEtLoginPsd.setHint(ResourcesUtils.getString(R.string.please_psd, "please_psd"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_phone;
    }


    /**
     * Builds the area code by putting a plus sign before the country's numeric code, so code 86
     * gives +86, the value the 11-digit rule compares against.
     */
    public final void showCountry(Country country) {
        areaCode = "+" + country.code;
        mTvTimeZone.setText(areaCode);
        GlideUtils.loadImage(mContext, country.flag, mRivTimeZone);
    }

    //加载本地国家
    public final void loadLocalCountry() {
        // If no country matches the locale, areaCode stays empty and login is blocked until one is
        // picked.
        Country country = CountryCodeHelper.findCountry(mContext, LocalManageUtil.getLocale());
        if (country != null) {
            showCountry(country);
        }
    }

    public final void getData() {
        phone = mEtLoginPhone.getText().toString().trim();
        password = mEtLoginPsd.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries a non-null country replaces the current one; a
        // cancelled pick keeps the previous area code and flag.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            Country country = data.getParcelableExtra("country");
            if (country != null) {
                showCountry(country);
            }
        }
    }

}
