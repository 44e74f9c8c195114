package ch.android.launcher.settings.ui

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.android.launcher3.R
import com.android.launcher3.Utilities
import jaltetix.GridSizePickerDialog
import ch.android.launcher.gestures.ui.GesturePreference
import jaltetix.FallbackHandler
import jaltetix.GestureSelectDialogFragment
import jaltetix.HasController
import jaltetix.LauncherHelper
import jaltetix.NumRowsPickerDialog
import jaltetix.PackListDialogFragment
import jaltetix.PreferenceMarker

/**
 * The launcher's settings screen: the preference XML named by the extra content_res_id (the main
 * screen without one), titled by the extra title, or the fragment class named by the extra
 * fragment, given the extra fragmentArgs as its arguments.
 */
class SettingsActivity : AppCompatActivity() {
    /** The default-home chooser the toolbar menu shows (DispatchCallback's menu click). */
    @JvmField val y = jaltetix.HomeCompat(java.lang.ref.WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.settings_title)
        if (savedInstanceState != null) return
        val fragment = intent.getStringExtra(EXTRA_FRAGMENT)?.let {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, it)
                .apply { arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS) }
        } ?: PreferencesFragment().apply {
            arguments = bundleOf(EXTRA_CONTENT_RES_ID to intent.getIntExtra(EXTRA_CONTENT_RES_ID, R.xml.lawnchair_preferences))
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    /** Shows one preference XML and lets each preference's controller set it up. */
    class PreferencesFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // The launcher's settings file, the one its code reads (Utilities.getLawnchairPrefs).
            preferenceManager.sharedPreferencesName = Utilities.SHARED_PREFERENCES_KEY
            setPreferencesFromResource(requireArguments().getInt(EXTRA_CONTENT_RES_ID), rootKey)
            applyControllers(preferenceScreen)
        }

        override fun onDisplayPreferenceDialog(preference: Preference) {
            if (preference is SingleDimensionGridSizePreference) return NumRowsPickerDialog().also {
                it.arguments = bundleOf("key" to preference.key)
                @Suppress("DEPRECATION") it.setTargetFragment(this, 0)
            }.show(parentFragmentManager, DIALOG_TAG)
            if (preference is GesturePreference) return GestureSelectDialogFragment().also {
                val value = preference.sharedPreferences?.getString(preference.key, null)
                it.arguments = bundleOf("key" to preference.key, "handler" to value, "isDark" to false,
                    "value" to LauncherHelper.createGestureHandler(requireContext(), value, FallbackHandler(requireContext())).javaClass.name)
                @Suppress("DEPRECATION") it.setTargetFragment(this, 0)
            }.show(parentFragmentManager, DIALOG_TAG)
            if (preference is FeedProviderPreference) return PackListDialogFragment().also {
                it.arguments = bundleOf("key" to preference.key)
                @Suppress("DEPRECATION") it.setTargetFragment(this, 0)
            }.show(parentFragmentManager, DIALOG_TAG)
            if (preference !is GridSizePreference) return super.onDisplayPreferenceDialog(preference)
            GridSizePickerDialog.newInstance(preference.key).also {
                @Suppress("DEPRECATION") it.setTargetFragment(this, GridSizePickerDialog.REQUEST_CODE)
            }.show(parentFragmentManager, DIALOG_TAG)
        }

        /** Preferences that show stored values (the grid sizes) refresh them whenever the screen returns. */
        override fun onResume() {
            super.onResume()
            resumePreferences(preferenceScreen)
            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(listValues)
        }

        override fun onPause() {
            preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(listValues)
            super.onPause()
        }

        /** A list whose key another preference stores (the search provider, by the Sesame switch) shows the stored value. */
        private val listValues = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
            (findPreference<Preference>(key ?: return@OnSharedPreferenceChangeListener) as? ListPreference)?.value = prefs.getString(key, null)
        }

        private fun resumePreferences(group: PreferenceGroup) {
            for (i in 0 until group.preferenceCount) {
                val preference = group.getPreference(i)
                if (preference is PreferenceGroup) resumePreferences(preference)
                if (preference is PreferenceMarker) preference.onResume()
            }
        }

        private fun applyControllers(group: PreferenceGroup) {
            for (i in group.preferenceCount - 1 downTo 0) {
                val preference = group.getPreference(i)
                if (preference is PreferenceGroup) applyControllers(preference)
                if (preference is HasController) preference.controller.onPreferenceAdded(preference)
            }
        }
    }

    companion object {
        /** Read before the toolbar menu's click is handled (DispatchCallback). */
        @JvmField val z = 0
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT_RES_ID = "content_res_id"
        const val EXTRA_FRAGMENT = "fragment"
        const val EXTRA_FRAGMENT_ARGS = "fragmentArgs"
        private const val DIALOG_TAG = "settings_dialog"
    }
}
