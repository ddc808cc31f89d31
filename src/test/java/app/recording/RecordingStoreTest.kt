/*
 * Exercises the recording store at three levels: repository calls on the application's Room
 * database, direct opening of RecordingDatabase_Impl on chosen files, and raw SQLite edits that
 * alter a file before it is reopened. The schema test checks that opening is refused for a changed
 * identity hash, a newer version and a table missing columns, and that a refused file gets no
 * room_master_table. The last test checks that each settings coroutine on MainViewModel writes
 * only its own preferences key into one shared DataStore.
 */
package app.recording

import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.sync.MainViewModel
import app.sync.SaveDriveAccountCoroutine
import app.sync.SetAutoQueueCoroutine
import app.sync.SetUploadMobileCoroutine
import app.sync.SetUploadRoamingCoroutine
import app.sync.SetUploadWifiCoroutine
import com.bartslingerland.meetingmemory.MeetingMemoryApplication
import com.bartslingerland.meetingmemory.data.RecordingDatabase_Impl
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MeetingMemoryApplication::class)
class RecordingStoreTest {
    private val app = RuntimeEnvironment.getApplication() as MeetingMemoryApplication
    private val repository get() = app.container.recordingRepository

    /**
     * Builds a LOCAL voice row with no end time, hash, Drive id or error; tests change it with
     * copy, so a single altered field shows up in equality.
     */
    private fun recording(id: String) = RecordingEntity(id, "/recordings/$id.wav", "$id.wav", RecordingCategory.VOICE,
        RecordingProvider.MANUAL, 1_000L, null, 0L, 0L, "Note $id", "mic", null, null, UploadState.LOCAL, 0, null, null, 900L)

    /**
     * Opens a new database instance on the given file, separate from the one in the application's
     * container.
     */
    private fun open(file: File) = RecordingDatabase_Impl().apply { open(file) }

    /**
     * Returns the refusal message, so tests can match parts of it.
     */
    private fun refusal(file: File) = assertThrows(IllegalStateException::class.java) { open(file) }.message!!

