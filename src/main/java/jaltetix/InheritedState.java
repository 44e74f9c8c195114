/*
 * A Visibility subclass. Its shared INHERITED instance is named "inherited" and is built with a
 * false flag.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class InheritedState extends Visibility {
    public static final InheritedState INHERITED;

    static {
        INHERITED = new InheritedState("inherited", false);
    }

    public InheritedState(final String s, final boolean b) {
        super(s, b);
    }
}
