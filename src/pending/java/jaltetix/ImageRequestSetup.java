/*
 * Gathers the options of an image load and turns them into a finished ImageRequestBuilder through
 * build(). One constructor copies an existing ImageRequestBuilder and reads fifteen of its options
 * from builder.L; the other starts from a context with nothing set. build() fills each unset
 * option from the defaults object. Lifecycle, size resolver and scale first fall back to a saved
 * default, then to a value derived from the target view or the context. The result receives the
 * resolved values and also an ImageRequestDefinitions of the raw, possibly null, values.
 */
package jaltetix;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;

public final class ImageRequestSetup {
    public final boolean allowConversion;
    public final Boolean allowHardware;
    public final Boolean allowRgb565;
    public final Bitmap.Config bitmapConfig;
    public final ColorSpace colorSpace;
    public final Context context;
    public final boolean crossfadeEnabled;
    public final CachePolicy diskCachePolicy;
    public final Dispatcher error;
    public final Integer errorResId;
    public final Drawable errorDrawable;
    public final Dispatcher fallback;
    public final Integer fallbackResId;
    public final Drawable fallbackDrawable;
    public final Pair3 fetcherFactory;
    public final ViewFactory decoderFactory;
    public final Lifecycle lifecycle;
    public final ImageRequestListener listener;
    public final String memoryCacheKey;
    public final RequestKey memoryCachePolicyHolder;
    public final Parameters parameters;
    public final Precision precision;
    public final Dispatcher placeholder;
    public final Integer placeholderResId;
    public final Drawable placeholderDrawable;
    /**
     * Non-final, like data, target, defaults and the three default fields below; every other
     * option is fixed once a constructor has run.
     */
    public List transformations;
    public final LinkedHashMap tags;
    public final SizeResolver sizeResolver;
    /**
     * Supplies the value for each option left null when build() runs; it is not final, so it can
     * be swapped before building.
     */
    public ImageRequestDefaults defaults;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Dispatcher onNullFallback;
    public final HeadersBuilder headers;
    public final RequestKey requestCachePolicy;
    public Object data;
    public Tagged target;
    public final SizeResolverOverride sizeResolverOverride;
    public final Direction scale;
    /**
     * These three hold builder.A, B and C when the copy constructor sees the same context, and
     * null otherwise. build() prefers them over deriving a value from the target or the context.
     */
    public Lifecycle defaultLifecycle;
    public SizeResolverOverride defaultSizeResolver;
    public Direction defaultScale;

    public ImageRequestSetup(ImageRequestBuilder builder, Context context) {
        this.context = context;
        this.defaults = builder.M;
        this.data = builder.b;
        this.target = builder.c;
        this.listener = builder.d;
        this.memoryCachePolicyHolder = builder.e;
        this.memoryCacheKey = builder.f;
        // The fifteen values read from builder.L, a through o, are the same ones build() later
        // passes, in the same order, to ImageRequestDefinitions.
        this.bitmapConfig = builder.L.j;
        this.colorSpace = builder.h;
        this.precision = builder.L.i;
        this.fetcherFactory = builder.j;
        this.decoderFactory = builder.k;
        this.transformations = builder.l;
        this.sizeResolver = builder.L.h;
        this.parameters = builder.n.f();
        this.tags = ParamMapper.x0(builder.o.a);
        this.allowConversion = builder.p;
        this.allowHardware = builder.L.k;
        this.allowRgb565 = builder.L.l;
        this.crossfadeEnabled = builder.s;
        this.memoryCachePolicy = builder.L.m;
        this.diskCachePolicy = builder.L.n;
        this.networkCachePolicy = builder.L.o;
        this.placeholder = builder.L.d;
        this.error = builder.L.e;
        this.fallback = builder.L.f;
        this.onNullFallback = builder.L.g;
        // The copy constructor always sets headers, while the context-only constructor leaves them
        // null; build() handles both cases.
        this.headers = new HeadersBuilder(builder.D);
        this.requestCachePolicy = builder.E;
        this.placeholderResId = builder.F;
        this.placeholderDrawable = builder.G;
        this.errorResId = builder.H;
        this.errorDrawable = builder.I;
        this.fallbackResId = builder.J;
        this.fallbackDrawable = builder.K;
        this.lifecycle = builder.L.a;
        this.sizeResolverOverride = builder.L.b;
        this.scale = builder.L.c;
        // resolved values are only reused when the context is unchanged
        if (builder.a == context) {
            this.defaultLifecycle = builder.A;
            this.defaultSizeResolver = builder.B;
            this.defaultScale = builder.C;
        } else {
            this.defaultLifecycle = null;
            this.defaultSizeResolver = null;
            this.defaultScale = null;
        }
    }

