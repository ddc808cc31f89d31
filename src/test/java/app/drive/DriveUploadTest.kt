/*
 * Drives Drive authorization, the upload worker and the queue controls against a local StubServer,
 * checking both the requests the server recorded and the rows in the recording repository. Each
 * test starts a fresh server in cacheDir and closes it afterwards. connect performs the consent
 * step, record writes a WAV file and inserts a LOCAL row, and upload runs UploadWorker.doWork
 * synchronously on that row. The queue test installs a WorkManager without schedulers, so enqueued
 * work can be inspected but never runs.
 */
package app.drive

import android.content.Intent
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.schedulers
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.recording.RecordingCategory
import app.recording.RecordingEntity
import app.recording.RecordingProvider
import app.recording.UploadState
import app.sync.MainViewModel
import app.sync.PullBackupCoroutine
import app.sync.PushBackupCoroutine
import app.sync.SetUploadMobileCoroutine
import app.sync.SetUploadRoamingCoroutine
import app.sync.SetUploadWifiCoroutine
import com.bartslingerland.meetingmemory.MeetingMemoryApplication
import com.bartslingerland.meetingmemory.upload.UploadWorker
import com.google.android.gms.auth.api.identity.AuthorizationClient
import com.google.android.gms.auth.api.identity.Identity
import java.io.File
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Connecting the Google account, uploading recordings to Drive and queuing them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeetingMemoryApplication::class)
class DriveUploadTest {
    private val app = RuntimeEnvironment.getApplication() as MeetingMemoryApplication
    /**
     * A getter, so every use reads the repository from the application's container instead of
     * holding one.
     */
    private val repository get() = app.container.recordingRepository
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer(app.cacheDir).start()
    }

    @After
    fun stop() = server.close()

    /** The consent screen's answer (RESULT_OK data) turned into credentials, as DriveAuthResultCoroutine does. */
    private fun connect(): Authorized = runBlocking {
        val drive = DriveAuthorizer(app)
        // Tests that upload call this first; without it the worker fails with the not-connected
        // message checked in the failure test.
        drive.buildCredentials(drive.authorizationClient.getAuthorizationResultFromIntent(Intent(AuthorizationClient.ACTION_CONSENT)))
    }

    private fun record(id: String, bytes: ByteArray) = runBlocking {
        // The bytes are written to filesDir before the row is inserted, so the file that the row's
        // path names already exists when the worker reads it.
        val wav = File(app.filesDir, "$id.wav").apply { writeBytes(bytes) }
        // Start 1 000, end 61 000 and duration 60 000 ms; the uploaded description turns the end
        // into ended_at one minute and one second past the epoch in UTC. The size is the byte
        // count, the state LOCAL and the progress 0.
        RecordingEntity(id, wav.path, wav.name, RecordingCategory.CALL, RecordingProvider.TEAMS, 1_000L, 61_000L, 60_000L,
            bytes.size.toLong(), "Call $id", "mic", "Only this side", null, UploadState.LOCAL, 0, null, null, 900L)
            .also { repository.insert(it) }
    }

    private fun find(id: String) = runBlocking { repository.find(id)!! }

    /** Runs the upload worker on one recording; each progress it publishes is noted with the one stored by then. */
    private fun upload(id: String, progress: MutableList<Pair<Int, Int>> = mutableListOf()): Result {
        // Each callback returns an already completed future, so the worker never waits on a
        // progress or foreground update.
        fun done() = SettableFuture.create<Void>().apply { set(null) }
        val updater = ProgressUpdater { _, _, data ->
            progress += data.getInt("progress", -1) to find(id).uploadProgress
            done()
        }
        // Runs every task on the calling thread, so doWork and all its callbacks finish inside
        // runBlocking.
        val executor = Executor(Runnable::run)
        val params = WorkerParameters(UUID.randomUUID(), workDataOf(UploadWorker.RECORDING_ID to id), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.IO, WorkManagerTaskExecutor(executor),
            DelegatingWorkerFactory(), updater, ForegroundUpdater { _, _, _ -> done() })
        return runBlocking { UploadWorker(app, params).doWork() }
    }

    /**
     * Only the PUT requests carry Content-Range headers, so they show where each chunk started and
     * ended.
     */
    private fun puts() = server.requests.filter { it.method == "PUT" }

    @Test
    fun connectsTheAccountThroughConsentAndUserinfo() = runBlocking {
        // Before any grant, authorizing must ask for consent.
        assertTrue(DriveAuthorizer(app).authorize() is NeedsResolution)
        val authorized = connect()
        assertEquals(Identity.ACCOUNT_EMAIL, authorized.email)
        // connect made exactly one request, the userinfo lookup, with the new access token as the
        // bearer.
        val userinfo = server.requests.single()
        assertEquals("GET /v1/userinfo", "${userinfo.method} ${userinfo.path}")
        assertEquals("Bearer ${authorized.accessToken}", userinfo.getHeader("Authorization"))
        // Once granted, authorizing needs no consent.
        assertEquals(authorized, DriveAuthorizer(app).authorize())
        // A result without an email can still be kept in a set.
        assertTrue(Authorized("token", null) in hashSetOf(Authorized("token", null)))
        // A single 401 on userinfo must surface as an IllegalStateException that carries the
        // status code.
        server.failNext("/v1/userinfo", 401, 1)
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { DriveAuthorizer(app).authorize() } }
        assertEquals("Google account verification failed (401).", error.message)
    }

    @Test
    fun uploadsTheWavInChunksIntoTheFolderWithItsDescription() {
        connect()
        // Seeded, so the bytes are the same on every run; 600 000 bytes make three chunks of at
        // most 262 144.
        val wav = Random(5).nextBytes(600_000)
        val row = record("first", wav)
        val progress = mutableListOf<Pair<Int, Int>>()
        assertEquals(Result.success(), upload("first", progress))
        // Progress is floored: 262 144 / 600 000 is 43.7 % and 524 288 / 600 000 is 87.4 %. Each
        // pair matches, so the row is written before each progress is published.
        assertEquals(listOf(43 to 43, 87 to 87, 100 to 100), progress)
        val fileId = find("first").driveFileId!!
        // Only state, progress and driveFileId may change; every other column must equal the
        // inserted row.
        assertEquals(row.copy(uploadState = UploadState.UPLOADED, uploadProgress = 100, driveFileId = fileId), find("first"))
        assertArrayEquals(wav, server.drive.files[fileId])
        assertEquals(listOf("bytes 0-262143/600000", "bytes 262144-524287/600000", "bytes 524288-599999/600000"),
            puts().map { it.getHeader("Content-Range") })

        // The file's metadata names the WAV, sets audio/wav and points at a parent folder whose
        // own metadata holds the folder name.
        val metadata = server.drive.metadata.getValue(fileId)
        assertEquals("first.wav audio/wav", metadata.getString("name") + " " + metadata.getString("mimeType"))
        val folder = metadata.getJSONArray("parents").getString(0)
        assertEquals("Meeting Memory", server.drive.metadata.getValue(folder).getString("name"))
        val json = Sha256Util.JSON.json
        // The description travels as JSON in the metadata's description field; the
        // DeviceDescription() and AppDescription() defaults must equal what the worker sent.
        assertEquals(RecordingDescription("Call first", "1970-01-01T00:01:01Z", DeviceDescription(), AppDescription(),
            CaptureDescription("mic", "Only this side")),
            json.decodeFromString(RecordingDescription.Companion.serializer(), metadata.getString("description")))

        // The second upload finds the folder instead of creating another.
        record("second", wav.copyOf(1_000))
        assertEquals(Result.success(), upload("second"))
        val second = server.drive.metadata.getValue(find("second").driveFileId!!)
        assertEquals(folder, second.getJSONArray("parents").getString(0))
        // Only one POST went to a /drive/ path across both uploads, so the folder was created
        // once.
        assertEquals(1, server.requests.count { it.method == "POST" && it.path!!.startsWith("/drive/") })
    }

    @Test
    fun resumesAfterTheBytesTheServerKept() {
        connect()
        val wav = Random(6).nextBytes(600_000)
        record("cut", wav)
        // The server keeps only 100 000 bytes of the first chunk, so the next chunk must start at
        // byte 100 000.
        server.drive.keepPartOfChunk(1, 100_000)
        assertEquals(Result.success(), upload("cut"))
        assertArrayEquals(wav, server.drive.files[find("cut").driveFileId])
        // Worked ranges: the second PUT ends at 100 000 + 262 144 − 1 = 362 143, and the last one
        // carries the remaining 237 856 bytes.
        assertEquals(listOf("bytes 0-262143/600000", "bytes 100000-362143/600000", "bytes 362144-599999/600000"),
            puts().map { it.getHeader("Content-Range") })
    }

    @Test
    fun failuresLeaveTheRowFailedWithTheMessage() {
        // Recorded before connect, so the worker has no credentials and fails with the hint to
        // connect first.
        record("early", ByteArray(10))
        assertEquals(Result.failure(), upload("early"))
        assertEquals("Google Drive is not connected. Connect it in the app first.", find("early").lastError)
        connect()
        record("broken", Random(7).nextBytes(600_000))
        // The second chunk is answered with 500, and the work ends without a retry, so only two
        // PUTs reach the server.
        server.drive.failChunk(2, 500)
        assertEquals(Result.failure(), upload("broken"))
        // The row goes to FAILED, and lastError keeps the status code.
        assertEquals(UploadState.FAILED to "Drive upload failed (500).", find("broken").let { it.uploadState to it.lastError })
        assertEquals(2, puts().size)
        // A zero-byte file gets no acknowledged completion, which also leaves the row FAILED, with
        // its own message.
        record("empty", ByteArray(0))
        assertEquals(Result.failure(), upload("empty"))
        assertEquals(UploadState.FAILED to "Drive did not acknowledge the completed upload.",
            find("empty").let { it.uploadState to it.lastError })
    }

    @Test
    fun pushQueuesOnTheAllowedNetworksAndPullTakesItBack() = runBlocking {
        // Both executors run tasks inline, so enqueueing and cancelling are finished when each
        // call returns.
        val configuration = Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build()
        val executor = WorkManagerTaskExecutor(configuration.taskExecutor)
        // With no scheduler the queued work is only stored: none of it runs, or ends in a later test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, executor,
            WorkDatabase.create(app, executor.serialTaskExecutor, configuration.clock, true), schedulersCreator = schedulers()))
        val model = MainViewModel(app)
        // Unique work is named per recording id, so at most one WorkInfo exists; singleOrNull
        // gives null when nothing was enqueued.
        fun work(id: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UploadWorker.workName(id)).get().singleOrNull()
        suspend fun push(id: String): WorkInfo? {
            // Pushing marks the row QUEUED even when the settings allow no network and nothing is
            // enqueued.
            model.PushBackupCoroutine(record(id, ByteArray(10)))
            assertEquals(UploadState.QUEUED, find(id).uploadState)
            return work(id)
        }
        // The defaults allow Wi-Fi only, which maps to UNMETERED.
        assertEquals(NetworkType.UNMETERED, push("wifi")!!.constraints.requiredNetworkType)
        model.SetUploadMobileCoroutine(true)
        // Allowing mobile data widens this to NOT_ROAMING; allowing roaming as well widens it to
        // CONNECTED.
        assertEquals(NetworkType.NOT_ROAMING, push("mobile")!!.constraints.requiredNetworkType)
        model.SetUploadRoamingCoroutine(true)
        assertEquals(NetworkType.CONNECTED, push("roaming")!!.constraints.requiredNetworkType)
        model.SetUploadMobileCoroutine(false)
        model.SetUploadWifiCoroutine(false)
        // Roaming is still allowed here, yet with Wi-Fi and mobile data off no work is enqueued.
        assertNull(push("nowhere"))

        assertEquals(WorkInfo.State.ENQUEUED, work("wifi")!!.state)
        // Pulling cancels the unique work and returns the row to LOCAL.
        model.PullBackupCoroutine(find("wifi"))
        assertEquals(WorkInfo.State.CANCELLED, work("wifi")!!.state)
        assertEquals(UploadState.LOCAL, find("wifi").uploadState)
    }
}
