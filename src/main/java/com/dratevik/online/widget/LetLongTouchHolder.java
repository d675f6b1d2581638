/*
 * Turns press-and-hold on popup buttons into repeated actions. onTouch maps the touched view's id
 * to an action name. A press creates and starts a worker thread that posts a message code to the
 * handler every 100 ms. Release or cancel clears the one running flag that all workers share,
 * which ends their loops, and then calls Cancel. The handler runs callbacks on the thread whose
 * looper it was created with, and the volume buttons also fire one Add or Less at once on press,
 * before any repeat.
 */
package com.dratevik.online.widget;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.dratevik.online.R;
import com.dratevik.online.ui.chart.dialog.BusinessPopup;
import com.orhanobut.logger.Logger;

/**
 * @Description: 长按事件封装类
 */
public class LetLongTouchHolder implements View.OnTouchListener {


    /**
     * One flag for every worker: releasing any button stops all loops, and any new press sets it
     * back to true.
     */
    public boolean running;
    public VolumesAddThread volumesAddThread;
    public VolumesLessThread volumesLessThread;
    public SlAddThread slAddThread;
    public SlLessThread slLessThread;
    public TpAddThread tpAddThread;
    public TpLessThread tpLessThread;
    public BusinessPopup popup;
    /**
     * Receives the single press steps, the repeated volume steps and the release signal.
     */
    public final CallBack callBack;

    public LetLongTouchHolder(BusinessPopup popup, CallBack callBack) {
        this.popup = popup;
        this.callBack = callBack;
        // The holder listens as soon as it is built. Only the two volume views are attached here;
        // the other ids in onTouch match only for views this listener is also set on.
        bindListeners();
    }

    public final void bindListeners() {
        popup.mPopupVolumesAdd.setOnTouchListener(this);
        popup.mPopupVolumesLess.setOnTouchListener(this);
    }

    /**
     * While running, posts code 1 every 100 ms. The flag is checked only after each sleep and
     * send, so one more message can follow release; the handler drops it.
     */
    public class VolumesAddThread extends Thread {
        @Override
        public void run() {
            // The identity check also ends this thread once a newer press has replaced
            // volumesAddThread, so quick repeated presses leave only one repeater posting.
            while (running && volumesAddThread == this) {
                try {
                    Thread.sleep(100);
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    // An interrupt during sleep is logged and the loop goes on; only the flag or a
                    // replacement ends it.
                    Logger.e("Exception:" + e);
                }
                // The thread is built without a Runnable, so Thread.run does nothing here.
                super.run();
            }
        }
    }

    public class VolumesLessThread extends Thread {
        @Override
        public void run() {
            // Same loop as the add worker, posting code 2 and stopping when replaced by a newer
            // less thread.
            while (running && volumesLessThread == this) {
                try {
                    Thread.sleep(100);
                    handler.sendEmptyMessage(2);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }
        }
    }