    /**
     * Assigns no field of this object, so it can be called more than once. Each option resolves
     * the same way: the explicit field if non-null, otherwise the matching value from defaults.
     */
    public final ImageRequestBuilder build() {
        Lifecycle lifecycle;
        SizeResolverOverride viewSizeResolver;
        Direction direction;
        Object obj = this.data;
        // Null data becomes NullData.INSTANCE, so the built request always carries a data object.
        if (obj == null) {
            obj = NullData.INSTANCE;
        }
        Object obj2 = obj;
        Tagged tagged = this.target;
        Bitmap.Config config = this.bitmapConfig;
        // Example of the usual pattern: a null bitmapConfig takes defaults.g, while an explicit
        // ARGB_8888 is kept as is.
        if (config == null) {
            config = this.defaults.g;
        }
        Bitmap.Config config2 = config;
        Precision precision = this.precision;
        if (precision == null) {
            precision = this.defaults.f;
        }
        Precision precision2 = precision;
        List list = this.transformations;
        SizeResolver sizeResolver = this.sizeResolver;
        if (sizeResolver == null) {
            sizeResolver = this.defaults.e;
        }
        SizeResolver sizeResolver2 = sizeResolver;

        Parameters params = this.parameters;
        // Without parameters, or when e() yields null, the cache key falls back to m.c.
        CacheKey3 cacheKey = params != null ? params.e() : null;
        if (cacheKey == null) {
            cacheKey = m.c;
        } else {
            Bitmap.Config[] configs = m.a;
        }

        LinkedHashMap linkedHashMap = this.tags;
        // A tags map, when present, is wrapped in a new Tags; a null map gives Tags.b.
        Tags tags3 = linkedHashMap != null ? new Tags(MapUtils.w1(linkedHashMap)) : null;
        if (tags3 == null) {
            tags3 = Tags.b;
        }
        Tags tags4 = tags3;
        Boolean bool = this.allowHardware;
        // Nullable Boolean options treat null as unset, so an explicit false is kept:
        // allowHardware=false stays false even when defaults.h is true.
        boolean zBooleanValue = bool != null ? bool.booleanValue() : this.defaults.h;
        Boolean bool2 = this.allowRgb565;
        boolean zBooleanValue2 = bool2 != null ? bool2.booleanValue() : this.defaults.i;
        CachePolicy cachePolicy = this.memoryCachePolicy;
        if (cachePolicy == null) {
            cachePolicy = this.defaults.memoryCachePolicy;
        }
        CachePolicy cachePolicy2 = cachePolicy;
        CachePolicy cachePolicy3 = this.diskCachePolicy;
        if (cachePolicy3 == null) {
            cachePolicy3 = this.defaults.n;
        }
        CachePolicy cachePolicy4 = cachePolicy3;
        CachePolicy cachePolicy5 = this.networkCachePolicy;
        if (cachePolicy5 == null) {
            cachePolicy5 = this.defaults.o;
        }
        CachePolicy cachePolicy6 = cachePolicy5;
        Dispatcher dispatcher = this.placeholder;
        if (dispatcher == null) {
            dispatcher = this.defaults.a;
        }
        Dispatcher dispatcher2 = dispatcher;
        Dispatcher dispatcher3 = this.error;
        if (dispatcher3 == null) {
            dispatcher3 = this.defaults.b;
        }
        Dispatcher dispatcher4 = dispatcher3;
        Dispatcher dispatcher5 = this.fallback;
        if (dispatcher5 == null) {
            dispatcher5 = this.defaults.c;
        }
        Dispatcher dispatcher6 = dispatcher5;
        Dispatcher dispatcher7 = this.onNullFallback;
        if (dispatcher7 == null) {
            dispatcher7 = this.defaults.d;
        }
        Dispatcher dispatcher8 = dispatcher7;
        // The lifecycle comes from the explicit value, then the saved default, then the nearest
        // LifecycleOwner reachable from a starting context.
        Lifecycle lifecycle2 = this.lifecycle;
        if (lifecycle2 == null) {
            lifecycle2 = this.defaultLifecycle;
            if (lifecycle2 == null) {
                Tagged tagged2 = this.target;
                Context context;
                // An ImageViewTarget starts the search from its view's context; any other target,
                // or no target, starts from this.context.
                if (tagged2 instanceof ImageViewTarget) {
                    context = ((ViewTargetWrapper) (ImageViewTarget) tagged2).b.getContext();
                } else {
                    context = this.context;
                }
                // walk the wrapped contexts until one owns a lifecycle
                while (true) {
                    if (context instanceof LifecycleOwner) {
                        lifecycle = ((LifecycleOwner) context).getLifecycle();
                        break;
                    }
                    // Example: a ContextThemeWrapper around a ComponentActivity fails the owner
                    // check once, is unwrapped to the activity, and the activity's lifecycle is
                    // used on the next pass.
                    if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        // A context that is neither a LifecycleOwner nor a ContextWrapper ends the
                        // search with no lifecycle.
                        lifecycle = null;
                        break;
                    }
                }
                if (lifecycle == null) {
                    // FallbackLifecycle.INSTANCE keeps the resolved lifecycle non-null when no
                    // owner is found.
                    lifecycle = FallbackLifecycle.INSTANCE;
                }
                lifecycle2 = lifecycle;
            }
        }
        SizeResolverOverride sizeResolverOverride = this.sizeResolverOverride;
        // The size resolver comes from the explicit value, then the saved default, then the
        // target. The assignment inside the condition picks up the default whenever it is
        // non-null.
        if (sizeResolverOverride == null && (sizeResolverOverride = this.defaultSizeResolver) == null) {
            Tagged tagged3 = this.target;
            ImageViewTarget imageViewTarget2 = tagged3 instanceof ImageViewTarget ? (ImageViewTarget) tagged3 : null;
            if (imageViewTarget2 != null) {
                ImageView imageView = ((ViewTargetWrapper) imageViewTarget2).b;
                if (imageView instanceof ImageView) {
                    ImageView.ScaleType scaleType = imageView.getScaleType();
                    // CENTER and MATRIX do not scale the image to the view's bounds, so the
                    // original size is requested; every other scale type sizes to the view through
                    // ViewVisibilityKey.
                    if (scaleType != ImageView.ScaleType.CENTER && scaleType != ImageView.ScaleType.MATRIX) {
                        viewSizeResolver = new ViewVisibilityKey(imageView, true);
                    } else {
                        SizeResolverKinds sizeResolverKinds = SizeResolverKinds.ORIGINAL;
                        viewSizeResolver = new OriginalSizeResolver();
                    }
                } else {
                    viewSizeResolver = new ViewVisibilityKey(imageView, true);
                }
            } else {
                // With no ImageViewTarget, sizing is based on this.context instead of a view.
                viewSizeResolver = new ContextSizeResolver(this.context);
            }
            sizeResolverOverride = viewSizeResolver;
        }
        Direction direction2 = this.scale;
        // The scale comes from the explicit value, then the saved default, then the ImageView's
        // scale type; if no ImageView can be found, the scale is FIT.
        if (direction2 == null && (direction2 = this.defaultScale) == null) {
            SizeResolverOverride sizeResolverOverride3 = this.sizeResolverOverride;
            // The view is taken from the explicitly set sizeResolverOverride field when it is a
            // ViewSizeSource, cast to ViewVisibilityKey; otherwise it comes from an
            // ImageViewTarget target.
            ViewSizeSource viewSizeSource = sizeResolverOverride3 instanceof ViewSizeSource ? (ViewSizeSource) sizeResolverOverride3 : null;
            View view;
            if (viewSizeSource == null || (view = ((ViewVisibilityKey) viewSizeSource).a) == null) {
                Tagged tagged4 = this.target;
                ImageViewTarget imageViewTarget3 = tagged4 instanceof ImageViewTarget ? (ImageViewTarget) tagged4 : null;
                view = imageViewTarget3 != null ? ((ViewTargetWrapper) imageViewTarget3).b : null;
            }
            ImageView imageView2 = view instanceof ImageView ? (ImageView) view : null;
            if (imageView2 != null) {
                Bitmap.Config[] configs2 = m.a;
                ImageView.ScaleType scaleType2 = imageView2.getScaleType();
                // A null scale type maps to -1 and so to FILL; scale types that EnumMappings2 maps
                // to 1 through 4 give FIT.
                switch (scaleType2 == null ? -1 : EnumMappings2.$SwitchMap$android$widget$ImageView$ScaleType[scaleType2.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        direction = Direction.FIT;
                        break;
                    default:
                        direction = Direction.FILL;
                        break;
                }
            } else {
                direction = Direction.FIT;
            }
            direction2 = direction;
        }
        HeadersBuilder headersBuilder = this.headers;
        // Headers are rebuilt from the HeadersBuilder's map when one exists, otherwise Headers.b
        // is used.
        Headers headersD = headersBuilder != null ? new Headers(MapUtils.w1(headersBuilder.b)) : null;
        if (headersD == null) {
            headersD = Headers.b;
        }
        // These raw fields, nulls included, feed ImageRequestDefinitions, so the result carries
        // the unresolved options next to the resolved ones.
        CachePolicy cachePolicy7 = this.diskCachePolicy;
        CachePolicy cachePolicy8 = this.networkCachePolicy;
        Lifecycle lifecycle3 = this.lifecycle;
        SizeResolverOverride sizeResolverOverride2 = this.sizeResolverOverride;
        Direction direction3 = this.scale;
        Dispatcher dispatcher9 = this.placeholder;
        Dispatcher dispatcher10 = this.error;
        Dispatcher dispatcher11 = this.fallback;
        Dispatcher dispatcher12 = this.onNullFallback;
        SizeResolver sizeResolver3 = this.sizeResolver;
        Precision precision3 = this.precision;
        Bitmap.Config config3 = this.bitmapConfig;
        Boolean bool3 = this.allowHardware;
        Boolean bool4 = this.allowRgb565;
        CachePolicy cachePolicy9 = this.memoryCachePolicy;
        ImageRequestDefinitions imageRequestDefinitions = new ImageRequestDefinitions(
                lifecycle3, sizeResolverOverride2, direction3, dispatcher9, dispatcher10, dispatcher11, dispatcher12,
                sizeResolver3, precision3, config3, bool3, bool4, cachePolicy9, cachePolicy7, cachePolicy8);
        ImageRequestDefaults imageRequestDefaults = this.defaults;
        ImageRequestListener imageRequestListener = this.listener;
        RequestKey requestKey = this.memoryCachePolicyHolder;
        String str2 = this.memoryCacheKey;
        ColorSpace colorSpace = this.colorSpace;
        Pair3 pair = this.fetcherFactory;
        ViewFactory viewFactory = this.decoderFactory;
        boolean z = this.allowConversion;
        boolean z2 = this.crossfadeEnabled;
        RequestKey requestKey2 = this.requestCachePolicy;
        Integer num = this.placeholderResId;
        Drawable drawable = this.placeholderDrawable;
        Integer num2 = this.errorResId;
        Drawable drawable2 = this.errorDrawable;
        Integer num3 = this.fallbackResId;
        Drawable drawable3 = this.fallbackDrawable;
        // Argument order matters. The resolved lifecycle, size resolver and scale come after the
        // four dispatchers. They are followed by headers, the cache policy key, the resource ids
        // and drawables, the definitions and the defaults.
        return new ImageRequestBuilder(this.context, obj2, tagged, imageRequestListener, requestKey, str2, config2, colorSpace, precision2, pair, viewFactory, list, sizeResolver2, cacheKey, tags4, z, zBooleanValue, zBooleanValue2, z2, cachePolicy2, cachePolicy4, cachePolicy6, dispatcher2, dispatcher4, dispatcher6, dispatcher8,
                lifecycle2,
                sizeResolverOverride,
                direction2, headersD, requestKey2, num, drawable, num2, drawable2, num3, drawable3, imageRequestDefinitions, imageRequestDefaults);
    }

