/*
 * Wraps the views of the activity_start_journey layout so callers reach six required children
 * through typed final fields instead of repeated lookups. Callers either use inflate, which builds
 * the layout and passes it to bind, or call bind on a view tree they already have. bind checks
 * every required child before the private constructor runs, so a binding object never holds a null
 * field. getRoot returns the LinearLayout the screen should display.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ActivityStartJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action1Tv;

  @NonNull
  public final TextView action2Tv;

  @NonNull
  public final Toolbar toolBarContent;

  @NonNull
  public final TextView topContent;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView topTitle;

  private ActivityStartJourneyBinding(@NonNull LinearLayout rootView, @NonNull TextView action1Tv,
      @NonNull TextView action2Tv, @NonNull Toolbar toolBarContent, @NonNull TextView topContent,
      @NonNull ImageView topImage, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.action1Tv = action1Tv;
    this.action2Tv = action2Tv;
    this.toolBarContent = toolBarContent;
    this.topContent = topContent;
    this.topImage = topImage;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not resolved against any container,
    // and nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, while attaching is
    // left to the explicit addView below; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_start_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartJourneyBinding bind(@NonNull View rootView) {
    // The id is kept before each lookup so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block, so id then names the first missing
    // view in this order; e.g. if action1Tv is found but action2Tv is not, the error names
    // action2Tv and the remaining four are never searched.
    missingId: {
      id = R.id.action1Tv;
      TextView action1Tv = ViewBindings.findChildViewById(rootView, id);
      if (action1Tv == null) {
        break missingId;
      }

      id = R.id.action2Tv;
      TextView action2Tv = ViewBindings.findChildViewById(rootView, id);
      if (action2Tv == null) {
        break missingId;
      }

      id = R.id.tool_bar_content;
      Toolbar toolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolBarContent == null) {
        break missingId;
      }

      id = R.id.topContent;
      TextView topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityStartJourneyBinding((LinearLayout) rootView, action1Tv, action2Tv,
          toolBarContent, topContent, topImage, topTitle);
    }
    // Resources.getResourceName gives the package:type/entry form of the id, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
