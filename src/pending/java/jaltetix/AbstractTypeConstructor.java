/*
 * Base for type constructors whose equality and hashing follow the class id of their declaration.
 * computeHashCode caches the class id hash in hashCache. isSameType compares the hash, the
 * parameter count and the error or anonymous status, then leaves the final check to the subclass's
 * isSameDeclaration. getSupertypes reads its list from the SupertypesResult that supertypesLazy
 * returns. Subclasses supply computeSupertypes, the declaration and the built-ins, and may
 * override the processSupertypes, getCyclicSupertypes and reportSupertypeCycle hooks.
 */
package jaltetix;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public abstract class AbstractTypeConstructor implements MemberScope2 {
    public int hashCache;
    public final ValueHolder2 supertypesLazy;

    public AbstractTypeConstructor(StorageManagerBase storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.supertypesLazy = new ValueHolder2((DefaultValues) storageManager, new ChannelListener(this, 21), new SupertypesComputation(this, 4));
    }

    public abstract Collection computeSupertypes();

    public abstract FlexibleType getDeclaration();

    public final boolean isSameType(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MemberScope2)) {
            return false;
        }
        // Unequal hashes rule out a match cheaply, because two equal non-error constructors share
        // the same class id hash.
        if (o.hashCode() != computeHashCode()) {
            return false;
        }
        MemberScope2 memberScope2 = (MemberScope2) o;
        if (memberScope2.getParameters().size() != getParameters().size()) {
            return false;
        }
        TypeHolder b = getTypeHolder();
        TypeHolder b2 = memberScope2.getTypeHolder();
        if (b2 == null) {
            return false;
        }
        // Error and anonymous types never equal another object; they match only themselves through
        // the identity check above, which fits their identity hash.
        if (ErrorTypeFactory.isError(b) || ClassIdUtils.isAnonymous(b) || ErrorTypeFactory.isError(b2) || ClassIdUtils.isAnonymous(b2)) {
            return false;
        }
        return isSameDeclaration(b2);
    }

    public Collection getCyclicSupertypes(boolean z) {
        return EmptyList.INSTANCE;
    }

    public abstract BuiltInTypes getBuiltIns();

    @Override
    public final List getSupertypes() {
        return ((SupertypesResult) this.supertypesLazy.invoke()).supertypes;
    }

    public final int computeHashCode() {
        int i = this.hashCache;
        // A cached value of 0 counts as not yet computed, so a constructor whose real hash is 0
        // recomputes it on every call.
        if (i != 0) {
            return i;
        }
        TypeHolder b = getTypeHolder();
        int identityHashCode = (ErrorTypeFactory.isError(b) || ClassIdUtils.isAnonymous(b)) ? System.identityHashCode(this) : ClassIdUtils.getClassId(b).value.hashCode();
        this.hashCache = identityHashCode;
        return identityHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        return isSameType(obj);
    }

    @Override
    public final int hashCode() {
        return computeHashCode();
    }

    public abstract boolean isSameDeclaration(TypeHolder typeHolder);

    public List processSupertypes(List list) {
        return list;
    }

    public void reportSupertypeCycle(FlexibleType flexibleType) {
        Intrinsics.checkNotNullParameter(flexibleType, "type");
    }
}
