/*
 * Connects SymbolOptionalFragment's view fields to its layout and forwards clicks on the
 * stv_symbol_optional view to onViewClicked. unbind detaches that listener and clears every field,
 * and a second unbind throws.
 */
package com.dratevik.online.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;

public class SymbolOptionalFragment_ViewBinding extends BaseFragment_ViewBinding {
  public SymbolOptionalFragment target;

  public View symbolOptionalView;

  @UiThread
  public SymbolOptionalFragment_ViewBinding(final SymbolOptionalFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mRvSymbolOptional = Utils.findRequiredViewAsType(source, R.id.rv_symbol_optional, "field 'mRvSymbolOptional'", RecyclerView.class);
    View view;
    // This view is both a field and a click target, so it is looked up once, cast to
    // SuperTextView, and also kept in symbolOptionalView so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.stv_symbol_optional, "field 'mStvSymbolOptional' and method 'onViewClicked'");
    target.mStvSymbolOptional = Utils.castView(view, R.id.stv_symbol_optional, "field 'mStvSymbolOptional'", SuperTextView.class);
    symbolOptionalView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so
    // onViewClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    target.mBuy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'mBuy'", TextView.class);
    target.mSell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'mSell'", TextView.class);
  }

  @Override
  public void unbind() {
    SymbolOptionalFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRvSymbolOptional = null;
    target.mStvSymbolOptional = null;
    target.mTradingProducts = null;
    target.mBuy = null;
    target.mSell = null;

    // Removing the listener from the kept view means the anonymous listener, which references the
    // fragment, is no longer reachable from the view.
    symbolOptionalView.setOnClickListener(null);
    symbolOptionalView = null;

    super.unbind();
  }
}
