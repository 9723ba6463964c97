/*
 * Shows saved chat statuses as images and videos in a three-column grid with four tabs, and asks
 * the user once for access to the statuses folders. On launch, an empty stored status path opens
 * the system folder picker; otherwise the image tab loads. Each grant is stored in preferences,
 * and the first grant then opens a second picker for the business folder. Every load runs on one
 * background thread and posts its list to the main thread, where a new StatusAdapter is attached.
 * The drawer switches the source app, shares, rates or opens the password screen, and ads appear
 * only when the internet check passes.
 */
package com.briteria.statusdawonloadersavestatus.Activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.storage.StorageManager
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.peltevik.wallpapersbestquality.Activities.WallpaperListActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.navigation.NavigationView
import com.briteria.statusdawonloader.savestatus.R
import com.briteria.statusdawonloader.savestatus.databinding.ActivityMainBinding
import com.briteria.statusdawonloadersavestatus.Adapters.StatusAdapter
import com.briteria.statusdawonloadersavestatus.Ads.AdsUtils_solu
import com.briteria.statusdawonloadersavestatus.Ads.InterstitialClass_solu
import com.briteria.statusdawonloadersavestatus.Models.StoryModels
import com.briteria.statusdawonloadersavestatus.Utils.GetDataFromGallery
import com.briteria.statusdawonloadersavestatus.Utils.InternetState
import com.briteria.statusdawonloadersavestatus.Utils.SharedPreferences

import java.io.File
import java.util.concurrent.Executors

class MainActivity : AppCompatActivity() {


    /**
     * The four tab labels act as a tab bar: the chosen one gets the buttonBg background and
     * blackme text, and the other three get selected and whiteme.
     */
    lateinit var imageButton: TextView
    lateinit var videoButton: TextView
    lateinit var savedButton:TextView
    lateinit var wallpaperButton:TextView
    lateinit var recyclerView: RecyclerView
    /**
     * Stays null until the first background load posts its result, which is why the notify call in
     * SetUpRefreshingLayout uses a safe call.
     */
    var adapter:StatusAdapter? = null
    lateinit var navigationView: NavigationView
    /**
     * The two request codes tell onActivityResult which picker returned: the main statuses folder
     * or the business one.
     */
    private val REQUEST_ACTION_OPEN_DOCUMENT_TREE = 102
    private val REQUEST_ACTION_OPEN_DOCUMENT_TREE_Bus = 103
    lateinit var drawerLayout: DrawerLayout
    lateinit var binding: ActivityMainBinding
    /**
     * Holds the status path, the business path and the chosen app, where 1 is the main app and 2
     * is the business app.
     */
    var sharedPreferences = SharedPreferences()
    /**
     * Replaced on the main thread by each finished load, not filled in place.
     */
    var arrayList:ArrayList<StoryModels> = ArrayList()
    /**
     * These extensions are passed through LoadData as the type filter; the saved tab passes the
     * image value, but getData lists files without looking at it.
     */
    private val image:String=".jpg"
    private  val video:String=".mp4"
    var getDataFromGallery=GetDataFromGallery()
    /**
     * Keeps the last listing made by getData; null when the folder could not be listed.
     */
    var files: Array<File>? = null
    /**
     * folderName starts with a slash because it is appended to a bare storage path, while
     * folderName2 follows an explicit File.separator.
     */
    var folderName="/WP StatusSaver/"
    var folderName2="WP StatusSaver/"
    var internetState = InternetState()
    /**
     * Gate for the wallpaper tab: false for four seconds after a tap, so repeated taps in that
     * window do nothing.
     */
    var state: Boolean =true
    /**
     * One worker thread for every load, so loads run one at a time in the order they were asked
     * for and the last tab chosen is the one shown.
     */
    private val executorService = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        imageButton = binding.images
        videoButton = binding.videos
        savedButton = binding.saveds
        wallpaperButton = binding.wallpapers
        recyclerView = binding.recyclerView
        navigationView = binding.navigationViewMenu
        drawerLayout = findViewById(R.id.my_drawer_layout)


        // The image tab starts highlighted to match the first load that AllCodeWorking makes.
        imageButton.setBackgroundResource(R.color.buttonBg)
        imageButton.setTextColor(resources.getColor(R.color.blackme))

