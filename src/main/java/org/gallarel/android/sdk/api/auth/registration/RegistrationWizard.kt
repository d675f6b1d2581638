package org.gallarel.android.sdk.api.auth.registration

import org.gallarel.android.sdk.api.MatrixCallback

/**
 * Registration by user-interactive authentication: [createAccount] opens it, a stage call such as [dummy] ends it.
 */
interface RegistrationWizard {
    fun createAccount(
        userName: String,
        password: String,
        initialDeviceDisplayName: String?,
        callback: MatrixCallback<RegistrationResult>
    )

    fun dummy(callback: MatrixCallback<RegistrationResult>)
}
