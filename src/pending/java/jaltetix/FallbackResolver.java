/*
 * Resolver that wraps the sessions of an optional inner delegate, tying each session back to this
 * resolver.
 */
package jaltetix;

public final class FallbackResolver extends ResolverDelegate {
    public final ResolverOwner owner;
    public final ResolverDelegate delegate;

    public FallbackResolver(ResolverOwner resolverOwner, ResolverDelegate resolverDelegate) {
        this.owner = resolverOwner;
        this.delegate = resolverDelegate;
    }

    @Override
    public final ResolverSession createSession(CallAttempt callAttempt, TaskCallback taskCallback) {
        ResolverDelegate resolverDelegate = this.delegate;
        // Without a delegate, this returns an empty session bound to this resolver instead of
        // failing.
        if (resolverDelegate != null) {
            ResolverSession session = resolverDelegate.createSession(callAttempt, taskCallback);
            return new WrappedSession(this, session);
        }
        return new EmptySession(this);
    }
}
