/*
 * Runs one blocking HTTP request and hands the body to a callback. RequestDispatcher.enqueue
 * builds the task inside a Runnable on AsyncTask's thread pool, so both run() and the callback
 * execute on a worker thread. The client comes from createHttpClient(), and the task sends either
 * a form POST or a GET. Only a 200 reply passes its body on; other statuses and failures give an
 * empty string.
 */
package app.dns;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;

import androidx.core.util.Consumer;

import org.apache.http.util.EntityUtils;

public class RequestTask implements Runnable {

    public final int method;
    /**
     * For a POST these entries are sent as form fields in the body, not as HTTP headers; a GET
     * ignores them.
     */
    public final Map<String, String> headers;
    public final Consumer<String> callback;
    public final String url;
    public final String tag;

    public RequestTask(int method, Map<String, String> headers, Consumer<String> callback, String url, String tag) {
        this.method = method;
        this.headers = headers;
        this.callback = callback;
        this.url = url;
        this.tag = tag;
    }


    @Override
    public void run() {
        String result = "";
        try {
            HttpResponse response = null;
            // A RequestDispatcher is made only to reach createHttpClient() from BaseRequester, so
            // each task gets its own client.
            HttpClient client = new RequestDispatcher().createHttpClient();
            // 1 = form POST, 2 = GET
            switch (method) {
                case 1:
                    HttpPost post = new HttpPost(url);
                    List<BasicNameValuePair> params = new ArrayList<>();
                    // A null or empty map posts an empty form.
                    if (headers != null && headers.size() > 0) {
                        for (String key : headers.keySet()) {
                            params.add(new BasicNameValuePair(key, headers.get(key)));
                        }
                    }
                    // Encoded as an application/x-www-form-urlencoded body in UTF-8.
                    post.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                    response = client.execute(post);
                    break;
                case 2:
                    HttpGet get = new HttpGet(url);
                    response = client.execute(get);
                    break;
            }
            // Any method value other than 1 or 2 leaves response null. The resulting
            // NullPointerException is caught below, and the callback gets an empty string.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                // Reads the whole entity into a String, using the charset from its Content-Type
                // when one is given.
                result = EntityUtils.toString(response.getEntity());
            }
        } catch (Exception e) {
            // Any failure calls back with an empty string, as a non-200 status does.
            result = "";
        }
        // The callback is skipped when it is null, or when toString() returned null for a 200
        // reply with no content.
        if (callback != null && result != null) {
            callback.accept(result);
        }
    }
}
