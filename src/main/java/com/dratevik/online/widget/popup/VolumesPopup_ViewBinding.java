/*
 * Connects VolumesPopup's annotated fields and click handler to its views. ButterKnife.bind(this)
 * in the popup finds this class by name and calls the constructor with the popup as both the
 * target and the view source. unbind reverses that work and may run only once.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class VolumesPopup_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public VolumesPopup target;

    /**
     * The three clickable views are kept here only so that unbind can remove their listeners.
     */
    public View stvVolumesView;
    public View lessView;
    public View addView;

    @UiThread
    public VolumesPopup_ViewBinding(VolumesPopup target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field or method in that error message.
        target.mRvPopupVolumes = Utils.findRequiredViewAsType(source, R.id.rv_popup_volumes, "field 'mRvPopupVolumes'", RecyclerView.class);
        target.mEtPopupVolumes = Utils.findRequiredViewAsType(source, R.id.et_popup_volumes, "field 'mEtPopupVolumes'", EditText.class);
        target.mTvPopupVolumesLimit = Utils.findRequiredViewAsType(source, R.id.tv_popup_volumes_limit, "field 'mTvPopupVolumesLimit'", TextView.class);
        // The confirm view is both a bound field and a click target, so it is looked up once and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.stv_popup_volumes, "field 'mStvPopupVolumes' and method 'onViewClicked'");
        target.mStvPopupVolumes = Utils.castView(view, R.id.stv_popup_volumes, "field 'mStvPopupVolumes'", SuperTextView.class);
        stvVolumesView = view;
        // DebouncingOnClickListener drops a click that comes too soon after another one. Other
        // clicks are forwarded to onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_volumes_less, "method 'onViewClicked'");
        lessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_popup_volumes_add, "method 'onViewClicked'");
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VolumesPopup target = this.target;
        // Clears the bindings in place; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPopupVolumes = null;
        target.mEtPopupVolumes = null;
        target.mTvPopupVolumesLimit = null;
        target.mStvPopupVolumes = null;

        // Removing the listeners releases the anonymous classes, which hold references to the
        // popup.
        stvVolumesView.setOnClickListener(null);
        stvVolumesView = null;
        lessView.setOnClickListener(null);
        lessView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
