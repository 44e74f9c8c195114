/*
 * Supplier for font resources chosen by kind: kind 0 returns the FontWeightResources instance for
 * the source's context, and any other kind builds a map from integer keys to FontTypeface pairs.
 * Each pair joins a font from FontSources with one of three platform faces: default sans-serif,
 * sans-serif-medium or sans-serif-condensed. The map is rebuilt on every call, and the work is
 * bracketed by a trace section named createFontMap.
 */
package jaltetix;

import android.graphics.Typeface;

import ch.android.launcher.font.FontCache;

import com.android.launcher3.util.TraceHelper;

import java.util.HashMap;

public final class FontMapProvider implements Supplier2 {
    public final int kind;
    public final FontSources fontSource;

    public FontMapProvider(FontSources fontSources, int i) {
        this.kind = i;
        this.fontSource = fontSources;
    }

    @Override // jaltetix.Supplier2
    public final Object invoke() {
        int i = this.kind;
        FontSources fontSource = this.fontSource;
        switch (i) {
            case 0:
                return (FontWeightResources) FontWeightResources.Companion.getInstance(fontSource.context);
            default:
                // beginSection and the endSection just before the return must stay paired around
                // the build.
                TraceHelper.beginSection("createFontMap");
                Typeface typeface = Typeface.SANS_SERIF;
                // Style 0 is Typeface.NORMAL, so both created faces are the plain-weight variants
                // of the named families.
                Typeface create = Typeface.create("sans-serif-medium", 0);
                Typeface create2 = Typeface.create("sans-serif-condensed", 0);
                HashMap hashMap = new HashMap();
                Integer num2 = 0;
                // checkNotNull throws if the platform returned no typeface, before it is stored in
                // any pair.
                Intrinsics.checkNotNull(typeface);
                // Each key maps a font source to a platform typeface of a matching family. Keys
                // run from 0 to 19.
                hashMap.put(num2, new FontTypeface(fontSource.regularFont, typeface));
                // Keys 0, 1 and 6 pair the regular font with sans-serif; keys 2 to 5, 7 and 17
                // pair the medium fonts with sans-serif-medium.
                hashMap.put(1, new FontTypeface(fontSource.regularFont, typeface));
                Integer num3 = 2;
                Intrinsics.checkNotNull(create);
                hashMap.put(num3, new FontTypeface(fontSource.mediumFont, create));
                hashMap.put(3, new FontTypeface(fontSource.mediumFont, create));
                hashMap.put(4, new FontTypeface(fontSource.mediumFont, create));
                num3 = 5;
                hashMap.put(num3, new FontTypeface(fontSource.mediumFont, create));
                hashMap.put(6, new FontTypeface(fontSource.regularFont, typeface));
                hashMap.put(7, new FontTypeface(fontSource.mediumFont, create));
                Integer num4 = 8;
                // Key 8 pairs the display font with plain sans-serif.
                hashMap.put(num4, new FontTypeface(fontSource.displayFont, typeface));
                Integer num5 = 9;
                // Key 9 alone uses a new FontCache.DummyFont in place of a font from the source,
                // paired with the condensed face.
                FontCache.DummyFont dummyFont = new FontCache.DummyFont();
                Intrinsics.checkNotNull(create2);
                hashMap.put(num5, new FontTypeface(dummyFont, create2));
                num5 = 10;
                // Keys 10 to 13 and 18 pair the condensed fonts with sans-serif-condensed; keys 14
                // to 16 pair the serif fonts with plain sans-serif, and key 19 pairs the sans font
                // with it too.
                hashMap.put(num5, new FontTypeface(fontSource.condensedFont, create2));
                num5 = 11;
                hashMap.put(num5, new FontTypeface(fontSource.condensedFont2, create2));
                num5 = 12;
                hashMap.put(num5, new FontTypeface(fontSource.condensedFont3, create2));
                num5 = 13;
                hashMap.put(num5, new FontTypeface(fontSource.condensedFont4, create2));
                num5 = 14;
                hashMap.put(num5, new FontTypeface(fontSource.serifFont, typeface));
                num5 = 15;
                hashMap.put(num5, new FontTypeface(fontSource.serifFont2, typeface));
                num5 = 16;
                hashMap.put(num5, new FontTypeface(fontSource.serifFont3, typeface));
                num5 = 17;
                hashMap.put(num5, new FontTypeface(fontSource.mediumFont2, create));
                num5 = 18;
                hashMap.put(num5, new FontTypeface(fontSource.condensedFont5, create2));
                hashMap.put(19, new FontTypeface(fontSource.sansFont, typeface));
                TraceHelper.endSection("createFontMap");
                return hashMap;
        }
    }
}
