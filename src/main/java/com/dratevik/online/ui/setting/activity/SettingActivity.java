/*
 * Runs the app's settings screen, a view in the MVP pattern whose presenter is a MinePresenter
 * attached when the activity is constructed. On startup it reads the Play version code, asks the
 * presenter for update info when that code is high enough, and keeps any returned info so a tap on
 * the update row picks which popup to show. Toggle rows write local preferences or shared cache
 * values and send a tracking event on each change. The security toggle shares the
 * switchListenerEnabled flag with its own callbacks so a switch flip the code makes itself is not
 * handled again. Event-bus messages redraw the display mode or all the language-dependent text.
 */
package com.dratevik.online.ui.setting.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.AccountCouponInfoBean;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.ChatroomSaleBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.DemoConfigBean;
import com.dratevik.online.entity.DemoCountdownBean;
import com.dratevik.online.entity.HedgingInfoBean;
import com.dratevik.online.entity.IntegralMyBean;
import com.dratevik.online.entity.MineBonusBean;
import com.dratevik.online.entity.PaySuccessBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.UpdateVersionInfoBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.WalletMt5AccountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.ui.local.activity.LocalCurrencySelectorActivity;
import com.dratevik.online.ui.local.helper.LocalCurrencyUtil;
import com.dratevik.online.ui.lock.activity.SecurityPasswordActivity;
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.mine.mvp.contract.MineContract;
import com.dratevik.online.ui.mine.mvp.presenter.MinePresenter;
import com.dratevik.online.ui.setting.dialog.UniversalLogReportPopup;
import com.dratevik.online.ui.setting.dialog.UpdateInfoPopup;
import com.dratevik.online.ui.setting.dialog.UpdatedPopup;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.FDNotificationUtil;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpProUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.DataReportHelper;
import com.dratevik.online.utils.helper.DataReportHelperKt;
import com.dratevik.online.utils.helper.InternalJumpHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.VersionHelper;
import com.dratevik.online.widget.MineItemView;
import com.dratevik.online.widget.popup.DoublePopup;
import com.dratevik.online.widget.popup.HorizontalUniversalPopup;
import com.dratevik.online.widget.popup.UniversalPopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lib.socket.interf.SocketRequest;

import java.util.List;

import kotlin.Unit;

import com.lxj.xpopup.XPopup;

