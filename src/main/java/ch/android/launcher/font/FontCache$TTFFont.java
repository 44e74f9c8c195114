/*
 * Wraps a user-added TrueType file as a font option. The title is the file name without its
 * extension, and the label is always "regular". apply loads the typeface from the file, and
 * writeJson adds the file's path to the base fields. Equality and hash follow the File alone.
 */
package ch.android.launcher.font;

import android.content.Context;
import android.graphics.Typeface;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import jaltetix.Option;
import jaltetix.OptionHost;

/** A font the user added: a TrueType file in the app's customFonts folder. */
public final class FontCache$TTFFont extends Option {
    public final Context context;
    public final File file;

    public FontCache$TTFFont(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    @Override
    public String getLabel() {
        return "regular";
    }

    @Override
    public String getTitle() {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only a dot after the first character cuts the name: "Roboto.ttf" gives "Roboto", while
        // ".ttf" (dot at 0) and "Roboto" (no dot, -1) stay whole.
        return dot > 0 ? name.substring(0, dot) : name;
    }

    @Override
    public void apply(OptionHost context) {
        Typeface typeface;
        try {
            typeface = Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            typeface = null;
        }
        context.setTypeface(typeface);
    }

    @Override
    public void writeJson(JSONObject jsonObject) {
        super.writeJson(jsonObject);
        try {
            jsonObject.put("file", file.getPath());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontCache$TTFFont && ((FontCache$TTFFont) other).file.equals(file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
