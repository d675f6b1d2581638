/*
 * Turns press-and-hold on four buttons of the binding into repeated steps. On ACTION_DOWN a button
 * gets a new worker thread. While the shared pressed flag holds, that thread sends a message to
 * handler every 100 ms, and handler calls the matching CallBack method. ACTION_UP or ACTION_CANCEL
 * clears pressed and calls Cancel, and each loop ends at its next check. The holder must be built
 * on a thread with a Looper, because handler is created there.
 */
package com.dratevik.online.widget;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.dratevik.online.R;
import com.dratevik.online.databinding.StopLimitSettingLayoutBinding;
import com.orhanobut.logger.Logger;

public class StopLongTouchHolder implements View.OnTouchListener {
    public final CallBack callBack;

    public StopLimitSettingLayoutBinding binding;
    public SlAddThread slAddThread;
    public SlLessThread slLessThread;
    public TpAddThread tpAddThread;
    public TpLessThread tpLessThread;

    /**
     * One flag serves all four buttons. Releasing any button stops whichever loop is running, and
     * a DOWN on any button sets the flag again.
     */
    public boolean pressed;

    public StopLongTouchHolder(StopLimitSettingLayoutBinding binding, CallBack callBack) {
        this.callBack = callBack;
        this.binding = binding;

        bindListeners();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    callBack.SlAdd();
                    break;
                case 6:
                    callBack.SlLess();
                    break;
                case 7:
                    callBack.TpAdd();
                    break;
                case 8:
                    callBack.TpLess();
                    break;
            }

        }
    };

    /**
     * The same listener is set on all four views, and onTouch tells them apart by id.
     */
    public final void bindListeners() {
        binding.ivPopupSlAdd.setOnTouchListener(this);//止损加
        binding.ivPopupSlLess.setOnTouchListener(this);//止损减
        binding.ivPopupTpAdd.setOnTouchListener(this);//止盈加
        binding.ivPopupTpLess.setOnTouchListener(this);//止盈减
    }

    /**
     * type must be one of the four strings that onTouch passes; any other string matches no case
     * and does nothing.
     */
    public final void handleAction(String type, int action) {
        switch (type) {
            case "SlAdd"://止损加
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // The new thread is stored and pressed is set before start, so the first
                        // loop check (pressed and slAddThread == this) passes. An older
                        // SlAddThread that is still running fails the identity check and ends.
                        slAddThread = new SlAddThread();
                        pressed = true;
                        slAddThread.start();
                        break;
                    // Sets pressed again during the drag, but only after a DOWN on this button has
                    // created its thread.
                    case MotionEvent.ACTION_MOVE:
                        if (slAddThread != null) {
                            pressed = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The thread field is never cleared, so after the first DOWN every release
                        // calls Cancel. A thread already inside its 100 ms sleep still sends one
                        // step afterwards, so that step can reach CallBack after Cancel.
                        if (slAddThread != null) {
                            pressed = false;
                            callBack.Cancel();
                        }

                        break;
                }
                break;
            case "SlLess"://止损减
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Same DOWN handling as SlAdd, keyed on slLessThread.
                        slLessThread = new SlLessThread();
                        pressed = true;
                        slLessThread.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (slLessThread != null) {
                            pressed = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (slLessThread != null) {
                            pressed = false;
                            callBack.Cancel();
                        }

                        break;
                }
                break;
            case "TpAdd"://止盈加
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Same DOWN handling as SlAdd, keyed on tpAddThread.
                        tpAddThread = new TpAddThread();
                        pressed = true;
                        tpAddThread.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (tpAddThread != null) {
                            pressed = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (tpAddThread != null) {
                            pressed = false;
                            callBack.Cancel();
                        }

                        break;
                }
                break;
            case "TpLess"://止盈减
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Same DOWN handling as SlAdd, keyed on tpLessThread.
                        tpLessThread = new TpLessThread();
                        pressed = true;
                        tpLessThread.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (tpLessThread != null) {
                            pressed = true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (tpLessThread != null) {
                            pressed = false;
                            callBack.Cancel();
                        }

                        break;
                }

                break;

        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.iv_popup_sl_add:
                handleAction("SlAdd", event.getAction());
                break;
            case R.id.iv_popup_sl_less:
                handleAction("SlLess", event.getAction());
                break;
            case R.id.iv_popup_tp_add:
                handleAction("TpAdd", event.getAction());
                break;
            case R.id.iv_popup_tp_less:
                handleAction("TpLess", event.getAction());
                break;
        }


        return true;
    }

    public interface CallBack {
        void SlAdd();

        void SlLess();

        void TpAdd();

        void TpLess();

        void Cancel();
    }

    public class SlAddThread extends Thread {
        @Override
        public void run() {
            // Each step is sent 100 ms after the check, so the first step comes 100 ms after DOWN.
            // An interrupt during sleep is logged, and the loop goes on while pressed holds and
            // this is still the latest SlAddThread.
            while (pressed && slAddThread == this) {//按住期间循环

                try {
                    sleep(100);
                    handler.sendEmptyMessage(5);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                // These threads are created with no Runnable target, so Thread.run does nothing
                // here.
                super.run();
            }

        }
    }

    /**
     * Same loop as SlAddThread, sending what 6 and checking slLessThread.
     */
    public class SlLessThread extends Thread {
        @Override
        public void run() {
            while (pressed && slLessThread == this) {//按住期间循环

                try {
                    sleep(100);
                    handler.sendEmptyMessage(6);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }

        }
    }

    /**
     * Same loop as SlAddThread, sending what 7 and checking tpAddThread.
     */
    public class TpAddThread extends Thread {
        @Override
        public void run() {
            while (pressed && tpAddThread == this) {//按住期间循环

                try {
                    sleep(100);
                    handler.sendEmptyMessage(7);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }

        }
    }

    /**
     * Same loop as SlAddThread, sending what 8 and checking tpLessThread.
     */
    public class TpLessThread extends Thread {
        @Override
        public void run() {
            while (pressed && tpLessThread == this) {//按住期间循环

                try {
                    sleep(100);
                    handler.sendEmptyMessage(8);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }

        }
    }

    /**
     * holder must be set before start, because run reads holder.pressed. The loop has no identity
     * check, so it keeps sending what 1 every 100 ms until pressed is cleared.
     */
    public class VolumesAddThread extends Thread {
        public StopLongTouchHolder holder;

        @Override
        public void run() {
            while (holder.pressed) {

                try {
                    sleep(100);
                    holder.handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }

        }
    }


    /**
     * Same as VolumesAddThread, but sends what 2.
     */
    public class VolumesLessThread extends Thread {
        public StopLongTouchHolder holder;

        @Override
        public void run() {
            while (holder.pressed) {

                try {
                    sleep(100);
                    holder.handler.sendEmptyMessage(2);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }

        }
    }
}
