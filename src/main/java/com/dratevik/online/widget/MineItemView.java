/*
 * Inflates item_view_layout into this LinearLayout, looks up each child view once and keeps it in
 * a public field, then sets texts, drawables and visibility from the MineItemView styleable
 * attributes, read by index. After that, callers change the row through the setters or through the
 * public fields, and most setters touch one child. Checked changes of the switch go through
 * switchCheckedListener to the onSwitchClickListener set by setSwitchClickListener.
 * setSwitchButtonOnly detaches that listener for a short time, so a checked state can be set
 * without callbacks.
 */
package com.dratevik.online.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suke.widget.SwitchButton;

public class MineItemView extends LinearLayout {

    public boolean enabled = true;

    public ImageView leftIcon;
    public TextView leftTitle;
    public ImageView msgBadge;
    public TextView rightDesc;
    public TextView rightText;
    public SuperTextView rightTextRed;
    public TextView rightEditText;
    public SuperTextView stateView;
    public ImageView rightArrow;
    public TextView rightSingleDesc;
    public ImageView rightIconImage;
    public ImageView rightSexIcon;
    public View bottomLine;
    public SwitchButton switchButton;
    public RelativeLayout rootItem;
    public TextView rightComponent;
    public RoundedImageView rightComponentImage;
    public SuperTextView stvRight;
    public TextView rightTextCertified;
    public View certifiedPoint;

    /**
     * Shows the certified label and sets its text. The dot next to it follows isShowPoint, and
     * GONE means it takes no space. certifiedPoint is null-checked because findViewById gives null
     * when the layout has no view with that id, while rightTextCertified is used directly.
     */
    public void setCertifiedPoint(String certifiedText, boolean isShowPoint) {
        rightTextCertified.setVisibility(VISIBLE);
        if (certifiedPoint != null) {
            certifiedPoint.setVisibility(isShowPoint ? VISIBLE : GONE);
        }
        rightTextCertified.setText(certifiedText);
    }

    /**
     * Works like setCertifiedPoint with isShowPoint false: the label is shown and the dot is
     * hidden.
     */
    public void setCertified(String certifiedText) {
        rightTextCertified.setVisibility(VISIBLE);
        if (certifiedPoint != null) {
            certifiedPoint.setVisibility(GONE);
        }
        rightTextCertified.setText(certifiedText);
    }

    /**
     * Sets the drawable as the view's background, not its image, so it fills the view's bounds.
     * The id must be a drawable resource, or Resources throws NotFoundException.
     */
    public void setLeftIcon(int icon) {
        Drawable idcardDraw = getResources().getDrawable(icon);
        leftIcon.setBackground(idcardDraw);
    }

    /**
     * Sets the background of rightIconImage, while the constructor and the load methods set its
     * image drawable. Both can show at once, with the image drawn over the background.
     */
    public void setRightIcon(int icon) {
        Drawable idcardDraw = getResources().getDrawable(icon);
        rightIconImage.setBackground(idcardDraw);
    }

    public void setLeftIcon(String url) {
        GlideUtils.loadImageDefault(getContext(), url, leftIcon);
    }

    /**
     * switchCheckedListener calls these: switchSelectClick when the switch turns on, and
     * switchClick when it turns off.
     */
    public interface onSwitchClickListener {
        void switchClick();

        void switchSelectClick();
    }

    public onSwitchClickListener switchClickListener;

    public void setSwitchClickListener(onSwitchClickListener listener) {
        this.switchClickListener = listener;
    }

    public MineItemView(Context context) {
        this(context, null);
    }

