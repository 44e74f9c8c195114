package jaltetix;

/**
 * Supertype of AbstractDelegate; it declares no members of its own.
 */
public abstract class ActivityRegistry {
}