@SocketRequest
public class SettingActivity extends BaseMvpActivity<MineContract.Presenter> implements
        MineContract.View, View.OnLongClickListener {

    /**
     * Version code from the Play version lookup; it stays 0 until onVersionCodeLoaded runs.
     */
    public int versionCode = 0;
    @BindView(R.id.tv_version)
    public TextView mTvVersion;
    @BindView(R.id.miv_display_setup)
    public MineItemView mMivDisplaySetup;
    @BindView(R.id.miv_close_position)
    public MineItemView mMivClosePosition;
    @BindView(R.id.miv_network_detection)
    public MineItemView mMivNetworkDetection;
    @BindView(R.id.miv_recharge)
    public MineItemView mMivRecharge;
    @BindView(R.id.miv_order_confirm)
    public MineItemView mMivOrderConfirm;
    @BindView(R.id.miv_update)
    public MineItemView mMivUpdate;
    @BindView(R.id.stv_exit_login)
    public SuperTextView mStvExitLogin;
    @BindView(R.id.miv_about_us)
    public MineItemView mMivAboutUs;
    @BindView(R.id.miv_language)
    public MineItemView mMivLanguage;
    @BindView(R.id.mivLog)
    public MineItemView mivLog;
    @BindView(R.id.mivSecurityPasswordEvocationTime)
    public MineItemView mivSecurityPasswordEvocationTime;
    @BindView(R.id.miv_privacy_policy)
    public MineItemView mivPrivacyPolicy;
    @BindView(R.id.mivLocalCurrency)
    public MineItemView mivLocalCurrency;
    @BindView(R.id.miv_security)
    public MineItemView mivSecurity;
    @BindView(R.id.mivAntiMoneyLaundering)
    public MineItemView mivAntiMoneyLaundering;
    @BindView(R.id.miv_debug)
    public MineItemView mivDebug;
    @BindView(R.id.miv_feedback)
    public MineItemView mivFeedback;
    @BindView(R.id.mivSecurityPassword)
    public MineItemView mivSecurityPassword;
    @BindView(R.id.miv_notify)
    public MineItemView mivNotify;


    /**
     * Guard for the security toggle. A callback that flips the switch in code sets it to false
     * first, and the next switch callback only sets it back to true instead of acting again.
     */
    public boolean switchListenerEnabled = true;

    /**
     * Update info from the last responseVersionInfo; null, or an empty version, makes the update
     * row show the "latest version" popup instead of the update dialog.
     */
    public UpdateVersionInfoBean updateVersionInfo = null;


    /**
     * The presenter is attached here, so getPresenter() is set before any lifecycle callback; most
     * presenter calls below still check it for null.
     */
    public SettingActivity() {
        attachPresenter(new MinePresenter(this, getCoroutineContext()));
    }


    /**
     * Reacts to two event-bus actions and ignores any other.
     */
    @Override
    public void handleEventBus(EventBusBean event) {

        // The display mode may have changed elsewhere, so only the right-hand label of the display
        // row is redrawn.
        if (TextUtils.equals("EVENT_CHANGE_DISPLAY_SETUP", event.getAction())) {
            refreshDisplaySetup();
        } else if (TextUtils.equals("event_save_language", event.getAction())) {
            initView();
            initLanguageText();
            //刷新更新相关文案
            requestVersionInfo();
        }

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Callback for the Play version lookup; the result is returned as Unit so it can be passed as
     * a Kotlin lambda.
     */
    private Unit onVersionCodeLoaded(Integer currentCode) {
        // Skips all work once the activity is finishing or destroyed, so no view is touched then.
        if (isFinishing() || isDestroyed()) return Unit.INSTANCE;
        versionCode = currentCode;
        if (getPresenter() == null) return Unit.INSTANCE;
        // Codes above 1053 go to the presenter, whose answer arrives in responseVersionInfo. A
        // code of 1053 or lower marks the update row as the latest version at once, with no
        // request.
        if (currentCode > 1053) {
            getPresenter().loadVersionInfo(currentCode);
        } else {
            mMivUpdate.setCertified(ResourcesUtils.getLocalizedString(R.string.latest_version));
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit so it can serve as the second, no-op callback of the version lookup.
     */
    public static Unit noopUnit() {
        return Unit.INSTANCE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Starts the version lookup; the rest of the screen is set up in initView.
     */
    @Override
    public void initData() {
        requestVersionInfo();
    }

    /**
     * Both callbacks go through methods that return Unit, as the Kotlin helper requires; only the
     * first one does any work.
     */
    public final void requestVersionInfo() {
        VersionHelper.getGooglePlayVersion(currentCode -> onVersionCodeLoaded(currentCode), () -> noopUnit());
    }


    /**
     * Can run more than once, since the language event calls it again, so each step here must be
     * safe to repeat.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.setting));

        // The logout button is shown only while a login token exists.
        if (UserHelper.hasToken()) {
            mStvExitLogin.setVisibility(View.VISIBLE);
        } else {
            mStvExitLogin.setVisibility(View.GONE);
        }
        // Builds the version line from the label, version name, the literal "Build" and the
        // version code, e.g. name 2.1 and code 30 give the label followed by "2.1Build30".
        mTvVersion.setText(ResourcesUtils.getLocalizedString(R.string.current_version) + CommonUtil.getVersionName(this) + "Build" + CommonUtil.getVersionCode(this));
        // A long press on the version line uploads the log report; see onLongClick.
        mTvVersion.setOnLongClickListener(this);

        // Switch states are set before their listeners are attached, and the display and language
        // labels are refreshed afterwards.
        initSwitchListeners();
        refreshDisplaySetup();
        initLanguage();

        // The debug row is always hidden, so its click case is reachable only if the view is shown
        // elsewhere.
        mivDebug.setVisibility(View.GONE);


        AnalyticsHelper.logProfileSetUp();

        // Runs last, after the views are set up, because it may open a popup.
        suggestNotifyIfFirst();

    }

    /**
     * Does nothing unless the cached common data has a non-empty Android download link at every
     * level of the chain.
     */
    public final void openDownloadPage() {
        CommonBean commonData = CommonHelper.loadCommon();
        if (commonData == null || commonData.getCommonData() == null || commonData.getCommonData().getControl() == null || TextUtils.isEmpty(commonData.getCommonData().getControl().getAndroidDownload())) {
            return;
        }
        final String downloadLink = commonData.getCommonData().getControl().getAndroidDownload();
        /** 打开浏览器 */
        Intent download = new Intent();
        // A plain VIEW intent with the link as data, so the system picks which app opens it.
        download.setAction("android.intent.action.VIEW");
        download.setData(Uri.parse(downloadLink));
        startActivity(download);
    }

    /**
     * 判断用户是否设置不显示红绿状态
     */
    public final void refreshDisplaySetup() {
        // The red_green preference defaults to 1, so the green_red label shows unless the value
        // stored is 0.
        if (SpProUtils.getValue("red_green", 1) == 0) {
            mMivDisplaySetup.setRightDesc(ResourcesUtils.getLocalizedString(R.string.red_green));
        } else {
            mMivDisplaySetup.setRightDesc(ResourcesUtils.getLocalizedString(R.string.green_red));
        }
    }

    /**
     * 使用开关选择器
     */
    public final void initSwitchListeners() {
        // Sets starting states without firing the click listeners, which are attached below. The
        // security switch reads the pay-password flag; the two popup switches read local
        // preferences that default to true; the order-confirm switch reads the shared cache value.
        mivSecurity.setSwitchButtonOnly(UserHelper.isPayPwdEnabled());
        mMivClosePosition.setSwitchButtonOnly(SpProUtils.getValue("close_position_popup", true));
        mMivRecharge.setSwitchButtonOnly(SpProUtils.getValue("recharge_limit_popup", true));
        mMivOrderConfirm.setSwitchButtonOnly(CacheData.instance.getShowOpenOrderPopup().getValue());

        // switchClick turns the close-position popup preference off and switchSelectClick turns it
        // back on. Each reports a tracking event whose last argument is the opposite of the stored
        // value.
        mMivClosePosition.setSwitchClickListener(new MineItemView.onSwitchClickListener() {
            @Override
            public void switchClick() {
                SpUtils.putSp("close_position_popup", false);
                DataReportHelperKt.track("Close Position Popup Switch", 1, true);
            }

            @Override
            public void switchSelectClick() {
                SpUtils.putSp("close_position_popup", true);
                DataReportHelperKt.track("Close Position Popup Switch", 1, false);
            }
        });

        // Turning notifications off opens the system notification settings. Turning them on shows
        // the suggestion popup; onResume then reads the real permission state back into the
        // switch.
        mivNotify.setSwitchClickListener(new MineItemView.onSwitchClickListener() {
            @Override
            public void switchClick() {
                FDNotificationUtil.openNotificationSettings(SettingActivity.this, null);
            }

            @Override
            public void switchSelectClick() {
                showNotifyPopup();
            }
        });

        // Same pattern as the close-position switch, for the recharge-limit popup preference.
        mMivRecharge.setSwitchClickListener(new MineItemView.onSwitchClickListener() {
            @Override
            public void switchClick() {
                SpUtils.putSp("recharge_limit_popup", false);
                DataReportHelperKt.track("Recharge Limit Popup Switch", 1, true);
            }

            @Override
            public void switchSelectClick() {
                SpUtils.putSp("recharge_limit_popup", true);
                DataReportHelperKt.track("Recharge Limit Popup Switch", 1, false);
            }
        });

        // Writes the cache value and not a preference, so the new state goes through the shared
        // cache object.
        mMivOrderConfirm.setSwitchClickListener(new MineItemView.onSwitchClickListener() {
            @Override
            public void switchClick() {
                CacheData.instance.getShowOpenOrderPopup().setValue(false);
                DataReportHelperKt.track("Horizontal Deal Order Confirm Switch", 1, true);
            }

            @Override
            public void switchSelectClick() {
                CacheData.instance.getShowOpenOrderPopup().setValue(true);
                DataReportHelperKt.track("Horizontal Deal Order Confirm Switch", 1, false);
            }
        });

        // Both branches need a pay password to be set, and their callbacks flip the switch in code
        // only after setting switchListenerEnabled to false.
        mivSecurity.setSwitchClickListener(new MineItemView.onSwitchClickListener() {
            @Override
            public void switchClick() {
                // When the flag is false this callback came from the code's own setSwitchButton
                // call, so it only re-arms the flag.
                if (switchListenerEnabled) {
                    // 关闭密码
                    if (UserHelper.isSetPayPwd()) {
                        // Without a pay password this branch does nothing.
                        showSecurityDialog(true, this::onSecurityOpened, this::onSecurityOpenedWithPassword);
                    }
                } else {
                    // Re-arms the guard after one suppressed callback, so the next tap by the user
                    // acts normally.
                    switchListenerEnabled = true;
                }
            }

            @Override
            public void switchSelectClick() {
                if (switchListenerEnabled) {
                    // 打开密码
                    if (UserHelper.isSetPayPwd()) {
                        // Mirrors switchClick: the dialog gets the callbacks that set the switch
                        // back off or send show=true.
                        showSecurityDialog(true, this::onSecurityClosed, this::onSecurityClosedWithPassword);
                    } else {
                        // With no pay password yet, turning the switch on goes to the password
                        // setup screen; onResume then syncs the switch to the stored flag.
                        startActivityLockLogin(SecurityPasswordActivity.class);
                    }
                } else {
                    switchListenerEnabled = true;
                }
            }

            // First dialog callback: arms the guard, then sets the switch back on, which would
            // otherwise start the dialog a second time.
            private Unit onSecurityOpened() {
                switchListenerEnabled = false;
                mivSecurity.setSwitchButton(true);
                return Unit.INSTANCE;
            }

            // Second dialog callback, given a string it ignores: tells the presenter to hide the
            // password.
            private Unit onSecurityOpenedWithPassword(String value) {
                setPasswordShowState(false);
                return Unit.INSTANCE;
            }

            private Unit onSecurityClosed() {
                switchListenerEnabled = false;
                mivSecurity.setSwitchButton(false);
                return Unit.INSTANCE;
            }

            private Unit onSecurityClosedWithPassword(String value) {
                setPasswordShowState(true);
                return Unit.INSTANCE;
            }

        });
    }

    /**
     * Hands the new state to the presenter.
     */
    public final void setPasswordShowState(boolean show) {
        getPresenter().updatePasswordShowState(show);
    }

    /**
     * Shows the notification suggestion at most once per install: only when the flag is still
     * true, a user is logged in and notifications are off.
     */
    public final void suggestNotifyIfFirst() {
        if (SpProUtils.getValue("first_notify_suggest", true) && UserHelper.hasToken() && !FDNotificationUtil.isNotificationEnabled(this)) {
            showNotifyPopup();
            // Cleared right after showing, so a later initView, for example after a language
            // change, does not show it again.
            SpProUtils.putValue("first_notify_suggest", false);
        }
    }

    /**
     * Back press and outside touches do not close this popup; cancel does nothing and confirm
     * opens the system notification settings.
     */
    public final void showNotifyPopup() {
        new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new HorizontalUniversalPopup(this,
                        ResourceExtKt.getResString(R.string.open_notify_title),
                        ResourceExtKt.getResString(R.string.open_notify_content),
                        ResourceExtKt.getResString(R.string.setting), ResourceExtKt.getResString(R.string.jump),
                        new HorizontalUniversalPopup.CallBack() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void confirm() {
                                FDNotificationUtil.openNotificationSettings(SettingActivity.this, null);
                            }
                        })).show();
    }

    /**
     * Runs on each return to the screen, so a currency picked in LocalCurrencySelectorActivity is
     * shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshLocalCurrency();
    }

    /**
     * 刷新本地法币显示
     */
    public final void refreshLocalCurrency() {
        // Without a token the label keeps what it showed before and is not cleared.
        if (UserHelper.hasToken()) {
            mivLocalCurrency.setRightDesc(LocalCurrencyUtil.getCurrentCurrency().getName());
        }
    }

    /**
     * One handler for all plain rows; the toggle rows use the switch listeners set up in
     * initSwitchListeners instead.
     */
    @OnClick({R.id.miv_display_setup, R.id.miv_network_detection,
            R.id.miv_about_us, R.id.miv_language, R.id.miv_update,
            R.id.stv_exit_login, R.id.miv_debug, R.id.miv_privacy_policy, R.id.mivSecurityPassword,
            R.id.mivSecurityPasswordEvocationTime, R.id.mivLocalCurrency,
            R.id.mivLog, R.id.mivAntiMoneyLaundering, R.id.miv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.miv_display_setup:
                openActivity(DisplaySetupActivity.class);
                break;
            case R.id.miv_network_detection:
                openNetworkTest();
                break;
            case R.id.miv_about_us:
                InternalJumpHelper.openAboutUs(SettingActivity.this);
                break;
            case R.id.miv_language:
                //跳转语言选择
                openActivity(LanguageSelectActivity.class);
                break;
            case R.id.miv_update:
                // Update info that is missing or has no version shows the "latest version" popup;
                // otherwise the update dialog with the release notes is shown.
                if (updateVersionInfo == null || TextUtils.isEmpty(updateVersionInfo.getVersion())) {
                    showUpdatePopup();
                } else {
                    showUpdateInfo(updateVersionInfo);
                }

                break;
            case R.id.stv_exit_login:
                // Asks for confirmation first; only confirm logs out.
                new XPopup.Builder(this).asCustom(
                        new DoublePopup(SettingActivity.this,
                                ResourcesUtils.getLocalizedString(R.string.is_sure_exit_login),
                                ResourcesUtils.getLocalizedString(R.string.confirm),
                                ResourcesUtils.getLocalizedString(R.string.cancel),
                                new DoublePopup.CallBack() {
                                    @Override
                                    public void confirm() {
                                        // Opens the login screen before the logout call and closes
                                        // this screen last, so the back stack no longer holds the
                                        // settings.
                                        openActivity(LoginHomeActivity.class);
                                        UserHelper.logout();
                                        refreshLocalCurrency();
                                        finish();
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                })).show();

                break;
            case R.id.miv_debug:
                openNetworkTest();
                break;
            case R.id.miv_privacy_policy:
                // The policy URL comes back in getPrivacyPolicy(WebContentBean), which opens the
                // web page.
                if (getPresenter() != null) {
                    getPresenter().getPrivacyPolicy();
                }
                break;
            case R.id.mivLog:

                // Log upload needs an explicit confirm, and back or outside touches do not close
                // the popup.
                new XPopup.Builder(this).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE)
                        .asCustom(new UniversalLogReportPopup(this,
                                null,
                                ResourcesUtils.getLocalizedString(R.string.log_upload_title),
                                ResourcesUtils.getLocalizedString(R.string.log_upload_content),
                                ResourcesUtils.getLocalizedString(R.string.log_upload_confirm),
                                ResourcesUtils.getLocalizedString(R.string.cancel),
                                new UniversalPopup.CallBack() {
                                    @Override
                                    public void confirm() {
                                        uploadDataReport();
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                }, false)).show();

                break;
            case R.id.mivAntiMoneyLaundering:
                Bundle bundleMoney = new Bundle();
                // The URL format gets the saved language code, or the system language when none is
                // saved.
                bundleMoney.putString("web_url", ResourceExtKt.getFormattedString(R.string.anti_money_laundering_url,
                        SpProUtils.getValue("language", LocalManageUtil.getSystemLanguage())));
                bundleMoney.putString("web_title", ResourceExtKt.getResString(R.string.anti_money_laundering_title));
                openActivityWithBundle(WebActivity.class, bundleMoney);
                break;
            case R.id.miv_feedback:
                startActivityLockLogin(FeedbackActivity.class);
                break;
            case R.id.mivLocalCurrency:
                // Last case, so the missing break has no effect.
                startActivityLockLogin(LocalCurrencySelectorActivity.class);

        }
    }

    /**
     * Shared by the log-upload confirm and the version long press. The helper's callback passes
     * its string on to the presenter, and the result comes back in getReportLog() or
     * uploadReportError.
     */
    public final void uploadDataReport() {
        DataReportHelper.instance
                .uploadData(this, loadReportLog -> {
                    requestReportLog(loadReportLog);
                    return Unit.INSTANCE;
                });
    }


    /**
     * Kotlin callback body; the string is dropped if the presenter is not attached.
     */
    private Unit requestReportLog(String loadReportLog) {
        if (getPresenter() != null) {
            getPresenter().getReportLog(loadReportLog);
        }
        return Unit.INSTANCE;
    }

    public final void openNetworkTest() {
        openActivity(NetworkTestActivity.class);
    }

    /**
     * 弹窗显示更新信息
     */
    public final void showUpdateInfo(UpdateVersionInfoBean data) {
        // Joins the release notes with newlines and no trailing break, e.g. ["Fix A", "Fix B"]
        // gives "Fix A\nFix B"; an empty list gives an empty body.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.getContent().size(); i++) {
            if (i != 0) {
                builder.append("\n");
            }
            builder.append(data.getContent().get(i));
        }
        // The confirm callback opens the download page through confirmUpdate; no cancel handling
        // is passed here.
        new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new UpdateInfoPopup(this,
                        data.getVersion(),
                        builder.toString(),
                        ResourcesUtils.getLocalizedString(R.string.setting_confirm_update),
                        ResourcesUtils.getLocalizedString(R.string.cancel), () -> confirmUpdate())).show();
    }

    /**
     * 确认更新，跳转下载链接
     */
    private Unit confirmUpdate() {
        // Does nothing when no download link is cached.
        openDownloadPage();
        return Unit.INSTANCE;
    }

    /**
     * Only the version line is handled; false for any other view lets normal long-press handling
     * go on.
     */
    @Override
    public boolean onLongClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_version) {
            uploadDataReport();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The views may not be bound yet; a null security row also skips the notify update below.
        if (mivSecurity == null) return;
        mivSecurity.setSwitchButtonOnly(UserHelper.isPayPwdEnabled());
        if (mivNotify == null) return;
        // Syncs the switch to the real system state, which the user may have changed in settings.
        mivNotify.setSwitchButtonOnly(FDNotificationUtil.isNotificationEnabled(this));
    }

    /**
     * 显示当前选择的语言
     */
    public final void initLanguage() {
        // The stored display name is used only for codes not listed below; both lookups fall back
        // to the system language.
        String language = (String) SpUtils.getSp("language_name", LocalManageUtil.getSystemLanguage());
        String languageCode = (String) SpUtils.getSp("language", LocalManageUtil.getSystemLanguage());
        // An empty code leaves the language label as it was.
        if (TextUtils.isEmpty(languageCode)) {
            return;
        }
        // The four known codes get a localized label, so they follow the current language.
        switch (languageCode) {
            case "en":
                mMivLanguage.setRightDesc(ResourcesUtils.getLocalizedString(R.string.setting_language_english));
                break;
            case "zh":
                mMivLanguage.setRightDesc(ResourcesUtils.getLocalizedString(R.string.setting_simplified_chinese));
                break;
            case "zh_hk":
                mMivLanguage.setRightDesc(ResourcesUtils.getLocalizedString(R.string.setting_traditional_chinese));
                break;
            case "indonesia":
                mMivLanguage.setRightDesc(ResourcesUtils.getLocalizedString(R.string.setting_language_in));
                break;
            // Other codes show the stored name as it was saved.
            default:
                mMivLanguage.setRightDesc(language);
                break;
        }
    }

    /**
     * The contract callbacks with empty bodies are not used on this screen.
     */
    @Override
    public void updateCouponHint(@NonNull AccountCouponInfoBean result) {

    }

    /**
     * A null answer leaves the row's existing label and the stored info as they were.
     */
    @Override
    public void responseVersionInfo(UpdateVersionInfoBean data) {
        if (data == null) return;
        // Marks the update row with the new version, e.g. "V2.3" after the update label, then
        // stores the info used by the update-row tap.
        mMivUpdate.setCertifiedPoint(ResourcesUtils.getLocalizedString(R.string.update_to) + " V" + data.getVersion(), true);
        updateVersionInfo = data;
    }

    @Override
    public void responseHedgingAccountData(@NonNull HedgingInfoBean result) {

    }


    /**
     * Used when there is no usable update info; it shows the current version name after the
     * "latest version" text.
     */
    public final void showUpdatePopup() {
        final String title  = ResourcesUtils.getLocalizedString(R.string.latest_version);

        new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new UpdatedPopup(this, null, title + " V" + CommonUtil.getVersionName(this), null,
                        ResourcesUtils.getLocalizedString(R.string.confirm), null, null, false)).show();


    }

    /**
     * The content field is passed as the URL of the web page.
     */
    @Override
    public void getPrivacyPolicy(WebContentBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("web_url", data.getContent());
        bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.privacy_policy));
        openActivityWithBundle(WebActivity.class, bundle);
    }

    /**
     * Success result of the log upload started in uploadDataReport.
     */
    @Override
    public void getReportLog() {
        new XPopup.Builder(this).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asCustom(new UniversalPopup(
                this,
                R.drawable.ic_success_orange_stroke,
                ResourcesUtils.getLocalizedString(R.string.log_upload_success),
                ResourcesUtils.getLocalizedString(R.string.log_upload_success_content),
                ResourcesUtils.getLocalizedString(R.string.confirm),
                null, null, false)).show();
    }

    @Override
    public void uploadReportError(String error) {
        String message;
        // A null error falls back to the localized generic failure text; any other message is
        // shown as it is.
        if (error == null) {
            message = ResourcesUtils.getLocalizedString(R.string.log_upload_fail);
        } else {
            message = error;
        }

        new XPopup.Builder(this).dismissOnBackPressed(Boolean.FALSE).dismissOnTouchOutside(Boolean.FALSE).asCustom(new UniversalPopup(
                this,
                R.drawable.ic_fail_blue,
                message,
                null,
                ResourcesUtils.getLocalizedString(R.string.confirm),
                null, null, false)).show();
    }

    @Override
    public void getMineBonus(@NonNull MineBonusBean result) {

    }

    /**
     * Sets every row title from the current language; called after initView on a language change.
     */
    @Override
    public void initLanguageText() {
        mMivDisplaySetup.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.display_setup));
        mMivClosePosition.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.position_prompt));
        mMivNetworkDetection.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.network_detection));
        mMivRecharge.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.recharge_prompt));
        mMivOrderConfirm.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.order_confirm_tips));
        mMivUpdate.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.check_update));
        mStvExitLogin.setText(ResourcesUtils.getLocalizedString(R.string.exit_login));
        mMivAboutUs.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.about_us));
        mMivLanguage.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.language_select));
        mivPrivacyPolicy.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.privacy_policy));
        mivSecurityPasswordEvocationTime.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.password_evocation_time));
        mivLocalCurrency.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.local_currency));
        mivLog.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.upload_log));
        mivSecurity.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.security_code));
        mivAntiMoneyLaundering.setLeftTitle(ResourceExtKt.getResString(R.string.anti_money_laundering_title));
        mivNotify.setLeftTitle(ResourceExtKt.getResString(R.string.open_notify));
        mivFeedback.setLeftTitle(ResourceExtKt.getResString(R.string.feedback));
        // The currency name is refreshed too, since it is part of the row's text.
        refreshLocalCurrency();
    }

    /**
     * The remaining contract callbacks are not used on this screen and do nothing.
     */
    @Override
    public void getAccountActivation() {

    }

    @Override
    public void getChatroomSale(@Nullable List<ChatroomSaleBean> data, @Nullable Boolean status) {

    }

    @Override
    public void getBindingRecord(BindingRecordBean result) {

    }

    @Override
    public void getDemoConfig(@NonNull DemoConfigBean data) {

    }


    @Override
    public void getDemoCountdown(@NonNull DemoCountdownBean countDownTime, @NonNull List<BindingRecordBean.ListBean> allData) {

    }

    @Override
    public void getIntegralMy(@NonNull IntegralMyBean result) {

    }

    @Override
    public void getUser(UserParentBean data) {

    }

    @Override
    public void getSystemMsgCount(SystemMsgCountBean event) {

    }

    @Override
    public void getPaySuccess(PaySuccessBean result) {

    }

    @Override
    public void loadMt5WalletListSuccess(@Nullable List<WalletMt5AccountBean> list) {

    }


}