    public class SlAddThread extends Thread {
        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(100);
                    handler.sendEmptyMessage(5);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }
        }
    }

    public class SlLessThread extends Thread {
        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(100);
                    handler.sendEmptyMessage(6);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }
        }
    }

    public class TpAddThread extends Thread {
        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(100);
                    handler.sendEmptyMessage(7);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }
        }
    }

    public class TpLessThread extends Thread {
        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(100);
                    handler.sendEmptyMessage(8);
                } catch (Exception e) {
                    Logger.e("Exception:" + e);
                }
                super.run();
            }
        }
    }


    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (running)
                        getCallBack(LetLongTouchHolder.this).VolumesAdd();
                    break;
                case 2:
                    if (running)
                        getCallBack(LetLongTouchHolder.this).VolumesLess();
                    break;
                default:
                    break;
            }

        }

    };

    /**
     * Action names match the strings onTouch passes. Any other event falls through to default,
     * including multi-touch pointer actions, whose value carries a pointer index.
     */
    public final void handleAction(String action, int event) {
        switch (action) {
            case "VolumesAdd":
                switch (event) {
                    case MotionEvent.ACTION_DOWN:
                        // A new thread is made on every press. Pointing the field at it makes the
                        // older volume worker's identity check stop that worker.
                        volumesAddThread = new VolumesAddThread();
                        // Set before start, so the new loop does not see false and exit at once.
                        running = true;
                        volumesAddThread.start();
                        // Fires one step immediately; repeats follow through VolumesAdd after the
                        // first 100 ms sleep.
                        callBack.Add();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move only sets the flag again while a worker for this button exists;
                        // it never starts a new thread.
                        if (volumesAddThread != null)
                            running = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // The null check skips a release that arrives with no earlier press on
                        // this button. Cancel is sent once per release.
                        if (volumesAddThread != null) {
                            running = false;
                            callBack.Cancel();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "VolumesLess":
                switch (event) {
                    case MotionEvent.ACTION_DOWN:
                        volumesLessThread = new VolumesLessThread();
                        running = true;
                        volumesLessThread.start();
                        callBack.Less();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (volumesLessThread != null)
                            running = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (volumesLessThread != null) {
                            running = false;
                            callBack.Cancel();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "SlLess":
                switch (event) {
                    case MotionEvent.ACTION_DOWN:
                        // Sl and Tp presses start a worker but, unlike the volume buttons, call no
                        // single-step callback.
                        slLessThread = new SlLessThread();
                        running = true;
                        slLessThread.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (slLessThread != null)
                            running = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (slLessThread != null) {
                            running = false;
                            callBack.Cancel();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "SlAdd":
                switch (event) {
                    case MotionEvent.ACTION_DOWN:
                        slAddThread = new SlAddThread();
                        running = true;
                        slAddThread.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (slAddThread != null)
                            running = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (slAddThread != null) {
                            running = false;
                            callBack.Cancel();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "TpAdd":
                switch (event) {
                    case MotionEvent.ACTION_DOWN:
                        tpAddThread = new TpAddThread();
                        running = true;
                        tpAddThread.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (tpAddThread != null)
                            running = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (tpAddThread != null) {
                            running = false;
                            callBack.Cancel();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case "TpLess":
                switch (event) {
                    case MotionEvent.ACTION_DOWN:
                        tpLessThread = new TpLessThread();
                        running = true;
                        tpLessThread.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (tpLessThread != null)
                            running = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (tpLessThread != null) {
                            running = false;
                            callBack.Cancel();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;

        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // One listener instance serves every button and routes by the touched view's id.
        switch (v.getId()) {
            case R.id.stv_popup_volumes_add:
                handleAction("VolumesAdd", event.getAction());
                break;
            case R.id.stv_popup_volumes_less:
                handleAction("VolumesLess", event.getAction());
                break;
            case R.id.iv_popup_sl_less:
                handleAction("SlLess", event.getAction());
                break;
            case R.id.iv_popup_sl_add:
                handleAction("SlAdd", event.getAction());
                break;
            case R.id.iv_popup_tp_add:
                handleAction("TpAdd", event.getAction());
                break;
            case R.id.iv_popup_tp_less:
                handleAction("TpLess", event.getAction());
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the view's own touch handling, including clicks,
        // does not run.
        return true;
    }

    /**
     * Add and Less are the single steps on press. VolumesAdd and VolumesLess are the repeats
     * delivered by the handler. Cancel marks the release.
     */
    public interface CallBack {
        void Add();

        void Cancel();

        void Less();

        void VolumesAdd();

        void VolumesLess();


    }

    /**
     * Static accessors expose the flag, the handler and the callback; the handler uses getCallBack
     * to reach the outer instance.
     */
    public static boolean isRunning(LetLongTouchHolder holder) {
        return holder.running;
    }

    public static Handler getHandler(LetLongTouchHolder holder) {
        return holder.handler;
    }

    public static CallBack getCallBack(LetLongTouchHolder holder) {
        return holder.callBack;
    }
}
