/*
 * Declares a final subclass of RuleBase that adds no members.
 */
package jaltetix;

public final class SimpleMarker extends RuleBase {
}
