/*
 * Activates an MT5 wallet account through a confirmation dialog. startActive stores the success
 * and dismiss callbacks, then builds and shows the dialog. Confirming launches a request on the
 * main thread that posts the account type. A good result is saved to AssetAmountHelper, the
 * success callback runs, and the dialog switches to its success view. Any failure dismisses the
 * dialog: a 403 goes to the current BaseActivity, and other errors show a toast. All work runs
 * under one parent job, which the lifecycle's destroy event cancels together with the pending
 * request and the dialog.
 */
package com.dratevik.online.ui.wallet.helper

import androidx.fragment.app.FragmentManager
import com.dratevik.online.utils.showNonEmptyToast
import androidx.lifecycle.Lifecycle
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.entity.WalletMt5AccountBean
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.hedging.helper.AssetAmountHelper
import com.dratevik.online.ui.wallet.dialog.WalletMt5ActivateDialog
import com.dratevik.online.ui.wallet.mvp.model.WalletModel
import com.dratevik.online.utils.ActivityCollector
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.UserHelper
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.orElse
import com.lib.socket.ext.runOnDestroy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.await
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import kotlin.coroutines.CoroutineContext

class WalletActiveHelper(lifecycle: Lifecycle, private val fm: FragmentManager) :
    CoroutineScope {

    private val parentJob = Job()

    init {
        // On destroy, the running request is cancelled, the success callback is dropped and the
        // dialog is dismissed before the whole scope's job is cancelled.
        lifecycle.runOnDestroy {
            activeJob?.cancel()
            onSuccess = null
            dialog?.dismiss()
            parentJob.cancel()
        }
    }

    /**
     * Coroutines launched here run on the main dispatcher, so the dialog and toast calls inside
     * them need no thread switch; cancelling parentJob cancels all of them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    private val model by lazy { WalletModel() }

    private var dialog: WalletMt5ActivateDialog? = null

    private var onSuccess: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    private var activeJob: Job? = null

    fun getOnSuccess() = onSuccess

    fun setOnSuccess(onSuccess: (() -> Unit)?) {
        this.onSuccess = onSuccess
    }

    fun getOnDismiss() = onDismiss

    private fun activeMt5(accountType: Int) {
        // Cancelling the previous job means a repeated confirm restarts the request instead of
        // running two at once.
        activeJob?.cancel()
        activeJob = launch {
            val result = createMt5WalletAccount(accountType)
            if (result != null) {
                // The wallet cache is updated before the callback runs, so the callback already
                // sees the new account.
                AssetAmountHelper.updateMt5Wallet(result)
                getOnSuccess()?.invoke()
                updateDialog(result)
            } else {
                dialog?.dismiss()
            }
        }
    }

    private suspend fun createMt5WalletAccount(accountType: Int): WalletMt5AccountBean? {
        val params = hashMapOf<String, Any>("accountSign" to accountType)
        val response = CreateMt5WalletAccountApiService
            .createService()
            .createMt5WalletAccount(UserHelper.getToken(), params)
            .let { try { it.await() } catch (e: CancellationException) { throw e } catch (e: Exception) { null } }
        // booleanOrFalse makes a null response count as a failure.
        return if (response?.isOk().booleanOrFalse) {
            response?.data
        } else {
            when (response?.code) {
                // 403 is handed to the foreground activity's error handling
                403 -> {
                    dialog?.dismiss()
                    (ActivityCollector.currentActivity() as? BaseActivity)?.onError403()
                }
                else -> {
                    // The server's error text is used when it is present; a null or empty message
                    // falls back to the network_problem string.
                    showNonEmptyToast(
                        response?.error()
                            .takeUnless { it.isNullOrEmpty() }
                            .orElse(R.string.network_problem.getResString())
                    )
                    dialog?.dismiss()
                }
            }
            null
        }
    }

    private fun updateDialog(walletMt5Account: WalletMt5AccountBean?) {
        // The success view is applied only while the dialog is still shown; if it was closed
        // earlier, the account is only stored in AssetAmountHelper.
        if (dialog?.isShow().booleanOrFalse) {
            walletMt5Account?.let { dialog?.showSuccess(it) }
        }
    }

    /**
     * Each call replaces both stored callbacks and creates a new dialog. The tag includes this
     * helper's string form, so dialogs shown by different helper instances get different tags.
     */
    fun startActive(accountType: Int, onSuccess: (() -> Unit)?, onDismiss: (() -> Unit)?) {
        this.onSuccess = onSuccess
        this.onDismiss = onDismiss
        dialog = WalletMt5ActivateDialog().apply {
            onConfirmListener = {
                activeMt5(accountType = accountType)
            }
            onCloseListener = {
                getOnDismiss()?.invoke()
            }
        }
        dialog?.show(fm, "WalletMt5ActivateDialog@${this@WalletActiveHelper}")
    }

    interface CreateMt5WalletAccountApiService {

        companion object {
            fun createService(): CreateMt5WalletAccountApiService {
                return RetrofitHttp.createService(CreateMt5WalletAccountApiService::class.java)
            }
        }

        /**
         * The body carries the account type under accountSign, and the token header comes from
         * UserHelper.
         */
        @POST("/app/createPC")
        fun createMt5WalletAccount(
            @Header("token") token: String?,
            @Body params: HashMap<String, Any>
        ): Call<BaseBean<WalletMt5AccountBean>>
    }
}
