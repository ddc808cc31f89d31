package com.bartslingerland.meetingmemory

import android.Manifest
import android.os.Looper
import com.bartslingerland.meetingmemory.recording.RecorderService
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import stubserver.StubServer

/**
 * Starts the app as its users do, in its host: Robolectric launches the Application and MainActivity from the
 * manifest, with the stub server up (its update channel served from -Dchannel, default the app's cache folder), and
 * prints what the screen shows; then presses each label of -Dpress (separated by ";") and prints the screen again.
 * Services the app starts are run the way Android runs them; the permissions it asks for are granted, and the
 * microphone delivers silence in real time.
 *     mvn -B -q test -Dtest=AppRun -Dpress="Settings;Check for updates"
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    private var recorder: ServiceController<RecorderService>? = null

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 32L)
                return size
            }
        })
        StubServer(File(System.getProperty("channel") ?: app.cacheDir.path)).start().use {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            println(activity.screen)
            for (label in System.getProperty("press", "").split(";").filter { it.isNotBlank() }) {
                println("> press \"$label\"")
                activity.screen.click(label)
                settle()
                println(activity.screen)
            }
        }
    }

    /** Lets the work a press started run for a moment: the main looper, the services it started, the other threads. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.peekNextStartedService() != null) {
            val intent = app.nextStartedService
            recorder = recorder?.withIntent(intent) ?: Robolectric.buildService(RecorderService::class.java, intent).create()
            recorder!!.startCommand(0, 0)
        }
        Thread.sleep(50)
    }
}
