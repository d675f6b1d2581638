/*
 * Displays symbol categories as a tab strip linked to a swipeable pager. The presenter is asked
 * for the categories at startup and answers through getSymbolsCategory. A popular entry with id 1
 * is inserted at the front of the list. Each entry becomes both a tab and a pager page, and
 * listeners keep the two in step in both directions.
 */
package com.dratevik.online.ui.calculator.activity

import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseMvpActivity
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.calculator.mvp.contract.SymbolsCategoryContract
import com.dratevik.online.ui.calculator.mvp.presenter.SymbolsCategoryPresenter
import com.dratevik.online.ui.home.adapter.SymbolClassificationPagerAdapter
import com.dratevik.online.utils.extra.getResString
import com.lib.framework.extra.value.getIntExtra2
import com.lib.socket.interf.SocketRequest
import kotlinx.android.synthetic.main.activity_price.tabLayout
import kotlinx.android.synthetic.main.activity_price.vpPrice

/**
 * 标的品类
 */
@SocketRequest
class PriceActivity : BaseMvpActivity<SymbolsCategoryContract.Presenter>(),
    SymbolsCategoryContract.View {

    init {
        // The presenter is created in the initializer so it already exists when initData makes its
        // request.
        presenter = SymbolsCategoryPresenter(this, coroutineContext)
    }

    /**
     * Read lazily from the intent extras and first needed when the pager adapter is built.
     */
    val type by lazy { getIntExtra2("type") }

    override fun getLayoutId(): Int {
        return R.layout.activity_price
    }

    override fun initView() {
        setTitle(getResString(R.string.home_name))
    }

    override fun initData() {
        presenter?.getSymbolsCategory(false)
    }

    override fun getSymbolsCategory(bean: SymbolsCategoryBean) {
        val list = bean.categoryList
        // With a null or empty category list, no tabs are built and the popular entry is not
        // added.
        if (list.isNullOrEmpty()) return
        initTabLayout(list)
    }

    override fun getSymbolsSelect(bean: VarietiesBean) {}

    /**
     * Function:设置tab数据
     */
    fun initTabLayout(list: MutableList<SymbolsCategoryBean.CategoryListBean>) {

        var bean = SymbolsCategoryBean.CategoryListBean()
        bean.name = getResString(R.string.popular_symbol)
        bean.id = 1//与热门id为1对应
        // Inserting at index 0 changes the bean's own list, so three returned categories give four
        // tabs with popular first.
        list.add(0, bean)

        list.forEach {
            tabLayout?.addTab(tabLayout.newTab().setText(it.name))
        }

        vpPrice?.adapter = SymbolClassificationPagerAdapter(supportFragmentManager, list, type,false)

        // The limit equals the page count, so every page is kept once created: four pages get a
        // limit of four.
        vpPrice?.offscreenPageLimit = list.size
        vpPrice?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                vpPrice?.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The pager opens on the inserted popular page.
        vpPrice?.currentItem = 0
    }

}
