/*
 * Wraps the popup_invite_step_guide layout in typed, final fields, so callers reach its views
 * without looking them up. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up thirty-four child views by id in a fixed order and hands them to the private
 * constructor. If any lookup fails, bind throws with the resource name of the first missing id, so
 * a binding object exists only when every field is non-null. The root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so the set
 * of views a binding refers to never changes after construction.
 */
public final class PopupInviteStepGuideBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is how the ViewBinding interface exposes
   * the root that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the next five ConstraintLayout fields hold the three step containers and their Region
   * counterparts. Each is filled from the child whose R.id name matches the field name.
   */
  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep1Region;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep2Region;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final ConstraintLayout clStep3Region;

  /**
   * ivNext and the eight per-step images follow a Step1 to Step3 pattern with Region, Up and Next
   * variants. Step 1 has Region and Up but no Next of its own.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStep1Region;

  @NonNull
  public final ImageView ivStep1Up;

  @NonNull
  public final ImageView ivStep2Next;

  @NonNull
  public final ImageView ivStep2Region;

  @NonNull
  public final ImageView ivStep2Up;

  @NonNull
  public final ImageView ivStep3Next;

  @NonNull
  public final ImageView ivStep3Region;

  @NonNull
  public final ImageView ivStep3Up;

  /**
   * tvJump is the one text view not tied to a step. The six after it pair a Content and a Level
   * view for each of steps 1, 2 and 3.
   */
  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvStep1Content;

  @NonNull
  public final TextView tvStep1Level;

  @NonNull
  public final TextView tvStep2Content;

  @NonNull
  public final TextView tvStep2Level;

  @NonNull
  public final TextView tvStep3Content;

  @NonNull
  public final TextView tvStep3Level;

  /**
   * The twelve fields typed as plain View are four per step, one per side in the order Bottom,
   * Left, Right, Top. Callers get only View methods on them without a cast.
   */
  @NonNull
  public final View viewStep1ShadowBottom;

  @NonNull
  public final View viewStep1ShadowLeft;

  @NonNull
  public final View viewStep1ShadowRight;

  @NonNull
  public final View viewStep1ShadowTop;

  @NonNull
  public final View viewStep2ShadowBottom;

  @NonNull
  public final View viewStep2ShadowLeft;

  @NonNull
  public final View viewStep2ShadowRight;

  @NonNull
  public final View viewStep2ShadowTop;

  @NonNull
  public final View viewStep3ShadowBottom;

  @NonNull
  public final View viewStep3ShadowLeft;

  @NonNull
  public final View viewStep3ShadowRight;

  @NonNull
  public final View viewStep3ShadowTop;

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null. Many
   * arguments share a type, so swapping two of them would still compile but bind the wrong view to
   * a field.
   */
  private PopupInviteStepGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep1Region,
      @NonNull ConstraintLayout clStep2, @NonNull ConstraintLayout clStep2Region,
      @NonNull ConstraintLayout clStep3, @NonNull ConstraintLayout clStep3Region,
      @NonNull ImageView ivNext, @NonNull ImageView ivStep1Region, @NonNull ImageView ivStep1Up,
      @NonNull ImageView ivStep2Next, @NonNull ImageView ivStep2Region,
      @NonNull ImageView ivStep2Up, @NonNull ImageView ivStep3Next,
      @NonNull ImageView ivStep3Region, @NonNull ImageView ivStep3Up, @NonNull TextView tvJump,
      @NonNull TextView tvStep1Content, @NonNull TextView tvStep1Level,
      @NonNull TextView tvStep2Content, @NonNull TextView tvStep2Level,
      @NonNull TextView tvStep3Content, @NonNull TextView tvStep3Level,
      @NonNull View viewStep1ShadowBottom, @NonNull View viewStep1ShadowLeft,
      @NonNull View viewStep1ShadowRight, @NonNull View viewStep1ShadowTop,
      @NonNull View viewStep2ShadowBottom, @NonNull View viewStep2ShadowLeft,
      @NonNull View viewStep2ShadowRight, @NonNull View viewStep2ShadowTop,
      @NonNull View viewStep3ShadowBottom, @NonNull View viewStep3ShadowLeft,
      @NonNull View viewStep3ShadowRight, @NonNull View viewStep3ShadowTop) {
    // Assignments mirror the parameter list one to one. Adding a view means a new field,
    // parameter, lookup in bind and argument in its constructor call, all in matching positions.
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep1Region = clStep1Region;
    this.clStep2 = clStep2;
    this.clStep2Region = clStep2Region;
    this.clStep3 = clStep3;
    this.clStep3Region = clStep3Region;
    this.ivNext = ivNext;
    this.ivStep1Region = ivStep1Region;
    this.ivStep1Up = ivStep1Up;
    this.ivStep2Next = ivStep2Next;
    this.ivStep2Region = ivStep2Region;
    this.ivStep2Up = ivStep2Up;
    this.ivStep3Next = ivStep3Next;
    this.ivStep3Region = ivStep3Region;
    this.ivStep3Up = ivStep3Up;
    this.tvJump = tvJump;
    this.tvStep1Content = tvStep1Content;
    this.tvStep1Level = tvStep1Level;
    this.tvStep2Content = tvStep2Content;
    this.tvStep2Level = tvStep2Level;
    this.tvStep3Content = tvStep3Content;
    this.tvStep3Level = tvStep3Level;
    this.viewStep1ShadowBottom = viewStep1ShadowBottom;
    this.viewStep1ShadowLeft = viewStep1ShadowLeft;
    this.viewStep1ShadowRight = viewStep1ShadowRight;
    this.viewStep1ShadowTop = viewStep1ShadowTop;
    this.viewStep2ShadowBottom = viewStep2ShadowBottom;
    this.viewStep2ShadowLeft = viewStep2ShadowLeft;
    this.viewStep2ShadowRight = viewStep2ShadowRight;
    this.viewStep2ShadowTop = viewStep2ShadowTop;
    this.viewStep3ShadowBottom = viewStep3ShadowBottom;
    this.viewStep3ShadowLeft = viewStep3ShadowLeft;
    this.viewStep3ShadowRight = viewStep3ShadowRight;
    this.viewStep3ShadowTop = viewStep3ShadowTop;
  }

  /**
   * Returns the stored root narrowed to ConstraintLayout from the View type that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
   * LayoutParams. The caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PopupInviteStepGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent whenever attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static PopupInviteStepGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind expects. A non-null parent still lets LayoutInflater build
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.popup_invite_step_guide, parent, false);
    if (attachToParent) {
      // Appends root as the parent's last child, carrying the LayoutParams made during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already built from this layout, for example one from setContentView, as long
   * as its children carry every required id.
   */
  @NonNull
  public static PopupInviteStepGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names only the
    // first. For example, if both tvJump and viewStep3ShadowTop are absent, the message names
    // tvJump.
    missingId: {
      id = R.id.clStep1;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id, which triggers the break. Its result is cast to the variable's type, so a view of
      // another class with this id throws ClassCastException instead.
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.clStep1Region;
      ConstraintLayout clStep1Region = ViewBindings.findChildViewById(rootView, id);
      if (clStep1Region == null) {
        break missingId;
      }

      id = R.id.clStep2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.clStep2Region;
      ConstraintLayout clStep2Region = ViewBindings.findChildViewById(rootView, id);
      if (clStep2Region == null) {
        break missingId;
      }

      id = R.id.clStep3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.clStep3Region;
      ConstraintLayout clStep3Region = ViewBindings.findChildViewById(rootView, id);
      if (clStep3Region == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivStep1Region;
      ImageView ivStep1Region = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Region == null) {
        break missingId;
      }

      id = R.id.ivStep1Up;
      ImageView ivStep1Up = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Up == null) {
        break missingId;
      }

      id = R.id.ivStep2Next;
      ImageView ivStep2Next = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Next == null) {
        break missingId;
      }

      id = R.id.ivStep2Region;
      ImageView ivStep2Region = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Region == null) {
        break missingId;
      }

      id = R.id.ivStep2Up;
      ImageView ivStep2Up = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Up == null) {
        break missingId;
      }

      id = R.id.ivStep3Next;
      ImageView ivStep3Next = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Next == null) {
        break missingId;
      }

      id = R.id.ivStep3Region;
      ImageView ivStep3Region = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Region == null) {
        break missingId;
      }

      id = R.id.ivStep3Up;
      ImageView ivStep3Up = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Up == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvStep1Content;
      TextView tvStep1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Content == null) {
        break missingId;
      }

      id = R.id.tvStep1Level;
      TextView tvStep1Level = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Level == null) {
        break missingId;
      }

      id = R.id.tvStep2Content;
      TextView tvStep2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Content == null) {
        break missingId;
      }

      id = R.id.tvStep2Level;
      TextView tvStep2Level = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Level == null) {
        break missingId;
      }

      id = R.id.tvStep3Content;
      TextView tvStep3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Content == null) {
        break missingId;
      }

      id = R.id.tvStep3Level;
      TextView tvStep3Level = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Level == null) {
        break missingId;
      }

      // The twelve shadow views are looked up four per step, in the same Bottom, Left, Right, Top
      // order as the constructor parameters.
      id = R.id.viewStep1ShadowBottom;
      View viewStep1ShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1ShadowBottom == null) {
        break missingId;
      }

      id = R.id.viewStep1ShadowLeft;
      View viewStep1ShadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1ShadowLeft == null) {
        break missingId;
      }

      id = R.id.viewStep1ShadowRight;
      View viewStep1ShadowRight = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1ShadowRight == null) {
        break missingId;
      }

      id = R.id.viewStep1ShadowTop;
      View viewStep1ShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (viewStep1ShadowTop == null) {
        break missingId;
      }

      id = R.id.viewStep2ShadowBottom;
      View viewStep2ShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2ShadowBottom == null) {
        break missingId;
      }

      id = R.id.viewStep2ShadowLeft;
      View viewStep2ShadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2ShadowLeft == null) {
        break missingId;
      }

      id = R.id.viewStep2ShadowRight;
      View viewStep2ShadowRight = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2ShadowRight == null) {
        break missingId;
      }

      id = R.id.viewStep2ShadowTop;
      View viewStep2ShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (viewStep2ShadowTop == null) {
        break missingId;
      }

      id = R.id.viewStep3ShadowBottom;
      View viewStep3ShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3ShadowBottom == null) {
        break missingId;
      }

      id = R.id.viewStep3ShadowLeft;
      View viewStep3ShadowLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3ShadowLeft == null) {
        break missingId;
      }

      id = R.id.viewStep3ShadowRight;
      View viewStep3ShadowRight = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3ShadowRight == null) {
        break missingId;
      }

      id = R.id.viewStep3ShadowTop;
      View viewStep3ShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (viewStep3ShadowTop == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new PopupInviteStepGuideBinding((ConstraintLayout) rootView, clStep1, clStep1Region,
          clStep2, clStep2Region, clStep3, clStep3Region, ivNext, ivStep1Region, ivStep1Up,
          ivStep2Next, ivStep2Region, ivStep2Up, ivStep3Next, ivStep3Region, ivStep3Up, tvJump,
          tvStep1Content, tvStep1Level, tvStep2Content, tvStep2Level, tvStep3Content, tvStep3Level,
          viewStep1ShadowBottom, viewStep1ShadowLeft, viewStep1ShadowRight, viewStep1ShadowTop,
          viewStep2ShadowBottom, viewStep2ShadowLeft, viewStep2ShadowRight, viewStep2ShadowTop,
          viewStep3ShadowBottom, viewStep3ShadowLeft, viewStep3ShadowRight, viewStep3ShadowTop);
    }
    // id still holds the lookup that failed. getResourceName turns it into a name of the form
    // package:type/entry, for example one ending in id/tvJump.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it, and
    // it reaches the caller unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
