/*
 * Creates an AssetLoader over the held AssetManager and passes this factory to it. The mode is
 * stored at construction, and every mode value, including 0, builds the same kind of loader.
 */
package jaltetix;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements LoaderFactory, FactoryMarker {
    public final AssetManager assets;
    public final int mode;

    public AssetLoaderFactory(AssetManager assetManager, int mode) {
        this.mode = mode;
        this.assets = assetManager;
    }

    @Override
    public final Loader build(LoaderFactoryRegistry registry) {
        switch (this.mode) {
            case 0:
                return new AssetLoader(this.assets, this);
            default:
                return new AssetLoader(this.assets, this);
        }
    }
}
