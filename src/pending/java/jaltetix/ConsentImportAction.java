/*
 * A zero-argument Kotlin lambda that reports the outcome of a consent-string import to a
 * CmpImportCallback. It always returns Unit.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.consentmanager.sdk.common.callbacks.CmpImportCallback;

public final class ConsentImportAction extends Lambda implements Function0 {
    public final int variant;
    public final CmpImportCallback callback;

    public ConsentImportAction(final CmpImportCallback callback, final int n) {
        // An arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.variant = n;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        Unit unit;
        // Variant 0 reports a successful import, every other variant a failed one.
        if (this.variant == 0) {
            this.callback.onImportResult(true, "The consent string was imported successfully.");
            unit = instance;
        }
        else {
            this.callback.onImportResult(false, "The consent string could not be imported.");
            unit = instance;
        }
        return unit;
    }
}
