/*
 * Decides whether the device's current screen orientation satisfies a configured list of
 * orientation strings. isMet reads the orientation from the provider's Context configuration, maps
 * each string to an orientation value, and checks whether the current orientation is among them.
 * The result is inverted when isAnyOf is false.
 */
package jaltetix;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class OrientationCondition implements DisplayCondition {

    public final List values;
    public final boolean isAnyOf;
    /**
     * isMet casts this provider to NowPlayingInfo and its source to Context, so any other provider
     * type fails there with ClassCastException.
     */
    public final Listener orientationProvider;

    public OrientationCondition(List values, boolean isAnyOf, Listener listener) {
        Intrinsics.checkNotNullParameter(values, "values");
        Intrinsics.checkNotNullParameter(listener, "screenOrientationProvider");
        this.values = values;
        this.isAnyOf = isAnyOf;
        this.orientationProvider = listener;
    }

    @Override
    public final boolean isMet() {
        boolean contains;
        // Configuration orientation 2 is landscape. Anything else, including undefined, counts as
        // portrait.
        boolean isLandscape = ((Context) ((NowPlayingInfo) this.orientationProvider).source).getResources().getConfiguration().orientation == 2;
        ScreenOrientation screenOrientation = isLandscape ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT;
        Iterable iterable = this.values;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (Object element : iterable) {
            String value = (String) element;
            ScreenOrientation.Companion.getClass();
            Intrinsics.checkNotNullParameter(value, "value");
            // Strings other than "portrait" or "landscape" map to null and never match the current
            // orientation.
            arrayList.add(Intrinsics.areEqual(value, "portrait") ? ScreenOrientation.PORTRAIT : Intrinsics.areEqual(value, "landscape") ? ScreenOrientation.LANDSCAPE : null);
        }

        contains = arrayList.contains(screenOrientation);
        // With isAnyOf false the condition means "none of": for values ["landscape"] on a
        // landscape device, contains is true, so false is returned.
        if (!this.isAnyOf) {
            if (!contains) contains = true;
            else contains = false;
        }
        return contains;
    }
}
