/*
 * Binds MainActivity's bottom navigation view and releases it again. The constructor lets the base
 * binding run first, then looks up bnv_bar as a BottomNavigationView for the activity. unbind
 * clears that field before deferring to the base class.
 */
package com.dratevik.online;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MainActivity activity;

    @UiThread
    public MainActivity_ViewBinding(MainActivity activity, View view) {
        super(activity, view);

        this.activity = activity;

        activity.bottomNavigationView = Utils.findRequiredViewAsType(view, R.id.bnv_bar, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = activity;
        // Nulling activity first makes a second unbind call throw here, so the field is not
        // cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        activity = null;

        target.bottomNavigationView = null;

        super.unbind();
    }
}
