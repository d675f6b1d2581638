/*
 * Binds banner entries to image views for a banner carousel. Each holder wraps one inflated
 * ImageView. onBindView shows a placeholder drawable when an entry has no picture path and
 * otherwise loads that path through GlideUtils. The context used for loading must be set from
 * outside with setContext and is null until then.
 */
package com.dratevik.online.ui.other.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.entity.IndexBanner
import com.dratevik.online.utils.GlideUtils
import com.lib.framework.extra.value.runSafely
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class ImageBannerAdapter(datas: List<IndexBanner?>?) :
    BannerAdapter<IndexBanner?, ImageBannerAdapter.ImageHolder>(datas) {

    /**
     * Set only through setContext and passed unchanged to GlideUtils on every bind.
     */
    private var context: Context? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        return ImageHolder(BannerUtils.getView(parent, R.layout.banner_image) as ImageView)
    }

    override fun onBindView(holder: ImageHolder?, data: IndexBanner?, position: Int, size: Int) {

        // With no holder there is nothing to bind.
        holder ?: return

        // A null entry also gets the placeholder, because data?.picPath is then null.
        if (data?.picPath.isNullOrEmpty()){
            holder.imageView?.setImageResource(R.drawable.ic_banner_placeholder)
        } else {
            runSafely {
                GlideUtils.loadImage(context, data?.picPath, holder.imageView)
            }
        }
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView? = view as? ImageView
    }

}
