/*
 * Shows invite activity pictures in a banner carousel. Each page is inflated from the banner image
 * layout, and onBindView loads the bean's picPath through GlideUtils into that page's ImageView.
 * When the path is null, it shows a placeholder drawable instead.
 */
package com.dratevik.online.ui.invite.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratevik.online.R
import com.dratevik.online.entity.InviteActivityBean
import com.dratevik.online.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class InviteImageBannerAdapter(
    private val context: Context,
    list: List<InviteActivityBean>?
): BannerAdapter<InviteActivityBean, InviteImageBannerAdapter.ImageHolder>(list) {

    override fun onBindView(
        holder: ImageHolder?,
        bean: InviteActivityBean?,
        position: Int,
        size: Int
    ) {
        val url = bean?.picPath
        // Only a null path falls back to the placeholder. An empty string is still handed to
        // GlideUtils.
        if (url == null) {
            holder?.imageView?.setImageResource(R.drawable.ic_banner_placeholder)
        } else {
            GlideUtils.loadBanner(context, url, holder?.imageView)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = BannerUtils.getView(parent, R.layout.banner_image)
        return ImageHolder(view as ImageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The safe cast leaves imageView null for a non-ImageView root, and binding then silently
         * does nothing.
         */
        val imageView: ImageView? = view as? ImageView
    }
}
