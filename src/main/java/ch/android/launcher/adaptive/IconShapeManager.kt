package ch.android.launcher.adaptive

import jaltetix.IconShape

/**
 * The launcher's icon shapes: the shape used when none is chosen or a chosen one cannot be read.
 * Declared nowhere: written from its caller (DispatchFunction2 kind 0, which maps a stored shape
 * name to a shape), with only the members it reads.
 */
class IconShapeManager(@JvmField val defaultShape: IconShape) {
    companion object
}
