package jaltetix;

/**
 * Supertype of DefaultSettingsWrapper; it declares no members of its own.
 */
public abstract class ResolverSession {
}
