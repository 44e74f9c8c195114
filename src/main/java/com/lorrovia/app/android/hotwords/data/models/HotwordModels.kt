package com.lorrovia.app.android.hotwords.data.models

/**
 * The body of the hot-words request (`POST nb/app`), as `HotwordRequestContinuation` builds it from the app's
 * config: one impression ([imp]) per placement, each with its creative id, type tag and word count.
 */
data class HotwordRequest(
    val app: App, val at: Int, val bcat: List<String?>?, val device: Device, val id: String?,
    val imp: List<Imp>, val regs: Regs, val tmax: Int, val user: User
)

data class App(val domain: String?, val name: String?, val bundle: String?, val publisher: Publisher, val storeurl: String?, val ver: String?)
data class Publisher(val ext: Ext)
data class Ext(val cm: Cm)
data class Cm(val cid: String?)
data class Device(val geo: Geo, val ifa: String?, val ua: String?, val ip: String?)
data class Geo(val region: String?, val country: String?)
data class Imp(val ext: ExtX, val id: String?, val native: Native, val secure: Int)
data class ExtX(val cm: CmX, val hwextra: HwParams, val vExtra: String, val size: String?)
data class CmX(val crid: String?, val typeTag: String?)
data class HwParams(val clicker: Int, val daysSinceInstall: Long, val ind: String, val inv: String?, val crv: String?)
data class Native(val request: Request)
data class Request(val native: NativeX, val ver: String?)
data class NativeX(val assets: List<Asset>, val context: Int, val contextsubtype: Int, val plcmtcnt: Int, val plcmttype: Int, val ver: String?)
data class Asset(val id: Int, val required: Int, val title: Title)
data class Title(val len: Int)
data class Regs(val ext: ExtXX)
data class ExtXX(val duid: String?, val uid: String?)
data class User(val keywords: String?)

/** The hot-words answer: the words, each with the address its tap opens. */
data class HotwordResponse(val hotwords: List<Hotword>?)

/** One hot word of a [HotwordResponse]; [fromCache] marks one kept from an earlier answer. */
data class Hotword(
    val id: String? = null, val td: String? = null, val keyword: String, val redirectUrl: String? = null,
    val typeTag: String? = null, val trackingUrls: List<String>? = null, val isInSearchMode: Boolean = false,
    val fromCache: Boolean = false
)
