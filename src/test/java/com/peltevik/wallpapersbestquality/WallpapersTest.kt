package com.peltevik.wallpapersbestquality

import android.app.WallpaperManager
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout

import com.briteria.statusdawonloader.savestatus.R
import com.briteria.statusdawonloadersavestatus.Activities.MainActivity
import com.briteria.statusdawonloadersavestatus.AppTest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.peltevik.wallpapersbestquality.Activities.ViewWallpaperActivity
import com.peltevik.wallpapersbestquality.Activities.WallpaperListActivity
import com.peltevik.wallpapersbestquality.Adapters.WallpaperListAdopter

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import standin.SearchApiServer

import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class WallpapersTest : AppTest() {
    private lateinit var images: File
    private lateinit var server: SearchApiServer

    @Before
    fun startSearchApi() {
        images = temporaryFolder.newFolder("images")
        for ((index, name) in listOf("background-1.jpg", "nature-1.jpg", "nature-2.jpg").withIndex()) {
            ImageIO.write(BufferedImage(8, 16, BufferedImage.TYPE_INT_RGB), "jpg", File(images, name))
            File(images, name).setLastModified(1_000_000L * (index + 1))
        }
        server = SearchApiServer(images).start()
        System.setProperty("wallpaper.api.url", server.url)
    }

    @After
    fun stopSearchApi() {
        server.stop()
        System.clearProperty("wallpaper.api.url")
    }

    private fun wallpaperList(): WallpaperListActivity {
        grantStatusFolder()
        val main = launch(MainActivity::class.java)
        click(main.binding.wallpapers)
        return follow(WallpaperListActivity::class.java)
    }

    /** The grid of the tab at position once its request has come back. */
    private fun grid(list: WallpaperListActivity, position: Int): View {
        list.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        var root: View? = null
        idleUntil {
            root = list.supportFragmentManager.findFragmentByTag("f$position")?.view
            root?.findViewById<View>(R.id.progressBar)?.visibility == View.GONE
        }
        return root!!
    }

    private fun adapter(grid: View) =
        grid.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerviewAll).adapter as WallpaperListAdopter?

    private fun viewWallpaper(position: Int): ViewWallpaperActivity {
        val grid = grid(wallpaperList(), 2)
        val recyclerView = grid.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerviewAll)
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 1920)
        click(recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        return follow(ViewWallpaperActivity::class.java)
    }

    @Test
    fun tabsShowTheirCategoriesFromTheSearchApi() {
        val list = wallpaperList()
        val tabs = list.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("All", "Buildings", "Nature", "Places", "Flowers", "People"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("${server.url.removeSuffix("api/")}files/background-1.jpg"),
            adapter(grid(list, 0))!!.arrayList.map { it.webformatURL })
        assertEquals(listOf("nature-2.jpg", "nature-1.jpg"),
            adapter(grid(list, 2))!!.arrayList.map { it.largeImageURL.substringAfterLast("/") })
    }

    @Test
    fun anEmptyAnswerLeavesABlankGridAndAFailureShowsTheError() {
        val list = wallpaperList()
        val flowers = grid(list, 4)
        assertNull(adapter(flowers))
        assertEquals(View.GONE, flowers.findViewById<View>(R.id.error_message).visibility)
        server.stop()
        val people = grid(list, 5)
        assertNull(adapter(people))
        assertEquals(View.VISIBLE, people.findViewById<View>(R.id.error_message).visibility)
    }

    @Test
    fun anErrorStatusShowsTheErrorOnEveryTab() {
        System.setProperty("wallpaper.api.url", "${server.url}missing/")
        val list = wallpaperList()
        for (position in 0..5) {
            assertEquals(View.VISIBLE, grid(list, position).findViewById<View>(R.id.error_message).visibility)
        }
    }

    @Test
    fun tappingAWallpaperOpensThePagerThereAndSwipingMovesOn() {
        val view = viewWallpaper(1)
        assertEquals(1, view.binding.viewPager.currentItem)
        assertTrue(view.largeImageURL.endsWith("nature-1.jpg"))
        view.binding.viewPager.currentItem = 0
        assertTrue(view.largeImageURL.endsWith("nature-2.jpg"))
    }

    @Test
    fun viewButtonShowsTheFullImageUntilClosed() {
        val view = viewWallpaper(0)
        click(view.binding.viewButton)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<ImageView>(R.id.fullViewImage))
        click(dialog.findViewById<RelativeLayout>(R.id.closeButton))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun downloadSavesTheImageOrSaysError() {
        val view = viewWallpaper(0)
        click(view.binding.downloadWallpaper)
        idleUntil { lastToast() == "Downloaded" }
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Wallpapers")
        assertArrayEquals(File(images, "nature-2.jpg").readBytes(), folder.listFiles()!!.single().readBytes())
        server.stop()
        click(view.binding.downloadWallpaper)
        idleUntil { lastToast() == "Error" }
    }

    @Test
    fun applySetsTheLoadedImageOnBothScreens() {
        val view = viewWallpaper(0)
        val sheet = loadedSheet(view)
        click(sheet.findViewById<RelativeLayout>(R.id.closeButton)!!)
        assertFalse(sheet.isShowing)
        val wallpaperManager = shadowOf(WallpaperManager.getInstance(context))
        val both = loadedSheet(view)
        click(both.findViewById<Button>(R.id.buttonBothScreen)!!)
        idleUntil { lastToast() == "Set Successfully on Both" && wallpaperManager.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        assertNotNull(wallpaperManager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        server.stop()
        view.binding.viewPager.currentItem = 1
        click(view.binding.buttonApplyWallpaper)
        idleUntil { lastToast() == "Please Let the wallpaper loading!" }
        assertTrue(ShadowDialog.getLatestDialog() === both)
    }

    /** Taps apply and waits for the sheet that opens once the image has loaded. */
    private fun loadedSheet(view: ViewWallpaperActivity): BottomSheetDialog {
        val before = ShadowDialog.getLatestDialog()
        click(view.binding.buttonApplyWallpaper)
        idleUntil { ShadowDialog.getLatestDialog().let { it !== before && it is BottomSheetDialog } }
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }
}
