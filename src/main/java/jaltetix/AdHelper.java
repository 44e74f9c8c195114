/*
 * Provides static helpers plus one instance routine for subclasses. The helpers cover precondition
 * checks that build messages with Guava's `Strings.lenientFormat`, date formatting and
 * normalization, stream copying and quiet closing, drawable loading, drawable-to-bitmap conversion
 * for Glide, and ad container margins. The only mutable shared state is the
 * `useAppCompatDrawables` flag, which `loadDrawable` reads and may clear. The instance method
 * `attachIndicator` calls the overridable hooks `getAdapter`, `attachPager` and `createPager` in
 * that order. Those base hooks throw `UnsupportedOperationException`, so the method only works in
 * a subclass that overrides them.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.common.base.Strings;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import io.grpc.NameResolver;
import io.grpc.Status;

import kotlin.text.StringsKt;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.locks.Lock;

public abstract class AdHelper {
    /**
     * Volatile so that one thread's clearing in `loadDrawable` is seen by all threads; nothing
     * shown sets it back to true, so after one `NoClassDefFoundError` every later call skips
     * AppCompat.
     */
    public static volatile boolean useAppCompatDrawables = true;
    /**
     * Given to `BitmapResource.obtain` in place of the real pool when the bitmap belongs to a
     * `BitmapDrawable`, so recycling the resource does not hand the drawable's own bitmap to the
     * pool.
     */
    public static final EmptyBitmapTarget noOpPool = new EmptyBitmapTarget();
    public static final NamedMarker NONE = new NamedMarker("NONE", 8, 0);
    public static final NamedMarker PENDING = new NamedMarker("PENDING", 8, 0);

    /**
     * Formats in the device's default zone, so the same `Date` gives different text on devices in
     * different zones.
     */
    public static String formatDateTime(Date date) {
        TimeZone tz = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(tz, "getDefault(...)");
        Intrinsics.checkNotNullParameter(date, "<this>");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        sdf.setTimeZone(tz);
        String iso = sdf.format(date);
        Intrinsics.checkNotNull(iso);
        // Insert a colon into the zone offset, e.g. +0100 -> +01:00
        return StringsKt.dropLast(iso, 2) + ":" + StringsKt.takeLast(iso, 2);
    }

    /**
     * A null value is replaced by `ResultBase2.NULL` before boxing, so the `ValueBox` is never
     * built around a Java null.
     */
    public static final ValueBox wrapValue(Object value) {
        if (value == null) {
            value = ResultBase2.NULL;
        }
        return new ValueBox(value);
    }

    /**
     * Only called once `index` is already known to be out of range: a negative index is reported
     * first, otherwise the index must exceed a valid size. For example, index 5 and size 3 give
     * "index (5) must not be greater than size (3)".
     */
    public static String badPositionMessage(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IllegalArgumentException(HashUtils.concat("negative size: ", size));
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The argument is boxed and formatted only on failure, so passing checks cost no allocation;
     * the same holds for the Int and Long variants.
     */
    public static void checkArgumentObject(String template, boolean expression, Object errorMessageArg) {
        if (!expression) {
            throw new IllegalArgumentException(Strings.lenientFormat(template, errorMessageArg));
        }
    }

    public static void checkArgumentInt(int arg, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(Strings.lenientFormat(template, Integer.valueOf(arg)));
        }
    }

    public static void checkArgumentLong(String template, long arg, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(Strings.lenientFormat(template, Long.valueOf(arg)));
        }
    }

    /**
     * Element indexes must lie in [0, size), so index 3 with size 3 fails here, while
     * `checkPositionIndex` accepts it.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size >= 0) {
                    message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
                } else {
                    throw new IllegalArgumentException(HashUtils.concat("negative size: ", size));
                }
            } else {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }

    /**
     * Position indexes may equal `size` and point just past the last element, so valid values are
     * 0 through size inclusive.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, size, "index"));
        }
    }

    /**
     * The message names the first bad value in order: start, then end, then their order. For
     * example, start 4, end 2 and size 5 give "end index (2) must not be less than start index
     * (4)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionMessage(start, size, "start index") : (end < 0 || end > size) ? badPositionMessage(end, size, "end index") : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    public static void checkStateObject(String template, boolean expression, Object errorMessageArg) {
        if (!expression) {
            throw new IllegalStateException(Strings.lenientFormat(template, errorMessageArg));
        }
    }

    public static void checkStateMessage(boolean expression, String message) {
        if (!expression) {
            // `String.valueOf` turns a null message into the text "null" rather than failing
            // again.
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Only `IOException` is swallowed; runtime exceptions thrown by `close` still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * A `BitmapDrawable` yields its existing bitmap and an `Animatable` yields no bitmap. Any
     * other drawable is drawn into a pooled ARGB_8888 bitmap, provided a width and height can be
     * found.
     */
    public static BitmapResource toBitmapResource(BitmapPool bitmapPool, Drawable drawable, int requestedWidth, int requestedHeight) {
        boolean reused;
        Bitmap result;
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            result = ((BitmapDrawable) current).getBitmap();
            reused = false;
        } else if (current instanceof Animatable) {
            result = null;
            reused = false;
        } else if (!(requestedWidth == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0)) {
            if (requestedHeight == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    current.toString();
                    result = null;
                } else {
                    result = null;
                }
                reused = true;
            } else {
                // The intrinsic size wins when positive; the requested size is only a fallback.
                int width = current.getIntrinsicWidth() > 0 ? current.getIntrinsicWidth() : requestedWidth;
                int height = current.getIntrinsicHeight() > 0 ? current.getIntrinsicHeight() : requestedHeight;
                // Glide's shared drawable lock serializes the bounds change and draw with other
                // Glide code that draws drawables.
                Lock lock = TransformationUtils.getBitmapDrawableLock();
                lock.lock();
                result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(result);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    // Detaches the canvas so it no longer refers to the bitmap that is being
                    // returned.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
                reused = true;
            }
        } else {
            if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                current.toString();
            }
            result = null;
            reused = true;
        }
        return BitmapResource.obtain(result, reused ? bitmapPool : noOpPool);
    }

    /**
     * Reads 1024 bytes at a time until end of stream; 2500 bytes take reads of 1024, 1024 and 452
     * and return 2500.
     */
    public static long copyStream(InputStream from, OutputStream to, boolean close) throws IOException {
        byte[] buf = new byte[1024];
        long total = 0;
        try {
            while (true) {
                int r = from.read(buf, 0, 1024);
                if (r == -1) {
                    break;
                }
                total += (long) r;
                to.write(buf, 0, r);
            }
            return total;
        } finally {
            // When `close` is true both streams are closed even if a read or write threw, and any
            // close failure is ignored.
            if (close) {
                closeQuietly(from);
                closeQuietly(to);
            }
        }
    }

    /**
     * Parses and re-formats in UTC as yyyy-MM-dd and returns null on a parse failure.
     * `SimpleDateFormat` is lenient by default, so out-of-range fields roll over (month 13 becomes
     * the next year's first month), and text after a valid prefix is ignored.
     */
    public static final String normalizeDate(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parsed = sdf.parse(str);
            if (parsed != null) {
                return sdf.format(parsed);
            }
            return null;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Tries AppCompat first, wrapping the resource context in the given theme when there is one.
     */
    public static Drawable loadDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
        try {
            if (useAppCompatDrawables) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(resourceContext, theme) : resourceContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat classes are absent at runtime, so the flag is switched off for good and
            // the `ResourcesCompat` path below is used.
            useAppCompatDrawables = false;
        } catch (IllegalStateException e2) {
            // An `IllegalStateException` is answered with `ContextCompat` only when the resources
            // come from another package; for the app's own package it is rethrown.
            if (!context.getPackageName().equals(resourceContext.getPackageName())) {
                return ContextCompat.getDrawable(resourceContext, resId);
            }
            throw e2;
        } catch (Resources.NotFoundException e3) {
        }
        // Reached when AppCompat is disabled, missing, or could not find the resource; uses the
        // given theme or else the resource context's own theme.
        return ResourcesCompat.getDrawable(resourceContext.getResources(), resId, theme == null ? resourceContext.getTheme() : theme);
    }

    public static void layoutAdContainer(NativeAd host, FrameLayout frameLayout, Rect adContainerMargins, AdBaseDataModel model) {
        Intrinsics.checkNotNullParameter(adContainerMargins, "adContainerMargins");
        Intrinsics.checkNotNullParameter(model, "model");
        // `host` is not used; the margins and model are passed on unchanged with three fixed true
        // flags.
        AdBannerHelper.applyAdContainerMargins(frameLayout, adContainerMargins, model, true, true, true);
    }

    /**
     * Asks for the adapter first, because both `attachPager` and `createPager` need it. After that
     * it installs the pager on the indicator and redraws the dots.
     */
    public void attachIndicator(BaseDotsIndicator baseDotsIndicator, Object pager) {
        Intrinsics.checkNotNullParameter(baseDotsIndicator, "baseDotsIndicator");
        Object adapter = getAdapter(pager);
        if (adapter != null) {
            attachPager(pager, adapter, new BitmapLoader(baseDotsIndicator, 24));
            baseDotsIndicator.setPager(createPager(pager, adapter));
            baseDotsIndicator.refreshDots();
            return;
        }
        // Also reached when a subclass's `getAdapter` returns null because nothing has been set
        // yet.
        throw new IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
    }

    // The decompiled base merges several library bases (the dots indicator's pager attacher, gRPC's
    // name resolver): each subclass overrides only its own members, so these were abstract only in
    // the merge; the others throw.
    public void attachPager(Object obj, Object obj2, BitmapLoader listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * `attachIndicator` calls this right after `attachPager`; a subclass that overrides one must
     * override the other for the call to succeed.
     */
    public ViewPagerDelegate createPager(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    public void bind(ResolvedAddressGroup contact) {
        throw new UnsupportedOperationException();
    }

    /**
     * With this base version, `attachIndicator` fails with `UnsupportedOperationException` before
     * its null-adapter check is ever reached.
     */
    public Object getAdapter(Object pager) {
        throw new UnsupportedOperationException();
    }

    /**
     * The zero defaults make a subclass that does not override them report no items, spans,
     * spacing or size.
     */
    public int getCount() {
        return 0;
    }

    public int getItemSpan(int position) {
        return 0;
    }

    public int getItemSpacing(int position) {
        return 0;
    }

    public int getSize() {
        return 0;
    }

    public boolean isPageView(View view) {
        throw new UnsupportedOperationException();
    }

    /**
     * The page hooks default to doing nothing, so subclasses need override only the events they
     * react to.
     */
    public void onPageSelected(int position) {
    }

    public void onScrolled(int position, int offset) {
    }

    /**
     * Like `bind`, this throws unless a subclass provides it.
     */
    public void registerListener(Status headers) {
        throw new UnsupportedOperationException();
    }

    public void transformPage(View view, float position, float fraction) {
    }
}
