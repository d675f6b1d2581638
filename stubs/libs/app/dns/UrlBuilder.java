// Stand-in for the HTTPDNS SDK's UrlBuilder (no registry serves the SDK): the URL of a request sent to another DNS
// server, that server's scheme and host with the request URL's path and query, and the given parameters (if any)
// added to the query.
package app.dns;

import java.net.URI;
import java.util.Map;

public class UrlBuilder {
    public static String build(String server, Map<String, String> params, String url) {
        URI uri = URI.create(url);
        StringBuilder sb = new StringBuilder(server.endsWith("/") ? server.substring(0, server.length() - 1) : server);
        if (uri.getRawPath() != null) sb.append(uri.getRawPath());
        String query = uri.getRawQuery();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                query = (query == null || query.isEmpty() ? "" : query + "&") + entry.getKey() + "=" + entry.getValue();
            }
        }
        if (query != null && !query.isEmpty()) sb.append('?').append(query);
        return sb.toString();
    }
}
