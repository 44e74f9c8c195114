/*
 * Builds an immutable ICU alphabetic index from the device's first locale, then adds the labels of
 * each further configured locale, so names in those scripts get sections of their own.
 */
package com.android.launcher3.compat;

import android.content.Context;
import android.icu.text.AlphabeticIndex;
import android.os.LocaleList;

/** The alphabetic sections of the device's locales (SwitchSupplier case 21). */
public class AlphabeticIndexCompat {
    public final AlphabeticIndex.ImmutableIndex index;

    public AlphabeticIndexCompat(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        AlphabeticIndex alphabeticIndex = new AlphabeticIndex(locales.get(0));
        for (int i = 1; i < locales.size(); i++) {
            alphabeticIndex.addLabels(locales.get(i));
        }
        this.index = alphabeticIndex.buildImmutableIndex();
    }
}
