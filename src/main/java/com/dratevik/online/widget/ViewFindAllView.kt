/*
 * A ConstraintLayout popup with a three-tab TabLayout above a ViewPager2 that opens and closes by
 * animating the pager's height between zero and the screen height minus 38dp. initPopView must run
 * first, because it builds both animators, creates and labels the tabs, attaches the adapter and
 * the page callback, and hides the pager. setFindAnim plays the animated transitions and does
 * nothing if the requested state is already set, while collapse closes at once without animation.
 * Tab clicks, page swipes, the close icon and the drag view all lead into these two methods.
 * refreshTabs reloads the labels and asks the adapter to refresh when it implements INotifyData.
 */
package com.dratevik.online.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.dratevik.online.R
import com.dratevik.online.databinding.PopupFindNewBinding
import com.dratevik.online.databinding.TabItemHomeBinding
import com.dratevik.online.ui.find.adapter.FindAdapterNew
import com.dratevik.online.utils.TypefaceManager
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.widget.actionapi.INotifyData
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.intOrZero
import com.lib.framework.extra.value.floatToInt
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setOnTabSelectedCallbacks
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.show

class ViewFindAllView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both animators stay null until initPopView runs, so calling setFindAnim earlier only flips
     * openState.
     */
    var openAnimator: ValueAnimator? = null
    var closeAnimator: ValueAnimator? = null
    /**
     * Records the requested state, not the visible one, because setFindAnim sets it before its
     * animation finishes.
     */
    var openState: Boolean = false

    private val binding: PopupFindNewBinding =
        PopupFindNewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the tab labels by tab position; refreshTabs clears and refills it, while initPopView
     * only appends to it.
     */
    val arrayNames: ArrayList<String> = arrayListOf()

    // Height the pager expands to when opened
    private var popupHeight = 0f

    /**
     * Inflates a tab item with no parent; if the position is past the end of items, the label
     * keeps the layout's default text.
     */
    private fun createTabView(position: Int, items: List<String>): View {
        val itemBinding =
            TabItemHomeBinding.inflate(LayoutInflater.from(context), null, false)
        (if (position < items.size) items[position] else null)?.let {
            itemBinding.tabItemTextview.text = it
        }
        return itemBinding.root
    }

    /**
     * Replaces the custom view of every tab, then styles tab 0 as selected; the other tabs keep
     * the freshly inflated look until a selection or page change restyles them.
     */
    private fun setupTabs(
        tabLayout: TabLayout?,
        items: List<String>,
    ) {
        tabLayout?.apply {
            for (i in 0 until tabCount) {
                tabLayout.getTabAt(i)?.customView = createTabView(i,items)
            }
            getTabAt(0)?.let { tab ->
                tab.styleTab(16f, true)
            }
        }
    }

    fun initPopView(fragment: Fragment?, screenHeight: Float) {
        // For example, a screenHeight of 2000px with 38dp equal to 114px gives a popupHeight of
        // 1886.
        this.popupHeight = screenHeight - dpToPx(38)
        binding?.apply {
            // Grows the pager from 0 to full height; the open drag line and the close icon appear
            // only on the frame where the value reaches the target.
            openAnimator = ValueAnimator.ofInt(0, popupHeight.floatToInt()).apply {
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    vpFind.layoutParams = vpFind.layoutParams.apply {
                        height = value.intOrZero()
                    }
                    if (value >= popupHeight.floatToInt()) {
                        openMoveLineLL.show()
                        closeLineV.setGone()
                        icClosePop.setImageResource(R.drawable.ic_close_black_new)
                    }
                }
            }

            // Mirrors the open animator in reverse; the pager is hidden only when the value
            // reaches 0, so it stays visible while it shrinks.
            closeAnimator = ValueAnimator.ofInt(popupHeight.floatToInt(), 0).apply {
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    vpFind.layoutParams = vpFind.layoutParams.apply {
                        height = value.intOrZero()
                    }
                    if (value <= 0) {
                        vpFind.setGone()
                        openMoveLineLL.setGone()
                        closeLineV.show()
                        icClosePop.setImageResource(R.drawable.ic_arrow_up)
                    }
                }
            }


            tabFindLayoutPop.apply {
                // The three tabs created here set tabCount, which below becomes the adapter's page
                // count and the offscreen limit, so these numbers must stay equal.
                removeAllTabs()
                addTab(this.newTab())
                addTab(this.newTab())
                addTab(this.newTab())

                // Selecting or reselecting a tab always opens the popup; the page change is posted
                // 50ms later instead of being made in the callback.
                setOnTabSelectedCallbacks(
                    onSelected = { tab ->
                        tab?.styleTab(16f, true)
                        // Switch the pager page shortly after the tab change
                        this@ViewFindAllView.postDelayed({
                            vpFind.setCurrentItem(tab?.position.intOrZero())
                        }, 50L)
                        setFindAnim(true)
                    },
                    onReselected = { tab ->
                        tab?.styleTab(16f, true)
                        this@ViewFindAllView.postDelayed({
                            vpFind.setCurrentItem(tab?.position.intOrZero())
                        }, 50L)
                        setFindAnim(true)
                    },
                    onUnselected = { tab ->
                        tab?.styleTab(14f, false)
                    }
                )

                vpFind.apply {
                    adapter = FindAdapterNew(
                        fragment,
                        tabFindLayoutPop.tabCount
                    )
                    // A limit equal to the tab count keeps every page alive instead of recreating
                    // it on each swipe.
                    offscreenPageLimit = tabFindLayoutPop.tabCount
                }
                // Keeps tab styling in step when the user swipes the pager; it only restyles the
                // tabs and does not select them, so the tab listener and its open animation do not
                // fire.
                vpFind.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        for (i in 0 until tabFindLayoutPop.tabCount) {
                            tabFindLayoutPop.getTabAt(i)?.styleTab(
                                if (position == i) 16f else 14f,
                                position == i
                            )
                        }
                    }
                })
                arrayNames.addAll(
                    arrayOf(
                        getResString(R.string.economic_article),
                        getResString(R.string.economic_calendar),
                        getResString(R.string.economic_trade_news)
                    ).toMutableList()
                )
                // Must run after the tabs are added, since setupTabs loops over tabCount.
                setupTabs(
                    tabFindLayoutPop,
                    arrayNames
                )
            }

            icClosePop.setOnSafeClick {
                // Toggles the popup based on the requested state, not on whether an animation is
                // still running.
                val newState = !openState
                setFindAnim(newState)
            }
            // Starts collapsed, which matches openState's initial false.
            vpFind.setGone()
            customDragView.setDragListener(object : CustomDragViewV1.DragListener {
                override fun onClose() {
                    // A drag-to-close snaps shut through collapse and skips the close animation.
                    collapse()
                }
            })
        }
    }

    /**
     * Works only on tabs that already have a custom view. A selected tab gets 16sp, the title
     * color and the bold face; any other tab gets the size passed in, gray and the regular face.
     */
    private fun TabLayout.Tab.styleTab(size: Float, isSelected: Boolean) {
        customView?.let { view ->
            val itemBinding = TabItemHomeBinding.bind(view)
            itemBinding.tabItemTextview.textSize = size
            context?.let { ctx ->
                if (isSelected) {
                    itemBinding.tabItemTextview.setTextColor(
                        ctx.resources.getColor(R.color.colorPrimaryTitleColor)
                    )
                    itemBinding.tabItemTextview.typeface = TypefaceManager.getDinBold()
                } else {
                    itemBinding.tabItemTextview.setTextColor(
                        ctx.resources.getColor(R.color.colorGrayNew)
                    )
                    itemBinding.tabItemTextview.typeface = TypefaceManager.getDinRegular()
                }
            }
        }
    }

    /**
     * Cancels both animators so that no pending update listener resizes or reshows the pager, then
     * sets the closed visuals directly.
     */
    fun collapse() {
        openState = false
        openAnimator?.cancel()
        closeAnimator?.cancel()
        binding.apply {
            vpFind.setGone()
            openMoveLineLL.setGone()
            closeLineV.show()
            icClosePop.setImageResource(R.drawable.ic_arrow_up)
        }
    }

    /**
     * The early return keeps a repeated request from restarting the animation; each animator
     * starts from its own fixed start value, not from the current pager height.
     */
    fun setFindAnim(isOpen: Boolean) {
        if (openState == isOpen) return
        openState = isOpen
        binding.apply {
            if (isOpen) {
                // The pager is shown before the open animator starts, so it is visible while its
                // height grows from 0.
                vpFind.show()
                closeAnimator?.cancel()
                openAnimator?.setDuration(300)?.start()
            } else {
                openAnimator?.cancel()
                closeAnimator?.setDuration(300)?.start()
            }
        }
    }

    /**
     * Reads the three labels from resources again and applies them to the existing tabs.
     */
    fun refreshTabs() {
        arrayNames.clear()
        arrayNames.addAll(
            arrayOf(
                getResString(R.string.economic_article),
                getResString(R.string.economic_calendar),
                getResString(R.string.economic_trade_news)
            ).toMutableList()
        )

        binding?.let {
            it.tabFindLayoutPop?.apply {
                for (i in 0 until tabCount) {
                    getTabAt(i)?.apply {
                        // A tab without a custom view gets a new one; otherwise only the text is
                        // changed, so its current styling stays.
                        if (customView == null) {
                            customView = createTabView(i, arrayNames)
                        } else {
                            customView?.let { view ->
                                val itemBinding = TabItemHomeBinding.bind(view)
                                // Indexes arrayNames directly, so this depends on having no more
                                // tabs than labels.
                                itemBinding.tabItemTextview.text = arrayNames[i]
                            }
                        }
                    }
                }
            }
        }
        val adapter = binding.vpFind.adapter
        // The adapter is refreshed only if it implements INotifyData; any other adapter is left as
        // it is.
        if (adapter is INotifyData) {
            adapter.refreshFromNotify()
        }

    }
}
