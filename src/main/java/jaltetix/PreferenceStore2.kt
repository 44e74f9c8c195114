/*
 * Reads typed values from the app_preference DataStore through a Context held weakly in
 * contextRef. Each read resolves that context, gets the store through the Context extension
 * property, takes the store's current snapshot and looks up a key of the matching type, returning
 * the caller's default as soon as any step yields null. A corrupted preferences file is replaced
 * by empty preferences, so reads after that fall back to their defaults.
 */
package jaltetix

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference

/**
 * Reads boolean, int and string preferences from a [DataStore].
 *
 * Set [contextRef] before reading; without a context every read returns its default.
 */
class PreferenceStore2 : PreferenceAccess {

    /**
     * SupervisorJob keeps one failing child coroutine in this scope from cancelling its siblings.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob() + ErrorReporter(this))

    /**
     * This JVM getter name must match the signature string listed in the companion's delegates
     * array.
     */
    @get:JvmName("getPreferenceDataStore")
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "app_preference",
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        ),
        produceMigrations = { listOf() }
    )

    suspend fun readBoolean(key: String, default: Boolean): Boolean {
        val appContext: Context = getContext() ?: return default

        val dataStore: DataStore<Preferences> = getDataStore(appContext) ?: return default

        // first() takes the store's current snapshot and then stops collecting, so each read
        // returns one value instead of observing later changes.
        val dataSnapshot: Preferences = dataStore.data.first() ?: return default

        // A key missing from the snapshot yields the default, e.g. readBoolean("x", true) on an
        // empty store returns true.
        val readValue: Boolean = dataSnapshot[booleanPreferencesKey(key)] ?: return default
        return readValue
    }

    /**
     * Because the default may be null, a null result cannot tell a missing key from a null
     * default.
     */
    suspend fun readString(key: String, default: String?): String? {
        val appContext: Context = getContext() ?: return default
        
        val dataStore: DataStore<Preferences> = getDataStore(appContext) ?: return default
        
        val dataSnapshot: Preferences = dataStore.data.first() ?: return default
        
        val readValue: String = dataSnapshot[stringPreferencesKey(key)] ?: return default
        
        return readValue
    }

    suspend fun readInt(key: String, default: Int): Int {
        val appContext: Context = getContext() ?: return default
        
        val dataStore: DataStore<Preferences> = getDataStore(appContext) ?: return default
        
        val dataSnapshot: Preferences = dataStore.data.first() ?: return default

        val readValue: Int = dataSnapshot[intPreferencesKey(key)] ?: return default
        
        return readValue
    }
    

    /**
     * The reference is weak, so this store does not keep the context alive; once the context is
     * garbage-collected, reads fall back to defaults.
     */
    var contextRef : WeakReference<Context?>? = null

    fun getContext(): Context?{return contextRef?.get()}
    fun getDataStore(appContext: Context): DataStore<Preferences> = appContext.dataStore

    /**
     * The signature string in delegates names the getPreferenceDataStore getter, so changing that
     * JvmName breaks the match.
     */
    companion object {
        /** The app's preference store, where the workers keep the type tags (`hotwords_typetag`). */
        @JvmStatic
        fun getInstance(context: Context): AppPreferences? = AppPreferences.getInstance(context)

        /** The store's delegated properties as Kotlin lists them for the delegates: the dataStore extension. */
        @JvmField
        val delegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            kotlin.jvm.internal.Reflection.property2(
                kotlin.jvm.internal.PropertyReference2Impl(
                    PreferenceStore2::class.java, "dataStore",
                    "getPreferenceDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0
                )
            )
        )
    }
}
