/*
 * Gives typed access to the seven child views of the dialog_invite_code_edit layout, whose root is
 * a ConstraintLayout. inflate builds the layout and hands its root to bind. bind finds each view
 * by id, throws naming the first one it cannot find, and otherwise builds the instance through the
 * private constructor.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class DialogInviteCodeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageButton ibClose;

  /**
   * bind requires the view under this id to be an ImageButton or a subclass, or the assignment
   * there throws ClassCastException.
   */
  @NonNull
  public final ImageButton ivInputClear;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewSplitLine;

  private DialogInviteCodeEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ImageButton ibClose, @NonNull ImageButton ivInputClear,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvInfo, @NonNull TextView tvTitle,
      @NonNull View viewSplitLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ibClose = ibClose;
    this.ivInputClear = ivInputClear;
    this.stvConfirm = stvConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewSplitLine = viewSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the addView below then attaches it, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invite_code_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven ids in field order, then casts the root to ConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static DialogInviteCodeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ivInputClear;
      ImageButton ivInputClear = ViewBindings.findChildViewById(rootView, id);
      if (ivInputClear == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSplitLine;
      View viewSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSplitLine == null) {
        break missingId;
      }

      return new DialogInviteCodeEditBinding((ConstraintLayout) rootView, etInput, ibClose,
          ivInputClear, stvConfirm, tvInfo, tvTitle, viewSplitLine);
    }
    // When etInput is absent, for example, id still holds R.id.etInput, so the message ends with
    // id/etInput and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
