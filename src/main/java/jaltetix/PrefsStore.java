/*
 * Wraps the app's default SharedPreferences as a small store of string values. Reads return an
 * empty string in place of a missing value, and each write or removal is committed before the
 * method returns, so a read made afterwards sees the change.
 */
package jaltetix;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.text.DateFormat;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public final SharedPreferences sharedPreferences;

    public PrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        DateFormat.getDateInstance();
    }

    public final String getPref(String str) {
        String string = this.sharedPreferences.getString(str, "");
        // Mapping null to "" means callers never see null and cannot tell an unset key from one
        // set to an empty string.
        return string == null ? "" : string;
    }

    public final void removePref(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "sharedPreferences");
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.remove(str);
        // commit blocks the calling thread until the write finishes, unlike apply.
        edit.commit();
    }

    public final void putPref(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "value");
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "sharedPreferences");
        SharedPreferences.Editor edit = sharedPreferences2.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString(str, str2);
        edit.commit();
    }
}
