/*
 * Walks the app from the splash screen through the password screen and the main screen into the
 * wallpaper list, once with a network and once without one. Each step uses AppTest's follow, which
 * times out when a screen never starts, so reaching the wallpaper list shows that no step waits
 * forever for an ad. At the end, the three top banners must have no child views.
 */
package com.briteria.statusdawonloadersavestatus

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager

import com.briteria.statusdawonloadersavestatus.Activities.MainActivity
import com.briteria.statusdawonloadersavestatus.Activities.SetPasswordActivity
import com.briteria.statusdawonloadersavestatus.Activities.SplashScreen
import com.briteria.statusdawonloadersavestatus.Utils.InternetState
import com.briteria.statusdawonloadersavestatus.Utils.SharedPreferences
import com.peltevik.wallpapersbestquality.Activities.WallpaperListActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * No ad ever fills: the ad cards stay empty and every screen that waits for an interstitial goes
 * on, online and offline.
 */
class AdsTest : AppTest() {

    private fun walkThroughTheApp() {
        // Granting the write permission in advance lets the start button move on without stopping
        // at a permission request.
        shadowOf(context as Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With a PIN stored, the password screen opens without its dialog and doneButton checks
        // placeText against 1234.
        SharedPreferences().setPasswordSp("1234", context)
        grantStatusFolder()
        val splash = launch(SplashScreen::class.java)
        click(splash.binding.letsStartButton)
        val password = follow(SetPasswordActivity::class.java)
        password.binding.placeText.setText("1234")
        click(password.binding.doneButton)
        val main = follow(MainActivity::class.java)
        click(main.binding.wallpapers)
        follow(WallpaperListActivity::class.java)
        for (card in listOf(splash.binding.topBanner, password.binding.topBanner, main.binding.topBanner)) {
            assertEquals(0, card.childCount)
        }
    }

    @Test
    fun onlineWithNoAdTheAppGoesOn() {
        assertTrue(InternetState().checkForInternet(context))
        walkThroughTheApp()
    }

    @Test
    fun offlineTheAppGoesOnWithoutAds() {
        // Removing the active network is what makes this run offline; the assertion below confirms
        // that the helper sees it.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertFalse(InternetState().checkForInternet(context))
        walkThroughTheApp()
    }
}
