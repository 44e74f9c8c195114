package jaltetix

import com.lorrovia.app.android.hotwords.domain.models.AppConfig

/** The hot-words module as the type-tag worker reaches it: its repository is the app's hot-words state. */
object HotwordsModule {
    val repository: Lazy<HotwordsRepository> = lazy { AppDependencies.appComponent }
}

typealias HotwordsRepository = AppComponent

/** The hot-words config in use, held by the app's hot-words state (null until one is loaded). */
object AppConfigHolder {
    val appConfig: AppConfig? get() = AppDependencies.appComponent.appConfig
}
