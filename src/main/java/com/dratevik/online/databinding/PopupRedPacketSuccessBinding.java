/*
 * Holds typed references to the popup_red_packet_success layout, whose root is a FrameLayout
 * containing a ConstraintLayout, a close image, a money row, two SuperTextViews and five
 * TextViews. inflate builds the tree from the layout and delegates to bind. bind resolves ten
 * children by id in a fixed order, and any missing child aborts construction with an exception
 * that names its resource. One field is taken from the root itself rather than looked up, so two
 * references in each instance point at the same view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.R;

public final class PopupRedPacketSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same FrameLayout object that flRedPacket holds, because bind
   * passes the root in for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRedPacket;

  /**
   * Not found by an id search: bind assigns the root view here. Changing flRedPacket therefore
   * changes the view returned by getRoot.
   */
  @NonNull
  public final FrameLayout flRedPacket;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRedPacketMoney;

  @NonNull
  public final SuperTextView stvRedPacketButton;

  @NonNull
  public final SuperTextView stvRedPacketCount;

  @NonNull
  public final TextView tvRedPacketButton;

  @NonNull
  public final TextView tvRedPacketContent;

  @NonNull
  public final TextView tvRedPacketMoney;

  @NonNull
  public final TextView tvRedPacketTitle;

  @NonNull
  public final TextView tvRedPacketType;

  /**
   * Private: every holder is built by bind once all ten id lookups have succeeded, so none of the
   * NonNull fields is ever null.
   */
  private PopupRedPacketSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRedPacket, @NonNull FrameLayout flRedPacket,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRedPacketMoney,
      @NonNull SuperTextView stvRedPacketButton, @NonNull SuperTextView stvRedPacketCount,
      @NonNull TextView tvRedPacketButton, @NonNull TextView tvRedPacketContent,
      @NonNull TextView tvRedPacketMoney, @NonNull TextView tvRedPacketTitle,
      @NonNull TextView tvRedPacketType) {
    this.rootView = rootView;
    this.clRedPacket = clRedPacket;
    this.flRedPacket = flRedPacket;
    this.ivClose = ivClose;
    this.llRedPacketMoney = llRedPacketMoney;
    this.stvRedPacketButton = stvRedPacketButton;
    this.stvRedPacketCount = stvRedPacketCount;
    this.tvRedPacketButton = tvRedPacketButton;
    this.tvRedPacketContent = tvRedPacketContent;
    this.tvRedPacketMoney = tvRedPacketMoney;
    this.tvRedPacketTitle = tvRedPacketTitle;
    this.tvRedPacketType = tvRedPacketType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root's layout params are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedPacketSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params from parent while
    // leaving the attach step to the caller's flag. attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_red_packet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedPacketSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are resolved in this order, and only the first absent one is ever reported; later
      // ids are not checked once one fails.
      id = R.id.clRedPacket;
      ConstraintLayout clRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (clRedPacket == null) {
        break missingId;
      }

      // Reuses the root with a cast instead of a lookup, so this step can never trigger the
      // missing-view branch. It throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flRedPacket = (FrameLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Typed as LinearLayout; if the view with this id has another class, the lookup result fails
      // the implicit cast rather than returning null.
      id = R.id.llRedPacketMoney;
      LinearLayout llRedPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.stvRedPacketButton;
      SuperTextView stvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.stvRedPacketCount;
      SuperTextView stvRedPacketCount = ViewBindings.findChildViewById(rootView, id);
      if (stvRedPacketCount == null) {
        break missingId;
      }

      id = R.id.tvRedPacketButton;
      TextView tvRedPacketButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketButton == null) {
        break missingId;
      }

      id = R.id.tvRedPacketContent;
      TextView tvRedPacketContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketContent == null) {
        break missingId;
      }

      id = R.id.tvRedPacketMoney;
      TextView tvRedPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketMoney == null) {
        break missingId;
      }

      id = R.id.tvRedPacketTitle;
      TextView tvRedPacketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTitle == null) {
        break missingId;
      }

      id = R.id.tvRedPacketType;
      TextView tvRedPacketType = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again for rootView, giving the same object already stored
      // in flRedPacket.
      return new PopupRedPacketSuccessBinding((FrameLayout) rootView, clRedPacket, flRedPacket,
          ivClose, llRedPacketMoney, stvRedPacketButton, stvRedPacketCount, tvRedPacketButton,
          tvRedPacketContent, tvRedPacketMoney, tvRedPacketTitle, tvRedPacketType);
    }
    // id still holds the last id assigned before the break. For example, if tvRedPacketMoney is
    // absent, the message ends with its full resource name, and the checks for tvRedPacketTitle
    // and tvRedPacketType never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
