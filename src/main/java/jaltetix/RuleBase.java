package jaltetix;

/**
 * Supertype of CodeRule, SimpleMarker, VersionInfo; it declares only the comment rule.
 */
public abstract class RuleBase {
    /** The rule a comment or blank line of a flowerpot file stands for; parsing drops it. */
    public static final RuleBase COMMENT = new SimpleMarker();
}
