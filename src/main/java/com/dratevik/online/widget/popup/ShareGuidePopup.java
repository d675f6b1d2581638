/*
 * Shows a full-screen guide popup whose text is built from five localized strings, with the second
 * and fourth pieces drawn in a highlight color. onCreate() fills the fields through ButterKnife,
 * builds the SpannableString, sets the close button's label and sets the first guide image's top
 * margin from topMargin. A click on the close button dismisses the popup through onViewClicked().
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

public class ShareGuidePopup extends CenterPopupView {

    @BindView(R.id.iv_share_guide_1)
    public ImageView mIvShareGuide1;
    @BindView(R.id.iv_share_guide_2)
    public ImageView mIvShareGuide2;
    @BindView(R.id.stv_share_guide)
    public SuperTextView mStvShareGuide;
    @BindView(R.id.iv_share_guide_3)
    public ImageView mIvShareGuide3;
    @BindView(R.id.stv_share_guide_close)
    public SuperTextView mStvShareGuideClose;

    public ShareGuidePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any field use below, since it fills the @BindView fields from this
        // view.
        ButterKnife.bind(this);
        String str_text = ResourcesUtils.getString(R.string.share_to, "share_to")
                + ResourcesUtils.getString(R.string.chatroom, "chatroom")
                + ResourcesUtils.getString(R.string.with, "with")
                + ResourcesUtils.getString(R.string.circle_friends, "circle_friends")
                + ResourcesUtils.getString(R.string.oh, "oh");
        SpannableString spannableString = new SpannableString(str_text);

        // Despite their names, start1, end1, start2 and end2 are all lengths of pieces, and the
        // span bounds are running sums of them.
        int start1 = ResourcesUtils.getString(R.string.share_to, "share_to").length();
        int end1 = ResourcesUtils.getString(R.string.chatroom, "chatroom").length();
        int start2 = ResourcesUtils.getString(R.string.with, "with").length();
        int end2 = ResourcesUtils.getString(R.string.circle_friends, "circle_friends").length();
        ForegroundColorSpan colorSpanSub1 = new ForegroundColorSpan(getResources().getColor(R.color.color_share_popup));
        // The first span covers the second piece: with lengths 5, 8, 3 and 7 for the first four
        // pieces it spans [5, 13).
        spannableString.setSpan(colorSpanSub1, start1, start1 + end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpanSub2 = new ForegroundColorSpan(getResources().getColor(R.color.color_share_popup));
        // The second span skips the third piece and covers the fourth: with the same lengths it
        // starts at 5+8+3 = 16 and ends at 16+7 = 23.
        spannableString.setSpan(colorSpanSub2, start1 + end1 + start2, start1 + end1 + start2 + end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mStvShareGuide.setText(spannableString);

        mStvShareGuideClose.setText(ResourcesUtils.getString(R.string.know, "know"));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvShareGuide1.getLayoutParams();
        // topMargin is read here, so it has to be set before the popup is created; the params
        // object is changed in place, not reassigned.
        layoutParams.topMargin = topMargin;
    }


    @Override
    public int getMaxHeight() {
        // Height uses XPopupUtils.getScreenHeight and width uses XPopupUtils.getAppWidth. The 1.0f factor means the whole value, with no
        // reduction.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 1.0f);
    }

    @Override
    public int getMaxWidth() {
        // The full app width, with no margin taken off.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 1.0f);
    }


    // 定位
    public int topMargin;

    /**
     * Empty override with no super call, so nothing extra runs here on dismiss.
     */
    @Override
    public void onDismiss() {
    }

    /**
     * Likewise empty with no super call, so nothing extra runs here on show.
     */
    @Override
    public void onShow() {
    }


    /**
     * Bound to the close button by ShareGuidePopup_ViewBinding; it takes no view because it is the
     * only click handler.
     */
    @OnClick(R.id.stv_share_guide_close)
    public void onViewClicked() {
        dismiss();
    }
}
