/*
 * Gives typed access to the phone-login layout: its root LinearLayout and eight child views, among
 * them a plain EditText, a CustomizeEditText and a RoundedImageView. inflate loads the layout
 * resource and hands its root to bind. bind looks up each child by id in a fixed order and throws
 * on the first one it cannot find. Because the constructor is private and bind calls it only after
 * every check passes, a binding never holds a null field.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.CustomizeEditText;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform EditText, whereas etLoginPsd is a CustomizeEditText, so only EditText
   * methods are available on it without a cast.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final CustomizeEditText etLoginPsd;

  @NonNull
  public final TextView inputLoginPhoneStateTv;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final LinearLayout llTimeZone;

  @NonNull
  public final RoundedImageView rivTimeZone;

  @NonNull
  public final RelativeLayout rlLoginPhone;

  @NonNull
  public final TextView tvTimeZone;

  private FragmentLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etLoginPhone,
      @NonNull CustomizeEditText etLoginPsd, @NonNull TextView inputLoginPhoneStateTv,
      @NonNull ImageView ivTimeZone, @NonNull LinearLayout llTimeZone,
      @NonNull RoundedImageView rivTimeZone, @NonNull RelativeLayout rlLoginPhone,
      @NonNull TextView tvTimeZone) {
    this.rootView = rootView;
    this.etLoginPhone = etLoginPhone;
    this.etLoginPsd = etLoginPsd;
    this.inputLoginPhoneStateTv = inputLoginPhoneStateTv;
    this.ivTimeZone = ivTimeZone;
    this.llTimeZone = llTimeZone;
    this.rivTimeZone = rivTimeZone;
    this.rlLoginPhone = rlLoginPhone;
    this.tvTimeZone = tvTimeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false yields layout params from parent but keeps the
    // view detached, so bind sees the layout's root.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run in declaration order and the first null exits the block. Example: with the
    // first four views present and llTimeZone absent, id equals R.id.llTimeZone, and rivTimeZone,
    // rlLoginPhone and tvTimeZone are never searched.
    missingId: {
      id = R.id.etLoginPhone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.etLoginPsd;
      CustomizeEditText etLoginPsd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPsd == null) {
        break missingId;
      }

      id = R.id.inputLoginPhoneStateTv;
      TextView inputLoginPhoneStateTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginPhoneStateTv == null) {
        break missingId;
      }

      id = R.id.ivTimeZone;
      ImageView ivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeZone == null) {
        break missingId;
      }

      id = R.id.llTimeZone;
      LinearLayout llTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZone == null) {
        break missingId;
      }

      id = R.id.rivTimeZone;
      RoundedImageView rivTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (rivTimeZone == null) {
        break missingId;
      }

      id = R.id.rlLoginPhone;
      RelativeLayout rlLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed and throws
      // ClassCastException if the root is another type.
      return new FragmentLoginPhoneBinding((LinearLayout) rootView, etLoginPhone, etLoginPsd,
          inputLoginPhoneStateTv, ivTimeZone, llTimeZone, rivTimeZone, rlLoginPhone, tvTimeZone);
    }
    // getResourceName yields the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
