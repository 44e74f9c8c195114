/*
 * Builds a two-tab color picker: the first page stacks a preview for each usable preset scheme,
 * and the second holds a custom ColorPickerView. Scheme names in resolvers are looked up through
 * ColorResolverRegistry and filtered, and each preview click goes to an ActionClickListener
 * carrying its scheme. The custom picker's OK, cancel and click-handler views route through
 * PickerActions wrapping one SwitchCallback, with an integer code telling them apart. Orientation
 * is read once at construction and fixes both the preset row direction and the pager height, and
 * openCustom opens on the custom tab.
 */
package jaltetix

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import ch.android.launcher.colors.WallpaperMainColorResolver
import ch.android.launcher.colors.WallpaperSecondaryColorResolver
import ch.android.launcher.colors.WallpaperTertiaryColorResolver
import ch.android.launcher.colors.preferences.ColorPreviewView

import com.android.launcher3.R
import com.android.launcher3.databinding.TabbedColorPickerBinding

class ColorPickerView2(
    context: Context,
    @JvmField val key: String,
    initialColor: Int,
    val colorMode: ColorMode,
    val resolvers: Array<String>,
    openCustom: Boolean,
    @JvmField val listener: ValueMapper,
    @JvmField val colorResolverSource: () -> Any?
) : RelativeLayout(context, null) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val chromaView: ColorPickerView
    @JvmField val engine: ColorResolverRegistry = ColorResolverRegistry.getInstance(context)

    private val previewHeight: Int
    private val chromaViewHeight: Int
    private val chromaDialogHeight: Int
    private val isLandscape: Boolean
    private val binding: TabbedColorPickerBinding

    init {
        // One scheme per resolver name, in the same order, each looked up with the fixed
        // PickerPreference argument.
        val resolvedSchemes = ArrayList<ColorScheme2>(resolvers.size)
        for (i in resolvers.indices) {
            resolvedSchemes.add(engine.resolverFor("PickerPreference", resolvers[i]))
        }

        // Keeps schemes whose current color is not fully transparent, then drops the three
        // wallpaper resolver types; for example, a scheme resolving to 0x00FF0000 has alpha 0 and
        // gets no preset preview.
        val accentScheme = resolvedSchemes.filterTo(ArrayList()) {
            Color.alpha(it.resolveColor()) > 0
        }.filterTo(ArrayList()) { scheme ->
            !(scheme is WallpaperMainColorResolver ||
              scheme is WallpaperSecondaryColorResolver ||
              scheme is WallpaperTertiaryColorResolver)
        }

        // Landscape drives the preset row direction and the pager height.
        val isLand = getScreenOrientation(context) == Configuration.ORIENTATION_LANDSCAPE
        isLandscape = isLand
        previewHeight = context.getResources().getDimensionPixelSize(R.dimen.color_preview_height)
        context.getResources().getDimensionPixelSize(R.dimen.color_preview_width)
        chromaViewHeight = context.getResources().getDimensionPixelSize(R.dimen.chroma_view_height)
        chromaDialogHeight = context.getResources().getDimensionPixelSize(R.dimen.chroma_dialog_height)

        val colorPickerView = ColorPickerView(initialColor, colorMode, context)
        // Both PickerActions instances share this callback, so button and click-handler events
        // reach one SwitchCallback.
        val callback = SwitchCallback(1, this, colorPickerView)
        val action = PickerActions(this, callback)

        val buttonBar = colorPickerView.findViewById<View>(R.id.button_bar)
        val okButton = buttonBar.findViewById<View>(R.id.positive_button)
        val cancelButton = buttonBar.findViewById<View>(R.id.negative_button)
        buttonBar.setVisibility(View.VISIBLE)
        // Codes 0 and 1 distinguish the positive and negative buttons inside PickerClickListener;
        // the click handler below uses 2.
        okButton.setOnClickListener(PickerClickListener(colorPickerView, action, 0))
        cancelButton.setOnClickListener(PickerClickListener(colorPickerView, action, 1))

        colorPickerView.findViewById<TextView?>(R.id.positive_button)?.let {
            ViewUtils2.applyTextStyle(it, 2)
        }
        colorPickerView.findViewById<TextView?>(R.id.negative_button)?.let {
            ViewUtils2.applyTextStyle(it, 2)
        }

        val handler = PickerActions(this, callback)
        val clickTarget = colorPickerView.findViewById<View>(R.id.click_handler)
        clickTarget.setOnClickListener(PickerClickListener(colorPickerView, handler, 2))
        // Fresh mutable counter starting at zero, handed to the SwatchTintAction set below.
        val counter = IntBox()
        counter.value = 0
        colorPickerView.onPaletteChanged = SwatchTintAction(clickTarget, counter, colorPickerView, handler, 1)
        colorPickerView.updateColors()

        // Must be assigned before adapterData is built, since the custom tab page is this view.
        chromaView = colorPickerView

        val inflater = context.getSystemService("layout_inflater") as LayoutInflater
        // Inflated with attachToRoot true, so the tab layout and pager become children of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.tabbed_color_picker, this, true) as TabbedColorPickerBinding

        measure(View.MeasureSpec.EXACTLY, DEFAULT_MODE)

        val viewPager = binding.viewPager
        val topTitle = context.getString(R.string.color_presets)
        val presetLayout = LinearLayout(getContext())
        // Landscape lays presets side by side, while portrait stacks them.
        presetLayout.setOrientation(if (isLandscape) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL)

        var i = 0
        while (i < accentScheme.size) {
            val schemeScheme = accentScheme[i]
            val previewView = LayoutInflater.from(getContext()).inflate(R.layout.color_preview, null) as ColorPreviewView
            previewView.setColorResolver(schemeScheme)
            previewView.setOnClickListener(ActionClickListener(0, this, schemeScheme))
            // Every preview takes the full row width and the color_preview_height dimension.
            previewView.setLayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, previewHeight))
            presetLayout.addView(previewView)
            i++
        }

        val secondTitle = context.getString(R.string.custom)
        // Page order matters: index 0 is presets and index 1 is the custom picker that openCustom
        // selects.
        val adapterData = listOf(
            Pair3(topTitle, presetLayout),
            Pair3(secondTitle, chromaView)
        )
        viewPager.setAdapter(ColorPagerAdapter(adapterData))

        // Portrait uses chroma_view_height, and landscape uses the chroma_dialog_height dimension.
        if (!isLandscape) binding.viewPager.getLayoutParams().height = chromaViewHeight
        else binding.viewPager.getLayoutParams().height = chromaDialogHeight

        binding.viewPager.setChildFilter(Mapper3(4))
        // Tabs are populated from the pager's adapter, which is set above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The registry's accent color tints both the tab ripple and the selected-tab indicator.
        val accent = engine.resolveAccentColor()

        binding.tabLayout.setTabRippleColor(ViewUtils2.createRippleColor(accent, context))
        binding.tabLayout.setSelectedTabIndicatorColor(accent)
        ViewUtils2.applyTabTextStyle(binding.tabLayout, 2, false)

        // The custom page is selected last, after the adapter and tabs exist.
        if (openCustom) {
            binding.viewPager.setCurrentItem(1)
        }
    }
}
