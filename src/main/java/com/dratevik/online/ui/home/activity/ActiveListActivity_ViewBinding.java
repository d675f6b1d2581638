/*
 * Finds the RecyclerView by id for ActiveListActivity's list field after the base binding runs,
 * and nulls that field again on unbind. A second unbind throws because the target is already
 * cleared.
 */
package com.dratevik.online.ui.home.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class ActiveListActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ActiveListActivity target;

  @UiThread
  public ActiveListActivity_ViewBinding(ActiveListActivity target, View source) {
    // Base activity bindings are set up first, and released last in unbind.
    super(target, source);

    this.target = target;

    target.mRvActivityList = Utils.findRequiredViewAsType(source, R.id.rv_activity_list, "field 'mRvActivityList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActiveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvActivityList = null;

    super.unbind();
  }
}
