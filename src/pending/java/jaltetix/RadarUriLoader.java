/*
 * Model loader for Uris that accepts only those AppUtils.isMediaStoreUri approves. For each
 * accepted Uri it returns load data keyed by that Uri, fetched by a RadarUriFetcher that receives
 * both delegate loaders, the target size, the options and the data class.
 */
package jaltetix;

import android.content.Context;
import android.net.Uri;

public final class RadarUriLoader implements ModelDataLoader {
    public final Context appContext;
    public final ModelDataLoader primaryLoader;
    public final ModelDataLoader secondaryLoader;
    public final Class dataClass;

    public RadarUriLoader(Context context, ModelDataLoader primaryLoader, ModelDataLoader secondaryLoader, Class dataClass) {
        // Keeps the application context rather than the one passed in.
        this.appContext = context.getApplicationContext();
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        // A model that is not a Uri throws ClassCastException here rather than returning false.
        return AppUtils.isMediaStoreUri((Uri) model);
    }

    @Override
    public final LoadDataEntry buildLoadData(Object model, int width, int height, ProviderKey options) {
        Uri uri = (Uri) model;
        return new LoadDataEntry(new UriKey(uri), new RadarUriFetcher(this.appContext, this.primaryLoader, this.secondaryLoader, uri, width, height, options, this.dataClass));
    }
}
