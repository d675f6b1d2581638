/*
 * Wraps Google Sign-In for one activity and reports each outcome through success, cancel or fail
 * callbacks. The options ask for an ID token and email, and the session is signed out and revoked
 * when the object is built. signIn registers a result listener, then launches the sign-in intent.
 * The returned task goes to handleSignInResult, which sorts it into one callback. trySilentSignIn
 * uses the cached account when one exists and otherwise falls back to signIn.
 */
package auth

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.lib.framework.base.BaseActive
import com.lib.framework.extra.value.getManifestMetaData
import com.lib.framework.utils.showStringToast
import com.lib.libthirdparty.R
import com.lib.libthirdparty.google.GoogleInfoBean
import com.lib.libthirdparty.text.I18nString

class GoogleAuthManager(
    act: BaseActive
) {

    val activity = act
    /**
     * serverClientId comes from the manifest meta-data read in the companion; when it is null, an
     * empty string is passed instead.
     */
    val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(serverClientId ?: "")
        .requestEmail()
        .build()

    val signInClient: GoogleSignInClient = GoogleSignIn.getClient(act.act(), signInOptions)

    init {
        signOutAndRevoke()
    }

    fun signIn(success:(GoogleInfoBean)->Unit,cancel:()->Unit,fail:()->Unit){
        val signInIntent: Intent = signInClient.signInIntent
        // The listener returns true only for REQUEST_CODE_GOOGLE so that other results go to other
        // handlers; resultCode is not checked, because the outcome is read from the intent data.
        activity.setOnActivityResultListener { requestCode, resultCode, data ->
            if (requestCode == REQUEST_CODE_GOOGLE) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task, success, cancel, fail)
                // Clearing the listener makes it single-use, so a later result cannot fire these
                // callbacks again.
                activity.clearOnActivityResultListener()
                signOutAndRevoke()
                true
            } else {
                false
            }
        }
        activity.startActivityForResultExt(signInIntent, REQUEST_CODE_GOOGLE)
    }

    fun handleSignInResult(task: Task<GoogleSignInAccount>,success:(GoogleInfoBean)->Unit,cancel:()->Unit,fail:()->Unit) {
        try {
            // A null result is turned into an internal-error ApiException, so it goes to the else
            // branch below and ends in fail.
            val account = task.getResult(ApiException::class.java) ?: throw ApiException(Status.RESULT_INTERNAL_ERROR)
            val googleInfo = if (account.id.isNullOrEmpty()) {
                I18nString.string(R.string.authOpenIdError).showStringToast()
                // An account without an id shows a toast and returns without calling any callback.
                return
            } else {
                GoogleInfoBean(account)
            }
            success(googleInfo)
        } catch (e: ApiException) {
            // A network error goes to fail, a user cancel goes to cancel, and any other status
            // code goes to fail; each case shows its own toast first.
            when(e.statusCode){
                GoogleSignInStatusCodes.NETWORK_ERROR->{
                    I18nString.string(R.string.authNetworkFail).showStringToast()
                    fail()
                }
                GoogleSignInStatusCodes.SIGN_IN_CANCELLED->{
                    I18nString.string(R.string.authCancel).showStringToast()
                    cancel()
                }
                else->{
                    I18nString.string(R.string.googleAuthError).showStringToast()
                    fail()
                }
            }
        }
    }

    fun trySilentSignIn(success:(GoogleInfoBean)->Unit,cancel:()->Unit,fail:()->Unit) {
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(activity.act())
        if (lastSignedInAccount != null) {
            // 如果有缓存账号，直接处理缓存账号
            val googleInfo = if (lastSignedInAccount.id.isNullOrEmpty()) {
                I18nString.string(R.string.authOpenIdError).showStringToast()
                return
            } else {
                GoogleInfoBean(lastSignedInAccount)
            }
            success(googleInfo)
        } else {
            // 如果没有缓存账号，执行正常的登录流程
            signIn(success,cancel,fail)
        }
    }

    fun signOutAndRevoke(){
        // Any exception thrown while starting sign-out or revoke is ignored.
        try {
            signInClient.signOut()
            signInClient.revokeAccess()
        }catch (e:Exception){

        }
    }

    companion object{
        private const val REQUEST_CODE_GOOGLE = 326

        /**
         * Read once when the companion is first used; the value is null if the meta-data is not
         * found.
         */
        val serverClientId = getManifestMetaData("GOOGLE_AUTH_API")
    }

}
