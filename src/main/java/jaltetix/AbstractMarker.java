/*
 * Empty abstract base class with no members, used only as a supertype.
 */
package jaltetix;

public abstract class AbstractMarker {
}
