/*
 * Binds HomeFragment's view fields to views found by id in the given root view, and wires five
 * clickable views to the fragment's single onViewClicked handler. The constructor runs the base
 * binding first, then looks up each view. It keeps the clickable views in its own fields so that
 * unbind can still detach their listeners after the fragment's fields are nulled. The constructor
 * must run once and unbind once; the target field going null marks the binding as cleared.
 */
package com.dratevik.online.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled first thing in unbind, so a null value here means the
   * bindings were already cleared.
   */
  public HomeFragment target;

  /**
   * The same view is stored in target.mStvGridIcon1. This binding keeps its own reference because
   * unbind nulls the fragment's field before it removes the listener.
   */
  public View stvGridIcon1View;

  public View stvGridIcon2View;

  public View stvGridIcon3View;

  public View stvGridIcon4View;

  public View stvSymbolMoreView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The base binding sets up the inherited fields before the home-specific lookups below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // requested class, and the quoted description names the field in that error.
    target.mSrlFragmentHome = Utils.findRequiredViewAsType(source, R.id.srl_fragment_home, "field 'mSrlFragmentHome'", SmartRefreshLayout.class);
    target.mBannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mBannerHome'", Banner.class);
    target.mMarqueeHome = Utils.findRequiredViewAsType(source, R.id.marquee_home, "field 'mMarqueeHome'", MarqueeView.class);
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
    target.mRvHomeText = Utils.findRequiredViewAsType(source, R.id.rv_home_text, "field 'mRvHomeText'", RecyclerView.class);
    // Reused for each view that needs both a field and a listener: it is looked up once, cast for
    // the field, and kept for the listener.
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.stv_grid_icon1, "field 'mStvGridIcon1' and method 'onViewClicked'");
    target.mStvGridIcon1 = Utils.castView(view, R.id.stv_grid_icon1, "field 'mStvGridIcon1'", SuperTextView.class);
    stvGridIcon1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All five listeners forward to the
    // same onViewClicked, which has to tell the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_grid_icon2, "field 'mStvGridIcon2' and method 'onViewClicked'");
    target.mStvGridIcon2 = Utils.castView(view, R.id.stv_grid_icon2, "field 'mStvGridIcon2'", SuperTextView.class);
    stvGridIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_grid_icon3, "field 'mStvGridIcon3' and method 'onViewClicked'");
    target.mStvGridIcon3 = Utils.castView(view, R.id.stv_grid_icon3, "field 'mStvGridIcon3'", SuperTextView.class);
    stvGridIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_grid_icon4, "field 'mStvGridIcon4' and method 'onViewClicked'");
    target.mStvGridIcon4 = Utils.castView(view, R.id.stv_grid_icon4, "field 'mStvGridIcon4'", SuperTextView.class);
    stvGridIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four text views are only read or written by the fragment and get no listener.
    target.mTradingProducts = Utils.findRequiredViewAsType(source, R.id.trading_products, "field 'mTradingProducts'", TextView.class);
    target.mNewPrice = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'mNewPrice'", TextView.class);
    target.mPriceLimit = Utils.findRequiredViewAsType(source, R.id.price_limit, "field 'mPriceLimit'", TextView.class);
    target.mTvSymbolOnline = Utils.findRequiredViewAsType(source, R.id.tv_symbol_online, "field 'mTvSymbolOnline'", TextView.class);
    // The "more" view is the fifth clickable view, and it uses the same debounced route into
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.stv_symbol_more, "field 'mStvSymbolMore' and method 'onViewClicked'");
    target.mStvSymbolMore = Utils.castView(view, R.id.stv_symbol_more, "field 'mStvSymbolMore'", SuperTextView.class);
    stvSymbolMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the fragment holds, so it keeps none of the views once unbound.
    target.mSrlFragmentHome = null;
    target.mBannerHome = null;
    target.mMarqueeHome = null;
    target.mRvHome = null;
    target.mRvHomeText = null;
    target.mStvGridIcon1 = null;
    target.mStvGridIcon2 = null;
    target.mStvGridIcon3 = null;
    target.mStvGridIcon4 = null;
    target.mTradingProducts = null;
    target.mNewPrice = null;
    target.mPriceLimit = null;
    target.mTvSymbolOnline = null;
    target.mStvSymbolMore = null;

    // Each listener captures target, so removing it breaks the path from the view back to the
    // fragment. The view fields are then cleared as well.
    stvGridIcon1View.setOnClickListener(null);
    stvGridIcon1View = null;
    stvGridIcon2View.setOnClickListener(null);
    stvGridIcon2View = null;
    stvGridIcon3View.setOnClickListener(null);
    stvGridIcon3View = null;
    stvGridIcon4View.setOnClickListener(null);
    stvGridIcon4View = null;
    stvSymbolMoreView.setOnClickListener(null);
    stvSymbolMoreView = null;

    // The base unbind runs last, after the home-specific fields and listeners are released.
    super.unbind();
  }
}
