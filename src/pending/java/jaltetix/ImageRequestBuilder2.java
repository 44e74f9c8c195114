/*
 * Glide request builder subtype whose overrides mostly delegate to ImageRequestBuilder and cast
 * the result back to ImageRequestBuilder2, so a chain of option and load calls keeps this type.
 * Each cast expects the superclass to return this builder or a copy of the same class; anything
 * else would throw ClassCastException. A few overrides differ: URI, string and tagged loads go
 * through loadModel, lock sets the flag directly, sample mode is stored as a keyed option, and
 * transform passes true to applyTransform.
 */
package jaltetix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageRequestBuilder2 extends ImageRequestBuilder {
    /**
     * These narrowed entry points let callers apply DefaultRequestOptions, copy the builder or set
     * a placeholder without casting.
     */
    public final ImageRequestBuilder2 applyRequestOptions(DefaultRequestOptions defaultRequestOptions) {
        return (ImageRequestBuilder2) super.apply(defaultRequestOptions);
    }

    public final ImageRequestBuilder2 copyBuilder() {
        return (ImageRequestBuilder2) super.copyBase();
    }

    public final ImageRequestBuilder2 withPlaceholder(Drawable drawable) {
        return (ImageRequestBuilder2) super.withPlaceholderDrawable(drawable);
    }

    /**
     * Applies a whole array of transformations in one call, unlike transform below, which takes a
     * single one.
     */
    @Override
    public final RequestOptionsBase transformAll(ParameterizedResolver[] parameterizedResolverArr) {
        return (ImageRequestBuilder2) super.transformAll(parameterizedResolverArr);
    }

    @Override
    public final RequestOptionsBase prepare() {
        return (ImageRequestBuilder2) super.prepare();
    }

    @Override
    public final ImageRequestBuilder attach(MarkerInterface3 markerInterface3) {
        return (ImageRequestBuilder2) super.attach(markerInterface3);
    }

    @Override
    public final ImageRequestBuilder apply(RequestOptionsBase requestOptionsBase) {
        return (ImageRequestBuilder2) super.apply(requestOptionsBase);
    }

    @Override
    public final ImageRequestBuilder copy() {
        return (ImageRequestBuilder2) super.copy();
    }

    /**
     * A Uri, a String and a TagMarker all become the request's model through the same loadModel
     * call, while a resource ID keeps the superclass's own handling.
     */
    @Override
    public final ImageRequestBuilder loadUri(Uri uri) {
        return (ImageRequestBuilder2) loadModel(uri);
    }

    @Override
    public final ImageRequestBuilder loadResourceId(Integer num) {
        return (ImageRequestBuilder2) super.loadResourceId(num);
    }

    @Override
    public final ImageRequestBuilder loadString(String str) {
        return (ImageRequestBuilder2) loadModel(str);
    }

    @Override
    public final ImageRequestBuilder loadTagged(TagMarker tagMarker) {
        return (ImageRequestBuilder2) loadModel(tagMarker);
    }

    /**
     * applyOptions is an alias for apply, and copyOptions and clone are aliases for copy, so the
     * three copying routes behave the same.
     */
    @Override
    public final RequestOptionsBase applyOptions(RequestOptionsBase requestOptionsBase) {
        return (ImageRequestBuilder2) super.apply(requestOptionsBase);
    }

    @Override
    public final RequestOptionsBase copyOptions() {
        return (ImageRequestBuilder2) super.copy();
    }

    @Override // java.lang.Object
    public final Object clone() {
        return (ImageRequestBuilder2) super.copy();
    }

    @Override
    public final RequestOptionsBase withResourceClass(Class cls) {
        return (ImageRequestBuilder2) super.withResourceClass(cls);
    }

    @Override
    public final RequestOptionsBase withCacheStrategy(CacheStrategy cacheStrategy) {
        return (ImageRequestBuilder2) super.withCacheStrategy(cacheStrategy);
    }

    /**
     * Equivalent to withOption(SampleOptions.MODE, sampleMode), so the mode is stored with the
     * other keyed options.
     */
    @Override
    public final RequestOptionsBase withSampleMode(SampleMode sampleMode) {
        return (ImageRequestBuilder2) withOption(SampleOptions.MODE, sampleMode);
    }

    @Override
    public final RequestOptionsBase copyBase() {
        return (ImageRequestBuilder2) super.copyBase();
    }

    /**
     * Returns this rather than a copy, so later calls keep changing the same builder.
     */
    @Override
    public final RequestOptionsBase lock() {
        this.locked = true;
        return this;
    }

    @Override
    public final RequestOptionsBase presetCenter() {
        return (ImageRequestBuilder2) super.presetCenter();
    }

    @Override
    public final RequestOptionsBase presetFit() {
        return (ImageRequestBuilder2) super.presetFit();
    }

    @Override
    public final RequestOptionsBase presetInside() {
        return (ImageRequestBuilder2) super.presetInside();
    }

    @Override
    public final RequestOptionsBase withSize(int i, int i2) {
        return (ImageRequestBuilder2) super.withSize(i, i2);
    }

    @Override
    public final RequestOptionsBase withPlaceholderId(int i) {
        return (ImageRequestBuilder2) super.withPlaceholderId(i);
    }

    @Override
    public final RequestOptionsBase withPlaceholderDrawable(Drawable drawable) {
        return (ImageRequestBuilder2) super.withPlaceholderDrawable(drawable);
    }

    @Override
    public final RequestOptionsBase withPriority(Priority2 priority2) {
        return (ImageRequestBuilder2) super.withPriority(priority2);
    }

    @Override
    public final RequestOptionsBase withOption(OptionKey optionKey, Object obj) {
        return (ImageRequestBuilder2) super.withOption(optionKey, obj);
    }

    @Override
    public final RequestOptionsBase withKey(CacheKey4 cacheKey4) {
        return (ImageRequestBuilder2) super.withKey(cacheKey4);
    }

    @Override
    public final RequestOptionsBase skipMemory(boolean z) {
        return (ImageRequestBuilder2) super.skipMemory(z);
    }

    /**
     * Only this single-transformation path sends true to applyTransform; transformAll uses the
     * superclass's own path.
     */
    @Override
    public final RequestOptionsBase transform(ParameterizedResolver parameterizedResolver) {
        return (ImageRequestBuilder2) applyTransform(parameterizedResolver, true);
    }

    public ImageRequestBuilder2(com.bumptech.glide.Glide glide, ImageRequestManager imageRequestManager, Class cls, Context context) {
        super(glide, imageRequestManager, cls, context);
    }
}
