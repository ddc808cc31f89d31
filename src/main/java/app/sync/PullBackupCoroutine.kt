package app.sync

import app.recording.Recording

/**
 * Only the recording's id reaches the repository pull.
 */
suspend fun MainViewModel.PullBackupCoroutine(request: Recording) {
    container.recordingRepository.pull(request.id)
}
