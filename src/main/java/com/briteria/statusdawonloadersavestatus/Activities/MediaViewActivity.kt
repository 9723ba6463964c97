/*
 * Shows one saved status item full screen, as a video or an image depending on the "uri" extra's
 * file extension, and offers delete, share and rate actions. onCreate reads the uri, path and name
 * extras, derives shareType from the extension, and wires the buttons. Sharing and deleting both
 * act on path rather than on the uri; shareType only feeds the labels and the share MIME type.
 * Deletion always passes through a confirmation dialog, and requestDeleteR and onActivityResult
 * share request code 123.
 */
package com.briteria.statusdawonloadersavestatus.Activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.briteria.statusdawonloader.savestatus.R
import com.briteria.statusdawonloader.savestatus.databinding.ActivityMediaViewBinding
import java.io.File

class MediaViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityMediaViewBinding
    var uriInString:String?=null
    var name:String?=null
    var path:String?=null
    var shareType:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Exactly one of the two bottom menus is visible, chosen by whether the device runs API 30
        // (R) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            binding.bottomMenu2.visibility = View.VISIBLE
            binding.bottomMenu.visibility = View.GONE
        }else{
            binding.bottomMenu2.visibility = View.GONE
            binding.bottomMenu.visibility = View.VISIBLE
        }
        uriInString = intent.getStringExtra("uri")
        path= intent.getStringExtra("path")
        name= intent.getStringExtra("name")
        // The checks compare the raw string and are case-sensitive, so ".MP4" matches none of
        // them.
        if (uriInString!!.endsWith(".mp4")){
            shareType = "Video"
        }
        if (uriInString!!.endsWith(".jpg")){
            shareType = "Image"
        }

        if (uriInString!!.endsWith(".webp")){
            shareType = "Sticker"
        }



        // Anything not ending in .mp4, including .webp stickers, is loaded into the image view by
        // Glide.
        if (uriInString!!.endsWith(".mp4")){
            // INVISIBLE rather than GONE keeps the hidden view's layout space.
            binding.fullImageView.visibility = View.INVISIBLE
            binding.videoView.visibility = View.VISIBLE
            val uri = Uri.parse(uriInString)
            binding.videoView.setVideoURI(uri)
            val mediaController = MediaController(this)
            mediaController.setAnchorView(binding.videoView)
            mediaController.setMediaPlayer(binding.videoView)
            binding.videoView.setMediaController(mediaController)
            binding.videoView.start()
        }else{
            binding.fullImageView.visibility = View.VISIBLE
            binding.videoView.visibility = View.INVISIBLE
            Glide.with(this).load(uriInString).into( binding.fullImageView)
        }





        binding.backButton.setOnClickListener {
            finish()
        }


        binding.deleteButton.setOnClickListener {
            openDialog()
        }
        binding.rateUsButton.setOnClickListener {
            rateUSFunction()
        }
        binding.shareButton.setOnClickListener {
            shareFunction()
        }
        binding.rateUsButton2.setOnClickListener {
            rateUSFunction()
        }
        binding.shareButton2.setOnClickListener {
            shareFunction()
        }
    }

    private fun openDialog() {
      // The dialog is not cancelable, so back presses and outside touches do nothing; only the two
      // buttons close it.
      val dialog= Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.delete_popup)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<TextView>(R.id.titleText).text = "Are you sure you want to delete this $shareType ..?"
        val cancelButton = dialog.findViewById<CardView>(R.id.nevButton)
        val sureButton = dialog.findViewById<CardView>(R.id.yesButton)

        dialog.show()
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
        sureButton.setOnClickListener {
            // Dismissing first matters because deleteFunction may finish the activity.
            dialog.dismiss()
            deleteFunction()
        }
    }

    private fun shareFunction() {
          val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = if (shareType == "Video") "video/*" else "image/*"
        // The stream is path parsed as a Uri, not uriInString; a null path throws here.
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path!!))
        Log.d("deemi","path  "+path)
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id="+packageName
        )
        // Assigning flags replaces any flags set earlier on the intent.
        sharingIntent.flags=Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(Intent.createChooser(sharingIntent, "Share $shareType"))
        // The viewer closes as soon as the chooser is launched, whether or not the user shares.
        finish()
    }

    private fun rateUSFunction() {
        val intent=Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        startActivity(intent)
    }

    private fun deleteFunction() {
        val file = File(path!!)
        // File.delete returns false instead of throwing, for example when the file is already
        // gone; on failure the activity stays open.
        if (file.delete()) {
            Toast.makeText(this, "$shareType deleted successfully", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show()
        }
    }

    fun requestDeleteR() {

        // path is appended as a segment under the external video collection URI.
        val listUri =
            listOf(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path))

        // Below API 30 the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            MediaStore.createDeleteRequest(contentResolver, listUri).apply {
                startIntentSenderForResult(this.intentSender, 123, null, 0, 0, 0, null)
            }

        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code 123 matches the one in requestDeleteR. A cancelled request shows nothing, and
        // success does not close the activity.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, "$shareType deleted", Toast.LENGTH_SHORT).show()
        }
    }
}
