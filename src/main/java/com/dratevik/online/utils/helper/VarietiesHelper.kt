/*
 * Holds one in-memory VarietiesBean, loaded lazily from shared preferences and replaced by valid
 * updates, which are also written back to preferences on an IO coroutine. Reads use double-checked
 * locking on LOCK.
 */
package com.dratevik.online.utils.helper

import com.google.gson.reflect.TypeToken
import com.dratevik.online.app.CacheData
import com.dratevik.online.entity.VarietiesBean
import com.dratevik.online.entity.VarietiesSocketBean
import com.dratevik.online.utils.JsonUtil
import com.dratevik.online.utils.SpUtils
import com.lib.socket.bean.other.VarietyParentInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object VarietiesHelper {

	@JvmField
	var cachedBean: VarietiesBean? = null

	@JvmField
	var updateJob: Job? = null

	@JvmField
	val LOCK = Any()

	@JvmStatic
	fun getVarieties(): VarietiesBean {
		// The fast path skips the lock; the second check inside it stops a waiting thread from
		// parsing again.
		return cachedBean ?: synchronized(LOCK) {
			cachedBean ?: run {
				val json = SpUtils.getSp("Varieties", "") as? String
				// A parse error or a null result becomes an empty bean, so callers never receive
				// null.
				val varieties = try {
					JsonUtil.fromJson<VarietiesBean>(json, object : TypeToken<VarietiesBean>() {}.type)
				} catch (e: Exception) {
					VarietiesBean()
				}
				cachedBean = varieties
				varieties ?: VarietiesBean().also { cachedBean = it }
			}
		}
	}

	@JvmStatic
	fun updateVarieties(info: VarietiesBean?): VarietiesBean {
		// Rejected updates (null, status other than 1, or no symbols) leave the cache unchanged
		// and return it.
		if (info == null || info.status == 0 || info.status != 1 || info.symbolList.isNullOrEmpty()) return getVarieties()

		CacheData.instance.symbolRequestTimestamp.setValue(info.timestamp)
		cachedBean = info
		// Cancels any earlier write so that an older list is not saved after a newer one.
		updateJob?.cancel()
		// Persist the new list in the background
		updateJob = GlobalScope.launch(Dispatchers.IO) { SpUtils.putSp("Varieties", JsonUtil.toJson(info)) }
		return getVarieties()
	}

	@JvmStatic
	fun getSocketBean(): VarietyParentInterface {
		return VarietiesSocketBean(getVarieties())
	}
}
