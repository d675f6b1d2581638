// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools.ping) PingTools: pings one address
// (InetAddress.isReachable within the timeout) and times the answer.
package com.stealthcopter.networktools.ping;

import java.io.IOException;
import java.net.InetAddress;

public class PingTools {

    /**
     * Only InetAddress.isReachable is tried in this stub; the library's doPing first runs the
     * system ping command and falls back to isReachable only when that fails.
     */
    public static PingResult doPing(InetAddress ia, PingOptions pingOptions) {
        PingResult pingResult = new PingResult(ia);
        if (ia == null) {
            pingResult.isReachable = false;
            pingResult.error = "address is null";
            return pingResult;
        }
        long start = System.nanoTime();
        try {
            pingResult.isReachable = ia.isReachable(pingOptions.getTimeoutMillis());
            pingResult.timeTaken = (System.nanoTime() - start) / 1e6f;
            pingResult.fullString = ia.getHostAddress() + (pingResult.isReachable ? " reachable" : " unreachable");
            pingResult.result = pingResult.fullString;
            if (!pingResult.isReachable) pingResult.error = "Timed Out";
        } catch (IOException e) {
            pingResult.isReachable = false;
            pingResult.error = "IOException: " + e.getMessage();
        }
        return pingResult;
    }
}
