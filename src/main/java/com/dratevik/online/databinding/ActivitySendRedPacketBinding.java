/*
 * Binds the activity_send_red_packet layout to a typed object that exposes eighteen child views as
 * public fields next to a LinearLayout root. Inflation goes through one layout resource and always
 * finishes in bind, so both entry points share the same lookup rules. bind resolves each required
 * id in a fixed sequence, and the first one absent from the tree ends the search with an exception
 * carrying that id's resource name. A binding is constructed only when every view was found, so
 * callers can use any field without null checks.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivitySendRedPacketBinding implements ViewBinding {
  /**
   * Private so the root is reachable only through getRoot, which returns exactly the view that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and filled once by bind with views that were actually found,
   * so none of them is null on a returned binding.
   */
  @NonNull
  public final EditText etRedPacketBdcCount;

  @NonNull
  public final EditText etRedPacketCount;

  /**
   * The four FrameLayout fields are told apart only by the ids bind looks them up under, not by
   * type.
   */
  @NonNull
  public final FrameLayout flRedPacketBdc;

  @NonNull
  public final FrameLayout flRedPacketDelayed;

  @NonNull
  public final FrameLayout flRedPacketId;

  @NonNull
  public final FrameLayout flRedPacketType;

  @NonNull
  public final ImageView ivRedPacketClose;

  @NonNull
  public final ImageView ivRedPacketType;

  @NonNull
  public final SuperTextView stvRedPacket;

  @NonNull
  public final TextView tvBdcError;

  @NonNull
  public final TextView tvRedPacketBdcCount;

  @NonNull
  public final TextView tvRedPacketCount;

  @NonNull
  public final TextView tvRedPacketDelayed;

  @NonNull
  public final TextView tvRedPacketDelayedValue;

  @NonNull
  public final TextView tvRedPacketError;

  @NonNull
  public final TextView tvRedPacketId;

  @NonNull
  public final TextView tvRedPacketTitle;

  @NonNull
  public final TextView tvRedPacketType;

  /**
   * Private and called only from bind after all eighteen views resolve. The argument order must
   * match this list exactly, because ten TextView parameters sit side by side, and a swap among
   * them would compile and bind the wrong views.
   */
  private ActivitySendRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRedPacketBdcCount, @NonNull EditText etRedPacketCount,
      @NonNull FrameLayout flRedPacketBdc, @NonNull FrameLayout flRedPacketDelayed,
      @NonNull FrameLayout flRedPacketId, @NonNull FrameLayout flRedPacketType,
      @NonNull ImageView ivRedPacketClose, @NonNull ImageView ivRedPacketType,
      @NonNull SuperTextView stvRedPacket, @NonNull TextView tvBdcError,
      @NonNull TextView tvRedPacketBdcCount, @NonNull TextView tvRedPacketCount,
      @NonNull TextView tvRedPacketDelayed, @NonNull TextView tvRedPacketDelayedValue,
      @NonNull TextView tvRedPacketError, @NonNull TextView tvRedPacketId,
      @NonNull TextView tvRedPacketTitle, @NonNull TextView tvRedPacketType) {
    this.rootView = rootView;
    this.etRedPacketBdcCount = etRedPacketBdcCount;
    this.etRedPacketCount = etRedPacketCount;
    this.flRedPacketBdc = flRedPacketBdc;
    this.flRedPacketDelayed = flRedPacketDelayed;
    this.flRedPacketId = flRedPacketId;
    this.flRedPacketType = flRedPacketType;
    this.ivRedPacketClose = ivRedPacketClose;
    this.ivRedPacketType = ivRedPacketType;
    this.stvRedPacket = stvRedPacket;
    this.tvBdcError = tvBdcError;
    this.tvRedPacketBdcCount = tvRedPacketBdcCount;
    this.tvRedPacketCount = tvRedPacketCount;
    this.tvRedPacketDelayed = tvRedPacketDelayed;
    this.tvRedPacketDelayedValue = tvRedPacketDelayedValue;
    this.tvRedPacketError = tvRedPacketError;
    this.tvRedPacketId = tvRedPacketId;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvRedPacketType = tvRedPacketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is then responsible for placing
    // getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root; a non-null parent still supplies
    // layout parameters, and attachToParent set to true needs a non-null parent for the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_send_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendRedPacketBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently running, so the code after the labelled block can
    // report which required view ended the search.
    int id;
    missingId: {
      id = R.id.etRedPacketBdcCount;
      // The declared EditText type is checked by a cast on assignment, since findChildViewById is
      // generic; a matching id on a view of another class throws ClassCastException instead of
      // reaching the break.
      EditText etRedPacketBdcCount = ViewBindings.findChildViewById(rootView, R.id.etRedPacketBdcCount);
      if (etRedPacketBdcCount == null) {
        break missingId;
      }

      id = R.id.etRedPacketCount;
      EditText etRedPacketCount = ViewBindings.findChildViewById(rootView, R.id.etRedPacketCount);
      if (etRedPacketCount == null) {
        break missingId;
      }

      id = R.id.flRedPacketBdc;
      FrameLayout flRedPacketBdc = ViewBindings.findChildViewById(rootView, R.id.flRedPacketBdc);
      if (flRedPacketBdc == null) {
        break missingId;
      }

      id = R.id.flRedPacketDelayed;
      FrameLayout flRedPacketDelayed = ViewBindings.findChildViewById(rootView, R.id.flRedPacketDelayed);
      if (flRedPacketDelayed == null) {
        break missingId;
      }

      id = R.id.flRedPacketId;
      FrameLayout flRedPacketId = ViewBindings.findChildViewById(rootView, R.id.flRedPacketId);
      if (flRedPacketId == null) {
        break missingId;
      }

      id = R.id.flRedPacketType;
      FrameLayout flRedPacketType = ViewBindings.findChildViewById(rootView, R.id.flRedPacketType);
      if (flRedPacketType == null) {
        break missingId;
      }

      id = R.id.ivRedPacketClose;
      ImageView ivRedPacketClose = ViewBindings.findChildViewById(rootView, R.id.ivRedPacketClose);
      if (ivRedPacketClose == null) {
        break missingId;
      }

      id = R.id.ivRedPacketType;
      ImageView ivRedPacketType = ViewBindings.findChildViewById(rootView, R.id.ivRedPacketType);
      if (ivRedPacketType == null) {
        break missingId;
      }

      id = R.id.stvRedPacket;
      SuperTextView stvRedPacket = ViewBindings.findChildViewById(rootView, R.id.stvRedPacket);
      if (stvRedPacket == null) {
        break missingId;
      }

      // Lookups run strictly in sequence: if tvBdcError and tvRedPacketError are both absent, id
      // is R.id.tvBdcError at the break, and the later views are never searched.
      id = R.id.tvBdcError;
      TextView tvBdcError = ViewBindings.findChildViewById(rootView, R.id.tvBdcError);
      if (tvBdcError == null) {
        break missingId;
      }

      id = R.id.tvRedPacketBdcCount;
      TextView tvRedPacketBdcCount = ViewBindings.findChildViewById(rootView, R.id.tvRedPacketBdcCount);
      if (tvRedPacketBdcCount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketCount;
      TextView tvRedPacketCount = ViewBindings.findChildViewById(rootView, R.id.tvRedPacketCount);
      if (tvRedPacketCount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketDelayed;
      TextView tvRedPacketDelayed = ViewBindings.findChildViewById(rootView, R.id.tvRedPacketDelayed);
      if (tvRedPacketDelayed == null) {
        break missingId;
      }

      id = R.id.tvRedPacketDelayedValue;
      TextView tvRedPacketDelayedValue = ViewBindings.findChildViewById(rootView, R.id.tvRedPacketDelayedValue);
      if (tvRedPacketDelayedValue == null) {
        break missingId;
      }

      id = R.id.tvRedPacketError;
      TextView tvRedPacketError = ViewBindings.findChildViewById(rootView, R.id.tvRedPacketError);
      if (tvRedPacketError == null) {
        break missingId;
      }

      id = R.id.tvRedPacketId;
      TextView tvRedPacketId = ViewBindings.findChildViewById(rootView, R.id.tvRedPacketId);
      if (tvRedPacketId == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, R.id.tvRedPacketTitle);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.tvRedPacketType;
      TextView tvRedPacketType = ViewBindings.findChildViewById(rootView, R.id.tvRedPacketType);
      if (tvRedPacketType == null) {
        break missingId;
      }

      // Every required view was found by this point; the cast assumes the root is a LinearLayout
      // and throws ClassCastException for any other root class.
      return new ActivitySendRedPacketBinding((LinearLayout) rootView, etRedPacketBdcCount,
          etRedPacketCount, flRedPacketBdc, flRedPacketDelayed, flRedPacketId, flRedPacketType,
          ivRedPacketClose, ivRedPacketType, stvRedPacket, tvBdcError, tvRedPacketBdcCount,
          tvRedPacketCount, tvRedPacketDelayed, tvRedPacketDelayedValue, tvRedPacketError,
          tvRedPacketId, tvRedPacketTitle, tvRedPacketType);
    }
    // getResourceName converts the integer id into its package:type/entry form, giving a readable
    // name for the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
