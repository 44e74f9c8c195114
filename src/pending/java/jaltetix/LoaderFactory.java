/*
 * Builds one kind of loader chosen by an integer type fixed at construction. Types 0 to 2 need no
 * registry lookup. Types 3 to 5 wrap the registry's loader from Uri to an asset descriptor, a
 * parcel descriptor or a stream. Type 6 and every other value wrap the UrlModel-to-stream loader.
 */
package jaltetix;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class LoaderFactory implements LoaderProvider {
    public LoaderFactory(int type) {

        this.type = type;
    }

    public final int type;


    @Override
    public final Loader build(LoaderRegistry multiFactory) {
        switch (this.type) {
            case 0:
                return new CallbackLoader(new TaskHolder(this, 12), 1);
            case 1:
                return new CallbackLoader(new TaskHolder(this, 13), 1);
            case 2:
                return new SimpleLoader(0);
            case 3:
                return new UriOrUrlLoader(
                        multiFactory.findLoader(Uri.class, AssetFileDescriptor.class), 0);
            case 4:
                return new UriOrUrlLoader(
                        multiFactory.findLoader(Uri.class, ParcelFileDescriptor.class), 0);
            case 5:
                return new UriOrUrlLoader(
                        multiFactory.findLoader(Uri.class, InputStream.class), 0);
            case 6:
                return new UrlStreamLoader(multiFactory.findLoader(UrlModel.class, InputStream.class));
            default:
                // Any value outside 0 to 6 lands here; for example, 7 wraps the UrlModel stream
                // loader with second argument 1, while 6 uses UrlStreamLoader instead.
                return new UriOrUrlLoader(
                        multiFactory.findLoader(UrlModel.class, InputStream.class), 1);
        }
    }

}
