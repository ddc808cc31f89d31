/*
 * Saves the mobile-data upload switch; setting reads it back, treating an unset key as false.
 */
package app.sync

import androidx.datastore.preferences.core.edit
import app.recording.settingsDataStore

suspend fun MainViewModel.SetUploadMobileCoroutine(enabled: Boolean) {
    // Writes the flag to uploadMobileKey; no other preference changes.
    container.settingsRepository.context.settingsDataStore.edit { it[uploadMobileKey] = enabled }
}
