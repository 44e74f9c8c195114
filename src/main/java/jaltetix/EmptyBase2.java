/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package jaltetix;

public abstract class EmptyBase2 {}
