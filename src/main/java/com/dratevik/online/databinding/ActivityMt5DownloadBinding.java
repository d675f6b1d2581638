/*
 * Binds the download-screen layout, a NestedScrollView root, to ten typed child views: two
 * containers, two images and six texts. inflate builds the tree from activity_mt5_download and
 * hands its root to bind. bind looks up each child by id in a fixed order, saving the current id
 * before each lookup, and builds the binding only once every lookup has succeeded. The first
 * missing child ends bind with a NullPointerException naming its resource. A returned binding
 * therefore never holds a null view, and its fields stay fixed for its lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ActivityMt5DownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, so callers can use its scroll methods without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as ConstraintLayout; the view with this id must be that class, or assignment from the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flDownload;

  /**
   * Declared as LinearLayout, so the layout's view for this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout flUrl;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivUrlCopy;

  @NonNull
  public final TextView tvButtonBottom;

  @NonNull
  public final TextView tvButtonTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlTitle;

  private ActivityMt5DownloadBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout flDownload, @NonNull LinearLayout flUrl, @NonNull ImageView ivButton,
      @NonNull ImageView ivUrlCopy, @NonNull TextView tvButtonBottom, @NonNull TextView tvButtonTop,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvUrl,
      @NonNull TextView tvUrlTitle) {
    this.rootView = rootView;
    this.flDownload = flDownload;
    this.flUrl = flUrl;
    this.ivButton = ivButton;
    this.ivUrlCopy = ivUrlCopy;
    this.tvButtonBottom = tvButtonBottom;
    this.tvButtonTop = tvButtonTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMt5DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMt5DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then attaches with addView. parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_mt5_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMt5DownloadBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set.
    int id;
    missingId: {
      // Lookups run flDownload first and tvUrlTitle last. For example, with tvUrl and tvUrlTitle
      // both missing, the exception names tvUrl.
      id = R.id.flDownload;
      ConstraintLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.flUrl;
      LinearLayout flUrl = ViewBindings.findChildViewById(rootView, id);
      if (flUrl == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivUrlCopy;
      ImageView ivUrlCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivUrlCopy == null) {
        break missingId;
      }

      id = R.id.tvButtonBottom;
      TextView tvButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBottom == null) {
        break missingId;
      }

      id = R.id.tvButtonTop;
      TextView tvButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTop == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tvUrlTitle;
      TextView tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      // Runs only when all ten views were found. The root must be a NestedScrollView, or this cast
      // throws ClassCastException.
      return new ActivityMt5DownloadBinding((NestedScrollView) rootView, flDownload, flUrl, ivButton,
          ivUrlCopy, tvButtonBottom, tvButtonTop, tvContent, tvTitle, tvUrl, tvUrlTitle);
    }
    // id still holds the failed lookup's value, so getResourceName yields that view's
    // package:id/name, for example ending in id/tvUrl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
