/*
 * Shows a bottom sheet listing either countries, provinces or cities, and reports the tapped entry
 * through the matching callback. The list is chosen by precedence: countryList if it is non-null,
 * else provinceList, else cityList. onCreate and filter both follow this precedence, so the title,
 * the bound adapter and the search filter all act on the same list. Each edit of the search box
 * re-filters that adapter's data by name. A tap reads the item from the adapter's current data,
 * runs the callback and dismisses the popup.
 */
package com.dratevik.online.ui.home.task.center.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.entity.ShopAddressAllCountryBean
import com.dratevik.online.ui.home.task.center.adapter.ShopAddressCityListAdapter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.ClearEditText
import com.lib.framework.extra.value.getOrLastIfOverflow
import com.lib.framework.extra.value.toIntOrDefault
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.Locale
import kotlin.text.contains

/**
 * ================================================
 * This is a select address class
 * ================================================
 */
class ShopAddressPopup(
    var mContext: Context,
    var selectId: Int?,
    private var countryList: MutableList<ShopAddressAllCountryBean>? = null,
    private var provinceList: MutableList<ShopAddressAllCountryBean>? = null,
    private var cityList: MutableList<ShopAddressAllCountryBean>? = null,
    private var onCountrySelected : ( (ShopAddressAllCountryBean?) -> Unit)? =  null,
    private var onProvinceSelected :  ( (ShopAddressAllCountryBean?) -> Unit)? =  null,
    private var onCitySelected :  ( (ShopAddressAllCountryBean?) -> Unit)? =  null
) :  BottomPopupView(mContext) {

    /**
     * All three adapters are lazy, so normally only the one for the chosen list is ever built;
     * each gets the same selectId.
     */
    private val cityAdapter : ShopAddressCityListAdapter by lazy { ShopAddressCityListAdapter(selectId) }
    private val countryAdapter : ShopAddressCityListAdapter by lazy { ShopAddressCityListAdapter(selectId) }
    private val provinceAdapter : ShopAddressCityListAdapter by lazy { ShopAddressCityListAdapter(selectId) }


    /**
     * Uses the same country, province, city precedence as onCreate. When countryList is set,
     * provinceList and cityList are ignored even if they are non-null, so the filter always
     * targets the adapter that is on screen.
     */
    fun filter(filterText: String?) {
        // Determine which adapter to filter based on which list is not null
        val mutableCountryList: MutableList<ShopAddressAllCountryBean>? = countryList
        val mutableProvinceList: MutableList<ShopAddressAllCountryBean>? = provinceList
        val mutableCityList: MutableList<ShopAddressAllCountryBean>? = cityList

        mutableCountryList?.let {
            applyFilter(countryAdapter, it, filterText)
        } ?: run {
            mutableProvinceList?.let {
                applyFilter(provinceAdapter, it, filterText)
            } ?: run {
                mutableCityList?.let {
                    applyFilter(cityAdapter, it, filterText)
                }
            }
        }
    }

    /**
     * A null or empty query restores the full list. Any other query keeps the items whose name
     * contains it, ignoring case under the default locale, so "ber" matches both "Berlin" and
     * "ALBERTA". Items with a null name never match. With a non-empty query and a null list, the
     * adapter is left unchanged.
     */
    fun applyFilter(adapter: ShopAddressCityListAdapter, list: MutableList<ShopAddressAllCountryBean>?, filterText: String?) {
        if (filterText.isNullOrEmpty()) {
            adapter.setNewData(list)
        } else {
            list?.let {
                val filteredList = it.filter {
                    item ->
                    item.name?.lowercase(Locale.getDefault())?.contains(filterText.lowercase(
                        Locale.getDefault())) == true
                }
                adapter.setNewData(filteredList)
            }
        }
    }

    /**
     * Runs on every edit of the search box, so the visible list follows the text as it is typed.
     */
    private fun onSearchTextChanged(newText: String) {
        filter(newText)
    }

    /*** 选国家的代码实现 */
    private fun onCountryItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        //执行国家的代码
        onCountrySelected?.invoke(
            countryAdapter
                .data
                ?.getOrLastIfOverflow(position)
        )
        //关闭控件
        this.dismiss()
    }

    /*** 选省份的代码实现 */
    private fun onProvinceItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        //执行省份的代码
        onProvinceSelected?.invoke(
            provinceAdapter
                .data
                ?.getOrLastIfOverflow(position)
        )
        //关闭控件
        this.dismiss()
    }

    /*** 选市的代码实现 */
    private fun onCityItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

        //执行市的代码
        onCitySelected?.invoke(
            cityAdapter
                .data
                ?.getOrLastIfOverflow(position)
        )
        //关闭控件
        this.dismiss()
    }

    /**
     * 初始化标题、列表和搜索框
     */
    override fun onCreate() {
        // The title follows the list precedence. A popup built with no lists at all falls through
        // to the city title.
        findViewById<TextView>(R.id.tvTitle)?.run {
            text = when {
                countryList != null -> getResString(R.string.select_popup_country)
                provinceList != null -> getResString(R.string.select_popup_province)
                else -> getResString(R.string.select_popup_city)
            }
        }

        // Only one adapter is attached to the RecyclerView, and only that adapter gets a click
        // listener.
        if(null != countryList) {
            findViewById<RecyclerView>(R.id.rv)?.run {
                this.setVerticalLinearLayout(countryAdapter)
            }
            countryAdapter.run {
                setNewData(countryList)
                // The click handlers read the tapped item from the adapter's current data, not
                // from the constructor list. After filtering, position 0 is therefore the first
                // filtered match, not the first entry overall.
                setOnItemClickListener(
                    this@ShopAddressPopup::onCountryItemClick
                )
            }
        } else if(null != provinceList) {
            findViewById<RecyclerView>(R.id.rv)?.run {
                this.setVerticalLinearLayout(provinceAdapter)
            }
            provinceAdapter.run {
                setNewData(provinceList)
                setOnItemClickListener(
                    this@ShopAddressPopup::onProvinceItemClick
                )
            }
        } else {
            findViewById<RecyclerView>(R.id.rv)?.run {
                this.setVerticalLinearLayout(cityAdapter)
            }
            cityAdapter.run {
                setNewData(cityList)
                setOnItemClickListener(
                    this@ShopAddressPopup::onCityItemClick
                )
            }
        }

        findViewById<ClearEditText>(R.id.et_search_key).run {
            addTextChangedListener( object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty query, which restores the unfiltered list.
                    val searchText = s?.toString() ?: ""

                    onSearchTextChanged(searchText)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            } )
        }
    }

    /**
     * 设置这个Popup的布局
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_shop_address
    }

    override fun getMaxHeight(): Int {
        // The height is capped at half of XPopupUtils.getScreenHeight(context); for example, 1600 gives 800.
        return (XPopupUtils.getScreenHeight(context) * 0.5f).toIntOrDefault()
    }
}
