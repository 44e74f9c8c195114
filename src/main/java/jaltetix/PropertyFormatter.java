/*
 * Single-argument function, shared through INSTANCE, that renders a PropertyValue as "name =
 * value"; for example name "width" and value 4 give "width = 4".
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PropertyFormatter extends Lambda implements ValueMapper {
    public static final PropertyFormatter INSTANCE = new PropertyFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        PropertyValue propertyValue = (PropertyValue) obj;
        // A null argument throws here before any string is built.
        Intrinsics.checkNotNullParameter(propertyValue, "propertyValue");
        return propertyValue.name + " = " + propertyValue.value;
    }

    public PropertyFormatter(int arity) {
        super(arity);
    }
}
