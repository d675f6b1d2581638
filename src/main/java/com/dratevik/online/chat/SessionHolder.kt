/*
 * Process-wide slot for the open session and its account key, both set by onSessionReady.
 */
package com.dratevik.online.chat

import org.gallarel.android.sdk.api.session.Session

object SessionHolder {
    var session: Session? = null

    var sessionKey: String = ""
}
