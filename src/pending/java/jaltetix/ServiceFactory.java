package jaltetix;

public final
class ServiceFactory implements Provider3 {
    public final int kind;
    public final SurveyLogicUtils module;

    public ServiceFactory(final SurveyLogicUtils module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        SurveyLogicUtils module = this.module;
        switch (kind) {
            default: {
                module.getClass();
                final String wallpaperApiPath = RemoteConfig.getString("platform_wallpaper_api_url_path");
                return wallpaperApiPath;
            }
            case 3: {
                module.getClass();
                final String shortcutPlusOneConfig = AppConfig.checkSurvey;
                return shortcutPlusOneConfig != null ? shortcutPlusOneConfig : "";
            }
            case 2: {
                module.getClass();
                ApiConverterFactory converterFactory = new ApiConverterFactory();
                return converterFactory;
            }
            case 1: {
                module.getClass();
                ApiClientFactory clientFactory = new ApiClientFactory();
                return clientFactory;
            }
            case 0: {
                module.getClass();
                LoggingInterceptor interceptor = new LoggingInterceptor();
                boolean z = Intrinsics.areEqual(AppConfig.httpLoggingEnabled, Boolean.TRUE);
                LogLevel level;
                if (z) {
                    level = LogLevel.BODY;
                } else {
                    level = LogLevel.NONE;
                }
                interceptor.setLevel(level);
                return interceptor;
            }

        }
    }
}
