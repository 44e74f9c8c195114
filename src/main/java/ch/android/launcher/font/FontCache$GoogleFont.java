/*
 * Wraps a Google font variant as a selectable font option. The family is the title and the variant
 * is the label. apply builds a typeface from the family name with the variant's weight and italic
 * flag, and writeJson adds family and variant to the base option's fields. Equality and hash use
 * only family and variant, so two options that differ only in context or variants list count as
 * the same font.
 */
package ch.android.launcher.font;

import android.content.Context;
import android.graphics.Typeface;

import org.json.JSONException;
import org.json.JSONObject;

import jaltetix.Option;
import jaltetix.OptionHost;
import jaltetix.SunWindowHelper;

/**
 * A variant ("regular", "700italic", ...) of a Google font family. Known by name only: nothing is
 * downloaded, so it shows in the system font of that name, in its weight and slant.
 */
public final class FontCache$GoogleFont extends Option {
    public final Context context;
    public final String family;
    public final String variant;
    public final String[] variants;

    public FontCache$GoogleFont(Context context, String family, String variant, String[] variants) {
        this.context = context;
        this.family = family;
        this.variant = variant;
        this.variants = variants;
    }

    @Override
    public String getLabel() {
        return variant;
    }

    @Override
    public String getTitle() {
        return family;
    }

    @Override
    public void apply(OptionHost context) {
        // The weight text is parsed with parseInt, so a non-numeric result throws
        // NumberFormatException. The three-argument Typeface.create then sets that weight and
        // slant on the family's normal typeface.
        int weight = Integer.parseInt(SunWindowHelper.weightFromVariant(variant));
        context.setTypeface(Typeface.create(Typeface.create(family, Typeface.NORMAL), weight, SunWindowHelper.isItalicVariant(variant)));
    }

    @Override
    public void writeJson(JSONObject jsonObject) {
        super.writeJson(jsonObject);
        try {
            jsonObject.put("family", family);
            jsonObject.put("variant", variant);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontCache$GoogleFont && ((FontCache$GoogleFont) other).family.equals(family)
                && ((FontCache$GoogleFont) other).variant.equals(variant);
    }

    @Override
    public int hashCode() {
        return family.hashCode() * 31 + variant.hashCode();
    }
}
