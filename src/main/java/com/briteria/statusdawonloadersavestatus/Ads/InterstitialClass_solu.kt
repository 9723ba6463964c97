package com.briteria.statusdawonloadersavestatus.Ads

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Full-screen ads shown before navigation.
 */
object InterstitialClass_solu {

    /**
     * Loads an interstitial and shows it on activity. onDone runs once: when the ad is closed, or
     * when it could not load or show, so the screen always goes on.
     */
    fun request_interstitial(
        context: Context,
        activity: Activity,
        adUnitId: String,
        onDone: () -> Unit,
    ) {
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onDone()
                        }

                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            onDone()
                        }
                    }
                    interstitialAd.show(activity)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    onDone()
                }
            })
    }
}
