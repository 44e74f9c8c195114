package jaltetix

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.datastore.core.DataStore
import com.caverock.androidsvg.PreserveAspectRatio
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import java.io.InputStream
import java.util.Stack
import kotlin.reflect.KProperty
import okio.Buffer
import okio.ForwardingSource
import okio.Source

// The types BitmapLoader's cases name, declared nowhere: written from BitmapLoader, with only the
// members it reads and calls. Cases 0 and 1 are an image loader's bitmap and SVG decoders (the SVG
// is parsed and drawn by AndroidSVG); the others are the holders its lambdas capture.

/** Case 0: decodes [source] with BitmapFactory under [options], honouring EXIF as [exifPolicy] says. */
class BitmapFactoryDecoder(
    @JvmField val source: StorageSession,
    @JvmField val options: DecodeOptions,
    @JvmField val exifPolicy: ExifPolicy,
)

/** When the EXIF orientation of a decoded image is applied. */
enum class ExifPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }

/** A target dimension: a pixel count, or undefined (then the scale decides). */
sealed class Dimension {
    class Pixels(@JvmField val px: Int) : Dimension()
    object Undefined : Dimension()

    /** The pixels, or for an undefined side the extreme that [scale] never limits by. */
    fun toPx(scale: FitMode): Int = when (this) {
        is Pixels -> px
        Undefined -> if (scale == FitMode.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}

/** The size a decoded image is wanted at; [ORIGINAL] keeps the source's own size. */
class TargetSize(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    companion object {
        @JvmField val ORIGINAL = TargetSize(Dimension.Undefined, Dimension.Undefined)
    }
}

/** Extra decoder parameters by key (e.g. "coil#css"). */
class DecodeParameters(@JvmField val entries: Map<String, Any?>)

/** How an image is decoded. */
class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config?,
    @JvmField val colorSpace: ColorSpace?,
    @JvmField val size: TargetSize,
    @JvmField val scale: FitMode,
    @JvmField val allowInexactSize: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val premultipliedAlpha: Boolean,
    @JvmField val parameters: DecodeParameters,
)

/** A decoded image and whether it is below full resolution. */
class DecodedImage(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)

/** A source that keeps its first read error in [exception] (BitmapFactory would only answer null). */
class CatchingSource(delegate: Source) : ForwardingSource(delegate) {
    @JvmField var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}

/**
 * The stream ExifInterface reads: it claims a gigabyte as available, since ExifInterface reads only
 * as much as available() promises.
 */
class ExifInputStream(private val delegate: InputStream) : InputStream() {
    private var availableBytes = 1_073_741_824

    override fun read(): Int = interpretResult(delegate.read())

    override fun read(b: ByteArray): Int = interpretResult(delegate.read(b))

    override fun read(b: ByteArray, off: Int, len: Int): Int = interpretResult(delegate.read(b, off, len))

    override fun skip(n: Long): Long = delegate.skip(n)

    override fun available(): Int = availableBytes

    override fun close() = delegate.close()

