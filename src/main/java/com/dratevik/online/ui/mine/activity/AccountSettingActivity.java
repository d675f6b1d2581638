/*
 * Account settings screen that shows the user's identity-verification state, registered area,
 * which phone, email and third-party logins are bound, and links to the pages that change them.
 * The presenter is attached at construction. initData first paints from the locally stored user
 * and any cached binding records, then asks the presenter for fresh records and user data. Those
 * answers come back through getBindingRecord and getUser and repaint the same views. The cached
 * bindingRecords list is shared by those callbacks, initData and the security-password click.
 * initData runs again after a certification event on the event bus and after
 * BindingVerificationActivity returns RESULT_OK.
 */
package com.dratevik.online.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.EmailVerficatyBean;
import com.dratevik.online.entity.UserBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.ui.certification.activity.CertificationActivity;
import com.dratevik.online.ui.lock.activity.SecurityPasswordActivity;
import com.dratevik.online.ui.login.activity.BindingTripartiteActivity;
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.logout.activity.LogoutActivity;
import com.dratevik.online.ui.mine.mvp.contract.AccountSettingContract;
import com.dratevik.online.ui.mine.mvp.presenter.AccountSettingPresenter;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.widget.MineItemView;
import com.dratevik.online.widget.country.Country;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 功能：账号设置
 */
public class AccountSettingActivity extends BaseMvpActivity<AccountSettingContract.Presenter> implements AccountSettingContract.View {
    @BindView(R.id.miv_authenticate)
    public MineItemView mMivAuthenticate;
    @BindView(R.id.miv_change_psd)
    public MineItemView mMivChangePsd;
    @BindView(R.id.riv_area)
    public RoundedImageView mRivArea;
    @BindView(R.id.stv_tripartite_binding)
    public SuperTextView mStvTripartiteBinding;
    @BindView(R.id.riv_verification_email)
    public RoundedImageView mRivVerificationEmail;
    @BindView(R.id.riv_verification_phone)
    public RoundedImageView mRivVerificationPhone;
    @BindView(R.id.stv_verification)
    public SuperTextView mStvVerification;
    @BindView(R.id.tv_tripartite_binding_title)
    public TextView mTvTripartiteBindingTitle;
    @BindView(R.id.tv_verification_title)
    public TextView mTvVerificationTitle;
    @BindView(R.id.tv_area_title)
    public TextView mTvAreaTitle;
    @BindView(R.id.riv_tripartite_facebook)
    public RoundedImageView mRivTripartiteFacebook;
    @BindView(R.id.riv_tripartite_google)
    public RoundedImageView mRivTripartiteGoogle;
    @BindView(R.id.tv_area)
    public TextView mTvArea;
    @BindView(R.id.rl_tripartite_binding)
    public ConstraintLayout mRlTripartiteBinding;
    @BindView(R.id.mivSecurityPassword)
    public MineItemView mivSecurityPassword;
    @BindView(R.id.mivLogout)
    public MineItemView mivLogout;

    /**
     * Request code for BindingVerificationActivity; onActivityResult reacts only when the returned
     * code equals this value.
     */
    public final int requestCode = 2077;

    //region 业务
    {
        // Instance initializer: runs while the object is constructed, before any lifecycle
        // callback, so the presenter already exists when initData calls getPresenter.
        attachPresenter(new AccountSettingPresenter(this, this.getCoroutineContext()));
    }
    //endregion

    public List<BindingRecordBean.ListBean> bindingRecords;


    //region 事件总线
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void handleEventBus(EventBusBean eventBusBean) {
        // A successful certification elsewhere repaints the screen from the stored user and
        // reloads from the presenter; every other action is ignored.
        if (TextUtils.equals("EVENT_CERTIFICATION_SUCCESS", eventBusBean.getAction())) {
            initData();
        }
    }
    //endregion

