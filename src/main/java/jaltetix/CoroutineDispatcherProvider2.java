/*
 * Value object that bundles three coroutine dispatchers (main, default and io), all set once by
 * the no-argument constructor. equals, hashCode and toString each work over the same three fields
 * in the same order, so the class behaves like a plain data record.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatcherProvider2 {
    public final CoroutineDispatcher main;
    public final CoroutineDispatcher defaultDispatcher;
    public final CoroutineDispatcher io;

    /**
     * Fills the fields from Dispatchers.getMain and the static fields of CoroutineDispatchers. The
     * Intrinsics null checks throw NullPointerException before any field is assigned if one of
     * these is null.
     */
    public CoroutineDispatcherProvider2() {
        CoroutineDispatcher coroutineDispatcher = CoroutineDispatchers.dispatcherDefault;
        CoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
        CoroutineDispatcher coroutineDispatcher2 = CoroutineDispatchers.dispatcherDefault;
        CoroutineDispatcher ioDispatcher = CoroutineDispatchers.dispatcherMain;
        Intrinsics.checkNotNullParameter(mainDispatcher2, "main");
        Intrinsics.checkNotNullParameter(coroutineDispatcher2, "default");
        Intrinsics.checkNotNullParameter(ioDispatcher, "io");
        this.main = mainDispatcher2;
        this.defaultDispatcher = coroutineDispatcher2;
        this.io = ioDispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoroutineDispatcherProvider2)) {
            return false;
        }
        CoroutineDispatcherProvider2 coroutineDispatcherProvider2 = (CoroutineDispatcherProvider2) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals. A single
        // differing field makes the providers unequal.
        if (!Intrinsics.areEqual(this.main, coroutineDispatcherProvider2.main) || !Intrinsics.areEqual(this.defaultDispatcher, coroutineDispatcherProvider2.defaultDispatcher) || !Intrinsics.areEqual(this.io, coroutineDispatcherProvider2.io)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination ((main*31)+default)*31+io, so field order
        // matters. For example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.io.hashCode() + ((this.defaultDispatcher.hashCode() + (this.main.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CoroutineDispatcherProvider(main=" + this.main + ", default=" + this.defaultDispatcher + ", io=" + this.io + ')';
    }
}
