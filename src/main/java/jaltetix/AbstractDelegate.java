/*
 * An empty abstract class that adds nothing to what ActivityRegistry provides.
 */
package jaltetix;

public abstract class AbstractDelegate extends ActivityRegistry {
}