    //region 实现父类方法
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.account_setting));
        // 隐藏或显示三方绑定
        hideTripartiteIfDisabled();
        // The row is then hidden unconditionally, so it stays hidden whatever the config flags
        // say. updateBindingRecords later changes only the icons inside it.
        mRlTripartiteBinding.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        // Painted first from the locally stored user, so the row shows a state before the
        // presenter's requests return.
        final UserBean userBean = UserHelper.getUser();
        updateAuthenticateState(userBean);
        // Re-applies records kept from an earlier response, for example when initData runs again
        // after certification or after a verification result.
        if (bindingRecords != null) {
            updateBindingRecords(bindingRecords);
        }
        if (UserHelper.hasToken() && userBean != null) {
            //判断登陆token 信息是否为空 并且有区号
            String areaCode = userBean.getAreaCode();
            if (!TextUtils.isEmpty(areaCode)) {
                // 获取国家列表 用国家列表匹配国家
                final List<Country> countries = Country.getAll(this, null);
                for (Country country : countries) {
                    // Country codes are compared with a plus sign in front, so an areaCode of
                    // "+44" matches a country whose code is "44". The loop does not break, so if
                    // two countries share a code, the last one's flag is loaded.
                    if (areaCode.equals("+" + country.code)) {
                        //设置对应国家的文字和图标
                        mTvArea.setText(areaCode);
                        GlideUtils.loadImageRes(this, country.flag, mRivArea);
                    }
                }
            }
            //加载用户绑定账号信息
            if (getPresenter() != null) {
                // Skipped when there is no token or no stored user, which leaves only the local
                // paint. Results come back through getBindingRecord and getUser.
                getPresenter().getBindingRecord();
                getPresenter().getUser();
            }
        }
    }

    /**
     * Hides the third-party row only when the common config exists and both googleShow and fbShow
     * are 0. If any link in that config chain is null, the row's visibility is left as it is.
     */
    public final void hideTripartiteIfDisabled() {
        CommonBean commonBean = CommonHelper.loadCommon();
        if (commonBean != null && commonBean.getCommonData() != null && commonBean.getCommonData().getControl() != null
                && commonBean.getCommonData().getControl().getGoogleShow() == 0
                && commonBean.getCommonData().getControl().getFbShow() == 0) {
            mRlTripartiteBinding.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without touching the row when the user or their bank card info is null, even if
     * identify info is present. isCertified only means that a status exists. Status 1 shows the
     * formatted real name with a tick icon, and status 0 shows "verifying" with a warning icon.
     */
    public final void updateAuthenticateState(UserBean userBean) {
        if (userBean == null || userBean.getBankCardInfo() == null) {
            return;
        }
        boolean isCertified = userBean.getIdentifyInfo() != null && userBean.getIdentifyInfo().getStatus() != null;
        if (isCertified && userBean.getIdentifyInfo().getStatus() == 1) {
            mMivAuthenticate.setState(CommonUtil.formatRealName(userBean.getIdentifyInfo().getRealName()));
            mMivAuthenticate.setStateIcon(ResourcesUtils.getAppDrawable(R.drawable.duihao));
        } else if (isCertified && userBean.getIdentifyInfo().getStatus() == 0) {
            mMivAuthenticate.setState(ResourcesUtils.getLocalizedString(R.string.verifying));
            mMivAuthenticate.setStateIcon(ResourcesUtils.getAppDrawable(R.drawable.gantanhao));
        } else {
            // Covers missing identify info, a null status and any other value. No icon is set
            // here, so a row that showed a status icon earlier keeps it.
            mMivAuthenticate.setState(ResourcesUtils.getLocalizedString(R.string.not_certified));
        }
    }

    public final void updateBindingRecords(List<BindingRecordBean.ListBean> resultBeans) {
        // Only a non-empty list replaces the cache. An empty response keeps the previous records,
        // so the security-password entry stays usable if it already was.
        if (resultBeans != null && !resultBeans.isEmpty()) {
            bindingRecords = resultBeans;
        }
        if (resultBeans == null) {
            return;
        }
        // Views only move toward the bound state: nothing here hides an icon again or brings back
        // the "not bound" label.
        for (BindingRecordBean.ListBean resultBean : resultBeans) {
            int status = resultBean.getStatus();
            // Only statuses 1 and 2 count as bound. For example, records {type 1, status 1} and
            // {type 2, status 0} show the phone icon and leave the email views unchanged.
            if (status != 1 && status != 2) {
                continue;
            }
            int type = resultBean.getType();
            // Types 1 and 2 share one verification row: either bound entry hides that row's "not
            // bound" label and shows its own icon. Type 3 carries a list of third-party codes.
            switch (type) {
                case 1:
                    mStvVerification.setVisibility(View.GONE);
                    mRivVerificationPhone.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageRes(this, R.drawable.ic_phone, mRivVerificationPhone);
                    break;
                case 2:
                    mStvVerification.setVisibility(View.GONE);
                    mRivVerificationEmail.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageRes(this, R.drawable.icon_email, mRivVerificationEmail);
                    break;
                case 3:
                    mStvTripartiteBinding.setVisibility(View.GONE);
                    List<Integer> tripartites = resultBean.getTripartite();
                    // 3=Google,4=Facebook
                    if (tripartites.contains(3)) {
                        mRivTripartiteGoogle.setVisibility(View.VISIBLE);
                        mRivTripartiteGoogle.setImageResource(R.drawable.icon_google);
                    }
                    if (tripartites.contains(4)) {
                        mRivTripartiteFacebook.setVisibility(View.VISIBLE);
                        mRivTripartiteFacebook.setImageResource(R.drawable.icon_facebook);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: the code ties the result to the verification page, and only
        // RESULT_OK reloads. The OK result is then passed on to whatever started this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            initData();
            setResult(Activity.RESULT_OK, new Intent());
        }
    }

    @OnClick({R.id.rl_area,
            R.id.rl_tripartite_binding, R.id.rl_verification, R.id.miv_change_psd, R.id.miv_authenticate,
            R.id.mivSecurityPassword, R.id.mivLogout

    })
    public void onViewClicked(View view) {
        // One handler serves all seven clickable views and chooses the action by id; the rl_area
        // case does nothing.
        switch (view.getId()) {
            case R.id.mivLogout: {
                openActivity(LogoutActivity.class);
                break;
            }
            case R.id.mivSecurityPassword: {
                // The security-password page opens only after a non-empty records list has been
                // received and cached; before that, the tap is ignored.
                if (bindingRecords != null) {
                    openActivity(SecurityPasswordActivity.class);
                }
                break;
            }
            case R.id.rl_area: {
                break;
            }
            case R.id.rl_tripartite_binding: {
                openActivity(BindingTripartiteActivity.class);
                break;
            }
            case R.id.rl_verification: {
                // Opened for a result, so that a RESULT_OK return makes onActivityResult reload
                // this screen.
                openActivityForResult(BindingVerificationActivity.class, this.requestCode);
                break;
            }
            case R.id.miv_change_psd: {
                // Changing the password and authenticating both need a login token; without one,
                // the user is sent to the login home page instead.
                if (UserHelper.hasToken()) {
                    openActivity(ChangePsdActivity.class);
                } else {
                    openActivity(LoginHomeActivity.class);
                }
                break;
            }
            case R.id.miv_authenticate: {
                if (UserHelper.hasToken()) {
                    openActivity(CertificationActivity.class);
                } else {
                    openActivity(LoginHomeActivity.class);
                }
                break;
            }
        }
    }

    @Override
    public void initLanguageText() {
        mMivAuthenticate.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.authenticate));

        // This title is set again a few lines below, so the tripartite_account string is the one
        // shown.
        mTvTripartiteBindingTitle.setText(ResourcesUtils.getLocalizedString(R.string.tripartite_account_binding));
        mStvTripartiteBinding.setText(ResourcesUtils.getLocalizedString(R.string.not_binding));
        mTvAreaTitle.setText(ResourcesUtils.getLocalizedString(R.string.register_area));
        mTvVerificationTitle.setText(ResourcesUtils.getLocalizedString(R.string.verification_type));

        mTvTripartiteBindingTitle.setText(ResourcesUtils.getLocalizedString(R.string.tripartite_account));
        mMivChangePsd.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.change_psd));
        // The title reads "reset" or "set" depending on whether a pay password already exists.
        mivSecurityPassword.setLeftTitle(UserHelper.isSetPayPwd() ? ResourcesUtils.getLocalizedString(R.string.account_setting_reset_security_password)
                : ResourcesUtils.getLocalizedString(R.string.account_setting_set_security_password));
        mivLogout.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.logout_account));


    }


    //region 业务
    @Override
    public void getBindingRecord(BindingRecordBean bindingRecordBean) {
        // Only the response's list is used; updateBindingRecords handles the null and empty cases.
        updateBindingRecords(bindingRecordBean.getList());
    }

    @Override
    public void getUser(UserParentBean userParentBean) {
        // A null response leaves the authentication row as it was painted from the local user.
        if (userParentBean != null) {
            updateAuthenticateState(userParentBean.getUser());
        }
    }

    /**
     * This override and the ones after it only call the interface's default methods, so this
     * screen adds no behaviour for these presenter callbacks.
     */
    @Override
    public void getBindingAccount() {
        AccountSettingContract.View.super.getBindingAccount();
    }

    @Override
    public void getBindingTripartite(BindingRecordBean bindingRecordBean) {
        AccountSettingContract.View.super.getBindingTripartite(bindingRecordBean);
    }

    @Override
    public void getEmailActivatingCode(EmailVerficatyBean emailVerficatyBean) {
        AccountSettingContract.View.super.getEmailActivatingCode(emailVerficatyBean);
    }

    @Override
    public void getEmailActivatingCodeError(String code) {
        AccountSettingContract.View.super.getEmailActivatingCodeError(code);
    }

    @Override
    public void responseRecordsWhatsAppSuccess() {
        AccountSettingContract.View.super.responseRecordsWhatsAppSuccess();
    }

    @Override
    public void updateUserBasic() {
        AccountSettingContract.View.super.updateUserBasic();
    }

    @Override
    public void getContainsEmail(List list) {
        AccountSettingContract.View.super.getContainsEmail(list);
    }
    //endregion

}
