package com.briteria.statusdawonloadersavestatus

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.briteria.statusdawonloader.savestatus.R
import com.briteria.statusdawonloadersavestatus.Activities.MainActivity
import com.briteria.statusdawonloadersavestatus.Activities.MediaViewActivity
import com.briteria.statusdawonloadersavestatus.Adapters.StatusAdapter
import com.briteria.statusdawonloadersavestatus.Models.StoryModels
import com.briteria.statusdawonloadersavestatus.Utils.GetDataFromGallery
import com.briteria.statusdawonloadersavestatus.Utils.SharedPreferences

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import standin.Host

import java.io.File
import java.time.Duration

class StatusesTest : AppTest() {
    private val statusFolder = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
    private val businessFolder = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
    private lateinit var statuses: File
    private val saved = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WP StatusSaver")

    @Before
    fun makeStatuses() {
        statuses = File(storage, statusFolder)
        for ((folder, name) in listOf(statusFolder to "a.jpg", statusFolder to "b.jpg",
            statusFolder to "c.mp4", businessFolder to "d.jpg")) {
            File(storage, folder).mkdirs()
            File(storage, "$folder/$name").writeText(name)
        }
    }

    /** MainActivity once its first start has had both folders granted. */
    private fun grantedMain(): MainActivity {
        val main = launch(MainActivity::class.java)
        Host.grantSuggestedFolder(main)
        Host.grantSuggestedFolder(main)
        idleUntil { main.binding.recyclerView.adapter?.itemCount == 2 }
        return main
    }

    /** What the grid shows once action has made the app load a new list. */
    private fun shown(main: MainActivity, action: () -> Unit): List<StoryModels> {
        val before = main.binding.recyclerView.adapter
        action()
        idleUntil { main.binding.recyclerView.adapter.let { it != null && it !== before } }
        return (main.binding.recyclerView.adapter as StatusAdapter).arrayList
    }

    private fun row(main: MainActivity, position: Int): StatusAdapter.ViewHolder {
        val grid = main.binding.recyclerView
        grid.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        return grid.findViewHolderForAdapterPosition(position) as StatusAdapter.ViewHolder
    }

    private fun open(main: MainActivity, position: Int): MediaViewActivity {
        click(row(main, position).binding.root)
        return follow(MediaViewActivity::class.java)
    }

    @Test
    fun firstStartAsksForBothFoldersAndStoresEachGrant() {
        val main = launch(MainActivity::class.java)
        Host.grantSuggestedFolder(main)
        val sharedPreferences = SharedPreferences()
        assertEquals("primary:$statusFolder",
            DocumentsContract.getTreeDocumentId(Uri.parse(sharedPreferences.getStatusPath(context))))
        Host.grantSuggestedFolder(main)
        assertEquals("primary:$businessFolder",
            DocumentsContract.getTreeDocumentId(Uri.parse(sharedPreferences.getBusinessPath(context))))
    }

    @Test
    fun imagesAndVideosTabsListTheirFiles() {
        val main = grantedMain()
        val images = (main.binding.recyclerView.adapter as StatusAdapter).arrayList
        assertEquals(listOf("a.jpg", "b.jpg"), images.map { it.filename }.sorted())
        assertEquals(View.GONE, row(main, 0).binding.videoIcon.visibility)
        assertEquals(listOf("c.mp4"), shown(main) { click(main.binding.videos) }.map { it.filename })
        assertEquals(View.VISIBLE, row(main, 0).binding.videoIcon.visibility)
    }

    @Test
    fun pullToRefreshReloadsTheChosenTab() {
        val main = grantedMain()
        shown(main) { click(main.binding.videos) }
        File(statuses, "e.mp4").writeText("e")
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(main.binding.swipeLayout) as SwipeRefreshLayout.OnRefreshListener
        val videos = shown(main) { refresh.onRefresh() }
        assertEquals(listOf("c.mp4", "e.mp4"), videos.map { it.filename }.sorted())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("Refreshed", lastToast())
    }

    @Test
    fun rapidTapsShowEachFileOnce() {
        saved.mkdirs()
        val names = (1..1000).map { "s$it.jpg" }.onEach { File(saved, it).writeText(it) }
        val main = grantedMain()
        repeat(10) { main.binding.saveds.performClick() }
        val shownNames = { (main.binding.recyclerView.adapter as StatusAdapter).arrayList.map { it.filename } }
        idleUntil { shownNames().size >= names.size }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(names.size, shownNames().size)
        assertEquals(names.toSet(), shownNames().toSet())
    }

