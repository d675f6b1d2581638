/*
 * Binds the activity_hedging_transfer layout to typed fields so callers can reach its views
 * without repeated lookups. The static inflate methods build the view tree from the layout and
 * pass its root to bind, which can also be called directly on a root that is already inflated.
 * bind looks up all 24 child views by id in a fixed order and fails on the first one that is
 * absent, so any instance that gets built holds every view. getRoot returns the LinearLayout at
 * the top of that tree.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityHedgingTransferBinding implements ViewBinding {
  /**
   * The top-level view given to bind; bind never looks up an id for it and only casts it, so the
   * layout must have a LinearLayout at its root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a child view that bind found under the id of matching name. None is null
   * once the object exists, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBottomChannel;

  @NonNull
  public final ImageView ivTopChannel;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView tvAll;

  @NonNull
  public final TextView tvBottomChannel;

  @NonNull
  public final TextView tvDailyKey;

  @NonNull
  public final TextView tvDailyValue;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTableTitle;

  @NonNull
  public final TextView tvTopChannel;

  @NonNull
  public final View viewBottomClick;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewOvalBottom;

  @NonNull
  public final View viewOvalTop;

  @NonNull
  public final View viewSubOvalBottom;

  @NonNull
  public final View viewSubOvalCenter;

  @NonNull
  public final View viewSubOvalTop;

  @NonNull
  public final View viewSwitch;

  @NonNull
  public final View viewTopClick;

  /**
   * Private, so bind is the only way in; it receives views already checked against null and only
   * stores them, with no lookups or casts of its own.
   */
  private ActivityHedgingTransferBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBottomChannel, @NonNull ImageView ivTopChannel,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llTable,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView tvAll,
      @NonNull TextView tvBottomChannel, @NonNull TextView tvDailyKey,
      @NonNull TextView tvDailyValue, @NonNull TextView tvErrorMsg, @NonNull TextView tvInputTitle,
      @NonNull TextView tvLink, @NonNull TextView tvTableTitle, @NonNull TextView tvTopChannel,
      @NonNull View viewBottomClick, @NonNull View viewCenterLine, @NonNull View viewOvalBottom,
      @NonNull View viewOvalTop, @NonNull View viewSubOvalBottom, @NonNull View viewSubOvalCenter,
      @NonNull View viewSubOvalTop, @NonNull View viewSwitch, @NonNull View viewTopClick) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBottomChannel = ivBottomChannel;
    this.ivTopChannel = ivTopChannel;
    this.llInput = llInput;
    this.llTable = llTable;
    this.stvConfirm = stvConfirm;
    this.tvAll = tvAll;
    this.tvBottomChannel = tvBottomChannel;
    this.tvDailyKey = tvDailyKey;
    this.tvDailyValue = tvDailyValue;
    this.tvErrorMsg = tvErrorMsg;
    this.tvInputTitle = tvInputTitle;
    this.tvLink = tvLink;
    this.tvTableTitle = tvTableTitle;
    this.tvTopChannel = tvTopChannel;
    this.viewBottomClick = viewBottomClick;
    this.viewCenterLine = viewCenterLine;
    this.viewOvalBottom = viewOvalBottom;
    this.viewOvalTop = viewOvalTop;
    this.viewSubOvalBottom = viewSubOvalBottom;
    this.viewSubOvalCenter = viewSubOvalCenter;
    this.viewSubOvalTop = viewSubOvalTop;
    this.viewSwitch = viewSwitch;
    this.viewTopClick = viewTopClick;
  }

  /**
   * Returns the same root instance on every call, the view that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHedgingTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false so the layout's root can take layout
   * params from it while staying detached. With true, the inflater would return the parent itself,
   * and bind would then search and cast the wrong view.
   */
  @NonNull
  public static ActivityHedgingTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hedging_transfer, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent.
    // The returned binding still wraps the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation does not check the ids, so a layout that lacks an expected view surfaces here as
    // the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout with these ids below it, whether or not it
   * came from inflate; the lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static ActivityHedgingTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out and is reported by that id.
    int id;
    // A break from this labeled block skips the return, so the code after the block runs only when
    // a lookup came back null.
    missingId: {
      id = R.id.etInput;
      // The generic result is cast to the local's declared type, so a view of another class under
      // this id fails with a ClassCastException rather than returning null.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBottomChannel;
      ImageView ivBottomChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomChannel == null) {
        break missingId;
      }

      id = R.id.ivTopChannel;
      ImageView ivTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopChannel == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAll;
      SuperTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBottomChannel;
      TextView tvBottomChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomChannel == null) {
        break missingId;
      }

      // For example, if tvDailyKey is missing, id holds R.id.tvDailyKey when the block is left,
      // the eight views found before it are dropped, and nothing after it is looked up.
      id = R.id.tvDailyKey;
      TextView tvDailyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyKey == null) {
        break missingId;
      }

      id = R.id.tvDailyValue;
      TextView tvDailyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyValue == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTableTitle;
      TextView tvTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle == null) {
        break missingId;
      }

      id = R.id.tvTopChannel;
      TextView tvTopChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopChannel == null) {
        break missingId;
      }

      id = R.id.viewBottomClick;
      View viewBottomClick = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClick == null) {
        break missingId;
      }

      id = R.id.viewCenterLine;
      View viewCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterLine == null) {
        break missingId;
      }

      id = R.id.viewOvalBottom;
      View viewOvalBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalBottom == null) {
        break missingId;
      }

      id = R.id.viewOvalTop;
      View viewOvalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewOvalTop == null) {
        break missingId;
      }

      id = R.id.viewSubOvalBottom;
      View viewSubOvalBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewSubOvalBottom == null) {
        break missingId;
      }

      id = R.id.viewSubOvalCenter;
      View viewSubOvalCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewSubOvalCenter == null) {
        break missingId;
      }

      id = R.id.viewSubOvalTop;
      View viewSubOvalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewSubOvalTop == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      View viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      id = R.id.viewTopClick;
      View viewTopClick = ViewBindings.findChildViewById(rootView, id);
      if (viewTopClick == null) {
        break missingId;
      }

      // The cast runs only after all 24 lookups succeed, so a root of another type passes every id
      // check and then fails here with a ClassCastException.
      return new ActivityHedgingTransferBinding((LinearLayout) rootView, etInput, ivBottomChannel,
          ivTopChannel, llInput, llTable, stvConfirm, tvAll, tvBottomChannel, tvDailyKey,
          tvDailyValue, tvErrorMsg, tvInputTitle, tvLink, tvTableTitle, tvTopChannel,
          viewBottomClick, viewCenterLine, viewOvalBottom, viewOvalTop, viewSubOvalBottom,
          viewSubOvalCenter, viewSubOvalTop, viewSwitch, viewTopClick);
    }
    // id still holds the failed lookup. The message names its resource entry, for example
    // com.dratevik.online:id/etInput.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so callers that catch lookup failures must
    // catch that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
