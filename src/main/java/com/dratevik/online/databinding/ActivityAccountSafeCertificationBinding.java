/*
 * Holds typed references to the views of the activity_account_safe_certification layout so callers
 * can reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or call bind directly on a tree they already have. bind resolves
 * each of the twelve child views by id and builds the object only when all are present, so every
 * public field is non-null once created. getRoot returns the ConstraintLayout at the top of the
 * tree.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

/**
 * Instances do not change after creation: every field is final and set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class ActivityAccountSafeCertificationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout after the lookups succeed, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCertification;

  @NonNull
  public final ConstraintLayout clPerfect;

  @NonNull
  public final ConstraintLayout clQuestionnaire;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCertificationContent;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvPerfectContent;

  @NonNull
  public final TextView tvQuestionnaire;

  @NonNull
  public final TextView tvQuestionnaireContent;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoContent;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ActivityAccountSafeCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCertification, @NonNull ConstraintLayout clPerfect,
      @NonNull ConstraintLayout clQuestionnaire, @NonNull ConstraintLayout clVideo,
      @NonNull TextView tvCertification, @NonNull TextView tvCertificationContent,
      @NonNull TextView tvPerfect, @NonNull TextView tvPerfectContent,
      @NonNull TextView tvQuestionnaire, @NonNull TextView tvQuestionnaireContent,
      @NonNull TextView tvVideo, @NonNull TextView tvVideoContent) {
    this.rootView = rootView;
    this.clCertification = clCertification;
    this.clPerfect = clPerfect;
    this.clQuestionnaire = clQuestionnaire;
    this.clVideo = clVideo;
    this.tvCertification = tvCertification;
    this.tvCertificationContent = tvCertificationContent;
    this.tvPerfect = tvPerfect;
    this.tvPerfectContent = tvPerfectContent;
    this.tvQuestionnaire = tvQuestionnaire;
    this.tvQuestionnaireContent = tvQuestionnaireContent;
    this.tvVideo = tvVideo;
    this.tvVideoContent = tvVideoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no ViewGroup to build layout params from, and layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityAccountSafeCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately through addView, so calling with attachToParent true and a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_safe_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only within root, so whether root was attached does not change what it finds.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // id is declared outside the labeled block so the value from the failed lookup is still
    // available after the break.
    missingId: {
      id = R.id.clCertification;
      // Lookups run in a fixed order, and the first missing id ends the block. If several views
      // are missing, only the first one is reported; clCertification is the first in that order.
      ConstraintLayout clCertification = ViewBindings.findChildViewById(rootView, id);
      if (clCertification == null) {
        break missingId;
      }

      id = R.id.clPerfect;
      ConstraintLayout clPerfect = ViewBindings.findChildViewById(rootView, id);
      if (clPerfect == null) {
        break missingId;
      }

      id = R.id.clQuestionnaire;
      ConstraintLayout clQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionnaire == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      TextView tvCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvCertificationContent;
      TextView tvCertificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationContent == null) {
        break missingId;
      }

      id = R.id.tvPerfect;
      TextView tvPerfect = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfect == null) {
        break missingId;
      }

      id = R.id.tvPerfectContent;
      TextView tvPerfectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfectContent == null) {
        break missingId;
      }

      id = R.id.tvQuestionnaire;
      TextView tvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaire == null) {
        break missingId;
      }

      id = R.id.tvQuestionnaireContent;
      TextView tvQuestionnaireContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionnaireContent == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoContent;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ActivityAccountSafeCertificationBinding((ConstraintLayout) rootView,
          clCertification, clPerfect, clQuestionnaire, clVideo, tvCertification,
          tvCertificationContent, tvPerfect, tvPerfectContent, tvQuestionnaire,
          tvQuestionnaireContent, tvVideo, tvVideoContent);
    }
    // Example: if the layout lacked tvVideo, the eleven earlier checks pass and id still holds
    // R.id.tvVideo at the break. getResourceName turns it into its full package:id/tvVideo form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
