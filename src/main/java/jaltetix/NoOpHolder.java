/*
 * Final class with no members, so it holds no state or behavior.
 */
package jaltetix;

public final class NoOpHolder {
}
