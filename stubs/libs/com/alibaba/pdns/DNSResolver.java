// Stand-in for Alibaba Cloud Public DNS / HTTPDNS (com.alibaba.pdns) DNSResolver: resolves a host name
// to one IPv4 address through the platform resolver (no DNS-over-HTTPS service here), caching answers
// for maxAge seconds when the cache is on. The other settings are kept.
package com.alibaba.pdns;

import android.content.Context;
import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public class DNSResolver {

    private static DNSResolver instance;
    private static String accountId;
    private static boolean enableLogger;
    private static boolean enableCache;
    private static boolean https;
    private static boolean retry;
    private static boolean strict;
    private static int maxAgeSeconds = 300;
    private static int timeoutMs;
    private static int speedPort;
    private static String schemaType;

    private final Map<String, String[]> hostMappings = new HashMap<>();
    private final Map<String, Object[]> cache = new HashMap<>();
    private int poolSize;

    /**
     * The context is ignored and the account id is only stored: no lookup uses it, unlike the
     * Alibaba SDK, where the account id identifies the caller to its DNS service.
     */
    public static synchronized void Init(Context context, String accountID) {
        accountId = accountID;
        getInstance();
    }

    public static synchronized DNSResolver getInstance() {
        if (instance == null) instance = new DNSResolver();
        return instance;
    }

    public static void setEnableLogger(boolean enable) { enableLogger = enable; }
    public static void setEnableCache(boolean enable) { enableCache = enable; }
    public static void setHttps(boolean enable) { https = enable; }
    public static void setRetry(boolean enable) { retry = enable; }
    public static void setStrict(boolean enable) { strict = enable; }
    public static void setMaxAge(int seconds) { maxAgeSeconds = seconds; }
    public static void setTimeout(int timeout) { timeoutMs = timeout; }
    public static void setSpeedPort(int port) { speedPort = port; }
    public static void setSchemaType(String schema) { schemaType = schema; }

    public void setPoolSize(int size) {
        this.poolSize = size;
    }

    public synchronized void setHostMapping(String key, String[] hosts) {
        hostMappings.put(key, hosts);
    }

    /** One IPv4 address of the host, or null when it does not resolve. */
    public String getIPsV4ByHost(String host) {
        if (enableCache) {
            synchronized (cache) {
                Object[] hit = cache.get(host);
                if (hit != null && (Long) hit[1] > System.currentTimeMillis()) return (String) hit[0];
            }
        }
        String ip = null;
        int attempts = retry ? 2 : 1;
        for (int i = 0; i < attempts && ip == null; i++) {
            try {
                for (InetAddress a : InetAddress.getAllByName(host)) {
                    if (a instanceof Inet4Address) {
                        ip = a.getHostAddress();
                        break;
                    }
                }
            } catch (UnknownHostException e) {
                if (enableLogger) Log.w("DNSResolver", "cannot resolve " + host, e);
            }
        }
        if (enableCache && ip != null) {
            synchronized (cache) {
                cache.put(host, new Object[]{ip, System.currentTimeMillis() + maxAgeSeconds * 1000L});
            }
        }
        return ip;
    }
}
