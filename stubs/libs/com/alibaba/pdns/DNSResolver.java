// Stand-in for Alibaba Cloud's HTTP-DNS resolver (com.alibaba.pdns): no such service here, so a lookup goes to
// the system resolver; the settings the app gives are kept.
package com.alibaba.pdns;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public final class DNSResolver {
    private static final DNSResolver INSTANCE = new DNSResolver();
    private static String accountId;
    private static boolean enableLogger, enableCache, https, retry, strict;
    private static int maxAge, timeout, speedPort;
    private static String schemaType;
    private int poolSize;
    private final Map<String, String[]> hostMapping = new HashMap<>();

    public static void Init(Context context, String account) {
        accountId = account;
    }

    public static DNSResolver getInstance() {
        return INSTANCE;
    }

    public static void setEnableLogger(boolean enable) { enableLogger = enable; }

    public static void setEnableCache(boolean enable) { enableCache = enable; }

    public static void setHttps(boolean enable) { https = enable; }

    public static void setRetry(boolean enable) { retry = enable; }

    public static void setStrict(boolean enable) { strict = enable; }

    public static void setMaxAge(int seconds) { maxAge = seconds; }

    public static void setTimeout(int value) { timeout = value; }

    public static void setSpeedPort(int port) { speedPort = port; }

    public static void setSchemaType(String type) { schemaType = type; }

    public void setPoolSize(int size) { poolSize = size; }

    public void setHostMapping(String key, String[] hosts) { hostMapping.put(key, hosts); }

    /** The host's first IPv4 address, or null when it does not resolve. */
    public String getIPsV4ByHost(String host) {
        try {
            for (InetAddress a : InetAddress.getAllByName(host)) {
                if (a instanceof Inet4Address) return a.getHostAddress();
            }
        } catch (UnknownHostException e) {
            return null;
        }
        return null;
    }
}
