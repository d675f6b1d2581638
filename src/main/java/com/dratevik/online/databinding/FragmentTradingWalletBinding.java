/*
 * Wraps the inflated trading-wallet fragment layout in one object that holds typed references to
 * fourteen public view fields, so callers reach those views by field instead of repeated id
 * lookups. Callers either use inflate, which inflates the layout and passes its root to bind, or
 * call bind directly on a root view that already exists. The private constructor is reached only
 * from bind. bind checks each required id in a fixed order and either returns a fully populated
 * binding or throws on the first id it cannot find, so a returned object never holds a null view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.AssetsTopInfoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTradingWalletBinding implements ViewBinding {
  /**
   * The same object as flParent, kept separately so getRoot can return it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AssetsTopInfoView assetsTopInfoView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * bind sets this to the root view itself rather than to a child lookup, because the child search
   * never matches the root.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final View lineTopInfo;

  @NonNull
  public final View lineTopInfo2;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvBonusContent;

  @NonNull
  public final TextView tvBonusNext;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvListSubtitle;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * constructor only stores the references.
   */
  private FragmentTradingWalletBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AssetsTopInfoView assetsTopInfoView,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout flParent,
      @NonNull View lineTopInfo, @NonNull View lineTopInfo2, @NonNull LinearLayout llBonus,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tl,
      @NonNull TextView tvBonusContent, @NonNull TextView tvBonusNext,
      @NonNull TextView tvBonusTitle, @NonNull TextView tvListSubtitle, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assetsTopInfoView = assetsTopInfoView;
    this.coordinator = coordinator;
    this.flParent = flParent;
    this.lineTopInfo = lineTopInfo;
    this.lineTopInfo2 = lineTopInfo2;
    this.llBonus = llBonus;
    this.refreshLayout = refreshLayout;
    this.tl = tl;
    this.tvBonusContent = tvBonusContent;
    this.tvBonusNext = tvBonusNext;
    this.tvBonusTitle = tvBonusTitle;
    this.tvListSubtitle = tvListSubtitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentTradingWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params. Attaching is done by hand
   * afterwards because inflating with attach set to true would return the parent, and bind must
   * receive the layout root. If attachToParent is true and parent is null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentTradingWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trading_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is looked up with ViewBindings.findChildViewById, which searches the views under
   * rootView and returns null when nothing matches. Any miss breaks out of the labeled block with
   * id still holding the failed lookup's id, and no later lookups run. If rootView is not a
   * FrameLayout, the result is a ClassCastException, but only after the first three lookups have
   * passed.
   */
  @NonNull
  public static FragmentTradingWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assetsTopInfoView;
      AssetsTopInfoView assetsTopInfoView = ViewBindings.findChildViewById(rootView, id);
      if (assetsTopInfoView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The root is the FrameLayout itself. It is cast here rather than looked up because
      // findChildViewById searches only below rootView and would not find it.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.line_top_info;
      View lineTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineTopInfo == null) {
        break missingId;
      }

      id = R.id.line_top_info2;
      View lineTopInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTopInfo2 == null) {
        break missingId;
      }

      id = R.id.llBonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tvBonusContent;
      TextView tvBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusContent == null) {
        break missingId;
      }

      id = R.id.tvBonusNext;
      TextView tvBonusNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusNext == null) {
        break missingId;
      }

      id = R.id.tvBonusTitle;
      TextView tvBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvListSubtitle;
      TextView tvListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListSubtitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentTradingWalletBinding((FrameLayout) rootView, appBarLayout,
          assetsTopInfoView, coordinator, flParent, lineTopInfo, lineTopInfo2, llBonus,
          refreshLayout, tl, tvBonusContent, tvBonusNext, tvBonusTitle, tvListSubtitle, vp);
    }
    // This is reached only by a break. getResourceName turns the int id into its full name, in the
    // form package:id/entry, so a missing tl produces a message ending in id/tl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
