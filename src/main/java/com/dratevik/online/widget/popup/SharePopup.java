/*
 * Shows a bottom sheet where the user swipes through up to three share cards in a banner, types an
 * optional reason, and picks chat or find as the destination. The public fields context, shareBean
 * and bitmap are read once in onCreate and handed to the banner adapter, so they must be set
 * before the popup is created. The page listener keeps selectedIndex on the visible card. shareTo
 * reads that index to fetch the card's bitmap from the adapter, then passes the reason and bitmap
 * to the CallBack.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.dratevik.online.adapter.ShareBannerAdapter;
import com.dratevik.online.entity.ShareBean;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.FeedResHelper;
import com.lxj.xpopup.core.BottomPopupView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import com.lib.framework.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SharePopup extends BottomPopupView implements View.OnClickListener {
    public TextView rankingText;
    public TextView chatroomText;
    public TextView findText;
    public Context context;
    public ShareBean shareBean;
    public EditText reasonEdit;
    public CallBack callBack;
    public Banner banner;
    /**
     * Index of the banner page last selected; it starts at the first card and changes only in
     * onPageSelected.
     */
    public int selectedIndex = 0;
    public RoundLinesIndicator indicator;

    public Bitmap bitmap;

    public SharePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share;
    }


    @Override
    public int getMaxHeight() {
        // A factor of 1 lets the sheet grow to the full screen height, e.g. 2340 px on a screen
        // 2340 px tall.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 1f);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        rankingText = findViewById(R.id.share_ranking);
        chatroomText = findViewById(R.id.share_to_chatroom);
        findText = findViewById(R.id.share_to_find);
        reasonEdit = findViewById(R.id.et_share);
        banner = findViewById(R.id.banner_share);

        indicator = findViewById(R.id.indicator_share);
        findViewById(R.id.rl_share_close).setOnClickListener(this);
        findViewById(R.id.rl_share_chat).setOnClickListener(this);
        findViewById(R.id.rl_share_find).setOnClickListener(this);
        // Each page key is just its index as a string. Four or more backgrounds give "0", "1",
        // "2", two give "0", "1", and none give an empty banner.
        List<String> resources = new ArrayList<>();
        // at most three share backgrounds are shown
        int size = FeedResHelper.getResource().getOrder_bg().size();
        if (size > 3) {
            size = 3;
        }
        for (int i = 0; i < size; i++) {
            resources.add(i + "");
        }


        ShareBannerAdapter adapter = new ShareBannerAdapter(resources);
        adapter.setContext(context);
        adapter.setShareBean(shareBean);
        adapter.setKlineBitmap(bitmap);
        banner.setAdapter(adapter);
        // Auto-loop is off, so the page changes only when the user swipes.
        banner.isAutoLoop(false);
        banner.setBannerGalleryEffect(30, 15, 0.8f);
        banner.setIndicator(indicator, false);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the visible card so shareTo fetches the bitmap of the page the user is
                // looking at.
                selectedIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        applyTexts();
    }

    public final void applyTexts() {
        rankingText.setText(ResourcesUtils.getString(R.string.share_ranking, "share_ranking"));
        chatroomText.setText(ResourcesUtils.getString(R.string.share_to_chatroom, "share_to_chatroom"));
        findText.setText(ResourcesUtils.getString(R.string.share_to_find, "share_to_find"));
        reasonEdit.setHint(ResourcesUtils.getString(R.string.say_share_reason, "say_share_reason"));
    }

    /**
     * Target 0 sends to chat and any other value sends to find. The card bitmap is looked up only
     * when the trimmed reason is non-empty; with an empty reason the CallBack gets an empty string
     * and a null bitmap.
     */
    public final void shareTo(int target) {
        String reason = reasonEdit.getText().toString().trim();
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(reason)) {
            ShareBannerAdapter adapter = (ShareBannerAdapter) banner.getAdapter();
            bitmap = adapter.getItemBitmap(selectedIndex);
        }
        if (target == 0) {
            callBack.share2Chat(reason, bitmap);
        } else {
            callBack.share2Find(reason, bitmap);
            // After sharing to find, dismiss() is called only when a reason was entered. The chat branch
            // never calls it here.
            if (!TextUtils.isEmpty(reason)) {
                dismiss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Close only dismisses, the two share rows map to targets 0 and 1, and any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.rl_share_close:
                dismiss();
                break;
            case R.id.rl_share_chat:
                shareTo(0);
                break;
            case R.id.rl_share_find:
                shareTo(1);
                break;
        }
    }

    /**
     * Implemented by the host to carry out the share; reason arrives trimmed and bitmap may be
     * null.
     */
    public interface CallBack {
        void share2Chat(String reason, Bitmap bitmap);

        void share2Find(String reason, Bitmap bitmap);
    }
}
