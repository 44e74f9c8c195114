/*
 * Abstract subclass of DetectorBase that adds no members of its own.
 */
package jaltetix;

public abstract class AbstractDetector extends DetectorBase {
}
