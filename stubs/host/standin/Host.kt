/*
 * Stand-ins for the parts of a device that Robolectric lacks and the app needs: a default network
 * with internet access, the primary storage volume, the external-storage documents provider on a
 * folder, and the system's folder picker, whose user accepts the folder that the app suggests.
 */
package standin

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

import java.io.File

object Host {

    /**
     * Gives the active network internet access, as a device's connected network has, and makes
     * folder the device's primary volume, as its documents provider serves it.
     */
    fun install(folder: File) {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)

        ExternalStorageDocuments.root = folder
        Robolectric.setupContentProvider(
            ExternalStorageDocuments::class.java, ExternalStorageDocuments.AUTHORITY
        )
        val storageManager = RuntimeEnvironment.getApplication().getSystemService(StorageManager::class.java)
        shadowOf(storageManager).addStorageVolume(
            StorageVolume(
                "emulated;0", folder, folder, "Internal shared storage", true, false, true, false,
                false, 0L, Process.myUserHandle(), null, null, Environment.MEDIA_MOUNTED
            )
        )
    }

    /**
     * Answers the folder picker that activity opened last: the user grants the folder that the
     * app suggested with EXTRA_INITIAL_URI.
     */
    fun grantSuggestedFolder(activity: Activity) {
        val shadowActivity = shadowOf(activity)
        val request = shadowActivity.nextStartedActivityForResult
        check(request.intent.action == Intent.ACTION_OPEN_DOCUMENT_TREE) { "No folder picker open" }
        val suggested: Uri = request.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)!!
        val tree = DocumentsContract.buildTreeDocumentUri(
            ExternalStorageDocuments.AUTHORITY, DocumentsContract.getDocumentId(suggested)
        )
        shadowActivity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(tree))
    }
}
