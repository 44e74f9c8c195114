/*
 * Holds the main, default and IO coroutine dispatchers taken from kotlinx.coroutines' Dispatchers.
 * It compares, hashes and prints them field by field, in the manner of a Kotlin data class.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatcherProvider {
    public final CoroutineDispatcher defaultDispatcher;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;

    public CoroutineDispatcherProvider() {
        // kotlinx.coroutines' own dispatchers (the tree's renamed copies of them stay pending).
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

        // Each dispatcher is null-checked before it is stored, under the same names that toString
        // prints.
        Intrinsics.checkNotNullParameter(mainDispatcher, "main");
        Intrinsics.checkNotNullParameter(coroutineDispatcher2, "default");
        Intrinsics.checkNotNullParameter(ioDispatcher, "io");

        this.mainDispatcher = mainDispatcher;
        this.defaultDispatcher = coroutineDispatcher2;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Two providers are equal when the main, default and IO dispatchers are each equal; an object
     * of another class, or null, gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoroutineDispatcherProvider)) {
            return false;
        }
        CoroutineDispatcherProvider provider = (CoroutineDispatcherProvider) other;
        if (!Intrinsics.areEqual(this.mainDispatcher, provider.mainDispatcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultDispatcher, provider.defaultDispatcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ioDispatcher, provider.ioDispatcher)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals (main*31 + default)*31 + io, so providers that compare equal also hash alike.
        return this.ioDispatcher.hashCode() + ((this.defaultDispatcher.hashCode() + (this.mainDispatcher.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CoroutineDispatcherProvider(main=" + this.mainDispatcher + ", default=" + this.defaultDispatcher + ", io=" + this.ioDispatcher + ")";
    }
}
