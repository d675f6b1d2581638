/*
 * Lists local currencies fetched through the presenter and lets the user pick one. initData asks
 * the presenter for the list. The reply arrives in responseLocalCurrencyList, which refreshes the
 * cached selection and then fills the adapter. Taps on rows are handled in the adapter.
 */
package com.dratevik.online.ui.local.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.LocalCurrencyItemEntity
import com.dratevik.online.ui.local.adapter.SimpleLocalCurrencyAdapter
import com.dratevik.online.ui.local.mvp.contract.LocalCurrencySelectorContract
import com.dratevik.online.ui.local.mvp.presenter.LocalCurrencySelectorPresenter
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import kotlinx.android.synthetic.main.activity_local_currency_selector.*

/**
 * 兑换货币单位选择页面
 */
class LocalCurrencySelectorActivity : BaseMvpActivity<LocalCurrencySelectorContract.Presenter>(),
    LocalCurrencySelectorContract.View {

    init {
        // Attached in init so the presenter exists before initData calls loadLocalCurrencyList.
        attachPresenter(LocalCurrencySelectorPresenter(this, coroutineContext))
    }

    override fun getLayoutId(): Int = R.layout.activity_local_currency_selector

    private val adapter by lazy {
        SimpleLocalCurrencyAdapter()
    }

    override fun initView() {
        setTitle(R.string.password_evocation_time.getResString())
        initRecyclerView()
    }

    override fun initData() {
        presenter?.loadLocalCurrencyList()
    }

    private fun initRecyclerView() {
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(this)
    }

    // Replaces the cached currency with the list entry that has the same id, so the server's newer
    // fields take over. Entries with a null id are skipped, and so is the whole list when the
    // cached id is null. Nothing happens when no currency is cached.
    private fun updateSelectedCurrency(list: List<LocalCurrencyItemEntity>) {
        CacheData.instance.localCurrency.apply {
            val current = get() ?: return
            list.forEach {
                if (it.id == null || current.id == null) return@forEach
                if (it.id == current.id) {
                    put(it)
                    EventBusUtils.post(EventBusBean<Any>("EVENT_LOCAL_CURRENCY_SELECTED"))
                }
            }
        }
    }

    override fun responseLocalCurrencyList(list: List<LocalCurrencyItemEntity>?) {
        if (list.isNullOrEmpty()) return
        // Runs before setNewData so the rows bind against the refreshed cache.
        updateSelectedCurrency(list)
        adapter.setNewData(list)
    }

}
