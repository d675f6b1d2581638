/*
 * Resolves hostnames for OkHttp through the pdns DNSResolver when the manifest meta-data supplies
 * both an access key id and a secret, and through the system resolver otherwise. The init block
 * runs once, on first access to the object: it reads both entries, sets enabled, then configures
 * the resolver and registers two hosts with it. After that, lookup asks the resolver for an IPv4
 * result and falls back to Dns.SYSTEM when resolution is disabled or the result is null or empty.
 */
package com.dratevik.online.http.okhttp

import com.dratevik.online.app.MyApplication
import com.lib.framework.extra.value.firstOrNull
import com.lib.framework.extra.value.getManifestMetaData
import com.orhanobut.logger.Logger
import com.alibaba.pdns.DNSResolver
import okhttp3.Dns
import java.net.InetAddress

object OkHttpDns : Dns {
    /**
     * lookup reads this on every call, so clearing it at runtime sends every lookup to the system
     * resolver.
     */
    var enabled = false
    var attempts = 1

    init {
        val id = getManifestMetaData("com.alibaba.pdns.ACCESS_KEY_ID")
        val secret = getManifestMetaData("com.alibaba.pdns.ACCESS_KEY_SECRET")
        // The part of the key id before the first "_" is passed to the resolver as the account id
        enabled = id?.split("_").firstOrNull().isNullOrEmpty().not()
                && id.isNullOrEmpty().not() && secret.isNullOrEmpty().not()
        if (enabled) {
            // Init receives the same prefix that was checked above, so it never gets a null or
            // empty account id.
            DNSResolver.Init(
                MyApplication.getAppInstance(), id?.split("_").firstOrNull()
            )
            DNSResolver.setEnableLogger(false)
            DNSResolver.setEnableCache(false)
            // 是否开启https支持
            DNSResolver.setHttps(true)
            // 是否保持重试解析
            DNSResolver.setRetry(true)
            // 是否精确解析IP，而非解析提供商的就近IP
            DNSResolver.setStrict(false)
            // dns缓存时间，单位秒
            DNSResolver.setMaxAge(3600)
            // 网络连接超时时间
            DNSResolver.setTimeout(10 * 60)
            // 解析连接池大小
            DNSResolver.getInstance().setPoolSize(100)
            //发起解析请求的端口
            DNSResolver.setSpeedPort(443)
            //发起解析请求的协议
            DNSResolver.setSchemaType("https")
            val providerHostQA = listOf(
                "https://api.sample-host.example",
                "https://asset.sample-host.example/"
            )
            // Registers the two URLs with the resolver under the key "1".
            DNSResolver.getInstance().setHostMapping("1", providerHostQA.toTypedArray())
        } else {
            Logger.d(" OkHttpDns 12315325")
        }
        Logger.d("OkHttpDns init ")
    }

    override fun lookup(hostname: String): List<InetAddress> {
        return if (enabled) {
            // getAllByName below accepts this value directly, so it is a single address string
            // rather than a list.
            val ips = DNSResolver.getInstance().getIPsV4ByHost(hostname)
            Logger.e("lookup_ip:$ips")
            return if (ips != null && ips.isNotEmpty()) {
                InetAddress.getAllByName(ips).toList()
            } else Dns.SYSTEM.lookup(hostname)
        } else Dns.SYSTEM.lookup(hostname)
    }
}
