/*
 * Binds MoreIssueActivity's search field, results RecyclerView and search TextView. Clicks on that
 * TextView go to onViewClicked through ButterKnife's debouncing listener, which filters rapid
 * repeat clicks. Each lookup throws if the id is missing or the view has another type. unbind
 * clears the three fields and the listener exactly once; a second call throws
 * IllegalStateException.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.dratevik.online.widget.ClearEditText;

public class MoreIssueActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MoreIssueActivity target;

  /**
   * Kept so that unbind can detach the click listener installed on this view.
   */
  public View viewMoreIssue;

  @UiThread
  public MoreIssueActivity_ViewBinding(final MoreIssueActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtMoreIssue = Utils.findRequiredViewAsType(source, R.id.et_more_issue, "field 'mEtMoreIssue'", ClearEditText.class);
    target.mRvMoreIssue = Utils.findRequiredViewAsType(source, R.id.rv_more_issue, "field 'mRvMoreIssue'", RecyclerView.class);
    // Looked up once as a plain View so it can serve both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.tv_more_issue, "field 'mTvMoreIssue' and method 'onViewClicked'");
    target.mTvMoreIssue = Utils.castView(view, R.id.tv_more_issue, "field 'mTvMoreIssue'", TextView.class);
    viewMoreIssue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoreIssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMoreIssue = null;
    target.mRvMoreIssue = null;
    target.mTvMoreIssue = null;

    // Removing the listener lets the view stop holding the activity through it.
    viewMoreIssue.setOnClickListener(null);
    viewMoreIssue = null;

    super.unbind();
  }
}
