/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package jaltetix;

public final class EmptyHolder2 {
}
