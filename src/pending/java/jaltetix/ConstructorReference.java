/*
 * Function reference of arity one that wraps a reflective Constructor in a ConstructorWrapper; the
 * shared INSTANCE is built with arity 1.
 */
package jaltetix;

import java.lang.reflect.Constructor;

public final class ConstructorReference extends FunctionReferenceBase implements ValueMapper {
    public static final ConstructorReference INSTANCE = new ConstructorReference(1);

    public ConstructorReference(int arity) {
        super(arity);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final DescriptorsRef getOwner() {
        return ClassReferences.factory.getOrCreateClass(ConstructorWrapper.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for a constructor that takes one java.lang.reflect.Constructor and
        // returns void.
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }

    @Override
    public final Object invoke(Object input) {
        // An input that is not a Constructor fails this cast with ClassCastException.
        Constructor constructor = (Constructor) input;
        IntrinsicChecks.checkParameterNotNull(constructor, "p0");
        return new ConstructorWrapper(constructor);
    }
}
