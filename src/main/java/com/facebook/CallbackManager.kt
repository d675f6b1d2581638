package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Receives Activity results and hands them to the registered callbacks.
 */
interface CallbackManager {
    /**
     * Call this from the Activity result callback.
     *
     * @param requestCode The request code provided to the startActivityForResult method.
     * @param resultCode The result code returned by the Activity whose result has been requested.
     * @param data Additional data included with the result.
     * @return Whether the result was handled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * A wrapper class to hold the request code, result code, and data from an Activity's
     * onActivityResult call.
     */
    data class ActivityResultParameters(
            val requestCode: Int,
            val resultCode: Int,
            val data: Intent?
    )

    companion object Factory {
        /**
         * Creates a new CallbackManager instance.
         *
         * @return A newly created CallbackManager instance.
         */
        @JvmStatic
        fun create(): CallbackManager {
            // Each call returns a separate instance, so keep one manager per screen and forward
            // that same instance's onActivityResult.
            return CallbackManagerImpl()
        }
    }
}
