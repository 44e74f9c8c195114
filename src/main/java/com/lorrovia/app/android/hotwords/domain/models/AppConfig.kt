package com.lorrovia.app.android.hotwords.domain.models

/**
 * The hot-words request config of the app: parsed from the remote `hotwords_config` by `AppConfigParser`,
 * completed by `HotwordsConfigLoader` (app, device) and `ConfigInitCoroutine` (user, install and click data).
 */
class AppConfig {
    var id: String? = null
    var src: String? = null
    var uid: String? = null
    var duid: String? = null
    var typeTag: String? = null
    var ver: String? = null
    var at: Int = 0
    var bcat: Array<String>? = null
    var tMax: Int = 0
    var app: App? = null
    var device = Device()
    var user: User? = null
    val placements = ArrayList<Placement>()
    var daysSinceInstall: Long = 0
    var clicker: Int = 0
    var installDate: Long = 0
    var installVer: String? = null

    class App {
        var domain: String? = null
        var name: String? = null
        var pckg: String? = null
        var storeurl: String? = null
        var publisher: Publisher? = null
    }

    class Publisher {
        var cid: String? = null
    }

    /** The device the requests are sent for; [geo] is a [Geo] or JSON null. */
    class Device {
        @JvmField var ifa: String? = null
        var ua: String? = null
        var ip: String? = null
        var geo: Any? = null

        fun setIfa(ifa: String?) { this.ifa = ifa }
    }

    class Geo {
        var region: String? = null
        var country: String? = null
    }

    class User {
        var keywords: String? = null
    }

    class Placement {
        var id: String? = null
        var crid: String? = null
        var size: String? = null
        var context: Int = 0
        var contextSubtype: Int = 0
        var plcmttype: Int = 0
        var plcmtcnt: Int = 0
        var version: String? = null
        var secure: Int = 0
        val assets = ArrayList<Asset>()
    }

    class Asset {
        var id: Int = 0
        var required: Int = 0
        var len: Int = 0
    }
}
