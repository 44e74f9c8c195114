/*
 * AsyncCommand whose execute passes both int arguments unchanged to RecentsUiFactory.a; it keeps
 * no state of its own.
 */
package jaltetix;

import com.android.launcher3.uioverrides.RecentsUiFactory;
import com.android.launcher3.util.UiThreadHelper;

public final class RecentsAsyncCommand implements UiThreadHelper.AsyncCommand {
    @Override // com.android.launcher3.util.UiThreadHelper.AsyncCommand
    public final void execute(int i, int i1) {
        RecentsUiFactory.a(i, i1);
    }
}
