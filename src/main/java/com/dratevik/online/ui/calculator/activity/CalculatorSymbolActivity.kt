/*
 * Lets the user pick a trading symbol and hands it back to the calling screen as the "symbol"
 * extra with RESULT_OK. At start, initData asks the presenter for categories, and the reply in
 * getSymbolsCategory builds the tabs and a pager of category pages. Typing filters the locally
 * cached symbol list, while the search button or the keyboard search action asks the presenter,
 * whose reply lands in getSymbolsSelect. Both search paths fill one shared adapter and call
 * setSearchMode, which swaps the tabs and pager for the result list. Clearing the text or tapping
 * the clear control swaps them back.
 */
package com.dratevik.online.ui.calculator.activity

import android.content.Intent
import com.dratevik.online.utils.showNonEmptyToast
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.request.SymbolsSelectRequestBean
import com.dratevik.online.ui.calculator.adapter.CalculatorSymbolPagerAdapter
import com.dratevik.online.ui.calculator.mvp.contract.SymbolsCategoryContract
import com.dratevik.online.ui.calculator.mvp.presenter.SymbolsCategoryPresenter
import com.dratevik.online.ui.home.adapter.SymbolClassificationOtherAdapter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.SearchSortHelper
import com.dratevik.online.utils.helper.UserHelper
import com.dratevik.online.utils.helper.VarietiesHelper
import com.dratevik.online.widget.ClearEditText
import com.dratevik.online.widget.status.StatusBarTextUtil
import com.dratevik.online.widget.status.StatusBarUtil
import com.lib.framework.extra.value.forEachElement
import com.lib.framework.extra.value.getAtIndexSafe
import com.lib.framework.extra.value.ifNotEmpty
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.socket.interf.SocketRequest
import java.util.Locale

