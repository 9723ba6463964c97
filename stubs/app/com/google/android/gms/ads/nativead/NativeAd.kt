/*
 * Stand-in for the ad SDK's native ads (an ad service, not rebuilt here): the types and members
 * that the app calls. NativeAdView is a plain FrameLayout that holds the asset views.
 */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class NativeAd {
    abstract val headline: String?
    abstract val body: String?
    abstract val callToAction: String?
    abstract val icon: Image?

    abstract class Image {
        abstract val drawable: Drawable?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions private constructor() {
    class Builder {
        fun setAdChoicesPlacement(placement: Int): Builder = this
        fun setMediaAspectRatio(ratio: Int): Builder = this
        fun build(): NativeAdOptions = NativeAdOptions()
    }
}

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null

    /** No ad network here tracks impressions or clicks, so there is nothing to register with. */
    fun setNativeAd(ad: NativeAd) {}
}
