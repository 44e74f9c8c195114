/*
 * Holds a rule set that Moshi reads through a generated adapter, with accessors that turn raw
 * strings into launcher types: the launcher_grid property into a GridType and the feature names
 * into LauncherExperiment values.
 */
package com.lorrovia.app.platform.nativetheme.model

import androidx.annotation.Keep
import jaltetix.GridType
import jaltetix.LauncherExperiment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RuleConfig(
    val osVersion: Int,
    val enabled_features: List<String>,
    val properties: Map<String, String>,
    val shortcut_config: Map<String, String>,

) {
    fun getGridType(): GridType {
        return GridType.run {
            // If the launcher_grid key is missing, or parse returns null, the elvis falls back to
            // GRID_5_BY_5.
            val gridType = properties["launcher_grid"]
            gridType?.let { parse(it) }
        } ?: GridType.GRID_5_BY_5
    }

    fun getNativeFeatures(): List<LauncherExperiment> {
        val list = arrayListOf<LauncherExperiment>()
        enabled_features.forEach {
            LauncherExperiment.Companion.run {
                // Names for which find returns null are skipped, and the rest keep the order of
                // enabled_features.
                val feature = find(it)
                feature?.let {
                    list.add(it)
                }
            }
        }
        return list
    }
}
