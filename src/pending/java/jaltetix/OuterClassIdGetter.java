/*
 * Adapts ClassRef.getOuterClassId into a one-argument function object; invoke casts, null-checks
 * and delegates.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ClassRef.getOuterClassId with arity 1. The name, owner and signature
 * describe it for reflection.
 */
public final class OuterClassIdGetter extends ReferenceFunction implements SingleArgFunction {
    /**
     * Shared instance whose arity of 1 matches the single argument invoke takes.
     */
    public static final OuterClassIdGetter INSTANCE = new OuterClassIdGetter(1);

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final DescriptorsRef getOwner() {
        return ReflectionSupport.factory.classOf(ClassRef.class);
    }

    @Override
    public final String getSignature() {
        // JVM method descriptor: no parameters, returning a ClassId.
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    public OuterClassIdGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-ClassRef argument throws ClassCastException here, while null passes the cast and
        // is rejected by the next line.
        ClassRef classRef = (ClassRef) o;
        Intrinsics.checkNotNullParameter(classRef, "p0");
        return classRef.getOuterClassId();
    }
}
