/*
 * A full-screen popup that shows a chart image and a QR code for a language-dependent share link,
 * and lets the user save the composed card or send it to another app. onCreate picks which of two
 * image views shows the chart, sets the labels, fills a horizontal list of share targets and draws
 * the QR code. Sharing and saving both go through getImgUri, which snapshots the clTop layout and
 * inserts it into the gallery on every call. Saving first asks for storage write permission
 * through RxPermissions, then reports the outcome with a toast.
 */
package com.dratevik.online.ui.chart.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.ui.live.popup.LiveShareAdapter
import com.dratevik.online.utils.AppInfo
import com.dratevik.online.utils.LocalManageUtil
import com.dratevik.online.utils.ResourcesUtils
import com.dratevik.online.utils.ShareSystemUtil
import com.dratevik.online.utils.SpUtils
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.ToastUtil
import com.dratevik.online.utils.extra.getFormattedString
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.qr.QRCodeBuilder
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.currentTime
import androidx.fragment.app.FragmentActivity
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.createBitmap2
import com.lib.framework.extra.view.setOnSafeClick
import com.lxj.xpopup.impl.FullScreenPopupView
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * mContext is cast to FragmentActivity when saving and to BaseActivity when sharing to Facebook,
 * so both paths expect an activity of those types.
 */
class ChartSharePopup @JvmOverloads constructor(
    var mContext: Context,
    var chartBitmap: Bitmap,
    private val pending: Boolean = false
) : FullScreenPopupView(mContext) {
    /**
     * Holds the current QR bitmap so refreshQrCode can recycle it before building the next one.
     */
    var bitmap: Bitmap? = null
    /**
     * The stored "language" preference, or the default language if none is stored, is formatted
     * into the share URL; a non-String value yields an empty language. Being lazy, it is read
     * once, so a later language change does not alter it.
     */
    val url by lazy { getFormattedString(R.string.chart_share_url, (SpUtils.getSp("language", LocalManageUtil.getDefaultLanguage()) as? String) ?: "") }

    private val adapter by lazy { LiveShareAdapter(false) }
    override fun onCreate() {
        super.onCreate()
        // Exactly one of the two image views is visible, and pending chooses imageViewPending.
        findViewById<ImageView>(R.id.imageViewPending)?.visibility = if (pending) VISIBLE else GONE
        findViewById<ImageView>(R.id.imageView)?.visibility = if (!pending) VISIBLE else GONE
        if (!pending) {
            findViewById<ImageView>(R.id.imageView)?.setImageBitmap(chartBitmap)
        } else {
            findViewById<ImageView>(R.id.imageViewPending)?.setImageBitmap(chartBitmap)
        }
        findViewById<TextView>(R.id.tvBtc)?.text = getResString(R.string.chart_share_btc)
        findViewById<TextView>(R.id.tvQrCode)?.text = getResString(R.string.scan_code_register)
        findViewById<SuperTextView>(R.id.stvShare)?.text = getResString(R.string.share_img)
        findViewById<SuperTextView>(R.id.stvDownload)?.text = getResString(R.string.save)
        findViewById<TextView>(R.id.tvCancel)?.text = getResString(R.string.cancel)
        findViewById<TextView>(R.id.tvCancel)?.setOnSafeClick { dismiss() }
        findViewById<SuperTextView>(R.id.stvDownload)?.setOnSafeClick { requestStoragePermission() }
        findViewById<RecyclerView>(R.id.rv)?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
        // Facebook is recognised by comparing the item's display name with the localized label;
        // every other target gets an ACTION_SEND intent aimed at its package. If anything throws,
        // for example no activity handles the intent, the error is only logged and dismiss is
        // skipped, so the popup stays open.
        adapter.setOnItemClickListener { adapter, _, position ->
            try {
                if ((adapter.getItem(position) as? AppInfo)?.appName == getResString(R.string.shareFacebook)) {
                    ShareSystemUtil.shareToFacebook((mContext as BaseActivity), getResString(R.string.chart_share) + " ", url, getImgUri(), onError = {
                        ToastUtil.showNonEmptyToastWith(getResString(R.string.share_fail))
                    })
                } else {
                    Intent(Intent.ACTION_SEND).apply {
                        `package` = (adapter.getItem(position) as? AppInfo)?.appPkgName
                        type = "text/plain"
                        if (getImgUri() != null) {
                            type = "image/*"
                            putExtra(Intent.EXTRA_STREAM, getImgUri())
                        }
                        putExtra(
                            Intent.EXTRA_TEXT,
                            getResString(R.string.chart_share) + " " + url
                        )
                        // NEW_TASK lets startActivity work even when mContext is not an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext.startActivity(this)
                    }

                }
                dismiss()
            } catch (e: Exception) {
                Logger.e("Exception:$e")
            }
        }

        // The targets are loaded after the click listener is attached, so every item is clickable
        // as soon as it appears.
        adapter.setNewData(ShareSystemUtil.getShareTargets(mContext))

        refreshQrCode()
    }

    // Renders the top card into a bitmap and stores it in the media gallery.
    private fun getImgUri(): Uri? {
        // Null when clTop is not in the layout or the gallery insert fails.
        val bitmap = findViewById<ConstraintLayout>(R.id.clTop)?.createBitmap2()
        if (bitmap != null) {
            return MediaStore.Images.Media.insertImage(
                mContext.contentResolver, bitmap, "DealChart " +
                        TimeUtils.formatDateMinuteAlt(currentTime())
                        + ".png", "App ShareDealChart"
            )?.let { Uri.parse(it) }
        }
        return null
    }

    fun refreshQrCode() {
        // The view is cleared before the old bitmap is recycled, so it never draws a recycled
        // bitmap.
        findViewById<ImageView>(R.id.ivQrCode)?.setImageBitmap(null)
        bitmap?.recycle()
        bitmap = null
        bitmap = QRCodeBuilder()
            .setSize(56.dpToPx())
            .setContent(url)
            .setColors(getViewColor(R.color.white), getViewColor(R.color.black))
            .build()
        findViewById<ImageView>(R.id.ivQrCode)?.setImageBitmap(bitmap)
    }

    fun saveImage() {
        try {
            // Success depends only on whether the gallery insert returned a URI; an exception is
            // logged and no toast appears.
            if (getImgUri() == null) {
                ToastUtil.showToastWith(ResourcesUtils.getString(R.string.save_fail))
            } else {
                ToastUtil.showToastWith(ResourcesUtils.getString(R.string.save_success))
            }
        } catch (e: Exception) {
            Logger.e("Exception:$e")
        }
    }

    fun requestStoragePermission() {
        // Only the granted flag in onNext matters: true saves the image, false shows the
        // permission toast, and errors are dropped silently.
        RxPermissions((mContext as FragmentActivity))
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object :
                Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        saveImage()
                    } else {
                        ToastUtil.showToastWith(getResString(R.string.picture_jurisdiction))
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Supplies the layout that onCreate's findViewById calls search; views missing from it are
     * skipped through the safe calls.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_chart_share
    }
}
