package jaltetix;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on the annotations collection. Holders with equal collections
 * behave as the same key.
 */
public final class AnnotatedHolder extends AbstractMarker2 {
    public final ItemCollection annotations;

    public AnnotatedHolder(ItemCollection itemCollection) {
        Intrinsics.checkNotNullParameter(itemCollection, "annotations");
        this.annotations = itemCollection;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AnnotatedHolder ? Intrinsics.areEqual(((AnnotatedHolder) obj).annotations, this.annotations) : false;
    }

    @Override
    public final int hashCode() {
        return this.annotations.hashCode();
    }
}
