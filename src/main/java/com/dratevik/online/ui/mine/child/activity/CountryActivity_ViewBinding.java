/*
 * Connects CountryActivity's country list, search input and search label from the layout, and
 * releases them in unbind(). Only the search label gets a click listener here; it is debounced and
 * forwards to target.onViewClicked(). The activity wires the list's item taps and the input's
 * close button itself. unbind() is single-use: it nulls the target and fields, detaches the
 * listener, then calls the base unbind().
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.ClearEditText;

public class CountryActivity_ViewBinding extends BaseActivity_ViewBinding {
    public CountryActivity target;
    /**
     * Raw view the search listener sits on, kept so unbind() can detach it.
     */
    public View searchView;

    @UiThread
    public CountryActivity_ViewBinding(final CountryActivity target, View view) {
        super(target, view);
        this.target = target;
        target.mRvCountry = Utils.findRequiredViewAsType(view, R.id.rv_country, "field 'mRvCountry'", RecyclerView.class);
        target.mEtCountry = Utils.findRequiredViewAsType(view, R.id.et_country, "field 'mEtCountry'", ClearEditText.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_country, "field 'mTvCountry' and method 'onViewClicked'");
        target.mTvCountry = Utils.castView(findRequiredView, R.id.tv_country, "field 'mTvCountry'", TextView.class);
        this.searchView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CountryActivity countryActivity = this.target;
        // Reached when unbind() is called twice.
        if (countryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        countryActivity.mRvCountry = null;
        countryActivity.mEtCountry = null;
        countryActivity.mTvCountry = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        super.unbind();
    }
}
