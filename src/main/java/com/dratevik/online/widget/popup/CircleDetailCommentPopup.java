/*
 * Shows a bottom sheet with a text field and a send button for writing a comment, capped at three
 * quarters of the screen height. onCreate finds the views, wires the send button, and sets the
 * hint and button text.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.BottomPopupView;

import com.lib.framework.utils.ScreenUtils;

/**
 * Bottom sheet for writing a comment. Send passes the trimmed text to CallBack and then calls dismiss().
 */
public class CircleDetailCommentPopup extends BottomPopupView {

    public CallBack callBack;

    public EditText commentInput;
    public SuperTextView sendView;

    public CircleDetailCommentPopup(@NonNull Context context) {
        super(context);
    }

    public CircleDetailCommentPopup(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_circle_detail_comment;
    }

    @Override
    public int getMaxHeight() {
        // On a 2000-pixel-tall screen this gives 1500; the cast drops any fraction.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.75f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        commentInput = findViewById(R.id.et_popup_detail_comment);
        sendView = findViewById(R.id.stv_popup_detail_comment);
        sendView.setOnClickListener(view -> {
            // trim() strips leading and trailing whitespace, so blank input is reported as an
            // empty string; nothing here stops it.
            callBack.sendComment(commentInput.getText().toString().trim());
            dismiss();
        });

        applyLabels();
    }

    /**
     * Depends on onCreate having assigned both views.
     */
    public final void applyLabels() {
        commentInput.setHint(ResourcesUtils.getString(R.string.you_want_say, "you_want_say"));
        sendView.setText(ResourcesUtils.getString(R.string.send, "send"));
    }


    public interface CallBack {
        void sendComment(String content);
    }


}
