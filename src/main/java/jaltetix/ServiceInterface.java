package jaltetix;

/**
 * Supertype of RemoteBinderProxy; it declares no members of its own.
 */
public interface ServiceInterface {
}
