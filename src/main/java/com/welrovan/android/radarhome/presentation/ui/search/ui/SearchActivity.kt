/*
 * Hosts the location search screen. On creation it makes sure the shared settingsInstance
 * component exists and initializes it, places a SearchFragment into the root layout of the view
 * binding, switches the system bars to dark mode and registers a back-press callback.
 * getDataBinding supplies the layout as a FrameLayoutBinding, and onCreate casts binding back to
 * that type to find the fragment container id.
 */
package com.welrovan.android.radarhome.presentation.ui.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import jaltetix.BackPressHandler
import jaltetix.BaseViewBindingActivity
import jaltetix.ComponentBuilder
import jaltetix.FrameLayoutBinding
import jaltetix.SearchFragment
import jaltetix.createAppComponent
import jaltetix.settingsInstance

class SearchActivity : BaseViewBindingActivity() {

    companion object {
        /** The intent that opens the location search (the drawer's "my locations" row). */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)
    }

    /**
     * The cast to FrameLayoutBinding in onCreate only works because this returns that type.
     */
    override fun getDataBinding(): ViewBinding = FrameLayoutBinding.inflate(layoutInflater)

    private val backPressedCallback = BackPressHandler(this, 8)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When baseContext is null this whole block is skipped, so the component is neither built
        // nor initialized, but the fragment is still added.
        baseContext?.let {
            // The shared component is built once and reused afterwards.
            if (settingsInstance == null) {
                settingsInstance = ComponentBuilder().component(createAppComponent(it.applicationContext)).build()
            }
            // initialize runs on every onCreate, including when the component was already built by
            // an earlier screen.
            settingsInstance?.initialize()
        }
        // The fragment is tagged with its simple class name.
        addFragment(
            SearchFragment(),
            (binding as FrameLayoutBinding).rootLayout.id,
            SearchFragment::class.java.simpleName
        )
        setSystemBarsDarkMode()
        // The callback is registered against this activity's lifecycle, so it is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
