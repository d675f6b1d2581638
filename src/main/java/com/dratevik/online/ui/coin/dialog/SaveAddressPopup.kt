/*
 * A centred popup that offers to save a wallet address to the address book in two steps, then
 * sends it to the server. The first confirm only switches step from 1 to 2 and rebuilds the view
 * so the name field appears. The second confirm starts a coroutine, kept in job, that posts unit,
 * chainName, address, the trimmed name and iconUrl. On success it shows a toast, dismisses the
 * popup and finishes the hosting activity if it is a BaseActivity. Dismissing cancels any running
 * job and then calls the caller's onDismiss callback.
 */
package com.dratevik.online.ui.coin.dialog

import android.content.Context
import com.dratevik.online.utils.showNonEmptyToast
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.ClearEditText
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.orElse
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.orhanobut.logger.Logger
import com.wang.avi.AVLoadingIndicatorView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *  @description: 保存地址薄
 */
class SaveAddressPopup(
    var mContext: Context,
    var address: String,
    var unit: String?,
    var chainName: String?,
    var iconUrl: String,
    var onDismiss: (() -> Unit)?
) :
    CenterPopupView(mContext) {
    /**
     * Holds the running save coroutine, so that a new save or a dismissal can cancel it first.
     */
    var job: Job? = null

    //1:弹框，2:输入名称
    var step: Int = 1

    override fun getImplLayoutId(): Int {
        return R.layout.popup_save_address
    }

    override fun getMaxWidth(): Int {
        // Width is capped at 80% of XPopupUtils.getAppWidth(context), cut to an Int; for example 1080 gives
        // 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    /**
     * A Retrofit service for the save endpoint, whose instances are built through
     * RetrofitHttp.createService.
     */
    interface AddressBookApiService {
        companion object {
            fun createService(): AddressBookApiService {
                return RetrofitHttp.createService(AddressBookApiService::class.java)
            }
        }

        /**
         * 保存地址
         */
        @POST("/mentionMoney/address/save")
        fun saveAddress(
            @Body params: HashMap<String, String?>
        ): Call<BaseBean<ErrorBean>>
    }

    /**
     * Sets visibility and button texts from step. It runs from onCreate and again after the first
     * confirm, so the click listeners are registered again each time. At step 1 the title and
     * address show and the input row is hidden; at step 2 it is the reverse.
     */
    private fun initView() {
        arrayOf(findViewById<TextView>(R.id.tvTitle), findViewById(R.id.tvContent)).forEachElement {
            it?.isVisible = (step == 1)
        }
        findViewById<LinearLayout>(R.id.llInput)?.isVisible = (step == 2)
        findViewById<TextView>(R.id.tvTitle).text = getResString(R.string.popup_save_address_title)
        findViewById<TextView>(R.id.tvContent).text = address
        findViewById<ClearEditText>(R.id.edit).hint = getResString(R.string.chain_address_book_wallet_name_edit_hint)

        if (step == 1) {
            findViewById<SuperTextView>(R.id.stvConfirm).text = getResString(R.string.popup_save_address_button_save)
            findViewById<TextView>(R.id.tvCancel).text = getResString(R.string.popup_save_address_button_don_t_save)
        } else if (step == 2) {
            findViewById<SuperTextView>(R.id.stvConfirm).text = getResString(R.string.confirm)
            findViewById<TextView>(R.id.tvCancel).text = getResString(R.string.cancel)
        }
        // One button does both jobs: at step 1 it only moves to step 2, and at any other step it
        // sends the request.
        findViewById<SuperTextView>(R.id.stvConfirm).setOnSafeClick {
            if (step == 1) {
                step = 2
                initView()
            } else {
                saveAddress()
            }
        }
        findViewById<TextView>(R.id.tvCancel).setOnSafeClick {
            dismiss()
        }
    }

    /**
     * Returns the response's data only when the server reports OK; every other outcome gives null.
     * A failure while building the call is logged. A failed await becomes null data, which then
     * takes the error-toast branch below. CancellationException is always rethrown so that
     * cancelling job stops the coroutine instead of being treated as a failed request.
     */
    private suspend fun requestSaveAddress(): ErrorBean? {
        val data: BaseBean<ErrorBean>?
        try {
            val params = HashMap<String, String?>()
            params["unit"] = unit
            params["net_work"] = chainName
            params["address"] = address
            params["name"] = findViewById<ClearEditText>(R.id.edit).text.toString().trim()
            params["icon_url"] = iconUrl
            val call = AddressBookApiService.createService().saveAddress(params)
            //请求异常时视为无返回数据
            data = try {
                call.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(e.toString())
            return null
        }
        try {
            // booleanOrFalse makes a null response count as not OK. An OK response with null data
            // still returns null, so the caller treats it as a failure although no toast is shown.
            if (data?.isOk().booleanOrFalse()) {
                return data?.data
            } else {
                val message = data?.data?.error()
                // The server's error text is shown if present; otherwise the localized
                // network-error string is shown.
                showNonEmptyToast(message.orElse(ResourcesUtils.getLocalizedString(R.string.error_network)))
                return null
            }
        } catch (e: Exception) {
            Logger.e(e.toString())
            return null
        }
    }

    /**
     * 保存地址
     */
    private fun saveAddress() {
        // Cancels an earlier request, so repeated taps leave only one in flight.
        job?.cancel()
        // Runs on Dispatchers.Main, so the loading indicator and toast calls happen on the UI
        // thread, while await suspends instead of blocking it.
        job = GlobalScope.launch(Dispatchers.Main) {
            //开始网络请求
            findViewById<AVLoadingIndicatorView>(R.id.loading).smoothToShow()
            val data = requestSaveAddress()
            //隐藏加载动画
            findViewById<AVLoadingIndicatorView>(R.id.loading).smoothToHide()
            // Only a non-null result counts as success. Failure toasts were already shown inside
            // requestSaveAddress.
            if (data != null) {
                showNonEmptyToast(getResString(R.string.chain_address_book_add_success))
                dismiss()
                (mContext as? BaseActivity)?.finish()
            }
        }
    }

    /**
     * Cancelling here keeps an unfinished request from toasting or finishing the activity after
     * the popup has closed. The optional caller callback runs afterwards.
     */
    override fun onDismiss() {
        super.onDismiss()
        job?.cancel()
        onDismiss?.invoke()
    }

}
