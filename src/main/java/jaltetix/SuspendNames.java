/*
 * Exposes the fully qualified name kotlin.suspend as a single shared FqName, created once when the
 * class loads.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

public abstract class SuspendNames {
    public static final FqName suspendFqName = new FqName("kotlin.suspend");

    static {
        // The class name is built and then discarded.
        new ClassId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Name.identifier("suspend"));
    }
}
