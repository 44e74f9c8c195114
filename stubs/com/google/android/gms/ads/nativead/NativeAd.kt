package com.google.android.gms.ads.nativead

/**
 * Stands in for Google Mobile Ads' native ad (the SDK is not available here). No native ad is ever
 * loaded, so nothing holds an instance; the wallpaper lists' ad rows stay empty.
 */
abstract class NativeAd
