/*
 * DataSourceProvider with no members, adding nothing beyond what the interface supplies.
 */
package jaltetix;

public final class NoOpListener implements DataSourceProvider {
}
