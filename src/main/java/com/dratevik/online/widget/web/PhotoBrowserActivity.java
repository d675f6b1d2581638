/*
 * Shows a swipeable full-screen gallery of image URLs taken from the intent extras, starting at
 * the page whose URL equals curImageUrl. The pager adapter loads each page with GlideUtils and
 * records finished pages in loadedFlags. Page changes use these flags to show or dismiss the
 * loading indicator and to update the "n/total" counter. handleIntentExtras must fill imageUrls
 * before initView, because initView sizes loadedFlags from its length.
 */
package com.dratevik.online.widget.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.widget.status.StatusBarUtil;

import org.jetbrains.annotations.NotNull;

public class PhotoBrowserActivity extends BaseActivity {

    @BindView(R.id.tv_photo_order)
    public TextView mTvPhotoOrder;
    @BindView(R.id.vp_photo_browser)
    public ViewPager mVpPhotoBrowser;

    public String[] imageUrls = new String[0];
    public String currentImageUrl = "";
    /**
     * Index of the visible page. Load callbacks compare their position against it, so only the
     * visible page's result hides the loading indicator.
     */
    public int currentIndex = -1;
    /**
     * Entry i holds i once page i has loaded and -1 otherwise, so page 0 is still told apart from
     * the unloaded value. For example, a loaded page 2 holds 2.
     */
    public int[] loadedFlags = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_browser;
    }

    @Override
    public void initView() {
        hideToolbar2();
        StatusBarUtil.setTransparentForView(this, getBaseToolbar());
        loadedFlags = new int[imageUrls.length];
        resetLoadedFlags();
        //切换页面留一个缝
        mVpPhotoBrowser.setPageMargin((int) (getResources().getDisplayMetrics()
            .density * 15));
        mVpPhotoBrowser.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.length;
            }


            @Override
            public boolean isViewFromObject(@NotNull View arg0, @NotNull Object arg1) {
                // Identity comparison works because instantiateItem returns the added view itself
                // as the page key.
                return arg0 == arg1;
            }

            @Override
            public void setPrimaryItem(@NotNull ViewGroup container, int position,
                                       @NotNull Object object) {
            }

            @NotNull
            @Override
            public Object instantiateItem(@NotNull ViewGroup container, final int position) {
                if (imageUrls[position] != null && !"".equals(imageUrls[position])) {
                    PhotoView imageView = new PhotoView(PhotoBrowserActivity.this);
                    imageView.enable();//开启缩放功能
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    GlideUtils.loadImageWithListener(
                        PhotoBrowserActivity.this,
                        imageUrls[position],
                        imageView,
                        new GlideUtils.OnRequestListener() {
                            @Override
                            public void onLoadFailed() {
                                // Failure also counts as loaded, so the loading indicator does not
                                // stay up on a broken image.
                                setLoaded(position);
                                if (position == currentIndex) {
                                    dismissLoading();
                                }
                            }

                            @Override
                            public void onResourceReady() {
                                setLoaded(position);
                                if (position == currentIndex) {
                                    dismissLoading();
                                }
                            }
                        });
                    container.addView(imageView);
                    return imageView;
                } else {
                    // A null or empty URL adds no view but is marked loaded, so the indicator is
                    // dismissed for that page.
                    setLoaded(position);
                    if (position == currentIndex) {
                        dismissLoading();
                    }
                    return null;
                }
            }

            @Override
            public void destroyItem(@NotNull ViewGroup container, int position,
                                    @NotNull Object object) {
                // Marking the page unloaded makes a return to it after the pager recreates the
                // page show the loading indicator again.
                setUnloaded(position);
                container.removeView((View) object);
            }
        });

        // An unmatched or null curImageUrl starts the gallery at page 0. For example, URLs [a, b,
        // c] with current b give index 1 and the counter "2/3".
        currentIndex = (findCurrentImageIndex() == -1) ? 0 : findCurrentImageIndex();
        mVpPhotoBrowser.setCurrentItem(currentIndex); //设置当前显示的图片
        mVpPhotoBrowser.setTag(currentIndex);
        // The length check covers an empty URL array, where index 0 has no flag entry.
        if(currentIndex < loadedFlags.length && loadedFlags[currentIndex] != currentIndex) {
            showLoading();
        }
        mTvPhotoOrder.setText((currentIndex + 1) + "/" + imageUrls.length);

        mVpPhotoBrowser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                //当滑动到下一张时，进行判断是否加载图片
                if(loadedFlags[position] != position) {
                    showLoading();
                } else {
                    dismissLoading();
                }
                currentIndex = position;
                mTvPhotoOrder.setText((position + 1) + "/" + imageUrls.length);
                mVpPhotoBrowser.setTag(position);
            }
        });
    }

    public final void setLoaded(int position) {
        loadedFlags[position] = position;
    }

    public final void setUnloaded(int position) {
        loadedFlags[position] = -1;
    }

    public final void resetLoadedFlags() {
        for(int i = 0; i < loadedFlags.length; i++) {
            loadedFlags[i] = -1;
        }
    }

    /**
     * Uses equals, so the first exact match wins and duplicate URLs always resolve to the earliest
     * index.
     */
    public final int findCurrentImageIndex() {
        if (imageUrls != null && currentImageUrl != null) {
            for (int i = 0; i < imageUrls.length; i++) {
                if (currentImageUrl.equals(imageUrls[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        // Pager views are removed and the field cleared before the base class finishes
        // destruction.
        if (mVpPhotoBrowser != null) {
            mVpPhotoBrowser.removeAllViews();
            mVpPhotoBrowser = null;
        }
        super.onDestroy();
    }

    @Override
    public void handleIntentExtras(Bundle b) {
        if (b != null) {
            // Keys are "curImageUrl" and "imageUrls". A null bundle keeps the defaults: an empty
            // array and an empty current URL.
            currentImageUrl = b.getString("curImageUrl");
            imageUrls = b.getStringArray("imageUrls");
        }
    }

    @OnClick(R.id.iv_photo_browser_close)
    public void onViewClicked() {
        this.finish();
    }
}
