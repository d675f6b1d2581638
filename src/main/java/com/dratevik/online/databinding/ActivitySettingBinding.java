/*
 * Binds the activity_setting layout to typed view references so callers can reach its views
 * without calling findViewById themselves. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up twenty required child views by ID in a fixed
 * order and passes them, with the root, to a private constructor. The resulting object only holds
 * final references, read through its public fields and getRoot. If any lookup comes back empty,
 * bind builds no binding and throws a NullPointerException that names the first missing view's
 * resource.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.MineItemView;

/**
 * Wrapper for view binding
 */
public final class ActivitySettingBinding implements ViewBinding {
    /** The outermost layout container. */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field below is assigned exactly once, by the constructor that bind calls. None
     * can be null, because bind throws instead of constructing the binding whenever a lookup
     * returns null.
     */
    @NonNull
    public final MineItemView mivAboutUs;

    @NonNull
    public final MineItemView mivAntiMoneyLaundering;

    @NonNull
    public final MineItemView mivClosePosition;

    @NonNull
    public final MineItemView mivDebug;

    @NonNull
    public final MineItemView mivDisplaySetup;

    @NonNull
    public final MineItemView mivFeedback;

    @NonNull
    public final MineItemView mivLanguage;

    @NonNull
    public final MineItemView mivLocalCurrency;

    @NonNull
    public final MineItemView mivLog;

    @NonNull
    public final MineItemView mivNetworkDetection;

    @NonNull
    public final MineItemView mivNotify;

    @NonNull
    public final MineItemView mivOrderConfirm;

    @NonNull
    public final MineItemView mivPrivacyPolicy;

    @NonNull
    public final MineItemView mivRecharge;

    @NonNull
    public final MineItemView mivSecurity;

    @NonNull
    public final MineItemView mivSecurityPassword;

    @NonNull
    public final MineItemView mivSecurityPasswordEvocationTime;

    @NonNull
    public final MineItemView mivUpdate;

    @NonNull
    public final SuperTextView stvExitLogin;

    @NonNull
    public final TextView tvVersion;

    /**
     * This constructor is private, so bind is the only way to create an instance, and every
     * instance has passed all twenty null checks. Arguments arrive in the same order as the
     * fields.
     */
    private ActivitySettingBinding(@NonNull ScrollView rootView, @NonNull MineItemView mivAboutUs,
            @NonNull MineItemView mivAntiMoneyLaundering, @NonNull MineItemView mivClosePosition,
            @NonNull MineItemView mivDebug, @NonNull MineItemView mivDisplaySetup,
            @NonNull MineItemView mivFeedback, @NonNull MineItemView mivLanguage,
            @NonNull MineItemView mivLocalCurrency, @NonNull MineItemView mivLog,
            @NonNull MineItemView mivNetworkDetection, @NonNull MineItemView mivNotify,
            @NonNull MineItemView mivOrderConfirm, @NonNull MineItemView mivPrivacyPolicy,
            @NonNull MineItemView mivRecharge, @NonNull MineItemView mivSecurity,
            @NonNull MineItemView mivSecurityPassword,
            @NonNull MineItemView mivSecurityPasswordEvocationTime,
            @NonNull MineItemView mivUpdate, @NonNull SuperTextView stvExitLogin,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.mivAboutUs = mivAboutUs;
        this.mivAntiMoneyLaundering = mivAntiMoneyLaundering;
        this.mivClosePosition = mivClosePosition;
        this.mivDebug = mivDebug;
        this.mivDisplaySetup = mivDisplaySetup;
        this.mivFeedback = mivFeedback;
        this.mivLanguage = mivLanguage;
        this.mivLocalCurrency = mivLocalCurrency;
        this.mivLog = mivLog;
        this.mivNetworkDetection = mivNetworkDetection;
        this.mivNotify = mivNotify;
        this.mivOrderConfirm = mivOrderConfirm;
        this.mivPrivacyPolicy = mivPrivacyPolicy;
        this.mivRecharge = mivRecharge;
        this.mivSecurity = mivSecurity;
        this.mivSecurityPassword = mivSecurityPassword;
        this.mivSecurityPasswordEvocationTime = mivSecurityPasswordEvocationTime;
        this.mivUpdate = mivUpdate;
        this.stvExitLogin = stvExitLogin;
        this.tvVersion = tvVersion;
    }

