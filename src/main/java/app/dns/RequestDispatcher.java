package app.dns;

import java.util.Map;

import android.os.AsyncTask;

import androidx.core.util.Consumer;

public class RequestDispatcher extends BaseRequester {


    /**
     * The task is built and run only when the Runnable handed to the executor runs, not at enqueue
     * time.
     */
    public static void enqueue(final int method, final Map<String, String> headers, final Consumer<String> callback, final String url, final String tag) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        new RequestTask(method, headers, callback, url, tag).run();
                    }
                }
        );
    }

    public static void getAsync(Consumer<String> callback, Map<String, String> headers, String url, String tag) {
        // Method 2 selects GET in RequestTask, so no request body is sent.
        enqueue(2, null, callback, url, tag);
    }
}
