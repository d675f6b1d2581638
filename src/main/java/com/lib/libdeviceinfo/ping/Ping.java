/*
 * Pings one host a fixed number of times, or until stopped, on its own background thread, and
 * hands each reply, a final summary or an error to a listener on the main thread. A PingBuilder
 * collects the host, options, interval, count and listener, and build() copies them into the final
 * fields of a Ping. start() creates the worker thread and both handlers, then posts one message to
 * the worker. The worker resolves the host, runs pingLoop and quits its looper. The worker side
 * reaches the main thread only through postMessage, which needs mainHandler to exist first.
 */
package com.lib.libdeviceinfo.ping;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.stealthcopter.networktools.ping.PingTools;
import com.stealthcopter.networktools.ping.PingOptions;
import com.stealthcopter.networktools.ping.PingResult;

/**
 * Ping 类，允许传入 Ping 主机的参数
 */
public class Ping {

    public final String host;
    public final PingOptions pingParams;
    public final long intervalMillis;
    public final int count;
    public final PingFutureListener listener;

    /**
     * Set by start(). The thread lives for one ping run and ends when its looper quits.
     */
    public HandlerThread workerThread;
    public Looper workerLooper;
    public Handler mainHandler;
    public Handler workHandler;
    /**
     * Volatile because another thread sets it while pingLoop reads it on the worker. It is read
     * only after each ping, so the ping in progress still completes and its result is still
     * delivered.
     */
    public volatile boolean stopped = false;

    public Ping(PingBuilder builder) {
        super();
        this.host = PingBuilder.getHost(builder);
        this.pingParams = PingBuilder.getPingParams(builder);
        this.intervalMillis = PingBuilder.getIntervalMillis(builder);
        this.count = PingBuilder.getCount(builder);
        this.listener = PingBuilder.getListener(builder);
    }

    public Ping start() throws UnknownHostException {
        String simpleName = this.getClass().getSimpleName();
        workerThread = new HandlerThread("[" + simpleName + "]" + "Thread");
        workerThread.start();

        workerLooper = workerThread.getLooper();
        // Built before workHandler posts its message, because the worker's code calls postMessage,
        // which sends through mainHandler.
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // With no listener, results, stats and errors are dropped, but the pinging still
                // runs.
                if (listener == null) {
                    return;
                }

                switch (msg.what) {
                    case resultWhat:
                        PingResult pingResult = (PingResult) msg.obj;
                        listener.onResult(pingResult);
                        break;
                    case statsWhat:
                        PingStatsInfo pingStatsInfo = (PingStatsInfo) msg.obj;
                        listener.onFinished(pingStatsInfo);
                        break;
                    case errorWhat:
                        Exception exception = (Exception) msg.obj;
                        listener.onError(exception);
                        break;
                }
            }
        };
        workHandler = new Handler(workerLooper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // Name resolution happens here on the worker rather than in start(), so a slow
                    // DNS lookup does not block the thread that called start().
                    pingLoop(resolveHost(host));
                } catch (UnknownHostException e) {
                    postMessage(errorWhat, e);
                } finally {
                    // Quitting after this single message ends the worker thread, so the run
                    // happens once; calling start() again builds a new thread and new handlers.
                    getLooper().quit();
                }
            }
        };
        // The message carries nothing; it only triggers handleMessage on the worker looper.
        workHandler.sendEmptyMessage(0);
        return this;
    }

    public final InetAddress resolveHost(String host) throws UnknownHostException {
        return InetAddress.getByName(host);
    }

    /**
     * Codes that tag messages sent to mainHandler; its switch uses them to pick the listener
     * callback.
     */
    public final int resultWhat = 0x1001;
    public final int statsWhat = 0x2001;
    public final int errorWhat = 0x3001;

    public interface PingFutureListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStatsInfo pingStats);

        void onError(Exception e);
    }

    public final void pingLoop(InetAddress inetAddress) {
        Message msg = new Message();

        if (null == inetAddress) {
            postMessage(errorWhat, new NullPointerException("Address is null"));
        }

        long pingTimes = 0;
        long packetLostTimes = 0;
        float avgTimeTakenSum = 0.0F;
        // -1 means no reply seen yet. If every ping is lost, both stay -1 in the stats.
        float minTimeTaken = -1f;
        float maxTimeTaken = -1f;

        // count 3 runs with i = 3, 2, 1, giving three pings. count 0 keeps looping until stopped
        // is set. A negative count runs no pings, and the stats then hold zero pings.
        for (int i = count; count == 0 || i > 0; i--) {
            PingResult pingResult;
            pingResult = PingTools.doPing(inetAddress, pingParams);

            // 发送消息
            postMessage(resultWhat, pingResult);

            pingTimes++;

            if (!pingResult.isReachable()) {
                packetLostTimes++;
            } else {
                float currTime = pingResult.getTimeTaken();
                // Only replies add to the sum. For replies of 20, 15 and 30 ms, min ends at 15 and
                // max at 30.
                avgTimeTakenSum += currTime;
                if (maxTimeTaken == -1 || currTime > maxTimeTaken) {
                    maxTimeTaken = currTime;
                }
                if (minTimeTaken == -1 || currTime < minTimeTaken) {
                    minTimeTaken = currTime;
                }
            }

            // Checked before the sleep, so a stop skips the wait and goes straight to the summary.
            if (stopped) {
                break;
            }

            // The sleep also follows the last ping. With count 4 and 1000 ms, the summary arrives
            // about a second after the fourth result.
            if (intervalMillis > 0) {
                try {
                    Thread.sleep(intervalMillis);
                } catch (InterruptedException e) {
                    // An interrupt ends the run with an error, and no summary is posted.
                    postMessage(errorWhat, e);
                    return;
                }
            }

        }

        PingStatsInfo pingStats = new PingStatsInfo(inetAddress, pingTimes, packetLostTimes, avgTimeTakenSum, minTimeTaken, maxTimeTaken);

        postMessage(statsWhat, pingStats);
    }

    /**
     * Callable from the worker because sendMessage queues the message on the main looper. Messages
     * reach the listener in the order they were posted.
     */
    public final void postMessage(int what, Object pingResult) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = pingResult;
        mainHandler.sendMessage(msg);
    }

    public static class PingBuilder {
        public String host;
        /**
         * Defaults are a new PingOptions, no pause between pings, and four pings.
         */
        public PingOptions pingParams = new PingOptions();
        public long intervalMillis = 0;
        public int count = 4;
        public PingFutureListener listener;

        public PingBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public static String getHost(PingBuilder builder) {
            return builder.host;
        }

        public static PingOptions getPingParams(PingBuilder builder) {
            return builder.pingParams;
        }

        public static long getIntervalMillis(PingBuilder builder) {
            return builder.intervalMillis;
        }

        public static int getCount(PingBuilder builder) {
            return builder.count;
        }

        public static PingFutureListener getListener(PingBuilder builder) {
            return builder.listener;
        }

        public Ping build() {
            return new Ping(this);
        }

        public PingBuilder setListener(PingFutureListener listener) {
            this.listener = listener;
            return this;
        }

        public PingBuilder setCount(int count) {
            this.count = count;
            return this;
        }
    }
}
