/*
 * Wires the account settings screen to its layout. The constructor looks up each required view in
 * the source view and stores it in the activity's fields. Taps on five of those views go to the
 * activity's single onViewClicked method through debouncing listeners. The five clickable views
 * are also kept in this binding's own fields so unbind can detach their listeners later. unbind is
 * meant to be called once, after construction: it nulls every field it set, then lets the base
 * binding clear its own state.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.MineItemView;
import com.makeramen.roundedimageview.RoundedImageView;

public class AccountSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; a null value here is how a second unbind call is detected.
     */
    public AccountSettingActivity target;

    /**
     * Each of these five fields exists only so unbind can remove the click listener it attached;
     * they are not read anywhere else.
     */
    public View viewTripartiteBinding;
    public View viewAuthenticate;
    public View viewChangePsd;
    public View viewVerification;
    public View viewArea;

    @UiThread
    public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
        // The base binding runs first, so anything it binds is in place before this class adds its
        // own views.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the message names the field
        // and method. A layout change that drops this view therefore fails at bind time rather
        // than with a null reference later.
        view = Utils.findRequiredView(source, R.id.rl_tripartite_binding, "field 'mRlTripartiteBinding' and method 'onViewClicked'");
        target.mRlTripartiteBinding = Utils.castView(view, R.id.rl_tripartite_binding, "field 'mRlTripartiteBinding'", ConstraintLayout.class);
        viewTripartiteBinding = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call this same handler, which has to tell them apart by
                // the id of p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_authenticate, "field 'mMivAuthenticate' and method 'onViewClicked'");
        target.mMivAuthenticate = Utils.castView(view, R.id.miv_authenticate, "field 'mMivAuthenticate'", MineItemView.class);
        viewAuthenticate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miv_change_psd, "field 'mMivChangePsd' and method 'onViewClicked'");
        target.mMivChangePsd = Utils.castView(view, R.id.miv_change_psd, "field 'mMivChangePsd'", MineItemView.class);
        viewChangePsd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are display-only. Each one is found and type-checked in a single call and
        // gets no listener, so none of them needs a field in this binding.
        target.mTvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'mTvAreaTitle'", TextView.class);
        target.mRivArea = Utils.findRequiredViewAsType(source, R.id.riv_area, "field 'mRivArea'", RoundedImageView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvVerificationTitle = Utils.findRequiredViewAsType(source, R.id.tv_verification_title, "field 'mTvVerificationTitle'", TextView.class);
        target.mStvVerification = Utils.findRequiredViewAsType(source, R.id.stv_verification, "field 'mStvVerification'", SuperTextView.class);
        target.mRivVerificationEmail = Utils.findRequiredViewAsType(source, R.id.riv_verification_email, "field 'mRivVerificationEmail'", RoundedImageView.class);
        target.mRivVerificationPhone = Utils.findRequiredViewAsType(source, R.id.riv_verification_phone, "field 'mRivVerificationPhone'", RoundedImageView.class);
        target.mTvTripartiteBindingTitle = Utils.findRequiredViewAsType(source, R.id.tv_tripartite_binding_title, "field 'mTvTripartiteBindingTitle'", TextView.class);
        target.mStvTripartiteBinding = Utils.findRequiredViewAsType(source, R.id.stv_tripartite_binding, "field 'mStvTripartiteBinding'", SuperTextView.class);
        target.mRivTripartiteFacebook = Utils.findRequiredViewAsType(source, R.id.riv_tripartite_facebook, "field 'mRivTripartiteFacebook'", RoundedImageView.class);
        target.mRivTripartiteGoogle = Utils.findRequiredViewAsType(source, R.id.riv_tripartite_google, "field 'mRivTripartiteGoogle'", RoundedImageView.class);
        // This row and the area row have a click handler but no activity field. The view reference
        // is therefore kept only here, for unbind.
        view = Utils.findRequiredView(source, R.id.rl_verification, "method 'onViewClicked'");
        viewVerification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying into a local lets the null check run first, then clears the stored target before
        // any field is touched. A repeated unbind reaches the throw instead of nulling fields
        // twice.
        AccountSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view references lets the views be released even if the activity
        // object outlives its layout.
        target.mRlTripartiteBinding = null;
        target.mMivAuthenticate = null;
        target.mMivChangePsd = null;
        target.mTvAreaTitle = null;
        target.mRivArea = null;
        target.mTvArea = null;
        target.mTvVerificationTitle = null;
        target.mStvVerification = null;
        target.mRivVerificationEmail = null;
        target.mRivVerificationPhone = null;
        target.mTvTripartiteBindingTitle = null;
        target.mStvTripartiteBinding = null;
        target.mRivTripartiteFacebook = null;
        target.mRivTripartiteGoogle = null;

        // The listeners are removed before the references are dropped because each anonymous
        // listener holds the target activity.
        viewTripartiteBinding.setOnClickListener(null);
        viewTripartiteBinding = null;
        viewAuthenticate.setOnClickListener(null);
        viewAuthenticate = null;
        viewChangePsd.setOnClickListener(null);
        viewChangePsd = null;
        viewVerification.setOnClickListener(null);
        viewVerification = null;
        viewArea.setOnClickListener(null);
        viewArea = null;

        // The base binding is cleared last, the reverse of the constructor, where it was set up
        // first.
        super.unbind();
    }
}
