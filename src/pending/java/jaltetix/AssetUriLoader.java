package jaltetix;

import android.content.res.AssetManager;
import android.net.Uri;

public final class AssetUriLoader implements UriModelLoader {
    public final AssetSourceFactory loader;
    public final AssetManager assetManager;

    public AssetUriLoader(AssetManager assetManager, AssetSourceFactory factory) {
        this.assetManager = assetManager;
        this.loader = factory;
    }

    @Override // jaltetix.UriModelLoader
    public final boolean canHandle(Object obj) {
        Uri uri = (Uri) obj;
        // The scheme and an empty path are checked before the first segment is read, so get(0)
        // never runs on an empty list.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override // jaltetix.UriModelLoader
    public final LoadRequest buildLoadData(Object obj, int i, int i2, ProviderKey options) {
        Uri uri = (Uri) obj;
        // drops the "file:///android_asset/" prefix
        String substring = uri.toString().substring(22);
        UriKey key = new UriKey(uri);
        // The factory must be an AssetLoaderFactory; mode 0 gives fetcher mode 0, and any other
        // mode gives 1.
        int kind = ((AssetLoaderFactory) this.loader).mode;
        AssetManager manager = this.assetManager;
        AssetFetcher fetcher;
        switch (kind) {
            case 0:
                fetcher = new AssetFetcher(manager, substring, 0);
                break;
            default:
                fetcher = new AssetFetcher(manager, substring, 1);
                break;
        }
        return new LoadRequest(key, fetcher);
    }
}
