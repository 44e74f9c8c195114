package jaltetix

import android.content.Context

/**
 * The radar screens' component (what the generated Dagger component handed out), written by hand:
 * the view-model factory over the radar app component.
 */
class SettingsComponent(val appComponent: RadarAppComponent) {
    val factory = DaggerViewModelFactory(mapOf(
        AlertListViewModel::class.java to ValueProvider { AlertListViewModel(GlobalAlertStore(appComponent.database)) }))

    fun viewModelFactory() = factory
}

/** Builds a [SettingsComponent] on the app component. */
class ComponentBuilder {
    var appComponent: RadarAppComponent? = null

    fun component(component: RadarAppComponent?) = apply { appComponent = component }

    fun build() = SettingsComponent(appComponent!!)
}

/** The component the alert screen builds once and shares. */
var settingsInstance: SettingsComponent? = null

/** The component the alert list builds once and shares. */
var alertListComponent: SettingsComponent? = null

fun createAppComponent(context: Context): RadarAppComponent? = buildAppComponent(context)
