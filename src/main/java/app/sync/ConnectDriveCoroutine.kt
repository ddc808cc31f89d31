/*
 * Connects Google Drive: it shows a progress message and asks DriveAuthorizer to authorize. An
 * Authorized result saves the account email and reports it. A NeedsResolution result passes its
 * intent sender to driveAuthLauncher. Any failure other than cancellation becomes a user message.
 */
package app.sync

import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.viewModelScope
import app.drive.Authorized
import app.drive.DriveAuthorizer
import app.drive.NeedsResolution
import com.bartslingerland.meetingmemory.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

suspend fun ConnectDriveCoroutine(activity: MainActivity): Unit {
    activity.showMessage("Connecting Google Drive…")
    activity.runCatching { DriveAuthorizer(activity).authorize() }
        .onSuccess { result ->
            when (result) {
                is Authorized -> {
                    val viewModel = activity.viewModel
                    // The save runs in viewModelScope without being awaited, so the success
                    // message shows without waiting for it.
                    viewModel.viewModelScope.launch { viewModel.SaveDriveAccountCoroutine(result.email) }
                    activity.showMessage("Google Drive connected as ${result.email}.")
                }
                is NeedsResolution -> activity.driveAuthLauncher.launch(IntentSenderRequest.Builder(result.intentSender).build())
            }
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            activity.showMessage(error.message ?: "Google Drive connection failed.")
        }
}
