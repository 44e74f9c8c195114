/*
 * Static helpers for image requests, covering file and URL handling, cache setup, per-view request
 * tracking and size resolution. It also holds shared constants for accepted bitmap configs and an
 * empty header set.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.android.launcher3.R;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;

public abstract class m {
    public static final Bitmap.Config[] VALID_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    /**
     * The list is empty, so the headers hold no entries; 20 is only the initial capacity.
     */
    public static final CacheKey3 EMPTY_HEADERS = new CacheKey3((String[]) new ArrayList<String>(20).toArray(new String[0]));
    public static final Bitmap.Config HARDWARE_CONFIG = Bitmap.Config.HARDWARE;

    public static final void closeQuietly(Closeable closeable) {
        // Runtime exceptions propagate, while checked ones from close, such as IOException, are
        // dropped.
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static final String mimeTypeOf(MimeTypeMap mimeTypeMap, String str) {
        if (str != null && !StringUtils.isBlank(str)) {
            // For "img/photo.jpg?size=2#top", the fragment and query are cut off. The text after
            // the last '/' and then after the last '.' is taken, and "jpg" is looked up.
            String path = StringUtils.substringBefore(StringUtils.substringBefore(str, '#'), '?');
            return mimeTypeMap.getMimeTypeFromExtension(StringUtils.substringAfterLast('.', StringUtils.substringAfterLast('/', path, path), ""));
        }
        return null;
    }

    public static final RequestManager requestManagerOf(ImageView imageView) {
        RequestManager requestManager;
        Object tag = imageView.getTag(R.id.coil_request_manager);
        if (tag instanceof RequestManager) {
            requestManager = (RequestManager) tag;
        } else {
            requestManager = null;
        }
        if (requestManager == null) {
            // A second check under the view's lock means two concurrent callers cannot each create
            // and register a manager.
            synchronized (imageView) {
                Object tag2 = imageView.getTag(R.id.coil_request_manager);
                if (tag2 instanceof RequestManager) {
                } else {
                    tag2 = null;
                }
                requestManager = (RequestManager) tag2;
                if (requestManager == null) {
                    RequestManager requestManager2 = new RequestManager(imageView);
                    // The manager is registered for attach and detach events and cached in the
                    // tag, so later calls reuse it.
                    imageView.addOnAttachStateChangeListener(requestManager2);
                    imageView.setTag(R.id.coil_request_manager, requestManager2);
                    requestManager = requestManager2;
                }
            }
        }
        return requestManager;
    }

    public static final File ensureCacheDir(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            throw new IllegalStateException("cacheDir == null".toString());
        }
        // The result of mkdirs is ignored, so an existing directory is fine.
        cacheDir.mkdirs();
        return cacheDir;
    }

    public static final boolean isAssetUri(Uri uri) {
        if (Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((String) CollectionUtils2.first(uri.getPathSegments()), "android_asset")) {
            return true;
        }
        return false;
    }

    public static final int resolveDimension(CoroutineLauncher coroutineLauncher, Direction direction) {
        if (coroutineLauncher instanceof GF) {
            return ((GF) coroutineLauncher).value;
        }
        // Mapped case 1 yields Integer.MIN_VALUE and case 2 yields Integer.MAX_VALUE; any other
        // direction throws.
        int i = DirectionSwitchMap.$SwitchMap$jaltetix$Direction[direction.ordinal()];
        if (i == 1) {
            return Integer.MIN_VALUE;
        }
        if (i == 2) {
            return Integer.MAX_VALUE;
        }
        throw new InvalidTypeException(0);
    }
}
