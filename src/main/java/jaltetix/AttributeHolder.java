/*
 * Holds one `target` object whose type depends on `kind`, and each method casts `target` to the
 * type it expects. The int constructor builds a GradientConfig for kind 4, an identity-based Set
 * for kind 7, and an ArrayDeque for any other kind; the other constructors wrap a given object
 * instead. Calling a method meant for another kind fails with a ClassCastException.
 * applyAttributes fills a GradientConfig from a TypedArray, and build then derives its color and
 * stop arrays. register drives onStart and onStop from the listener count. The ServiceHost getters
 * pass each part through a ServiceHost check before returning it.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public abstract class AttributeHolder implements KeyframeSource, ServiceComponent {
    /**
     * Chooses which type `target` holds, and so which methods can be used; toString also reads it
     * (kind 1).
     */
    public int kind;
    /**
     * Shared by every method; its runtime type must match the methods called on this instance.
     */
    public final Object target;

    public AttributeHolder(int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (kind != 7) {
                char[] hexChars = HexUtil.HEX_CHARS;
                this.target = new ArrayDeque(20);
            } else {
                this.target = Collections.newSetFromMap(new IdentityHashMap());
            }
        } else {
            this.target = new GradientConfig();
        }
    }

    /**
     * Wraps any object without checks; `tag` is stored as `kind` unchanged.
     */
    public AttributeHolder(Object context, int tag) {
        this.kind = tag;
        this.target = context;
    }

    public AttributeHolder(ValueSource context) {
        // A ValueSource holder always gets kind 3.
        this((Object) context, 3);
    }

    public boolean canHandle(ReferenceBase reference) {
        return true;
    }

    /**
     * Controller holders are kind 0; a null controller fails the Kotlin null check.
     */
    public AttributeHolder(Controller context) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(context, "controller");
        this.target = context;
    }

    /**
     * ServiceHost holders are kind 6, as the ServiceHost getters below expect.
     */
    public AttributeHolder(ServiceHost surface) {
        this.kind = 6;
        AppUtils.checkNotNull(surface);
        this.target = surface;
    }

    /**
     * Requires a GradientConfig target. Each index is applied only when the array has a value
     * there, so fields not given keep their current values. Some fields throw
     * IllegalArgumentException when their value is negative.
     */
    public AttributeHolder applyAttributes(TypedArray array) {
        // When getBoolean is called, the current config value serves as the fallback default.
        if (array.hasValue(3)) {
            boolean clip = array.getBoolean(3, ((GradientConfig) this.target).clipToChildren);
            ((GradientConfig) this.target).clipToChildren = clip;
        }
        if (array.hasValue(0)) {
            boolean autoStart = array.getBoolean(0, ((GradientConfig) this.target).autoStart);
            ((GradientConfig) this.target).autoStart = autoStart;
        }
        if (array.hasValue(1)) {
            // The float is clamped to [0, 1], scaled to 255 and truncated. For example, 0.5 gives
            // 127 (127.5 truncated), and 1.0 gives 255. The default here is 0.3, not the current
            // alpha.
            int alpha = (int) (Math.min(1.0f, Math.max(0.0f, array.getFloat(1, 0.3f))) * 255.0f);
            GradientConfig config = (GradientConfig) this.target;
            // Replaces only the top alpha byte and keeps the low 24 RGB bits of baseColor.
            config.baseColor = alpha << 24 | config.baseColor & 0xffffff;
        }
        if (array.hasValue(11)) {
            // Same alpha rule as above, but it applies to highlightColor and uses a default of
            // 1.0, which gives alpha 255.
            int alpha = (int) (Math.min(1.0f, Math.max(0.0f, array.getFloat(11, 1.0f))) * 255.0f);
            GradientConfig config = (GradientConfig) this.target;
            config.highlightColor = alpha << 24 | 0xffffff & config.highlightColor;
        }
        if (array.hasValue(7)) {
            // The long duration is narrowed to int for the default, and the int result widens back
            // to long.
            long duration = array.getInt(7, (int) ((GradientConfig) this.target).duration);
            if (duration < 0L) {
                throw new IllegalArgumentException(StringConcat.withLong("Given a negative duration: ", duration));
            }
            ((GradientConfig) this.target).duration = duration;
        }
        if (array.hasValue(14)) {
            int repeatCount = array.getInt(14, ((GradientConfig) this.target).repeatCount);
            ((GradientConfig) this.target).repeatCount = repeatCount;
        }
        if (array.hasValue(15)) {
            long repeatDelay = array.getInt(15, (int) ((GradientConfig) this.target).repeatDelay);
            if (repeatDelay < 0L) {
                throw new IllegalArgumentException(StringConcat.withLong("Given a negative repeat delay: ", repeatDelay));
            }
            ((GradientConfig) this.target).repeatDelay = repeatDelay;
        }
        if (array.hasValue(16)) {
            int repeatMode = array.getInt(16, ((GradientConfig) this.target).repeatMode);
            ((GradientConfig) this.target).repeatMode = repeatMode;
        }
        if (array.hasValue(5)) {
            int direction = array.getInt(5, ((GradientConfig) this.target).direction);
            // Only 1, 2 and 3 are kept; any other direction value, including a negative one,
            // becomes 0.
            if (direction != 1) {
                if (direction != 2) {
                    if (direction != 3) {
                        ((GradientConfig) this.target).direction = 0;
                    } else {
                        ((GradientConfig) this.target).direction = 3;
                    }
                } else {
                    ((GradientConfig) this.target).direction = 2;
                }
            } else {
                ((GradientConfig) this.target).direction = 1;
            }
        }
        if (array.hasValue(17)) {
            // Only 1 selects shape 1; every other value becomes 0.
            if (array.getInt(17, ((GradientConfig) this.target).shape) != 1) {
                ((GradientConfig) this.target).shape = 0;
            } else {
                ((GradientConfig) this.target).shape = 1;
            }
        }
        if (array.hasValue(6)) {
            float dropoff = array.getFloat(6, ((GradientConfig) this.target).dropoff);
            if (dropoff < 0.0f) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            ((GradientConfig) this.target).dropoff = dropoff;
        }
        if (array.hasValue(9)) {
            // Dimensions are converted to whole pixels by getDimensionPixelSize before the sign
            // check.
            int width = array.getDimensionPixelSize(9, ((GradientConfig) this.target).fixedWidth);
            if (width < 0) {
                throw new IllegalArgumentException(StringConcat.withInt("Given invalid width: ", width));
            }
            ((GradientConfig) this.target).fixedWidth = width;
        }
        if (array.hasValue(8)) {
            int height = array.getDimensionPixelSize(8, ((GradientConfig) this.target).fixedHeight);
            if (height < 0) {
                throw new IllegalArgumentException(StringConcat.withInt("Given invalid height: ", height));
            }
            ((GradientConfig) this.target).fixedHeight = height;
        }
        if (array.hasValue(13)) {
            float intensity = array.getFloat(13, ((GradientConfig) this.target).intensity);
            if (intensity < 0.0f) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            ((GradientConfig) this.target).intensity = intensity;
        }
        if (array.hasValue(19)) {
            float widthRatio = array.getFloat(19, ((GradientConfig) this.target).widthRatio);
            if (widthRatio < 0.0f) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            ((GradientConfig) this.target).widthRatio = widthRatio;
        }
        if (array.hasValue(10)) {
            float heightRatio = array.getFloat(10, ((GradientConfig) this.target).heightRatio);
            if (heightRatio < 0.0f) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            ((GradientConfig) this.target).heightRatio = heightRatio;
        }
        if (array.hasValue(18)) {
            float tilt = array.getFloat(18, ((GradientConfig) this.target).tilt);
            ((GradientConfig) this.target).tilt = tilt;
        }
        // The cast requires the runtime class to be AlphaAttributeHolder; any other subclass
        // throws ClassCastException here.
        return (AlphaAttributeHolder) this;
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onError(String message);

    @Override
    public final boolean isStatic() {
        // Static when there are no keyframes, or when there is exactly one keyframe and that
        // keyframe is itself static. Requires a List target.
        return ((List) this.target).isEmpty() || (((List) this.target).size() == 1 && ((Keyframe2) ((List) this.target).get(0)).isStatic());
    }

    @Override
    public final List getKeyframes() {
        return (List) this.target;
    }

    /**
     * Writes the results in place into the config's `colors` and `positions` arrays, so both must
     * hold at least 4 entries. The same config object is returned.
     */
    public final GradientConfig build() {
        GradientConfig config = (GradientConfig) this.target;
        int hierarchy = config.shape;
        int[] shadow = config.colors;
        // For shape 0 the colors are base, highlight, highlight, base, with the band in the
        // middle. For shape 1 the colors are highlight, highlight, base, base.
        if (hierarchy != 1) {
            shadow[0] = config.baseColor;
            shadow[2] = shadow[1] = config.highlightColor;
            shadow[3] = shadow[0];
        } else {
            shadow[1] = shadow[0] = config.highlightColor;
            shadow[3] = shadow[2] = config.baseColor;
        }
        GradientConfig vignette = (GradientConfig) this.target;
        int i = vignette.shape;
        float[] rect = vignette.positions;
        if (i != 1) {
            // Stops are symmetric around 0.5. With intensity 0 and dropoff 0.5 they are 0.25,
            // 0.4995, 0.5005 and 0.75. The ±0.001 keeps the two middle stops at least 0.001 apart
            // when intensity is 0.
            rect[0] = Math.max(((1.0f - vignette.intensity) - vignette.dropoff) / 2.0f, 0.0f);
            rect[1] = Math.max(((1.0f - vignette.intensity) - 1.0E-3f) / 2.0f, 0.0f);
            rect[2] = Math.min((vignette.intensity + 1.0f + 1.0E-3f) / 2.0f, 1.0f);
            rect[3] = Math.min((vignette.intensity + 1.0f + vignette.dropoff) / 2.0f, 1.0f);
        } else {
            // For shape 1 the stops grow outward from 0. With intensity 0.2 and dropoff 0.5 they
            // are 0, 0.2, 0.7 and 1, with the two middle values capped at 1.
            rect[0] = 0.0f;
            rect[1] = Math.min(vignette.intensity, 1.0f);
            rect[2] = Math.min(vignette.intensity + vignette.dropoff, 1.0f);
            rect[3] = 1.0f;
        }
        return (GradientConfig) this.target;
    }

    /**
     * The controller passes ServiceHost.ensureActive before it is released.
     */
    public void release() {
        ServiceController controller = ((ServiceHost) this.target).controller;
        ServiceHost.ensureActive(controller);
        controller.release();
    }

    /**
     * `count` is the size before the change. onStart runs only when adding to an empty set. onStop
     * runs only when a removal succeeds and the set held exactly one element. For kind 7, members
     * are matched by identity, not equals.
     */
    public final void register(Object listener, boolean enable) {
        int count = ((Set) this.target).size();
        if (enable) {
            ((Set) this.target).add(listener);
            if (count == 0) {
                onStart();
            }
            return;
        }
        if (!((Set) this.target).remove(listener) || count != 1) {
            return;
        }
        onStop();
    }

    public final void enqueue(CompletionListener request) {
        // Caps the queue at 20; further requests are dropped silently and nothing signals it.
        if (((Queue) this.target).size() >= 20) {
            return;
        }
        ((Queue) this.target).offer(request);
    }

    @Override
    public final String toString() {
        // Only kind 1, with a List target, gets a custom form. An empty list prints as "" and a
        // non-empty one as values=[a, b]; other kinds use Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                if (!((List) this.target).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) this.target).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final Renderer getRenderer() {
        return ((ServiceHost) this.target).renderer;
    }

    @Override
    public final Context getContext() {
        return ((ServiceHost) this.target).context;
    }

    @Override
    public final ServiceConfig getConfig() {
        return ((ServiceHost) this.target).config;
    }

    @Override
    public final DisplayInfo getDisplay() {
        return ((ServiceHost) this.target).display;
    }

    public final MetadataStore getMetadata() {
        return ((ServiceHost) this.target).metadata;
    }

    public final SurfaceState getSurface() {
        SurfaceState surfaceState = ((ServiceHost) this.target).surface;
        // The surface is returned only after ServiceHost.ensureCreated accepts it; getLayout
        // follows the same pattern.
        ServiceHost.ensureCreated(surfaceState);
        return surfaceState;
    }

    public final LayoutState getLayout() {
        LayoutState layoutState = ((ServiceHost) this.target).layout;
        ServiceHost.ensureCreated(layoutState);
        return layoutState;
    }

    @Override
    public final FrameInfo getFrame() {
        FrameInfo frameInfo = ((ServiceHost) this.target).frame;
        // Frame and controller go through ensureActive rather than ensureCreated.
        ServiceHost.ensureActive(frameInfo);
        return frameInfo;
    }

    @Override
    public final ServiceController getController() {
        ServiceController controller = ((ServiceHost) this.target).controller;
        ServiceHost.ensureActive(controller);
        return controller;
    }
}
