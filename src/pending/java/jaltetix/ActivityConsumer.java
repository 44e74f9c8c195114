package jaltetix;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

/**
 * One Consumer class that serves two callbacks, selected by type.
 */
public final class ActivityConsumer implements Consumer {
    public final int type;
    public final FragmentActivity activity;

    public ActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.type = i;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Type 0 needs a Configuration and any other type needs an Intent. Passing the wrong
        // object throws ClassCastException.
        switch (this.type) {
            case 0:
                FragmentActivity.i(this.activity, (Configuration) obj);
                return;
            default:
                FragmentActivity.k(this.activity, (Intent) obj);
                return;
        }
    }
}
