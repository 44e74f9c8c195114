/*
 * Flow base that collects from upstream d, with subclasses supplying i to send items to a
 * collector. When field b is -3, collect merges this flow's context a with the caller's context.
 * It then runs i directly or through Ex.Q0 in the merged context. Every other case is left to ao's
 * collect. Each path returns the suspended marker unchanged and otherwise Unit.INSTANCE.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public abstract class co extends ao {
    public final fR d;

    public co(int capacity, Kw context, qj overflow, fR upstream) {
        super(context, capacity, overflow);
        this.d = upstream;
    }

    @Override
    public final Object collect(gR collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Object outcome;
        // A direct run is tried only when b equals -3; any other value goes straight to
        // super.collect.
        if (this.b == -3) {
            Kw collectContext = continuation.getContext();
            Boolean initial = Boolean.FALSE;
            Lw folder = Lw.c;
            Kw ownContext = this.a;
            Kw newContext;
            // Folding with Lw.c over a picks the merge: false lets plus combine the contexts, and
            // true passes them to kb.T0.
            if (!(Boolean) ownContext.fold(initial, folder)) {
                newContext = collectContext.plus(ownContext);
            } else {
                newContext = kb.T0(collectContext, ownContext, false);
            }
            // If the merge leaves the caller's context unchanged, i runs at once in the caller's
            // coroutine.
            if (Intrinsics.areEqual(newContext, collectContext)) {
                outcome = i(collector, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    Object suspended = outcome;
                    return suspended;
                }
                return unit;
            }
            Jj key = Jj.d;
            // If both contexts hold the same Jj.d element, collection moves into newContext
            // through Ex.Q0. The collector is wrapped in c7 with the caller's context unless it is
            // already a q71 or an rG0.
            if (Intrinsics.areEqual(newContext.get(key), collectContext.get(key))) {
                Kw currentContext = continuation.getContext();
                gR target = !(collector instanceof q71) && !(collector instanceof rG0)
                        ? new c7(collector, currentContext)
                        : collector;
                bo block = new bo(this, null);
                outcome = Ex.Q0(newContext, target, OY.F(newContext), block, continuation);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    Object suspended = outcome;
                    return suspended;
                }
                return unit;
            }
        }
        // Reached when b is not -3 or when the two Jj.d elements differ.
        outcome = super.collect(collector, continuation);
        // The suspended marker is passed back as is. Any other result becomes Unit.INSTANCE.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        unit = outcome;
        return unit;
    }

    @Override
    public final Object e(bP0 scope, Continuation continuation) {
        // Wraps the scope in q71 and returns Unit.INSTANCE unless i suspends.
        Object outcome = i(new q71(scope), continuation);
        return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
    }

    public abstract Object i(gR collector, Continuation continuation);

    @Override
    public final String toString() {
        // Shows upstream first, as d's text, then " -> ", then ao's text.
        return d + " -> " + super.toString();
    }
}
