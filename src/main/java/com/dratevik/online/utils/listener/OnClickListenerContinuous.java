/*
 * Click listener that routes each click through ClickContinuousHelper.handleClick, which decides
 * when its callback fires; subclasses receive only the clicks it forwards, in onContinuousClick.
 */
package com.dratevik.online.utils.listener;

import android.view.View;

import com.dratevik.online.utils.helper.ClickContinuousHelper;

public abstract class OnClickListenerContinuous implements View.OnClickListener {

    /**
     * Final, so a subclass cannot override onClick and skip the helper.
     */
    @Override
    public final void onClick(View view) {
        ClickContinuousHelper.handleClick(view, new ClickContinuousHelper.Callback() {
            @Override
            public void onClick(View view) {
                onContinuousClick(view);
            }
        });
    }

    public abstract void onContinuousClick(View view);

}
