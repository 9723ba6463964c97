package com.briteria.statusdawonloadersavestatus.Utils

import com.peltevik.wallpapersbestquality.Models.ApiModels.Hits

/**
 * Fields are per instance, so a HITS set on one isn't shared.
 */
class Constants {

    var HITS: ArrayList<Hits>? = null
    // The system property wallpaper.api.url points the search API elsewhere, e.g. at a local server.
    val BASE_URL: String = System.getProperty("wallpaper.api.url", "https://pixabay.com/api/")
    val PAGE = 1
    val PER_PAGE = 80

}
