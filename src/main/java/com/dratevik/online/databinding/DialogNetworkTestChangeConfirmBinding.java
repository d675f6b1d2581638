/*
 * Wraps the views of the dialog_network_test_change_confirm layout in typed final fields. Callers
 * get an instance either from inflate, which builds the view tree and passes its root to bind, or
 * by calling bind on a root inflated elsewhere. bind resolves six ids in a fixed order and wraps
 * the live and market children in nested ItemNetworkTest2Binding objects. It returns a binding
 * only when every lookup succeeds, and otherwise throws.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class DialogNetworkTestChangeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built in bind by passing the child view found under R.id.live to
   * ItemNetworkTest2Binding.bind; market below is built the same way from R.id.market.
   */
  @NonNull
  public final ItemNetworkTest2Binding live;

  @NonNull
  public final ItemNetworkTest2Binding market;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvSubtitleLiveService;

  @NonNull
  public final TextView tvSubtitleMarketService;

  @NonNull
  public final TextView tvTitleNetworkTest;

  private DialogNetworkTestChangeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ItemNetworkTest2Binding live, @NonNull ItemNetworkTest2Binding market,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvSubtitleLiveService,
      @NonNull TextView tvSubtitleMarketService, @NonNull TextView tvTitleNetworkTest) {
    this.rootView = rootView;
    this.live = live;
    this.market = market;
    this.stvConfirm = stvConfirm;
    this.tvSubtitleLiveService = tvSubtitleLiveService;
    this.tvSubtitleMarketService = tvSubtitleMarketService;
    this.tvTitleNetworkTest = tvTitleNetworkTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkTestChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkTestChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own LinearLayout rather
    // than parent, which bind needs for its cast; parent only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_network_test_change_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkTestChangeConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view; if
    // R.id.market is missing, live is already bound, id holds R.id.market and the message names
    // that resource.
    missingId: {
      id = R.id.live;
      View live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }
      ItemNetworkTest2Binding binding_live = ItemNetworkTest2Binding.bind(live);

      id = R.id.market;
      View market = ViewBindings.findChildViewById(rootView, id);
      if (market == null) {
        break missingId;
      }
      ItemNetworkTest2Binding binding_market = ItemNetworkTest2Binding.bind(market);

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLiveService;
      TextView tvSubtitleLiveService = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLiveService == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMarketService;
      TextView tvSubtitleMarketService = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMarketService == null) {
        break missingId;
      }

      id = R.id.tvTitleNetworkTest;
      TextView tvTitleNetworkTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNetworkTest == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; the cast throws ClassCastException if
      // bind gets a root that is not a LinearLayout.
      return new DialogNetworkTestChangeConfirmBinding((LinearLayout) rootView, binding_live,
          binding_market, stvConfirm, tvSubtitleLiveService, tvSubtitleMarketService,
          tvTitleNetworkTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
