/*
 * Reacts to the whole process moving between background and foreground, once added to the process
 * lifecycle owner. On stop, and only while the security-password check flag is set, it records and
 * stores the background time and cancels the maintenance check job. On start, it posts an
 * app-start event. If the current activity is a BaseActivity that is not the splash screen and not
 * finishing, it re-sends network state, asks for the security password unless the lock screen is
 * on top, and restarts the maintenance check.
 */
package com.dratevik.online.app

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.ui.lock.activity.AppLockActivity
import com.dratevik.online.ui.splash.activity.SplashActivity
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.helper.MaintenanceNoticeHelper
import com.lib.framework.extra.value.runIgnoringErrors
import com.lib.framework.utils.NetworkUtils

/**
 * Description: App生命周期监听
 */
class AppLifecycleObserver : LifecycleObserver {

    /**
     * Holds the construction time until the stop handler's flag check first passes.
     */
    private var lastBackgroundTime =System.currentTimeMillis()

    /**
     * 监听应用程序切换到后台的事件
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        if (CacheData.instance.securityPasswordIsCheck.get()) {
            lastBackgroundTime = System.currentTimeMillis();
            //记录进入后台的时间
            CacheData.instance.appLastStopTime.put(lastBackgroundTime)
            MaintenanceNoticeHelper.cancelCheckJob()
        }
    }

    /**
     * 允许在应用程序切换到前台时触发
     */
    @OnLifecycleEvent((Lifecycle.Event.ON_START))
    fun onAppForeground() {
        // Wrapped so an error while posting cannot stop the foreground checks that follow.
        runIgnoringErrors {
            EventBusUtils.post(EventBusBean("EVENT_APP_ON_START"));
        }
        val activity = ActivityCollector.currentActivity()
        if (activity != null && !TextUtils.equals(
                activity.javaClass.simpleName,
                SplashActivity::class.java.simpleName
            ) && !activity.isFinishing
        ) {
            if (activity is BaseActivity) {
                if (!TextUtils.equals(activity.javaClass.simpleName, AppLockActivity::class.java.simpleName)){
                    activity.postNetworkState(NetworkUtils.isNetworkConnected())
                    activity.checkSecurityPassword()
                }
                MaintenanceNoticeHelper.checkMaintenanceState()
            }
        }
    }
}
