/*
 * Presents a plain Class as a reflected Java type. Its annotation collection is always the shared
 * empty Kotlin list, and getReflectType returns the wrapped Class itself.
 */
package jaltetix;

import kotlin.collections.EmptyList;

import java.lang.reflect.Type;
import java.util.Collection;

public final class JavaTypeWrapper extends ReflectTypeBase implements AnnotatedJavaType {
    public final Class<?> reflectType;
    public final EmptyList annotations;

    public JavaTypeWrapper(Class<?> cls) {
        super();
        this.reflectType = cls;
        this.annotations = EmptyList.INSTANCE;
    }

    @Override
    public final Collection getAnnotations() {
        return this.annotations;
    }

    @Override
    public final Type getReflectType() {
        return this.reflectType;
    }
}
