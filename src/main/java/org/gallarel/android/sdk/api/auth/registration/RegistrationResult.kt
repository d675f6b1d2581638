package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.api.session.Session

/**
 * A registration step's outcome: the account is made ([Success]), or the homeserver asks for more stages
 * ([FlowResponse], e.g. "m.login.dummy").
 */
sealed class RegistrationResult {
    data class Success(val session: Session) : RegistrationResult()

    data class FlowResponse(val flowResult: FlowResult) : RegistrationResult()
}

/** The stages of the homeserver's registration flow still to do, and those done. */
data class FlowResult(
    val missingStages: List<String>,
    val completedStages: List<String>
)
