/*
 * Binds the activity_points_mall layout: a ConstraintLayout root with nineteen required child
 * views, each held in a public final field. inflate builds the tree and delegates to bind. bind
 * looks up the children one at a time in a fixed order inside a labeled block, and the first miss
 * jumps out with id still naming that view. The constructor is private, so the only way to get an
 * instance is through bind, and only after every lookup has succeeded.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPointsMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the id of the same name and never changes after
   * construction. bind builds the object only when all nineteen lookups return non-null.
   */
  @NonNull
  public final ConstraintLayout clPoint;

  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final CardView cvPlane;

  @NonNull
  public final FrameLayout flTopBg;

  @NonNull
  public final ImageView ivBDC;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivPlaneBar;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final Space spaceStatusBar;

  /**
   * Typed as SmartRefreshLayout, so the layout must declare that class, or a subclass of it, at
   * this id.
   */
  @NonNull
  public final SmartRefreshLayout srlPointsMall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBDC;

  @NonNull
  public final TextView tvBDCNum;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class declared at this id binds.
   */
  @NonNull
  public final View viewTotalSplitLine;

  private ActivityPointsMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPoint, @NonNull ConstraintLayout clTotal,
      @NonNull CardView cvPlane, @NonNull FrameLayout flTopBg, @NonNull ImageView ivBDC,
      @NonNull ImageView ivBack, @NonNull ImageView ivDetail, @NonNull ImageView ivPlaneBar,
      @NonNull ImageView ivPoint, @NonNull RecyclerView rvSign, @NonNull Space spaceStatusBar,
      @NonNull SmartRefreshLayout srlPointsMall, @NonNull Toolbar toolbar, @NonNull TextView tvBDC,
      @NonNull TextView tvBDCNum, @NonNull TextView tvPoints, @NonNull TextView tvPointsNum,
      @NonNull TextView tvTitle, @NonNull View viewTotalSplitLine) {
    this.rootView = rootView;
    this.clPoint = clPoint;
    this.clTotal = clTotal;
    this.cvPlane = cvPlane;
    this.flTopBg = flTopBg;
    this.ivBDC = ivBDC;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivPlaneBar = ivPlaneBar;
    this.ivPoint = ivPoint;
    this.rvSign = rvSign;
    this.spaceStatusBar = spaceStatusBar;
    this.srlPointsMall = srlPointsMall;
    this.toolbar = toolbar;
    this.tvBDC = tvBDC;
    this.tvBDCNum = tvBDCNum;
    this.tvPoints = tvPoints;
    this.tvPointsNum = tvPointsNum;
    this.tvTitle = tvTitle;
    this.viewTotalSplitLine = viewTotalSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no parent layout params; the caller
    // is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view, so attachment depends only on
    // attachToParent below. A parent passed in still supplies layout params.
    View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsMallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported by resource name.
    int id;
    // Lookups run in declaration order, and each step sets id before it searches, so the failure
    // message names exactly the view that was absent. For example, if clPoint is found but clTotal
    // is not, id holds R.id.clTotal at the break, and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.clPoint;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      id = R.id.clTotal;
      ConstraintLayout clTotal = ViewBindings.findChildViewById(rootView, id);
      if (clTotal == null) {
        break missingId;
      }

      id = R.id.cvPlane;
      CardView cvPlane = ViewBindings.findChildViewById(rootView, id);
      if (cvPlane == null) {
        break missingId;
      }

      id = R.id.flTopBg;
      FrameLayout flTopBg = ViewBindings.findChildViewById(rootView, id);
      if (flTopBg == null) {
        break missingId;
      }

      id = R.id.ivBDC;
      ImageView ivBDC = ViewBindings.findChildViewById(rootView, id);
      if (ivBDC == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivPlaneBar;
      ImageView ivPlaneBar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneBar == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.rvSign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.spaceStatusBar;
      Space spaceStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatusBar == null) {
        break missingId;
      }

      id = R.id.srlPointsMall;
      // The generic return of findChildViewById is checked only on assignment. A view of another
      // class at this id throws ClassCastException here instead of taking the break path.
      SmartRefreshLayout srlPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (srlPointsMall == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBDC;
      TextView tvBDC = ViewBindings.findChildViewById(rootView, id);
      if (tvBDC == null) {
        break missingId;
      }

      id = R.id.tvBDCNum;
      TextView tvBDCNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBDCNum == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsNum;
      TextView tvPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTotalSplitLine;
      View viewTotalSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalSplitLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast additionally requires the
      // layout root to be a ConstraintLayout.
      return new ActivityPointsMallBinding((ConstraintLayout) rootView, clPoint, clTotal, cvPlane,
          flTopBg, ivBDC, ivBack, ivDetail, ivPlaneBar, ivPoint, rvSign, spaceStatusBar,
          srlPointsMall, toolbar, tvBDC, tvBDCNum, tvPoints, tvPointsNum, tvTitle,
          viewTotalSplitLine);
    }
    // Runs only after a break, when id still names the missing view. getResourceName turns the
    // numeric id into the package:type/entry form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null makes a layout that has drifted from this binding
    // fail at bind time, not at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
