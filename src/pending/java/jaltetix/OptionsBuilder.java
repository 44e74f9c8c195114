/*
 * Subclass of DefaultRequestOptions that overrides the chainable option methods so each call goes
 * to the superclass and the result is cast back to OptionsBuilder, keeping chains on this type.
 * downsample goes through the overridden set with Downsampler.DOWNSAMPLE_STRATEGY, transform goes
 * through applyTransform with true, and lock sets isLocked itself.
 */
package jaltetix;

import android.graphics.drawable.Drawable;

public final class OptionsBuilder extends DefaultRequestOptions {
    @Override
    public final RequestOptionsBase useAnimationPool() {
        // Each cast throws ClassCastException unless the superclass returns this object or another
        // OptionsBuilder, which these overrides depend on.
        return (OptionsBuilder) super.useAnimationPool();
    }

    /**
     * Narrows the argument to DefaultRequestOptions and merges it through the superclass apply.
     */
    public final OptionsBuilder applyOptions(DefaultRequestOptions base) {
        return (OptionsBuilder) super.apply(base);
    }

    @Override
    public final RequestOptionsBase apply(RequestOptionsBase builder) {
        return (OptionsBuilder) super.apply(builder);
    }

    @Override
    public final RequestOptionsBase autoClone() {
        return (OptionsBuilder) super.autoClone();
    }

    @Override
    public final RequestOptionsBase copy() {
        return (OptionsBuilder) super.copy();
    }

    @Override
    public final Object clone() {
        // Delegates to copy rather than Object.clone, so clone and copy produce the same kind of
        // copy.
        return (OptionsBuilder) super.copy();
    }

    @Override
    public final RequestOptionsBase decode(Class cls) {
        return (OptionsBuilder) super.decode(cls);
    }

    @Override
    public final RequestOptionsBase diskCacheStrategy(CacheStrategy strategy) {
        return (OptionsBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final RequestOptionsBase downsample(DownsampleMode strategy) {
        // Stores the strategy as an ordinary option value, so the override of set below also
        // handles it.
        return (OptionsBuilder) set(Downsampler.DOWNSAMPLE_STRATEGY, strategy);
    }

    @Override
    public final RequestOptionsBase fitCenter() {
        return (OptionsBuilder) super.fitCenter();
    }

    @Override
    public final RequestOptionsBase lock() {
        // Sets the flag directly without calling the superclass and returns this instance, not a
        // copy.
        this.isLocked = true;
        return this;
    }

    @Override
    public final RequestOptionsBase optionalCenterCrop() {
        return (OptionsBuilder) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptionsBase optionalCenterInside() {
        return (OptionsBuilder) super.optionalCenterInside();
    }

    @Override
    public final RequestOptionsBase optionalFitCenter() {
        return (OptionsBuilder) super.optionalFitCenter();
    }

    @Override
    public final RequestOptionsBase override(int i, int i2) {
        return (OptionsBuilder) super.override(i, i2);
    }

    @Override
    public final RequestOptionsBase placeholder(int i) {
        return (OptionsBuilder) super.placeholder(i);
    }

    @Override
    public final RequestOptionsBase placeholderDrawable(Drawable drawable) {
        return (OptionsBuilder) super.placeholderDrawable(drawable);
    }

    @Override
    public final RequestOptionsBase priority(LoadPriority priority) {
        return (OptionsBuilder) super.priority(priority);
    }

    @Override
    public final RequestOptionsBase set(RequestOption option, Object value) {
        return (OptionsBuilder) super.set(option, value);
    }

    @Override
    public final RequestOptionsBase signature(CacheKey key) {
        return (OptionsBuilder) super.signature(key);
    }

    @Override
    public final RequestOptionsBase skipMemoryCache(boolean skip) {
        return (OptionsBuilder) super.skipMemoryCache(true);
    }

    @Override
    public final RequestOptionsBase transform(ResourceTransformation transformation) {
        return (OptionsBuilder) applyTransform(transformation, true);
    }
}
