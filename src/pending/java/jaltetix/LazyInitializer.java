/*
 * A no-argument Kotlin lambda over an ObjectOwner. Kind 0 returns a new OwnerWrapper around the
 * owner, and any other kind returns owner.newInstance(). Each call builds a fresh result, and
 * nothing is cached.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyInitializer extends Lambda implements Function0 {
    public final int kind;
    public final ObjectOwner owner;

    public LazyInitializer(ObjectOwner objectOwner, int i) {
        super(0);
        this.kind = i;
        this.owner = objectOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new OwnerWrapper(this.owner);
            default:
                return this.owner.newInstance();
        }
    }
}
