/*
 * Maps a Kotlin class identifier to a JVM class through the given ClassLoader and wraps it in a
 * KotlinClassResult. It returns null when the class cannot be loaded or cannot be wrapped.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinClassFinder implements KotlinClassLookup {
    public final BuiltInsResourceCache cache;
    public final ClassLoader loader;

    public KotlinClassFinder(ClassLoader classLoader) {
        this.loader = classLoader;
        this.cache = new BuiltInsResourceCache();
    }

    public final KotlinClassResult findKotlinClass(ClassIdentifier classId, MetadataVersion jvmMetadataVersion) {
        LoadedKotlinClass result;
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        // Nested class names use '$' in binary form. For example, package a.b with relative name
        // Outer.Inner gives "a.b.Outer$Inner", and the root package adds no prefix.
        String classNameReplacedDollar = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
        String binaryClassName = !classId.getPackageName().isRoot()
                ? classId.getPackageName() + "." + classNameReplacedDollar
                : classNameReplacedDollar;
        Class<?> loadedClass = DebugLog.tryLoadClass(this.loader, binaryClassName);
        // Returns null when loading fails or when BoundedPool.create yields null.
        // jvmMetadataVersion is only null-checked and is not used otherwise.
        if (loadedClass == null || (result = BoundedPool.create(loadedClass)) == null) {
            return null;
        }
        return new KotlinClassResult(result);
    }
}
