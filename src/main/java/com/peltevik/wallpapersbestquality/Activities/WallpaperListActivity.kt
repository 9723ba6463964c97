/*
 * Hosts six wallpaper categories in a ViewPager2 with a TabLayout above it. titles and fragments
 * are matched by index: tab i shows titles[i], and page i is built by fragments[i]. Both lists
 * must therefore keep the same length and order.
 */
package com.peltevik.wallpapersbestquality.Activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments.AllWallpaper
import com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments.BuildingWallpaper
import com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments.FlowersWallpaper
import com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments.NaturalWallpaper
import com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments.PeopleWallpaper
import com.peltevik.wallpapersbestquality.Fragments.WallpaperFragments.PlacesWallpaper
import com.briteria.statusdawonloader.savestatus.R

/**
 * One tab a wallpaper category, each page a fragment that fetches its own grid.
 */
class WallpaperListActivity : AppCompatActivity() {

    private val titles = listOf("All", "Buildings", "Nature", "Places", "Flowers", "People")
    /**
     * These are constructor references, not instances, so that createFragment hands out a new
     * Fragment each time the adapter asks, including when it recreates a page.
     */
    private val fragments = listOf<() -> Fragment>(
        ::AllWallpaper, ::BuildingWallpaper, ::NaturalWallpaper,
        ::PlacesWallpaper, ::FlowersWallpaper, ::PeopleWallpaper
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallpaper_list)
        val viewPager: ViewPager2 = findViewById(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]()
        }
        // attach links the tabs to the pages and calls the lambda once per page to label it; for
        // example, position 2 gets the label Nature.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
}
