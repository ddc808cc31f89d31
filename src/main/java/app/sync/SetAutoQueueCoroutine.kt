/*
 * Saves the auto-queue switch for the Drive card; edit suspends until DataStore has written it.
 */
package app.sync

import androidx.datastore.preferences.core.edit
import app.recording.settingsDataStore

suspend fun MainViewModel.SetAutoQueueCoroutine(enabled: Boolean) {
    // Stores the flag under autoQueueKey, replacing any earlier value.
    container.settingsRepository.context.settingsDataStore.edit { it[autoQueueKey] = enabled }
}
