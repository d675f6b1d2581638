/*
 * Binds the message-center layout to typed fields. inflate builds the view tree from
 * activity_message_center and passes its root to bind, which looks up each required child by id
 * and stores it. The radio group with its two badge buttons, the toolbar and the pager become
 * final public fields, so callers read them directly and never search the tree again. If any child
 * is missing, construction fails with an exception naming that id, so a returned binding always
 * holds all five views.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.BadgeRadioButton;
import com.dratevik.online.widget.NoScrollViewPager;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BadgeRadioButton rbPersonal;

  @NonNull
  public final BadgeRadioButton rbSystem;

  @NonNull
  public final RadioGroup rgMsgCenter;

  @NonNull
  public final Toolbar toolBarMessage;

  @NonNull
  public final NoScrollViewPager vpMsgCenter;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull BadgeRadioButton rbPersonal, @NonNull BadgeRadioButton rbSystem,
      @NonNull RadioGroup rgMsgCenter, @NonNull Toolbar toolBarMessage,
      @NonNull NoScrollViewPager vpMsgCenter) {
    this.rootView = rootView;
    this.rbPersonal = rbPersonal;
    this.rbSystem = rbSystem;
    this.rgMsgCenter = rgMsgCenter;
    this.toolBarMessage = toolBarMessage;
    this.vpMsgCenter = vpMsgCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is attached nowhere;
    // the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately below. Passing parent still
    // lets the inflater build matching layout params. If attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, only the first one here
      // is reported.
      id = R.id.rb_personal;
      BadgeRadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rb_system;
      BadgeRadioButton rbSystem = ViewBindings.findChildViewById(rootView, id);
      if (rbSystem == null) {
        break missingId;
      }

      id = R.id.rg_msg_center;
      RadioGroup rgMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (rgMsgCenter == null) {
        break missingId;
      }

      id = R.id.tool_bar_message;
      Toolbar toolBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMessage == null) {
        break missingId;
      }

      id = R.id.vp_msg_center;
      NoScrollViewPager vpMsgCenter = ViewBindings.findChildViewById(rootView, id);
      if (vpMsgCenter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, rbPersonal, rbSystem,
          rgMsgCenter, toolBarMessage, vpMsgCenter);
    }
    // getResourceName turns the int id left by the break into its package:id/name form, for
    // example ending in id/rb_personal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
