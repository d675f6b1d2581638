/*
 * Upgrades old stored caches step by step, using a version number kept in CacheData. Each block
 * runs only while the stored version is below its number: it clears the data that step retires and
 * then raises the version. Because the blocks run in order, a store at version 0 goes through all
 * five steps in one call, and a store already at 5 is left alone.
 */
package com.dratevik.online.utils.mmkv

import com.dratevik.online.app.CacheData
import com.dratevik.online.utils.SpUtils

object HistoryCacheHelper {
    /**
     * 主要用于旧缓存升级，兼容新版本清除老缓存
     */
    fun migrate() {
        when {
            CacheData.instance.cacheVersion.getValue() < 1 -> {
                SpUtils.putSp("web_socket_real", "")
                SpUtils.putSp("web_socket_market", "")
                CacheData.instance.cacheVersion.setValue(1)
            }
        }
        when {
            CacheData.instance.cacheVersion.getValue() < 2 -> {
                CacheData.instance.openTaskCenterTypeList.clear()
                // The version is raised right after each step, so a later call skips the steps
                // that are already done.
                CacheData.instance.cacheVersion.setValue(2)
            }
        }
        when {
            CacheData.instance.cacheVersion.getValue() < 3 -> {
                CacheData.instance.symbolSearchList.clear()
                CacheData.instance.symbolHotList.clear()
                CacheData.instance.cacheVersion.setValue(3)
            }
        }
        when {
            CacheData.instance.cacheVersion.getValue() < 4 -> {
                CacheData.instance.symbolSearchList.clear()
                CacheData.instance.symbolHotList.clear()
                CacheData.instance.symbolLeaderBoardList.clear()
                CacheData.instance.cacheVersion.setValue(4)
            }
        }
        when {
            CacheData.instance.cacheVersion.getValue() < 5 -> {
                MmkvLanguageUtil.resetVersions()
                CacheData.instance.cacheVersion.setValue(5)
            }
        }
    }
}
