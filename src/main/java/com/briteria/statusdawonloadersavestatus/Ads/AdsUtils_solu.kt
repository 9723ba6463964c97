package com.briteria.statusdawonloadersavestatus.Ads

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.briteria.statusdawonloader.savestatus.R

/**
 * Native ads for the cards at the top of the screens.
 */
object AdsUtils_solu {

    /**
     * Loads one native ad and hands it to onLoaded. With no ad, onLoaded never runs and the card
     * stays empty.
     */
    fun loadNativeAd(
        activity: Activity,
        adChoicesPlacement: Int,
        adUnitId: String,
        mediaAspectRatio: Int,
        onLoaded: (NativeAd) -> Unit,
    ) {
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd -> onLoaded(nativeAd) }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(adChoicesPlacement)
                    .setMediaAspectRatio(mediaAspectRatio)
                    .build()
            )
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills the asset views of admob_banner_solu and registers them with the ad.
     */
    fun inflateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        val headline: TextView = adView.findViewById(R.id.ad_headline)
        val body: TextView = adView.findViewById(R.id.ad_body)
        val callToAction: Button = adView.findViewById(R.id.ad_call_to_action)
        val icon: ImageView = adView.findViewById(R.id.ad_app_icon)
        headline.text = nativeAd.headline
        body.text = nativeAd.body
        callToAction.text = nativeAd.callToAction
        icon.setImageDrawable(nativeAd.icon?.drawable)
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.iconView = icon
        adView.setNativeAd(nativeAd)
    }
}
