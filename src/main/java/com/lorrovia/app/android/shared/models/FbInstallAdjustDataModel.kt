/*
 * Holds one install-referrer attribution record as eleven strings, each bound through Moshi's
 * @Json to a snake_case key prefixed fb_install_referrer, so the Kotlin property names can differ
 * from the JSON keys.
 */
package com.lorrovia.app.android.shared.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FbInstallAdjustDataModel(

    @Json(name = "fb_install_referrer")
    val fbInstallReferer:String,

    @Json(name = "fb_install_referrer_account_id")
    val fbInstallRefererAccountId:String,

    @Json(name = "fb_install_referrer_ad_id")
    val fbInstallRefererAdId:String,

    @Json(name = "fb_install_referrer_ad_objective_name")
    val fbInstallRefererAdObjectiveName:String,

    @Json(name = "fb_install_referrer_adgroup_id")
    val fbInstallRefererAdGroupId:String,

    @Json(name = "fb_install_referrer_adgroup_name")
    val fbInstallRefererAdGroupName:String,

    @Json(name = "fb_install_referrer_campaign_group_id")
    val fbInstallRefererCampGroupId:String,

    @Json(name = "fb_install_referrer_campaign_group_name")
    val fbInstallRefererCamGroupName:String,

    @Json(name = "fb_install_referrer_campaign_id")
    val fbInstallCampaignId:String,

    @Json(name = "fb_install_referrer_campaign_name")
    val fbInstallRefererCampaignName:String,

    @Json(name = "fb_install_referrer_publisher_platform")
    val fbInstallPublisherPlatform:String,
)
