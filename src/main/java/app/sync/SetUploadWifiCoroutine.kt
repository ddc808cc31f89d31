/*
 * Saves the Wi-Fi upload switch; until first saved, setting reports it as true.
 */
package app.sync

import androidx.datastore.preferences.core.edit
import app.recording.settingsDataStore

suspend fun MainViewModel.SetUploadWifiCoroutine(enabled: Boolean) {
    // Writes the flag to uploadWifiKey; no other preference changes.
    container.settingsRepository.context.settingsDataStore.edit { it[uploadWifiKey] = enabled }
}
