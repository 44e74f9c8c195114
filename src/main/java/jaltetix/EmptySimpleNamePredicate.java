/*
 * Shared one-argument function that casts its argument to Class and returns true when the simple
 * name is empty, as for anonymous classes.
 */
package jaltetix;

import kotlin.jvm.internal.Lambda;

@SuppressWarnings("all")
public final class EmptySimpleNamePredicate extends Lambda implements ValueMapper {

    public static final EmptySimpleNamePredicate INSTANCE = new EmptySimpleNamePredicate(1);

    @Override
    public final Object invoke(final Object p1) {
        return ((Class<?>) p1).getSimpleName().length() == 0;
    }

    public EmptySimpleNamePredicate(int arity) {
        super(arity);
    }
}
