/*
 * Wraps a system font family in a fixed style as a font option. The title is the family and the
 * label is always "regular", whatever the style. apply uses Typeface.create(family, style), and
 * writeJson adds family and style to the base fields. Two options are equal when both family and
 * style match.
 */
package ch.android.launcher.font;

import android.graphics.Typeface;

import org.json.JSONException;
import org.json.JSONObject;

import jaltetix.Option;
import jaltetix.OptionHost;

/** A font family of the system (sans-serif, ...) in a style (Typeface.NORMAL, ...). */
public final class FontCache$SystemFont extends Option {
    public final String family;
    public final int style;

    public FontCache$SystemFont(String family, int style) {
        this.family = family;
        this.style = style;
    }

    @Override
    public String getLabel() {
        return "regular";
    }

    @Override
    public String getTitle() {
        return family;
    }

    @Override
    public void apply(OptionHost context) {
        context.setTypeface(Typeface.create(family, style));
    }

    @Override
    public void writeJson(JSONObject jsonObject) {
        super.writeJson(jsonObject);
        try {
            jsonObject.put("family", family);
            jsonObject.put("style", style);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontCache$SystemFont && ((FontCache$SystemFont) other).family.equals(family)
                && ((FontCache$SystemFont) other).style == style;
    }

    @Override
    public int hashCode() {
        // Example: Typeface.BOLD (1) adds 1 to family.hashCode() * 31, so the bold and normal
        // options of one family hash differently.
        return family.hashCode() * 31 + style;
    }
}
