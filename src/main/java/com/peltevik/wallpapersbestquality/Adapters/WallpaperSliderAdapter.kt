/*
 * Feeds ViewWallpaperActivity's pager with one page per Hits item. Each page loads its item's
 * largeImageURL with Glide and shows a progress bar until HideWhenLoaded hides it.
 */
package com.peltevik.wallpapersbestquality.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.peltevik.wallpapersbestquality.Models.ApiModels.Hits
import com.briteria.statusdawonloader.savestatus.databinding.SlideItemContainerBinding

/**
 * Pages of large wallpapers for ViewWallpaperActivity's pager.
 */
class WallpaperSliderAdapter(val arrayList: ArrayList<Hits>, val viewPager2: ViewPager2) :
    RecyclerView.Adapter<WallpaperSliderAdapter.ViewHolder>() {

    class ViewHolder(val binding: SlideItemContainerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SlideItemContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bar is reset on every bind because a recycled page may have it hidden from an
        // earlier image. After a failed load the bar stays visible.
        holder.binding.progressBar.visibility = View.VISIBLE
        Glide.with(holder.itemView).load(arrayList[position].largeImageURL)
            .listener(HideWhenLoaded(holder.binding.progressBar))
            .into(holder.binding.imageSlide)
    }
}
