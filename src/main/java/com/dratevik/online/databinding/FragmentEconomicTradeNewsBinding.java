/*
 * Binds the fragment_economic_trade_news layout to its NestedScrollView root and three
 * descendants: two SuperTextViews and a WebView. Unlike the other fields, nsvTradeNews is the root
 * itself rather than a looked-up child, so it and getRoot() refer to the same object.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class FragmentEconomicTradeNewsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView; bind fills it from the root cast, not from an id lookup.
   */
  @NonNull
  public final NestedScrollView nsvTradeNews;

  @NonNull
  public final SuperTextView stvTime;

  @NonNull
  public final SuperTextView stvWarn;

  @NonNull
  public final WebView wvTradeNews;

  private FragmentEconomicTradeNewsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nsvTradeNews, @NonNull SuperTextView stvTime,
      @NonNull SuperTextView stvWarn, @NonNull WebView wvTradeNews) {
    this.rootView = rootView;
    this.nsvTradeNews = nsvTradeNews;
    this.stvTime = stvTime;
    this.stvWarn = stvWarn;
    this.wvTradeNews = wvTradeNews;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEconomicTradeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEconomicTradeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_economic_trade_news, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the view is added before bind, so it
      // remains attached if a lookup then fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEconomicTradeNewsBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so a root that is not a NestedScrollView fails
      // with ClassCastException before any child id is checked, and this field can never produce
      // the missing-view message.
      NestedScrollView nsvTradeNews = (NestedScrollView) rootView;

      // Checking runs stvTime, stvWarn, wvTradeNews; with stvWarn and wvTradeNews both missing,
      // only stvWarn is reported.
      SuperTextView stvTime = ViewBindings.findChildViewById(rootView, R.id.stvTime);
      if (stvTime == null) {
        id = R.id.stvTime;
        break missingId;
      }
      SuperTextView stvWarn = ViewBindings.findChildViewById(rootView, R.id.stvWarn);
      if (stvWarn == null) {
        id = R.id.stvWarn;
        break missingId;
      }
      WebView wvTradeNews = ViewBindings.findChildViewById(rootView, R.id.wvTradeNews);
      if (wvTradeNews == null) {
        id = R.id.wvTradeNews;
        break missingId;
      }
      return new FragmentEconomicTradeNewsBinding((NestedScrollView) rootView, nsvTradeNews, stvTime,
          stvWarn, wvTradeNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
