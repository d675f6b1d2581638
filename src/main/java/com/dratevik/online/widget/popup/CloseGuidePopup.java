/*
 * Shows a two-step, full-screen guide that points at a close control. The owner sets topMargin,
 * leftMargin and a CallBack before the popup is created. onCreate binds the views, fills the
 * highlighted hint text, positions the close icon with those margins and shows step 0's icons. The
 * first click on the acknowledgement button notifies callBack.next() and switches to step 1's
 * icons, and the next click dismisses the popup.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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

public class CloseGuidePopup extends CenterPopupView {

    @BindView(R.id.iv_guide_close)
    public ImageView mIvGuideClose;

    @BindView(R.id.stv_guide_close)
    public SuperTextView mStvGuideClose;
    @BindView(R.id.stv_guide_close_know)
    public SuperTextView mStvGuideCloseKnow;
    @BindView(R.id.iv_guide_down)
    public ImageView mIvGuideDown;
    @BindView(R.id.iv_guide_left)
    public ImageView mIvGuideLeft;
    @BindView(R.id.iv_guide_right)
    public ImageView mIvGuideRight;
    /**
     * Must be set through setCallBack before the first acknowledgement click, because
     * onViewClicked calls it without a null check.
     */
    public CallBack callBack;
    public int guideStep=0;//引导步骤：0 第一步，1 第二步
    /**
     * Both margins are read only in onCreate and applied to the close icon, so changing them
     * afterwards does not move it.
     */
    public int topMargin;
    public int leftMargin;

    public CloseGuidePopup(@NonNull Context context) {
        super(context);
    }
    /**
     * 创建高亮部分的富文本
     * @param normalStr 正常文本
     * @param highlightedStr 高亮文本
     * @return SpannableString
     */
    public final SpannableString buildHighlightedHint(String normalStr,String highlightedStr) {
        // Example: normalStr "Tap " (4 chars) and highlightedStr "here" (4 chars) give "Tap here",
        // with the color span over indexes 4 to 8, covering only "here".
        SpannableString spannableString = new SpannableString(normalStr+highlightedStr);
        int normalLength = normalStr.length();
        int highlightedLength = highlightedStr.length();

        // 高亮文字颜色
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color_share_popup)),
                normalLength,
                normalLength + highlightedLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return spannableString;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_close_guide;
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
    @Override
    public int getMaxWidth() {
        // Multiplying by 1f keeps the full app width, so the popup may span the whole window. The
        // height below does the same with the screen height.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 1f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 1f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        mStvGuideClose.setText(buildHighlightedHint(ResourcesUtils.getString(R.string.here_can,"here_can"),ResourcesUtils.getString(R.string.close_position,"close_position")));
        mStvGuideCloseKnow.setText(ResourcesUtils.getString(R.string.know,"know"));

        // The cast requires the close icon's parent to be a ConstraintLayout. The margins are
        // changed in place on its existing params object.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvGuideClose.getLayoutParams();
        layoutParams.topMargin=topMargin;
        layoutParams.leftMargin=leftMargin;
        updateGuideVisibility(); // 初始化显示状态
    }

    /**
     * 更新引导图标的显示状态
     * 控制四个引导图标的显示和隐藏
     */
    public final void updateGuideVisibility() {
        // Depends on guideStep. INVISIBLE icons keep their layout space, so the visible
        // ones do not shift.
        boolean firstStep = guideStep == 0;
        // Step 0 shows the close and left icons; any other step shows the down and right icons
        // instead.
        mIvGuideClose.setVisibility(firstStep ? View.VISIBLE : View.INVISIBLE);
        mIvGuideLeft.setVisibility(firstStep ? View.VISIBLE : View.INVISIBLE);
        mIvGuideDown.setVisibility(firstStep ? View.INVISIBLE : View.VISIBLE);
        mIvGuideRight.setVisibility(firstStep ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDismiss() {

    }
    @Override
    public void onShow() {

    }

    @OnClick({R.id.stv_guide_close_know})
    public void onViewClicked() {
        // Step 0 calls callBack.next() and moves to step 1. Every later click calls dismiss(). callBack
        // must be set before the first click. Other guideStep values do nothing.
        if (guideStep==0){
            callBack.next();
            // The step is advanced before updateGuideVisibility runs, so the icons switch to the
            // step-1 set on this same click.
            guideStep=1;
            updateGuideVisibility();
        }else if (guideStep==1){
            dismiss();
        }
    }
    // 弹窗 逻辑回调
    public interface CallBack {
        void next();
    }
}
