/*
 * Backs a preference screen with one SharedPreferences file. Each getter passes the key and the
 * caller's default to prefs, and gets that default back when the key is absent. Each setter opens
 * an editor, writes one key and applies it. Every method first rejects a null key.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import androidx.preference.PreferenceDataStore;

import java.util.Set;

public final class SharedPrefsDataStore extends PreferenceDataStore implements AppPreferences {
    /**
     * Public so other code can use the underlying preferences directly, for example to commit a
     * write synchronously.
     */
    public final SharedPreferences prefs;

    public SharedPrefsDataStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }

    @Override // androidx.preference.PreferenceDataStore
    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getBoolean(str, z);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final float getFloat(String str, float f) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getFloat(str, f);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final int getInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getInt(str, i);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final long getLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getLong(str, j);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        // A stored value wins over the default, even when the default is non-null.
        return this.prefs.getString(str, str2);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final Set getStringSet(String str, Set set) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getStringSet(str, set);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        // A fresh editor per call means each setter commits exactly one key; batching several keys
        // needs an editor on prefs.
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean(str, z);
        // apply updates memory at once and writes to disk in the background without reporting
        // failure, so a read right after sees the new value.
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putFloat(String str, float f) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putFloat(str, f);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt(str, i);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putLong(str, j);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putString(str, str2);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putStringSet(String str, Set set) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putStringSet(str, set);
        // Like the other setters, this one stores the set handed in and persists it with apply.
        edit.apply();
    }

    /** The app's components, made on first use; callers read their {@code preferences}. */
    public static AppComponents initInstance(android.content.Context context) {
        // Static, so it needs no data store instance; it only delegates to AppComponents.from.
        return AppComponents.from(context);
    }
}
