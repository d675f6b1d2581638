/*
 * Builds a full-screen share sheet for a live stream that shows its cover, viewer count, host
 * avatar and name, and a QR code, and lets the user save or share a snapshot of the clTop area.
 * onCreate fills the views, wires the cancel and save buttons, loads share targets into a
 * horizontal list and finally draws the QR code. Tapping a target either goes through
 * ShareSystemUtil.shareToFacebook or sends an ACTION_SEND intent to that target's package,
 * attaching a freshly rendered snapshot when getImgUri yields one. The bitmap field keeps the
 * current QR image so refreshQrCode can recycle it before building a new one.
 */
package com.dratevik.online.ui.live.popup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.coorchice.library.SuperTextView
import com.dratevik.online.R
import com.dratevik.online.base.activity.BaseActivity
import com.dratevik.online.utils.AppInfo
import com.dratevik.online.utils.GlideUtils
import com.dratevik.online.utils.ShareSystemUtil
import com.dratevik.online.utils.TimeUtils
import com.dratevik.online.utils.extra.getResString
import com.dratevik.online.utils.helper.BitmapSaveHelper
import com.dratevik.online.utils.qr.QRCodeBuilder
import com.dratevik.online.utils.showNonEmptyToast
import com.kanyun.kace.findViewByIdCached
import com.lib.framework.extra.value.dpToPx
import com.lib.framework.extra.value.getViewColor
import com.lib.framework.extra.view.createBitmap2
import com.lib.framework.extra.view.setGone
import com.lib.framework.extra.view.setOnSafeClick
import com.lib.framework.extra.view.show
import com.lxj.xpopup.impl.FullScreenPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.orhanobut.logger.Logger

/**
 * 分享
 */
