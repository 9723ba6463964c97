/*
 * Loads one page of wallpaper images into a three-column grid through the People Retrofit
 * interface. onCreateView inflates the binding first and then calls DataAboutFragment, because the
 * load writes to the binding's views. When the request ends, the callback hides the progress bar
 * and either shows the returned hits in a WallpaperListAdopter or shows the error message.
 */
package com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.peltevik.wallpapersbestquality.Adapters.WallpaperListAdopter
import com.peltevik.wallpapersbestquality.Interfaces.WallpaperApis.People
import com.peltevik.wallpapersbestquality.Models.ApiModels.WallpaperResponce
import com.briteria.statusdawonloader.savestatus.databinding.GernalLayoutAllFragmentsRecyclerViewBinding
import com.briteria.statusdawonloadersavestatus.Utils.Constants
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PeopleWallpaper : Fragment() {

    /**
     * Assigned in onCreateView; reading it before that throws, because it is lateinit.
     */
    lateinit var binding: GernalLayoutAllFragmentsRecyclerViewBinding
    /**
     * Provides the base URL and the page and per-page values, and holds the HITS list stored by
     * the response callback.
     */
    var constants = Constants()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GernalLayoutAllFragmentsRecyclerViewBinding.inflate(layoutInflater, container, false)
        DataAboutFragment()
        return binding.root
    }

    private fun DataAboutFragment(){

        binding.recyclerviewAll.layoutManager = GridLayoutManager(activity, 3)

        // A new Retrofit client is built on each call; Gson converts the JSON body into a
        // WallpaperResponce.
        val retrofit = Retrofit.Builder().baseUrl(constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(People::class.java)
        val data = api.getImages(constants.PAGE, constants.PER_PAGE)
        // enqueue sends the request in the background; on Android, Retrofit runs these callbacks
        // on the main thread, so they can change views directly.
        data.enqueue(object : Callback<WallpaperResponce> {
            override fun onResponse(call: retrofit2.Call<WallpaperResponce>, response: Response<WallpaperResponce>) {
                if (response.isSuccessful) {
                    binding.progressBar.visibility = View.GONE
                    constants.HITS = response.body()!!.hits
                    // A null or empty hits list leaves the grid with no adapter and does not show
                    // the error message, so the screen stays blank.
                    if (constants.HITS != null) {
                        if (constants.HITS!!.size > 0) {
                            binding.recyclerviewAll.adapter = WallpaperListAdopter(constants.HITS!!)
                        }
                    }
                } else {
                    // An HTTP error status ends the load like a failure does.
                    binding.progressBar.visibility = View.GONE
                    binding.errorMessage.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: retrofit2.Call<WallpaperResponce>, t: Throwable) {
                binding.progressBar.visibility = View.GONE
                binding.errorMessage.visibility = View.VISIBLE

            }

        })
    }
}
