/*
 * Gets Drive access for the user's Google account and pairs the token with the account's email.
 * authorize asks Google Identity for the drive.file and email scopes; a result needing consent
 * becomes NeedsResolution, otherwise buildCredentials looks up the email through checkToken and
 * returns Authorized. fetchEmail reuses that path but errors instead of prompting, and retryEmail
 * uses a given result directly.
 */
package app.drive

import android.content.Context
import com.google.android.gms.auth.api.identity.AuthorizationClient
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Drive access for the user's Google account: a token from Google Identity, the email from userinfo. */
class DriveAuthorizer(context: Context) {
    val authorizationClient: AuthorizationClient = Identity.getAuthorizationClient(context)

    /**
     * A plain field for Java callers.
     */
    @JvmField
    val httpClient = T2.p_2()

    /** Authorized when access was granted before, otherwise NeedsResolution with the consent screen to start. */
    suspend fun authorize(): AuthResult {
        val request = AuthorizationRequest.builder()
            .setRequestedScopes(listOf(Scope("https://www.googleapis.com/auth/drive.file"), Scope("email"))).build()
        val result = authorizationClient.authorize(request)
        // When consent is needed the pendingIntent is asserted non-null, and its IntentSender is
        // what gets launched.
        return if (result.hasResolution()) NeedsResolution(result.pendingIntent!!.intentSender)
        else buildCredentials(result)
    }

    suspend fun buildCredentials(result: AuthorizationResult): Authorized {
        // A missing token throws IllegalStateException with this message, so an Authorized never
        // holds a null token.
        val token = checkNotNull(result.accessToken) { "Google gave no access token." }
        // The email lookup runs before Authorized is built, so each call costs one request on the
        // IO dispatcher.
        return Authorized(token, checkToken(token))
    }

    /** Without asking the user: for work in the background. */
    suspend fun fetchEmail(): Authorized =
        authorize() as? Authorized ?: error("Google Drive is not connected. Connect it in the app first.")

    /**
     * A null result means nothing to resume from, so authorize runs again and errors if consent is
     * still needed.
     */
    suspend fun retryEmail(result: AuthorizationResult?): Authorized =
        if (result == null) fetchEmail() else buildCredentials(result)

    /** The account's email from userinfo, which also shows that the token works. */
    suspend fun checkToken(token: String?): String =
        withContext(Dispatchers.IO) { FetchGoogleEmailLambda(token, this@DriveAuthorizer, null).m(Unit) as String }
}
