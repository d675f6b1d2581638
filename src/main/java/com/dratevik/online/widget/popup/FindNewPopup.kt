package com.dratevik.online.widget.popup

import android.content.Context
import androidx.fragment.app.Fragment
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupFindNewBinding
import com.dratevik.online.ui.find.adapter.FindAdapterNew
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.helper.AnalyticsHelper
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOnTabSelectedCallbacks as setOnTabSelected
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils

/**
 * **FindNewPopup.kt** — Bottom popup with a tab layout and ViewPager for quick access
 * to find-section sub-tabs (Economic Article, Calendar, Trade News). Extends [BottomPopupView].
 *
 * ### Features:
 * - Renders [R.layout.popup_find_new] with a [TabLayout] and inner [ViewPager2].
 * - Logs an analytics event on creation.
 * - Dismisses when the close button (`icClosePop`) is clicked by calling [k].
 *
 * @see BottomPopupView
 */
class FindNewPopup(context: Context) : BottomPopupView(context) {

    /**
     * Lazily-initialized ViewBinding for [R.layout.popup_find_new].
     */
    private val bindingLazy = lazy { PopupFindNewBinding.bind(popupImplView) }
    /**
     * Reading this forces the lazy bind of popupImplView, so it must not be read before that view
     * exists.
     */
    private val binding get() = bindingLazy.value

    lateinit var mContext: Context
        private set

    init {
        mContext = context
    }

    /**
     * The hosting [Fragment] used to create [FindAdapterNew] for the inner ViewPager2.
     */
    lateinit var fmLocal: Fragment

    /**
     * Initializes close button click listener. Dismisses the popup via [k].
     */
    fun initClick() {
        binding.icClosePop.setOnSafeClick {
            dismiss()
        }
    }

    /**
     * Builds the tab layout with three localized tabs (Economic Article, Calendar, Trade News)
     * and connects them to a [FindAdapterNew]-backed ViewPager2.
     */
    fun initTabLayout() {
        // Existing tabs are cleared first so a repeated call does not append a second set of three
        // tabs.
        binding.tabFindLayoutPop?.also { tabFindLayout ->
            tabFindLayout.removeAllTabs()
            tabFindLayout.addTab(
                tabFindLayout.newTab().setText(ResourcesUtils.getLocalizedString(R.string.economic_article))
            )
            tabFindLayout.addTab(
                tabFindLayout.newTab().setText(ResourcesUtils.getLocalizedString(R.string.economic_calendar))
            )
            tabFindLayout.addTab(
                tabFindLayout.newTab().setText(ResourcesUtils.getLocalizedString(R.string.economic_trade_news))
            )

            // Page count and offscreen limit both follow tabCount, so all three pages stay alive
            // and tab N always maps to page N.
            binding.vpFind?.also { viewPager ->
                viewPager.adapter = FindAdapterNew(fmLocal, tabFindLayout.tabCount)
                viewPager.offscreenPageLimit = tabFindLayout.tabCount
            }

            // A null tab falls back to page 0 through intOrZero.
            tabFindLayout.setOnTabSelected { tab ->
                binding.vpFind?.currentItem = tab?.position.intOrZero()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_find_new

    override fun onCreate() {
        super.onCreate()
        AnalyticsHelper.logWithdrawInterceptPopup()
        // The binding is created before the tab and click setup, which both read it.
        initBinding()
        initTabLayout()
        initClick()
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)
        // The content is fully transparent before super.onDismiss() runs. Soft input is hidden both before
        // and after that call.
        popupContentView.alpha = 0f
        super.onDismiss()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Triggers lazy initialization to ensure [binding] is created early.
     */
    fun initBinding() {
        binding
    }
}
