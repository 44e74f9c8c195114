// Written from their caller, the first commit's merged multi-role class AttributeHolder (and OverlayRenderer,
// the chart renderer base built on it): the types its roles name, with the members it reads.
package jaltetix

import android.content.Context
import android.graphics.Color

/** A keyframed value's frames (AttributeHolder's list role). */
interface KeyframeSource {
    fun isStatic(): Boolean
    fun getKeyframes(): List<*>
}

/** One keyframe: static when it does not change over its span. */
interface Keyframe2 {
    fun isStatic(): Boolean
}

/** A reference that a holder may be asked to handle (AttributeHolder.canHandle). */
interface ReferenceBase

/** The controller a holder of kind 0 is built on. */
interface Controller

/** The service parts a host hands out (AttributeHolder's kind-6 role). */
interface ServiceComponent {
    fun getContext(): Context?
    fun getConfig(): ServiceConfig?
    fun getDisplay(): DisplayInfo?
    fun getFrame(): FrameInfo?
    fun getController(): ServiceController?
}

interface Renderer
interface DisplayInfo
interface MetadataStore
interface SurfaceState
interface FrameInfo

/** The host's controller; released through its holder. */
interface ServiceController {
    fun release()
}

/** A service host: its parts, the later ones set as they are created; reading one before that throws. */
class ServiceHost {
    @JvmField var context: Context? = null
    @JvmField var config: ServiceConfig? = null
    @JvmField var display: DisplayInfo? = null
    @JvmField var renderer: Renderer? = null
    @JvmField var metadata: MetadataStore? = null
    @JvmField var surface: SurfaceState? = null
    @JvmField var layout: LayoutState? = null
    @JvmField var frame: FrameInfo? = null
    @JvmField var controller: ServiceController? = null

    companion object {
        @JvmStatic fun ensureCreated(part: Any?) = checkNotNull(part) { "Not created yet" }
        @JvmStatic fun ensureActive(part: Any?) = checkNotNull(part) { "Not active" }
    }
}

/** Hex digits, lower case. */
object HexUtil {
    @JvmField val HEX_CHARS = "0123456789abcdef".toCharArray()
}

/** A shimmer gradient's settings (AttributeHolder's kind 4): colours, timing, shape and the four colour stops build() fills. */
class GradientConfig {
    @JvmField var clipToChildren = true
    @JvmField var autoStart = true
    @JvmField var baseColor = 0x4CFFFFFF
    @JvmField var highlightColor = Color.WHITE
    @JvmField var duration = 1000L
    @JvmField var repeatCount = -1
    @JvmField var repeatDelay = 0L
    @JvmField var repeatMode = 1
    @JvmField var direction = 0
    @JvmField var shape = 0
    @JvmField var dropoff = 0.5f
    @JvmField var fixedWidth = 0
    @JvmField var fixedHeight = 0
    @JvmField var intensity = 0f
    @JvmField var widthRatio = 1f
    @JvmField var heightRatio = 1f
    @JvmField var tilt = 20f
    @JvmField val colors = IntArray(4)
    @JvmField val positions = FloatArray(4)
}

/** The gradient settings' holder that applyAttributes hands back. */
abstract class AlphaAttributeHolder : AttributeHolder(4)

/** The settings a chart renderer draws with (OverlayRenderer.config). */
interface PlaceholderMarker

/** A loaded message of ValueSource. */
interface MessageBuilder6
