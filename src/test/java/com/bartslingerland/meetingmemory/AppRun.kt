/*
 * A single test method drives the app by its on-screen labels. run grants permissions, installs a
 * paced microphone source and the release signer, launches MainActivity, and then alternates
 * clicks with settle. settle pumps the main looper, hands queued service and activity intents to
 * simulated handlers, and waits for upload work. One recorder ServiceController is kept across
 * rounds, so later service intents reach the same instance. The stub server's use block closes the
 * server only after the Drive listing has been printed.
 */
package com.bartslingerland.meetingmemory

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.work.WorkManager
import app.update.ApkHost
import com.bartslingerland.meetingmemory.recording.RecorderService
import com.bartslingerland.meetingmemory.upload.UploadWorker
import com.google.android.gms.auth.api.identity.AuthorizationClient
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import stubserver.StubServer

/**
 * Starts the app as its users do, in its host: Robolectric launches the Application and MainActivity from the
 * manifest, with the stub server up (its update channel served from -Dchannel, default the app's cache folder), and
 * prints what the screen shows; then presses each label of -Dpress (separated by ";") and prints the screen again.
 * Services the app starts are run the way Android runs them; the permissions it asks for are granted, the microphone
 * delivers silence in real time, the consent screen is accepted, installs from the app are allowed when it asks, and
 * the phone is on Wi-Fi. Each screen the app starts is printed (action and data), as the phone would show it; at the
 * end, the files the stub server's Drive holds. The installed app is signed by the release key's stand-in (the stub
 * server's certificate), and the platform's APK check runs through the shadows the update tests use.
 *     mvn -B -q test -Dtest=AppRun -Dpress="Settings;Check for updates"
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ApkHost.PlainFileFd::class, ApkHost.PlatformSigningInfo::class])
class AppRun {
    /**
     * A getter, so each use fetches the running test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Created for the first service intent and reused afterwards, so every later intent reaches
     * the same service object.
     */
    private var recorder: ServiceController<RecorderService>? = null

    @Test
    fun run() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Sleeping size / 32 ms delivers 32 bytes per millisecond; for example, 3200 bytes
                // take 100 ms. That is the 32000 bytes per second of 16 kHz 16-bit mono, so
                // recording advances in real time, and returning size reports every read as
                // complete.
                Thread.sleep(size / 32L)
                return size
            }
        })
        ApkHost.signAsRelease(app)
        // Without -Dchannel, the server serves the app's cache folder. use closes the server even
        // if a press throws.
        StubServer(File(System.getProperty("channel") ?: app.cacheDir.path)).start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle(activity)
            println(activity.screen)
            // Blank entries are dropped, so an empty or missing press property prints only the
            // first screen.
            for (label in System.getProperty("press", "").split(";").filter { it.isNotBlank() }) {
                println("> press \"$label\"")
                activity.screen.click(label)
                settle(activity)
                println(activity.screen)
            }
            // Each file is named from its metadata entry, which prints null when there is none.
            for ((id, bytes) in it.drive.files) println("> Drive holds ${it.drive.metadata[id]?.optString("name")}, ${bytes.size} bytes")
        }
    }

    /**
     * Lets the work a press started run for a moment: the main looper, the services and screens it started, the other
     * threads; then, for some seconds at most, until the uploads that are queued or running have ended.
     */
    private fun settle(activity: MainActivity) {
        var round = 0
        // The first 20 rounds always run, about a second at 50 ms each. After that the loop
        // continues only while some upload is unfinished, and it stops at round 200, about ten
        // seconds, in any case.
        while (round++ < 20 || round < 200 && uploads().any { !it.state.isFinished }) {
            onWifi(app)
            shadowOf(Looper.getMainLooper()).idle()
            while (shadowOf(app).peekNextStartedService() != null) {
                val intent = shadowOf(app).nextStartedService
                // The first intent builds and creates the service. Later intents are placed on the
                // same controller, so startCommand runs on the existing instance.
                recorder = recorder?.withIntent(intent) ?: Robolectric.buildService(RecorderService::class.java, intent).create()
                recorder!!.startCommand(0, 0)
            }
            while (shadowOf(app).peekNextStartedActivity() != null) {
                val screen = shadowOf(app).nextStartedActivity
                println("> the app starts ${screen.action} ${screen.data ?: ""}")
                if (screen.action == AuthorizationClient.ACTION_CONSENT) {
                    println("> the user accepts")
                    // The result is delivered against the started screen's own intent, so the
                    // activity can match it to the request it is waiting on.
                    shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, Intent(AuthorizationClient.ACTION_CONSENT))
                }
                if (screen.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) {
                    println("> the user allows installs from the app")
                    // Only the permission flag changes here, and no result is delivered to the
                    // app.
                    shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
                }
            }
            // This sleep sets the length of a round, which the round limits above depend on.
            Thread.sleep(50)
        }
    }

    /**
     * get blocks until WorkManager answers. Finished work is included, which is why the loop
     * filters by state.
     */
    private fun uploads() = WorkManager.getInstance(app).getWorkInfosByTag(UploadWorker::class.java.name).get()
}
