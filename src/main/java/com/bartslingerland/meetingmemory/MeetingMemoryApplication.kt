/*
 * Holds the process-wide object container, launches the app's init coroutine when the process
 * starts, and finishes recordings that an earlier process left open. recoverInterruptedRecordings
 * uses startedAt as the cutoff between stale open rows and rows this process may still be writing.
 * It then repairs the WAV header of the leftover .part file and renames it, completes the row, and
 * may queue the upload.
 */
package com.bartslingerland.meetingmemory

import android.app.Application
import androidx.work.Configuration
import app.sync.InitAppCoroutine
import app.sync.autoQueueKey
import app.sync.setting
import app.recording.settingsDataStore
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MeetingMemoryApplication : Application(), Configuration.Provider {
    /** Built once per process, on first use. */
    val container by lazy { AppContainer(this) }
    /**
     * Taken when the process creates this object, so it comes before any capture the current
     * process starts.
     */
    private val startedAt = System.currentTimeMillis()

    override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // The scope is not stored anywhere, so onCreate returns without waiting for the init
        // coroutine.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch { InitAppCoroutine(this@MeetingMemoryApplication) }
    }

    /**
     * Completes the recordings that a killed process left open (a row without an end, begun before this process):
     * the WAV header gets the sizes of the data written, the file its final name and hash, the row its end, and the
     * upload queue takes it when auto-queue is on.
     */
    suspend fun recoverInterruptedRecordings() {
        val repository = container.recordingRepository
        for (recording in repository.all()) {
            // Rows begun at or after startedAt may belong to a capture still running in this
            // process, so only older open rows are repaired.
            if (recording.endedAtEpochMs != null || recording.startedAtEpochMs >= startedAt) continue
            val file = File(recording.filePath)
            val part = File(file.parentFile, "${file.name}.part")
            if (part.exists()) {
                // The data size is the file length minus the 44-byte header. Example: a
                // 320,044-byte part gives 320,000.
                val dataBytes = part.length() - 44
                RandomAccessFile(part, "rw").use {
                    it.seek(4)
                    // Offset 4 holds the RIFF size (data plus 36, so 320,036 in the example) and
                    // offset 40 holds the data size. Both are written little-endian and clamped to
                    // the unsigned 32-bit maximum.
                    it.writeInt(Integer.reverseBytes(minOf(dataBytes + 36, 0xFFFFFFFFL).toInt()))
                    it.seek(40)
                    it.writeInt(Integer.reverseBytes(minOf(dataBytes, 0xFFFFFFFFL).toInt()))
                }
                part.renameTo(file)
            }
            // With neither the part file nor the final file on disk, the row stays open.
            if (!file.exists()) continue
            // 16 kHz mono 16-bit audio is 32,000 bytes a second, so 320,000 data bytes give 10,000
            // ms.
            val durationMs = (file.length() - 44) * 1000 / 32000
            repository.update(recording.copy(endedAtEpochMs = recording.startedAtEpochMs + durationMs, durationMs = durationMs,
                byteSize = file.length(), sha256 = files.FileHasher.hash(file), captureWarning = "The recording was interrupted."))
            if (setting(settingsDataStore.data.first(), autoQueueKey)) repository.push(recording.id)
        }
    }
}
