/*
 * Zero-argument factory whose kind selects one of 23 branches. Each branch builds or fetches one
 * dependency: JSON parsers with adapter sets, models and repositories, device checks, a chain of
 * singleton providers, or HTTP request settings and services. Branches that call new return a
 * fresh object on each invoke, while the others return values read from holders or lazy values.
 */
package jaltetix;

import android.content.Context;
import android.os.Build;

import com.android.launcher3.R;
import com.lorrovia.app.android.shared.utils.ConverterUtilsKt;
import com.lorrovia.app.android.shared.utils.TimeUnitConverter;
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;
import com.lorrovia.app.platform.nativetheme.data.FeatureTypeAdapter;
import com.lorrovia.app.platform.nativetheme.data.GridTypeAdapter;
import com.lorrovia.app.platform.nativetheme.data.NewFeatureTypeAdapter;

import java.lang.ref.Reference;
import java.util.Objects;

public final class ModuleProvider implements NoArgFunction {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyValue vm = ConverterUtilsKt.converterLazy;
                // Parser recipe shared by cases 0, 2, 3, 9 and 15: a registry built with 2 and a
                // TypeConverter(6) step. Cases 0 and 3 then register extra adapters before the
                // GsonParser is made.
                AdapterRegistry registry = new AdapterRegistry(2);
                registry.insertStep(new TypeConverter(6));
                registry.registerAdapters(new TimeUnitConverter());
                return new GsonParser(registry);
            case 1:
                WeatherInfoCompanion companion = WeatherInfoActivity.companion;
                return new WeatherInfoModel();
            case 2:
                LazyValue vm2 = ConverterHolder.parserLazy;
                AdapterRegistry registry2 = new AdapterRegistry(2);
                registry2.insertStep(new TypeConverter(6));
                return new GsonParser(registry2);
            case 3:
                GridConverterHolder vm3 = GridConverterHolder.INSTANCE;
                AdapterRegistry registry3 = new AdapterRegistry(2);
                registry3.insertStep(new TypeConverter(6));
                registry3.registerAdapters(new GridTypeAdapter());
                registry3.registerAdapters(new FeatureTypeAdapter());
                registry3.registerAdapters(new NewFeatureTypeAdapter());
                return new GsonParser(registry3);
            case 4:
                // Reads the provider field of the ConfigHolder3 in CacheHolder3.cache, which is
                // the field case 16 assigns, and casts its result to SourceHolder.
                return (SourceHolder) ((ConfigHolder3) CacheHolder3.cache.getValue()).provider.get();
            case 5:
                SharedConstants2 vm4 = SharedConstants2.INSTANCE;
                return new SearchRepository();
            case 6:
                LazyValue deviceInfo = DeviceInfoHolder.infoLazy;
                // Compares the device manufacturer with "samsung" through StringHelper; the result
                // is returned boxed as a Boolean.
                boolean bl = StringHelper.equalsIgnoreCase(Build.MANUFACTURER, "samsung");
                return bl;
            case 7:
                LazyValue deviceInfo2 = DeviceInfoHolder.infoLazy;
                // True from SDK 31 onward, since 30 itself gives false.
                return Build.VERSION.SDK_INT > 30;
            case 8:
                HotwordHolder hotwordHolder = HotwordHolder.INSTANCE;
                return new HotwordApiCaller();
            case 9:
                LazyValue registryLazy = RegistryHolder.instance;
                AdapterRegistry registry4 = new AdapterRegistry(2);
                registry4.insertStep(new TypeConverter(6));
                return new GsonParser(registry4);
            case 10:
                int defaultState = LocationViewModel.DEFAULT_STATE;
                return UnitValue.INSTANCE;
            case 11:
                int initialState = RadarHomeViewModel.INITIAL_STATE;
                SetDefaultTempUnit setDefaultTempUnit = new SetDefaultTempUnit(2, null);
                // The flow passes through CoreUtils.distinctUntilChanged and then through flowOn
                // with the main dispatcher.
                return CoreUtils.flowOn(CoreUtils.distinctUntilChanged(new WrappedFlow(setDefaultTempUnit)),
                        CoroutineDispatchers.dispatcherMain);
            case 12:
                int iconValue = IconHolder.DEFAULT_VALUE;
                // Returns the drawable resource id boxed as an Integer; case 13 does the same for
                // the expand arrow.
                return R.drawable.ic_arrow_collapse;
            case 13:
                int iconValue2 = IconHolder.DEFAULT_VALUE;
                return R.drawable.ic_arrow_expand;
            case 14:
                int defaultPosition = HourlyForecastFragment.DEFAULT_POSITION;
                return new HourlyAdapter();
            case 15:
                LazyValue helperLazy = HelperHolder.parserLazy;
                AdapterRegistry registry5 = new AdapterRegistry(2);
                registry5.insertStep(new TypeConverter(6));
                return new GsonParser(registry5);
            case 16:
                Reference contextRef = CacheHolder3.instance;
                // An unset reference ends in throwUninitializedPropertyAccessException; the throw
                // null only runs if that call returns.
                if (contextRef == null) {
                    CoreUtils.throwUninitializedPropertyAccessException("contextRef");
                    throw null;
                }
                Context context = (Context) contextRef.get();
                RequestTracker requestTracker = null;
                // If the referenced Context is gone, requestTracker stays null and requireNonNull
                // throws NullPointerException.
                if (context != null) {
                    requestTracker = new RequestTracker(context);
                }
                Objects.requireNonNull(requestTracker);
                EmptyPlaceholder emptyPlaceholder2 = new EmptyPlaceholder();
                ConfigHolder3 configHolder3 = new ConfigHolder3();
                // Builds a chain in which each SearchProvider takes the previous provider, running
                // from the ProviderFactory2 through SearchProvider kinds 0, 1 and 2. Every link is
                // wrapped by SingletonProvider.of, and only the last link is stored.
                Provider3 initialProvider = SingletonProvider.of(new ProviderFactory2(requestTracker, 9));
                Provider3 cpItemContextModule = SingletonProvider.of(new SearchProvider(emptyPlaceholder2, initialProvider, 0));
                Provider3 appContextModule = SingletonProvider.of(new SearchProvider(emptyPlaceholder2, cpItemContextModule, 1));
                Provider3 provider4 = SingletonProvider.of(new SearchProvider(emptyPlaceholder2, appContextModule, 2));
                configHolder3.provider = provider4;
                return configHolder3;
            case 17:
                AppComponent2 appcomponent = KeyHolder.instance;
                // Returns null while KeyHolder.instance is unset; case 18 does the same for the
                // cache repository.
                Object data = (appcomponent != null) ? (DataRepository) appcomponent.dataProvider.get() : null;
                return (DataRepository) data;
            case 18:
                AppComponent2 appcomponent2 = KeyHolder.instance;
                return (appcomponent2 != null) ? (CacheRepository) appcomponent2.cacheProvider.get() : null;
            case 19:
                String prefsName = AlertSettings.prefsName;
                // Sets enabled to false and each of the three timeouts to 30.
                LoadRequest loadRequest = new LoadRequest();
                loadRequest.enabled = false;
                loadRequest.connectTimeout = 30L;
                loadRequest.readTimeout = 30L;
                loadRequest.writeTimeout = 30L;
                return loadRequest;
            case 20:
                // The request settings come from AlertSettings.requestLazy, and the service
                // instance comes from createService, cast to ServerTimeApi.
                HttpServiceProvider provider = new HttpServiceProvider(AlertSettings.prefsName, ServerTimeApi.class,
                        (LoadRequest) AlertSettings.requestLazy.getValue(), false, ConverterType.MOSHI, 8);
                return (ServerTimeApi) provider.createService();
            case 21:
                // Each call wraps the ServerTimeApi held by AlertSettings.serverLazy in a new
                // AlertRepository.
                return new AlertRepository((ServerTimeApi) AlertSettings.serverLazy.getValue());
            // Any kind not listed above, whether negative or above 21, falls here and creates a
            // new DefaultModule.
            default:
                ModuleLazy moduleLazy = DefaultModuleHolder.lazyModule;
                return new DefaultModule();
        }
    }

    public ModuleProvider(final int kind) {
        this.kind = kind;
    }
}
