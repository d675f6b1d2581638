/*
 * Centered update popup that shows a localized hint, update notes from a ControlBean in a vertical
 * RecyclerView, and a single confirm button. onCreate sets the button and hint text, then builds
 * the list only when a ControlBean was supplied, so the one-argument constructor shows no list
 * items. The confirm tap is passed to CallBack and does not dismiss the popup.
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

import com.lxj.xpopup.util.XPopupUtils;

/**
 * 强制更新
 */
public class ForcedUpdatePopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Kept separately from getContext() for building the layout manager. It stays null with the
     * one-argument constructor.
     */
    public Context context;
    /**
     * Source of the list rows. When it is null, onCreate skips initRecyclerView.
     */
    public CommonBean.CommonDataBean.ControlBean controlBean;
    public RecyclerView recyclerView;
    public CallBack callBack;

    public ForcedUpdatePopup(@NonNull Context context) {
        super(context);
    }

    public ForcedUpdatePopup(@NonNull Context context, CommonBean.CommonDataBean.ControlBean controlBean, CallBack callBack) {
        super(context);
        this.context = context;
        this.controlBean = controlBean;
        this.callBack = callBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_forced_update;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.rv_forced_update);

        SuperTextView confirmButton = findViewById(R.id.stv_forced_update);

        TextView hintView = findViewById(R.id.update_hint);

        // Both labels come from resources each time onCreate runs, whatever the constructor
        // arguments were.
        confirmButton.setText(ResourcesUtils.getString(R.string.confirm, "confirm"));
        hintView.setText(ResourcesUtils.getString(R.string.update_hint, "update_hint"));
        confirmButton.setOnClickListener(this);

        if (controlBean != null) {
            initRecyclerView();
        }
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onShow() {

    }

    /**
     * Unlike the other popups this does not call dismiss(); every click goes only to callBack, which
     * must be non-null.
     */
    @Override
    public void onClick(View view) {
        callBack.confirm();
    }

    @Override
    public int getMaxWidth() {
        // 80% of XPopupUtils.getAppWidth and 50% of XPopupUtils.getScreenHeight, truncated; e.g. 1080 gives 864.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5f);
    }

    public interface CallBack {
        void confirm();
    }

    /**
     * Needs recyclerView, so it must run after the lookup in onCreate. Each call replaces the
     * layout manager and the adapter. Rows come from controlBean.getIsUpdateText() and are
     * rendered with item_updatae_text in a top-to-bottom, non-reversed layout.
     */
    public final void initRecyclerView() {
        LinearLayoutManager queryLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(queryLayoutManager);
        CommonTextAdapter centerMessageAdapter = new CommonTextAdapter(R.layout.item_updatae_text, controlBean.getIsUpdateText());
        recyclerView.setAdapter(centerMessageAdapter);

    }
}
