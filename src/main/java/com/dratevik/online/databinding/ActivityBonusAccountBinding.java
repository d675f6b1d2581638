/*
 * Binds the views of the activity_bonus_account layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * new root to bind. Bind looks up each of the 32 child views by ID in a fixed order and stops at
 * the first absent one with a NullPointerException that names it. Only when every lookup succeeds
 * does bind call the private constructor, so an instance never holds a null field. The root must
 * be a ConstraintLayout, and getRoot returns it unchanged.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, reached through either inflate or a direct call on a view already
 * inflated from the same layout.
 */
public final class ActivityBonusAccountBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout; getRoot hands it back, and every
   * public field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBonusTop;

  @NonNull
  public final FrameLayout flBonusBottom;

  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivBonusChat;

  @NonNull
  public final ImageView ivBonusHistory;

  @NonNull
  public final ImageView ivReceived;

  /**
   * Unlike in ActivityBonusEventBinding, this refresh layout is a descendant of the root and is
   * looked up by ID like the other children.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivIcon;

  @NonNull
  public final SuperTextView stvAvailableTag;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvTimeMoney;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableMoney;

  @NonNull
  public final TextView tvAvailableTag;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusBottom1;

  @NonNull
  public final TextView tvBonusBottom2;

  @NonNull
  public final TextView tvBonusBottom3;

  @NonNull
  public final TextView tvBonusBottom4;

  @NonNull
  public final TextView tvBonusBottom5;

  @NonNull
  public final TextView tvBonusBottomTitle;

  @NonNull
  public final TextView tvBonusMoney;

  @NonNull
  public final TextView tvBonusMoneyLocal;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceivedMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewBonus;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to build one, and bind calls it only after every lookup
   * has returned non-null; arguments arrive in field order.
   */
  private ActivityBonusAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBonusTop, @NonNull FrameLayout flBonusBottom,
      @NonNull ImageView ivAvailable, @NonNull ImageView ivBack, @NonNull ImageView ivBonus,
      @NonNull ImageView ivBonusChat, @NonNull ImageView ivBonusHistory,
      @NonNull ImageView ivReceived, @NonNull SmartRefreshLayout refresh,
      @NonNull RoundedImageView rivIcon, @NonNull SuperTextView stvAvailableTag,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvTimeMoney,
      @NonNull TextView tvAvailable, @NonNull TextView tvAvailableMoney,
      @NonNull TextView tvAvailableTag, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusBottom1, @NonNull TextView tvBonusBottom2,
      @NonNull TextView tvBonusBottom3, @NonNull TextView tvBonusBottom4,
      @NonNull TextView tvBonusBottom5, @NonNull TextView tvBonusBottomTitle,
      @NonNull TextView tvBonusMoney, @NonNull TextView tvBonusMoneyLocal,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvReceived,
      @NonNull TextView tvReceivedMoney, @NonNull TextView tvTitle, @NonNull View viewBonus,
      @NonNull View viewLine) {
    // Stores the references found in bind; nothing is looked up again later.
    this.rootView = rootView;
    this.clBonusTop = clBonusTop;
    this.flBonusBottom = flBonusBottom;
    this.ivAvailable = ivAvailable;
    this.ivBack = ivBack;
    this.ivBonus = ivBonus;
    this.ivBonusChat = ivBonusChat;
    this.ivBonusHistory = ivBonusHistory;
    this.ivReceived = ivReceived;
    this.refresh = refresh;
    this.rivIcon = rivIcon;
    this.stvAvailableTag = stvAvailableTag;
    this.stvConfirm = stvConfirm;
    this.stvTimeMoney = stvTimeMoney;
    this.tvAvailable = tvAvailable;
    this.tvAvailableMoney = tvAvailableMoney;
    this.tvAvailableTag = tvAvailableTag;
    this.tvBonus = tvBonus;
    this.tvBonusBottom1 = tvBonusBottom1;
    this.tvBonusBottom2 = tvBonusBottom2;
    this.tvBonusBottom3 = tvBonusBottom3;
    this.tvBonusBottom4 = tvBonusBottom4;
    this.tvBonusBottom5 = tvBonusBottom5;
    this.tvBonusBottomTitle = tvBonusBottomTitle;
    this.tvBonusMoney = tvBonusMoney;
    this.tvBonusMoneyLocal = tvBonusMoneyLocal;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvReceived = tvReceived;
    this.tvReceivedMoney = tvReceivedMoney;
    this.tvTitle = tvTitle;
    this.viewBonus = viewBonus;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must put getRoot into a hierarchy, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityBonusAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityBonusAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater would return the
    // parent instead of the layout root and bind would search the wrong view. The parent is still
    // passed so that the root's layout parameters are generated for that parent.
    View root = inflater.inflate(R.layout.activity_bonus_account, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, the same result that attaching during inflation
      // would give.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBonusAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each break skips the return at its end and falls through to the throw below,
    // so the block can only be left normally by returning.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the ID that failed.
      id = R.id.clBonusTop;
      // The generic helper infers ConstraintLayout from the target variable, so a view of another
      // type under this ID would throw ClassCastException at this assignment.
      ConstraintLayout clBonusTop = ViewBindings.findChildViewById(rootView, id);
      if (clBonusTop == null) {
        break missingId;
      }

      id = R.id.flBonusBottom;
      FrameLayout flBonusBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBonusBottom == null) {
        break missingId;
      }

      id = R.id.ivAvailable;
      ImageView ivAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailable == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivBonusChat;
      ImageView ivBonusChat = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusChat == null) {
        break missingId;
      }

      id = R.id.ivBonusHistory;
      ImageView ivBonusHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusHistory == null) {
        break missingId;
      }

      id = R.id.ivReceived;
      ImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rivIcon;
      RoundedImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.stvAvailableTag;
      SuperTextView stvAvailableTag = ViewBindings.findChildViewById(rootView, id);
      if (stvAvailableTag == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvTimeMoney;
      SuperTextView stvTimeMoney = ViewBindings.findChildViewById(rootView, id);
      if (stvTimeMoney == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvAvailableMoney;
      TextView tvAvailableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableMoney == null) {
        break missingId;
      }

      id = R.id.tvAvailableTag;
      TextView tvAvailableTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTag == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom1;
      TextView tvBonusBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom1 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom2;
      TextView tvBonusBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom2 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom3;
      TextView tvBonusBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom3 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom4;
      TextView tvBonusBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom4 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottom5;
      TextView tvBonusBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottom5 == null) {
        break missingId;
      }

      id = R.id.tvBonusBottomTitle;
      TextView tvBonusBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvBonusMoney;
      TextView tvBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoney == null) {
        break missingId;
      }

      id = R.id.tvBonusMoneyLocal;
      TextView tvBonusMoneyLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoneyLocal == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvReceivedMoney;
      TextView tvReceivedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBonus;
      View viewBonus = ViewBindings.findChildViewById(rootView, id);
      if (viewBonus == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 32 children were found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. It runs only after every
      // child lookup, so a wrong root type shows up as a ClassCastException rather than as the
      // missing-view error.
      return new ActivityBonusAccountBinding((ConstraintLayout) rootView, clBonusTop,
          flBonusBottom, ivAvailable, ivBack, ivBonus, ivBonusChat, ivBonusHistory, ivReceived,
          refresh, rivIcon, stvAvailableTag, stvConfirm, stvTimeMoney, tvAvailable,
          tvAvailableMoney, tvAvailableTag, tvBonus, tvBonusBottom1, tvBonusBottom2, tvBonusBottom3,
          tvBonusBottom4, tvBonusBottom5, tvBonusBottomTitle, tvBonusMoney, tvBonusMoneyLocal,
          tvEmail, tvName, tvReceived, tvReceivedMoney, tvTitle, viewBonus, viewLine);
    }
    // getResourceName gives the qualified name of the failed ID; for example, a layout lacking
    // ivBack yields a message ending in a name of the form package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view the same way as a null
    // dereference, but with the view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
