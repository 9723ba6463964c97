package com.briteria.statusdawonloadersavestatus

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View

import com.briteria.statusdawonloadersavestatus.Activities.SetPasswordActivity
import com.briteria.statusdawonloadersavestatus.Activities.SplashScreen

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SplashScreenTest : AppTest() {

    @Test
    fun launchShowsTheStartScreen() {
        val splash = launch(SplashScreen::class.java)
        assertEquals(View.VISIBLE, splash.binding.letsStartButton.visibility)
        assertEquals("Status Saver", splash.binding.title.text.toString())
    }

    @Test
    fun grantedPermissionLeadsToSetPassword() {
        val splash = launch(SplashScreen::class.java)
        click(splash.binding.letsStartButton)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            shadowOf(splash).lastRequestedPermission.requestedPermissions[0])
        splash.onRequestPermissionsResult(100, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        follow(splash, SetPasswordActivity::class.java)
        assertTrue(splash.isFinishing)
    }
}
