package com.briteria.statusdawonloadersavestatus.Utils

import com.peltevik.wallpapersbestquality.Models.ApiModels.Hits

/**
 * Fields are per instance, so a HITS set on one isn't shared.
 */
class Constants {

    var HITS: ArrayList<Hits>? = null
    val BASE_URL = "https://pixabay.com/api/"
    val PAGE = 1
    val PER_PAGE = 80

}