    /**
     * Edits the file with plain SQLite, outside Room, to set up the state that the next open must
     * refuse.
     */
    private fun sql(file: File, statement: String) =
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.execSQL(statement) }

    @Test
    fun storesRecordingsAndReadsThemBack() = runBlocking {
        val voice = recording("a")
        repository.insert(voice)
        // Reading back must give a row equal in all 18 columns.
        assertEquals(voice, repository.find("a"))
        val call = recording("b").copy(category = RecordingCategory.CALL, provider = RecordingProvider.TEAMS,
            endedAtEpochMs = 61_000L, durationMs = 60_000L, byteSize = 1_920_044L, captureWarning = "Only this side",
            sha256 = "ab".repeat(32), uploadState = UploadState.UPLOADED, uploadProgress = 100, driveFileId = "f1",
            lastError = "earlier")
        repository.insert(call)
        val renamed = voice.copy(title = "Renamed", endedAtEpochMs = 5_000L, durationMs = 4_000L)
        // Update rewrites the row whose id matches.
        repository.update(renamed)
        assertEquals(renamed, repository.find("a"))
        assertEquals(call, repository.find("b"))
        assertNull(repository.find("missing"))
        // The insert kind replaces a row of the same id; the update kind stores nothing for an unknown id.
        repository.insert(voice)
        assertEquals(voice, repository.find("a"))
        repository.update(recording("ghost"))
        assertNull(repository.find("ghost"))
    }

    @Test
    fun changesTheUploadStateAndNothingElse() = runBlocking {
        val row = recording("up").copy(sha256 = "cd".repeat(32), uploadState = UploadState.QUEUED)
        repository.insert(row)
        repository.insert(recording("other"))
        // Sets only state, progress and error; sha256 and every other column keep their inserted
        // values.
        repository.updateUploadState("up", UploadState.UPLOADING, 40, null)
        assertEquals(row.copy(uploadState = UploadState.UPLOADING, uploadProgress = 40), repository.find("up"))
        repository.updateUploadState("up", UploadState.FAILED, 40, "Drive upload failed (500).")
        val failed = row.copy(uploadState = UploadState.FAILED, uploadProgress = 40, lastError = "Drive upload failed (500).")
        assertEquals(failed, repository.find("up"))
        // Passing null as the error clears the earlier message instead of keeping it.
        repository.updateUploadState("up", UploadState.UPLOADING, 0, null)
        assertEquals(failed.copy(uploadState = UploadState.UPLOADING, uploadProgress = 0, lastError = null), repository.find("up"))
        // Rows with other ids are untouched.
        assertEquals(recording("other"), repository.find("other"))
        // An unknown id changes nothing and creates no row.
        repository.updateUploadState("missing", UploadState.FAILED, 1, "gone")
        assertNull(repository.find("missing"))
    }

    @Test
    fun opensValidatesAndRefusesSchemas() {
        val file = app.getDatabasePath("schema.db")
        // The first open creates the file and writes Room's identity row.
        open(file).close()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            assertEquals(1, db.version)
            // Room keeps the schema hash in room_master_table under row id 42.
            db.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null).use {
                assertTrue(it.moveToFirst())
                assertEquals("0a418fa82adcfdc743f73d1a93a783ed", it.getString(0))
            }
            // One column per RecordingEntity constructor argument used in recording above.
            db.rawQuery("SELECT * FROM recordings", null).use { assertEquals(18, it.columnCount) }
        }
        // Reopening an unchanged file must succeed.
        open(file).close()

        // A different stored hash makes the next open throw, and the message ends with the hash it
        // found.
        sql(file, "UPDATE room_master_table SET identity_hash = 'changed'")
        assertTrue(refusal(file).endsWith("found: changed"))
        // A user_version of 2 on a version-1 schema is refused, and the message names the step
        // from 2 to 1.
        sql(file, "PRAGMA user_version = 2")
        assertTrue(refusal(file).contains("migration from 2 to 1"))

        val bad = app.getDatabasePath("bad.db")
        // A table with only id and title, created outside Room, leaves user_version at 0.
        sql(bad, "CREATE TABLE recordings (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL)")
        // The message holds the expected and the found table descriptions split by a Found
        // heading, and each half is checked.
        val (expected, found) = refusal(bad).split("\n Found:\n")
        assertTrue(expected, expected.startsWith("Pre-packaged database has an invalid schema: "
            + "recordings(com.bartslingerland.meetingmemory.data.RecordingEntity).\n Expected:\nTableInfo{name='recordings'"))
        assertTrue(expected.contains("name='createdAtEpochMs'"))
        assertTrue(found, found.contains("name='title'") && !found.contains("createdAtEpochMs"))
        // The refused file is left as it was, with version 0 and no room_master_table, so
        // validation runs before Room writes its bookkeeping.
        SQLiteDatabase.openOrCreateDatabase(bad, null).use { db ->
            assertEquals(0, db.version)
            db.rawQuery("SELECT name FROM sqlite_master WHERE name = 'room_master_table'", null).use { assertEquals(0, it.count) }
        }
    }

    @Test
    fun closeCancelsTheScopeAndClosesTheConnection() = runBlocking {
        repository.insert(recording("kept"))
        val database = app.container.database
        // After close, DAO calls must throw, yet the row stays in recordings.db for a new instance
        // to read.
        database.close()
        assertFalse(database.a.isActive)
        assertThrows(IllegalStateException::class.java) { database.recordingDao().find("kept", null) }
        val reopened = open(app.getDatabasePath("recordings.db"))
        assertEquals(recording("kept"), reopened.recordingDao().find("kept", null))
        reopened.close()
    }

    @Test
    fun settingsCoroutinesWriteOnlyTheirKeyIntoTheOneStore() = runBlocking {
        val model = MainViewModel(app)
        // Reads the current preferences snapshot from a repository, by default the one in the
        // model's container.
        suspend fun settings(repository: SettingsRepository = model.container.settingsRepository) =
            repository.settings.first() as Preferences
        // For each value: take a snapshot, write, then require the new snapshot to equal the old
        // one with only this key set, so any extra key written fails.
        suspend fun <T> writes(key: Preferences.Key<T>, vararg values: T, write: suspend (T) -> Unit) {
            for (value in values) {
                val before = settings()
                write(value)
                assertEquals(before.toMutablePreferences().apply { this[key] = value }, settings())
            }
        }
        // Writing true and then false makes the key change at least once, whatever its starting
        // value.
        writes(booleanPreferencesKey("upload_wifi"), true, false) { model.SetUploadWifiCoroutine(it) }
        writes(booleanPreferencesKey("upload_mobile"), true, false) { model.SetUploadMobileCoroutine(it) }
        writes(booleanPreferencesKey("upload_roaming"), true, false) { model.SetUploadRoamingCoroutine(it) }
        writes(booleanPreferencesKey("auto_queue"), true, false) { model.SetAutoQueueCoroutine(it) }
        // Two different addresses make the second write an overwrite of the first.
        writes(stringPreferencesKey("connected_email"), "ann@example.com", "bo@example.com") {
            model.SaveDriveAccountCoroutine(it)
        }
        // A newly built SettingsRepository sees the same data, so both read one store.
        assertEquals(settings(), settings(SettingsRepository(app)))
        // The store accessor returns the very instance the application exposes.
        assertSame(SettingsStoreKt.getSettingsStore(app), app.settingsDataStore)
    }
}
