/*
 * Abstract base that keeps a Context for subclasses; passing null throws at construction.
 */
package jaltetix;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
