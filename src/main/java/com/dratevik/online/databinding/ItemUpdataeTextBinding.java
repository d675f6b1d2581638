/*
 * Binds the item_updatae_text layout, a RelativeLayout root with one text view. Inflate creates
 * the tree and passes its root to bind, which finds that view by the id tv_item_common_text and
 * stores it in the field tvItemCommonText. If the view is absent, bind throws a
 * NullPointerException that names the id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemUpdataeTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemCommonText;

  /**
   * Private, so the text field is always the non-null view found by bind.
   */
  private ItemUpdataeTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemCommonText) {
    this.rootView = rootView;
    this.tvItemCommonText = tvItemCommonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdataeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdataeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater returns the RelativeLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_updatae_text, parent, false);
    // Parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdataeTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The field is named in camel case, but the lookup uses the layout's underscored id.
      id = R.id.tv_item_common_text;
      TextView tvItemCommonText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommonText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemUpdataeTextBinding((RelativeLayout) rootView, tvItemCommonText);
    }
    // Only one lookup exists, so a failure here always names tv_item_common_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
