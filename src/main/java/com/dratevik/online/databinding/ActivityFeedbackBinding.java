/*
 * Binds the activity_feedback layout, giving typed access to two EditTexts, a RecyclerView, a
 * SuperTextView and two TextViews under a LinearLayout root. Inflation goes through inflate, which
 * always ends in bind. bind can also be called on its own with a view inflated elsewhere, provided
 * that view is a LinearLayout containing all six IDs. The fields are public and final and are set
 * once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etFeedbackContent;

    @NonNull
    public final EditText etFeedbackEmail;

    /**
     * This class only binds the RecyclerView; any adapter or layout manager comes from elsewhere.
     */
    @NonNull
    public final RecyclerView rvFeedback;

    @NonNull
    public final SuperTextView stvFeedback;

    @NonNull
    public final TextView tvContactInformation;

    @NonNull
    public final TextView tvFeedbackTips;

    private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etFeedbackContent, @NonNull EditText etFeedbackEmail,
            @NonNull RecyclerView rvFeedback, @NonNull SuperTextView stvFeedback,
            @NonNull TextView tvContactInformation, @NonNull TextView tvFeedbackTips) {
        this.rootView = rootView;
        this.etFeedbackContent = etFeedbackContent;
        this.etFeedbackEmail = etFeedbackEmail;
        this.rvFeedback = rvFeedback;
        this.stvFeedback = stvFeedback;
        this.tvContactInformation = tvContactInformation;
        this.tvFeedbackTips = tvFeedbackTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but without attaching gives the root layout params suited to
        // that parent's type. A null parent leaves them to be generated when the root is later
        // added.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The block runs six lookups and is left by break on the first null. For a tree lacking
        // both rvFeedback and tvFeedbackTips, the error names only rvFeedback.
        missingId: {
            id = R.id.etFeedbackContent;
            EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackContent == null) {
                break missingId;
            }

            id = R.id.etFeedbackEmail;
            EditText etFeedbackEmail = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackEmail == null) {
                break missingId;
            }

            id = R.id.rvFeedback;
            RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedback == null) {
                break missingId;
            }

            id = R.id.stvFeedback;
            SuperTextView stvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (stvFeedback == null) {
                break missingId;
            }

            id = R.id.tvContactInformation;
            TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvContactInformation == null) {
                break missingId;
            }

            id = R.id.tvFeedbackTips;
            TextView tvFeedbackTips = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackTips == null) {
                break missingId;
            }

            // The cast assumes the root passed to bind is a LinearLayout. Any other root class
            // throws ClassCastException here, after all six lookups have passed.
            return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedbackContent,
                    etFeedbackEmail, rvFeedback, stvFeedback, tvContactInformation, tvFeedbackTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
