/*
 * Abstract ConstantValue subclass whose constructor only hands its value to the superclass.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public abstract class AbstractHolder extends ConstantValue {
    public AbstractHolder(Object obj) {
        super(obj);
    }
}
