/*
 * Placeholder item carrying a title; the constructor rejects a null title.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class TitledItem extends AbstractPlaceholder {
    public final String title;

    public TitledItem(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
    }
}
