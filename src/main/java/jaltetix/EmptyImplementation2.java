/*
 * Final class implementing EmptyMarker12 with no members of its own.
 */
package jaltetix;

public final class EmptyImplementation2 implements EmptyMarker12 {
}
