package com.lorrovia.app.android.hotwords.data.models

/** The body of the hot-words request (`POST nb/app`): the placement, how many words, the stored type tag. */
data class HotwordRequest(val placementId: String, val count: Int, val typeTag: String?)

/** The hot-words answer: the words, each with the address its tap opens. */
data class HotwordResponse(val hotwords: List<Hotword>?)

/** One hot word of a [HotwordResponse]. */
data class Hotword(val keyword: String, val redirectUrl: String?)
