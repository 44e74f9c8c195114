/*
 * Produces one of thirty unrelated values for a target object, chosen by an integer case index.
 * Each case casts target to the type it expects, then returns a computed value, an ancestor view,
 * a configured object, or Unit or null after a side effect. A caller must pair each index with a
 * target of the matching type, since a mismatch throws ClassCastException. Index 29 and any value
 * outside 0 to 28, negatives included, reach the last branch, which expects an Application and
 * returns its component store.
 */
package jaltetix

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import ch.android.launcher.qsb.LawnQsbLayout
import ch.android.launcher.search.viewholders.SearchViewHolder
import ch.android.launcher.settings.ui.CustomLicensesActivity
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.settings.ui.DecorLayout
import ch.android.launcher.settings.ui.IconMaskingPreference
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import ch.android.launcher.smartspace.AccuWeatherDataProvider
import com.android.launcher3.ResourceUtils
import com.android.launcher3.allapps.AppSearchViewModel
import com.android.launcher3.databinding.ActivityCustomLicensesBinding
import com.android.launcher3.popup.AppSelectionWizardDialog
import com.google.android.apps.nexuslauncher.smartspace.SmartspaceView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.radarhome.presentation.splash.ui.WelcomeOnBoardingScreen
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity
import java.lang.ref.Reference
import java.util.NoSuchElementException

/**
 * Shared value provider: [caseIndex] selects which value is produced for [target].
 */
