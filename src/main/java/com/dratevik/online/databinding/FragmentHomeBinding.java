/*
 * Gives typed access to the views of the fragment_home layout, whose root is a FrameLayout, so
 * callers need no lookups of their own. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated tree to bind directly.
 * bind searches the tree for twenty-one children by id in a fixed order. It aborts with a
 * NullPointerException naming the first one it cannot find. Only a complete set of views reaches
 * the private constructor, so every field of a returned instance refers to a view in the same
 * tree.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.HomeEventBtnView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree; it is never looked up, only cast from the view given to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivItemMsgTitle;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMessageMenu;

  @NonNull
  public final HomeEventBtnView liveButton;

  /**
   * Same object as rootView: bind fills it by casting the root, because findChildViewById searches
   * only below the given view and could never return the root itself.
   */
  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final LinearLayout llSymbolSearch;

  @NonNull
  public final MarqueeView marquee;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvJump;

  @NonNull
  public final SuperTextView stvBadge;

  @NonNull
  public final SuperTextView stvCustomerServiceBadge;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvPriceLimit;

  @NonNull
  public final TextView tvSymbolSearch;

  @NonNull
  public final TextView tvTradingProducts;

  @NonNull
  public final ViewPager vp;

  /**
   * Private so instances come only from bind, which has already rejected every null; the
   * constructor stores the references as they are and checks nothing.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull ConstraintLayout clTopLayout,
      @NonNull ImageView ivCustomerService, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView ivItemMsgTitle, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMessageMenu, @NonNull HomeEventBtnView liveButton,
      @NonNull FrameLayout llParent, @NonNull LinearLayout llSymbolSearch,
      @NonNull MarqueeView marquee, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvJump, @NonNull SuperTextView stvBadge,
      @NonNull SuperTextView stvCustomerServiceBadge, @NonNull TabLayout tabLayout,
      @NonNull TextView tvNewPrice, @NonNull TextView tvPriceLimit, @NonNull TextView tvSymbolSearch,
      @NonNull TextView tvTradingProducts, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.clTopLayout = clTopLayout;
    this.ivCustomerService = ivCustomerService;
    this.ivIcon = ivIcon;
    this.ivItemMsgTitle = ivItemMsgTitle;
    this.ivMessage = ivMessage;
    this.ivMessageMenu = ivMessageMenu;
    this.liveButton = liveButton;
    this.llParent = llParent;
    this.llSymbolSearch = llSymbolSearch;
    this.marquee = marquee;
    this.refreshLayout = refreshLayout;
    this.rvJump = rvJump;
    this.stvBadge = stvBadge;
    this.stvCustomerServiceBadge = stvCustomerServiceBadge;
    this.tabLayout = tabLayout;
    this.tvNewPrice = tvNewPrice;
    this.tvPriceLimit = tvPriceLimit;
    this.tvSymbolSearch = tvSymbolSearch;
    this.tvTradingProducts = tvTradingProducts;
    this.vp = vp;
  }

  /**
   * Returns the root kept by bind; for this layout it is the very object also exposed as llParent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout params from the XML, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout params; attachToParent set to true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching matters: with true the inflater would return the parent
    // instead of the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent at this point, so a missing view still leaves it
    // attached when bind throws.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants carry these ids; the search covers only its
   * descendants, and a view's visibility does not affect whether it is found.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id is recorded before each lookup so a missing view can be reported by name.
    int id;
    // Each found view falls through to the next lookup; a null result breaks out of this block
    // with id still holding the searched id. Searching stops at the first miss, so with both
    // banner and vp absent only banner is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivItemMsgTitle;
      ImageView ivItemMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMsgTitle == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMessageMenu;
      ImageView ivMessageMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageMenu == null) {
        break missingId;
      }

      id = R.id.liveButton;
      HomeEventBtnView liveButton = ViewBindings.findChildViewById(rootView, id);
      if (liveButton == null) {
        break missingId;
      }

      // No lookup and no null check here; a root that is not a FrameLayout throws
      // ClassCastException at this line, before the remaining lookups run.
      FrameLayout llParent = (FrameLayout) rootView;

      id = R.id.llSymbolSearch;
      LinearLayout llSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSymbolSearch == null) {
        break missingId;
      }

      id = R.id.marquee;
      MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvJump;
      RecyclerView rvJump = ViewBindings.findChildViewById(rootView, id);
      if (rvJump == null) {
        break missingId;
      }

      id = R.id.stvBadge;
      SuperTextView stvBadge = ViewBindings.findChildViewById(rootView, id);
      if (stvBadge == null) {
        break missingId;
      }

      id = R.id.stvCustomerServiceBadge;
      SuperTextView stvCustomerServiceBadge = ViewBindings.findChildViewById(rootView, id);
      if (stvCustomerServiceBadge == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceLimit;
      TextView tvPriceLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLimit == null) {
        break missingId;
      }

      id = R.id.tvSymbolSearch;
      TextView tvSymbolSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolSearch == null) {
        break missingId;
      }

      id = R.id.tvTradingProducts;
      TextView tvTradingProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingProducts == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. Arguments must follow the
      // constructor's parameter order by hand, since same-typed parameters such as the four
      // TextViews would still compile if swapped.
      return new FragmentHomeBinding((FrameLayout) rootView, appBarLayout, banner, clTopLayout,
          ivCustomerService, ivIcon, ivItemMsgTitle, ivMessage, ivMessageMenu, liveButton,
          llParent, llSymbolSearch, marquee, refreshLayout, rvJump, stvBadge,
          stvCustomerServiceBadge, tabLayout, tvNewPrice, tvPriceLimit, tvSymbolSearch,
          tvTradingProducts, vp);
    }
    // getResourceName returns "package:type/entry", for example "com.dratevik.online:id/banner" when
    // the banner is absent. It throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise; the message is the fixed prefix plus the
    // resource name, e.g. "Missing required view with ID: com.dratevik.online:id/vp" when only vp
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
