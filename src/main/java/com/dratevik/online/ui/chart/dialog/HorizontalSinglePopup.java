/*
 * Centered popup showing one message and a single confirm button. Callers set content, confirmText
 * and callBack before the popup is created, and onCreate copies the texts into the layout. Tapping
 * the button calls callBack.confirm when a callback is set, then dismisses.
 */
package com.dratevik.online.ui.chart.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.widget.popup.SinglePopupListener;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * <pre>
 *  desc   : 单个按钮弹窗（水平布局）
 * </pre>
 */
public class HorizontalSinglePopup extends CenterPopupView implements View.OnClickListener {

    public SinglePopupListener.CallBack callBack = null;
    public String content;
    /**
     * Default button label, replaced if the caller assigns confirmText before creation.
     */
    public String confirmText = ResourcesUtils.getLocalizedString(R.string.know);
    public boolean cancelVisible = false;
    public boolean confirmVisible = false;

    public HorizontalSinglePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_horizontal_single;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button has this listener, so other ids are ignored.
        if (v.getId() == R.id.stv_popup_single) {
            if (callBack != null) {
                callBack.confirm();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvPopupSingle = findViewById(R.id.tv_popup_single);
        // Read once here; changing content after creation does not update the view.
        tvPopupSingle.setText(content);

        SuperTextView stvPopupSingle = findViewById(R.id.stv_popup_single);
        stvPopupSingle.setText(confirmText);
        stvPopupSingle.setOnClickListener(this);
    }
}
