/*
 * Feeds banner items to the banner widget, loading each item's image URL into an ImageView page.
 * The holder wraps the inflated banner_image layout, and binding hands the URL to GlideUtils. The
 * context used for loading comes from setContext, so it has to be set before the banner binds any
 * page.
 */
package com.dratevik.online.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratevik.online.R;
import com.dratevik.online.entity.BannerBean;
import com.dratevik.online.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<BannerBean.IndexBannerBean, ImageBannerAdapter.ImageHolder> {
    /**
     * Stays null until setContext is called, and onBindView passes it unchanged to the image
     * loader.
     */
    public Context context;
    public ImageBannerAdapter(List<BannerBean.IndexBannerBean> mDatas) {
        super(mDatas);
    }
    public void setContext(Context context) {
        this.context = context;
    }
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageHolder(@NonNull View view) {
            super(view);
            // The root of banner_image must itself be an ImageView, or this cast throws
            // ClassCastException.
            this.imageView = (ImageView) view;
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = (ImageView) BannerUtils.getView(parent, R.layout.banner_image);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean.IndexBannerBean data, int position, int size) {
        // Each page shows only the image; other fields of the banner item are not bound.
        GlideUtils.loadImage(context, data.getImage_url(), holder.imageView);
    }
}
