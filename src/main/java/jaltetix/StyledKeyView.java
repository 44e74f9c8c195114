/*
 * Base for objects that take their key from the android:key attribute of the given attribute set
 * and build a view on demand. Subclasses supply createView, and lazyLayout defers the work of its
 * ProviderDispatcher until it is first read.
 */
package jaltetix;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class StyledKeyView {

    public final Context context;
    public final Lazy lazyLayout;
    public final String key;

    public StyledKeyView(Context context, AttributeSet attributeSet) {
        kb.C0(context, "context");
        kb.C0(attributeSet, "attrs");
        this.context = context;
        this.lazyLayout = LazyKt.lazy(new ProviderDispatcher(this, 11));
        // The key comes from the android:key attribute and must be present.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{android.R.attr.key});
        kb.B0(obtainStyledAttributes, "obtainStyledAttributes(...)");
        String string = obtainStyledAttributes.getString(0);
        // A missing android:key makes checkNotNull throw, so construction fails instead of leaving
        // key null.
        Intrinsics.checkNotNull(string);
        this.key = string;
        // The TypedArray is recycled only after the key string has been read from it.
        obtainStyledAttributes.recycle();
    }

    public abstract View createView();
}
