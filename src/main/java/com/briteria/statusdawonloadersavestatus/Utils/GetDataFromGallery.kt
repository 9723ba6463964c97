package com.briteria.statusdawonloadersavestatus.Utils

import android.content.Context
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import com.briteria.statusdawonloadersavestatus.Models.StoryModels

/**
 * Lists the statuses of the chosen app from the folder tree that the user granted.
 */
class GetDataFromGallery {
    var sharedPreferences = SharedPreferences()

    /**
     * Files of the granted tree whose names end with type (".jpg" or ".mp4"). Blocking: call it off
     * the main thread. Without a grant the list is empty.
     */
    fun getData(context: Context, type: String): ArrayList<StoryModels> {
        val arrayList = ArrayList<StoryModels>()
        val treeUri = if (sharedPreferences.getChoseWhatsapp(context) == 2) {
            sharedPreferences.getBusinessPath(context)
        } else {
            sharedPreferences.getStatusPath(context)
        }
        if (treeUri.isNullOrEmpty()) {
            return arrayList
        }
        val folder = DocumentFile.fromTreeUri(context, Uri.parse(treeUri)) ?: return arrayList
        for (file in folder.listFiles()) {
            val name = file.name ?: continue
            if (name.endsWith(type)) {
                arrayList.add(StoryModels(file.uri.toString(), name, file.uri, false))
            }
        }
        return arrayList
    }
}
