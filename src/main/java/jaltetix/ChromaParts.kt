package jaltetix

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.android.launcher3.R

// The colour picker's pieces that exist nowhere else, written from ColorPickerView and
// ColorPickerView2: only the members they use.

/** One channel of a colour (alpha, red, hue, ...): its name, its range, how a colour gives it, and its current value. */
class ColorChannel(@JvmField val nameResourceId: Int, @JvmField val min: Int, @JvmField val max: Int, val mapper: (Int) -> Int) {
    @JvmField
    var progress = 0
}

/** How the picker edits a colour: the channels it shows and how they make the colour. */
enum class ColorMode {
    ARGB {
        override val channels = listOf(
            ColorChannel(R.string.channel_alpha, 0, 255, Color::alpha),
            ColorChannel(R.string.channel_red, 0, 255, Color::red),
            ColorChannel(R.string.channel_green, 0, 255, Color::green),
            ColorChannel(R.string.channel_blue, 0, 255, Color::blue),
        )

        override fun evaluateColor(channels: List<ColorChannel>): Int =
            Color.argb(channels[0].progress, channels[1].progress, channels[2].progress, channels[3].progress)
    },
    RGB {
        override val channels = listOf(
            ColorChannel(R.string.channel_red, 0, 255, Color::red),
            ColorChannel(R.string.channel_green, 0, 255, Color::green),
            ColorChannel(R.string.channel_blue, 0, 255, Color::blue),
        )

        override fun evaluateColor(channels: List<ColorChannel>): Int =
            Color.rgb(channels[0].progress, channels[1].progress, channels[2].progress)
    },
    HSV {
        override val channels = listOf(
            ColorChannel(R.string.channel_hue, 0, 360, { hsv(it)[0].toInt() }),
            ColorChannel(R.string.channel_saturation, 0, 100, { (hsv(it)[1] * 100).toInt() }),
            ColorChannel(R.string.channel_value, 0, 100, { (hsv(it)[2] * 100).toInt() }),
        )

        override fun evaluateColor(channels: List<ColorChannel>): Int = Color.HSVToColor(
            floatArrayOf(channels[0].progress.toFloat(), channels[1].progress / 100f, channels[2].progress / 100f)
        )
    };

    abstract val channels: List<ColorChannel>

    abstract fun evaluateColor(channels: List<ColorChannel>): Int

    /** The digits of the colour in hex: with alpha for ARGB. */
    val hexLength: Int
        get() = if (this == ARGB) 8 else 6

    fun toHex(color: Int): String = if (this == ARGB) String.format("%08X", color) else String.format("%06X", color and 0xFFFFFF)

    companion object {
        private fun hsv(color: Int) = FloatArray(3).also { Color.colorToHSV(color, it) }
    }
}

/** The row that edits one channel: its name, a seek bar and the value. */
class ChannelView(val channel: ColorChannel, color: Int, context: Context) : LinearLayout(context) {
    /** Told when the user moves the bar (TemperatureSeekBarListener calls it by the library's internal name). */
    @get:JvmName("getListener\$chroma_release")
    var listener: (() -> Any?)? = null
    /** Set while the bar is moved from the channel's value, so the bar's listener leaves the channel alone. */
    var silenceListener = false
    private val seekBar: SeekBar
    private val progressText: EditText

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.chroma_channel, this)
        channel.progress = channel.mapper(color)
        findViewById<TextView>(R.id.channel_label).setText(channel.nameResourceId)
        seekBar = findViewById(R.id.seekbar)
        progressText = findViewById(R.id.progress_text)
        seekBar.max = channel.max - channel.min
        updateProgress()
        seekBar.setOnSeekBarChangeListener(TemperatureSeekBarListener(this, progressText))
    }

    /** Shows the channel's current value. */
    fun updateProgress() {
        silenceListener = true
        seekBar.progress = channel.progress - channel.min
        silenceListener = false
        progressText.setText(channel.progress.toString())
    }
}

/** Channel-change cases of the colour picker (29: the picker takes the colour its channels make). */
class ChannelListener(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> {
                val picker = target as ColorPickerView
                picker.currentColor = picker.colorMode.evaluateColor(picker.colorMode.channels)
                picker.updateColors()
            }
        }
    }
}

/** Lets only hex digits (and the leading #) into the hex field. */
class HexInputFilter private constructor() : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (c == '#' || c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F') kept.append(c)
        }
        return if (kept.length == end - start) null else kept
    }

    companion object {
        @JvmField
        val INSTANCE = HexInputFilter()
    }
}

/** Text cases of the colour picker (3: a complete hex colour typed into the hex field becomes the picker's colour). */
class HexTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (kind != 3) return
        val picker = target as ColorPickerView
        val text = s.toString()
        if (text.length != picker.colorMode.hexLength + 1 || !text.startsWith("#")) return
        val parsed = text.substring(1).toLongOrNull(16)?.toInt() ?: return
        val color = if (picker.colorMode.hexLength == 6) parsed or Color.BLACK else parsed
        if (color == picker.currentColor) return
        picker.currentColor = color
        picker.colorMode.channels.forEach { it.progress = it.mapper(color) }
        val container = picker.findViewById<ViewGroup>(R.id.channel_container)
        for (i in 0 until container.childCount) (container.getChildAt(i) as? ChannelView)?.updateProgress()
        // The field is not rewritten while the colour comes from it.
        picker.fromHex = true
        picker.updateColors()
        picker.fromHex = false
    }
}

/** The picker's buttons: OK hands the colour to [callback], cancel closes the picker. */
class PickerActions(private val picker: ColorPickerView2, private val callback: ValueMapper) {
    fun onPositive(color: Int) {
        callback.invoke(color)
    }

    fun onNegative() {
        picker.colorResolverSource.invoke()
    }
}

/** A click in the colour picker: 0 OK, 1 cancel, 2 the colour itself (chosen as by OK). */
class PickerClickListener(private val picker: ColorPickerView, private val action: PickerActions, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> action.onNegative()
            else -> action.onPositive(picker.currentColor)
        }
    }
}

/** The picker's pages: each a title and a view. */
class ColorPagerAdapter(private val pages: List<Pair3>) : PagerAdapter() {
    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pages[position].second as View
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): CharSequence? = pages[position].first as CharSequence?
}

/** A view pager whose height follows its tallest child among those [childFilter] accepts. */
class ChildFilterViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var childFilter: ValueMapper? = null

    fun setChildFilter(filter: ValueMapper) {
        childFilter = filter
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (childFilter?.invoke(child) == false) continue
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = maxOf(height, child.measuredHeight)
        }
        if (height > 0) super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}

/**
 * Small functions of the settings, picked by kind: 4, whether the colour picker's pager measures a
 * page (all but the custom picker, whose height is set); 16, an app row's sort key (its label, any
 * case).
 */
class Mapper3(private val kind: Int) : ValueMapper, (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        4 -> input !is ColorPickerView
        16 -> (input as IconItem2).appInfo.label.toString().lowercase()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
