/*
 * Shows a centred update dialog with a hint, a list of update notes taken from controlBean, and
 * confirm and cancel buttons. The three-argument constructor supplies the context, the notes and
 * the callback. onCreate sets the labels, wires both buttons and fills the list only when
 * controlBean is present. Confirm runs the callback if one is set and then falls through into the
 * cancel case, so both buttons end in dismiss.
 */
package com.dratevik.online.widget.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.adapter.CommonTextAdapter;
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;

import com.lib.framework.utils.ScreenUtils;

public class UpdatePopup extends CenterPopupView implements View.OnClickListener {

    public Context context;
    public CallBack callBack;
    public CommonBean.CommonDataBean.ControlBean controlBean;
    public RecyclerView recyclerView;

    public UpdatePopup(@NonNull Context context) {
        super(context);
    }


    /**
     * The one-argument constructor leaves controlBean null, so onCreate then skips initList and
     * the notes list stays empty.
     */
    public UpdatePopup(@NonNull Context context, CommonBean.CommonDataBean.ControlBean controlBean, CallBack callBack) {
        super(context);
        this.context = context;
        this.controlBean = controlBean;
        this.callBack = callBack;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_update;
    }

    @Override
    public int getMaxWidth() {
        // The width is 80% of the screen width, e.g. 1080 px wide gives a cap of 864.
        return (int) (ScreenUtils.getScreenWidth(getContext()) * .8f);
    }

    @Override
    public int getMaxHeight() {
        // Half the screen height caps the dialog, e.g. a screen 2000 px tall gives 1000, so a long
        // notes list must fit inside that cap.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_update);
        TextView updateHint = (TextView) findViewById(R.id.update_hint);
        updateHint.setText(ResourcesUtils.getString(R.string.update_hint, "update_hint"));
        SuperTextView confirm = (SuperTextView) findViewById(R.id.stv_update_confirm);
        confirm.setText(ResourcesUtils.getString(R.string.confirm_update, "confirm_update"));
        confirm.setOnClickListener(this);
        SuperTextView cancel = (SuperTextView) findViewById(R.id.stv_update_cancel);
        cancel.setText(ResourcesUtils.getString(R.string.cancel, "cancel"));
        cancel.setOnClickListener(this);

        if (controlBean != null) {
            initList();
        }

    }

    /**
     * Builds a vertical list with the item_updatae_text row layout, one row per entry of
     * controlBean.getIsUpdateText(). It needs controlBean to be non-null.
     */
    public final void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        CommonTextAdapter textAdapter = new CommonTextAdapter(R.layout.item_updatae_text, controlBean.getIsUpdateText());
        recyclerView.setAdapter(textAdapter);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.stv_update_confirm:
                // A missing callback is skipped, and the popup still dismisses.
                if (callBack != null) {
                    callBack.confirm();
                }
                // confirming also dismisses the popup
            case R.id.stv_update_cancel:
                dismiss();
                break;
        }
    }

    /**
     * These empty overrides add nothing to showing or dismissing.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    public interface CallBack {
        void confirm();
    }
}
