/*
 * Filters callable member descriptors by whether their kind is real. DECLARED accepts real members
 * and INHERITED accepts the rest.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.internal.Intrinsics;

public enum MemberScope {
    DECLARED,
    INHERITED;

    public final boolean accept(CallableMemberDescriptor member) {
        Intrinsics.checkNotNullParameter(member, "member");
        // Example: for a non-real kind, INHERITED compares false with false and accepts the
        // member.
        return member.getKind().isReal() == (this == DECLARED);
    }
}
