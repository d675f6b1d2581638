/*
 * Runs the settings screen. It fills toggles, row descriptions and the version line from SpUtils,
 * the login state and the cached CommonBean, and it routes taps to the display, language, update,
 * about-us and logout flows. initView reads all of this state, and it runs again together with
 * refreshLabels when a language-save event arrives; a display-setup event reruns only
 * refreshDisplaySetup. The about-us tap asks MinePresenter for the page, and the result comes back
 * through getAboutUs, which opens WebActivity. Logout clears the stored credentials, the avatar,
 * the socket and the chat session, broadcasts an app-finish event and opens the login screen
 * before this screen closes.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.chat.SessionHolder;
import com.dratevik.online.entity.BindingRecordBean;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.SystemMsgCountBean;
import com.dratevik.online.entity.WebContentBean;
import com.dratevik.online.mvp.contract.MineContract;
import com.dratevik.online.mvp.model.MineModel;
import com.dratevik.online.mvp.presenter.MinePresenter;
import com.dratevik.online.socket.WebSocketHelper;
import com.dratevik.online.ui.mine.child.login.LoginActivity;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.LocalManageUtil;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.ChatHelper;
import com.dratevik.online.utils.helper.CommonHelper;
import com.dratevik.online.utils.helper.LoginStateHelper;
import com.dratevik.online.utils.helper.UserHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.MineItemView;
import com.dratevik.online.widget.popup.DoublePopup;
import com.dratevik.online.widget.popup.UpdatePopup;
import com.dratevik.online.widget.web.WebActivity;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;

public class SettingActivity extends BaseMvpActivity<MinePresenter, MineModel> implements MineContract.View {

    /**
     * SettingActivity_ViewBinding assigns these views from the activity_setting layout, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.tv_version)
    public TextView mTvVersion;

    @BindView(R.id.miv_display_setup)
    public MineItemView mMivDisplaySetup;

    @BindView(R.id.stv_exit_login)
    public SuperTextView mStvExitLogin;

    @BindView(R.id.miv_close_position)
    public MineItemView mMivClosePosition;

    @BindView(R.id.miv_recharge)
    public MineItemView mMivRecharge;

    @BindView(R.id.miv_update)
    public MineItemView mMivUpdate;

    @BindView(R.id.miv_about_us)
    public MineItemView mMivAboutUs;

    @BindView(R.id.miv_language)
    public MineItemView mMivLanguage;

    @Override
    public boolean useToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setTitle(ResourcesUtils.getLocalizedString(R.string.setting, "setting"));

        // GONE hides the logout button and also removes its space from the layout when nobody is
        // logged in.
        if (LoginStateHelper.isLoggedIn()) {
            mStvExitLogin.setVisibility(View.VISIBLE);
        } else {
            mStvExitLogin.setVisibility(View.GONE);
        }

        // The version name and code are joined by the literal "Build" with no spaces, so the text
        // reads prefix, then name, then "Build", then code.
        mTvVersion.setText(ResourcesUtils.getLocalizedString(R.string.current_version, "current_version") + CommonUtil.getVersionName(this) + "Build" + CommonUtil.getVersionCode(this));

        // Each initView call reads these values from SpUtils again, including the rerun after a
        // language save.
        initSwitchButtons();

        refreshDisplaySetup();

        refreshLanguageDesc();
    }

    /**
     * Opens the Android download URL from the cached CommonBean in whatever app handles
     * ACTION_VIEW. If any link of the config chain is null or the URL is empty, nothing happens.
     * The update popup's confirm callback calls this method.
     */
    public final void openDownloadPage() {
        CommonBean commonBean = CommonHelper.getCommonBean();
        if (commonBean != null && commonBean.getCommonData() != null
                && commonBean.getCommonData().getControl() != null) {
            String androidDownload = commonBean.getCommonData().getControl().getAndroidDownload();
            if (!TextUtils.isEmpty(androidDownload)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(androidDownload);
                intent.setData(content_url);
                startActivity(intent);
            }
        }
    }

    /**
     * Four known language codes map to fixed string resources, and any other code shows the stored
     * language_name as it is. An empty code leaves the description unchanged. Both keys fall back
     * to LocalManageUtil.getDefaultLanguage() when they were never saved.
     */
    public final void refreshLanguageDesc() {
        String languageName = (String) SpUtils.get("language_name", LocalManageUtil.getDefaultLanguage());
        String language = (String) SpUtils.get("language", LocalManageUtil.getDefaultLanguage());

        if (!TextUtils.isEmpty(language)) {
            switch (language) {
                case "en": {
                    mMivLanguage.setRightDesc(ResourcesUtils.getString(R.string.setting_language_english));
                    break;
                }
                case "indonesia": {
                    mMivLanguage.setRightDesc(ResourcesUtils.getString(R.string.setting_language_in));
                    break;
                }
                case "zh": {
                    mMivLanguage.setRightDesc(ResourcesUtils.getString(R.string.setting_simplified_chinese));
                    break;
                }
                case "zh_hk": {
                    mMivLanguage.setRightDesc(ResourcesUtils.getString(R.string.setting_traditional_chinese));
                    break;
                }
                default: {
                    mMivLanguage.setRightDesc(languageName);
                    break;
                }
            }
        }
    }

    /**
     * Handles taps on five rows, each arriving through a debouncing listener. The close-position
     * and recharge rows are not listed because their switches have their own listeners.
     */
    @OnClick({R.id.miv_display_setup, R.id.stv_exit_login, R.id.miv_update, R.id.miv_about_us, R.id.miv_language})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.miv_display_setup:
                startActivity(DisplaySetupActivity.class);
                break;

            case R.id.miv_language:
                startActivity(LanguageSelectActivity.class);
                break;

            case R.id.miv_update:
                // The update check reads the cached CommonBean and makes no request. An isUpdate
                // of 1 offers the update popup, any other value shows the latest-version dialog,
                // and a missing config chain shows nothing.
                CommonBean commonBean = CommonHelper.getCommonBean();
                if (commonBean != null && commonBean.getCommonData() != null
                        && commonBean.getCommonData().getControl() != null) {
                    if (commonBean.getCommonData().getControl().getIsUpdate() == 1) {
                        // The popup's callback reuses openDownloadPage, so the same empty-URL
                        // guard applies when the user confirms.
                        BasePopupView updatePopup = new UpdatePopup(this, commonBean.getCommonData().getControl(), () -> {
                            openDownloadPage();
                        });
                        new XPopup.Builder(this).asCustom(updatePopup);
                        updatePopup.show();
                    } else {
                        showDialog(ResourcesUtils.getLocalizedString(R.string.latest_version, "latest_version"), false);
                    }
                }
                break;

            case R.id.stv_exit_login:
                BasePopupView exitPopup = new DoublePopup(this, ResourcesUtils.getLocalizedString(R.string.is_sure_exit_login, "is_sure_exit_login"),
                        ResourcesUtils.getLocalizedString(R.string.confirm, "confirm"), ResourcesUtils.getLocalizedString(R.string.cancel, "cancel"),
                        new DoublePopup.CallBack() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void confirm() {
                                // The login screen is launched first, and all the clearing below
                                // runs before finish(), so the stored state is already reset when
                                // this screen closes.
                                startActivity(LoginActivity.class);

                                // A uid of 0 and an empty token are the logged-out values;
                                // UpdateCertificationActivity, for example, skips its requests
                                // when the token is empty.
                                UserParentBean loginBean = UserInfoHelper.getUserInfo();
                                loginBean.getUser().setUid(0);
                                loginBean.getUser().setToken("");
                                UserInfoHelper.setUserInfo(loginBean);

                                UserParentBean getUserBean = UserHelper.getUserBean();
                                getUserBean.getUser().setAvatar("");
                                UserHelper.setUserBean(getUserBean);

                                // This activity's own onEventReceived handles two other actions,
                                // so it ignores this broadcast.
                                EventBusBean eventBusBean = new EventBusBean("EVENT_FINISH_APP");
                                EventBusUtils.post(eventBusBean);
                                WebSocketHelper.getInstance().reset();

                                //退出登录时重置SessionHolder
                                ChatHelper.INSTANCE.clear();
                                SessionHolder.INSTANCE.setSession(null);
                                SessionHolder.INSTANCE.setSessionKey("");
                                SpUtils.put("matrixRoomJoin", "");
                                SpUtils.put("matrixLogout", true);

                                finish();
                            }
                        });
                new XPopup.Builder(this).atView(exitPopup);
                exitPopup.show();
                break;

            // This tap only starts the fetch; the page opens later in getAboutUs. Nothing happens
            // if the presenter is null.
            case R.id.miv_about_us:
                if (presenter != null) {
                    ((MinePresenter) presenter).fetchAboutUs();
                }
                break;
        }
    }

    /**
     * The red_green preference defaults to 0. The value 0 labels the row red-green, and any other
     * value, such as 1, labels it green-red.
     */
    public final void refreshDisplaySetup() {
        int colorMode = (int) SpUtils.get("red_green", 0);
        if (colorMode == 0) {
            mMivDisplaySetup.setRightDesc(ResourcesUtils.getLocalizedString(R.string.red_green, "red_green"));
        } else {
            mMivDisplaySetup.setRightDesc(ResourcesUtils.getLocalizedString(R.string.green_red, "green_red"));
        }
    }

    /**
     * Both toggles default to on if they were never saved. Every tap saves the new state at once:
     * switchClick stores false and switchSelectClick stores true, so no separate save step is
     * needed.
     */
    public final void initSwitchButtons() {
        if ((boolean) SpUtils.get("close_position_popup", true)) {
            mMivClosePosition.setSwitchButton(true);
        } else {
            mMivClosePosition.setSwitchButton(false);
        }

        if ((boolean) SpUtils.get("recharge_limit_popup", true)) {
            mMivRecharge.setSwitchButton(true);
        } else {
            mMivRecharge.setSwitchButton(false);
        }

        mMivClosePosition.setOnSwitchClickListener(new MineItemView.onSwitchClickListener() {
            @Override
            public void switchClick() {
                SpUtils.put("close_position_popup", false);
            }

            @Override
            public void switchSelectClick() {
                SpUtils.put("close_position_popup", true);
            }
        });

        mMivRecharge.setOnSwitchClickListener(new MineItemView.onSwitchClickListener() {
            @Override
            public void switchClick() {
                SpUtils.put("recharge_limit_popup", false);
            }

            @Override
            public void switchSelectClick() {
                SpUtils.put("recharge_limit_popup", true);
            }
        });
    }

    @Override
    public void getUser(UserParentBean getUserBean) {

    }

    /**
     * Wraps the returned content in a minimal html/body shell and passes it as the web_url extra,
     * so WebActivity receives markup rather than an address. The regex matches one literal
     * backslash and removes every one; for example, a\"b becomes a"b before it is wrapped.
     */
    @Override
    public void getAboutUs(WebContentBean webContentBean) {
        String headTag = "<html><body>";//头标签
        String footTag = "</body></html>";//尾标签
        String urlData = webContentBean.getContent();
        urlData = headTag + urlData.replaceAll("\\\\", "") + footTag;

        Bundle bundle = new Bundle();
        bundle.putString("web_url", urlData);
        bundle.putString("web_title", ResourcesUtils.getLocalizedString(R.string.about_us, "about_us"));
        startActivity(WebActivity.class, bundle);
        AnalyticsHelper.logAboutUsEvent();
    }

    @Override
    public void getSystemMsgCount(SystemMsgCountBean systemMsgCountBean) {

    }

    @Override
    public void getBindingRecord(BindingRecordBean bindingRecordBean) {

    }

    /**
     * A language change reruns initView, which rebuilds the title, version line, switches and
     * descriptions in the new locale. refreshLabels then updates the left titles and the logout
     * text.
     */
    @Override
    public void onEventReceived(EventBusBean event) {
        if (TextUtils.equals("EVENT_CHANGE_DISPLAY_SETUP", event.getAction())) {
            refreshDisplaySetup();
        } else if (TextUtils.equals("event_save_language", event.getAction())) {
            initView();
            refreshLabels();
        }
    }

    /**
     * Sets every row's left title and the logout text from localized strings. The right-side
     * descriptions are left to refreshDisplaySetup and refreshLanguageDesc.
     */
    @Override
    public void refreshLabels() {
        mMivDisplaySetup.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.display_setup, "display_setup"));
        mMivClosePosition.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.position_prompt, "position_prompt"));
        mMivRecharge.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.recharge_prompt, "recharge_prompt"));
        mMivUpdate.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.check_update, "check_update"));
        mStvExitLogin.setText(ResourcesUtils.getLocalizedString(R.string.exit_login, "exit_login"));
        mMivAboutUs.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.about_us, "about_us"));
        mMivLanguage.setLeftTitle(ResourcesUtils.getLocalizedString(R.string.language_select, "language_select"));
    }
}
