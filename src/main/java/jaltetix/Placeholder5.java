/*
 * Empty final class: no fields or methods beyond the implicit constructor.
 */
package jaltetix;

public final class Placeholder5 {
}
