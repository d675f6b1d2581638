/*
 * Wraps the popup_maintenance layout so callers reach its ten named child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds each required child by ID in a fixed order and only then calls the
 * private constructor, so a returned object always has every field set. bind can also be used on a
 * tree inflated elsewhere, as long as its root is a FrameLayout holding all ten IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class PopupMaintenanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same FrameLayout on every
   * call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBgBottom;

  @NonNull
  public final View viewBgTop;

  @NonNull
  public final View viewClickBottom;

  @NonNull
  public final View viewClickTop;

  @NonNull
  public final View viewClickZone;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * the references it is given.
   */
  private PopupMaintenanceBinding(@NonNull FrameLayout rootView, @NonNull ImageView ibClose,
                                  @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull TextView tvContent,
                                  @NonNull TextView tvTitle, @NonNull View viewBgBottom, @NonNull View viewBgTop,
                                  @NonNull View viewClickBottom, @NonNull View viewClickTop, @NonNull View viewClickZone) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBgBottom = viewBgBottom;
    this.viewBgTop = viewBgTop;
    this.viewClickBottom = viewClickBottom;
    this.viewClickTop = viewClickTop;
    this.viewClickZone = viewClickZone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // view detached so attaching is left to the flag below. With attachToParent true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.popup_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first view that could
    // not be found. For example, with ibClose present and ivIcon absent, id is R.id.ivIcon and the
    // later IDs are never looked up.
    missingId: {
      id = R.id.ibClose;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.viewBgBottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      id = R.id.viewBgTop;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      id = R.id.viewClickBottom;
      View viewClickBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewClickBottom == null) {
        break missingId;
      }

      id = R.id.viewClickTop;
      View viewClickTop = ViewBindings.findChildViewById(rootView, id);
      if (viewClickTop == null) {
        break missingId;
      }

      id = R.id.viewClickZone;
      View viewClickZone = ViewBindings.findChildViewById(rootView, id);
      if (viewClickZone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; passing a root of any other type to
      // bind throws ClassCastException here.
      return new PopupMaintenanceBinding((FrameLayout) rootView, ibClose, ivIcon, llContent,
          tvContent, tvTitle, viewBgBottom, viewBgTop, viewClickBottom, viewClickTop, viewClickZone);
    }
    // getResourceName turns the integer ID into its package:type/name form, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
