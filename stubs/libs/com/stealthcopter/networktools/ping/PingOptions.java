// Stand-in for AndroidNetworkTools (stealthcopter, com.stealthcopter.networktools.ping) PingOptions:
// the timeout and time-to-live of one ping.
package com.stealthcopter.networktools.ping;

public class PingOptions {
    private int timeoutMillis = 1000;
    private int timeToLive = 128;

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = Math.max(timeoutMillis, 1000);
    }

    public int getTimeToLive() {
        return timeToLive;
    }

    public void setTimeToLive(int timeToLive) {
        this.timeToLive = Math.max(timeToLive, 1);
    }
}
