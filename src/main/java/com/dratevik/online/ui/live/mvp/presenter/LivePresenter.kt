/*
 * Connects the live-room view to LiveModel. Each contract method launches a coroutine on the
 * presenter itself as CoroutineScope. It passes the model's call for its request to
 * ReqUtil.requestCall, together with the view and usually an error lambda. When the result is not
 * null, it goes to the view method of the same name. The error lambdas differ from call to call:
 * some toast the server error only when isCodeError() holds, and others report a numeric code
 * through mView.onError. The calls share no state beyond the lazily created model.
 */
package com.dratevik.online.ui.live.mvp.presenter

import com.dratevik.online.entity.request.ActivityAddRequestBean
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.entity.request.ClickWatchRequestBean
import com.dratevik.online.entity.request.HistoryListRequestBean
import com.dratevik.online.entity.request.LatestLiveRequestBean
import com.dratevik.online.entity.request.LiveAddRequestBean
import com.dratevik.online.entity.request.LiveCountRequestBean
import com.dratevik.online.entity.request.LiveDataRequestBean
import com.dratevik.online.entity.request.LiveInfoRequestBean
import com.dratevik.online.entity.request.LiveRewardInfoRequestBean
import com.dratevik.online.entity.request.LiveSubscribeRequestBean
import com.dratevik.online.entity.request.LiveWatchDurationRequestBean
import com.dratevik.online.entity.request.ScrollListRequestBean
import com.dratevik.online.entity.request.ToggleActivityRequestBean
import com.dratevik.online.entity.request.WinnerListRequestBean
import com.dratevik.online.http.util.ReqUtil
import com.dratevik.online.mvp.BasePresenter
import com.dratevik.online.ui.live.mvp.contract.LiveContract
import com.dratevik.online.ui.live.mvp.model.LiveModel
import com.dratevik.online.utils.showNonEmptyMessage
import com.lib.framework.extra.value.intOrZero
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LivePresenter(override val mView: LiveContract.View, parentContext: CoroutineContext)
    : BasePresenter(mView, parentContext), LiveContract.Presenter {

    /**
     * Built on the first request that uses it, then reused by every later call on this presenter.
     */
    val mModel: LiveModel by lazy { LiveModel() }

    override fun getHistoryList(bean: HistoryListRequestBean?) {
        launch {
            // The result becomes the receiver of run and is handed to the view as this; a null
            // result skips the view callback entirely.
            ReqUtil.requestCall(mModel.getHistoryList(bean), mView, { true })?.run {
                mView.getHistoryList(this)
            }
        }
    }

    override fun getLiveCount(bean: LiveCountRequestBean?) {
        launch {
            // Sends 2077 with an empty message to the view on every failure the lambda sees, while
            // the toast appears only when isCodeError() is true.
            ReqUtil.requestCall(mModel.getLiveCount(bean), mView, {
                if (it.isCodeError()) showNonEmptyToast(it.error())
                mView.onError(2077, "")
                true
            }, showLoading = false)?.run {
                mView.getLiveCount(this)
            }
        }
    }

    /**
     * isRefresh is not read here; it is passed through unchanged to the view alongside the result.
     */
    override fun getLiveInfo(bean: LiveInfoRequestBean?, isRefresh: Boolean?) {
        launch {
            ReqUtil.requestCall(mModel.getLiveInfo(bean), mView, {
                if (it.isCodeError()) showNonEmptyToast(it.error())
                false
            })?.run {
                mView.getLiveInfo(this, isRefresh)
            }
        }
    }

    override fun getLiveRewardInfo(bean: LiveRewardInfoRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getLiveRewardInfo(bean), mView, {
                if (it.isCodeError()) showNonEmptyToast(it.error())
                false
            })?.run {
                mView.getLiveRewardInfo(this)
            }
        }
    }

    override fun getCheckAward(bean: ScrollListRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getCheckAward(bean), mView, {
                if (it.isCodeError()) showNonEmptyToast(it.error())
                false
            }, showLoading = false)?.run {
                mView.getCheckAward(this)
            }
        }
    }

    override fun getLiveData(bean: LiveDataRequestBean?) {
        launch {
            // No error lambda is given, so requestCall's default handling applies, with the
            // loading flag turned off as in getLiveCount.
            ReqUtil.requestCall(mModel.getLiveData(bean), mView, showLoading = false)?.run {
                mView.getLiveData(this)
            }
        }
    }

    override fun getActivityAdd(bean: ActivityAddRequestBean?) {
        launch {
            // The returned value is ignored, so a success reaches the view only through whatever
            // requestCall itself does with mView.
            ReqUtil.requestCall(mModel.getActivityAdd(bean), mView, { true }, showLoading = false)
        }
    }

    override fun getLiveAdd(bean: LiveAddRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getLiveAdd(bean), mView, {
                if (it.isCodeError()) showNonEmptyToast(it.error())
                false
            })?.run {
                mView.getLiveAdd(this)
            }
        }
    }

    override fun getClickWatch(bean: ClickWatchRequestBean?) {
        launch {
            // The response is only checked for null; getClickWatch receives no data from it.
            ReqUtil.requestCall(mModel.getClickWatch(bean), mView, { true })?.run {
                mView.getClickWatch()
            }
        }
    }

    override fun getNewBannerList() {
        launch {
            ReqUtil.requestCall(mModel.getNewBannerList(), mView, { true }, showLoading = false)?.run {
                mView.getNewBannerList(this)
            }
        }
    }

    override fun getScrollList(bean: ScrollListRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getScrollList(bean), mView, {
                if (it.isCodeError()) showNonEmptyToast(it.error())
                false
            }, showLoading = false)?.run {
                mView.getScrollList(this)
            }
        }
    }

    override fun getToggleActivity(bean: ToggleActivityRequestBean?) {
        launch {
            // As with getClickWatch, a non-null response only triggers the view callback, without
            // passing its content.
            ReqUtil.requestCall(mModel.getToggleActivity(bean), mView, { true }, showLoading = false)?.run {
                mView.getToggleActivity()
            }
        }
    }

    override fun getWatchDuration(bean: LiveWatchDurationRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getWatchDuration(bean), mView, {
                // Unlike the toasting handlers, this forwards the failure's own message text with
                // code 2066, the same code getLiveLastGift sends with an empty string.
                mView.onError(2066, it.message)
                true
            }, showLoading = false)?.run {
                mView.getWatchDuration()
            }
        }
    }

    override fun getWinnerList(bean: WinnerListRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getWinnerList(bean), mView, {
                if (it.isCodeError()) showNonEmptyToast(it.error())
                false
            })?.run {
                mView.getWinnerList(this)
            }
        }
    }

    override fun getLiveSubscribe(bean: LiveSubscribeRequestBean?) {
        launch {
            ReqUtil.requestCall(mModel.getLiveSubscribe(bean), mView, {
                // Uses showNonEmptyMessage here, where the other code-error handlers use
                // showNonEmptyToast.
                if (it.isCodeError()) showNonEmptyMessage(it.error())
                false
            })?.run {
                mView.getLiveSubscribe()
            }
        }
    }

    override fun getLiveVipRoomExist(bean: LatestLiveRequestBean?, linkUrl: String, errorUrl: String) {
        launch {
            // The two URLs are routed by outcome: a failure gives the view errorUrl under code
            // 2055, a non-null result gives it linkUrl, and the response body itself is not passed
            // on.
            ReqUtil.requestCall(mModel.getLiveVipRoomExist(bean), mView, {
                mView.onError(2055, errorUrl)
                false
            })?.run {
                mView.getLiveVipRoomExist(linkUrl)
            }
        }
    }

    override fun getLiveLastGift(liveId: Int?, studioId: Int?) {
        launch {
            // Builds the request as a map keyed "liveId" and "studioId" instead of a request bean,
            // with both ids passed through intOrZero first.
            val map = hashMapOf("liveId" to liveId.intOrZero(), "studioId" to studioId.intOrZero())
            ReqUtil.requestCall(mModel.getLiveLastGift(map), mView, {
                mView.onError(2066, "")
                false
            })?.run {
                mView.getLiveLastGift(this)
            }
        }
    }
}
