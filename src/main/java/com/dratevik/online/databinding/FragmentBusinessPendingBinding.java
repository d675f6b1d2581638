/*
 * Holds typed references to the views of the fragment_business_pending layout that carry the ids
 * looked up here, so callers can avoid repeated findViewById calls. Callers get an instance from
 * inflate, which inflates the layout and can add it to a parent, or from bind on a root view that
 * is already inflated. Both paths end in bind, which looks up each id in a fixed order and calls
 * the private constructor only once every lookup has succeeded. The root must be a RelativeLayout,
 * and it is exposed both through getRoot and through mRlFragmentBusiness. Instances hold no other
 * state, since every field is final and set once in the constructor.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.suke.widget.SwitchButton;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the inflated
 * hierarchy through getRoot without knowing this concrete layout.
 */
public final class FragmentBusinessPendingBinding implements ViewBinding {
  /**
   * The layout's root view. The only constructor call, in bind, passes the same object here and as
   * mRlFragmentBusiness, so both fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ConstraintLayout containers found by id under the root. This class only stores them and sets
   * none of their attributes, so visibility and content are left to the caller.
   */
  @NonNull
  public final ConstraintLayout clPending;

  @NonNull
  public final ConstraintLayout clPendingType;

  @NonNull
  public final ConstraintLayout clSlTp;

  @NonNull
  public final ConstraintLayout clStopPending;

  /**
   * Text inputs of the layout. This class attaches no listeners or filters to them, so the owning
   * code does all reading, writing and validation of their text.
   */
  @NonNull
  public final EditText etPopupPending;

  @NonNull
  public final EditText etPopupSl;

  @NonNull
  public final EditText etPopupStopPending;

  @NonNull
  public final EditText etPopupTp;

  @NonNull
  public final EditText etPopupVolumes;

  /**
   * Image views are stored as plain ImageView references with no click listeners, so the caller
   * must register any tap handling.
   */
  @NonNull
  public final ImageView ivPendingType;

  @NonNull
  public final ImageView ivPopupPendingAdd;

  @NonNull
  public final ImageView ivPopupPendingLess;

  @NonNull
  public final ImageView ivPopupSlAdd;

  @NonNull
  public final ImageView ivPopupSlCompareSet;

  @NonNull
  public final ImageView ivPopupSlLess;

  @NonNull
  public final ImageView ivPopupStopPendingAdd;

  @NonNull
  public final ImageView ivPopupStopPendingLess;

  @NonNull
  public final ImageView ivPopupTpAdd;

  @NonNull
  public final ImageView ivPopupTpCompareSet;

  @NonNull
  public final ImageView ivPopupTpLess;

  @NonNull
  public final ImageView ivPopupVolumesAdd;

  @NonNull
  public final ImageView ivPopupVolumesLess;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView mDealNum;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it is the same object
   * getRoot returns, and changing its layout params or children changes the root.
   */
  @NonNull
  public final RelativeLayout mRlFragmentBusiness;

  /**
   * Only the reference is held here. No adapter or layout manager is set, so the list lays out
   * nothing until the caller supplies both.
   */
  @NonNull
  public final RecyclerView mRvPopupVolumes;

  @NonNull
  public final TextView mSetPending;

  /**
   * Typed only as View, so only base View methods are available without a cast. The same holds for
   * the View-typed background fields further down.
   */
  @NonNull
  public final View mViewPending;

