/*
 * Gives typed access to the views of the activity_network_test layout: progress images and texts,
 * two service subtitles, a confirm button and four included rows. Those rows are exposed as nested
 * ItemNetworkTest2Binding objects rather than raw views. Either inflate overload builds the view
 * tree and hands its root to bind, which resolves every view in a fixed order. bind either returns
 * a complete binding or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.R;

public final class ActivityNetworkTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNetworkProgressBar;

  @NonNull
  public final ImageView ivNetworkProgressBg;

  /**
   * The four ItemNetworkTest2Binding fields wrap included rows found by id in bind, so callers
   * reach a row's inner views through the nested binding rather than the row view.
   */
  @NonNull
  public final ItemNetworkTest2Binding liveBackup;

  @NonNull
  public final ItemNetworkTest2Binding liveMain;

  /**
   * llParent is the same LinearLayout object as rootView; bind passes one reference for both.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ItemNetworkTest2Binding marketBackup;

  @NonNull
  public final ItemNetworkTest2Binding marketMain;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvNetworkProgress;

  @NonNull
  public final TextView tvNetworkProgressBottom;

  @NonNull
  public final TextView tvNetworkProgressPercent;

  @NonNull
  public final TextView tvSubtitleLiveService;

  @NonNull
  public final TextView tvSubtitleMarketService;

  private ActivityNetworkTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNetworkProgressBar, @NonNull ImageView ivNetworkProgressBg,
      @NonNull ItemNetworkTest2Binding liveBackup, @NonNull ItemNetworkTest2Binding liveMain,
      @NonNull LinearLayout llParent, @NonNull ItemNetworkTest2Binding marketBackup,
      @NonNull ItemNetworkTest2Binding marketMain, @NonNull SuperTextView stvConfirm,
      @NonNull TextView tvNetworkProgress, @NonNull TextView tvNetworkProgressBottom,
      @NonNull TextView tvNetworkProgressPercent, @NonNull TextView tvSubtitleLiveService,
      @NonNull TextView tvSubtitleMarketService) {
    this.rootView = rootView;
    this.ivNetworkProgressBar = ivNetworkProgressBar;
    this.ivNetworkProgressBg = ivNetworkProgressBg;
    this.liveBackup = liveBackup;
    this.liveMain = liveMain;
    this.llParent = llParent;
    this.marketBackup = marketBackup;
    this.marketMain = marketMain;
    this.stvConfirm = stvConfirm;
    this.tvNetworkProgress = tvNetworkProgress;
    this.tvNetworkProgressBottom = tvNetworkProgressBottom;
    this.tvNetworkProgressPercent = tvNetworkProgressPercent;
    this.tvSubtitleLiveService = tvSubtitleLiveService;
    this.tvSubtitleMarketService = tvSubtitleMarketService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters while
    // still returning the layout's own root for bind. Attaching happens afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_network_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id left at the view that was missing, so the thrown
    // message names only the first absent view in this order. For example, if liveBackup is
    // missing, liveMain and everything after it are never searched.
    missingId: {
      id = R.id.ivNetworkProgressBar;
      ImageView ivNetworkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkProgressBar == null) {
        break missingId;
      }

      id = R.id.ivNetworkProgressBg;
      ImageView ivNetworkProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkProgressBg == null) {
        break missingId;
      }

      id = R.id.liveBackup;
      View liveBackup = ViewBindings.findChildViewById(rootView, id);
      if (liveBackup == null) {
        break missingId;
      }
      // The included row is wrapped only after its null check passes, so
      // ItemNetworkTest2Binding.bind is never called with null.
      ItemNetworkTest2Binding binding_liveBackup = ItemNetworkTest2Binding.bind(liveBackup);

      id = R.id.liveMain;
      View liveMain = ViewBindings.findChildViewById(rootView, id);
      if (liveMain == null) {
        break missingId;
      }
      ItemNetworkTest2Binding binding_liveMain = ItemNetworkTest2Binding.bind(liveMain);

      // llParent is the root itself, so it is taken by cast rather than looked up among the
      // children. This step has no null check and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.marketBackup;
      View marketBackup = ViewBindings.findChildViewById(rootView, id);
      if (marketBackup == null) {
        break missingId;
      }
      ItemNetworkTest2Binding binding_marketBackup = ItemNetworkTest2Binding.bind(marketBackup);

      id = R.id.marketMain;
      View marketMain = ViewBindings.findChildViewById(rootView, id);
      if (marketMain == null) {
        break missingId;
      }
      ItemNetworkTest2Binding binding_marketMain = ItemNetworkTest2Binding.bind(marketMain);

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNetworkProgress;
      TextView tvNetworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkProgress == null) {
        break missingId;
      }

      id = R.id.tvNetworkProgressBottom;
      TextView tvNetworkProgressBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkProgressBottom == null) {
        break missingId;
      }

      id = R.id.tvNetworkProgressPercent;
      TextView tvNetworkProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkProgressPercent == null) {
        break missingId;
      }

      id = R.id.tvSubtitleLiveService;
      TextView tvSubtitleLiveService = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLiveService == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMarketService;
      TextView tvSubtitleMarketService = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMarketService == null) {
        break missingId;
      }

      // llParent is passed twice, once as the root returned by getRoot and once as the public
      // llParent field.
      return new ActivityNetworkTestBinding(llParent, ivNetworkProgressBar,
          ivNetworkProgressBg, binding_liveBackup, binding_liveMain, llParent, binding_marketBackup,
          binding_marketMain, stvConfirm, tvNetworkProgress, tvNetworkProgressBottom,
          tvNetworkProgressPercent, tvSubtitleLiveService, tvSubtitleMarketService);
    }
    // getResourceName turns the numeric id of the missing view into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
