/*
 * Moshi adapter that maps a JSON list of strings to LauncherExperiment values and back, dropping
 * strings for which fromValue returns null.
 */
package com.lorrovia.app.platform.nativetheme.data

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import jaltetix.LauncherExperiment

class FeatureTypeAdapter {
    @FromJson fun fromJson(value: List<String>): List<LauncherExperiment> =
        value.mapNotNull { LauncherExperiment.Companion.fromValue(it) }

    @ToJson fun toJson(features: List<LauncherExperiment>): List<String> =
        features.map { it.value }
}
