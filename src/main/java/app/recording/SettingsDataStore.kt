package app.recording

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The one settings store of the process, the same one SettingsStoreKt.getSettingsStore gives. */
val Context.settingsDataStore: DataStore<Preferences> get() = SettingsStoreKt.getSettingsStore(this)
