// Stand-in for the HTTPDNS SDK's DnsServers (no registry serves the SDK): the DNS service addresses a request is
// retried on, a random one of servers, then the first of fallbackServers. The SDK's configuration fills them; no
// address is written here and nothing in the app fills them, so both stay empty (DnsRequester's retry then throws).
package app.dns;

import java.util.ArrayList;
import java.util.List;

public class DnsServers {
    public static final List<String> servers = new ArrayList<>();
    public static final List<String> fallbackServers = new ArrayList<>();
}
