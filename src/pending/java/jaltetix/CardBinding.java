/*
 * Data binding for a card made of an image, two text views and a group, mapped from an array of
 * root views. The public constructor maps four bindings once and hands them to the private one,
 * which passes them to the base, clears the views' tags, sets the root tag and marks everything
 * dirty. dirtyFlags then follows invalidateAll, executeBindings and hasPendingBindings under the
 * object's lock, with executeBindings binding nothing.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardBinding extends CardBindingBase {
    public long dirtyFlags;

    public CardBinding(DataBindingComponent component, View[] views) {
        this(component, views, ViewDataBinding.mapBindings(component, views, 4, null, null));
    }

    // Receives the views mapped once by the public constructor
    private CardBinding(DataBindingComponent component, View[] views, Object[] bindings) {
        // Slot order differs from array order here: bindings[2] is passed before bindings[1].
        super(component, views[0], (AppCompatImageView) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (Group) bindings[3]);
        // -1 sets every bit; invalidateAll below then resets it to 1.
        this.dirtyFlags = -1;
        this.image.setTag((Object) null);
        this.firstText.setTag((Object) null);
        this.secondText.setTag((Object) null);
        this.group.setTag((Object) null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
