/*
 * Binds HelpActivity's two RecyclerViews and its "all" TextView from the inflated layout, and
 * routes clicks on that TextView to onViewClicked through ButterKnife's debouncing listener. Each
 * lookup throws if the id is missing or the view has another type. unbind reverses all this
 * exactly once: it clears the fields and the listener, and a second call throws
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

public class HelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  public HelpActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  public View viewHelpCenterAll;

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvHelpCenterTop = Utils.findRequiredViewAsType(source, R.id.rv_help_center_top, "field 'mRvHelpCenterTop'", RecyclerView.class);
    target.mRvHelpCenter = Utils.findRequiredViewAsType(source, R.id.rv_help_center, "field 'mRvHelpCenter'", RecyclerView.class);
    // Looked up once as a plain View so the one reference serves both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_help_center_all, "field 'mTvHelpCenterAll' and method 'onViewClicked'");
    target.mTvHelpCenterAll = Utils.castView(view, R.id.tv_help_center_all, "field 'mTvHelpCenterAll'", TextView.class);
    viewHelpCenterAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHelpCenterTop = null;
    target.mRvHelpCenter = null;
    target.mTvHelpCenterAll = null;

    // Detaching the listener drops the anonymous listener's reference to target.
    viewHelpCenterAll.setOnClickListener(null);
    viewHelpCenterAll = null;

    super.unbind();
  }
}
