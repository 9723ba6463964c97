/*
 * Tests the splash screen's start button, the permission result, navigation and the privacy link.
 * On Android 12L and below, the button requests the write permission, and
 * onRequestPermissionsResult with request code 100 leads either to SetPasswordActivity or to a
 * denial toast. On later versions the button goes straight on. A stored password condition sends
 * the button to MainActivity instead, and further taps are ignored for a while after a screen is
 * started.
 */
package com.briteria.statusdawonloadersavestatus

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View

import android.os.Looper

import com.briteria.statusdawonloadersavestatus.Activities.MainActivity
import com.briteria.statusdawonloadersavestatus.Activities.SetPasswordActivity
import com.briteria.statusdawonloadersavestatus.Activities.SplashScreen
import com.briteria.statusdawonloadersavestatus.Utils.SharedPreferences

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

import java.time.Duration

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
        // The SDK level is lowered only around the click, so the request is made as on 12L while
        // the rest of the test runs at the default level.
        onAndroid12 { click(splash.binding.letsStartButton) }
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            shadowOf(splash).lastRequestedPermission.requestedPermissions[0])
        // The result is delivered by calling the callback directly with request code 100 and a
        // granted result.
        splash.onRequestPermissionsResult(100, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        follow(SetPasswordActivity::class.java)
        // The splash finishes itself after starting the next screen, so Back does not return to
        // it.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun startNeedsNoWritePermissionFromAndroid13() {
        val splash = launch(SplashScreen::class.java)
        // No permission is granted and the SDK level is left at the test default, so reaching
        // SetPasswordActivity shows that the button asks for nothing at that level.
        click(splash.binding.letsStartButton)
        follow(SetPasswordActivity::class.java)
    }

    /** Runs action as on Android 12L, the last version that grants the write permission. */
    private fun onAndroid12(action: () -> Unit) {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field, so it is replaced by reflection and restored in finally
        // even when action throws; otherwise later code in the test would run at the wrong level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        try {
            action()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun storedConditionLeadsToMainAndRepeatedTapsAreIgnored() {
        SharedPreferences().setPasswordCondition(true, context)
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val splash = launch(SplashScreen::class.java)
        click(splash.binding.letsStartButton)
        // Two quick taps must start MainActivity exactly once.
        click(splash.binding.letsStartButton)
        assertEquals(listOf(MainActivity::class.java.name), screensStarted())
        click(splash.binding.letsStartButton)
        // screensStarted already drained the earlier intents, so an empty list means this tap,
        // still inside the ignore window, started nothing.
        assertEquals(emptyList<Intent>(), started())
        // Advancing the main looper by four seconds ends the ignore window, so the next tap starts
        // MainActivity again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        click(splash.binding.letsStartButton)
        assertEquals(listOf(MainActivity::class.java.name), screensStarted())
    }

    /**
     * Waits until at least one screen has been started and returns their class names. This drains
     * the recorded intents, just as started does.
     */
    private fun screensStarted(): List<String> {
        var screens = emptyList<String>()
        idleUntil {
            screens = started().map { it.component!!.className }
            screens.isNotEmpty()
        }
        return screens
    }

    @Test
    fun deniedPermissionStaysWithAToast() {
        val splash = launch(SplashScreen::class.java)
        onAndroid12 { click(splash.binding.letsStartButton) }
        splash.onRequestPermissionsResult(100, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Storage Permission Denied", lastToast())
        // Only this app's own screens are checked, so intents aimed at other packages do not fail
        // the test.
        assertTrue(started().none { it.component?.packageName == context.packageName })
    }

    @Test
    fun privacyLinkOpensThePolicy() {
        val splash = launch(SplashScreen::class.java)
        click(splash.binding.privacyPolicyButton)
        // single() fails if the link started more than one screen or none at all.
        val intent = started().single()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://policy.example/privacy-policy.html"), intent.data)
    }
}
