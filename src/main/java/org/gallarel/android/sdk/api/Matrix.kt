package org.gallarel.android.sdk.api

import android.content.Context
import org.gallarel.android.sdk.api.auth.AuthenticationService
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService

/**
 * Entry point of the chat SDK: one instance a process, made by [initialize] (MainActivity does it at start-up).
 * Written from the app's calls: it gives the [AuthenticationService], which logs in or registers against a
 * Matrix Client-Server (r0) homeserver and hands out sessions.
 */
class Matrix private constructor(context: Context, matrixConfiguration: MatrixConfiguration) {

    private val authenticationService = DefaultAuthenticationService(context, matrixConfiguration)

    fun authenticationService(): AuthenticationService = authenticationService

    companion object {
        private var instance: Matrix? = null

        @Synchronized
        fun initialize(context: Context, matrixConfiguration: MatrixConfiguration) {
            if (instance == null) {
                instance = Matrix(context.applicationContext ?: context, matrixConfiguration)
            }
        }

        @Synchronized
        fun getInstance(context: Context): Matrix {
            return instance ?: throw IllegalStateException("Matrix is not initialized: call Matrix.initialize first")
        }
    }
}
