/*
 * Shows a centered popup where the user types a name and confirms it. onCreate() looks up the
 * input and labels, fills their texts from ResourcesUtils and makes the popup the click listener
 * of the confirm button. A click on confirm hands the trimmed input to the optional CallBack,
 * which decides what to do with it.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.util.XPopupUtils;

public class SettingNamePopup extends CenterPopupView implements View.OnClickListener {

    /**
     * With this constructor callBack stays null, so confirm only dismisses and the input is never
     * read.
     */
    public SettingNamePopup(@NonNull Context context) {
        super(context);
    }

    public SettingNamePopup(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }
    /**
     * Assigned in onCreate(); null until the popup is created.
     */
    public EditText nameInput;
    public CallBack callBack;

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_setting_name;
    }

    @Override
    public int getMaxHeight() {
        // Height is scaled from XPopupUtils.getScreenHeight(getContext()) and width from the display width. If the
        // height is 1000, the maximum height is 500.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    public int getMaxWidth() {
        // Width is 80% of the display width in pixels, e.g. 1080 gives 864.
        return (int) (getContext().getResources().getDisplayMetrics().widthPixels * .8f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameInput = findViewById(R.id.et_popup_setting_name);
        SuperTextView waitSTV = findViewById(R.id.stv_popup_identify_wait);
        TextView nickName = findViewById(R.id.name);
        TextView my_name = findViewById(R.id.please_input_name);
        nameInput.setHint(ResourcesUtils.getString(R.string.please_name, "please_name"));
        waitSTV.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));
        nickName.setText(ResourcesUtils.getString(R.string.nickname, "nickname"));
        my_name.setText(ResourcesUtils.getString(R.string.please_input_name, "please_input_name"));
        // Only the confirm button gets a listener, and it is this popup, so onClick() is the
        // single click path.
        waitSTV.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stv_popup_identify_wait:
                if (callBack != null) {
                    // trim() makes whitespace-only input count as empty, e.g. "  " leads to
                    // emptyName().
                    String nameStr = nameInput.getText().toString().trim();
                    // On empty input only emptyName() runs, and the method returns before dismiss() is
                    // called. setName and dismiss() run only for a non-empty name.
                    if (nameStr.isEmpty()) {
                        callBack.emptyName();
                        return;
                    } else {
                        callBack.setName(nameStr);
                    }
                }
                dismiss();
                break;
        }
    }


    /**
     * Implemented by the caller; when a callback is set, exactly one of the two methods runs per
     * confirm click.
     */
    public interface CallBack {
        void setName(String nameStr);

        void emptyName();
    }
}
