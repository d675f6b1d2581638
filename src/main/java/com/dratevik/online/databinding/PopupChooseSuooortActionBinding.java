/*
 * Wraps the inflated popup_choose_suooort_action layout, a LinearLayout root holding fifteen
 * required child views, and exposes each child as a public final field so callers need no lookups
 * of their own. Both inflate overloads build the view tree and then pass it to bind. bind finds
 * every child by id, checks that none is absent, and only then calls the private constructor. A
 * binding therefore never exists with a null field; a layout lacking any listed id makes bind
 * throw instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupChooseSuooortActionBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, which returns it typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is set once in the constructor from the lookup in bind and is never
   * reassigned, so references callers hold stay the same for the life of this binding.
   */
  @NonNull
  public final TextView actionStartChart;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView manContentDisc;

  @NonNull
  public final ImageView manIconIv;

  @NonNull
  public final TextView manNameTitle;

  @NonNull
  public final RelativeLayout totalOnLieRl;

  @NonNull
  public final TextView tvTipInfo;

  @NonNull
  public final RelativeLayout whatAppRl;

  @NonNull
  public final TextView whatAppTitle;

  @NonNull
  public final TextView whatAppTitleNumb;

  @NonNull
  public final ImageView whatappIcon;

  @NonNull
  public final TextView womenContentDisc;

  @NonNull
  public final ImageView womenIconIv;

  @NonNull
  public final TextView womenNameTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked for null; the parameter order must match the argument order in the bind
   * call.
   */
  private PopupChooseSuooortActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionStartChart, @NonNull TextView dialogContentTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView manContentDisc,
      @NonNull ImageView manIconIv, @NonNull TextView manNameTitle,
      @NonNull RelativeLayout totalOnLieRl, @NonNull TextView tvTipInfo,
      @NonNull RelativeLayout whatAppRl, @NonNull TextView whatAppTitle,
      @NonNull TextView whatAppTitleNumb, @NonNull ImageView whatappIcon,
      @NonNull TextView womenContentDisc, @NonNull ImageView womenIconIv,
      @NonNull TextView womenNameTitle) {
    this.rootView = rootView;
    this.actionStartChart = actionStartChart;
    this.dialogContentTv = dialogContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.manContentDisc = manContentDisc;
    this.manIconIv = manIconIv;
    this.manNameTitle = manNameTitle;
    this.totalOnLieRl = totalOnLieRl;
    this.tvTipInfo = tvTipInfo;
    this.whatAppRl = whatAppRl;
    this.whatAppTitle = whatAppTitle;
    this.whatAppTitleNumb = whatAppTitleNumb;
    this.whatappIcon = whatappIcon;
    this.womenContentDisc = womenContentDisc;
    this.womenIconIv = womenIconIv;
    this.womenNameTitle = womenNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static PopupChooseSuooortActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseSuooortActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, then adds the root by hand below, while
    // the parent still supplies layout params during inflation. When attachToParent is true,
    // parent must be non-null or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_choose_suooort_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout with these ids beneath it, whether freshly
   * inflated or already on screen.
   */
  @NonNull
  public static PopupChooseSuooortActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If action_start_chart and
      // dialogContentTv are found but dialogTitleTv is not, id holds R.id.dialogTitleTv and the
      // twelve later ids are never searched.
      id = R.id.action_start_chart;
      TextView actionStartChart = ViewBindings.findChildViewById(rootView, id);
      if (actionStartChart == null) {
        break missingId;
      }

      id = R.id.dialogContentTv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialogTitleTv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.manContentDisc;
      TextView manContentDisc = ViewBindings.findChildViewById(rootView, id);
      if (manContentDisc == null) {
        break missingId;
      }

      id = R.id.manIconIv;
      ImageView manIconIv = ViewBindings.findChildViewById(rootView, id);
      if (manIconIv == null) {
        break missingId;
      }

      id = R.id.manNameTitle;
      TextView manNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (manNameTitle == null) {
        break missingId;
      }

      id = R.id.totalOnLieRl;
      RelativeLayout totalOnLieRl = ViewBindings.findChildViewById(rootView, id);
      if (totalOnLieRl == null) {
        break missingId;
      }

      id = R.id.tvTipInfo;
      TextView tvTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipInfo == null) {
        break missingId;
      }

      id = R.id.whatAppRl;
      RelativeLayout whatAppRl = ViewBindings.findChildViewById(rootView, id);
      if (whatAppRl == null) {
        break missingId;
      }

      id = R.id.whatAppTitle;
      TextView whatAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatAppTitle == null) {
        break missingId;
      }

      id = R.id.whatAppTitleNumb;
      TextView whatAppTitleNumb = ViewBindings.findChildViewById(rootView, id);
      if (whatAppTitleNumb == null) {
        break missingId;
      }

      // Resource ids and field names need not match in form: R.id.whatapp_Icon fills whatappIcon,
      // and R.id.action_start_chart fills actionStartChart.
      id = R.id.whatapp_Icon;
      ImageView whatappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatappIcon == null) {
        break missingId;
      }

      id = R.id.womenContentDisc;
      TextView womenContentDisc = ViewBindings.findChildViewById(rootView, id);
      if (womenContentDisc == null) {
        break missingId;
      }

      id = R.id.womenIconIv;
      ImageView womenIconIv = ViewBindings.findChildViewById(rootView, id);
      if (womenIconIv == null) {
        break missingId;
      }

      id = R.id.womenNameTitle;
      TextView womenNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (womenNameTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // fifteen children were found.
      return new PopupChooseSuooortActionBinding((LinearLayout) rootView, actionStartChart,
          dialogContentTv, dialogTitleTv, manContentDisc, manIconIv, manNameTitle, totalOnLieRl,
          tvTipInfo, whatAppRl, whatAppTitle, whatAppTitleNumb, whatappIcon, womenContentDisc,
          womenIconIv, womenNameTitle);
    }
    // Gives a message like "Missing required view with ID: com.dratevik.online:id/tvTipInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names the view that was missing, and the message
    // carries its full resource name rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
