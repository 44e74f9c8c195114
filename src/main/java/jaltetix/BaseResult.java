/*
 * Abstract class with no fields or methods, usable only as a supertype.
 */
package jaltetix;

public abstract class BaseResult {
}
