/*
 * Splash screen that, on start, closes itself in favour of a blocking screen when the SIM or
 * time-zone country is in forbiddenCountries. Otherwise it runs a two-second countdown that opens
 * MainActivity, unless a push extra or the skip button has already navigated away. initData asks
 * the presenter for the standby host; the result rewrites the stored base_url and triggers the
 * ad-ID report, while an error triggers a second host lookup instead. While is_first_app is still
 * true the device is registered and the Play install referrer is reported; later launches log a
 * daily-open event once a day has passed. Every exit path sets skipSplash, so the countdown
 * callback only navigates when nothing else has.
 */
package com.dratevik.online.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.push.client.notify.helper.PushHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.base.bean.StandbyBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.GoogleLogAddRequestBean;
import com.dratevik.online.entity.request.IdfaInitRequestBean;
import com.dratevik.online.entity.request.NewCommonRequestBean;
import com.dratevik.online.mvp.contract.SplashContract;
import com.dratevik.online.mvp.model.SplashModel;
import com.dratevik.online.mvp.presenter.SplashPresenter;
import com.dratevik.online.ui.mine.child.activity.MessageContentActivity;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.GetDeviceIdUtils;
import com.dratevik.online.utils.OnMultiClickListener;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TelephoneCarrierUtil;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.RxHelper;
import com.dratevik.online.utils.helper.TimeZoneUtil;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CircleProgressbar;
import com.dratevik.online.widget.web.WebActivity;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class SplashActivity extends BaseMvpActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    /**
     * 启动图
     */
    @BindView(R.id.iv_splash)
    public ImageView ivSplash;
    /**
     * 圆形进度条
     */
    @BindView(R.id.cp_splash)
    public CircleProgressbar mCircleProgressbar;

    /**
     * 为true时倒计时结束后不再自动跳转首页
     */
    public boolean skipSplash = false;

    /**
     * 广告ID
     */
    public String idfa;

    /**
     * 禁止使用的国家
     */
    public String[] forbiddenCountries = {"cn", "us"};

    /**
     * 获取渠道安装信息
     */
    public InstallReferrerClient referrerClient;

    /**
     * Wraps the activity in a WeakReference and reads it straight back; the caller still holds a
     * strong reference, so the result is the same instance that was passed in.
     */
    public static SplashActivity unwrapActivity(SplashActivity context) {
        return new WeakReference<>(context).get();
    }

    @Override
    public void setToolBarAttribute() {
        // The skip label comes from the stored "splash_jump" preference and falls back to the
        // localized jump string when nothing has been saved.
        String skipString = (String) SpUtils.get("splash_jump", ResourcesUtils.getString(R.string.jump));
        mCircleProgressbar.setText(skipString);
    }

    @Override
    public void getStandby(StandbyBean standbyBean) {
        // Builds the base URL from the response as the protocol, then "://api.", then the domain.
        // Only this first-lookup path goes on to initIdfa, so the ad-ID report is sent only after
        // this lookup succeeds.
        SpUtils.put("base_url", standbyBean.getProtocol() + "://api." + standbyBean.getDomain());
        Logger.i("启用传统计划https://api.standby.example");
        initIdfa();
    }

    @Override
    public void getStandbySecond(StandbyBean standbyBean) {
        // Uses the same base_url format as getStandby, but this fallback result stores the host
        // and sends nothing further.
        SpUtils.put("base_url", standbyBean.getProtocol() + "://api." + standbyBean.getDomain());
    }

    @Override
    public void getNewCommon(BaseBean baseBean) {
        // is_first_app is cleared only when the server accepts the registration. Until then
        // recordOpenTime repeats registerDevice, the referrer report and the open-time reset on
        // every launch.
        SpUtils.put("is_first_app", false);
    }

    @Override
    public void getIdfaInit(BaseBean baseBean) {
    }

    @Override
    public void getGoogleLogAdd(BaseBean baseBean) {
        // Closes the referrer connection once the log upload returns. The setup callback in
        // fetchInstallReferrer also ends the connection after reading the details.
        referrerClient.endConnection();
    }

    @Override
    public void showLoadMoreError() {
        // An error reported through this callback falls back to the second standby lookup, whose
        // result only updates base_url.
        presenter.loadStandbySecond();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        presenter.loadStandby();
        recordOpenTime();
    }

    @Override
    public void initView() {
        setFullScreen();
        // The country check runs before the progress bar is set up, so a blocked launch never
        // starts the countdown. skipSplash is set so that no countdown tick can open MainActivity
        // after this activity finishes.
        if (isForbiddenCountry()) {
            skipSplash = true;
            openActivity(CountryForbiddenActivity.class);
            finish();
            return;
        }
        //设置进度条
        setupProgressbar();
        //处理推送消息
        handlePushIntent();
    }

    /**
     * 获取安装来源
     */
    public final void fetchInstallReferrer() {

        // The device id is read once here and captured by the listener below; an empty id is sent
        // as "" in the log.
        String idOfus = GetDeviceIdUtils.getDeviceId(getApplicationContext());

        // Without a presenter there is nowhere to upload the referrer, so no connection is opened.
        if (presenter != null) {
            referrerClient = InstallReferrerClient.newBuilder(getApplicationContext()).build();
            if (referrerClient != null) {
                referrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {
                        switch (responseCode) {
                            // Only a successful setup reads the referrer; any other response code
                            // goes straight to endConnection below.
                            case InstallReferrerClient.InstallReferrerResponse.OK:
                                try {
                                    // The client is read back through the static accessor because
                                    // the field was assigned just before startConnection.
                                    ReferrerDetails referrerDetails = getReferrerClient(SplashActivity.this).getInstallReferrer();
                                    if (referrerDetails != null) {
                                        String referrer = referrerDetails.getInstallReferrer();
                                        long referrerClickTimestampSeconds = referrerDetails.getReferrerClickTimestampSeconds();
                                        long installBeginTimestampSeconds = referrerDetails.getInstallBeginTimestampSeconds();
                                        referrerDetails.getGooglePlayInstantParam();
                                        GoogleLogAddRequestBean googleLogAddRequestBean = new GoogleLogAddRequestBean();
                                        googleLogAddRequestBean.setType("Play Install Referrer广告");
                                        // The feedback text joins the referrer string with the
                                        // click and install-start timestamps, both in seconds as
                                        // returned by ReferrerDetails.
                                        googleLogAddRequestBean.setFeedback("引荐来源网址:" + referrer + "。引荐来源网址点击事件发生时的时间戳:" + referrerClickTimestampSeconds + "。安装开始时的时间戳:" + installBeginTimestampSeconds);
                                        googleLogAddRequestBean.setUniqueId(!TextUtils.isEmpty(idOfus) ? idOfus : "");
                                        presenter.addGoogleLog(googleLogAddRequestBean);
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                        // Runs after every response code, so the connection is closed once the
                        // callback has finished with it.
                        getReferrerClient(SplashActivity.this).endConnection();
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                    }
                });
            }
        }
    }

    public final boolean isForbiddenCountry() {
        Locale simCardLocale = TelephoneCarrierUtil.getSimLocale(MyApplication.getInstance());
        // A missing SIM locale or time-zone country becomes "", which matches no entry, so that
        // source alone never blocks. Lowercasing with Locale.US makes "US" from either source
        // match "us".
        String locale = simCardLocale != null ? simCardLocale.getCountry().toLowerCase(Locale.US) : "";
        String zone = TimeZoneUtil.getTimeZoneCountry() != null ? TimeZoneUtil.getTimeZoneCountry().toLowerCase(Locale.US) : "";
        // The SIM country is checked first and the time-zone country second. A match in either is
        // enough, so a device with a "cn" SIM is blocked whatever its time zone.
        for (String country : forbiddenCountries) {
            if (locale.equals(country)) {
                return true;
            }
        }
        for (String country : forbiddenCountries) {
            if (zone.equals(country)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the flag on destruction stops a countdown callback that still arrives from
        // opening MainActivity.
        skipSplash = true;
    }

    @OnClick(R.id.iv_splash)
    public void onViewClicked(View view) {
        // Clicks on the splash image arrive here through the binding, but no case takes any
        // action.
        switch (view.getId()) {
            case R.id.iv_splash:
                break;
        }
    }

    /**
     * 处理推送消息
     */
    public final void handlePushIntent() {
        // Any non-null extras bundle counts as a push open: the message-refresh event and the push
        // helper run before the type is checked, even when a later check returns early. Every
        // early return leaves the splash and its countdown running, so the app still reaches
        // MainActivity.
        Intent pushIntent = getIntent();
        Bundle pushExtras = pushIntent.getExtras();
        if (pushExtras != null) {
            EventBusUtils.post(new EventBusBean("EVENT_REFRESH_MSG"));
            PushHelper.handlePushOpened(getApplicationContext());
            String pushType = pushExtras.getString("push_type");
            String webUrl = pushExtras.getString("web_url");
            String webTitle = pushExtras.getString("web_title");
            /*跳转指定页面*/
            String pushActivity = pushExtras.getString("push_activity");
            String pushMsgId = pushExtras.getString("push_msg_id");
            /*是否是管理员收到推送*/
            String isAdmin = pushExtras.getString("isAdmin");
            Intent kInent = new Intent();
            // If the target screen is already in the task, the activities above it are closed
            // instead of another copy being stacked on top.
            kInent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            // An empty isAdmin marks a normal push, routed by push_type. A non-empty value
            // switches to the admin branch, which reads "url" and "msgID" instead.
            if (TextUtils.isEmpty(isAdmin)) {
                if (TextUtils.isEmpty(pushType)) {
                    return;
                }
                switch (pushType) {
                    case "push_activity":
                        // The target screen name and the message id are both required.
                        // "MessageContent" is the only recognised target; any other value returns.
                        if (TextUtils.isEmpty(pushActivity) || TextUtils.isEmpty(pushMsgId)) {
                            return;
                        }
                        switch (pushActivity) {
                            case "MessageContent":
                                kInent.setClass(unwrapActivity(this), MessageContentActivity.class);
                                bundle.putString("message_content_id", pushMsgId);
                                break;
                            default:
                                return;
                        }
                        break;
                    case "web_url":
                        // A web push needs both the URL and the title; if either is missing the
                        // splash continues as normal.
                        if (TextUtils.isEmpty(webUrl) || TextUtils.isEmpty(webTitle)) {
                            return;
                        }
                        kInent.setClass(unwrapActivity(this), WebActivity.class);
                        bundle.putString("web_url", webUrl);
                        bundle.putString("web_title", webTitle);
                        break;
                    default:
                        return;
                }
            } else {
                // An admin push with a url opens WebActivity without a title. Without a url it
                // falls back to msgID and the message screen, and returns when that is empty too.
                String adminUrl = pushExtras.getString("url");
                if (!TextUtils.isEmpty(adminUrl)) {
                    kInent.setClass(unwrapActivity(this), WebActivity.class);
                    bundle.putString("web_url", adminUrl);
                } else {
                    String msgId = pushExtras.getString("msgID");
                    if (TextUtils.isEmpty(msgId)) {
                        return;
                    }
                    kInent.setClass(unwrapActivity(this), MessageContentActivity.class);
                    bundle.putString("message_content_id", msgId);
                }
            }
            kInent.putExtras(bundle);
            startActivity(kInent);
            // skipSplash stops the countdown from also opening MainActivity after the routed
            // screen has been started.
            skipSplash = true;
            finish();
        }
    }

    /**
     * 设置进度条
     */
    public final void setupProgressbar() {
        //设置进度条颜色
        mCircleProgressbar.setOutLineColor(Color.TRANSPARENT);
        mCircleProgressbar.setTextColor(getResources().getColor(R.color.white_50_alpha));
        mCircleProgressbar.setInCircleColor(getResources().getColor(R.color.black_70_alpha));
        mCircleProgressbar.setProgressColor(getResources().getColor(R.color.white_80_alpha));
        //设置进度条宽度
        mCircleProgressbar.setProgressLineWidth(5);
        //设置进度条类型
        mCircleProgressbar.setProgressType(CircleProgressbar.ProgressType.COUNT);
        //设置进度时间
        mCircleProgressbar.setTimeMillis(2000);
        //启动进度条计时
        mCircleProgressbar.start();

        // The id 1 passed here is the value countdownListener compares what against, so the two
        // must stay equal. The bar counts down over the 2000 ms set above.
        mCircleProgressbar.setCountdownProgressListener(1, countdownListener);

        mCircleProgressbar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(@NotNull View v) {
                // The flag is set before opening MainActivity, so the countdown reaching 100
                // afterwards cannot open it a second time. The bar is stopped and the field
                // cleared before finishing.
                skipSplash = true;
                openActivity(MainActivity.class);
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                mCircleProgressbar.stop();
                mCircleProgressbar = null;
                finish();
                super.onMultiClick(v);
            }
        });
    }

    public CircleProgressbar.OnCountdownProgressListener countdownListener = (what, progress) -> {
        // Progress 100 marks the end of the countdown for listener 1. Navigation happens only if
        // no other path (forbidden country, push routing, manual skip, destroy) has set
        // skipSplash.
        if (what == 1 && progress == 100) {
            if (!skipSplash) {
                openActivity(MainActivity.class);
                overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
                finish();
            }
        }
    };

    public void recordOpenTime() {
        // The stored flag defaults to true, so a fresh install takes the first-launch branch: it
        // registers, reports the referrer and stores the open time.
        if (SpUtils.get("is_first_app", true) != null) {
            boolean isFirstApp = (boolean) SpUtils.get("is_first_app", true);
            if (isFirstApp) {
                registerDevice();
                fetchInstallReferrer();
                SpUtils.put("open_app_time", System.currentTimeMillis());
            } else {
                // Later launches compare the current time with the time saved on the previous
                // launch and then overwrite it, so the gap is measured from launch to launch. With
                // a previous launch at 1,000,000 ms and now at 87,400,000 ms, the gap is
                // 86,400,000 (24 hours) and the event is logged. A launch 23 hours after the last
                // one logs nothing and moves the base forward. A missing stored time reads as 0,
                // so the event is logged.
                long openAppTime = (long) SpUtils.get("open_app_time", 0L);
                long currentTime = System.currentTimeMillis();
                SpUtils.put("open_app_time", currentTime);
                if (currentTime - openAppTime >= 86400000L) {
                    AnalyticsHelper.logDailyOpen();
                }
            }
        }
    }

    /**
     * 注册设备
     */
    public final void registerDevice() {
        // An empty device id or uuid is sent as "" and not persisted. A non-empty device id is
        // saved and also becomes the analytics user id, and a non-empty uuid is saved. The push
        // device token is attached only when one has been stored.
        NewCommonRequestBean newCommon = new NewCommonRequestBean();
        String deviceId = GetDeviceIdUtils.getDeviceId(getApplicationContext());
        String uuid = GetDeviceIdUtils.getUuid();
        String deviceToken = (String) SpUtils.get("device_token", "");
        if (!TextUtils.isEmpty(deviceId)) {
            newCommon.setUniqueId(deviceId);
            SpUtils.put("device_id", deviceId);
            MyApplication.getInstance().analytics.setUserId(deviceId);
        } else {
            newCommon.setUniqueId("");
        }
        if (!TextUtils.isEmpty(uuid)) {
            newCommon.setUuid(uuid);
            SpUtils.put("uuid", uuid);
        } else {
            newCommon.setUuid("");
        }
        if (!TextUtils.isEmpty(deviceToken)) {
            newCommon.setDeviceToken(deviceToken);
        }
        if (presenter != null) {
            // The result arrives in getNewCommon, which clears is_first_app.
            presenter.loadNewCommon(newCommon);
        }
    }

    /**
     * Runs on a worker thread through RxHelper, since fetching the advertising ID blocks. If the
     * advertising-ID call throws an IOException or a Play Services exception, the catch blocks
     * still send the partly built request, with whatever token, unique id and uuid were already
     * set.
     */
    @SuppressLint("CheckResult")
    public final void initIdfa() {
        RxHelper.runInThread(() -> {
            IdfaInitRequestBean idfaInitRequestBean = new IdfaInitRequestBean();
            try {
                String deviceId = GetDeviceIdUtils.getDeviceId(getApplicationContext());
                String uuid = GetDeviceIdUtils.getUuid();
                // The login token is attached only when the login bean, its user and the token are
                // all present.
                UserParentBean loginBean = UserInfoHelper.getLoginBean();
                if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                    idfaInitRequestBean.setToken(loginBean.getUser().getToken());
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    idfaInitRequestBean.setUniqueId(deviceId);
                    SpUtils.put("device_id", deviceId);
                } else {
                    idfaInitRequestBean.setUniqueId("");
                }
                if (!TextUtils.isEmpty(uuid)) {
                    idfaInitRequestBean.setUuid(uuid);
                    SpUtils.put("uuid", uuid);
                } else {
                    idfaInitRequestBean.setUuid("");
                }
                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                if (idInfo != null) {
                    // idfa is a field, so when no Info is returned it keeps any earlier value, and
                    // that value is sent.
                    idfa = idInfo.getId();
                }
                if (!TextUtils.isEmpty(idfa)) {
                    idfaInitRequestBean.setIdfa(idfa);
                }
                presenter.initIdfa(idfaInitRequestBean);
            } catch (IOException e) {
                e.printStackTrace();
                presenter.initIdfa(idfaInitRequestBean);
            } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                e.printStackTrace();
                presenter.initIdfa(idfaInitRequestBean);
            }
        });
    }

    /**
     * Static accessor that the referrer listener uses to reach the client stored on the activity.
     */
    public static InstallReferrerClient getReferrerClient(SplashActivity instance) {
        return instance.referrerClient;
    }

    /**
     * Sets the flag on the given instance and returns the value it was given.
     */
    public static boolean setSkipSplash(SplashActivity instance, boolean skipSplash) {
        instance.skipSplash = skipSplash;
        return skipSplash;
    }
}
