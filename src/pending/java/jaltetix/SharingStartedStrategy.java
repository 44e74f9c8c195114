package jaltetix;

import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Mode 0 behaves as Eagerly and any other value as Lazily; `toString` and `command` must agree on
 * this.
 */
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
    public final FlowCollector3 command(CoroutineScope2 scope) {
        switch (mode) {
            case 0:
                // Emits START once, straight away, without waiting for subscribers.
                return KotlinSupport.flowOf(SharingCommand.START);
            default:
                return new WrappedFlow(new SharingCollector(scope, null));
        }
    }
}