    /**
     * The covariant ScrollView return type lets callers use ScrollView methods on the root without
     * a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout_* attributes are not resolved against any
        // container, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. A non-null parent still supplies layout params. Attaching here would
        // make bind search and cast the parent instead.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // of the lookup that failed, which the error path reports.
        int id;
        // Every failed lookup breaks out of this block. Only a pass in which all twenty views are
        // found reaches the return inside it.
        missingId: {
            // Lookups run in the order below and stop at the first miss. For example, if the
            // layout lacks miv_debug, the first three succeed, id becomes R.id.miv_debug, and the
            // fourth returns null. Control breaks out and the message names miv_debug; the
            // remaining views are never searched.
            id = R.id.miv_about_us;
            MineItemView mivAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (mivAboutUs == null) {
                break missingId;
            }

            // The ID constants mix snake_case and camelCase names; each one must match the
            // android:id in the layout exactly.
            id = R.id.mivAntiMoneyLaundering;
            MineItemView mivAntiMoneyLaundering = ViewBindings.findChildViewById(rootView, id);
            if (mivAntiMoneyLaundering == null) {
                break missingId;
            }

            id = R.id.miv_close_position;
            MineItemView mivClosePosition = ViewBindings.findChildViewById(rootView, id);
            if (mivClosePosition == null) {
                break missingId;
            }

            id = R.id.miv_debug;
            MineItemView mivDebug = ViewBindings.findChildViewById(rootView, id);
            if (mivDebug == null) {
                break missingId;
            }

            id = R.id.miv_display_setup;
            MineItemView mivDisplaySetup = ViewBindings.findChildViewById(rootView, id);
            if (mivDisplaySetup == null) {
                break missingId;
            }

            id = R.id.miv_feedback;
            MineItemView mivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (mivFeedback == null) {
                break missingId;
            }

            id = R.id.miv_language;
            MineItemView mivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (mivLanguage == null) {
                break missingId;
            }

            id = R.id.mivLocalCurrency;
            MineItemView mivLocalCurrency = ViewBindings.findChildViewById(rootView, id);
            if (mivLocalCurrency == null) {
                break missingId;
            }

            id = R.id.mivLog;
            MineItemView mivLog = ViewBindings.findChildViewById(rootView, id);
            if (mivLog == null) {
                break missingId;
            }

            id = R.id.miv_network_detection;
            MineItemView mivNetworkDetection = ViewBindings.findChildViewById(rootView, id);
            if (mivNetworkDetection == null) {
                break missingId;
            }

            id = R.id.miv_notify;
            MineItemView mivNotify = ViewBindings.findChildViewById(rootView, id);
            if (mivNotify == null) {
                break missingId;
            }

            id = R.id.miv_order_confirm;
            MineItemView mivOrderConfirm = ViewBindings.findChildViewById(rootView, id);
            if (mivOrderConfirm == null) {
                break missingId;
            }

            id = R.id.miv_privacy_policy;
            MineItemView mivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (mivPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.miv_recharge;
            MineItemView mivRecharge = ViewBindings.findChildViewById(rootView, id);
            if (mivRecharge == null) {
                break missingId;
            }

            id = R.id.miv_security;
            MineItemView mivSecurity = ViewBindings.findChildViewById(rootView, id);
            if (mivSecurity == null) {
                break missingId;
            }

            id = R.id.mivSecurityPassword;
            MineItemView mivSecurityPassword = ViewBindings.findChildViewById(rootView, id);
            if (mivSecurityPassword == null) {
                break missingId;
            }

            id = R.id.mivSecurityPasswordEvocationTime;
            MineItemView mivSecurityPasswordEvocationTime = ViewBindings.findChildViewById(rootView, id);
            if (mivSecurityPasswordEvocationTime == null) {
                break missingId;
            }

            id = R.id.miv_update;
            MineItemView mivUpdate = ViewBindings.findChildViewById(rootView, id);
            if (mivUpdate == null) {
                break missingId;
            }

            // findChildViewById is generic, so the target type comes from this variable. A view
            // with this ID that is not a SuperTextView causes a ClassCastException here rather
            // than taking the missing-ID path.
            id = R.id.stv_exit_login;
            SuperTextView stvExitLogin = ViewBindings.findChildViewById(rootView, id);
            if (stvExitLogin == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top element is not a
            // ScrollView.
            return new ActivitySettingBinding((ScrollView) rootView, mivAboutUs, mivAntiMoneyLaundering,
                    mivClosePosition, mivDebug, mivDisplaySetup, mivFeedback, mivLanguage,
                    mivLocalCurrency, mivLog, mivNetworkDetection, mivNotify, mivOrderConfirm,
                    mivPrivacyPolicy, mivRecharge, mivSecurity, mivSecurityPassword,
                    mivSecurityPasswordEvocationTime, mivUpdate, stvExitLogin, tvVersion);
        }
        // getResourceName turns the integer ID into a readable name of the form package:id/entry,
        // so the message identifies the view by its layout ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partially filled binding ever escapes: the caller gets either a complete object or
        // this unchecked exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
