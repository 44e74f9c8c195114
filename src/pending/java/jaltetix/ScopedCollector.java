/*
 * Function object whose mode picks its job. Modes 0 and 1 turn a property name into the owner's
 * resolved properties, and mode 2 merges a stored first argument with the one passed in. The first
 * constructor fills the subject with a scope owner, and the second fixes mode 2 and keeps the
 * helper and the first argument.
 */
package jaltetix;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ScopedCollector implements ValueMapper {
    public final int mode;
    public final Object context;
    public final Object subject;

    public ScopedCollector(ScopeOwner scopeOwner, ScopeSource scopeSource, int i) {
        this.mode = i;
        this.subject = scopeOwner;
        this.context = scopeSource;
    }

    public ScopedCollector(ActivityHelper activityHelper, ChainedArgument chainedArgument) {
        this.mode = 2;
        this.context = activityHelper;
        this.subject = chainedArgument;
    }

    // Mode 0 looks up properties, the other modes simple properties, by name in the owner's member scope
    public final Collection collect(PropertyName name) {
        int i = this.mode;
        Object owner = this.subject;
        switch (i) {
            case 0:
                ScopeOwner scopeOwner = (ScopeOwner) owner;
                if (name == null) {
                    // A null name is reported with a code, and then throw null raises a
                    // NullPointerException, so no lookup runs.
                    ScopeOwner.reportNull(8);
                    throw null;
                }
                Collection properties = scopeOwner.memberScope().findProperties(name, LookupReason.FOR_NON_TRACKED_SCOPE);
                return scopeOwner.resolveProperties(properties, name);
            default:
                ScopeOwner scopeOwner2 = (ScopeOwner) owner;
                if (name == null) {
                    ScopeOwner.reportNull(4);
                    throw null;
                }
                // Both branches pass the raw lookup through resolveProperties with the same name
                // and differ only in which members are searched.
                Collection simpleProperties = scopeOwner2.memberScope().findSimpleProperties(name, LookupReason.FOR_NON_TRACKED_SCOPE);
                return scopeOwner2.resolveProperties(simpleProperties, name);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 share this call, and collect splits them again on mode.
                return collect((PropertyName) obj);
            case 1:
                return collect((PropertyName) obj);
            default:
                ChainedArgument chainedArgument = (ChainedArgument) obj;
                final ActivityHelper activityHelper = (ActivityHelper) this.context;
                final ChainedArgument chainedArgument2 = (ChainedArgument) this.subject;
                activityHelper.getClass();
                Intrinsics.checkNotNullParameter(chainedArgument2, "first");
                Intrinsics.checkNotNullParameter(chainedArgument, "second");
                // Returns Unit because the merge is done for its effect, not for a result.
                activityHelper.merge(chainedArgument2, chainedArgument);
                return Unit.INSTANCE;
        }
    }
}