open class LiveSharePopup constructor(
    var mContext: Context,
    var imgUrl: String?,
    var url: String?,
    var count: Int?,
    var theme: String?,
    var avatar: String?,
    var name: String?,
    var listener: (() -> Unit)?,
) : FullScreenPopupView(mContext) {
    /**
     * Created on first use in onCreate, where it is attached to rv and given its click handler and
     * data.
     */
    private val adapter by lazy { LiveShareAdapter() }
    /**
     * Holds the QR code image shown in ivQrCode; refreshQrCode recycles it before replacing it.
     */
    var bitmap: Bitmap? = null

    override fun getImplLayoutId(): Int = R.layout.popup_live_share

    override fun onCreate() {
        super.onCreate()
        GlideUtils.loadImage(mContext, imgUrl, findViewByIdCached(this, R.id.imageView, ImageView::class.java))
        // A null count prints as "null", since Int?.toString() yields that text; a count of 12
        // shows "12" followed by the people_watch string.
        findViewByIdCached(this, R.id.stvCount, SuperTextView::class.java)?.text =
            count.toString() + getResString(R.string.people_watch)
        findViewByIdCached(this, R.id.tvBtc, TextView::class.java)?.text = getResString(R.string.live_share_btc)
        findViewByIdCached(this, R.id.tvQrCode, TextView::class.java)?.text = getResString(R.string.scan_code_register)
        findViewByIdCached(this, R.id.stvShare, SuperTextView::class.java)?.text = getResString(R.string.share_img)
        findViewByIdCached(this, R.id.stvDownload, SuperTextView::class.java)?.text = getResString(R.string.save)
        findViewByIdCached(this, R.id.tvCancel, TextView::class.java)?.text = getResString(R.string.cancel)

        // Both a null and an empty avatar hide the image view, so no load is attempted for them.
        if (avatar.isNullOrEmpty()) {
            findViewByIdCached(this, R.id.rivAvatar, RoundedImageView::class.java)?.setGone()
        } else {
            findViewByIdCached(this, R.id.rivAvatar, RoundedImageView::class.java)?.show()
            GlideUtils.loadImage(mContext, avatar, findViewByIdCached(this, R.id.rivAvatar, RoundedImageView::class.java))
        }
        findViewByIdCached(this, R.id.tvName, TextView::class.java)?.text = name

        //关闭弹窗
        findViewByIdCached(this, R.id.tvCancel, TextView::class.java)?.setOnSafeClick { dismiss() }
        // 保存图片
        findViewByIdCached(this, R.id.stvDownload, SuperTextView::class.java)?.setOnSafeClick {
            // If mContext is not a BaseActivity, null is passed as the activity; the bitmap is
            // null when clTop cannot be found.
            BitmapSaveHelper.saveBitmap(mContext as? BaseActivity,
                findViewByIdCached(this, R.id.clTop, ConstraintLayout::class.java)?.createBitmap2(), "shareLive")

        }

        findViewByIdCached(this, R.id.rv, RecyclerView::class.java)?.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        findViewByIdCached(this, R.id.rv, RecyclerView::class.java)?.adapter = adapter
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            try {
                // The Facebook path is chosen by comparing the item's display name with the
                // localized shareFacebook string, not by package name.
                if ((adapter.getItem(i) as? AppInfo)?.appName == getResString(R.string.shareFacebook)) {
                    // This is a hard cast, so a context that is not a BaseActivity throws here,
                    // and the catch below logs the error and dismisses.
                    ShareSystemUtil.shareToFacebook(mContext as BaseActivity,
                        getResString(R.string.live_share) + " ",
                        url.toString(),
                        getImgUri(),
                        onDone = { listener?.invoke() },
                        onError = { showNonEmptyToast(getResString(R.string.share_fail)) })
                } else {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.setPackage((adapter.getItem(i) as? AppInfo)?.appPkgName)
                    intent.type = "text/plain"
                    // Each tap renders clTop again and inserts a new image into the gallery.
                    val imgUri = getImgUri()
                    if (imgUri != null) {
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_STREAM, imgUri)
                    }
                    intent.putExtra(Intent.EXTRA_TEXT, getResString(R.string.live_share) + " " + url)
                    // Needed because mContext may not be an Activity, and starting an activity
                    // from a non-Activity context requires a new task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    mContext.startActivity(intent)
                    // Runs as soon as the chooser target is launched, not when the share actually
                    // finishes.
                    listener?.invoke()
                }

                // The popup closes after either branch, and the catch block also closes it, so a
                // tap always dismisses.
                dismiss()
            } catch (e: java.lang.Exception) {
                Logger.e("Exception:${e}")
                dismiss()
            }

        }
        // The click handler is attached before the data arrives, so every item is clickable as
        // soon as it is shown.
        val list = ShareSystemUtil.getShareTargets(mContext)
        adapter.setNewData(list)

        refreshQrCode()
    }

    /**
     * Renders clTop to a bitmap and stores it as a timestamped PNG. Returns null when no bitmap is
     * produced or the gallery insert fails.
     */
    private fun getImgUri(): Uri? {
        val bitmap = findViewByIdCached(this, R.id.clTop, ConstraintLayout::class.java)?.createBitmap2()
        return if (bitmap != null) {
            MediaStore.Images.Media.insertImage(mContext.contentResolver,
                bitmap,
                "shareLive ${TimeUtils.formatDateMinuteAlt(TimeUtils.getCurrentServerTime().toLong())}.png",
                "App shareLive"
            )?.let { Uri.parse(it) }
        } else {
            null
        }
    }

    fun refreshQrCode() {
        // Clearing the view first stops it from drawing a bitmap that is about to be recycled.
        findViewByIdCached(this, R.id.ivQrCode, ImageView::class.java)?.setImageBitmap(null)
        bitmap?.recycle()
        bitmap = null
        // Builds a 56dp square code from the live_qr_code string, passing white and then black as
        // the two colors.
        bitmap = QRCodeBuilder().setSize(56.dpToPx())
            .setContent(getResString(R.string.live_qr_code))
            .setColors(getViewColor(R.color.white),
                getViewColor(R.color.black))
            .build()

        findViewByIdCached(this, R.id.ivQrCode, ImageView::class.java)?.setImageBitmap(bitmap)
    }

}
