/*
 * Shows the settings screen inside a data-bound container. onCreate builds the shared
 * settingsInstance component if it is missing, inflates the layout and shows the status bar. It
 * then installs a window insets listener on the root and a back-press callback, and finally
 * replaces the container's content with a SettingsFragment. Unlike the search screen, it never
 * calls initialize on the component. The binding is held only from onCreate until onDestroy.
 */
package com.welrovan.android.radarhome.presentation.ui.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.android.launcher3.R
import jaltetix.BackPressHandler
import jaltetix.ComponentBuilder
import jaltetix.ContainerBindingBase
import jaltetix.MultiCallback
import jaltetix.SettingsFragment
import jaltetix.createAppComponent
import jaltetix.settingsInstance

class SettingsActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val backPressedCallback = BackPressHandler(this, 9)

    /**
     * The field is null before onCreate and after onDestroy; the casts in onCreate rely on it
     * having just been set.
     */
    private var binding: ContainerBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared component is built once and reused afterwards.
        if (settingsInstance == null) {
            settingsInstance = ComponentBuilder().component(createAppComponent(applicationContext)).build()
        }
        binding = DataBindingUtil.setContentView<ContainerBindingBase>(this, R.layout.activity_add_location)
        WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.statusBars())
        ViewCompat.setOnApplyWindowInsetsListener(
            (binding as ContainerBindingBase).root,
            MultiCallback(20)
        )
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        val isRedirectedFromHome = intent.getBooleanExtra("is_redirected_from_home", false)
        // replace removes any fragment already in the container, so a recreated activity shows one
        // SettingsFragment instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace((binding as ContainerBindingBase).rootLayout.id, SettingsFragment()).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the field keeps the destroyed activity's views from staying reachable through
        // it.
        binding = null
    }
}
