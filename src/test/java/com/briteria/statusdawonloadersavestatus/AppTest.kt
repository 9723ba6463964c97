package com.briteria.statusdawonloadersavestatus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.DocumentsContract
import android.view.View

import com.briteria.statusdawonloadersavestatus.Utils.SharedPreferences

import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import standin.Host

import java.io.File
import java.time.Duration

/**
 * Runs the app on a device with a primary volume (a temporary folder) and its documents provider.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @get:Rule
    val temporaryFolder = TemporaryFolder()
    lateinit var storage: File
    val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun installHost() {
        storage = temporaryFolder.newFolder("storage")
        Host.install(storage)
    }

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    /** Takes the intents of the screens that the app started since the last call, oldest first. */
    fun started(): List<Intent> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .toList().asReversed()

    /** Waits until the app starts a T, then opens it as the system would. */
    fun <T : Activity> follow(activityClass: Class<T>): T {
        var intent: Intent? = null
        idleUntil {
            intent = started().lastOrNull { it.component?.className == activityClass.name }
            intent != null
        }
        return launch(activityClass, intent)
    }

    /** Stores a grant of the first app's status folder, as the folder picker leaves it. */
    fun grantStatusFolder(): File {
        val folder = File(storage, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
        folder.mkdirs()
        SharedPreferences().setStatusPath(context, DocumentsContract.buildTreeDocumentUri(
            "com.android.externalstorage.documents",
            "primary:Android/media/com.whatsapp/WhatsApp/Media/.Statuses").toString())
        return folder
    }

    /** Runs the main looper, waiting for background work, until condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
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
