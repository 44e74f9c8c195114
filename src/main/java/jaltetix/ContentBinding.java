/*
 * Abstract data-binding base that keeps one inner view of the bound root in layout and, when built
 * with four arguments, a FrameLayout in frame. Each constructor passes 0 to ViewDataBinding as its
 * local field count, so no observable fields are tracked.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final View layout;
    /**
     * Only the four-argument constructor sets frame; after either of the other two constructors it
     * stays null.
     */
    public FrameLayout frame;

    public ContentBinding(Object obj, View view, Barrier barrier) {
        super(obj, view, 0);
        this.layout = barrier;
    }

    public ContentBinding(Object obj, View view, Barrier barrier, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.layout = barrier;
        this.frame = frameLayout;
    }

    public ContentBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.layout = constraintLayout;
    }
}
