/*
 * One result's two image URLs; Serializable so Intents or Bundles can carry it.
 */
package com.peltevik.wallpapersbestquality.Models.ApiModels

import java.io.Serializable

data class Hits(
    val webformatURL:String,
    val largeImageURL:String
):Serializable
