package app.sync

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.drive.DriveAuthorizer
import com.bartslingerland.meetingmemory.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Any exception from reading the returned intent or building credentials, but a cancellation, ends as a
 * user message instead of propagating.
 */
suspend fun DriveAuthResultCoroutine(activity: MainActivity, result: ActivityResult) {
    runCatching {
        val drive = DriveAuthorizer(activity)
        val authorization = drive.authorizationClient.getAuthorizationResultFromIntent(result.data)
        drive.buildCredentials(authorization)
    }.onSuccess { authorized ->
        val viewModel = activity.viewModel
        // The email is saved in a separate viewModel coroutine, so the confirmation below shows
        // without waiting for the write.
        viewModel.viewModelScope.launch { viewModel.SaveDriveAccountCoroutine(authorized.email) }
        activity.showMessage("Google Drive connected as ${authorized.email}.")
    }.onFailure {
        if (it is CancellationException) throw it
        activity.showMessage(it.message ?: "Google Drive connection failed.")
    }
}
