package app.sync

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// The stored names are those of app.recording.PreferenceKeys.
internal val connectedEmailKey = stringPreferencesKey("connected_email")
internal val uploadWifiKey = booleanPreferencesKey("upload_wifi")
internal val uploadMobileKey = booleanPreferencesKey("upload_mobile")
internal val uploadRoamingKey = booleanPreferencesKey("upload_roaming")
internal val autoQueueKey = booleanPreferencesKey("auto_queue")
