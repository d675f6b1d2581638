/*
 * Shows a centered update prompt with confirm and cancel buttons. When a list of strings was
 * supplied, it shows them in a vertical RecyclerView. onCreate sets the localized texts and sends
 * both buttons to this class's onClick, which chooses the action by view id. The size is capped at
 * 80% of the app width and half the screen height.
 */
package com.dratevik.online.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.ui.other.adapter.CommonTextAdapter;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class UpdatePopup extends CenterPopupView implements View.OnClickListener {

    /**
     * context, contents and callBack are set only by the three-argument constructor; recyclerView
     * is assigned in onCreate.
     */
    public Context context;
    public RecyclerView recyclerView;
    public List<String> contents;
    public CallBack callBack;

    public UpdatePopup(@NonNull Context context) {
        super(context);
    }

    public UpdatePopup(@NonNull Context context, List<String> contents, CallBack callBack) {
        super(context);
        this.context = context;
        this.contents = contents;
        this.callBack = callBack;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_update;
    }

    /**
     * Example: a value of 1000 from XPopupUtils.getScreenHeight gives a width of 800 and a height of 500.
     */
    @Override
    public int getMaxWidth() {
        // Width is 80% of XPopupUtils.getAppWidth, truncated: an app width of 1080 gives 864.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        // Half the screen height, truncated toward zero: 1921 gives (int) 960.5 = 960.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // recyclerView must be assigned before initRecyclerView runs at the end of onCreate, which
        // is why it is looked up first.
        recyclerView = findViewById(R.id.rv_update);
        TextView hint = findViewById(R.id.update_hint);
        hint.setText(ResourcesUtils.getLocalizedString(R.string.update_hint));
        SuperTextView stvConfirm = findViewById(R.id.stv_update_confirm);
        stvConfirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm_update));
        stvConfirm.setOnClickListener(this);
        SuperTextView stvCancel = findViewById(R.id.stv_update_cancel);
        stvCancel.setText(ResourcesUtils.getLocalizedString(R.string.cancel));
        stvCancel.setOnClickListener(this);
        // A null contents list skips the adapter, leaving the list blank; an empty but non-null
        // list still gets an adapter, just with no rows.
        if (contents != null) {
            initRecyclerView();
        }
    }

    @Override
    public void onDismiss() {

    }

    public final void initRecyclerView() {
        // Relies on the context field. That field is set only by the three-argument constructor,
        // which is also the only place contents is set, so the null check in onCreate keeps this
        // from running without a context.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // Shares the row layout and adapter class with ForcedUpdatePopup, fed here from contents
        // instead of a control bean.
        CommonTextAdapter adapter = new CommonTextAdapter(R.layout.item_updatae_text, contents);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm and cancel buttons get this listener in onCreate; any other id matches
        // no case and does nothing.
        switch (v.getId()) {
            // The callback runs before dismiss(), so it runs while the popup is still showing.
            case R.id.stv_update_confirm:
                callBack.confirm();
                dismiss();
                break;
            // Cancel only calls dismiss(); the callback is not invoked.
            case R.id.stv_update_cancel:
                dismiss();
                break;
        }
    }

    public interface CallBack {
        void confirm();
    }
}
