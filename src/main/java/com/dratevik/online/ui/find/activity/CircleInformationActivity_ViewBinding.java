/*
 * Butter Knife view binding for CircleInformationActivity. The constructor finds each required
 * view in the source view, casts it and assigns it to the activity's field. The four clickable
 * views get debouncing listeners that forward to onViewClicked. Those views are also kept here so
 * unbind can detach their listeners, clear the activity's fields and then let the base class clear
 * its own bindings.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class CircleInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity; set to null by unbind, which also marks the binding as cleared.
     */
    public CircleInformationActivity target;

    /**
     * The four views that carry click listeners, kept only so unbind can remove those listeners.
     */
    public View viewRivInformationIcon;
    public View viewStvInformationConfirm;
    public View viewTvInformationIcon;
    public View viewTvInformationRecommend;

    @UiThread
    public CircleInformationActivity_ViewBinding(CircleInformationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the description string names the
        // field and method for that error message.
        view = Utils.findRequiredView(source, R.id.riv_information_icon, "field 'mRivInformationIcon' and method 'onViewClicked'");
        target.mRivInformationIcon = Utils.castView(view, R.id.riv_information_icon, "field 'mRivInformationIcon'", RoundedImageView.class);
        viewRivInformationIcon = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
        // onViewClicked. The same pattern is repeated for each clickable view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These two inputs are bound as fields only and get no click listener.
        target.mEtInformationName = Utils.findRequiredViewAsType(source, R.id.et_information_name, "field 'mEtInformationName'", EditText.class);
        target.mEtInformationIntroduction = Utils.findRequiredViewAsType(source, R.id.et_information_introduction, "field 'mEtInformationIntroduction'", EditText.class);
        view = Utils.findRequiredView(source, R.id.stv_information_confirm, "field 'mStvInformationConfirm' and method 'onViewClicked'");
        target.mStvInformationConfirm = Utils.castView(view, R.id.stv_information_confirm, "field 'mStvInformationConfirm'", SuperTextView.class);
        viewStvInformationConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_information_icon, "field 'mTvInformationIcon' and method 'onViewClicked'");
        target.mTvInformationIcon = Utils.castView(view, R.id.tv_information_icon, "field 'mTvInformationIcon'", TextView.class);
        viewTvInformationIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Plain label fields; initTexts sets their text after binding.
        target.mTvInformationName = Utils.findRequiredViewAsType(source, R.id.tv_information_name, "field 'mTvInformationName'", TextView.class);
        target.mTvInformationIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_information_introduction, "field 'mTvInformationIntroduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_information_recommend, "field 'mTvInformationRecommend' and method 'onViewClicked'");
        target.mTvInformationRecommend = Utils.castView(view, R.id.tv_information_recommend, "field 'mTvInformationRecommend'", TextView.class);
        viewTvInformationRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Clears every field this binding set and detaches the listeners. A second call throws because
     * target is already null.
     */
    @Override
    public void unbind() {
        CircleInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding is marked as released even if a later step
        // fails.
        this.target = null;

        target.mRivInformationIcon = null;
        target.mEtInformationName = null;
        target.mEtInformationIntroduction = null;
        target.mStvInformationConfirm = null;
        target.mTvInformationIcon = null;
        target.mTvInformationName = null;
        target.mTvInformationIntroduction = null;
        target.mTvInformationRecommend = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding a reference to it after unbinding.
        viewRivInformationIcon.setOnClickListener(null);
        viewRivInformationIcon = null;
        viewStvInformationConfirm.setOnClickListener(null);
        viewStvInformationConfirm = null;
        viewTvInformationIcon.setOnClickListener(null);
        viewTvInformationIcon = null;
        viewTvInformationRecommend.setOnClickListener(null);
        viewTvInformationRecommend = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
