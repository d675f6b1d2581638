/*
 * Lists the coins passed in through the intent, marks the one named by the "selected" extra in the
 * adapter, and finishes with RESULT_OK and the tapped coin's name in the "symbol" extra. Callers
 * open it through start() and read that extra in their activity result.
 */
package com.ellenor.ui.partWallet.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.ellenor.sdk.bean.CryptoCurrencyBean
import com.ellenor.ui.R
import com.ellenor.ui.base.BaseActivity
import com.ellenor.ui.base.OnItemClickListener
import com.ellenor.ui.partWallet.adapter.SelectCoinAdapter
import com.ellenor.ui.util.ToolBarUtil
import com.ellenor.ui.util.initLinearVertical
import com.ellenor.ui.util.startActivityForResult
import com.ellenor.ui.view.PageCoverView

internal class SelectCoinActivity: BaseActivity() {
    private val toolBarUtil: ToolBarUtil by lazy(LazyThreadSafetyMode.NONE) { ToolBarUtil(this) }
    private val selected by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra("selected") }
    /**
     * Null when the extra is missing or is not a List, which initData treats like an empty list.
     */
    private val list by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra("list") as? List<CryptoCurrencyBean> }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { SelectCoinAdapter() }

    @Suppress("UNCHECKED_CAST")
    companion object {
        fun start(context: Activity, code: Int, list: List<CryptoCurrencyBean>, symbol: String?) {
            // The list is copied into an ArrayList so that it can be put as a Serializable extra,
            // matching how it is read back with getSerializableExtra.
            context.startActivityForResult(code, SelectCoinActivity::class.java,
                "selected" to symbol, "list" to ArrayList(list))
        }
    }

    override fun getLayoutId(): Int = R.layout.ellenor_activity_list

    override fun initData() {
        // A missing or empty list shows the no-data cover, but the adapter is still refreshed with
        // an empty list.
        if (list.isNullOrEmpty()) findViewById<PageCoverView>(R.id.pageCover).noData()
        adapter.refresh(list ?: emptyList())
    }

    override fun initView() {
        toolBarUtil.setTitle(R.string.ellenor_selectCoin)
        adapter.selected = selected
        findViewById<RecyclerView>(R.id.rvList).initLinearVertical(adapter)
        adapter.setOnItemClickListener(object : OnItemClickListener<CryptoCurrencyBean> {
            override fun onItemClick(position: Int, item: CryptoCurrencyBean) {
                val intent = Intent()
                intent.putExtra("symbol", item.name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }
}
