/*
 * Shows a centered update popup with one confirm button and a hint. When a control bean was
 * supplied, it lists the bean's update text lines in a vertical RecyclerView. Its size is capped
 * at 80% of the app width and half the screen height. There is no cancel button.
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
import com.dratevik.online.entity.CommonBean;
import com.dratevik.online.ui.other.adapter.CommonTextAdapter;
import com.dratevik.online.utils.ResourcesUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ForcedUpdatePopup extends CenterPopupView implements View.OnClickListener {

    /**
     * context, control and callBack are set only by the three-argument constructor; recyclerView
     * is assigned in onCreate.
     */
    public Context context;
    public RecyclerView recyclerView;
    public CommonBean.CommonDataBean.ControlBean control;
    public CallBack callBack;

    public ForcedUpdatePopup(@NonNull Context context) {
        super(context);
    }

    public ForcedUpdatePopup(@NonNull Context context, CommonBean.CommonDataBean.ControlBean control, CallBack callBack) {
        super(context);
        this.context = context;
        this.control = control;
        this.callBack = callBack;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_forced_update;
    }

    /**
     * Example: a value of 1000 from XPopupUtils.getScreenHeight gives a width of 800.
     */
    @Override
    public int getMaxWidth() {
        // Width is 80% of XPopupUtils.getAppWidth, truncated: an app width of 1080 gives 864.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        // Height is half the screen height, truncated toward zero: 1921 gives (int) 960.5 = 960.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_forced_update);
        SuperTextView stvConfirm = findViewById(R.id.stv_forced_update);
        TextView hint = findViewById(R.id.update_hint);
        stvConfirm.setText(ResourcesUtils.getLocalizedString(R.string.confirm));
        hint.setText(ResourcesUtils.getLocalizedString(R.string.update_hint));
        stvConfirm.setOnClickListener(this);
        // Skipping the list when control is null keeps the popup usable after the one-argument
        // constructor, which leaves control unset; the RecyclerView then has no adapter and shows
        // nothing.
        if (control != null) {
            initRecyclerView();
        }
    }

    @Override
    public void onDismiss() {

    }

    public final void initRecyclerView() {
        // Uses the context field rather than getContext(). It is reached only when control is set,
        // which happens only in the three-argument constructor that also sets context.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // Uses the same row layout and adapter class as UpdatePopup, with the control bean's
        // update text list as data.
        CommonTextAdapter adapter = new CommonTextAdapter(R.layout.item_updatae_text, control.getIsUpdateText());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the confirm button uses this listener. Unlike the other popups, this handler does not
     * call dismiss(), so what happens next is left to the callback.
     */
    @Override
    public void onClick(View v) {
        callBack.confirm();
    }

    public interface CallBack {
        void confirm();
    }
}
