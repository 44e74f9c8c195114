package jaltetix;

/**
 * Supertype of CodeRule, SimpleMarker, VersionInfo; it declares no members of its own.
 */
public abstract class RuleBase {
}
