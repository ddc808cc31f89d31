/*
 * Hosts the app's screen: onCreate provides composition locals, builds the scaffold around shared
 * state holders, composes it under AppTheme, then starts three collectors that keep the recording
 * state, settings and recordings list current. Screens call back into it: DriveSettings and
 * Recordings compose cards from the cached settings and recordings, requestCapture gates recording
 * on microphone permission, and setUpdateState moves download progress onto the main thread.
 * Buttons and switches launch work in the view model's scope, and buttons reload the recordings
 * afterwards.
 */
package com.bartslingerland.meetingmemory

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import app.components.SettingsComponents
import app.recording.Recording
import app.recording.UploadState
import app.recording.upload.AppTheme
import app.recording.upload.BoxWithConstraintsContent
import app.recording.upload.Destination
import app.sync.ActionRunner
import app.sync.ActivityAction
import app.sync.CaptureRequest
import app.sync.DownloadProgress
import app.sync.DownloadProgressRunnable
import app.sync.InstallUpdateCoroutine
import app.sync.MainResultCallback
import app.sync.MainViewModel
import app.sync.PrivateChannel
import app.sync.PullBackupCoroutine
import app.sync.PushBackupCoroutine
import app.sync.SetAutoQueueCoroutine
import app.sync.SetUploadMobileCoroutine
import app.sync.SetUploadRoamingCoroutine
import app.sync.SetUploadWifiCoroutine
import app.sync.UpdateState
import app.sync.autoQueueKey
import app.sync.connectedEmailKey
import app.sync.setting
import app.sync.uploadMobileKey
import app.sync.uploadRoamingKey
import app.sync.uploadWifiKey
import app.update.UpdateManifest
import audio.recording.RecordingSnapshot
import audio.recording.RecordingStateHolder
import com.bartslingerland.meetingmemory.recording.RecorderService
import com.bartslingerland.meetingmemory.upload.UploadWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The only activity: its content is the app's Compose code, composed on the stand-in renderer. */
class MainActivity : ComponentActivity() {
    /**
     * Set only when permission is missing: the capture waiting on the permission answer.
     */
    @JvmField var pendingCaptureRequest: CaptureRequest? = null
    @JvmField val permissionResultCount = G.i0_2(0)
    /**
     * Registered in a field initializer, before the activity starts, as registerForActivityResult
     * requires.
     */
    @JvmField val phonePermissionsLauncher = e.c_2(registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        MainResultCallback(this, 0).a(it)
    })
    /**
     * resultCode and data are packed, in that order, for callback kind 1.
     */
    val driveAuthLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        MainResultCallback(this, 1).a(e.a_2(it.resultCode, it.data))
    }
    val viewModel: MainViewModel by viewModels()

    /**
     * Starts on the record screen; rail and bottom bar items write here.
     */
    private val destination = G.Y_2(Destination.RECORD)
    private val recordState = G.Y_2(null)
    /**
     * Starts at PrivateChannel, the update card's state before any check.
     */
    private val updateState = G.Y_2(PrivateChannel.INSTANCE)
    private val snackbar = D.z1_2()
    private val composer = G.p_2()
    /**
     * Plain caches filled by the onCreate collectors; before the first emission, empty settings
     * make setting return the defaults and the list is empty.
     */
    private var settings: Preferences = emptyPreferences()
    private var recordings: List<Recording> = emptyList()

    /** What the screen shows now: the stand-in renderer composes it again and records it. */
    val screen: G.p_2.Node get() = composer.recompose()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Provided before compose, since DestinationBody reads the value under q0.L_2.b as its
        // Context.
        composer.provide(q0.L_2.a, resources.configuration)
        composer.provide(q0.L_2.b, this)
        snackbar.onDismiss = ActivityAction(this, 0)
        val scaffold = BoxWithConstraintsContent(destination, recordState, snackbar, ActivityAction(this, 1), ActivityAction(this, 2),
            navigation.Navigator(), navigation.NavTransition(), 0, action(1, "requestPhonePermissions"), action(2, "checkForUpdates"),
            ActivityAction(this, 0), r2.c_2 { install(it as UpdateManifest) }, updateState, G.Y_2(null))
        val metrics = resources.displayMetrics
        val box = r.q_2(K0.b_2(metrics.density), metrics.widthPixels.toLong())
        val root = O.d_2(0, false, r2.e_2 { c, _ -> scaffold.f(box, c, 0) })
        composer.compose { c, _ -> AppTheme.ApplyTheme(root, c as G.p_2, 0); d2.s_2.a }
        lifecycleScope.launch {
            RecordingStateHolder.stateWrapper.collect {
                recordState.value = it
                // The list reloads only when a snapshot is inactive, so level updates during a
                // capture cause no queries while a finished recording's row still appears.
                if (!(it as RecordingSnapshot).active) recordings = viewModel.container.recordingRepository.all()
            }
        }
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.container.settingsRepository.settings as Flow<Preferences>).collect { settings = it }
        }
        lifecycleScope.launch {
            // Any change to work tagged with UploadWorker's class name reloads the list, so state
            // and progress the worker writes reach Recordings.
            WorkManager.getInstance(this@MainActivity).getWorkInfosByTagFlow(UploadWorker::class.java.name)
                .collect { recordings = viewModel.container.recordingRepository.all() }
        }
    }

    fun showMessage(message: String?) {
        // Null hides the snackbar on its next composition.
        snackbar.message = message
    }

    /** Off the main thread only download progress arrives; it is posted to the main thread. */
    fun setUpdateState(state: UpdateState) {
        // A state arriving off the main thread must be a DownloadProgress; only its progress
        // number is posted across.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(DownloadProgressRunnable(this, (state as DownloadProgress).progress))
            return
        }
        updateState.value = state
    }

    fun requestCapture(request: CaptureRequest) {
        // With RECORD_AUDIO already granted the capture starts at once; POST_NOTIFICATIONS is
        // asked only alongside it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            startCapture(request)
        } else {
            // Stored before launching, since the answer arrives later in a callback.
            pendingCaptureRequest = request
            phonePermissionsLauncher.a(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    fun startCapture(request: CaptureRequest) {
        // startForegroundService obliges RecorderService to enter the foreground soon after it
        // starts.
        ContextCompat.startForegroundService(this, RecorderService.startIntent(this, request))
    }

    /** The settings screen's Drive card: the account, connecting it, and the upload switches. */
    fun DriveSettings(composer: G.p_2) {
        // Rebuilt from the cached settings on every composition.
        SettingsComponents.SectionCard(e0.d_2("Filled.Cloud").b(), "Google Drive", O.d_2(1, false, r2.f_2 { _, c, _ ->
            val cp = c as G.p_2
            // No stored email reads as Not connected.
            text(cp, settings[connectedEmailKey]?.let { "Connected as $it" } ?: "Not connected")
            button(cp, "Connect Google Drive", action(0, "connectDrive"))
            switch(cp, "Upload on Wi-Fi", setting(settings, uploadWifiKey)) { viewModel.SetUploadWifiCoroutine(it) }
            switch(cp, "Upload on mobile data", setting(settings, uploadMobileKey)) { viewModel.SetUploadMobileCoroutine(it) }
            switch(cp, "Upload when roaming", setting(settings, uploadRoamingKey)) { viewModel.SetUploadRoamingCoroutine(it) }
            switch(cp, "Queue uploads automatically", setting(settings, autoQueueKey)) { viewModel.SetAutoQueueCoroutine(it) }
        }), composer, 0)
    }

    /** The record screen's list of recordings, each with its upload state (progress or error) and a queue or un-queue button. */
    fun Recordings(composer: G.p_2) {
        for (recording in recordings) {
            // Progress shows only while uploading: UPLOADING at 42 gives the title, then uploading
            // 42 %.
            val progress = if (recording.uploadState == UploadState.UPLOADING) " ${recording.uploadProgress} %" else ""
            text(composer, "${recording.title} · ${recording.uploadState.name.lowercase()}$progress")
            if (recording.uploadState == UploadState.FAILED) recording.lastError?.let { text(composer, it) }
            // LOCAL and FAILED both offer queueing; UPLOADING and UPLOADED get no button.
            when (recording.uploadState) {
                UploadState.LOCAL, UploadState.FAILED -> button(composer, "Queue upload") { viewModel.PushBackupCoroutine(recording) }
                UploadState.QUEUED -> button(composer, "Remove from queue") { viewModel.PullBackupCoroutine(recording) }
                else -> {}
            }
        }
    }

    /**
     * name and its no-argument void descriptor identify the activity method the runner stands for.
     */
    private fun action(kind: Int, name: String) = ActionRunner(0, this, MainActivity::class.java, name, "$name()V", 0, kind)

    /**
     * Launched in lifecycleScope, so the install flow is cancelled if the activity is destroyed.
     */
    private fun install(manifest: UpdateManifest): Any = lifecycleScope.launch { InstallUpdateCoroutine(this@MainActivity, manifest) }

    private fun text(composer: G.p_2, text: String) =
        D.P1_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)

    private fun button(composer: G.p_2, label: String, onClick: r2.a_2) =
        D.c1_2.b(onClick, null, true, null, null, null, null, null, O.d_2(2, false, r2.f_2 { _, c, _ -> text(c as G.p_2, label) }), composer, 0, 0)

    private fun button(composer: G.p_2, label: String, work: suspend () -> Unit) = button(composer, label, r2.a_2 {
        // viewModelScope outlives a configuration change, and the list reloads only after work
        // finishes, so the new upload state shows without waiting for WorkManager.
        viewModel.viewModelScope.launch {
            work()
            recordings = viewModel.container.recordingRepository.all()
        }
    })

    private fun switch(composer: G.p_2, title: String, checked: Boolean, save: suspend (Boolean) -> Unit) =
        SettingsComponents.SwitchRow(title, checked, r2.a_2 { viewModel.viewModelScope.launch { save(!checked) } }, composer, 0)

    companion object {
        // Static entry for Java callers, routed through setUpdateState and its thread check.
        @JvmStatic
        fun updateDownloadState(activity: MainActivity, state: UpdateState) = activity.setUpdateState(state)
    }
}
