/*
 * Binds the activity_red_envelope_use layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds ten required descendants by id, in a fixed order, and hands
 * them with the root to the private constructor. A binding exists only when every lookup succeeds,
 * so each field is set once and is never null. The first id that is not found ends the search and
 * is reported in a NullPointerException.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRedEnvelopeUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCouponRight;

  @NonNull
  public final ConstraintLayout clRedEnvelope;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvRedDetailMoney;

  @NonNull
  public final TextView tvRedEnvelope;

  @NonNull
  public final TextView tvRedEnvelopeName;

  @NonNull
  public final TextView tvRedEnvelopeUseTitleLeft;

  @NonNull
  public final TextView tvRedEnvelopeUseTitleRight;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityRedEnvelopeUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponRight, @NonNull ConstraintLayout clRedEnvelope,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvRedDetailMoney,
      @NonNull TextView tvRedEnvelope, @NonNull TextView tvRedEnvelopeName,
      @NonNull TextView tvRedEnvelopeUseTitleLeft, @NonNull TextView tvRedEnvelopeUseTitleRight) {
    this.rootView = rootView;
    this.clCouponRight = clCouponRight;
    this.clRedEnvelope = clRedEnvelope;
    this.rv = rv;
    this.srl = srl;
    this.stvConfirm = stvConfirm;
    this.tvRedDetailMoney = tvRedDetailMoney;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvRedEnvelopeName = tvRedEnvelopeName;
    this.tvRedEnvelopeUseTitleLeft = tvRedEnvelopeUseTitleLeft;
    this.tvRedEnvelopeUseTitleRight = tvRedEnvelopeUseTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedEnvelopeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This way a given parent only supplies layout
    // parameters, and bind receives the layout's own root rather than the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.activity_red_envelope_use, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedEnvelopeUseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block, so reaching the return inside means
    // all ten views were found.
    missingId: {
      id = R.id.clCouponRight;
      // findChildViewById is generic, so a view with this id that is not a ConstraintLayout fails
      // with ClassCastException at this assignment rather than yielding null.
      ConstraintLayout clCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (clCouponRight == null) {
        break missingId;
      }

      id = R.id.clRedEnvelope;
      ConstraintLayout clRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (clRedEnvelope == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRedDetailMoney;
      TextView tvRedDetailMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDetailMoney == null) {
        break missingId;
      }

      id = R.id.tvRedEnvelope;
      TextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tvRedEnvelopeName;
      TextView tvRedEnvelopeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeName == null) {
        break missingId;
      }

      id = R.id.tvRedEnvelopeUseTitleLeft;
      TextView tvRedEnvelopeUseTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeUseTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvRedEnvelopeUseTitleRight;
      TextView tvRedEnvelopeUseTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelopeUseTitleRight == null) {
        break missingId;
      }

      // The root is cast, not looked up. This throws ClassCastException if the layout's top view
      // is not a ConstraintLayout.
      return new ActivityRedEnvelopeUseBinding((ConstraintLayout) rootView, clCouponRight,
          clRedEnvelope, rv, srl, stvConfirm, tvRedDetailMoney, tvRedEnvelope, tvRedEnvelopeName,
          tvRedEnvelopeUseTitleLeft, tvRedEnvelopeUseTitleRight);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:id/name
    // string. For example, a layout lacking rv gives a message ending in "id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
