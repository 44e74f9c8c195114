package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ClassKey implements Marker7 {
    public final Class clazz;
    public final KindedVersion owner;

    /**
     * For example, java.lang.String gives "java/lang/String.class".
     */
    public final String resourcePath() {
        return StringUtils.replace(clazz.getName(), '.', '/').concat(".class");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ClassKey) {
            Class cls = ((ClassKey) obj).clazz;
            if (Intrinsics.areEqual(clazz, cls)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return clazz.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return ClassKey.class.getName() + ": " + String.valueOf(clazz);
    }

    public ClassKey(Class cls, KindedVersion kindedVersion) {
        clazz = cls;
        owner = kindedVersion;
    }
}
