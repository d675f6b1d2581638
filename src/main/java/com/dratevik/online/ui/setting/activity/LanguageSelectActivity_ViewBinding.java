/*
 * Binds LanguageSelectActivity's RecyclerView field from the given view tree and throws if
 * rv_language is absent or not a RecyclerView. unbind clears that field and its own target, and
 * throws IllegalStateException if called a second time.
 */
package com.dratevik.online.ui.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class LanguageSelectActivity_ViewBinding implements Unbinder {
    public LanguageSelectActivity target;

    @UiThread
    public LanguageSelectActivity_ViewBinding(LanguageSelectActivity target, View source) {
        this.target = target;
        target.mRvLanguage = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'mRvLanguage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LanguageSelectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRvLanguage = null;
        }
    }
}
