/*
 * Runs each upload as a unique WorkManager job keyed by the recording id. enqueue chooses the
 * network constraint from the settings. doWork fetches a token, marks the row UPLOADING, finds or
 * creates the folder, opens a session with openSession, and streams the file through
 * DriveUploader, which reports progress to the row. Only a finished upload marks the row UPLOADED
 * and stores the Drive file id.
 */
package com.bartslingerland.meetingmemory.upload

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.drive.AppDescription
import app.drive.CaptureDescription
import app.drive.DeviceDescription
import app.drive.DriveAuthorizer
import app.drive.DriveUploader
import app.drive.RecordingDescription
import app.drive.Sha256Util
import app.drive.UploadProgressContinuation
import app.recording.RecordingEntity
import app.recording.UploadState
import app.recording.settingsDataStore
import app.sync.setting
import app.sync.uploadMobileKey
import app.sync.uploadRoamingKey
import app.sync.uploadWifiKey
import com.bartslingerland.meetingmemory.MeetingMemoryApplication
import java.io.File
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Uploads one recording to the user's Drive: into the app's folder, through a resumable session whose metadata carries
 * the recording's JSON description. Any failure leaves the row FAILED with the message in lastError (no retry: the
 * session is not kept, and the uploader turns every refusal into an error).
 */
class UploadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing id or a missing row fails the job without touching any row.
        val id = inputData.getString(RECORDING_ID) ?: return@withContext Result.failure()
        val repository = (applicationContext as MeetingMemoryApplication).container.recordingRepository
        val row = repository.find(id) ?: return@withContext Result.failure()
        try {
            // Fetched before the state changes; an authorization failure still lands in the catch
            // below and marks the row FAILED.
            val token = DriveAuthorizer(applicationContext).fetchEmail().accessToken
            repository.updateUploadState(id, UploadState.UPLOADING, 0, null)
            val uploader = DriveUploader()
            val folder = uploader.findOrCreateFolder(FOLDER_NAME, null, token)
            val wav = File(row.filePath)
            val session = openSession(row, wav, folder, token)
            val progress = UploadProgressContinuation(repository, id, this@UploadWorker)
            val driveId = uploader.uploadFile(session, wav, token, progress)
            // Read again so progress written during the upload is not replaced by stale fields. If
            // the row was deleted meanwhile, nothing is written and the job still succeeds.
            repository.find(id)?.let {
                repository.update(it.copy(uploadState = UploadState.UPLOADED, uploadProgress = 100, driveFileId = driveId,
                    lastError = null))
            }
            Result.success()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            // Falls back to toString when the exception has no message.
            repository.updateUploadState(id, UploadState.FAILED, 0, failure.message ?: failure.toString())
            Result.failure()
        }
    }

    /** Starts a resumable upload; the session's URL comes back in Location. */
    private fun openSession(row: RecordingEntity, wav: File, folder: String, token: String): String {
        // An ISO-8601 UTC instant, or null while the row has no end.
        val endedAt = row.endedAtEpochMs?.let { Instant.ofEpochMilli(it).toString() }
        val description = RecordingDescription(row.title, endedAt, DeviceDescription(), AppDescription(),
            CaptureDescription(row.captureTopology, row.captureWarning))
        val json = Sha256Util.JSON.json
        val metadata = JSONObject().put("name", row.fileName).put("mimeType", "audio/wav")
            .put("parents", JSONArray().put(folder))
            .put("description", json.encodeToString(RecordingDescription.Companion.serializer(), description))
        // The declared content length is the file's size at this moment. fields=id limits the
        // final response to the file id.
        val request = Request.Builder()
            .url("https://www.googleapis.com/upload/drive/v3/files?uploadType=resumable&fields=id")
            .header("Authorization", "Bearer $token")
            .header("X-Upload-Content-Type", "audio/wav")
            .header("X-Upload-Content-Length", wav.length().toString())
            .post(metadata.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // A new client for each session; use closes the response on every path.
        OkHttpClient().newCall(request).execute().use {
            if (!it.isSuccessful) error("Drive upload session failed (${it.code}).")
            // The Location header is the session URL that uploadFile sends the bytes to.
            return it.header("Location") ?: error("Drive gave no upload session.")
        }
    }

    companion object {
        const val RECORDING_ID = "recording_id"
        private const val FOLDER_NAME = "Meeting Memory"

        /**
         * One unique name per recording, so repeated enqueues refer to the same job.
         */
        fun workName(id: String) = "upload-$id"

        /**
         * Queues the upload on the networks the settings allow: Wi-Fi only → unmetered; mobile data → not roaming, or
         * any network when roaming is allowed too. With neither Wi-Fi nor mobile data allowed nothing is queued.
         */
        suspend fun enqueue(context: Context, id: String) {
            val settings = context.settingsDataStore.data.first()
            val network = when {
                // Mobile data is checked first, so the Wi-Fi setting matters only when mobile data
                // is off. Example: Wi-Fi on with mobile off gives UNMETERED.
                setting(settings, uploadMobileKey) ->
                    if (setting(settings, uploadRoamingKey)) NetworkType.CONNECTED else NetworkType.NOT_ROAMING
                setting(settings, uploadWifiKey) -> NetworkType.UNMETERED
                else -> return
            }
            val request = OneTimeWorkRequestBuilder<UploadWorker>()
                .setInputData(workDataOf(RECORDING_ID to id))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(network).build())
                .build()
            // KEEP drops the new request while one with the same name is still pending or running.
            WorkManager.getInstance(context).enqueueUniqueWork(workName(id), ExistingWorkPolicy.KEEP, request)
        }
    }
}
