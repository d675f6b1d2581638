/*
 * Rewrites HTTP request paths using a persisted list of routing entries. The list lives in
 * DataListCacheUtil, and routerMap is an in-memory index of it keyed by oldMd5 that is filled
 * lazily. rewriteRequestUrl hashes the part of the path after a kept prefix and, on a match,
 * replaces that part with newUrl. updateRouterList saves a new list and clears the index so the
 * next lookup rebuilds it.
 */
package com.dratevik.online.http.router

import com.dratevik.online.utils.MD5Util
import com.dratevik.online.utils.mmkv.DataList
import com.dratevik.online.utils.mmkv.DataListCacheUtil
import com.lib.framework.extra.value.joinWithSeparator
import com.lib.framework.extra.value.runIgnoringErrors
import com.lib.framework.extra.value.toArrayList
import com.lib.framework.extra.value.toHashMapByPair
import okhttp3.HttpUrl

object ApiRouterHelper {
    private val routerCache = DataListCacheUtil(key = "API_ROUTER", sample = DataList<ApiRouterBean>())

    private var routerMap: HashMap<String, ApiRouterBean> = HashMap()

    fun getRouterMap(): HashMap<String, ApiRouterBean> {
        if (routerMap.isEmpty() && getRouterList().isNotEmpty()) {
            // The map is refilled only while it is empty, so after updateRouterList clears it, the
            // next call reads the newly saved list.
            routerMap.putAll(getRouterList().toHashMapByPair { bean -> bean.oldMd5?.to(bean) })
        }
        return routerMap
    }

    fun getRouterList(): ArrayList<ApiRouterBean> = routerCache.getList()
    fun saveRouterList(list: ArrayList<ApiRouterBean>) = routerCache.saveList(list)

    @JvmStatic
    fun rewriteRequestUrl(requestUrl: HttpUrl, ignoredParamsCount: Int): HttpUrl {
        if (getRouterList().isEmpty() && getRouterMap().isEmpty()) {
            return requestUrl
        }
        val paths = requestUrl.pathSegments.toArrayList()
        // With no segments left after the kept prefix there is nothing to hash, so the URL is
        // returned unchanged.
        if (ignoredParamsCount >= paths.size) {
            return requestUrl
        }
        val ignoredParams = paths.subList(0, ignoredParamsCount)
        val targetParams = paths.subList(ignoredParamsCount, paths.size)
        // Only the part after the kept prefix is hashed, with a leading slash: for path
        // api/v1/user and count 1, the hashed string is /v1/user.
        val targetMd5 = MD5Util.MD5Encode("/${targetParams.joinWithSeparator("/")}").lowercase()
        val router = getRouterMap()[targetMd5]
        val toUrl = router?.newUrl
        if (toUrl.isNullOrEmpty()) {
            return requestUrl
        }
        val builder = requestUrl.newBuilder()
        // Clear all existing path segments; removals past the end are ignored
        repeat(paths.size + 1) {
            runIgnoringErrors {
                builder.removePathSegment(0)
            }
        }
        var target: String
        if (ignoredParams.isEmpty()) {
            target = toUrl.removePrefix("/")
        } else {
            val paramsStr = StringBuilder()
            ignoredParams.forEachIndexed { index, s ->
                if (index > 0) paramsStr.append("/")
                paramsStr.append(s)
            }
            if (!toUrl.startsWith("/")) {
                paramsStr.append("/")
            }
            paramsStr.append(toUrl)
            target = paramsStr.toString()
        }
        // For example, kept prefix api and newUrl /v2/profile give api/v2/profile, which is added
        // as separate segments.
        builder.addPathSegments(target)
        return builder.build()
    }

    @JvmStatic
    fun updateRouterList(list: List<ApiRouterBean>) {
        getRouterMap().clear()
        saveRouterList(list.toArrayList())
    }
}
