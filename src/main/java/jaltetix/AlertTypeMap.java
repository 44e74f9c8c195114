/*
 * Declares an abstract class with no members or behaviour of its own.
 */
package jaltetix;

public abstract class AlertTypeMap {

}
