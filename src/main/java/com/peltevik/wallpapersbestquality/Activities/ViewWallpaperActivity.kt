/*
 * Shows a swipeable list of wallpaper images passed in by the launching intent and lets the user
 * view one full screen, download it, or set it as the home, lock or both wallpapers. A ViewPager2
 * callback keeps largeImageURL on the selected page, and every action reads that field. Applying
 * first fetches and decodes the image into the shared bitmap field on a background thread, then
 * opens a bottom sheet whose buttons queue scaling and a WallpaperManager call on a single-thread
 * executor. The state flag, reset five seconds after use, limits how often the success toast and
 * interstitial request can fire.
 */
package com.peltevik.wallpapersbestquality.Activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.peltevik.wallpapersbestquality.Adapters.WallpaperSliderAdapter
import com.peltevik.wallpapersbestquality.Models.ApiModels.Hits
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.briteria.statusdawonloader.savestatus.R
import com.briteria.statusdawonloader.savestatus.databinding.ActivityViewWallpaperBinding
import com.briteria.statusdawonloadersavestatus.Ads.InterstitialClass_solu

import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ViewWallpaperActivity : AppCompatActivity() {
    /**
     * The list received from the intent; page positions from the pager index into it.
     */
    var arrayList: ArrayList<Hits>? = null
    lateinit var binding: ActivityViewWallpaperBinding
    /**
     * Set by the fetch thread and replaced by each scaling step on the executor thread, so a
     * second apply scales the already scaled image rather than the original.
     */
    var bitmap: Bitmap? = null
    private var viewPager2: ViewPager2? = null
    /**
     * One worker thread, so wallpaper tasks from repeated taps run one after another in tap order,
     * off the main thread.
     */
    val myExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val myHandler: Handler = Handler(Looper.getMainLooper())

    var largeImageURL = ""
    var pos: Int = 0
    /**
     * True while a success toast may be shown; set false on use and back to true by postDelay
     * after 5000 ms.
     */
    var state = true
    var filePath: File? = null
    /**
     * The leading slash is needed because it is appended straight to an absolute path; folderName2
     * has none because a separator is added before it.
     */
    var folderName = "/Wallpapers/"
    var folderName2 = "Wallpapers/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewWallpaperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewPager2 = binding.viewPager




        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setTitleTextAppearance(this, R.style.ActionBarTitle)
        toolbar.setNavigationOnClickListener { view: View? -> finish() }

        // The launching screen passes the list under "images", the start page under "position" and
        // that page's URL under "largeImage".
        arrayList = intent.extras?.getSerializable("images") as ArrayList<Hits>
        pos = intent.getIntExtra("position", 0)
        largeImageURL = intent.getStringExtra("largeImage").toString()




        setViewPager()



        // A new thread is started on every tap, each fetching whatever largeImageURL holds at that
        // moment.
        binding.buttonApplyWallpaper.setOnClickListener(View.OnClickListener {

            // The image is fetched on a separate thread because network access on the main thread
            // throws NetworkOnMainThreadException. A failed fetch leaves bitmap null.
            val thread = Thread {
                try {
                    bitmap = mLoad(largeImageURL)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The check waits for the fetch, and runs on the UI thread, which shows the sheet.
                runOnUiThread {
                    if (this.bitmap != null) {
                        openPopupMenu()
                    } else {
                        Toast.makeText(this, "Please Let the wallpaper loading!", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
            thread.start()
        })
        binding.viewButton.setOnClickListener {
            openFullViewWallpaper(largeImageURL)

        }

        binding.downloadWallpaper.setOnClickListener {
            downloadWallpapers()
        }

    }



    private fun downloadWallpapers() {
         // From Android 11 (R) the folder is Downloads/Wallpapers; on older versions it is
         // Wallpapers directly under the external storage root.
         filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + File.separator + folderName2
            )
        } else {
            File(Environment.getExternalStorageDirectory().absolutePath + folderName)
        }
        // mkdir creates only the last folder level, so the parent directory must already exist.
        if (!filePath!!.exists()) {
            filePath!!.mkdir()
        }
        // The current time in milliseconds names the file, so a value of 123456 gives 123456.jpg
        // and separate taps get different names.
        val name = String.format("%d.jpg", System.currentTimeMillis())
        PRDownloader.download(largeImageURL, filePath.toString(), name)
            .build()
            .start(object : OnDownloadListener {
                // Runs when the downloader reports the file fully written to filePath.
                override fun onDownloadComplete() {
                    Toast.makeText(this@ViewWallpaperActivity, "Downloaded", Toast.LENGTH_SHORT)
                        .show()
                }

                // Any download failure ends here with only a generic toast; the error details are
                // not shown.
                override fun onError(error: com.downloader.Error) {
                    Toast.makeText(this@ViewWallpaperActivity, "Error", Toast.LENGTH_SHORT)
                        .show()
                }
            })

    }

    private fun setViewPager() {
        // The adapter receives the pager too, so pages can act on it.
        viewPager2!!.adapter = WallpaperSliderAdapter(arrayList!!,viewPager2!!)
        // Passing false jumps to the start page without a scroll animation.
        viewPager2!!.setCurrentItem(this.pos,false)
        viewPager2!!.clipToPadding = false
        viewPager2!!.clipChildren = false
        // Keeping two pages laid out on each side, with clipping turned off, lets neighbouring
        // pages show at the edges.
        viewPager2!!.offscreenPageLimit = 2
        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        val view = viewPager2!!.getChildAt(0)
        view.overScrollMode = View.OVER_SCROLL_NEVER

        val compositePageTransformer = CompositePageTransformer()
        // Adds a 30-pixel gap between pages.
        compositePageTransformer.addTransformer(MarginPageTransformer(30))
        // Shrinks pages as they move off centre: position 0 gives r 1 and scaleY 0.88, position
        // 0.5 gives 0.815, and position ±1 gives 0.75.
        compositePageTransformer.addTransformer { page: View, position: Float ->
            val r = 1 - Math.abs(position)
            page.scaleY = 0.75f + r * 0.13f
        }
        viewPager2!!.setPageTransformer(compositePageTransformer)
        // largeImageURL starts from the intent's largeImage extra; this callback replaces it each
        // time a page is selected.
        viewPager2!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps largeImageURL on the visible page; apply, download and full view all read it.
            override fun onPageSelected(position: Int) {
                largeImageURL = arrayList!![position].largeImageURL

            }
        })


    }

    /**
     * Opens an HTTP connection to the URL and decodes the response body into a Bitmap; network or
     * stream errors return null after a toast.
     */
    private fun mLoad(imageUrl: String): Bitmap? {
        val url = mStringToURL(imageUrl)
        val connection: HttpURLConnection
        try {
            // A URL that is not http or https fails this cast with ClassCastException, which is
            // not an IOException and reaches the caller's catch in onCreate.
            connection = url!!.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream = connection.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)
            // decodeStream returns null when the data cannot be decoded as an image. Closing the
            // stream releases the connection.
            return bufferedInputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
            // Called from a worker thread, so the toast has to go through the UI thread
            runOnUiThread {
                Toast.makeText(
                    applicationContext, "Error",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        return null
    }

    /**
     * Returns null for a malformed string; mLoad's url!! then throws NullPointerException, which
     * likewise reaches the caller's catch.
     */
    private fun mStringToURL(string: String): URL? {
        try {
            return URL(string)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return null
    }

    @SuppressLint("MissingInflatedId")
    private fun openPopupMenu() {
        // Builds the home, lock and both choice sheet; it is only opened after a fetch has left
        // bitmap non-null.
        val bottomScreenOptions = BottomSheetDialog(this)

        val wallpaperDialog =
            layoutInflater.inflate(R.layout.set_wallpaper_menu, null)

        // Full width and only as tall as its content, with a transparent window so the layout's
        // own background shows.
        bottomScreenOptions.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bottomScreenOptions.window!!
            .setBackgroundDrawableResource(android.R.color.transparent)

        // Back presses and outside taps do not close the sheet; only the close button or the
        // interstitial callback dismisses it.
        bottomScreenOptions.setCancelable(false)

        bottomScreenOptions.setContentView(wallpaperDialog)

        val buttonHome = wallpaperDialog.findViewById<Button>(R.id.buttonHome)
        val buttonLock = wallpaperDialog.findViewById<Button>(R.id.buttonLock)
        val buttonBoth = wallpaperDialog.findViewById<Button>(R.id.buttonBothScreen)
        val closeButton = wallpaperDialog.findViewById<RelativeLayout>(R.id.closeButton)

        /*BUTTONS METHOD*/
        closeButton.setOnClickListener {
            bottomScreenOptions.dismiss()
        }
        buttonHome.setOnClickListener {
            // Scaling and setting the wallpaper run on the executor thread, away from the main
            // thread.
            myExecutor.execute {
                this@ViewWallpaperActivity.HomeScreen()
            }
            // This post is queued on the main thread at once and does not wait for the executor
            // task to finish.
            myHandler.post {

                // While state is false, further taps within five seconds still set the wallpaper
                // but show no toast and request no ad.
                if (state) {
                    interstitialAdWithToast(
                        "Set Successfully on Home Screen",
                        bottomScreenOptions
                    )
                    state = false
                    postDelay()
                }

            }
        }
        buttonLock.setOnClickListener {
            myExecutor.execute {
                this@ViewWallpaperActivity.LockScreen()
            }
            myHandler.post {

                if (state) {
                    interstitialAdWithToast(
                        "Set Successfully on Lock Screen",
                        bottomScreenOptions
                    )
                    state = false
                    postDelay()
                }
            }
        }
        buttonBoth.setOnClickListener {
            myExecutor.execute {
                this@ViewWallpaperActivity.HomeAndLockScreen()
            }
            myHandler.post {
                if (state) {
                    interstitialAdWithToast(
                        "Set Successfully on Both",
                        bottomScreenOptions
                    )
                    state = false
                    postDelay()
                }

            }
        }
        bottomScreenOptions.show()
    }

    /**
     * The no-argument Handler binds to the calling thread's looper; it is called from myHandler's
     * main-thread post, so the reset runs on the main thread.
     */
    private fun postDelay() {
        Handler().postDelayed({
            state = true
        }, 5000)
    }

    /**
     * Scales bitmap to the screen size and sets it as the home screen wallpaper.
     */
    fun HomeScreen() {
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
        // Up to Android 11 the size comes from getMetrics, which can leave out system bars; later
        // versions use getRealSize, the full display in pixels.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            this@ViewWallpaperActivity.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            bitmap = Bitmap.createScaledBitmap(bitmap!!, displayWidth, displayHeight, true)
        } else {
            val displaySize = Point()
            this@ViewWallpaperActivity.windowManager.defaultDisplay
                .getRealSize(displaySize)
            val displayWidth = displaySize.x
            val displayHeight = displaySize.y
            bitmap = Bitmap.createScaledBitmap(bitmap!!, displayWidth, displayHeight, true)
        }
        // From Android N the FLAG_SYSTEM overload targets the home screen alone; null means no
        // crop hint and true allows backup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                wallpaperManager
                    .setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM
                    )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // Before N, setBitmap has no target flag; the bitmap is measured and scaled a second
            // time before it is set.
            val displayMetrics = DisplayMetrics()
            this@ViewWallpaperActivity.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            bitmap = Bitmap.createScaledBitmap(bitmap!!, displayWidth, displayHeight, true)
            try {
                wallpaperManager.setBitmap(bitmap)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same scaling as HomeScreen; the lock screen is only set from Android N onward, and on older
     * versions the method only rescales bitmap.
     */
    fun LockScreen() {
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            this@ViewWallpaperActivity.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            bitmap = Bitmap.createScaledBitmap(bitmap!!, displayWidth, displayHeight, true)
        } else {
            val displaySize = Point()
            this@ViewWallpaperActivity.windowManager.defaultDisplay
                .getRealSize(displaySize)
            val displayWidth = displaySize.x
            val displayHeight = displaySize.y
            bitmap = Bitmap.createScaledBitmap(bitmap!!, displayWidth, displayHeight, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                wallpaperManager
                    .setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_LOCK
                    )
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the same scaled bitmap on both screens, with two flag calls from Android N onward.
     */
    fun HomeAndLockScreen() {
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            val displayMetrics = DisplayMetrics()
            this@ViewWallpaperActivity.windowManager.defaultDisplay
                .getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            bitmap = Bitmap.createScaledBitmap(bitmap!!, displayWidth, displayHeight, true)
        } else {
            val displaySize = Point()
            this@ViewWallpaperActivity.windowManager.defaultDisplay
                .getRealSize(displaySize)
            val displayWidth = displaySize.x
            val displayHeight = displaySize.y
            bitmap = Bitmap.createScaledBitmap(bitmap!!, displayWidth, displayHeight, true)
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The calls share one try, so an IOException from the home call skips the lock
                // call.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            } else {
                val displayMetrics = DisplayMetrics()
                this@ViewWallpaperActivity.windowManager.defaultDisplay
                    .getMetrics(displayMetrics)
                val displayHeight = displayMetrics.heightPixels
                val displayWidth = displayMetrics.widthPixels
                bitmap =
                    Bitmap.createScaledBitmap(bitmap!!, displayWidth, displayHeight, true)
                // Before N, a single setBitmap call covers both screens.
                wallpaperManager.setBitmap(bitmap)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a fullscreen dialog and has Glide load the image URL into it.
     */
    private fun openFullViewWallpaper(imageURL: String) {
        val image: ImageView
        val closeButton: RelativeLayout
        val fullViewDialog =
            Dialog(this@ViewWallpaperActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        fullViewDialog.setContentView(R.layout.full_view_wallpaper)
        // The dialog is shown before its views are looked up; setContentView has already inflated
        // them, so findViewById finds them.
        fullViewDialog.show()

        image = fullViewDialog.findViewById<ImageView>(R.id.fullViewImage)
        closeButton = fullViewDialog.findViewById<RelativeLayout>(R.id.closeButton)
        Glide.with(this@ViewWallpaperActivity).load(imageURL).into(image)
        closeButton.setOnClickListener { fullViewDialog.dismiss() }


    }


    /**
     * Passes the activity twice and the ad unit id from resources; the trailing lambda shows the
     * given toast and dismisses the sheet, and when it runs is decided by request_interstitial.
     */
    private fun interstitialAdWithToast(text: String, bottomScreenOptions: BottomSheetDialog) {
        InterstitialClass_solu.request_interstitial(this@ViewWallpaperActivity,
            this@ViewWallpaperActivity,
            getString(R.string.interstitiel_id)
        ) {
            Toast.makeText(
                this@ViewWallpaperActivity,
                text,
                Toast.LENGTH_SHORT
            ).show()
            bottomScreenOptions.dismiss()
        }
    }


}
