/*
 * Shows suggested symbols in a two-column grid and lets the user add them to favorites in one
 * batch. setSuggestListData marks every incoming item with status 1 and hands the list to the
 * adapter. Pressing the add button joins the ids of items whose status is 1 into a comma-separated
 * string and passes it to ISuggestViewCallBack.addSymbolsBatch. Item taps are forwarded to the
 * listener set through setListener.
 */
package com.dratevik.online.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dratevik.online.R
import com.dratevik.online.databinding.FavoritesSuggestViewLayoutBinding
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.ui.home.adapter.HomeFavoritesAdapter
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.adapter.GridSpacingItemDecoration
import com.lib.framework.extra.value.dpToPx
import com.youth.banner.listener.OnBannerListener

class FavoritesSuggestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Attached to this view at inflation, so no separate addView is needed.
     */
    private val binding: FavoritesSuggestViewLayoutBinding = FavoritesSuggestViewLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var suggestViewCallBack: ISuggestViewCallBack? = null
    private var suggestAdapter: HomeFavoritesAdapter? = null
    private var itemClickListener: BaseQuickAdapter.OnItemClickListener? = null
    private var bannerListener: OnBannerListener<IndexBanner>? = null
    var unChooseArray = ArrayList<Int>()

    init {
        initViews()
    }

    private fun initViews() {
        suggestAdapter = HomeFavoritesAdapter()
        // Disabled so that an enclosing scrolling parent scrolls the grid together with the rest
        // of the page.
        binding.suggestRvJump.isNestedScrollingEnabled = false
        binding.suggestRvJump.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        binding.suggestRvJump.adapter = suggestAdapter
        // Spacing is computed for two columns to match the span count of the GridLayoutManager.
        binding.suggestRvJump.addItemDecoration(
            GridSpacingItemDecoration(
                2, dpToPx(11), false
            )
        )
        suggestAdapter?.setOnItemClickListener { adapter, view, position ->
            onSuggestItemClick(adapter, view, position)
        }

        binding.addFavorites.setOnClickListener(this::onAddFavoritesClicked)
        binding.addFavorites.text = getResString(R.string.string_text_add_favorites)
    }

    fun setSuggestListData(symbolList: List<VarietiesBean.SymbolListBean>) {
        // An empty list leaves the adapter's previous data in place instead of clearing it.
        if (symbolList.isNotEmpty()) {
            for (symbolListBean: VarietiesBean.SymbolListBean in symbolList) {
                symbolListBean.status = 1
            }
            suggestAdapter?.setNewData(symbolList)
        }
        binding.addFavorites.text = getResString(R.string.string_text_add_favorites)

    }


    /**
     * Two overloads share this name and are told apart only by parameter type.
     */
    fun setListener(listener: BaseQuickAdapter.OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setListener(listener: OnBannerListener<IndexBanner>?) {
        bannerListener = listener
    }

    private fun onSuggestItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps are dropped when no listener has been set.
        itemClickListener?.let {
            it.onItemClick(adapter, view, position)
        }
    }

    fun setISuggestViewCallBack(l: ISuggestViewCallBack) {
        suggestViewCallBack = l
    }

    private fun onAddFavoritesClicked(view: View) {
        var ids = ""
        // Reads the status at click time, so only items still at 1 are sent; for ids 5 and 9 this
        // builds "5,9," and then trims it to "5,9".
        suggestAdapter?.data?.forEach {
            if (it.status == 1)
                ids += "${it.id},"
        }
        if (ids.isNotEmpty()) {
            ids = ids.substring(0, ids.length - 1)
        }
        // With no marked items the callback is not called.
        if (ids.isNotEmpty()) {
            suggestViewCallBack?.addSymbolsBatch(ids)
        }
    }
}
