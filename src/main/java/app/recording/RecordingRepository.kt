/*
 * Reads and writes recordings off the main thread and ties upload state to WorkManager jobs.
 * Writes go through write, which hands a RecordingDbAction to w0.q_2.f on the IO dispatcher;
 * single rows are read with the DAO's find. push and pull keep a row's upload state in step with
 * the unique upload job for its id.
 */
package app.recording

import android.content.Context
import androidx.work.WorkManager
import androidx.work.await
import com.bartslingerland.meetingmemory.upload.UploadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The recordings table on the IO dispatcher, through the DAO and its write actions. */
class RecordingRepository(private val dao: RecordingDao, private val context: Context) {
    /**
     * Same action class as update, told apart only by the last argument: 1 here, 0 there.
     */
    suspend fun insert(recording: RecordingEntity) = write(RecordingDbAction(dao, recording, 1))

    suspend fun update(recording: RecordingEntity) = write(RecordingDbAction(dao, recording, 0))

    suspend fun find(id: String): RecordingEntity? = withContext(Dispatchers.IO) { dao.find(id, null) as RecordingEntity? }

    /** Every recording, newest first. */
    suspend fun all(): List<RecordingEntity> = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val ids = w0.q_2.f(dao.database, true, false, r2.c_2 { connection ->
            (connection as B1.a_2).R("SELECT id FROM recordings ORDER BY startedAtEpochMs DESC").use { query ->
                buildList { while (query.G()) add(query.getText(0)) }
            }
        }, null) as List<String>
        // Ids are read first, then each row is loaded by find; a row gone between the two steps
        // gives null and mapNotNull drops it, so the list can be shorter than the id query.
        ids.mapNotNull { dao.find(it, null) as RecordingEntity? }
    }

    suspend fun updateUploadState(id: String, state: UploadState, progress: Int, lastError: String?) {
        withContext(Dispatchers.IO) { dao.updateUploadState(id, state, progress, lastError, null) }
    }

    /** Queues the recording for upload to Drive. */
    suspend fun push(id: String) {
        // Resets progress to 0 and clears lastError, so a FAILED recording queued again shows no
        // old error.
        updateUploadState(id, UploadState.QUEUED, 0, null)
        UploadWorker.enqueue(context, id)
    }

    /** Takes the recording off the upload queue. */
    suspend fun pull(id: String) {
        // await blocks until WorkManager has taken the cancellation before the row returns to
        // LOCAL with progress 0 and no error.
        WorkManager.getInstance(context).cancelUniqueWork(UploadWorker.workName(id)).await()
        updateUploadState(id, UploadState.LOCAL, 0, null)
    }

    private suspend fun write(action: RecordingDbAction) {
        withContext(Dispatchers.IO) { w0.q_2.f(dao.database, false, true, action, null) }
    }
}
