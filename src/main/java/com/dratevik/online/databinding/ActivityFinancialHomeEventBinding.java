/*
 * Binds the activity_financial_home_event layout to typed fields. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up twelve child views by id and
 * passes them, with the root cast to NestedScrollView, to the private constructor. A binding
 * therefore holds every view or is never made. A missing view stops bind with a
 * NullPointerException naming that view's resource id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.CountDownView3;

public final class ActivityFinancialHomeEventBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; it is private and exposed only through getRoot, which
   * returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CountDownView3 countdown;

  @NonNull
  public final ImageView imageIcon1;

  @NonNull
  public final LinearLayout llDisc2;

  @NonNull
  public final RelativeLayout llTagCount1;

  @NonNull
  public final ImageView llTagIv2;

  @NonNull
  public final SuperTextView stvFinancialHomeEvent;

  @NonNull
  public final TextView tvFinancialHomeEventBottom;

  @NonNull
  public final TextView tvFinancialHomeEventContent;

  @NonNull
  public final TextView tvFinancialHomeEventTitle2;

  @NonNull
  public final AppCompatTextView tvFinancialHomeEventTopCoupon;

  @NonNull
  public final TextView tvFinancialHomeEventTopRecharge;

  /**
   * Private, so every instance comes from bind after all twelve lookups have returned non-null
   * views; it stores the references without further checks.
   */
  private ActivityFinancialHomeEventBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull CountDownView3 countdown,
      @NonNull ImageView imageIcon1, @NonNull LinearLayout llDisc2,
      @NonNull RelativeLayout llTagCount1, @NonNull ImageView llTagIv2,
      @NonNull SuperTextView stvFinancialHomeEvent, @NonNull TextView tvFinancialHomeEventBottom,
      @NonNull TextView tvFinancialHomeEventContent, @NonNull TextView tvFinancialHomeEventTitle2,
      @NonNull AppCompatTextView tvFinancialHomeEventTopCoupon,
      @NonNull TextView tvFinancialHomeEventTopRecharge) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.countdown = countdown;
    this.imageIcon1 = imageIcon1;
    this.llDisc2 = llDisc2;
    this.llTagCount1 = llTagCount1;
    this.llTagIv2 = llTagIv2;
    this.stvFinancialHomeEvent = stvFinancialHomeEvent;
    this.tvFinancialHomeEventBottom = tvFinancialHomeEventBottom;
    this.tvFinancialHomeEventContent = tvFinancialHomeEventContent;
    this.tvFinancialHomeEventTitle2 = tvFinancialHomeEventTitle2;
    this.tvFinancialHomeEventTopCoupon = tvFinancialHomeEventTopCoupon;
    this.tvFinancialHomeEventTopRecharge = tvFinancialHomeEventTopRecharge;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityFinancialHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the root by hand when attachToParent is true;
   * passing parent still lets the inflater build layout params suited to it. When attachToParent
   * is true, parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityFinancialHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_financial_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a NestedScrollView with all twelve ids among its descendants;
   * ViewBindings.findChildViewById searches the root's children, not the root itself. A wrong root
   * type fails with ClassCastException at the constructor call, and only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityFinancialHomeEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block acts as an early exit: break missingId leaves it with id still holding the
    // failed lookup's id, and reaching the return means every view was found. Lookups run in field
    // order, so if both countdown and llDisc2 are absent, the message names countdown, the first
    // one checked.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountDownView3 countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.image_icon_1;
      ImageView imageIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon1 == null) {
        break missingId;
      }

      id = R.id.llDisc2;
      LinearLayout llDisc2 = ViewBindings.findChildViewById(rootView, id);
      if (llDisc2 == null) {
        break missingId;
      }

      id = R.id.llTagCount1;
      RelativeLayout llTagCount1 = ViewBindings.findChildViewById(rootView, id);
      if (llTagCount1 == null) {
        break missingId;
      }

      id = R.id.llTagIv2;
      ImageView llTagIv2 = ViewBindings.findChildViewById(rootView, id);
      if (llTagIv2 == null) {
        break missingId;
      }

      id = R.id.stvFinancialHomeEvent;
      SuperTextView stvFinancialHomeEvent = ViewBindings.findChildViewById(rootView, id);
      if (stvFinancialHomeEvent == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventBottom;
      TextView tvFinancialHomeEventBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventBottom == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventContent;
      TextView tvFinancialHomeEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventContent == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventTitle2;
      TextView tvFinancialHomeEventTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventTitle2 == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventTopCoupon;
      AppCompatTextView tvFinancialHomeEventTopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventTopCoupon == null) {
        break missingId;
      }

      id = R.id.tvFinancialHomeEventTopRecharge;
      TextView tvFinancialHomeEventTopRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancialHomeEventTopRecharge == null) {
        break missingId;
      }

      return new ActivityFinancialHomeEventBinding((NestedScrollView) rootView, clContent,
          countdown, imageIcon1, llDisc2, llTagCount1, llTagIv2, stvFinancialHomeEvent,
          tvFinancialHomeEventBottom, tvFinancialHomeEventContent, tvFinancialHomeEventTitle2,
          tvFinancialHomeEventTopCoupon, tvFinancialHomeEventTopRecharge);
    }
    // Gives the full resource name, e.g. "com.dratevik.online:id/countdown", so the message names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
