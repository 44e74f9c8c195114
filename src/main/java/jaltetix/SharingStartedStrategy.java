/*
 * A SharingStarted strategy chosen by an integer mode. Mode 0 emits a single START command at
 * once, so sharing begins immediately and is never stopped by this strategy. Every other mode
 * hands the subscription-count flow to the library's Lazily strategy and returns its commands.
 * toString names whichever of the two applies.
 */
package jaltetix;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SharingStartedStrategy implements SharingStarted {
    public final int mode;

    public SharingStartedStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }

    @Override
    public final Flow command(StateFlow scope) {
        switch (mode) {
            case 0:
                // Emits START once and then completes, so later subscriber counts are never
                // consulted.
                return FlowKt.flowOf(SharingCommand.START);
            default:
                return SharingStarted.Companion.getLazily().command(scope);
        }
    }
}
