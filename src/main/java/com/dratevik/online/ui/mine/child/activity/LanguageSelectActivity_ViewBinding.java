package com.dratevik.online.ui.mine.child.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

/**
 * Binds only rv_language. unbind nulls it and throws if called a second time.
 */
public class LanguageSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
	public LanguageSelectActivity target;

	@UiThread
	public LanguageSelectActivity_ViewBinding(LanguageSelectActivity target, View source) {
		super(target, source);
		this.target = target;

		target.mRvLanguage = Utils.findRequiredViewAsType(source, R.id.rv_language, "field 'mRvLanguage'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		LanguageSelectActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvLanguage = null;

		super.unbind();
	}
}
