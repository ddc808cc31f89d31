/*
 * Robolectric helper that makes the shadow ConnectivityManager report a Wi-Fi connection in two
 * steps. It first installs a connected Wi-Fi NetworkInfo as the active one. It then builds shadow
 * NetworkCapabilities and attaches them to the network that is active at that point.
 */
package com.bartslingerland.meetingmemory

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The phone on a validated, unmetered Wi-Fi network, not roaming: set on the active network and told to each network
 * callback registered so far (WorkManager's among them), on the main looper. Called again for callbacks added later.
 */
fun onWifi(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    // Arguments in order: CONNECTED state, Wi-Fi type, subtype 0, and available and connected both
    // true.
    shadowOf(connectivity).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
    val wifi = ShadowNetworkCapabilities.newInstance()
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    for (capability in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
            NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)) {
        shadowOf(wifi).addCapability(capability)
    }
    // The capabilities are stored against whatever activeNetwork returns at this point, after the
    // active info above has been set.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
}
