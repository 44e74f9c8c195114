/*
 * Final, empty subclass of AbstractPlaceholder that adds no members.
 */
package jaltetix;

public final class DefaultModelBase extends AbstractPlaceholder {
}
