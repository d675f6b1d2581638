/*
 * Wraps Android's CountDownTimer so that one callback can be registered to run when the countdown
 * ends; tick updates are ignored.
 */
package com.dratevik.online.utils.helper;

import android.os.CountDownTimer;

public class CountDownHelper extends CountDownTimer {

    public OnFinishListener listener;

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // With no listener set, the end of the countdown is silently dropped, so set it before the
        // timer finishes.
        if (listener != null)
            listener.finish();
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
