/*
 * Starts the app from its launcher activity in Robolectric, its host here, on a device made of the
 * stand-ins: its storage is the folder <device>/storage (statuses go under
 * Android/media/com.whatsapp/WhatsApp/Media/.Statuses there) and the search API serves the images
 * in <device>/wallpapers. It prints the screen that opens. See the README for the command.
 */
package standin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val device = File(System.getProperty("device", "target/device")).absoluteFile
        Host.install(File(device, "storage").apply { mkdirs() })
        val searchApi = SearchApiServer(File(device, "wallpapers").apply { mkdirs() }).start()
        System.setProperty("wallpaper.api.url", searchApi.url)
        val application = RuntimeEnvironment.getApplication()
        val launcher = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        println("Started ${activity.javaClass.name}:")
        show(activity.findViewById(android.R.id.content), "  ")
        searchApi.stop()
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName} $id$text")
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) show(view.getChildAt(index), "$indent  ")
        }
    }
}
