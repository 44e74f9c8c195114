/*
 * Empty final class with no fields, constructors or methods declared.
 */
package jaltetix;

public final class Placeholder3 {
}
