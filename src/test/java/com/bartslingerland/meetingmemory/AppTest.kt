/*
 * Runs the real Application and MainActivity under Robolectric and drives them through screen
 * labels, against a stub server serving the app's cache folder. The app hands work to other
 * threads and to WorkManager, so a test clicks and then calls until. until pumps the main looper
 * until a condition on the screen text, the repository or the settings store holds, or ten seconds
 * pass. start clears state that Robolectric's sandbox keeps between tests, and stop waits for
 * running work to end before closing the server. ActionRunner is called directly with a kind
 * number and a receiver object.
 */
package com.bartslingerland.meetingmemory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import app.activityresult.B as BackDispatcher
import app.recording.RecordingCategory
import app.recording.RecordingEntity
import app.recording.RecordingProvider
import app.recording.UploadState
import app.recording.settingsDataStore
import app.sync.ActionRunner
import audio.recording.RecordingSnapshot
import audio.recording.RecordingStateHolder
import com.bartslingerland.meetingmemory.recording.RecorderService
import com.google.android.gms.auth.api.identity.AuthorizationClient
import com.google.android.gms.auth.api.identity.Identity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.concurrent.Semaphore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer

/** The app started as its users start it: Application and MainActivity from the manifest, the stub server up. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A getter, because each test gets a new Application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MeetingMemoryApplication
    /**
     * Read through the current Application's container on every use.
     */
    private val repository get() = app.container.recordingRepository
    private lateinit var server: StubServer

    @Before
    fun start() {
        // Each test has a new Application, while the sandbox keeps the view-model factory that holds the first one.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // So is the WorkManager of an earlier test (or its test delegate).
        WorkManagerImpl.setDelegate(null)
        // Both the delegate and the cached default instance are cleared, so the next lookup cannot
        // return an earlier test's WorkManager.
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
        // Started after the reset, serving this test's new cache folder, where tests write their
        // channel files.
        server = StubServer(app.cacheDir).start()
    }

    @After
    fun stop() {
        // Work that runs ends here: its end, run by a later test's looper, would find this test's database closed.
        WorkManagerImpl.getInstance()?.let { until("the work to end") { !it.processor.hasWork() } }
        server.close()
    }

    /**
     * setup takes the activity through create, start and resume, as a normal launch would.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * This is the screen's text form, which the assertions search for labels and messages.
     */
    private val MainActivity.shown get() = screen.toString()

    /** Runs the main looper until the condition holds: the work behind a press hops to other threads and back. */
    private fun until(what: String, condition: () -> Boolean) {
        // On timeout, the message names the condition, e.g. "Timed out waiting for the offer".
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            // Runs everything queued on the main looper; the sleep then gives other threads time
            // before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Blocks for the first DataStore value and finds the key by name, returning null for a key
     * that was never written.
     */
    private fun setting(name: String): Any? = runBlocking { app.settingsDataStore.data.first().asMap().entries.find { it.key.name == name }?.value }

    @Test
    fun startShowsTheVoiceNoteAndUpdateCardsOverOneContainer() {
        val activity = launch()
        // Passing the screen text as the failure message shows what was on screen when the check
        // missed.
        assertTrue(activity.shown, activity.shown.contains("Capture a conversation or voice note"))
        activity.screen.click("Settings")
        until("the settings screen") { activity.shown.contains("Private signed update channel") }
        // Both this activity and a second launch must use the Application's container, not one of
        // their own.
        assertSame(app.container, activity.viewModel.container)
        assertSame(app.container, launch().viewModel.container)
    }

    @Test
    fun recordsAVoiceNoteThroughTheService() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Each read waits 10 ms and fills the requested range with 3, so every data byte
                // in the file must be 3.
                Thread.sleep(10)
                buffer.fill(3, offset, offset + size)
                return size
            }
        })
        val activity = launch()
        activity.screen.click("Start recording")
        // Robolectric does not run started services itself, so the test builds RecorderService
        // from the intent that the click queued and delivers start id 1.
        val service = Robolectric.buildService(RecorderService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // Waits on the holder's level, so the screen checks below run while recording is live.
        until("sound") { (RecordingStateHolder.state.value as RecordingSnapshot).level > 0 }
        assertTrue(activity.shown, activity.shown.contains("Recording safely on this phone"))
        // The elapsed time must appear as quoted text such as "00:03".
        assertTrue(activity.shown, Regex("\"0\\d:\\d\\d\"").containsMatchIn(activity.shown))
        activity.screen.click("Stop")
        // Stop queues a second intent, which is delivered to the same service instance with start
        // id 2.
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        var row: RecordingEntity? = null
        // A row counts as complete once its sha256 is set. row is reassigned every round, so the
        // last read is the one checked.
        until("the completed row") { row = runBlocking { repository.all().firstOrNull() }; row?.sha256 != null }
        val file = File(row!!.filePath)
        val bytes = file.readBytes()
        val header = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(bytes.size - 44, header.getInt(40))
        assertTrue(bytes.size > 44 && bytes.drop(44).all { it == 3.toByte() })
        // Duration comes from data bytes at 32000 bytes per second; for example, 64000 bytes give
        // 2000 ms.
        assertEquals((bytes.size - 44) * 1000L / 32000, row!!.durationMs)
        assertEquals(file.length(), row!!.byteSize)
        assertEquals(hex(bytes), row!!.sha256)
        assertNotNull(row!!.endedAtEpochMs)
        until("the idle card") { activity.shown.contains("Capture a conversation or voice note") }
    }

    @Test
    fun recordingWithoutTheMicrophonePermissionShowsWhy() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = launch()
        activity.screen.click("Start recording")
        // Answers with denial for every permission that was requested.
        answer(activity, PackageManager.PERMISSION_DENIED)
        until("the message") { activity.shown.contains("Microphone permission is required to record.") }
        // No service was started, so the denial leaves no recording running.
        assertNull(shadowOf(app).nextStartedService)
        assertEquals(1, activity.permissionResultCount.value)
        activity.screen.click("Dismiss")
        assertFalse(activity.shown.contains("Microphone permission"))
    }

    @Test
    fun connectsDriveThroughTheConsentScreen() {
        val activity = launch()
        activity.screen.click("Settings")
        activity.screen.click("Connect Google Drive")
        // The consent screen is started for a result from the activity, so it is taken from the
        // activity's queue.
        until("the consent screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val consent = shadowOf(activity).nextStartedActivityForResult
        // The cancel result carries no data.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        until("the cancel message") { activity.shown.contains("Google Drive connection was cancelled.") }

        activity.screen.click("Connect Google Drive")
        until("the consent screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent(AuthorizationClient.ACTION_CONSENT))
        until("the stored account") { setting("connected_email") == Identity.ACCOUNT_EMAIL }
        assertTrue(activity.shown.contains("Google Drive connected as ${Identity.ACCOUNT_EMAIL}."))
    }

    @Test
    fun theListFollowsTheUploadWorkOfTheAppsWorkManager() {
        // Byte values repeat every 256, so the uploaded copy can be compared byte for byte.
        val wav = File(app.filesDir, "note.wav").apply { writeBytes(ByteArray(5_000) { it.toByte() }) }
        runBlocking {
            // A local row that started at 1000 and ended at 2000, with a duration of 1000 ms and a
            // size of 5000 bytes that matches the file.
            repository.insert(RecordingEntity("note", wav.path, wav.name, RecordingCategory.VOICE, RecordingProvider.MANUAL, 1_000L,
                2_000L, 1_000L, 5_000L, "Voice note", "microphone", null, null, UploadState.LOCAL, 0, null, null, 1_000L))
        }
        val activity = launch()
        activity.screen.click("Queue upload")
        // This first upload runs before any consent, so it must fail with the not-connected
        // message. onWifi is called on every polling round.
        until("the failure") { onWifi(app); activity.shown.contains("Google Drive is not connected. Connect it in the app first.") }
        assertTrue(activity.shown, activity.shown.contains("Voice note · failed"))
        // Called directly with a consent intent before the second attempt; after it, the same row
        // must reach uploaded.
        Identity.getAuthorizationClient(app).getAuthorizationResultFromIntent(Intent(AuthorizationClient.ACTION_CONSENT))
        activity.screen.click("Queue upload")
        until("the upload") { onWifi(app); activity.shown.contains("Voice note · uploaded") }
        // Exactly one file reaches Drive, and it holds the recording's bytes.
        assertArrayEquals(wav.readBytes(), server.drive.files.values.single())
    }

    @Test
    fun checksForUpdatesAndInstallsFromTheCard() {
        // The size and hash of these 2048 bytes go into the manifest, while the certificate hash
        // does not match any real signer.
        val apk = ByteArray(2048) { it.toByte() }
        File(app.cacheDir, "app.apk").writeBytes(apk)
        File(app.cacheDir, "latest.json").writeText("""{"schemaVersion":1,"packageName":"${app.packageName}","versionName":"2.0",
            "versionCode":2,"minimumSdk":29,"releasedAt":"2026-12-01T00:00:00Z","sha256":"${hex(apk)}","sizeBytes":2048,
            "signingCertificateSha256":"${"ab".repeat(32)}","downloadUrl":"https://meeting-memory-updates.example/stable/app.apk",
            "releaseNotes":["Faster start"]}""")
        val gate = Semaphore(0)
        // Every request under /stable/ waits for a permit, which lets the test observe
        // intermediate states. Each answer is the cache file named by the last segment of the
        // request path, latest.json or app.apk.
        server.route("/stable/") { gate.acquire(); MockResponse().setBody(Buffer().write(File(app.cacheDir, it.path!!.substringAfterLast('/')).readBytes())) }
        val activity = launch()
        activity.screen.click("Settings")
        activity.screen.click("Check for updates")
        // "Checking…" stays visible only because the manifest request is held at the gate.
        until("checking") { activity.shown.contains("Checking…") }
        gate.release()
        until("the offer") { activity.shown.contains("Version 2.0 is ready") }
        assertTrue(activity.shown.contains("• Faster start"))
        activity.screen.click("Install")
        // The card shows 0% while the APK request is still held.
        until("the download") { activity.shown.contains("Downloading and verifying · 0%") }
        gate.release()
        // The bytes pass the size and hash checks but are not an APK, so the card must report that
        // inspection failed.
        until("the next state") { activity.shown.contains("Android could not inspect the downloaded APK.") }

        // The next latest.json request gets 503, and the card must show that code.
        server.failNext("/stable/latest.json", 503, 1)
        activity.screen.click("Check for updates")
        until("the error") { activity.shown.contains("Update check failed (503).") }
    }

    @Test
    fun settingsSwitchesStoreTheirKeysAndCallAssistRowsOpenSystemSettings() {
        val activity = launch()
        activity.screen.click("Settings")
        until("the Drive card") { activity.shown.contains("Upload on Wi-Fi") }
        for ((label, key) in listOf("Upload on Wi-Fi" to "upload_wifi", "Upload on mobile data" to "upload_mobile",
                "Upload when roaming" to "upload_roaming", "Queue uploads automatically" to "auto_queue")) {
            // The current state is read first, so each click is checked as a flip whatever the
            // default was.
            val before = activity.screen.find(label).checked!!
            activity.screen.click(label)
            // Both the stored key and the switch on screen must end up showing the flipped value.
            until(key) { setting(key) == !before }
            until("the switch") { activity.screen.find(label).checked == !before }
        }
        activity.screen.click("Call notifications")
        // Each assist row starts its system settings screen directly.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).nextStartedActivity.action)
        activity.screen.click("Supported call screens")
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun phoneStateIsAskedOnlyWhileNotGranted() {
        val activity = launch()
        activity.screen.click("Settings")
        activity.screen.click("Cellular call state")
        // The first click asks for phone state and notifications together.
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        answer(activity, PackageManager.PERMISSION_GRANTED)
        // The counter confirms the answer reached the activity before the grant below.
        until("the answer") { activity.permissionResultCount.value == 1 }
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val asked = shadowOf(activity).lastRequestedPermission
        activity.screen.click("Cellular call state")
        // The same request object means the second click asked for nothing, even though
        // notifications were never granted.
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun recoveryCompletesARecordingThatAKilledProcessLeftOpen() {
        val file = File(app.filesDir, "recordings/old.wav")
        file.parentFile!!.mkdirs()
        // A zeroed 44-byte header followed by 64000 data bytes, the state a writer leaves when its
        // process dies before close.
        File(file.path + ".part").writeBytes(ByteArray(44 + 64000) { if (it < 44) 0 else 5 })
        runBlocking {
            // No end time, zero duration and zero size mark the recording as still open.
            repository.insert(RecordingEntity("old", file.path, file.name, RecordingCategory.VOICE, RecordingProvider.MANUAL, 1_000L,
                null, 0, 0, "Voice note", "microphone", null, null, UploadState.LOCAL, 0, null, null, 1_000L))
        }
        // Running onCreate again repeats the app's start-up, which must find the open recording
        // and finish it.
        app.onCreate()
        var row: RecordingEntity? = null
        until("the completed row") { row = runBlocking { repository.find("old") }; row?.endedAtEpochMs != null }
        val bytes = file.readBytes()
        // 64000 data bytes give a RIFF size of 64036, a file length of 64044 and, at 32000 bytes
        // per second, 2000 ms. The end time of 3000 is the start time of 1000 plus that duration.
        assertEquals(64036, ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt(4))
        assertEquals(64000, ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getInt(40))
        assertEquals(listOf(3_000L, 2_000L, 64044L, hex(bytes)), listOf(row!!.endedAtEpochMs, row!!.durationMs, row!!.byteSize, row!!.sha256))
        // The .part file is gone once the finished file exists.
        assertFalse(File(file.path + ".part").exists())
    }

    @Test
    fun actionRunnerKindsReachTheirReceivers() {
        val activity = launch()
        val dispatcher = BackDispatcher().apply { hasEnabledCallbacks = true }
        // Kinds 5 and 6 run with hasEnabledCallbacks true and then false, and the registration
        // flag must follow it each time.
        run(5, dispatcher)
        assertTrue(dispatcher.backInvokedCallbackRegistered)
        dispatcher.hasEnabledCallbacks = false
        run(6, dispatcher)
        assertFalse(dispatcher.backInvokedCallbackRegistered)

        val view = View(activity)
        // Kind 7 returns null and marks the view as important for content capture.
        assertNull(run(7, view))
        assertEquals(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, view.importantForContentCapture)

        val owner = q0.s_2(activity).apply { isFocusable = true }
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(View(activity).apply { isFocusable = true }); addView(owner) })
        owner.requestFocus()
        // After kind 8, owner must no longer hold focus.
        run(8, owner)
        assertFalse(owner.isFocused)

        val target = X.n_2().apply { q_3 = true }
        var invalidated = 0
        val manager = X.e_2().apply { b = r2.a_2 { invalidated++ }; c.set(target); d.add(target); e.add("event"); f = true }
        run(3, manager)
        assertEquals(listOf(1, 1, true, true, false), listOf(target.invalidations, invalidated, manager.d.isEmpty(), manager.e.isEmpty(), manager.f))
        val focusOwner = X.i().apply { d = target; b = r2.a_2 { invalidated++ } }
        run(4, focusOwner)
        focusOwner.j_3 = target
        target.state = X.m_2.Active
        run(4, focusOwner)
        // The two kind-4 runs together add exactly one to invalidated, taking it from 1 to 2.
        assertEquals(2, invalidated)

        val database = app.container.database
        database.close()
        // After close, a is no longer active and a query throws IllegalStateException.
        assertFalse(database.a.isActive)
        assertThrows(IllegalStateException::class.java) { database.e.f.R("SELECT 1").G() }
    }

    /** The system's answer to the last permission request. */
    private fun answer(activity: MainActivity, result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        // One result per requested permission; for example, a two-permission request gets two
        // entries.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    /**
     * The method name and descriptor are built from the kind; for example, 5 gives kind5 and
     * kind5()V.
     */
    private fun run(kind: Int, receiver: Any): Any? = ActionRunner(0, receiver, receiver.javaClass, "kind$kind", "kind$kind()V", 0, kind).a()

    /**
     * Lowercase hex SHA-256, the same form the repository's sha256 column is compared against.
     */
    private fun hex(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
