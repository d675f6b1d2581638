/*
 * Makes the HTTP calls of a DNS lookup service: a JSON POST that only logs the reply, a GET that
 * wraps the status, body and elapsed time in a DnsResult, and a GET that returns the raw body
 * bytes. Both GET paths get an Apache HttpClient from createHttpClient() on a fresh instance. The
 * retry counters, though, live on the instance whose fetchDnsResult() was called, so recursive
 * retries share them. readStream() drains the stream for fetchBytes(), and the resolve() overloads
 * turn an optional host into a header map before calling the three-argument form.
 */
package app.dns;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * The type parameter T is shadowed by the method-level T of fetchDnsResult(), which casts a
 * DnsResult to whatever the caller expects.
 */
public class DnsRequester<T> extends BaseRequester {
    public static final String TAG = "b";

    /**
     * Posts the JSON body to the given URL and logs the first line of the reply.
     */
    public static void postJson(String url, final String json) {
        // Declared outside the try so the finally block can close it; it stays null when the
        // status is not 200 or an exception comes before the reply is read.
        BufferedReader in = null;

        try {
            URL url1 = new URL(url);
            // The connection is wrapped by Firebase Performance instrumentation and cast back to
            // HttpURLConnection to set the POST options.
            HttpURLConnection connect = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url1.openConnection());
            connect.setRequestMethod("POST");
            connect.setDoOutput(true);
            connect.setDoInput(true);
            connect.setUseCaches(false);
            connect.setRequestProperty("Connection", "Keep-Alive");
            connect.setRequestProperty("Charset", "UTF-8");
            connect.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connect.setRequestProperty("accept", "application/json");

            Log.d(TAG, "json" + json);
            // A null or empty json sends no body; the request still goes out when
            // getResponseCode() is called below.
            if (json != null) {
                if (!TextUtils.isEmpty(json)) {
                    // The length comes from the same getBytes() call used for the write, so the
                    // header and the body byte count agree.
                    connect.setRequestProperty("Content-Length", String.valueOf(json
                            .getBytes().length));

                    OutputStream outputStream = connect.getOutputStream();

                    outputStream.write(json.getBytes());
                    outputStream.flush();
                    outputStream.close();

                    Log.d("请求的json", json);
                }
            }
            // Any status other than 200 returns without reading the reply; the method is void, so
            // the caller learns nothing either way.
            if (connect.getResponseCode() != 200) {
                return;
            } else {
                in = new BufferedReader(new InputStreamReader(
                        (connect.getInputStream())));

                // Only the first line of the reply is read and logged.
                Log.d(TAG, "上传成功!response:" + in.readLine());
            }
        } catch (Exception e) {
            // Malformed URLs, connection failures and write errors all end here and are only
            // logged.
            Log.d(TAG, "上传失败！");
            return;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }

        }
    }

    /**
     * 从数据流读取byte[]数据
     */
    public static byte[] readStream(InputStream inStream) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int len = -1;
            // read() returns -1 at end of stream, and each chunk is copied with its actual length,
            // so a short last read adds no stale bytes: a 2500-byte body arrives as 1024, 1024 and
            // 452.
            while ((len = inStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            outStream.close();
            inStream.close();
        } catch (Exception e) {

        }

        Log.d(TAG, " outStream.toByteArray()=" + outStream.toByteArray());
        // If reading throws, the bytes gathered so far are still returned, so the result is never
        // null but may be empty or partial.
        return outStream.toByteArray();
    }

    public String resolve(String hostName, HashMap<String, String> params, String awaitDns) {
        return null;
    }

    public String resolve(String url) {
        return resolve(url, "");
    }

    public String resolve(String url, String host) {
        HashMap<String, String> hashMap = null;
        // A null or "" host gives a null header map; otherwise the map holds one "host" entry, and
        // host is also passed on as the third argument.
        if (host != null && !host.equals("")) {
            hashMap = new HashMap<String, String>();
            hashMap.put("host", host);
        }
        String ip = resolve(url, hashMap, host);
        return ip;
    }

    /**
     * Sends a GET request to the DNS service and returns its DnsResult.
     * A connect timeout marks the result as 504 and retries through another server.
     */
    public <T> T fetchDnsResult(String url, HashMap<String, String> headers, String host, String onErrorDns) {
        // This object is returned on every path that does not recurse, so its fields show how the
        // request ended.
        DnsResult dnsResult = new DnsResult();
        BufferedReader in = null;
        try {
            try {

                // The new instance only supplies the client; the retry counters stay on this.
                DnsRequester dnsRequester = new DnsRequester();
                HttpClient client = dnsRequester.createHttpClient();
                HttpGet get = new HttpGet();

                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        Log.d(TAG, entry.getKey() + "  -  " + entry.getValue());
                        get.addHeader(entry.getKey(), entry.getValue());
                    }
                }
                get.setURI(new URI(url));

                // The timing covers only execute(), not the reading of the body.
                long before = System.currentTimeMillis();
                HttpResponse response = client.execute(get);
                long after = System.currentTimeMillis();

                // Only 400, 401, 404 and 500 get explicit codes; other statuses such as 503 leave
                // content and status as the DnsResult constructor set them.
                if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                    if (response.getStatusLine().getStatusCode() == 400) {
                        dnsResult.setContent(null);
                        dnsResult.setStatusCode(400);
                    } else if (response.getStatusLine().getStatusCode() == 401) {
                        dnsResult.setContent(null);
                        dnsResult.setStatusCode(401);
                    } else if (response.getStatusLine().getStatusCode() == 404) {
                        dnsResult.setContent(null);
                        dnsResult.setStatusCode(404);
                    } else if (response.getStatusLine().getStatusCode() == 500) {
                        dnsResult.setContent(null);
                        dnsResult.setStatusCode(500);
                    }

                } else {
                    in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                    StringBuffer sb = new StringBuffer("");
                    String line = "";
                    // readLine() drops line terminators, so a multi-line body is joined without
                    // newlines.
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }

                    dnsResult.setContent(sb.toString());
                    dnsResult.setStatusCode(200);
                }

                // The elapsed time is stored for both 200 and error statuses, but not when an
                // exception is thrown.
                float time = after - before;
                Log.d(TAG, "DNS服务请求耗时时间：" + time + "ms");
                dnsResult.setElapsedTime(time);


            } catch (ConnectTimeoutException e) {
                dnsResult.setContent(null);
                dnsResult.setStatusCode(504);
                NetworkState.setAvailable(false);
                // Retry on a random server first, then once on the fallback server.
                if (retryCount < maxRetries) {
                    retryCount++;
                    // With maxRetries 3, retryCount 0, 1 and 2 pass the first test, which gives
                    // three retries on random servers. At 3 the fallback server is tried once, and
                    // at 4 neither branch matches, so the 504 result is returned. The index is
                    // drawn from 0 to size minus 1.
                    String url2 = DnsServers.servers.get((int) (Math.random() * DnsServers.servers.size()));
                    url2 = UrlBuilder.build(url2, null, url);
                    Log.d("reLoad", url2);
                    // Retries pass null headers, so the original headers are not resent.
                    return fetchDnsResult(url2, null, host, onErrorDns);
                } else if (retryCount == 3) {
                    retryCount++;
                    String url2 = DnsServers.fallbackServers.get(0);
                    url2 = UrlBuilder.build(url2, null, url);
                    Log.d("reLoad", url2);
                    return fetchDnsResult(url2, null, host, onErrorDns);
                }
            } catch (Exception e) {
                // other failures return the result as it stands
            }
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        // The cast is unchecked, so a caller expecting a type other than DnsResult gets a
        // ClassCastException at its own assignment.
        return (T) dnsResult;
    }


    /**
     * Read together with retryCount in the timeout handler; the counters are only incremented
     * there, so the retry budget covers every call made on this instance.
     */
    public int maxRetries = 3;
    public int retryCount = 0;

    /**
     * Returns null when building or running the request throws; otherwise it returns the body
     * bytes whatever the status code.
     */
    public byte[] fetchBytes(String formatUrl, HashMap<String, String> headers) {
        byte[] response = null;
        try {
            DnsRequester dnsRequester = new DnsRequester();
            HttpClient client = dnsRequester.createHttpClient();
            HttpGet get = new HttpGet();

            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    Log.d(TAG, entry.getKey() + "  -  " + entry.getValue());
                    get.addHeader(entry.getKey(), entry.getValue());
                }
            }
            get.setURI(new URI(formatUrl));

            HttpResponse httpResponse = client.execute(get);

            response = readStream(httpResponse.getEntity().getContent());

        } catch (Exception e) {

        }
        return response;
    }
}
