/*
 * Holds typed references to the views of the login layout, whose root is a NestedScrollView.
 * inflate builds the layout and passes its root to bind. bind checks each required child id in
 * turn and throws, naming the first one it cannot find. The root is exposed twice, through getRoot
 * and through the totalNestedScrollView field, which bind sets to the root itself. A binding is
 * returned only when all lookups succeed, so no field is null afterwards.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.google.android.material.tabs.TabLayout;
import com.dratevik.online.R;
import com.dratevik.online.widget.HeightViewPager;
import com.dratevik.online.widget.TopTitleContentImageStateView1;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, through the private constructor. getRoot returns the root typed
 * as NestedScrollView.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerLogin;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final SuperTextView stvForgotPsd;

  @NonNull
  public final SuperTextView stvLogin;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The layout must use these exact widget classes, or subclasses, at the matching ids. Otherwise
   * the assignments in bind fail with a ClassCastException.
   */
  @NonNull
  public final TopTitleContentImageStateView1 topLoginTitleContentImageStateView1;

  /**
   * Same object as rootView, kept as its own field so callers can reach it by this name.
   */
  @NonNull
  public final NestedScrollView totalNestedScrollView;

  @NonNull
  public final SuperTextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvToRegister;

  @NonNull
  public final HeightViewPager vpLogin;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannerLogin,
      @NonNull ImageView ivLoginBack, @NonNull SuperTextView stvForgotPsd,
      @NonNull SuperTextView stvLogin, @NonNull TabLayout tabLayout,
      @NonNull TopTitleContentImageStateView1 topLoginTitleContentImageStateView1,
      @NonNull NestedScrollView totalNestedScrollView, @NonNull SuperTextView tvLogin,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvToRegister,
      @NonNull HeightViewPager vpLogin) {
    this.rootView = rootView;
    this.bannerLogin = bannerLogin;
    this.ivLoginBack = ivLoginBack;
    this.stvForgotPsd = stvForgotPsd;
    this.stvLogin = stvLogin;
    this.tabLayout = tabLayout;
    this.topLoginTitleContentImageStateView1 = topLoginTitleContentImageStateView1;
    this.totalNestedScrollView = totalNestedScrollView;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvToRegister = tvToRegister;
    this.vpLogin = vpLogin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the inflater returns the layout root. Attachment, if
   * requested, is done through addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These ids use snake_case names such as banner_login, while the fields use camelCase. The
      // layout must keep these exact ids or the lookup fails.
      id = R.id.banner_login;
      Banner bannerLogin = ViewBindings.findChildViewById(rootView, id);
      if (bannerLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_back;
      ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBack == null) {
        break missingId;
      }

      id = R.id.stv_forgot_psd;
      SuperTextView stvForgotPsd = ViewBindings.findChildViewById(rootView, id);
      if (stvForgotPsd == null) {
        break missingId;
      }

      id = R.id.stv_login;
      SuperTextView stvLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvLogin == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLoginTitleContentImageStateView1;
      TopTitleContentImageStateView1 topLoginTitleContentImageStateView1 = ViewBindings.findChildViewById(rootView, id);
      if (topLoginTitleContentImageStateView1 == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById searches only below rootView and the
      // root is cast directly. A root that is not a NestedScrollView throws a ClassCastException
      // at this step, before the remaining checks run.
      NestedScrollView totalNestedScrollView = (NestedScrollView) rootView;

      id = R.id.tv_login;
      SuperTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvToRegister;
      TextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      // vp_login is the last check. If it alone were missing, every earlier lookup would succeed,
      // id would hold R.id.vp_login at the break, and the message would name vp_login.
      id = R.id.vp_login;
      HeightViewPager vpLogin = ViewBindings.findChildViewById(rootView, id);
      if (vpLogin == null) {
        break missingId;
      }

      // rootView and totalNestedScrollView both receive the same view.
      return new ActivityLoginBinding((NestedScrollView) rootView, bannerLogin, ivLoginBack,
          stvForgotPsd, stvLogin, tabLayout, topLoginTitleContentImageStateView1,
          totalNestedScrollView, tvLogin, tvLoginTitle, tvToRegister, vpLogin);
    }
    // Converts the failed id into its resource name of the form package:type/entry, so the
    // exception shows, for example, id/vp_login instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