  /**
   * The type comes from androidx.legacy rather than android.widget. The view with this id in the
   * layout must be that class, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final Space spaceSwitchButton;

  /**
   * SwitchButton is a third-party widget from com.suke.widget. As with Space, the view with this
   * id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvPendingType;

  @NonNull
  public final TextView tvPendingTypeValue;

  @NonNull
  public final TextView tvPopupPendingLimit;

  @NonNull
  public final TextView tvPopupSlCompare;

  @NonNull
  public final TextView tvPopupSlCompareSet;

  @NonNull
  public final TextView tvPopupSlOption;

  @NonNull
  public final TextView tvPopupSlOptionSet;

  @NonNull
  public final TextView tvPopupStopPendingLimit;

  @NonNull
  public final TextView tvPopupTpCompare;

  @NonNull
  public final TextView tvPopupTpCompareSet;

  @NonNull
  public final TextView tvPopupTpOption;

  @NonNull
  public final TextView tvPopupTpOptionSet;

  @NonNull
  public final TextView tvSlTp;

  @NonNull
  public final TextView tvStopSetPending;

  @NonNull
  public final View viewPendingTop;

  @NonNull
  public final View viewPriceBg;

  @NonNull
  public final View viewSlBg;

  @NonNull
  public final View viewStopPriceBg;

  @NonNull
  public final View viewTpBg;

  @NonNull
  public final View viewTypeBg;

  @NonNull
  public final View viewVolumeBg;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null. Many parameters share a type, for example the long run of TextViews. If two
   * of them are swapped in the call inside bind, the code still compiles but each field holds the
   * wrong view, so the argument order there must match this list exactly.
   */
  private FragmentBusinessPendingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPending, @NonNull ConstraintLayout clPendingType,
      @NonNull ConstraintLayout clSlTp, @NonNull ConstraintLayout clStopPending,
      @NonNull EditText etPopupPending, @NonNull EditText etPopupSl,
      @NonNull EditText etPopupStopPending, @NonNull EditText etPopupTp,
      @NonNull EditText etPopupVolumes, @NonNull ImageView ivPendingType,
      @NonNull ImageView ivPopupPendingAdd, @NonNull ImageView ivPopupPendingLess,
      @NonNull ImageView ivPopupSlAdd, @NonNull ImageView ivPopupSlCompareSet,
      @NonNull ImageView ivPopupSlLess, @NonNull ImageView ivPopupStopPendingAdd,
      @NonNull ImageView ivPopupStopPendingLess, @NonNull ImageView ivPopupTpAdd,
      @NonNull ImageView ivPopupTpCompareSet, @NonNull ImageView ivPopupTpLess,
      @NonNull ImageView ivPopupVolumesAdd, @NonNull ImageView ivPopupVolumesLess,
      @NonNull ImageView ivType, @NonNull TextView mDealNum,
      @NonNull RelativeLayout mRlFragmentBusiness, @NonNull RecyclerView mRvPopupVolumes,
      @NonNull TextView mSetPending, @NonNull View mViewPending,
      @NonNull Space spaceSwitchButton, @NonNull SwitchButton switchButton,
      @NonNull TextView tvPendingType, @NonNull TextView tvPendingTypeValue,
      @NonNull TextView tvPopupPendingLimit, @NonNull TextView tvPopupSlCompare,
      @NonNull TextView tvPopupSlCompareSet, @NonNull TextView tvPopupSlOption,
      @NonNull TextView tvPopupSlOptionSet, @NonNull TextView tvPopupStopPendingLimit,
      @NonNull TextView tvPopupTpCompare, @NonNull TextView tvPopupTpCompareSet,
      @NonNull TextView tvPopupTpOption, @NonNull TextView tvPopupTpOptionSet,
      @NonNull TextView tvSlTp, @NonNull TextView tvStopSetPending, @NonNull View viewPendingTop,
      @NonNull View viewPriceBg, @NonNull View viewSlBg, @NonNull View viewStopPriceBg,
      @NonNull View viewTpBg, @NonNull View viewTypeBg, @NonNull View viewVolumeBg) {
    // Plain field copies. No view is inspected or changed here, so construction has no side
    // effects on the hierarchy.
    this.rootView = rootView;
    this.clPending = clPending;
    this.clPendingType = clPendingType;
    this.clSlTp = clSlTp;
    this.clStopPending = clStopPending;
    this.etPopupPending = etPopupPending;
    this.etPopupSl = etPopupSl;
    this.etPopupStopPending = etPopupStopPending;
    this.etPopupTp = etPopupTp;
    this.etPopupVolumes = etPopupVolumes;
    this.ivPendingType = ivPendingType;
    this.ivPopupPendingAdd = ivPopupPendingAdd;
    this.ivPopupPendingLess = ivPopupPendingLess;
    this.ivPopupSlAdd = ivPopupSlAdd;
    this.ivPopupSlCompareSet = ivPopupSlCompareSet;
    this.ivPopupSlLess = ivPopupSlLess;
    this.ivPopupStopPendingAdd = ivPopupStopPendingAdd;
    this.ivPopupStopPendingLess = ivPopupStopPendingLess;
    this.ivPopupTpAdd = ivPopupTpAdd;
    this.ivPopupTpCompareSet = ivPopupTpCompareSet;
    this.ivPopupTpLess = ivPopupTpLess;
    this.ivPopupVolumesAdd = ivPopupVolumesAdd;
    this.ivPopupVolumesLess = ivPopupVolumesLess;
    this.ivType = ivType;
    this.mDealNum = mDealNum;
    this.mRlFragmentBusiness = mRlFragmentBusiness;
    this.mRvPopupVolumes = mRvPopupVolumes;
    this.mSetPending = mSetPending;
    this.mViewPending = mViewPending;
    this.spaceSwitchButton = spaceSwitchButton;
    this.switchButton = switchButton;
    this.tvPendingType = tvPendingType;
    this.tvPendingTypeValue = tvPendingTypeValue;
    this.tvPopupPendingLimit = tvPopupPendingLimit;
    this.tvPopupSlCompare = tvPopupSlCompare;
    this.tvPopupSlCompareSet = tvPopupSlCompareSet;
    this.tvPopupSlOption = tvPopupSlOption;
    this.tvPopupSlOptionSet = tvPopupSlOptionSet;
    this.tvPopupStopPendingLimit = tvPopupStopPendingLimit;
    this.tvPopupTpCompare = tvPopupTpCompare;
    this.tvPopupTpCompareSet = tvPopupTpCompareSet;
    this.tvPopupTpOption = tvPopupTpOption;
    this.tvPopupTpOptionSet = tvPopupTpOptionSet;
    this.tvSlTp = tvSlTp;
    this.tvStopSetPending = tvStopSetPending;
    this.viewPendingTop = viewPendingTop;
    this.viewPriceBg = viewPriceBg;
    this.viewSlBg = viewSlBg;
    this.viewStopPriceBg = viewStopPriceBg;
    this.viewTpBg = viewTpBg;
    this.viewTypeBg = viewTypeBg;
    this.viewVolumeBg = viewVolumeBg;
  }

  /**
   * For both inflate paths this returns the view built from the layout, never the parent passed
   * in, because inflation always uses attachToRoot false.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutInflater cannot build layout params for the root and drops its
   * layout_ attributes. The container that later receives the view then applies its own defaults.
   */
  @NonNull
  public static FragmentBusinessPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false. With a null parent and true, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentBusinessPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its generateLayoutParams can turn the root's layout_ attributes
    // into real params. attachToRoot is false so that inflate returns the layout's own
    // RelativeLayout rather than the parent, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.fragment_business_pending, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting the inflater attach it, keeps the returned root
      // the same in both branches.
      parent.addView(root);
    }
    // Binding the inflated root rather than the parent keeps the id lookups and the RelativeLayout
    // cast in bind valid whether or not the view was attached.
    return bind(root);
  }

  /**
   * Works on any root inflated elsewhere, provided it is a RelativeLayout and contains a
   * descendant for each id looked up below. Otherwise it throws rather than returning a partial
   * binding.
   */
  @NonNull
  public static FragmentBusinessPendingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays readable after a break. It always holds the
    // id of the lookup that was in progress when the block exited.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so only the first missing id
    // in this order is reported, even if several are absent.
    missingId: {
      id = R.id.clPending;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing has the id. Its result is cast to the declared variable type, so a view with
      // the right id but an incompatible class throws a ClassCastException here instead of
      // breaking out.
      ConstraintLayout clPending = ViewBindings.findChildViewById(rootView, id);
      if (clPending == null) {
        break missingId;
      }

      id = R.id.clPendingType;
      ConstraintLayout clPendingType = ViewBindings.findChildViewById(rootView, id);
      if (clPendingType == null) {
        break missingId;
      }

      id = R.id.clSlTp;
      ConstraintLayout clSlTp = ViewBindings.findChildViewById(rootView, id);
      if (clSlTp == null) {
        break missingId;
      }

      id = R.id.clStopPending;
      ConstraintLayout clStopPending = ViewBindings.findChildViewById(rootView, id);
      if (clStopPending == null) {
        break missingId;
      }

      id = R.id.etPopupPending;
      EditText etPopupPending = ViewBindings.findChildViewById(rootView, id);
      if (etPopupPending == null) {
        break missingId;
      }

      id = R.id.etPopupSl;
      EditText etPopupSl = ViewBindings.findChildViewById(rootView, id);
      if (etPopupSl == null) {
        break missingId;
      }

      id = R.id.etPopupStopPending;
      EditText etPopupStopPending = ViewBindings.findChildViewById(rootView, id);
      if (etPopupStopPending == null) {
        break missingId;
      }

      id = R.id.etPopupTp;
      EditText etPopupTp = ViewBindings.findChildViewById(rootView, id);
      if (etPopupTp == null) {
        break missingId;
      }

      id = R.id.etPopupVolumes;
      EditText etPopupVolumes = ViewBindings.findChildViewById(rootView, id);
      if (etPopupVolumes == null) {
        break missingId;
      }

      id = R.id.ivPendingType;
      ImageView ivPendingType = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingType == null) {
        break missingId;
      }

      id = R.id.ivPopupPendingAdd;
      ImageView ivPopupPendingAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupPendingAdd == null) {
        break missingId;
      }

      id = R.id.ivPopupPendingLess;
      ImageView ivPopupPendingLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupPendingLess == null) {
        break missingId;
      }

      id = R.id.ivPopupSlAdd;
      ImageView ivPopupSlAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSlAdd == null) {
        break missingId;
      }

      id = R.id.ivPopupSlCompareSet;
      ImageView ivPopupSlCompareSet = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSlCompareSet == null) {
        break missingId;
      }

      id = R.id.ivPopupSlLess;
      ImageView ivPopupSlLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupSlLess == null) {
        break missingId;
      }

      id = R.id.ivPopupStopPendingAdd;
      ImageView ivPopupStopPendingAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupStopPendingAdd == null) {
        break missingId;
      }

      id = R.id.ivPopupStopPendingLess;
      ImageView ivPopupStopPendingLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupStopPendingLess == null) {
        break missingId;
      }

      id = R.id.ivPopupTpAdd;
      ImageView ivPopupTpAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupTpAdd == null) {
        break missingId;
      }

      id = R.id.ivPopupTpCompareSet;
      ImageView ivPopupTpCompareSet = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupTpCompareSet == null) {
        break missingId;
      }

      id = R.id.ivPopupTpLess;
      ImageView ivPopupTpLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupTpLess == null) {
        break missingId;
      }

      id = R.id.ivPopupVolumesAdd;
      ImageView ivPopupVolumesAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupVolumesAdd == null) {
        break missingId;
      }

      id = R.id.ivPopupVolumesLess;
      ImageView ivPopupVolumesLess = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupVolumesLess == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.mDealNum;
      TextView mDealNum = ViewBindings.findChildViewById(rootView, id);
      if (mDealNum == null) {
        break missingId;
      }

      // The root has no entry among the looked-up ids, so it is taken by casting rather than
      // searching. If rootView is not a RelativeLayout, this cast throws a ClassCastException
      // before the remaining lookups run.
      RelativeLayout mRlFragmentBusiness = (RelativeLayout) rootView;

      id = R.id.mRvPopupVolumes;
      RecyclerView mRvPopupVolumes = ViewBindings.findChildViewById(rootView, id);
      if (mRvPopupVolumes == null) {
        break missingId;
      }

      id = R.id.mSetPending;
      TextView mSetPending = ViewBindings.findChildViewById(rootView, id);
      if (mSetPending == null) {
        break missingId;
      }

      id = R.id.mViewPending;
      View mViewPending = ViewBindings.findChildViewById(rootView, id);
      if (mViewPending == null) {
        break missingId;
      }

      id = R.id.spaceSwitchButton;
      Space spaceSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceSwitchButton == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tvPendingType;
      TextView tvPendingType = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingType == null) {
        break missingId;
      }

      id = R.id.tvPendingTypeValue;
      TextView tvPendingTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTypeValue == null) {
        break missingId;
      }

      id = R.id.tvPopupPendingLimit;
      TextView tvPopupPendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupPendingLimit == null) {
        break missingId;
      }

      id = R.id.tvPopupSlCompare;
      TextView tvPopupSlCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlCompare == null) {
        break missingId;
      }

      id = R.id.tvPopupSlCompareSet;
      TextView tvPopupSlCompareSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlCompareSet == null) {
        break missingId;
      }

      id = R.id.tvPopupSlOption;
      TextView tvPopupSlOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOption == null) {
        break missingId;
      }

      id = R.id.tvPopupSlOptionSet;
      TextView tvPopupSlOptionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupSlOptionSet == null) {
        break missingId;
      }

      id = R.id.tvPopupStopPendingLimit;
      TextView tvPopupStopPendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupStopPendingLimit == null) {
        break missingId;
      }

      id = R.id.tvPopupTpCompare;
      TextView tvPopupTpCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpCompare == null) {
        break missingId;
      }

      id = R.id.tvPopupTpCompareSet;
      TextView tvPopupTpCompareSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpCompareSet == null) {
        break missingId;
      }

      id = R.id.tvPopupTpOption;
      TextView tvPopupTpOption = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOption == null) {
        break missingId;
      }

      id = R.id.tvPopupTpOptionSet;
      TextView tvPopupTpOptionSet = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTpOptionSet == null) {
        break missingId;
      }

      id = R.id.tvSlTp;
      TextView tvSlTp = ViewBindings.findChildViewById(rootView, id);
      if (tvSlTp == null) {
        break missingId;
      }

      id = R.id.tvStopSetPending;
      TextView tvStopSetPending = ViewBindings.findChildViewById(rootView, id);
      if (tvStopSetPending == null) {
        break missingId;
      }

      id = R.id.viewPendingTop;
      View viewPendingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingTop == null) {
        break missingId;
      }

      id = R.id.viewPriceBg;
      View viewPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceBg == null) {
        break missingId;
      }

      id = R.id.viewSlBg;
      View viewSlBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSlBg == null) {
        break missingId;
      }

      id = R.id.viewStopPriceBg;
      View viewStopPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (viewStopPriceBg == null) {
        break missingId;
      }

      id = R.id.viewTpBg;
      View viewTpBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTpBg == null) {
        break missingId;
      }

      id = R.id.viewTypeBg;
      View viewTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeBg == null) {
        break missingId;
      }

      id = R.id.viewVolumeBg;
      View viewVolumeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeBg == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, which is what lets all fields be
      // marked NonNull. The root is cast again because the parameter is typed as plain View.
      return new FragmentBusinessPendingBinding((RelativeLayout) rootView, clPending,
          clPendingType, clSlTp, clStopPending, etPopupPending, etPopupSl, etPopupStopPending,
          etPopupTp, etPopupVolumes, ivPendingType, ivPopupPendingAdd, ivPopupPendingLess,
          ivPopupSlAdd, ivPopupSlCompareSet, ivPopupSlLess, ivPopupStopPendingAdd,
          ivPopupStopPendingLess, ivPopupTpAdd, ivPopupTpCompareSet, ivPopupTpLess,
          ivPopupVolumesAdd, ivPopupVolumesLess, ivType, mDealNum, mRlFragmentBusiness,
          mRvPopupVolumes, mSetPending, mViewPending, spaceSwitchButton, switchButton,
          tvPendingType, tvPendingTypeValue, tvPopupPendingLimit, tvPopupSlCompare,
          tvPopupSlCompareSet, tvPopupSlOption, tvPopupSlOptionSet, tvPopupStopPendingLimit,
          tvPopupTpCompare, tvPopupTpCompareSet, tvPopupTpOption, tvPopupTpOptionSet, tvSlTp,
          tvStopSetPending, viewPendingTop, viewPriceBg, viewSlBg, viewStopPriceBg, viewTpBg,
          viewTypeBg, viewVolumeBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which is easier to trace back to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the clPending lookup fails, the message reads Missing required view with ID:
    // com.dratevik.online:id/clPending, naming the first id in lookup order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
