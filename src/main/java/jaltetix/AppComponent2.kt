package jaltetix

import android.content.Context

/** Dagger module giving the components their context. */
class ContextModule(val context: Context)

/**
 * The app's component, as Dagger builds it ([DaggerAppComponent]); its one module is the
 * [ContextModule]. [appComponent] holds the one the search screen built.
 */
class AppComponent2(val contextModule: ContextModule) {
    companion object {
        @JvmStatic
        var appComponent: AppComponent2? = null
    }
}

object DaggerAppComponent {
    @JvmStatic
    fun builder() = Builder()

    class Builder {
        private var contextModule: ContextModule? = null

        fun contextModule(contextModule: ContextModule) = apply { this.contextModule = contextModule }

        fun build() = AppComponent2(checkNotNull(contextModule) { "ContextModule must be set" })
    }
}
