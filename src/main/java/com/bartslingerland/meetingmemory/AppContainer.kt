/*
 * Opens the database in the constructor, so building the container does disk work; the recording
 * repository gets the application context, which outlives any activity.
 */
package com.bartslingerland.meetingmemory

import android.content.Context
import app.recording.RecordingRepository
import app.recording.SettingsRepository
import com.bartslingerland.meetingmemory.data.RecordingDatabase
import com.bartslingerland.meetingmemory.data.RecordingDatabase_Impl

/** What the app shares: the recordings database (file recordings.db) and the settings store. */
class AppContainer(context: Context) {
    val database: RecordingDatabase = RecordingDatabase_Impl().apply { open(context.getDatabasePath("recordings.db")) }
    val recordingRepository = RecordingRepository(database.recordingDao(), context.applicationContext)
    val settingsRepository = SettingsRepository(context)
}
