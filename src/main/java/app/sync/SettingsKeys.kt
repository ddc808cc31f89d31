/*
 * Typed DataStore keys for the Drive settings, plus setting, which reads a boolean switch with its
 * default.
 */
package app.sync

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// The stored names are those of app.recording.PreferenceKeys.
internal val connectedEmailKey = stringPreferencesKey("connected_email")
/**
 * An empty Preferences gives true for Wi-Fi and auto-queue, false for mobile and roaming; a stored
 * false beats the true default.
 */
internal val uploadWifiKey = booleanPreferencesKey("upload_wifi")
internal val uploadMobileKey = booleanPreferencesKey("upload_mobile")
internal val uploadRoamingKey = booleanPreferencesKey("upload_roaming")
internal val autoQueueKey = booleanPreferencesKey("auto_queue")

/** A switch of the settings; unset means the default: Wi-Fi uploads and auto-queue on, mobile data and roaming off. */
internal fun setting(settings: Preferences, key: Preferences.Key<Boolean>): Boolean =
    settings[key] ?: (key == uploadWifiKey || key == autoQueueKey)
