/*
 * Binds a list of Hits to grid cells. Each cell shows its loading view, starts a Glide load of the
 * item's webformatURL, and hides the loading view through HideWhenLoaded once the image is ready.
 * A tap starts ViewWallpaperActivity with the whole list, the tapped position and that item's
 * largeImageURL, so the next screen can page through every wallpaper. HideWhenLoaded is also used
 * by WallpaperSliderAdapter.
 */
package com.peltevik.wallpapersbestquality.Adapters

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peltevik.wallpapersbestquality.Activities.ViewWallpaperActivity
import com.peltevik.wallpapersbestquality.Models.ApiModels.Hits
import com.briteria.statusdawonloader.savestatus.databinding.WallpaperRowBinding

/**
 * Grid of wallpaper previews; a tap opens the pager at that wallpaper.
 */
class WallpaperListAdopter(val arrayList: ArrayList<Hits>) :
    RecyclerView.Adapter<WallpaperListAdopter.ViewHolder>() {

    class ViewHolder(val binding: WallpaperRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WallpaperRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val hits = arrayList[position]
        // The loading view is made visible on every bind because a recycled cell may still have it
        // hidden from its previous image.
        holder.binding.loading.visibility = View.VISIBLE
        Glide.with(holder.itemView).load(hits.webformatURL)
            .listener(HideWhenLoaded(holder.binding.loading))
            .into(holder.binding.wallpaper)
        holder.itemView.setOnClickListener {
            val intent = Intent(it.context, ViewWallpaperActivity::class.java)
            intent.putExtra("images", arrayList)
            // position is the index captured at bind time. If the list changes without a rebind, a
            // tap sends the old index.
            intent.putExtra("position", position)
            intent.putExtra("largeImage", hits.largeImageURL)
            it.context.startActivity(intent)
        }
    }
}

/**
 * Hides the loading view once Glide has the image.
 */
class HideWhenLoaded(private val loading: View) : RequestListener<Drawable> {
    /**
     * Returning false leaves the failure to Glide's own handling, and the loading view stays
     * visible after a failed load.
     */
    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable?, model: Any?, target: Target<Drawable>?,
        dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        loading.visibility = View.GONE
        // Returning false still lets Glide put the drawable into the target; returning true would
        // claim the result, and the image would never be shown.
        return false
    }
}
