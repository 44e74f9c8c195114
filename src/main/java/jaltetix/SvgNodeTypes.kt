package jaltetix

/*
 * Field types of the SVG document node copy (AbstractDataSource, AbstractValueNode: AndroidSVG's
 * SvgObject and SvgElementBase), declared nowhere. AndroidSVG's own classes for them are not
 * public, and nothing reads these fields, so they carry no members.
 */

/** The container an SVG node hangs in (AbstractDataSource.secondarySource). */
interface ActionSource

/** A style of an SVG element (AbstractValueNode.first/second: its base and its own style). */
class NodeValue
