/*
 * Wraps a storage-managed deferred computation as an AnnotatedList whose only change is the
 * isEmpty override.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;

public final class EmptyMemberScope2 extends AnnotatedList {

    @Override
    public final boolean isEmpty() {
        // Reports non-empty unconditionally, whatever the computation yields.
        return false;
    }

    /**
     * Both arguments go straight to AnnotatedList; this class keeps no state of its own.
     */
    public EmptyMemberScope2(final Marker26 storageManager, final Function0 computation) {
        super(storageManager, computation);
    }

}
