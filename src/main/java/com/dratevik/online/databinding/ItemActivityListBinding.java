/*
 * Wraps an activity list item whose root is a CardView, exposing the frame, image, relative
 * layout, styled text view and four text views inside it. The inflate overloads feed into bind,
 * which checks eight child ids in a fixed order and reports the first absent one by name in a
 * NullPointerException. Only a fully resolved set of views reaches the private constructor, so
 * every public field is non-null once an instance exists.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemActivityListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind takes it from the root, not from a child lookup.
   */
  @NonNull
  public final CardView cvTopBook;

  @NonNull
  public final FrameLayout flActivityList;

  @NonNull
  public final ImageView ivActivityList;

  @NonNull
  public final RelativeLayout rlActivityList;

  @NonNull
  public final SuperTextView stvActivityList;

  @NonNull
  public final TextView tvActivityListEndTime;

  @NonNull
  public final TextView tvActivityListEndTimeTitle;

  @NonNull
  public final TextView tvActivityListName;

  @NonNull
  public final TextView tvActivityListStartTime;

  private ItemActivityListBinding(@NonNull CardView rootView, @NonNull CardView cvTopBook,
      @NonNull FrameLayout flActivityList, @NonNull ImageView ivActivityList,
      @NonNull RelativeLayout rlActivityList, @NonNull SuperTextView stvActivityList,
      @NonNull TextView tvActivityListEndTime, @NonNull TextView tvActivityListEndTimeTitle,
      @NonNull TextView tvActivityListName, @NonNull TextView tvActivityListStartTime) {
    this.rootView = rootView;
    this.cvTopBook = cvTopBook;
    this.flActivityList = flActivityList;
    this.ivActivityList = ivActivityList;
    this.rlActivityList = rlActivityList;
    this.stvActivityList = stvActivityList;
    this.tvActivityListEndTime = tvActivityListEndTime;
    this.tvActivityListEndTimeTitle = tvActivityListEndTimeTitle;
    this.tvActivityListName = tvActivityListName;
    this.tvActivityListStartTime = tvActivityListStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater returns the item root
    // rather than parent, which is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_activity_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The root itself is taken as cvTopBook without a check; a layout whose root is not a
      // CardView throws ClassCastException before any child lookup.
      CardView cvTopBook = (CardView) rootView;

      // Each step writes the id before the lookup so that, on a break, id still names the view
      // that was not found; for example, if only iv_activity_list is absent, fl_activity_list
      // passes, id is set to iv_activity_list, and that name ends up in the message.
      id = R.id.fl_activity_list;
      FrameLayout flActivityList = ViewBindings.findChildViewById(rootView, id);
      if (flActivityList == null) {
        break missingId;
      }

      id = R.id.iv_activity_list;
      ImageView ivActivityList = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityList == null) {
        break missingId;
      }

      id = R.id.rl_activity_list;
      RelativeLayout rlActivityList = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityList == null) {
        break missingId;
      }

      id = R.id.stv_activity_list;
      SuperTextView stvActivityList = ViewBindings.findChildViewById(rootView, id);
      if (stvActivityList == null) {
        break missingId;
      }

      id = R.id.tv_activity_list_end_time;
      TextView tvActivityListEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityListEndTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_list_end_time_title;
      TextView tvActivityListEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityListEndTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_activity_list_name;
      TextView tvActivityListName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityListName == null) {
        break missingId;
      }

      id = R.id.tv_activity_list_start_time;
      TextView tvActivityListStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityListStartTime == null) {
        break missingId;
      }

      return new ItemActivityListBinding((CardView) rootView, cvTopBook, flActivityList,
          ivActivityList, rlActivityList, stvActivityList, tvActivityListEndTime,
          tvActivityListEndTimeTitle, tvActivityListName, tvActivityListStartTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