    private fun interpretResult(result: Int): Int {
        if (result == -1) availableBytes = 0
        return result
    }
}

/** The EXIF orientation of an image: mirrored, and rotated by degrees. */
class ExifInfo(@JvmField val flipped: Boolean, @JvmField val rotation: Int) {
    companion object {
        @JvmField val NONE = ExifInfo(false, 0)
    }
}

object ExifSupport {
    /** The formats whose EXIF orientation is read when only the cheap ones are wanted. */
    @JvmField val SUPPORTED_MIME_TYPES: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

object BitmapPaints {
    /** The paint a rotated or mirrored bitmap is drawn with: filtered. */
    @JvmField val PAINT = Paint(Paint.FILTER_BITMAP_FLAG)
}

/** What an image source is known to be. */
abstract class SharedUtils {
    companion object {
        /** Whether [flag] is set in [flags] (UninstallShortcut: runtime status and application flags). */
        @JvmStatic
        fun hasFlag(flags: Int, flag: Int) = flags and flag != 0
    }
}

/** An image source that is an Android resource, with its density. */
class ResourceSourceInfo(@JvmField val packageName: String, @JvmField val resId: Int, @JvmField val density: Int) : SharedUtils()

/** Case 1: draws the SVG of [source] into a bitmap, at its viewBox size when [useViewBoxSize]. */
class SvgImageDecoder(
    @JvmField val source: StorageSession,
    @JvmField val options: DecodeOptions,
    @JvmField val useViewBoxSize: Boolean,
)

/** A parsed SVG document (AndroidSVG's); [root] is null for an empty one. */
class SvgDocument(@JvmField val svg: SVG) {
    @JvmField var root: SvgRootElement? = try {
        svg.documentWidth
        SvgRootElement(svg)
    } catch (e: IllegalArgumentException) {
        null
    }

    /** The document's own width and height. */
    fun documentBox(): FloatRect = FloatRect(0f, 0f, svg.documentWidth, svg.documentHeight)

    companion object {
        @JvmStatic
        fun parse(input: InputStream): SvgDocument = SvgDocument(SVG.getFromInputStream(input))
    }
}

open class SvgViewBoxElement {
    @JvmField var viewBox: FloatRect? = null
}

/** The outer svg element: its viewBox, size and aspect ratio, as the renderer reads them. */
class SvgRootElement(svg: SVG) : SvgViewBoxElement() {
    @JvmField var width: SvgLength? = null
    @JvmField var height: SvgLength? = null
    @JvmField var spacePreserve: Boolean? = null
    @JvmField val aspectRatio = AspectRatio(svg.documentPreserveAspectRatio)

    init {
        viewBox = svg.documentViewBox?.let { FloatRect(it.left, it.top, it.width(), it.height()) }
    }
}

class AspectRatio(@JvmField val value: PreserveAspectRatio?)

/** A length with its unit ("px", "%", "in", "cm", "mm", "pt", "pc"; none means px). */
class SvgLength(@JvmField val value: Float, @JvmField val unit: String) {
    /** The length in pixels; a percentage is of [size]. */
    fun resolve(renderer: SvgRenderer, size: Float): Float = when (unit) {
        "%" -> value * size / 100f
        "in" -> value * renderer.dpi
        "cm" -> value * renderer.dpi / 2.54f
        "mm" -> value * renderer.dpi / 25.4f
        "pt" -> value * renderer.dpi / 72f
        "pc" -> value * renderer.dpi / 6f
        else -> value
    }
}

object SvgLengthParser {
    @JvmStatic
    fun parseLength(text: String): SvgLength {
        val trimmed = text.trim()
        val unitStart = trimmed.indexOfFirst { it.isLetter() || it == '%' }.let { if (it < 0) trimmed.length else it }
        return SvgLength(trimmed.substring(0, unitStart).toFloat(), trimmed.substring(unitStart))
    }
}

/** The renderer's state; [style] is the SVG's default style. */
class RenderState() {
    @JvmField var boundingBox: Any? = null
    @JvmField var spacePreserve = false
    @JvmField var style: SvgStyle? = null

    constructor(other: RenderState) : this() {
        boundingBox = other.boundingBox
        spacePreserve = other.spacePreserve
        style = other.style
    }
}

class SvgStyle {
    companion object {
        @JvmStatic
        fun defaults(): SvgStyle = SvgStyle()
    }
}

/** Draws an [SvgDocument] onto [canvas] at [dpi]. */
class SvgRenderer {
    @JvmField var renderOptions: RenderOptions? = null
    @JvmField var canvas: Canvas? = null
    @JvmField var dpi = 96f
    @JvmField var document: SvgDocument? = null
    @JvmField var state: RenderState? = null
    @JvmField var stateStack: Stack<RenderState>? = null
    @JvmField var parentStack: Stack<Any?>? = null
    @JvmField var matrixStack: Stack<Matrix>? = null

