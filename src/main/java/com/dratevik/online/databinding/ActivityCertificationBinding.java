/*
 * Holds typed references to the views of the certification screen's layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate R.layout.activity_certification and pass the
 * root to bind. bind looks up each child by its resource ID and hands all of them to the private
 * constructor, so bind is the only way to get an instance. The fields are final and set once,
 * which ties each binding to the one view tree it was built from. If any expected child is absent,
 * bind throws instead of returning a partly filled binding.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so callers reach the root through getRoot(). The public fields hold
 * lookups done once in bind, so code using them does not repeat findViewById calls.
 */
public final class ActivityCertificationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it is given to NestedScrollView,
   * so a root of another type fails with ClassCastException rather than being stored.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView certificateType;

  @NonNull
  public final ConstraintLayout clBankcardSuccess;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final TextView countriesRegions;

  @NonNull
  public final TextView emailBindTitle;

  /**
   * Declared as RoundedImageView, so the view the layout has under this ID must be of that class,
   * or the assignment in bind fails.
   */
  @NonNull
  public final RoundedImageView ivBankcardSuccess;

  @NonNull
  public final ImageView ivEmailBindTitle;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final TextView passportPhoto;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final RoundedImageView rivTimeZoneSuccess;

  @NonNull
  public final RelativeLayout rlCertificateType;

  @NonNull
  public final RelativeLayout rlCountriesRegions;

  /**
   * Typed as ConstraintLayout even though its name starts with rl. The layout's view with this ID
   * must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rlEmailBindTitle;

  @NonNull
  public final RelativeLayout rlPassportImg;

  /**
   * Only the RecyclerView itself is bound here. Nothing in this class sets an adapter or layout
   * manager, so the caller must supply both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvCertification;

  @NonNull
  public final RecyclerView rvPassportImg;

  /**
   * The four stv fields are SuperTextView instances from the coorchice library, and bind requires
   * that exact type for their IDs.
   */
  @NonNull
  public final SuperTextView stvBankcardSuccess;

  @NonNull
  public final SuperTextView stvCertificateType;

  @NonNull
  public final SuperTextView stvSubmit;

  @NonNull
  public final SuperTextView stvTitle;

  @NonNull
  public final TextView tvBankcardChangeSuccess;

  @NonNull
  public final TextView tvBankcardNumSuccess;

  @NonNull
  public final TextView tvBankcardNumSuccessOther;

  @NonNull
  public final TextView tvBottomLimit;

  @NonNull
  public final TextView tvCertificateTypeSuccess;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvPassportLimit;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneSuccess;

  /**
   * viewFirst and viewSecond are ImageViews despite their names, so their IDs must belong to
   * ImageView instances in the layout.
   */
  @NonNull
  public final ImageView viewFirst;

  /**
   * The only field typed as plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View viewLineBankcardSuccess;

  @NonNull
  public final ImageView viewSecond;

  private ActivityCertificationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView certificateType, @NonNull ConstraintLayout clBankcardSuccess,
      @NonNull ConstraintLayout clSchedule, @NonNull TextView countriesRegions,
      @NonNull TextView emailBindTitle, @NonNull RoundedImageView ivBankcardSuccess,
      @NonNull ImageView ivEmailBindTitle, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull ImageView ivTimeZone, @NonNull TextView passportPhoto,
      @NonNull RoundedImageView rivTimeZone, @NonNull RoundedImageView rivTimeZoneSuccess,
      @NonNull RelativeLayout rlCertificateType, @NonNull RelativeLayout rlCountriesRegions,
      @NonNull ConstraintLayout rlEmailBindTitle, @NonNull RelativeLayout rlPassportImg,
      @NonNull RecyclerView rvCertification, @NonNull RecyclerView rvPassportImg,
      @NonNull SuperTextView stvBankcardSuccess, @NonNull SuperTextView stvCertificateType,
      @NonNull SuperTextView stvSubmit, @NonNull SuperTextView stvTitle,
      @NonNull TextView tvBankcardChangeSuccess, @NonNull TextView tvBankcardNumSuccess,
      @NonNull TextView tvBankcardNumSuccessOther, @NonNull TextView tvBottomLimit,
      @NonNull TextView tvCertificateTypeSuccess, @NonNull TextView tvFirst,
      @NonNull TextView tvPassportLimit, @NonNull TextView tvSecond, @NonNull TextView tvThird,
      @NonNull TextView tvTimeZone, @NonNull TextView tvTimeZoneSuccess,
      @NonNull ImageView viewFirst, @NonNull View viewLineBankcardSuccess,
      @NonNull ImageView viewSecond) {
    // Only plain field assignments: constructing the binding changes nothing in the layout itself.
    this.rootView = rootView;
    this.certificateType = certificateType;
    this.clBankcardSuccess = clBankcardSuccess;
    this.clSchedule = clSchedule;
    this.countriesRegions = countriesRegions;
    this.emailBindTitle = emailBindTitle;
    this.ivBankcardSuccess = ivBankcardSuccess;
    this.ivEmailBindTitle = ivEmailBindTitle;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivTimeZone = ivTimeZone;
    this.passportPhoto = passportPhoto;
    this.rivTimeZone = rivTimeZone;
    this.rivTimeZoneSuccess = rivTimeZoneSuccess;
    this.rlCertificateType = rlCertificateType;
    this.rlCountriesRegions = rlCountriesRegions;
    this.rlEmailBindTitle = rlEmailBindTitle;
    this.rlPassportImg = rlPassportImg;
    this.rvCertification = rvCertification;
    this.rvPassportImg = rvPassportImg;
    this.stvBankcardSuccess = stvBankcardSuccess;
    this.stvCertificateType = stvCertificateType;
    this.stvSubmit = stvSubmit;
    this.stvTitle = stvTitle;
    this.tvBankcardChangeSuccess = tvBankcardChangeSuccess;
    this.tvBankcardNumSuccess = tvBankcardNumSuccess;
    this.tvBankcardNumSuccessOther = tvBankcardNumSuccessOther;
    this.tvBottomLimit = tvBottomLimit;
    this.tvCertificateTypeSuccess = tvCertificateTypeSuccess;
    this.tvFirst = tvFirst;
    this.tvPassportLimit = tvPassportLimit;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneSuccess = tvTimeZoneSuccess;
    this.viewFirst = viewFirst;
    this.viewLineBankcardSuccess = viewLineBankcardSuccess;
    this.viewSecond = viewSecond;
  }

  /**
   * Narrows the return type to NestedScrollView, so callers can use scroll methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. With no parent, the layout_ attributes on the root
   * element are not resolved, which suits a root later passed to an activity's setContentView.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root with addView afterwards when asked.
   * This keeps the returned view equal to the inflated layout rather than the parent, which bind
   * needs. When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets the inflater build layout params for the root
    // that match the parent's type.
    View root = inflater.inflate(R.layout.activity_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that is already inflated. rootView must be the layout's NestedScrollView
   * itself: lookups search only its children and their descendants, and the final cast requires
   * that type.
   */
  @NonNull
  public static ActivityCertificationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block and skips the return, leaving id set to
    // the ID that was not found. The code after the block runs only on that path.
    missingId: {
      // The order of the checks decides which ID is reported when several views are missing. For
      // example, if both certificate_type and stv_title are absent, only certificate_type is
      // named.
      id = R.id.certificate_type;
      // findChildViewById returns the view cast to the local's type. A view with this ID but of a
      // different class surfaces as a ClassCastException, not as the missing-view error below.
      TextView certificateType = ViewBindings.findChildViewById(rootView, id);
      if (certificateType == null) {
        break missingId;
      }

      id = R.id.cl_bankcard_success;
      ConstraintLayout clBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.clSchedule;
      ConstraintLayout clSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.countries_regions;
      TextView countriesRegions = ViewBindings.findChildViewById(rootView, id);
      if (countriesRegions == null) {
        break missingId;
      }

      id = R.id.email_bind_title;
      TextView emailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailBindTitle == null) {
        break missingId;
      }

      id = R.id.iv_bankcard_success;
      RoundedImageView ivBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.iv_email_bind_title;
      ImageView ivEmailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailBindTitle == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_time_zone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.passport_photo;
      TextView passportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (passportPhoto == null) {
        break missingId;
      }

      id = R.id.riv_time_zone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.riv_time_zone_success;
      RoundedImageView rivTimeZoneSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZoneSuccess == null) {
        break missingId;
      }

      id = R.id.rl_certificate_type;
      RelativeLayout rlCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificateType == null) {
        break missingId;
      }

      id = R.id.rl_countries_regions;
      RelativeLayout rlCountriesRegions = ViewBindings.findChildViewById(rootView, id);
      if (rlCountriesRegions == null) {
        break missingId;
      }

      id = R.id.rl_email_bind_title;
      ConstraintLayout rlEmailBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailBindTitle == null) {
        break missingId;
      }

      id = R.id.rl_passport_img;
      RelativeLayout rlPassportImg = ViewBindings.findChildViewById(rootView, id);
      if (rlPassportImg == null) {
        break missingId;
      }

      id = R.id.rvCertification;
      RecyclerView rvCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvCertification == null) {
        break missingId;
      }

      id = R.id.rv_passport_img;
      RecyclerView rvPassportImg = ViewBindings.findChildViewById(rootView, id);
      if (rvPassportImg == null) {
        break missingId;
      }

      id = R.id.stv_bankcard_success;
      SuperTextView stvBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (stvBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.stv_certificate_type;
      SuperTextView stvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (stvCertificateType == null) {
        break missingId;
      }

      id = R.id.stvSubmit;
      SuperTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SuperTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_change_success;
      TextView tvBankcardChangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardChangeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num_success;
      TextView tvBankcardNumSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNumSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_num_success_other;
      TextView tvBankcardNumSuccessOther = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardNumSuccessOther == null) {
        break missingId;
      }

      id = R.id.tv_bottom_limit;
      TextView tvBottomLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLimit == null) {
        break missingId;
      }

      id = R.id.tv_certificate_type_success;
      TextView tvCertificateTypeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateTypeSuccess == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_passport_limit;
      TextView tvPassportLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPassportLimit == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.tv_time_zone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_success;
      TextView tvTimeZoneSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneSuccess == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      ImageView viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // Looked up as plain View, so this step fails only when the ID is absent, never because of
      // the view's class.
      id = R.id.view_line_bankcard_success;
      View viewLineBankcardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBankcardSuccess == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      ImageView viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all 38 lookups succeed. A root of the wrong
      // type that also lacks a child therefore reports the missing ID first.
      return new ActivityCertificationBinding((NestedScrollView) rootView, certificateType,
          clBankcardSuccess, clSchedule, countriesRegions, emailBindTitle, ivBankcardSuccess,
          ivEmailBindTitle, ivFirst, ivSecond, ivThird, ivTimeZone, passportPhoto, rivTimeZone,
          rivTimeZoneSuccess, rlCertificateType, rlCountriesRegions, rlEmailBindTitle,
          rlPassportImg, rvCertification, rvPassportImg, stvBankcardSuccess, stvCertificateType,
          stvSubmit, stvTitle, tvBankcardChangeSuccess, tvBankcardNumSuccess,
          tvBankcardNumSuccessOther, tvBottomLimit, tvCertificateTypeSuccess, tvFirst,
          tvPassportLimit, tvSecond, tvThird, tvTimeZone, tvTimeZoneSuccess, viewFirst,
          viewLineBankcardSuccess, viewSecond);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // stv_title is reported with a name ending in id/stv_title rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never receive a binding with absent
    // views. The message carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
