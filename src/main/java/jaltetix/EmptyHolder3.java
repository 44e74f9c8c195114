/*
 * Declares an empty final class with no fields or methods of its own.
 */
package jaltetix;

public final class EmptyHolder3 {
}
