/*
 * Supplies image-cache parts from a context, chosen by kind. Kind 0 builds a fresh memory cache
 * and, on top of it, a strong-reference strategy sized from the app's heap class. Any other kind
 * returns one disk cache store, built on first use and kept in LauncherHelper.themeProvider for
 * later calls.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class ImageCacheProvider extends Lambda implements ValueSupplier {
   public final int kind;
   public final ContextHolder contextHolder;

   public ImageCacheProvider(ContextHolder holder, int kind) {
      super(0);
      this.kind = kind;
      this.contextHolder = holder;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         Context context;
         MemoryClassCacheConfig config = new MemoryClassCacheConfig(context = this.contextHolder.context);
         AndroidMemoryCache memoryCache;
         if (config.usePooling) {
            memoryCache = new BitmapMemoryCache();
         } else {
            memoryCache = new LayerUtils();
         }

         ScreenStateHolder strongCache;
         if (config.allowBitmapReuse) {
            double cacheFraction = config.cacheFraction;
            int maxSize;
            if (cacheFraction > 0.0) {
               Bitmap.Config[] validConfigs = ImageUtils.VALID_CONFIGS;
               // 256 stays in place when the ActivityManager lookup throws, because the catch
               // swallows the failure.
               int memoryClass = 256;
               try {
                  Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                  Intrinsics.checkNotNull(systemService);
                  ActivityManager manager = (ActivityManager) systemService;
                  // 0x100000 is the large heap flag
                  memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                        : manager.getMemoryClass();
               } catch (Exception e) {}
               double kilo = 1024;
               // The memory class is in megabytes. For example, fraction 0.15 with class 256 gives
               // 0.15 × 256 × 1024 × 1024 = 40265318.4, which the cast cuts to 40265318 bytes.
               maxSize = (int) (cacheFraction * memoryClass * kilo * kilo);
            } else {
               maxSize = 0;
            }
            // A size of 0, which comes from a fraction of 0 or below, falls back to
            // UnboundedStrategy.
            strongCache = maxSize > 0 ? new BoundedStrategy(maxSize, memoryCache) : new UnboundedStrategy(memoryCache);
         } else {
            strongCache = new UnboundedStrategy(memoryCache);
         }

         return new ViewStatePair(strongCache, memoryCache);
      }
      default: {
         LauncherHelper helper = LauncherHelper.INSTANCE;
         Context context = this.contextHolder.context;
         DiskCacheStore cache;
         // Locking LauncherHelper.INSTANCE makes concurrent first calls build only one store;
         // later calls return the stored one.
         synchronized(helper) {
            cache = LauncherHelper.themeProvider;
            if (cache == null) {
               DiskCacheBuilder builder = new DiskCacheBuilder();
               builder.fileSystem = FileSystems.DEFAULT;
               builder.sizePercent = 0.02;
               // The byte limits are 10 MiB minimum and 250 MiB maximum.
               builder.minSizeBytes = 10485760L;
               builder.maxSizeBytes = 262144000L;
               builder.dispatcher = DispatcherProvider.background;
               File directory = FileHelpers.imageCacheDir(ImageUtils.getSafeCacheDir(context));
               String separator = PathConstants.SEPARATOR;
               builder.directory = PathFactory.fromFile(directory);
               cache = builder.build();
               LauncherHelper.themeProvider = cache;
            }
         }

         return cache;
      }
      }
   }
}
