/*
 * Keeps the signed-in user's profile in memory, backed by a JSON string in shared preferences
 * under "user_v2", and derives token, agent and trading-account details from it. getUser loads
 * lazily: first from memory, then from the stored JSON, then once from two older keys through
 * loadLegacyUser, guarded by a persisted flag. saveUser merges incoming data into the held bean,
 * passes real and demo accounts to WebSocketLib, and persists through cacheUser on an IO
 * coroutine. logout clears the stored JSON and the in-memory user, resets related caches and
 * disconnects all sockets. Most getters return null, empty, 0 or false when there is no user or no
 * token.
 */
package com.dratevik.online.utils.helper

import android.text.TextUtils
import com.dratevik.online.app.CacheData
import com.dratevik.online.app.MyApplication
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.SocketAccountEntity
import com.dratevik.online.entity.UserBean
import com.dratevik.online.entity.UserParentBean
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.GlobalDataHelper
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.ZendeskUtil
import com.dratevik.online.utils.ellenor.ElleNorUtil
import com.dratevik.online.utils.extra.getSymbolNotOpenTips
import com.dratevik.online.utils.firebase.FireBaseUtil
import com.dratevik.online.utils.mmkv.DataBooleanCacheUtil
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.runSafely
import com.lib.socket.base.SocketType
import com.lib.socket.bean.other.SocketAccount
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.AccountManager
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object UserHelper {

    /**
     * In-memory user. It stays null until getUser loads it or the first saveUser sets it, and
     * logout resets it.
     */
    private var currentUser: UserBean? = null

    /**
     * Most recent background write started by cacheUser. It is kept so the next call can cancel
     * it.
     */
    private var cacheJob: Job? = null

    /**
     * Persisted flag that is true once the legacy "user"/"user_info" migration has been attempted.
     * After that, getUser never calls loadLegacyUser again.
     */
    private val mergedCache = DataBooleanCacheUtil("USER_IS_MERGED", false)

    private val lock = Any()

    @JvmStatic
    fun isSocketEnabled(socketType: SocketType): Boolean {
        // False when there is no token or no trading-account entity.
        val socketAccountEntity = getSocketAccountEntity() ?: return false
        return socketAccountEntity.isEnable(socketType)
    }

    /**
     * logout操作
     */
    @JvmStatic
    fun logout() {
        // The stored JSON is cleared before getUser runs below. With the migration flag already
        // set, that call finds nothing to load and currentUser stays null.
        SpUtils.putSp("user_v2", "")
        currentUser = null
        AssetAmountHelper.reset()
        ZendeskUtil.logout(true)
        ElleNorUtil.clearToken()
        CacheData.localCurrency.clear()
        GlobalDataHelper.clearEquity()
        WebSocketLib.disconnectAll()
        AnalyticsHelper.setUserId2(null)
        MyApplication.statusFlag = false
        getUser()
        EventBusUtils.post(EventBusBean<Any>("EVENT_FINISH_APP"))
        EventBusUtils.post(EventBusBean("event_private_msg_count", 0))
    }

    @JvmStatic
    fun updateEmail(s: String?) {
        // A null email becomes an empty string. Passing the held bean back into saveUser merges it
        // into itself and, if it has an mt4Account, reapplies the socket accounts.
        getUser()?.email = s.orEmpty()
        saveUser(getUser())
    }

    @JvmStatic
    fun updateMobile(s: String?) {
        getUser()?.mobile = s
        saveUser(getUser())
    }

    @JvmStatic
    fun updatePayPwdMode(openState: Boolean) {
        if (getUser() == null) {
            return
        }
        // 1 means enabled and 2 disabled; isPayPwdEnabled treats only 1 as on. Only cacheUser is
        // called, so socket accounts are left untouched.
        getUser()?.payPwdMode = if (openState) 1 else 2
        cacheUser()
    }

    /**
     * 保存用户信息
     *
     * @param userBean             用户信息
     * @param isIgnoreDisconnect 是否忽略断开连接
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun saveUser(userBean: UserBean?, isIgnoreDisconnect: Boolean = false) {
        if (userBean == null) {
            return
        }

        val bean = currentUser
        // First user in memory: the bean is adopted as is, persisted and given an analytics id.
        // This branch returns without setting socket accounts.
        if (bean == null) {
            CacheData.symbolRequestTimestamp.get()
            ZendeskUtil.logout(true)
            Logger.e("test Token userBean == null")
            currentUser = userBean
            cacheUser()
            AnalyticsHelper.setUserId2(userBean.sid)
            return
        }
        // Later saves merge into the existing instance, so references already handed out see the
        // new values.
        bean.update(userBean)

        // Nested card and identity info are merged when present, otherwise the incoming objects
        // are adopted.
        if (currentUser?.bankCardInfo == null) {
            currentUser?.bankCardInfo = userBean.bankCardInfo
        } else {
            currentUser?.bankCardInfo?.update(userBean.bankCardInfo)
        }
        if (currentUser?.identifyInfo ?: null == null) {
            currentUser?.identifyInfo = userBean.identifyInfo
        } else {
            currentUser?.identifyInfo?.update(userBean.identifyInfo)
        }

        // Trading accounts change only when the incoming bean carries mt4Account. Without it, the
        // stored accounts stay as they are.
        if (userBean.mt4Account != null) {
            // A non-zero real account number marks the user as converted. If the real account is
            // 0, the flag is left unchanged, not reset.
            if (userBean.mt4Account?.getAccount(SocketType.REAL) != 0L) {
                CacheData.isConverted.value = true
            }

            currentUser?.mt4Account = userBean.mt4Account
            if (userBean.mt4Account == null) {
                WebSocketLib.disconnectAll()
            } else if (!isIgnoreDisconnect && userBean.mt4Account != null) {
                // Skipped when isIgnoreDisconnect is true, as during legacy migration: accounts
                // are stored but not pushed to WebSocketLib.
                userBean.mt4Account?.let { mt4Account ->
                    WebSocketLib.setAccount(
                        SocketType.REAL, SocketAccount(
                            mt4Account.getAccount(SocketType.REAL).toString(),
                            mt4Account.getPassword(SocketType.REAL),
                            mt4Account.getGroup(SocketType.REAL),
                            mt4Account.serverType
                        )
                    )

                    // The demo account uses demoServerType, while the real one uses serverType.
                    WebSocketLib.setAccount(
                        SocketType.DEMO, SocketAccount(
                            mt4Account.getAccount(SocketType.DEMO).toString(),
                            mt4Account.getPassword(SocketType.DEMO),
                            mt4Account.getGroup(SocketType.DEMO),
                            mt4Account.demoServerType
                        )
                    )
                }
            }
        }
        cacheUser()
        FireBaseUtil.fetchRemoteConfig()


    }

    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun saveUserParent(bean: UserParentBean?, ignore: Boolean = false) {
        // Only the nested user is saved; a null parent is ignored.
        bean ?: return
        saveUser(bean.user, ignore)
    }

    @JvmStatic
    fun getSocketAccount(socketType: SocketType?): SocketAccount? {
        val socketAccountEntity = getSocketAccountEntity() ?: return null
        // The account number is turned into a string. A null or any other socket type yields null.
        return when (socketType) {
            SocketType.REAL -> {
                SocketAccount(
                    "${socketAccountEntity.getAccount(SocketType.REAL)}",
                    socketAccountEntity.getPassword(SocketType.REAL),
                    socketAccountEntity.getGroup(SocketType.REAL),
                    socketAccountEntity.serverType
                )
            }
            SocketType.DEMO -> {
                SocketAccount(
                    "${socketAccountEntity.getAccount(SocketType.DEMO)}",
                    socketAccountEntity.getPassword(SocketType.DEMO),
                    socketAccountEntity.getGroup(SocketType.DEMO),
                    socketAccountEntity.demoServerType
                )
            }
            else -> null
        }
    }

    //获取用户信息
    @JvmStatic
    fun getUser(): UserBean? {
        // 检查内存缓存，提前返回
        currentUser?.let { return it }
        // Second check inside the lock, so concurrent first callers parse the preferences only
        // once.
        synchronized(lock) {
            // 双重检查，确保线程安全
            if (currentUser == null) {
                // 从SP加载
                val cache = SpUtils.getSp("user_v2", "") as? String
                runSafely {
                    if (!cache.isNullOrEmpty()) {
                        currentUser = JsonUtil.fromJson(cache, UserBean::class.java)

                        AnalyticsHelper.setUserId2(currentUser?.sid)
                    }
                }
                // 加载旧数据
                if (currentUser == null && !mergedCache.value) {
                    loadLegacyUser()
                }
            }
        }
        return currentUser
    }

    @JvmStatic
    fun isPayPwdEnabled(): Boolean {
        if (getUser() == null) return false
        // Without a pay password, this is false. If payPwdMode is set, only 1 counts as enabled.
        // If payPwdMode is null, the result falls back to CacheData.showSecurity.
        return if (!isSetPayPwd) false else if (hasPayPwdMode()) hasPayPwdMode() && getUser()?.payPwdMode == 1 else CacheData.showSecurity.value
    }

    @JvmStatic
    fun hasAccount(type: SocketType): Boolean {
        val socketAccountEntity = getSocketAccountEntity() ?: return false
        // An account number of 0 means no account of that type.
        return socketAccountEntity.getAccount(type) != 0L
    }

    fun loadLegacyUser() {
        // Both legacy keys must be non-empty. The user is saved first and becomes currentUser,
        // then the parent's user is merged into it, both with socket setup skipped. The flag is
        // set in either branch, so migration runs once.
        if (mergedCache.value) return
        val cache = SpUtils.getSp("user", "") as? String
        val parentCache = SpUtils.getSp("user_info", "") as? String
        if (!cache.isNullOrEmpty() && !parentCache.isNullOrEmpty()) {
            Logger.e("user = [redacted]")
            Logger.e("userInfo = [redacted]")
            saveUser(JsonUtil.fromJson(cache, UserBean::class.java), true)
            saveUserParent(JsonUtil.fromJson(parentCache, UserParentBean::class.java), true)
            SpUtils.putSp("user", "")
            SpUtils.putSp("user_info", "")
            mergedCache.value = true
        } else {
            mergedCache.value = true
        }
    }

    fun updateMyInviteCode(myInviteCode: String?) {
        val userBean = getUser() ?: return
        userBean.myInviteCode = myInviteCode
        saveUser(userBean)
    }

    fun updateAreaCode(newAreaCode: String?) {
        val userBean = getUser()

        // Only fills an empty area code; an existing one is never replaced.
        if (userBean?.areaCode.isNullOrEmpty() && !newAreaCode.isNullOrEmpty()) {
            userBean?.areaCode = newAreaCode
            cacheUser()
        }
    }

    //cache User
    fun cacheUser() {
        // The previous pending write is cancelled. The new job serializes getUser() when it runs,
        // so the latest state is written.
        cacheJob?.cancel()
        cacheJob = GlobalScope.launch(Dispatchers.IO) {
            SpUtils.putSp("user_v2", JsonUtil.toJson(getUser()))
        }
    }

    val displayName: String?
        get() {
            // With no user, this returns "". Otherwise it returns the nickname, or the mobile
            // number (possibly null) when the nickname is empty.
            val userBean = getUser() ?: return ""
            return if (!TextUtils.isEmpty(userBean.nickname)) {
                userBean.nickname
            } else {
                getUser()?.mobile
            }
        }

    fun getSocketAccountEntity(): SocketAccountEntity? {
        // Without a token, no account details are exposed, even if mt4Account is stored.
        if (!hasToken()) {
            return null
        }
        return getUser()?.mt4Account
    }

    fun getGroup(socketType: SocketType): String {
        val socketAccountEntity = getSocketAccountEntity()
        return if (socketAccountEntity != null) {
            socketAccountEntity.getGroup(socketType) ?: ""
        } else {
            ""
        }
    }

    fun getAccountNumber(socketType: SocketType): Long {
        // 0 when there is no token or no account entity.
        return getSocketAccountEntity()?.getAccount(socketType) ?: 0
    }

    fun getPassword(socketType: SocketType?): String {
        val socketAccountEntity = getSocketAccountEntity()
        return if (socketAccountEntity != null) {
            socketAccountEntity.getPassword(socketType!!) ?: ""
        } else {
            ""
        }
    }

    fun isAgent(): Boolean {
        return try {
            // True only with a token and isAgent equal to 1; any exception yields false.
            getUser()?.isAgent != null && hasToken() && getUser()?.isAgent == 1
        } catch (e: Exception) {
            false
        }
    }

    @JvmStatic
    val areaCode: String?
        get() {
            return getUser()?.areaCode
        }

    @JvmStatic
    fun isSocketConnected(type: SocketType): Boolean {
        return WebSocketLib.isLoggedIn(type)
    }

    @JvmStatic
    fun isSocketDisconnected(type: SocketType): Boolean {
        // True when an account exists but WebSocketLib reports no login for that type.
        return hasAccount(type) && !isSocketConnected(type)
    }

    @JvmStatic
    fun isUpgradeDisabled(): Boolean {
        // A null upgradeEnabled counts as 0, so upgrades are reported as disabled.
        return getUser()?.upgradeEnabled.intOrZero() == 0
    }

    @JvmStatic
    val isV5DemoDoubleWrite: Boolean
        get() {
            return getUser()?.mt4Account?.isV5DemoDoubleWrite.booleanOrFalse
        }

    @JvmStatic
    val email: String?
        get() {
            return getUser()?.email
        }

    val myInviteCode: String?
        get() {
            return getUser()?.myInviteCode
        }

    @JvmStatic
    fun hasPayPwdMode(): Boolean {
        // Requires both the set-password flag and a non-null payPwdMode.
        return isSetPayPwd && null != getUser()?.payPwdMode
    }

    @JvmStatic
    val isSetPayPwd: Boolean
        get() = getUser()?.isSetPayPwd.booleanOrFalse

    /**
     * 获取userId
     */
    @JvmStatic
    val sid: String?
        get() = getUser()?.sid

    fun beanField(s: String?): String? {
        // A null input returns null without reading the user.
        if (s == null) return null
        return getUser()?.getSymbolNotOpenTips(s)
    }

    @JvmStatic
    fun getToken(): String {
        return getUser()?.token.orEmpty()
    }

    @JvmStatic
    val uid: String?
        get() = getUser()?.uid

    @JvmStatic
    val upgradeFreeze: Double?
        get() = getUser()?.upgradeFreeze

    @JvmStatic
    fun hasToken(): Boolean {
        return !getUser()?.token.isNullOrEmpty()
    }

    /**
     * Read from AccountManager, not from the stored user.
     */
    fun getSocketToken2(type: SocketType): String? {
        return AccountManager.getAccount(type).socketToken
    }

    val avatar: String
        get() {
            return getUser()?.avatar.orEmpty()
        }

    fun isCurrentSid(sid: String?): Boolean {
        // A null sid counts as the current user; otherwise the text is compared with the stored
        // sid.
        return if (sid == null) true else TextUtils.equals(UserHelper.sid, sid)
    }
}
