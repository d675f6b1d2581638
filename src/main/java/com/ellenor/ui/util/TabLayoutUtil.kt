/*
 * Fills a TabLayout with one centred I18nTextView tab per title and reports selection changes to a
 * caller-supplied TextTabChange. Each view is tagged with its index. A single selection listener
 * per layout then hands every tab view the new and previous selected indices, so the caller can
 * restyle all tabs together.
 */
package com.ellenor.ui.util

import android.view.Gravity
import android.view.ViewGroup
import com.ellenor.ui.i18n.I18nTextView
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object TabLayoutUtil {
    /**
     * Weak keys let a discarded TabLayout drop out; the listener stays strongly held by the
     * TabLayout it is attached to.
     */
    private val tabListeners = WeakHashMap<TabLayout, WeakReference<TabLayout.OnTabSelectedListener>>()

    fun setTextTab(
        tabLayout: TabLayout,
        titleList: List<Any>,
        listener: TextTabChange,
        position: Int = 0
    ) {
        val list: MutableList<I18nTextView?> = mutableListOf()
        // Tabs past titleList.size are left as they are.
        repeat(titleList.size) {
            if (tabLayout.tabCount > it) {
                tabLayout.getTabAt(it)?.customView = I18nTextView(tabLayout.context)
            } else {
                tabLayout.addTab(tabLayout.newTab().setCustomView(I18nTextView(tabLayout.context)))
            }
            tabLayout.getTabAt(it)?.customView.let {v->
                list.add(v as I18nTextView?)
            }
            (tabLayout.getTabAt(it)?.customView as I18nTextView?)?.let { textView ->
                val title = titleList[it]
                // An Int title is treated as a string resource, and anything else is shown through
                // toString.
                if (title is Int) {
                    textView.setI18nRes(title)
                } else {
                    textView.clearI18n()
                    textView.text = title.toString()
                }
                textView.includeFontPadding = false
                textView.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                textView.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                textView.gravity = Gravity.CENTER
                // This runs before the new listener is attached, so initial styling belongs in
                // init.
                if (it == position) {
                    tabLayout.getTabAt(it)?.select()
                }
                listener.init(textView, it)
                textView.tag = it
            }

        }
        // Detaches the listener from an earlier call, so repeated calls do not stack handlers.
        tabListeners.remove(tabLayout)?.get()?.let { tabLayout.removeOnTabSelectedListener(it) }
        val tabListener = object : TabLayout.OnTabSelectedListener {
            var tabUnselected: Int = position
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tabView ->
                    tabLayout.let { view ->
                        val selected = (tabView.customView?.tag as? Int).orZero()
                        // Example: previous 0, user picks 2 of three tabs gives
                        // onSelect(v0,0,2,0), onSelect(v1,1,2,0), onSelect(v2,2,2,0), then
                        // tabUnselected becomes 2.
                        repeat(view.tabCount) {
                            (view.getTabAt(it)?.customView as? I18nTextView?)?.let { textView ->
                                listener.onSelect(
                                    textView,
                                    it,
                                    selected,
                                    tabUnselected
                                )
                            }
                        }
                        tabUnselected = selected
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        tabLayout.addOnTabSelectedListener(tabListener)
        tabListeners[tabLayout] = WeakReference(tabListener)

        (tabLayout.getChildAt(0) as ViewGroup).let {
            // The first child holds the tab views; each loses its padding and is sized
            // wrap-content wide, match-parent tall.
            repeat(it.childCount) { idx->
                it.getChildAt(idx).setPadding(0, 0, 0, 0)
                it.getChildAt(idx).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }


    /**
     * init runs once per tab during setTextTab; onSelect runs for every tab on each selection.
     */
    interface TextTabChange {
        fun init(v: I18nTextView, position: Int)
        fun onSelect(v: I18nTextView, position: Int, selected: Int, oriSelected: Int)
    }
}
