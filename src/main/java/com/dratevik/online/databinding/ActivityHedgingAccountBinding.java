/*
 * Binds the activity_hedging_account layout. inflate builds the view tree and hands its
 * LinearLayout root to bind, which looks up a SuperTextView, an AppCompatTextView and a WebView by
 * id and stores them with the root. A binding exists only if all three are found; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityHedgingAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final WebView webView;

  private ActivityHedgingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull AppCompatTextView tvContent,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvContent = tvContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHedgingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHedgingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hedging_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHedgingAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The order is stvConfirm, tvContent, webView; break leaves id at the failed lookup, so if
    // both tvContent and webView are missing, the error names tvContent.
    missingId: {
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityHedgingAccountBinding((LinearLayout) rootView, stvConfirm, tvContent,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
