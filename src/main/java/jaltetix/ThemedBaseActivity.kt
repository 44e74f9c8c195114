/*
 * Base activity that wraps every content view in a drag layer and a decor layout, applies the
 * theme chosen by a ThemeController before creation, and recreates itself when that choice
 * changes. onCreate sets the theme, installs the drag layer as the real window content, and leaves
 * the decor layout's android.R.id.content container as the target of setContentView. While
 * attached to the window, it tints the back arrow with the accent color. Back presses go first to
 * the drag layer's top open view, and permission results are forwarded to the launcher.
 */
package jaltetix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import ch.android.launcher.settings.ui.DecorLayout
import ch.android.launcher.settings.ui.SettingsDragLayer
import com.android.launcher3.InsettableFrameLayout
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R
import com.android.launcher3.Utilities

abstract class ThemedBaseActivity : AppCompatActivity(), ColorChangeListener, ThemeHost {

    companion object {
        public const val DEFAULT_THEME: Int = 0
    }

    /**
     * The drag layer is built on first use. It becomes the window content in onCreate and is asked
     * first on back presses.
     */
    private val viewModel by newSafeLazy(
        ProviderLambda(
            this,
            0
        ) as () -> SettingsDragLayer
    )

    /**
     * The decor layout is placed inside the drag layer, and its android.R.id.content child holds
     * each screen's views.
     */
    private val launcherView by newSafeLazy(
        ProviderLambda(
            this,
            1
        ) as () -> DecorLayout
    )

    private val inflaterLazy by newSafeLazy(
        ProviderLambda(
            this,
            2
        ) as () -> LayoutInflater
    )

    init {
        newSafeLazy(
            ProviderLambda(
                this,
                3
            )
        )
    }

    private lateinit var themeOverride: ThemeController
    private var themeResId: Int = 0
    private var paused: Boolean = false

    /**
     * This replaces whatever the content container holds. If the decor layout has no such child,
     * the view is not added anywhere.
     */
    override fun setContentView(view: View?) {
        launcherView.findViewById<ViewGroup>(android.R.id.content)?.apply {
            removeAllViews()
            addView(view)
        }
    }

    final override fun setContentView(layoutResID: Int) {
        val content = launcherView.findViewById<ViewGroup>(android.R.id.content)
        content?.removeAllViews()
        // Because content is passed as the root, the inflated layout is attached to it. If content
        // is null, the layout is inflated but never attached.
        LayoutInflater.from(this@ThemedBaseActivity)
            .inflate(layoutResID, content)
    }

    /**
     * Calls the superclass directly, skipping the override below, to get the platform inflater.
     */
    fun inflaterOf() = super.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Every inflater lookup through this activity, including LayoutInflater.from(this) above,
     * receives the inflater held by inflaterLazy.
     */
    final override fun getSystemService(name: String): Any? =
        if (name == Context.LAYOUT_INFLATER_SERVICE)
            inflaterLazy
        else
            super.getSystemService(name)

    /**
     * Subclasses can override this to choose a different theme set. getThemeSet calls it too, so
     * each call returns a new instance.
     */
    open fun createThemeStrategy(): ThemeSet2 = ThemeSet(3)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ColorResolverRegistry.Companion.getInstance(this)
            .addListener(this, "pref_accentColorResolver")
    }

    override fun onBackPressed() {
        // When the drag layer has an open view, that view is closed. When topOpenView is null, the
        // default back handling runs.
        viewModel.topOpenView?.close(true) ?: super.onBackPressed()
    }

    override fun onColorChange(colorKey: ColorChangeEvent) {
        if (colorKey.key == "pref_accentColorResolver") {
            val backIcon = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)
            backIcon?.setTint(colorKey.color)
            supportActionBar?.setHomeAsUpIndicator(backIcon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views and the action bar are built
        // with it.
        themeOverride = ThemeController(createThemeStrategy(), this)
        themeOverride.apply {
            setter?.setTheme(themeResFor(this@ThemedBaseActivity))
        }
        // The theme is remembered here so onThemeChanged can tell whether the resolved theme
        // really changed.
        themeResId = themeOverride.themeResFor(this)
        // With no saved state, the activity falls back to a bundle passed in the intent under
        // "state".
        super.onCreate(savedInstanceState ?: intent.getBundleExtra("state"))
        // Match parent in both directions: launcherView fills viewModel, which becomes
        // the window content, so later setContentView calls land inside launcherView.
        viewModel.addView(launcherView, InsettableFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        super.setContentView(viewModel)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val systemUiVisibility = window.decorView.systemUiVisibility
        // Reads useLightSystemBars from the current theme, defaulting to false, and recycles the
        // TypedArray after reading.
        val useLightSystemBars = obtainStyledAttributes(
            intArrayOf(R.attr.useLightSystemBars)
        ).run {
            getBoolean(0, false).also {
                recycle()
            }
        }
        // The light status bar and light navigation bar flags follow that attribute. The three
        // layout flags are always added, which lets content be laid out behind the system bars.
        window.decorView.systemUiVisibility = (
            Utilities.setFlag(
                Utilities.setFlag(
                    systemUiVisibility,
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                    useLightSystemBars
                ),
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                useLightSystemBars
            ) or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ColorResolverRegistry.Companion.getInstance(this)
            .removeListener(this, "pref_accentColorResolver")
    }

    final override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are also passed on whenever LauncherAppState currently holds a launcher, and
        // skipped when it holds none.
        LauncherAppState.getInstance(applicationContext)
            .launcher
            ?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    // ThemeHost (declared by the first commit, its members not): the screen, its theme set, and a new
    // look of the system that changes the style picked for it (the screen is made again).
    override fun getContext(): Context = this

    override fun getThemeSet(): ThemeSet2 = createThemeStrategy()

    override fun onThemeChanged() {
        // The activity is recreated only when the theme resolved now differs from the one set in
        // onCreate, for example A at creation and B now. Equal values leave the screen as it is.
        if (themeResId != themeOverride.themeResFor(this)) recreate()
    }
}
