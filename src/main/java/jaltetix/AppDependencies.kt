package jaltetix

import com.lorrovia.app.android.hotwords.domain.models.AppConfig

/** The app's lazily made component holding the hot-words state. */
object AppDependencies {
    @JvmStatic val appComponent: AppComponent by lazy { AppComponent() }
}

/** The hot-words state: the config in use once one is loaded (null until then). */
class AppComponent {
    @Volatile var appConfig: AppConfig? = null
}
