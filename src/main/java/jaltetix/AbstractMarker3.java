/*
 * Empty abstract class with no members, so it carries no state or behaviour.
 */
package jaltetix;

public abstract class AbstractMarker3 {
}
