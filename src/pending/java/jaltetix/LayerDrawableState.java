/*
 * Shared constant state for a two-layer drawable. Given a source state, the constructor builds new
 * entries for both layers from the source entries, bound to the given drawable and resources, and
 * copies the flags, theme attributes and density. With no source, it fills both slots with fresh
 * entries at the resolved density. Drawables made by newDrawable share this state. Theme support
 * is reported when the state or any layer has theme attributes or a themable drawable. The
 * changing-configuration masks of the state and its children are merged.
 */
package jaltetix;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class LayerDrawableState extends Drawable.ConstantState {

    public int changingConfigurations;
    public boolean autoMirrored;
    public int childChangingConfigurations;
    public int baseFlags;
    public boolean changingConfigs;
    public int density;
    public boolean stateful;
    public int cachedState;
    public int overrideMode;
    public final LayerEntry[] children;
    public boolean stateChecked;
    public int[] themeAttributes;

    public LayerDrawableState(LayerDrawableState layerDrawableState, DualLayerDrawable drawable, Resources resources) {
        this.overrideMode = 0;
        this.baseFlags = 0;
        this.changingConfigs = false;
        // Density comes from resolveDensity, which is given the source state's density, or 0 when
        // there is no source.
        this.density = DualLayerDrawable.resolveDensity(resources, layerDrawableState != null ? layerDrawableState.density : 0);
        // The array is fixed at two entries, and every loop below assumes exactly two.
        LayerEntry[] entries = new LayerEntry[2];
        this.children = entries;
        if (layerDrawableState != null) {
            LayerEntry[] sourceEntries = layerDrawableState.children;
            this.changingConfigurations = layerDrawableState.changingConfigurations;
            this.childChangingConfigurations = layerDrawableState.childChangingConfigurations;
            for (int i = 0; i < 2; i++) {
                LayerEntry entry = sourceEntries[i];
                // Each layer gets a new LayerEntry built from the source entry with the new
                // drawable and resources, so the two states do not share entry objects.
                entries[i] = new LayerEntry(entry, drawable, resources);
            }
            this.autoMirrored = layerDrawableState.autoMirrored;
            this.cachedState = layerDrawableState.cachedState;
            this.stateChecked = layerDrawableState.stateChecked;
            this.stateful = layerDrawableState.stateful;
            this.changingConfigs = layerDrawableState.changingConfigs;
            // The theme attribute array is shared by reference; its contents are not copied.
            this.themeAttributes = layerDrawableState.themeAttributes;
            this.baseFlags = layerDrawableState.baseFlags;
            this.overrideMode = layerDrawableState.overrideMode;
            // Returning here skips the fresh-entry loop, which applies only when there is no
            // source state.
            return;
        }
        for (int i = 0; i < 2; i++) {
            this.children[i] = new LayerEntry(this.density);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        // The checks run in order: the state's own theme attributes, the base class answer, then
        // each layer's attributes and drawable.
        if (this.themeAttributes != null || super.canApplyTheme()) {
            return true;
        }
        for (int i = 0; i < 2; i++) {
            LayerEntry entry = this.children[i];
            if ((int[]) entry.themeAttributes != null) {
                return true;
            }
            Drawable drawable = (Drawable) entry.drawable;
            if (drawable != null && drawable.canApplyTheme()) {
                return true;
            }
        }
        return false;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Bitwise OR merges the two masks; for example, 0x1 and 0x4 give 0x5.
        return this.childChangingConfigurations | this.changingConfigurations;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Null resources are passed on to the drawable constructor.
        return new DualLayerDrawable(this, null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        return new DualLayerDrawable(this, resources);
    }
}
