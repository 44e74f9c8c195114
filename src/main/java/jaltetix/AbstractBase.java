/*
 * Declares an empty abstract base class with no members or behavior.
 */
package jaltetix;

public abstract class AbstractBase {
}
