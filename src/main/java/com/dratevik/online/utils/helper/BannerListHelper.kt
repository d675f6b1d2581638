/*
 * Selects index banners by type, either from a list the caller passes in or from the cached banner
 * list, which is copied through the shared bannerNewList.
 */
package com.dratevik.online.utils.helper

import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.IndexBanner

object BannerListHelper {
    /**
     * Cleared and refilled on every loadByType call, so it only holds the latest type requested;
     * callers get a copy.
     */
    val bannerNewList: MutableList<IndexBanner> by lazy { mutableListOf() }

    @JvmStatic
    fun filterByType(rawList: List<IndexBanner?>?, type: Int): MutableList<IndexBanner?> {
        val filtered = rawList?.filter {
            it?.type == type
        } ?: emptyList()
        return filtered.toMutableList()
    }

    fun loadByType(type: Int): List<IndexBanner> {
        val cachedBannerList = CacheData.instance.newBannerList.getList()
        bannerNewList.clear()
        for (banner in cachedBannerList) {
            if (banner.type == type) {
                bannerNewList.add(banner)
            }
        }
        return ArrayList(bannerNewList)
    }
}
