/*
 * Shows a bottom-anchored dialog that lists the user's saved withdrawal addresses from the server
 * and lets the user delete one or ask to add one. A fetch starts in the constructor and again on
 * every show(). Fetches and deletes run as main-thread coroutines, one job of each kind at a time,
 * and each new launch cancels the previous job. A delete that returns data triggers a full reload
 * rather than an in-place adapter edit. Both jobs are cancelled on dismiss, on window detach and
 * when the given lifecycle is destroyed.
 */
package com.dratevik.online.ui.coin.dialog

import android.view.Gravity
import com.dratevik.online.utils.showNonEmptyToast
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.base.bean.BaseBean
import com.dratevik.online.base.bean.ErrorBean
import com.dratevik.online.entity.ItemAddressBookEntity
import com.dratevik.online.entity.SimpleListEntity
import com.dratevik.online.http.RetrofitHttp
import com.dratevik.online.ui.coin.adapter.AddressBookAdapter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.dialog.SimpleDialog
import com.lib.framework.extra.value.addDestroyCallback
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.toStringOrDefault
import com.lib.framework.extra.value.runSafely
import com.lib.framework.extra.view.setOnSafeClick
import com.orhanobut.logger.Logger
import java.util.HashMap
import kotlinx.android.synthetic.main.dialog_withdraw_address_book.view.*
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
 * addClickListener is called when the add row is tapped, just before the dialog dismisses itself.
 */
class WithdrawAddressBookDialog @JvmOverloads constructor(
    context: BaseActivity, lifecycle: Lifecycle, themeResId: Int = R.style.SimpleDialog,

    var addClickListener: (() -> Unit)? = null,

    ) : SimpleDialog(context, themeResId) {
    interface AddressBookApiService {

        /**
         * Both endpoints are POST. The remove call's body is a map holding only the key "id".
         */
        @POST("/mentionMoney/address/list")
        fun loadAddressBookList(): Call<BaseBean<SimpleListEntity<ItemAddressBookEntity>>>

        @POST("/mentionMoney/address/remove")
        fun removeAddress(@Body param: HashMap<String, Long>): Call<BaseBean<ErrorBean>>

        companion object {
            // A new service is created for each request rather than cached.
            fun createService(): AddressBookApiService =
                RetrofitHttp.createService(
                    AddressBookApiService::class.java
                )
        }
    }

    var activity: BaseActivity = context

    /**
     * The setters are private, so outside code can read or cancel these jobs but cannot replace
     * them.
     */
    var dataJob: Job? = null
        private set
    var removeJob: Job? = null
        private set
    val adapter: AddressBookAdapter by lazy { AddressBookAdapter() }

    init {
        // Because the jobs run in GlobalScope, this destroy hook is what stops them from outliving
        // the owning lifecycle.
        lifecycle.addDestroyCallback {
            dataJob?.cancel()
            removeJob?.cancel()
            dismiss()
        }
        // A request starts at construction, before show(). Calling show() then launches another
        // fetch, which cancels this one.
        loadData()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_withdraw_address_book

    override fun onDialogReady() {
        // Back presses and outside touches are ignored, so the dialog closes only through the
        // close button, the add row or lifecycle destruction.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        contentView?.run {
            tvTitle.text = getResString(R.string.dialog_address_book_title)
            tvAdd.text = getResString(R.string.dialog_address_book_add)
            ibClose.setOnSafeClick {
                this@WithdrawAddressBookDialog.dismiss()
            }
            llAdd.setOnSafeClick {
                addClickListener?.invoke()
                dismiss()
            }
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(context)
            adapter.setOnRemoveAddressClick {
                removeItem(it)
            }
        }

    }

    override fun onContentReady() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialog)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dataJob?.cancel()
        removeJob?.cancel()
    }

    override fun dismiss() {
        super.dismiss()
        // Jobs are cancelled after super.dismiss(). This runs again on detach, and cancelling a
        // job that is already cancelled or finished has no effect.
        dataJob?.cancel()
        removeJob?.cancel()
    }

    private fun loadData() {
        dataJob?.cancel()
        // If the job is cancelled mid-request, hideLoading() is never reached.
        dataJob = GlobalScope.launch(context = Dispatchers.Main) {
            showLoading()
            // A failed fetch yields null, which becomes an empty list. The adapter is then cleared
            // and the listener receives an empty list.
            val data = loadAddressList()?.list.orEmpty()
            addressListener?.invoke(data)
            adapter.setNewData(data)
            hideLoading()
        }
    }

    override fun show() {
        super.show()
        loadData()
    }

    private suspend fun loadAddressList(): SimpleListEntity<ItemAddressBookEntity>? {
        // The inner catch turns request failures into a null bean. A null bean, or one that is not
        // ok, shows the server's error text or falls back to the localized network error.
        // CancellationException is rethrown at both levels so that cancellation ends the coroutine
        // instead of producing a toast.
        return try {
            val service = AddressBookApiService.createService()
            // A failed request is handled like an empty response
            val bean = try {
                service.loadAddressBookList().await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (bean?.isOk().booleanOrFalse()) {
                bean?.data
            } else {
                showNonEmptyToast(bean?.data?.error()
                    .toStringOrDefault(ResourcesUtils.getLocalizedString(R.string.error_network)))
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("$e")
            null
        }
    }

    /**
     * This mirrors loadAddressList. An ok response whose data is null also returns null, and the
     * caller treats that as a failure.
     */
    private suspend fun removeAddress2(id: Long): ErrorBean? {
        return try {
            val service = AddressBookApiService.createService()
            // A failed request is handled like an empty response
            val bean = try {
                service.removeAddress(
                    param = hashMapOf(
                        "id" to id
                    )
                ).await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (bean?.isOk().booleanOrFalse()) {
                bean?.data
            } else {
                showNonEmptyToast(bean?.data?.error()
                    .toStringOrDefault(ResourcesUtils.getLocalizedString(R.string.error_network)))
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("$e")
            null
        }
    }

    private fun removeItem(entity: ItemAddressBookEntity) {
        // A null or non-numeric id returns silently: no request is sent and no loading indicator
        // appears. For example, "12" becomes 12L, but "abc" stops here.
        val id = entity.id?.toLongOrNull() ?: return
        removeJob?.cancel()
        removeJob = GlobalScope.launch(context = Dispatchers.Main) {
            showLoading()
            val data = removeAddress2(id)
            if (data != null) {
                // The spinner stays visible because loadData shows and hides it itself.
                loadData()
            } else {
                hideLoading()
            }
        }
    }

    fun showLoading(): Unit? {
        // Returns null when the content view is not yet inflated.
        return contentView?.loading?.smoothToShow()
    }

    fun hideLoading(): Unit? {
        return contentView?.loading?.smoothToHide()
    }

    /**
     * Called with every loaded list, including the empty list that results from a failed fetch.
     */
    var addressListener: ((addresses: List<ItemAddressBookEntity>) -> Unit)? = null

    fun setOnAddressItemClick(onAddressBookClickListener: (address: String?, memo: String?, addresses: List<ItemAddressBookEntity>) -> Unit) {
        runSafely {
            // The click passes along the adapter's data as it stands at click time, not as it was
            // when this listener was registered.
            adapter.setOnAddressBookClick { address, memo ->
                onAddressBookClickListener.invoke(address, memo, adapter.data)
            }
        }
    }
}
