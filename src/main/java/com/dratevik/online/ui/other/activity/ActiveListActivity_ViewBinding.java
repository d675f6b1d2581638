/*
 * Binds ActiveListActivity's RecyclerView field to the rv_activity_list view when constructed, and
 * clears the field on unbind.
 */
package com.dratevik.online.ui.other.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratevik.online.R;

public class ActiveListActivity_ViewBinding implements Unbinder {
  public ActiveListActivity target;

  @UiThread
  public ActiveListActivity_ViewBinding(ActiveListActivity target, View source) {
    this.target = target;

    target.mRvActivityList = Utils.findRequiredViewAsType(source, R.id.rv_activity_list, "field 'mRvActivityList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvActivityList = null;
  }
}
