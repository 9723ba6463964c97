/*
 * Shows a list of StoryModels as a grid of thumbnails and marks a cell as a video when its file
 * name ends with .mp4. Binding a cell wires two actions. Tapping the cell starts MediaViewActivity
 * with the item's uri, path and name as extras. The download button appears only for items that
 * are not saved yet, and it runs saveStatus. saveStatus streams the item's content through the
 * ContentResolver into a fixed folder and reports the outcome with a toast.
 */
package com.briteria.statusdawonloadersavestatus.Adapters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.briteria.statusdawonloader.savestatus.databinding.ImageGifRowitemBinding
import com.briteria.statusdawonloadersavestatus.Activities.MediaViewActivity
import com.briteria.statusdawonloadersavestatus.Models.StoryModels

import java.io.File
import java.io.IOException

/**
 * Grid of statuses or saved files. Each cell opens MediaViewActivity; a status cell also has a
 * button that copies it into the saved folder.
 */
class StatusAdapter(val context: Context, val arrayList: ArrayList<StoryModels>) :
    RecyclerView.Adapter<StatusAdapter.ViewHolder>() {

    class ViewHolder(val binding: ImageGifRowitemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ImageGifRowitemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val storyModels = arrayList[position]
        Glide.with(context).load(storyModels.uri).into(holder.binding.imageView)
        // The match is case-sensitive, so a name ending in .MP4 gets no video icon.
        holder.binding.videoIcon.visibility =
            if (storyModels.filename.endsWith(".mp4")) View.VISIBLE else View.GONE
        // A saved file is already in the saved folder.
        holder.binding.downloadButton.visibility =
            if (storyModels.isSaved) View.GONE else View.VISIBLE
        // Both listeners are set again on every bind, replacing those from the holder's previous
        // item, so a recycled cell always acts on its current item.
        holder.binding.downloadButton.setOnClickListener {
            saveStatus(storyModels)
        }
        holder.binding.root.setOnClickListener {
            val intent = Intent(context, MediaViewActivity::class.java)
            // The receiving activity must read the same three keys: uri as a String, path and
            // name.
            intent.putExtra("uri", storyModels.uri.toString())
            intent.putExtra("path", storyModels.path)
            intent.putExtra("name", storyModels.filename)
            context.startActivity(intent)
        }
    }

    /**
     * Copies the status into the folder that MainActivity lists on its saved tab.
     */
    private fun saveStatus(storyModels: StoryModels) {
        // From Android 10 (API 29) the folder is placed in the public Downloads directory; earlier
        // versions place it at the root of external storage. Both branches use the same folder
        // name.
        val folder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WP StatusSaver")
        } else {
            File(Environment.getExternalStorageDirectory(), "WP StatusSaver")
        }
        try {
            // The result of mkdirs is not read. It is also false when the folder already exists,
            // and a folder that cannot be made only shows up later as an IOException from
            // outputStream, which leads to the failure toast.
            folder.mkdirs()
            // openInputStream can return null; the elvis operator turns that into an IOException
            // so it reaches the same failure path.
            val input = context.contentResolver.openInputStream(storyModels.uri)
                ?: throw IOException("Cannot open ${storyModels.uri}")
            // use closes both streams even when the copy throws. A file of the same name in the
            // folder is overwritten.
            input.use { File(folder, storyModels.filename).outputStream().use { out -> it.copyTo(out) } }
            Toast.makeText(context, "Status saved", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(context, "Status not saved", Toast.LENGTH_SHORT).show()
        }
    }
}
