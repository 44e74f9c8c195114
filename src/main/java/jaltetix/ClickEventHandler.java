package jaltetix;

import android.view.View;

// Declared nowhere in the first commit: written from its caller ClickDispatcher2, which keeps it as the
// View.OnClickListener a dialog button click is passed on to.
public interface ClickEventHandler extends View.OnClickListener {
}
