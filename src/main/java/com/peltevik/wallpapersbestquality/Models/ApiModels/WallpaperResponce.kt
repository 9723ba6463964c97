/*
 * Response body holding two result counts and the list of Hits.
 */
package com.peltevik.wallpapersbestquality.Models.ApiModels

data class WallpaperResponce(val total: Int, val totalHits: Int, val hits: ArrayList<Hits>)
