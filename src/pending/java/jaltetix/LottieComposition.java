/*
 * Holds a parsed animation's layers, precompositions, image assets, fonts and timing, plus the
 * warnings collected while loading. getImages rescales the image assets in place when the display
 * density differs from the last scale it saw. findFont matches font names without regard to case.
 */
package jaltetix;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class LottieComposition {

  public final CompositionTracker performanceTracker = new CompositionTracker();
  public Map<String, List<AnimationLayer>> precomps;
  public Map<String, ImageAsset> images;

  public float scale;

  public Map characters;

  public List<FontData> fonts;
  /**
   * A set, so a repeated warning is recorded only once.
   */
  public final HashSet<String> warnings = new HashSet<>();

  public SparseArrayCompat<FontData> sparseLayers;

  public LongSparseArray<AnimationLayer> layerMap;
  public List<AnimationLayer> layers;
  public float startFrame = 0;
  public float endFrame = 0;
  public int frameOffset = 0;
  public float frameRate = 0;
  public Rect bounds;
  public boolean hasDependencies;

  public void addWarning(String warnings) {
    WarningLogger.warn(warnings);
    this.warnings.add(warnings);
  }

  public float getDuration() {
    // Frames divided by frames per second give seconds; for example, frames 0 to 60 at 30 fps give
    // 2000 ms.
    return (long) ((endFrame - startFrame) / frameRate * 1000);
  }

  /** Returns the images, rescaled when the display density has changed since the last call. */
  public Map<String, ImageAsset> getImages() {
    float dpScale = PathUtils.getDisplayDensity();
    // This is an exact float comparison, so any change in density, however small, rescales every
    // asset.
    if (dpScale != scale) {
      for (Map.Entry<String, ImageAsset> entry : images.entrySet()) {
        ImageAsset asset = entry.getValue();
        // Assets recorded at scale 2 on a density-3 display get a factor of 2/3, so a 300x150
        // image becomes 200x100.
        float scaleFactor = scale / dpScale;
        int width = (int) (asset.width * scaleFactor);
        int height = (int) (asset.height * scaleFactor);
        ImageAsset scaledAsset = new ImageAsset(asset.id, asset.fileName, asset.dirName, width, height);
        Bitmap bitmap = asset.bitmap;
        if (bitmap != null) {
          scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        // The new asset replaces the old one under the same key, so later calls see the rescaled
        // sizes.
        images.put(entry.getKey(), scaledAsset);
      }
    }
    // Recorded even when nothing changed, so the next call compares against the current density.
    scale = dpScale;
    return images;
  }

  public FontData findFont(String name) {
    final int fontCount = fonts.size();
    for (int i = 0; i < fontCount; i++) {
      FontData asset = fonts.get(i);
      String assetName = asset.name;
      // A stored name may carry a trailing carriage return.
      if (assetName.equalsIgnoreCase(name)
          || assetName.endsWith("\r") && assetName.substring(0, assetName.length() - 1).equalsIgnoreCase(name)) {
        return asset;
      }
    }
    return null;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (AnimationLayer layer : layers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }
}
