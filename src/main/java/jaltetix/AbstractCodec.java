package jaltetix;

/**
 * Supertype of BaseCodec; it declares no members of its own.
 */
public abstract class AbstractCodec {
}
