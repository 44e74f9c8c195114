package jaltetix

import android.graphics.Path
import android.graphics.PointF

// The icon shape and its corners, written from their callers (SquareShape, RoundedSquareShape,
// SquircleShape, WeatherTypeContext.parseConfig/parseCornerShape): only the members they use.

/**
 * An icon shape: how each of its four corners is drawn ([BezierInterpolator]). Written as its
 * config string ("v1|topLeft|topRight|bottomLeft|bottomRight", read by WeatherTypeContext.parseConfig).
 */
open class IconShape(
    @JvmField val topLeft: BezierInterpolator,
    @JvmField val topRight: BezierInterpolator,
    @JvmField val bottomLeft: BezierInterpolator,
    @JvmField val bottomRight: BezierInterpolator,
) {
    constructor(
        topLeftShape: FloatLimits, topRightShape: FloatLimits, bottomLeftShape: FloatLimits, bottomRightShape: FloatLimits,
        topLeftScale: Float, topRightScale: Float, bottomLeftScale: Float, bottomRightScale: Float,
    ) : this(
        BezierInterpolator(topLeftShape, topLeftScale), BezierInterpolator(topRightShape, topRightScale),
        BezierInterpolator(bottomLeftShape, bottomLeftScale), BezierInterpolator(bottomRightShape, bottomRightScale),
    )

    /** The dimension of the search bar's corner radius that matches this shape (0: none). */
    open fun getRadiusRes(): Int = 0

    /** The corner radius, as a fraction of the icon, that window animations use. */
    open fun getRadiusFraction(): Float = 1f

    override fun toString(): String = "v1|$topLeft|$topRight|$bottomLeft|$bottomRight"
}

/** One corner of an icon shape: its kind and how far it reaches along each side (0 to 1). */
class BezierInterpolator(@JvmField val shape: FloatLimits, @JvmField val scale: PointF) {
    constructor(shape: FloatLimits, scale: Float) : this(shape, PointF(scale, scale))

    override fun toString(): String = "$shape,${scale.x},${scale.y}"

    companion object {
        /** The round corner that reaches the middle of both sides (a circle's corner). */
        @JvmField
        val c = BezierInterpolator(FloatLimits.DEFAULT, 1f)

        /** Reads "kind,scaleX[,scaleY]", as [toString] writes it. */
        @JvmStatic
        fun fromString(value: String): BezierInterpolator {
            val parts = value.split(",")
            val scaleX = parts[1].toFloat()
            val scaleY = if (parts.size >= 3) parts[2].toFloat() else scaleX
            check(scaleX in 0f..1f) { "scaleX must be in [0, 1]" }
            check(scaleY in 0f..1f) { "scaleY must be in [0, 1]" }
            return BezierInterpolator(WeatherTypeContext.parseCornerShape(parts[0]), PointF(scaleX, scaleY))
        }
    }
}

/** Where a corner runs within its box: from the start point to the end point, bent toward the control point. */
class ShapeBounds(
    @JvmField val startX: Float, @JvmField val startY: Float,
    @JvmField val controlX: Float, @JvmField val controlY: Float,
    private val endX: Float, private val endY: Float,
) {
    fun getScaleX(): Float = endX
    fun getScaleY(): Float = endY
}

/**
 * How a corner is drawn: a cubic curve whose control points sit [getRatio] of the way from the
 * corner toward its ends; [addCorner]'s radius (0 to 1) moves it toward the round corner.
 */
abstract class FloatLimits {
    open fun getRatio(): Float = ROUND_RATIO

    open fun addCorner(path: Path, shape: ShapeBounds, direction: PointF, radius: Float, angleX: Float, angleY: Float) {
        val ratio = mapRange(radius, getRatio(), ROUND_RATIO)
        path.cubicTo(
            mapRange(ratio, shape.controlX, shape.startX) * direction.x + angleX,
            mapRange(ratio, shape.controlY, shape.startY) * direction.y + angleY,
            mapRange(ratio, shape.controlX, shape.getScaleX()) * direction.x + angleX,
            mapRange(ratio, shape.controlY, shape.getScaleY()) * direction.y + angleY,
            shape.getScaleX() * direction.x + angleX,
            shape.getScaleY() * direction.y + angleY,
        )
    }

    companion object {
        /** The control distance that draws a quarter circle. */
        const val ROUND_RATIO = 0.447771526f

        private fun mapRange(value: Float, min: Float, max: Float) = min + (max - min) * value

        /** The round corner (arc). */
        @JvmField val DEFAULT = BasicFloatLimits()
        @JvmField val a: FloatLimits = SquircleShape(1)
        @JvmField val b: FloatLimits = SquircleShape(2)
        @JvmField val c: FloatLimits = SquircleShape(3)
        @JvmField val d: FloatLimits = SquircleShape(4)
        @JvmField val e: FloatLimits = SquircleShape(5)
        @JvmField val f: FloatLimits = BasicFloatLimits("sammy", 0.4f)
        @JvmField val g: FloatLimits = DEFAULT
        @JvmField val h: FloatLimits = BasicFloatLimits("cupertino", 0.15f)
    }
}

/** A corner kind named by its config name, drawn with its control distance (by default the arc). */
class BasicFloatLimits(private val name: String = "arc", private val ratio: Float = ROUND_RATIO) : FloatLimits() {
    override fun getRatio(): Float = ratio

    override fun toString(): String = name
}
