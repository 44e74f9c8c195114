/*
 * Declares an empty final class with no fields or methods.
 */
package jaltetix;

public final class Placeholder {
}
