/*
 * Bottom sheet for sharing a title and URL. Its copy button puts url on the clipboard and keeps
 * the sheet open. A horizontal list of targets from ShareSystemUtil.getShareTargets sends the text
 * either through shareToFacebook or through a plain-text ACTION_SEND aimed at the chosen package.
 * When a share call returns without throwing, the optional listener runs and the sheet closes.
 */
package com.dratevik.online.widget.popup

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.AppInfo
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ShareSystemUtil
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.showNonEmptyToast
import com.dratevik.online.widget.adapter.LiveShareAdapter
import com.lib.framework.extra.value.copyToClipboard
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger

/**
 * Null title and url are sent as empty strings. The Facebook path needs mContext to be a
 * BaseActivity.
 */
class DefaultSharePopup(
        var mContext: Context,
        var title: String?,
        var url: String?,
        var listener: (() -> Unit)? = null
) : BottomPopupView(mContext) {

    /**
     * Created on first use, which happens in onCreate when it is attached to the RecyclerView.
     */
    private val adapter: LiveShareAdapter by lazy {
        LiveShareAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_default_share
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<SuperTextView>(R.id.stvShare)?.text = ResourcesUtils.getLocalizedString(R.string.share_url)
        findViewById<SuperTextView>(R.id.stvDownload)?.text = ResourcesUtils.getLocalizedString(R.string.copy)
        findViewById<TextView>(R.id.tvCancel)?.text = ResourcesUtils.getLocalizedString(R.string.cancel)

        // Cancel only closes the sheet and never invokes listener.
        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick { dismiss() }

        // A null url skips the copy, but the success toast is still shown.
        findViewById<SuperTextView>(R.id.stvDownload)?.setOnSafeClick {
            url?.copyToClipboard()
            showNonEmptyToast(getResString(R.string.line_copy_success))
        }
        findViewById<RecyclerView>(R.id.rv)?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, p ->
            try {
                // A non-AppInfo item gives null. It then takes the else branch, where
                // setPackage(null) leaves the intent without a target package.
                val appInfo = adapter.getItem(p) as? AppInfo
                // Facebook is detected by comparing the item's appName with the localized string,
                // not by package name.
                if (appInfo?.appName == getResString(R.string.shareFacebook)) {
                    // mContext must be a BaseActivity. Otherwise the cast throws, and the catch
                    // below logs it, skipping listener and dismiss().
                    ShareSystemUtil.shareToFacebook(mContext as BaseActivity, title ?: "", url ?: "", null, onError = {
                        showNonEmptyToast(getResString(R.string.share_fail))
                    })
                } else {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setPackage(appInfo?.appPkgName)
                    intent.type = "text/plain"
                    // For example, title "Hi" and url "u" give "Hi u". A null title gives " u",
                    // with a leading space.
                    intent.putExtra(Intent.EXTRA_TEXT, (title ?: "") + " " + (url ?: ""))
                    // Needed because mContext may not be an Activity, and starting an activity
                    // from such a context requires a new task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                }
                // Reached only if the share did not throw. Any exception is logged, and listener
                // and dismiss() are skipped.
                listener?.invoke()
                dismiss()
            } catch (e: Exception) {
                Logger.e("Exception:$e")
            }
        }
        // The list is loaded after the click handler is set, and setNewData replaces any earlier
        // items.
        val list: MutableList<AppInfo> = ShareSystemUtil.getShareTargets(mContext)
        adapter.setNewData(list)
    }


}
