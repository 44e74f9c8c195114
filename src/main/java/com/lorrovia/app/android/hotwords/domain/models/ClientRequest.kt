package com.lorrovia.app.android.hotwords.domain.models

/** A hot-words request: the placement asked for and the app's config it is sent with. */
data class ClientRequest(val placementId: String, @get:JvmName("config") val appConfig: AppConfig) {
    fun getAppConfig(): AppConfig = appConfig
}
