package com.lorrovia.app.android.shared.utils

import com.squareup.moshi.Moshi
import jaltetix.MoshiProvider

/** The app's Moshi instance. */
fun provideMoshi(): Moshi = MoshiProvider.getMoshi()