    /**
     * Starts with every option unset except three: allowConversion and crossfadeEnabled are true
     * and transformations is an empty list. Defaults come from
     * ImageRequestDefaultsHolder.DEFAULTS.
     */
    public ImageRequestSetup(Context context) {
        this.context = context;
        defaults = ImageRequestDefaultsHolder.DEFAULTS;
        data = null;
        target = null;
        listener = null;
        memoryCachePolicyHolder = null;
        memoryCacheKey = null;
        bitmapConfig = null;
        colorSpace = null;
        precision = null;
        fetcherFactory = null;
        decoderFactory = null;
        transformations = EmptyList.INSTANCE;
        sizeResolver = null;
        parameters = null;
        tags = null;
        allowConversion = true;
        allowHardware = null;
        allowRgb565 = null;
        crossfadeEnabled = true;
        memoryCachePolicy = null;
        diskCachePolicy = null;
        networkCachePolicy = null;
        placeholder = null;
        error = null;
        fallback = null;
        onNullFallback = null;
        headers = null;
        requestCachePolicy = null;
        placeholderResId = null;
        placeholderDrawable = null;
        errorResId = null;
        errorDrawable = null;
        fallbackResId = null;
        fallbackDrawable = null;
        lifecycle = null;
        sizeResolverOverride = null;
        scale = null;
        // With no saved defaults, the first build() derives lifecycle, size resolver and scale
        // unless they were set explicitly.
        defaultLifecycle = null;
        defaultSizeResolver = null;
        defaultScale = null;
    }
}