class ProviderDispatcher(
    val target: Any?,
    val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val layout: FrameLayout = target as LawnQsbLayout
                // Passes 100 dp and the layout's display metrics to ResourceUtils.pxFromDp and
                // returns the result as a Float.
                ResourceUtils.pxFromDp(100.0f, layout.resources.displayMetrics).toFloat()
            }
            1 -> SearchViewHolder.provideLazyValue(target as SearchViewHolder)
            2 -> {
                val activity: Activity = target as CustomLicensesActivity
                ActivityCustomLicensesBinding.inflate(activity.layoutInflater)
            }
            3 -> {
                val view: View = target as DecorLayout.BackScrimView
                // Walks up the ancestors, starting at the direct parent, and returns the first
                // ContentFrameLayout. Reaching the top without a match throws
                // NoSuchElementException, with the same message Kotlin's first(predicate) uses.
                val parents: Iterator<*> = ViewParentIterator(view.parent)
                while (parents.hasNext()) {
                    val parent = parents.next()
                    if (parent is DecorLayout.ContentFrameLayout) {
                        return parent
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            4 -> {
                // Same ancestor search as case 3, but starting from the front scrim.
                val view: View = target as DecorLayout.FrontScrimView
                val parents: Iterator<*> = ViewParentIterator(view.parent)
                while (parents.hasNext()) {
                    val parent = parents.next()
                    if (parent is DecorLayout.ContentFrameLayout) {
                        return parent
                    }
                }
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
            5 -> {
                val scrollingView: View = (target as DecorScrollHelper).scrollingView
                val parents: Iterator<*> = ViewParentIterator(scrollingView.parent)
                // Unlike cases 3 and 4, a missing ancestor is not an error here. The search stops
                // at the first DecorParent; if there is none, the case records an analytics event,
                // logs an info line and returns null.
                var decor: DecorParent? = null
                while (parents.hasNext()) {
                    val parent = parents.next()
                    if (parent is DecorParent) {
                        decor = parent
                        break
                    }
                }
                if (decor == null) {
                    val event = CustomAnalyticsEvent.Event.newEvent("NoDecorLayout")
                    AnalyticsLogger.track(event)
                    Log.i("DecorLayout", "No DecorLayout found in parents of scrollingView", null)
                }
                decor
            }
            6 -> {
                val preference = target as IconMaskingPreference
                // Visibility is recomputed from the preference's condition each time this case
                // runs.
                preference.isVisible = preference.visibilityCondition.isMet()
                Unit
            }
            7 -> {
                val view = target as ImageView
                val context: Context = view.context
                // The icon comes from the current pack that IconPackManager returns for the view's
                // own context.
                view.setImageDrawable(
                    IconPackManager.INSTANCE.getInstance(context).getCurrentPack().getIcon()
                )
                Unit
            }
            8 -> (target as SingleDimensionGridSizePreference).defaultValue.value
            9 -> {
                val task = target as BitmapLoadTask
                // The bitmap is fetched on the calling thread. Only the result is handed to the UI
                // thread.
                val bitmap = Glide.with(task.context).asBitmap()
                    .load(task.request).submit().get() as Bitmap
                // get() on Glide's future throws ExecutionException when the load fails, so a
                // failed load never reaches deliver.
                runOnMainThread { task.deliver(bitmap) }
                Unit
            }
            10 -> {
                (target as PlaceSummary).options
                // The options are read, but this case always yields false.
                false
            }
            11 -> (target as StyledKeyView).createView()
            12 -> AccuWeatherDataProvider.provideLazyValue(target as AccuWeatherDataProvider)
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val map = target as Map<String, Any?>?
                val values = NotificationStore.values
                // Replaces the store's contents wholesale. Because entries are cleared first, a
                // null map leaves the store empty, and listeners are notified in both cases.
                values.clear()
                if (map != null) {
                    values.putAll(map)
                }
                NotificationStore.notifyChanged()
                Unit
            }
            14 -> {
                val panel = target as LauncherPanel
                PanelController.INSTANCE.getInstance(panel.context) as PanelController
            }
            15 -> AppSearchViewModel.provideLazyValue(target as AppSearchViewModel)
            16 -> AppSelectionWizardDialog.provideLazyValue(target as AppSelectionWizardDialog)
            17 -> {
                val config = target as ServiceConfig
                // Assembles a Retrofit instance from the config: the base URL, a call factory
                // built from the config's OkHttp client builder, then the converters.
                val builder = Retrofit.Builder()
                builder.baseUrl(config.baseUrl)
                val clientBuilder = config.clientBuilder()
                builder.callFactory(clientBuilder.build())
                // Retrofit tries converter factories in the order they were added. The scalars
                // converter therefore goes first, so plain String bodies are handled before the
                // JSON converter, which would otherwise claim any type.
                if (config.addPlainConverter) {
                    val converter = ScalarsConverterFactory.create()
                    builder.converterFactories().add(converter)
                }
                if (config.serializer == SerializerType.GSON) {
                    val gson = Gson()
                    val converter = GsonConverterFactory.create(gson)
                    builder.converterFactories().add(converter)
                } else {
                    // Any serializer other than GSON selects Moshi with reflection-based Kotlin
                    // adapters.
                    val registryBuilder = Moshi.Builder()
                    registryBuilder.add(KotlinJsonAdapterFactory())
                    val registry = registryBuilder.build()
                    val converter = MoshiConverterFactory.create(registry)
                    builder.converterFactories().add(converter)
                }
                builder.build()
            }
            18 -> StateHolder((target as ScreenComponent).dataSource)
            // The inflater is taken from the host's context, so it inflates with that context's
            // theme.
            19 -> LayoutInflater.from((target as InflaterHost).context)
            20 -> {
                (target as SmartspaceView).isSearching = false
                // Yields null rather than Unit after clearing the flag, unlike the other
                // side-effect cases.
                null
            }
            21 -> {
                var context: Context? = null
                val contextRef: Reference<*>? = (target as ContextReferenceHolder).contextRef
                if (contextRef != null) {
                    // context stays null when there is no reference or it has been cleared, and
                    // AppComponents.get then throws.
                    context = contextRef.get() as Context?
                }
                AppComponents.get(context!!).store
            }
            22 -> {
                val fragment: Fragment = target as SettingsActivity.PreferencesFragment
                // requireContext throws IllegalStateException when the fragment is not attached.
                AppComponents.get(fragment.requireContext()).store
            }
            23 -> AppComponents.get(target as SettingsActivity).store
            24 -> {
                val fragment = target as SettingsListFragment
                val context = fragment.context
                // Yields null instead of an adapter while the fragment has no context, so callers
                // of this case must handle a null result.
                if (context != null) SettingsAdapter(context, fragment.items) else null
            }
            25 -> (target as WelcomeOnBoardingScreen).daggerViewModelFactory
            26 -> (target as InjectedScreen).viewModelFactory
            27 -> (target as InjectedPanel).viewModelFactory
            28 -> (target as GlobalAlertsActivity).viewModelFactory
            else -> AppComponents.get(target as Application).store
        }
    }
}
