/*
 * Looks up the category indicator by id when the activity is bound and stores it on the activity.
 * On unbind it clears that field before the base binding releases its own views.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SymbolMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SymbolMoreActivity target;

    @UiThread
    public SymbolMoreActivity_ViewBinding(SymbolMoreActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mMiSymbolMore = Utils.findRequiredViewAsType(source, R.id.mi_symbol_more, "field 'mMiSymbolMore'", MagicIndicator.class);
    }

    @Override
    public void unbind() {
        SymbolMoreActivity target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMiSymbolMore = null;

        super.unbind();
    }
}
