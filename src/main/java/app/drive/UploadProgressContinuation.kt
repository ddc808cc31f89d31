/*
 * Serves as the upload progress callback: each percentage is stored in the repository as UPLOADING
 * and published as the worker's "progress" data.
 */
package app.drive

import androidx.work.workDataOf
import app.recording.RecordingRepository
import app.recording.UploadState
import com.bartslingerland.meetingmemory.upload.UploadWorker

class UploadProgressContinuation(
    private val repository: RecordingRepository,
    private val uploadId: String,
    private val worker: UploadWorker
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(progress: Int) {
        repository.updateUploadState(uploadId, UploadState.UPLOADING, progress, null)
        worker.setProgress(workDataOf("progress" to progress))
    }
}
