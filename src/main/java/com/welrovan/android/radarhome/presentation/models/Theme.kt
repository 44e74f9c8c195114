/*
 * Maps each theme choice to its AppCompatDelegate night mode constant.
 */
package com.welrovan.android.radarhome.presentation.models

import androidx.appcompat.app.AppCompatDelegate

enum class Theme(val type: Int){
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    DEFAULT(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
}
