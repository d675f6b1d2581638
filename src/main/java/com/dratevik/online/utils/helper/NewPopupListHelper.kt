/*
 * Picks and shows promotional popups of one type from a list held in the companion object, in two
 * priority tiers: tier 1 candidates are tried first, and tier 2 only when no tier 1 popup was
 * shown. Each candidate must fall inside its cycle window, stay under its session and stored total
 * show counts, and respect a minimum gap since the last popup. The first candidate that passes is
 * either handed to an external CallBack or shown as a non-dismissable ActivePopup. All list,
 * count, shown, closed and timing state lives in the companion, so every instance shares it. The
 * helper acts as a lifecycle observer and drops its activity on ON_DESTROY.
 */
package com.dratevik.online.utils.helper

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.Banner
import com.dratevik.online.entity.Config
import com.dratevik.online.entity.IndexBannerPopup
import com.dratevik.online.ui.other.activity.TranslucentActivity
import com.dratevik.online.widget.popup.ActivePopup
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.parseLongOrDefault
import com.lib.framework.extra.value.minutesToMillis
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import com.lxj.xpopup.XPopup

class NewPopupListHelper(
    private val lifecycle: Lifecycle,
    private var activity: BaseActivity?,
) : LifecycleEventObserver {

    /**
     * Popup last shown by this instance; while it is still showing, showByType and the direct path
     * of tryShowPopups do nothing, so this instance keeps at most one ActivePopup on screen.
     */
    private var currentPopup: BasePopupView? = null

    // 清空已关闭的弹窗ID并重置上次展示时间
    fun resetClosedState() {
        // After this, the gap check always passes on the next call, because curTime - 0 is larger
        // than any other_pop_time in minutes, and tier 2 popups closed earlier become eligible
        // again.
        closedIds.clear()
        lastShowTime = 0L
    }

    /**
     * The parameter named activity is a CallBack; when it is non-null the chosen banner goes to it
     * instead of being shown here. Both tier lists are built up front, and tier 2 is tried only
     * when tier 1 was empty or none of its candidates passed.
     */
    fun showByType(type: Int, activity: CallBack? = null, call: DismissCallBack? = null) {
        if (currentPopup?.isShow() == true) return
        val firstList = getPopupListFromType(type, 1)
        val secondList = getPopupListFromType(type, 2)
        
        val shownFirst = if (firstList.isNotEmpty()) tryShowPopups(firstList, type, activity, call, 1) else false
        
        if (secondList.isEmpty()) return

        if (!shownFirst) {
            tryShowPopups(secondList, type, activity, call, 2)
        }
    }

    fun show(type: Int) {
        // The lock is the class object, so calls from all instances are serialised, matching the
        // shared companion state; calling showByType directly skips this lock.
        synchronized(NewPopupListHelper::class.java) {
            showByType(type, null, null)
        }
    }

    fun show(type: Int, onDismiss: DismissCallBack) {
        synchronized(NewPopupListHelper::class.java) {
            showByType(type, null, onDismiss)
        }
    }

    /**
     * @param level -1=全部, 1=第一优先级, 2=第二优先级
     */
    @JvmOverloads
    fun getPopupListFromType(popupType: Int, level: Int = -1): List<IndexBannerPopup> {
        val list = popupList
            .filter {
                var filter = true
                // 过滤第一优先级/第二优先级
                if (level != -1) {
                    filter = level == (it.banner?.level ?: 2)
                }
                // 过滤类型
                if (filter) {
                    filter = it.banner?.type == popupType && CacheData.isPromptList.getList()
                        .contains(it.banner?.configure_id) == false
                }
                filter
            }
            .sortedByDescending { it.config?.sort_order }
        return list
    }

    /**
     * Scans candidates in order and returns true at the first one shown or handed off. It returns
     * false when none pass, and also when the activity is gone or a popup is already showing,
     * which stops the scan early.
     */
    fun tryShowPopups(
        popupList: List<IndexBannerPopup>,
        type: Int,
        activity: CallBack?,
        call: DismissCallBack?,
        priority: Int
    ): Boolean {
        for (bannerPopup in popupList) {
            val banner = bannerPopup.banner
            val config = bannerPopup.config
            // A null banner or configure_id gives the string "null", so all such entries share one
            // key in the maps and lists.
            val configureId = banner?.configure_id.toString()
            
            // 跳过本轮已展示的和已关闭的
            if (getShownIdsByType(priority).contains(configureId) || closedIds.contains(configureId)) {
                continue
            }

            // Type 8 resets its session count every time, so only show_count > 0 matters; it also
            // skips the gap check below.
            if (type == 8) {
                showCountMap[configureId] = 0
            }
            val countCache: Int = showCountMap[configureId]?.intOrZero() ?: 0
            val totalCache: Int = CacheData.popupTotalMap.getMap()[configureId]?.intOrZero() ?: 0
            
            val showCount = config?.show_count?.intOrZero() ?: 0
            val showTotal = config?.show_total?.intOrZero() ?: 0
            val otherPopTime = config?.other_pop_time?.intOrZero() ?: 0
            val curTime = System.currentTimeMillis()
            val startTime = config?.cycle_start.parseLongOrDefault(curTime)
            val endTime = config?.cycle_end.parseLongOrDefault(curTime)
            
            // Example: show_count 3, session count 2, show_total null, other_pop_time 5 and last
            // popup 4 minutes ago gives 240000 < 300000 ms, so it fails unless type is 8. A null
            // show_total means no total limit, but a null show_count becomes 0 and never passes.
            val canShow = startTime <= curTime 
                    && endTime >= curTime 
                    && (if (config?.show_total != null) showTotal > totalCache else true) 
                    && showCount > countCache 
                    && (type == 8 || (curTime - lastShowTime >= otherPopTime.minutesToMillis()))
            
            if (!canShow) continue

            if (activity == null) {
                // 直接弹出
                val currentActivity = this.activity ?: return false
                if (currentPopup?.isShow() == true) return false
                // Both counts are raised before the popup is built; the total goes to
                // CacheData.popupTotalMap so it outlives the in-memory session map.
                val newCount = countCache + 1
                showCountMap[configureId] = newCount
                CacheData.popupTotalMap.put(configureId, totalCache + 1)
                showPopup(currentActivity, banner, config, showCount, newCount, configureId, popupList, call, priority)
            } else {
                // 交给外部引用dialog
                val isModel = banner?.type == 8
                if (!isModel) lastShowTime = System.currentTimeMillis()
                activity.showDialog(banner)
            }
            return true
        }
        return false
    }

    /**
     * Back presses and outside taps do not dismiss the popup, so its close and confirm callbacks
     * drive all follow-up state.
     */
    fun showPopup(
        activity: BaseActivity,
        banner: Banner?,
        config: Config?,
        showCount: Int,
        countCache: Int,
        configureId: String,
        popupList: List<IndexBannerPopup>,
        call: DismissCallBack?,
        priority: Int
    ) {
        Logger.e("test popup = showPopup banner = $banner config = $config showCount = $showCount countCache = $countCache configureId = $configureId list = $popupList ")
        val view: ActivePopup = ActivePopup(activity, banner?.pic_path, config?.is_prompt?.intOrZero() ?: 0, banner?.configure_id?.intOrZero() ?: 0, object : ActivePopup.CallBack {
            override fun close() {
                // Only tier 2 closes are recorded. Once closed ids reach the list size minus ids
                // confirmed this round, all are cleared and the round restarts: with 4 popups and
                // 1 confirmed, the third close gives 3 >= 3.
                if (priority != 1) {
                    closedIds.add(configureId)
                    val ignoredCount = popupList.size - getShownIdsByType(priority).size
                    if (ignoredCount <= closedIds.size) {
                        closedIds.clear()
                    }
                }
                // The gap for the next popup is measured from this close, and the time is also
                // stored per config id in CacheData.popupTimeMapMyself.
                lastShowTime = System.currentTimeMillis()
                CacheData.popupTimeMapMyself.put(config?.id.toString(), lastShowTime)
                call?.dismissDialog()
                AnalyticsHelper.logPopupClose(banner?.name, banner?.id.intOrZero())
            }

            override fun confirm() {
                // countCache here is the already raised count. Raising the session count to
                // show_count ends further showings this session: show_count 3 and count 1 sets 3,
                // and 3 > 3 fails.
                if (showCount > countCache) {
                    showCountMap[configureId] = showCount
                }
                // A non-empty event_url opens TranslucentActivity with the banner as a parcel;
                // otherwise a jump happens only when both android_url and name are set.
                if (banner?.event_url.isNullOrEmpty()) {
                    if (!banner?.android_url.isNullOrEmpty() && !banner?.name.isNullOrEmpty()) {
                        InternalJumpHelper.jumpToUri(activity, Uri.parse(banner?.android_url), banner?.name)
                    }
                } else {
                    val bundle = Bundle()
                    banner?.also {
                        bundle.putParcelable("popup_banner", banner)
                        activity.startActivity(TranslucentActivity::class.java, bundle)
                    }
                }
                // Confirmed ids are skipped by tryShowPopups for the same priority for the rest of
                // the round.
                getShownIdsByType(priority).add(configureId)
                AnalyticsHelper.logPopupConfirm(banner?.name, banner?.id.intOrZero())
            }
        })
        currentPopup = XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(view).show()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy(source)
            }
            else -> {}
        }
    }

    /**
     * Removes itself from the owner's lifecycle rather than the constructor's. With activity null,
     * the direct path returns false from then on.
     */
    fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        this.activity = null
    }

    companion object {
        private var popupList: ArrayList<IndexBannerPopup> = arrayListOf()
        /**
         * Session show counts keyed by configure id; stored totals live in CacheData.popupTotalMap
         * instead.
         */
        private var showCountMap: HashMap<String, Int> = hashMapOf() // 弹框展示次数缓存
        private val closedIds = arrayListOf<String>() // 二级弹窗已被关闭的弹窗ID
        private val secondaryShownIds = arrayListOf<String>() // 二级弹窗本轮已展示的弹窗ID
        private val primaryShownIds = arrayListOf<String>() // 一级弹窗本轮已展示的弹窗ID
        private var lastShowTime = 0L // 上次展示时间

        @JvmStatic
        fun clearPopupList() {
            popupList.clear()
        }

        fun getSecondaryShownIds() = secondaryShownIds

        @JvmStatic
        fun getShownIdsByType(type: Int): ArrayList<String> = if (type == 1) getPrimaryShownIds() else getSecondaryShownIds()
        fun getPrimaryShownIds() = primaryShownIds
        fun getLastShowTime() = lastShowTime
        fun getShowCountMap() = showCountMap
        fun getPopupList() = popupList
        fun getClosedIds() = closedIds

        fun setLastShowTime(lastShowTime: Long) {
            NewPopupListHelper.lastShowTime = lastShowTime
        }

        @JvmStatic
        fun setPopupList(list: List<IndexBannerPopup>) {
            this.popupList.clear()
            this.popupList.addAll(list)
        }

    }

    interface CallBack {
        fun showDialog(bean: Banner?)
    }

    interface DismissCallBack {
        fun dismissDialog()
    }
}
