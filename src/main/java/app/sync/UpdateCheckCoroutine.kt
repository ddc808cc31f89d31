/*
 * Shows CheckingState, then checks for an update on the IO dispatcher. UpToDate maps to
 * UpToDateState, Available maps to UpdateAvailableState with its manifest, and any failure other
 * than cancellation maps to an ErrorState.
 */
package app.sync

import app.update.Available
import app.update.CheckForUpdate
import app.update.UpToDate
import app.updater.UpdateClient
import com.bartslingerland.meetingmemory.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UpdateCheckCoroutine(activity: MainActivity): Unit {
    activity.setUpdateState(CheckingState)

    runCatching {
        val updateApi = UpdateClient(activity)
        withContext(Dispatchers.IO) { CheckForUpdate(updateApi) }
    }
        .onSuccess { result ->
            activity.setUpdateState(when (result) {
                // Any other result throws from onSuccess, which runCatching does not cover, so it
                // propagates instead of becoming an ErrorState.
                UpToDate -> UpToDateState
                is Available -> UpdateAvailableState(result.manifest)
                else -> error("Unexpected update check result: $result")
            })
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
            activity.setUpdateState(ErrorState(error.message ?: "Update check failed."))
        }
}
