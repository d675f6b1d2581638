/*
 * Follows or unfollows a user from a live screen and optionally switches that user's live
 * notifications on or off afterwards. getLiveFollow either follows straight away or asks for
 * confirmation in a bottom dialog before unfollowing. toFollow then launches a request on the
 * helper's own Main-dispatched scope. A successful response shows a toast, posts EventBus refresh
 * events and may chain into showLiveAnchor, whose popups lead to the live-follow endpoint. Every
 * coroutine is a child of scopeJob, which the host's destroy callback cancels along with the
 * per-action jobs and the dialog.
 */
package com.dratevik.online.ui.live.helper

import com.dratevik.online.R
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.request.FollowRequestBean
import com.dratevik.online.entity.request.UserCenterInfoRequestBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.live.popup.LiveDoublePopup
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.widget.dialog.SimpleBottomDialog
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.orFalse
import com.lib.framework.extra.value.orZero
import com.orhanobut.logger.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * All four properties are mutable and are read only when a request or popup is built, so changing
 * them later affects the next action. A null userId is sent as an empty string and a null
 * sourceType as 0.
 */
class LiveFollowHelper(
    var activity: BaseActivity? = null,

    var nickname: String? = null,

    var userId: String? = null,

    var sourceType: Int? = null
) : CoroutineScope {

    /**
     * Parent of every coroutine launched here, so cancelling it stops all in-flight requests and
     * keeps any later launch from running.
     */
    private val scopeJob = Job()

    /**
     * The Main dispatcher lets the toasts, dialogs and popups shown after a request touch the UI
     * directly.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob


    /**
     * Holds the latest follow request so that a repeated tap cancels the earlier one before a new
     * one starts.
     */
    var followJob: Job? = null

    var unFollowJob: Job? = null

    var liveAnchorJob: Job? = null

    /**
     * Created once and reused; later calls only swap its text.
     */
    var bottomDialog: SimpleBottomDialog? = null

    init {
        // Dismiss the dialog and stop all requests once the host is destroyed
        activity?.lifecycle.addDestroyCallback {
            bottomDialog?.dismiss()
            followJob?.cancel()
            unFollowJob?.cancel()
            liveAnchorJob?.cancel()
            scopeJob.cancel()
        }
    }

    /**
     * An unfollowed user is followed immediately, while a followed user is unfollowed only after
     * the dialog is confirmed. The two live flags are passed through unchanged and only decide
     * which notification popup may follow.
     */
    fun getLiveFollow(
        isFollowed: Boolean,
        isLiveFollow: Boolean,
        isLiveAnchor: Boolean
    ) {
        if (!isFollowed) {
            toFollow(
                true,
                isLiveFollow,
                isLiveAnchor
            )
        } else {
            showSimpleBottomDialog(getResString(R.string.not_follow) + "@" + nickname) {
                toFollow(
                    false,
                    isLiveFollow,
                    isLiveAnchor
                )
            }
        }
    }

    fun toFollow(
        isFollow: Boolean,
        isLiveFollow: Boolean,
        isLiveAnchor: Boolean
    ) {
        // fuSid is filled from userId and fuUid from sourceType. The same bean shape serves both
        // follow and unfollow.
        val bean = FollowRequestBean(
            fuSid = userId.orEmpty(),
            fuUid = sourceType.orZero()
        )
        // Follow and unfollow keep separate jobs, so a new follow cancels only an earlier follow,
        // never a pending unfollow.
        if (isFollow) {
            followJob?.cancel()
            followJob = launch(Dispatchers.Main) {
                followUser(bean, isLiveFollow, isLiveAnchor)
            }
        } else {
            unFollowJob?.cancel()
            unFollowJob = launch(Dispatchers.Main) {
                unFollowUser(bean, isLiveFollow, isLiveAnchor)
            }
        }
    }

    /**
     * The token and the user's area code go out as headers. A null user sends a null area.
     */
    private suspend fun followUser(
        bean: FollowRequestBean,
        isLiveFollow: Boolean,
        isLiveAnchor: Boolean
    ) {
        val call = LiveFollowApiService.createService().getFollowUser(
            UserHelper.getToken(),
            UserHelper.getUser()?.areaCode,
            bean
        )
        // A network or parse failure is logged, shows the network-failed toast and becomes null,
        // so no events are posted.
        val info = try {
            call?.await()
        } catch (e: Exception) {
            Logger.e("Exception:$e")
            // Cancellation, whether from the destroy callback or from a repeated tap cancelling
            // the job, is logged but shows no toast.
            if (e !is CancellationException) showNonEmptyToast(getResString(R.string.network_failed))
            null
        }
        // A null response or one whose isOk() is false ends here silently.
        if (info?.isOk().orFalse()) {
            showNonEmptyToast(getResString(R.string.follow_success) + "@" + nickname)
            EventBusUtils.post(EventBusBean("event_refresh_community"))
            EventBusUtils.post(EventBusBean("event_community_center_follow_success", true))
            EventBusUtils.post(EventBusBean("event_community_center_follow", userId))
            // Turning notifications on is offered only for a live anchor whose notifications are
            // still off. For example, isLiveAnchor=true and isLiveFollow=false shows the popup,
            // while isLiveFollow=true skips it.
            if (isLiveAnchor && !isLiveFollow) {
                showLiveAnchor(true)
            }
        }
    }

    private suspend fun unFollowUser(
        bean: FollowRequestBean,
        isLiveFollow: Boolean,
        isLiveAnchor: Boolean
    ) {
        val call = LiveFollowApiService.createService().getUnFollowUser(
            UserHelper.getToken(),
            UserHelper.getUser()?.areaCode,
            bean
        )
        val info = try {
            call?.await()
        } catch (e: Exception) {
            Logger.e("Exception:$e")
            if (e !is CancellationException) showNonEmptyToast(getResString(R.string.network_failed))
            null
        }
        if (info?.isOk().orFalse()) {
            showNonEmptyToast(getResString(R.string.cancel_success) + "@" + nickname)
            EventBusUtils.post(EventBusBean("event_refresh_community"))
            EventBusUtils.post(EventBusBean("event_community_center_follow_success", false))
            EventBusUtils.post(EventBusBean("event_community_center_follow", userId))
            // This is the mirror of the follow case: turning notifications off is offered only
            // when they are currently on.
            if (isLiveAnchor && isLiveFollow) {
                showLiveAnchor(false)
            }
        }
    }

    /**
     * Nothing is shown if the activity is gone. The confirm action is registered again on every
     * call, so the dialog is wired to this call's onConfirm rather than one from an earlier call.
     */
    fun showSimpleBottomDialog(content: String, onConfirm: (() -> Unit)?) {
        val context = activity ?: return
        if (bottomDialog == null) {
            bottomDialog = SimpleBottomDialog(content)
        } else {
            bottomDialog?.setContent(content)
        }
        bottomDialog?.withOnConfirm {
            onConfirm?.invoke()
        }?.show(
            context.supportFragmentManager,
            LiveFollowHelper::class.java.javaClass.simpleName
        )
    }

    /**
     * With isOpen, the phone binding is checked first; a bound phone gets a confirmation popup
     * that sends liveFollow(true), and an unbound one gets a bind-phone prompt instead. Without
     * isOpen, a confirmation popup sends liveFollow(false). No request is sent unless the user
     * presses the confirm button.
     */
    fun showLiveAnchor(isOpen: Boolean) {
        val context = activity ?: return
        if (isOpen) {
            LiveSubscribeHelper(context).isBindingPhone { isPhone ->
                if (isPhone) {
                    XPopup.Builder(context)
                        .asCustom(
                            LiveDoublePopup(
                                context,
                                getFormattedString(R.string.live_notify_open, this.nickname.orEmpty()),
                                getResString(R.string.confirm),
                                getResString(R.string.later)
                            ) {
                                // This cancels any earlier open or close request, so only the most
                                // recent choice reaches the server.
                                liveAnchorJob?.cancel()
                                liveAnchorJob = launch(Dispatchers.Main) {
                                    liveFollow(
                                        bean = UserCenterInfoRequestBean(
                                            userId.orEmpty()
                                        ),
                                        true
                                    )
                                }
                            }
                        ).show()
                } else {
                    // Notifications need a bound phone number, so offer to bind one first
                    XPopup.Builder(context)
                        .asCustom(
                            LiveDoublePopup(
                                context,
                                getResString(R.string.phone_binding_warn),
                                getResString(R.string.binding_now),
                                getResString(R.string.later)
                            ) {
                                // The tap is recorded before the bind-phone screen opens.
                                AnalyticsHelper.logLiveBindPhonePopupClick()

                                InternalJumpHelper.openBindPhone(context)
                            }
                        ).show()
                }
            }
        } else {
            // Closing needs no phone check, since it only switches notifications off.
            XPopup.Builder(context)
                .asCustom(
                    LiveDoublePopup(
                        context,
                        getFormattedString(R.string.live_notify_close, this.nickname.orEmpty()),
                        getResString(R.string.confirm),
                        getResString(R.string.later)
                    ) {
                        liveAnchorJob?.cancel()
                        liveAnchorJob = launch(Dispatchers.Main) {
                            liveFollow(
                                bean = UserCenterInfoRequestBean(
                                    userId.orEmpty()
                                ),
                                false
                            )
                        }
                    }
                ).show()
        }
    }

    /**
     * The request carries only the user id, and the refresh event carries isFollow so listeners
     * know the new state. Unlike follow and unfollow, every failure here, including cancellation,
     * is only logged and no toast is shown.
     */
    private suspend fun liveFollow(bean: UserCenterInfoRequestBean, isFollow: Boolean) {
        val call = LiveFollowApiService.createService().getLiveFollow(
            UserHelper.getToken(),
            UserHelper.getUser()?.areaCode,
            bean
        )
        // The refresh event is posted only when a non-null response has isOk() true.
        try {
            val info = call?.await()
            if (info?.isOk().orFalse()) {
                EventBusUtils.post(
                    EventBusBean(
                        key = "event_community_center_refresh",
                        data = isFollow
                    )
                )
            }
        } catch (e: Exception) {
            Logger.e("Exception:$e")
        }
    }

    /**
     * Retrofit endpoints that each POST a JSON body with token and area headers. They return a
     * Call that the suspend functions await, and callers read only isOk() from the response.
     */
    interface LiveFollowApiService {
        @POST("/bbs/followUser")
        fun getFollowUser(
            @Header("token") token: String?,
            @Header("area") area: String?,
            @Body bean: FollowRequestBean?
        ): Call<BaseBean<ErrorBean?>?>

        @POST("/bbs/unFollowUser")
        fun getUnFollowUser(
            @Header("token") token: String?,
            @Header("area") area: String?,
            @Body bean: FollowRequestBean?
        ): Call<BaseBean<ErrorBean?>?>

        @POST("/msa/api-activity/live-quiz/acr/follow")
        fun getLiveFollow(
            @Header("token") token: String?,
            @Header("area") area: String?,
            @Body bean: UserCenterInfoRequestBean?
        ): Call<BaseBean<ErrorBean?>?>

        companion object {
            // This is called once per request in this file, and the proxy comes from RetrofitHttp.
            fun createService(): LiveFollowApiService {
                return RetrofitHttp.createService(LiveFollowApiService::class.java)
            }
        }
    }
}
