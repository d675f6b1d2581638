/*
 * Binds the activity_economic_trade_news layout, whose root is itself a SmartRefreshLayout holding
 * a RecyclerView. inflate creates the tree and bind looks up only rvTradeNews; if it is missing,
 * bind ends with a NullPointerException naming that id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEconomicTradeNewsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvTradeNews;

  @NonNull
  public final SmartRefreshLayout srlTradeNews;

  private ActivityEconomicTradeNewsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvTradeNews, @NonNull SmartRefreshLayout srlTradeNews) {
    this.rootView = rootView;
    this.rvTradeNews = rvTradeNews;
    this.srlTradeNews = srlTradeNews;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEconomicTradeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomicTradeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root; parent shapes layout params
    // only, and attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_economic_trade_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomicTradeNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
              id = R.id.rvTradeNews;
      RecyclerView rvTradeNews = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeNews == null) {
        break missingId;
      }
        // No lookup is made for the refresh layout: it is rootView cast, so srlTradeNews and
        // getRoot return the same object, and a root of another type throws ClassCastException
        // here rather than the missing-id error.
        SmartRefreshLayout srlTradeNews = (SmartRefreshLayout) rootView;

      return new ActivityEconomicTradeNewsBinding((SmartRefreshLayout) rootView, rvTradeNews, srlTradeNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
