// Stand-in for the HTTPDNS SDK's NetworkState (no registry serves the SDK): whether the DNS service is reachable;
// DnsRequester marks it unreachable when a request times out.
package app.dns;

public class NetworkState {
    private static volatile boolean available = true;

    public static void setAvailable(boolean available) {
        NetworkState.available = available;
    }
}
