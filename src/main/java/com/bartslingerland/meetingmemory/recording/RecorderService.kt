/*
 * Runs microphone capture as a foreground service: startIntent starts it, and the notification's
 * Stop action sends ACTION_STOP. onStartCommand starts at most one capture at a time. start
 * inserts the row and then runs record on an IO coroutine until the recording flag goes false.
 * After that it finishes the WAV, completes the row and publishes a final snapshot. The volatile
 * flag is the only link between the stop command on the main thread and the read loop on the IO
 * thread.
 */
package com.bartslingerland.meetingmemory.recording

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.IBinder
import app.recording.RecordingCategory
import app.recording.RecordingEntity
import app.recording.RecordingProvider
import app.recording.UploadState
import app.recording.settingsDataStore
import app.sync.CaptureRequest
import app.sync.autoQueueKey
import app.sync.setting
import audio.recording.RecordingSnapshot
import audio.recording.RecordingStateHolder
import audio.recording.WavFileWriter
import com.bartslingerland.meetingmemory.MeetingMemoryApplication
import java.io.File
import java.util.UUID
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Foreground microphone capture: 16 kHz mono 16-bit PCM into `<id>.wav.part`, a `recordings` row and
 * RecordingStateHolder snapshots; the stop action finishes the file, completes the row and, with auto-queue on,
 * queues the upload.
 */
class RecorderService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Non-null from start until the coroutine clears it on the main thread. Because onStartCommand
     * also runs there, start intents arriving meanwhile are ignored.
     */
    private var capture: Job? = null
    /**
     * Written by onStartCommand and start on the main thread, read by the loop in record on an IO
     * thread.
     */
    @Volatile private var recording = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only clears the flag. The loop exits after its current read returns, which takes about
        // 100 ms with the smallest buffer.
        if (intent?.action == ACTION_STOP) {
            recording = false
        } else if (intent != null && capture == null) {
            start(CaptureRequest(
                RecordingCategory.valueOf(intent.getStringExtra("category")!!),
                RecordingProvider.valueOf(intent.getStringExtra("provider")!!),
                intent.getStringExtra("title")
            ))
        }
        // The system does not recreate the service after killing it. A row left open that way is
        // completed by recoverInterruptedRecordings in the next process.
        return START_NOT_STICKY
    }

    private fun start(request: CaptureRequest) {
        // Goes foreground with the microphone type before any row or file exists.
        startForeground(1, notification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        val id = UUID.randomUUID().toString()
        val startedAt = System.currentTimeMillis()
        // The final name; audio goes to the .part sibling until writer.finish.
        val file = File(File(filesDir, "recordings"), "$id.wav")
        recording = true
        RecordingStateHolder.updateSnapshot(RecordingSnapshot(true, id, request.category, request.provider, startedAt, 0f, null, null))
        capture = scope.launch {
            val container = (application as MeetingMemoryApplication).container
            val repository = container.recordingRepository
            // Inserted before capture begins, so a killed process leaves a row with no end for
            // recovery to find. The title defaults to "Voice note" when the intent carried none.
            repository.insert(RecordingEntity(id, file.path, file.name, request.category, request.provider, startedAt, null, 0, 0,
                request.title ?: "Voice note", "microphone", null, null, UploadState.LOCAL, 0, null, null, startedAt))
            val writer = WavFileWriter(File(file.parentFile, "$id.wav.part"))
            // A capture error is kept rather than thrown, so the file and row are still finished;
            // the error reaches only the final snapshot.
            val error = runCatching { record(writer, request, id, startedAt) }.exceptionOrNull()
            val result = writer.finish(file)
            // The row is read again so changes since the insert are kept. The end time is the wall
            // clock at finish, unlike recovery, which adds the duration to the start.
            repository.update(repository.find(id)!!.copy(endedAtEpochMs = System.currentTimeMillis(),
                durationMs = result.durationMs, byteSize = file.length(), sha256 = result.sha256))
            if (setting(settingsDataStore.data.first(), autoQueueKey)) repository.push(id)
            RecordingStateHolder.updateSnapshot(RecordingSnapshot(null, null, null, 0L, null, error?.message ?: error?.toString(), if (error == null) 255 else 127))
            // Leaving the foreground, stopping and clearing capture all happen on the main thread,
            // the same thread that checks capture in onStartCommand.
            withContext(Dispatchers.Main) {
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
                capture = null
            }
        }
    }

    /** Reads the microphone into the writer until the stop action, publishing the level about ten times a second. */
    private fun record(writer: WavFileWriter, request: CaptureRequest, id: String, startedAt: Long) {
        // At least 3200 bytes, which is 100 ms of audio at 32,000 bytes a second.
        val size = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(3200)
        val audio = AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        try {
            // An uninitialized recorder throws an IllegalStateException with this message, which
            // start catches and shows in the snapshot.
            check(audio.state == AudioRecord.STATE_INITIALIZED) { "The microphone could not be opened." }
            audio.startRecording()
            val buffer = ByteArray(size)
            var published = 0L
            while (recording) {
                // A blocking read that returns a byte count or a negative error code.
                val read = audio.read(buffer, 0, buffer.size)
                check(read >= 0) { "The microphone stopped delivering audio ($read)." }
                writer.writeSamples(buffer, read)
                val now = System.currentTimeMillis()
                // read > 1 guarantees at least one whole sample, so level never divides by zero.
                // Level updates are throttled to one every 100 ms.
                if (read > 1 && now - published >= 100) {
                    published = now
                    RecordingStateHolder.updateSnapshot(RecordingSnapshot(true, id, request.category, request.provider, startedAt, level(buffer, read), null, null))
                }
            }
        } finally {
            // The recorder is stopped only if it actually started, and it is released on every
            // path.
            if (audio.recordingState == AudioRecord.RECORDSTATE_RECORDING) audio.stop()
            audio.release()
        }
    }

    private fun level(buffer: ByteArray, count: Int): Float {
        var sum = 0.0
        for (i in 0 until count - 1 step 2) {
            // Little-endian signed 16-bit: the low byte is masked to unsigned, and the high byte's
            // sign carries through toInt.
            val sample = (buffer[i].toInt() and 0xff) or (buffer[i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
        }
        // RMS over whole samples (an odd trailing byte is ignored), scaled to full scale. Example:
        // a constant 16384 gives about 0.5, and -32768 slightly exceeds 1 and is clamped.
        return (sqrt(sum / (count / 2)) / Short.MAX_VALUE).toFloat().coerceIn(0f, 1f)
    }

    private fun notification(): Notification {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("recording", "Recording", NotificationManager.IMPORTANCE_LOW))
        // An immutable PendingIntent back to this service, carrying ACTION_STOP.
        val stop = PendingIntent.getService(this, 0, Intent(this, RecorderService::class.java).setAction(ACTION_STOP), PendingIntent.FLAG_IMMUTABLE)
        return Notification.Builder(this, "recording")
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setContentTitle("Recording safely on this phone")
            .setOngoing(true)
            .addAction(Notification.Action.Builder(null, "Stop", stop).build())
            .build()
    }

    companion object {
        const val ACTION_STOP = "com.example.meetingmemory.action.STOP_RECORDING"

        /**
         * The enum names sent here are what onStartCommand parses back with valueOf.
         */
        fun startIntent(context: Context, request: CaptureRequest): Intent = Intent(context, RecorderService::class.java)
            .putExtra("category", request.category.name)
            .putExtra("provider", request.provider.name)
            .putExtra("title", request.title)
    }
}
