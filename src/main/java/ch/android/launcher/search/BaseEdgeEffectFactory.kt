/*
 * Function object that builds a new EdgeEffectFactory on every call and shares none between
 * callers.
 */
package ch.android.launcher.search

import jaltetix.EdgeEffectFactory

internal object BaseEdgeEffectFactory : () -> EdgeEffectFactory {
    override fun invoke(): EdgeEffectFactory {
        return EdgeEffectFactory()
    }
}
