/*
 * Kotlin function reference to MemberDeserializer.loadFunction, usable as a two-argument function
 * that takes the receiver first and then the proto message. The name, owner and JVM signature
 * answer reflection queries, and invoke delegates after non-null checks.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class LoadFunctionReference extends CallableFunctionReference implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    public LoadFunctionReference(int arity) {
        super(arity);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final DescriptorsRef getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(MemberDeserializer.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberDeserializer memberDeserializer = (MemberDeserializer) obj;
        ProtoMessage protoMessage = (ProtoMessage) obj2;
        // Both arguments are checked before delegating, so a null throws before loadFunction runs.
        KotlinUtils.checkNotNullParameter(memberDeserializer, "p0");
        KotlinUtils.checkNotNullParameter(protoMessage, "p1");
        return memberDeserializer.loadFunction(protoMessage);
    }
}
