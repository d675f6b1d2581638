/*
 * Records app events for later reporting and reads them back. initLog opens the log database on an
 * IO coroutine and stores its Dao in the shared dao field. Until that is done, track drops every
 * event. The WebSocket and page-view helpers only build a key and a detail text, then pass them to
 * track in mode 0. DataReportHelper.uploadData reads the stored rows back as one text.
 */
package com.dratevik.online.utils.helper

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import com.dratevik.online.app.MyApplication
import com.dratevik.online.dao.LogDao
import com.dratevik.online.dao.LogDatabase
import com.dratevik.online.entity.LogBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.chart.activity.DealChartActivity
import com.dratevik.online.ui.find.fragment.FindFragment
import com.dratevik.online.ui.home.fragment.HomeNewFragment
import com.dratevik.online.ui.assets.AssetsFragment
import com.dratevik.online.ui.position.fragment.PositionFragment
import com.dratevik.online.ui.recharge.activity.RechargeActivity
import com.dratevik.online.ui.simulate.activity.SimulateTradingActivity
import com.dratevik.online.ui.withdraw.activity.TradActivity
import com.dratevik.online.utils.mmkv.MmkvUtil
import com.lib.framework.extra.value.forEachElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Null means logging is off, and track returns at once without recording anything.
 */
var dao: LogDao? = null

/**
 * -1 means no switch is being timed. endSwitchLog resets it after a matching end, so a repeated
 * end logs nothing.
 */
private var switchStartTime: Long = -1L

private var switchTargetName: String = ""

/**
 * isReportTarget compares these as plain strings.
 */
private val reportTargetNames = arrayListOf<String>().apply {
    forEachElement(
        HomeNewFragment::class.java,
        AssetsFragment::class.java,
        PositionFragment::class.java,
        FindFragment::class.java,
        TradActivity::class.java,
        SimulateTradingActivity::class.java,
        DealChartActivity::class.java,
        RechargeActivity::class.java,
    ) {
        add(it.simpleName)
    }
}

// mode 0 写入数据库，mode 1 写入 MMKV；Dao 未初始化时不记录
@JvmOverloads
fun track(key: String, mode: Int = 0, detail: Any = "") {
    if (dao == null)
        return
    // The time is taken before the IO launch, so the row keeps the moment of the call, not the
    // moment of the write.
    val time = System.currentTimeMillis()
    // Mode 0 adds a row per call, mode 1 overwrites whatever MMKV held under the same key, and any
    // other mode records nothing. A blank String detail is stored as empty.
    when (mode) {
        0 -> {
            GlobalScope.launch(Dispatchers.IO) {
                dao?.insert(LogBean(key, time, if ((detail is String) && detail.isBlank()) "" else detail.toString()))
            }
        }
        1 -> {
            val log = "$key : $time " + if ((detail is String) && detail.isBlank()) "" else "\nValue : $detail"
            MmkvUtil.requireMmkv().putString(key, log).apply()
        }
    }
}

//region 监控websocket切换
fun startSwitchLog(mode: Int, targetName: String) {
    track("Switch WebSocket Mode", 0, "From : $targetName \nWebSocketMode Change To : $mode")
    switchTargetName = targetName
    switchStartTime = System.currentTimeMillis()
}

fun endSwitchLog(mode: Int, targetName: String) {
    // Example: start at 1000 ms, then end at 1350 ms for the same target, logs Total Time : 350.
    // An end for another target, or one without a start, logs nothing.
    if (switchStartTime != -1L && switchTargetName == targetName) {
        val time = System.currentTimeMillis() - switchStartTime
        track(
            "Switch WebSocket Mode Success ",
            0,
            "From : $targetName \nWebSocketMode Change To : $mode \nTotal Time : $time"
        )
        switchStartTime = -1L
    }
}
//endregion

//region 监控页面
fun isReportTarget(target: Any): Boolean {
    // Only a String equal to one of the names matches, so a Class object never does.
    return reportTargetNames.contains(target)
}

fun logPageView(current: Any, clz: Class<*>, bundle: Bundle?) {
    if (!isReportTarget(clz.simpleName)) return
    // The symbol entry is written only when the current screen's simple name equals the
    // destination's and the bundle holds a SymbolListBean with a non-blank name. Every other case
    // falls through to the plain entry.
    if (TextUtils.equals(
            current::class.java.simpleName,
            clz.simpleName
        )
    ) {
        val form = bundle?.getParcelable<Parcelable>("symbol_list")
        if (form is VarietiesBean.SymbolListBean && !form.name.isNullOrBlank()) {
            track(
                "Page View",
                0,
                "Form : ${current::class.java.simpleName}\nTo : ${clz.simpleName}\nSymbol : ${form.name}"
            )
            return
        }
    }
    track("Page View", 0, "Form : ${current::class.java.simpleName}\nTo : ${clz.simpleName}")
}
//endregion

//region 打点初始化
fun initLog() {
    GlobalScope.launch(Dispatchers.IO) {
        // The Dao is assigned on the IO thread, so events tracked before this finishes are lost.
        dao = LogDatabase.getInstance(MyApplication.getInstance())?.logDao()
        // 清除一天前的记录
        dao?.deleteTimeLimit(System.currentTimeMillis() - 86400000)
    }
}
//endregion

//region 上报日志
object DataReportHelper {
    /**
     * Gives Java callers a static field that holds the object.
     */
    @JvmField
    val instance: DataReportHelper = this

    /**
     * Reads the kept action log (one entry a line: name, time, then its detail) off the main
     * thread and hands the text to onLoaded on the main thread; empty while the Dao is not ready.
     */
    fun uploadData(context: Context, onLoaded: (String) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val text = dao?.getAll().orEmpty().joinToString("\n") {
                "${it.actionName} : ${it.createTime}" + if (it.detail.isBlank()) "" else "\n${it.detail}"
            }
            withContext(Dispatchers.Main) { onLoaded(text) }
        }
    }
}
//endregion
