/*
 * Abstract class with no members, usable only as a supertype or type marker.
 */
package jaltetix;

public abstract class EmptyBase3 {
}
