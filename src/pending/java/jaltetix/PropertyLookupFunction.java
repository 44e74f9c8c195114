/*
 * Looks up a MemberKey in a PropertyConstantsHolder's propertyConstants map, exposed as a Kotlin
 * Function2 through one shared INSTANCE.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PropertyLookupFunction extends Lambda implements Function2 {
    /**
     * Arity 2 matches the two arguments invoke accepts.
     */
    public static final PropertyLookupFunction INSTANCE = new PropertyLookupFunction(2);

    /**
     * Both arguments must be non-null. Returns the propertyConstants entry for the given member
     * key.
     */
    @Override
    public final Object invoke(Object obj, Object keyObj) {
        PropertyConstantsHolder loadConstantFromProperty = (PropertyConstantsHolder) obj;
        MemberKey it = (MemberKey) keyObj;
        // A null argument fails here with its Kotlin parameter name, before any map lookup.
        Intrinsics.checkNotNullParameter(loadConstantFromProperty, "$this$loadConstantFromProperty");
        Intrinsics.checkNotNullParameter(it, "it");
        return loadConstantFromProperty.propertyConstants.get(it);
    }

    public PropertyLookupFunction(int i) {
        super(i);
    }
}
