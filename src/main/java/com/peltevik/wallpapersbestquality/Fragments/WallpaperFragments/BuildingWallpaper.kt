/*
 * Loads one page of images from the service behind Buildings and lists them in a three-column
 * grid. onCreateView inflates the shared recycler layout and then starts DataAboutFragment. That
 * method enqueues a single request whose callback hides the progress bar. On success it attaches
 * an adapter over the returned hits, and on failure it reveals the error message.
 */
package com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.peltevik.wallpapersbestquality.Adapters.WallpaperListAdopter
import com.peltevik.wallpapersbestquality.Interfaces.WallpaperApis.Buildings
import com.peltevik.wallpapersbestquality.Models.ApiModels.WallpaperResponce
import com.briteria.statusdawonloader.savestatus.databinding.GernalLayoutAllFragmentsRecyclerViewBinding
import com.briteria.statusdawonloadersavestatus.Utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BuildingWallpaper : Fragment() {
    lateinit var binding: GernalLayoutAllFragmentsRecyclerViewBinding
    /**
     * Supplies the base URL, the page and the page size, and stores the hits from a successful
     * response.
     */
    var constants = Constants()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GernalLayoutAllFragmentsRecyclerViewBinding.inflate(layoutInflater,container,false)
        // The view must be inflated before this call, because DataAboutFragment sets the grid's
        // layout manager through binding.
        DataAboutFragment()
        return binding.root
    }

    private fun DataAboutFragment() {
        binding.recyclerviewAll.layoutManager  = GridLayoutManager(activity,3)
        // The call runs asynchronously. On Android, Retrofit delivers the callbacks on the main
        // thread, so they may change views directly.
        Retrofit.Builder()
            .baseUrl(constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(Buildings::class.java).getImages(constants.PAGE,constants.PER_PAGE)
            .enqueue(object : Callback<WallpaperResponce>{
                override fun onResponse(
                    call: Call<WallpaperResponce>,
                    response: Response<WallpaperResponce>
                ) {
                    if (response.isSuccessful){
                        binding.progressBar.visibility = View.GONE
                        constants.HITS = response.body()!!.hits
                        // With zero hits the progress bar is already hidden, no adapter is
                        // attached and no error text is shown, so the grid stays blank.
                        if (constants.HITS != null && constants.HITS!!.size > 0){
                            binding.recyclerviewAll.adapter = WallpaperListAdopter(constants.HITS!!)
                        }
                    } else {
                        // An HTTP error status ends the load like a failure does.
                        binding.progressBar.visibility = View.GONE
                        binding.errorMessage.visibility = View.VISIBLE
                    }
                }

                // Reached for network errors or a body that cannot be parsed. Both leave only the
                // error message visible.
                override fun onFailure(call: Call<WallpaperResponce>, t: Throwable) {
                    binding.progressBar.visibility = View.GONE
                    binding.errorMessage.visibility    =View.VISIBLE
                }

            })
    }
}
