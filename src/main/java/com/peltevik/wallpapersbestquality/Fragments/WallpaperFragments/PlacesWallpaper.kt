/*
 * Fills a three-column grid with one page of images from the Places Retrofit interface. The
 * request starts inside onCreateView right after the binding is inflated, and its callbacks then
 * write to that binding. A successful response with hits installs a WallpaperListAdopter, and a
 * failed call or an HTTP error status shows the error message. In every outcome the progress bar
 * is hidden.
 */
package com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.peltevik.wallpapersbestquality.Adapters.WallpaperListAdopter
import com.peltevik.wallpapersbestquality.Interfaces.WallpaperApis.Places
import com.peltevik.wallpapersbestquality.Models.ApiModels.WallpaperResponce
import com.briteria.statusdawonloader.savestatus.databinding.GernalLayoutAllFragmentsRecyclerViewBinding
import com.briteria.statusdawonloadersavestatus.Utils.Constants
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PlacesWallpaper : Fragment() {

        /**
         * lateinit: any access before onCreateView assigns it throws, and the asynchronous
         * callbacks depend on it being set by then.
         */
        lateinit var binding: GernalLayoutAllFragmentsRecyclerViewBinding
        var constants = Constants()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            binding = GernalLayoutAllFragmentsRecyclerViewBinding.inflate(layoutInflater, container, false)
            DataAboutFragment()
            return binding.root
        }

        /**
         * The layout manager is set before the request goes out, so the grid is ready when the
         * adapter arrives.
         */
        private fun DataAboutFragment(){
            binding.recyclerviewAll.layoutManager = GridLayoutManager(activity, 3)
            // Gson maps the JSON response onto WallpaperResponce, and relative endpoint paths are
            // resolved against BASE_URL.
            val retrofit = Retrofit.Builder().baseUrl(constants.BASE_URL).addConverterFactory(GsonConverterFactory.create()).build()
            val api = retrofit.create(Places::class.java)
            val data = api.getImages(constants.PAGE, constants.PER_PAGE)
            // The call runs asynchronously; on Android, Retrofit delivers onResponse or onFailure
            // on the main thread.
            data.enqueue(object : Callback<WallpaperResponce> {
                override fun onResponse(call: retrofit2.Call<WallpaperResponce>, response: Response<WallpaperResponce>) {
                    if (response.isSuccessful) {
                        binding.progressBar.visibility = View.GONE
                        constants.HITS = response.body()!!.hits
                        // Both null and empty hits skip the adapter without showing the error
                        // message.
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

                // This handles network or conversion failures, where no HTTP response exists, and
                // shows the same error state as a non-success status.
                override fun onFailure(call: retrofit2.Call<WallpaperResponce>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    binding.errorMessage.visibility = View.VISIBLE

                }

            })

        }
    }
