/*
 * Shows a centered message with a single confirm button, whose label defaults to the localized
 * R.string.know text. A tap calls the optional callback and then dismisses. In portrait the size
 * is capped unless the fullHeight or fullWidth flag asks for the base class limits. content and
 * confirmText are read only in onCreate, so they must be set before the popup is built.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SinglePopup extends CenterPopupView implements View.OnClickListener {

    public String content;
    /**
     * Resolved when the popup is constructed. Reassign it before onCreate to change the button
     * label.
     */
    public String confirmText = ResourcesUtils.getLocalizedString(R.string.know);
    /**
     * Optional, so the one- and two-argument constructors leave it null and a tap only dismisses.
     */
    public SinglePopupListener.CallBack callBack = null;
    public boolean fullWidth = false;
    public boolean fullHeight = false;

    public SinglePopup(@NonNull Context context) {
        super(context);
    }

    public SinglePopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    public SinglePopup(@NonNull Context context, String content, SinglePopupListener.CallBack callBack) {
        super(context);
        this.content = content;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_single;
    }

    @Override
    public int getMaxHeight() {
        // The custom caps apply only in portrait without the full flags, e.g. height becomes 50%
        // of XPopupUtils.getScreenHeight. Landscape or a full flag falls back to the base class.
        if (fullHeight) {
            return super.getMaxHeight();
        } else {
            return ScreenUtils.INSTANCE.isLandscape() ? super.getMaxHeight() : (int) (0.5f * XPopupUtils.getScreenHeight(getContext()));
        }
    }

    @Override
    public int getMaxWidth() {
        if (fullWidth) {
            return super.getMaxWidth();
        } else {
            // Width comes from the display's widthPixels, not from XPopupUtils. For example, 1080
            // px in portrait gives 864.
            return ScreenUtils.INSTANCE.isLandscape() ? super.getMaxWidth() : (int) (0.8f * getContext().getResources().getDisplayMetrics().widthPixels);
        }
    }

    @Override
    public void onClick(View v) {
        // The callback is optional, and dismiss() runs either way.
        if (v.getId() == R.id.stv_popup_single) {
            if (null != callBack) {
                callBack.confirm();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView conText = findViewById(R.id.tv_popup_single);
        conText.setText(content);
        SuperTextView cfmText = findViewById(R.id.stv_popup_single);
        cfmText.setText(confirmText);
        cfmText.setOnClickListener(this);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {

    }


    /**
     * Returns this, so it can be chained right after construction and before the popup is shown.
     */
    public SinglePopup setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
        return this;
    }
}
