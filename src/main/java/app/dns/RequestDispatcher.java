package app.dns;

import java.util.Map;

import com.alibaba.pdns.i.d_2;
import com.alibaba.pdns.net.f_2;

public class RequestDispatcher extends BaseRequester {


    /**
     * The task is built and run only when the Runnable handed to d_2.b().e runs, not at enqueue
     * time.
     */
    public static void enqueue(final int method, final Map<String, String> headers, final f_2 callback, final String url, final String tag) {
        d_2.b().e(new Runnable() {
                    @Override
                    public void run() {
                        new RequestTask(method, headers, callback, url, tag).run();
                    }
                }
        );
    }

    public static void getAsync(f_2 callback, Map<String, String> headers, String url, String tag) {
        // Method 2 selects GET in RequestTask, so no request body is sent.
        enqueue(2, null, callback, url, tag);
    }
}
