/*
 * Reports whether the device's active network has the internet capability. It returns false when
 * there is no active network or when that network's capabilities cannot be read.
 */
package com.briteria.statusdawonloadersavestatus.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class InternetState {

    /**
     * True only when the active network offers internet access.
     */
    fun checkForInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
