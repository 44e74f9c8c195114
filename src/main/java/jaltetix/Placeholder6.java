/*
 * Empty final class with no state or behavior beyond Object's.
 */
package jaltetix;

public final class Placeholder6 {}
