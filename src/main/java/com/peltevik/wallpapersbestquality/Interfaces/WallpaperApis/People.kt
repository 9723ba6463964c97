/*
 * Declares a Retrofit GET on the base URL with a fixed vertical travel photo query; callers append
 * page and per_page.
 */
package com.peltevik.wallpapersbestquality.Interfaces.WallpaperApis

import com.peltevik.wallpapersbestquality.Models.ApiModels.WallpaperResponce
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface People {

    @GET("?key=YOUR_API_KEY&&orientation=vertical&q=travel&order=latest&image_type=photo")
    fun getImages(@Query("page") page : Int,  @Query("per_page") per_page : Int): Call<WallpaperResponce>
}
