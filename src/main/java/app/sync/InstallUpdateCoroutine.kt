/*
 * Downloads and verifies an update from the manifest on the IO dispatcher. Progress starts at 0,
 * and each percent it reports is pushed to setUpdateState. A Ready result switches to installing
 * and starts its intent. Any failure other than cancellation becomes an ErrorState.
 */
package app.sync

import app.update.DownloadAndVerifyUpdate
import app.update.NeedsInstallPermission
import app.update.Ready
import app.update.UpdateManifest
import app.updater.UpdateClient
import com.bartslingerland.meetingmemory.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InstallUpdateCoroutine(activity: MainActivity, manifest: UpdateManifest): Unit {
    activity.setUpdateState(DownloadProgress(0))

    runCatching {
        val updateApi = UpdateClient(activity)
        val progress = { percent: Int -> activity.setUpdateState(DownloadProgress(percent)) }
        withContext(Dispatchers.IO) { DownloadAndVerifyUpdate(updateApi, manifest, progress) }
    }
        .onSuccess { result ->
            when (result) {
                is Ready -> {
                    activity.setUpdateState(InstallingState)
                    activity.startActivity(result.intent)
                }
                is NeedsInstallPermission -> {
                    // Without install permission, the state goes back to UpdateAvailableState with
                    // the same manifest, so Install can be tapped again after the settings screen.
                    activity.setUpdateState(UpdateAvailableState(manifest))
                    activity.showMessage("Allow updates from Meeting Memory, then tap Install again.")
                    activity.startActivity(result.settingsIntent)
                }
            }
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            activity.setUpdateState(ErrorState(error.message ?: "Update download failed."))
        }
}
