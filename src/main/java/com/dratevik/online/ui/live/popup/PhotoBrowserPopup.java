/*
 * Shows a full-screen, swipeable gallery of the given image URLs, opening on the page whose URL
 * equals selectedUrl, or on the first page when none matches. onCreate must run before any page
 * callback, because it looks up the views, sizes loadedPages to the URL count and installs both
 * the pager adapter and the page listener. The pager adapter builds a zoomable PhotoView per page,
 * records each successful Glide load in loadedPages and clears that slot when the page is
 * destroyed. The page listener keeps currentIndex, the order label, the pager tag and the
 * thumbnail highlight in step, and tapping a photo dismisses the popup.
 */
package com.dratevik.online.ui.live.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

/**
 * 图片大图浏览弹窗
 */
public class PhotoBrowserPopup extends FullScreenPopupView {

    public final Context context;

    //点击查看的某张大图
    public final String selectedUrl;

    //图片列表
    public final String[] urls;

    public ViewPager viewPager;

    //图片顺序(16/50)
    public TextView pageOrder;

    //下方小图列表
    public RecyclerView thumbnailList;

    public SimpleImageSelectorAdapter thumbnailAdapter;


    //标记加载的位置处
    public int[] loadedPages;
    //默认当前的位置
    public int currentIndex = -1;

    /**
     * urls must be non-null by the time onCreate runs, since onCreate reads its length directly;
     * selectedUrl may be null.
     */
    public PhotoBrowserPopup(@NonNull Context context, String selectedUrl,String[] urls) {
        super(context);
        this.context = context;
        this.selectedUrl = selectedUrl;
        this.urls = urls;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_photo_browser;
    }

    /**
     * 初始化数据
     */
    public final void resetLoadedPages() {
        // A value of -1 marks a page as not loaded; loadedPages must already be allocated, which
        // onCreate does just before calling this.
        for (int i = 0; i < loadedPages.length; ++i) {
            loadedPages[i] = -1;
        }
    }

    /**
     * 查找当前选中图片位置
     */
    public final int findSelectedIndex() {
        // Returns the first index whose URL equals selectedUrl, so with duplicates the earliest
        // copy wins; a null array, a null selection or no match all give -1.
        if (urls == null || selectedUrl == null) return -1;
        int index = 0;
        for (; index < urls.length; ++index) {
            if (selectedUrl.equals(urls[index])) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        viewPager = findViewById(R.id.vp_photo_browser);
        pageOrder = findViewById(R.id.tv_photo_order);
        thumbnailList = findViewById(R.id.rv);
        loadedPages = new int[urls.length];

        resetLoadedPages();

        // Density scales a 15dp gap into pixels, e.g. a density of 3.0 gives 45 px between pages.
        viewPager.setPageMargin((int) (this.getResources().getDisplayMetrics().density * 15));
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(@NotNull View view, @NotNull Object o) {
                // instantiateItem returns the PhotoView itself as the page key, so an identity
                // comparison is enough.
                return view == o;
            }

            @NotNull
            @Override
            public Object instantiateItem(@NotNull ViewGroup container, int position) {
                String url = urls[position];
                if (url == null || "".equals(url)) {
                    return null;
                }
                PhotoView img = new PhotoView(context);
                img.enable();
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);

                GlideUtils.loadImageWithListener(context, urls[position], img, new GlideUtils.OnRequestListener() {
                    @Override
                    public void onResourceReady() {
                        // Only a successful load marks the slot; a failed load leaves it at -1.
                        markLoaded(position);
                    }

                    @Override
                    public void onLoadFailed() {

                    }
                });
                container.addView(img);
                img.setOnClickListener(this::onPhotoClicked);
                return img;
            }

            private void onPhotoClicked(View view) { PhotoBrowserPopup.this.dismiss(); }

            @Override
            public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
                // Clearing the slot means a page that is created again starts out unloaded until
                // Glide reports success once more.
                markUnloaded(position);
                container.removeView((View) object);
            }

            @Override
            public void setPrimaryItem(@NotNull ViewGroup container, int position, @NotNull Object object) {

            }

        });
        // Falls back to page 0 when the selected URL is absent; e.g. urls a, b, c with selectedUrl
        // b gives index 1 and the label 2/3.
        viewPager.setCurrentItem(currentIndex = (findSelectedIndex() == -1) ? 0 : findSelectedIndex());
        viewPager.setTag(currentIndex);
        pageOrder.setText((currentIndex + 1) + "/" + urls.length);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                pageOrder.setText((position + 1) + "/" + urls.length);
                viewPager.setTag(position);
                //切换小图选中边框
                if (thumbnailAdapter != null && urls.length > position) {
                    thumbnailAdapter.selectedUrl = urls[position];
                    thumbnailAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDismiss() {
        if(viewPager != null){
            viewPager.removeAllViews();
            viewPager = null;
        }
        super.onDismiss();
    }

    public final void markLoaded(int page) {
        // A loaded slot stores its own page index, so any value other than -1 means that page's
        // image is ready.
        loadedPages[page] = page;
    }

    //页面销毁时重置
    public final void markUnloaded(int page) { loadedPages[page] = -1; }

    public interface OnClick {
        void onClick(String url, int index);
    }

    /**
     * 选择图片
     */
    public class SimpleImageSelectorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public String selectedUrl;

        public OnClick clickListener;

        protected SimpleImageSelectorAdapter() {
            super(0);
        }

        @Override
        public void convert(BaseViewHolder helper, String url) {
            if (helper == null || url == null) {
                return;
            }
            RoundedImageView iv = helper.getView(R.id.iv);
            GlideUtils.loadImage(helper.itemView.getContext(), url, iv);
            // Only the thumbnail whose URL equals selectedUrl gets a 1dp border; TextUtils.equals
            // treats two nulls as equal and a single null as unequal.
            iv.setBorderWidth(TextUtils.equals(url, selectedUrl) ? NumberConvertKt.dpToPx(1f) : 0f);
            helper.itemView.setOnClickListener(view -> onItemClick(url, helper, view));
        }

        private void onItemClick(String url, BaseViewHolder helper, View v) {
            if (clickListener == null) {
                return;
            }
            // The index comes from the holder at click time, not from when the row was bound.
            clickListener.onClick(url, helper.getPosition());
        }
    }
}
