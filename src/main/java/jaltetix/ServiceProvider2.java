/*
 * Builds one of two network objects, chosen by kind, each time get() is called. Kind 0 returns a
 * DayVerseApi created by an HttpServiceProvider whose base URL is trimmed to scheme and authority.
 * Any other kind returns a configured LoadRequest. Dependencies are fetched from the stored
 * providers on every call, and the two interceptor slots are cast to different types per kind. Any
 * throwable, including MalformedURLException, leaves get() unwrapped and undeclared.
 */
package jaltetix;

import java.net.MalformedURLException;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cache;
import okhttp3.Interceptor;
import java.net.URL;

public final class ServiceProvider2 implements Provider3 {
    public final AppConfig2 config;

    public final ValueProvider cacheProvider;
    public final ValueProvider headerProvider;
    public final ValueProvider firstInterceptorProvider;
    public final ValueProvider secondInterceptorProvider;
    /**
     * Zero selects the DayVerseApi branch; every other value, negatives included, selects the
     * LoadRequest branch.
     */
    public final int kind;

    public ServiceProvider2(AppConfig2 appConfig, final Provider3 cacheProvider, final Provider3 firstInterceptorProvider, final Provider3 secondInterceptorProvider, final Provider3 headerProvider, int kind) {
        this.kind = kind;
        this.config = appConfig;
        this.cacheProvider = cacheProvider;
        this.firstInterceptorProvider = firstInterceptorProvider;
        this.secondInterceptorProvider = secondInterceptorProvider;
        this.headerProvider = headerProvider;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0 -> {
                    // The first interceptor slot must yield a ResponseMapper here but an
                    // OfflineCacheInterceptor in the default branch, and the second slot the
                    // reverse; a mismatch fails with ClassCastException.
                    final DayVerseApi dayVerseApi = provideDayVerseApi(this.config, (Cache) this.cacheProvider.get(), (ResponseMapper) this.firstInterceptorProvider.get(), (VerseCacheInterceptor) this.secondInterceptorProvider.get(), (NetworkHeadersInterceptor) this.headerProvider.get());

                    Objects.requireNonNull(dayVerseApi);
                    return dayVerseApi;
                }
                default -> {
                    final LoadRequest loadRequest = provideDayVerseSingleton(this.config, (Cache) this.cacheProvider.get(), (OfflineCacheInterceptor) this.firstInterceptorProvider.get(), (ResponseMapper) this.secondInterceptorProvider.get(), (NetworkHeadersInterceptor) this.headerProvider.get());

                    return loadRequest;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw only satisfies the compiler, and callers
            // see the original throwable rather than a wrapper.
            throw sneakyThrow(throwable);
        }

    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs and the checked exception
        // propagates unchanged.
        throw (T) throwable;
    }

    private DayVerseApi provideDayVerseApi(AppConfig2 appConfig, Cache cache, ResponseMapper chuckInterceptor, VerseCacheInterceptor dayVerseCacheInterceptor, NetworkHeadersInterceptor headerModifierInterceptor) throws MalformedURLException {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(chuckInterceptor, "chuckInterceptor");
        Intrinsics.checkNotNullParameter(dayVerseCacheInterceptor, "dayVerseCacheInterceptor");
        Intrinsics.checkNotNullParameter(headerModifierInterceptor, "headerModifierInterceptor");
        final LoadRequest service = new LoadRequest();

        service.result = cache;
        // The cache interceptor is kept apart in source, while the list holds the mapper before
        // the header interceptor, in that order.
        service.items = CollectionsKt.listOf(new Interceptor[]{chuckInterceptor, headerModifierInterceptor});
        service.source = dayVerseCacheInterceptor;
        service.loaded = true;
        final String baseUrl = appConfig.baseUrl;
        // A malformed baseUrl throws MalformedURLException here, which escapes get() unchecked.
        final URL url = new URL(baseUrl);
        final String baseUrlProduction = ValueUtils.concatFour(url.getProtocol(), "://", url.getAuthority(), "/");

        final HttpServiceProvider serviceProvider = new HttpServiceProvider(baseUrlProduction, DayVerseApi.class, service, false, ConverterType.MOSHI, 8);
        return (DayVerseApi) serviceProvider.createService();
    }

    private LoadRequest provideDayVerseSingleton(AppConfig2 appConfig, Cache cache, OfflineCacheInterceptor offlineCacheInterceptor, ResponseMapper chuckInterceptor, NetworkHeadersInterceptor headerModifierInterceptor) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(offlineCacheInterceptor, "offlineCacheInterceptor");
        Intrinsics.checkNotNullParameter(chuckInterceptor, "chuckInterceptor");
        Intrinsics.checkNotNullParameter(headerModifierInterceptor, "headerModifierInterceptor");
        final LoadRequest requestLoader = new LoadRequest();

        requestLoader.result = cache;
        // Unlike kind 0, no source is set, and the offline cache interceptor sits between the
        // mapper and the header interceptor.
        requestLoader.items = CollectionsKt.listOf(new Interceptor[]{chuckInterceptor, offlineCacheInterceptor, headerModifierInterceptor});
        requestLoader.loaded = true;

        return requestLoader;
    }
}
