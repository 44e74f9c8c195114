/*
 * ResolverDelegate that ignores the attempt and callback given to resolve and returns the single
 * session fixed at construction.
 */
package jaltetix;

public final class ConstantResultProvider extends ResolverDelegate {
    public final ResolverSession outcome;

    @Override
    public final ResolverSession resolve(CallAttempt callAttempt, TaskCallback taskCallback) {
        return outcome;
    }

    public ConstantResultProvider(FixedResolverSession fixedResolverSession) {
        this.outcome = fixedResolverSession;
    }
}
