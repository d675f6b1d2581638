package org.gallarel.android.sdk.api.auth;

import org.gallarel.android.sdk.api.MatrixCallback;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.api.auth.data.LoginFlowResult;
import org.gallarel.android.sdk.api.auth.registration.RegistrationWizard;
import org.gallarel.android.sdk.api.session.Session;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Login and registration against a homeserver. (A Java interface: the app reads its getters both as
 * properties and as calls.)
 */
public interface AuthenticationService {
    /** Asks the homeserver how one may log in; it must succeed before {@link #getRegistrationWizard()}. */
    void getLoginFlow(@NotNull HomeServerConnectionConfig homeServerConnectionConfig, @NotNull MatrixCallback<LoginFlowResult> callback);

    /** Registration against the homeserver of the last successful {@link #getLoginFlow}. */
    @NotNull
    RegistrationWizard getRegistrationWizard();

    /** The session of the last login or registration, kept across restarts; null when there is none. */
    @Nullable
    Session getLastAuthenticatedSession();

    /** Password login. */
    void directAuthentication(@NotNull HomeServerConnectionConfig homeServerConnectionConfig, @NotNull String matrixId,
                              @NotNull String password, @Nullable String initialDeviceName,
                              @NotNull MatrixCallback<Session> callback);
}
