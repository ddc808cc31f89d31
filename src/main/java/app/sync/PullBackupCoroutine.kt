/*
 * Pulls this recording's backup by id through the container's recording repository.
 */
package app.sync

import app.recording.Recording

suspend fun MainViewModel.PullBackupCoroutine(recording: Recording) {
    container.recordingRepository.pull(recording.id)
}
