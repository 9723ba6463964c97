/*
 * Runs the launch screen and decides where the user goes next. onCreate loads a native banner ad
 * when online and wires the start and privacy buttons. The start button goes either straight to
 * loadAdAndIntent or through checkPermission and onRequestPermissionsResult, and every path ends
 * in loadAdAndIntent. That method shows an interstitial when online, then setIntent picks the next
 * activity and finishes this one; the state flag keeps repeated taps from starting this twice.
 */
package com.briteria.statusdawonloadersavestatus.Activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.nativead.NativeAdView
import com.briteria.statusdawonloader.savestatus.R
import com.briteria.statusdawonloader.savestatus.databinding.ActivitySplashScreenBinding
import com.briteria.statusdawonloadersavestatus.Ads.AdsUtils_solu
import com.briteria.statusdawonloadersavestatus.Ads.InterstitialClass_solu
import com.briteria.statusdawonloadersavestatus.Utils.InternetState
import com.briteria.statusdawonloadersavestatus.Utils.SharedPreferences

/**
 * Entry screen. The start button asks for storage permission up to Android 12L, then shows an
 * optional interstitial, then routes by the saved password condition.
 */
class SplashScreen : AppCompatActivity() {
    lateinit var binding: ActivitySplashScreenBinding
    var sharedPreferences = SharedPreferences()
    /**
     * Matched in onRequestPermissionsResult so only the storage request this class made is
     * handled.
     */
    private val STORAGE_PERMISSION_CODE = 100
    var internetState: InternetState = InternetState()
    /**
     * Shared gate read and reset only by loadAdAndIntent.
     */
    var state: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (internetState.checkForInternet(this)) {
            Ads()
        }

        binding.letsStartButton.setOnClickListener {
            // Up to Android 12L, navigation only happens once WRITE_EXTERNAL_STORAGE is granted. A
            // denial shows a toast and leaves the user here. From Android 13 on the system always
            // denies it, so the app goes on without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                loadAdAndIntent()
            } else {
                checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, STORAGE_PERMISSION_CODE)
            }
        }

        // Hands the policy page to an app that handles ACTION_VIEW links; this screen stays open
        // behind it.
        binding.privacyPolicyButton.setOnClickListener {
            val policy = Intent(Intent.ACTION_VIEW)
            policy.data =
                Uri.parse("https://policy.example/privacy-policy.html")
            startActivity(policy)
        }

    }

    /**
     * An already granted permission goes straight on; otherwise the system dialog appears and the
     * outcome arrives in onRequestPermissionsResult.
     */
    fun checkPermission(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {

            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            loadAdAndIntent()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // One permission was requested, so only the first result is read; an empty result
            // array is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED
            ) {
                loadAdAndIntent()
            } else {
                Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_SHORT).show()

            }
        }
    }


    /**
     * A condition of true, as saved by SetPasswordActivity's skip button, opens MainActivity;
     * false or null opens SetPasswordActivity. finish() keeps the splash out of the back stack.
     */
    fun setIntent() {
        if (sharedPreferences.getPasswordCondition(this) == true) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, SetPasswordActivity::class.java))
        }
        finish()
    }

    private fun Ads() {
        // Same banner loading as SetPasswordActivity: the delivered ad replaces the contents of
        // topBanner.
        AdsUtils_solu.loadNativeAd(this@SplashScreen,
            1,
            getString(R.string.native_advance),
            0) { nativeAd ->
            val topBanner: CardView = findViewById(R.id.topBanner)
            val adView =
                layoutInflater.inflate(R.layout.admob_banner_solu, null) as NativeAdView
            AdsUtils_solu.inflateNativeAd(nativeAd, adView)
            topBanner.removeAllViews()
            topBanner.addView(adView)
        }
    }

    /**
     * Navigation happens only inside the callback, so setIntent runs once request_interstitial
     * invokes it.
     */
    private fun interstitialAd() {
        InterstitialClass_solu.request_interstitial(
            this, this, getString(R.string.interstitiel_id)
        ) {
            setIntent()
        }
    }

    private fun loadAdAndIntent() {
        // Every path of the start button passes through here, so a second tap cannot start
        // navigation twice.
        if (state) {
            if (internetState.checkForInternet(this)) {
                interstitialAd()
            } else {
                setIntent()
            }
            // Ignore repeated taps for 4 seconds
            state = false
            Handler().postDelayed({ state = true }, 4000)
        }


    }
}