    public MineItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with a null root drops the layout params of the layout's root view, so addView
        // gives it the LinearLayout defaults. The findViewById calls below only find the children
        // once this addView has run.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_layout,
                null);
        addView(view);
        // The numeric indices passed to ta below are positions in the R.styleable.MineItemView
        // array, so they must match that array's order. Adding or reordering attributes there can
        // shift them.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);

        leftIcon = findViewById(R.id.left_icon);
        leftTitle = findViewById(R.id.left_title);
        msgBadge = findViewById(R.id.msg_badge);
        rightDesc = findViewById(R.id.right_desc);
        rightText = findViewById(R.id.right_text);
        rightTextRed = findViewById(R.id.right_text_red);
        stateView = findViewById(R.id.stv_state);
        rightEditText = findViewById(R.id.et_right);
        rightArrow = findViewById(R.id.right_arrow);
        rightSingleDesc = findViewById(R.id.right_single_desc);
        rightIconImage = findViewById(R.id.riv_mine_item_icon);
        rightSexIcon = findViewById(R.id.riv_right_sex);
        bottomLine = findViewById(R.id.bottom_line);
        switchButton = findViewById(R.id.switch_button);
        rootItem = findViewById(R.id.root_item);
        rightComponentImage = findViewById(R.id.riv_right_component);
        rightComponent = findViewById(R.id.right_component);
        stvRight = findViewById(R.id.stv_right);
        rightTextCertified = findViewById(R.id.right_text_certified);
        certifiedPoint = findViewById(R.id.right_text_certified_point);


        // By default the bottom line, left icon and right arrow are shown unless turned off. The
        // badge, switch, edit text and the other right-side items are hidden unless turned on.
        boolean hasBottomLine = ta.getBoolean(11, true);

        boolean hasLeftIcon = ta.getBoolean(12, true);
        boolean hasMsgIcon = ta.getBoolean(13, false);
        boolean showRightArrow = ta.getBoolean(14, true);

        boolean hasSwitchBtn = ta.getBoolean(21, false);
        boolean hasRightIcon = ta.getBoolean(19,
                false);
        boolean hasRightComponentImage = ta.getBoolean(
                18, false);
        boolean hasState = ta.getBoolean(20, false);


        // An attribute that is not set gives a null drawable, and a null drawable clears the
        // background.
        leftIcon.setBackground(ta.getDrawable(0));
        leftIcon.setVisibility(hasLeftIcon ? VISIBLE : GONE);
        msgBadge.setVisibility(hasMsgIcon ? VISIBLE : GONE);

        leftTitle.setText(ta.getString(1));

        rightDesc.setText(ta.getString(7));
        rightText.setText(ta.getString(8));
        rightTextCertified.setText(ta.getString(2));
        stateView.setText(ta.getString(23));
        rightSingleDesc.setText(ta.getString(9));
        boolean hasRightEdit = ta.getBoolean(15, false);


        rightEditText.setText(ta.getString(4));
        rightEditText.setVisibility(hasRightEdit ? VISIBLE : GONE);

        boolean hasRightIconLeft = ta.getBoolean(16, false);
        rightIconImage.setImageDrawable(ta.getDrawable(5));
        rightIconImage.setVisibility(hasRightIconLeft ? VISIBLE : GONE);


        boolean hasRightSexIcon = ta.getBoolean(17, false);
        rightSexIcon.setImageDrawable(ta.getDrawable(6));
        rightSexIcon.setVisibility(hasRightSexIcon ? VISIBLE : GONE);

        rightArrow.setVisibility(showRightArrow ? VISIBLE : GONE);
        switchButton.setVisibility(hasSwitchBtn ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the line's space, so the row height is the same with or
        // without the line.
        bottomLine.setVisibility(hasBottomLine ? VISIBLE : INVISIBLE);

        rightComponent.setText(ta.getString(3));
        stvRight.setText(ta.getString(22));
        // This is the same index 0 drawable used for the left icon background, so both views start
        // with it.
        rightComponentImage.setImageDrawable(ta.getDrawable(0));

        // stvRight follows the flag at index 19, rightComponentImage the one at index 18, and
        // rightIconImage was set from index 16 above.
        stvRight.setVisibility(hasRightIcon ? VISIBLE : GONE);
        rightComponentImage.setVisibility(hasRightComponentImage ? VISIBLE : GONE);
        stateView.setVisibility(hasState ? VISIBLE : GONE);

        // switchCheckedListener is set by a field initializer, so it already exists here. Field
        // initializers run after super() and before the rest of the constructor body.
        switchButton.setOnCheckedChangeListener(switchCheckedListener);
        // Recycling hands the TypedArray back, so it must not be read after this.
        ta.recycle();
    }


    /**
     * switchClickListener is used without a null check, so setSwitchClickListener must be called
     * before the switch can change, whether by a tap or by code.
     */
    public SwitchButton.OnCheckedChangeListener switchCheckedListener =
            new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                    if (isChecked) {
                        switchClickListener.switchSelectClick();
                    } else {
                        switchClickListener.switchClick();
                    }
                }
            };

    /**
     * Sets the checked state without calling the onSwitchClickListener. The listener is removed
     * first and put back by a Runnable posted to the switch 300 ms later. Any checked change
     * inside those 300 ms, by the user or by code, also raises no callback. Calling this again
     * within that time posts a second restore.
     */
    public void setSwitchButtonOnly(boolean isChecked) {
        switchButton.setOnCheckedChangeListener(null);
        switchButton.setChecked(isChecked);
        switchButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                switchButton.setOnCheckedChangeListener(switchCheckedListener);
            }
        }, 300L);
    }

    public void hideRightTextRed() {
        rightTextRed.setVisibility(GONE);
    }

    public void hideCertified() {
        rightTextCertified.setVisibility(GONE);
    }

    public void setLeftTitle(String leftText) {
        leftTitle.setText(leftText);
    }

    public void setRightSingleDesc(String rightTip) {
        rightSingleDesc.setText(rightTip);
    }

    public String getRightText() {
        return rightText.getText().toString();
    }

    public String getStvRight() {
        return stvRight.getText().toString();
    }

    public void setRightText(String rightText) {
        this.rightText.setText(rightText);
    }

    public void setRightComponent(String rightComponentText) {
        this.rightComponent.setText(rightComponentText);
    }

    public void setRightEditText(String rightEdit) {
        this.rightEditText.setText((rightEdit));
    }

    public void setMsgBadge(boolean hasMsgIcon) {
        msgBadge.setVisibility(hasMsgIcon ? VISIBLE : GONE);
    }

    /**
     * Unlike setSwitchButtonOnly, this leaves the listener attached, so any checked-change event
     * the switch raises for this call reaches switchClickListener.
     */
    public void setSwitchButton(boolean isChecked) {
        switchButton.setChecked(isChecked);
    }

    public void setShowBottomLine(boolean hasBottomLine) {
        bottomLine.setVisibility(hasBottomLine ? VISIBLE : INVISIBLE);
    }

    public void setStvRight(String stvRight) {
        this.stvRight.setText(stvRight);
    }

    /**
     * Sets the stroke (outline) color of stvRight, not its text color; setStvRightTextColor sets
     * the text color.
     */
    public void setStvRightColor(int color) {
        this.stvRight.setStrokeColor(color);
    }

    public void setStvRightTextColor(int color) {
        stvRight.setTextColor(color);
    }

    public void setShowRightArrow(boolean showRightArrow) {
        rightArrow.setVisibility(showRightArrow ? VISIBLE : GONE);
    }

    public void setRightDesc(String rightDesc) {
        this.rightDesc.setText(rightDesc);
    }

    public void setRightDescColor(int rightDescColor) {
        this.rightDesc.setTextColor(rightDescColor);
    }

    public void setRightTextRed(String rightRedText) {
        rightTextRed.setVisibility(VISIBLE);
        rightTextRed.setText(rightRedText);
    }

    public void setRightTextColor(int color) {
        this.rightText.setTextColor(color);
    }

    public String getRightDesc() {
        return rightDesc.getText().toString();
    }

    public String getRightComponent() {
        return rightComponent.getText().toString();
    }

    public void setState(String state) {
        stateView.setText(state);
    }

    public void setStateIcon(Drawable icon) {
        stateView.setDrawable(icon);
    }

    public void loadRightIcon(Context context, String rightIcon) {
        GlideUtils.loadImageDefault(context, rightIcon, rightIconImage);
    }

    /**
     * Only this getter trims the text; the other getters return it as shown.
     */
    public String getRightEditText() {
        return rightEditText.getText().toString().trim();
    }

    /**
     * Loads through Glide directly, while loadRightIcon goes through GlideUtils.
     * Glide.with(context) ties the request to that context's lifecycle.
     */
    public void loadRightIconGlide(Context context, String rightIcon) {
        Glide.with(context).load(rightIcon).into(rightIconImage);
    }

    public void setCertifiedColor(int textColor) {
        rightTextCertified.setTextColor(textColor);
    }

    public interface itemClickListener {
        void itemClick(String type);
    }

    public void setItemClickListener(itemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public itemClickListener itemClickListener;
}
