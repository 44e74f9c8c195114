/*
 * Final class with no fields and no methods.
 */
package jaltetix;

public final class UnusedPlaceholder2 {}
