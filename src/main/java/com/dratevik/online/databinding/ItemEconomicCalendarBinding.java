/*
 * Gives typed access to the item_economic_calendar layout: a ConstraintLayout root with imgStar1
 * to imgStar3, ivCalendar, llStar, a SuperTextView and three AppCompatTextViews. Inflation funnels
 * into bind, which resolves all nine children by id and calls the private constructor only when
 * every one is present. A built instance therefore has no null fields; otherwise bind throws,
 * naming the first missing id.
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

public final class ItemEconomicCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgStar1, imgStar2 and imgStar3 are held as three separate fields, each found from rootView by
   * its own id rather than reached through llStar.
   */
  @NonNull
  public final ImageView imgStar1;

  @NonNull
  public final ImageView imgStar2;

  @NonNull
  public final ImageView imgStar3;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final SuperTextView stvDescription;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemEconomicCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStar1, @NonNull ImageView imgStar2, @NonNull ImageView imgStar3,
      @NonNull ImageView ivCalendar, @NonNull LinearLayout llStar,
      @NonNull SuperTextView stvDescription, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.ivCalendar = ivCalendar;
    this.llStar = llStar;
    this.stvDescription = stvDescription;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomicCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The root is attached by addView afterwards,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_economic_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomicCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Order only affects the message: id is left at the first lookup that returned null. For
    // example, if imgStar2 is absent, id ends as R.id.imgStar2 and the later views are never
    // searched.
    missingId: {
      id = R.id.imgStar1;
      // findChildViewById searches the descendants of rootView, so each id may sit at any depth,
      // including inside llStar.
      ImageView imgStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.imgStar2;
      ImageView imgStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.imgStar3;
      ImageView imgStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.stvDescription;
      // The returned view is cast to SuperTextView at this assignment. A different class under
      // stvDescription therefore fails with ClassCastException, not with the missing-view message.
      SuperTextView stvDescription = ViewBindings.findChildViewById(rootView, id);
      if (stvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemEconomicCalendarBinding((ConstraintLayout) rootView, imgStar1, imgStar2,
          imgStar3, ivCalendar, llStar, stvDescription, tvName, tvPercentage, tvTime);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
