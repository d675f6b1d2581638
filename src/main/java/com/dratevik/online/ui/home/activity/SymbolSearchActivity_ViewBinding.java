/*
 * Finds the search input and the result list in the given view by id and assigns them to the
 * activity; unbind clears both fields and hands off to the base binding.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.ClearEditText;

public class SymbolSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SymbolSearchActivity target;

    @UiThread
    public SymbolSearchActivity_ViewBinding(SymbolSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // The lookup throws if the id is missing or the view is not of the requested type, so the
        // layout must keep both ids with these view types.
        target.mEtSymbolSearch = Utils.findRequiredViewAsType(source, R.id.et_symbol_search, "field 'mEtSymbolSearch'", ClearEditText.class);
        target.mRvSymbolSearch = Utils.findRequiredViewAsType(source, R.id.rv_symbol_search, "field 'mRvSymbolSearch'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SymbolSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSymbolSearch = null;
        target.mRvSymbolSearch = null;

        super.unbind();
    }
}
