/*
 * Keeps session.syncToken moving forward. The token is replaced by next_batch only after
 * handleSync returns, so a failed handling repeats the same request. kill() clears the flag and
 * also interrupts the thread, which cuts a pending pause short. The thread is a daemon and does
 * not keep the process alive.
 */
package org.gallarel.android.sdk.internal.session.sync.job

import android.util.Log
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.session.DefaultSession

/**
 * The /sync loop: a first sync (timeout 0), then long polls from each answer's next_batch, each handed to the
 * session. Network errors are retried with a growing pause; a refused access token (HTTP 401) ends the loop.
 */
internal class SyncThread(
    private val session: DefaultSession,
    private val timeoutMillis: Long
) : Thread("matrix-sync") {

    @Volatile private var running = true

    init {
        isDaemon = true
    }

    fun kill() {
        running = false
        interrupt()
    }

    override fun run() {
        // The pause doubles after each failure up to 30 s (1, 2, 4, 8, 16, 30 s) and is reset by a
        // successful round.
        var pause = 1_000L
        while (running) {
            try {
                val since = session.syncToken
                val url = session.http.clientUrl(
                    "sync", query = mapOf("since" to since, "timeout" to (if (since == null) 0L else timeoutMillis).toString())
                )
                val json = session.http.get(url)
                // A response that arrives after kill() is not applied.
                if (!running) break
                session.handleSync(json)
                session.syncToken = json.getString("next_batch")
                pause = 1_000L
            } catch (e: Failure.ServerError) {
                if (e.httpCode == 401) {
                    Log.w("Matrix", "sync: access token refused, sync stops: $e")
                    break
                }
                if (!pauseAfter(e, pause)) break
                pause = minOf(pause * 2, 30_000L)
            } catch (e: Exception) {
                // Any other exception also stops the loop once kill() has cleared the flag.
                if (!running || !pauseAfter(e, pause)) break
                pause = minOf(pause * 2, 30_000L)
            }
        }
    }

    /**
     * Returns true to continue; it returns false when the sleep is interrupted or kill() ran
     * meanwhile.
     */
    private fun pauseAfter(e: Exception, millis: Long): Boolean {
        Log.w("Matrix", "sync failed, again in $millis ms: $e")
        return try {
            sleep(millis)
            running
        } catch (interrupted: InterruptedException) {
            false
        }
    }
}
