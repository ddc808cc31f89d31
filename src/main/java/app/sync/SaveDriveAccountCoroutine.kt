/*
 * Writes the account email under connectedEmailKey in the settings data store, overwriting earlier
 * values.
 */
package app.sync

import androidx.datastore.preferences.core.edit
import app.recording.settingsDataStore

suspend fun MainViewModel.SaveDriveAccountCoroutine(accountEmail: String) {
    container.settingsRepository.context.settingsDataStore.edit { it[connectedEmailKey] = accountEmail }
}
