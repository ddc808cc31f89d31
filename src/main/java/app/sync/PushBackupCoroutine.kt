/*
 * Pushes this recording's backup by id through the container's recording repository.
 */
package app.sync

import app.recording.Recording

suspend fun MainViewModel.PushBackupCoroutine(recording: Recording) {
    container.recordingRepository.push(recording.id)
}