        recyclerView.layoutManager = GridLayoutManager(this, 3)
        //Ads
        if (internetState.checkForInternet(this)) {
            Ads()
        }
        // Either starts the folder picker or loads the image tab, depending on whether a status
        // path is stored.
        AllCodeWorking()

        binding.settingButton.setOnClickListener {
            // The drawer reference is looked up again on each tap. The menu listener below uses
            // the same field, which onCreate sets for a drawer opened by a swipe.
            drawerLayout = findViewById(R.id.my_drawer_layout)

            if (drawerLayout.isDrawerOpen(Gravity.END)) {
                drawerLayout.closeDrawer(Gravity.END)
            } else {
                drawerLayout.openDrawer(Gravity.END)
            }
        }

        // Each tab listener recolours all four labels and then loads; click 1 lists the statuses
        // of the chosen type, and click 2 lists the app's own saved folder.
        imageButton.setOnClickListener {
            imageButton.setBackgroundResource(R.color.buttonBg)
            videoButton.setBackgroundResource(R.color.selected)
            savedButton.setBackgroundResource(R.color.selected)
            wallpaperButton.setBackgroundResource(R.color.selected)
            imageButton.setTextColor(resources.getColor(R.color.blackme))
            videoButton.setTextColor(resources.getColor(R.color.whiteme))
            savedButton.setTextColor(resources.getColor(R.color.whiteme))
            wallpaperButton.setTextColor(resources.getColor(R.color.whiteme))

            LoadData(image, 1)
        }

        videoButton.setOnClickListener {
            imageButton.setBackgroundResource(R.color.selected)
            videoButton.setBackgroundResource(R.color.buttonBg)
            savedButton.setBackgroundResource(R.color.selected)
            wallpaperButton.setBackgroundResource(R.color.selected)
            imageButton.setTextColor(resources.getColor(R.color.whiteme))
            videoButton.setTextColor(resources.getColor(R.color.blackme))
            savedButton.setTextColor(resources.getColor(R.color.whiteme))
            wallpaperButton.setTextColor(resources.getColor(R.color.whiteme))

            LoadData(video, 1)
        }

        savedButton.setOnClickListener {
            imageButton.setBackgroundResource(R.color.selected)
            videoButton.setBackgroundResource(R.color.selected)
            savedButton.setBackgroundResource(R.color.buttonBg)
            wallpaperButton.setBackgroundResource(R.color.selected)

            imageButton.setTextColor(resources.getColor(R.color.whiteme))
            videoButton.setTextColor(resources.getColor(R.color.whiteme))
            savedButton.setTextColor(resources.getColor(R.color.blackme))
            wallpaperButton.setTextColor(resources.getColor(R.color.whiteme))

            LoadData(image, 2)
        }

        wallpaperButton.setOnClickListener {
            imageButton.setBackgroundResource(R.color.selected)
            videoButton.setBackgroundResource(R.color.selected)
            savedButton.setBackgroundResource(R.color.selected)
            wallpaperButton.setBackgroundResource(R.color.buttonBg)
            imageButton.setTextColor(resources.getColor(R.color.whiteme))
            videoButton.setTextColor(resources.getColor(R.color.whiteme))
            savedButton.setTextColor(resources.getColor(R.color.whiteme))
            wallpaperButton.setTextColor(resources.getColor(R.color.blackme))
            // The wallpaper tab does not reload the grid; it opens another screen, behind an
            // interstitial ad when online.
            interstitialAd()

        }


