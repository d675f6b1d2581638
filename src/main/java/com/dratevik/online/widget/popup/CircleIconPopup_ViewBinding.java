/*
 * Binds CircleIconPopup's views for ButterKnife. The constructor looks up each required view in
 * the source view and stores it in the matching target field. It also routes clicks on the confirm
 * button, the title and the close icon to target.onViewClicked. unbind reverses this: it nulls the
 * target's fields, removes the three listeners and drops its own references; a second call throws.
 */
package com.dratevik.online.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public class CircleIconPopup_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null here means the bindings have been cleared.
     */
    public CircleIconPopup target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    public View stvView;
    public View titleView;
    public View iconView;
    @UiThread
    public CircleIconPopup_ViewBinding(CircleIconPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type,
        // naming the field in the message.
        target.mRvPopupCircleIconWoman = Utils.findRequiredViewAsType(source, R.id.rv_popup_circle_icon_woman, "field 'mRvPopupCircleIconWoman'", RecyclerView.class);
        target.mRvPopupCircleIconMan = Utils.findRequiredViewAsType(source, R.id.rv_popup_circle_icon_man, "field 'mRvPopupCircleIconMan'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.stv_popup_circle_icon, "field 'mStvPopupCircleIcon' and method 'onViewClicked'");
        target.mStvPopupCircleIcon = Utils.castView(view, R.id.stv_popup_circle_icon, "field 'mStvPopupCircleIcon'", SuperTextView.class);
        stvView = view;
        // DebouncingOnClickListener ignores a click that follows the previous one too quickly,
        // then hands accepted clicks to doClick.
        stvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_popup_circle_icon, "field 'mTitlePopupCircleIcon' and method 'onViewClicked'");
        target.mTitlePopupCircleIcon = Utils.castView(view, R.id.title_popup_circle_icon, "field 'mTitlePopupCircleIcon'", TextView.class);
        titleView = view;
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPopupCircleIconWoman = Utils.findRequiredViewAsType(source, R.id.tv_popup_circle_icon_woman, "field 'mTvPopupCircleIconWoman'", TextView.class);
        target.mTvPopupCircleIconMan = Utils.findRequiredViewAsType(source, R.id.tv_popup_circle_icon_man, "field 'mTvPopupCircleIconMan'", TextView.class);
        // The close icon has no field; it is looked up only to bind its click.
        view = Utils.findRequiredView(source, R.id.iv_popup_circle_icon, "method 'onViewClicked'");
        iconView = view;
        iconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleIconPopup target = this.target;
        // Guards against a second unbind, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPopupCircleIconWoman = null;
        target.mRvPopupCircleIconMan = null;
        target.mStvPopupCircleIcon = null;
        target.mTitlePopupCircleIcon = null;
        target.mTvPopupCircleIconWoman = null;
        target.mTvPopupCircleIconMan = null;

        // Removing the listeners stops these views from calling back into the popup.
        stvView.setOnClickListener(null);
        stvView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        iconView.setOnClickListener(null);
        iconView = null;
    }
}
