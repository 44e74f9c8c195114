/*
 * Wraps Member.isSynthetic as a reflective function reference. It reports the function's name, its
 * owner class and its JVM signature, and invoke returns the boxed result for a member argument. A
 * shared INSTANCE is provided.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Member;

public final class IsSyntheticFunction extends FunctionReferenceBase implements ValueMapper {

    public static final IsSyntheticFunction INSTANCE = new IsSyntheticFunction(1);

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final DescriptorsRef getOwner() {
        return ReflectionHelper.instance.classFor(Member.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor: no parameters and a boolean (Z) return.
        return "isSynthetic()Z";
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        Member member = (Member) obj;
        Intrinsics.checkNotNullParameter(member, "p0");
        return Boolean.valueOf(member.isSynthetic());
    }

    public IsSyntheticFunction(int i) {
        super(i);
    }
}
