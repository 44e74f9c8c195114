/*
 * Wraps the app's default SharedPreferences so callers read and write typed values by key without
 * handling editors. Every put runs through one private helper that opens an editor, applies the
 * given changes and saves them, so each write stands alone. Doubles have no native slot: they are
 * stored as their string form and parsed back on read.
 */
package com.welrovan.android.sidebar.util

import android.content.Context

import androidx.preference.PreferenceManager

/**
 * class to provide saving functions
 */
class SharedPreferences private constructor(context: Context) {

    private val prefs: android.content.SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** Apply changes with `editFunction`.
     */
    private fun edit(editFunction: android.content.SharedPreferences.Editor.() -> Unit) {
        val editor = prefs.edit()
        editFunction(editor)
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        editor.apply()
    }


    fun addPreferenceChangeListener(listener: android.content.SharedPreferences.OnSharedPreferenceChangeListener) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun getDouble(key: String, defaultValue: Double): Double {
        val value = prefs.getString(key, defaultValue.toString())
        return if ((value != null) && value.isNotEmpty()) value.toDouble() else defaultValue
    }

    fun getFloat(key: String, defaultValue: Float) = prefs.getFloat(key, defaultValue)

    fun getInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

    fun getLong(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)

    fun getString(key: String, defaultValue: String?) = prefs.getString(key, defaultValue)

    fun getStringSet(key: String, defaultValue: Set<String>?) = prefs.getStringSet(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = edit {
        putBoolean(key, value)
    }

    fun putDouble(key: String, value: Double) = edit {
        putString(key, value.toString())
    }

    fun putFloat(key: String, value: Float) = edit {
        putFloat(key, value)
    }

    fun putInt(key: String, value: Int) = edit {
        putInt(key, value)
    }

    fun putLong(key: String, value: Long) = edit {
        putLong(key, value)
    }

    fun putString(key: String, value: String?) = edit {
        putString(key, value)
    }

    fun putStringSet(key: String, value: Set<String>?) = edit {
        putStringSet(key, value)
    }

    companion object {
        /**
         * Each call builds a new wrapper, but every wrapper reads the same default preferences
         * file.
         */
        fun get(context: Context) = SharedPreferences(context)
    }
}
