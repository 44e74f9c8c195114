/*
 * A zero-argument function bound to a LazyClassMemberScope, whose invoke returns one of two
 * collections depending on the mode. Mode 0 returns every contributed descriptor, using
 * KindFilter.ALL and NameFilter.ALL with LookupLocation.WHEN_GET_ALL_DESCRIPTORS. Any other mode
 * returns the supertypes from the scope's class descriptor's type constructor. The outer and inner
 * switches repeat the same two branches, so the mode value alone decides the result. Each call
 * queries the scope again, and nothing is cached here.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class LazySupertypesProvider extends Lambda implements Function0 {

    public final int mode;
    public final LazyClassMemberScope owner;

    public LazySupertypesProvider(LazyClassMemberScope descriptor, int mode) {
        super(0);
        this.mode = mode;
        this.owner = descriptor;
    }

    @Override
    public final Object invoke() {
        // NameFilter.ALL is only used by the mode 0 branch.
        NameFilter audienceId = NameFilter.ALL;
        LazyClassMemberScope descriptor = owner;
        int mode = this.mode;

        Collection collection;

        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        KindFilter lookup = KindFilter.ALL;
                        ScopeCompanion access = ScopeCompanion.INSTANCE;
                        // The getClass call only null-checks the companion singleton.
                        access.getClass();
                        collection = descriptor.getContributedDescriptors(lookup, audienceId, LookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                        break;
                    default:
                        // The settings are cast and null-checked before the supertypes are read;
                        // settings that are not a ScopeSettings fail here with ClassCastException.
                        ScopeSettings kindFilter = (ScopeSettings) descriptor.settings;
                        kindFilter.getClass();
                        ClassDescriptor classDescriptor = descriptor.classDescriptor;
                        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
                        // Both casts assume the type constructor is an AbstractTypeConstructor and
                        // also a MemberScope2.
                        collection = ((MemberScope2) (AbstractTypeConstructor) classDescriptor.getTypeConstructor()).getSupertypes();
                        // A null supertypes collection fails here with a NullPointerException that
                        // names the expression.
                        Intrinsics.checkNotNullExpressionValue(collection, "classDescriptor.typeConstructor.supertypes");
                        break;
                }
                break;
            default:
                // A non-zero mode always reaches this switch and takes its default branch.
                switch (mode) {
                    case 0:
                        KindFilter lookup = KindFilter.ALL;
                        ScopeCompanion access = ScopeCompanion.INSTANCE;
                        access.getClass();
                        collection = descriptor.getContributedDescriptors(lookup, audienceId, LookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                        break;
                    default:
                        ScopeSettings kindFilter = (ScopeSettings) descriptor.settings;
                        kindFilter.getClass();
                        ClassDescriptor classDescriptor = descriptor.classDescriptor;
                        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
                        collection = ((MemberScope2) (AbstractTypeConstructor) classDescriptor.getTypeConstructor()).getSupertypes();
                        Intrinsics.checkNotNullExpressionValue(collection, "classDescriptor.typeConstructor.supertypes");
                        break;
                }
                break;
        }

        return collection;

    }
}