    @Test
    fun saveCopiesTheStatusIntoTheSavedFolder() {
        val main = grantedMain()
        val row = row(main, 0)
        val name = (main.binding.recyclerView.adapter as StatusAdapter).arrayList[0].filename
        click(row.binding.downloadButton)
        assertEquals("Status saved", lastToast())
        assertArrayEquals(File(statuses, name).readBytes(), File(saved, name).readBytes())
    }

    @Test
    fun savedTabListsTheSavedFolder() {
        saved.mkdirs()
        File(saved, "s.jpg").writeText("s")
        val main = grantedMain()
        val list = shown(main) { click(main.binding.saveds) }
        assertEquals(listOf("s.jpg"), list.map { it.filename })
        assertEquals(View.GONE, row(main, 0).binding.downloadButton.visibility)
    }

    @Test
    fun tappingAnItemOpensItAndBackCloses() {
        val main = grantedMain()
        val image = open(main, 0)
        assertEquals(View.VISIBLE, image.binding.fullImageView.visibility)
        click(image.binding.backButton)
        assertTrue(image.isFinishing)
        shown(main) { click(main.binding.videos) }
        val video = open(main, 0)
        assertEquals(View.VISIBLE, video.binding.videoView.visibility)
        assertEquals(View.INVISIBLE, video.binding.fullImageView.visibility)
    }

    @Test
    fun deleteRemovesASavedFileOnlyOnYes() {
        saved.mkdirs()
        val file = File(saved, "s.jpg").apply { writeText("s") }
        val main = grantedMain()
        shown(main) { click(main.binding.saveds) }
        val media = open(main, 0)
        click(media.binding.deleteButton)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure you want to delete this Image ..?",
            dialog.findViewById<TextView>(R.id.titleText).text)
        click(dialog.findViewById<CardView>(R.id.nevButton))
        assertTrue(file.exists())
        click(media.binding.deleteButton)
        click(ShadowDialog.getLatestDialog().findViewById<CardView>(R.id.yesButton))
        assertFalse(file.exists())
        assertEquals("Image deleted successfully", lastToast())
        assertTrue(media.isFinishing)
    }

    @Test
    fun deleteOfAStatusFailsWithError() {
        val main = grantedMain()
        val media = open(main, 0)
        click(media.binding.deleteButton)
        click(ShadowDialog.getLatestDialog().findViewById<CardView>(R.id.yesButton))
        assertEquals("Error", lastToast())
        assertEquals(3, statuses.list()!!.size)
    }

    @Test
    fun shareAndRateFromTheViewer() {
        val main = grantedMain()
        val media = open(main, 0)
        click(media.binding.rateUsButton2)
        assertEquals(Uri.parse("market://details?id=${context.packageName}"), started().single().data)
        click(media.binding.shareButton2)
        val chooser = started().single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(media.path, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        assertEquals("image/*", send.type)
        shown(main) { click(main.binding.videos) }
        click(open(main, 0).binding.shareButton2)
        assertEquals("video/*", started().single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun drawerSwitchesAppsAndSharesAndRatesTheApp() {
        val main = grantedMain()
        main.binding.myDrawerLayout.openDrawer(Gravity.END)
        val menu = main.binding.navigationViewMenu.menu
        val business = shown(main) { menu.performIdentifierAction(R.id.whatsappBusiness, 0) }
        assertEquals(listOf("d.jpg"), business.map { it.filename })
        assertEquals("Business WhatsApp", main.binding.titleText.text)
        assertEquals(R.drawable.business_wp_icon, shadowOf(main.binding.title.drawable).createdFromResId)
        assertEquals(2, shown(main) { menu.performIdentifierAction(R.id.whatsapp, 0) }.size)
        assertEquals("WhatsApp", main.binding.titleText.text)
        menu.performIdentifierAction(R.id.share, 0)
        assertEquals(Intent.ACTION_SEND, started().last().action)
        menu.performIdentifierAction(R.id.rate, 0)
        assertEquals("market", started().last().data!!.scheme)
    }

    @Test
    fun noGrantListsNothing() {
        assertEquals(emptyList<StoryModels>(), GetDataFromGallery().getData(context, ".jpg"))
    }
}
