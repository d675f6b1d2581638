/*
 * Binds CreateFeedActivity's text box and image grid by id after the base binding has bound its
 * own views. On unbind it clears both fields before handing off to the base binding.
 */
package com.dratevik.online.ui.find.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class CreateFeedActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CreateFeedActivity target;

  @UiThread
  public CreateFeedActivity_ViewBinding(CreateFeedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtFeed = Utils.findRequiredViewAsType(source, R.id.et_create_feed, "field 'mEtFeed'", EditText.class);
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.rv_create_feed, "field 'rvFeed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateFeedActivity target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFeed = null;
    target.rvFeed = null;

    super.unbind();
  }
}
