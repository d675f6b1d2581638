/*
 * Connects GiftExchangeActivity's annotated fields to views in the inflated layout and wires its
 * three clickable views to onViewClicked. The constructor looks up each required view by id and
 * casts it to the field's type. For the gold-details, exchange-details and integral-details views
 * it also keeps a reference here and installs a debouncing click listener. unbind reverses this:
 * it nulls every field on the activity, removes the three listeners and then lets the base class
 * clean up. Calling unbind a second time throws.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class GiftExchangeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    public GiftExchangeActivity target;

    /**
     * These views are kept only so that unbind can remove the click listeners set on them.
     */
    public View goldDetailsView;
    public View exchangeDetailsView;
    public View integralDetailsView;

    @UiThread
    public GiftExchangeActivity_ViewBinding(final GiftExchangeActivity target, View source) {
        super(target, source);
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        // If the id is missing from the layout or the view has another type, the lookup fails and
        // its message carries the quoted field description.
        target.mStvGoldUse = Utils.findRequiredViewAsType(source, R.id.stv_gold_use, "field 'mStvGoldUse'", SuperTextView.class);
        target.mStvGoldFreeze = Utils.findRequiredViewAsType(source, R.id.stv_gold_freeze, "field 'mStvGoldFreeze'", SuperTextView.class);
        target.mRvGiftExchange = Utils.findRequiredViewAsType(source, R.id.rv_gift_exchange, "field 'mRvGiftExchange'", RecyclerView.class);
        target.mTvGiftExchange = Utils.findRequiredViewAsType(source, R.id.tv_gift_exchange, "field 'mTvGiftExchange'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_gold_details, "field 'mTvGoldDetails' and method 'onViewClicked'");
        target.mTvGoldDetails = Utils.castView(view, R.id.tv_gold_details, "field 'mTvGoldDetails'", TextView.class);
        goldDetailsView = view;
        // The debouncing listener drops clicks that arrive too close together, so a quick double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvGiftExchange1 = Utils.findRequiredViewAsType(source, R.id.tv_gift_exchange1, "field 'mTvGiftExchange1'", TextView.class);
        target.mFreezeCoin = Utils.findRequiredViewAsType(source, R.id.freeze_coin, "field 'mFreezeCoin'", TextView.class);
        target.mCanExchangeGift = Utils.findRequiredViewAsType(source, R.id.can_exchange_gift, "field 'mCanExchangeGift'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_exchange_details, "field 'mStvExchangeDetails' and method 'onViewClicked'");
        target.mStvExchangeDetails = Utils.castView(view, R.id.stv_exchange_details, "field 'mStvExchangeDetails'", SuperTextView.class);
        exchangeDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvUseIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_use_integral_title, "field 'mTvUseIntegralTitle'", TextView.class);
        target.mTvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'mTvUseIntegral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_integral_details, "field 'mTvIntegralDetails' and method 'onViewClicked'");
        target.mTvIntegralDetails = Utils.castView(view, R.id.tv_integral_details, "field 'mTvIntegralDetails'", TextView.class);
        integralDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GiftExchangeActivity target = this.target;
        // A second call fails at once instead of nulling fields on an activity that was already
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later unbind reaches the guard above.
        this.target = null;
        target.mStvGoldUse = null;
        target.mStvGoldFreeze = null;
        target.mRvGiftExchange = null;
        target.mTvGiftExchange = null;
        target.mTvGoldDetails = null;
        target.mTvGiftExchange1 = null;
        target.mFreezeCoin = null;
        target.mCanExchangeGift = null;
        target.mStvExchangeDetails = null;
        target.mTvUseIntegralTitle = null;
        target.mTvUseIntegral = null;
        target.mTvIntegralDetails = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        goldDetailsView.setOnClickListener(null);
        goldDetailsView = null;
        exchangeDetailsView.setOnClickListener(null);
        exchangeDetailsView = null;
        integralDetailsView.setOnClickListener(null);
        integralDetailsView = null;

        // The base class releases its own bindings last.
        super.unbind();
    }
}
