/*
 * Provider whose id, fixed at construction, chooses what get() builds from the module and the
 * single upstream provider. Ids 0, 1, 3 and 4 read an Application to return a stored preference
 * string, an application holder, a new cache provider or a response mapper. Id 2 reads a
 * CacheProvider and returns its network cache. Ids 5 to 7 and any other id read request parameters
 * and create a Moshi-based HTTP service for a fixed base URL.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

public final class ProviderFactory implements Provider3
{
    public final DefaultSettings module;
    public final ValueProvider contextProvider;
    /**
     * Any value outside 0 to 7 falls into the default branch, which builds the weather API
     * service.
     */
    public final int id;
    
    public ProviderFactory(final DefaultSettings module, final Provider3 contextProvider, final int id) {
        this.id = id;
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        final int id = this.id;
        final DefaultSettings module = this.module;
        final ValueProvider contextProvider = this.contextProvider;
        switch (id) {
            default: {
                // The upstream provider must yield a LoadRequest for this id; any other type
                // throws ClassCastException.
                final LoadRequest loadRequest = (LoadRequest)contextProvider.get();
                // getClass only throws NullPointerException when no module was given; the module
                // is not otherwise used here.
                module.getClass();
                Intrinsics.checkNotNullParameter(loadRequest, "retrofitParams");
                // Arguments are the base URL, the service interface, the upstream request
                // parameters, false, the Moshi converter and 8; cases 5 to 7 repeat this shape
                // with other URLs and interfaces.
                final WeatherApiService service = (WeatherApiService)new HttpServiceProvider("https://api-host.example/apps/", WeatherApiService.class, loadRequest, false, ConverterType.MOSHI, 8).createService();
                CollectionUtils.checkProvided(service);
                return service;
            }
            case 7: {
                final LoadRequest loadRequest2 = (LoadRequest)contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loadRequest2, "retrofitParams");
                final LocationApi service2 = (LocationApi)new HttpServiceProvider("https://functions-host.example/", LocationApi.class, loadRequest2, false, ConverterType.MOSHI, 8).createService();
                CollectionUtils.checkProvided(service2);
                return service2;
            }
            case 6: {
                final LoadRequest loadRequest3 = (LoadRequest)contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loadRequest3, "retrofitParams");
                final UserDataApi service3 = (UserDataApi)new HttpServiceProvider("https://api-host.example/apps/", UserDataApi.class, loadRequest3, false, ConverterType.MOSHI, 8).createService();
                CollectionUtils.checkProvided(service3);
                return service3;
            }
            case 5: {
                final LoadRequest loadRequest4 = (LoadRequest)contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(loadRequest4, "retrofitParams");
                final NewsApi service4 = (NewsApi)new HttpServiceProvider("https://api-host.example/hapi/", NewsApi.class, loadRequest4, false, ConverterType.MOSHI, 8).createService();
                CollectionUtils.checkProvided(service4);
                return service4;
            }
            case 4: {
                final Application application = (Application)contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(application, "context");
                // The Application is only null-checked; the mapper is built without it.
                return new ResponseMapper();
            }
            case 3: {
                final Application application2 = (Application)contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(application2, "context");
                final Context applicationContext = application2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new CacheProvider(applicationContext);
            }
            case 2: {
                final CacheProvider cacheProvider = (CacheProvider)contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(cacheProvider, "cacheProvider");
                // Reuses the provider's cache when it is already set.
                NetworkCache cache = cacheProvider.cache;
                if (cache == null) {
                    // Builds the cache synchronously when it has not been created yet.
                    final BackgroundLauncher launcher = new BackgroundLauncher(cacheProvider, null);
                    cache = (NetworkCache)CoroutineLauncher.launchBlocking(EmptyContext.INSTANCE, launcher);
                }
                CollectionUtils.checkProvided(cache);
                return cache;
            }
            case 1: {
                final Application application3 = (Application)contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(application3, "context");
                return new ApplicationHolder(application3);
            }
            case 0: {
                final Application application4 = (Application)contextProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(application4, "context");
                // Reads the "app_vern" preference, with an empty default, from the application's
                // components.
                final String string = ((AppPreferences2)AppComponents.from(application4).preferences).getString("app_vern", "");
                // A stored null becomes "", so this id never returns null.
                if (string == null) {
                    return "";
                }
                return string;
            }
        }
    }
}
