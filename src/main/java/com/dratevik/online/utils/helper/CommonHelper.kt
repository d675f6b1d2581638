/*
 * Keeps one shared CommonBean config in memory, loaded lazily from the "common" preference and
 * replaced by updateCommon. updateCommon saves the new bean and copies its chat-room fields into
 * CacheData on an IO coroutine. All access to commonInfo in loadCommon and updateCommon is
 * synchronized on lock. The chat-room getters read CacheData first while no bean is in memory, so
 * they can answer without parsing the stored JSON. isReady turns true only after updateCommon has
 * run in this process.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.CommonBean
import com.dratevik.online.entity.request.SocketServerEntity
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.SpUtils
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.orElse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @Description 公用配置帮助类
 */
object CommonHelper {

    private var commonInfo: CommonBean? = null
    /**
     * Set only by updateCommon, so a bean loaded from storage alone never makes isReady true.
     */
    private var commonReady = false
    private val lock = Any()

    /**
     * Cancelling stops the previous save only if it has not started running, because its body
     * never suspends.
     */
    private var updateJob: Job? = null

    fun isBdcOnline(): Boolean {
        val info = loadCommon()
        val commonData = info?.commonData ?: return false
        val control = commonData.control ?: return false
        // Any missing level of the bean gives false; only a bdcOnline value of exactly 1 gives
        // true.
        return control.bdcOnline == 1
    }

    @JvmStatic
    fun getTimeZone(): String? {
        loadCommon() ?: return null
        loadCommon()?.commonData ?: return null
        val timeType = loadCommon()?.commonData?.summerTime
        // A summerTime of 0 gives "GMT+2" and 1 gives "GMT+3"; null or any other value returns
        // null.
        return when (timeType) {
            0 -> "GMT+2"
            1 -> "GMT+3"
            else -> null
        }
    }


    fun getButlerType(): Int {
        val info = loadCommon()
        // A missing butlerType falls back to 5.
        return info?.commonData?.butlerType.orElse(5)
    }

    @JvmStatic
    fun getChatRoomShow(): Int? {
        // Once a bean is in memory, it takes precedence over the CacheData value.
        if (commonInfo != null) return commonInfo?.commonData?.control?.chatRoomShow.intOrZero()
        val tempCode = CacheData.instance.chatRoomIsShow.get()
        // -1 表示缓存中无值
        if (tempCode==-1) return loadCommon()?.commonData?.control?.chatRoomShow
        return tempCode
    }

    @JvmStatic
    fun getSocketServer(): SocketServerEntity? {
        val info = loadCommon()
        return info?.commonData?.socketServer
    }

    @JvmStatic
    fun isReady(): Boolean {
        val info = loadCommon()
        info?.commonData ?: return false
        // Needs both stored commonData and a prior updateCommon call.
        return commonReady
    }

    @JvmStatic
    fun getTurmsUrl(): String? {
        if (commonInfo != null) return commonInfo?.commonData?.turmsUrl
        val tempUrl = CacheData.instance.chatRoomTurmsUrl.get()
        // A null or empty cached URL falls back to loadCommon, which also fills commonInfo.
        if (tempUrl.isNullOrEmpty()) return loadCommon()?.commonData?.turmsUrl
        return tempUrl
    }

    @JvmStatic
    fun getTurmsUrlV2(): String? {
        if (commonInfo != null) return commonInfo?.commonData?.turmsUrlV2
        val tempUrl = CacheData.instance.chatRoomTurmsUrlV2.get()
        if (tempUrl.isNullOrEmpty()) return loadCommon()?.commonData?.turmsUrlV2
        return tempUrl
    }


    @JvmStatic
    fun loadCommon(): CommonBean? {
        synchronized(lock) {
            if (commonInfo == null) {
                val json = SpUtils.getSp("common", "") as String
                var bean: CommonBean
                try {
                    // Any parse exception is replaced by an empty CommonBean, so commonInfo is set
                    // before the lock is released.
                    bean = JsonUtil.fromJson(json, CommonBean::class.java) as CommonBean
                } catch (e: Exception) {
                    bean = CommonBean()
                }
                commonInfo = bean
                commonInfo ?: kotlin.run { commonInfo = CommonBean() }
            }
            return commonInfo
        }
    }

    @JvmStatic
    fun updateCommon(info: CommonBean) {
        synchronized(lock) {
            // Readers see the new bean at once, before the background save finishes.
            commonInfo = info
            commonReady = true
        }

        updateJob?.cancel()
        updateJob = GlobalScope.launch(Dispatchers.IO) {
            SpUtils.putSp("common", JsonUtil.toJson(info))
            // Null fields leave the earlier CacheData values in place.
            info.commonData?.control?.chatRoomShow?.let {
                CacheData.instance.chatRoomIsShow.set(it)
            }
            info.commonData?.turmsUrl?.let {
                CacheData.instance.chatRoomTurmsUrl.set(it)
            }
            info.commonData?.turmsUrlV2?.let {
                CacheData.instance.chatRoomTurmsUrlV2.set(it)
            }
        }
    }

}
