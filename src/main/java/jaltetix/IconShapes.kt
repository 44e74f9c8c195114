package jaltetix

import android.graphics.PointF

// The named icon shapes that DispatchFunction2 kind 0 maps stored names to, declared nowhere (Square
// and RoundedSquare are the built SquareShape/RoundedSquareShape): each is its four corners and how
// far they reach, and prints as its name.

/** Round corners all the way: a circle. */
class CircleShape private constructor() : IconShape(FloatLimits.g, FloatLimits.g, FloatLimits.g, FloatLimits.g, 1f, 1f, 1f, 1f) {
    override fun toString() = "circle"

    companion object {
        @JvmField val INSTANCE = CircleShape()
    }
}

/** Cupertino corners. */
class CupertinoShape private constructor() : IconShape(FloatLimits.h, FloatLimits.h, FloatLimits.h, FloatLimits.h, 1f, 1f, 1f, 1f) {
    override fun toString() = "cupertino"

    companion object {
        @JvmField val INSTANCE = CupertinoShape()
    }
}

/** Round corners that reach the full width but 60% of the height: a cylinder. */
class CylinderShape private constructor() : IconShape(
    BezierInterpolator(FloatLimits.g, PointF(1f, 0.6f)), BezierInterpolator(FloatLimits.g, PointF(1f, 0.6f)),
    BezierInterpolator(FloatLimits.g, PointF(1f, 0.6f)), BezierInterpolator(FloatLimits.g, PointF(1f, 0.6f)),
) {
    override fun toString() = "cylinder"

    companion object {
        @JvmField val INSTANCE = CylinderShape()
    }
}

/** Sammy corners. */
class SammyShape private constructor() : IconShape(FloatLimits.f, FloatLimits.f, FloatLimits.f, FloatLimits.f, 1f, 1f, 1f, 1f) {
    override fun toString() = "sammy"

    companion object {
        @JvmField val INSTANCE = SammyShape()
    }
}

/** Squircle corners (the icon shape; the built SquircleShape is the corner kind). */
class SquircleIconShape private constructor() : IconShape(FloatLimits.c, FloatLimits.c, FloatLimits.c, FloatLimits.c, 1f, 1f, 1f, 1f) {
    override fun toString() = "squircle"

    companion object {
        @JvmField val INSTANCE = SquircleIconShape()
    }
}

/** A circle with a small bottom-right corner: a teardrop. */
class TeardropShape private constructor() : IconShape(FloatLimits.g, FloatLimits.g, FloatLimits.g, FloatLimits.g, 1f, 1f, 1f, 0.3f) {
    override fun toString() = "teardrop"

    companion object {
        @JvmField val INSTANCE = TeardropShape()
    }
}
