/*
 * Shows a refreshable list of coins to pick from, with its behaviour set by the "type" extra.
 * handleIntentExtras reads type and the selected coin name, initView wires the list and
 * pull-to-refresh, and initData asks the presenter for recharge channels (types 0 and 2) or
 * withdraw channels (types 1 and 3). The presenter answers through response or onError. Tapping a
 * coin stores its code in CacheData, then opens the recharge screen, opens the trade screen on its
 * withdraw page, or posts the coin on the event bus, depending on type.
 */
package com.dratevik.online.ui.coin.activity

import com.dratevik.online.utils.showNonEmptyToast
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratevik.online.R
import com.dratevik.online.app.CacheData
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.base.bean.EventBusBean
import com.dratevik.online.entity.ItemCoinNoOrderBean
import com.dratevik.online.ui.coin.adapter.CoinSelectorAdapter
import com.dratevik.online.ui.coin.mvp.contract.CoinSelectorContract
import com.dratevik.online.ui.coin.mvp.presenter.CoinSelectorPresenter
import com.dratevik.online.ui.withdraw.activity.TradActivity
import com.dratevik.online.utils.EventBusUtils
import com.dratevik.online.utils.extra.getResString
import com.lib.socket.interf.SocketRequest
import kotlinx.android.synthetic.main.activity_coin_selector.*

@SocketRequest
class CoinSelectorActivity : BaseMvpActivity<CoinSelectorContract.Presenter>(), CoinSelectorContract.View {
  // Lazy, so the adapter reads type when it is first used rather than the initial 0.
  private val simpleAdapter: CoinSelectorAdapter by lazy { CoinSelectorAdapter(type) }

  // If extras arrive without "type" it becomes -1: no channel list is loaded and a tap only
  // records the code and finishes.
  private var type: Int = 0
  // Compared with each row's code to mark the current choice.
  private var coinName: String? = null
  override fun getLayoutId(): Int = R.layout.activity_coin_selector

  init {
    attachPresenter(CoinSelectorPresenter(this, coroutineContext))
  }

  override fun initView() {
    setTitle(getResString(R.string.select_currency))
    initRecyclerView()
    srl.setOnRefreshListener { loadChannelList(false) }
  }

  private fun initRecyclerView() {
    rv.adapter = simpleAdapter
    rv.layoutManager = LinearLayoutManager(this)
    simpleAdapter.setOnItemClick {
      // Recorded before any branch, so every type remembers the last picked coin.
      CacheData.instance.lastNoOrderCoinRechargeName.setValue(it.code)
      when (type) {
        0 -> startActivity(CoinsRechargeActivity::class.java, Bundle().apply { putSerializable("data", it) })
        1 -> startActivity(TradActivity::class.java, Bundle().apply {
          putInt("page", 1)
          putSerializable("data", it)
        })

        // These types hand the coin back to whoever listens for this event instead of opening a
        // screen.
        2, 3 -> {
          EventBusUtils.post(EventBusBean("EVENT_CHANGE_COIN_OTHER", it))
          finish()
        }
      }
      simpleAdapter.setSelectedCode(getName())
      finish()
    }

  }

  override fun onError(code: Int?, s: String?) {
    super.onError(code, s)
    srl?.finishRefresh()
    showNonEmptyToast(s)
  }

  override fun initData() {
    loadChannelList()
  }

  // The first load shows the presenter's tip, while pull-to-refresh passes false.
  private fun loadChannelList(showTip: Boolean = true) {
    when (type) {
      0, 2 -> presenter.loadRechargeChannelList(showTip)
      1, 3 -> presenter.loadWithdrawChannelList(showTip)
    }
  }

  override fun handleIntentExtras(bundle: Bundle?) {
    super.handleIntentExtras(bundle)
    bundle?.run {
      type = getInt("type", -1)
      coinName = getString("name")
    }
  }

  override fun response(data: List<ItemCoinNoOrderBean>?) {
    srl.finishRefresh()
    // On null or empty data the empty state is shown and the adapter's previous rows are left as
    // they were.
    if (data.isNullOrEmpty()) showEmpty() else {
      showContent()
      // Set before setNewData so the rebound rows compare against the current name.
      simpleAdapter.setSelectedCode(getName())
      simpleAdapter.setNewData(data)
    }
  }

  private fun getName(): String? = coinName

  companion object
}
