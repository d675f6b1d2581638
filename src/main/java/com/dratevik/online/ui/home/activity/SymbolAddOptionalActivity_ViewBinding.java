/*
 * Binds SymbolAddOptionalActivity's views from the inflated layout. The constructor looks up the
 * indicator and the search text view by id and stores them on the activity, then routes clicks on
 * the search row to onViewClicked. unbind undoes each step and then lets the base binding release
 * its own views.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SymbolAddOptionalActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SymbolAddOptionalActivity target;

    /**
     * Kept so that unbind can detach the click listener from the search row.
     */
    public View viewSymbolSearch;

    @UiThread
    public SymbolAddOptionalActivity_ViewBinding(final SymbolAddOptionalActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mMiSymbolOptional = Utils.findRequiredViewAsType(source, R.id.mi_symbol_optional, "field 'mMiSymbolOptional'", MagicIndicator.class);
        target.mTvSymbolSearch = Utils.findRequiredViewAsType(source, R.id.tv_symbol_search, "field 'mTvSymbolSearch'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.ll_symbol_search, "method 'onViewClicked'");
        viewSymbolSearch = view;
        // The debouncing listener drops a second click that arrives before the first one has
        // finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SymbolAddOptionalActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiSymbolOptional = null;
        target.mTvSymbolSearch = null;

        viewSymbolSearch.setOnClickListener(null);
        viewSymbolSearch = null;

        super.unbind();
    }
}
