/*
 * A provider whose mode decides what get builds from a source module and four nested providers.
 * Modes 0 and 1 build a NetworkHeadersInterceptor, mode 2 a WeatherRepositoryImpl, and any other
 * mode a LoadRequest. Each branch casts the source and every provider result to fixed types, so
 * the wiring for a mode must pass matching objects in the matching order. Every call to get asks
 * each of the four providers once.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class DependencyProvider implements Provider3 {
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;
    public final ValueProvider fourthProvider;
    public final int mode;
    /**
     * The module instance, cast per branch to SurveyLogicUtils, InstallKeys or DefaultSettings.
     */
    public final Object source;

    public DependencyProvider(Object instance, Provider3 firstProvider, Provider3 secondProvider, Provider3 thirdProvider, Provider3 fourthProvider, int mode) {
        this.mode = mode;
        this.source = instance;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Mode 1 reaches the default branch of createHeaderInterceptor, which handles every mode
        // other than 0.
        switch (this.mode) {
            case 0 -> {
                return this.createHeaderInterceptor();
            }
            case 1 -> {
                return this.createHeaderInterceptor();
            }
            case 2 -> {
                InstallKeys module = (InstallKeys) this.source;
                WeatherApiService weatherApiService = (WeatherApiService) this.firstProvider.get();
                UserDataApi pushNotificationApiService = (UserDataApi) this.secondProvider.get();
                Cache cache = (Cache) this.thirdProvider.get();
                CoroutineDispatcherProvider dispatcherProvider = (CoroutineDispatcherProvider) this.fourthProvider.get();
                // Calling getClass on the module only forces a NullPointerException when the
                // source is null.
                module.getClass();
                // The null checks run after all four providers have been called, so a null from
                // one provider is reported only once the others have run.
                Intrinsics.checkNotNullParameter(weatherApiService, "weatherApiService");
                Intrinsics.checkNotNullParameter(pushNotificationApiService, "pushNotificationApiService");
                Intrinsics.checkNotNullParameter(cache, "cache");
                Intrinsics.checkNotNullParameter(dispatcherProvider, "coroutineDispatcherProvider");
                return new WeatherRepositoryImpl(weatherApiService, pushNotificationApiService, cache, dispatcherProvider);
            }
            default -> {
                DefaultSettings module = (DefaultSettings) this.source;
                Cache cache = (Cache) this.firstProvider.get();
                WeatherApiInterceptor requestCacheInterceptor = (WeatherApiInterceptor) this.secondProvider.get();
                ResponseMapper chuckInterceptor = (ResponseMapper) this.thirdProvider.get();
                NetworkHeadersInterceptor headerModifierInterceptor = (NetworkHeadersInterceptor) this.fourthProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(cache, "cache");
                Intrinsics.checkNotNullParameter(requestCacheInterceptor, "requestCacheInterceptor");
                Intrinsics.checkNotNullParameter(chuckInterceptor, "chuckInterceptor");
                Intrinsics.checkNotNullParameter(headerModifierInterceptor, "headerModifierInterceptor");
                // The cache becomes the result and the request-cache interceptor the source, the
                // list holds chuckInterceptor before headerModifierInterceptor, and the three time
                // fields are each set to 30.
                LoadRequest request = new LoadRequest();
                request.result = cache;
                Transformer2[] interceptors = new Transformer2[]{chuckInterceptor, headerModifierInterceptor};

                request.items = ListFactory.fromArray(interceptors);
                request.source = requestCacheInterceptor;
                request.loaded = false;
                request.startTime = 30L;
                request.endTime = 30L;
                request.lastUpdateTime = 30L;
                return request;
            }
        }
    }

    /**
     * Any mode besides 0 takes the InstallKeys branch, so a caller must supply a source and
     * providers matching the branch its mode selects.
     */
    public final NetworkHeadersInterceptor createHeaderInterceptor() {
        switch (this.mode) {
            case 0 -> {
                SurveyLogicUtils module = (SurveyLogicUtils) this.source;
                // Provider order in this branch is version, name, token, network status.
                String appVersion = (String) this.firstProvider.get();
                String appName = (String) this.secondProvider.get();
                String authToken = (String) this.thirdProvider.get();
                NetworkStatusProvider networkStatusProvider = (NetworkStatusProvider) this.fourthProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(appVersion, "appVersion");
                Intrinsics.checkNotNullParameter(appName, "appName");
                Intrinsics.checkNotNullParameter(authToken, "authToken");
                Intrinsics.checkNotNullParameter(networkStatusProvider, "networkStatusProvider");
                HomeTool.Companion.getClass();
                HomeTool tool = Companion.createConfig(appName);
                // The constructor takes the token last, after the network status, unlike the order
                // in which the providers are read.
                NetworkHeadersInterceptor interceptor = new NetworkHeadersInterceptor(appVersion, tool, networkStatusProvider, authToken);
                return interceptor;
            }
            default -> {
                InstallKeys module = (InstallKeys) this.source;
                Application application = (Application) this.firstProvider.get();
                String flavourName = (String) this.secondProvider.get();
                String token = (String) this.thirdProvider.get();
                NetworkStatusProvider networkStatusProvider = (NetworkStatusProvider) this.fourthProvider.get();
                module.getClass();
                Intrinsics.checkNotNullParameter(application, "context");
                Intrinsics.checkNotNullParameter(flavourName, "flavourName");
                Intrinsics.checkNotNullParameter(token, "token");
                Intrinsics.checkNotNullParameter(networkStatusProvider, "networkStatusProvider");
                // Unlike mode 0, the version comes from default shared preferences rather than a
                // provider; a missing key yields the empty default, and null is mapped to empty
                // too.
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(application);
                String storedVersion = pref.getString("app_vern", "");
                String appVersion = storedVersion == null ? "" : storedVersion;
                HomeTool.Companion.getClass();
                // The flavour name takes the role the app name has in mode 0.
                HomeTool tool = Companion.createConfig(flavourName);
                NetworkHeadersInterceptor interceptor = new NetworkHeadersInterceptor(appVersion, tool, networkStatusProvider, token);
                return interceptor;
            }
        }
    }
}
