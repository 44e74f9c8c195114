package com.welrovan.android.analytics.adjust

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Eleven non-null Strings, each tagged with the same name on both its parameter and its field.
 * Several property names differ from those strings: Referer for referrer, Camp and Cam for
 * campaign, and metaInstallCampaignId and metaInstallPublisherPlatform omit referrer. Go by the
 * Json names and change both targets together.
 */
@Keep
data class MetaInstallAdjustDataModel (
    @param:Json(name = "meta_install_referrer")
    @field:Json(name = "meta_install_referrer")
    val metaInstallReferer: String,
    @param:Json(name = "meta_install_referrer_account_id")
    @field:Json(name = "meta_install_referrer_account_id")
    val metaInstallRefererAccountId: String,
    @param:Json(name = "meta_install_referrer_ad_id")
    @field:Json(name = "meta_install_referrer_ad_id")
    val metaInstallRefererAdId: String,
    @param:Json(name = "meta_install_referrer_ad_objective_name")
    @field:Json(name = "meta_install_referrer_ad_objective_name")
    val metaInstallRefererAdObjectiveName: String,
    @param:Json(name = "meta_install_referrer_adgroup_id")
    @field:Json(name = "meta_install_referrer_adgroup_id")
    val metaInstallRefererAdGroupId: String,
    @param:Json(name = "meta_install_referrer_adgroup_name")
    @field:Json(name = "meta_install_referrer_adgroup_name")
    val metaInstallRefererAdGroupName: String,
    @param:Json(name = "meta_install_referrer_campaign_group_id")
    @field:Json(name = "meta_install_referrer_campaign_group_id")
    val metaInstallRefererCampGroupId: String,
    @param:Json(name = "meta_install_referrer_campaign_group_name")
    @field:Json(name = "meta_install_referrer_campaign_group_name")
    val metaInstallRefererCamGroupName: String,
    @param:Json(name = "meta_install_referrer_campaign_id")
    @field:Json(name = "meta_install_referrer_campaign_id")
    val metaInstallCampaignId: String,
    @param:Json(name = "meta_install_referrer_campaign_name")
    @field:Json(name = "meta_install_referrer_campaign_name")
    val metaInstallRefererCampaignName: String,
    @param:Json(name = "meta_install_referrer_publisher_platform")
    @field:Json(name = "meta_install_referrer_publisher_platform")
    val metaInstallPublisherPlatform: String
)
