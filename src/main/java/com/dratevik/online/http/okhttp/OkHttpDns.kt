package com.dratevik.online.http.okhttp

import com.dratevik.online.app.MyApplication
import com.lib.framework.extra.value.firstOrNull
import com.lib.framework.extra.value.getManifestMetaData
import com.orhanobut.logger.Logger
import dns.NetworkState
import okhttp3.Dns
import java.net.InetAddress

/**
 * Resolves through NetworkState only when both manifest keys are set; otherwise the system
 * resolver is used.
 */
object OkHttpDns : Dns {
    var enabled = false
    var attempts = 1

    /**
     * Runs once, on first use of the object, and sets enabled from the manifest keys.
     */
    init {
        val id = getManifestMetaData("com.alibaba.pdns.ACCESS_KEY_ID")
        val secret = getManifestMetaData("com.alibaba.pdns.ACCESS_KEY_SECRET")
        // The part of the key id before the first "_" is passed to the resolver as the account id
        enabled = id?.split("_").firstOrNull().isNullOrEmpty().not()
                && id.isNullOrEmpty().not() && secret.isNullOrEmpty().not()
        if (enabled) {
            NetworkState.init(
                MyApplication.getAppInstance(), id?.split("_").firstOrNull()
            )
            NetworkState.setDebug(false)
            NetworkState.setCache(false)
            // 是否开启https支持
            NetworkState.setHttps(true)
            // 是否保持重试解析
            NetworkState.setRetry(true)
            // 是否精确解析IP，而非解析提供商的就近IP
            NetworkState.setStrict(false)
            // dns缓存时间，单位秒
            NetworkState.setMaxAge(3600)
            // 网络连接超时时间
            NetworkState.setTimeout(10 * 60)
            // 解析连接池大小
            NetworkState.getDns().setPoolSize(100)
            //发起解析请求的端口
            NetworkState.setPort(443)
            //发起解析请求的协议
            NetworkState.setScheme("https")
            val providerHostQA = listOf(
                "https://api.sample-host.example",
                "https://asset.sample-host.example/"
            )
            NetworkState.getDns().setHostMapping("1", providerHostQA.toTypedArray())
        } else {
            Logger.d(" OkHttpDns 12315325")
        }
        Logger.d("OkHttpDns init ")
    }

    override fun lookup(hostname: String): List<InetAddress> {
        return if (enabled) {
            val ips = NetworkState.getDns().resolve(hostname)
            Logger.e("lookup_ip:$ips")
            // A null or empty result falls back to the system lookup.
            return if (ips != null && ips.isNotEmpty()) {
                // The resolved string goes to InetAddress.getAllByName, so it must be a single
                // host or address.
                InetAddress.getAllByName(ips).toList()
            } else Dns.SYSTEM.lookup(hostname)
        } else Dns.SYSTEM.lookup(hostname)
    }
}
