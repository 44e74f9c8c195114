/*
 * Declares an empty abstract class with no fields or methods.
 */
package jaltetix;

public abstract class AbstractPlaceholder3 {}
