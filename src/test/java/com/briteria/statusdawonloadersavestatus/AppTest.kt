package com.briteria.statusdawonloadersavestatus

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import standin.Host

import java.io.File

/**
 * Runs the app on a device with a primary volume (a temporary folder) and its documents provider.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val temporaryFolder = TemporaryFolder()
    lateinit var storage: File

    @Before
    fun installHost() {
        storage = temporaryFolder.newFolder("storage")
        Host.install(storage)
    }

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    /** Opens the screen that from started last, as the system would, and checks that it is a T. */
    fun <T : Activity> follow(from: Activity, activityClass: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(activityClass.name, intent?.component?.className)
        return launch(activityClass, intent)
    }

    /** Runs the main looper, waiting for background work, until condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(20)
        }
    }

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
