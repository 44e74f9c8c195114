/*
 * Singleton one-argument function that reports whether a reflected Java member is declared static.
 * It can be passed anywhere a ValueMapper is expected.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMember;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.lang.reflect.Modifier;

public final class StaticModifierFilter extends Lambda implements ValueMapper {
    /**
     * Arity 1 matches the single-argument invoke below.
     */
    public static final StaticModifierFilter INSTANCE = new StaticModifierFilter(1);

    @Override
    public final Object invoke(Object obj) {
        // Expects a ReflectJavaMember; other elements fail the cast. Yields true for static
        // members.
        JavaElement element = (JavaElement) obj;
        Intrinsics.checkNotNullParameter(element, "it");
        // The boolean is returned boxed because invoke's declared result type is Object.
        return Modifier.isStatic(((ReflectJavaMember) element).getMember().getModifiers());
    }

    public StaticModifierFilter(int arity) {
        super(arity);
    }
}