        // Every id is tested in turn, and returning false means the tapped item is not shown as
        // selected in the drawer.
        navigationView.setNavigationItemSelectedListener {


            if (it.itemId == R.id.changePassword) {
                drawerLayout.closeDrawer(Gravity.END)
                var intent = Intent(this, SetPasswordActivity::class.java)
                intent.putExtra("key", 1)
                startActivity(intent)
                // Finishing here means that going back from the password screen does not return to
                // this instance.
                finish()

            }

            if (it.itemId == R.id.whatsapp) {
                drawerLayout.closeDrawer(Gravity.END)
                // LoadData reads this stored choice back to set the header icon and title before
                // it reloads.
                sharedPreferences.setChoseWhatsapp(this,1)
                LoadData(image,1)

            }
            if (it.itemId == R.id.whatsappBusiness) {
                drawerLayout.closeDrawer(Gravity.END)
                sharedPreferences.setChoseWhatsapp(this,2)
                LoadData(image,1)

            }


            if (it.itemId == R.id.share) {
                drawerLayout.closeDrawer(Gravity.END)
             ShareApp()

            }


            if (it.itemId == R.id.rate) {
                drawerLayout.closeDrawer(Gravity.END)
                RateUsApp()

            }

            false

        }



    }



    private fun AllCodeWorking() {

        // A zero-length stored path is treated as no folder granted yet; the double-bang throws if
        // the preference returns null.
        val statusPath = sharedPreferences.getStatusPath(this)

        if (statusPath!!.length==0) {
            askPermission()

        }
        else
        {

            LoadData(image, 1)

        }

    }

    /**
     * Takes the picker's initial root URI, turns its root segment into a document segment and
     * appends the encoded folder path, so the picker opens at that folder. The result returns to
     * onActivityResult under code 102.
     */
    private fun askPermission() {
        val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
        var intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
        // Point the folder picker at the WhatsApp statuses directory
        var uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
        var uriString = uri.toString()
        uriString = uriString.replace("/root/", "/document/")
        uriString += "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
        uri = Uri.parse(uriString)
        Log.w("TAG", "askPermission: uri::$uri")
        intent.putExtra("android.provider.extra.INITIAL_URI", uri)
        startActivityForResult(intent, REQUEST_ACTION_OPEN_DOCUMENT_TREE)

    }

    /**
     * Same as askPermission but for the business app's folder, with code 103; it is started only
     * after the first folder is granted.
     */
    private fun askPermissionB() {
        val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
        var intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
        // Point the folder picker at the WhatsApp Business statuses directory
        var uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
        var uriString = uri.toString()
        uriString = uriString.replace("/root/", "/document/")
        uriString += "%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses"
        uri = Uri.parse(uriString)
        Log.w("TAG", "askPermission: uri::$uri")
        intent.putExtra("android.provider.extra.INITIAL_URI", uri)
        startActivityForResult(intent, REQUEST_ACTION_OPEN_DOCUMENT_TREE_Bus)

    }


    /**
     * Sets the header from the stored app choice, where values other than 1 or 2 leave it
     * unchanged. It then loads and rebinds the swipe listener with the latest type and click, so
     * pull-to-refresh repeats the last tab loaded.
     */
    private fun LoadData(type:String, click: Int) {

        if (sharedPreferences.getChoseWhatsapp(this)==1)
        {
            binding.title.setImageResource(R.drawable.whatsapp_icon)
            binding.titleText.setText("WhatsApp")

        }
        else if (sharedPreferences.getChoseWhatsapp(this)==2)
        {
            binding.title.setImageResource(R.drawable.business_wp_icon)
            binding.titleText.setText("Business WhatsApp")

        }

        SetUpRefreshingLayout(type,click)

        binding.swipeLayout.setOnRefreshListener(OnRefreshListener {

            binding.swipeLayout.setRefreshing(true)

            SetUpRefreshingLayout(type,click)

            (Handler()).postDelayed({
                binding.swipeLayout.setRefreshing(false)

                Toast.makeText(this,"Refreshed",Toast.LENGTH_SHORT).show()

            }, 200)
        })

        }

    private fun SetUpRefreshingLayout(type: String, click: Int) {
        // Files are listed off the main thread into a list of their own, and the list and adapter
        // are attached through the main-looper handler because views may only be touched there.
        arrayList.clear()
        val mainThreadHandler= Handler(Looper.getMainLooper())
        // Only click values 1 and 2 start a load; any other value just clears the list.
        if (click==1)
        {   executorService.execute(Runnable {
            val list = getDataFromGallery.getData(this,type)
            mainThreadHandler.post(Runnable {
                arrayList = list
                adapter = StatusAdapter(this, arrayList)
                binding.recyclerView.adapter = adapter
            }) })
        }else if(click==2)
        {   executorService.execute(Runnable {
            val list = getData()
            mainThreadHandler.post(Runnable {
                arrayList = list
                adapter = StatusAdapter(this, arrayList)
                binding.recyclerView.adapter = adapter
            })
        })}
        // This runs at once, so it acts on the adapter from the previous load, because the new one
        // is attached later by the posted task.
        adapter?.notifyDataSetChanged()
    }

    /**
     * A cancelled or failed picker stores nothing. On success a persistable read and write grant
     * is taken so access outlasts this process; if taking it throws, the URI is still stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ACTION_OPEN_DOCUMENT_TREE && resultCode == RESULT_OK) {
            val uri = data!!.data
            try {
                contentResolver.takePersistableUriPermission(
                    uri!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            sharedPreferences.setStatusPath(this, uri.toString())
            LoadData(image,1)
            // Chaining the business picker here means a first run asks for both folders one after
            // another.
            askPermissionB()

        }
        if (requestCode == REQUEST_ACTION_OPEN_DOCUMENT_TREE_Bus && resultCode == RESULT_OK) {
            val uri = data!!.data
            try {
                contentResolver.takePersistableUriPermission(
                    uri!!,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The business grant is stored apart from the main status path.
            sharedPreferences.setBusinessPath(this, uri.toString())
            LoadData(image,1)
        }
    }


        /**
         * Lists the saved folder: on API 29 and up it is the Downloads directory D plus "/WP
         * StatusSaver/", giving D/WP StatusSaver/; below that it is the external storage root plus
         * the same folder name.
         */
        private fun getData():ArrayList<StoryModels> {
        val path: String
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + File.separator + folderName2
        } else {
            path = Environment.getExternalStorageDirectory().absolutePath + folderName
        }
        Log.d("targetpath", "path = $path")
        val targetpath = File(path)
        val arrayList = ArrayList<StoryModels>()

        // listFiles returns null when the path is not a readable directory, which makes the result
        // an empty list.
        files = targetpath.listFiles()

        if (files != null) {
            for (file in files!!) {

                val name = file.name
                val absolutePath = file.absolutePath
                val fileUri = Uri.fromFile(file)


                    // Every entry in the folder becomes one item, whatever its kind.
                    val storyModels = StoryModels(
                        absolutePath, name, fileUri,true
                    )

                    Log.d("arrayList", "array" + files!!.size)


                    arrayList.add(storyModels)


            }

        }
        return arrayList
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shutdown lets queued loads finish but refuses new ones.
        executorService.shutdown()
    }

    /**
     * Sends a plain-text share with the store link built from this app's package name.
     */
    private fun ShareApp() {

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "Hi dear i am using status saver app to save Whatsapp Status\n                   https://play.google.com/store/apps/details?id=$packageName"
        )
        intent.type = "text/plain"
        startActivity(intent)

    }

    /**
     * Tries the store app's market URI first; if starting it throws, for example because no app
     * handles it, the web page is opened instead, with a fixed package id.
     */
    private fun RateUsApp() {

        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.briteria.statusdawonloader.savestatus")
                )
            )
        }

    }

    private fun PrivacyPolicy() {

    }


    /**
     * The callback receives the loaded native ad, fills a freshly inflated ad view with it and
     * replaces whatever the topBanner card held.
     */
    private fun Ads() {
        AdsUtils_solu.loadNativeAd(this, 1, getString(R.string.native_advance), 0) { nativeAd ->
            val topBanner: CardView = findViewById(R.id.topBanner)
            val adView = layoutInflater.inflate(R.layout.admob_banner_solu, null) as NativeAdView
            AdsUtils_solu.inflateNativeAd(nativeAd, adView)
            topBanner.removeAllViews()
            topBanner.addView(adView)
        }
    }

    /**
     * When the gate is open: online, the wallpaper list opens from the interstitial callback;
     * offline, it opens at once. The gate then closes for 4000 ms, so taps at 0 s and 2 s open one
     * screen, and a tap at 5 s opens another.
     */
    private fun interstitialAd() {

        if (state) {
            if (internetState.checkForInternet(this)) {
                InterstitialClass_solu.request_interstitial(
                    this, this, getString(R.string.interstitiel_id)
                ) {
                    startActivity(Intent(this, WallpaperListActivity::class.java))

                }
            } else {
                startActivity(Intent(this, WallpaperListActivity::class.java))
            }
            state=false
            Handler().postDelayed({
                state=true
            }, 4000 )
        }
    }

}
