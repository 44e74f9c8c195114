/*
 * Supplies a key set: kind 0 unions the first map's keys with the key source's first keys, and any
 * other kind unions the second map's keys with its second keys. invoke returns keys for either
 * kind.
 */
package jaltetix;

import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class KeySetSupplier extends Lambda implements NoArgFunction {
    public final int kind;
    public final MapPair maps;
    public final KeySource keySource;

    public KeySetSupplier(MapPair maps, KeySource keySource, int kind) {
        // super(0) sets the Kotlin lambda's arity to zero arguments.
        super(0);
        this.kind = kind;
        this.maps = maps;
        this.keySource = keySource;
    }

    public final Set keys() {
        switch (this.kind) {
            case 0:
                return SetUtils.union(this.maps.first.keySet(), (Iterable) this.keySource.firstKeys());
            default:
                return SetUtils.union(this.maps.second.keySet(), (Iterable) this.keySource.secondKeys());
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return keys();
            default:
                return keys();
        }
    }
}
