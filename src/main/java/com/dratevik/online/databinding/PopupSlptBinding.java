/*
 * Binds the popup_slpt layout to typed fields: a ConstraintLayout root with two EditTexts, two
 * FlexboxLayouts, four LinearLayouts, a SuperTextView and ten TextViews, named in matching Sl and
 * Tp pairs plus stvConfirm. Callers get an instance from either inflate overload, or from bind on
 * a view that is already inflated. Every path goes through bind, which looks up all nineteen
 * children and builds the object only if each one is found.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.dratevik.online.R;

public final class PopupSlptBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSl;

  @NonNull
  public final EditText etTp;

  @NonNull
  public final FlexboxLayout flexSl;

  @NonNull
  public final FlexboxLayout flexTp;

  @NonNull
  public final LinearLayout llSlCounter;

  @NonNull
  public final LinearLayout llSlHint;

  @NonNull
  public final LinearLayout llTpCounter;

  @NonNull
  public final LinearLayout llTpHint;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvSlHintName;

  @NonNull
  public final TextView tvSlHintValue;

  @NonNull
  public final TextView tvSlMinus;

  @NonNull
  public final TextView tvSlName;

  @NonNull
  public final TextView tvSlPlus;

  @NonNull
  public final TextView tvTpHintName;

  @NonNull
  public final TextView tvTpHintValue;

  @NonNull
  public final TextView tvTpMinus;

  @NonNull
  public final TextView tvTpName;

  @NonNull
  public final TextView tvTpPlus;

  /**
   * Private, so an instance only comes from bind, after every view has been checked to be
   * non-null.
   */
  private PopupSlptBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSl,
      @NonNull EditText etTp, @NonNull FlexboxLayout flexSl, @NonNull FlexboxLayout flexTp,
      @NonNull LinearLayout llSlCounter, @NonNull LinearLayout llSlHint,
      @NonNull LinearLayout llTpCounter, @NonNull LinearLayout llTpHint,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvSlHintName,
      @NonNull TextView tvSlHintValue, @NonNull TextView tvSlMinus, @NonNull TextView tvSlName,
      @NonNull TextView tvSlPlus, @NonNull TextView tvTpHintName, @NonNull TextView tvTpHintValue,
      @NonNull TextView tvTpMinus, @NonNull TextView tvTpName, @NonNull TextView tvTpPlus) {
    this.rootView = rootView;
    this.etSl = etSl;
    this.etTp = etTp;
    this.flexSl = flexSl;
    this.flexTp = flexTp;
    this.llSlCounter = llSlCounter;
    this.llSlHint = llSlHint;
    this.llTpCounter = llTpCounter;
    this.llTpHint = llTpHint;
    this.stvConfirm = stvConfirm;
    this.tvSlHintName = tvSlHintName;
    this.tvSlHintValue = tvSlHintValue;
    this.tvSlMinus = tvSlMinus;
    this.tvSlName = tvSlName;
    this.tvSlPlus = tvSlPlus;
    this.tvTpHintName = tvTpHintName;
    this.tvTpHintValue = tvTpHintValue;
    this.tvTpMinus = tvTpMinus;
    this.tvTpName = tvTpName;
    this.tvTpPlus = tvTpPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSlptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout params are ignored and the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSlptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself and parent
    // only supplies layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.popup_slpt, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopupSlptBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is read after the labeled block only when a lookup failed.
    int id;
    // Lookups run in field order and stop at the first null. For example, if etSl and etTp are
    // found but flexSl is not, id is R.id.flexSl at the break, the message names flexSl, and the
    // sixteen lookups after it never run.
    missingId: {
      id = R.id.etSl;
      // ViewBindings.findChildViewById searches the views under rootView, so rootView itself is
      // not matched even if it carries the ID.
      EditText etSl = ViewBindings.findChildViewById(rootView, id);
      if (etSl == null) {
        break missingId;
      }

      id = R.id.etTp;
      EditText etTp = ViewBindings.findChildViewById(rootView, id);
      if (etTp == null) {
        break missingId;
      }

      id = R.id.flexSl;
      FlexboxLayout flexSl = ViewBindings.findChildViewById(rootView, id);
      if (flexSl == null) {
        break missingId;
      }

      id = R.id.flexTp;
      FlexboxLayout flexTp = ViewBindings.findChildViewById(rootView, id);
      if (flexTp == null) {
        break missingId;
      }

      id = R.id.llSlCounter;
      LinearLayout llSlCounter = ViewBindings.findChildViewById(rootView, id);
      if (llSlCounter == null) {
        break missingId;
      }

      id = R.id.llSlHint;
      LinearLayout llSlHint = ViewBindings.findChildViewById(rootView, id);
      if (llSlHint == null) {
        break missingId;
      }

      id = R.id.llTpCounter;
      LinearLayout llTpCounter = ViewBindings.findChildViewById(rootView, id);
      if (llTpCounter == null) {
        break missingId;
      }

      id = R.id.llTpHint;
      LinearLayout llTpHint = ViewBindings.findChildViewById(rootView, id);
      if (llTpHint == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSlHintName;
      TextView tvSlHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlHintName == null) {
        break missingId;
      }

      id = R.id.tvSlHintValue;
      TextView tvSlHintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSlHintValue == null) {
        break missingId;
      }

      id = R.id.tvSlMinus;
      TextView tvSlMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlMinus == null) {
        break missingId;
      }

      id = R.id.tvSlName;
      TextView tvSlName = ViewBindings.findChildViewById(rootView, id);
      if (tvSlName == null) {
        break missingId;
      }

      id = R.id.tvSlPlus;
      TextView tvSlPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvSlPlus == null) {
        break missingId;
      }

      id = R.id.tvTpHintName;
      TextView tvTpHintName = ViewBindings.findChildViewById(rootView, id);
      if (tvTpHintName == null) {
        break missingId;
      }

      id = R.id.tvTpHintValue;
      TextView tvTpHintValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTpHintValue == null) {
        break missingId;
      }

      id = R.id.tvTpMinus;
      TextView tvTpMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvTpMinus == null) {
        break missingId;
      }

      id = R.id.tvTpName;
      TextView tvTpName = ViewBindings.findChildViewById(rootView, id);
      if (tvTpName == null) {
        break missingId;
      }

      id = R.id.tvTpPlus;
      TextView tvTpPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvTpPlus == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopupSlptBinding((ConstraintLayout) rootView, etSl, etTp, flexSl, flexTp,
          llSlCounter, llSlHint, llTpCounter, llTpHint, stvConfirm, tvSlHintName, tvSlHintValue,
          tvSlMinus, tvSlName, tvSlPlus, tvTpHintName, tvTpHintValue, tvTpMinus, tvTpName, tvTpPlus);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view reaches callers as a NullPointerException; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
