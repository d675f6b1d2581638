/*
 * Supplies the pages of a category view pager, creating each page's fragment on first request and
 * reusing it from a map keyed by position. Page count and titles both come from categoryList, so
 * the list needs an entry for every page, including the popular and optional pages.
 */
package com.dratevik.online.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dratevik.online.entity.SymbolsCategoryBean
import com.dratevik.online.ui.home.fragment.HomePopularFragment
import com.dratevik.online.ui.home.fragment.SymbolClassificationFragment
import com.dratevik.online.ui.home.fragment.SymbolOptionalFragment

/**
 * @desc 首页分类FragmentPager适配器
 */
class SymbolClassificationPagerAdapter(fm: FragmentManager,var categoryList: List<SymbolsCategoryBean.CategoryListBean>,
    var marketType: Int = 0,
    var  showOptional: Boolean=false) : FragmentStatePagerAdapter(fm) {
    /**
     * Filled by getFragment and never cleared here.
     */
    val fragments = HashMap<Int, Fragment>()

    fun getFragment(position: Int): Fragment {
        val fragment = fragments[position]
        if (fragment != null) {
            return fragment
        }
        // Page 0 is always the popular list, and page 1 is the optional list only when
        // showOptional is set. Other positions map to the category at that index; for example,
        // position 3 opens the fragment for categoryList[3].id.
        val newFragment = when {
            position == 0 -> {
                HomePopularFragment.newInstance(marketType)
            }
            position == 1 && showOptional -> {
                SymbolOptionalFragment.newInstance()
            }
            categoryList.size > position ->{
                SymbolClassificationFragment.newInstance(
                    categoryList[position].id,
                    marketType)
            }
            else -> SymbolClassificationFragment.newInstance(
                categoryList.last().id,
                marketType)
        }

        fragments[position] = newFragment
        return newFragment
    }

    override fun getCount() = categoryList.size

    override fun getItem(position: Int): Fragment {
        return getFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return categoryList[position].name ?: ""
    }
}
