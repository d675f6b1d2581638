/*
 * Shows a single image from a URL under an optional title, both taken from the extras of the
 * launching intent.
 */
package com.dratevik.online.ui.find.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity;
import com.dratevik.online.utils.GlideUtils;

public class DiscoveryImageActivity extends BaseActivity {

    @BindView(R.id.iv_discovery_image)
    public ImageView mIvDiscoveryImage;

    public String webTitle;
    public String imageUrl;

    @Override
    public void handleIntentExtras(Bundle bundle) {
        // A null bundle leaves both fields null, and initView then skips both the title and the
        // image load.
        if (bundle != null) {
            webTitle = bundle.getString("web_title");
            imageUrl = bundle.getString("discovery_image");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_image;
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(webTitle)) {
            setTitle(webTitle);
        }
        // TextUtils.isEmpty is true for both null and "", so no load is attempted without a URL.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.loadImage(DiscoveryImageActivity.this, imageUrl, mIvDiscoveryImage);
        }
    }
}
