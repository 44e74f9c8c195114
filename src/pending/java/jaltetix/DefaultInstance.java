/*
 * Holds a single shared DefaultInstance, a PluginView with no members of its own.
 */
package jaltetix;

public final class DefaultInstance extends PluginView {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
