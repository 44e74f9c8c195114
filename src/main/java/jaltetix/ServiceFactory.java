/*
 * Provider whose kind, fixed at construction, decides what get builds. Kind 0 gives an HTTP
 * logging interceptor, 1 a new OkHttpClient, 2 a Moshi converter factory, 3 a configured string
 * (or an empty one) and any other kind a remote-config URL path string. Kinds 0 to 2 build a new
 * object on each call. The module is only null-checked, never used otherwise.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final
class ServiceFactory implements Provider3 {
    public final int kind;
    public final SurveyLogicUtils module;

    public ServiceFactory(final SurveyLogicUtils module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    public final Object get() {
        int kind = this.kind;
        SurveyLogicUtils module = this.module;
        switch (kind) {
            default: {
                module.getClass();
                return RemoteConfig.getString("platform_wallpaper_api_url_path");
            }
            case 3: {
                module.getClass();
                final String shortcutPlusOneConfig = AppConfig.checkSurvey;
                // A null config value becomes the empty string, so this kind never returns null.
                return shortcutPlusOneConfig != null ? shortcutPlusOneConfig : "";
            }
            case 2: {
                module.getClass();
                return MoshiConverterFactory.create();
            }
            case 1: {
                module.getClass();
                return new OkHttpClient();
            }
            case 0: {
                module.getClass();
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // Logging is set to BODY only when the flag is exactly Boolean.TRUE; both null and
                // false give NONE.
                boolean z = Intrinsics.areEqual(AppConfig.httpLoggingEnabled, Boolean.TRUE);
                HttpLoggingInterceptor.Level level;
                if (z) {
                    level = HttpLoggingInterceptor.Level.BODY;
                } else {
                    level = HttpLoggingInterceptor.Level.NONE;
                }
                interceptor.setLevel(level);
                return interceptor;
            }

        }
    }
}
