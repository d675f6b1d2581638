/*
 * Wraps the item_chain_address_book layout, whose root is a SwipeLayout holding a content area,
 * icons, tag views, several text views, a split line and a delete area. inflate builds the tree,
 * and bind resolves fourteen children by id before constructing the holder. The swipe field is not
 * looked up; it is the root itself, so swipe and getRoot return the same object. A holder is
 * returned only once every child is found, and its final fields stay tied to those views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.dratevik.online.R;

public final class ItemChainAddressBookBinding implements ViewBinding {
  /**
   * This is the same SwipeLayout instance as the swipe field. bind casts the root twice, and a
   * root of another type fails with ClassCastException at the first cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView ivBankSelect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llTagState;

  @NonNull
  public final RelativeLayout rlItemDelete;

  /**
   * Held as an ImageView and found under the id stv_delete. If that id belonged to a view that is
   * not an ImageView, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView stvDelete;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvChainAddress;

  @NonNull
  public final TextView tvCryptoName;

  @NonNull
  public final TextView tvTagChainName;

  @NonNull
  public final TextView tvTagState;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Typed as a plain View, so any view type at viewSplitLine satisfies bind.
   */
  @NonNull
  public final View viewSplitLine;

  private ItemChainAddressBookBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvIcon,
      @NonNull ImageView ivBankSelect, @NonNull ImageView ivIcon, @NonNull ImageView ivNext,
      @NonNull LinearLayout llTagState, @NonNull RelativeLayout rlItemDelete,
      @NonNull ImageView stvDelete, @NonNull SwipeLayout swipe, @NonNull TextView tvChainAddress,
      @NonNull TextView tvCryptoName, @NonNull TextView tvTagChainName,
      @NonNull TextView tvTagState, @NonNull TextView tvWalletName, @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvIcon = cvIcon;
    this.ivBankSelect = ivBankSelect;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.llTagState = llTagState;
    this.rlItemDelete = rlItemDelete;
    this.stvDelete = stvDelete;
    this.swipe = swipe;
    this.tvChainAddress = tvChainAddress;
    this.tvCryptoName = tvCryptoName;
    this.tvTagChainName = tvTagChainName;
    this.tvTagState = tvTagState;
    this.tvWalletName = tvWalletName;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs how layout params are created. The view is added to parent below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chain_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainAddressBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are resolved in field order, and a miss jumps past the constructor call with id
    // naming that child. For example, if clContent through ivNext are found but llTagState is
    // absent, id is R.id.llTagState and no later child is searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvIcon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.ivBankSelect;
      ImageView ivBankSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBankSelect == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.llTagState;
      LinearLayout llTagState = ViewBindings.findChildViewById(rootView, id);
      if (llTagState == null) {
        break missingId;
      }

      id = R.id.rlItemDelete;
      RelativeLayout rlItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDelete == null) {
        break missingId;
      }

      id = R.id.stv_delete;
      ImageView stvDelete = ViewBindings.findChildViewById(rootView, id);
      if (stvDelete == null) {
        break missingId;
      }

      // No lookup or id change happens here; the root is reused as the swipe field. A failure
      // after this point still reports the child id set by the following step.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvChainAddress;
      TextView tvChainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChainAddress == null) {
        break missingId;
      }

      id = R.id.tvCryptoName;
      TextView tvCryptoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoName == null) {
        break missingId;
      }

      id = R.id.tvTagChainName;
      TextView tvTagChainName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagChainName == null) {
        break missingId;
      }

      id = R.id.tvTagState;
      TextView tvTagState = ViewBindings.findChildViewById(rootView, id);
      if (tvTagState == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list. Many parameters share the
      // type ImageView or TextView, so a swap would still compile.
      return new ItemChainAddressBookBinding((SwipeLayout) rootView, clContent, cvIcon,
          ivBankSelect, ivIcon, ivNext, llTagState, rlItemDelete, stvDelete, swipe, tvChainAddress,
          tvCryptoName, tvTagChainName, tvTagState, tvWalletName, viewSplitLine);
    }
    // Converts the failing numeric id to its resource name, so the exception message names the
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
