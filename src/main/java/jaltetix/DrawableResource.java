/*
 * Wraps a non-null Drawable as a Glide resource. When the drawable has a constant state, get hands
 * out a fresh drawable built from it, so callers do not share the same mutable instance. Otherwise
 * get returns the wrapped drawable itself.
 */
package jaltetix;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(final Drawable drawable) {
        // Rejecting null here means get never dereferences a null drawable.
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        final Drawable drawable = this.drawable;
        final Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState != null ? constantState.newDrawable() : drawable;
    }
}
