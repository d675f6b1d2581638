/*
 * Shows a centered popup with a remote image, loaded through GlideUtils in onCreate, for an
 * activity identified by activeId. Tapping the image reports confirm(), and dismissal reports
 * close() from onDismiss. When popupType is 1, a checkbox row is shown, and ticking it makes
 * either tap append activeId to CacheData's prompt list. All views are looked up in onCreate, so
 * the click handlers depend on it having run first.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dratevik.online.R;
import com.dratevik.online.app.CacheData;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;

public class ActivePopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Loaded into the image view once in onCreate, so changing it afterwards does not reload the
     * image.
     */
    public String imageUrl;
    public Context hostContext;
    /**
     * Only the value 1 shows the checkbox row and its localized hint. Any other value, including
     * the default 0 from the one-argument constructor, hides the row.
     */
    public int popupType;
    public int activeId;
    /**
     * May be null. Both confirm() and close() are then skipped, but a ticked box is still recorded
     * from the close icon.
     */
    public CallBack callBack;
    public CheckBox closeCheckBox;

    public ActivePopup(@NonNull Context context) {
        super(context);
    }

    public ActivePopup(
            @NonNull Context context,
            String imageUrl,
            int popupType, int activeId,
            CallBack callBack) {
        super(context);
        this.hostContext = context;
        this.imageUrl = imageUrl;
        this.popupType = popupType;
        this.activeId = activeId;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_active;
    }

    @Override
    public int getMaxHeight() {
        // Height is capped at 90% of XPopupUtils.getScreenHeight and width at 80% of XPopupUtils.getAppWidth. For example, 2000 gives
        // 1800.
        return (int)(0.9f * XPopupUtils.getScreenHeight(getContext()));
    }

    @Override
    public int getMaxWidth() {
        return (int)(0.8f * XPopupUtils.getAppWidth(getContext()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // closeCheckBox is assigned in x(), so clicks rely on x() having run. On an image tap,
            // dismiss() runs first, and the list update and confirm() happen only when a callback is
            // set.
            case R.id.iv_popup_active:
                dismiss();
                if (callBack != null) {
                    if (closeCheckBox.isChecked()) {
                        // The updated list is written back through clear() followed by setList().
                        // No duplicate check is made, so ticking again on a later showing adds
                        // activeId a second time.
                        ArrayList<Integer> list = CacheData.INSTANCE.isPromptList().getList();
                        list.add(activeId);
                        CacheData.INSTANCE.isPromptList().clear();
                        CacheData.INSTANCE.isPromptList().setList(list);
                    }
                    callBack.confirm();
                }
                break;
            // The close icon records activeId whenever the box is ticked, even without a callback,
            // and then calls dismiss().
            case R.id.iv_popup_active_close:
                if (closeCheckBox.isChecked()) {
                    ArrayList<Integer> list = CacheData.INSTANCE.isPromptList().getList();
                    list.add(activeId);
                    CacheData.INSTANCE.isPromptList().clear();
                    CacheData.INSTANCE.isPromptList().setList(list);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivPopupActive = findViewById(R.id.iv_popup_active);
        // Uses hostContext rather than getContext(), so the one-argument constructor leaves this
        // null.
        GlideUtils.loadImageDefault(hostContext, imageUrl, ivPopupActive);
        ivPopupActive.setOnClickListener(this);
        findViewById(R.id.iv_popup_active_close).setOnClickListener(this);
        LinearLayout llPopupActive = findViewById(R.id.ll_popup_active);
        closeCheckBox = findViewById(R.id.cb_close_position);
        TextView tv = findViewById(R.id.not_hint);
        if (popupType == 1) {
            llPopupActive.setVisibility(VISIBLE);
            tv.setText(ResourcesUtils.getLocalizedString(R.string.not_hint));
        } else {
            llPopupActive.setVisibility(GONE);
        }
    }

    @Override
    public void onDismiss() {
        // close() is reported from this hook rather than from the click handlers, so it follows
        // every dismissal, including the one triggered by an image tap that also sends confirm().
        super.onDismiss();

        if (null != callBack) {
            callBack.close();
        }
    }

    public interface CallBack {
        void confirm();
        void close();
    }
}
