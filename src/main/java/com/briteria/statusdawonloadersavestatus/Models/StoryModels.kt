/*
 * Holds one file's path, name, URI and whether it is saved.
 */
package com.briteria.statusdawonloadersavestatus.Models

import android.net.Uri

data class StoryModels (
    val path: String,
    val filename : String,
    val uri: Uri,
    val isSaved: Boolean,
)
