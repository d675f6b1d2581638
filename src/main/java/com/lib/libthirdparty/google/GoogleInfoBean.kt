package com.lib.libthirdparty.google

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * The signed-in Google account as the sign-in helpers read it: the account id (the open id),
 * its e-mail, display name and the id token for the backend.
 */
class GoogleInfoBean(account: GoogleSignInAccount) {
    val id: String? = account.id
    val email: String? = account.email
    val displayName: String? = account.displayName
    val idToken: String? = account.idToken
}