@SocketRequest
class CalculatorSymbolActivity : BaseMvpActivity<SymbolsCategoryContract.Presenter>(),
    SymbolsCategoryContract.View {

    /**
     * One adapter holds both the local filter results and the remote search results, so whichever
     * search finished last decides what is shown.
     */
    private val adapter by lazy { SymbolClassificationOtherAdapter() }

    init {
        // Runs during construction, so the presenter is attached before any lifecycle callback
        // such as initData uses it.
        attachPresenter(SymbolsCategoryPresenter(this, coroutineContext))
    }

    /**
     * Inserts fixed entries into the server list, changing the caller's list in place. With a
     * token, "optional" (id 0) goes to index 0 and "popular" (id 1) to index 1, so server
     * categories start at index 2. Without a token, only "popular" is inserted, at index 0. Tabs
     * are added in list order, so tab i matches page i.
     */
    fun initTabLayout(list: MutableList<SymbolsCategoryBean.CategoryListBean>) {
        if (UserHelper.hasToken()) {
            list.add(0, SymbolsCategoryBean.CategoryListBean().apply {
                name = getResString(R.string.optional)
                id = 0
            })
        }
        list.add(if (UserHelper.hasToken()) 1 else 0, SymbolsCategoryBean.CategoryListBean().apply {
            name = getResString(R.string.popular_symbol)
            id = 1
        })
        list.forEach {
            findViewById<TabLayout>(R.id.tabLayout)?.addTab(
                findViewById<TabLayout>(R.id.tabLayout).newTab().setText(it.name)
            )
        }
        findViewById<ViewPager>(R.id.vpPrice)?.adapter =
            CalculatorSymbolPagerAdapter(
                supportFragmentManager,
                findViewById<TabLayout>(R.id.tabLayout).tabCount,
                list
            )
        // Setting the limit to the list size keeps every category page retained rather than
        // destroyed when it goes off screen; for example, with 5 categories all 5 stay alive.
        findViewById<ViewPager>(R.id.vpPrice)?.offscreenPageLimit = list.size

        // This listener and the one below keep the two views in sync both ways: swiping the pager
        // selects the tab, and tapping a tab moves the pager.
        findViewById<ViewPager>(R.id.vpPrice)?.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(findViewById<TabLayout>(R.id.tabLayout))
        )
        findViewById<TabLayout>(R.id.tabLayout)?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {  }

            override fun onTabUnselected(tab: TabLayout.Tab) { }

            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<ViewPager>(R.id.vpPrice)?.currentItem = tab.position
            }
        })
    }

    override fun initView() {
        hideToolbar2()
        setSearchTexts()
        StatusBarUtil.setColor(this, ResourcesUtils.getContextColor(this, R.color.white), 0)
        StatusBarTextUtil.setDarkText(this, true)
        findViewById<ImageView>(R.id.ivBack)?.setOnSafeClick { finish() }
        findViewById<TextView>(R.id.tvSearch)?.setOnSafeClick { searchRemote() }
        initRecyclerView()
        bindSearchListeners()
    }

    /**
     * Called on every non-empty text change. The keyword is trimmed and lowercased with the
     * default locale before matching. If there is no cached symbol list, or nothing matches, the
     * method returns without changing the view, so earlier results and the current mode stay as
     * they were.
     */
    private fun filterCachedSymbols() {
        val etSearch = findViewById<ClearEditText>(R.id.etSearch) ?: return
        val keyword = etSearch.text?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: return
        keyword.ifNotEmpty {
            val symbols = VarietiesHelper.getVarieties().symbolList ?: return@ifNotEmpty
            val filtered = SearchSortHelper.filterAndSortSymbols(it, symbols)
            if (filtered.isNotEmpty()) {
                setSearchMode(true)
                adapter.setNewData(filtered)
            }
        }
    }

    /**
     * Unlike the local filter, the text is sent trimmed but not lowercased. Empty input only shows
     * a toast, and no request is made.
     */
    private fun searchRemote() {
        val text = findViewById<ClearEditText>(R.id.etSearch)?.text?.toString()?.trim() ?: return
        if (text.isEmpty()) {
            showNonEmptyToast(getResString(R.string.content_not_empty))
            return
        }
        presenter?.getSymbolsSelect(SymbolsSelectRequestBean().apply {
            categoryId = 0
            symbols = text
        })
    }

    fun bindSearchListeners() {
        val etSearch = findViewById<ClearEditText>(R.id.etSearch) ?: return
        // Returning false leaves the editor action unconsumed, even after a search has been
        // started.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchRemote()
            }
            false
        }
        etSearch.setOnCloseClickListener { setSearchMode(false) }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field leaves search mode, which brings back the tabs and pager. Any
                // other text runs only the local filter; no remote query is sent while typing.
                if (s.isEmpty()) setSearchMode(false) else filterCachedSymbols()
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rvSearch)?.setVerticalLinearLayout(adapter)
        // Inflated against the list's parent with attachToRoot false, so its layout params resolve
        // without the view being added to that parent.
        val noDataView = layoutInflater.inflate(
            R.layout.view_recycler_empty_white,
            findViewById<RecyclerView>(R.id.rvSearch)?.parent as ViewGroup,
            false
        )
        noDataView?.findViewById<TextView>(R.id.no_data)?.text = getResString(R.string.no_data)

        adapter.setEmptyView(noDataView)
        // Return the tapped symbol to the caller
        adapter.setOnItemClickListener { baseAdapter, _, position ->
            val item = baseAdapter.data.getAtIndexSafe(position) as VarietiesBean.SymbolListBean?
            if (item != null) {
                // The caller reads the chosen symbolName under the "symbol" key.
                setResult(RESULT_OK, Intent().apply {
                    putExtra("symbol", item.symbolName)
                })
                finish()
            }
        }
    }

    fun setSearchTexts() {
        findViewById<ClearEditText>(R.id.etSearch)?.hint = getResString(R.string.search_symbol)
        findViewById<TextView>(R.id.tvSearch)?.text = getResString(R.string.search)
    }

    /**
     * True hides the tab bar and pager and shows rvSearch; false does the reverse.
     */
    private fun setSearchMode(isSearching: Boolean) {
        arrayOf<ViewGroup?>(
            findViewById<TabLayout?>(R.id.tabLayout),
            findViewById<ViewPager?>(R.id.vpPrice)
        ).forEachElement { it?.visibility = if (isSearching) View.GONE else View.VISIBLE }
        findViewById<RecyclerView>(R.id.rvSearch)?.visibility = if (isSearching) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.activity_calculator_symbol

    /**
     * A null symbolList leaves the screen unchanged. An empty list still enters search mode, and
     * the adapter then shows its empty view.
     */
    override fun getSymbolsSelect(bean: VarietiesBean) {
        bean.symbolList?.let {
            setSearchMode(true)
            adapter.setNewData(it)
        }
    }

    override fun getSymbolsCategory(bean: SymbolsCategoryBean) {
        // A null categoryList means no tabs or pages are built at all.
        bean.categoryList?.let { initTabLayout(it) }
    }

    override fun initData() {
        presenter?.getSymbolsCategory(false)
    }

}
