/*
 * Declares a final class with no members.
 */
package jaltetix;

public final class NoOp {
}
