/*
 * Holds typed references to the children of the item_view_layout layout, whose root is a
 * RelativeLayout, so callers reach each child without their own id lookups. Instances come only
 * from bind, which finds each required child by id and passes all of them to the private
 * constructor. Both inflate methods first inflate the layout and then call bind on the new root.
 * Every field is final and set once, so a binding always points at the one view tree it was built
 * from. If a required child is absent, bind throws instead of returning a partial binding.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suke.widget.SwitchButton;

public final class ItemViewLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the narrower RelativeLayout type; it is the same object
   * as rootItem.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText etRight;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView msgBadge;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView rightComponent;

  @NonNull
  public final TextView rightDesc;

  @NonNull
  public final TextView rightSingleDesc;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextCertified;

  @NonNull
  public final View rightTextCertifiedPoint;

  /**
   * Fields typed as library widgets (SuperTextView, RoundedImageView, SwitchButton) need the
   * matching view in the layout to be that class or a subclass; otherwise the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView rightTextRed;

  @NonNull
  public final RoundedImageView rivMineItemIcon;

  @NonNull
  public final RoundedImageView rivRightComponent;

  @NonNull
  public final ImageView rivRightSex;

  /**
   * Not found by id: bind fills it by casting the root itself, so it and getRoot() are the same
   * view.
   */
  @NonNull
  public final RelativeLayout rootItem;

  @NonNull
  public final SuperTextView stvRight;

  @NonNull
  public final SuperTextView stvState;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * Private so that an instance exists only after bind has checked every reference for null; it
   * only stores its arguments.
   */
  private ItemViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull EditText etRight, @NonNull ImageView leftIcon, @NonNull TextView leftTitle,
      @NonNull ImageView msgBadge, @NonNull ImageView rightArrow,
      @NonNull TextView rightComponent, @NonNull TextView rightDesc,
      @NonNull TextView rightSingleDesc, @NonNull TextView rightText,
      @NonNull TextView rightTextCertified, @NonNull View rightTextCertifiedPoint,
      @NonNull SuperTextView rightTextRed, @NonNull RoundedImageView rivMineItemIcon,
      @NonNull RoundedImageView rivRightComponent, @NonNull ImageView rivRightSex,
      @NonNull RelativeLayout rootItem, @NonNull SuperTextView stvRight,
      @NonNull SuperTextView stvState, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.etRight = etRight;
    this.leftIcon = leftIcon;
    this.leftTitle = leftTitle;
    this.msgBadge = msgBadge;
    this.rightArrow = rightArrow;
    this.rightComponent = rightComponent;
    this.rightDesc = rightDesc;
    this.rightSingleDesc = rightSingleDesc;
    this.rightText = rightText;
    this.rightTextCertified = rightTextCertified;
    this.rightTextCertifiedPoint = rightTextCertifiedPoint;
    this.rightTextRed = rightTextRed;
    this.rivMineItemIcon = rivMineItemIcon;
    this.rivRightComponent = rivRightComponent;
    this.rivRightSex = rivRightSex;
    this.rootItem = rootItem;
    this.stvRight = stvRight;
    this.stvState = stvState;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order, and the first lookup that yields null stops the
   * search, so the exception names only that id. Example: if right_desc and switch_button are both
   * absent, the message names right_desc only.
   */
  @NonNull
  public static ItemViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.et_right;
      EditText etRight = ViewBindings.findChildViewById(rootView, id);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.msg_badge;
      ImageView msgBadge = ViewBindings.findChildViewById(rootView, id);
      if (msgBadge == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.right_component;
      TextView rightComponent = ViewBindings.findChildViewById(rootView, id);
      if (rightComponent == null) {
        break missingId;
      }

      id = R.id.right_desc;
      TextView rightDesc = ViewBindings.findChildViewById(rootView, id);
      if (rightDesc == null) {
        break missingId;
      }

      id = R.id.right_single_desc;
      TextView rightSingleDesc = ViewBindings.findChildViewById(rootView, id);
      if (rightSingleDesc == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_certified;
      TextView rightTextCertified = ViewBindings.findChildViewById(rootView, id);
      if (rightTextCertified == null) {
        break missingId;
      }

      id = R.id.right_text_certified_point;
      View rightTextCertifiedPoint = ViewBindings.findChildViewById(rootView, id);
      if (rightTextCertifiedPoint == null) {
        break missingId;
      }

      id = R.id.right_text_red;
      SuperTextView rightTextRed = ViewBindings.findChildViewById(rootView, id);
      if (rightTextRed == null) {
        break missingId;
      }

      id = R.id.riv_mine_item_icon;
      RoundedImageView rivMineItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivMineItemIcon == null) {
        break missingId;
      }

      id = R.id.riv_right_component;
      RoundedImageView rivRightComponent = ViewBindings.findChildViewById(rootView, id);
      if (rivRightComponent == null) {
        break missingId;
      }

      id = R.id.riv_right_sex;
      ImageView rivRightSex = ViewBindings.findChildViewById(rootView, id);
      if (rivRightSex == null) {
        break missingId;
      }

      // The root doubles as rootItem, so it gets no lookup or null check; this cast throws
      // ClassCastException for a non-RelativeLayout root before stv_right is checked.
      RelativeLayout rootItem = (RelativeLayout) rootView;

      id = R.id.stv_right;
      SuperTextView stvRight = ViewBindings.findChildViewById(rootView, id);
      if (stvRight == null) {
        break missingId;
      }

      id = R.id.stv_state;
      SuperTextView stvState = ViewBindings.findChildViewById(rootView, id);
      if (stvState == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many parameters share a type, so a swapped
      // argument would still compile; the order must follow the constructor's parameter list.
      return new ItemViewLayoutBinding((RelativeLayout) rootView, bottomLine, etRight, leftIcon,
          leftTitle, msgBadge, rightArrow, rightComponent, rightDesc, rightSingleDesc, rightText,
          rightTextCertified, rightTextCertifiedPoint, rightTextRed, rivMineItemIcon,
          rivRightComponent, rivRightSex, rootItem, stvRight, stvState, switchButton);
    }
    // Resolves the numeric id to its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than at the view's
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so inflate returns the layout root and not the parent. When a
    // parent is given, it only supplies matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, never the parent, keeps getRoot pointing at this layout.
    return bind(root);
  }
}
