package jaltetix

import ch.android.launcher.LawnchairApp
import com.lorrovia.app.android.hotwords.domain.models.AppConfig

/** The app's lazily made component holding the hot-words state. */
object AppDependencies {
    @JvmStatic val component: Lazy<AppComponent> = lazy { AppComponent() }
    @JvmStatic val appComponent: AppComponent by component
}

/** The hot-words state: made once, it starts the hot-words loader; the config in use once one is loaded (null until then). */
class AppComponent {
    init {
        HotwordsConfigLoader.init(LawnchairApp.instance)
    }

    var appConfig: AppConfig?
        get() = HotwordsConfigLoader.appConfig
        set(value) { HotwordsConfigLoader.appConfig = value }
}
