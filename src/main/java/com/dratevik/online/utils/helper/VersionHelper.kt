/*
 * Asks Google Play's in-app update API for the available version code and reports it through
 * callbacks, giving up after TIMEOUT_MS. Each call cancels the lookup stored in versionJob, and
 * the task listeners are bridged into a coroutine so the timeout can stop the wait.
 */
package com.dratevik.online.utils.helper

import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.dratevik.online.app.MyApplication
import com.lib.framework.extra.value.secondsToMillis
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object VersionHelper {

	@JvmField
	var versionJob: Job? = null

	@JvmField
	val TIMEOUT_MS = 10.secondsToMillis()


	@JvmOverloads
	@JvmStatic
	fun getGooglePlayVersion(onSuccess: (Int) -> Unit, onFail: (() -> Unit)? = null) {
		// When a new call cancels a running lookup, that lookup's onFail fires through the
		// CancellationException branch.
		versionJob?.cancel()
		versionJob = GlobalScope.launch(Dispatchers.Main) {
			var updateInfoJob: Deferred<*>? = null
			//更新任务
			val appUpdateManager = AppUpdateManagerFactory.create(MyApplication.getInstance())
			val appUpdateInfoTask = appUpdateManager.appUpdateInfo
			try {
				withTimeout(getTimeoutMs()) {
					updateInfoJob = GlobalScope.async {
						// On success, the version code is passed to onSuccess before the
						// continuation resumes. On failure, the error goes to the generic
						// Exception branch. After the finally block cancels the continuation, the
						// isActive checks block any late answer.
						suspendCancellableCoroutine<Unit> { cont ->
							appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
								if (cont.isActive) {
									onSuccess(appUpdateInfo.availableVersionCode())
									Log.e("VersionHelper", "success")
									cont.resume(Unit)
								}
							}
							appUpdateInfoTask.addOnFailureListener { e ->
								if (cont.isActive) cont.resumeWithException(e)
							}
						}
					}
					updateInfoJob?.await()
				}
			} catch (e: TimeoutCancellationException) {
				onFail?.invoke()
				Log.e("VersionHelper", "error")
			} catch (e: CancellationException) {
				onFail?.invoke()
				Log.e("VersionHelper", "error")
				throw e
			} catch (e: Exception) {
				Log.e("VersionHelper", "error")
				onFail?.invoke()
			} finally {
				updateInfoJob?.cancel()
			}
		}
	}

	@JvmStatic
	fun getTimeoutMs(): Long {
		return TIMEOUT_MS
	}
}
