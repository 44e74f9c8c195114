/*
 * Holds an optional key, duration and interpolator for a map animation, and gives it value
 * equality and a matching hash over those three fields.
 */
package jaltetix

import android.animation.TimeInterpolator

class MapAnimationParams(
    val key: String?,
    val duration: Long?,
    val interpolator: TimeInterpolator?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of a subclass never equals a MapAnimationParams.
        if (javaClass != other?.javaClass) return false
        other as MapAnimationParams
        if (key != other.key) return false
        if (duration != other.duration) return false
        if (interpolator != other.interpolator) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so objects that are equal here also hash the same.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        // One always-null slot between duration and interpolator contributes zero.
        result = 31 * result
        result = 31 * result + (interpolator?.hashCode() ?: 0)
        return result
    }
}
