/*
 * Declares one shared Kotlin descriptor Visibility, named invisible_fake and built with its
 * boolean flag false, reachable as INVISIBLE_FAKE.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class InvisibleFakeStatus extends Visibility {
    public static final InvisibleFakeStatus INVISIBLE_FAKE = new InvisibleFakeStatus("invisible_fake", false);

    public InvisibleFakeStatus(String str, boolean z) {
        super(str, z);
    }
}
