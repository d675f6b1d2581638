/*
 * Holds typed references to the popup_red_packet_wait layout: a ConstraintLayout root with two
 * close images, an open image, and a LinearLayout with a TextView. inflate creates the view tree
 * and hands it to bind. bind requires all five children, so a layout that drops either close image
 * cannot be bound at all. The first child that cannot be found is reported by its resource name in
 * a thrown NullPointerException.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.R;

public final class PopupRedPacketWaitBinding implements ViewBinding {
  /**
   * Returned by getRoot; because of this type, bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Required just like ivClose: bind rejects the layout if either of the two close images is
   * missing.
   */
  @NonNull
  public final ImageView ivCloseHorizontal;

  @NonNull
  public final ImageView ivRedPacketOpen;

  @NonNull
  public final LinearLayout llRedPacketOpen;

  @NonNull
  public final TextView tvRedPacketOpen;

  /**
   * Reachable only through bind, after every lookup returned a view, so all fields are set once
   * and are non-null.
   */
  private PopupRedPacketWaitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseHorizontal, @NonNull ImageView ivRedPacketOpen,
      @NonNull LinearLayout llRedPacketOpen, @NonNull TextView tvRedPacketOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCloseHorizontal = ivCloseHorizontal;
    this.ivRedPacketOpen = ivRedPacketOpen;
    this.llRedPacketOpen = llRedPacketOpen;
    this.tvRedPacketOpen = tvRedPacketOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag is honoured by the addView call below, so the returned
    // binding's root is always the inflated view. A null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_red_packet_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketWaitBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks stop at the first null. With ivClose absent, id keeps R.id.ivClose and none of the
      // other four are looked up.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCloseHorizontal;
      ImageView ivCloseHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseHorizontal == null) {
        break missingId;
      }

      id = R.id.ivRedPacketOpen;
      ImageView ivRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketOpen == null) {
        break missingId;
      }

      id = R.id.llRedPacketOpen;
      LinearLayout llRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketOpen == null) {
        break missingId;
      }

      id = R.id.tvRedPacketOpen;
      TextView tvRedPacketOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketOpen == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, after all
      // children were found.
      return new PopupRedPacketWaitBinding((ConstraintLayout) rootView, ivClose, ivCloseHorizontal,
          ivRedPacketOpen, llRedPacketOpen, tvRedPacketOpen);
    }
    // Converts the remembered int id to its full resource name so the message identifies the
    // missing child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