    fun resetState(state: RenderState, style: SvgStyle) {
        state.style = style
    }

    fun save() {
        canvas!!.save()
    }

    fun restore() {
        canvas!!.restore()
    }

    /** Draws the document into [box] of the canvas, mapping [viewBox] onto it as [aspectRatio] says. */
    fun renderRoot(root: SvgRootElement, box: FloatRect, viewBox: FloatRect?, aspectRatio: AspectRatio?) {
        val svg = document!!.svg
        svg.renderDPI = dpi
        val target = root.viewBox ?: viewBox
        if (target != null) svg.setDocumentViewBox(target.left, target.top, target.width, target.height)
        val options = RenderOptions(renderOptions ?: RenderOptions()).viewPort(box.left, box.top, box.width, box.height)
        aspectRatio?.value?.let { options.preserveAspectRatio(it) }
        svg.renderToCanvas(canvas!!, options)
    }
}

/** The identity of an outlined cast whose target type the compiled code no longer names. */
object CastHelper {
    @JvmStatic
    fun ensureCast(value: Any?): Any? = value
}

/** Case 24's posted action: kind 3 redraws the indicator's dots. */
class DotsIndicatorAction(private val indicator: BaseDotsIndicator, private val kind: Int) : Runnable {
    override fun run() {
        indicator.refreshDots()
    }
}

/** A map style property: name and value. */
class LayerProperty(@JvmField val propertyName: String, @JvmField val value: Any?)

/** A map style layer: id, type, source, and the properties set on it. */
abstract class MapLayer {
    @JvmField var sourceId: String? = null
    @JvmField val layerProperties = HashMap<String, LayerProperty>()

    abstract fun getLayerId(): String

    abstract fun getType(): String

    fun setProperty(property: LayerProperty) {
        layerProperties[property.propertyName] = property
    }
}

/** A map style item (case 8): its type. */
interface StyleItem {
    fun getType(): String
}

/** Settings whose delegated properties are listed in [delegatedProperties] (case 10 refreshes them). */
abstract class SettingsModel {
    abstract fun refresh()

    companion object {
        @JvmField var delegatedProperties: Array<KProperty<*>> = emptyArray()
    }
}

/** Case 6: the preferences kept in a DataStore. */
class PreferencesStore(@JvmField val dataStore: DataStore<*>)

/** What a survey fragment's presenter attaches to. */
interface SurveyPresenter {
    fun attach(activity: Activity?)
}

/** Cases 11 and 12: survey fragments that attach their presenter to the activity. */
abstract class MicroSurveyFragment : androidx.fragment.app.Fragment() {
    abstract fun presenter(): SurveyPresenter

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

abstract class MicroTextSurveyFragment : androidx.fragment.app.Fragment() {
    abstract fun presenter(): SurveyPresenter

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/** Case 23: batches events; [batch] is the batch being sent. */
abstract class EventBatcher {
    @JvmField var batch: Any? = null

    abstract fun prepare()

    companion object {
        @JvmStatic
        fun prepare(batcher: EventBatcher) = batcher.prepare()
    }
}

interface ClockSource {
    fun now(): Long
}

class SystemClockSource : ClockSource {
    override fun now(): Long = System.currentTimeMillis()
}

/** Case 27: what owns a state, and the wrapper handed out for it. */
interface StateOwner {
    fun state(): Any?
}

class StateWrapper(@JvmField val state: Any?) {
    companion object {
        @JvmStatic
        fun of(state: Any?): StateWrapper = StateWrapper(state)
    }
}

/** Cases 28 and default: the controllers built for their owners. */
interface ChildOwner

class ChildController(@JvmField val owner: ChildOwner)

interface PeerOwner

class PeerController(@JvmField val owner: PeerOwner)
