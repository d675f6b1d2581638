package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

/**
 * Butter Knife binding. The constructor fills the activity's view fields, and unbind nulls them
 * again.
 */
public class FeedbackActivity_ViewBinding extends BaseActivity_ViewBinding {
	public FeedbackActivity target;

	public View feedbackButtonView;

	@UiThread
	public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
		super(target, source);
		this.target = target;
		target.mEtFeedbackContent = Utils.findRequiredViewAsType(source,
				R.id.et_feedback_content, "field 'mEtFeedbackContent'", EditText.class);
		target.mEtFeedbackEmail = Utils.findRequiredViewAsType(source, R.id.et_feedback_email, "field 'mEtFeedbackEmail'", EditText.class);
		target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
		target.mContactInformation = Utils.findRequiredViewAsType(source,
				R.id.contact_information, "field 'mContactInformation'", TextView.class);
		View view;
		// One lookup serves both the field and the click handler. The view is kept so unbind can
		// detach its listener.
		view = Utils.findRequiredView(source, R.id.stv_feedback, "field 'mStvFeedback' and method 'onViewClicked'");
		target.mStvFeedback = Utils.castView(view, R.id.stv_feedback, "field 'mStvFeedback'", SuperTextView.class);
		feedbackButtonView = view;
		// Debouncing drops rapid repeat taps, which keeps the submit button from firing
		// onViewClicked twice at once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		FeedbackActivity target = this.target;
		// A second unbind throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEtFeedbackContent = null;
		target.mEtFeedbackEmail = null;
		target.rvFeedback = null;
		target.mContactInformation = null;
		target.mStvFeedback = null;

		// Removing the listener stops the button from keeping a reference to the activity.
		feedbackButtonView.setOnClickListener(null);
		feedbackButtonView = null;

		super.unbind();
	}
}
