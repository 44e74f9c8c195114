/*
 * Declares a final subclass of ResolverSession that adds no members.
 */
package jaltetix;

public final class DefaultSettingsWrapper extends ResolverSession {
}
