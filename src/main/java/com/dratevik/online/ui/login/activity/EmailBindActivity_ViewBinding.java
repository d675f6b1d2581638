/*
 * Wires the email-binding screen's views into its activity. The constructor looks up each view by
 * id in the inflated layout, assigns it to the activity's fields, and attaches a debounced click
 * listener to the clickable ones. Every clickable view forwards to the same
 * target.onViewClicked(View), so the activity tells the clicks apart by the view it receives. The
 * per-view fields keep the listener owners so unbind can detach them; unbind may run only once,
 * and afterwards the activity's view fields are null.
 */
package com.dratevik.online.ui.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity until unbind runs; a null target means the bindings have already been
 * cleared.
 */
public class EmailBindActivity_ViewBinding implements Unbinder {
    public EmailBindActivity target;

    /**
     * These six fields hold the views that received click listeners, kept only so unbind can
     * remove those listeners; iv_bind_email_country appears here without a matching activity
     * field.
     */
    public View rivTimeZoneView;

    public View tvTimeZoneNameView;

    public View stvBindEmailView;

    public View stvInviteCodeView;

    public View ivCustomerServiceView;

    public View ivBindEmailCountryView;

    /**
     * Runs on the UI thread with source holding the inflated layout. Each lookup throws, with a
     * message naming the described field or method, if the id is missing or a typed view has
     * another class, so a layout change that drops an id crashes here rather than later.
     */
    @UiThread
    public EmailBindActivity_ViewBinding(final EmailBindActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View and then cast for the field,
        // so the same instance gets both the field assignment and the listener.
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
        target.mTvTimeZoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_zone_title, "field 'mTvTimeZoneTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.riv_time_zone, "field 'mRivTimeZone' and method 'onViewClicked'");
        target.mRivTimeZone = Utils.castView(view, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
        rivTimeZoneView = view;
        // The debounced listener drops a second click that arrives before the first has been
        // handled, so a double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_zone_name, "field 'mTvTimeZoneName' and method 'onViewClicked'");
        target.mTvTimeZoneName = Utils.castView(view, R.id.tv_time_zone_name, "field 'mTvTimeZoneName'", TextView.class);
        tvTimeZoneNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_bind_email, "field 'mStvBindEmail' and method 'onViewClicked'");
        target.mStvBindEmail = Utils.castView(view, R.id.stv_bind_email, "field 'mStvBindEmail'", SuperTextView.class);
        stvBindEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
        // Bound as a plain View field with no listener, so there is no cast and nothing to detach
        // later.
        target.mViewInviteCode = Utils.findRequiredView(source, R.id.view_invite_code, "field 'mViewInviteCode'");
        view = Utils.findRequiredView(source, R.id.stv_invite_code, "field 'mStvInviteCode' and method 'onViewClicked'");
        target.mStvInviteCode = Utils.castView(view, R.id.stv_invite_code, "field 'mStvInviteCode'", SuperTextView.class);
        stvInviteCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCustomerService, "field 'ivCustomerService' and method 'onViewClicked'");
        target.ivCustomerService = Utils.castView(view, R.id.ivCustomerService, "field 'ivCustomerService'", ImageView.class);
        ivCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Field only; this binding adds no click handling for the back view.
        target.mIvRegisterBack = Utils.findRequiredView(source, R.id.iv_register_back, "field 'mIvRegisterBack'");
        // Listener-only binding: the view is not stored on the activity, only in
        // ivBindEmailCountryView so the listener can be detached later.
        view = Utils.findRequiredView(source, R.id.iv_bind_email_country, "method 'onViewClicked'");
        ivBindEmailCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws on a second call instead of repeating the cleanup; the target is set to null before
     * the rest runs, so the guard catches any later call.
     */
    @Override
    @CallSuper
    public void unbind() {
        EmailBindActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to all eleven bound view fields.
        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvTimeZoneTitle = null;
        target.mRivTimeZone = null;
        target.mTvTimeZoneName = null;
        target.mStvBindEmail = null;
        target.mEtInviteCode = null;
        target.mViewInviteCode = null;
        target.mStvInviteCode = null;
        target.ivCustomerService = null;
        target.mIvRegisterBack = null;

        // Each listener is detached before its reference is dropped, because the anonymous
        // listeners hold the activity as target.
        rivTimeZoneView.setOnClickListener(null);
        rivTimeZoneView = null;
        tvTimeZoneNameView.setOnClickListener(null);
        tvTimeZoneNameView = null;
        stvBindEmailView.setOnClickListener(null);
        stvBindEmailView = null;
        stvInviteCodeView.setOnClickListener(null);
        stvInviteCodeView = null;
        ivCustomerServiceView.setOnClickListener(null);
        ivCustomerServiceView = null;
        ivBindEmailCountryView.setOnClickListener(null);
        ivBindEmailCountryView = null;
    }
}
