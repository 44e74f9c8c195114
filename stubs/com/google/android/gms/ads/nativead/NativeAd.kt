// Stand-in for NativeAd of com.google.android.gms:play-services-ads (Google Mobile Ads; see ../Ads.kt),
// which no registry here serves: the native ad the wallpaper lists' ad rows would show. No native ad is
// ever loaded, so nothing holds an instance and those rows stay empty.
package com.google.android.gms.ads.nativead

abstract class NativeAd
