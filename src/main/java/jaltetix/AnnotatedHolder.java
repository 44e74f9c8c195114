/*
 * Wraps a non-null Annotations value and bases equality and hash code only on that value, so two
 * holders with equal annotations compare equal and hash alike.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedHolder extends AbstractMarker2 {
    public final Annotations annotations;

    public AnnotatedHolder(Annotations itemCollection) {
        Intrinsics.checkNotNullParameter(itemCollection, "annotations");
        this.annotations = itemCollection;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects of any other type are unequal, even when they hold equal annotations.
        return obj instanceof AnnotatedHolder ? Intrinsics.areEqual(((AnnotatedHolder) obj).annotations, this.annotations) : false;
    }

    @Override
    public final int hashCode() {
        return this.annotations.hashCode();
    }
}
