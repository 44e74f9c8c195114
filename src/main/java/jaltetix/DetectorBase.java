package jaltetix;

/**
 * Supertype of AbstractDetector; it declares no members of its own.
 */
public abstract class DetectorBase {
}
