/*
 * Serializable news request parameters; only ldesc, sec and limit must be given, and the rest have
 * defaults.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NewsRequest (
    val actno : String = "104",
    val maxno : String = "100",
    val origin : String = "launcher",
    val v : String = "1.0",
    val d : String = "news.example",
    val ldesc : String,
    val sec : String,
    val limit : String
): Serializable
