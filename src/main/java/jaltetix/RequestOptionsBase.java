package jaltetix;

/**
 * Supertype of DefaultRequestOptions; it declares no members of its own.
 */
public abstract class RequestOptionsBase {
}
