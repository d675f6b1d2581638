/*
 * Binds MainActivity's view fields to views found under a given root, and clears them again, using
 * ButterKnife's Unbinder pattern. The constructor looks up each required id in source and assigns
 * it to the target. unbind nulls the same six fields and drops the target reference. A binding can
 * be cleared once; a second unbind throws.
 */
package com.dratevik.online.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratevik.online.R;
import com.dratevik.online.widget.MainBottomView;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Each required lookup throws, with the quoted field description in its message, if the id
        // is missing from source; the AsType variants also cast to the given class. A layout that
        // drops or retypes one of these ids therefore fails here.
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bnv_bar, "field 'bottomNavigationView'",
            BottomNavigationView.class);
        target.mainBottomView = Utils.findRequiredViewAsType(source, R.id.mainBottomView, "field 'mainBottomView'", MainBottomView.class);
        target.mainBottomViewParent = Utils.findRequiredView(source, R.id.mainBottomViewParent, "field 'mainBottomViewParent'");
        target.animaFind = Utils.findRequiredViewAsType(source, R.id.animaFind, "field 'animaFind'", LottieAnimationView.class);
        target.ivFindLive = Utils.findRequiredViewAsType(source, R.id.ivFindLive, "field 'ivFindLive'", ImageView.class);
        target.viewAnimaFind = Utils.findRequiredView(source, R.id.viewAnimaFind, "field 'viewAnimaFind'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A null target means unbind has already run, so a repeat call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes any later unbind hit the check above.
        this.target = null;

        target.bottomNavigationView = null;
        target.mainBottomView = null;
        target.mainBottomViewParent = null;
        target.animaFind = null;
        target.ivFindLive = null;
        target.viewAnimaFind = null;
    }
}
