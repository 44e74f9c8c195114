/*
 * Handles the result of a downloadable font request. On failure it shows a toast naming the font.
 * On success it writes the font name into the preferences store and then restarts the launcher.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import androidx.core.provider.FontsContractCompat;

import com.android.launcher3.Utilities;

public final class FontLoadCallback extends FontsContractCompat.FontRequestCallback {
    public final Context context;
    public final String fontName;

    public FontLoadCallback(Context context, String fontName) {
        this.context = context;
        this.fontName = fontName;
    }

    @Override
    public final void onTypefaceRequestFailed(int i) {
        super.onTypefaceRequestFailed(i);
        // The value 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, "Failed to load " + this.fontName, 1).show();
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        super.onTypefaceRetrieved(typeface);
        PrefsStore2 prefs = ViewUtils2.getPrefs(this.context);
        // isUpdating is true only for the single write below and is cleared before the launcher
        // restarts.
        prefs.isUpdating = true;
        String str = this.fontName;
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Index 88 picks the delegated property descriptor that setValue needs for fontPref.
        prefs.fontPref.setValue(PrefsStore2.delegatedProperties[88], str);
        prefs.isUpdating = false;
        // The restart happens after the name has been saved, so the relaunched launcher reads the
        // new value.
        Utilities.restartLauncher(this.context);
    }
}
