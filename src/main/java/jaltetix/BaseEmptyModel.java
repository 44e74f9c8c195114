/*
 * Declares an abstract class with no fields or methods of its own.
 */
package jaltetix;

public abstract class BaseEmptyModel {
}
