/*
 * Kotlin one-argument function object that casts its argument to SimpleFunctionDescriptorImpl and
 * returns it unchanged after a null check; INSTANCE is the shared copy.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.SimpleFunctionDescriptorImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MostSpecificSelector extends Lambda implements Function1 {

    public static final MostSpecificSelector INSTANCE = new MostSpecificSelector(1);

    public MostSpecificSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object receiver) {
        SimpleFunctionDescriptorImpl baseFunctionDescriptor = (SimpleFunctionDescriptorImpl) receiver;
        // A null argument throws NullPointerException naming this parameter; an argument of
        // another type has already failed the cast above.
        Intrinsics.checkNotNullParameter(baseFunctionDescriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return baseFunctionDescriptor;
    }
}
