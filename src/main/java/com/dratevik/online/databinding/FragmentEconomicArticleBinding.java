/*
 * Binds the fragment_economic_article layout to its ConstraintLayout root and six descendants: an
 * ImageView, a RecyclerView, a SmartRefreshLayout, a TabLayout and two AppCompatTextViews. The
 * references are found once, when bind runs, so reading a field later needs no further lookup.
 * bind is the only code that builds an instance, and both inflate overloads end in it.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEconomicArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvArticleContent;

  @NonNull
  public final SmartRefreshLayout srlArticleContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The declared type matters: the generic lookup result is cast to AppCompatTextView on
   * assignment, so a different view class under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  private FragmentEconomicArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RecyclerView rvArticleContent,
      @NonNull SmartRefreshLayout srlArticleContent, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvArticleContent = rvArticleContent;
    this.srlArticleContent = srlArticleContent;
    this.tabLayout = tabLayout;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEconomicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEconomicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.fragment_economic_article, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEconomicArticleBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    missingId: {
      // Checks follow field order, ivIcon through tvMonth: if tabLayout and tvMonth are both
      // missing, only tabLayout appears in the message.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      if (ivIcon == null) {
        id = R.id.ivIcon;
        break missingId;
      }
      RecyclerView rvArticleContent = ViewBindings.findChildViewById(rootView, R.id.rvArticleContent);
      if (rvArticleContent == null) {
        id = R.id.rvArticleContent;
        break missingId;
      }
      SmartRefreshLayout srlArticleContent = ViewBindings.findChildViewById(rootView, R.id.srlArticleContent);
      if (srlArticleContent == null) {
        id = R.id.srlArticleContent;
        break missingId;
      }
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tvDay);
      if (tvDay == null) {
        id = R.id.tvDay;
        break missingId;
      }
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth);
      if (tvMonth == null) {
        id = R.id.tvMonth;
        break missingId;
      }
      // The root cast happens only after all six children were found, so a wrong root class
      // surfaces as ClassCastException, not as a missing-view error.
      return new FragmentEconomicArticleBinding((ConstraintLayout) rootView, ivIcon,
          rvArticleContent, srlArticleContent, tabLayout, tvDay, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
