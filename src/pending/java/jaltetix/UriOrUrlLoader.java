/*
 * Model loader that turns a model into one the delegate loader accepts: for type 0 a path or URI
 * string becomes a Uri, and for other types a URL is wrapped in a UrlModel.
 */
package jaltetix;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class UriOrUrlLoader implements ModelLoader {
    public final ModelLoader delegate;
    public final int type;

    public UriOrUrlLoader(ModelLoader modelLoader, int type) {

        this.type = type;
        delegate = modelLoader;
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, ProviderKey imageLoader) {
        Uri uri;
        switch (type) {
            case 0:
                String str = (String) obj;
                boolean isEmpty = TextUtils.isEmpty(str);
                // Empty or null strings produce no load data.
                if (isEmpty) {
                    uri = null;
                } else {
                    if (str.charAt(0) == '/') {
                        uri = Uri.fromFile(new File(str));
                    } else {
                        uri = Uri.parse(str);
                        if (uri.getScheme() == null) {
                            uri = Uri.fromFile(new File(str));
                        }
                    }
                }
                // Returns null when the delegate does not accept the resulting Uri.
                if (uri == null || !this.delegate.handles(uri)) {
                    return null;
                }
                return this.delegate.buildLoadData(uri, width, height, imageLoader);
            default:
                return this.delegate.buildLoadData(new UrlModel((URL) obj), width, height, imageLoader);
        }

    }

    @Override
    public final boolean handles(Object obj) {
        // Reports true for every model, whatever the type.
        switch (type) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
