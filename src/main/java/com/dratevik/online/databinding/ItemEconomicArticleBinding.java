/*
 * Gives typed access to the item_economic_article layout: a ConstraintLayout root with nine child
 * views, including a RoundedImageView, a SuperTextView and four AppCompatTextViews. Both inflate
 * overloads end in bind, which finds the nine children by id in field order. It calls the private
 * constructor only if none is missing, so a built instance never holds a null field.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEconomicArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOpinionIntraDay;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llOpinionIntraDay;

  /**
   * Declared as RoundedImageView, so the layout's rivPoint view must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RoundedImageView rivPoint;

  /**
   * Likewise, the stvSymbolName view must be a SuperTextView in the layout.
   */
  @NonNull
  public final SuperTextView stvSymbolName;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvOpinionIntraDay;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemEconomicArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOpinionIntraDay, @NonNull ImageView ivPic,
      @NonNull LinearLayout llOpinionIntraDay, @NonNull RoundedImageView rivPoint,
      @NonNull SuperTextView stvSymbolName, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvOpinionIntraDay, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivOpinionIntraDay = ivOpinionIntraDay;
    this.ivPic = ivPic;
    this.llOpinionIntraDay = llOpinionIntraDay;
    this.rivPoint = rivPoint;
    this.stvSymbolName = stvSymbolName;
    this.tvContent = tvContent;
    this.tvOpinionIntraDay = tvOpinionIntraDay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView attaches the root afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_economic_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomicArticleBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first lookup that returned null. With both ivPic and tvTitle
    // absent, the message names ivPic, and the seven later views are never searched.
    missingId: {
      id = R.id.ivOpinionIntraDay;
      ImageView ivOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (ivOpinionIntraDay == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llOpinionIntraDay;
      LinearLayout llOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (llOpinionIntraDay == null) {
        break missingId;
      }

      id = R.id.rivPoint;
      // findChildViewById is generic, so the view it returns is cast to RoundedImageView at this
      // assignment. A view of another class under this id throws ClassCastException rather than
      // reaching the missing-view message.
      RoundedImageView rivPoint = ViewBindings.findChildViewById(rootView, id);
      if (rivPoint == null) {
        break missingId;
      }

      id = R.id.stvSymbolName;
      SuperTextView stvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (stvSymbolName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpinionIntraDay;
      AppCompatTextView tvOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionIntraDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all nine children were found.
      return new ItemEconomicArticleBinding((ConstraintLayout) rootView, ivOpinionIntraDay, ivPic,
          llOpinionIntraDay, rivPoint, stvSymbolName, tvContent, tvOpinionIntraDay, tvTime,
          tvTitle);
    }
    // The thrown NullPointerException carries the resource name of the missing id, such as ivPic
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
