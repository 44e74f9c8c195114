/*
 * Loader for Uri models whose scheme is file, android.resource or content. buildLoadData keys the
 * result by the Uri and picks a fetcher from the factory's kind and content resolver. Kinds 0 and
 * 1 give a LocalUriFetcher carrying that kind, and any other kind gives a ContentFetcher.
 */
package jaltetix;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ResourceLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "android.resource", "content")));
    public final ResolverFactory factory;

    @Override // jaltetix.ResourceLoader
    public final LoadResult buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        ResourceFetcher fetcher;
        Uri uri = (Uri) obj;
        UriKey key = new UriKey(uri);
        // The factory must be a ResolverFactoryImpl; any other implementation fails this cast.
        ResolverFactoryImpl factoryImpl = (ResolverFactoryImpl) this.factory;
        int i3 = factoryImpl.kind;
        ContentResolver contentResolver = factoryImpl.contentResolver;
        switch (i3) {
            case 0:
                fetcher = new LocalUriFetcher(contentResolver, uri, 0);
                break;
            case 1:
                fetcher = new LocalUriFetcher(contentResolver, uri, 1);
                break;
            default:
                fetcher = new ContentFetcher(contentResolver, uri, 1);
                break;
        }
        return new LoadResult(key, fetcher);
    }

    public UriModelLoader(ResolverFactory resolverFactory) {
        this.factory = resolverFactory;
    }

    @Override // jaltetix.ResourceLoader
    public final boolean handles(Object obj) {
        // The scheme match is exact and case-sensitive; a Uri with no scheme yields null, which
        // the set does not contain.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }
}
