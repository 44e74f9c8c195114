/*
 * Pairs a Typeface with a zero-argument function as its source. The two shorter constructors wrap
 * a ValueProvider or an Option in a SwitchSupplier, with selector 9 or 10, and then delegate.
 */
package jaltetix;

import android.graphics.Typeface;

public final class FontTypeface {

    public final kotlin.jvm.functions.Function0 typeSource;
    public final Typeface typeface;

    public FontTypeface(ValueProvider pref, Typeface set) {
        this(new SwitchSupplier(pref, 9), set);
    }

    public FontTypeface(Option font, Typeface set) {
        this(new SwitchSupplier(font, 10), set);
    }

    public FontTypeface(SwitchSupplier typeSource, Typeface typeface) {
        this.typeSource = typeSource;
        this.typeface = typeface;
    }
}
