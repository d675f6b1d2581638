/*
 * Shows one task's details in a centered popup: its name and summary, a vertical reward list, an
 * optional horizontal tutorial strip, and an action button whose gradient depends on the task
 * status. Rewards and tutorial entries feed two lazily built adapters. Tapping a tutorial item
 * opens an image browser, a video or a web page, depending on its mediaType. The finish button
 * invokes listener and then dismisses, while "later" only dismisses. When task is null, only the
 * "later" text and the two click handlers are set, and the rest of the layout keeps whatever the
 * XML defines.
 */
package com.dratevik.online.ui.task.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.entity.NewTaskBean
import com.dratevik.online.entity.NewTaskPops
import com.dratevik.online.ui.task.adapter.TaskCenterAwardAdapter
import com.dratevik.online.ui.task.adapter.TaskCenterTutorialAdapter
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.InternalJumpHelper
import com.dratevik.online.widget.web.PhotoBrowserActivity
import com.lib.framework.extra.value.booleanOrFalse
import com.lib.framework.extra.value.safeGet
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setHorizontalLinearLayout
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.setVerticalLinearLayout
import com.lib.framework.extra.view.show
import com.lxj.xpopup.core.CenterPopupView

/**
 * listener is nullable; with null the finish button only closes the popup.
 */
class TaskCenterPopup(var mContext: Context, private var task: NewTaskBean?, var listener: (() -> Unit)?) : CenterPopupView(mContext) {
    /**
     * Both adapters are created on first access inside onCreate and are kept for the popup's
     * lifetime.
     */
    private val awardAdapter: TaskCenterAwardAdapter by lazy { TaskCenterAwardAdapter() }
    private val tutorialAdapter: TaskCenterTutorialAdapter by lazy { TaskCenterTutorialAdapter() }
    override fun getImplLayoutId(): Int = R.layout.popup_task_center

    override fun onCreate() {
        super.onCreate()
        // A local copy of the mutable property lets the compiler smart-cast it to non-null inside
        // the block.
        val task = this.task
        if (task != null) {
            findViewById<TextView>(R.id.tvTaskName)?.text = task.name
            findViewById<TextView>(R.id.tvTaskContent)?.text = task.popSummary
            // The header shows only when isNotEmpty() is true; a null rewards list gives null
            // here, which passes through booleanOrFalse.
            findViewById<TextView>(R.id.tvTaskAward)?.visibility = if (task.rewards?.isNotEmpty().booleanOrFalse) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvTaskAward)?.text = getResString(R.string.task_award)
            // The reward list itself is never hidden; it is fed task.rewards as is, null or empty
            // included.
            findViewById<RecyclerView>(R.id.rvTaskAward)?.setVerticalLinearLayout(awardAdapter)
            awardAdapter.setNewData(task.rewards)

            findViewById<TextView>(R.id.tvTaskTutorial)?.text = getResString(R.string.task_tutorial)
            findViewById<RecyclerView>(R.id.rvTaskTutorial)?.setHorizontalLinearLayout(tutorialAdapter)
            // A null or empty pops list hides the divider, title and list together, and any other
            // list shows all three, so they never show partly.
            if (task.pops == null || task.pops!!.isEmpty()) {
                findViewById<View>(R.id.viewTaskTutorial)?.setGone()
                findViewById<TextView>(R.id.tvTaskTutorial)?.setGone()
                findViewById<RecyclerView>(R.id.rvTaskTutorial)?.setGone()
            } else {
                findViewById<View>(R.id.viewTaskTutorial)?.show()
                findViewById<TextView>(R.id.tvTaskTutorial)?.show()
                findViewById<RecyclerView>(R.id.rvTaskTutorial)?.show()
                tutorialAdapter.setNewData(task.pops)
                // The tapped row is fetched with safeGet and cast, and a row that isn't a
                // NewTaskPops is ignored.
                tutorialAdapter.setOnItemClickListener { adapter, view, position ->
                    (adapter.data.safeGet(position) as? NewTaskPops)?.let { i ->
                        when (i.mediaType) {
                            // mediaType 1 opens PhotoBrowserActivity with a one-image array and
                            // that same image as current. This happens only when mContext is a
                            // BaseActivity, and otherwise the tap does nothing.
                            1 -> {
                                (mContext as? BaseActivity)?.let { activity ->
                                    val bundle = Bundle()
                                    bundle.putStringArray("imageUrls", arrayOf(i.imgUrl))
                                    bundle.putString("curImageUrl", i.imgUrl)
                                    activity.startActivity(PhotoBrowserActivity::class.java, bundle)
                                }
                            }
                            // mediaType 2 opens the url as a YouTube video, titled with the
                            // tutorial string.
                            2 -> {
                                InternalJumpHelper.openYoutubeVideo(mContext, i.url, getResString(R.string.task_tutorial))
                            }
                            else -> {
                                // Any other mediaType, including null, sends the url through
                                // jumpToWebUrl.
                                InternalJumpHelper.jumpToWebUrl(mContext, i.url, "")
                            }
                        }
                    }
                }
            }
            findViewById<SuperTextView>(R.id.stvTaskFinish)?.run {
                text = task.clickName
                // Gray is the default, kept for any status other than 0 or 1, null included.
                var gradientColorLeft = R.color.colorTaskGrayLeft
                var gradientColorRight = R.color.colorTaskGrayRight
                when (task.status) {
                    0 -> {
                        gradientColorLeft = R.color.colorTaskGreenLeft
                        gradientColorRight = R.color.colorTaskGreenRight
                    }
                    1 -> {
                        gradientColorLeft = R.color.colorTaskYellowLeft
                        gradientColorRight = R.color.colorTaskYellowRight
                    }
                }
                setShaderStartColor(ResourcesUtils.getContextColor(mContext, gradientColorLeft))
                setShaderEndColor(ResourcesUtils.getContextColor(mContext, gradientColorRight))
                // The pressed state reuses the right-hand gradient color as a flat background.
                setPressBgColor(ResourcesUtils.getContextColor(mContext, gradientColorRight))
            }
        }
        findViewById<TextView>(R.id.tvTaskAfter)?.text = getResString(R.string.later)
        // These handlers are attached outside the null check, so both buttons still close the
        // popup when task is null.
        findViewById<SuperTextView>(R.id.stvTaskFinish)?.setOnSafeClick {
            listener?.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvTaskAfter)?.setOnSafeClick { dismiss() }
    }
}
