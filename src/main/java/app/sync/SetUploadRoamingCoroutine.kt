/*
 * Saves the roaming upload switch; the Drive card reads it back once the settings flow emits.
 */
package app.sync

import androidx.datastore.preferences.core.edit
import app.recording.settingsDataStore

suspend fun MainViewModel.SetUploadRoamingCoroutine(enabled: Boolean) {
    // Writes the flag to uploadRoamingKey in one DataStore edit.
    container.settingsRepository.context.settingsDataStore.edit { it[uploadRoamingKey] = enabled }
}
