package app.dns;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * The HTTP client the DNS requesters share (in the HTTPDNS SDK, which no registry serves, their base class): each call
 * builds a client of its own.
 */
public class BaseRequester {
    public HttpClient createHttpClient() {
        return HttpClients.createDefault();
    }
}
