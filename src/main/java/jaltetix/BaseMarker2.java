/*
 * Empty abstract type with no members, usable only through subclasses.
 */
package jaltetix;

public abstract class BaseMarker2 {
}
