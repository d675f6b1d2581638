/*
 * Centered popup that shows a scanned name and ID for the user to check, with confirm, rescan and
 * close controls. onCreate writes name and id directly into their views, wires the three controls
 * to onClick, and then fills the localized labels through updateTexts. Each control calls its own
 * CallBack method and then dismisses the popup.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * 识别信息
 */
public class OcrPopup extends CenterPopupView implements View.OnClickListener {

    public String name;
    /**
     * name and id are written to their views as given, with no empty check. A null value shows an
     * empty view.
     */
    public String id;
    /**
     * The one-argument constructor leaves this null.
     */
    public CallBack callBack;
    public SuperTextView confirmButton;
    public TextView titleView, checkHintView;
    public TextView rescanView;

    public OcrPopup(@NonNull Context context) {
        super(context);
    }

    public OcrPopup(@NonNull Context context, String name, String id, CallBack callBack) {
        super(context);
        this.name = name;
        this.id = id;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_ocr;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView nameView = findViewById(R.id.tv_ocr_name);
        TextView idView = findViewById(R.id.tv_ocr_id);

        nameView.setText(name);
        idView.setText(id);

        confirmButton = findViewById(R.id.stv_ocr_confirm);
        confirmButton.setOnClickListener(this);

        rescanView = findViewById(R.id.tv_ocr_rescan);
        rescanView.setOnClickListener(this);

        findViewById(R.id.iv_ocr_close).setOnClickListener(this);


        // These lookups must come before updateTexts, which writes into them.
        titleView = findViewById(R.id.popup_ocr_title);
        checkHintView = findViewById(R.id.please_information_check);
        updateTexts();
    }

    @Override
    public int getMaxWidth() {
        // Width is the display width unscaled; no max height is overridden here.
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public void onClick(View view) {
        // The matching callback runs before dismiss(); any other id returns without it. callBack must be
        // non-null.
        switch (view.getId()) {
            case R.id.stv_ocr_confirm:
                callBack.confirm();
                break;
            case R.id.tv_ocr_rescan:
                callBack.rescan();
                break;
            case R.id.iv_ocr_close:
                callBack.close();
                break;
            default:
                return;
        }
        dismiss();
    }

    public interface CallBack {

        void confirm();

        void rescan();

        void close();
    }

    /**
     * Needs the four views found in onCreate, so it must run after them. It can be called again to
     * refresh all four labels from resources. The check hint gets a leading "*".
     */
    public final void updateTexts() {
        confirmButton.setText(ResourcesUtils.getString(R.string.confirm_information, "confirm_information"));

        rescanView.setText(ResourcesUtils.getString(R.string.rescan, "rescan"));

        titleView.setText(ResourcesUtils.getString(R.string.document_scanning, "document_scanning"));

        checkHintView.setText("*" + ResourcesUtils.getString(R.string.please_information_check, "please_information_check"));
    }
}
